/*
 * Keeps one process-wide list of ContactDataListener objects and sends contact adds, deletes and
 * friend-status changes to the server through NeoBizSender. After each successful change it calls
 * notifyDataSetChanged on every registered listener. addListener and removeListener change the
 * same list that the three change methods read when a request succeeds. A failed request reaches
 * only the caller and never the listeners, so listeners hear only about changes the server
 * accepted.
 */
package com.norriren.meeting.contact.base

import com.bytedance.moss.MossProxy
import com.norriren.meeting.component.net.INeoDataCallback
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.component.net.NeoErrorResult
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest
import com.ss.android.lark.pb.videoconference.v1.Contact
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

object ContactDataObserver {

    // Hot-fix redirect, checked by MossProxy before each method body.
    @kotlin.jvm.JvmField
    var changeQuickRedirect: com.bytedance.moss.IMoss? = null

    /**
     * Plain list with no duplicate check: adding the same listener twice gives two entries and two
     * notifications per change, and removeListener drops only the first match. Entries stay until
     * removed, and this object holds each one strongly.
     */
    private val listeners = mutableListOf<ContactDataListener>()

    /**
     * Implemented by ContactBaseFragment. The callback carries no data, so a receiver must re-read
     * whatever it displays.
     */
    interface ContactDataListener {
        fun notifyDataSetChanged()
    }

    @JvmStatic
    fun addListener(listener: ContactDataListener) {
        if (MossProxy.iS(arrayOf<Any?>(listener), null, changeQuickRedirect, true, 8931, arrayOf<Class<*>>(ContactDataListener::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(listener), null, changeQuickRedirect, true, 8931, arrayOf<Class<*>>(ContactDataListener::class.java), Void.TYPE)
            return
        }
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: ContactDataListener) {
        if (MossProxy.iS(arrayOf<Any?>(listener), null, changeQuickRedirect, true, 8932, arrayOf<Class<*>>(ContactDataListener::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(listener), null, changeQuickRedirect, true, 8932, arrayOf<Class<*>>(ContactDataListener::class.java), Void.TYPE)
            return
        }
        listeners.remove(listener)
    }


    /**
     * Returns the request as a Single moved to the Android main thread. doOnSuccess notifies
     * listeners there before the subscriber's own onSuccess runs, so a subscriber sees listeners
     * already told. On error no listener is notified and the error goes on to the subscriber. The
     * redirect path returns its own Single, cast to this type.
     */
    @JvmStatic
    fun addContacts(userInfoArray: List<AddNeoContactsRequest.UserInfo>): Single<List<Contact>> {
        if (MossProxy.iS(arrayOf<Any?>(userInfoArray), null, changeQuickRedirect, true, 8934, arrayOf<Class<*>>(MutableList::class.java), Single::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(userInfoArray), null, changeQuickRedirect, true, 8934, arrayOf<Class<*>>(MutableList::class.java), Single::class.java) as Single<List<Contact>>
        }
        return NeoBizSender.addContacts(userInfoArray).observeOn(AndroidSchedulers.mainThread()).doOnSuccess {
            listeners.forEach { listener -> listener.notifyDataSetChanged() }
        }
    }

    @JvmStatic
    fun deleteContacts(contactIds: List<String>, callback: INeoDataCallback<List<String>>) {
        if (MossProxy.iS(arrayOf<Any?>(contactIds, callback), null, changeQuickRedirect, true, 8935, arrayOf<Class<*>>(MutableList::class.java, INeoDataCallback::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(contactIds, callback), null, changeQuickRedirect, true, 8935, arrayOf<Class<*>>(MutableList::class.java, INeoDataCallback::class.java), Void.TYPE)
            return
        }
        // The server callback is typed MutableList while the caller's callback takes List;
        // notifySuccess hands the result over unchanged.
        NeoBizSender.removeContacts(contactIds).start(object : INeoDataCallback<MutableList<String>> {
            override fun onSuccess(data: MutableList<String>?) {
                if (MossProxy.iS(arrayOf<Any?>(data), this, changeQuickRedirect, false, 8942, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(data), this, changeQuickRedirect, false, 8942, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                    return
                }
                notifySuccess(data)
            }

            override fun onError(error: NeoErrorResult?) {
                if (MossProxy.iS(arrayOf<Any?>(error), this, changeQuickRedirect, false, 8943, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(error), this, changeQuickRedirect, false, 8943, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)
                    return
                }
                // Errors go only to the caller. Listeners are not told, so their data stays as it
                // was before the request.
                callback.onError(error)
            }

            // The caller's onSuccess finishes before any notifyDataSetChanged call. Both run on
            // whichever thread delivers this callback, because nothing here moves them to the main
            // thread the way addContacts does.
            private fun notifySuccess(data: MutableList<String>?) {
                if (MossProxy.iS(arrayOf<Any?>(data), this, changeQuickRedirect, false, 8941, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(data), this, changeQuickRedirect, false, 8941, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
                    return
                }
                callback.onSuccess(data)
                listeners.forEach { listener -> listener.notifyDataSetChanged() }
            }
        })
    }

    /**
     * Same flow as deleteContacts: the caller's onSuccess runs first, then every listener is
     * notified, and errors reach only the caller.
     */
    @JvmStatic
    fun updateFriendStatus(userId: String, isFriend: Boolean, callback: INeoDataCallback<Any>) {
        // The Boolean goes to the redirect as a byte, 1 for true and 0 for false, while the type
        // list still names the primitive boolean.
        if (MossProxy.iS(arrayOf<Any?>(userId, (if (isFriend) 1 else 0).toByte(), callback), null, changeQuickRedirect, true, 8936, arrayOf(String::class.java, Boolean::class.javaPrimitiveType, INeoDataCallback::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(userId, (if (isFriend) 1 else 0).toByte(), callback), null, changeQuickRedirect, true, 8936, arrayOf(String::class.java, Boolean::class.javaPrimitiveType, INeoDataCallback::class.java), Void.TYPE)
            return
        }
        NeoBizSender.modifyContact(userId, isFriend).start(object : INeoDataCallback<Any> {
            override fun onSuccess(data: Any) {
                if (MossProxy.iS(arrayOf<Any?>(data), this, changeQuickRedirect, false, 8939, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(data), this, changeQuickRedirect, false, 8939, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                    return
                }
                callback.onSuccess(data)
                listeners.forEach { listener -> listener.notifyDataSetChanged() }
            }

            override fun onError(error: NeoErrorResult?) {
                if (MossProxy.iS(arrayOf<Any?>(error), this, changeQuickRedirect, false, 8940, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(error), this, changeQuickRedirect, false, 8940, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)
                    return
                }
                callback.onError(error)
            }
        })
    }

}
