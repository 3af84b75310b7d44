/*
 * Groups five listener callbacks for input widgets: input completion, email or phone changes,
 * changes to the enabled state, and the keyboard about to open.
 */
package com.ss.lark.signinsdk.v1.feature.widget;

public interface IInputInterface {

    public interface OnInputCompleteListener {
        void onInputComplete();
    }

    public interface OnInputEmailChangeListener {
        void onInputEmailChanged(String email);
    }

    public interface OnInputEnabledChangedListener {
        void onInputEnabledChanged(boolean enabled);
    }

    public interface OnInputPhoneChangeListener {
        /**
         * The country code and the phone number are reported as two separate strings.
         */
        void onInputPhoneChanged(String countryCode, String phoneNumber);
    }

    public interface OnKeyboardWillOpenListener {
        void onKeyboardWillOpen();
    }
}
