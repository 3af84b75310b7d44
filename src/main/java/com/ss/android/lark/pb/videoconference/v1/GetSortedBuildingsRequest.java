/*
 * Defines a protobuf request message with no declared fields, encoded and decoded through the Wire
 * library. The nested adapter reads every incoming field into the builder's unknown-field store
 * and writes those bytes back out, so a decode followed by an encode keeps whatever the sender put
 * on the wire. Most methods first call MossProxy.iS. When it returns true, they return the
 * MossProxy.aD result and skip their own body. The public adapter and builder overrides delegate
 * to the Request-suffixed helpers, which hold the actual logic.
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

public final class GetSortedBuildingsRequest extends Message<GetSortedBuildingsRequest, GetSortedBuildingsRequest.Builder> {
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter handed to every instance through the constructor and used by callers for all
     * encoding, decoding, sizing and redaction of this type.
     */
    public static final ProtoAdapter<GetSortedBuildingsRequest> ADAPTER = new ProtoAdapter_GetSortedBuildingsRequest();
    private static final long serialVersionUID = 0;

    /**
     * Creates a request with no unknown fields, and any two such requests compare equal.
     */
    public GetSortedBuildingsRequest() {
        this(ByteString.EMPTY);
    }

    public GetSortedBuildingsRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        // When MossProxy.iS returns true for this call, the MossProxy.aD result replaces the
        // normal body, and the same guard opens most methods below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17155, new Class[0], Message.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17155, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Returns a fresh builder holding this message's unknown fields, so building it again yields a
     * request equal to this one.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17152, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17152, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality rests only on the unknown-field bytes, since there are no declared fields. Unlike
     * most methods here, it has no MossProxy guard and no same-instance shortcut.
     */
    public boolean equals(Object other) {
        if (other instanceof GetSortedBuildingsRequest) {
            return unknownFields().equals(((GetSortedBuildingsRequest) other).unknownFields());
        }
        return false;
    }

    /**
     * Hashes the unknown-field bytes on every call with nothing cached, which stays consistent
     * with equals comparing only those bytes.
     */
    public int hashCode() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17153, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17153, new Class[0], Integer.TYPE)).intValue() : unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17154, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17154, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // On an empty StringBuilder, replace(0, 2, ...) clamps the end to length 0 and only
        // inserts the prefix, so the text is always GetSortedBuildingsRequest{} with no field
        // part.
        builder.replace(0, 2, "GetSortedBuildingsRequest{");
        builder.append('}');
        return builder.toString();
    }

    /**
     * Maps this message to and from the protobuf wire format, and its public overrides route
     * straight to the Request-suffixed helpers.
     */
    public static final class ProtoAdapter_GetSortedBuildingsRequest extends ProtoAdapter<GetSortedBuildingsRequest> {
        public static IMoss quickRedirect;

        ProtoAdapter_GetSortedBuildingsRequest() {
            // LENGTH_DELIMITED is the wire encoding of a nested message, so this type can also be
            // embedded as a length-prefixed field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetSortedBuildingsRequest.class);
        }

        @Override
        public GetSortedBuildingsRequest decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 17162, new Class[]{ProtoReader.class}, Object.class)) {
                return (GetSortedBuildingsRequest) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 17162, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetSortedBuildingsRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 17163, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 17163, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(writer, value);
        }

        @Override
        public int encodedSize(GetSortedBuildingsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 17164, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 17164, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize(value);
        }

        @Override
        public GetSortedBuildingsRequest redact(GetSortedBuildingsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 17165, new Class[]{Object.class}, Object.class)) {
                return (GetSortedBuildingsRequest) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 17165, new Class[]{Object.class}, Object.class);
            }
            return redactRequest(value);
        }

        public int computeSize(GetSortedBuildingsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 17158, new Class[]{GetSortedBuildingsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 17158, new Class[]{GetSortedBuildingsRequest.class}, Integer.TYPE)).intValue();
            }
            // The encoded size is just the byte count of the stored unknown fields. For example, 5
            // bytes of unknown data gives 5, and a freshly built empty request gives 0.
            return value.unknownFields().size() + 0;
        }

        public void encodeRequest(ProtoWriter writer, GetSortedBuildingsRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 17159, new Class[]{ProtoWriter.class, GetSortedBuildingsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 17159, new Class[]{ProtoWriter.class, GetSortedBuildingsRequest.class}, Void.TYPE);
                return;
            }
            // Writes the raw unknown-field bytes unchanged, which is exactly the count computeSize
            // reports.
            writer.writeBytes(value.unknownFields());
        }

        public GetSortedBuildingsRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 17160, new Class[]{ProtoReader.class}, GetSortedBuildingsRequest.class)) {
                return (GetSortedBuildingsRequest) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 17160, new Class[]{ProtoReader.class}, GetSortedBuildingsRequest.class);
            }
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and the token returned here must be
            // handed back once nextTag reports the end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and only then is the
                // builder turned into a request.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                }
                // Every tag is unknown to this type, so its value is decoded with the raw adapter
                // for its wire encoding and stored with its tag, letting a later encode reproduce
                // it.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public GetSortedBuildingsRequest redactRequest(GetSortedBuildingsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 17161, new Class[]{GetSortedBuildingsRequest.class}, GetSortedBuildingsRequest.class)) {
                return (GetSortedBuildingsRequest) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 17161, new Class[]{GetSortedBuildingsRequest.class}, GetSortedBuildingsRequest.class);
            }
            // Redaction drops all unknown fields, so the result always equals an empty request.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    /**
     * Has no fields of its own, so only the unknown fields it inherits feed the built request.
     */
    public static final class Builder extends Message.Builder<GetSortedBuildingsRequest, Builder> {
        public static IMoss quickRedirect;

        @Override
        public GetSortedBuildingsRequest build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 17157, new Class[0], Message.class)) {
                return (GetSortedBuildingsRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 17157, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public GetSortedBuildingsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 17156, new Class[0], GetSortedBuildingsRequest.class)) {
                return (GetSortedBuildingsRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 17156, new Class[0], GetSortedBuildingsRequest.class);
            }
            // buildUnknownFields turns the collected unknown fields into the ByteString the
            // constructor stores.
            return new GetSortedBuildingsRequest(super.buildUnknownFields());
        }

        /**
         * Returns the superclass buildUnknownFields result only when the string's hashCode equals
         * -327576580, and null otherwise, and the array argument is ignored. Only the hash is
         * compared, so any string with that hashCode selects the call.
         */
        private Object proxySuperf184(String s, Object[] os) {
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
