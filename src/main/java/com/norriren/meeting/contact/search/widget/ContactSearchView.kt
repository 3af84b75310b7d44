/*
 * Searches contacts by keyword and shows the outcome in a list or in one of several placeholders.
 * When nothing is found, it can invite the searched person by email or text message. search()
 * picks a SearchType and filters the given contacts through ContactService. For a phone or email
 * keyword with no local match, it runs doSearch, which queries NeoBizSender.searchUser and then
 * getChatters to fill in names and avatars before drawing on the main thread. The keyword and
 * isMobileOnly fields are written by search() and read by refreshContacts, doSearch, the sharing
 * code and the placeholder touch listener. compositeDisposable holds every pending request and is
 * cleared at the start of each non-blank search.
 */
package com.norriren.meeting.contact.search.widget

import android.content.Context
import android.content.DialogInterface
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View

import com.norriren.component.ui.dialog.LKUIListItemData
import com.norriren.component.ui.dialog.LKUIMenuDialogBuilder
import com.norriren.meeting.component.chatter.NeoChatterService
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.component.share.Share
import com.norriren.meeting.component.widget.tooltip.PointerPopupWindow
import com.norriren.meeting.contact.R
import com.norriren.meeting.contact.model.NeoContact
import com.norriren.meeting.contact.search.ContactTabListSearchAdapter
import com.norriren.meeting.contact.search.ISearchable
import com.norriren.meeting.contact.search.SearchResult
import com.norriren.meeting.contact.search.SearchType
import com.norriren.meeting.contact.service.ContactService
import com.norriren.meeting.contact.service.IContactService
import com.norriren.meeting.neosp.NeoUserSp
import com.norriren.meeting.statistics.NeoHitPointEvent
import com.norriren.meeting.utils.HighlightUtils
import com.ss.android.callback.Entity.ErrorResult
import com.ss.android.callback.IGetDataCallback
import com.ss.android.lark.chat.entity.chatter.Chatter
import com.ss.android.lark.log.Log
import com.ss.android.lark.ui.util.UiUtils
import com.ss.android.lark.utils.UIHelper
import com.ss.lark.signinsdk.account.AccountDataHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.layout_contact_search.*

class ContactSearchView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr), IContactService {

    companion object {
        /**
         * Compares the id with the signed-in account's user id; doSearch uses it so the current
         * user is always marked as a friend.
         */
        fun isCurrentUser(userId: String): Boolean {
            return AccountDataHelper.getUserId() == userId
        }
    }

    // Host callback; it is asked to clear focus when the mobile placeholder is touched in
    // mobile-only mode, or when that placeholder appears in normal mode.
    var listener: IContactSearchListener? = null
    // Written by search(). When true, touches on the mobile placeholder are consumed, and
    // showMobilePlaceholder skips its clearFocus call.
    private var isMobileOnly = false
    // Last non-blank keyword passed to search(). It is reused by refreshContacts, sent as the
    // network query and used as the recipient when sharing an invitation.
    private var keyword = ""

    private val contactService = ContactService()
    private val searchAdapter by lazy { ContactTabListSearchAdapter() }
    // clear() at each new search drops subscriptions from the previous one, so late results cannot
    // overwrite the current view. Unlike dispose(), clear() leaves the container usable for later
    // add() calls.
    private val compositeDisposable by lazy { CompositeDisposable() }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_contact_search, this)

        privacyTipTextView.setTextColorRes(R.color.lkui_N500)
        privacyTipTextView.setTextSize(12f)
        privacyTipTextView.setText(context.getString(R.string.View_N_PrivacySettingsNotice))
        // Tapping the tip's image opens the privacy popup, anchored on the tapped view.
        privacyTipTextView.setImageClickListener(View.OnClickListener { showPop(it) })

        setupRecyclerView()

        // mustacheFormat fills the "neoName" placeholder in the invite text with the localized
        // meeting name.
        invitationButton.text = UIHelper.mustacheFormat(R.string.View_N_InviteThisPersonToApp,
                "neoName", resources.getString(R.string.View_N_Meeting))

        // The menu order matters: index 0 is email and index 1 is SMS, which is what the `which ==
        // 0` check below relies on.
        invitationButton.setOnClickListener {
            val items = mutableListOf(
                    LKUIListItemData(context.getString(R.string.View_N_SendEmail)),
                    LKUIListItemData(context.getString(R.string.View_N_SendTextMessage))
            )

            // All invitation events in this class share the "search_by_net_null" source and the
            // "vc_contacts_search_page" page, so changing one without the others splits the
            // statistics.
            NeoHitPointEvent.create()
                    .setActionName("invite")
                    .put("from_source", "search_by_net_null")
                    .send("vc_contacts_search_page")

            LKUIMenuDialogBuilder(context)
                    .setItems(items)
                    .setOnItemClickListener(DialogInterface.OnClickListener { _, which ->
                        loadInvitationLink(which == 0)
                    })
                    .addActionButton(R.id.lkui_dialog_btn_cancel, R.string.View_G_CancelButton, DialogInterface.OnClickListener { _, _ ->
                        NeoHitPointEvent.create()
                                .setActionName("cancel")
                                .put("from_source", "search_by_net_null")
                                .send("vc_contacts_search_page")
                    })
                    .show().setOnCancelListener(DialogInterface.OnCancelListener {
                        // show() returns the dialog, so this listener only fires when the dialog
                        // is cancelled, for example by back or an outside tap. The Cancel button
                        // sends its own "cancel" event.
                        Log.i("ContactSearchView", "dialog cancelled")
                        NeoHitPointEvent.create()
                                .setActionName("back")
                                .put("from_source", "search_by_net_null")
                                .send("vc_contacts_search_page")
                    })
        }

        // Returning isMobileOnly means the touch is consumed only in mobile-only mode; otherwise
        // it passes through.
        searchMobilePlaceholder.setOnTouchListener{ _, _ ->
            if (isMobileOnly) {
                listener?.clearFocus()
            }

            isMobileOnly
        }
    }

    // Reruns the last keyword and mode against a new contact list, with keepViews true so the
    // views are not reset first. A phone or email keyword that still has no local match then goes
    // straight to the network search. Before the first search the keyword is "", so this call
    // returns at once.
    fun refreshContacts(contacts: List<NeoContact>) {
        search(keyword, contacts, isMobileOnly, true)
    }

    private fun showPop(anchor: View) {
        // The content is measured with an AT_MOST width of 240dp. A height spec of 0 is
        // MeasureSpec.UNSPECIFIED, so the height wraps the content.
        val popWidth = UiUtils.dpToPx(context, 240f)
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_privacy_pop, null)
        contentView.measure(View.MeasureSpec.makeMeasureSpec(popWidth, View.MeasureSpec.AT_MOST), 0)
        val popupWindow = object : PointerPopupWindow(anchor, contentView) {
            override fun onContentReady(contentView: View) {
                super.onContentReady(contentView)
            }
        }
        popupWindow.setArrowColor(R.color.lkui_N900)
                .setArrowBorderColor(R.color.black_alpha_30)
                .setArrowStrokeStyle(6)
                .setArrowShadowStyle(4)
                .setContentWidth(popWidth)
                .setArrowFillStyle(10)
                .setDimBackground(false)
                .setDismissEnabled(true)
                .show()
    }

    // The current keyword is used as the email or SMS recipient. The message body is the
    // invitation template with the link appended.
    private fun shareInvitation(url: String, byEmail: Boolean) {
        if (byEmail) {
            Share.shareByEmail(context, keyword, getContext().getString(R.string.View_N_JoinMeOnApp),
                    getContext().getString(R.string.View_N_InvitationTemplate) + url,
                    getContext().getString(R.string.View_N_JoinMeOnApp),
                    context.resources.getString(R.string.View_N_NoMailboxDetected))
            NeoHitPointEvent.create()
                    .setActionName("invite_by_mail")
                    .put("from_source", "search_by_net_null")
                    .send("vc_contacts_search_page")
        } else {
            Share.shareToSms(getContext(), keyword,
                    getContext().getString(R.string.View_N_InvitationTemplate) + url)
            NeoHitPointEvent.create()
                    .setActionName("invite_by_message")
                    .put("from_source", "search_by_net_null")
                    .send("vc_contacts_search_page")
        }
    }

    // The link is cached in NeoUserSp under "user_invitation_link_url". Only a blank cached value
    // triggers a request, whose result is stored and then shared. The request sits in
    // compositeDisposable, so a new search() cancels it, and failures are only logged.
    private fun loadInvitationLink(byEmail: Boolean) {
        val url = NeoUserSp.getString("user_invitation_link_url", "")
        if (!url.isBlank()) {
            shareInvitation(url, byEmail)
            return
        }

        compositeDisposable.add(
                NeoBizSender.requestInvitationUrlRx()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            NeoUserSp.putString("user_invitation_link_url", response.invitedURL)
                            shareInvitation(response.invitedURL, byEmail)
                        }) { error ->
                            Log.e("ContactSearchView", error.message)
                        })
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.searchRecyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
        }
    }

    /**
     *
     * @param keepViews if true only the rendering data changed
     */
    fun search(keyword: String, contacts: List<NeoContact>, mobileOnly: Boolean = false, keepViews: Boolean = false) {
        // A blank keyword returns before anything else, so the views, the stored keyword and any
        // pending requests stay as they were.
        if (keyword.isBlank()) return
        compositeDisposable.clear()

        if (!keepViews) {
            resetViews()
        }

        this.keyword = keyword
        this.isMobileOnly = mobileOnly

        val type = if (mobileOnly) {
            if (keyword.contains("@")) SearchType.EMAIL else SearchType.PHONE_NUMBER

        } else if (Patterns.PHONE.matcher(keyword).matches()) {
            SearchType.PHONE_NUMBER
        } else if (keyword.contains("@")) {
            SearchType.EMAIL
        } else {
            SearchType.NAME
        }

        val list = searchContacts(keyword, contacts)

        // With no local match, mobile-only mode or a refresh searches the network immediately.
        // Otherwise it shows the keyword with a network-search button whose click runs doSearch
        // for the captured type.
        if (type == SearchType.EMAIL || type == SearchType.PHONE_NUMBER) {
            if (list.isEmpty()) {
                if (mobileOnly || keepViews) {
                    doSearch(type)
                } else {
                    searchKey.text = keyword
                    networkSearch.visibility = View.VISIBLE
                    networkSearch.setOnClickListener { doSearch(type) }
                }

            } else {
                // Local matches hide all three placeholders and replace the adapter data.
                searchNamePlaceholder.visibility = View.GONE
                networkSearch.visibility = View.GONE
                searchMobilePlaceholder.visibility = View.GONE

                searchRecyclerView.visibility = View.VISIBLE
                searchAdapter.setSearchResults(list)
            }

        } else if (type == SearchType.NAME) {  // match only name
            // Name keywords never fall back to the network; an empty result shows the no-results
            // hint with the keyword highlighted in the B500 color.
            if (list.isEmpty()) {
                searchNamePlaceholder.visibility = View.VISIBLE
                networkSearch.visibility = View.GONE
                searchMobilePlaceholder.visibility = View.GONE
                searchRecyclerView.visibility = View.GONE

                searchNameHintView.text = HighlightUtils.highlight(keyword,
                        UIHelper.mustacheFormat(R.string.View_N_NoResultsFoundMatching,
                                "searchResult", keyword), ContextCompat.getColor(context, R.color.lkui_B500))
            } else {
                searchNamePlaceholder.visibility = View.GONE
                networkSearch.visibility = View.GONE
                searchMobilePlaceholder.visibility = View.GONE

                searchRecyclerView.visibility = View.VISIBLE
                searchAdapter.setSearchResults(list)
            }
        }
    }

    // The early return keeps repeated empty results from calling clearFocus again while the
    // placeholder is already shown.
    private fun showMobilePlaceholder() {
        if (searchMobilePlaceholder.visibility == View.VISIBLE) {
            return
        }

        networkSearch.visibility = View.GONE
        searchNamePlaceholder.visibility = View.GONE
        searchRecyclerView.visibility = View.GONE
        searchMobilePlaceholder.visibility = View.VISIBLE

        if (!isMobileOnly) {
            listener?.clearFocus()
        }
    }

    // Hides all four result areas, empties the network-search label and resets the adapter's
    // contact-added flag. search() calls it only when keepViews is false.
    private fun resetViews() {
        networkSearch.visibility = View.GONE
        searchNamePlaceholder.visibility = View.GONE
        searchMobilePlaceholder.visibility = View.GONE
        searchRecyclerView.visibility = View.GONE
        searchKey.text = ""

        searchAdapter.setContactAdded(false)
    }

    // Reads the keyword field when it runs, not when the click listener was set. A null or empty
    // found_users list becomes an empty list without a chatter lookup. Each found user becomes a
    // NeoContact; getChatters then overwrites nickName and avatarKey for ids it returns, and the
    // other contacts keep their converted values.
    private fun doSearch(type: Int) {
        compositeDisposable.add(NeoBizSender.searchUser(keyword)
                .flatMap { response ->
                    if (response.found_users != null && !response.found_users.isEmpty()) {
                        val contacts = response.found_users.map { result ->
                            NeoContact.fromContact(result.user).apply {
                                // the current user always counts as a friend
                                isFriend = isCurrentUser(userId) || result.is_contact
                            }
                        }

                        getChatters(contacts.map { it.userId }).map { chatters ->
                            contacts.forEach {
                                chatters[it.userId]?.let { chatter ->
                                    it.nickName = chatter.localizedName
                                    it.avatarKey = chatter.avatarKey
                                }
                            }

                            contacts
                        }

                    } else {
                        Single.just(emptyList<NeoContact>())
                    }

                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { contacts ->
                    if (contacts.isEmpty()) {
                        showMobilePlaceholder()
                        return@doOnSuccess
                    }

                    networkSearch.visibility = View.GONE
                    searchNamePlaceholder.visibility = View.GONE
                    searchMobilePlaceholder.visibility = View.GONE
                    searchRecyclerView.visibility = View.VISIBLE

                    searchAdapter.setSearchResults(contacts.map { contact ->
                        SearchResult(contact, 0, keyword, if (type == SearchType.EMAIL) {
                            contact.getEmail()

                        } else {
                            contact.getPhoneNumber()
                        }, type)
                    })

                }
                .doOnError { error ->
                    showMobilePlaceholder()
                    // Errors from either the user search or getChatters land here: the placeholder
                    // is shown and the message logged. The empty subscribe handlers exist because
                    // the real work happens in doOnSuccess and doOnError, and the error consumer
                    // keeps RxJava from raising OnErrorNotImplementedException.
                    Log.e(error.message)
                }
                .subscribe({ }, { })
        )
    }

    // Part of IContactService; the work is delegated to the ContactService instance.
    override fun searchContacts(keyword: String, originList: List<ISearchable>): List<SearchResult> {
        return contactService.searchContacts(keyword, originList)
    }

    // Wraps the callback API in a Single. Empty ids emit an empty map without calling the service,
    // a null result also becomes an empty map, and a callback error fails the Single with its
    // exception.
    private fun getChatters(userIds: List<String>): Single<Map<String, Chatter>> {
        return Single.create<Map<String, Chatter>> { emitter ->
            if (userIds.isEmpty()) {
                emitter.onSuccess(emptyMap())

            } else {
                NeoChatterService.getInstance().getChattersByIds(userIds, object : IGetDataCallback<Map<String, Chatter>> {
                    override fun onSuccess(chatters: Map<String, Chatter>?) {
                        if (chatters != null) {
                            emitter.onSuccess(chatters)
                        } else {
                            emitter.onSuccess(emptyMap())
                        }
                    }

                    override fun onError(errorResult: ErrorResult) {
                        emitter.onError(errorResult.exception)
                    }
                })
            }
        }
    }

    // Implemented by the host, which decides what clearing focus means for its own views.
    interface IContactSearchListener {
        fun clearFocus()
    }
}
