/*
 * Wraps one InVideoChatFragment as a bound mutable property reference to its
 * mShareScreenContainer, so callers can get or set the share-screen container through it. Reads
 * and writes go through a non-null cast of the bound receiver, so a reference made with null
 * throws on use. get, set and getOwner each let MossProxy.iS decide whether MossProxy.aD answers
 * instead of the local code.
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
internal class InVideoChatFragmentShareScreenContainerReference(fragment: InVideoChatFragment?)
    : MutablePropertyReference0(fragment) {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun get(): Any? {
        return if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41137, arrayOf<Class<*>>(), Any::class.java)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41137, arrayOf<Class<*>>(), Any::class.java)
        } else {
            (receiver as InVideoChatFragment?)!!.mShareScreenContainer
        }
    }

    /**
     * Stores a new container on the fragment. Values that are not a FrameLayout, including null,
     * make the cast throw.
     */
    override fun set(value: Any?) {
        if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 41138, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(value), this, changeQuickRedirect, false, 41138, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
        } else {
            (receiver as InVideoChatFragment?)!!.mShareScreenContainer = value as FrameLayout
        }
    }

    override val name: String
        get() = "mShareScreenContainer"

    override fun getOwner(): KDeclarationContainer {
        return if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41136, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41136, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        } else {
            Reflection.getOrCreateKotlinClass(InVideoChatFragment::class.java)
        }
    }

    /**
     * Signature of the JVM getter for this property, as reported through reflection. It returns
     * FrameLayout, matching the type cast in set.
     */
    override fun getSignature(): String {
        return "getMShareScreenContainer()Landroid/widget/FrameLayout;"
    }
}
