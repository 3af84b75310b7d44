package com.norriren.meeting.contact.search

/**
 * Something the contact search can match by name, phone number or e-mail.
 */
interface ISearchable {
    fun getName(): String

    fun getPhoneNumber(): String

    fun getEmail(): String
}
