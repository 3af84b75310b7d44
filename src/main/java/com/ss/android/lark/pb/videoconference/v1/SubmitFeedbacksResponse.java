/*
 * Defines a protobuf message with no declared fields, read and written with the Wire library, so
 * its whole content is the unknown fields it carries. The nested adapter decodes by collecting
 * every tag into a Builder as an unknown field, encodes by writing those bytes back unchanged, and
 * redacts by dropping them. The Builder turns its collected unknown fields into a new instance,
 * and toBuilder copies them back into a Builder, so decoding, redaction and toBuilder all end in
 * buildResponse. Most methods first ask MossProxy.iS whether a redirect is active and, if it is,
 * return the result of MossProxy.aD instead of running their own body.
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

public final class SubmitFeedbacksResponse extends Message {
    /**
     * Shared adapter passed to every instance through the constructor, so encoding any instance
     * goes through the nested adapter class.
     */
    public static final ProtoAdapter<SubmitFeedbacksResponse> ADAPTER = new ProtoAdapter_SubmitFeedbacksResponse();
    /**
     * Static redirect handle read by every MossProxy check in this class; it is shared by all
     * instances.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        // When the proxy reports a redirect, the proxied result replaces the local one; otherwise
        // the builder comes from toBuilder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22300, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22300, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public SubmitFeedbacksResponse() {
        // An instance built with no bytes equals every other instance that has no unknown fields,
        // because equality looks only at those bytes.
        this(ByteString.EMPTY);
    }

    public SubmitFeedbacksResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22297, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22297, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields lets a decode, toBuilder and build round trip keep every byte
        // that was read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on the unknown field bytes, and unlike the other methods this one
        // makes no proxy check first.
        return obj instanceof SubmitFeedbacksResponse && unknownFields().equals(((SubmitFeedbacksResponse) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22298, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22298, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same bytes that equals compares, so equal instances hash alike.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22299, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22299, new Class[0], String.class);
        }
        // On an empty StringBuilder, replace(0, 2, ...) clamps the end to the length and simply
        // inserts the prefix, giving "SubmitFeedbacksResponse{}" once the brace is added.
        StringBuilder replace = new StringBuilder().replace(0, 2, "SubmitFeedbacksResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_SubmitFeedbacksResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 22307, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 22307, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 22308, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 22308, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeTo(protoWriter, (SubmitFeedbacksResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 22309, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 22309, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((SubmitFeedbacksResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 22310, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 22310, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((SubmitFeedbacksResponse) obj);
        }

        ProtoAdapter_SubmitFeedbacksResponse() {
            // The message is declared length-delimited, which is how it is framed when written as
            // a field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, SubmitFeedbacksResponse.class);
        }

        public int sizeOf(SubmitFeedbacksResponse submitFeedbacksResponse) {
            if (MossProxy.iS(new Object[]{submitFeedbacksResponse}, this, quickRedirect, false, 22303, new Class[]{SubmitFeedbacksResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{submitFeedbacksResponse}, this, quickRedirect, false, 22303, new Class[]{SubmitFeedbacksResponse.class}, Integer.TYPE)).intValue();
            }
            // The size is just the length of the unknown bytes, and it must match exactly what
            // encodeTo writes.
            return submitFeedbacksResponse.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter, SubmitFeedbacksResponse submitFeedbacksResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, submitFeedbacksResponse}, this, quickRedirect, false, 22304, new Class[]{ProtoWriter.class, SubmitFeedbacksResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, submitFeedbacksResponse}, this, quickRedirect, false, 22304, new Class[]{ProtoWriter.class, SubmitFeedbacksResponse.class}, Void.TYPE);
                return;
            }
            // Encoding writes the stored unknown fields as they are, so decoded input comes back
            // out byte for byte.
            protoWriter.writeBytes(submitFeedbacksResponse.unknownFields());
        }

        public SubmitFeedbacksResponse decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 22305, new Class[]{ProtoReader.class}, SubmitFeedbacksResponse.class)) {
                return (SubmitFeedbacksResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 22305, new Class[]{ProtoReader.class}, SubmitFeedbacksResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this nested
            // message correctly.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 marks the end of the message; only then is the reader closed and the
                // instance built.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                // The raw adapter for the field's wire type reads the value, so every tag is kept
                // as an unknown field for re-encoding rather than skipped.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public SubmitFeedbacksResponse redactResponse(SubmitFeedbacksResponse submitFeedbacksResponse) {
            if (MossProxy.iS(new Object[]{submitFeedbacksResponse}, this, quickRedirect, false, 22306, new Class[]{SubmitFeedbacksResponse.class}, SubmitFeedbacksResponse.class)) {
                return (SubmitFeedbacksResponse) MossProxy.aD(new Object[]{submitFeedbacksResponse}, this, quickRedirect, false, 22306, new Class[]{SubmitFeedbacksResponse.class}, SubmitFeedbacksResponse.class);
            }
            Builder builder = submitFeedbacksResponse.toBuilder();
            // Clearing the unknown fields leaves nothing, so a redacted response equals one made
            // with the no-argument constructor.
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public com.squareup.wire.Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 22302, new Class[0], com.squareup.wire.Message.class)) {
                return (com.squareup.wire.Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 22302, new Class[0], com.squareup.wire.Message.class);
            }
            // The generic build entry point returns the same result as buildResponse.
            return buildResponse();
        }

        public SubmitFeedbacksResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 22301, new Class[0], SubmitFeedbacksResponse.class)) {
                return (SubmitFeedbacksResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 22301, new Class[0], SubmitFeedbacksResponse.class);
            }
            // The instance is made from whatever unknown fields were added to this Builder, for
            // example by decodeFrom or toBuilder.
            return new SubmitFeedbacksResponse(super.buildUnknownFields());
        }

        // Gives the patch proxy access to super.buildUnknownFields(), selected by the name's hash.
        private Object proxySuper22f3(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                // Any name whose hash differs gets null, so only the one matching name reaches the
                // super call.
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
