/*
 * Defines a protobuf request message that has no declared fields, so its whole content is whatever
 * unknown-field bytes it carries. The nested adapter decodes, encodes, sizes and redacts it, and
 * the nested builder creates instances. Every method except equals first calls MossProxy.iS with
 * its arguments, receiver, redirect field and a numeric id. When that call returns true, the
 * method returns what MossProxy.aD gives and skips its own body. Otherwise the body runs. Decoding
 * keeps each field read from the wire, and encoding writes those bytes back unchanged.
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
 * The constructors, equals, hashCode and toString all depend only on the unknown-field bytes,
 * because the class has no fields of its own.
 */
public final class GetUserUpdateNamePermissionRequest extends Message {
    /**
     * The redirect object handed to the MossProxy checks in the outer class's methods. The adapter
     * and builder each have their own quickRedirect field.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single shared adapter passed to every instance through the superclass constructor, and used
     * for encoding and decoding.
     */
    public static final ProtoAdapter<GetUserUpdateNamePermissionRequest> ADAPTER = new ProtoAdapter_GetUserUpdateNamePermissionRequest();
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        // If the MossProxy check returns true, its result replaces the normal builder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17217, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17217, new Class[0], Message.Builder.class);
        }
        return newRequestBuilder();
    }

    /**
     * Creates a request with no unknown bytes, which is the empty message.
     */
    public GetUserUpdateNamePermissionRequest() {
        this(ByteString.EMPTY);
    }

    public GetUserUpdateNamePermissionRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    /**
     * Copies the current unknown fields into a new builder, so a message rebuilt from it is equal
     * to this one.
     */
    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17214, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17214, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two requests are equal only when their unknown-field bytes match. A null argument fails the
     * instanceof test and gives false.
     */
    public boolean equals(Object obj) {
        return obj instanceof GetUserUpdateNamePermissionRequest && unknownFields().equals(((GetUserUpdateNamePermissionRequest) obj).unknownFields());
    }

    /**
     * Matches equals by hashing only the unknown-field bytes.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17215, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17215, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17216, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17216, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The builder is empty here, so replace with an end past the length just inserts the
        // prefix. The result is always "GetUserUpdateNamePermissionRequest{}", and no field bytes
        // are printed.
        sb.replace(0, 2, "GetUserUpdateNamePermissionRequest{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Wire adapter whose overridden entry points pass the untyped Object on to typed helpers. It
     * uses length-delimited encoding, so the message can be nested inside other messages.
     */
    public static final class ProtoAdapter_GetUserUpdateNamePermissionRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        /**
         * Library entry point for reading. After the MossProxy check it hands off to readRequest.
         */
        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 17224, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 17224, new Class[]{ProtoReader.class}, Object.class);
            }
            return readRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 17225, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 17225, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeRequest(protoWriter, (GetUserUpdateNamePermissionRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 17226, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 17226, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((GetUserUpdateNamePermissionRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 17227, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 17227, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((GetUserUpdateNamePermissionRequest) obj);
        }

        /**
         * Package-private, so instances come from the ADAPTER field.
         */
        ProtoAdapter_GetUserUpdateNamePermissionRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserUpdateNamePermissionRequest.class);
        }

        /**
         * Returns the byte length of the unknown fields. This must equal the number of bytes
         * writeRequest emits, or enclosing length prefixes would be wrong.
         */
        public int sizeOf(GetUserUpdateNamePermissionRequest getUserUpdateNamePermissionRequest) {
            if (MossProxy.iS(new Object[]{getUserUpdateNamePermissionRequest}, this, quickRedirect, false, 17220, new Class[]{GetUserUpdateNamePermissionRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getUserUpdateNamePermissionRequest}, this, quickRedirect, false, 17220, new Class[]{GetUserUpdateNamePermissionRequest.class}, Integer.TYPE)).intValue();
            }
            return getUserUpdateNamePermissionRequest.unknownFields().size();
        }

        /**
         * Writes the stored unknown-field bytes as they are. An empty message writes nothing.
         */
        public void writeRequest(ProtoWriter protoWriter, GetUserUpdateNamePermissionRequest getUserUpdateNamePermissionRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getUserUpdateNamePermissionRequest}, this, quickRedirect, false, 17221, new Class[]{ProtoWriter.class, GetUserUpdateNamePermissionRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getUserUpdateNamePermissionRequest}, this, quickRedirect, false, 17221, new Class[]{ProtoWriter.class, GetUserUpdateNamePermissionRequest.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(getUserUpdateNamePermissionRequest.unknownFields());
        }

        /**
         * Reads tags until the end of the current message and keeps each field as an unknown
         * field.
         */
        public GetUserUpdateNamePermissionRequest readRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 17222, new Class[]{ProtoReader.class}, GetUserUpdateNamePermissionRequest.class)) {
                return (GetUserUpdateNamePermissionRequest) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 17222, new Class[]{ProtoReader.class}, GetUserUpdateNamePermissionRequest.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader stops at this
            // message's limit.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 marks the end of this message's bytes, and it is the only exit from
                // the loop.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                // Each field is decoded with the raw adapter for its wire encoding and stored with
                // its tag. Unknown tags therefore survive a read followed by a write.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        /**
         * Produces a copy with its unknown fields cleared. The result always equals the empty
         * request.
         */
        public GetUserUpdateNamePermissionRequest redactRequest(GetUserUpdateNamePermissionRequest getUserUpdateNamePermissionRequest) {
            if (MossProxy.iS(new Object[]{getUserUpdateNamePermissionRequest}, this, quickRedirect, false, 17223, new Class[]{GetUserUpdateNamePermissionRequest.class}, GetUserUpdateNamePermissionRequest.class)) {
                return (GetUserUpdateNamePermissionRequest) MossProxy.aD(new Object[]{getUserUpdateNamePermissionRequest}, this, quickRedirect, false, 17223, new Class[]{GetUserUpdateNamePermissionRequest.class}, GetUserUpdateNamePermissionRequest.class);
            }
            Builder newRequestBuilder = getUserUpdateNamePermissionRequest.newRequestBuilder();
            // Clearing drops every stored field, so no wire content is carried into the redacted
            // copy.
            newRequestBuilder.clearUnknownFields();
            return newRequestBuilder.buildRequest();
        }
    }

    /**
     * Holds only the unknown fields gathered through addUnknownField or addUnknownFields.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss quickRedirect;

        public GetUserUpdateNamePermissionRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 17218, new Class[0], GetUserUpdateNamePermissionRequest.class)) {
                return (GetUserUpdateNamePermissionRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 17218, new Class[0], GetUserUpdateNamePermissionRequest.class);
            }
            // Wraps the bytes gathered so far into a new request.
            return new GetUserUpdateNamePermissionRequest(super.buildUnknownFields());
        }

        /**
         * Returns the superclass's buildUnknownFields result only when str has the one expected
         * hash. Every other string gives null, and objArr is not used.
         */
        private Object proxySuperf21e(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Generic build that, after its MossProxy check, delegates to buildRequest, so both paths
         * produce the same message.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 17219, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 17219, new Class[0], Message.class);
            }
            return buildRequest();
        }
    }
}
