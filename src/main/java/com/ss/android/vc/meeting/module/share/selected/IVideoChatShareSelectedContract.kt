package com.ss.android.vc.meeting.module.share.selected

import com.ss.android.vc.meeting.module.share.VideoChatShareItem
import java.util.ArrayList

/**
 * The list of picks shown before a share or an invite is sent: the model holds the picks and
 * what was taken out, the view lists them and reports a removal through its Delegate.
 */
interface IVideoChatShareSelectedContract {

    interface IView : com.ss.android.mvp.IView<IView.Delegate> {
        val isReachListTop: Boolean
        val isReachListBottom: Boolean

        fun notifyData(data: ArrayList<VideoChatShareItem>)

        fun updateTitle(userCount: Int, groupCount: Int)

        interface Delegate : com.ss.android.mvp.IView.IViewDelegate {
            val deleteds: Array<VideoChatShareItem>
            val deletedGroupCount: Int
            val data: ArrayList<VideoChatShareItem>
            val groupCount: Int

            fun deleteItem(item: VideoChatShareItem, position: Int)
        }
    }
}
