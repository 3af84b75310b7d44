/*
 * Exposes the mUser property of one InMeetingGridView as a mutable property reference, so it can
 * be read and written through Kotlin's reflection interfaces. The view given to the constructor
 * becomes the bound receiver. get and set cast that receiver back to InMeetingGridView and use
 * mUser directly. getOwner, get and set each first call MossProxy.iS with their own id and, when
 * it returns true, use MossProxy.aD in place of the normal body.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.net.service.VideoChatUser
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class BindDataUserNameRef(view: InMeetingGridView) : MutablePropertyReference0(view) {
    companion object {
        /**
         * Passed into every MossProxy call in this class. It starts as null.
         */
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }


    /**
     * Returns InMeetingGridView's class as the declaring container. When the MossProxy branch is
     * taken, its result is cast to KDeclarationContainer instead.
     */
    override fun getOwner(): KDeclarationContainer {
        if (MossProxy.iS(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39451,
                emptyArray<Class<*>>(),
                KDeclarationContainer::class.java
            )
        ) {
            return MossProxy.aD(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39451,
                emptyArray<Class<*>>(),
                KDeclarationContainer::class.java
            ) as KDeclarationContainer
        }

        return InMeetingGridView::class
    }

    override val name: String
            get() = "mUser"

    /**
     * This is the JVM getter signature: getMUser takes no arguments and returns VideoChatUser.
     */
    override fun getSignature(): String = "getMUser()Lcom/ss/android/vc/net/service/VideoChatUser;"

    /**
     * Returns the receiver's current mUser, or whatever MossProxy.aD returns when the check
     * passes.
     */
    override fun get(): Any? {
        return if (MossProxy.iS(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39452,
                emptyArray<Class<*>>(),
                Any::class.java
            )) {
            MossProxy.aD(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39452,
                emptyArray<Class<*>>(),
                Any::class.java
            )
        } else (receiver as InMeetingGridView).mUser
    }

    /**
     * The value is cast to the non-null VideoChatUser type, so passing null or any other type
     * throws at the cast.
     */
    override fun set(value: Any?) {
        if (MossProxy.iS(
                arrayOf(value),
                this,
                changeQuickRedirect,
                false,
                39453,
                arrayOf(Any::class.java),
                Void.TYPE
            )) {
            MossProxy.aD(
                arrayOf(value),
                this,
                changeQuickRedirect,
                false,
                39453,
                arrayOf(Any::class.java),
                Void.TYPE
            )
            return
        }
        (receiver as InMeetingGridView).mUser = value as VideoChatUser
    }
}
