package com.ss.android.lark.chat.export.entity.chatter;

/**
 * A chatter's status line: its kind (normal, on business, on leave, in a meeting) and its text.
 */
public interface IChatterDesc {
    enum Type {
        DEFAULT(0),
        BUSINESS(1),
        LEAVE(2),
        MEETING(3);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        public static Type valueOf(int value) {
            for (Type type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return DEFAULT;
        }
    }

    Type getType();

    String getContent();
}
