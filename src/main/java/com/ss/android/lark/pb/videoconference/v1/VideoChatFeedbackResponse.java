/*
 * Models a protobuf message that declares no fields, so all it carries is the unknown-field bytes
 * kept by the Wire Message base class. The nested adapter decodes by reading every tag into a
 * Builder as an unknown field and then building an instance from those bytes. It encodes by
 * writing the same bytes back out. equals, hashCode and toString derive only from those bytes or a
 * fixed name. Most methods first ask MossProxy.iS whether the call is redirected through
 * changeQuickRedirect, and if so they return what MossProxy.aD gives instead of running their own
 * body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 视频会议反馈回包
 */
public final class VideoChatFeedbackResponse extends Message {
    /**
     * Static handle passed to each MossProxy.iS and MossProxy.aD call in the outer class. The
     * nested Builder and adapter each declare their own separate field, so setting this one does
     * not affect them.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The single adapter that both constructors hand to super. Being static final, it is created
     * during class initialization, before any instance can pass it on.
     */
    public static final ProtoAdapter<VideoChatFeedbackResponse> ADAPTER = new ProtoAdapter_VideoChatFeedbackResponse();

    /**
     * Kept at zero. Changing it makes Java serialization reject instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = 0L;

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS reports a redirect, the MossProxy.aD result is returned and toBuilder
        // is skipped entirely.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22989, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22989, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * An empty message with no unknown bytes, so encodedSize reports 0 and encodeTo writes nothing
     * for it.
     */
    public VideoChatFeedbackResponse() {
        this(ByteString.EMPTY);
    }

    public VideoChatFeedbackResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Seeds a fresh Builder with this message's unknown bytes, so calling buildResponse on it
     * gives a message equal to this one. stripUnknownFields relies on this before clearing them.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22986, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22986, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, equality rests on the unknown-field bytes alone. A null or
        // other-typed argument fails instanceof and gives false.
        return other instanceof VideoChatFeedbackResponse && unknownFields().equals(((VideoChatFeedbackResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22987, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22987, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same bytes that equals compares, so equal messages give equal hashes on this
        // path.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22988, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22988, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // On the empty StringBuilder, replace(0, 2, ...) clamps the end to the current length 0
        // and simply inserts the text. The local path therefore always returns
        // "VideoChatFeedbackResponse{}" and shows no field content.
        builder.replace(0, 2, "VideoChatFeedbackResponse{");
        builder.append('}');
        return builder.toString();
    }

    /**
     * Collects unknown fields through the Message.Builder base. Both build and buildResponse turn
     * them into a VideoChatFeedbackResponse.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22991, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22991, new Class[0], Message.class);
            }
            // Forwards to buildResponse so that both entry points produce the same typed message.
            return buildResponse();
        }

        public VideoChatFeedbackResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22990, new Class[0], VideoChatFeedbackResponse.class)) {
                return (VideoChatFeedbackResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22990, new Class[0], VideoChatFeedbackResponse.class);
            }
            // buildUnknownFields returns the bytes added so far. A builder that received nothing
            // yields a message equal to the no-argument one.
            return new VideoChatFeedbackResponse(super.buildUnknownFields());
        }

        // Lets the hotfix proxy reach the superclass implementation of buildUnknownFields().
        private Object proxySuper(String method, Object[] args) {
            // Only a method name whose hashCode matches this constant is served. Any other name
            // returns null, and args is ignored in every case.
            if (method.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Adapter that treats every incoming field as unknown. LENGTH_DELIMITED marks the message as
     * length-prefixed when it is nested inside another message.
     */
    public static final class ProtoAdapter_VideoChatFeedbackResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_VideoChatFeedbackResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatFeedbackResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22996, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22996, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22997, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22997, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException for a value of another type. A null value passes
            // the cast and fails in encodeTo when unknownFields() is called on it.
            encodeTo(writer, (VideoChatFeedbackResponse) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22998, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22998, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((VideoChatFeedbackResponse) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22999, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22999, new Class[]{Object.class}, Object.class);
            }
            // Redacting means dropping all unknown bytes, which for this field-less message leaves
            // an empty message.
            return stripUnknownFields((VideoChatFeedbackResponse) value);
        }

        public int encodedSize(VideoChatFeedbackResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22992, new Class[]{VideoChatFeedbackResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22992, new Class[]{VideoChatFeedbackResponse.class}, Integer.TYPE)).intValue();
            }
            // The size is just the byte count of the stored fields. For example, a message holding
            // one varint field with tag 1 and value 5 gives 2: one key byte and one value byte.
            return value.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, VideoChatFeedbackResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22993, new Class[]{ProtoWriter.class, VideoChatFeedbackResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22993, new Class[]{ProtoWriter.class, VideoChatFeedbackResponse.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes as they are, with no tag or length of its own, which is why
            // encodedSize can return their length directly.
            writer.writeBytes(value.unknownFields());
        }

        public VideoChatFeedbackResponse decodeFrom(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22994, new Class[]{ProtoReader.class}, VideoChatFeedbackResponse.class)) {
                return (VideoChatFeedbackResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22994, new Class[]{ProtoReader.class}, VideoChatFeedbackResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop to close
            // this message's bounds in the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and that is the only
                // exit from the loop. Empty input exits on the first pass and builds an empty
                // message.
                if (tag == -1) {
                    break;
                }
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Each field, whatever its tag, is decoded with the raw adapter for its wire
                // encoding and stored as unknown. A tag 1 varint 5 is therefore kept and written
                // out again by encodeTo.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.buildResponse();
        }

        public VideoChatFeedbackResponse stripUnknownFields(VideoChatFeedbackResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22995, new Class[]{VideoChatFeedbackResponse.class}, VideoChatFeedbackResponse.class)) {
                return (VideoChatFeedbackResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22995, new Class[]{VideoChatFeedbackResponse.class}, VideoChatFeedbackResponse.class);
            }
            // toBuilder copies the bytes in and the next call clears them, so the result equals
            // new VideoChatFeedbackResponse() with an encodedSize of 0.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
