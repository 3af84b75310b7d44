package com.ss.android.vc.lark.message.vc;

import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.chat.export.entity.message.content.OpenSystemContent;

/**
 * A video call system message as its cell shows it, seen by the login user: whether that user
 * started the call, and the other user of the call, whom the cell offers to call.
 */
public class VCSysContentVO {
    private final OpenSystemContent content;
    private final String loginUserId;

    public VCSysContentVO(OpenSystemContent content, String loginUserId) {
        this.content = content;
        this.loginUserId = loginUserId;
    }

    public CharSequence getFormattedContent() {
        return content.getFormattedContent();
    }

    public boolean isCallFromMe() {
        OpenChatter from = content.getFromChatter();
        return from != null && from.getId() != null && from.getId().equals(loginUserId);
    }

    public OpenChatter getTargetChatter() {
        return isCallFromMe() ? content.getToChatter() : content.getFromChatter();
    }

    public boolean isNeedActionText() {
        return getTargetChatter() != null;
    }
}
