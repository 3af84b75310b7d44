/*
 * Builds a history entry for a CALL whose abbreviated meeting info lists no participants, and
 * checks that the avatar load still calls back, with a null user.
 */
package com.ss.android.vc.meeting.module.tab.main;

import static org.junit.Assert.assertTrue;

import com.ss.android.vc.entity.HistoryMeeting;
import com.ss.android.vc.entity.VCHistoryType;
import com.ss.android.vc.entity.VCMeetingAbbrInfo;
import com.ss.android.vc.entity.VideoChat;

import java.util.Collections;

import org.junit.Test;

/**
 * A call in the history list whose other party is not known.
 */
public class VcMainTabItemModelTest {

    @Test
    public void aCallWithNoOtherParticipantStillAnswersTheAvatarLoad() {
        VCMeetingAbbrInfo info = new VCMeetingAbbrInfo("m1", "", 0, 0, null, null, VideoChat.Type.CALL, null, null,
                Collections.emptyList(), null, null, false, "", 0);
        VcMainTabItemModel model = VcMainTabItemModel.newHistoryModel(new HistoryMeeting("h1", VCHistoryType.CALL, null, info));
        // A one-element array lets the lambda record its answer, because captured locals must be
        // effectively final. The value stays false if the callback never runs or receives a
        // non-null user.
        boolean[] answered = {false};
        model.loadCallAvatarUser(user -> answered[0] = user == null);
        assertTrue(answered[0]);
    }
}
