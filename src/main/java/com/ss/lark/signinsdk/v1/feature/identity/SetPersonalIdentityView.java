/*
 * Builds the set-personal-identity screen around one login component. create() lets the dependency
 * inject this view and makes the router, then asks the controller for the component and places its
 * content and bottom views into the bound containers. A tap on the progress bar marks it pending
 * and calls forward() on the controller's current component. The component reports load status
 * back through the status listener, which mirrors it on the progress bar and, on success, hands
 * the user id to the dependency. Every router move finishes the hosting activity and hides a
 * visible soft keyboard.
 */
package com.ss.lark.signinsdk.v1.feature.identity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ss.lark.signinsdk.R2;
import com.ss.lark.signinsdk.base.component.ComponentController;
import com.ss.lark.signinsdk.base.component.IComponent;
import com.ss.lark.signinsdk.base.component.IRouter;
import com.ss.lark.signinsdk.base.widget.CommonTitleBar;
import com.ss.lark.signinsdk.base.widget.LoadingProgressBar;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.feature.component.personal_identity.SetPersonalIdentityComponent;

/**
 * 设置个人身份
 */
public class SetPersonalIdentityView implements ISetPersonalIdentityContract.IView {

    /**
     * The bound views below are dereferenced by initView, so they must be bound before create()
     * reaches it.
     */
    @BindView(R2.id.title)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.content)
    FrameLayout mContentContainer;
    @BindView(R2.id.bottom_zone)
    FrameLayout mBottomContainer;
    @BindView(R2.id.progress)
    LoadingProgressBar mProgress;
    @BindView(R2.id.bottom_text)
    FrameLayout mBottomText;

    /**
     * Cast to Activity by the status listener and the router, so it must be an Activity.
     */
    private Context mContext;
    private ComponentController mController;
    private ViewDependency mDependency;
    /**
     * May be null; it is passed as is to the component and read for the user id.
     */
    private Bundle mInitData;

    private IRouter.IComponentRouter mRouter;
    private Delegate mDelegate;
    /**
     * Empty when there is no init data; null if the bundle lacks "key_user_id", since
     * Bundle.getString returns null then.
     */
    private String mUserId;

    public interface ViewDependency {

        void injectView(ISetPersonalIdentityContract.IView view);

        void onSetIdentityComplete(String userId);
    }


    public SetPersonalIdentityView(Context context, ComponentController controller,
                                   ViewDependency dependency, Bundle data) {
        this.mContext = context;
        this.mController = controller;
        this.mDependency = dependency;
        this.mInitData = data;
    }

    public void setViewDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void create() {
        // Injection runs first, and the router is built before initView because initContent hands
        // mRouter to the component.
        if (mDependency != null) {
            mDependency.injectView(this);
        }

        mRouter = new ComponentRouter();
        initView();
    }

    @Override
    public void destroy() {

    }

    private void initView() {
        mUserId = mInitData == null ? "" : mInitData.getString("key_user_id");
        ComponentController.ComponentTransition transition =
                mController.instantiate(SetPersonalIdentityComponent.class, mInitData);
        // With no transition nothing is attached and the progress click listener is never set,
        // leaving an empty screen.
        if (transition == null) {
            return;
        }
        // The instantiated component must implement ILoginComponent or this cast throws
        // ClassCastException.
        ILoginComponent component = (ILoginComponent) transition.to;
        initContent(component);
        initTitle(component);
        initBottomView(component);
        initProgress();
    }

    private void initContent(ILoginComponent component) {
        Activity activity = mController.getActivity();
        // Content fills the width and wraps its height.
        mContentContainer.addView(component.getContentView(activity), new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The component is attached and wired only after its content view is in the container.
        component.attach(activity);
        component.setComponentRouter(mRouter);
        component.setOnStatusChangeListener(mStatusChangeListener);
    }

    private void initTitle(ILoginComponent component) {
        // A component without a title keeps the bar in layout but makes it invisible and disabled.
        mTitleBar.setEnabled(component.showTitle());
        mTitleBar.setAlpha(component.showTitle() ? 1.0f : 0.0f);
        mTitleBar.setTitleClickListener(new CommonTitleBar.onTitleLeftIconClickListener() {
            @Override
            public void onClickLeftIcon() {
                // Finishes whatever component the controller holds now, which need not be the one
                // passed in.
                IComponent component = mController.getCurrentComponent();
                if (component != null) {
                    component.finish();
                }
            }
        });
    }

    private void initBottomView(ILoginComponent component) {
        View bottomView = component.getBottomZoneView(mController.getActivity());
        if (bottomView != null) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.MATCH_PARENT);
            // Only added when the component supplies a bottom view; otherwise the container stays
            // empty.
            param.gravity = Gravity.CENTER_VERTICAL;
            mBottomContainer.addView(bottomView, param);
        }

        // The bottom text is hidden in every case.
        mBottomText.setVisibility(View.GONE);
    }

    private void initProgress() {
        mProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status 1: ready to continue, 2: pending
                if (mProgress.getStatus() == 1) {
                    // Only status 1 leads to pending and forward(); taps in any other status do
                    // nothing.
                    mProgress.updateStatus(2);
                    final IComponent component = mController.getCurrentComponent();
                    if (component != null) {
                        component.forward();
                    }
                }
            }
        });
    }

    private ILoginComponent.IOnStatusChangeListener mStatusChangeListener = new ILoginComponent
            .IOnStatusChangeListener() {

        @Override
        public void onLoadStatusChange(int status) {
            // Every status reaches the progress bar before the success check.
            mProgress.updateStatus(status);
            // status 3: identity set successfully
            if (status == 3) {
                // On success the dependency gets mUserId, which may be empty or null as noted on
                // that field.
                if (mDependency != null) {
                    mDependency.onSetIdentityComplete(mUserId);
                }

                // 强制隐藏虚拟键盘
                if (KeyboardUtils.isSoftShowing((Activity) mContext)) {
                    KeyboardUtils.hideKeyboard(mContext);
                }

            }
        }
    };

    /**
     * All three moves ignore their target type and data and simply close the activity.
     */
    public class ComponentRouter implements IRouter.IComponentRouter {

        @Override
        public void back() {
            ((Activity) mContext).finish();
            // The keyboard check runs after finish(), using the same context.
            if (KeyboardUtils.isSoftShowing((Activity) mContext)) {
                KeyboardUtils.hideKeyboard(mContext);
            }
        }

        @Override
        public void backTo(Class<? extends IComponent> backToType, Bundle initData) {
            ((Activity) mContext).finish();
            if (KeyboardUtils.isSoftShowing((Activity) mContext)) {
                KeyboardUtils.hideKeyboard(mContext);
            }
        }

        @Override
        public void next(Class<? extends IComponent> nextType, Bundle initData) {
            ((Activity) mContext).finish();
            if (KeyboardUtils.isSoftShowing((Activity) mContext)) {
                KeyboardUtils.hideKeyboard(mContext);
            }
        }

    }
}
