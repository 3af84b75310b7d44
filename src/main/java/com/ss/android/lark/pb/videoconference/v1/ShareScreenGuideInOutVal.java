/*
 * Defines a protobuf message carrying one required boolean, is_in, at tag 1, together with its
 * Wire builder and binary adapter. Builder collects the value and refuses to build while it is
 * null. ADAPTER writes the flag and any preserved unknown fields, and reads them back by seeding
 * is_in to true before scanning tags. Every method first checks MossProxy with its own numeric id
 * and returns the proxied result when the check passes, running the local body otherwise.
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
 * Immutable once built; the only route to a changed copy is toBuilder followed by a new build.
 */
public final class ShareScreenGuideInOutVal extends Message {
    /**
     * Handed to the superclass by the constructor, so each instance serializes through this one
     * adapter.
     */
    public static final ProtoAdapter<ShareScreenGuideInOutVal> ADAPTER = new ProtoAdapter_ShareScreenGuideInOutVal();

    private static final long serialVersionUID = 0L;
    /**
     * Same default that decodeValue applies when tag 1 is absent.
     */
    public static final Boolean DEFAULT_IS_IN = true;
    /**
     * Encoded with the BOOL adapter at tag 1, and marked required, which
     * buildShareScreenGuideInOutVal enforces by rejecting null.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean is_in;

    /**
     * Builds a message with an empty ByteString as its unknown fields.
     */
    public ShareScreenGuideInOutVal(Boolean isIn) {
        this(isIn, ByteString.EMPTY);
    }

    public ShareScreenGuideInOutVal(Boolean isIn, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.is_in = isIn;
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS answers true for id 21805, MossProxy.aD supplies the builder;
        // otherwise toBuilder is used.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21805, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21805, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    public ShareScreenGuideInOutVal.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21801, new Class[0], ShareScreenGuideInOutVal.Builder.class)) {
            return (ShareScreenGuideInOutVal.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21801, new Class[0], ShareScreenGuideInOutVal.Builder.class);
        } else {
            // The new builder gets both is_in and the unknown fields, so rebuilding keeps any
            // extra tags that were decoded.
            ShareScreenGuideInOutVal.Builder builder = new ShareScreenGuideInOutVal.Builder();
            builder.isIn = this.is_in;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21802, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21802, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other != this) {
            if (!(other instanceof ShareScreenGuideInOutVal)) {
                return false;
            } else {
                ShareScreenGuideInOutVal o = (ShareScreenGuideInOutVal)other;
                // Unknown-field bytes are compared first, and is_in is compared only when they
                // match.
                return !this.unknownFields().equals(o.unknownFields()) ? false : this.is_in.equals(o.is_in);
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21803, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21803, new Class[0], Integer.TYPE);
        } else {
            // A zero in the inherited cache field means the hash has not been computed yet, so a
            // hash that truly equals zero is recomputed every time.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                // With unknown-field hash u, the result is u * 37 plus the Boolean hash of is_in.
                hashCode = this.unknownFields().hashCode() * 37 + this.is_in.hashCode();
                this.hashCode = hashCode;
            }

            return hashCode;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21804, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21804, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(", is_in=").append(this.is_in);
            // For is_in true the buffer ", is_in=true" becomes
            // "ShareScreenGuideInOutVal{is_in=true}" after the leading ", " is swapped for the
            // prefix.
            return builder.replace(0, 2, "ShareScreenGuideInOutVal{").append('}').toString();
        }
    }

    /**
     * Mutable holder whose isIn starts as null, so it must be set, directly or by decodeValue,
     * before building.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss quickRedirect;
        public Boolean isIn;

        public Builder() {
        }

        /**
         * Returns this builder so calls can be chained.
         */
        public ShareScreenGuideInOutVal.Builder setIsIn(Boolean isIn) {
            this.isIn = isIn;
            return this;
        }

        public ShareScreenGuideInOutVal buildShareScreenGuideInOutVal() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21806, new Class[0], ShareScreenGuideInOutVal.class)) {
                return (ShareScreenGuideInOutVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 21806, new Class[0], ShareScreenGuideInOutVal.class);
            } else if (this.isIn == null) {
                throw Internal.missingRequiredFields(new Object[]{this.isIn, "is_in"});
            } else {
                // Unknown fields gathered on the builder go into the new message.
                return new ShareScreenGuideInOutVal(this.isIn, super.buildUnknownFields());
            }
        }

        @Override
        public com.squareup.wire.Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21807, new Class[0], com.squareup.wire.Message.class)) {
                return (com.squareup.wire.Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 21807, new Class[0], com.squareup.wire.Message.class);
            } else {
                // The untyped build returns whatever the typed builder method produces.
                return this.buildShareScreenGuideInOutVal();
            }
        }

        private Object proxySupera418(String function, Object[] params) {
            // Gives the superclass buildUnknownFields result only when the name's hash matches the
            // constant, and null otherwise.
            return -327576580 == function.hashCode() ? super.buildUnknownFields() : null;
        }
    }

    /**
     * Uses length-delimited encoding so the message can appear as a sized field inside another
     * message.
     */
    public static final class ProtoAdapter_ShareScreenGuideInOutVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_ShareScreenGuideInOutVal() {
            super(FieldEncoding.LENGTH_DELIMITED, ShareScreenGuideInOutVal.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 21812, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 21812, new Class[]{ProtoReader.class}, Object.class);
            } else {
                // Each untyped override (decode, encode, encodedSize, redact) forwards to its
                // typed counterpart after the MossProxy check.
                return decodeValue(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 21813, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 21813, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encode(writer, (ShareScreenGuideInOutVal) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21814, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21814, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return encodedSize((ShareScreenGuideInOutVal) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21815, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21815, new Class[]{Object.class}, Object.class);
            } else {
                return redact((ShareScreenGuideInOutVal) value);
            }
        }

        public int encodedSize(ShareScreenGuideInOutVal value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21808, new Class[]{ShareScreenGuideInOutVal.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21808, new Class[]{ShareScreenGuideInOutVal.class}, Integer.TYPE);
            } else {
                // For is_in false and no unknown fields: one tag byte plus one varint byte, so 2.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_in) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, ShareScreenGuideInOutVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 21809, new Class[]{ProtoWriter.class, ShareScreenGuideInOutVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 21809, new Class[]{ProtoWriter.class, ShareScreenGuideInOutVal.class}, Void.TYPE);
            } else {
                // The flag is written first and the raw unknown-field bytes after it, so tags that
                // are not known here are written back unchanged.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_in);
                writer.writeBytes(value.unknownFields());
            }
        }

        public ShareScreenGuideInOutVal decodeValue(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 21810, new Class[]{ProtoReader.class}, ShareScreenGuideInOutVal.class)) {
                return (ShareScreenGuideInOutVal) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 21810, new Class[]{ProtoReader.class}, ShareScreenGuideInOutVal.class);
            } else {
                ShareScreenGuideInOutVal.Builder builder = new ShareScreenGuideInOutVal.Builder();
                // Seeded to true, so input lacking tag 1 decodes as is_in true instead of failing
                // the required check.
                builder.setIsIn(true);

                long token = reader.beginMessage();
                while(true) {
                    int tag = reader.nextTag();
                    // A -1 tag marks the end of this message's bytes; endMessage must be given the
                    // token from beginMessage.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildShareScreenGuideInOutVal();
                    }

                    switch(tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last occurrence
                        // decides.
                        builder.setIsIn(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are read as raw values for their wire type and kept as
                        // unknown fields.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public ShareScreenGuideInOutVal redact(ShareScreenGuideInOutVal value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21811, new Class[]{ShareScreenGuideInOutVal.class}, ShareScreenGuideInOutVal.class)) {
                return (ShareScreenGuideInOutVal) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21811, new Class[]{ShareScreenGuideInOutVal.class}, ShareScreenGuideInOutVal.class);
            } else {
                ShareScreenGuideInOutVal.Builder builder = value.toBuilder();
                // Strips only the unknown fields and keeps is_in as it was.
                builder.clearUnknownFields();
                return builder.buildShareScreenGuideInOutVal();
            }
        }
    };
    /**
     * A static field shared by all instances; the outer methods pass it to MossProxy, while
     * Builder and the adapter use their own quickRedirect fields.
     */
    public static IMoss changeQuickRedirect;
}
