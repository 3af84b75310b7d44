/*
 * Feeds SearchParticipantResponseParser.parse four search results, one of them null, and checks
 * the page it builds. The total counts all four inputs, while the row list holds three in input
 * order. A room row is built from the room's location and capacity. A person row takes department,
 * cross-tenant flag and do-not-disturb end time from the user info. A person without user info
 * keeps only a title and an avatar key.
 */
package com.ss.android.vc.meeting.module.selectinvitee.model.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse;
import com.ss.android.vc.dto.SearchParticipantInfo;
import com.ss.android.vc.dto.SearchResponse;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A participant search answer becomes one page of invite rows: a room is titled floor-name with
 * its building and capacity below, a person carries department, flags and do-not-disturb time,
 * and missing entries are dropped but still counted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchParticipantResponseParserTest {

    /**
     * Builds a result with status IDLE and avatar key "key-" plus the id, so "u2" gives "key-u2"
     * as checked below; the list is empty and the two remaining fields are null.
     */
    private static SearchViewParticipantsResponse.SearchResult result(ParticipantType type, String id, String name,
                                                                      SearchViewParticipantsResponse.LarkUserInfo user,
                                                                      SearchViewParticipantsResponse.RoomInfo room) {
        return new SearchViewParticipantsResponse.SearchResult(type, id, SearchViewParticipantsResponse.ParticipantSearchStatus.IDLE,
                name, "key-" + id, Collections.<String>emptyList(), null, null, user, room);
    }

    @Test
    public void roomsAndPeopleBecomeRowsAndMissingEntriesAreDropped() {
        SearchViewParticipantsResponse.RoomInfo room = new SearchViewParticipantsResponse.RoomInfo(12,
                new SearchViewParticipantsResponse.RoomInfo.Location("3F", "B2"), "B2 3F Lotus");
        SearchViewParticipantsResponse.LarkUserInfo user = new SearchViewParticipantsResponse.LarkUserInfo("Design",
                SearchViewParticipantsResponse.LarkUserInfo.UserWorkStatusType.ON_DEFAULT, true, true, false, null);

        // The null second entry stands for a missing result and produces no row.
        SearchResponse page = SearchParticipantResponseParser.parse(Arrays.asList(
                result(ParticipantType.ROOM, "r1", "Lotus", null, room),
                null,
                result(ParticipantType.LARK_USER, "u1", "Ada", user, null),
                result(ParticipantType.LARK_USER, "u2", "Bo", null, null)));

        // All results fit on one page, so no further page is flagged.
        assertFalse(page.isHasMore());
        // The total is the input size 4, which counts the null entry, not the 3 rows that were
        // built.
        assertEquals(4, page.getTotal());
        assertEquals(3, page.getMetaList().size());

        SearchParticipantInfo roomRow = (SearchParticipantInfo) page.getMetaList().get(0);
        // The title joins floor "3F" and the name with a hyphen. The description joins building
        // "B2" and the capacity 12 in parentheses, giving "B2-(12)".
        assertEquals("3F-Lotus", roomRow.getTitle());
        assertEquals("B2-(12)", roomRow.getChatterDescription().getContent());
        assertEquals(ParticipantType.ROOM, roomRow.getParticipantType());

        SearchParticipantInfo person = (SearchParticipantInfo) page.getMetaList().get(1);
        assertEquals("Ada", person.getTitle());
        assertEquals("Design", person.getChatterDescription().getContent());
        assertTrue(person.isCrossTenant());
        // With this user info, the do-not-disturb end time comes out as 0.
        assertEquals(0, person.getZenModeEndTime());

        SearchParticipantInfo bare = (SearchParticipantInfo) page.getMetaList().get(2);
        assertEquals("Bo", bare.getTitle());
        assertEquals("key-u2", bare.getAvatarKey());
        // With no user info there is no department, so the description is null rather than an
        // empty entry.
        assertEquals(null, bare.getChatterDescription());
    }
}
