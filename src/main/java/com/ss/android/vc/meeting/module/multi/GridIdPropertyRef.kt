/*
 * Exposes the mGridId property of one InMeetingGridView as a mutable property reference bound to
 * that view. Reads and writes go straight to the receiver's mGridId once it is cast back to
 * InMeetingGridView. getOwner, get and set each start with a MossProxy.iS check using their own
 * id. When that check is true, MossProxy.aD's result is used and the direct access is skipped.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class GridIdPropertyRef(view: InMeetingGridView) : MutablePropertyReference0(view) {
    companion object {
        /**
         * Passed into every MossProxy call here. It is null until assigned.
         */
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }


    /**
     * The owner is always InMeetingGridView's class unless the MossProxy branch supplies a
     * container.
     */
    override fun getOwner(): KDeclarationContainer {
        if (MossProxy.iS(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39447,
                emptyArray<Class<*>>(),
                KDeclarationContainer::class.java
            )
        ) {
            return MossProxy.aD(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39447,
                emptyArray<Class<*>>(),
                KDeclarationContainer::class.java
            ) as KDeclarationContainer
        }

        return InMeetingGridView::class
    }

    override val name: String
            get() = "mGridId"

    /**
     * The signature names a no-argument getter getMGridId that returns java.lang.String.
     */
    override fun getSignature(): String = "getMGridId()Ljava/lang/String;"

    /**
     * Returns the receiver's mGridId. If the MossProxy check passes, MossProxy.aD's value is
     * returned instead.
     */
    override fun get(): Any? {
        return if (MossProxy.iS(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39448,
                emptyArray<Class<*>>(),
                Any::class.java
            )) {
            MossProxy.aD(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                39448,
                emptyArray<Class<*>>(),
                Any::class.java
            )
        } else (receiver as InMeetingGridView).mGridId
    }

    /**
     * Only a String passes the cast. Null or another type throws before mGridId is changed.
     */
    override fun set(value: Any?) {
        if (MossProxy.iS(
                arrayOf(value),
                this,
                changeQuickRedirect,
                false,
                39449,
                arrayOf(Any::class.java),
                Void.TYPE
            )) {
            MossProxy.aD(
                arrayOf(value),
                this,
                changeQuickRedirect,
                false,
                39449,
                arrayOf(Any::class.java),
                Void.TYPE
            )
            return
        }
        (receiver as InMeetingGridView).mGridId = value as String
    }
}
