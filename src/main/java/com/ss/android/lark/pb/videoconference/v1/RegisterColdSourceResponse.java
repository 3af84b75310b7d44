/*
 * Represents a response message that declares no fields, so all of its content is whatever unknown
 * fields it was decoded with. The nested adapter sizes and writes only those raw bytes. Decoding
 * stores every tag it reads as an unknown field through the nested Builder, whose buildResponse()
 * creates the message. Redaction copies the message and clears its unknown fields, which leaves a
 * response with no content. Most methods first call MossProxy.iS with a fixed id; when that check
 * holds, they return the MossProxy.aD result instead of running their body.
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

public final class RegisterColdSourceResponse extends Message {
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * One shared adapter instance, passed to Message by each constructor.
     */
    public static final ProtoAdapter<RegisterColdSourceResponse> ADAPTER = new ProtoAdapter_RegisterColdSourceResponse();

    /**
     * Creates a response with no unknown fields, which encodes to zero bytes.
     */
    public RegisterColdSourceResponse() {
        this(ByteString.EMPTY);
    }

    public RegisterColdSourceResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Only the unknown fields need copying, because the response has no declared fields.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19992, new Class[0], Builder.class)) {
            return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19992, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // True for a RegisterColdSourceResponse with equal unknown fields, else false. Unlike the
        // other methods, there is no MossProxy check here.
        return other instanceof RegisterColdSourceResponse && unknownFields().equals(((RegisterColdSourceResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19993, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19993, new Class[0], Integer.TYPE);
        } else {
            // Unlike the request, this hash is not cached; it is the unknown-field hash,
            // recomputed on each call.
            return this.unknownFields().hashCode();
        }
    }

    @Override
    public String toString() {
        // The StringBuilder is empty, so replace clamps its end and the result is
        // "RegisterColdSourceResponse{}" whenever the proxy check does not hold.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19994, new Class[0], String.class) ? (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19994, new Class[0], String.class) : new StringBuilder().replace(0, 2, "RegisterColdSourceResponse{").append('}').toString();
    }

    @Override
    public Message.Builder newBuilder() {
        // Returns the newBuilder_2 copy unless the proxy check holds.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19995, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19995, new Class[0], Message.Builder.class) : this.newBuilder_2();
    }

    public static final class ProtoAdapter_RegisterColdSourceResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_RegisterColdSourceResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, RegisterColdSourceResponse.class);
        }

        public int computeEncodedSize(RegisterColdSourceResponse value) {
            // The encoded size equals the byte count of the unknown fields, so a response with
            // none encodes to 0 bytes.
            return MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 19998, new Class[]{RegisterColdSourceResponse.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 19998, new Class[]{RegisterColdSourceResponse.class}, Integer.TYPE) : value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, RegisterColdSourceResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 19999, new Class[]{ProtoWriter.class, RegisterColdSourceResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 19999, new Class[]{ProtoWriter.class, RegisterColdSourceResponse.class}, Void.TYPE);
            } else {
                // Writes the stored unknown-field bytes unchanged, which preserves any tags the
                // decoder saw.
                writer.writeBytes(value.unknownFields());
            }
        }

        public RegisterColdSourceResponse decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 20000, new Class[]{ProtoReader.class}, RegisterColdSourceResponse.class)) {
                return (RegisterColdSourceResponse)MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 20000, new Class[]{ProtoReader.class}, RegisterColdSourceResponse.class);
            } else {
                Builder builder = new Builder();
                // The token must be handed back to endMessage when nextTag reports the end.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // -1 marks the end of this message's bytes; an empty input reaches it at once
                    // and yields an empty response.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    // Every tag is unknown here, so each one is kept, together with its wire
                    // encoding, in the order it was read.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public RegisterColdSourceResponse redactMessage(RegisterColdSourceResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20001, new Class[]{RegisterColdSourceResponse.class}, RegisterColdSourceResponse.class)) {
                return (RegisterColdSourceResponse)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20001, new Class[]{RegisterColdSourceResponse.class}, RegisterColdSourceResponse.class);
            } else {
                // The copy with its unknown fields cleared leaves a response that carries no
                // content.
                Builder builder = value.newBuilder_2();
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 20002, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 20002, new Class[]{ProtoReader.class}, Object.class) : this.decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 20003, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 20003, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeMessage(writer, (RegisterColdSourceResponse)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20004, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20004, new Class[]{Object.class}, Integer.TYPE) : this.computeEncodedSize((RegisterColdSourceResponse)value);
        }

        @Override
        public Object redact(Object value) {
            return MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20005, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20005, new Class[]{Object.class}, Object.class) : this.redactMessage((RegisterColdSourceResponse)value);
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        public Builder() {
        }

        /**
         * Wraps whatever unknown fields the builder has collected; a fresh builder yields an empty
         * response.
         */
        public RegisterColdSourceResponse buildResponse() {
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 19996, new Class[0], RegisterColdSourceResponse.class) ? (RegisterColdSourceResponse)MossProxy.aD(new Object[0], this, quickRedirect, false, 19996, new Class[0], RegisterColdSourceResponse.class) : new RegisterColdSourceResponse(super.buildUnknownFields());
        }

        @Override
        public Message build() {
            // Returns the buildResponse() result unless the proxy check holds.
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 19997, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, quickRedirect, false, 19997, new Class[0], Message.class) : this.buildResponse();
        }

        private Object proxySuper2d3e(String methodName, Object[] args) {
            // Returns super.buildUnknownFields() only for a methodName whose hash equals the fixed
            // constant, and null for any other name; args is ignored.
            return methodName.hashCode() == -327576580 ? super.buildUnknownFields() : null;
        }
    }
}
