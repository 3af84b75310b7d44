/*
 * Presents the mUser field of a given InMeetingGridView as a mutable property reference, with that
 * view as the bound receiver. get and set cast the receiver to InMeetingGridView and read or
 * assign mUser. getOwner, get and set each call MossProxy.iS with a distinct id before their
 * normal body. If it returns true, MossProxy.aD's outcome is used instead.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.net.service.VideoChatUser
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class RefreshUserNameRef(view: InMeetingGridView) : MutablePropertyReference0(view) {
    companion object {
        /**
         * Used as an argument in each MossProxy call below. It begins as null.
         */
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }


    /**
     * The owner is InMeetingGridView's class unless the MossProxy branch returns another
     * container.
     */
    override fun getOwner(): KDeclarationContainer {
        if (MossProxy.iS(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39468,
                emptyArray<Class<*>>(),
                KDeclarationContainer::class.java
            )
        ) {
            return MossProxy.aD(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39468,
                emptyArray<Class<*>>(),
                KDeclarationContainer::class.java
            ) as KDeclarationContainer
        }

        return InMeetingGridView::class
    }

    override val name: String
            get() = "mUser"

    /**
     * Describes the getter getMUser, which has no parameters and returns VideoChatUser.
     */
    override fun getSignature(): String = "getMUser()Lcom/ss/android/vc/net/service/VideoChatUser;"

    /**
     * Returns the receiver's mUser, or MossProxy.aD's value when the check is true.
     */
    override fun get(): Any? {
        return if (MossProxy.iS(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39469,
                emptyArray<Class<*>>(),
                Any::class.java
            )) {
            MossProxy.aD(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39469,
                emptyArray<Class<*>>(),
                Any::class.java
            )
        } else (receiver as InMeetingGridView).mUser
    }

    /**
     * Assignment needs a non-null VideoChatUser. Any other value throws at the cast and mUser
     * keeps its old value.
     */
    override fun set(value: Any?) {
        if (MossProxy.iS(
                arrayOf(value),
                this,
                changeQuickRedirect,
                false,
                39470,
                arrayOf(Any::class.java),
                Void.TYPE
            )) {
            MossProxy.aD(
                arrayOf(value),
                this,
                changeQuickRedirect,
                false,
                39470,
                arrayOf(Any::class.java),
                Void.TYPE
            )
            return
        }
        (receiver as InMeetingGridView).mUser = value as VideoChatUser
    }
}
