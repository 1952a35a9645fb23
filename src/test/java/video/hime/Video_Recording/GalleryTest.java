/*
 * Robolectric tests that drive the Gallery activity. One checks the window gravity, the fade-in of
 * the top view once the enter animation ends, and the exit animation after the back button. The
 * other follows the video-pick flow from the button click to the path stored in preferences.
 */
package video.hime.Video_Recording;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import cf.PrefKeys;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import video.hime.R;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own activity,
     * taken through create, start and resume by setup().
     */
    private final Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();

    @Test
    public void opensFadesInAndGoesBack() {
        assertEquals(Gravity.END, gallery.getWindow().getAttributes().gravity);
        gallery.onEnterAnimationComplete();
        assertEquals(View.VISIBLE, gallery.topView.getVisibility());
        gallery.findViewById(R.id.Goback).performClick();
        assertTrue(gallery.isFinishing());
        // The finishing activity must have queued in_from_top as its transition animation.
        assertEquals(R.anim.in_from_top, shadowOf(gallery).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void savesPickedVideoPath() {
        gallery.findViewById(R.id.facebook_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(100, pick.requestCode);
        // Inserting an empty row at the picker's content URI gives a real media URI that a result
        // can point to.
        Uri video = gallery.getContentResolver().insert(pick.intent.getData(), new ContentValues());
        // Fetched once before any result arrives; the same object still sees the writes made
        // later.
        SharedPreferences prefs = gallery.getSharedPreferences(PrefKeys.PREFS_NAME, 0);
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_CANCELED, new Intent(null, video));
        // A cancelled result must leave the key unset.
        assertNull(prefs.getString(PrefKeys.VIDEO_PATH, null));
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent(null, video));
        Cursor row = gallery.getContentResolver().query(video, new String[] {"_data"}, null, null, null);
        row.moveToFirst();
        // For a good result, the stored path must equal the _data column of the picked row.
        assertEquals(row.getString(0), prefs.getString(PrefKeys.VIDEO_PATH, null));
        // A URI whose id matches no inserted row stores an empty string rather than null.
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent(null, Uri.withAppendedPath(pick.intent.getData(), "9")));
        assertEquals("", prefs.getString(PrefKeys.VIDEO_PATH, null));
    }
}
