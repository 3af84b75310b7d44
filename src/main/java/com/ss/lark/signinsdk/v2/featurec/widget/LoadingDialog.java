/*
 * Shows a centered loading dialog that touches outside it cannot close, and can switch the status
 * bar to dark text on a light background while the dialog is visible.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.util.RomUtils;
import com.ss.lark.signinsdk.util.StatusBarUtil;

public class LoadingDialog extends Dialog{
    // 是否显示白底黑字的状态栏
    private boolean mIsShowBlackOnWhiteStatusBar = false;

    public LoadingDialog(Context context, boolean isShowBlackOnWhiteStatusBar) {
        super(context, R.style.DialogStyle);

        mIsShowBlackOnWhiteStatusBar = isShowBlackOnWhiteStatusBar;

        setContentView(R.layout.signin_sdk_dialog_loading);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the window is already showing. The status bar color is
        // changed only when the flag is set and the dark-on-light switch succeeds.
        if (mIsShowBlackOnWhiteStatusBar && RomUtils.trySetStatusBarDarkOnLight(getContext(), getWindow())) {
            StatusBarUtil.setColorNoTranslucent(getContext(), getWindow(), getContext().getResources().getColor(R.color.signin_sdk_loading_status_bg));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
