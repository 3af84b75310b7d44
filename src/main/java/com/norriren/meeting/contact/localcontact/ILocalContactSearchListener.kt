package com.norriren.meeting.contact.localcontact

/**
 * Receives the local contacts that match a search, with the matched text highlighted.
 */
interface ILocalContactSearchListener {
    fun onResult(contacts: List<@JvmSuppressWildcards LocalContact>)
}
