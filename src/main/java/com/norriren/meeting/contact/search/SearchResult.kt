/*
 * One search hit: object, index, keyword, matched text, match type.
 */
package com.norriren.meeting.contact.search

data class SearchResult(
    val originObj: ISearchable,
    val index: Int,
    val keyword: String,
    val content: String,
    val matchType: Int
)
