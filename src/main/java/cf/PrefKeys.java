/*
 * Names of the private preferences file and of the key holding the picked video path.
 */
package cf;

public final class PrefKeys {
    public static final String PREFS_NAME = "prefs";
    public static final String VIDEO_PATH = "video_path";
}
