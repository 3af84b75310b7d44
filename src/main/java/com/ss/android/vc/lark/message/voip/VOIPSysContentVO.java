package com.ss.android.vc.lark.message.voip;

import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.chat.export.entity.message.content.OpenSystemContent;
import com.ss.android.lark.chat.export.entity.message.content.SystemMessageType;

/**
 * A voice call system message as its cell shows it, seen by the login user: how the call ended,
 * whether that user started the call or ended it, and the other user of the call.
 */
public class VOIPSysContentVO {
    private final OpenSystemContent content;
    private final String loginUserId;

    public VOIPSysContentVO(OpenSystemContent content, String loginUserId) {
        this.content = content;
        this.loginUserId = loginUserId;
    }

    public SystemMessageType getSubType() {
        return content.getSystemType();
    }

    public CharSequence getFormattedContent() {
        return content.getFormattedContent();
    }

    public boolean isCallFromMe() {
        OpenChatter from = content.getFromChatter();
        return from != null && from.getId() != null && from.getId().equals(loginUserId);
    }

    public boolean isTriggerFromMe() {
        return loginUserId != null && loginUserId.equals(content.getTriggerId());
    }

    public OpenChatter getTargetChatter() {
        return isCallFromMe() ? content.getToChatter() : content.getFromChatter();
    }
}
