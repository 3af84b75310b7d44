/*
 * Binds one fragment instance as a Kotlin mutable property reference to its mShareScreenContainer
 * field, so code holding the reference can read or replace that container. get and set cast the
 * bound receiver to InVideoChatFragment and throw if the reference was built with a null fragment.
 * get, set and getOwner each ask MossProxy.iS first, and if it returns true they return
 * MossProxy.aD's result instead of running their own body.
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
internal class InVideoChatFragmentRefreshViewPagerReference(fragment: InVideoChatFragment?)
    : MutablePropertyReference0(fragment) {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun get(): Any? {
        return if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41173, arrayOf<Class<*>>(), Any::class.java)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41173, arrayOf<Class<*>>(), Any::class.java)
        } else {
            (receiver as InVideoChatFragment?)!!.mShareScreenContainer
        }
    }

    /**
     * Replaces the fragment's field. The value must be a FrameLayout, and any other value, null
     * included, fails the cast.
     */
    override fun set(value: Any?) {
        if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 41174, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(value), this, changeQuickRedirect, false, 41174, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
        } else {
            (receiver as InVideoChatFragment?)!!.mShareScreenContainer = value as FrameLayout
        }
    }

    override val name: String
        get() = "mShareScreenContainer"

    override fun getOwner(): KDeclarationContainer {
        return if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41172, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41172, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        } else {
            Reflection.getOrCreateKotlinClass(InVideoChatFragment::class.java)
        }
    }

    override fun getSignature(): String {
        // JVM getter signature reported to Kotlin reflection for this property. It must stay
        // consistent with the FrameLayout type used in get and set.
        return "getMShareScreenContainer()Landroid/widget/FrameLayout;"
    }
}
