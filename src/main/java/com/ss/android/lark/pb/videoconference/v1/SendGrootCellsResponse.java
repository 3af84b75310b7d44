/*
 * Represents a Wire protobuf message that declares no fields, so its whole content is the bytes
 * kept in unknownFields(). The nested Builder collects those bytes, and the nested adapter moves
 * them between wire form and objects. Decoding reads every field through the builder. Encoding
 * writes the stored bytes back, so a decode followed by an encode returns the same field bytes.
 * Nearly every method first passes changeQuickRedirect to MossProxy.iS, and when that returns true
 * it returns MossProxy.aD's result instead of running its own body.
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
 * Because there are no declared fields, equality, hashing, size and encoding all rest on
 * unknownFields(), and a response built from ByteString.EMPTY is the empty message.
 */
public final class SendGrootCellsResponse extends Message {
    private static final long serialVersionUID = 0;
    /**
     * Static field shared by this class's methods as the argument they hand to MossProxy.iS and
     * MossProxy.aD before doing their own work.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single static adapter that both constructors hand to the Message superclass, so every
     * instance encodes and decodes through ProtoAdapter_SendGrootCellsResponse.
     */
    public static final ProtoAdapter<SendGrootCellsResponse> ADAPTER = new ProtoAdapter_SendGrootCellsResponse();

    public SendGrootCellsResponse() {
        // Empty bytes give a response with no content, which equals any other empty response.
        this(ByteString.EMPTY);
    }

    public SendGrootCellsResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21364, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21364, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21361, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21361, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields means building straight away gives a response equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21366, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21366, new Class[0], Message.class);
            }
            // Routes the untyped Message.build() through the typed buildResponse(), so both calls
            // take the same path.
            return buildResponse();
        }

        private Object proxySupera4b6(String str, Object[] objArr) {
            // Returns super.buildUnknownFields() only for a string whose hashCode matches this
            // constant. Any other string gives null.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public SendGrootCellsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21365, new Class[0], SendGrootCellsResponse.class)) {
                return (SendGrootCellsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21365, new Class[0], SendGrootCellsResponse.class);
            }
            // The new response holds exactly the unknown fields added to this builder, whether
            // from newBuilder_2() or from decoding.
            return new SendGrootCellsResponse(super.buildUnknownFields());
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Two responses decoded from the same bytes compare equal. Unlike hashCode, this method
        // makes no MossProxy check first.
        return obj instanceof SendGrootCellsResponse && unknownFields().equals(((SendGrootCellsResponse) obj).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21362, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21362, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same bytes that equals compares, so equal responses get equal hash codes.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21363, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21363, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty builder the end index 2 is clamped to length 0, so replace acts as an
        // insert. The output is always "SendGrootCellsResponse{}", whatever unknown fields are
        // held.
        sb.replace(0, 2, "SendGrootCellsResponse{");
        sb.append('}');
        return sb.toString();
    }

    public static final class ProtoAdapter_SendGrootCellsResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        public int encodedSize(SendGrootCellsResponse sendGrootCellsResponse) {
            if (MossProxy.iS(new Object[]{sendGrootCellsResponse}, this, changeQuickRedirect, false, 21367, new Class[]{SendGrootCellsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{sendGrootCellsResponse}, this, changeQuickRedirect, false, 21367, new Class[]{SendGrootCellsResponse.class}, Integer.TYPE)).intValue();
            }
            // Only the stored unknown bytes are written, so the size is their byte count. For
            // example, 7 bytes of unknown fields gives 7. This must stay in step with encode.
            return sendGrootCellsResponse.unknownFields().size();
        }

        ProtoAdapter_SendGrootCellsResponse() {
            // LENGTH_DELIMITED is the wire encoding for an embedded message, which is written with
            // a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, SendGrootCellsResponse.class);
        }

        public void encode(ProtoWriter protoWriter, SendGrootCellsResponse sendGrootCellsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, sendGrootCellsResponse}, this, changeQuickRedirect, false, 21368, new Class[]{ProtoWriter.class, SendGrootCellsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, sendGrootCellsResponse}, this, changeQuickRedirect, false, 21368, new Class[]{ProtoWriter.class, SendGrootCellsResponse.class}, Void.TYPE);
                return;
            }
            // Writes the kept bytes as they are. Each already carries its own tag, so nothing else
            // is added here.
            protoWriter.writeBytes(sendGrootCellsResponse.unknownFields());
        }

        public SendGrootCellsResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21369, new Class[]{ProtoReader.class}, SendGrootCellsResponse.class)) {
                return (SendGrootCellsResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21369, new Class[]{ProtoReader.class}, SendGrootCellsResponse.class);
            }
            Builder builder = new Builder();
            // This token must be handed back to endMessage(long) once nextTag() reports the end, or
            // the reader is left inside this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                // With no declared fields, every tag goes to the builder as an unknown field,
                // decoded with the raw adapter for its wire encoding, so the bytes can be written
                // back unchanged.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public SendGrootCellsResponse redactCopy(SendGrootCellsResponse sendGrootCellsResponse) {
            if (MossProxy.iS(new Object[]{sendGrootCellsResponse}, this, changeQuickRedirect, false, 21370, new Class[]{SendGrootCellsResponse.class}, SendGrootCellsResponse.class)) {
                return (SendGrootCellsResponse) MossProxy.aD(new Object[]{sendGrootCellsResponse}, this, changeQuickRedirect, false, 21370, new Class[]{SendGrootCellsResponse.class}, SendGrootCellsResponse.class);
            }
            Builder newBuilder_2 = sendGrootCellsResponse.newBuilder_2();
            // Clearing the unknown fields removes the message's only content, so a redacted copy
            // is always the empty response.
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21371, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21371, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped override delegates to decodeResponse, so Wire's generic decode and the
            // typed call share one loop.
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21372, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21372, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Casts and delegates. An argument of another type throws ClassCastException.
            encode(protoWriter, (SendGrootCellsResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21373, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21373, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // Casts and delegates to the typed size, which counts the same bytes that encode
            // writes.
            return encodedSize((SendGrootCellsResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21374, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21374, new Class[]{Object.class}, Object.class);
            }
            // The result is an empty response whatever the input held, because redactCopy drops
            // all unknown fields.
            return redactCopy((SendGrootCellsResponse) obj);
        }
    }
}
