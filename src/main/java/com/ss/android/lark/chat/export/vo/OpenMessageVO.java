/*
 * Holds one message for a cell: the chat id, the content and whether the current user sent it are
 * fixed at construction, while recalled, reaction, folded and the sub-message with its show flag
 * are changed later through setters. getContent and getContentVO return the same object.
 */
package com.ss.android.lark.chat.export.vo;

/**
 * A message as a cell shows it: the content made by the cell's converter and the message's state
 * in the chat.
 */
public class OpenMessageVO<T> {
    private final String chatId;
    private final T content;
    private final boolean fromMe;
    /**
     * These start as false, and the sub-message as null, until their setters run.
     */
    private boolean recalled;
    private boolean hasReaction;
    private boolean folded;
    private String subMessage;
    private boolean showSubMessage;

    public OpenMessageVO(String chatId, T content, boolean fromMe) {
        this.chatId = chatId;
        this.content = content;
        this.fromMe = fromMe;
    }

    public String getChatId() {
        return chatId;
    }

    public T getContent() {
        return content;
    }

    public T getContentVO() {
        return content;
    }

    public boolean isFromMe() {
        return fromMe;
    }

    public boolean isRecalled() {
        return recalled;
    }

    public void setRecalled(boolean recalled) {
        this.recalled = recalled;
    }

    public boolean hasReaction() {
        return hasReaction;
    }

    public void setHasReaction(boolean hasReaction) {
        this.hasReaction = hasReaction;
    }

    public boolean isFolded() {
        return folded;
    }

    public void setFolded(boolean folded) {
        this.folded = folded;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public boolean isShowSubMessage() {
        return showSubMessage;
    }

    /**
     * The text and its show flag are always set in one call; each is stored exactly as given, so a
     * null text with true is kept as is.
     */
    public void setSubMessage(String subMessage, boolean showSubMessage) {
        this.subMessage = subMessage;
        this.showSubMessage = showSubMessage;
    }
}
