/*
 * Exposes a fragment's mRootView field as a bound Kotlin mutable property reference, so it can be
 * read or reassigned through the reference. The receiver passed to the constructor is cast back to
 * InVideoChatFragment on each get or set, and a null receiver throws there. Before running its own
 * body, each of get, set and getOwner checks MossProxy.iS and, on true, returns what MossProxy.aD
 * gives.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.view.ViewGroup
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/*** Mutable property reference to [com.ss.android.vc.meeting.module.single.oncall.InVideoChatFragment.mRootView]
 */
internal class InVideoChatFragmentRootViewReference(fragment: InVideoChatFragment?)
    : MutablePropertyReference0(fragment) {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun get(): Any? {
        return if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41124, arrayOf<Class<*>>(), Any::class.java)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41124, arrayOf<Class<*>>(), Any::class.java)
        } else {
            (receiver as InVideoChatFragment?)!!.mRootView
        }
    }

    /**
     * Writes the fragment's root view. Only a ViewGroup passes the cast, and null or any other
     * type throws.
     */
    override fun set(value: Any?) {
        if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 41125, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(value), this, changeQuickRedirect, false, 41125, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
        } else {
            (receiver as InVideoChatFragment?)!!.mRootView = value as ViewGroup
        }
    }

    override val name: String
        get() = "mRootView"

    override fun getOwner(): KDeclarationContainer {
        return if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41123, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41123, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        } else {
            Reflection.getOrCreateKotlinClass(InVideoChatFragment::class.java)
        }
    }

    override fun getSignature(): String {
        // The getter signature reported for reflection. It names a ViewGroup return to match the
        // cast in set.
        return "getMRootView()Landroid/view/ViewGroup;"
    }
}
