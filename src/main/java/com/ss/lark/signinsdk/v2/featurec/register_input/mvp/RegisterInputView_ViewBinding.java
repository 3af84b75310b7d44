/*
 * Connects the widgets of a RegisterInputView to its fields by resource id through the ButterKnife
 * Unbinder contract. The constructor looks up fourteen views in the given source view, covering
 * the policy checkbox, the phone and mail inputs, the containers, the title bar and the title
 * texts. unbind sets every one of those fields back to null and drops the target. The bindings are
 * meant to be made once and cleared once.
 */
package com.ss.lark.signinsdk.v2.featurec.register_input.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.widget.CommonTitleBar;
import com.ss.lark.signinsdk.v2.featurec.widget.KeyboardDetectorConstraintLayout;
import com.ss.lark.signinsdk.v2.featurec.widget.MailInput;
import com.ss.lark.signinsdk.v2.featurec.widget.PhoneInput;

public class RegisterInputView_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind, where setting it to null marks the bindings as cleared.
     */
    private RegisterInputView target;

    /**
     * Has to run on the UI thread, with a source view whose layout contains every id below.
     */
    @UiThread
    public RegisterInputView_ViewBinding(RegisterInputView target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and to have the given type. The quoted field name
        // is used in the exception raised when it does not.
        target.checkBoxPolicy = Utils.findRequiredViewAsType(source, R.id.checkBoxPolicy, "field 'checkBoxPolicy'", AppCompatCheckBox.class);
        target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
        target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'mPhoneInput'", PhoneInput.class);
        target.mMailInput = Utils.findRequiredViewAsType(source, R.id.mail_input, "field 'mMailInput'", MailInput.class);
        target.mTvPolicy = Utils.findRequiredViewAsType(source, R.id.tvPolicy, "field 'mTvPolicy'", TextView.class);
        target.mLlNextStep = Utils.findRequiredViewAsType(source, R.id.llNextStep, "field 'mLlNextStep'", LinearLayout.class);
        target.mContainerWithoutTitle = Utils.findRequiredViewAsType(source, R.id.login_content_frame_without_title, "field 'mContainerWithoutTitle'", LinearLayout.class);
        target.mllBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'mllBottom'", LinearLayout.class);
        target.mRegisterContentFrame = Utils.findRequiredViewAsType(source, R.id.register_content_frame, "field 'mRegisterContentFrame'", LinearLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.login_content_frame_container, "field 'mContainer'", KeyboardDetectorConstraintLayout.class);
        target.titlebarRegister = Utils.findRequiredViewAsType(source, R.id.titlebarRegister, "field 'titlebarRegister'", CommonTitleBar.class);
        target.tvChangeLanguage = Utils.findRequiredViewAsType(source, R.id.tvChangeLanguage, "field 'tvChangeLanguage'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterInputView registerInputView = this.target;
        if (registerInputView != null) {
            // Clearing target first makes a repeated unbind reach the exception below.
            this.target = null;
            registerInputView.checkBoxPolicy = null;
            registerInputView.mTvCheck = null;
            registerInputView.mPhoneInput = null;
            registerInputView.mMailInput = null;
            registerInputView.mTvPolicy = null;
            registerInputView.mLlNextStep = null;
            registerInputView.mContainerWithoutTitle = null;
            registerInputView.mllBottom = null;
            registerInputView.mRegisterContentFrame = null;
            registerInputView.mContainer = null;
            registerInputView.titlebarRegister = null;
            registerInputView.tvChangeLanguage = null;
            registerInputView.tvTitle = null;
            registerInputView.tvSubTitle = null;
            return;
        }
        // Reached only on a second unbind, or after target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
