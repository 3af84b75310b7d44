/*
 * Holds a protobuf response with two flags: a required is_valid at tag 1 and an optional
 * is_clear_db at tag 2. It also converts that response to and from wire bytes. Instances are
 * immutable, so changes go through Builder: newBuilder_2 fills a Builder from an existing message,
 * and buildResponse turns it back into one after checking the required flag. The nested adapter,
 * shared through the static ADAPTER, handles encoding, sizing, decoding and redaction, and
 * decoding itself fills a Builder. Each method first calls MossProxy.iS with a fixed integer; when
 * that returns true, it returns what MossProxy.aD gives for the same arguments and skips its own
 * body.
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

public final class SetAccessTokenResponse extends Message {
    /**
     * Static and public, so one value is shared by every instance and passed into each guard call
     * of the outer class.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * Handed to the Message superclass in the constructor, so every instance encodes and decodes
     * through this single adapter.
     */
    public static final ProtoAdapter<SetAccessTokenResponse> ADAPTER = new ProtoAdapter_SetAccessTokenResponse();

    public static final Boolean DEFAULT_IS_VALID = false;

    /**
     * Used by decodeMessage as the starting value, so a decoded message that lacks tag 2 holds
     * false rather than null.
     */
    public static final Boolean DEFAULT_IS_CLEAR_DB = false;

    /**
     * Required: buildResponse refuses a null value, and encodeMessage and sizeOf always include
     * this field without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean is_valid;

    /**
     * Optional: null means absent, so sizeOf, encodeMessage and toString skip it, and equals and
     * hashCode accept null here.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_clear_db;

    public SetAccessTokenResponse(Boolean bool, Boolean bool2) {
        // Starts with no unknown fields, so the message carries only what the two flags encode.
        this(bool, bool2, ByteString.EMPTY);
    }

    public SetAccessTokenResponse(Boolean bool, Boolean bool2, ByteString byteString) {
        // The superclass keeps the adapter and the raw unknown-field bytes, which unknownFields()
        // later returns for equality, size and encoding.
        super(ADAPTER, byteString);
        this.is_valid = bool;
        this.is_clear_db = bool2;
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21461, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21461, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Copies both flags and the unknown fields, so building from the result straight away gives a
     * message equal to this one; redactMessage relies on this copy.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21457, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21457, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.isValid = this.is_valid;
        builder.isClearDb = this.is_clear_db;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21458, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21458, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SetAccessTokenResponse)) {
                return false;
            }
            SetAccessTokenResponse setAccessTokenResponse = (SetAccessTokenResponse) obj;
            // Unknown fields and both flags must all match; Internal.equals lets two null
            // is_clear_db values count as equal.
            if (!unknownFields().equals(setAccessTokenResponse.unknownFields()) || !this.is_valid.equals(setAccessTokenResponse.is_valid) || !Internal.equals(this.is_clear_db, setAccessTokenResponse.is_clear_db)) {
                return false;
            }
            return true;
        }
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21459, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21459, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With unknown-field hash u, is_valid true (Boolean hash 1231) and is_clear_db null, the
        // result is (u*37 + 1231)*37 + 0.
        int hashCode = (((unknownFields().hashCode() * 37) + this.is_valid.hashCode()) * 37) + (this.is_clear_db != null ? this.is_clear_db.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21460, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21460, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Every part starts with ", " so that the first separator can be swapped for the prefix
        // below.
        sb.append(", is_valid=");
        sb.append(this.is_valid);
        if (this.is_clear_db != null) {
            sb.append(", is_clear_db=");
            sb.append(this.is_clear_db);
        }
        // For is_valid true and is_clear_db null, ", is_valid=true" becomes
        // "SetAccessTokenResponse{is_valid=true", and the closing brace is appended next.
        StringBuilder replace = sb.replace(0, 2, "SetAccessTokenResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        public Boolean isClearDb;
        public Boolean isValid;

        /**
         * Throws the missing-required-field error naming is_valid when isValid is null; isClearDb
         * may stay null and then marks the field as absent.
         */
        public SetAccessTokenResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21462, new Class[0], SetAccessTokenResponse.class)) {
                return (SetAccessTokenResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 21462, new Class[0], SetAccessTokenResponse.class);
            }
            Boolean bool = this.isValid;
            if (bool != null) {
                return new SetAccessTokenResponse(this.isValid, this.isClearDb, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(new Object[]{bool, "is_valid"});
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21463, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 21463, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public Builder setIsValid(Boolean bool) {
            this.isValid = bool;
            return this;
        }

        public Builder setIsClearDb(Boolean bool) {
            this.isClearDb = bool;
            return this;
        }

        /**
         * Chooses by the hash of the given name: one hash value returns
         * super.buildUnknownFields(), and any other returns null; objArr is not read.
         */
        private Object proxySuperBuildUnknownFields(String str, Object[] objArr) {
            switch (str.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                default:
                    return null;
            }
        }
    }

    public static final class ProtoAdapter_SetAccessTokenResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21468, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21468, new Class[]{ProtoReader.class}, Object.class);
            }
            // Each untyped override here casts or delegates to its typed counterpart below, so
            // passing an object of another type throws ClassCastException.
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21469, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21469, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (SetAccessTokenResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21470, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21470, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((SetAccessTokenResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21471, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21471, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((SetAccessTokenResponse) obj);
        }

        ProtoAdapter_SetAccessTokenResponse() {
            // Length-delimited because, when nested in another message, the whole response is
            // written as one length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, SetAccessTokenResponse.class);
        }

        public int sizeOf(SetAccessTokenResponse setAccessTokenResponse) {
            if (MossProxy.iS(new Object[]{setAccessTokenResponse}, this, quickRedirect, false, 21464, new Class[]{SetAccessTokenResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{setAccessTokenResponse}, this, quickRedirect, false, 21464, new Class[]{SetAccessTokenResponse.class}, Integer.TYPE)).intValue();
            }
            // Each BOOL with a small tag takes one key byte plus one value byte, so with both
            // flags set and no unknown fields the size is 2 + 2 = 4.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, setAccessTokenResponse.is_valid) + (setAccessTokenResponse.is_clear_db != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, setAccessTokenResponse.is_clear_db) : 0) + setAccessTokenResponse.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, SetAccessTokenResponse setAccessTokenResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, setAccessTokenResponse}, this, quickRedirect, false, 21465, new Class[]{ProtoWriter.class, SetAccessTokenResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, setAccessTokenResponse}, this, quickRedirect, false, 21465, new Class[]{ProtoWriter.class, SetAccessTokenResponse.class}, Void.TYPE);
                return;
            }
            // Fields go out in tag order, then the retained unknown bytes are appended as they
            // are, so fields this class does not know about survive a round trip.
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, setAccessTokenResponse.is_valid);
            if (setAccessTokenResponse.is_clear_db != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, setAccessTokenResponse.is_clear_db);
            }
            protoWriter.writeBytes(setAccessTokenResponse.unknownFields());
        }

        public SetAccessTokenResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21466, new Class[]{ProtoReader.class}, SetAccessTokenResponse.class)) {
                return (SetAccessTokenResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21466, new Class[]{ProtoReader.class}, SetAccessTokenResponse.class);
            }
            Builder builder = new Builder();
            // Presetting false means a message that lacks tag 1 still decodes, with is_valid
            // false, instead of failing the required check in buildResponse.
            builder.setIsValid(Boolean.FALSE);
            builder.setIsClearDb(SetAccessTokenResponse.DEFAULT_IS_CLEAR_DB);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // The loop ends only when tag is -1; the message is built after
                // protoReader.endMessage(token) runs.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    if (tag != 2) {
                        // Any other tag is read with its own wire encoding and kept as an unknown
                        // field, so re-encoding writes it back.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // If tag 2 appears more than once, each read overwrites the last, so the
                        // final value wins.
                        builder.setIsClearDb(ProtoAdapter.BOOL.decode(protoReader));
                    }
                } else {
                    // Repeated tag 1 values overwrite one another in the same way, leaving the
                    // last one read.
                    builder.setIsValid(ProtoAdapter.BOOL.decode(protoReader));
                }
            }
        }

        public SetAccessTokenResponse redactMessage(SetAccessTokenResponse setAccessTokenResponse) {
            if (MossProxy.iS(new Object[]{setAccessTokenResponse}, this, quickRedirect, false, 21467, new Class[]{SetAccessTokenResponse.class}, SetAccessTokenResponse.class)) {
                return (SetAccessTokenResponse) MossProxy.aD(new Object[]{setAccessTokenResponse}, this, quickRedirect, false, 21467, new Class[]{SetAccessTokenResponse.class}, SetAccessTokenResponse.class);
            }
            Builder newBuilder_2 = setAccessTokenResponse.newBuilder_2();
            // Only the unknown fields are dropped; both flags are copied unchanged into the
            // redacted message.
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }
    }
}
