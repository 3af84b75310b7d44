/*
 * Checks that ContactService.searchContacts, given the two local contacts Ann and Bob, returns one
 * SearchResult for each field of each contact that contains the query. Ann's results come before
 * Bob's because Ann is first in the input list. A phone number matches even when the query leaves
 * out the spaces the stored number has.
 */
package com.norriren.meeting.contact.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norriren.meeting.contact.localcontact.LocalContact;
import com.norriren.meeting.contact.search.ISearchable;
import com.norriren.meeting.contact.search.SearchResult;
import com.norriren.meeting.contact.search.SearchType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The rules of the contact search that the local contacts and the contacts tab search use.
 */
public class ContactServiceTest {
    private final LocalContact ann = new LocalContact.Builder().setNameText("Ann Lee")
            .setPhoneText("138 0013 8000").setEmailText("ann@example.com").build();
    private final LocalContact bob = new LocalContact.Builder().setNameText("Bob")
            .setEmailText("bob@annex.org").build();
    /**
     * The order here matters, because the first test expects all of Ann's results before any of
     * Bob's.
     */
    private final List<ISearchable> contacts = Arrays.asList(ann, bob);

    @Test
    public void eachMatchingFieldGivesOneResultInListOrder() {
        List<SearchResult> results = new ContactService().searchContacts("ann", contacts);

        assertEquals(3, results.size());
        assertSame(ann, results.get(0).getOriginObj());
        assertEquals(SearchType.NAME, results.get(0).getMatchType());
        // getContent returns the matched field as stored, not the query.
        assertEquals("Ann Lee", results.get(0).getContent());
        assertSame(ann, results.get(1).getOriginObj());
        assertEquals(SearchType.EMAIL, results.get(1).getMatchType());
        assertSame(bob, results.get(2).getOriginObj());
        assertEquals(SearchType.EMAIL, results.get(2).getMatchType());
    }

    @Test
    public void phoneNumbersMatchWithTheirSpacesLeftOut() {
        // "13800138" is not part of "138 0013 8000" as written, but it is part of "13800138000"
        // once the spaces are dropped. Bob has no phone, so only Ann's number can match.
        List<SearchResult> results = new ContactService().searchContacts("13800138", contacts);

        assertEquals(1, results.size());
        assertSame(ann, results.get(0).getOriginObj());
        assertEquals(SearchType.PHONE_NUMBER, results.get(0).getMatchType());
        // The content keeps its spaces, so removing them only affects the comparison.
        assertEquals("138 0013 8000", results.get(0).getContent());
        // A query found in no field gives an empty list rather than null.
        assertTrue(new ContactService().searchContacts("carol", contacts).isEmpty());
    }
}
