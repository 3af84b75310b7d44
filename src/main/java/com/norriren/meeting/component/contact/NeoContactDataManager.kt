/*
 * Keeps an in-memory contact list: fetchContactList replaces it with the backend snapshot, and
 * later server pushes of deleted or modified users are merged into it. The single instance
 * registers its push listener once when created. After each merge, every registered listener is
 * notified with the same mutable list.
 */
package com.norriren.meeting.component.contact

import com.norriren.framework.thread.ThreadUtils
import com.norriren.meeting.component.net.NeoBizSender
import com.ss.android.lark.pb.videoconference.v1.Command
import com.ss.android.lark.pb.videoconference.v1.Contact
import com.ss.android.lark.pb.videoconference.v1.NeoPushContactUpdateInfo
import com.ss.android.lark.sdk.Log
import com.ss.android.lark.sdk.PushDispatcher

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 联系人管理器，从后端拉取联系人数据并同步更新变化的成员数据
 */
internal class NeoContactDataManager private constructor() {

    private val contacts: MutableList<Contact> = mutableListOf()
    private val listeners: MutableList<INeoContactChangeListener> = CopyOnWriteArrayList()

    init {
        registerPushListener()
    }

    fun fetchContactList(): Single<List<Contact>> {
        return NeoBizSender.getContactSnapInfoList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(Consumer {
                    // Clearing before adding makes each successful fetch a full replacement, while
                    // a failed fetch leaves the previous list untouched.
                    contacts.clear()
                    contacts.addAll(it.contact_users)
                })
                .map(Function { it.contact_users })
    }

    fun addListener(listener: INeoContactChangeListener) {
        ThreadUtils.post(Runnable {
            // Duplicate registrations are ignored, so a listener is notified only once per update.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        })
    }

    fun removeListener(listener: INeoContactChangeListener?) {
        ThreadUtils.post(Runnable {
            listeners.remove(listener)
        })
    }

    private fun registerPushListener() {
        PushDispatcher.getInstance().registerListener(Command.NEO_PUSH_CONTACT_INFO_UPDATE, object : PushDispatcher.ISdkPushListener {
            override fun onPush(request: ByteArray, extra: String?, isLocal: Boolean, isOnline: Boolean) {
                try {
                    // A payload that fails to decode is logged and dropped, so no merge happens
                    // and listeners are not notified.
                    val pushContactUpdateInfo = NeoPushContactUpdateInfo.ADAPTER.decode(request)
                    Log.i("NeoContactService", "onContactChange:$pushContactUpdateInfo")
                    ThreadUtils.post(Runnable {
                        mergeContacts(contacts, pushContactUpdateInfo)
                        listeners.forEach {
                            // Listeners receive the live list itself, which later fetches and
                            // merges keep changing.
                            it.onContactChange(contacts)
                        }
                    })
                } catch (e: IOException) {
                    Log.e("NeoContactService", e.message)
                }
            }

        })
    }

    private fun mergeContacts(contacts: MutableList<Contact>, pushInfo: NeoPushContactUpdateInfo) {
        if (pushInfo.deleted_users != null && pushInfo.deleted_users.values.isNotEmpty()) {
            // A contact is removed when its user_id maps to a non-null entry, and deletions are
            // applied before modifications.
            contacts.removeAll { pushInfo.deleted_users[it.user_id] != null }
        }
        if (pushInfo.modified_users != null && pushInfo.modified_users.values.isNotEmpty()) {
            contacts.forEachIndexed { index, contact ->
                pushInfo.modified_users[contact.user_id]?.let {
                    // Existing entries are replaced in place, so their positions in the list are
                    // kept.
                    contacts[index] = it
                }
            }
            // Pushed users whose user_id is not yet in the list are appended in map order. For
            // example, [A, B] with modified {B: B2, C: C1} becomes [A, B2, C1].
            val newContactList = arrayListOf<Contact>()
            pushInfo.modified_users.values.forEach {
                if (!contacts.any { item -> it.user_id == item.user_id }) {
                    newContactList.add(it)
                }
            }
            contacts.addAll(newContactList)
        }
    }

    object Holder {
        /**
         * The holder creates the instance on first access, which also registers the push listener
         * only once.
         */
        val instance = NeoContactDataManager()
    }

    companion object {
        fun getInstance() = Holder.instance
    }
}
