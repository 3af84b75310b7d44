package com.ss.lark.signinsdk.v1.feature.component.password.forget;

import android.os.Bundle;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;

/**
 * The inputs of the forgot-password step.
 */
public interface IForgetPasswordInputContainer {
    void onForward();

    void init(Bundle bundle);

    void finish();

    void setOnStatusChangeListener(ILoginComponent.IOnStatusChangeListener iOnStatusChangeListener);

    void setOnRouteNextListener(ForgetPasswordComponent.OnRouteNextListener onRouteNextListener);

    void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener onKeyboardToggleListener);
}
