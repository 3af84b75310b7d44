package com.ss.android.vc.meeting.module.share.selected

import com.ss.android.mvp.BaseModel
import com.ss.android.vc.meeting.module.share.VideoChatShareItem
import java.util.ArrayList

/**
 * The picks still listed and those taken out; a group or a secret chat counts as a group.
 */
class VideoChatShareSelectedModel(val data: ArrayList<VideoChatShareItem>) : BaseModel() {
    var mDeleteds: Array<VideoChatShareItem> = arrayOf()
    var mDeletedGroupCount = 0
    var selectedGroupCount = data.count { isGroup(it) }

    fun deleteData(item: VideoChatShareItem, position: Int) {
        if (position < 0 || position >= data.size || data[position] !== item) {
            return
        }
        data.removeAt(position)
        mDeleteds += item
        if (isGroup(item)) {
            selectedGroupCount--
            mDeletedGroupCount++
        }
    }

    private fun isGroup(item: VideoChatShareItem) = item.isGroup || item.isSecret
}
