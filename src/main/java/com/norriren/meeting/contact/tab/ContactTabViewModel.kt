/*
 * Loads the user's contact list and a recommended-contact list, fills each entry's avatar and
 * display name from chatter profiles, and publishes the page state and both lists through LiveData
 * for the contacts tab. refreshContacts runs both loads in parallel. Each load rewrites its own
 * shared list on the main thread, and renderPage then picks a PageState from which lists are
 * non-empty. Push updates replace the contact list the same way, and a one-time sync uploads
 * device contacts for matching and reports how many were not matched. All subscriptions live in
 * one CompositeDisposable that onCleared clears.
 */
package com.norriren.meeting.contact.tab

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import com.akaita.java.rxjava2debug.RxJava2Debug
import com.norriren.meeting.component.chatter.NeoChatterService
import com.norriren.meeting.component.contact.NeoContactDataManager
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.contact.localcontact.LocalContact
import com.norriren.meeting.contact.model.NeoContact
import com.norriren.meeting.contact.model.NeoContactHeader
import com.norriren.meeting.contact.tab.widget.ContactSyncBanner
import com.norriren.meeting.contact.utils.ContactProviderHelper
import com.norriren.meeting.neosp.NeoUserSp
import com.norriren.meeting.utils.contactlocale.ContactLocaleUtils
import com.ss.android.callback.Entity.ErrorResult
import com.ss.android.callback.IGetDataCallback
import com.ss.android.lark.chat.entity.chatter.Chatter
import com.ss.android.lark.log.Log
import com.ss.android.lark.pb.videoconference.v1.Contact
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ContactTabViewModel : ViewModel() {

    /**
     * renderPage and recoverPageState choose only HAS_CONTACTS, ONLY_PROMOTE_CONTACTS and
     * PLACEHOLDER, and the error path chooses ERROR; REQUEST_PERMISSION and SEARCHING are set only
     * through setPageDate.
     */
    enum class PageState {
        REQUEST_PERMISSION,
        HAS_CONTACTS,
        ONLY_PROMOTE_CONTACTS,
        SEARCHING,
        PLACEHOLDER,
        ERROR
    }

    /**
     * Holds every subscription this class starts, so onCleared can dispose pending loads and their
     * callbacks stop writing to the lists.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Device contacts read during the last sync. syncContactsImpl builds its upload and its counts
     * from this list, so reSyncContact reuses what was last read.
     */
    private val localContactList: MutableList<LocalContact> = ArrayList()
    val promoteContactList: MutableList<NeoContact> = ArrayList()
    /**
     * Sorted friends with a NeoContactHeader at index 0 whenever it is non-empty, so its size is
     * one more than the number of contacts.
     */
    val contactList: MutableList<NeoContact> = ArrayList()

    private val pageStateLiveData = MutableLiveData<PageState>()
    private val notUseAppCountLiveData = MutableLiveData<Int>()
    private val syncContactStateLiveData = MutableLiveData<ContactSyncBanner.State>()
    private val isLoadingLiveData = MutableLiveData<Boolean>()
    private val contactsLiveData = MutableLiveData<List<NeoContact>>()
    private val recommendLiveData = MutableLiveData<List<NeoContact>>()

    private val comparator = Comparator<NeoContact> { o1, o2 ->
        compareContacts(o1, o2)
    }

    fun pageState(): MutableLiveData<PageState> = pageStateLiveData

    fun localContactBanner(): MutableLiveData<Int> = notUseAppCountLiveData

    fun syncContactState(): MutableLiveData<ContactSyncBanner.State> = syncContactStateLiveData

    fun isLoading(): MutableLiveData<Boolean> = isLoadingLiveData

    fun contacts(): MutableLiveData<List<NeoContact>> = contactsLiveData

    fun recommendContacts(): MutableLiveData<List<NeoContact>> = recommendLiveData

    fun setPageDate(state: PageState) {
        pageStateLiveData.value = state
    }

    /**
     * Unlike renderPage, this leaves the current state untouched when both lists are empty and
     * does not republish the lists.
     */
    fun recoverPageState() {
        if (contactList.isEmpty()) {
            if (promoteContactList.isNotEmpty()) {
                pageStateLiveData.value = PageState.ONLY_PROMOTE_CONTACTS
            }
        } else {
            pageStateLiveData.value = PageState.HAS_CONTACTS
        }
    }


    /**
     * isSilent only skips turning the spinner on; it is still set to false on completion or error.
     * With needRefreshPromote false, the recommend load is replaced by an empty Completable, so
     * the previous promoteContactList is kept.
     */
    fun refreshContacts(isSilent: Boolean = false, needRefreshPromote: Boolean = true) {
        if (!isSilent) isLoadingLiveData.value = true
        var requestPromote = if (needRefreshPromote) {
            requestRecommendContactList()
        } else {
            Completable.complete()
        }


        // mergeArray runs both loads at once. If either fails, the whole refresh goes to ERROR,
        // even though the other may already have rewritten its list.
        compositeDisposable.add(
                Completable.mergeArray(
                        requestContactList(),
                        requestPromote
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action {
                            renderPage()
                            isLoadingLiveData.value = false
                        }, Consumer<Throwable> { e ->
                            setPageDate(PageState.ERROR)
                            isLoadingLiveData.value = false
                            Log.e("ContactTabViewModel", RxJava2Debug.getEnhancedStackTrace(e))
                        })

        )

    }

    /**
     * Chooses the state from list contents: no contacts but some recommendations gives
     * ONLY_PROMOTE_CONTACTS, and neither gives PLACEHOLDER. The two list LiveData are only
     * published in the HAS_CONTACTS branch.
     */
    private fun renderPage() {
        if (contactList.isEmpty()) {
            if (promoteContactList.isNotEmpty()) {
                setPageDate(PageState.ONLY_PROMOTE_CONTACTS)
            } else {
                setPageDate(PageState.PLACEHOLDER)
            }
        } else {
            setPageDate(PageState.HAS_CONTACTS)
            recommendLiveData.value = promoteContactList
            contactsLiveData.value = contactList
        }
    }

    /**
     * Treats the pushed contacts as the full friend list: it replaces contactList rather than
     * merging into it.
     */
    fun onReceivePushChange(contacts: List<Contact>) {
        val userIds = ArrayList<String?>().apply {
            contacts.forEach {
                add(it.user_id)
            }
        }
        // Users who became friends are dropped from the recommendations first, so the renderPage
        // below does not show them in both lists.
        removeAddedPromoteUsers(userIds.toSet())

        val neoContacts = ArrayList<NeoContact>().apply {
            contacts.forEach {
                add(NeoContact.fromContact(it).apply {
                    isFriend = true
                })
            }
        }
        compositeDisposable.add(
                getChatter(ArrayList<String>().apply { neoContacts.forEach {
                            add(it.userId)
                        } }).map { resolveContacts(it, neoContacts) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(Consumer<List<NeoContact>> {
                    // Runs on the main thread after the chatter lookup, so the list is rebuilt and
                    // rendered in one step. Errors are only logged, and the old list stays.
                    this@ContactTabViewModel.contactList.clear()
                    this@ContactTabViewModel.contactList.addAll(it)
                    if (contactList.isNotEmpty()) {
                        contactList.add(0, NeoContactHeader())
                    }
                    renderPage()
                })
                .subscribe(Consumer<List<NeoContact>> { }, Consumer<Throwable> { e ->
                    Log.e("ContactTabViewModel", RxJava2Debug.getEnhancedStackTrace(e))
                })
        )
    }

    private fun removeAddedPromoteUsers(userIds: Set<String?>) {
        promoteContactList.removeAll {
            userIds.contains(it.userId)
        }
    }

    /**
     * Every fetched contact is marked as a friend, enriched and sorted, and the result replaces
     * contactList on the main thread. The Completable carries no value, so callers read
     * contactList afterwards.
     */
    private fun requestContactList(): Completable {
        return NeoContactDataManager.getInstance().fetchContactList()
                .subscribeOn(Schedulers.io())
                .flatMap(Function<List<Contact>, Single<List<NeoContact>>> { contacts ->
                    val neoContacts = ArrayList<NeoContact>().apply {
                        contacts.forEach {
                            add(NeoContact.fromContact(it).apply {
                                isFriend = true
                            })
                        }
                    }
                    getChatter(ArrayList<String>().apply { neoContacts.forEach {
                                add(it.userId)
                            } }).map { resolveContacts(it, neoContacts) }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(Consumer<List<NeoContact>> {
                    this@ContactTabViewModel.contactList.clear()
                    this@ContactTabViewModel.contactList.addAll(it)
                    if (contactList.isNotEmpty()) {
                        contactList.add(0, NeoContactHeader())
                    }
                })
                .ignoreElement()

    }

    private fun requestRecommendContactList(): Completable {
        // Asks for up to 100 recommendations. These are not marked as friends and keep the
        // server's order, since resolveRecommendContacts does not sort.
        return NeoBizSender.promoteContact(100)
                .flatMap(Function<List<Contact>, Single<List<NeoContact>>> { contacts ->
                    val neoContacts = ArrayList<NeoContact>().apply {
                        contacts.forEach {
                            add(NeoContact.fromContact(it))
                        }
                    }
                    getChatter(ArrayList<String>().apply { neoContacts.forEach {

                        add(it.userId)
                    } }).map { resolveRecommendContacts(it, neoContacts) }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(Consumer<List<NeoContact>> {
                    this@ContactTabViewModel.promoteContactList.clear()
                    this@ContactTabViewModel.promoteContactList.addAll(it)
                })
                .ignoreElement()
    }

    /**
     * The first-import flag is cleared before the device contacts are read, so a failed read or
     * match is not retried here; reSyncContact is the only other way to run the sync. Nothing
     * happens without permission.
     */
    fun syncContactsIfNeed(context: Context, isContactPermissionGranted: Boolean) {
        val isFirstImportContacts =
                NeoUserSp.getBoolean("is_first_import_user_contact", true)

        if (isContactPermissionGranted && isFirstImportContacts) {
            NeoUserSp.putBoolean("is_first_import_user_contact", false)
            compositeDisposable.add(
                    Single.create<List<LocalContact>> {
                        it.onSuccess(
                                ContactProviderHelper.getLocalContacts(context)
                        )
                    }
                            .flatMapCompletable(Function<List<LocalContact>, CompletableSource> { localContacts ->
                                localContactList.clear()
                                localContactList.addAll(localContacts)
                                // An empty address book completes without calling the server, so
                                // neither the banner state nor the unmatched count is set.
                                if (localContacts.isEmpty()) {
                                    Completable.complete()
                                } else {
                                    syncContactsImpl()
                                }
                            })
                            .subscribe(Action { }, Consumer<Throwable> { e ->
                                Log.e("ContactTabViewModel", RxJava2Debug.getEnhancedStackTrace(e))
                            })
            )
        }
    }

    private fun syncContactsImpl(): Completable {
        val sdkContacts = ArrayList<Contact>().apply {
            localContactList.forEach {
                // Each device contact is sent with one channel: its email when present, otherwise
                // its phone number. The identifier is the contactId as a string, which is how the
                // reply is matched back below.
                if (it.getEmail().isNotEmpty()) {
                    val contact = Contact.Builder()
                            .setIdentifier(it.contactId.toString())
                            .setName(it.getName())
                            .setEmail(it.getEmail())
                            .buildContact()
                    add(contact)
                } else {
                    val contact = Contact.Builder()
                            .setIdentifier(it.contactId.toString())
                            .setName(it.getName())
                            .setMobile(it.getPhoneNumber())
                            .buildContact()
                    add(contact)
                }
            }
        }
        return NeoBizSender.matchContacts(sdkContacts)
                .doOnSuccess(Consumer<List<Contact>> { matchedAllContacts ->
                    val newImportCount = ArrayList<LocalContact>().apply {
                        val iterator = this@ContactTabViewModel.localContactList.iterator()
                        while (iterator.hasNext()) {
                            val localContact = iterator.next()
                            var isFind = false
                            val matchedIterator = matchedAllContacts.iterator()
                            while (matchedIterator.hasNext()) {
                                val importContact = matchedIterator.next()
                                if (localContact.contactId.toString() == importContact.identifier) {
                                    isFind = true
                                    break
                                }
                            }

                            if (isFind && none { it.contactId == localContact.contactId }) add(localContact)
                        }
                    }.size
                    // Counts distinct contactIds. Example: local ids 1, 2, 2, 3 and reply
                    // identifiers "1" and "2" give newImportCount 2 and totalCount 3, so the
                    // banner gets 1.
                    val totalCount = ArrayList<LocalContact>().apply {
                        var source = HashSet<Long>()
                        this@ContactTabViewModel.localContactList.forEach {
                            if (source.add(it.contactId)) {
                                add(it)
                            }
                        }
                    }.size
                    // postValue is used because this step runs before observeOn, on whatever
                    // thread the match result arrives on.
                    notUseAppCountLiveData.postValue(
                            totalCount - newImportCount
                    )
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> {
                    syncContactStateLiveData.value = ContactSyncBanner.State.SYNCING
                })
                .doOnError(Consumer<Throwable> {
                    syncContactStateLiveData.value = ContactSyncBanner.State.FAILED
                })
                .doOnSuccess(Consumer<List<Contact>> {
                    syncContactStateLiveData.value = ContactSyncBanner.State.COMPLETE
                    // A silent refresh, so the newly matched friends appear without showing the
                    // loading spinner.
                    refreshContacts(true)
                })
                .ignoreElement()
    }

    fun reSyncContact() {
        compositeDisposable.add(syncContactsImpl().subscribe(Action { }, Consumer<Throwable> { e ->
            Log.e("ContactTabViewModel", RxJava2Debug.getEnhancedStackTrace(e))
        }))

    }

    /**
     * Wraps the callback lookup in a Single. An empty id list succeeds at once with an empty map
     * and makes no service call. A failure surfaces the exception from ErrorResult and fails the
     * enclosing load.
     */
    private fun getChatter(userIds: List<String>): Single<Map<String, Chatter>> {
        return Single.create<Map<String, Chatter>> { emitter ->
            if (userIds.isEmpty()) {
                emitter.onSuccess(emptyMap())
            } else {
                NeoChatterService.getInstance().getChattersByIds(userIds, object : IGetDataCallback<Map<String, Chatter>> {
                    override fun onSuccess(chatters: Map<String, Chatter>) {
                        emitter.onSuccess(chatters)
                    }

                    override fun onError(err: ErrorResult) {
                        emitter.onError(err.getException())
                    }
                })
            }
        }
    }

    /**
     * Mutates each contact in place. The avatar and name come from the matching chatter,
     * preferring the localized name, then the plain name, then an empty string when no chatter was
     * returned. A sort label is computed from the name only when the contact has none.
     */
    private fun resolveContacts(data: Map<String, Chatter>, contacts: List<NeoContact>): List<NeoContact> {
        contacts.forEach { neoContact ->
            neoContact.avatarKey = data[neoContact.userId]?.getAvatarKey() ?: ""
            neoContact.nickName = data[neoContact.userId]?.getLocalizedName() ?: data[neoContact.userId]?.getName() ?: ""
            if (neoContact.sortLabel.isEmpty()) {
                neoContact.sortLabel = ContactLocaleUtils.getInstance().getLabel(neoContact.nickName)
            }
        }
        // sortedWith returns a new sorted list and leaves the input order as it was.
        return contacts.sortedWith(comparator)
    }

    private fun resolveRecommendContacts(data: Map<String, Chatter>, contacts: List<NeoContact>): List<NeoContact> {
        contacts.forEach { contact ->
            contact.avatarKey = data[contact.userId]?.getAvatarKey() ?: ""
            contact.nickName = data[contact.userId]?.getLocalizedName() ?: data[contact.userId]?.getName() ?: ""
        }


        return contacts
    }

    // Sorts by sort label, then by nick name, both ignoring case
    private fun compareContacts(o1: NeoContact, o2: NeoContact): Int {
        val nickName1 = o1.nickName
        val nickName2 = o2.nickName
        val sortLabel1 = o1.sortLabel
        val sortLabel2 = o2.sortLabel
        // Example: labels "b" and "B" count as equal, so "Bea" sorts before "bob" by name. Labels
        // "A" and "b" decide the order without looking at names.
        return if (sortLabel1.equals(sortLabel2, true)) {
            nickName1.compareTo(nickName2, true)
        } else {
            sortLabel1.compareTo(sortLabel2, true)
        }
    }

    /**
     * Clears every pending load before the ViewModel finishes, so no subscription callback later
     * writes to its lists or LiveData.
     */
    public override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
