/*
 * Tracks which component is current and a back stack of earlier ones, and returns a
 * ComponentTransition naming the old and new component for each switch. It changes only its own
 * fields and does not attach or show components itself. instantiate creates and initialises a new
 * component, back pops the top entry, backTo pops down to the nearest entry of a given class, and
 * reset goes back to LoginInputComponent with a flag to clear data. A null result means the
 * current component and the stack are unchanged.
 */
package com.ss.lark.signinsdk.base.component;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.v1.feature.component.login_input.LoginInputComponent;

import java.util.Stack;

/**
 * @Description: Controller管理Component
 */
public class ComponentController {
    public static IMoss changeQuickRedirect;
    private Activity mActivity;
    private IComponent mCurrentComponent = null;
    private Stack<IComponent> mComponentStack = new Stack<>();

    public ComponentController(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 创建并切换到新的Component
     *
     * @param bundle 启动参数
     */
    public ComponentTransition instantiate(Class<? extends IComponent> clazz, Bundle bundle) {
        if (MossProxy.iS(new Object[]{clazz, bundle}, this, changeQuickRedirect, false, 45191, new Class[]{Class.class, Bundle.class}, ComponentTransition.class)) {
            return (ComponentTransition) MossProxy.aD(new Object[]{clazz, bundle}, this, changeQuickRedirect, false, 45191, new Class[]{Class.class, Bundle.class}, ComponentTransition.class);
        }
        IComponent component = ComponentProvider.createComponent(clazz);
        if (component == null) {
            return null;
        }
        component.init(bundle);
        // A component whose shouldPushStack() is false is dropped when it is replaced, so back()
        // can never return to it.
        if (mCurrentComponent != null && mCurrentComponent.shouldPushStack()) {
            mComponentStack.push(mCurrentComponent);
        }
        // On the first call the transition's from is null.
        ComponentTransition componentTransition = new ComponentTransition(mCurrentComponent, component);
        mCurrentComponent = component;
        return componentTransition;
    }

    /**
     * 退回上一个Component
     */
    public ComponentTransition back() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45192, new Class[0], ComponentTransition.class)) {
            return (ComponentTransition) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45192, new Class[0], ComponentTransition.class);
        }
        if (mComponentStack.empty()) {
            return null;
        }
        IComponent component = mComponentStack.pop();
        // The popped component is reset with a null bundle before it becomes current; the
        // component being left is not pushed, so back() cannot reach it again.
        component.reset(null);
        ComponentTransition componentTransition = new ComponentTransition(mCurrentComponent, component);
        mCurrentComponent = component;
        return componentTransition;
    }

    public ComponentTransition backTo(Class<? extends IComponent> clazz, Bundle bundle) {
        if (MossProxy.iS(new Object[]{clazz, bundle}, this, changeQuickRedirect, false, 45193, new Class[]{Class.class, Bundle.class}, ComponentTransition.class)) {
            return (ComponentTransition) MossProxy.aD(new Object[]{clazz, bundle}, this, changeQuickRedirect, false, 45193, new Class[]{Class.class, Bundle.class}, ComponentTransition.class);
        }
        if (mComponentStack.empty()) {
            return null;
        }
        // The copy lets the stack be restored if nothing matches; on a match, the target and every
        // entry above it stay removed. E.g. stack A, B, C with C on top and clazz B: C is
        // discarded, B becomes current, A remains.
        Stack<IComponent> tmpStack = new Stack<>();
        tmpStack.addAll(mComponentStack);
        while (!mComponentStack.empty()) {
            IComponent target = mComponentStack.pop();
            if (target.getComponentClass().equals(clazz)) {
                target.reset(bundle);
                ComponentTransition componentTransition = new ComponentTransition(mCurrentComponent, target);
                mCurrentComponent = target;
                return componentTransition;
            }
        }
        // No match: the emptied stack is refilled from the copy in its original bottom-to-top
        // order.
        mComponentStack.addAll(tmpStack);
        return null;
    }

    public boolean canBackTo(Class<? extends IComponent> clazz) {
        if (MossProxy.iS(new Object[]{clazz}, this, changeQuickRedirect, false, 45194, new Class[]{Class.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{clazz}, this, changeQuickRedirect, false, 45194, new Class[]{Class.class}, Boolean.TYPE)).booleanValue();
        }
        if (mComponentStack.empty()) {
            return false;
        }
        // Searches a copy so the real stack is left as it is; the current component is not
        // counted, only stacked entries of exactly that class.
        Stack<IComponent> tmpStack = new Stack<>();
        tmpStack.addAll(mComponentStack);
        while (!tmpStack.empty()) {
            IComponent target = tmpStack.pop();
            if (target.getComponentClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }

    public boolean canBack() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45195, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45195, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return !mComponentStack.empty();
    }

    /**
     * 退回初始状态
     */
    public ComponentTransition reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45196, new Class[0], ComponentTransition.class)) {
            return (ComponentTransition) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45196, new Class[0], ComponentTransition.class);
        }
        Bundle bundle = new Bundle();
        // If no LoginInputComponent is on the stack, backTo returns null and nothing changes.
        bundle.putBoolean("key_should_clear_data", true);
        return backTo(LoginInputComponent.class, bundle);
    }

    public IComponent getCurrentComponent() {
        return mCurrentComponent;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * @Description: Component切换信息
     */
    public static class ComponentTransition {
        public IComponent from;
        public IComponent to;

        public ComponentTransition(IComponent from, IComponent to) {
            this.from = from;
            this.to = to;
        }
    }
}
