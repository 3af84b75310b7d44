package com.ss.android.lark.chat.entity.message;

/**
 * Names one message: its id, the id of what it came from and the kind of that source.
 */
public class MessageIdentity {

    public enum SourceType {
        UNKNOWN(0),
        MESSAGE(1),
        ;

        private final int number;

        SourceType(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    private final String messageId;
    private final String sourceId;
    private final SourceType sourceType;

    public MessageIdentity(String messageId, String sourceId, SourceType sourceType) {
        this.messageId = messageId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public SourceType getSourceType() {
        return sourceType;
    }
}
