/*
 * A Wire protobuf message with no declared fields: every tag found in the input is kept as an
 * unknown field and written back out unchanged. The nested adapter decodes by reading each field
 * by its wire type into a Builder and calling buildResponse. It encodes by writing the saved bytes
 * and reports their length as the size. Builders come from newBuilder_2, which copies the unknown
 * fields. Most methods call MossProxy.iS with their arguments first and, when it returns true,
 * return MossProxy.aD's result for the same arguments without running their body; equals has no
 * such check.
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

public final class CheckNetStatusResponse extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * The single adapter that both constructors hand to the Message superclass.
     */
    public static final ProtoAdapter<CheckNetStatusResponse> ADAPTER = new ProtoAdapter_CheckNetStatusResponse();
    private static final long serialVersionUID = 0;

    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15560, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15560, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * With no unknown fields, the message encodes to zero bytes.
     */
    public CheckNetStatusResponse() {
        this(ByteString.EMPTY);
    }

    public CheckNetStatusResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15557, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15557, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The unknown fields are the only state, so copying them copies the whole message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        // Equality rests only on the raw unknown bytes, so two decoded responses are equal when
        // their inputs held the same fields with the same bytes in the same order.
        return obj == this || (obj instanceof CheckNetStatusResponse && unknownFields().equals(((CheckNetStatusResponse) obj).unknownFields()));
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15558, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15558, new Class[0], Integer.TYPE)).intValue();
        }
        // Unlike the request, the hash is not cached in the Message field; it is computed from the
        // unknown bytes on each call.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15559, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15559, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The builder is empty, so replace inserts the class name at 0 with its end clamped to
        // length 0. The text is CheckNetStatusResponse{} no matter what unknown fields the message
        // holds.
        StringBuilder replace = sb.replace(0, 2, "CheckNetStatusResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Length-delimited, because a nested message is written as a length prefix followed by its
     * bytes.
     */
    public static final class ProtoAdapter_CheckNetStatusResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_CheckNetStatusResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckNetStatusResponse.class);
        }

        public int encodedSizeOf(CheckNetStatusResponse checkNetStatusResponse) {
            if (MossProxy.iS(new Object[]{checkNetStatusResponse}, this, changeQuickRedirect, false, 15563, new Class[]{CheckNetStatusResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{checkNetStatusResponse}, this, changeQuickRedirect, false, 15563, new Class[]{CheckNetStatusResponse.class}, Integer.TYPE)).intValue();
            }
            // The size is the length of the unknown bytes: a response decoded from 4 bytes of
            // fields reports 4, and an empty one reports 0.
            return checkNetStatusResponse.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15569, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15569, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((CheckNetStatusResponse) obj);
        }

        public void encodeMessage(ProtoWriter protoWriter, CheckNetStatusResponse checkNetStatusResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, checkNetStatusResponse}, this, changeQuickRedirect, false, 15564, new Class[]{ProtoWriter.class, CheckNetStatusResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, checkNetStatusResponse}, this, changeQuickRedirect, false, 15564, new Class[]{ProtoWriter.class, CheckNetStatusResponse.class}, Void.TYPE);
                return;
            }
            // Only the saved bytes are written, so the output length matches encodedSizeOf
            // exactly.
            protoWriter.writeBytes(checkNetStatusResponse.unknownFields());
        }

        public CheckNetStatusResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15565, new Class[]{ProtoReader.class}, CheckNetStatusResponse.class)) {
                return (CheckNetStatusResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15565, new Class[]{ProtoReader.class}, CheckNetStatusResponse.class);
            }
            Builder builder = new Builder();
            // The value from protoReader.beginMessage() is handed back through
            // protoReader.endMessage(token) once nextTag() returns -1, which is the only exit from
            // this loop.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                // With no known tags, every field takes this path. peekFieldEncoding picks the raw
                // adapter for the field's wire type, and the decoded value is kept under its
                // original tag.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public CheckNetStatusResponse redactMessage(CheckNetStatusResponse checkNetStatusResponse) {
            if (MossProxy.iS(new Object[]{checkNetStatusResponse}, this, changeQuickRedirect, false, 15566, new Class[]{CheckNetStatusResponse.class}, CheckNetStatusResponse.class)) {
                return (CheckNetStatusResponse) MossProxy.aD(new Object[]{checkNetStatusResponse}, this, changeQuickRedirect, false, 15566, new Class[]{CheckNetStatusResponse.class}, CheckNetStatusResponse.class);
            }
            // Redacting clears the only state, so the result equals a response built with no
            // fields.
            Builder newBuilder_2 = checkNetStatusResponse.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }

        /**
         * The Object overloads cast and delegate to the typed methods; passing any other type
         * fails with ClassCastException.
         */
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15567, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15567, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15568, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15568, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (CheckNetStatusResponse) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15570, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15570, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((CheckNetStatusResponse) obj);
        }
    }

    /**
     * Holds nothing beyond the unknown fields inherited from Message.Builder.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15562, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15562, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public CheckNetStatusResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15561, new Class[0], CheckNetStatusResponse.class)) {
                return (CheckNetStatusResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15561, new Class[0], CheckNetStatusResponse.class);
            }
            // The new message's only content is whatever addUnknownField and addUnknownFields
            // collected.
            return new CheckNetStatusResponse(super.buildUnknownFields());
        }

        private Object proxySuper(String str, Object[] objArr) {
            // Returns the superclass buildUnknownFields result only when the String hash of the
            // name equals this constant, and null otherwise.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
