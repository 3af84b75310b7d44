/*
 * Narrows SYSTEM messages down to VoIP call ones and wraps each one as a VOIPSysContentVO along
 * with the logged-in user's id. Every other system message yields null.
 */
package com.ss.android.vc.lark.message.voip;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.entity.message.MessageType;
import com.ss.android.lark.chat.export.entity.message.OpenMessageInfo;
import com.ss.android.lark.chat.export.entity.message.content.OpenSystemContent;
import com.ss.android.lark.chat.export.vo.IOpenMsgVOConverter;
import com.ss.android.vc.VideoChatModule;

public class VOIPSysMessageVOConverter implements IOpenMsgVOConverter<VOIPSysContentVO> {

    public static IMoss changeQuickRedirect;

    @NonNull
    @Override
    public MessageType supportType() {
        return MessageType.SYSTEM;
    }

    @Nullable
    @Override
    public VOIPSysContentVO convert(@NonNull OpenMessageInfo messageInfo) {
        if (MossProxy.isSupport(new Object[]{messageInfo}, this, changeQuickRedirect, false, 36744, new Class[]{OpenMessageInfo.class}, VOIPSysContentVO.class)) {
            return (VOIPSysContentVO) MossProxy.accessDispatch(new Object[]{messageInfo}, this, changeQuickRedirect, false, 36744, new Class[]{OpenMessageInfo.class}, VOIPSysContentVO.class);
        }
        // The cast assumes that the content of a message handled here is an OpenSystemContent.
        OpenSystemContent systemContent = (OpenSystemContent) messageInfo.getMessage().getContent();
        if (systemContent.isVoIPSystemMessage()) {
            // The login user id is read at conversion time, so each VO is built for whoever is
            // logged in at that moment.
            return new VOIPSysContentVO(systemContent, VideoChatModule.getDependency().getLoginUserId());
        }
        return null;
    }

    @NonNull
    @Override
    public CharSequence getReplyDisplayText(@NonNull OpenMessageInfo messageInfo) {
        // These messages give an empty string as their reply display text.
        return "";
    }
}
