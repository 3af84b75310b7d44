/*
 * Gives a KMutableProperty0 view of the fragment's mViewPagerAdapter, bound to the fragment passed
 * in. get returns the field and set replaces it, while name, getOwner and getSignature report the
 * property name, the InMeetingFragment class and the JVM getter signature. It follows the same
 * pattern as the two root-view references, with MeetingPageAdapter in place of ViewGroup.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.meeting.module.multi.viewpager.MeetingPageAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ViewPagerAdapterReference(receiver: InMeetingFragment) : MutablePropertyReference0(receiver) {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun get(): Any? {
        // If MossProxy.iS returns true, the result of MossProxy.aD is returned as is, without
        // reading the field.
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39389, arrayOf<Class<*>>(), Any::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39389, arrayOf<Class<*>>(), Any::class.java)
        }
        return (receiver as InMeetingFragment).mViewPagerAdapter
    }

    override fun set(value: Any?) {
        if (MossProxy.iS(arrayOf<Any?>(value), this, changeQuickRedirect, false, 39390, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(value), this, changeQuickRedirect, false, 39390, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
            return
        }
        (receiver as InMeetingFragment).mViewPagerAdapter = value as MeetingPageAdapter
    }

    override val name: String
        get() = "mViewPagerAdapter"

    override fun getOwner(): KDeclarationContainer {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39388, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39388, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        }
        return Reflection.getOrCreateKotlinClass(InMeetingFragment::class.java)
    }

    override fun getSignature(): String {
        // This is the descriptor of a no-argument getter returning MeetingPageAdapter, which
        // matches the type the setter casts to.
        return "getMViewPagerAdapter()Lcom/ss/android/vc/meeting/module/multi/viewpager/MeetingPageAdapter;"
    }
}
