/*
 * Forwards each email-field edit unchanged to LoginUserRecorder.setContact and keeps no state
 * itself. LoginView registers this single instance on its MailInput.
 */
package com.ss.lark.signinsdk.v2.featurec.login.mvp

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.lark.signinsdk.v1.feature.component.login_input.LoginUserRecorder
import com.ss.lark.signinsdk.v1.feature.widget.IInputInterface

object InputEmailChangeListener : IInputInterface.OnInputEmailChangeListener {
    @JvmField
    var changeQuickRedirect: IMoss? = null

    override fun onInputEmailChanged(email: String?) {
        // If MossProxy.iS returns true, MossProxy.aD gets the same email and the recorder is left
        // untouched.
        if (MossProxy.iS(arrayOf<Any?>(email), this, changeQuickRedirect, false, 47850, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(email), this, changeQuickRedirect, false, 47850, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        LoginUserRecorder.setContact(email)
    }

}
