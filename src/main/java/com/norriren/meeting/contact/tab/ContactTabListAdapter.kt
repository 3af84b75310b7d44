/*
 * Feeds a RecyclerView with a header view followed by contact rows, and supplies sticky section
 * headers keyed by each contact's sortLabel. replaceContacts swaps the whole list and
 * lastNewContactId picks which contact shows the new-contact flag; both trigger a full redraw
 * through notifyDataSetChanged. Adapter positions index the contacts list directly: position 0
 * uses the header view type, and every other position binds contacts[position] in
 * ContactItemViewHolder, which also opens ContactDetailActivity on click. Most methods start with
 * a MossProxy.iS check and return MossProxy.aD's outcome when it passes.
 */
package com.norriren.meeting.contact.tab

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.meeting.component.avatar.NeoAvatarService
import com.norriren.meeting.contact.R
import com.norriren.meeting.contact.contactdetail.ContactDetailActivity
import com.norriren.meeting.contact.model.NeoContact
import com.ss.android.lark.pb.videoconference.v1.Contact
import com.ss.android.lark.ui.stickyheader.StickyRecyclerHeadersAdapter
import com.ss.android.lark.utils.UIHelper

/**
 * HeaderViewHolder wraps headerView as it is, and the adapter never inflates or binds it.
 */
class ContactTabListAdapter(private val headerView: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    companion object {
        @JvmField
        var mossHandle: IMoss? = null
    }
    
    /**
     * The adapter's own list of rows. replaceContacts refills it, so later changes to the caller's
     * list do not reach it.
     */
    private val contacts = mutableListOf<NeoContact>()
    /**
     * Each row compares its contact's userId with this value, so changing it redraws all rows.
     * When the redirect check passes, the value is not stored and nothing is redrawn.
     */
    var lastNewContactId = ""
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, mossHandle, false,
                            9399, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(value), this, mossHandle, false, 9399,
                        arrayOf(String::class.java), Void.TYPE)
                return
            }
            field = value
            notifyDataSetChanged()
        }

    /**
     * Clears and refills the list in place, then redraws everything. No per-item change events are
     * sent; registered observers receive onChanged.
     */
    fun replaceContacts(contacts: List<NeoContact>) {
        if (MossProxy.iS(arrayOf(contacts), this, mossHandle, false,
                        9400, arrayOf(List::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(contacts), this, mossHandle, false, 9400,
                    arrayOf(List::class.java), Void.TYPE)
            return
        }
        this.contacts.clear()
        this.contacts.addAll(contacts)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (MossProxy.iS(arrayOf(parent, viewType), this, mossHandle,
                        false, 9402, arrayOf(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)) {
            return MossProxy.aD(arrayOf(parent, viewType), this, mossHandle, false, 9402,
                    arrayOf(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        }

        // View type 0 wraps the headerView passed to the constructor, type 1 inflates
        // item_contact, and any other type gets an empty holder around a bare View.
        return when (viewType) {
            0 -> HeaderViewHolder(headerView)
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)
                ContactItemViewHolder(view)
            }
            else -> {
                object : RecyclerView.ViewHolder(View(parent.context)) {

                }
            }
        }
    }

    // Position 0 is the header view, every other position is a contact item
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (MossProxy.iS(arrayOf(holder, position), this, mossHandle, false,
                        9403, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(holder, position), this, mossHandle, false,
                    9403, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)
            return
        }

        // Only contact rows are bound, and header and placeholder holders are left untouched. The
        // row at position n shows contacts[n].
        if (holder is ContactItemViewHolder) {
            val contact = contacts[position]
            holder.bind(contact, lastNewContactId)
        }
    }

    override fun getItemCount(): Int {
        if (MossProxy.iS(arrayOf(), this, mossHandle, false,
                        9407, arrayOf(), Int::class.java)) {
            return MossProxy.aD(arrayOf(), this, mossHandle, false, 9407,
                    arrayOf(), Int::class.java) as Int
        }

        // The count equals the number of contacts, and position 0 among them is drawn with the
        // header type.
        return contacts.size
    }

    override fun getItemId(position: Int): Long {
        if (MossProxy.iS(arrayOf(position), this, mossHandle, false,
                        9401, arrayOf(Int::class.java), Long::class.java)) {
            return MossProxy.aD(arrayOf(position), this, mossHandle, false, 9401,
                    arrayOf(Int::class.java), Long::class.java) as Long
        }
        // The id is the contact's hashCode widened to Long, so it follows whatever
        // NeoContact.hashCode returns.
        return contacts[position].hashCode().toLong()
    }

    class HeaderViewHolder(item: View) : RecyclerView.ViewHolder(item)

    /**
     * Rows with equal sortLabel get equal header ids, which is how consecutive rows group under
     * one sticky header. For example, labels A, A, B give two groups. Position 0 gets -1L instead
     * of a label hash.
     */
    override fun getHeaderId(position: Int): Long {
        if (MossProxy.iS(arrayOf(position), this, mossHandle, false,
                        9404, arrayOf(Int::class.java), Long::class.java)) {
            return MossProxy.aD(arrayOf(position), this, mossHandle, false,
                    9404, arrayOf(Int::class.java), Long::class.java) as Long
        }
        return if (position == 0) {
            -1L
        } else {
            contacts[position].sortLabel.hashCode().toLong()
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        if (MossProxy.iS(arrayOf(parent), this, mossHandle, false,
                        9405, arrayOf(ViewGroup::class.java), RecyclerView.ViewHolder::class.java)) {
            return MossProxy.aD(arrayOf(parent), this, mossHandle, false, 9405,
                    arrayOf(ViewGroup::class.java), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        }
        // onBindHeaderViewHolder casts this view to TextView, so the root of contact_list_header
        // must be a TextView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.contact_list_header, parent, false)
        return object : RecyclerView.ViewHolder(view) {

        }

    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (MossProxy.iS(arrayOf(holder, position), this, mossHandle, false,
                        9406, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(holder, position), this, mossHandle, false,
                    9406, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)
            return
        }

        // Positions outside 1 until contacts.size leave the header text unchanged.
        if (position > 0 && position < contacts.size) {
            val sortLabel = contacts[position].sortLabel
            val tv = holder.itemView as TextView
            tv.text = sortLabel
        }
    }

    /**
     * Row holder for one contact. bind and the click listener are checked against separate
     * handles, mossHandle and onClickMossHandle.
     */
    class ContactItemViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        companion object {
            @JvmField
            var mossHandle: IMoss? = null

            @JvmField
            var onClickMossHandle: IMoss? = null
        }
        
        /**
         * The views are looked up once per holder, so the item_contact layout must contain all
         * four ids.
         */
        private var nickNameView: TextView = item.findViewById(R.id.nick_name)
        private var avatarView: ImageView = item.findViewById(R.id.avatar_icon)
        private var newContactFlagView: View = item.findViewById(R.id.newContactFlag)
        private var blockView: ImageView = item.findViewById(R.id.iv_block)

        fun bind(contact: NeoContact, lastNewContactId: String) {
            if (MossProxy.iS(arrayOf(contact, lastNewContactId), this, mossHandle,
                            false, 9408, arrayOf(NeoContact::class.java, String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(contact, lastNewContactId), this, mossHandle, false,
                        9408, arrayOf(NeoContact::class.java, String::class.java), Void.TYPE)
                return
            }

            nickNameView.text = contact.nickName
            // The avatar is requested at 44dp by 44dp, converted to pixels by UIHelper.dp2px.
            NeoAvatarService.loadAvatar(contact.avatarKey, avatarView, UIHelper.dp2px(44F), UIHelper.dp2px(44F))
            // Both visibilities are set on every bind because holders are recycled and would
            // otherwise keep the previous contact's state.
            newContactFlagView.visibility = if (contact.userId == lastNewContactId) View.VISIBLE else View.GONE
            if (contact.blockType == Contact.BlockType.CALL_FORBIDDEN) {
                blockView.visibility = View.VISIBLE
            } else {
                blockView.visibility = View.GONE
            }
            // A new listener is set on each bind and captures this contact, so a click opens the
            // contact most recently bound to the holder.
            itemView.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    // Here this is the listener object, not the holder.
                    if (MossProxy.iS(arrayOf(v), this, onClickMossHandle, false, 9409,
                                    arrayOf(View::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf(v), this, onClickMossHandle, false, 9409,
                                arrayOf(View::class.java), Void.TYPE)
                        return
                    }
                    ContactDetailActivity.launch(itemView.context, contact)
                }
            })
        }
    }
}
