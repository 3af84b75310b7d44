/*
 * A predicate object that tells whether another share item is the same target as the item it was
 * built with. It can be passed wherever a (VideoChatShareItem) -> Boolean is expected.
 */
package com.ss.android.vc.meeting.module.share

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

class VideoChatShareItemMatcher(private val item: VideoChatShareItem) : (VideoChatShareItem) -> Boolean {

    override operator fun invoke(other: VideoChatShareItem): Boolean {
        if (MossProxy.iS(arrayOf<Any?>(other), this, changeQuickRedirect, false, 40713, arrayOf<Class<*>>(VideoChatShareItem::class.java), Boolean::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(other), this, changeQuickRedirect, false, 40713, arrayOf<Class<*>>(VideoChatShareItem::class.java), Boolean::class.java) as Boolean
        }
        // All three fields must agree. An item with the same id but a different isSecret or
        // isGroup flag does not match.
        return other.id == item.id && other.isSecret == item.isSecret && other.isGroup == item.isGroup
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
