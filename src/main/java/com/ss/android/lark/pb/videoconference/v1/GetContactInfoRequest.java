/*
 * Defines a Wire protobuf message with one required string, user_id, at tag 1. The nested adapter
 * encodes that field followed by any retained unknown-field bytes, and decodes by filling a
 * Builder tag by tag. The Builder's buildRequest is where user_id is checked for null before an
 * instance is made. Instances keep unknown fields, so re-encoding a decoded request writes back
 * tags this class does not model. Most methods first ask MossProxy.iS whether the call is
 * redirected and, if so, return what MossProxy.aD gives instead of running their own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetContactInfoRequest extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * One adapter instance is handed to every constructor through super, so the Wire runtime
     * routes encoding and decoding of these messages through it.
     */
    public static final ProtoAdapter<GetContactInfoRequest> ADAPTER = new ProtoAdapter_GetContactInfoRequest();
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Required at tag 1. buildRequest rejects null, while decodeFrom pre-fills a default so a
     * payload without tag 1 still decodes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String user_id;

    /**
     * Builds an instance that carries no unknown fields.
     */
    public GetContactInfoRequest(String str) {
        this(str, ByteString.EMPTY);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When MossProxy.iS reports a redirect, MossProxy.aD supplies the result and the body
        // below is skipped. The same guard, each with its own id, opens the other methods.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16466, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16466, new Class[0], Message.Builder.class);
        }
        // Returns the same populated builder as newBuilder_2, typed as the base Message.Builder
        // for callers of the generic API.
        return newBuilder_2();
    }

    /**
     * Stores str as given with no null check; the only null check is in Builder.buildRequest.
     */
    public GetContactInfoRequest(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.user_id = str;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16462, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16462, new Class[0], Builder.class);
        }
        // Copies the field and the unknown bytes into a fresh builder, so edits made through the
        // builder cannot change this immutable message.
        Builder builder = new Builder();
        builder.userId = this.user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16463, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16463, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetContactInfoRequest)) {
                return false;
            }
            GetContactInfoRequest getContactInfoRequest = (GetContactInfoRequest) obj;
            // Unknown fields count toward equality, so two requests with the same user_id but
            // different extra tags are not equal.
            if (unknownFields().equals(getContactInfoRequest.unknownFields()) && this.user_id.equals(getContactInfoRequest.user_id)) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16464, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16464, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field and 0 means not yet computed, so a
        // hash that is genuinely 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the unknown-field hash times 37 with the user_id hash, using the same inputs
        // that equals compares.
        int hashCode = (unknownFields().hashCode() * 37) + this.user_id.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16465, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16465, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The leading ", " is overwritten by the class prefix below, so user_id "u1" prints as
        // GetContactInfoRequest{user_id=u1}.
        sb.append(", user_id=");
        sb.append(this.user_id);
        StringBuilder replace = sb.replace(0, 2, "GetContactInfoRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Maps between GetContactInfoRequest and protobuf wire bytes. The Object-typed overrides cast
     * and forward to the typed sizeOf, writeTo, decodeFrom and redactRequest.
     */
    public static final class ProtoAdapter_GetContactInfoRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16473, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16473, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16474, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16474, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                writeTo(protoWriter, (GetContactInfoRequest) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16475, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16475, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((GetContactInfoRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16476, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16476, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((GetContactInfoRequest) obj);
        }

        ProtoAdapter_GetContactInfoRequest() {
            // LENGTH_DELIMITED because an embedded message is written as length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetContactInfoRequest.class);
        }

        public int sizeOf(GetContactInfoRequest getContactInfoRequest) {
            if (MossProxy.iS(new Object[]{getContactInfoRequest}, this, changeQuickRedirect, false, 16469, new Class[]{GetContactInfoRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getContactInfoRequest}, this, changeQuickRedirect, false, 16469, new Class[]{GetContactInfoRequest.class}, Integer.TYPE)).intValue();
            }
            // For user_id "abc" this gives 1 key byte + 1 length byte + 3 content bytes = 5, plus
            // the byte count of the unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, getContactInfoRequest.user_id) + getContactInfoRequest.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, GetContactInfoRequest getContactInfoRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getContactInfoRequest}, this, changeQuickRedirect, false, 16470, new Class[]{ProtoWriter.class, GetContactInfoRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getContactInfoRequest}, this, changeQuickRedirect, false, 16470, new Class[]{ProtoWriter.class, GetContactInfoRequest.class}, Void.TYPE);
                return;
            }
            // Writes the field first and then the unknown bytes verbatim. sizeOf must add up
            // exactly these two parts, or a length prefix computed from it would not match what is
            // written.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, getContactInfoRequest.user_id);
            protoWriter.writeBytes(getContactInfoRequest.unknownFields());
        }

        public GetContactInfoRequest decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16471, new Class[]{ProtoReader.class}, GetContactInfoRequest.class)) {
                return (GetContactInfoRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16471, new Class[]{ProtoReader.class}, GetContactInfoRequest.class);
            }
            Builder builder = new Builder();
            // Pre-filled so that a message lacking tag 1 decodes with an empty user_id instead of
            // failing the required-field check in buildRequest.
            builder.setUserId("");
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 means this message's bytes are exhausted. endMessage must be given the token
                // from beginMessage to close the same scope.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    // An unrecognised tag is decoded raw by its wire encoding and kept as an
                    // unknown field, so writeTo can emit it again.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    builder.setUserId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public GetContactInfoRequest redactRequest(GetContactInfoRequest getContactInfoRequest) {
            if (MossProxy.iS(new Object[]{getContactInfoRequest}, this, changeQuickRedirect, false, 16472, new Class[]{GetContactInfoRequest.class}, GetContactInfoRequest.class)) {
                return (GetContactInfoRequest) MossProxy.aD(new Object[]{getContactInfoRequest}, this, changeQuickRedirect, false, 16472, new Class[]{GetContactInfoRequest.class}, GetContactInfoRequest.class);
            }
            // Keeps user_id and drops only the unknown fields; no field of this message is masked.
            Builder newBuilder_2 = getContactInfoRequest.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }
    }

    /**
     * Mutable counterpart used by decodeFrom, newBuilder_2 and redactRequest to assemble an
     * immutable request.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Public and unchecked until buildRequest reads it.
         */
        public String userId;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16468, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16468, new Class[0], Message.class);
            }
            // Delegates so the generic build() applies the same required-field check.
            return buildRequest();
        }

        public Builder setUserId(String str) {
            this.userId = str;
            return this;
        }

        public GetContactInfoRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16467, new Class[0], GetContactInfoRequest.class)) {
                return (GetContactInfoRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16467, new Class[0], GetContactInfoRequest.class);
            }
            String str = this.userId;
            // A null userId throws through Internal.missingRequiredFields naming user_id.
            // Otherwise the accumulated unknown fields are attached.
            if (str != null) {
                return new GetContactInfoRequest(str, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str, "user_id");
        }

        // Gives patch code access to super.buildUnknownFields().
        private Object proxySuper7836(String str, Object[] objArr) {
            // Any other name returns null; only the one matching hash reaches the superclass call.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
