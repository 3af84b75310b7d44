/*
 * Runs the login screen as a stack of swappable components held by a ComponentController. It
 * places the first component's content, title state and bottom zone into the bound views, then
 * animates between components as the router moves back, back to an earlier one, or forward.
 * create() must run first, because it builds the router and animator wrapper and then wires the
 * starting component, progress bar and keyboard watcher; destroy() later cancels animations and
 * stops the watcher. Every move follows one pattern: the controller returns a from/to pair, then
 * content, title and bottom zone animate separately, and the incoming component gets the router
 * back only when its content animation ends.
 */
package com.ss.lark.signinsdk.v1.feature.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.anim.LoginKeyboardRespondAnimator;
import com.ss.lark.signinsdk.base.component.ComponentController;
import com.ss.lark.signinsdk.base.component.IComponent;
import com.ss.lark.signinsdk.base.component.IRouter;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.base.widget.CommonTitleBar;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.base.widget.LoadingProgressBar;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.ComponentAnimatorWrapper;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.feature.component.login_input.LoginInputComponent;

public class LoginView implements ILoginContract.IView {
    /**
     * Each method first checks MossProxy against this field and its own arguments, and returns
     * early with the value MossProxy gives when that check is true; the body below the check runs
     * only otherwise.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "LoginView";

    /**
     * Receives this view once, at the start of create(), before the router and animator wrapper
     * exist and before initView reads any bound field.
     */
    public interface ViewDependency {
        void injectView(ILoginContract.IView view);
    }

    /**
     * The content frame holds each component's main view, and bottom_zone and bottom_text hold its
     * bottom views inside bottom_layout. login_content_frame_container is the root that is
     * translated while the keyboard is open.
     */
    @BindView(com.ss.lark.signinsdk.R.id.content)
    FrameLayout mContentContainer;

    @BindView(com.ss.lark.signinsdk.R.id.title)
    CommonTitleBar mTitleBar;

    @BindView(com.ss.lark.signinsdk.R.id.bottom_layout)
    ConstraintLayout mBottomLayout;

    @BindView(com.ss.lark.signinsdk.R.id.bottom_zone)
    FrameLayout mBottomContainer;

    @BindView(com.ss.lark.signinsdk.R.id.bottom_text)
    FrameLayout mBottomText;

    @BindView(com.ss.lark.signinsdk.R.id.login_content_frame_container)
    ConstraintLayout mRootView;

    @BindView(com.ss.lark.signinsdk.R.id.progress)
    LoadingProgressBar mProgress;

    /**
     * Set by the shown and will-show events and recomputed from the real keyboard state in
     * onPause. onKeyboardClosed ignores a close unless this is true, so a close with no recorded
     * show leaves the bottom text and content untouched.
     */
    private boolean isKeyboardShown = false;
    private Context mContext;
    private ComponentController mController;

    private ComponentRouter mRouter;
    private ComponentAnimatorWrapper mAnimatorWrapper;

    private ViewDependency mDependency;

    /**
     * Holds the translation started when the keyboard opens. It is non-null only between a show
     * that moved the content and the next close, which reverses and clears it.
     */
    private LoginKeyboardRespondAnimator mAnimator;
    private KeyboardWatcher mKeyboardWatcher;
    private Delegate mViewDelegate;

    /**
     * Shared by every component placed in the content area. It mirrors each load status onto the
     * progress bar, and on status 3 it also closes the soft keyboard if it is showing; mContext
     * must be an Activity for the cast.
     */
    private ILoginComponent.IOnStatusChangeListener mStatusChangeListener = new ILoginComponent.IOnStatusChangeListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onLoadStatusChange(int newStatus) {
            if (MossProxy.iS(new Object[]{new Integer(newStatus)}, this, changeQuickRedirect, false, 46839, new Class[]{Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(newStatus)}, this, changeQuickRedirect, false, 46839, new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            mProgress.updateStatus(newStatus);
            if (newStatus == 3 && KeyboardUtils.isSoftShowing((Activity) mContext)) {
                KeyboardUtils.hideKeyboard(mContext);
            }
        }
    };

    /**
     * One listener serves both the KeyboardWatcher and each component's will-show hook, so both
     * sources update the same flag and views.
     */
    private KeyboardWatcher.OnKeyboardToggleListener mKeyboardListener = new KeyboardWatcher.OnKeyboardToggleListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onKeyboardShown() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46840, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46840, new Class[0], Void.TYPE);
                return;
            }
            isKeyboardShown = true;
            mBottomText.setVisibility(View.GONE);
            adjustContent(true);
        }

        @Override
        public void onKeyboardClosed() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46841, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46841, new Class[0], Void.TYPE);
                return;
            }
            if (!isKeyboardShown) {
                return;
            }
            mBottomText.setVisibility(View.VISIBLE);
            adjustContent(false);
        }

        @Override
        public void onKeyboardWillShow() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46842, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46842, new Class[0], Void.TYPE);
                return;
            }
            // Flags the keyboard and hides the bottom text early but leaves layout alone; only the
            // later shown event calls adjustContent.
            isKeyboardShown = true;
            mBottomText.setVisibility(View.GONE);
        }
    };


    /**
     * Only stores its arguments, and nothing is built until create(). The context is later cast to
     * Activity in several places, so it must be one.
     */
    public LoginView(Context context, ComponentController controller, ViewDependency dependency) {
        mController = controller;
        mDependency = dependency;
        mContext = context;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46811, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46811, new Class[0], Void.TYPE);
            return;
        }
        if (mDependency != null) {
            mDependency.injectView(this);
        }
        // The router must exist before initView, because initContent hands it to the first
        // component. The animator wrapper serves every later transition and destroy().
        mRouter = new ComponentRouter();
        mAnimatorWrapper = new ComponentAnimatorWrapper(mController.getActivity());
        initView();
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46812, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46812, new Class[0], Void.TYPE);
            return;
        }
        // Instantiates the starting component with no arguments. A null transition skips all
        // setup, including the progress listener and the keyboard watcher.
        ComponentController.ComponentTransition ct = mController.instantiate(LoginInputComponent.class, null);
        if (ct == null) {
            return;
        }
        ILoginComponent component = (ILoginComponent) ct.to;
        // The same component drives each step; title and bottom read its showTitle and
        // showBottomZoneView flags.
        initContent(component);
        initTitle(component);
        initBottomView(component);
        initProgress();
        initKeyboard();
        // When the activity's intent carries key_switch_language set to true, the entry hit point
        // is skipped. A non-Activity context, a null intent or an absent extra still logs it.
        Intent intent = mContext instanceof Activity ? ((Activity) mContext).getIntent() : null;
        if (intent == null || !intent.getBooleanExtra("key_switch_language", false)) {
            // 上报组件进入时打点事件
            LoginHitPointHelper.teaLogComponentEnter(component, true);
        }
    }

    /**
     * 初始化内容区域
     */
    private void initContent(ILoginComponent inputComponent) {
        if (MossProxy.iS(new Object[]{inputComponent}, this, changeQuickRedirect, false, 46813, new Class[]{ILoginComponent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{inputComponent}, this, changeQuickRedirect, false, 46813, new Class[]{ILoginComponent.class}, Void.TYPE);
            return;
        }
        Activity activity = mController.getActivity();
        View contentView = inputComponent.getContentView(activity);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
        mContentContainer.addView(contentView, new FrameLayout.LayoutParams(-1, -2));
        inputComponent.attach(activity);
        // The first component gets the router at once, since no entry animation runs here; later
        // components get it only after their content animation ends.
        inputComponent.setComponentRouter(mRouter);
        inputComponent.setOnStatusChangeListener(mStatusChangeListener);
        inputComponent.setOnKeyboardWillShowListener(mKeyboardListener);
    }

    private void initTitle(ILoginComponent component) {
        if (MossProxy.iS(new Object[]{component}, this, changeQuickRedirect, false, 46814, new Class[]{ILoginComponent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{component}, this, changeQuickRedirect, false, 46814, new Class[]{ILoginComponent.class}, Void.TYPE);
            return;
        }
        // Title visibility is expressed through enabled state and alpha 0 or 1, not View
        // visibility, so the bar keeps its place in the layout either way.
        mTitleBar.setEnabled(component.showTitle());
        mTitleBar.setAlpha(component.showTitle() ? 1.0f : 0.0f);
        mTitleBar.setTitleClickListener(new CommonTitleBar.onTitleLeftIconClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClickLeftIcon() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46835, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46835, new Class[0], Void.TYPE);
                    return;
                }
                // The back icon finishes whichever component is current at tap time, not
                // necessarily the one set up here, and does nothing when the controller reports
                // none.
                IComponent componentImpl = mController.getCurrentComponent();
                if (componentImpl == null) {
                    return;
                }
                componentImpl.finish();
            }
        });
    }

    private void initBottomView(ILoginComponent component) {
        if (MossProxy.iS(new Object[]{component}, this, changeQuickRedirect, false, 46815, new Class[]{ILoginComponent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{component}, this, changeQuickRedirect, false, 46815, new Class[]{ILoginComponent.class}, Void.TYPE);
            return;
        }
        // With no bottom zone, the whole bottom layout is hidden and left empty. With a zone but a
        // null view, the layout stays visible with an empty container.
        mBottomLayout.setVisibility(component.showBottomZoneView() ? View.VISIBLE : View.GONE);
        if (!component.showBottomZoneView()) return;
        View bottomView = component.getBottomZoneView(mController.getActivity());
        if (bottomView != null) {
            // -2 and -1 with gravity 16 (Gravity.CENTER_VERTICAL): natural width, full height,
            // vertically centred.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -1);
            lp.gravity = 16;
            mBottomContainer.addView(bottomView, lp);
        }
    }

    private void initProgress() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46816, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46816, new Class[0], Void.TYPE);
            return;
        }
        mProgress.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 46836, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 46836, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Taps act only while the bar reports status 1. It is set to status 2 before
                // forward() is called on the current component, so further taps do nothing while
                // it reports 2.
                int currentStatus = mProgress.getStatus();
                if (currentStatus == 1) {
                    mProgress.updateStatus(2);
                    IComponent component = mController.getCurrentComponent();
                    if (component != null) {
                        component.forward();
                    }
                }
            }
        });
    }

    private void initKeyboard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46817, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46817, new Class[0], Void.TYPE);
            return;
        }
        // The watcher needs an Activity and reports to the same listener that the components use
        // for will-show.
        mKeyboardWatcher = new KeyboardWatcher((Activity) mContext);
        mKeyboardWatcher.setListener(mKeyboardListener);
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46818, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46818, new Class[0], Void.TYPE);
            return;
        }
        // Relies on create() having built the wrapper and initView the watcher. It stops
        // animations and keyboard tracking and leaves the controller's components alone.
        mAnimatorWrapper.cancelAllAnimators();
        mKeyboardWatcher.destroy();
    }

    public void setViewDelegate(Delegate delegate) {
        mViewDelegate = delegate;
    }

    @Override
    public boolean pressBack() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46819, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46819, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // The current component may consume the back press itself. Otherwise canBack decides
        // whether the current component is finished, and the same value is returned. Example:
        // onBackPressed false and canBack false finish nothing and return false.
        if (mController.getCurrentComponent() != null && mController.getCurrentComponent().onBackPressed())
            return true;
        boolean canBack = mController.canBack();
        if (canBack) {
            IComponent component = mController.getCurrentComponent();
            if (component != null) {
                component.finish();
            }
        }
        return canBack;
    }

    @Override
    public void reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46820, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46820, new Class[0], Void.TYPE);
            return;
        }
        // Uses the controller's reset transition and the same three back animations as the router,
        // but unlike the router's back() it logs no entry hit point and no router line.
        ComponentController.ComponentTransition ct = mController.reset();
        if (ct == null) {
            return;
        }
        Activity activity = mController.getActivity();
        ILoginComponent current = (ILoginComponent) ct.from;
        ILoginComponent backComponent = (ILoginComponent) ct.to;
        doContentBackAnimation(activity, current, backComponent);
        doTitleAnimation(current, backComponent);
        doBottomAnimation(activity, current, backComponent);
    }

    @Override
    public boolean backOrNext(Class<? extends IComponent> component, Bundle args) {
        if (MossProxy.iS(new Object[]{component, args}, this, changeQuickRedirect, false, 46821, new Class[]{Class.class, Bundle.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{component, args}, this, changeQuickRedirect, false, 46821, new Class[]{Class.class, Bundle.class}, Boolean.TYPE)).booleanValue();
        }
        // A class the controller can return to goes through backTo; any other class goes through
        // next.
        if (mController.canBackTo(component)) {
            mRouter.backTo(component, args);
            // Returns false when an existing earlier component is reused and true when a new one
            // is pushed. Both paths go through the router, so its animations, entry hit point and
            // log run either way.
            return false;
        }
        mRouter.next(component, args);
        return true;
    }

    /**
     * Given to each component once it is active. Each move asks the controller for a from/to
     * transition, returns silently when that is null, then animates content, title and bottom and
     * records the entry hit point and a log line.
     */
    public class ComponentRouter implements IRouter.IComponentRouter {
        public static IMoss changeQuickRedirect;

        @Override
        public void back() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46843, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46843, new Class[0], Void.TYPE);
                return;
            }
            ComponentController.ComponentTransition ct = mController.back();
            if (ct == null) {
                return;
            }
            Activity activity = mController.getActivity();
            ILoginComponent current = (ILoginComponent) ct.from;
            ILoginComponent backComponent = (ILoginComponent) ct.to;
            doContentBackAnimation(activity, current, backComponent);
            doTitleAnimation(current, backComponent);
            doBottomAnimation(activity, current, backComponent);
            // 上报组件进入时打点事件
            LoginHitPointHelper.teaLogComponentEnter(backComponent, false);
            LogUpload.w(TAG, String.format("router back %s -> %s", current.getClass().getSimpleName(), backComponent.getClass().getSimpleName()), null);
        }

        @Override
        public void backTo(Class<? extends IComponent> component, Bundle args) {
            if (MossProxy.iS(new Object[]{component, args}, this, changeQuickRedirect, false, 46844, new Class[]{Class.class, Bundle.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{component, args}, this, changeQuickRedirect, false, 46844, new Class[]{Class.class, Bundle.class}, Void.TYPE);
                return;
            }
            // Passes the target class and args to the controller, which picks the from/to pair;
            // the rest mirrors back().
            ComponentController.ComponentTransition ct = mController.backTo(component, args);
            if (ct == null) {
                return;
            }
            Activity activity = mController.getActivity();
            ILoginComponent current = (ILoginComponent) ct.from;
            ILoginComponent backComponent = (ILoginComponent) ct.to;
            doContentBackAnimation(activity, current, backComponent);
            doTitleAnimation(current, backComponent);
            doBottomAnimation(activity, current, backComponent);
            // 上报组件进入时打点事件
            LoginHitPointHelper.teaLogComponentEnter(backComponent, false);
            LogUpload.i(TAG, String.format("router backto %s -> %s", current.getClass().getSimpleName(), backComponent.getClass()
                    .getSimpleName()), null);
        }

        @Override
        public void next(Class<? extends IComponent> component, Bundle args) {
            if (MossProxy.iS(new Object[]{component, args}, this, changeQuickRedirect, false, 46845, new Class[]{Class.class, Bundle.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{component, args}, this, changeQuickRedirect, false, 46845, new Class[]{Class.class, Bundle.class}, Void.TYPE);
                return;
            }
            IComponent currentComponent = mController.getCurrentComponent();
            // Requires a current component. A request for the class already current is ignored, so
            // repeated next calls for one class push nothing new.
            if (currentComponent.getComponentClass().equals(component)) {
                return;
            }
            ComponentController.ComponentTransition ct = mController.instantiate(component, args);
            if (ct == null) {
                return;
            }
            Activity activity = mController.getActivity();
            ILoginComponent current = (ILoginComponent) ct.from;
            ILoginComponent nextComponent = (ILoginComponent) ct.to;
            // Only this forward path attaches the incoming component; back() and backTo() never
            // call attach().
            nextComponent.attach(mController.getActivity());
            doContentNextAnimation(activity, current, nextComponent);
            doTitleAnimation(current, nextComponent);
            doBottomAnimation(activity, current, nextComponent);
            // 上报组件进入时打点事件
            LoginHitPointHelper.teaLogComponentEnter(nextComponent, true);
            LogUpload.w(TAG, String.format("router next %s -> %s", current.getClass().getSimpleName(), nextComponent.getClass()
                    .getSimpleName()), null);
        }
    }

    /**
     * The incoming component holds no router for the length of the animation, while its status and
     * keyboard listeners are set at once. onAnimEnd restores the router and then lets the
     * component react through onAnimationFinish.
     */
    private void doContentBackAnimation(Activity activity, ILoginComponent current, final ILoginComponent backComponent) {
        if (MossProxy.iS(new Object[]{activity, current, backComponent}, this, changeQuickRedirect, false, 46822, new Class[]{Activity.class, ILoginComponent.class, ILoginComponent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, current, backComponent}, this, changeQuickRedirect, false, 46822, new Class[]{Activity.class, ILoginComponent.class, ILoginComponent.class}, Void.TYPE);
            return;
        }
        View fromView = current.getContentView(activity);
        View toView = backComponent.getContentView(activity);
        backComponent.setComponentRouter(null);
        backComponent.setOnStatusChangeListener(mStatusChangeListener);
        backComponent.setOnKeyboardWillShowListener(mKeyboardListener);
        mAnimatorWrapper.doContentBackAnimation(mContentContainer, fromView, toView, new ComponentAnimatorWrapper.OnAnimEndListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimEnd() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46837, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46837, new Class[0], Void.TYPE);
                    return;
                }
                backComponent.setComponentRouter(mRouter);
                backComponent.onAnimationFinish();
            }
        });
    }

    /**
     * Same router hand-off as the back animation, but with the forward content animation.
     */
    private void doContentNextAnimation(Activity activity, ILoginComponent current, final ILoginComponent nextComponent) {
        if (MossProxy.iS(new Object[]{activity, current, nextComponent}, this, changeQuickRedirect, false, 46823, new Class[]{Activity.class, ILoginComponent.class, ILoginComponent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, current, nextComponent}, this, changeQuickRedirect, false, 46823, new Class[]{Activity.class, ILoginComponent.class, ILoginComponent.class}, Void.TYPE);
            return;
        }
        View fromView = current.getContentView(activity);
        View toView = nextComponent.getContentView(activity);
        nextComponent.setComponentRouter(null);
        nextComponent.setOnStatusChangeListener(mStatusChangeListener);
        nextComponent.setOnKeyboardWillShowListener(mKeyboardListener);
        mAnimatorWrapper.doContentNextAnimation(mContentContainer, fromView, toView, new ComponentAnimatorWrapper.OnAnimEndListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimEnd() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46838, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46838, new Class[0], Void.TYPE);
                    return;
                }
                nextComponent.setComponentRouter(mRouter);
                nextComponent.onAnimationFinish();
            }
        });
    }

    private void doTitleAnimation(ILoginComponent current, ILoginComponent next) {
        if (MossProxy.iS(new Object[]{current, next}, this, changeQuickRedirect, false, 46824, new Class[]{ILoginComponent.class, ILoginComponent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{current, next}, this, changeQuickRedirect, false, 46824, new Class[]{ILoginComponent.class, ILoginComponent.class}, Void.TYPE);
            return;
        }
        // Disables the title bar, then animates alpha between the two components' showTitle flags;
        // this method does not re-enable it.
        mTitleBar.setEnabled(false);
        boolean fromShowTitle = current.showTitle();
        boolean toShowTitle = next.showTitle();
        mAnimatorWrapper.doTitleAlphaAnimation(mTitleBar, fromShowTitle, toShowTitle);
    }

    private void doBottomAnimation(Activity activity, ILoginComponent current, ILoginComponent next) {
        if (MossProxy.iS(new Object[]{activity, current, next}, this, changeQuickRedirect, false, 46825, new Class[]{Activity.class, ILoginComponent.class, ILoginComponent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, current, next}, this, changeQuickRedirect, false, 46825, new Class[]{Activity.class, ILoginComponent.class, ILoginComponent.class}, Void.TYPE);
            return;
        }
        // Switches views in place only when both components show a bottom zone; any other pair
        // goes through the visibility switch, even two with none. Example: true to true swaps zone
        // and text views, true to false hides, and false to false still calls the visibility
        // switch with false, false.
        if (current.showBottomZoneView() && current.showBottomZoneView() == next.showBottomZoneView()) {
            // 下方有底部区域, 切换
            View fromBottom = current.getBottomZoneView(activity);
            View toBottom = next.getBottomZoneView(activity);
            mAnimatorWrapper.doBottomSwitchAnimation(mBottomContainer, fromBottom, toBottom);

            View fromBottomText = current.getBottomTextView(activity);
            View toBottomText = next.getBottomTextView(activity);
            mAnimatorWrapper.doBottomTextSwitch(mBottomText, fromBottomText, toBottomText);
        } else {
            // 是否有底部区域 / 显隐切换
            mAnimatorWrapper.doBottomVisibilitySwitch(mBottomLayout, mBottomContainer, current.showBottomZoneView(), next
                    .showBottomZoneView(), next.getBottomZoneView(activity), true);
            // The second call repeats the switch for the bottom text with the last flag false,
            // passing the incoming component's text view instead of its zone view.
            mAnimatorWrapper.doBottomVisibilitySwitch(mBottomLayout, mBottomText, current.showBottomZoneView(), next
                    .showBottomZoneView(), next.getBottomTextView(activity), false);

        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46826, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46826, new Class[0], Void.TYPE);
            return;
        }
        // Records the real keyboard state on pause. A close event after resume is then acted on
        // only if the keyboard was open at pause or has been reported shown since.
        isKeyboardShown = KeyboardUtils.isSoftShowing((Activity) mContext);
    }

    @Override
    public void validate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46827, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46827, new Class[0], Void.TYPE);
            return;
        }
        // Resets the current component with null arguments, and does nothing if there is none.
        IComponent component = mController.getCurrentComponent();
        if (component != null) {
            component.reset(null);
        }
    }

    /**
     * Called with true on the shown event and false on close. A negative movement from the current
     * component means the content must rise: the container grows by that amount and the root is
     * translated by it. Example: measured height 800 and distance -120 give height 920 and
     * translateY -120. A distance of zero or more changes nothing, so the later close finds no
     * animator and returns.
     */
    private void adjustContent(boolean keyboardShown) {
        if (MossProxy.iS(new Object[]{new Byte(keyboardShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46828, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(keyboardShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46828, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (keyboardShown) {
            IComponent component = mController.getCurrentComponent();
            int distance = component != null ? component.computeMovementInKeyboradShown() : 0;
            if (distance >= 0)
                return;
            mContentContainer.getLayoutParams().height = mContentContainer.getMeasuredHeight() - distance;
            mContentContainer.requestLayout();
            mAnimator = new LoginKeyboardRespondAnimator.Builder().setParentView(mRootView).setTranlateY(distance).build();
            mAnimator.start();
        } else {
            if (mAnimator == null) {
                return;
            }
            // Closing sets the height to 0 rather than the earlier measured value. It then
            // reverses and drops the animator, so a repeated close does nothing.
            mContentContainer.getLayoutParams().height = 0;
            mContentContainer.requestLayout();
            mAnimator.reverse();
            mAnimator = null;
        }
    }

}
