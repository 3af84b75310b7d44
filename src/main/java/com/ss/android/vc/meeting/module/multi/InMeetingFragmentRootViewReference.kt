/*
 * Exposes the fragment's mRootView as a Kotlin bound mutable property reference, so code holding
 * it can read, write and inspect that field through KMutableProperty0. The fragment is the
 * receiver passed to MutablePropertyReference0, and get and set cast it back to InMeetingFragment.
 * The name, owner and signature describe the property for reflection.
 */
package com.ss.android.vc.meeting.module.multi

import android.view.ViewGroup
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class InMeetingFragmentRootViewReference(fragment: InMeetingFragment) : MutablePropertyReference0(fragment) {
    companion object {

        @JvmField
        var changeQuickRedirect: IMoss? = null

    }

    override fun get(): Any? {
        return if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39357, arrayOf<Class<*>>(), Any::class.java)) MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39357, arrayOf<Class<*>>(), Any::class.java) else (receiver as InMeetingFragment).mRootView
    }

    override fun set(value: Any?) {
        if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 39358, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(value), this, changeQuickRedirect, false, 39358, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
        } else {
            (receiver as InMeetingFragment).mRootView = value as ViewGroup
        }
    }

    override val name: String
        get() = "mRootView"

    override fun getOwner(): KDeclarationContainer {
        return if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39356, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39356, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer else Reflection.getOrCreateKotlinClass(InMeetingFragment::class.java)
    }

    override fun getSignature(): String {
        // JVM getter name and descriptor for mRootView, with ViewGroup as the return type.
        return "getMRootView()Landroid/view/ViewGroup;"
    }
}
