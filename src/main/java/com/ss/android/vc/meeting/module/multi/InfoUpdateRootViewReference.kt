/*
 * Exposes the fragment's mRootView as a bound mutable property reference. get and set read and
 * write the field on the receiver given at construction, while name, owner and signature describe
 * it as the mRootView property of InMeetingFragment. get, set and getOwner first check
 * MossProxy.iS, and when it returns true they go through MossProxy.aD instead.
 */
package com.ss.android.vc.meeting.module.multi

import android.view.ViewGroup
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class InfoUpdateRootViewReference(receiver: InMeetingFragment) : MutablePropertyReference0(receiver) {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun get(): Any? {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39402, arrayOf<Class<*>>(), Any::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39402, arrayOf<Class<*>>(), Any::class.java)
        }
        return (receiver as InMeetingFragment).mRootView
    }

    override fun set(value: Any?) {
        if (MossProxy.iS(arrayOf<Any?>(value), this, changeQuickRedirect, false, 39403, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(value), this, changeQuickRedirect, false, 39403, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
            return
        }
        (receiver as InMeetingFragment).mRootView = value as ViewGroup
    }

    override val name: String
        get() = "mRootView"

    override fun getOwner(): KDeclarationContainer {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39401, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39401, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        }
        return Reflection.getOrCreateKotlinClass(InMeetingFragment::class.java)
    }

    override fun getSignature(): String {
        // This is the JVM descriptor of the getter: it takes no parameters and returns
        // android.view.ViewGroup.
        return "getMRootView()Landroid/view/ViewGroup;"
    }
}
