/*
 * Turns system messages into VCSysContentVO values for the video-chat cell, pairing the content
 * with the current login user id. Only system messages marked as video-chat are converted; other
 * system messages produce null, and the reply text is always empty.
 */
package com.ss.android.vc.lark.message.vc;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ss.android.lark.chat.export.entity.message.MessageType;
import com.ss.android.lark.chat.export.entity.message.OpenMessageInfo;
import com.ss.android.lark.chat.export.entity.message.content.OpenSystemContent;
import com.ss.android.lark.chat.export.vo.IOpenMsgVOConverter;
import com.ss.android.vc.VideoChatModule;

import org.jetbrains.annotations.NotNull;

public class VCSysMessageVOConverter implements IOpenMsgVOConverter<VCSysContentVO> {
    @Nullable
    @Override
    public VCSysContentVO convert(@NonNull OpenMessageInfo messageDTO) {
        return convertSysInfo(messageDTO);
    }

    @Nullable
    public VCSysContentVO convertSysInfo(@NonNull OpenMessageInfo messageDTO) {
        // The cast relies on supportType declaring SYSTEM messages, whose content is an
        // OpenSystemContent.
        OpenSystemContent content = (OpenSystemContent) messageDTO.getMessage().getContent();
        if (content.isVCSystemMessage()) {
            return new VCSysContentVO(content, VideoChatModule.getDependency().getLoginUserId());
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public MessageType supportType() {
        return MessageType.SYSTEM;
    }

    @NotNull
    @Override
    public CharSequence getReplyDisplayText(@NonNull OpenMessageInfo messageDTO) {
        // Replies to these messages show no preview text.
        return "";
    }
}
