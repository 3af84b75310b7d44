/*
 * Holds one required string field, room_id, as an immutable Wire protobuf message and converts it
 * to and from the wire format. Builder collects the value, and buildRequest turns it into a
 * message, throwing if room_id is still null. toBuilder goes the other way, so copies and
 * redactions round-trip through Builder. The nested adapter, shared through the static ADAPTER,
 * writes room_id under tag 1 followed by any unknown fields, and reads them back into a fresh
 * Builder. Most methods first call MossProxy.iS with their own numeric id, and when it returns
 * true they return the MossProxy.aD result instead of running their body.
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

import okio.ByteString;

public final class GetPairCodeRequest extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * Each instance passes this single shared adapter to Message in its constructor, and all
     * encoding and decoding of the type goes through it.
     */
    public static final ProtoAdapter<GetPairCodeRequest> ADAPTER = new ProtoAdapter_GetPairCodeRequest();

    private static final long serialVersionUID = 0L;

    /**
     * This is the same empty value that decodeMessage puts into the builder before reading, so an
     * input without tag 1 decodes to this.
     */
    public static final String DEFAULT_ROOM_ID = "";

    /**
     * Marked REQUIRED, which buildRequest enforces by throwing on null; the constructors accept
     * whatever they are given.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String room_id;

    /**
     * Builds a message with no unknown fields; a null room_id is not rejected here.
     */
    public GetPairCodeRequest(String room_id) {
        this(room_id, ByteString.EMPTY);
    }

    public GetPairCodeRequest(String room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for id 16895, the MossProxy.aD result is returned and
        // toBuilder is skipped. Every guarded method below repeats this pattern with its own id.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16895, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16895, new Class[0], Message.Builder.class);
        }
        // Gives the same result as toBuilder, typed as the base Message.Builder so generic Wire
        // code can use it.
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16891, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16891, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.roomId = room_id;
        // Copying the unknown fields keeps tags this class does not know, so rebuilding from this
        // builder still carries them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16892, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16892, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // The identity check short-cuts; otherwise both unknown fields and room_id must match.
        // room_id is dereferenced, so it must be non-null, as buildRequest ensures.
        if (other == this) return true;
        if (!(other instanceof GetPairCodeRequest)) return false;
        GetPairCodeRequest o = (GetPairCodeRequest) other;
        return unknownFields().equals(o.unknownFields())
                && room_id.equals(o.room_id);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16893, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16893, new Class[0], Integer.TYPE)).intValue();
        }
        // hashCode is the cache field inherited from Message, where 0 means not yet computed. A
        // hash that really works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Mixes in room_id by the usual multiply-by-37 scheme, for example result =
            // unknownHash * 37 + room_id.hashCode().
            result = result * 37 + room_id.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16894, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16894, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(", room_id=").append(room_id);
        // The builder starts with ", room_id=…", and replacing its first two characters swaps the
        // leading ", " for the class prefix. For room_id "42" this yields
        // GetPairCodeRequest{room_id=42}.
        return builder.replace(0, 2, "GetPairCodeRequest{").append('}').toString();
    }

    /**
     * Mutable holder for the field value. setRoomId returns this for chaining, and buildRequest
     * produces the immutable message.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss redirectHandle;

        public String roomId;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, redirectHandle, false, 16897, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, redirectHandle, false, 16897, new Class[0], Message.class);
            }
            // build only delegates, so any validation belongs in buildRequest.
            return buildRequest();
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public GetPairCodeRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, redirectHandle, false, 16896, new Class[0], GetPairCodeRequest.class)) {
                return (GetPairCodeRequest) MossProxy.aD(new Object[0], this, redirectHandle, false, 16896, new Class[0], GetPairCodeRequest.class);
            }
            // A null roomId fails here with a missing-required-field exception naming room_id.
            // decodeMessage seeds an empty string first to avoid this when tag 1 is absent.
            if (roomId == null) {
                throw Internal.missingRequiredFields(roomId, "room_id");
            }
            // buildUnknownFields gathers everything added through addUnknownField or
            // addUnknownFields, including fields copied by toBuilder.
            return new GetPairCodeRequest(roomId,
                    super.buildUnknownFields());
        }

        // Calls super.buildUnknownFields() when asked for it by its signature hash.
        private Object callSuperBuildUnknownFields(String signature, Object[] p) {
            switch (signature.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                // Any other signature hash yields null rather than an exception.
                default:
                    return null;
            }
        }
    }

    /**
     * LENGTH_DELIMITED is the encoding Wire uses for message-typed values, so this adapter can
     * also serve when the message is embedded in another one.
     */
    public static final class ProtoAdapter_GetPairCodeRequest extends ProtoAdapter {
        public static IMoss redirectHandle;

        ProtoAdapter_GetPairCodeRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPairCodeRequest.class);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 16904, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 16904, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // Casts and delegates; a value of any other type raises ClassCastException.
            return encodedSize((GetPairCodeRequest) value);
        }

        public int encodedSize(GetPairCodeRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 16898, new Class[]{GetPairCodeRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 16898, new Class[]{GetPairCodeRequest.class}, Integer.TYPE)).intValue();
            }
            // Must stay in step with encode, which writes exactly these parts. For room_id "abc":
            // one key byte, one length byte and three data bytes make 5, plus the raw
            // unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, redirectHandle, false, 16903, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, redirectHandle, false, 16903, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (GetPairCodeRequest) value);
        }

        public void encode(ProtoWriter writer, GetPairCodeRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, redirectHandle, false, 16899, new Class[]{ProtoWriter.class, GetPairCodeRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, redirectHandle, false, 16899, new Class[]{ProtoWriter.class, GetPairCodeRequest.class}, Void.TYPE);
                return;
            }
            // Known fields are written first and the preserved unknown bytes are appended after
            // them, so tags the class does not know are passed on unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Object value;
            if (MossProxy.iS(new Object[]{reader}, this, redirectHandle, false, 16902, new Class[]{ProtoReader.class}, Object.class)) {
                value = MossProxy.aD(new Object[]{reader}, this, redirectHandle, false, 16902, new Class[]{ProtoReader.class}, Object.class);
            } else {
                // Without the redirect, decoding is done entirely by decodeMessage.
                value = decodeMessage(reader);
            }
            return value;
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 16905, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 16905, new Class[]{Object.class}, Object.class);
            }
            return redact((GetPairCodeRequest) value);
        }

        public GetPairCodeRequest redact(GetPairCodeRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 16901, new Class[]{GetPairCodeRequest.class}, GetPairCodeRequest.class)) {
                return (GetPairCodeRequest) MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 16901, new Class[]{GetPairCodeRequest.class}, GetPairCodeRequest.class);
            }
            // Redaction copies the message and drops only the unknown fields. room_id is kept
            // because it has no redacted marking.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }

        public GetPairCodeRequest decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, redirectHandle, false, 16900, new Class[]{ProtoReader.class}, GetPairCodeRequest.class)) {
                return (GetPairCodeRequest) MossProxy.aD(new Object[]{reader}, this, redirectHandle, false, 16900, new Class[]{ProtoReader.class}, GetPairCodeRequest.class);
            }
            GetPairCodeRequest.Builder builder = new Builder();
            builder.setRoomId("");
            // The token from beginMessage must be passed to endMessage once the loop ends, which
            // closes this message's bounds in the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the current message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1: {
                        // If tag 1 appears more than once, each occurrence overwrites the last, so
                        // the final value wins.
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept as an unknown field, so re-encoding keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // Uses the same required-field check as hand-built messages.
            return builder.buildRequest();
        }
    }
}
