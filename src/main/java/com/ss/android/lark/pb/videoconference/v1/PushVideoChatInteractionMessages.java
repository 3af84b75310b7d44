/*
 * Holds a list of video chat interaction messages as an immutable protobuf message and converts it
 * to and from the protobuf wire format. The nested adapter writes the list as repeated field 1,
 * then any unknown fields kept from an earlier decode. It decodes by adding each field-1 entry to
 * a Builder until the reader reports the end of the message. The Builder owns a mutable list, and
 * the message constructor passes that list through Internal.immutableCopyOf. Most methods first
 * call MossProxy.iS with changeQuickRedirect and a method number; when that returns true, the
 * value from MossProxy.aD is returned and the rest of the method body is skipped.
 */
package com.ss.android.lark.pb.videoconference.v1;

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
import java.util.List;

import okio.ByteString;

/**
 * 广播视频会议主动消息
 */
public final class PushVideoChatInteractionMessages extends Message {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class, together with the calling
     * method's number.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * One adapter shared by all instances; the constructor hands it to the superclass, and
     * encoding, decoding and redaction all go through it.
     */
    public static final ProtoAdapter<PushVideoChatInteractionMessages> ADAPTER = new ProtoAdapter_PushVideoChatInteractionMessages();

    /**
     * Repeated field number 1. Decoded entries are appended in the order they arrive, and an empty
     * list writes no bytes for this field.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInteractionMessage#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<VideoChatInteractionMessage> messages;

    @Override
    public Message.Builder newBuilder() {
        // If MossProxy.iS reports a redirect for method number 19642, the builder comes from
        // MossProxy.aD and toBuilder is not called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19642, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19642, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Builds a message that carries no unknown fields.
     */
    public PushVideoChatInteractionMessages(List<VideoChatInteractionMessage> messages) {
        this(messages, ByteString.EMPTY);
    }

    public PushVideoChatInteractionMessages(List<VideoChatInteractionMessage> messages, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an unmodifiable copy, so later changes to the caller's list, including a
        // Builder's list, do not reach this message.
        this.messages = Internal.immutableCopyOf("messages", messages);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19638, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19638, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Gives the builder its own mutable list, so edits made through the builder leave this
        // message unchanged.
        builder.messages = Internal.copyOf("messages", this.messages);
        // Carries the unknown fields across, so a message rebuilt from this builder encodes them
        // again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19639, new Class[]{Object.class}, Boolean.TYPE)) {
            // The redirected result comes back boxed and is unboxed to a boolean.
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19639, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof PushVideoChatInteractionMessages)) {
                return false;
            }
            PushVideoChatInteractionMessages o = (PushVideoChatInteractionMessages) other;
            // Two messages are equal only when their lists match element by element in order and
            // their preserved unknown field bytes also match.
            if (!unknownFields().equals(o.unknownFields()) || !this.messages.equals(o.messages)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19640, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19640, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that really works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // If the unknown fields hash to u and the list hashes to m, the result is u*37+m, and int
        // overflow simply wraps.
        int result2 = (unknownFields().hashCode() * 37) + this.messages.hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19641, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19641, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so the output is only the class name and braces.
        if (!this.messages.isEmpty()) {
            builder.append(", messages=");
            builder.append(this.messages);
        }
        // Replacing the first two characters turns the leading ", " into the class prefix. When
        // nothing was appended, replace only inserts the prefix, which gives
        // PushVideoChatInteractionMessages{}.
        return builder.replace(0, 2, "PushVideoChatInteractionMessages{").append('}').toString();
    }

    /**
     * The Object-typed overrides cast their argument and forward it to the typed overloads further
     * down.
     */
    public static final class ProtoAdapter_PushVideoChatInteractionMessages extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19650, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19650, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19651, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19651, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                // After a redirected void call the method returns at once, so the typed encode
                // does not run.
                return;
            }
            encode(writer, (PushVideoChatInteractionMessages) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19652, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19652, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((PushVideoChatInteractionMessages) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19653, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19653, new Class[]{Object.class}, Object.class);
            }
            return redact((PushVideoChatInteractionMessages) value);
        }

        ProtoAdapter_PushVideoChatInteractionMessages() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PushVideoChatInteractionMessages.class);
        }

        public int encodedSize(PushVideoChatInteractionMessages value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19646, new Class[]{PushVideoChatInteractionMessages.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19646, new Class[]{PushVideoChatInteractionMessages.class}, Integer.TYPE)).intValue();
            }
            // Adds the tagged size of every list element to the raw size of the unknown fields.
            // This total must match the bytes that encode writes.
            return VideoChatInteractionMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushVideoChatInteractionMessages value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19647, new Class[]{ProtoWriter.class, PushVideoChatInteractionMessages.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19647, new Class[]{ProtoWriter.class, PushVideoChatInteractionMessages.class}, Void.TYPE);
                return;
            }
            VideoChatInteractionMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages);
            // Unknown field bytes are appended unchanged after the known field, so fields kept
            // from an earlier decode survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public PushVideoChatInteractionMessages decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19648, new Class[]{ProtoReader.class}, PushVideoChatInteractionMessages.class)) {
                return (PushVideoChatInteractionMessages) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19648, new Class[]{ProtoReader.class}, PushVideoChatInteractionMessages.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1; it
            // marks where this embedded message ends.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildInteractionMessages();
                } else if (tag != 1) {
                    // A tag other than 1 is read with its own wire encoding and kept as an unknown
                    // field, not dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each occurrence of tag 1 appends one element, so duplicates are kept and the
                    // order matches the input.
                    builder.messages.add(VideoChatInteractionMessage.ADAPTER.decode(reader));
                }
            }
        }

        public PushVideoChatInteractionMessages redact(PushVideoChatInteractionMessages value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19649, new Class[]{PushVideoChatInteractionMessages.class}, PushVideoChatInteractionMessages.class)) {
                return (PushVideoChatInteractionMessages) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19649, new Class[]{PushVideoChatInteractionMessages.class}, PushVideoChatInteractionMessages.class);
            }
            Builder builder = value.toBuilder();
            // Each element is redacted through its own adapter, and unknown fields are then
            // dropped, so the result holds only known, redacted data.
            Internal.redactElements(builder.messages, VideoChatInteractionMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildInteractionMessages();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts empty and mutable; decodeMessage adds to it directly.
         */
        public List<VideoChatInteractionMessage> messages = Internal.newMutableList();

        public PushVideoChatInteractionMessages buildInteractionMessages() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19644, new Class[0], PushVideoChatInteractionMessages.class)) {
                return (PushVideoChatInteractionMessages) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19644, new Class[0], PushVideoChatInteractionMessages.class);
            }
            // The constructor copies this list, so the builder can still be changed after a
            // message is built from it.
            return new PushVideoChatInteractionMessages(this.messages, super.buildUnknownFields());
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19645, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19645, new Class[0], Message.class);
            }
            // The generic build hands off to buildInteractionMessages.
            return buildInteractionMessages();
        }

        // Calls the superclass buildUnknownFields() when asked by its name hash
        private Object proxySuper2bf4(String name, Object[] args) {
            // Any name with a different hash makes the method return null.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
