package com.ss.lark.signinsdk.base.component;

import android.app.Activity;
import android.os.Bundle;

/**
 * One step of a page that a {@link ComponentController} switches between.
 */
public interface IComponent {
    Class<? extends IComponent> getComponentClass();

    void setComponentRouter(IRouter.IComponentRouter router);

    void init(Bundle bundle);

    void reset(Bundle bundle);

    /** Whether the step stays on the back stack when the next one shows. */
    default boolean shouldPushStack() {
        return true;
    }

    void attach(Activity activity);

    void detach();

    Activity getActivity();

    boolean isActive();

    boolean onBackPressed();

    void stop();

    /** Runs the step's main action, as its next button does. */
    void forward();

    /** Ends the step. */
    void finish();

    /**
     * How far the content must move when the keyboard shows; negative moves it up, 0 or more
     * leaves it in place.
     */
    default int computeMovementInKeyboradShown() {
        return 0;
    }
}
