package com.norriren.meeting.component.contact

import com.ss.android.lark.pb.videoconference.v1.Contact

/**
 * Told when the user's contact list has changed.
 */
interface INeoContactChangeListener {
    fun onContactChange(contactList: List<Contact>?)
}
