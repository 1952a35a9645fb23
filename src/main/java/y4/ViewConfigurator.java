/*
 * Collects window settings in public fields, then applies them all to the activity's window in one
 * apply() call: the gravity, whether the decor view is enabled, and immersive hiding of the
 * navigation bar.
 */
package y4;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class ViewConfigurator {
    private final Activity activity;
    public boolean enabled = true;
    public boolean shown = true;
    /**
     * Defaults to 0 until a caller sets it before apply().
     */
    public int gravity;

    public ViewConfigurator(Activity activity) {
        this.activity = activity;
    }

    public void apply() {
        Window window = activity.getWindow();
        window.setGravity(gravity);
        View decor = window.getDecorView();
        decor.setEnabled(enabled);
        // Only hiding is applied; when shown is true, the decor view's existing UI flags are left
        // unchanged.
        if (!shown) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
