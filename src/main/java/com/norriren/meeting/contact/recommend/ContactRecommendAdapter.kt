/*
 * Shows recommended contacts as RecyclerView rows that can be added as friends one by one or
 * picked in bulk. replaceContacts fills the adapter's list, and setSelectMode switches every row
 * between an add button and a checkbox. RecommendContactViewHolder.bind draws a row from its
 * RecommendContact flags and writes tap results back into that same object, so getCheckedContacts
 * reads selections straight from the list. Add requests are collected in one CompositeDisposable,
 * which is cleared when the adapter is detached.
 */
package com.norriren.meeting.contact.recommend

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.meeting.component.avatar.NeoAvatarService
import com.norriren.meeting.contact.R
import com.norriren.meeting.contact.base.ContactDataObserver
import com.norriren.meeting.contact.contactdetail.ContactDetailActivity
import com.norriren.meeting.contact.model.NeoContact
import com.norriren.meeting.contact.model.RecommendContact
import com.ss.android.lark.log.Log
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest
import com.ss.android.lark.ui.util.UiUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Every method first asks MossProxy about mossRedirect; if that returns true, the second MossProxy
 * call's result is used and the body below is skipped.
 */
open class ContactRecommendAdapter(val listener: IRecommendAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // Hot-fix hook consulted at the start of each method; when it handles the call, the original body is skipped.
        @JvmField
        var mossRedirect: IMoss? = null
    }

    /**
     * When true, rows not yet added show a checkbox instead of the add button, and tapping a row
     * toggles its check instead of opening the contact's detail page.
     */
    private var selectMode = false
    /**
     * Entries are changed in place by the rows (isAdded, isChecked), and the rest of the adapter
     * reads those flags back from this list.
     */
    private val contacts = mutableListOf<RecommendContact>()

    /**
     * Created on first use, which is the first add tap.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    inner class RecommendContactViewHolder(val item: View) : RecyclerView.ViewHolder(item) {

        val checkBox: CheckBox = item.findViewById(R.id.checkbox)
        private val avatarIcon: ImageView = item.findViewById(R.id.avatar_icon)
        private val nickName: TextView = item.findViewById(R.id.nick_name)
        val addLayout: View = item.findViewById(R.id.addLayout)
        val progressBar: View = item.findViewById(R.id.progressBar)
        val lottieAnimation: LottieAnimationView = item.findViewById(R.id.lottieAnimation)
        val alreadyAddText: TextView = item.findViewById(R.id.alreadyAddText)

        /**
         * Each row shows exactly one of three states. Added rows show the animation and the added
         * label. Rows not yet added show the checkbox in select mode and the add button otherwise.
         */
        fun bind(recommendContact: RecommendContact) {
            if (MossProxy.iS(arrayOf<Any>(recommendContact),
                            this, mossRedirect, false, 9195,
                            arrayOf(RecommendContact::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(recommendContact), this,
                        mossRedirect, false, 9195, arrayOf(RecommendContact::class.java),
                        Void.TYPE)
                return
            }
            checkBox.visibility = if (selectMode && !recommendContact.isAdded) View.VISIBLE else View.GONE
            checkBox.isChecked = recommendContact.isChecked
            nickName.text = recommendContact.contact.nickName
            addLayout.visibility = if (!selectMode && !recommendContact.isAdded) View.VISIBLE else View.GONE
            // Rows are recycled, so a spinner left from another contact's pending request is
            // hidden here.
            progressBar.visibility = View.GONE
            lottieAnimation.visibility = if (recommendContact.isAdded) {
                // Playing only when the animation is not already visible means setSelectMode's
                // full rebind does not replay it on rows that already show it. A recycled view
                // that had it hidden plays it from the start.
                if (lottieAnimation.visibility != View.VISIBLE) {
                    lottieAnimation.playAnimation()
                }
                View.VISIBLE
            } else {
                lottieAnimation.cancelAnimation()
                View.GONE
            }
            alreadyAddText.visibility = if (recommendContact.isAdded) View.VISIBLE else View.GONE
            // A new listener replaces the previous one on every bind, so a recycled row never adds
            // the contact it showed before.
            addLayout.setOnClickListener {

                progressBar.visibility = View.VISIBLE
                compositeDisposable.run {
                    // Sends a one-element add request for this contact's userId and handles the
                    // result on the main thread. On error only the spinner is hidden, so the add
                    // button stays visible and the user can tap it again.
                    add(ContactDataObserver.addContacts(listOf(AddNeoContactsRequest.UserInfo.Builder().apply { userId = recommendContact.contact.userId }.buildUserInfo()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Setting the flags on the model makes later binds of this entry
                                // show the added state instead of the add button.
                                recommendContact.isAdded = true
                                recommendContact.contact.isFriend = true
                                progressBar.visibility = View.GONE
                                addLayout.visibility = View.GONE

                                // The animation and label appear 300 ms after the add button is
                                // hidden.
                                item.postDelayed({
                                    lottieAnimation.visibility = View.VISIBLE
                                    lottieAnimation.playAnimation()
                                    alreadyAddText.visibility = View.VISIBLE
                                }, 300)

                            }, { progressBar.visibility = View.GONE; Log.e("ContactRecommendAdapter", it.message) })
                    )
                }
            }

            // Avatars are loaded at a 44 dp square, converted to pixels for the row's context.
            NeoAvatarService.loadAvatar(recommendContact.contact.avatarKey, avatarIcon,
                    UiUtils.dpToPx(item.context, 44f), UiUtils.dpToPx(item.context, 44f))
            itemView.setOnClickListener {
                if (selectMode) {
                    // In select mode a row tap flips the model and then the box, so the model gets
                    // the new state before the box's own change listener fires.
                    recommendContact.isChecked = !checkBox.isChecked
                    checkBox.isChecked = !checkBox.isChecked
                    listener.onDataChanged()
                } else {
                    ContactDetailActivity.launch(itemView.context, recommendContact.contact)
                }
            }
        }
    }

    /**
     * Rebinds every row, because each row's checkbox and add button visibility depend on this
     * flag.
     */
    fun setSelectMode(selectMode: Boolean) {

        if (MossProxy.iS(arrayOf<Any>(if (selectMode) 1.toByte() else 0.toByte()), this, mossRedirect, false, 9186, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(if (selectMode) 1.toByte() else 0.toByte()), this, mossRedirect, false, 9186, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        this.selectMode = selectMode
        this.notifyDataSetChanged()
    }

    /**
     * The entries are copied into the adapter's own list, but the RecommendContact objects are
     * shared. Flags set by rows are therefore visible on the caller's objects as well.
     */
    fun replaceContacts(contacts: List<RecommendContact>) {

        if (MossProxy.iS(arrayOf<Any>(contacts), this, mossRedirect, false, 9187, arrayOf(MutableList::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(contacts), this, mossRedirect, false, 9187, arrayOf(MutableList::class.java), Void.TYPE)
            return
        }
        this.contacts.clear()
        this.contacts.addAll(contacts)
        this.notifyDataSetChanged()
    }

    /**
     * Returns the checked entries' contacts in list order, or an empty list when nothing is
     * checked.
     */
    fun getCheckedContacts(): List<NeoContact> {
        if (MossProxy.iS(arrayOf<Any>(), this, mossRedirect, false, 9189, arrayOf<Class<*>>(), MutableList::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this, mossRedirect, false, 9189, arrayOf<Class<*>>(), MutableList::class.java) as MutableList<NeoContact>
        }
        return contacts.filter { it.isChecked }.map { it.contact }
    }

    /**
     * Inflated with attachToRoot false, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (MossProxy.iS(arrayOf<Any>(parent, viewType), this, mossRedirect, false, 9190, arrayOf(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)) {
            return MossProxy.aD(arrayOf<Any>(parent, viewType), this, mossRedirect, false, 9190, arrayOf(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        }
        return RecommendContactViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_recommend, parent, false)
        )
    }

    override fun getItemCount(): Int {
        if (MossProxy.iS(arrayOf<Any>(), this, mossRedirect, false, 9191, arrayOf<Class<*>>(), Int::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this, mossRedirect, false, 9191, arrayOf<Class<*>>(), Int::class.java) as Int
        }
        return contacts.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {

        if (MossProxy.iS(arrayOf<Any>(recyclerView), this, mossRedirect, false, 9192, arrayOf(RecyclerView::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(recyclerView), this, mossRedirect, false, 9192, arrayOf(RecyclerView::class.java), Void.TYPE)
            return
        }
        // Pending add requests run on while rows scroll out or the list leaves the window, and are
        // cancelled once the adapter leaves its list. Unlike dispose(), clear() leaves the
        // container usable for later requests.
        compositeDisposable.clear()
        // Calls the superclass after clearing, so pending callbacks are cut off before the adapter
        // is detached.
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (MossProxy.iS(arrayOf<Any>(holder, position), this, mossRedirect, false, 9193, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(holder, position), this, mossRedirect, false, 9193, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)
            return
        }
        // onCreateViewHolder only creates RecommendContactViewHolder, so this check passes for
        // every row it produced.
        if (holder is RecommendContactViewHolder) {
            // The listener is attached before bind() and writes back to the entry at this
            // position, so bind() restoring the box's checked state from the model writes the
            // same value back.
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                contacts[position].isChecked = isChecked
                listener.onDataChanged()
            }
            holder.bind(contacts[position])
        }
    }

    /**
     * Called after a row's checked state changes, from the checkbox or a select-mode tap, so the
     * host can reread getCheckedContacts. It is not called when an add request succeeds.
     */
    interface IRecommendAdapterListener {
        fun onDataChanged()
    }
}
