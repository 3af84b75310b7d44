/*
 * Holds a protobuf response with one required string field, key, at tag 1, and converts it to and
 * from the wire format through the Wire library. Instances come from Builder.buildResponse, which
 * refuses a null key, or from ProtoAdapter_UploadAvatarResponse.decodeFrom, which reads tag 1 into
 * a builder and keeps every other tag as unknown fields. The shared ADAPTER writes key first and
 * then the stored unknown-field bytes, and its redact path copies a message into a builder and
 * drops those bytes. Most methods first ask MossProxy.iS whether to return the result of
 * MossProxy.aD instead of running their own body.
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

public final class UploadAvatarResponse extends Message {
    /**
     * Handed to every MossProxy.iS and MossProxy.aD call made by the outer class; the nested
     * adapter and builder each keep their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One adapter shared by all instances; each constructor passes it to Message, so encoding any
     * instance goes through ProtoAdapter_UploadAvatarResponse.
     */
    public static final ProtoAdapter<UploadAvatarResponse> ADAPTER = new ProtoAdapter_UploadAvatarResponse();
    private static final long serialVersionUID = 0;
    /**
     * Empty-string default for key; decodeFrom seeds its builder with the same value, so input
     * without tag 1 still builds.
     */
    public static final String DEFAULT_KEY = "";
    /**
     * Required at tag 1: buildResponse throws when it is null, and equals and hashCode read it
     * without a null check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String key;

    /**
     * Builds with no unknown fields; unlike buildResponse, this constructor does not check str for
     * null.
     */
    public UploadAvatarResponse(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * Copies key and the unknown-field bytes into a fresh Builder, so a caller can change a copy
     * without touching this immutable message; redactMessage starts from this copy.
     */
    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22704, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22704, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.key = this.key;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Untyped form required by Message; it returns newTypedBuilder, so both give a builder with
     * the same contents.
     */
    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22708, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22708, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    /**
     * Two responses are equal only when their unknown-field bytes and their keys both match; a
     * different class, including any other message type, is never equal.
     */
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22705, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22705, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof UploadAvatarResponse)) {
                return false;
            }
            UploadAvatarResponse uploadAvatarResponse = (UploadAvatarResponse) obj;
            return unknownFields().equals(uploadAvatarResponse.unknownFields()) && this.key.equals(uploadAvatarResponse.key);
        }
    }

    /**
     * Caches the hash in the inherited hashCode field, with zero meaning not computed yet, so a
     * hash that is truly zero is recomputed on every call. With an unknown-fields hash of 1 and a
     * key hash of 97 the result is 1*37+97 = 134.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22706, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22706, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.key.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22707, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22707, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each field is appended behind a leading ", ", then the first two characters are replaced
        // by the class name and brace, so key "abc" prints as UploadAvatarResponse{key=abc}.
        sb.append(", key=");
        sb.append(this.key);
        StringBuilder replace = sb.replace(0, 2, "UploadAvatarResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Converts between UploadAvatarResponse and protobuf bytes; the Object-typed overrides cast
     * and forward to the typed sizeOf, encodeTo, decodeFrom and redactMessage below.
     */
    public static final class ProtoAdapter_UploadAvatarResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22715, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22715, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22716, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22716, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeTo(protoWriter, (UploadAvatarResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22717, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22717, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((UploadAvatarResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22718, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22718, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((UploadAvatarResponse) obj);
        }

        ProtoAdapter_UploadAvatarResponse() {
            // LENGTH_DELIMITED is the wire type used when this message is written as a field
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, UploadAvatarResponse.class);
        }

        public int sizeOf(UploadAvatarResponse uploadAvatarResponse) {
            if (MossProxy.iS(new Object[]{uploadAvatarResponse}, this, changeQuickRedirect, false, 22711, new Class[]{UploadAvatarResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{uploadAvatarResponse}, this, changeQuickRedirect, false, 22711, new Class[]{UploadAvatarResponse.class}, Integer.TYPE)).intValue();
            }
            // Must match what encodeTo writes: tag 1 with the key, then the raw unknown fields.
            // For key "abc" and no unknown fields that is 1 tag byte, 1 length byte and 3 data
            // bytes, so 5.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, uploadAvatarResponse.key) + uploadAvatarResponse.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter, UploadAvatarResponse uploadAvatarResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, uploadAvatarResponse}, this, changeQuickRedirect, false, 22712, new Class[]{ProtoWriter.class, UploadAvatarResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, uploadAvatarResponse}, this, changeQuickRedirect, false, 22712, new Class[]{ProtoWriter.class, UploadAvatarResponse.class}, Void.TYPE);
                return;
            }
            // Key is written before the unknown fields, which are copied back byte for byte so
            // tags this class does not know survive a decode followed by an encode.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, uploadAvatarResponse.key);
            protoWriter.writeBytes(uploadAvatarResponse.unknownFields());
        }

        public UploadAvatarResponse decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22713, new Class[]{ProtoReader.class}, UploadAvatarResponse.class)) {
                return (UploadAvatarResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22713, new Class[]{ProtoReader.class}, UploadAvatarResponse.class);
            }
            Builder builder = new Builder();
            // Starting key at "" means input without tag 1 decodes to an empty key instead of
            // failing the required check in buildResponse.
            builder.setKey("");
            // The token from beginMessage must go back to endMessage once nextTag returns -1,
            // which marks the end of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        // Any tag other than 1 is read with the raw adapter for its wire encoding
                        // and kept as an unknown field, so encodeTo writes it out again.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // If tag 1 appears more than once, the last value wins because setKey
                        // overwrites the earlier one.
                        builder.setKey(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        public UploadAvatarResponse redactMessage(UploadAvatarResponse uploadAvatarResponse) {
            if (MossProxy.iS(new Object[]{uploadAvatarResponse}, this, changeQuickRedirect, false, 22714, new Class[]{UploadAvatarResponse.class}, UploadAvatarResponse.class)) {
                return (UploadAvatarResponse) MossProxy.aD(new Object[]{uploadAvatarResponse}, this, changeQuickRedirect, false, 22714, new Class[]{UploadAvatarResponse.class}, UploadAvatarResponse.class);
            }
            // Redaction keeps key as it is, since the field is not marked redacted, and removes
            // only the unknown fields.
            Builder builder = uploadAvatarResponse.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    /**
     * The ByteString holds the unknown fields; Message stores it and returns it from
     * unknownFields(), which equals, hashCode and encodeTo all read.
     */
    public UploadAvatarResponse(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.key = str;
    }

    /**
     * Mutable holder for key and unknown fields; buildResponse turns it into an immutable
     * response.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String key;

        /**
         * Returns this so calls can be chained; a null value is accepted here and rejected only
         * when buildResponse runs.
         */
        public Builder setKey(String str) {
            this.key = str;
            return this;
        }

        /**
         * Untyped entry point from Message.Builder that forwards to buildResponse.
         */
        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22710, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22710, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public UploadAvatarResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22709, new Class[0], UploadAvatarResponse.class)) {
                return (UploadAvatarResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22709, new Class[0], UploadAvatarResponse.class);
            } else if (this.key != null) {
                return new UploadAvatarResponse(this.key, super.buildUnknownFields());
            } else {
                // With key still null, Internal.missingRequiredFields builds an exception naming
                // "key", which is thrown, so no response is built without a key.
                throw Internal.missingRequiredFields(this.key, "key");
            }
        }

        // Gives patched code access to super.buildUnknownFields().
        private Object proxySuper64f3(String str, Object[] objArr) {
            // Any string whose hash differs from this one gets null instead of the built unknown
            // fields.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
