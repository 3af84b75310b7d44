package com.ss.android.vc.lark.message.meeting.cardview;

/**
 * What shows below a meeting card: the message under it, and whether it shows.
 */
public class CardSubMessageInfo {
    private final String subMessage;
    private final boolean showSubMessage;

    public CardSubMessageInfo(String subMessage, boolean showSubMessage) {
        this.subMessage = subMessage;
        this.showSubMessage = showSubMessage;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public boolean isShowSubMessage() {
        return showSubMessage;
    }
}
