/*
 * Turns the callback-based fetchMineInfo lookup into an RxJava Single.
 * PrivacySettingActivity.loadPhoneOrEmail passes this object to Single.create. On each
 * subscription, subscribe asks NeoMineContact for the info of the signed-in user id. The anonymous
 * callback routes success through onInfo to emitter.onSuccess, and routes failure to
 * emitter.onError. As elsewhere in this package, each method first calls MossProxy.iS; when that
 * returns true, the method gives its arguments to MossProxy.aD and returns without running its own
 * body.
 */
package com.norriren.meeting.app.main.app.detail

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.meeting.mine.contactpoint.NeoMineContact
import com.ss.android.callback.Entity.ErrorResult
import com.ss.android.callback.IGetDataCallback
import com.ss.lark.signinsdk.account.AccountDataHelper

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal object PhoneOrEmailSubscriber : SingleOnSubscribe<NeoMineContact.MineInfo> {
    @JvmField
    var changeQuickRedirect: IMoss? = null

    override fun subscribe(singleEmitter: SingleEmitter<NeoMineContact.MineInfo>) {
        if (MossProxy.iS(arrayOf<Any?>(singleEmitter), this, changeQuickRedirect, false, 7977, arrayOf<Class<*>>(SingleEmitter::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(singleEmitter), this, changeQuickRedirect, false, 7977, arrayOf<Class<*>>(SingleEmitter::class.java), Void.TYPE)
            return
        }
        // The Single stays pending until fetchMineInfo invokes one of the callback methods below,
        // and no timeout is set here; the lookup key is the user id read from AccountDataHelper at
        // subscription time.
        NeoMineContact.getInstance().fetchMineInfo(AccountDataHelper.getUserId(), object : IGetDataCallback<NeoMineContact.MineInfo> {
            private var changeQuickRedirect: IMoss? = null

            fun onInfo(mineInfo: NeoMineContact.MineInfo) {
                if (MossProxy.iS(arrayOf<Any?>(mineInfo), this, changeQuickRedirect, false, 7978, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(mineInfo), this, changeQuickRedirect, false, 7978, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)
                    return
                }
                singleEmitter.onSuccess(mineInfo)
            }

            override fun onError(errorResult: ErrorResult) {
                if (MossProxy.iS(arrayOf<Any?>(errorResult), this, changeQuickRedirect, false, 7980, arrayOf<Class<*>>(ErrorResult::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(errorResult), this, changeQuickRedirect, false, 7980, arrayOf<Class<*>>(ErrorResult::class.java), Void.TYPE)
                    return
                }
                // Only the message of the ErrorResult is kept: it becomes the text of a plain
                // Throwable, which PhoneOrEmailErrorLogger then logs through the chain in
                // loadPhoneOrEmail.
                singleEmitter.onError(Throwable(errorResult.message))
            }

            override fun onSuccess(mineInfo: NeoMineContact.MineInfo) {
                if (MossProxy.iS(arrayOf<Any?>(mineInfo), this, changeQuickRedirect, false, 7979, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(mineInfo), this, changeQuickRedirect, false, 7979, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)
                    return
                }
                onInfo(mineInfo)
            }
        })
    }
}
