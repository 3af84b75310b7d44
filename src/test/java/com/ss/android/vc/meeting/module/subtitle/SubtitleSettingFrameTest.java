/*
 * Creates a meeting on the server as a fresh guest, opens the subtitle settings frame for it and
 * taps the second spoken-language option. It then reads the server's pushed meeting snapshots
 * until the guest's own participant entry shows the new language. A push listener decodes each
 * combined-info push into a bounded queue. The polling loop drains that queue while idling the
 * main looper, so the frame's request and the server's answer can complete. The final checks
 * require the entry to carry "en_us" with translation switched on.
 */
package com.ss.android.vc.meeting.module.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioGroup;

import com.norriren.meeting.app.initiator.NotificationInitor;
import com.norriren.meeting.app.task.InitVideoChatTask;
import com.norriren.meeting.app.task.ModuleDependencyInitorTask;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.Participant;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.VideoChatCombinedInfo;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.lark.sdk.PushDispatcher;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.vc.R;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.meeting.MeetingFactory;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * In the subtitle settings the user picks the language they speak; the meeting's server then
 * holds it, with subtitles on, in the user's participant settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleSettingFrameTest {

    /**
     * Initialises the app's modules before each test, as at launch, so the meeting and the frame
     * find their dependencies.
     */
    @Before
    public void startVideoChat() {
        // As the app's launch tasks do once the policy is agreed.
        new ModuleDependencyInitorTask().execute(RuntimeEnvironment.getApplication());
        NotificationInitor.init(RuntimeEnvironment.getApplication());
        new InitVideoChatTask().execute(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pickingTheSpokenLanguageReachesTheServer() throws Exception {
        // The returned id is how the loop below finds this guest's own entry in each pushed
        // participant list.
        String user = SdkTestUser.newGuest();
        JoinMeetingResponse created = SdkSender.sendRequestSync(Command.JOIN_MEETING, new JoinMeetingRequest.Builder()
                .joinType(JoinMeetingRequest.JoinType.JOIN_VC_CREATE_ONLY)
                .creationMetaData(new JoinMeetingRequest.CreationMetaData(VideoChatInfo.Type.MEET, "subtitles", null, null, null, null, null))
                .selfParticipantInfo(new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_GUEST_USER,
                        new ParticipantSettings.Builder().microphoneMuted(false).build())), JoinMeetingResponse.ADAPTER::decode);
        VideoChat videoChat = new VideoChat();
        videoChat.setId(created.video_chat_info.id);

        // Holds up to 8 snapshots; the loop below polls them out as they arrive.
        BlockingQueue<VideoChatCombinedInfo> pushes = new ArrayBlockingQueue<>(8);
        PushDispatcher.getInstance().registerListener(Command.PUSH_VIDEO_CHAT_COMBINED_INFO, (data, contextId, publicLog, debugLog) -> {
            try {
                pushes.add(VideoChatCombinedInfo.ADAPTER.decode(data));
            } catch (IOException e) {
                // The listener lambda cannot throw the checked IOException, so a failed decode
                // becomes an unchecked AssertionError.
                throw new AssertionError(e);
            }
        });
        try {
            SubtitleSettingFrame frame = new SubtitleSettingFrame(RuntimeEnvironment.getApplication());
            // The meeting holds its video chat once the state machine hands it over.
            Meeting meeting = MeetingFactory.create(videoChat);
            // Hands the video chat to the meeting as the state machine would, so the frame's
            // change is made for this meeting.
            meeting.updateVideoChat(videoChat);
            // Both language arguments are "zh_cn", so picking "en_us" below is a change from the
            // starting setting.
            frame.initSetting(meeting, "zh_cn", "zh_cn");
            RadioGroup spoken = frame.findViewById(R.id.subtitle_spoken_languages);
            // Child 1 is the group's second option; the loop below expects it to stand for
            // "en_us".
            spoken.getChildAt(1).performClick();

            // The join's own push may still be on its way: the user's entry of the newest push counts.
            Participant self = null;
            // Each round idles the main looper and then waits up to 10 ms for a push, for at most
            // 300 rounds. self is overwritten by every push that lists the guest, so an older
            // snapshot with another language does not end the loop. The loop ends once the latest
            // entry reads "en_us" or the rounds run out.
            for (int i = 0; i < 300 && (self == null || !"en_us".equals(self.settings.spoken_language)); i++) {
                ShadowLooper.idleMainLooper();
                VideoChatCombinedInfo pushed = pushes.poll(10, TimeUnit.MILLISECONDS);
                // A poll that times out returns null, which is read as an empty participant list.
                for (Participant p : pushed == null ? Collections.<Participant>emptyList() : pushed.in_meeting_info.participants) {
                    if (user.equals(p.id)) {
                        self = p;
                    }
                }
            }
            assertNotNull(self);
            assertEquals("en_us", self.settings.spoken_language);
            // Picking a spoken language is expected to switch translation on as well.
            assertTrue(self.settings.is_translation_on);
        } finally {
            // Removes the listener even when an assertion fails, so nothing keeps feeding this
            // test's queue.
            PushDispatcher.getInstance().unregisterListener(Command.PUSH_VIDEO_CHAT_COMBINED_INFO);
        }
    }
}
