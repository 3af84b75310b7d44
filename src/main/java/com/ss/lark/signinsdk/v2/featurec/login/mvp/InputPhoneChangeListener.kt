/*
 * Turns each phone-field edit into one contact string for LoginUserRecorder.
 */
package com.ss.lark.signinsdk.v2.featurec.login.mvp

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.lark.signinsdk.v1.feature.component.login_input.LoginUserRecorder
import com.ss.lark.signinsdk.v1.feature.widget.IInputInterface

object InputPhoneChangeListener : IInputInterface.OnInputPhoneChangeListener {
    @JvmField
    var changeQuickRedirect: IMoss? = null

    override fun onInputPhoneChanged(countryCode: String?, phoneNum: String) {
        if (MossProxy.iS(arrayOf<Any?>(countryCode, phoneNum), this, changeQuickRedirect, false, 47851, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(countryCode, phoneNum), this, changeQuickRedirect, false, 47851, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE)
            return
        }
        // Only literal spaces are stripped from the number, and then country code and number are
        // joined by a hyphen: "86" and "138 0000 0000" give "86-13800000000". A null countryCode
        // is concatenated as the text "null".
        LoginUserRecorder.setContact(countryCode + "-" + phoneNum.replace(Regex(" "), ""))
    }

}
