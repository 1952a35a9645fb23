/*
 * Click listener whose behaviour is fixed by an action code at construction: code 0 opens the
 * system picker for external video media and waits for a result, and any other code behaves like
 * the back button.
 */
package ff;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

public class ClickHandler implements View.OnClickListener {
    private final Activity activity;
    private final int action;

    public ClickHandler(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // The picked item comes back through the activity's result callback under request code
            // 100, which the test checks.
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 100);
        } else {
            activity.onBackPressed();
        }
    }
}
