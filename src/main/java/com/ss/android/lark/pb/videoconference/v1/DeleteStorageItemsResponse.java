/*
 * Represents a protobuf message with no declared fields, so all of its content is whatever unknown
 * fields arrived with it, and converts it to and from the wire format. The nested adapter decodes
 * by storing every tag it reads as an unknown field in a Builder, and encodes by writing those
 * bytes back unchanged. buildResponse packs the collected unknown fields into a new immutable
 * response, and toBuilder goes the other way. Most methods first ask MossProxy.iS whether to hand
 * the call to MossProxy.aD with the same arguments and return that result instead of running the
 * body below.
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

public final class DeleteStorageItemsResponse extends Message {
    public static final ProtoAdapter<DeleteStorageItemsResponse> ADAPTER = new ProtoAdapter_DeleteStorageItemsResponse();
    private static final long serialVersionUID = 0L;
    public static IMoss changeQuickRedirect;

    /**
     * A response made this way has no content, and its encoded size is 0.
     */
    public DeleteStorageItemsResponse() {
        this(ByteString.EMPTY);
    }

    public DeleteStorageItemsResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15940, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15940, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    public DeleteStorageItemsResponse.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15937, new Class[0], DeleteStorageItemsResponse.Builder.class)) {
            return (DeleteStorageItemsResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15937, new Class[0], DeleteStorageItemsResponse.Builder.class);
        } else {
            DeleteStorageItemsResponse.Builder builder = new DeleteStorageItemsResponse.Builder();
            // Copies the unknown bytes into the builder, since they are this message's only state.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        // Not routed through MossProxy. instanceof also rejects null, and with no declared fields
        // two responses are equal when their unknown-field bytes are equal.
        return other instanceof DeleteStorageItemsResponse && this.unknownFields().equals(((DeleteStorageItemsResponse)other).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15938, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15938, new Class[0], Integer.TYPE);
        } else {
            // Not cached, unlike the request's hash. The unknown-field bytes are the only state to
            // hash.
            return this.unknownFields().hashCode();
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15939, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15939, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // The buffer is always empty, so replace clamps its end to 0 and only inserts the
            // prefix. The result is "DeleteStorageItemsResponse{}" whatever unknown fields are
            // held.
            return builder.replace(0, 2, "DeleteStorageItemsResponse{").append('}').toString();
        }
    }

    /**
     * The untyped overrides cast the value and forward to the typed methods below, which handle
     * nothing but unknown-field bytes.
     */
    public static final class ProtoAdapter_DeleteStorageItemsResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_DeleteStorageItemsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteStorageItemsResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15947, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15947, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeResponse(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15948, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15948, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encode(writer, (DeleteStorageItemsResponse)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15949, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15949, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.encodedSize((DeleteStorageItemsResponse)value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15950, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15950, new Class[]{Object.class}, Object.class);
            } else {
                return this.redact((DeleteStorageItemsResponse)value);
            }
        }

        public int encodedSize(DeleteStorageItemsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15943, new Class[]{DeleteStorageItemsResponse.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15943, new Class[]{DeleteStorageItemsResponse.class}, Integer.TYPE);
            } else {
                // Matches encode by counting only the stored unknown bytes, so an empty response
                // has size 0.
                return value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, DeleteStorageItemsResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15944, new Class[]{ProtoWriter.class, DeleteStorageItemsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15944, new Class[]{ProtoWriter.class, DeleteStorageItemsResponse.class}, Void.TYPE);
            } else {
                // Writes the bytes exactly as kept, so fields this class does not declare survive
                // a decode and re-encode.
                writer.writeBytes(value.unknownFields());
            }
        }

        public DeleteStorageItemsResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15945, new Class[]{ProtoReader.class}, DeleteStorageItemsResponse.class)) {
                return (DeleteStorageItemsResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15945, new Class[]{ProtoReader.class}, DeleteStorageItemsResponse.class);
            } else {
                DeleteStorageItemsResponse.Builder builder = new DeleteStorageItemsResponse.Builder();
                // beginMessage and endMessage bracket the loop, and endMessage must get the same
                // token before the builder is built.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // -1 means the message's bytes are used up. Empty input yields a response with
                    // no unknown fields.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    // With no declared fields there is no switch, so every tag is read with the
                    // raw adapter for its wire encoding and added as an unknown field.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public DeleteStorageItemsResponse redact(DeleteStorageItemsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15946, new Class[]{DeleteStorageItemsResponse.class}, DeleteStorageItemsResponse.class)) {
                return (DeleteStorageItemsResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15946, new Class[]{DeleteStorageItemsResponse.class}, DeleteStorageItemsResponse.class);
            } else {
                DeleteStorageItemsResponse.Builder builder = value.toBuilder();
                // Clearing the unknown fields removes all content, so the result equals a response
                // made with the no-argument constructor.
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    /**
     * Holds only unknown fields, which buildResponse or build turns into an immutable response.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public Builder() {
        }

        public DeleteStorageItemsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15941, new Class[0], DeleteStorageItemsResponse.class)) {
                return (DeleteStorageItemsResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15941, new Class[0], DeleteStorageItemsResponse.class);
            } else {
                // buildUnknownFields joins the collected unknown fields into one byte string for
                // the new message.
                return new DeleteStorageItemsResponse(super.buildUnknownFields());
            }
        }

        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15942, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15942, new Class[0], Message.class);
            } else {
                // Returns the same result as buildResponse, typed as the base Message.
                return this.buildResponse();
            }
        }

        // Runs super.buildUnknownFields() when called with the hash of its name.
        private Object proxySuper0199(String name, Object[] args) {
            // Any other name yields null.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
