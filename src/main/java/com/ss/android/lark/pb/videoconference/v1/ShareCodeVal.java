/*
 * Defines a protobuf message holding one required string, code, at tag 1, with its Wire builder
 * and binary adapter. Messages are built through Builder, which refuses a null code, and are read
 * and written by the shared ADAPTER. Decoding seeds code with an empty string, then overwrites it
 * from each tag-1 field and keeps any other tags as unknown fields. Every method first asks
 * MossProxy, using that method's own numeric id, whether to take over; only when that check fails
 * does the local body run.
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
 * Instances cannot be changed: code is final, and any changed copy goes through toBuilder and a
 * fresh build.
 */
public final class ShareCodeVal extends Message {
    /**
     * The constructor hands this single adapter to the Message superclass, so every instance
     * encodes and decodes through the same ProtoAdapter_ShareCodeVal.
     */
    public static final ProtoAdapter<ShareCodeVal> ADAPTER = new ProtoAdapter_ShareCodeVal();


    private static final long serialVersionUID = 0L;

    /**
     * Same value that decodeValue puts into the builder before it reads any field.
     */
    public static final String DEFAULT_CODE = "";

    /**
     * Tag 1 is written and read with the STRING adapter, and buildShareCodeVal throws if it is
     * still null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String code;

    /**
     * Creates a message with no unknown fields, using the empty ByteString.
     */
    public ShareCodeVal(String code) {
        this(code, ByteString.EMPTY);
    }

    public ShareCodeVal(String code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
    }

    @Override
    public Message.Builder newBuilder() {
        // Pattern used in every method here: when MossProxy.iS returns true for this method's id,
        // the value from MossProxy.aD is returned and the local body is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21790, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21790, new Class[0], Message.Builder.class);
        } else {
            return toBuilder();
        }
    }

    /**
     * Copies both code and the unknown fields, so a message rebuilt from this builder keeps any
     * extra tags it was decoded with.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21786, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21786, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.code = this.code;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21787, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21787, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other != this) {
            if (!(other instanceof ShareCodeVal)) {
                return false;
            }
            ShareCodeVal o = (ShareCodeVal) other;
            // Two messages are equal only when their unknown-field bytes and their code strings
            // both match.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.code.equals(o.code);
        } else {
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21788, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21788, new Class[0], Integer.TYPE);
        } else {
            // The hash is cached in the inherited hashCode field; zero means it has not been
            // computed yet, so a hash that really comes out as zero is recomputed on every call.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                // With unknown-field hash u and code hash c, the result is u * 37 + c.
                hashCode = this.unknownFields().hashCode() * 37 + this.code.hashCode();
                this.hashCode = hashCode;
            }
            return hashCode;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21789, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21789, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(", code=").append(this.code);
            // For code "abc" the buffer holds ", code=abc"; replacing its first two characters
            // gives "ShareCodeVal{code=abc}".
            return builder.replace(0, 2, "ShareCodeVal{").append('}').toString();
        }
    }

    /**
     * A mutable collector for a single message; code starts as null and must be set before
     * building.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss quickRedirect;
        public String code;

        public Builder() {
        }

        /**
         * Returns the same builder so that calls can be chained.
         */
        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public ShareCodeVal buildShareCodeVal() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21791, new Class[0], ShareCodeVal.class)) {
                return (ShareCodeVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 21791, new Class[0], ShareCodeVal.class);
            } else if (this.code == null) {
                throw Internal.missingRequiredFields(new Object[]{this.code, "code"});
            } else {
                // Unknown fields gathered through addUnknownField or addUnknownFields are frozen
                // into the new message.
                return new ShareCodeVal(this.code, super.buildUnknownFields());
            }
        }

        @Override
        public com.squareup.wire.Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21792, new Class[0], com.squareup.wire.Message.class)) {
                return (com.squareup.wire.Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 21792, new Class[0], com.squareup.wire.Message.class);
            } else {
                // The untyped build simply returns the result of the typed builder method.
                return this.buildShareCodeVal();
            }
        }

        private Object proxySuperc386(String function, Object[] params) {
            // Returns the superclass buildUnknownFields result only when the name's hash equals
            // the fixed constant, and null for any other name.
            return -327576580 == function.hashCode() ? super.buildUnknownFields() : null;
        }
    }

    /**
     * Length-delimited encoding lets a ShareCodeVal be nested inside other messages as a sized
     * field.
     */
    public static final class ProtoAdapter_ShareCodeVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_ShareCodeVal() {
            super(FieldEncoding.LENGTH_DELIMITED, ShareCodeVal.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 21797, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 21797, new Class[]{ProtoReader.class}, Object.class);
            } else {
                // The untyped entry points decode, encode, encodedSize and redact each cast or
                // forward to their typed overloads below.
                return decodeValue(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 21798, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 21798, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encode(writer, (ShareCodeVal) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21799, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21799, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return encodedSize((ShareCodeVal) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21800, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21800, new Class[]{Object.class}, Object.class);
            } else {
                return redact((ShareCodeVal) value);
            }
        }

        public int encodedSize(ShareCodeVal value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21793, new Class[]{ShareCodeVal.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21793, new Class[]{ShareCodeVal.class}, Integer.TYPE);
            } else {
                // For code "abc" and no unknown fields: one tag byte, one length byte and three
                // UTF-8 bytes, so 5.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.code) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, ShareCodeVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 21794, new Class[]{ProtoWriter.class, ShareCodeVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 21794, new Class[]{ProtoWriter.class, ShareCodeVal.class}, Void.TYPE);
            } else {
                // Field 1 is written first, then the unknown-field bytes exactly as they were
                // kept, so tags that are not known here survive a decode and re-encode.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code);
                writer.writeBytes(value.unknownFields());
            }
        }

        public ShareCodeVal decodeValue(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 21795, new Class[]{ProtoReader.class}, ShareCodeVal.class)) {
                return (ShareCodeVal) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 21795, new Class[]{ProtoReader.class}, ShareCodeVal.class);
            } else {
                Builder builder = new Builder();
                // Seeding code means input with no tag 1 still decodes, giving an empty code
                // instead of a missing-field error.
                builder.setCode("");

                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the message's bytes are used up, and endMessage
                    // closes the scope opened by beginMessage.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildShareCodeVal();
                    }

                    switch (tag) {
                        case 1:
                            // When tag 1 appears more than once, each call overwrites the last, so
                            // the final value wins.
                            builder.setCode(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Any other tag is read as raw data for its wire type and stored, so
                            // it is not lost.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public ShareCodeVal redact(ShareCodeVal value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21796, new Class[]{ShareCodeVal.class}, ShareCodeVal.class)) {
                return (ShareCodeVal) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21796, new Class[]{ShareCodeVal.class}, ShareCodeVal.class);
            } else {
                Builder builder = value.toBuilder();

                // Only the unknown fields are dropped; code is kept unchanged.
                builder.clearUnknownFields();
                return builder.buildShareCodeVal();
            }
        }
    }

    /**
     * Static, so one value is shared by every ShareCodeVal instance and is the one passed to
     * MossProxy by the methods above.
     */
    public static IMoss changeQuickRedirect;
}
