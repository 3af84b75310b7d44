/*
 * Plain data holder with public mutable fields; boxed fields such as create_time and should_notify
 * may be null and throw NullPointerException if unboxed while null. Each enum constant carries a
 * fixed number read through getValue, and the notice and its channel each have their own Type
 * enum.
 */
package com.bytedance.lark.pb.basic.v1;

import java.util.ArrayList;
import java.util.List;

/**
 * A notice as the SDK pushes it: what it is about (message, title, content), its state and type,
 * and the chat facts that its notification shows (extra).
 */
public final class Notice {
    public String message_id;
    public State state;
    public String content;
    public String title;
    public Type type;
    public String key;
    public Long create_time;
    public Boolean should_notify;
    public Integer position;
    public Extra extra;

    public enum State {
        /**
         * Numbers start at 1; no constant maps to 0.
         */
        NEW(1), RECALL(2), DELETE(3), FAILED(4);

        private final int value;

        State(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Type {
        /**
         * Numbers run from 1 to 10 in declaration order.
         */
        NORMAL(1), AT(2), URGENT(3), REACTION(4), URGENT_ACK(5), CHAT_APPLICATION(6), MAIL(7),
        CHAT_APPLY(8), DOC_IMAGE_REPLY(9), OPEN_APP(10);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static final class Extra {
        public String root_id;
        public String urgent_id;
        public String chat_id;
        public ChatType chat_type;
        public String from_chatter_id;
        /**
         * Starts empty, so it is only null if a caller sets it so.
         */
        public List<String> image_urls = new ArrayList<>();
        /**
         * Resolves to Notice.Channel, declared below, not a type inside Extra.
         */
        public Channel channel;
        public ChatMode chat_mode;
        public String thread_id;
        public Boolean is_crypto;
        public String avatar_key;
        public Integer new_message_count;
        public String recaller_id;
        public Boolean me_read;
        public Integer thread_message_position;
        public Integer channel_thread_position;
        public String doc_image_reply_body;
        public String android_schema;
        public Long last_notification_seq_id;

        public enum ChatType {
            P2P(1), GROUP(2);

            private final int value;

            ChatType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        public enum ChatMode {
            /**
             * Here, unlike State and Notice.Type, 0 is a constant, UNKNOWN.
             */
            UNKNOWN(0), DEFAULT(1), THREAD(2), THREAD_V2(3);

            private final int value;

            ChatMode(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    /** Where the notice comes from: a chat, an email or a doc, and its id. */
    public static final class Channel {
        /**
         * Inside Channel this name means Channel.Type, which hides Notice.Type, so a channel's
         * type takes UNKNOWN, CHAT, EMAIL or DOC, not NORMAL or AT.
         */
        public Type type;
        public String id;

        public enum Type {
            UNKNOWN(0), CHAT(1), EMAIL(2), DOC(3);

            private final int value;

            Type(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
