/*
 * Defines an empty Wire protobuf request message. It declares no fields, so all it carries sits in
 * its unknown-field bytes. ProtoAdapter_GetRequestName2CommandRequest decodes by putting every
 * incoming tag into a Builder's unknown fields and calling buildTyped. It encodes by writing those
 * bytes back as they are, so a decode-then-encode round trip keeps whatever the sender included.
 * Most public methods first pass their arguments, this, changeQuickRedirect and a fixed numeric id
 * to MossProxy.iS; when that returns true, they return MossProxy.aD's result for the same
 * arguments instead of running their own body.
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

public final class GetRequestName2CommandRequest extends Message {
    /**
     * A single shared adapter instance. The constructors hand it to Message, so encoding and
     * decoding any instance go through the nested adapter below.
     */
    public static final ProtoAdapter<GetRequestName2CommandRequest> ADAPTER = new ProtoAdapter_GetRequestName2CommandRequest();
    private static final long serialVersionUID = 0L;
    /**
     * Passed into every MossProxy check in the outer class; nothing in this file assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Gives a message with no unknown fields, which encodes to zero bytes.
     */
    public GetRequestName2CommandRequest() {
        this(ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw protobuf bytes for tags this type does not declare. Since it
     * declares none, these bytes are the message's whole payload.
     */
    public GetRequestName2CommandRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // Returns the typed builder through the untyped Message.Builder return type that Wire's
        // base class requires.
        if (!(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17032, new Class[0], Message.Builder.class))) {
            return newTypedBuilder();
        }
        return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17032, new Class[0], Message.Builder.class);
    }

    public Builder newTypedBuilder() {
        // The builder starts with this message's unknown fields, so building it straight away
        // gives an equal message; redact relies on this before clearing them.
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17029, new Class[0], Builder.class)) {
            Builder builder = new Builder();
            builder.addUnknownFields(unknownFields());
            return builder;
        }
        return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17029, new Class[0], Builder.class);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Two requests are equal exactly when their unknown-field bytes match, because there are
        // no declared fields to compare. Unlike the other overrides here, this one makes no
        // MossProxy check.
        return other instanceof GetRequestName2CommandRequest && unknownFields().equals(((GetRequestName2CommandRequest) other).unknownFields());
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17030, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17030, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the unknown fields only, matching equals, so equal requests hash alike.
        return unknownFields().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17031, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17031, new Class[0], String.class);
        }
        // On the empty builder, replace(0, 2, ...) only inserts the prefix, because StringBuilder
        // clamps the end index to the current length. The local path therefore returns
        // GetRequestName2CommandRequest{} whatever unknown fields exist.
        StringBuilder replace = new StringBuilder().replace(0, 2, "GetRequestName2CommandRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Holds only the unknown fields that decodeMessage gathers or newTypedBuilder copies in;
     * buildTyped turns them into a message.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public GetRequestName2CommandRequest buildTyped() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17033, new Class[0], GetRequestName2CommandRequest.class)) {
                // buildUnknownFields collects the added unknown fields into the bytes the new
                // message keeps.
                return new GetRequestName2CommandRequest(buildUnknownFields());
            }
            return (GetRequestName2CommandRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17033, new Class[0], GetRequestName2CommandRequest.class);
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17034, new Class[0], Message.class)) {
                // Wire's untyped build entry point; it just forwards to buildTyped.
                return buildTyped();
            }
            return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17034, new Class[0], Message.class);
        }

        private Object proxySuper47e8(String str, Object[] objArr) {
            // Returns super.buildUnknownFields() when str hashes to the constant compared here,
            // and null for any other string. objArr is not read.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Uses LENGTH_DELIMITED because a message nested in another is written as a length-prefixed
     * record.
     */
    public static final class ProtoAdapter_GetRequestName2CommandRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_GetRequestName2CommandRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRequestName2CommandRequest.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17039, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17039, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped overrides in this adapter cast or forward to the typed overloads below.
            // A value of another type fails with ClassCastException.
            return decodeMessage(reader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17040, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17040, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (GetRequestName2CommandRequest) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17041, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17041, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetRequestName2CommandRequest) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17042, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17042, new Class[]{Object.class}, Object.class);
            }
            return redact((GetRequestName2CommandRequest) value);
        }

        public int encodedSize(GetRequestName2CommandRequest value) {
            // The size is just the unknown-field byte count, since nothing else is written. For
            // example, 5 stored bytes give 5, and an empty request gives 0.
            return (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17035, new Class[]{GetRequestName2CommandRequest.class}, Integer.TYPE)) ? ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17035, new Class[]{GetRequestName2CommandRequest.class}, Integer.TYPE)).intValue() : value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRequestName2CommandRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17036, new Class[]{ProtoWriter.class, GetRequestName2CommandRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17036, new Class[]{ProtoWriter.class, GetRequestName2CommandRequest.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes as they are, keeping the sender's tags and their order.
            writer.writeBytes(value.unknownFields());
        }

        public GetRequestName2CommandRequest decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17037, new Class[]{ProtoReader.class}, GetRequestName2CommandRequest.class)) {
                return (GetRequestName2CommandRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17037, new Class[]{ProtoReader.class}, GetRequestName2CommandRequest.class);
            }
            // Collects fields into a fresh builder; the message is only created once the end of
            // input is reached.
            Builder builder = new Builder();
            // beginMessage returns a token that must be handed back to endMessage once nextTag
            // reports the end, so the reader can close this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message. Any other tag is unknown to this
                // type, so its value is read with the raw adapter for its wire encoding and kept
                // as an unknown field rather than dropped.
                if (tag != -1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    reader.endMessage(token);
                    return builder.buildTyped();
                }
            }
        }

        public GetRequestName2CommandRequest redact(GetRequestName2CommandRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17038, new Class[]{GetRequestName2CommandRequest.class}, GetRequestName2CommandRequest.class)) {
                return (GetRequestName2CommandRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17038, new Class[]{GetRequestName2CommandRequest.class}, GetRequestName2CommandRequest.class);
            }
            // Copies the message into a builder and then clears the unknown fields. The redacted
            // request is therefore always empty and equal to new GetRequestName2CommandRequest().
            Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildTyped();
        }
    }
}
