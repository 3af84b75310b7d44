package com.norriren.meeting.contact.base

import android.os.Bundle
import android.support.v4.app.Fragment
import com.bytedance.moss.MossProxy
import com.norriren.meeting.component.contact.INeoContactChangeListener
import com.norriren.meeting.component.contact.NeoContactDataManager
import com.ss.android.lark.pb.videoconference.v1.Contact

/**
 * Registers with both contact sources in onCreate and leaves them in onDestroy, so subclasses
 * only override the callbacks.
 */
open class ContactBaseFragment : Fragment(), INeoContactChangeListener, ContactDataObserver.ContactDataListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MossProxy.iS(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 8927, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 8927, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(savedInstanceState);
        NeoContactDataManager.getInstance().addListener(this)
        ContactDataObserver.addListener(this)
    }

    override fun onDestroy() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 8928, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 8928, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Both holders keep a strong reference to this fragment, so removal must run or the
        // fragment is never released.
        NeoContactDataManager.getInstance().removeListener(this)
        ContactDataObserver.removeListener(this)
        super.onDestroy()
    }

    /**
     * Both callbacks are no-ops here; subclasses override the ones they react to.
     */
    override fun onContactChange(contactList: List<Contact>?) {
    }

    override fun notifyDataSetChanged() {
    }

    companion object {
        // Hot-fix redirect, checked by MossProxy before each method body.
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.bytedance.moss.IMoss? = null
    }
}
