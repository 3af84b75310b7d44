/*
 * Defines a protobuf message with no declared fields, together with its Wire adapter and builder,
 * so everything it carries is held as unknown fields. The adapter's encode and encodedSize write
 * and count only those bytes. decode stores every tag it reads as an unknown field, and redact
 * rebuilds the message with them cleared. newBuilder_2 and the Builder copy the unknown fields
 * across a rebuild. As in the request type, most methods first ask MossProxy.iS through
 * changeQuickRedirect and return MossProxy.aD's result when it answers true.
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

public final class RequestFollowPermResponse extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * This is the single adapter instance that the constructor passes to Message; all encoding of
     * this type goes through it.
     */
    public static final ProtoAdapter<RequestFollowPermResponse> ADAPTER = new ProtoAdapter_RequestFollowPermResponse();
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS reports a redirect, MossProxy.aD's result replaces the body. The same
        // guard appears in most methods below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20119, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20119, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public RequestFollowPermResponse() {
        // The no-argument form creates a message with no bytes at all.
        this(ByteString.EMPTY);
    }

    public RequestFollowPermResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20116, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20116, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The unknown fields are the message's entire content, so copying them is what makes the
        // builder reproduce the instance.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the unknown bytes, so any two instances without extra bytes are
        // equal. This method has no MossProxy guard, unlike its neighbours.
        return obj instanceof RequestFollowPermResponse && unknownFields().equals(((RequestFollowPermResponse) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20117, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20117, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is recomputed on each call and matches equals, since both depend only on the
        // unknown fields.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20118, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20118, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // StringBuilder.replace clamps an end index past the length, so on the empty builder this
        // inserts the prefix and the result is "RequestFollowPermResponse{}".
        StringBuilder replace = sb.replace(0, 2, "RequestFollowPermResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_RequestFollowPermResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 20126, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 20126, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 20127, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 20127, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Passing an object of any other type fails this cast with a ClassCastException.
            encodeBody(protoWriter, (RequestFollowPermResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20128, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20128, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((RequestFollowPermResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20129, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20129, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((RequestFollowPermResponse) obj);
        }

        ProtoAdapter_RequestFollowPermResponse() {
            // LENGTH_DELIMITED is the framing used when this message is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, RequestFollowPermResponse.class);
        }

        public int sizeOf(RequestFollowPermResponse requestFollowPermResponse) {
            if (MossProxy.iS(new Object[]{requestFollowPermResponse}, this, changeQuickRedirect, false, 20122, new Class[]{RequestFollowPermResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{requestFollowPermResponse}, this, changeQuickRedirect, false, 20122, new Class[]{RequestFollowPermResponse.class}, Integer.TYPE)).intValue();
            }
            // With no declared fields, the size is just the unknown bytes. An instance built
            // without them encodes to zero bytes.
            return requestFollowPermResponse.unknownFields().size();
        }

        public void encodeBody(ProtoWriter protoWriter, RequestFollowPermResponse requestFollowPermResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, requestFollowPermResponse}, this, changeQuickRedirect, false, 20123, new Class[]{ProtoWriter.class, RequestFollowPermResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, requestFollowPermResponse}, this, changeQuickRedirect, false, 20123, new Class[]{ProtoWriter.class, RequestFollowPermResponse.class}, Void.TYPE);
                return;
            }
            // The bytes are written back unchanged, which is what makes the decode and encode
            // round trip exact.
            protoWriter.writeBytes(requestFollowPermResponse.unknownFields());
        }

        public RequestFollowPermResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 20124, new Class[]{ProtoReader.class}, RequestFollowPermResponse.class)) {
                return (RequestFollowPermResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 20124, new Class[]{ProtoReader.class}, RequestFollowPermResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage after the loop ends.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag signals the end of the message with -1.
                if (tag == -1) {
                    break;
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                // Every tag is kept as an unknown field, including repeated ones, in the order it
                // is read.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            // endMessage runs only after every tag has been consumed.
            protoReader.endMessage(token);
            return builder.buildResponse();
        }

        public RequestFollowPermResponse redactResponse(RequestFollowPermResponse requestFollowPermResponse) {
            if (MossProxy.iS(new Object[]{requestFollowPermResponse}, this, changeQuickRedirect, false, 20125, new Class[]{RequestFollowPermResponse.class}, RequestFollowPermResponse.class)) {
                return (RequestFollowPermResponse) MossProxy.aD(new Object[]{requestFollowPermResponse}, this, changeQuickRedirect, false, 20125, new Class[]{RequestFollowPermResponse.class}, RequestFollowPermResponse.class);
            }
            Builder newBuilder_2 = requestFollowPermResponse.newBuilder_2();
            // Clearing the only content leaves an empty message, equal to new
            // RequestFollowPermResponse().
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        // Gives the hotfix runtime access to the superclass implementation.
        private Object proxySuperBuildUnknownFields(String name, Object[] args) {
            // Only the name whose hash matches is dispatched to the superclass; any other name
            // returns null.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20121, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20121, new Class[0], Message.class);
            }
            // build hands off to buildResponse, which holds the construction logic.
            return buildResponse();
        }

        public RequestFollowPermResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20120, new Class[0], RequestFollowPermResponse.class)) {
                return (RequestFollowPermResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20120, new Class[0], RequestFollowPermResponse.class);
            }
            // There are no required fields here, so this never fails the way the request's builder
            // can.
            return new RequestFollowPermResponse(super.buildUnknownFields());
        }
    }
}
