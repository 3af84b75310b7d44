/*
 * Lets the forget-password component drive its content: setting it up from a Bundle, moving
 * forward, finishing, and taking the status, route-next and keyboard listeners.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.forget;

import android.os.Bundle;

import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;

/**
 * The content of the forget-password step, as its component drives it.
 */
public interface IForgetPasswordInputContainer {
    void onForward();

    /**
     * Takes the arguments that the content is set up from.
     */
    void init(Bundle bundle);

    void finish();

    void setOnStatusChangeListener(ILoginComponent.IOnStatusChangeListener listener);

    void setOnRouteNextListener(ForgetPasswordComponent.OnRouteNextListener onRouteNextListener);

    void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener onKeyboardToggleListener);
}
