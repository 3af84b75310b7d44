/*
 * One row of a mixed list in which the type code selects the meaningful fields: notes for note
 * rows, and vcDoc plus the file details for file rows. Nothing here checks that type matches a
 * constant or that those fields are set.
 */
package com.ss.android.vc.meeting.module.meetingspace

import com.bytedance.moss.IMoss
import com.ss.android.vc.entity.VcDoc
import com.ss.android.vc.meeting.module.meetingspace.search.MeetingFile

class ItemBean(var type: Int) {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
        const val TYPE_NOTES = 1
        /**
         * 标题
         */
        const val TYPE_FILE_TITLE = 2
        /**
         * 文件列表
         */
        const val TYPE_FILE_LIST = 3
        /**
         * 会议内添加文件数为0时显示的空布局文件列表
         */
        const val TYPE_FILE_EMPTY = 4
    }

    /**
     * type == TYPE_NOTES 是有值
     */
    var notes: String? = null
    /**
     * type == TYPE_FILE_LIST 是有值
     */
    var vcDoc: VcDoc? = null
    var isSharing = false
    /**
     * The default is UNKNOWN_DOC_TYPE rather than null, though the type still allows null.
     */
    var fileType: MeetingFile.FileType? = MeetingFile.FileType.UNKNOWN_DOC_TYPE
    /**
     * A row whose id is never assigned keeps Integer.MAX_VALUE.
     */
    var fileId: Int = Integer.MAX_VALUE
    /**
     * 显示在文件添加人 "${addByUser}添加"
     */
    var addByUserName: String? = ""
    /**
     * 文件添加人的id
     */
    var addByUserID: String? = ""
    /* 当前登录用户是否是文件上传者 || 会议主持人
     */
    var hasDeletePermission = true
}
