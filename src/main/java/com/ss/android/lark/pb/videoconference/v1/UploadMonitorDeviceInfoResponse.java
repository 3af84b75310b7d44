/*
 * Represents a response message that declares no fields, so its only content is whatever unknown
 * fields arrived on the wire, and converts it to and from protobuf bytes with the Wire library.
 * Decoding runs through the nested adapter, which feeds every tag it reads into a Builder and then
 * calls buildResponse. Encoding writes the kept unknown bytes back out unchanged. The message,
 * adapter and builder each hold a static IMoss, and most methods first call MossProxy.iS and, when
 * it returns true, return the result of MossProxy.aD instead of running their own body.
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

public final class UploadMonitorDeviceInfoResponse extends Message {
    /**
     * Static IMoss passed to the MossProxy checks in this class's newBuilder, toBuilder, hashCode
     * and toString; the adapter and builder use their own mossRedirect fields.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single adapter instance handed to the superclass by the constructor and used by callers to
     * encode and decode; it is built from the nested adapter class below.
     */
    public static final ProtoAdapter<UploadMonitorDeviceInfoResponse> ADAPTER = new ProtoAdapter_UploadMonitorDeviceInfoResponse();
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        // When this check returns true, the builder comes from MossProxy.aD and toBuilder is never
        // reached; the same two-step guard precedes the body of the other proxied methods here.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22738, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22738, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Builds an instance with no unknown fields, so it encodes to zero bytes.
     */
    public UploadMonitorDeviceInfoResponse() {
        this(ByteString.EMPTY);
    }

    public UploadMonitorDeviceInfoResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Carries over only the unknown fields, because the message declares no others, so a builder
     * made from any instance builds an equal response.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22735, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22735, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal exactly when their unknown-field bytes match, so two empty
        // responses compare equal; any other type, including null, gives false.
        if (o instanceof UploadMonitorDeviceInfoResponse) {
            return unknownFields().equals(((UploadMonitorDeviceInfoResponse) o).unknownFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22736, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22736, new Class[0], Integer.TYPE)).intValue();
        }
        // Uses only the unknown-field bytes, matching equals; the value is not cached and is
        // recomputed on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22737, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22737, new Class[0], String.class);
        }
        // On an empty StringBuilder, replace(0, 2, ...) clamps the end index to the length and so
        // just inserts the prefix; with the brace the result is always
        // UploadMonitorDeviceInfoResponse{} and unknown fields are never printed.
        StringBuilder replace = new StringBuilder().replace(0, 2, "UploadMonitorDeviceInfoResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * The Object-typed overrides only cast and delegate to the typed overloads further down, which
     * hold the actual encoding and decoding logic.
     */
    public static final class ProtoAdapter_UploadMonitorDeviceInfoResponse extends ProtoAdapter {
        public static IMoss mossRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 22745, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 22745, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossRedirect, false, 22746, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, mossRedirect, false, 22746, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException for any other type before anything is written.
            encode(protoWriter, (UploadMonitorDeviceInfoResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 22747, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 22747, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((UploadMonitorDeviceInfoResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 22748, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 22748, new Class[]{Object.class}, Object.class);
            }
            return redact((UploadMonitorDeviceInfoResponse) obj);
        }

        ProtoAdapter_UploadMonitorDeviceInfoResponse() {
            // LENGTH_DELIMITED lets this message be embedded as a length-prefixed field inside
            // other messages.
            super(FieldEncoding.LENGTH_DELIMITED, UploadMonitorDeviceInfoResponse.class);
        }

        public int encodedSize(UploadMonitorDeviceInfoResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 22741, new Class[]{UploadMonitorDeviceInfoResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 22741, new Class[]{UploadMonitorDeviceInfoResponse.class}, Integer.TYPE)).intValue();
            }
            // Size is just the stored unknown bytes, for example 0 for a freshly built response or
            // 5 when five unknown bytes were decoded, and it must agree with what encode writes.
            return 0 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UploadMonitorDeviceInfoResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 22742, new Class[]{ProtoWriter.class, UploadMonitorDeviceInfoResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 22742, new Class[]{ProtoWriter.class, UploadMonitorDeviceInfoResponse.class}, Void.TYPE);
                return;
            }
            // Writes the unknown bytes verbatim, so a decoded response re-encodes to the same
            // fields it was read from.
            writer.writeBytes(value.unknownFields());
        }

        public UploadMonitorDeviceInfoResponse decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 22743, new Class[]{ProtoReader.class}, UploadMonitorDeviceInfoResponse.class)) {
                return (UploadMonitorDeviceInfoResponse) MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 22743, new Class[]{ProtoReader.class}, UploadMonitorDeviceInfoResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's bounds; the two calls must pair so nested reads stay aligned.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message's bytes, so the builder is finished only after
                // every field has been consumed.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                }
                // Every tag counts as unknown here; its wire encoding picks the raw adapter that
                // reads the value so it can be stored and re-emitted by encode.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public UploadMonitorDeviceInfoResponse redact(UploadMonitorDeviceInfoResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 22744, new Class[]{UploadMonitorDeviceInfoResponse.class}, UploadMonitorDeviceInfoResponse.class)) {
                return (UploadMonitorDeviceInfoResponse) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 22744, new Class[]{UploadMonitorDeviceInfoResponse.class}, UploadMonitorDeviceInfoResponse.class);
            }
            // Starts from a builder copy and drops all unknown fields, so the redacted result
            // equals an empty response.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    /**
     * Collects unknown fields added by decodeMessage or toBuilder; build and buildResponse both
     * turn them into a new response.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 22740, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 22740, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public UploadMonitorDeviceInfoResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 22739, new Class[0], UploadMonitorDeviceInfoResponse.class)) {
                return (UploadMonitorDeviceInfoResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 22739, new Class[0], UploadMonitorDeviceInfoResponse.class);
            }
            // buildUnknownFields turns the accumulated bytes into the ByteString the new message
            // keeps.
            return new UploadMonitorDeviceInfoResponse(super.buildUnknownFields());
        }

        // Returns super.buildUnknownFields() for the matching method key, else null.
        private Object proxySuper976c(String s, Object[] os) {
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
