/*
 * Holds the recommended contacts as LiveData and marks them as added once an add request succeeds.
 * initContacts must run first to seed the list. addContacts sends one request for the given user
 * ids and then, on the main thread, flips the matching entries before republishing the same list.
 * Subscriptions live in one CompositeDisposable that is disposed with the ViewModel.
 */
package com.norriren.meeting.contact.recommend

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.norriren.meeting.contact.base.ContactDataObserver
import com.norriren.meeting.contact.model.NeoContact
import com.norriren.meeting.contact.model.RecommendContact
import com.ss.android.lark.log.Log
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ContactRecommendViewModel : ViewModel() {

    private val contactListLiveData: MutableLiveData<List<RecommendContact>> = MutableLiveData()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun contacts() = contactListLiveData

    fun initContacts(contacts: List<NeoContact>) {
        contactListLiveData.value = contacts.map { RecommendContact(it) }
    }

    fun addContacts(contacts: List<String>) {
        compositeDisposable.add(
                ContactDataObserver.addContacts(contacts.map {
                    AddNeoContactsRequest.UserInfo.Builder().apply { userId = it }.buildUserInfo()
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val contacts = contactListLiveData.value
                            // If initContacts was never called there is nothing to update, and the
                            // result is dropped.
                            if (contacts != null) {
                                contacts.forEach { contact ->
                                    it.find { it.user_id == contact.contact.userId}?.let {
                                        contact.isAdded = true
                                        contact.contact.isFriend = true
                                        contact.isChecked = false
                                    }
                                }
                                // The items are mutated in place, so the same list is set again to
                                // make observers redraw.
                                contactListLiveData.value = contacts
                            }
                        }, {
                            // Failures are only logged; no contact state changes.
                            Log.e("ContactRecommendViewModel", it)
                        }))

    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

}
