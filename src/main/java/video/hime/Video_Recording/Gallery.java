/*
 * A gallery screen shown in a transparent, fullscreen, title-less window. onCreate builds the
 * layout, applies a ViewConfigurator, wires two buttons to ClickHandler instances and stores
 * topView, which the enter-animation and back handlers later show and hide. When a result with
 * request code 100 arrives, the returned content URI is turned into a file path through two
 * content-resolver queries, and that path is handed to a PathUpdateTask on the UI thread.
 */
package video.hime.Video_Recording;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import cf.PrefKeys;

import h9.PathUpdateTask;

import video.hime.R;

import y4.ViewConfigurator;

import ff.ClickHandler;

public class Gallery extends Activity{
    public View topView;





    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results and any other request code return with no effect.
        if (resultCode != RESULT_OK || requestCode != 100) {
            return;
        }
        // Any exception, such as one from a null intent, is dropped so that the screen stays as it
        // was.
        try {
            String path = getVideoPath(intent.getData());
            // The path may be "" when the lookup fails, and it is still passed on.
            runOnUiThread(new PathUpdateTask(24, this, path));
        } catch (Exception e) {
        }
    }


    @Override
    public final void onBackPressed() {
        topView.setVisibility(View.GONE);
        finish();
        // This must come right after finish() for the exit transition to apply.
        overridePendingTransition(R.anim.in_from_top, R.anim.out_from_bottom);
    }

    // Resolves a picked video's file path from the id after the last ':' in the first column.
    public final String getVideoPath(Uri uri) {
        try {
            String[] selectionArgs = new String[1];
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            String firstColumn = cursor.isAfterLast() ? "" : cursor.getString(0);
            // For example, a first column of "video:42" gives lastIndexOf 5 and the id "42". A
            // value with no ':' gives -1, so the whole string is used as the id.
            selectionArgs[0] = firstColumn.substring(firstColumn.lastIndexOf(":") + 1);
            cursor.close();
            // A null cursor throws and ends in the catch, and a missing row gives "", so callers get ""
            // instead of a path.
            Cursor videoCursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ", selectionArgs, null);
            videoCursor.moveToFirst();
            String path = videoCursor.isAfterLast() ? "" : videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
            videoCursor.close();
            return path;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only on API level 26 is the orientation left unspecified. Every other level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Passed as flag and mask so only that bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);
        ViewConfigurator configurator = new ViewConfigurator(this);
        configurator.enabled = false;
        configurator.shown = false;
        configurator.gravity = Gravity.END;
        configurator.apply();
        getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
        // Both buttons share ClickHandler and are told apart by the index 0 or 1.
        findViewById(R.id.facebook_btn).setOnClickListener(new ClickHandler(this,0));
        findViewById(R.id.Goback).setOnClickListener(new ClickHandler(this,1));
        // onEnterAnimationComplete and onBackPressed read this field, so they depend on onCreate
        // having set it.
        topView = findViewById(R.id.top_view);
    }

    @Override
    public final void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // Fades topView from transparent to opaque over 200 ms. Setting VISIBLE keeps it shown
        // after the animation ends.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(200);
        topView.startAnimation(animation);
        topView.setVisibility(View.VISIBLE);
    }
}
