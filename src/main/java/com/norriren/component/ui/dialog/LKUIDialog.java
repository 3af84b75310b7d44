/*
 * Wraps a compat dialog and hands its lifecycle to a DialogCallbacks object. beforeCreate and
 * onCreateDialog bracket creation, show reports to onShow, and dismiss passes the real dismissal
 * to the callbacks as a Runnable. setCallbacks must be called before the dialog is created, shown
 * or dismissed, since those paths use the callbacks without a null check. An optional host
 * Activity is finished on dismiss or cancel. SystemUiFlagsKeeper puts back layout-stable
 * fullscreen flags on a view whenever system UI visibility changes.
 */
package com.norriren.component.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.norriren.component.ui.suiteui.R;

public class LKUIDialog extends AppCompatDialog {

    /**
     * Static and shared by all instances; builders read it through getUseNewStyle to choose a
     * layout.
     */
    private static boolean useNewStyle;
    private View contentView;
    private Context context;
    private Activity activity;

    private DialogCallbacks callbacks;

    public static boolean getUseNewStyle() {
        return useNewStyle;
    }

    public LKUIDialog(Context context, int themeResId) {
        // A theme id of 0 falls back to the LKUI_Dialog style.
        super(context, themeResId != 0 ? themeResId : R.style.LKUI_Dialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keyboard stays hidden when the window opens, and clearing the two focus flags lets
        // text fields in the dialog take focus and bring up the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // beforeCreate runs before super.onCreate and onCreateDialog runs after it, so the
        // callbacks see the window both before and after base creation.
        callbacks.beforeCreate(this);
        super.onCreate(savedInstanceState);
        callbacks.onCreateDialog(this, savedInstanceState);
    }

    @Override
    public void setContentView(View view) {
        contentView = view;
        super.setContentView(contentView);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with a null parent and routes through the View overload, so contentView is
        // recorded for layout ids too.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void show() {
        // Showing, and onShow, are skipped unless the context is an Activity that is not
        // finishing; a dialog built on an application context never appears.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            super.show();
            callbacks.onShow();
        }
    }

    @Override
    public void dismiss() {
        // The callbacks decide when to run the Runnable that performs the base dismiss, while the
        // host Activity below is finished right away without waiting for it.
        callbacks.dismiss(new Runnable() {
            @Override
            public void run() {
                LKUIDialog.super.dismiss();
            }
        });
        if (activity != null) {
            activity.finish();
            activity = null;
        }
    }

    @Override
    public void cancel() {
        // Unlike dismiss, cancel calls the base class directly and bypasses the callbacks.
        super.cancel();
        if (activity != null) {
            activity.finish();
            activity = null;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallbacks(DialogCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface OnClickListener {
    }

    public interface DialogCallbacks {

        void beforeCreate(LKUIDialog dialog);

        void onCreateDialog(LKUIDialog dialog, Bundle savedInstanceState);

        void dismiss(Runnable runnable);

        void onShow();
    }

    /**
     * view must be assigned before the first visibility change, because it is used without a null
     * check.
     */
    public static class SystemUiFlagsKeeper implements View.OnSystemUiVisibilityChangeListener {
        View view;

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            int uiOptions;
            // KitKat and newer add sticky immersive mode; older versions use low-profile instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            }
            view.setSystemUiVisibility(uiOptions);
        }
    }
}
