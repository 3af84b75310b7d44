/*
 * Shows contact search hits in a RecyclerView, one row per SearchResult, and highlights the
 * keyword in the name or in a second line. setSearchResults replaces the whole list and rebinds
 * every row. A row for a non-friend gets an add button. Tapping it sends a request for that one
 * user through ContactDataObserver.addContacts. On success, handled on the main thread, the
 * contact is marked as a friend and a confirmation animation plays 300 ms later. All add requests
 * go into one CompositeDisposable owned by the adapter, which is cleared on detach. The
 * adapter-wide contactAdded flag, once set, makes friend rows keep their bubble and animation
 * views as they are on rebind.
 */
package com.norriren.meeting.contact.search

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.norriren.meeting.component.avatar.NeoAvatarService
import com.norriren.meeting.contact.R
import com.norriren.meeting.contact.base.ContactDataObserver
import com.norriren.meeting.contact.contactdetail.ContactDetailActivity
import com.norriren.meeting.contact.model.NeoContact
import com.norriren.meeting.contact.search.widget.ContactSearchView
import com.norriren.meeting.utils.HighlightUtils
import com.ss.android.lark.log.Log
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest
import com.ss.android.lark.utils.UIHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList

class ContactTabListSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first use and shared by every view holder through bind, so one clear() disposes
     * every pending add request.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Rows read this list directly by adapter position, so it changes only through
     * setSearchResults, which also notifies the view.
     */
    private val searchResults: MutableList<SearchResult> = mutableListOf()

    /**
     * 新添加的好友，需要特殊处理
     */
    private var contactAdded = false

    /**
     * Inside the adapter this is only ever set to true, by a successful add; only a caller outside
     * can set it back to false.
     */
    fun setContactAdded(contactAdded: Boolean) {
        this.contactAdded = contactAdded
    }

    fun getContactAdded() = contactAdded

    /**
     * Clears and refills the list, then does a full rebind; an empty list leaves zero rows.
     */
    fun setSearchResults(results: List<SearchResult>) {
        searchResults.clear()
        searchResults.addAll(results)
        this.notifyDataSetChanged()
    }

    /**
     * Every row uses item_contact whatever the viewType, so there is only one holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)
        return SearchContactItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchContactItemViewHolder) {
            holder.bind(searchResults[position], compositeDisposable)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Rows' add requests run on while rows scroll out or the list leaves the window.
        compositeDisposable.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {
        return searchResults.size
    }

    /**
     * An inner class, so rows can read and set the adapter's contactAdded flag.
     */
    inner class SearchContactItemViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        private val nickName: TextView = item.findViewById(R.id.nick_name)
        private val avatarIcon: ImageView = item.findViewById(R.id.avatar_icon)
        private val matchContent: TextView = item.findViewById(R.id.match_content)
        private val addLayout: View = item.findViewById(R.id.addLayout)
        private val progressBar: View = item.findViewById(R.id.progressBar)
        private val bubble: TextView = item.findViewById(R.id.bubble)
        private val lottieAnimation: LottieAnimationView = item.findViewById(R.id.lottieAnimation)
        private val alreadyAddText: TextView = item.findViewById(R.id.alreadyAddText)

        fun getLottieAnimation() = lottieAnimation

        fun getAlreadyAddText() = alreadyAddText

        /**
         * originObj must be a NeoContact; any other ISearchable makes this cast throw
         * ClassCastException.
         */
        fun bind(result: SearchResult, compositeDisposable: CompositeDisposable) {
            val contact = result.originObj as NeoContact
            nickName.setText(contact.getName())
            NeoAvatarService.loadAvatar(contact.avatarKey, avatarIcon, UIHelper.dp2px(44F), UIHelper.dp2px(44F))
            // Match type 1, the name, shows the highlighted text in the name field and hides the
            // second line; 2 or 3, phone or email, keeps the plain name and shows the highlighted
            // text below.
            if(result.matchType == SearchType.getFirstType()) {
                matchContent.visibility = View.GONE
                nickName.text = HighlightUtils.highlight(result.keyword, result.content, ContextCompat.getColor(itemView.context, R.color.lkui_B500))
            }else{
                matchContent.visibility = View.VISIBLE
                matchContent.text = HighlightUtils.highlight(result.keyword, result.content, ContextCompat.getColor(itemView.context, R.color.lkui_B500))
            }
            // Holders are recycled, so the add controls are reset on each bind instead of kept
            // from an earlier contact.
            if(!contact.isFriend){
                addLayout.visibility = View.VISIBLE
                lottieAnimation.visibility = View.GONE
                alreadyAddText.visibility = View.GONE
                addLayout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The blocks run after the request, on success or failure, hide this again.
                        progressBar.visibility = View.VISIBLE
                        // The request always carries exactly one user.
                        val userInfoes = LinkedList<AddNeoContactsRequest.UserInfo>()
                        val userInfoBuilder = AddNeoContactsRequest.UserInfo.Builder()
                        userInfoBuilder.userId = contact.userId
                        // Email is used when present; the phone number is sent only when the email
                        // is null or empty.
                        if (!TextUtils.isEmpty(contact.getEmail())) {
                            userInfoBuilder.email = contact.getEmail()
                        } else {
                            userInfoBuilder.mobile = contact.getPhoneNumber()
                        }
                        userInfoes.add(userInfoBuilder.buildUserInfo())
                        // On success the shared contact object itself is set to isFriend, so a
                        // later rebind of this result takes the friend branch.
                        compositeDisposable.add(ContactDataObserver.addContacts(userInfoes)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ _ ->
                                contact.isFriend = true
                                progressBar.visibility = View.GONE
                                addLayout.visibility = View.GONE
                                // Raises the adapter-wide flag, so friend rows no longer hide
                                // their bubble, animation and added text on rebind.
                                setContactAdded(true)
                                // Waits 300 ms after the add button is hidden, then shows the
                                // animation and the "already added" text.
                                itemView.postDelayed(object : Runnable {
                                    override fun run() {
                                        val lottieView = getLottieAnimation()
                                        lottieView.visibility = View.VISIBLE
                                        lottieView.playAnimation()
                                        getAlreadyAddText().visibility = View.VISIBLE
                                    }
                                }, 300)
                            }, { progressBar.visibility = View.GONE; Log.e("ContactTabListSearchAdapter", it.message) }))
                    }
                })
                bubble.visibility = View.VISIBLE
            }else{
                addLayout.visibility = View.GONE
                // With contactAdded still false, friend rows hide the bubble, animation and added
                // text. Once it is true, they keep whatever state they had.
                if(!getContactAdded()){
                    bubble.visibility = View.GONE
                    lottieAnimation.visibility = View.GONE
                    alreadyAddText.visibility = View.GONE
                }
            }
            // A disabled view delivers no clicks, so the current user's own row does not open the
            // detail screen below.
            itemView.isEnabled = !ContactSearchView.isCurrentUser(contact.userId)

            itemView.setOnClickListener {
                ContactDetailActivity.launch(itemView.context, contact)
            }
        }
    }
}
