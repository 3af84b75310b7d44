/*
 * Holds a two-field message value, a share code string plus a show flag, and converts it to and
 * from protocol buffer wire form through the Wire library. The nested Builder gathers field values
 * and refuses to create the immutable value until both are set. The nested adapter writes tag 1,
 * then tag 2, then any retained unknown-field bytes, and decodes by filling a Builder. Tags other
 * than 1 and 2 are kept as unknown fields, carried through copies and written back out. Each
 * method first makes a MossProxy check with its own number and changeQuickRedirect; when that
 * check returns true, the method returns a second MossProxy call's result instead of running its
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

public final class EnlargeShareCodeVal extends Message {
    /**
     * Single shared adapter; the constructor hands it to the Message superclass, so every instance
     * encodes and decodes through this one object.
     */
    public static final ProtoAdapter<EnlargeShareCodeVal> ADAPTER = new ProtoAdapter_EnlargeShareCodeVal();
    private static final long serialVersionUID = 0;
    /**
     * These defaults equal the values decodeValue seeds into its Builder, so a decoded message
     * missing a field ends up with these values.
     */
    public static final String DEFAULT_SHARE_CODE = "";
    public static final Boolean DEFAULT_IS_SHOW = false;
    /**
     * Passed into every MossProxy check in the outer class; Builder and the adapter each declare
     * their own separate field of the same name.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Declared before share_code, but encoding and size calculation follow tag order (1, then 2),
     * not declaration order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 2)
    public final Boolean is_show;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String share_code;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When this check returns true, the method takes its result from the second MossProxy call
        // below; otherwise it falls through to the normal body.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16083, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16083, new Class[0], Message.Builder.class);
        }
        // Returns the typed Builder from newBuilder_2 under the generic Message.Builder type that
        // the Wire superclass expects.
        return newBuilder_2();
    }

    public EnlargeShareCodeVal(String share_code2, Boolean is_show2) {
        this(share_code2, is_show2, ByteString.EMPTY);
    }

    /**
     * Stores the arguments without a null check; required-field enforcement happens only in
     * Builder.buildEnlargeShareCodeVal.
     */
    public EnlargeShareCodeVal(String share_code2, Boolean is_show2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.share_code = share_code2;
        this.is_show = is_show2;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16079, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16079, new Class[0], Builder.class);
        }
        // Copies both fields and the unknown-field bytes, so building the returned Builder without
        // changes gives a message equal to this one.
        Builder builder = new Builder();
        builder.shareCode = this.share_code;
        builder.isShow = this.is_show;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16080, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16080, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof EnlargeShareCodeVal)) {
                return false;
            }
            EnlargeShareCodeVal o = (EnlargeShareCodeVal) other;
            // Unknown fields are part of equality, so two messages with the same share code and
            // flag but different retained unknown tags are not equal.
            if (!unknownFields().equals(o.unknownFields()) || !this.share_code.equals(o.share_code) || !this.is_show.equals(o.is_show)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16081, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16081, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
        // hash that genuinely comes out as 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Mixes the parts with multiplier 37: (unknown*37 + share_code)*37 + is_show; e.g. unknown
        // hash 0, share_code "a" (97), is_show true (1231) gives 97*37 + 1231 = 4820.
        int result2 = (((unknownFields().hashCode() * 37) + this.share_code.hashCode()) * 37) + this.is_show.hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16082, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16082, new Class[0], String.class);
        }
        // Each field is appended with a leading ", ", and the first two characters are then
        // replaced by the class name; share_code "ab" and is_show true yield
        // "EnlargeShareCodeVal{share_code=ab, is_show=true}".
        StringBuilder builder = new StringBuilder();
        builder.append(", share_code=");
        builder.append(this.share_code);
        builder.append(", is_show=");
        builder.append(this.is_show);
        return builder.replace(0, 2, "EnlargeShareCodeVal{").append('}').toString();
    }

    /**
     * Mutable and not thread-safe; setters return this for chaining, and both fields start null
     * until set.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public Boolean isShow;
        public String shareCode;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16085, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16085, new Class[0], Message.class);
            }
            return buildEnlargeShareCodeVal();
        }

        public Builder setShareCode(String shareCode2) {
            this.shareCode = shareCode2;
            return this;
        }

        public Builder setIsShow(Boolean isShow2) {
            this.isShow = isShow2;
            return this;
        }

        public EnlargeShareCodeVal buildEnlargeShareCodeVal() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16084, new Class[0], EnlargeShareCodeVal.class)) {
                return (EnlargeShareCodeVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16084, new Class[0], EnlargeShareCodeVal.class);
            }
            String str = this.shareCode;
            // Both fields are required, so a Builder with either left null throws here, and the
            // exception names whichever of share_code and is_show are missing.
            if (str == null || this.isShow == null) {
                throw Internal.missingRequiredFields(str, "share_code", this.isShow, "is_show");
            }
            // Unknown fields gathered through addUnknownField or addUnknownFields on this Builder
            // become part of the new message.
            return new EnlargeShareCodeVal(this.shareCode, this.isShow, super.buildUnknownFields());
        }

        private Object proxyBuildUnknownFields(String str, Object[] objArr) {
            return str.hashCode() != -327576580 ? null : super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_EnlargeShareCodeVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16090, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16090, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16091, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16091, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeValue(protoWriter, (EnlargeShareCodeVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16092, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16092, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((EnlargeShareCodeVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16093, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16093, new Class[]{Object.class}, Object.class);
            }
            return withoutUnknownFields((EnlargeShareCodeVal) obj);
        }

        ProtoAdapter_EnlargeShareCodeVal() {
            // Length-delimited encoding is what lets this message be nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, EnlargeShareCodeVal.class);
        }

        public int computeEncodedSize(EnlargeShareCodeVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16086, new Class[]{EnlargeShareCodeVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16086, new Class[]{EnlargeShareCodeVal.class}, Integer.TYPE)).intValue();
            }
            // Must stay in step with encodeValue: each known field is sized with its tag, and the
            // raw unknown bytes add their length unchanged.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.share_code) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_show) + value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, EnlargeShareCodeVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16087, new Class[]{ProtoWriter.class, EnlargeShareCodeVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16087, new Class[]{ProtoWriter.class, EnlargeShareCodeVal.class}, Void.TYPE);
                return;
            }
            // Writes fields in tag order; the unknown-field bytes go last, exactly as they were
            // kept, so unrecognised tags survive a decode-encode round trip.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_code);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_show);
            writer.writeBytes(value.unknownFields());
        }

        public EnlargeShareCodeVal decodeValue(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16088, new Class[]{ProtoReader.class}, EnlargeShareCodeVal.class)) {
                return (EnlargeShareCodeVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16088, new Class[]{ProtoReader.class}, EnlargeShareCodeVal.class);
            }
            Builder builder = new Builder();
            // Seeding the defaults before reading means a message lacking tag 1 or 2 still passes
            // the required check at build time; for example, an empty input decodes to share code
            // "" and flag false.
            builder.setShareCode("");
            builder.setIsShow(false);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 marks the end of this message; endMessage must get the token from
                // beginMessage before the Builder is turned into a value.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildEnlargeShareCodeVal();
                } else if (nextTag == 1) {
                    builder.setShareCode(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 2) {
                    // Unknown tags are read with the raw adapter for their wire encoding and
                    // stored on the Builder rather than dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setIsShow(ProtoAdapter.BOOL.decode(reader));
                }
            }
        }

        public EnlargeShareCodeVal withoutUnknownFields(EnlargeShareCodeVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16089, new Class[]{EnlargeShareCodeVal.class}, EnlargeShareCodeVal.class)) {
                return (EnlargeShareCodeVal) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16089, new Class[]{EnlargeShareCodeVal.class}, EnlargeShareCodeVal.class);
            }
            // Copies the known fields through newBuilder_2, clears the unknown bytes, and
            // rebuilds, so the required-field check runs again on the copy.
            Builder builder = value.newBuilder_2();
            builder.clearUnknownFields();
            return builder.buildEnlargeShareCodeVal();
        }
    }
}
