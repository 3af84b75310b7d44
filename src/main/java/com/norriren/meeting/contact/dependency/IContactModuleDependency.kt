package com.norriren.meeting.contact.dependency

/**
 * What the contacts module reads from the app; so far nothing, the module reaches its services
 * directly.
 */
interface IContactModuleDependency
