/*
 * Defines a Wire protobuf message with no declared fields, whose only content is the unknown
 * fields that arrive on the wire. Decoding sends every tag through the Builder as an unknown
 * field, and encoding writes those bytes back unchanged, so the encoded size is just their length.
 * Redaction clears those bytes and yields an empty message. Apart from the constructors, equals
 * and proxySuper, each method runs its own body only when MossProxy.iS, given changeQuickRedirect
 * and a per-method int, returns false; otherwise it returns the result of MossProxy.aD.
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

public final class StartCountdownResponse extends Message {
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Single adapter instance, passed to Message by the constructor and used for all encoding,
     * decoding and redaction.
     */
    public static final ProtoAdapter<StartCountdownResponse> ADAPTER = new ProtoAdapter_StartCountdownResponse();

    public StartCountdownResponse() {
        // With ByteString.EMPTY the message carries nothing, so it equals any other instance built
        // this way.
        this(ByteString.EMPTY);
    }

    public StartCountdownResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22175, new Class[0], Message.Builder.class)) {
            return this.newBuilder_2();
        } else {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22175, new Class[0], Message.Builder.class);
        }
    }

    public StartCountdownResponse.Builder newBuilder_2() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22172, new Class[0], StartCountdownResponse.Builder.class)) {
            // Only unknown fields are copied, since the message has no other state.
            StartCountdownResponse.Builder builder = new StartCountdownResponse.Builder();
            builder.addUnknownFields(this.unknownFields());
            return builder;
        } else {
            return (StartCountdownResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22172, new Class[0], StartCountdownResponse.Builder.class);
        }
    }

    @Override
    public boolean equals(Object other) {
        // There are no declared fields, so only the unknown fields are compared here. The
        // redirect check is not consulted.
        return other instanceof StartCountdownResponse && unknownFields().equals(((StartCountdownResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The hash is recomputed on each call from the unknown field bytes alone, matching equals,
        // which also compares only those bytes.
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22173, new Class[0], Integer.TYPE)?this.unknownFields().hashCode():((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22173, new Class[0], Integer.TYPE)).intValue();
    }

    @Override
    public String toString() {
        // Replacing characters 0 to 2 of an empty StringBuilder just inserts the text, because the
        // end index is clamped to the length. The local branch therefore always yields
        // StartCountdownResponse{}, whatever unknown fields are held.
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22174, new Class[0], String.class)?(new StringBuilder()).replace(0, 2, "StartCountdownResponse{").append('}').toString():(String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22174, new Class[0], String.class);
    }

    /**
     * Length-delimited adapter; the untyped overrides at the end cast Object and delegate to the
     * typed methods ending in Response.
     */
    public static final class ProtoAdapter_StartCountdownResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_StartCountdownResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, StartCountdownResponse.class);
        }

        public int encodedSizeOf(StartCountdownResponse value) {
            // With no declared fields, the size is just the byte count of the unknown fields,
            // matching exactly what encodeResponse writes.
            return !MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22178, new Class[]{StartCountdownResponse.class}, Integer.TYPE)?value.unknownFields().size():((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22178, new Class[]{StartCountdownResponse.class}, Integer.TYPE)).intValue();
        }

        public void encodeResponse(ProtoWriter writer, StartCountdownResponse value) throws IOException {
            if(!MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22179, new Class[]{ProtoWriter.class, StartCountdownResponse.class}, Void.TYPE)) {
                // Only the stored unknown bytes are written, so an instance built with
                // ByteString.EMPTY encodes to zero bytes.
                writer.writeBytes(value.unknownFields());
            } else {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22179, new Class[]{ProtoWriter.class, StartCountdownResponse.class}, Void.TYPE);
            }
        }

        public StartCountdownResponse decodeResponse(ProtoReader reader) throws IOException {
            if(!MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22180, new Class[]{ProtoReader.class}, StartCountdownResponse.class)) {
                StartCountdownResponse.Builder builder = new StartCountdownResponse.Builder();
                // Every tag takes the unknown field path, since the message declares none. Reading
                // stops when nextTag returns -1, and the token is then handed back to endMessage.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    if(tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    // Each field is decoded raw by its wire encoding, so the whole payload
                    // survives unchanged into the built message.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            } else {
                return (StartCountdownResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22180, new Class[]{ProtoReader.class}, StartCountdownResponse.class);
            }
        }

        public StartCountdownResponse redactResponse(StartCountdownResponse value) {
            if(!MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22181, new Class[]{StartCountdownResponse.class}, StartCountdownResponse.class)) {
                // Clearing the unknown fields leaves nothing, so the local branch always returns
                // an empty message.
                StartCountdownResponse.Builder builder = value.newBuilder_2();
                builder.clearUnknownFields();
                return builder.buildResponse();
            } else {
                return (StartCountdownResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22181, new Class[]{StartCountdownResponse.class}, StartCountdownResponse.class);
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            // Untyped entry point; the local branch delegates to decodeResponse, as the encode,
            // encodedSize and redact overrides below do for their typed counterparts.
            return !MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22182, new Class[]{ProtoReader.class}, Object.class)?this.decodeResponse(reader):MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22182, new Class[]{ProtoReader.class}, Object.class);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if(!MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22183, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                this.encodeResponse(writer, (StartCountdownResponse)value);
            } else {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22183, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return !MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22184, new Class[]{Object.class}, Integer.TYPE)?this.encodedSizeOf((StartCountdownResponse)value):((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22184, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }

        @Override
        public Object redact(Object value) {
            return !MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22185, new Class[]{Object.class}, Object.class)?this.redactResponse((StartCountdownResponse)value):MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22185, new Class[]{Object.class}, Object.class);
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public Builder() {
        }

        public StartCountdownResponse buildResponse() {
            if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22176, new Class[0], StartCountdownResponse.class)) {
                // No required fields exist, so building cannot fail here; it only wraps the
                // collected unknown fields.
                return new StartCountdownResponse(super.buildUnknownFields());
            } else {
                return (StartCountdownResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22176, new Class[0], StartCountdownResponse.class);
            }
        }

        @Override
        public Message build() {
            // Message.Builder entry point; the local branch delegates to buildResponse.
            return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22177, new Class[0], Message.class)?this.buildResponse():(Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22177, new Class[0], Message.class);
        }

        // Forwards a super call chosen by the hash of its name; other names yield null.
        private Object proxySuper(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            // Reaches Message.Builder.buildUnknownFields, the same call buildResponse uses to wrap
            // the collected unknown fields.
            return super.buildUnknownFields();
        }
    }
}
