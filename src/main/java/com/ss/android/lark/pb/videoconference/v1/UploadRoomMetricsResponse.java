/*
 * Defines a protobuf message that declares no fields, so its only content is the unknown-field
 * bytes it was built or decoded with. The nested adapter stores every tag it reads as an unknown
 * field and writes those bytes back on encode, so fields from a newer schema survive a
 * decode-and-encode pass. Size, equality, hash code and redaction all depend on nothing but those
 * bytes. Most methods first ask MossProxy.iS about the call and, when it answers true, return what
 * MossProxy.aD gives instead of running their own body.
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

public final class UploadRoomMetricsResponse extends Message {

    /**
     * Passed as the third argument to the MossProxy calls in the message's own methods; the
     * adapter and the builder each pass their own static field instead.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter that each constructor hands to the superclass, so every instance encodes
     * and decodes through the same ProtoAdapter_UploadRoomMetricsResponse.
     */
    public static final ProtoAdapter<UploadRoomMetricsResponse> ADAPTER = new ProtoAdapter_UploadRoomMetricsResponse();
    private static final long serialVersionUID = 0;

    /**
     * Typed encode, decode, size and redact logic lives in the xxxMessage and encodedSizeOf
     * methods; the untyped Wire overrides below only cast and forward to them.
     */
    public static final class ProtoAdapter_UploadRoomMetricsResponse extends ProtoAdapter {

        public static IMoss adapterQuickRedirect;

        ProtoAdapter_UploadRoomMetricsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, UploadRoomMetricsResponse.class);
        }

        /**
         * With no declared fields, the encoded size is exactly the stored unknown-field byte count
         * (7 retained bytes give 7). It must stay equal to what encodeMessage writes, because Wire
         * relies on it to write length prefixes when this message is nested.
         */
        public int encodedSizeOf(UploadRoomMetricsResponse uploadRoomMetricsResponse) {
            if (MossProxy.iS(new Object[]{uploadRoomMetricsResponse}, this, adapterQuickRedirect, false, 22771, new Class[]{UploadRoomMetricsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{uploadRoomMetricsResponse}, this, adapterQuickRedirect, false, 22771, new Class[]{UploadRoomMetricsResponse.class}, Integer.TYPE)).intValue();
            }
            return uploadRoomMetricsResponse.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, UploadRoomMetricsResponse uploadRoomMetricsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, uploadRoomMetricsResponse}, this, adapterQuickRedirect, false, 22772, new Class[]{ProtoWriter.class, UploadRoomMetricsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, uploadRoomMetricsResponse}, this, adapterQuickRedirect, false, 22772, new Class[]{ProtoWriter.class, UploadRoomMetricsResponse.class}, Void.TYPE);
                return;
            }
            // Writes the retained bytes unchanged, so every field collected by decodeMessage is
            // emitted again with its original tag and wire encoding.
            protoWriter.writeBytes(uploadRoomMetricsResponse.unknownFields());
        }

        public UploadRoomMetricsResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, adapterQuickRedirect, false, 22773, new Class[]{ProtoReader.class}, UploadRoomMetricsResponse.class)) {
                return (UploadRoomMetricsResponse) MossProxy.aD(new Object[]{protoReader}, this, adapterQuickRedirect, false, 22773, new Class[]{ProtoReader.class}, UploadRoomMetricsResponse.class);
            }
            Builder builder = new Builder();
            // The token marks this nesting level, and endMessage must receive that same token once
            // nextTag reports the end.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 means the message's bytes are used up, which also makes an empty
                // input decode to an empty message.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                // Every tag reaches this point because none is declared. The peeked wire encoding
                // selects the raw adapter that consumes the value, so the reader stays aligned on
                // the next tag and the value can be rewritten later.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public UploadRoomMetricsResponse redactMessage(UploadRoomMetricsResponse uploadRoomMetricsResponse) {
            if (MossProxy.iS(new Object[]{uploadRoomMetricsResponse}, this, adapterQuickRedirect, false, 22774, new Class[]{UploadRoomMetricsResponse.class}, UploadRoomMetricsResponse.class)) {
                return (UploadRoomMetricsResponse) MossProxy.aD(new Object[]{uploadRoomMetricsResponse}, this, adapterQuickRedirect, false, 22774, new Class[]{UploadRoomMetricsResponse.class}, UploadRoomMetricsResponse.class);
            }
            // Unknown fields are the only content, so clearing them makes redaction yield an empty
            // message equal to new UploadRoomMetricsResponse().
            Builder newBuilder = uploadRoomMetricsResponse.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, adapterQuickRedirect, false, 22775, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, adapterQuickRedirect, false, 22775, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, adapterQuickRedirect, false, 22776, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, adapterQuickRedirect, false, 22776, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The unchecked cast throws ClassCastException if Wire passes any other type; the
            // untyped size and redact overrides below use the same cast.
            encodeMessage(protoWriter, (UploadRoomMetricsResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, adapterQuickRedirect, false, 22777, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, adapterQuickRedirect, false, 22777, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((UploadRoomMetricsResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, adapterQuickRedirect, false, 22778, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, adapterQuickRedirect, false, 22778, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((UploadRoomMetricsResponse) obj);
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22768, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22768, new Class[0], Message.Builder.class);
        }
        // Gives the same result as toBuilder, so callers of the generic Message API get a typed
        // Builder seeded with this message's bytes.
        return toBuilder();
    }

    /**
     * Produces the empty message, the same value that decoding zero bytes or redacting any
     * instance returns.
     */
    public UploadRoomMetricsResponse() {
        this(ByteString.EMPTY);
    }

    public UploadRoomMetricsResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22765, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22765, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields into the builder lets build() recreate an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances compare equal when they carry the same unknown fields.
        return obj instanceof UploadRoomMetricsResponse && unknownFields().equals(((UploadRoomMetricsResponse) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22766, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22766, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same bytes that equals compares, so equal instances share a hash code.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22767, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22767, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty StringBuilder the end index 2 is clamped to length 0, so replace only
        // inserts the prefix, and the result is always UploadRoomMetricsResponse{}.
        sb.replace(0, 2, "UploadRoomMetricsResponse{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Collects only unknown fields; buildResponse never fails, because there are no required
     * fields to check.
     */
    public static final class Builder extends Message.Builder {

        public static IMoss builderQuickRedirect;

        public UploadRoomMetricsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 22769, new Class[0], UploadRoomMetricsResponse.class)) {
                return (UploadRoomMetricsResponse) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 22769, new Class[0], UploadRoomMetricsResponse.class);
            }
            // buildUnknownFields turns the collected unknown fields into the bytes the new message
            // keeps.
            return new UploadRoomMetricsResponse(super.buildUnknownFields());
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 22770, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 22770, new Class[0], Message.class);
            }
            // Generic Message.Builder entry point; it returns the same instance buildResponse
            // would.
            return buildResponse();
        }
    }
}
