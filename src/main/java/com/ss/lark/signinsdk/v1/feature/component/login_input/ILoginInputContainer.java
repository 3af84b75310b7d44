package com.ss.lark.signinsdk.v1.feature.component.login_input;

import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;

/**
 * The phone and e-mail inputs of the login step.
 */
public interface ILoginInputContainer {
    void onForward();

    void setOnStatusChangeListener(ILoginComponent.IOnStatusChangeListener listener);

    void setOnRouteNextListener(LoginInputComponent.OnRouteNextListener routeNextListener);

    void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener listener);

    void reset(boolean shouldClearData);

    boolean onBackPressed();
}
