/*
 * Supplies the chat's message-cell framework with the two parts it needs for video meeting
 * messages. getVOConverter returns a new VideoMeetingMessageVOConverter on each call, which turns
 * raw messages into VideoMeetingContentVO. createMessageCell builds a new VideoMeetingMessageCell
 * on each call, handing it the context and callback it receives. Nothing is cached, so callers get
 * separate instances every time.
 */
package com.ss.android.vc.lark.message.meeting.chatcell;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.ui.message.IMessageContext;
import com.ss.android.lark.chat.export.ui.message.IOpenCellCallback;
import com.ss.android.lark.chat.export.ui.message.IOpenMessageCellFactory;

import org.jetbrains.annotations.NotNull;

public class VideoMeetingMessageCellFactory implements IOpenMessageCellFactory<VideoMeetingContentVO,
        VideoMeetingMessageVOConverter, VideoMeetingMessageCell> {

    public static IMoss changeQuickRedirect;

    @NotNull
    @Override
    public VideoMeetingMessageVOConverter getVOConverter() {
        // When MossProxy.iS reports a match, the converter comes from MossProxy.aD instead of
        // being constructed here.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36671, new Class[0], VideoMeetingMessageVOConverter.class)) {
            return (VideoMeetingMessageVOConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36671, new Class[0], VideoMeetingMessageVOConverter.class);
        }
        return new VideoMeetingMessageVOConverter();
    }

    @NotNull
    @Override
    public VideoMeetingMessageCell createMessageCell(@NotNull IMessageContext context, @NotNull IOpenCellCallback<VideoMeetingContentVO> callback) {
        // When MossProxy.iS reports a match, MossProxy.aD supplies the cell and no new
        // VideoMeetingMessageCell is built.
        if (MossProxy.iS(new Object[]{context, callback}, this, changeQuickRedirect, false, 36672, new Class[]{IMessageContext.class, IOpenCellCallback.class}, VideoMeetingMessageCell.class)) {
            return (VideoMeetingMessageCell) MossProxy.aD(new Object[]{context, callback}, this, changeQuickRedirect, false, 36672, new Class[]{IMessageContext.class, IOpenCellCallback.class}, VideoMeetingMessageCell.class);
        }
        return new VideoMeetingMessageCell(context, callback);
    }
}
