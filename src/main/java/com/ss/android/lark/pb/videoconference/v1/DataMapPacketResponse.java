/*
 * Holds a protobuf response message with no declared fields, together with its Wire builder and
 * adapter. Its only content is whatever unknown fields a decoded payload carried. decodeResponse
 * keeps every tag it meets, encodeResponse writes those bytes back, and equality, hashing and size
 * depend on those bytes alone. As in the request message, most methods first let MossProxy.iS
 * decide whether a patch answers the call through MossProxy.aD.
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

public final class DataMapPacketResponse extends Message {
    /**
     * Patch hook consulted by the MossProxy checks in this class.
     */
    public static IMoss changeQuickRedirect;

    public static final ProtoAdapter<DataMapPacketResponse> ADAPTER = new ProtoAdapter_DataMapPacketResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Builds a response with no content at all; it encodes to zero bytes.
     */
    public DataMapPacketResponse() {
        this(ByteString.EMPTY);
    }

    public DataMapPacketResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Copies only the unknown fields into a fresh builder, since the message has nothing else to
     * carry over.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15907, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15907, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    /**
     * No patch check here: two responses are equal whenever their unknown fields are equal, so two
     * empty ones always are. The instanceof test also makes null unequal.
     */
    public boolean equals(Object other) {
        return other instanceof DataMapPacketResponse && unknownFields().equals(((DataMapPacketResponse) other).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15908, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15908, new Class[0], Integer.TYPE);
        } else {
            // The hash depends only on the unknown fields and is computed on each call rather than
            // cached in the inherited hashCode field.
            return unknownFields().hashCode();
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15909, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15909, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // The StringBuilder is empty, so replace just inserts the name; the result is always
            // "DataMapPacketResponse{}", whatever unknown fields exist.
            return builder.replace(0, 2, "DataMapPacketResponse{").append('}').toString();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        // Generic builder entry point; the same as toBuilder unless patched.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15910, new Class[0], Message.Builder.class) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15910, new Class[0], Message.Builder.class) : toBuilder();
    }

    /**
     * Builder with no fields of its own; it only gathers unknown fields through Message.Builder.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public DataMapPacketResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15911, new Class[0], DataMapPacketResponse.class)) {
                return (DataMapPacketResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15911, new Class[0], DataMapPacketResponse.class);
            } else {
                // Turns the unknown fields collected so far into a new message.
                return new DataMapPacketResponse(super.buildUnknownFields());
            }
        }

        // Gives patches access to the superclass implementation, selected by the name's hash.
        private Object dispatchSuper(String name, Object[] args) {
            // Only one name hash is handled; any other name yields null.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public Message build() {
            // Generic build required by Message.Builder; it forwards to buildResponse unless
            // patched.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15912, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15912, new Class[0], Message.class) : this.buildResponse();
        }
    }

    public static final class ProtoAdapter_DataMapPacketResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_DataMapPacketResponse() {
            // A response is encoded as a length-delimited message when nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, DataMapPacketResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15917, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15917, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return decodeResponse(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            // encode, encodedSize and redact cast their Object argument to DataMapPacketResponse,
            // so a value of another type fails with ClassCastException.
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15918, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15918, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeResponse(writer, (DataMapPacketResponse) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15919, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15919, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return encodedResponseSize((DataMapPacketResponse) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15920, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15920, new Class[]{Object.class}, Object.class);
            } else {
                return redactResponse((DataMapPacketResponse) value);
            }
        }

        public int encodedResponseSize(DataMapPacketResponse value) {
            // The size is just the unknown bytes: 0 for a new DataMapPacketResponse(), and n for a
            // payload that carried n bytes of unrecognised fields.
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15913, new Class[]{DataMapPacketResponse.class}, Integer.TYPE) ? (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15913, new Class[]{DataMapPacketResponse.class}, Integer.TYPE) : 0 + value.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter writer, DataMapPacketResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15914, new Class[]{ProtoWriter.class, DataMapPacketResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15914, new Class[]{ProtoWriter.class, DataMapPacketResponse.class}, Void.TYPE);
            } else {
                // Writing the saved bytes is the whole encoding, so a decoded response re-encodes
                // to the fields it was read with.
                writer.writeBytes(value.unknownFields());
            }
        }

        public DataMapPacketResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15915, new Class[]{ProtoReader.class}, DataMapPacketResponse.class)) {
                return (DataMapPacketResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15915, new Class[]{ProtoReader.class}, DataMapPacketResponse.class);
            } else {
                DataMapPacketResponse.Builder builder = new DataMapPacketResponse.Builder();
                // The begin/end token pair brackets this message, and endMessage must get the
                // token back when nextTag signals the end.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // -1 marks the end of the message and is the only exit from the loop.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }
                    // Every tag is unknown to this message, so each one is decoded raw by its wire
                    // encoding and kept on the builder.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public DataMapPacketResponse redactResponse(DataMapPacketResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15916, new Class[]{DataMapPacketResponse.class}, DataMapPacketResponse.class)) {
                return (DataMapPacketResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15916, new Class[]{DataMapPacketResponse.class}, DataMapPacketResponse.class);
            } else {
                // Redaction drops all unknown fields, so the result always equals new
                // DataMapPacketResponse().
                DataMapPacketResponse.Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }
}
