/*
 * Shows a single, non-cancelable loading popup with a spinning image and a message, held in one
 * static reference. show creates and displays it only when no popup is held, and the back key is
 * routed to dismissNow. dismissNow dismisses the popup if it is showing and clears the reference,
 * so a later show can create a new one. onCreate sets the content, starts an endless rotation and
 * lifts the window above the bottom edge.
 */
package com.ss.android.vc.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;

public class LoadingDialog extends Dialog {
    /**
     * The one popup that show created and dismissNow has not yet cleared; while it is non-null,
     * show does nothing.
     */
    private static LoadingDialog mDialog;
    private View mContentView;
    private ImageView mLoading;
    private TextView mText;

    private LoadingDialog(Context context) {
        this(context, R.style.LoadingTheme);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        // The views are inflated in the constructor rather than in onCreate, so setText works
        // before show triggers onCreate.
        mContentView = LayoutInflater.from(context).inflate(R.layout.layout_videochat_loading_dialog, null);
        mLoading = (ImageView) mContentView.findViewById(R.id.confirm_loading_image);
        mText = (TextView) mContentView.findViewById(R.id.loading_text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mContentView);
        // Applied after setContentView, this sizes the window to the inflated layout instead of
        // the theme's window size.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        startLoading();
        setPosition();
    }

    // 启动加载框
    private void startLoading() {
        // One full turn around the image's centre every 1200 ms; the linear interpolator keeps the
        // speed constant, and the infinite repeat keeps it spinning until the dialog goes away.
        RotateAnimation top2bottomAnim = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F);
        top2bottomAnim.setInterpolator(new LinearInterpolator());
        top2bottomAnim.setRepeatCount(Animation.INFINITE);
        top2bottomAnim.setDuration(1200);
        mLoading.startAnimation(top2bottomAnim);
    }

    public static void dismissNow() {
        if (mDialog == null || mDialog.getContext() == null) {
            return;
        }
        // Dialog wraps the context passed to show in its own wrapper, so the base context is that
        // caller's context, usually the Activity.
        Context context = ((ContextWrapper) mDialog.getContext()).getBaseContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // If the Activity check fails, it returns without dismissing and clears mDialog, so
            // later show() calls can create a new dialog.
            if (!VCCommonUtils.checkActivity(activity)) {
                mDialog = null;
                return;
            }
        }

        // Only a dialog that is showing is dismissed; the reference is cleared either way.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    private void setPosition() {
        // Example: on a 2000 px tall screen the popup sits 500 px above the bottom edge, because
        // with bottom gravity y counts upward from that edge.
        final int height = (int) (VCDeviceUtils.getScreenHeight() / 4.0);
        final Window window = getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.y = height;
        window.setAttributes(params);
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public static void show(Context context, String text) {
        if (context == null || mDialog != null) {
            return;
        }
        mDialog = new LoadingDialog(context);
        // Non-cancelable, so back and outside touches do not cancel it by default; the key
        // listener below handles back instead.
        mDialog.setCancelable(false);
        mDialog.setText(text);
        mDialog.show();
        // The listener consumes the back key and calls dismissNow, which also clears mDialog;
        // other keys fall through.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    LoadingDialog.dismissNow();
                    return true;
                }
                return false;
            }
        });
    }
}
