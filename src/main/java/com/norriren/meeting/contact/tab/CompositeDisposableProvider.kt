/*
 * Supplies a fresh RxJava CompositeDisposable through the Kotlin Function0 interface, for code
 * that expects a no-argument factory. invoke delegates to createDisposable. Each of the two runs
 * its own MossProxy.iS check, so either one can have its result replaced by MossProxy.aD.
 */
package com.norriren.meeting.contact.tab

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.functions.Function0

object CompositeDisposableProvider : Function0<CompositeDisposable> {

    @JvmField
    var changeQuickRedirect: IMoss? = null

    override fun invoke(): CompositeDisposable {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect,
                false, 9361, arrayOf(), Any::class.java)) {
            return MossProxy.aD(arrayOf(), this, changeQuickRedirect, false,
                    9361, arrayOf(), Any::class.java) as CompositeDisposable
        }
        return createDisposable()
    }

    fun createDisposable(): CompositeDisposable {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect,
                false, 9362, arrayOf(), CompositeDisposable::class.java)) {
            return MossProxy.aD(arrayOf(), this, changeQuickRedirect, false,
                    9362, arrayOf(), CompositeDisposable::class.java) as CompositeDisposable
        }
        // Unless the check redirects it, every call returns a new instance, and none is shared or
        // cached.
        return CompositeDisposable()
    }
}
