/*
 * Wire protocol-buffer message that holds one optional RichText in field 1, plus any unknown
 * fields read off the wire, so they survive a decode-then-encode round trip. Instances are
 * immutable: Builder collects values and buildMessage creates the message, while the nested
 * adapter encodes, decodes, sizes and redacts it by handing field 1 to RichText.ADAPTER. Each
 * method first calls MossProxy.iS with its arguments, the class-wide changeQuickRedirect and a
 * fixed numeric id. When that returns true, the method returns the value from MossProxy.aD with
 * the same arguments and skips the body below.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 文本消息的消息内容
 */
public final class TextMessageContent extends Message {
    /**
     * Shared by all instances and passed to every MossProxy check in this class; Builder and the
     * adapter each keep their own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Single adapter instance; the constructor passes it to Message so the base class can
     * serialize this message.
     */
    public static final ProtoAdapter<TextMessageContent> ADAPTER = new ProtoAdapter_TextMessageContent();

    private static final long serialVersionUID = 0L;

    /**
     * 消息的内容
     */
    @WireField(
            tag = 1,
            adapter = "com.ss.android.lark.pb.videoconference.v1.RichText#ADAPTER"
    )
    @Nullable
    public final RichText content;

    /**
     * For messages built in code, with no unknown fields.
     */
    public TextMessageContent(@Nullable RichText content) {
        this(content, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not model; decodeMessage fills it
     * so re-encoding keeps them.
     */
    public TextMessageContent(@Nullable RichText content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22404, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22404, new Class[0], Message.Builder.class);
        }
        // Returns the typed builder from toBuilder, widened to Message.Builder to satisfy the base
        // class.
        return toBuilder();
    }

    public TextMessageContent.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22400, new Class[0], TextMessageContent.Builder.class)) {
            return (TextMessageContent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22400, new Class[0], TextMessageContent.Builder.class);
        } else {
            TextMessageContent.Builder builder = new TextMessageContent.Builder();
            // The builder shares the same RichText reference and receives the unknown fields, so
            // building it unchanged yields an equal message.
            builder.content = this.content;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22401, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22401, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof TextMessageContent)) {
            return false;
        } else {
            boolean equal;
            compare:
            {
                TextMessageContent o = (TextMessageContent) other;
                // Equal only when both the unknown-field bytes and the content match;
                // Internal.equals treats two null contents as equal.
                if (this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.content, o.content)) {
                    equal = true;
                    return equal;
                }

                equal = false;
            }

            return equal;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22402, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22402, new Class[0], Integer.TYPE));
        } else {
            // Message caches the hash in a field and 0 means not yet computed, so a message whose
            // hash works out to 0 is recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                // A null content adds 0 to the scaled unknown-field hash.
                result = this.unknownFields().hashCode() * 37;
                result += this.content != null ? this.content.hashCode() : 0;
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22403, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22403, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            if (this.content != null) {
                // Each field is written with a leading separator, which the replace below turns
                // into the class prefix.
                builder.append(", content=");
                builder.append(this.content);
            }

            // replace(0, 2, ...) swaps the first ", " for the prefix. With content null the
            // builder is empty, the end index is clamped to 0, and the result is
            // "TextMessageContent{}".
            return builder.replace(0, 2, "TextMessageContent{").append('}').toString();
        }
    }

    /**
     * Mutable, unsynchronized holder for field values; content is public so toBuilder and redact
     * write it directly.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public RichText content;

        public Builder() {
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22406, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22406, new Class[0], Message.class);
            }
            // Same object as buildMessage, typed as Message for callers that use the base builder.
            return buildMessage();
        }

        /**
         * 消息的内容
         */
        public TextMessageContent.Builder setContent(RichText content) {
            // Null leaves the field unset; returns this so calls can be chained.
            this.content = content;
            return this;
        }

        public TextMessageContent buildMessage() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22405, new Class[0], TextMessageContent.class)) {
                return (TextMessageContent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22405, new Class[0], TextMessageContent.class);
            } else {
                // buildUnknownFields gathers the bytes added through addUnknownField or
                // addUnknownFields into the new message.
                return new TextMessageContent(this.content, super.buildUnknownFields());
            }
        }

        // Super-call accessor used by the Moss hot-patch runtime
        private Object proxySuper885d(String methodKey, Object[] args) {
            // Only the single key whose hash matches is served; any other key returns null rather
            // than throwing.
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Length-delimited encoding means that, when this message is nested, the writer prefixes it
     * with its size from computeSize.
     */
    public static final class ProtoAdapter_TextMessageContent extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_TextMessageContent() {
            super(FieldEncoding.LENGTH_DELIMITED, TextMessageContent.class);
        }

        public int computeSize(TextMessageContent value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22407, new Class[]{TextMessageContent.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22407, new Class[]{TextMessageContent.class}, Integer.TYPE);
            } else {
                // Must agree byte for byte with encode: an absent content costs nothing, otherwise
                // the tag, length and RichText body, plus the raw unknown bytes. With no content
                // and 3 unknown bytes, for example, the size is 3.
                return (value.content != null ? RichText.ADAPTER.encodedSizeWithTag(1, value.content) : 0) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, TextMessageContent value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22408, new Class[]{ProtoWriter.class, TextMessageContent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22408, new Class[]{ProtoWriter.class, TextMessageContent.class}, Void.TYPE);
            } else {
                if (value.content != null) {
                    // A null content is simply not written, matching computeSize.
                    RichText.ADAPTER.encodeWithTag(writer, 1, value.content);
                }

                // Unknown fields are written after the known one, as raw bytes that already carry
                // their own tags.
                writer.writeBytes(value.unknownFields());
            }
        }

        public TextMessageContent decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, ProtoAdapter_TextMessageContent.changeQuickRedirect, false, 22409, new Class[]{ProtoReader.class}, TextMessageContent.class)) {
                return (TextMessageContent) MossProxy.aD(new Object[]{reader}, this, ProtoAdapter_TextMessageContent.changeQuickRedirect, false, 22409, new Class[]{ProtoReader.class}, TextMessageContent.class);
            } else {
                TextMessageContent.Builder builder = new TextMessageContent.Builder();
                // The token must be passed back to endMessage so the reader leaves this message's
                // bounds correctly.
                long token = reader.beginMessage();

                while (true) {
                    while (true) {
                        int tag = reader.nextTag();
                        // nextTag returns -1 once this message's bytes are used up, and that is
                        // the only way out of the loop.
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.buildMessage();
                        }

                        switch (tag) {
                            case 1:
                                // If tag 1 appears more than once, the last decoded RichText
                                // replaces earlier ones.
                                builder.setContent(RichText.ADAPTER.decode(reader));
                                break;
                            default:
                                // Any other tag is read with the raw adapter for its wire type and
                                // kept, so fields this class does not know are not lost.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
            }
        }

        public TextMessageContent redact(TextMessageContent value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22410, new Class[]{TextMessageContent.class}, TextMessageContent.class)) {
                return (TextMessageContent) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22410, new Class[]{TextMessageContent.class}, TextMessageContent.class);
            } else {
                // Works on a builder copy, so the input message is not changed.
                TextMessageContent.Builder builder = value.toBuilder();
                if (builder.content != null) {
                    // Nested content is redacted by RichText's own adapter rather than dropped.
                    builder.content = RichText.ADAPTER.redact(builder.content);
                }

                // Unknown fields are always dropped from the redacted copy.
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }

        /**
         * Untyped entry point called through the base adapter; forwards to decodeMessage.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22411, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22411, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeMessage(reader);
            }
        }

        /**
         * This override and the two after it cast to TextMessageContent and forward to the typed
         * methods, so any other value type throws ClassCastException.
         */
        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22412, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22412, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encode(writer, (TextMessageContent) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22413, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22413, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.computeSize((TextMessageContent) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22414, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22414, new Class[]{Object.class}, Object.class);
            } else {
                return this.redact((TextMessageContent) value);
            }
        }
    }
}
