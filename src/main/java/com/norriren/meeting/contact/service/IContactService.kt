/*
 * Searches a list of searchable items by keyword and returns the matches as SearchResult entries.
 */
package com.norriren.meeting.contact.service

import com.norriren.meeting.contact.search.ISearchable
import com.norriren.meeting.contact.search.SearchResult

interface IContactService {
    fun searchContacts(keyword: String, originList: List<ISearchable>): List<SearchResult>
}
