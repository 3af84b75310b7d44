/*
 * Represents a protobuf reply message that declares no fields of its own, so every byte it carries
 * lives in its unknown fields. The adapter decodes by copying each incoming field into a Builder
 * as an unknown field, and encodes by writing those bytes back unchanged. Size, equality, hash and
 * builder copies all work on the same unknown-field bytes. Most methods first call MossProxy.iS
 * with their own id and, when that returns true, return the result of MossProxy.aD for the same
 * arguments instead of running their body.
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

public final class ApplyDTMFResponse extends Message<ApplyDTMFResponse, ApplyDTMFResponse.Builder> {
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter passed to the superclass constructor, so each instance is encoded, decoded
     * and sized through ProtoAdapter_ApplyDTMFResponse.
     */
    public static final ProtoAdapter<ApplyDTMFResponse> ADAPTER = new ProtoAdapter_ApplyDTMFResponse();
    private static final long serialVersionUID = 0;

    /**
     * The overridden ProtoAdapter entry points only delegate to the public helper methods below,
     * so changes to wire handling belong in those helpers.
     */
    public static final class ProtoAdapter_ApplyDTMFResponse extends ProtoAdapter<ApplyDTMFResponse> {
        public static IMoss mossRedirect;

        @Override
        public ApplyDTMFResponse decode(ProtoReader reader) throws IOException {
            // When MossProxy.iS reports true, the call goes to MossProxy.aD and its result is
            // returned, and the normal body below does not run.
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 15041, new Class[]{ProtoReader.class}, Object.class)) {
                return (ApplyDTMFResponse) MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 15041, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(reader);
        }

        @Override
        public void encode(ProtoWriter writer, ApplyDTMFResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 15042, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 15042, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(writer, value);
        }

        @Override
        public int encodedSize(ApplyDTMFResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 15043, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 15043, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf(value);
        }

        @Override
        public ApplyDTMFResponse redact(ApplyDTMFResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 15044, new Class[]{Object.class}, Object.class)) {
                return (ApplyDTMFResponse) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 15044, new Class[]{Object.class}, Object.class);
            }
            return redactCopy(value);
        }

        ProtoAdapter_ApplyDTMFResponse() {
            // Length-delimited encoding lets this message be nested inside other messages as an
            // embedded field.
            super(FieldEncoding.LENGTH_DELIMITED, ApplyDTMFResponse.class);
        }

        public int sizeOf(ApplyDTMFResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 15037, new Class[]{ApplyDTMFResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 15037, new Class[]{ApplyDTMFResponse.class}, Integer.TYPE)).intValue();
            }
            // With no declared fields, the encoded size is just the byte count of the kept unknown
            // fields; for example, a response holding one varint field 1 = 5 takes two bytes, a
            // tag byte and a value byte.
            return value.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter writer, ApplyDTMFResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 15038, new Class[]{ProtoWriter.class, ApplyDTMFResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 15038, new Class[]{ProtoWriter.class, ApplyDTMFResponse.class}, Void.TYPE);
                return;
            }
            // Writes the retained unknown-field bytes verbatim, so a decode then encode round trip
            // preserves fields this class does not declare.
            writer.writeBytes(value.unknownFields());
        }

        public ApplyDTMFResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 15039, new Class[]{ProtoReader.class}, ApplyDTMFResponse.class)) {
                return (ApplyDTMFResponse) MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 15039, new Class[]{ProtoReader.class}, ApplyDTMFResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage once nextTag returns -1 at
            // the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                }
                FieldEncoding encoding = reader.peekFieldEncoding();
                // Every tag goes into the builder as an unknown field. It is decoded with the raw
                // adapter for its wire encoding, so the value keeps that encoding and can be
                // written back out later.
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
        }

        public ApplyDTMFResponse redactCopy(ApplyDTMFResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 15040, new Class[]{ApplyDTMFResponse.class}, ApplyDTMFResponse.class)) {
                return (ApplyDTMFResponse) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 15040, new Class[]{ApplyDTMFResponse.class}, ApplyDTMFResponse.class);
            }
            // Copies the instance into a builder and then drops its unknown fields, so the
            // redacted result is an empty response equal to new ApplyDTMFResponse().
            Builder builder = value.createBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    @Override
    public Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15034, new Class[0], Message.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15034, new Class[0], Message.Builder.class);
        }
        // createBuilder already returns a Builder; the cast only matches the Message.Builder type
        // that the redirect branch works with.
        return (Builder) createBuilder();
    }

    public ApplyDTMFResponse() {
        // An empty ByteString means no unknown fields, the same state that redactCopy produces.
        this(ByteString.EMPTY);
    }

    public ApplyDTMFResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder createBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15031, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15031, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields into the new builder lets buildResponse recreate a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode below both use the unknown fields.
        if (other == this) return true;
        if (!(other instanceof ApplyDTMFResponse)) return false;
        return unknownFields().equals(((ApplyDTMFResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15032, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15032, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same bytes that equals compares, so equal responses get equal hash codes.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15033, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15033, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On the empty StringBuilder the replace range is clamped to length zero, so it just
        // inserts the prefix; the body returns ApplyDTMFResponse{} and never prints unknown
        // fields.
        sb.replace(0, 2, "ApplyDTMFResponse{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ApplyDTMFResponse, Builder> {
        public static IMoss mossRedirect;

        // Gives patched code access to the superclass implementation.
        private Object superProxy(String methodName, Object[] args) {
            // Any method name whose hash differs from the value checked here gets null; only the
            // matching name reaches the superclass buildUnknownFields.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public ApplyDTMFResponse build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 15036, new Class[0], Message.class)) {
                return (ApplyDTMFResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 15036, new Class[0], Message.class);
            }
            // build only forwards to buildResponse, so both yield the same message.
            return buildResponse();
        }

        public ApplyDTMFResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 15035, new Class[0], ApplyDTMFResponse.class)) {
                return (ApplyDTMFResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 15035, new Class[0], ApplyDTMFResponse.class);
            }
            // super.buildUnknownFields gathers the fields added through addUnknownField or
            // addUnknownFields into the ByteString the new response keeps.
            return new ApplyDTMFResponse(super.buildUnknownFields());
        }
    }
}
