/*
 * Gives read and write access to one InMeetingGridView's mUser field through a mutable property
 * reference bound to that view. get and set cast the receiver back to InMeetingGridView and access
 * mUser directly. getOwner, get and set each open with a MossProxy.iS check using their own id. On
 * true, MossProxy.aD stands in for the normal result.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.net.service.VideoChatUser
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class LoadBlurImageUserRef(view: InMeetingGridView) : MutablePropertyReference0(view) {
    companion object {
        /**
         * Handed to every MossProxy call in this class. It is null by default.
         */
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }


    /**
     * Reports InMeetingGridView's class as owner. A container from the MossProxy branch replaces
     * it when that branch is taken.
     */
    override fun getOwner(): KDeclarationContainer {
        if (MossProxy.iS(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39457,
                emptyArray<Class<*>>(),
                KDeclarationContainer::class.java
            )
        ) {
            return MossProxy.aD(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39457,
                emptyArray<Class<*>>(),
                KDeclarationContainer::class.java
            ) as KDeclarationContainer
        }

        return InMeetingGridView::class
    }

    override val name: String
            get() = "mUser"

    /**
     * getMUser takes no arguments and returns VideoChatUser.
     */
    override fun getSignature(): String = "getMUser()Lcom/ss/android/vc/net/service/VideoChatUser;"

    /**
     * Reads mUser from the receiver, unless the MossProxy check passes and MossProxy.aD's result
     * is returned.
     */
    override fun get(): Any? {
        return if (MossProxy.iS(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39458,
                emptyArray<Class<*>>(),
                Any::class.java
            )) {
            MossProxy.aD(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39458,
                emptyArray<Class<*>>(),
                Any::class.java
            )
        } else (receiver as InMeetingGridView).mUser
    }

    /**
     * Casts to non-null VideoChatUser, so null or a wrong type throws instead of being stored.
     */
    override fun set(value: Any?) {
        if (MossProxy.iS(
                arrayOf(value),
                this,
                changeQuickRedirect,
                false,
                39459,
                arrayOf(Any::class.java),
                Void.TYPE
            )) {
            MossProxy.aD(
                arrayOf(value),
                this,
                changeQuickRedirect,
                false,
                39459,
                arrayOf(Any::class.java),
                Void.TYPE
            )
            return
        }
        (receiver as InMeetingGridView).mUser = value as VideoChatUser
    }
}
