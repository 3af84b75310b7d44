/*
 * Shared by MailInput and PhoneInput in LoginView; completing input runs no code.
 */
package com.ss.lark.signinsdk.v2.featurec.login.mvp

import com.ss.lark.signinsdk.v1.feature.widget.IInputInterface

object InputCompleteListener : IInputInterface.OnInputCompleteListener {
    override fun onInputComplete() {

    }
}
