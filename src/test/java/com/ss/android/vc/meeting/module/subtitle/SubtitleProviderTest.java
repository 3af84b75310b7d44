/*
 * Builds a subtitle view inside a Robolectric activity and gives it a meeting through a
 * hand-written presenter stub. It then checks that one mocked subtitle line becomes exactly one
 * adapter item after the main looper has run for a second. The stub returns real objects only for
 * the two contexts and the meeting. Every other view, container and setting lookup returns null,
 * and every action is a no-op, so the view must get by without them on this path.
 */
package com.ss.android.vc.meeting.module.subtitle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norriren.meeting.app.initiator.NotificationInitor;
import com.norriren.meeting.app.task.InitVideoChatTask;
import com.norriren.meeting.app.task.ModuleDependencyInitorTask;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.meeting.MeetingFactory;
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;
import com.ss.android.vc.meeting.module.record.RecordViewControl;
import com.ss.android.vc.meeting.module.setting.IMeetingSettingPresent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The subtitle bar of a meeting shows the lines as they come.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleProviderTest {

    /**
     * Initialises the app's modules before each test, as the app does at launch, so that
     * MeetingFactory and the view find their dependencies.
     */
    @Before
    public void startVideoChat() {
        // As the app's launch tasks do once the policy is agreed.
        new ModuleDependencyInitorTask().execute(RuntimeEnvironment.getApplication());
        NotificationInitor.init(RuntimeEnvironment.getApplication());
        new InitVideoChatTask().execute(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFirstLineShowsInTheEmptyBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoChat videoChat = new VideoChat();
        videoChat.setId("1");
        Meeting meeting = MeetingFactory.create(videoChat);
        // The presenter stub is the view's only source of context and meeting. isBarVisiable
        // always answers true and isFromFloat always answers false, fixing both flags for the
        // whole test.
        SubtitleView view = new SubtitleView(new IMeetingCallPresent() {
            public Context getVcContext() { return activity; }
            public Context getVcAppContext() { return activity.getApplicationContext(); }
            public ViewGroup getRootView() { return null; }
            public FrameLayout getRootContainer() { return null; }
            public FrameLayout getNoticeContainer() { return null; }
            public Meeting getVcMeeting() { return meeting; }
            public IMeetingSettingPresent getSettingPresent() { return null; }
            public RecordViewControl getRecordViewControl() { return null; }
            public <T extends View> T findViewById(int id) { return null; }
            public boolean isBarVisiable() { return true; }
            public boolean isFromFloat() { return false; }
            public void gotoFloatWindow(long delay, boolean isToFollow) { }
            public void showGuideView(View view, List<String> titles, List<String> guideKeys) { }
        });
        // Attaching the view to the activity's window lets any attach-time setup run before a line
        // arrives.
        activity.setContentView(view);
        SubtitleProvider provider = view.getSubtitleProvider();

        // The bar starts empty, so after this single mocked line the item count should be exactly
        // 1.
        provider.mockSubtitle();
        // Advances the main looper's clock by one second and runs the tasks due by then, so a line
        // delivered through a posted or delayed task is in the adapter before the count is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, provider.getAdapter().getItemCount());
    }
}
