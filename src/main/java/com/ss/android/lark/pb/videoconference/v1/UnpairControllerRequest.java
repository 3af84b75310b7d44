/*
 * Defines a Wire protobuf message carrying one required string, controller_id at tag 1, together
 * with its ProtoAdapter and Builder. Decoding runs through decodeRequest, which fills a Builder
 * and finishes with buildRequest. Encoding writes tag 1 and then the retained unknown-field bytes,
 * and encodedSizeOf must agree with that output. newBuilder_2 copies both the id and the unknown
 * fields into a Builder, and redactRequest uses that copy to drop the unknown fields. Most methods
 * first call MossProxy.iS with the class's changeQuickRedirect and a per-method number; when it
 * returns true, the method returns MossProxy.aD's result and skips its own body.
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

public final class UnpairControllerRequest extends Message {
    /**
     * Static IMoss passed to every MossProxy.iS and MossProxy.aD call in the outer class's
     * methods; the adapter and the Builder each hold their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single adapter instance handed to the Message constructor, so every instance encodes,
     * decodes and redacts through ProtoAdapter_UnpairControllerRequest.
     */
    public static final ProtoAdapter<UnpairControllerRequest> ADAPTER = new ProtoAdapter_UnpairControllerRequest();
    private static final long serialVersionUID = 0;
    /**
     * Same empty value that decodeRequest seeds into its Builder, so input lacking tag 1 decodes
     * to this value instead of failing.
     */
    public static final String DEFAULT_CONTROLLER_ID = "";
    /**
     * Marked REQUIRED, so buildRequest refuses a null value; equals and hashCode call methods on
     * it directly and rely on it being non-null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String controller_id;

    public static final class ProtoAdapter_UnpairControllerRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_UnpairControllerRequest() {
            // LENGTH_DELIMITED is the framing used when this message is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, UnpairControllerRequest.class);
        }

        public int encodedSizeOf(UnpairControllerRequest unpairControllerRequest) {
            if (MossProxy.iS(new Object[]{unpairControllerRequest}, this, changeQuickRedirect, false, 22543, new Class[]{UnpairControllerRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{unpairControllerRequest}, this, changeQuickRedirect, false, 22543, new Class[]{UnpairControllerRequest.class}, Integer.TYPE)).intValue();
            }
            // The size is the tag-1 string size plus the raw unknown bytes. For controller_id
            // "abc" with no unknown fields that is one tag byte, one length byte and three data
            // bytes, giving 5.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, unpairControllerRequest.controller_id) + unpairControllerRequest.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter protoWriter, UnpairControllerRequest unpairControllerRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, unpairControllerRequest}, this, changeQuickRedirect, false, 22544, new Class[]{ProtoWriter.class, UnpairControllerRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, unpairControllerRequest}, this, changeQuickRedirect, false, 22544, new Class[]{ProtoWriter.class, UnpairControllerRequest.class}, Void.TYPE);
                return;
            }
            // Field 1 is written before the unknown-field bytes, and the total byte count must
            // match encodedSizeOf, which sums the same two parts.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, unpairControllerRequest.controller_id);
            protoWriter.writeBytes(unpairControllerRequest.unknownFields());
        }

        public UnpairControllerRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22545, new Class[]{ProtoReader.class}, UnpairControllerRequest.class)) {
                return (UnpairControllerRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22545, new Class[]{ProtoReader.class}, UnpairControllerRequest.class);
            }
            Builder builder = new Builder();
            // Seeding an empty id lets buildRequest succeed when the input has no tag 1; without
            // it the null field would make buildRequest throw.
            builder.setControllerId("");
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message, and endMessage must receive the
                // token from beginMessage before the message is built.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    builder.setControllerId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public UnpairControllerRequest redactRequest(UnpairControllerRequest unpairControllerRequest) {
            if (MossProxy.iS(new Object[]{unpairControllerRequest}, this, changeQuickRedirect, false, 22546, new Class[]{UnpairControllerRequest.class}, UnpairControllerRequest.class)) {
                return (UnpairControllerRequest) MossProxy.aD(new Object[]{unpairControllerRequest}, this, changeQuickRedirect, false, 22546, new Class[]{UnpairControllerRequest.class}, UnpairControllerRequest.class);
            }
            // Redaction keeps controller_id and strips only the unknown fields. It works on a
            // Builder copy, so the input message is left unchanged.
            Builder newBuilder_2 = unpairControllerRequest.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22550, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22550, new Class[]{Object.class}, Object.class);
            }
            // This is the untyped ProtoAdapter entry point; it casts and delegates, so an argument
            // of another type fails with ClassCastException.
            return redactRequest((UnpairControllerRequest) obj);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22547, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22547, new Class[]{ProtoReader.class}, Object.class);
            }
            // Delegates to decodeRequest, so generic decode calls get the same empty-id seeding
            // and unknown-field retention.
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22548, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22548, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(protoWriter, (UnpairControllerRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22549, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22549, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((UnpairControllerRequest) obj);
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts null, so buildRequest throws until it is set. Builders from newBuilder_2 or
         * decodeRequest already hold a value.
         */
        public String controllerId;

        public UnpairControllerRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22541, new Class[0], UnpairControllerRequest.class)) {
                return (UnpairControllerRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22541, new Class[0], UnpairControllerRequest.class);
            } else if (this.controllerId != null) {
                return new UnpairControllerRequest(this.controllerId, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(new Object[]{this.controllerId, "controller_id"});
            }
        }

        public Builder setControllerId(String str) {
            this.controllerId = str;
            return this;
        }

        // Invokes the superclass implementation matching the given method key.
        private Object proxySuperf537(String methodName, Object[] args) {
            // Any method name with a different hash yields null; only a match reaches
            // super.buildUnknownFields.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22542, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22542, new Class[0], Message.class);
            }
            // This is the generic Message.Builder entry point; delegating here means both build
            // paths share the required-field check.
            return buildRequest();
        }
    }

    public UnpairControllerRequest(String str) {
        this(str, ByteString.EMPTY);
    }

    public UnpairControllerRequest(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.controller_id = str;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22536, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22536, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies the id and the unknown fields, so the Builder can be changed without touching
        // this message.
        builder.controllerId = this.controller_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22537, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22537, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof UnpairControllerRequest)) {
                return false;
            }
            UnpairControllerRequest unpairControllerRequest = (UnpairControllerRequest) obj;
            // Both the unknown fields and controller_id must match, so two messages with the same
            // id but different retained unknown bytes are unequal.
            if (!unknownFields().equals(unpairControllerRequest.unknownFields()) || !this.controller_id.equals(unpairControllerRequest.controller_id)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22538, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22538, new Class[0], Integer.TYPE)).intValue();
        }
        // this.hashCode is the Message cache, where 0 means not yet computed; a hash that really
        // equals 0 is therefore recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // For example, an unknown-fields hash of 1 and an id hash of 2 give 1*37+2 = 39.
        int hashCode = (unknownFields().hashCode() * 37) + this.controller_id.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22539, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22539, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", controller_id=");
        sb.append(this.controller_id);
        // Replacing the leading ", " gives, for id "abc",
        // UnpairControllerRequest{controller_id=abc} once the closing brace is appended.
        StringBuilder replace = sb.replace(0, 2, "UnpairControllerRequest{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22540, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22540, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }
}
