/*
 * The view side of the picks list: it owns the RecyclerView and the title and shows the list given
 * to notifyData. On a remove tap it asks the delegate to delete the item, then removes the row and
 * sets the title from the delegate's new counts. create must run before rows can show, and destroy
 * drops the delegate so later taps do nothing.
 */
package com.ss.android.vc.meeting.module.share.selected

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.vc.R
import com.ss.android.vc.common.utils.VCImageUtils
import com.ss.android.vc.entity.ParticipantType
import com.ss.android.vc.meeting.module.share.VideoChatShareItem
import java.util.ArrayList

/**
 * Lists the picks, each with a remove button, under a title that counts them.
 */
class VideoChatShareSelectedView(context: Context, private val fromInvite: Boolean) : IVideoChatShareSelectedContract.IView {
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.videochat_share_selected_dialog, null, false)
    private val title: TextView = rootView.findViewById(R.id.share_selected_title)
    private val list: RecyclerView = rootView.findViewById(R.id.share_selected_list)
    private val adapter = Adapter()
    private var delegate: IVideoChatShareSelectedContract.IView.Delegate? = null

    /**
     * No room to scroll up means the list is at its top; a list too short to scroll counts as both
     * at the top and at the bottom.
     */
    override val isReachListTop: Boolean
        get() = !list.canScrollVertically(-1)

    override val isReachListBottom: Boolean
        get() = !list.canScrollVertically(1)

    override fun create() {
        list.layoutManager = LinearLayoutManager(rootView.context)
        list.adapter = adapter
    }

    override fun destroy() {
        delegate = null
    }

    override fun setViewDelegate(viewDelegate: IVideoChatShareSelectedContract.IView.Delegate) {
        delegate = viewDelegate
    }

    override fun notifyData(data: ArrayList<VideoChatShareItem>) {
        // Keeps the list it is given, without copying it, then rebinds every row.
        adapter.items = data
        adapter.notifyDataSetChanged()
    }

    override fun updateTitle(userCount: Int, groupCount: Int) {
        // Invites show a single count of invitees; shares show people and groups separately.
        title.text = if (fromInvite) {
            rootView.resources.getString(R.string.vc_share_selected_invitees, userCount)
        } else {
            rootView.resources.getString(R.string.vc_share_selected_counts, userCount, groupCount)
        }
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: ArrayList<VideoChatShareItem> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.videochat_share_selected_item, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.share_selected_name).text = item.name
            val avatar = holder.itemView.findViewById<ImageView>(R.id.share_selected_avatar)
            VCImageUtils.loadAvatar(item.imageKey, ParticipantType.LARK_USER, avatar, AVATAR_SIZE, AVATAR_SIZE)
            holder.itemView.findViewById<View>(R.id.share_selected_remove).setOnClickListener {
                // Taps after destroy, or before a delegate is set, are ignored.
                val current = delegate ?: return@setOnClickListener
                // Read at tap time rather than at bind time, because earlier removals shift the
                // rows; NO_POSITION means the row is no longer in the adapter.
                val at = holder.adapterPosition
                if (at == RecyclerView.NO_POSITION) return@setOnClickListener
                current.deleteItem(item, at)
                // notifyItemRemoved expects items to have already lost this row.
                notifyItemRemoved(at)
                // People are all the items not counted as groups; e.g. with 5 picks and 2 groups,
                // removing a person leaves 4 items and 2 groups, so the title shows 2 and 2.
                updateTitle(current.data.size - current.groupCount, current.groupCount)
            }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        /**
         * Avatar width and height in the picks list.
         */
        private const val AVATAR_SIZE = 40
    }
}
