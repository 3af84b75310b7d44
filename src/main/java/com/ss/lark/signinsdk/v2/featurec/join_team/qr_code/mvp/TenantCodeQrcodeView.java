/*
 * Shows the scan screen's loading dialog, the join-team confirmation dialog and error alerts, and
 * forwards the user's choices to the delegate the presenter sets. The loading dialog is built once
 * on first use and then reused by showLoadingView and hideLoadingView. Each dialog callback checks
 * mViewDelegate for null, so once destroy clears it the buttons only dismiss. The join dialog's
 * confirm leads to joinTeamCode, while its cancel and the alert's button lead to startSpot.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.qr_code.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetTeamCodeInfo;
import com.ss.lark.signinsdk.v2.featurec.widget.LoadingDialog;

public class TenantCodeQrcodeView implements ITenantCodeQrCodeContract.IView {


    private static final String TAG = "TenantCodeView";
    public static IMoss changeQuickRedirect;
    private final Context mContext;
    /**
     * Set by the presenter in create and cleared in destroy; every use below is null-checked.
     */
    private ITenantCodeQrCodeContract.IView.Delegate mViewDelegate;
    /**
     * Null until the first showLoadingView, then kept for reuse across requests.
     */
    private LoadingDialog loadingDialog;

    public TenantCodeQrcodeView(Context mContext) {
        this.mContext = mContext;
    }

    public void setViewDelegate(ITenantCodeQrCodeContract.IView.Delegate delegate) {
        mViewDelegate = delegate;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47681, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47681, new Class[0], Void.TYPE);
            return;
        }
        // Turns UIToast toasts on when the view is created.
        UIToast.enableToast();
    }

    @Override
    public void showLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47682, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47682, new Class[0], Void.TYPE);
            return;
        }
        // The dialog and its key listener are built only once, so repeated calls just show the
        // same dialog again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext, true);
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (MossProxy.iS(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 47690, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                        return (Boolean) MossProxy.aD(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 47690, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    }
                    // onKey is called for both key down and key up, so only key up reaches
                    // cancelProcess. Returning false leaves the dialog's normal back
                    // handling in place.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mViewDelegate != null) {
                        mViewDelegate.cancelProcess();
                    }
                    return false;
                }
            });
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47683, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47683, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing if the dialog was never built or is already hidden, so it can be called
        // twice, as confirmTeamCode's error path does.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showJoinTenantDialog(@NonNull GetTeamCodeInfo bean, String tenantId) {
        if (MossProxy.iS(new Object[]{bean, tenantId}, this, changeQuickRedirect, false, 47684, new Class[]{GetTeamCodeInfo.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bean, tenantId}, this, changeQuickRedirect, false, 47684, new Class[]{GetTeamCodeInfo.class, String.class}, Void.TYPE);
            return;
        }
        new LKUIDialogBuilder<>(mContext)
                .title(bean.title)
                .titleBold(true)
                .message(bean.content)
                .addActionButton(R.id.lkui_dialog_btn_left, R.string.Lark_Login_V3_Join_Team_Dialog_Cancel, (dialog, which) -> {
                    if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, null, changeQuickRedirect, true, 47689, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, null, changeQuickRedirect, true, 47689, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    LoginHitPointHelper.sendJoinTenantScanAlertClickCancel();
                    // cancel() fires the onCancelListener below, so Cancel also dismisses and
                    // resumes scanning through startSpot.
                    dialog.cancel();
                })
                .addActionButton(R.id.lkui_dialog_btn_right, R.string.Lark_Login_V3_Join_Team_Dialog_Sure, (dialog, which) -> {
                    if (MossProxy.iS(new Object[]{tenantId, dialog, new Integer(which)}, this, changeQuickRedirect, false, 47688, new Class[]{String.class, DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{tenantId, dialog, new Integer(which)}, this, changeQuickRedirect, false, 47688, new Class[]{String.class, DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    LoginHitPointHelper.sendJoinTenantScanAlertClickConfirm();
                    // dismiss() does not fire the cancel listener, so confirming does not resume
                    // scanning; joinTeamCode takes over and shows the loading view instead.
                    dialog.dismiss();

                    if (TenantCodeQrcodeView.this.mViewDelegate != null) {
                        TenantCodeQrcodeView.this.mViewDelegate.joinTeamCode(tenantId);
                    }
                })
                .cancelOnTouchOutside(false)
                .onCancelListener((dialog) -> {
                    if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 47687, new Class[]{DialogInterface.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 47687, new Class[]{DialogInterface.class}, Void.TYPE);
                        return;
                    }
                    dialog.dismiss();
                    if (TenantCodeQrcodeView.this.mViewDelegate != null) {
                        TenantCodeQrcodeView.this.mViewDelegate.startSpot();
                    }
                })
                .build().show();
    }

    @Override
    public void showAlertDlg(String errorMsg) {
        if (MossProxy.iS(new Object[]{errorMsg}, this, changeQuickRedirect, false, 47685, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorMsg}, this, changeQuickRedirect, false, 47685, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Used for the 4402 response: the message is shown as the bold-less title with no body
        // text, and the single button dismisses and resumes scanning.
        new LKUIDialogBuilder<>(mContext)
                .title(errorMsg)
                .titleBold(false)
                .addActionButton(R.id.lkui_dialog_btn_right, R.string.Lark_Login_V3_Join_Team_Dialog_Sure, new DialogInterface.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        if (MossProxy.iS(new Object[]{dialog, new Integer(i)}, this, changeQuickRedirect, false, 47691, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{dialog, new Integer(i)}, this, changeQuickRedirect, false, 47691, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        dialog.dismiss();

                        if (TenantCodeQrcodeView.this.mViewDelegate != null) {
                            TenantCodeQrcodeView.this.mViewDelegate.startSpot();
                        }
                    }
                })
                .build().show();
    }

    @Override
    public void destroy() {
        // Only drops the delegate, so later dialog clicks no longer reach the presenter; dialogs
        // already on screen stay as they are.
        mViewDelegate = null;
    }
}
