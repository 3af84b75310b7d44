/*
 * A video chat message is built in memory, turned into a VideoMeetingContentVO by
 * VideoMeetingMessageCellFactory's converter, and then rendered by the factory's cell and read
 * back through VideoMeetingMessageViewHolder under Robolectric. setUp must finish the app's init
 * tasks before any card is inflated. bind chains conversion, cell creation, inflation and binding
 * in that order, and the tests compare the holder's text with literals and with resources resolved
 * from the same activity.
 */
package com.ss.android.vc.lark.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norriren.meeting.app.initiator.NotificationInitor;
import com.norriren.meeting.app.task.InitVideoChatTask;
import com.norriren.meeting.app.task.ModuleDependencyInitorTask;
import com.ss.android.lark.chat.entity.message.Message;
import com.ss.android.lark.chat.entity.message.MessageInfo;
import com.ss.android.lark.chat.export.entity.message.MessageType;
import com.ss.android.lark.chat.export.ui.message.IMessageContext;
import com.ss.android.lark.chat.export.ui.message.IOpenCellCallback;
import com.ss.android.lark.chat.export.ui.message.IOpenMessageCell;
import com.ss.android.lark.chat.export.vo.OpenMessageVO;
import com.ss.android.vc.R;
import com.ss.android.vc.dto.VideoChatContent;
import com.ss.android.vc.lark.message.meeting.cardview.VideoMeetingMessageViewHolder;
import com.ss.android.vc.lark.message.meeting.chatcell.VideoMeetingContentVO;
import com.ss.android.vc.lark.message.meeting.chatcell.VideoMeetingMessageCellFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A video chat message goes through the cell factory's converter and cell into a meeting card.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMeetingMessageCellTest {
    /**
     * Host for inflating the card and for resolving the expected strings, so both come from one
     * configuration.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // As the app's launch tasks do once the policy is agreed.
        new ModuleDependencyInitorTask().execute(RuntimeEnvironment.getApplication());
        NotificationInitor.init(RuntimeEnvironment.getApplication());
        new InitVideoChatTask().execute(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, so it is ready to serve as
        // the inflation context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Topic and meeting number are fixed so the first test can assert them as literals; only type
     * and ended vary between calls. Type 1 yields a card, and type 2 yields null from the
     * converter.
     */
    private static MessageInfo message(int type, boolean ended) {
        VideoChatContent content = new VideoChatContent();
        content.type = type;
        content.topic = "Weekly sync";
        content.meetNumber = "123456789";
        content.startTime = System.currentTimeMillis();
        content.ended = ended;
        return new MessageInfo(new Message("m1", MessageType.VIDEO_CHAT, content));
    }

    /**
     * A fresh factory is made per call, and the VO is converted before the cell exists. The view
     * is inflated into an unattached FrameLayout and bound at position 0 before the holder is
     * read, so the holder's views carry the bound text. The chat context and click callbacks are
     * minimal stubs.
     */
    private VideoMeetingMessageViewHolder bind(MessageInfo info) {
        VideoMeetingMessageCellFactory factory = new VideoMeetingMessageCellFactory();
        VideoMeetingContentVO vo = factory.getVOConverter().convert(info);
        IOpenMessageCell<VideoMeetingContentVO> cell = factory.createMessageCell(new IMessageContext() {
            public String getChatId() { return "chat1"; }
            public boolean isP2PChat() { return false; }
            public boolean isCrossTenant() { return false; }
        }, new IOpenCellCallback<VideoMeetingContentVO>() {
            public void onCellClick(View view, OpenMessageVO<VideoMeetingContentVO> message) { }
            public boolean onCellLongClick(View view, OpenMessageVO<VideoMeetingContentVO> message) { return false; }
        });
        View view = cell.onCreateView(LayoutInflater.from(activity), new FrameLayout(activity));
        cell.onBindView(view, 0, new OpenMessageVO<>("chat1", vo, false));
        // The holder is taken from the bound view itself, so its fields point at the views
        // onBindView filled.
        return VideoMeetingMessageViewHolder.getViewHolder(view);
    }

    @Test
    public void meetingCardShowsTheMeetingAndItsJoinLine() {
        VideoMeetingMessageViewHolder holder = bind(message(1, false));
        assertEquals("Weekly sync", holder.meetingTitleView.getText().toString());
        // The number line is the label resource followed directly by the meeting number, with no
        // separator added by the test.
        assertEquals(activity.getString(R.string.View_M_MeetingIdColon) + "123456789", holder.meetNumberView.getText().toString());
        assertEquals(activity.getString(R.string.View_M_JoinButton), holder.joinInfoTextView.getText().toString());
        // A second, separate bind with ended set shows the join line switching from the join text
        // to the ended notice.
        assertEquals(activity.getString(R.string.View_M_MeetingHasEnded), bind(message(1, true)).joinInfoTextView.getText().toString());
    }

    @Test
    public void onlyMeetingCardMessagesAreConverted() {
        // Only the converter is exercised here; a null result means no cell would be built for
        // this message type.
        assertNull(new VideoMeetingMessageCellFactory().getVOConverter().convert(message(2, false)));
    }
}
