/*
 * Holds two meeting attributes set and read through plain accessors: the id of the chat the
 * meeting belongs to and whether that chat is secret.
 */
package com.ss.android.vc.meeting.framework.meeting;

public class MeetingProperty {

    private String chatId; // 会议所属群组
    private boolean isChatSecret; // 是否密聊

    public boolean isChatSecret() {
        return isChatSecret;
    }

    public void setChatSecret(boolean chatSecret) {
        isChatSecret = chatSecret;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String groupId) {
        this.chatId = groupId;
    }
}
