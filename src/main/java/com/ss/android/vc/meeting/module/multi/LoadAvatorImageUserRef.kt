/*
 * Wraps a given InMeetingGridView's mUser field in a mutable property reference, so it can be read
 * and written through Kotlin reflection. The constructor's view is the bound receiver, and get and
 * set reach mUser through a cast to InMeetingGridView. getOwner, get and set each call
 * MossProxy.iS with their own id first. If it returns true, MossProxy.aD runs instead and the
 * field is not touched.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.net.service.VideoChatUser
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class LoadAvatorImageUserRef(view: InMeetingGridView) : MutablePropertyReference0(view) {
    companion object {
        /**
         * Shared by every MossProxy call in this class. Its default is null.
         */
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }


    /**
     * Names InMeetingGridView's class as the owner, unless the MossProxy branch returns a
     * container to use.
     */
    override fun getOwner(): KDeclarationContainer {
        if (MossProxy.iS(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39454,
                emptyArray<Class<*>>(),
                KDeclarationContainer::class.java
            )
        ) {
            return MossProxy.aD(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39454,
                emptyArray<Class<*>>(),
                KDeclarationContainer::class.java
            ) as KDeclarationContainer
        }

        return InMeetingGridView::class
    }

    override val name: String
            get() = "mUser"

    /**
     * The JVM getter is getMUser, taking no arguments and returning VideoChatUser.
     */
    override fun getSignature(): String = "getMUser()Lcom/ss/android/vc/net/service/VideoChatUser;"

    /**
     * Gives the receiver's mUser, or MossProxy.aD's result when the check passes.
     */
    override fun get(): Any? {
        return if (MossProxy.iS(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39455,
                emptyArray<Class<*>>(),
                Any::class.java
            )) {
            MossProxy.aD(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39455,
                emptyArray<Class<*>>(),
                Any::class.java
            )
        } else (receiver as InMeetingGridView).mUser
    }

    /**
     * The value must be a non-null VideoChatUser. Anything else fails the cast and leaves mUser
     * unchanged.
     */
    override fun set(value: Any?) {
        if (MossProxy.iS(
                arrayOf(value),
                this,
                changeQuickRedirect,
                false,
                39456,
                arrayOf(Any::class.java),
                Void.TYPE
            )) {
            MossProxy.aD(
                arrayOf(value),
                this,
                changeQuickRedirect,
                false,
                39456,
                arrayOf(Any::class.java),
                Void.TYPE
            )
            return
        }
        (receiver as InMeetingGridView).mUser = value as VideoChatUser
    }
}
