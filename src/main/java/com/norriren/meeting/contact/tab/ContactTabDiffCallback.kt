/*
 * Tells DiffUtil how an old list and a new list of NeoContact compare, so a list change can be
 * turned into item-level updates. Identity is decided by userId and content by equals. Each
 * overridden method is guarded by a MossProxy.iS check, and when that check is true the answer
 * comes from MossProxy.aD instead.
 */
package com.norriren.meeting.contact.tab

import android.support.v7.util.DiffUtil
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.meeting.contact.model.NeoContact

class ContactTabDiffCallback(
    private var oldList: List<NeoContact>,
    private var newList: List<NeoContact>
) : DiffUtil.Callback() {

    companion object {
        @JvmField
        var mossHandle: IMoss? = null
    }

    /**
     * Two entries count as the same item when their userId values are equal, even if other fields
     * differ. DiffUtil only passes positions below the sizes reported by the two size methods.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (MossProxy.iS(arrayOf(oldItemPosition, newItemPosition), this, mossHandle,
                false, 9311, arrayOf(Int::class.java, Int::class.java), Boolean::class.java)) {
            return MossProxy.aD(arrayOf(oldItemPosition, newItemPosition), this, mossHandle, false,
                    9311, arrayOf(Int::class.java, Int::class.java), Boolean::class.java) as Boolean
        }

        return oldList[oldItemPosition].userId == newList[newItemPosition].userId
    }

    override fun getOldListSize(): Int {
        if (MossProxy.iS(arrayOf(), this, mossHandle,
                false, 9312, arrayOf(), Int::class.java)) {
            return MossProxy.aD(arrayOf(), this, mossHandle, false, 9312,
                    arrayOf(), Int::class.java) as Int
        }
        return oldList.size
    }

    override fun getNewListSize(): Int {
        if (MossProxy.iS(arrayOf(), this, mossHandle,
                false, 9313, arrayOf(), Int::class.java)) {
            return MossProxy.aD(arrayOf(), this, mossHandle, false, 9313,
                    arrayOf(), Int::class.java) as Int
        }
        return newList.size
    }

    /**
     * DiffUtil asks this only for pairs already judged to be the same item. A false answer marks
     * the row as changed while keeping its identity.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (MossProxy.iS(arrayOf(oldItemPosition, newItemPosition), this, mossHandle,
                false, 9314, arrayOf(Int::class.java, Int::class.java), Boolean::class.java)) {
            return MossProxy.aD(arrayOf(oldItemPosition, newItemPosition), this, mossHandle, false,
                    9314, arrayOf(Int::class.java, Int::class.java), Boolean::class.java) as Boolean
        }

        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
