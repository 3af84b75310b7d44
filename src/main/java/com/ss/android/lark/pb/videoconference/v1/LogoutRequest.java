/*
 * Defines a protobuf message with no declared fields, so its only content is whatever unknown
 * fields it was decoded or built with. The nested Builder collects those unknown fields, and
 * buildLogoutRequest wraps them in a new instance; newBuilder_2 copies them back into a Builder.
 * The adapter, shared as ADAPTER, writes and sizes only the unknown-field bytes and decodes every
 * tag into an unknown field. Most methods first ask MossProxy.iS, with the class's
 * changeQuickRedirect, whether a replacement should run; if so they return MossProxy.aD's result
 * instead of running their own body.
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
 * Instances hold no state beyond the unknown-field bytes kept by Message. So two requests decoded
 * from the same bytes are equal and hash alike.
 */
public final class LogoutRequest extends Message {
    /**
     * A single adapter instance is handed to Message's constructor by every request and does all
     * of its encoding and decoding.
     */
    public static final ProtoAdapter<LogoutRequest> ADAPTER = new ProtoAdapter_LogoutRequest();
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * Returns a Builder holding this message's unknown fields, so building it unchanged yields an
     * equal request.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18156, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18156, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Creates an empty request with no unknown fields.
     */
    public LogoutRequest() {
        this(ByteString.EMPTY);
    }

    /**
     * byteString is kept as the unknown fields and is the only data this message carries.
     */
    public LogoutRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public boolean equals(Object obj) {
        // A LogoutRequest equals another one when their unknown fields are equal. Null and other
        // types give false.
        return obj instanceof LogoutRequest && unknownFields().equals(((LogoutRequest) obj).unknownFields());
    }

    /**
     * Hashes only the unknown fields, which matches equals. It does not use Message's hashCode
     * cache.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18157, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18157, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18158, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18158, new Class[0], String.class);
        }
        // The builder is empty here and replace clamps its end to length 0, so this path always
        // returns "LogoutRequest{}", whatever unknown fields the request holds.
        StringBuilder sb = new StringBuilder();
        return sb.replace(0, 2, "LogoutRequest{").append('}').toString();
    }

    /**
     * Has no fields of its own. It only gathers unknown fields through the addUnknownField methods
     * inherited from Message.Builder.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        /**
         * Forwards to buildLogoutRequest so that Wire's generic build returns a LogoutRequest.
         */
        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18161, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18161, new Class[0], Message.class);
            }
            return buildLogoutRequest();
        }

        /**
         * Wraps the unknown fields gathered so far in a new request.
         */
        public LogoutRequest buildLogoutRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18160, new Class[0], LogoutRequest.class)) {
                return (LogoutRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18160, new Class[0], LogoutRequest.class);
            }
            return new LogoutRequest(super.buildUnknownFields());
        }

        // Dispatches to super.buildUnknownFields() when the key's hash matches.
        private Object proxySuperBuildUnknownFields(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Widens newBuilder_2's result to Message.Builder for Wire callers.
     */
    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18159, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18159, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * The Object-typed overrides cast their argument and forward to the typed overloads below. A
     * value of another type fails at the cast with ClassCastException.
     */
    public static final class ProtoAdapter_LogoutRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18166, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18166, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeLogoutRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 18167, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 18167, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (LogoutRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18168, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18168, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((LogoutRequest) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18169, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18169, new Class[]{Object.class}, Object.class);
            }
            return redact((LogoutRequest) value);
        }

        /**
         * LENGTH_DELIMITED means that, when this message is nested in another one, it is written
         * with a length prefix.
         */
        ProtoAdapter_LogoutRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, LogoutRequest.class);
        }

        /**
         * With no declared fields, the size is just the count of unknown bytes. For example, a
         * request from the no-argument constructor has size 0, and encode writes nothing for it.
         */
        public int encodedSize(LogoutRequest logoutRequest) {
            if (MossProxy.iS(new Object[]{logoutRequest}, this, changeQuickRedirect, false, 18162, new Class[]{LogoutRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{logoutRequest}, this, changeQuickRedirect, false, 18162, new Class[]{LogoutRequest.class}, Integer.TYPE)).intValue();
            }
            return logoutRequest.unknownFields().size();
        }

        /**
         * Writes the kept unknown bytes unchanged, so a decoded request re-encodes to the same
         * fields it was read with.
         */
        public void encode(ProtoWriter protoWriter, LogoutRequest logoutRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, logoutRequest}, this, changeQuickRedirect, false, 18163, new Class[]{ProtoWriter.class, LogoutRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, logoutRequest}, this, changeQuickRedirect, false, 18163, new Class[]{ProtoWriter.class, LogoutRequest.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(logoutRequest.unknownFields());
        }

        /**
         * Stores every tag it reads as an unknown field, using the raw adapter for that tag's wire
         * encoding. It stops when nextTag returns -1, then hands the beginMessage token back to
         * endMessage.
         */
        public LogoutRequest decodeLogoutRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18164, new Class[]{ProtoReader.class}, LogoutRequest.class)) {
                return (LogoutRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18164, new Class[]{ProtoReader.class}, LogoutRequest.class);
            }
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildLogoutRequest();
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        /**
         * Drops all unknown fields, so the body below always returns an empty request equal to new
         * LogoutRequest().
         */
        public LogoutRequest redact(LogoutRequest logoutRequest) {
            if (MossProxy.iS(new Object[]{logoutRequest}, this, changeQuickRedirect, false, 18165, new Class[]{LogoutRequest.class}, LogoutRequest.class)) {
                return (LogoutRequest) MossProxy.aD(new Object[]{logoutRequest}, this, changeQuickRedirect, false, 18165, new Class[]{LogoutRequest.class}, LogoutRequest.class);
            }
            Builder newBuilder_2 = logoutRequest.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildLogoutRequest();
        }
    }
}
