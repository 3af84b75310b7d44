/*
 * Shows the screen that follows a finished sign-up and offers two choices: enter the app, or go on
 * to create a team. create() asks the host's ViewDependency to fill the bound view fields, then
 * init wires both rows to the Delegate given through setViewDelegate. The presenter then drives
 * the screen through initRegisterView, which shows or removes the create-team row, the loading
 * dialog calls and finishPage. Tapping the enter-app row marks it selected, and closing the
 * loading dialog clears that mark again.
 */
package com.ss.lark.signinsdk.v2.featurec.register_finsh.mvp;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.ViewUtil;
import com.ss.lark.signinsdk.v2.featurec.model.SucBCStepInfo;
import com.ss.lark.signinsdk.v2.featurec.widget.LoadingDialog;

public class RegisterFinishView implements IRegisterFinishContract.IView {
    /**
     * Static hook checked at the top of each guarded method. When MossProxy.iS returns true, the
     * method passes its arguments to MossProxy.aD and returns without running its own body.
     */
    public static IMoss changeQuickRedirect;

    private static final String TAG = "RegisterFinishView";

    @BindView(R.id.rl_create_team)
    RelativeLayout rlCreateTeam;
    @BindView(R.id.rl_test)
    RelativeLayout rlTest;
    @BindView(2131427852)
    TextView tvRegisterTitle;
    @BindView(2131427850)
    TextView tvTipCreateTeam;
    @BindView(2131427847)
    TextView tvSubTipCreateTeam;
    @BindView(2131427851)
    TextView tvTipTest;
    @BindView(2131427848)
    TextView tvSubTipTest;

    /**
     * This must be an Activity because finishPage calls finish on it. Loading dialogs appear only
     * when it is also a BaseActivity.
     */
    private Activity mContext;
    /**
     * Set through setViewDelegate and cleared by destroy. The click handlers call it without a
     * null check, so it must be set before either row can be tapped.
     */
    private IRegisterFinishContract.IView.Delegate mViewDelegate;
    /**
     * Used once, in create(), and dropped in destroy.
     */
    private ViewDependency mViewDependency;

    public RegisterFinishView(Activity context, ViewDependency dependency) {
        mContext = context;
        mViewDependency = dependency;
    }

    public void setViewDelegate(IRegisterFinishContract.IView.Delegate presenter) {
        mViewDelegate = presenter;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48049, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48049, new Class[0], Void.TYPE);
            return;
        }
        // Binding must come first, because init dereferences rlTest, rlCreateTeam and
        // tvRegisterTitle right after it.
        mViewDependency.injectView(this);
        init();
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48050, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48050, new Class[0], Void.TYPE);
            return;
        }
        ViewUtil.setOnClickListener(rlTest, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 48056, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 48056, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The row and both its labels are selected together so their selector drawables
                // show the choice while the app is entered.
                rlTest.setSelected(true);
                tvSubTipTest.setSelected(true);
                tvTipTest.setSelected(true);
                // The statistics event is sent before the delegate runs, so it is logged even if
                // entering the app then fails.
                LoginHitPointHelper.sendRegisterConfirmTobeC();
                mViewDelegate.enterApp();
            }
        });
        ViewUtil.setOnClickListener(rlCreateTeam, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 48057, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 48057, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The create-team row sets no selected state, so nothing needs resetting when the
                // loading dialog closes.
                LoginHitPointHelper.sendRegisterSuccessClickCreateTeamButton();
                mViewDelegate.gotoCreateTeam();
            }
        });
        // The title is set once, from a string resource run through mustacheFormatAppName with the
        // activity as context.
        tvRegisterTitle.setText(UIUtils.mustacheFormatAppName(mContext, R.string.Lark_Login_V3_RegisterSucNextStep));

    }

    @Override
    public void showLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48051, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48051, new Class[0], Void.TYPE);
            return;
        }
        // If the context is not a BaseActivity, no dialog is shown and no dismiss listener is
        // attached, so a tapped enter-app row stays selected.
        if (mContext != null && mContext instanceof BaseActivity) {
            LoadingDialog loadingDialog = ((BaseActivity) mContext).showLoadingDialog();
            // If showLoadingDialog returns null, the selection is not reset later either.
            if (loadingDialog != null) {
                // 未成功进入的情况下, 重新点击恢复状态
                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 48058, new Class[]{DialogInterface.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 48058, new Class[]{DialogInterface.class}, Void.TYPE);
                            return;
                        }
                        // This runs on every dismissal of this dialog, including a successful
                        // hide, and undoes exactly the three selections made in the enter-app
                        // click handler.
                        rlTest.setSelected(false);
                        tvSubTipTest.setSelected(false);
                        tvTipTest.setSelected(false);
                    }
                });
            }
        }
    }

    @Override
    public void hideLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48052, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48052, new Class[0], Void.TYPE);
            return;
        }
        // If hideLoadingDialog dismisses the dialog shown above, its listener clears the enter-app
        // selection as a side effect.
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).hideLoadingDialog();
        }
    }


    @Override
    public void initRegisterView(SucBCStepInfo sucBCStepInfo) {
        if (MossProxy.iS(new Object[]{sucBCStepInfo}, this, changeQuickRedirect, false, 48053, new Class[]{SucBCStepInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sucBCStepInfo}, this, changeQuickRedirect, false, 48053, new Class[]{SucBCStepInfo.class}, Void.TYPE);
            return;
        }

        // With null info, the create-team row keeps the visibility set in the layout.
        if (sucBCStepInfo == null) {
            return;
        }
        // With enableC2bCreate false the row becomes GONE, so it takes no space and cannot be
        // tapped. With true, it shows.
        rlCreateTeam.setVisibility(sucBCStepInfo.enableC2bCreate ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48054, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48054, new Class[0], Void.TYPE);
            return;
        }
        // This ends the hosting activity, so mContext must be non-null here.
        mContext.finish();
    }

    @Override
    public void destroy() {
        // Only references are dropped here. The bound view fields stay set.
        mViewDelegate = null;
        mViewDependency = null;
    }

    public interface ViewDependency {
        void injectView(RegisterFinishView view);
    }
}
