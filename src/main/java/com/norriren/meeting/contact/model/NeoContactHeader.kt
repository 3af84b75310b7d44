package com.norriren.meeting.contact.model

/**
 * The first row of the contacts list, where its header view goes; it is no contact.
 */
class NeoContactHeader : NeoContact("")
