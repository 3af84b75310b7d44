/*
 * Defines a request reply message that has no declared fields, together with its Wire adapter. Its
 * only content is the unknown-field bytes kept from decoding. As a result, decoding keeps every
 * tag, encoding writes those bytes back, and equality and hashing depend only on them. Most
 * methods first consult MossProxy.iS and return MossProxy.aD's result when it reports true.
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

public final class SendE2ELogResponse extends Message {
    /**
     * Shared by the MossProxy.iS/aD checks in this class. Each check passes a fixed integer that
     * differs per method.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single adapter instance. It is handed to Message in the constructor and does all encoding
     * and decoding for this type.
     */
    public static final ProtoAdapter<SendE2ELogResponse> ADAPTER = new ProtoAdapter_SendE2ELogResponse();
    private static final long serialVersionUID = 0;

    public SendE2ELogResponse() {
        // An empty response serializes to zero bytes.
        this(ByteString.EMPTY);
    }

    public SendE2ELogResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21334, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21334, new Class[0], Message.Builder.class) : this.newResponseBuilder();
    }

    public Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21331, new Class[0], Builder.class)) {
            return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21331, new Class[0], Builder.class);
        } else {
            // The only state to copy is the unknown-field bytes. A builder built unchanged
            // therefore gives an equal response.
            Builder builder = new Builder();
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two responses are equal exactly when their unknown-field bytes match. No MossProxy check
        // runs in this method.
        return other instanceof SendE2ELogResponse && unknownFields().equals(((SendE2ELogResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Without a redirect, the hash is that of the unknown-field bytes. It is not cached.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21332, new Class[0], Integer.TYPE) ? (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21332, new Class[0], Integer.TYPE) : this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21333, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21333, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // StringBuilder.replace caps the end index at the current length, which is 0 here. The
            // empty builder therefore becomes "SendE2ELogResponse{}".
            return builder.replace(0, 2, "SendE2ELogResponse{").append('}').toString();
        }
    }

    /**
     * Wire adapter for SendE2ELogResponse. It treats every field as unknown.
     */
    public static final class ProtoAdapter_SendE2ELogResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_SendE2ELogResponse() {
            // LENGTH_DELIMITED makes the message embed in others as a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, SendE2ELogResponse.class);
        }

        // Untyped entry points of the adapter delegate to the typed methods below.
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21341, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21341, new Class[]{ProtoReader.class}, Object.class) : this.decodeResponse(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21342, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21342, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeResponse(writer, (SendE2ELogResponse)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21343, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21343, new Class[]{Object.class}, Integer.TYPE) : this.encodedSizeOf((SendE2ELogResponse)value);
        }

        @Override
        public Object redact(Object value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21344, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21344, new Class[]{Object.class}, Object.class) : this.redactResponse((SendE2ELogResponse)value);
        }

        public int encodedSizeOf(SendE2ELogResponse value) {
            // The size is just the byte count of the preserved unknown fields. For example, a
            // response decoded from 5 bytes of unrecognized fields reports 5.
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21337, new Class[]{SendE2ELogResponse.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21337, new Class[]{SendE2ELogResponse.class}, Integer.TYPE) : value.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter writer, SendE2ELogResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21338, new Class[]{ProtoWriter.class, SendE2ELogResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21338, new Class[]{ProtoWriter.class, SendE2ELogResponse.class}, Void.TYPE);
            } else {
                // Writes the preserved bytes verbatim. This is exactly the amount encodedSizeOf
                // reported.
                writer.writeBytes(value.unknownFields());
            }
        }

        public SendE2ELogResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21339, new Class[]{ProtoReader.class}, SendE2ELogResponse.class)) {
                return (SendE2ELogResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21339, new Class[]{ProtoReader.class}, SendE2ELogResponse.class);
            } else {
                // No defaults need seeding because the builder has no declared fields.
                Builder builder = new Builder();

                // The token from beginMessage must be passed to endMessage once the loop ends,
                // which closes this message's scope in the reader.
                long token = reader.beginMessage();

                while(true) {
                    int tag;
                    while((tag = reader.nextTag()) != -1) {
                        // Every tag, whatever its number, is read with the raw adapter for its
                        // wire encoding and stored as unknown. Re-encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }

                    reader.endMessage(token);
                    // Never fails on content, since there is no required field to check.
                    return builder.buildResponse();
                }
            }
        }

        public SendE2ELogResponse redactResponse(SendE2ELogResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21340, new Class[]{SendE2ELogResponse.class}, SendE2ELogResponse.class)) {
                return (SendE2ELogResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21340, new Class[]{SendE2ELogResponse.class}, SendE2ELogResponse.class);
            } else {
                // Dropping the unknown fields leaves nothing, so redaction always yields a
                // response equal to an empty one.
                Builder builder = value.newResponseBuilder();
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    /**
     * Builder with no fields of its own. It only collects unknown fields through the inherited
     * Message.Builder methods.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public Builder() {
        }

        @Override
        public Message build() {
            // Returns buildResponse's result typed as a base Message.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21336, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21336, new Class[0], Message.class) : this.buildResponse();
        }

        public SendE2ELogResponse buildResponse() {
            // Wraps whatever unknown fields the builder has gathered. With none, the result is
            // equal to new SendE2ELogResponse().
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21335, new Class[0], SendE2ELogResponse.class) ? (SendE2ELogResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21335, new Class[0], SendE2ELogResponse.class) : new SendE2ELogResponse(super.buildUnknownFields());
        }

        // Gives patches access to the super implementation, selected by the hash of the method name.
        private Object proxySupered98(String methodName, Object[] args) {
            // Any method name other than the single one accepted here yields null.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
