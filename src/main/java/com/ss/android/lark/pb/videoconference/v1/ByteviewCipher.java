/*
 * Holds three byte strings (secret, nonce and additional data) as an immutable Wire protobuf
 * message under field tags 1, 2 and 3, and converts it to and from the wire format. The nested
 * adapter measures, writes and reads the message. Reading fills a Builder and ends with
 * buildCipher, while newCipherBuilder copies an instance back into a Builder so it can be changed.
 * Tags it does not recognise are kept as unknown fields and written back after the known ones.
 * Most methods open with a MossProxy.iS check; when that returns true, the value from MossProxy.aD
 * is returned and the rest of the body is skipped.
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

/**
 * Instances are immutable: every field is final and set once by the four-argument constructor. A
 * field may be null when built through the Builder, but decoding never leaves one null.
 */
public final class ByteviewCipher extends Message {
    /**
     * Static and mutable; it is handed to every MossProxy call made by the outer class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Passed to the Message superclass by every constructor, so each instance encodes itself
     * through this adapter.
     */
    public static final ProtoAdapter<ByteviewCipher> ADAPTER = new ProtoAdapter_ByteviewCipher();
    /**
     * Empty defaults for the three byte fields, the same value decodeCipher presets so that an
     * absent field reads back empty rather than null.
     */
    public static final ByteString DEFAULT_ADDITIONAL_DATA = ByteString.EMPTY;
    public static final ByteString DEFAULT_NONCE = ByteString.EMPTY;
    public static final ByteString DEFAULT_SECRET = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * These tag numbers must match the ones hard-coded in the adapter's encode, encodedSize and
     * decodeCipher, which do not read these annotations.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 3)
    public final ByteString additional_data;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString nonce;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 1)
    public final ByteString secret;

    /**
     * Starts with no unknown fields; the arguments run in tag order: secret, nonce, additional
     * data.
     */
    public ByteviewCipher(ByteString byteString, ByteString byteString2, ByteString byteString3) {
        this(byteString, byteString2, byteString3, ByteString.EMPTY);
    }

    /**
     * byteString4 holds unknown-field bytes already in wire form; encode writes them back
     * unchanged after the known fields.
     */
    public ByteviewCipher(ByteString byteString, ByteString byteString2, ByteString byteString3, ByteString byteString4) {
        super(ADAPTER, byteString4);
        this.secret = byteString;
        this.nonce = byteString2;
        this.additional_data = byteString3;
    }

    /**
     * Declared LENGTH_DELIMITED, so when this message is a field inside another message it is
     * written as a length prefix followed by the bytes encode produces.
     */
    public static final class ProtoAdapter_ByteviewCipher extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_ByteviewCipher() {
            super(FieldEncoding.LENGTH_DELIMITED, ByteviewCipher.class);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15121, new Class[]{Object.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15121, new Class[]{Object.class}, int.class);
            }
            return encodedSize((ByteviewCipher) obj);
        }

        public int encodedSize(ByteviewCipher byteviewCipher) {
            if (MossProxy.iS(new Object[]{byteviewCipher}, this, changeQuickRedirect, false, 15115, new Class[]{ByteviewCipher.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{byteviewCipher}, this, changeQuickRedirect, false, 15115, new Class[]{ByteviewCipher.class}, int.class);
            }
            // Adds a key byte, a length prefix and the payload for each non-null field, plus the
            // raw unknown bytes. An empty but non-null field still costs its two header bytes. For
            // example, a 32-byte secret alone gives 1 key + 1 length + 32 = 34. This must agree
            // with encode, because an enclosing message writes this number as the length prefix.
            return (byteviewCipher.secret != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, byteviewCipher.secret) : 0) + (byteviewCipher.nonce != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, byteviewCipher.nonce) : 0) + (byteviewCipher.additional_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, byteviewCipher.additional_data) : 0) + byteviewCipher.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15120, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15120, new Class[]{ProtoWriter.class, Object.class}, void.class);
                return;
            }
            encode(protoWriter, (ByteviewCipher) obj);
        }

        public void encode(ProtoWriter protoWriter, ByteviewCipher byteviewCipher) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, byteviewCipher}, this, changeQuickRedirect, false, 15116, new Class[]{ProtoWriter.class, ByteviewCipher.class}, void.class)) {
                MossProxy.aD(new Object[]{protoWriter, byteviewCipher}, this, changeQuickRedirect, false, 15116, new Class[]{ProtoWriter.class, ByteviewCipher.class}, void.class);
                return;
            }
            // Fields are written in ascending tag order and null ones are skipped, so a field
            // cleared through the Builder is absent on the wire and decodes back as empty.
            if (byteviewCipher.secret != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, byteviewCipher.secret);
            }
            if (byteviewCipher.nonce != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 2, byteviewCipher.nonce);
            }
            if (byteviewCipher.additional_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 3, byteviewCipher.additional_data);
            }
            // Unknown fields go last, as the raw bytes kept from decoding, so data this class does
            // not recognise survives a read-then-write round trip.
            protoWriter.writeBytes(byteviewCipher.unknownFields());
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15119, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15119, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeCipher(protoReader);
        }

        /**
         * Reads fields until nextTag returns -1 at the end of this message. If a tag repeats, the
         * later value wins because each setter overwrites the earlier one.
         */
        public ByteviewCipher decodeCipher(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15117, new Class[]{ProtoReader.class}, ByteviewCipher.class)) {
                return (ByteviewCipher) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15117, new Class[]{ProtoReader.class}, ByteviewCipher.class);
            }
            Builder builder = new Builder();
            // Presetting empty values means an absent field decodes to ByteString.EMPTY, never
            // null.
            builder.setSecret(ByteString.EMPTY);
            builder.setNonce(ByteString.EMPTY);
            builder.setAdditionalData(ByteString.EMPTY);
            // The token from beginMessage must be passed to endMessage before returning; that call
            // closes this message's bounds in the reader.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildCipher();
                } else if (tag == 1) {
                    builder.setSecret(ProtoAdapter.BYTES.decode(protoReader));
                } else if (tag == 2) {
                    builder.setNonce(ProtoAdapter.BYTES.decode(protoReader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setAdditionalData(ProtoAdapter.BYTES.decode(protoReader));
                }
            }
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15122, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15122, new Class[]{Object.class}, Object.class);
            }
            return redact((ByteviewCipher) obj);
        }

        /**
         * Only the unknown fields are removed; secret, nonce and additional data are carried over
         * as they are.
         */
        public ByteviewCipher redact(ByteviewCipher byteviewCipher) {
            if (MossProxy.iS(new Object[]{byteviewCipher}, this, changeQuickRedirect, false, 15118, new Class[]{ByteviewCipher.class}, ByteviewCipher.class)) {
                return (ByteviewCipher) MossProxy.aD(new Object[]{byteviewCipher}, this, changeQuickRedirect, false, 15118, new Class[]{ByteviewCipher.class}, ByteviewCipher.class);
            }
            Builder newBuilder = byteviewCipher.newCipherBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildCipher();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15112, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15112, new Class[0], Message.Builder.class);
        }
        return newCipherBuilder();
    }

    /**
     * Copies the field references, which is enough because ByteString is immutable, together with
     * the unknown-field bytes, so calling buildCipher on an unchanged builder yields an equal
     * message.
     */
    public com.ss.android.lark.pb.videoconference.v1.ByteviewCipher.Builder newCipherBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15108, new Class[0], ByteviewCipher.Builder.class)) {
            return (ByteviewCipher.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15108, new Class[0], ByteviewCipher.Builder.class);
        }
        Builder builder = new Builder();
        builder.secret = this.secret;
        builder.nonce = this.nonce;
        builder.additional_data = this.additional_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15109, new Class[]{Object.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15109, new Class[]{Object.class}, boolean.class);
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteviewCipher)) {
            return false;
        }
        ByteviewCipher byteviewCipher = (ByteviewCipher) obj;
        // Unknown fields take part in the comparison, so two messages with the same three fields
        // but different unrecognised data are not equal. Internal.equals treats two nulls as
        // equal.
        if (!unknownFields().equals(byteviewCipher.unknownFields()) || !Internal.equals(this.secret, byteviewCipher.secret) || !Internal.equals(this.nonce, byteviewCipher.nonce) || !Internal.equals(this.additional_data, byteviewCipher.additional_data)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15110, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15110, new Class[0], int.class);
        }
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2 = 0;
        // Folds unknown fields, secret, nonce and additional data together with multiplier 37,
        // counting a null as 0. With part hashes 1, 2, 3 and 4 in that order: ((1*37+2)*37+3)*37+4
        // = 53506.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.secret != null ? this.secret.hashCode() : 0)) * 37;
        ByteString byteString = this.nonce;
        int hashCode2 = (hashCode + (byteString != null ? byteString.hashCode() : 0)) * 37;
        ByteString byteString2 = this.additional_data;
        if (byteString2 != null) {
            i2 = byteString2.hashCode();
        }
        int i3 = hashCode2 + i2;
        this.hashCode = i3;
        return i3;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15111, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15111, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each present field adds text beginning with the two-character separator ", ", so the
        // first two characters are always that separator when anything was added.
        if (this.secret != null) {
            sb.append(", secret=");
            sb.append(this.secret);
        }
        if (this.nonce != null) {
            sb.append(", nonce=");
            sb.append(this.nonce);
        }
        if (this.additional_data != null) {
            sb.append(", additional_data=");
            sb.append(this.additional_data);
        }
        // Replaces the leading separator with the class name and brace. With no fields set the
        // builder is empty and replace still succeeds, giving ByteviewCipher{}.
        StringBuilder replace = sb.replace(0, 2, "ByteviewCipher{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable and not synchronised. The fields start null and nothing here fills in defaults, so a
     * message built without calling the setters has null fields, which encode then leaves out.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public ByteString additional_data;
        public ByteString nonce;
        public ByteString secret;

        public ByteviewCipher buildCipher() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15113, new Class[0], ByteviewCipher.class)) {
                return (ByteviewCipher) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15113, new Class[0], ByteviewCipher.class);
            }
            // Unknown fields gathered through addUnknownField or addUnknownFields are turned into
            // bytes by buildUnknownFields at this point.
            return new ByteviewCipher(this.secret, this.nonce, this.additional_data, super.buildUnknownFields());
        }

        @Override
        public com.squareup.wire.Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15114, new Class[0], com.squareup.wire.Message.class)) {
                return (com.squareup.wire.Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15114, new Class[0], com.squareup.wire.Message.class);
            }
            // Same result as buildCipher, typed as the base Message for callers that use the
            // generic Wire builder.
            return buildCipher();
        }

        /**
         * Each setter returns this so calls can be chained. Null is accepted and means the field
         * is left out on encode.
         */
        public Builder setSecret(ByteString byteString) {
            this.secret = byteString;
            return this;
        }

        public Builder setNonce(ByteString byteString) {
            this.nonce = byteString;
            return this;
        }

        public Builder setAdditionalData(ByteString byteString) {
            this.additional_data = byteString;
            return this;
        }

        // Lets hot-patch code reach the superclass method, selected by the hash of its name.
        private Object proxySuperc543(String name, Object[] args) {
            // Any other name gets null rather than an exception, so the caller has to check the
            // result.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
