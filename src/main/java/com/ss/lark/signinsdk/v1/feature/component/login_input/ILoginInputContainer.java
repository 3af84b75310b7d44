/*
 * Lets the login input component drive its content: moving forward, resetting with or without
 * clearing data, handling back, and taking the status, route-next and keyboard listeners that the
 * content reports through.
 */
package com.ss.lark.signinsdk.v1.feature.component.login_input;

import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;

/**
 * The content of the login input step, as its component drives it.
 */
public interface ILoginInputContainer {
    void onForward();

    void setOnStatusChangeListener(ILoginComponent.IOnStatusChangeListener listener);

    void setOnRouteNextListener(LoginInputComponent.OnRouteNextListener routeNextListener);

    void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener listener);

    void reset(boolean shouldClearData);

    boolean onBackPressed();
}
