/*
 * Models a protobuf message that declares no fields, so its only content is the unknown-field
 * bytes carried from decoding. The Builder and the adapter both work through those bytes:
 * decodeResponse adds every tag it reads to a Builder as an unknown field, encodeResponse writes
 * the stored bytes back, encodedSizeOf reports their length, and redactResponse drops them. Most
 * methods first call MossProxy.iS with a static IMoss field and a per-method integer id, and
 * return the result of MossProxy.aD instead of running their own body when that check is true. The
 * public Wire overrides delegate to typed helpers that do the actual work.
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

public final class RecordMeetingResponse extends Message {
    /**
     * changeQuickRedirect is the IMoss handed to every MossProxy check in the outer class; the
     * Builder and the adapter each pass their own static field instead.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Both constructors pass ADAPTER to Message, so every instance encodes and decodes through
     * ProtoAdapter_RecordMeetingResponse.
     */
    public static final ProtoAdapter<RecordMeetingResponse> ADAPTER = new ProtoAdapter_RecordMeetingResponse();
    private static final long serialVersionUID = 0;

    /**
     * Creates an instance with no unknown fields, whose encoded size is 0 and which encodes to no
     * bytes.
     */
    public RecordMeetingResponse() {
        this(ByteString.EMPTY);
    }

    /**
     * The given bytes become the message's whole content, used by equals, hashCode, encoding and
     * size.
     */
    public RecordMeetingResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for id 19828, the value from MossProxy.aD is returned and
        // createBuilder is never reached; the same check-then-divert pattern, each with its own
        // id, opens the methods below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19828, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19828, new Class[0], Message.Builder.class);
        }
        return createBuilder();
    }

    public Builder createBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19825, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19825, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields lets buildResponse rebuild an equal message; redactResponse
        // starts from this builder and then clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Two instances compare equal when their unknown fields are equal.
        return obj instanceof RecordMeetingResponse && unknownFields().equals(((RecordMeetingResponse) obj).unknownFields());
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19826, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19826, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes only the unknown fields, matching equals, which compares nothing else.
        return unknownFields().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19827, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19827, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty StringBuilder, replace clamps the end index to the length 0, so this acts as
        // an append and the local path returns "RecordMeetingResponse{}" without printing any
        // unknown fields.
        sb.replace(0, 2, "RecordMeetingResponse{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Holds only unknown fields; build and buildResponse produce a message carrying exactly the
     * fields added to it.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss builderRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderRedirect, false, 19830, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, builderRedirect, false, 19830, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public RecordMeetingResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, builderRedirect, false, 19829, new Class[0], RecordMeetingResponse.class)) {
                return (RecordMeetingResponse) MossProxy.aD(new Object[0], this, builderRedirect, false, 19829, new Class[0], RecordMeetingResponse.class);
            }
            // buildUnknownFields gathers everything added through addUnknownField or
            // addUnknownFields into one ByteString for the new message.
            return new RecordMeetingResponse(super.buildUnknownFields());
        }

        // Dispatches super calls for the patch framework, keyed by the method name's hash.
        private Object proxySuper61f7(String s, Object[] os) {
            // Only a name whose String hashCode equals this constant reaches the super call; any
            // other name yields null.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * With LENGTH_DELIMITED encoding, this message is written as a length prefix followed by its
     * bytes when nested in another message.
     */
    public static final class ProtoAdapter_RecordMeetingResponse extends ProtoAdapter {
        public static IMoss adapterRedirect;

        ProtoAdapter_RecordMeetingResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, RecordMeetingResponse.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, adapterRedirect, false, 19835, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, adapterRedirect, false, 19835, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, adapterRedirect, false, 19836, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, adapterRedirect, false, 19836, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(protoWriter, (RecordMeetingResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, adapterRedirect, false, 19837, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, adapterRedirect, false, 19837, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((RecordMeetingResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, adapterRedirect, false, 19838, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, adapterRedirect, false, 19838, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((RecordMeetingResponse) obj);
        }

        public int encodedSizeOf(RecordMeetingResponse recordMeetingResponse) {
            if (MossProxy.iS(new Object[]{recordMeetingResponse}, this, adapterRedirect, false, 19831, new Class[]{RecordMeetingResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{recordMeetingResponse}, this, adapterRedirect, false, 19831, new Class[]{RecordMeetingResponse.class}, Integer.TYPE)).intValue();
            }
            // The size is just the raw unknown-field byte count, e.g. 5 stored bytes give 5; it
            // has to match what encodeResponse writes.
            return recordMeetingResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, RecordMeetingResponse recordMeetingResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, recordMeetingResponse}, this, adapterRedirect, false, 19832, new Class[]{ProtoWriter.class, RecordMeetingResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, recordMeetingResponse}, this, adapterRedirect, false, 19832, new Class[]{ProtoWriter.class, RecordMeetingResponse.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes verbatim, so decoding and then encoding reproduces the
            // fields that were read.
            protoWriter.writeBytes(recordMeetingResponse.unknownFields());
        }

        public RecordMeetingResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, adapterRedirect, false, 19833, new Class[]{ProtoReader.class}, RecordMeetingResponse.class)) {
                return (RecordMeetingResponse) MossProxy.aD(new Object[]{protoReader}, this, adapterRedirect, false, 19833, new Class[]{ProtoReader.class}, RecordMeetingResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage has to go back to endMessage, which is called only once
            // nextTag returns -1 to mark the end of this message.
            long token = protoReader.beginMessage();
            // The message declares no fields, so every field read is kept as an unknown field.
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                // The reader's field encoding for the current tag picks the raw adapter that reads
                // the value; the value is stored with its tag and encoding so encodeResponse can
                // later emit it again.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public RecordMeetingResponse redactResponse(RecordMeetingResponse recordMeetingResponse) {
            if (MossProxy.iS(new Object[]{recordMeetingResponse}, this, adapterRedirect, false, 19834, new Class[]{RecordMeetingResponse.class}, RecordMeetingResponse.class)) {
                return (RecordMeetingResponse) MossProxy.aD(new Object[]{recordMeetingResponse}, this, adapterRedirect, false, 19834, new Class[]{RecordMeetingResponse.class}, RecordMeetingResponse.class);
            }
            Builder newBuilder = recordMeetingResponse.createBuilder();
            // With the unknown fields cleared the message has no content left, so a redacted
            // message equals new RecordMeetingResponse().
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }
}
