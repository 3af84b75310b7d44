/*
 * Checks what RecordViewControl does when a participant taps record in the meeting's "more" panel.
 * The meeting's record control must enter its requesting state and the status label must fade to
 * 0.3 alpha. The panel must also be dismissed through the settings presenter. The test inflates
 * the call container and the more panel into one activity and creates a MEET meeting with
 * MeetingFactory. It supplies both presenter interfaces inline as stubs.
 */
package com.ss.android.vc.meeting.module.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norriren.meeting.app.initiator.NotificationInitor;
import com.norriren.meeting.app.task.InitVideoChatTask;
import com.norriren.meeting.app.task.ModuleDependencyInitorTask;
import com.ss.android.vc.R;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.meeting.MeetingFactory;
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;
import com.ss.android.vc.meeting.module.setting.IMeetingSettingPresent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The record item of a meeting's "more" panel.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordViewControlTest {

    /**
     * Runs before each test so the video-chat module is set up before a meeting is created.
     */
    @Before
    public void startVideoChat() {
        // As the app's launch tasks do once the policy is agreed.
        new ModuleDependencyInitorTask().execute(RuntimeEnvironment.getApplication());
        NotificationInitor.init(RuntimeEnvironment.getApplication());
        new InitVideoChatTask().execute(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aParticipantsTapAsksTheHostAndTheItemShowsTheRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // The call container is inflated straight into root. The more panel is inflated with
        // attachToRoot false and then added, so panel is the panel's own root view rather than
        // root.
        LayoutInflater.from(activity).inflate(R.layout.meeting_call_container, root);
        View panel = LayoutInflater.from(activity).inflate(R.layout.dialog_settingmore, root, false);
        root.addView(panel);
        activity.setContentView(root);
        VideoChat videoChat = new VideoChat();
        videoChat.setId("1");
        videoChat.setType(VideoChat.Type.MEET);
        // A meeting with id "1" and type MEET, whose record control the tap is expected to change.
        Meeting meeting = MeetingFactory.create(videoChat);
        // An array, so the stub's dismiss can set the flag.
        boolean[] dismissed = {false};
        // The settings stub turns the "more" panel and record features on and the others off, and
        // it records dismiss.
        IMeetingSettingPresent settings = new IMeetingSettingPresent() {
            public boolean isSettingMoreFg() { return true; }
            public boolean isSubtitleFg() { return false; }
            public boolean isRecordFg() { return true; }
            public boolean isFollowFg() { return false; }
            public boolean isMuteOnEntryFg() { return false; }
            public void dismiss() { dismissed[0] = true; }
            public void notifyRecordDataChange() { }
            public void onRecordOnOff(boolean isOn) { }
            public void onSubtitleOnOff(boolean isOn) { }
        };
        // The call presenter stub takes its contexts and containers from the activity and root and
        // returns the meeting built above. Its notice container is null, and so is the record
        // control it returns.
        RecordViewControl control = new RecordViewControl(new IMeetingCallPresent() {
            public Context getVcContext() { return activity; }
            public Context getVcAppContext() { return activity.getApplicationContext(); }
            public ViewGroup getRootView() { return root; }
            public FrameLayout getRootContainer() { return root; }
            public FrameLayout getNoticeContainer() { return null; }
            public Meeting getVcMeeting() { return meeting; }
            public IMeetingSettingPresent getSettingPresent() { return settings; }
            public RecordViewControl getRecordViewControl() { return null; }
            public <T extends View> T findViewById(int id) { return activity.findViewById(id); }
            public boolean isBarVisiable() { return true; }
            public boolean isFromFloat() { return false; }
            public void gotoFloatWindow(long delay, boolean isToFollow) { }
            public void showGuideView(View view, List<String> titles, List<String> guideKeys) { }
        });
        // bind attaches the control to the panel's views, so the click below has to come after it.
        control.bind(panel);

        panel.findViewById(R.id.setting_more_record).performClick();

        assertTrue(meeting.getRecordControl().isRequesting());
        TextView label = panel.findViewById(R.id.record_status_text);
        // Floats are compared with a tolerance of 0.001, so the label's alpha must be 0.3 within
        // that.
        assertEquals(0.3f, label.getAlpha(), 0.001f);
        // The tap also closes the more panel through the settings stub's dismiss.
        assertTrue(dismissed[0]);
    }
}
