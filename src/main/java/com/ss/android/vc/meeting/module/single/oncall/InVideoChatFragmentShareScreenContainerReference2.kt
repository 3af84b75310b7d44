/*
 * Gives a bound Kotlin mutable property reference over a fragment's mShareScreenContainer, letting
 * holders of the reference read or swap the container. Each get or set casts the receiver given at
 * construction back to InVideoChatFragment with a non-null assertion, so a null fragment throws at
 * first use. For get, set and getOwner, a true result from MossProxy.iS hands the call to
 * MossProxy.aD and returns its value.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.widget.FrameLayout
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/*** [com.ss.android.vc.meeting.module.single.oncall.InVideoChatFragment.mShareScreenContainer]
 */
internal class InVideoChatFragmentShareScreenContainerReference2(fragment: InVideoChatFragment?)
    : MutablePropertyReference0(fragment) {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun get(): Any? {
        return if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41140, arrayOf<Class<*>>(), Any::class.java)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41140, arrayOf<Class<*>>(), Any::class.java)
        } else {
            (receiver as InVideoChatFragment?)!!.mShareScreenContainer
        }
    }

    /**
     * Assigns the container field. The value has to be a FrameLayout, and null or another type
     * fails the cast.
     */
    override fun set(value: Any?) {
        if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 41141, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(value), this, changeQuickRedirect, false, 41141, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
        } else {
            (receiver as InVideoChatFragment?)!!.mShareScreenContainer = value as FrameLayout
        }
    }

    override val name: String
        get() = "mShareScreenContainer"

    override fun getOwner(): KDeclarationContainer {
        return if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41139, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41139, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        } else {
            Reflection.getOrCreateKotlinClass(InVideoChatFragment::class.java)
        }
    }

    /**
     * JVM getter signature exposed to reflection. Its FrameLayout return type agrees with the cast
     * performed in set.
     */
    override fun getSignature(): String {
        return "getMShareScreenContainer()Landroid/widget/FrameLayout;"
    }
}
