/*
 * Runnable that writes one path string into the app's private preferences under the video-path
 * key, using the shared names from PrefKeys.
 */
package h9;

import android.app.Activity;
import android.content.Context;

import cf.PrefKeys;

public class PathUpdateTask implements Runnable {
    private final Activity activity;
    private final String path;

    public PathUpdateTask(int code, Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        activity.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE).edit().putString(PrefKeys.VIDEO_PATH, path).apply();
    }
}
