/*
 * Represents an empty Wire protobuf reply that declares no fields of its own and carries only
 * unknown fields read from the wire. Decoding sends every tag into the Builder's unknown-field
 * store, buildResponse wraps those bytes in a new message, and encode writes them back unchanged.
 * Fields this type does not know therefore pass through intact. Equality and hashing depend on the
 * unknown-field bytes alone. As in the request class, most methods first call MossProxy.iS with
 * changeQuickRedirect and return MossProxy.aD's result when that returns true.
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
 * SetPushTokenResponse 返回设置push应用程序参数结果
 */
public final class SetPushTokenResponse extends Message<SetPushTokenResponse, SetPushTokenResponse.Builder> {
    /**
     * Passed to the guards of the outer class; Builder and the adapter each declare their own
     * field of this name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The single adapter instance that the constructor passes to the Message superclass.
     */
    public static final ProtoAdapter<SetPushTokenResponse> ADAPTER = new ProtoAdapter_SetPushTokenResponse();

    private static final long serialVersionUID = 0L;


    /**
     * Builds a response with no unknown fields, which is the plain empty reply.
     */
    public SetPushTokenResponse() {
        this(ByteString.EMPTY);
    }

    public SetPushTokenResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Message.Builder<SetPushTokenResponse, Builder> newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21670, new Class[0], Message.Builder.class)) {
            return (Message.Builder<SetPushTokenResponse, Builder>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21670, new Class[0], Message.Builder.class);
        }
        // Returns the typed Builder, so generic Message code and callers of newResponseBuilder get
        // the same result.
        return newResponseBuilder();
    }

    @SuppressWarnings("unchecked")
    public Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21667, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21667, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Unknown fields are the only state there is to copy.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Has no proxy guard: two responses are equal exactly when their unknown-field bytes
        // match, and instanceof makes null unequal.
        return other instanceof SetPushTokenResponse && unknownFields().equals(((SetPushTokenResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21668, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21668, new Class[0], Integer.TYPE);
        }
        // Not cached, unlike the request's hashCode; the result is the unknown-field hash itself,
        // so an empty response hashes the same as ByteString.EMPTY.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21669, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21669, new Class[0], String.class);
        }
        // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and only inserts
        // the prefix; the result here is "SetPushTokenResponse{}".
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "SetPushTokenResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SetPushTokenResponse, Builder> {
        public static IMoss changeQuickRedirect;

        /**
         * Apart from its guard, build defers to buildResponse.
         */
        public SetPushTokenResponse build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21672, new Class[0], Message.class)) {
                return (SetPushTokenResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21672, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public SetPushTokenResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21671, new Class[0], SetPushTokenResponse.class)) {
                return (SetPushTokenResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21671, new Class[0], SetPushTokenResponse.class);
            }
            // buildUnknownFields packs whatever tags decode or addUnknownFields collected.
            return new SetPushTokenResponse(super.buildUnknownFields());
        }

    }

    public static final class ProtoAdapter_SetPushTokenResponse extends ProtoAdapter<SetPushTokenResponse> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_SetPushTokenResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SetPushTokenResponse.class);
        }

        @Override
        public int encodedSize(SetPushTokenResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21673, new Class[]{SetPushTokenResponse.class}, Integer.TYPE)) {
                return (int) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21673, new Class[]{SetPushTokenResponse.class}, Integer.TYPE);
            }
            // With no declared fields, the size is just the stored unknown-field byte count, which
            // matches what encode writes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetPushTokenResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21674, new Class[]{ProtoWriter.class, SetPushTokenResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21674, new Class[]{ProtoWriter.class, SetPushTokenResponse.class}, Void.TYPE);
                return;
            }
            // Writes the unknown bytes verbatim, so an empty response writes nothing.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetPushTokenResponse decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21675, new Class[]{ProtoReader.class}, SetPushTokenResponse.class)) {
                return (SetPushTokenResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21675, new Class[]{ProtoReader.class}, SetPushTokenResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Every tag lands here because no field is declared; each is read with the raw
                    // adapter for its wire encoding and kept so that encode can write it back.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildResponse();
        }

        @Override
        public SetPushTokenResponse redact(SetPushTokenResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21676, new Class[]{SetPushTokenResponse.class}, SetPushTokenResponse.class)) {
                return (SetPushTokenResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21676, new Class[]{SetPushTokenResponse.class}, SetPushTokenResponse.class);
            }
            // Clearing the unknown fields leaves nothing, so redact returns an empty response
            // whatever the input held.
            Builder builder = value.newResponseBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
