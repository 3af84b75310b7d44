/*
 * Searches a list of searchable contacts for a keyword and returns one SearchResult for each
 * matching field. Each entry's name, phone number and e-mail are compared case-insensitively, and
 * results keep the input order, with name before phone before e-mail for each entry. Phone and
 * e-mail are matched with their whitespace removed, and originalIndex maps the match position back
 * into the text as shown. When MossProxy.iS returns true, searchContacts returns MossProxy.aD's
 * result instead of running its own body.
 */
package com.norriren.meeting.contact.service

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.meeting.contact.search.ISearchable
import com.norriren.meeting.contact.search.SearchResult
import com.norriren.meeting.contact.search.SearchType
import java.util.LinkedList

class ContactService : IContactService {

    companion object {
        @JvmField
        var mossHandle: IMoss? = null
    }
    
    /**
     * An empty keyword matches every field, so each contact then yields three results. An empty
     * originList gives an empty list.
     */
    override fun searchContacts(keyword: String, originList: List<ISearchable>): List<SearchResult> {
        if (MossProxy.iS(arrayOf(keyword, originList), this, mossHandle,
                false, 9310, arrayOf(String::class.java, List::class.java), List::class.java)) {
            return MossProxy.aD(arrayOf(keyword, originList), this, mossHandle, false,
                    9310, arrayOf(String::class.java, List::class.java), List::class.java) as List<SearchResult>
        }
        val resultList = LinkedList<SearchResult>()
        for (searchOption in originList) {
            val name = searchOption.getName()
            if (name.contains(keyword, ignoreCase = true)) {
                resultList.add(SearchResult(searchOption, name.indexOf(keyword, ignoreCase = true), keyword, searchOption.getName(), SearchType.NAME))
            }
            // Whitespace is ignored when matching phone numbers and e-mails
            val phone = searchOption.getPhoneNumber().replace("\\s+".toRegex(), "")
            if (phone.contains(keyword, ignoreCase = true)) {
                // Example: phone "12 345" with keyword "34" gives stripped index 2, and
                // originalIndex maps it to 3 in "12 345". An index past the last non-whitespace
                // character maps to 0.
                resultList.add(SearchResult(searchOption, originalIndex(searchOption.getPhoneNumber(), phone.indexOf(keyword, ignoreCase = true)), keyword, searchOption.getPhoneNumber(), SearchType.PHONE_NUMBER))
            }
            val email = searchOption.getEmail().replace("\\s+".toRegex(), "")
            if (email.contains(keyword, ignoreCase = true)) {
                resultList.add(SearchResult(searchOption, originalIndex(searchOption.getEmail(), email.indexOf(keyword, ignoreCase = true)), keyword, searchOption.getEmail(), SearchType.EMAIL))
            }
        }
        return resultList
    }

    // Maps an index in the text with its whitespace left out back to the text as shown
    private fun originalIndex(text: String, strippedIndex: Int): Int =
            text.indices.filterNot { text[it].toString().matches("\\s".toRegex()) }.getOrElse(strippedIndex) { 0 }
}
