/*
 * Pairs a NeoContact with mutable added and checked flags, both false initially.
 */
package com.norriren.meeting.contact.model

class RecommendContact(
        val contact: NeoContact,
        var isAdded: Boolean = false,
        var isChecked: Boolean = false)
