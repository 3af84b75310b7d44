/*
 * Defines the response message for the device request. It declares no fields, so its whole content
 * is whatever unknown fields a decoder kept. decode gathers each incoming tag into the Builder,
 * buildResponse wraps them, and encode writes the same bytes back. Every method except the
 * constructors and equals first runs the same MossProxy check and returns the redirected value
 * when it applies.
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

public final class SetDeviceResponse extends Message {
    public static IMoss changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SetDeviceResponse> ADAPTER = new ProtoAdapter_SetDeviceResponse();

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21553, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21553, new Class[0], Message.Builder.class);
        }
        return newResponseBuilder();
    }

    /**
     * Yields a response with no unknown bytes, equal to any other response built the same way.
     */
    public SetDeviceResponse() {
        this(ByteString.EMPTY);
    }

    public SetDeviceResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * The only state to copy is the unknown fields, so the Builder starts with exactly this
     * message's raw bytes.
     */
    public Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21550, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21550, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Only unknown fields are compared, with no identity shortcut or redirect check. A null
        // argument fails instanceof and returns false.
        return other instanceof SetDeviceResponse && unknownFields().equals(((SetDeviceResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21551, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21551, new Class[0], Integer.TYPE);
        }
        // Hashes the same unknown bytes that equals compares, which keeps equal responses hashing
        // alike.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21552, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21552, new Class[0], String.class);
        }
        // The builder is empty, so replace(0, 2, ...) is clamped to its length and the
        // unredirected result is always "SetDeviceResponse{}"; unknown fields are never shown.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "SetDeviceResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss redirectHook;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, redirectHook, false, 21555, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, redirectHook, false, 21555, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public SetDeviceResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, redirectHook, false, 21554, new Class[0], SetDeviceResponse.class)) {
                return (SetDeviceResponse) MossProxy.aD(new Object[0], this, redirectHook, false, 21554, new Class[0], SetDeviceResponse.class);
            }
            // There are no required fields to check, so building succeeds for any collected
            // unknown fields.
            return new SetDeviceResponse(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SetDeviceResponse extends ProtoAdapter<SetDeviceResponse> {
        public static IMoss redirectHook;

        ProtoAdapter_SetDeviceResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SetDeviceResponse.class);
        }

        @Override
        public int encodedSize(SetDeviceResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHook, false, 21556, new Class[]{SetDeviceResponse.class}, Integer.TYPE)) {
                return (int) MossProxy.aD(new Object[]{value}, this, redirectHook, false, 21556, new Class[]{SetDeviceResponse.class}, Integer.TYPE);
            }
            // The size is just the raw unknown byte count, which matches what encode writes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetDeviceResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, redirectHook, false, 21557, new Class[]{ProtoWriter.class, SetDeviceResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, redirectHook, false, 21557, new Class[]{ProtoWriter.class, SetDeviceResponse.class}, Void.TYPE);
                return;
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetDeviceResponse decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, redirectHook, false, 21558, new Class[]{ProtoReader.class}, SetDeviceResponse.class)) {
                return (SetDeviceResponse) MossProxy.aD(new Object[]{reader}, this, redirectHook, false, 21558, new Class[]{ProtoReader.class}, SetDeviceResponse.class);
            }
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // With no declared tags there is no switch. Every tag is read raw according to its
            // wire encoding and kept, so any fields the sender included survive a decode followed
            // by an encode.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.buildResponse();
        }

        @Override
        public SetDeviceResponse redact(SetDeviceResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHook, false, 21559, new Class[]{SetDeviceResponse.class}, SetDeviceResponse.class)) {
                return (SetDeviceResponse) MossProxy.aD(new Object[]{value}, this, redirectHook, false, 21559, new Class[]{SetDeviceResponse.class}, SetDeviceResponse.class);
            }
            // Since unknown fields are the only content, redaction always returns an empty
            // response.
            Builder builder = value.newResponseBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
