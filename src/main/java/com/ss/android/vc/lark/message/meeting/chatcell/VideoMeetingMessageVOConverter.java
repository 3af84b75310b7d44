/*
 * Converts VIDEO_CHAT messages into the view objects that VideoMeetingMessageCell renders, and
 * supplies the text shown when such a message is quoted in a reply. convert wraps the message
 * content only when its type is 1; otherwise it returns null. The reply text is the same fixed
 * string resource for every message.
 */
package com.ss.android.vc.lark.message.meeting.chatcell;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.entity.message.MessageType;
import com.ss.android.lark.chat.export.entity.message.OpenMessageInfo;
import com.ss.android.lark.chat.export.vo.IOpenMsgVOConverter;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.dto.VideoChatContent;

public class VideoMeetingMessageVOConverter implements IOpenMsgVOConverter<VideoMeetingContentVO> {

    public static IMoss changeQuickRedirect;

    @NonNull
    @Override
    public MessageType supportType() {
        return MessageType.VIDEO_CHAT;
    }

    @Nullable
    @Override
    public VideoMeetingContentVO convert(@NonNull OpenMessageInfo messageInfo) {
        // When MossProxy.iS reports a match, the view object from MossProxy.aD is returned and the
        // content is never inspected.
        if (MossProxy.iS(new Object[]{messageInfo}, this, changeQuickRedirect, false, 36675, new Class[]{OpenMessageInfo.class}, VideoMeetingContentVO.class)) {
            return (VideoMeetingContentVO) MossProxy.aD(new Object[]{messageInfo}, this, changeQuickRedirect, false, 36675, new Class[]{OpenMessageInfo.class}, VideoMeetingContentVO.class);
        }
        // Casts without checking, so a message whose content is not a VideoChatContent makes this
        // throw ClassCastException.
        VideoChatContent videoChatContent = (VideoChatContent) messageInfo.getMessage().getContent();
        // Null content, or content of any type other than 1, yields null, so only type 1 meetings
        // become view objects for the cell.
        if (videoChatContent != null && videoChatContent.type == 1) {
            return new VideoMeetingContentVO(videoChatContent);
        }
        return null;
    }

    @NonNull
    @Override
    public CharSequence getReplyDisplayText(@NonNull OpenMessageInfo messageInfo) {
        if (MossProxy.iS(new Object[]{messageInfo}, this, changeQuickRedirect, false, 36676, new Class[]{OpenMessageInfo.class}, CharSequence.class)) {
            return (CharSequence) MossProxy.aD(new Object[]{messageInfo}, this, changeQuickRedirect, false, 36676, new Class[]{OpenMessageInfo.class}, CharSequence.class);
        }
        // The label does not depend on messageInfo; every video meeting reply shows the same
        // localized string.
        return UIHelper.getString(R.string.View_G_VideoMeetingInviteLabel);
    }
}
