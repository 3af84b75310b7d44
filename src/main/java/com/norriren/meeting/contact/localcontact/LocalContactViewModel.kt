/*
 * Reads the device's contacts on an IO thread and, when contacts permission is granted, sends them
 * for matching while fetching an invitation link at the same time. Matching sets each local
 * contact's relation and remark, then publishes the contacts that are not already friends through
 * localContactsLiveData. contactListStateLiveData becomes RESUME only after both requests finish,
 * or ERROR on the first failure. Searching works over the last published list, and highlighted
 * copies of the hits reach the caller's listener on a CPU thread. Both requests are held in one
 * CompositeDisposable, which onCleared clears.
 */
package com.norriren.meeting.contact.localcontact

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import com.norriren.meeting.NeoAppContext
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.contact.R
import com.norriren.meeting.contact.search.ISearchable
import com.norriren.meeting.contact.search.SearchResult
import com.norriren.meeting.contact.service.ContactService
import com.norriren.meeting.contact.service.IContactService
import com.norriren.meeting.contact.utils.ContactProviderHelper
import com.norriren.meeting.contact.utils.PermissionUtil
import com.norriren.meeting.neosp.NeoUserSp
import com.norriren.meeting.utils.HighlightUtils
import com.norriren.meeting.utils.NLog
import com.ss.android.lark.pb.videoconference.v1.Contact
import com.ss.android.lark.utils.UIHelper
import com.ss.android.thread.CoreThreadPool
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

class LocalContactViewModel : ViewModel(), IContactService {
    private val contactService = ContactService()

    /**
     * In this class loadContacts posts only EMPTY, RESUME and ERROR; any other state reaches
     * observers through setContactListState.
     */
    enum class State {
        EMPTY, LOADING, RESUME, ERROR, SEARCHING, NO_SEARCH_RESULT
    }

    /**
     * Filled by requestInvitationLink on success with the template text and the link; until then
     * it keeps its initial value.
     */
    var invitationText: String = ""
    private val compositeDisposable = CompositeDisposable()

    private val mLocalContactsLiveData = MutableLiveData<List<LocalContact>>()

    val localContactsLiveData: LiveData<List<LocalContact>>
        get() = mLocalContactsLiveData

    private val mContactListStateLiveData = MutableLiveData<State>()

    val contactListStateLiveData: LiveData<State>
        get() = mContactListStateLiveData

    /**
     * Uses setValue, so it must be called on the main thread, unlike the postValue calls made from
     * background callbacks.
     */
    fun setContactListState(state: State) {
        mContactListStateLiveData.value = state
    }

    /**
     * Without contacts permission nothing is posted, so the state stays whatever it was.
     */
    fun loadContacts() {
        CoreThreadPool.getDefault().ioExecutor.execute {
            val context = NeoAppContext.getAppBaseContext()
            if (PermissionUtil.hasContactsPermission(context)) {
                val context = NeoAppContext.getAppBaseContext()
                val localContacts = ContactProviderHelper.getLocalContacts(context)
                // An empty address book ends here with EMPTY, and no network request is sent.
                if (localContacts.isEmpty()) {
                    NLog.info(TAG, "local contact is empty")
                    mContactListStateLiveData.postValue(
                        State.EMPTY
                    )
                } else {
                    // Each local contact becomes a request Contact; the reply is later paired back
                    // to local contacts by identifier, not by position.
                    val contacts = localContacts.map {
                        LocalContact.toContact(it)
                    }
                    // mergeArray runs both requests together and completes only when both do; the
                    // first error cancels the other and goes to the error handler. The Disposable
                    // is kept so that onCleared can stop them.
                    compositeDisposable.add(
                        Completable.mergeArray(
                            matchContacts(contacts, localContacts),
                            requestInvitationLink()
                        ).subscribe(
                            {
                                NLog.info(TAG, "contacts and invitation link request completed")
                                mContactListStateLiveData.postValue(State.RESUME)
                            },
                            {
                                NLog.error(TAG, "contacts and invitation link request failed")
                                mContactListStateLiveData.postValue(State.ERROR)
                            }
                        ))
                }
            }
        }
    }

    /**
     * 对本地联系人进行搜索
     */
    fun searchLocalContact(keyword: String, listener: ILocalContactSearchListener) {
        val localContacts = mLocalContactsLiveData.value
        // The search runs on the calling thread against the last posted list; if nothing was
        // posted yet, results is null and the listener gets an empty list.
        val results: List<SearchResult>? = localContacts?.let { searchContacts(keyword, localContacts) }
        CoreThreadPool.getDefault().cpuExecutor.submit(Runnable {
            listener.onResult(results?.map { result ->
                val contact = result.originObj as LocalContact
                LocalContact.Builder()
                    .setContactId(contact.contactId)
                    .setRemark(contact.remark)
                    .setExtra(contact.extra)
                    .setEmailText(
                        highlight(
                            keyword,
                            result.originObj.getEmail()
                        )
                    )
                    .setPhoneText(
                        highlight(
                            keyword,
                            result.originObj.getPhoneNumber()
                        )
                    )
                    .setNameText(
                        highlight(
                            keyword,
                            result.originObj.getName()
                        )
                    )
                    .setRelation(contact.relation)
                    .build()
            } ?: emptyList())
        })
    }

    /**
     * Resolves the color resource through the application context and passes the resulting color
     * int to HighlightUtils.
     */
    private fun highlight(keyword: String, content: String, @ColorRes color: Int = R.color.lkui_B500): CharSequence {
        return HighlightUtils.highlight(
            keyword,
            content,
            ContextCompat.getColor(
                NeoAppContext.getAppBaseContext(),
                color
            )
        )
    }

    private fun matchContacts(contacts: List<Contact>, localContacts: List<LocalContact>): Completable {
        return NeoBizSender.matchContactsDetailed(contacts, false).doOnSuccess {
            NLog.info(TAG, "matchContacts success")

            // Sets give fast membership checks; the user_id lookups below still scan the response
            // lists.
            val oldUniqueKeys = it.old_contacts.map { contact ->
                contact.identifier
            }.toSet()
            val newUniqueKeys = it.new_contacts.map { contact ->
                contact.identifier
            }.toSet()

            // The map changes and returns the same LocalContact instances. A key found in both
            // sets counts as FRIEND because that branch is checked first, and a contact found in
            // neither keeps its earlier relation and remark.
            val result = localContacts.map { contact ->
                if (oldUniqueKeys.contains(contact.uniqueKey)) {
                    contact.relation = LocalContact.Relation.FRIEND
                    contact.remark = it.old_contacts.find { pbContact ->
                        pbContact.identifier == contact.uniqueKey
                    }?.user_id
                } else if (newUniqueKeys.contains(contact.uniqueKey)) {
                    contact.relation = LocalContact.Relation.NEO_USER
                    contact.remark = it.new_contacts.find { pbContact ->
                        pbContact.identifier == contact.uniqueKey
                    }?.user_id
                }
                contact
            }

            // 只展示没添加过的邀请，即过滤 LocalContact.Relation.FRIEND
            mLocalContactsLiveData.postValue(result.filter { contact -> contact.relation != LocalContact.Relation.FRIEND })
        }.doOnError(MatchContactsErrorConsumer).toCompletable()
    }

    private fun requestInvitationLink(): Completable {
        return NeoBizSender.requestInvitationUrlRx().doOnSuccess {
            NLog.info(TAG, "request invitation url success: " + it.invitedURL)
            // This is set in the request's success callback, not through LiveData, so readers see
            // the new text only after the request has succeeded.
            invitationText = concatText(it.invitedURL)
            // The raw link is also saved to user preferences under this key.
            NeoUserSp.putString(
                "user_invitation_link_url",
                it.invitedURL
            )
        }.doOnError(RequestInvitationLinkErrorConsumer).toCompletable()
    }

    /**
     * Fills the neoName placeholder with the app name, then adds a newline and the link, giving
     * the template text on the first line and the URL on the second.
     */
    private fun concatText(link: String): String {
        return UIHelper.mustacheFormat(R.string.View_N_InvitationTemplate, "neoName", appName) + "\n" + link
    }

    private val appName: String
        private get() = NeoAppContext.getAppBaseContext().resources.getString(R.string.View_N_Meeting)

    /**
     * clear disposes any pending requests, so their callbacks stop posting after the ViewModel is
     * gone.
     */
    public override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Delegates to ContactService so that this class can act as an IContactService.
     */
    override fun searchContacts(keyword: String, originList: List<ISearchable>): List<SearchResult> {
        return contactService.searchContacts(keyword, originList)
    }

    companion object {
        val TAG: String = "LocalContactViewModel"
    }
}
