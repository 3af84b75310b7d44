/*
 * Holds the four optional string fields of a cold-source registration request and converts them to
 * and from protobuf bytes with the Wire library. The nested adapter writes the fields under tags 1
 * to 4, then any unknown fields, and it reads them back into the nested Builder, which
 * buildRequest() or build() turns into an immutable message. newBuilder() copies a message back
 * into a Builder, and redaction uses that copy with its unknown fields removed. The encoding,
 * comparison and build methods first call MossProxy.iS with a fixed id; when that check holds,
 * they return the MossProxy.aD result and skip their own body.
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

public final class RegisterColdSourceRequest extends Message {
    /**
     * Static handle passed with each MossProxy call made by the outer class; the nested adapter
     * and builder pass their own quickRedirect instead.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * One shared adapter instance; each constructor hands it to Message, so every message of this
     * type encodes and decodes through it.
     */
    public static final ProtoAdapter<RegisterColdSourceRequest> ADAPTER = new ProtoAdapter_RegisterColdSourceRequest();
    /**
     * decodeMessage seeds its builder with this same empty value, so a field missing from the wire
     * decodes as an empty string rather than null.
     */
    public static final String DEFAULT_CAMPAIGN = "";
    public static final String DEFAULT_MEDIA_SOURCE = "";
    public static final String DEFAULT_RAW_AF = "";
    public static final String DEFAULT_UTM_SOURCE = "";
    /**
     * Fields are declared in a different order from their tags; the tag numbers alone fix the wire
     * order, and the constructors take the fields in tag order 1 to 4.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String campaign;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String raw_af;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String utm_source;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String media_source;

    /**
     * Builds a message with no unknown fields, for messages created in code rather than decoded.
     */
    public RegisterColdSourceRequest(String media_source, String campaign, String utm_source, String raw_af) {
        this(media_source, campaign, utm_source, raw_af, ByteString.EMPTY);
    }

    /**
     * Any field may be null; a null field is left out of encoding and toString and adds 0 to
     * hashCode.
     */
    public RegisterColdSourceRequest(String media_source, String campaign, String utm_source, String raw_af, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.media_source = media_source;
        this.campaign = campaign;
        this.utm_source = utm_source;
        this.raw_af = raw_af;
    }

    /**
     * Copies all four fields and the unknown fields, so building from this builder unchanged gives
     * a message equal to this one.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19977, new Class[0], Builder.class)) {
            return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19977, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.mediaSource = this.media_source;
            builder.campaign = this.campaign;
            builder.utmSource = this.utm_source;
            builder.rawAf = this.raw_af;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19978, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19978, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof RegisterColdSourceRequest)) {
            return false;
        } else {
            RegisterColdSourceRequest o = (RegisterColdSourceRequest)other;
            // Compares the unknown fields first, then tags 1 to 4 in order with the null-safe
            // Internal.equals; the first mismatch returns false.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (Internal.equals(this.media_source, o.media_source) ? (Internal.equals(this.campaign, o.campaign) ? (Internal.equals(this.utm_source, o.utm_source) ? Internal.equals(this.raw_af, o.raw_af) : false) : false) : false);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19979, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19979, new Class[0], Integer.TYPE);
        } else {
            // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
            // For example, with unknown-field hash U, media_source "a" (hash 97) and the others
            // null, the result is ((((U*37+97)*37+0)*37+0)*37+0).
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                result = result * 37 + (this.media_source != null ? this.media_source.hashCode() : 0);
                result = result * 37 + (this.campaign != null ? this.campaign.hashCode() : 0);
                result = result * 37 + (this.utm_source != null ? this.utm_source.hashCode() : 0);
                result = result * 37 + (this.raw_af != null ? this.raw_af.hashCode() : 0);
                // If the computed hash happens to be 0, nothing is effectively cached and the hash
                // is computed again on each call.
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19980, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19980, new Class[0], String.class);
        } else {
            // Each non-null field appends a leading ", name=value", so the text only ever starts
            // with a two-character separator that is replaced below.
            StringBuilder builder = new StringBuilder();
            if (this.media_source != null) {
                builder.append(", media_source=").append(this.media_source);
            }

            if (this.campaign != null) {
                builder.append(", campaign=").append(this.campaign);
            }

            if (this.utm_source != null) {
                builder.append(", utm_source=").append(this.utm_source);
            }

            if (this.raw_af != null) {
                builder.append(", raw_af=").append(this.raw_af);
            }

            // Replacing characters 0 to 2 swaps the first ", " for the class prefix; media_source
            // "x" alone gives "RegisterColdSourceRequest{media_source=x}". With every field null
            // the builder is empty, and replace clamps the end, giving
            // "RegisterColdSourceRequest{}".
            return builder.replace(0, 2, "RegisterColdSourceRequest{").append('}').toString();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        // Returns the same copy as newBuilder_2 unless the proxy check holds.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19981, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19981, new Class[0], Message.Builder.class) : this.newBuilder_2();
    }

    public static final class ProtoAdapter_RegisterColdSourceRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_RegisterColdSourceRequest() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RegisterColdSourceRequest.class);
        }

        public int computeEncodedSize(RegisterColdSourceRequest value) {
            // Adds key, length prefix and UTF-8 bytes for each non-null field, plus the raw
            // unknown-field bytes. For example, media_source "ab" alone costs 1 key byte + 1
            // length byte + 2 data bytes = 4.
            return MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 19984, new Class[]{RegisterColdSourceRequest.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 19984, new Class[]{RegisterColdSourceRequest.class}, Integer.TYPE) : (value.media_source != null ? STRING.encodedSizeWithTag(1, value.media_source) : 0) + (value.campaign != null ? STRING.encodedSizeWithTag(2, value.campaign) : 0) + (value.utm_source != null ? STRING.encodedSizeWithTag(3, value.utm_source) : 0) + (value.raw_af != null ? STRING.encodedSizeWithTag(4, value.raw_af) : 0) + value.unknownFields().size();
        }

        /**
         * Must write exactly the fields computeEncodedSize counts, because a length prefix
         * computed from that size would otherwise not match the bytes written.
         */
        public void encodeMessage(ProtoWriter writer, RegisterColdSourceRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 19985, new Class[]{ProtoWriter.class, RegisterColdSourceRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 19985, new Class[]{ProtoWriter.class, RegisterColdSourceRequest.class}, Void.TYPE);
            } else {
                // Known fields are written in ascending tag order; null fields write nothing, so
                // they stay absent on the wire.
                if (value.media_source != null) {
                    STRING.encodeWithTag(writer, 1, value.media_source);
                }

                if (value.campaign != null) {
                    STRING.encodeWithTag(writer, 2, value.campaign);
                }

                if (value.utm_source != null) {
                    STRING.encodeWithTag(writer, 3, value.utm_source);
                }

                if (value.raw_af != null) {
                    STRING.encodeWithTag(writer, 4, value.raw_af);
                }

                // Unknown fields are written last and unchanged, so tags this class does not know
                // survive a decode and re-encode.
                writer.writeBytes(value.unknownFields());
            }
        }

        public RegisterColdSourceRequest decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 19986, new Class[]{ProtoReader.class}, RegisterColdSourceRequest.class)) {
                return (RegisterColdSourceRequest)MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 19986, new Class[]{ProtoReader.class}, RegisterColdSourceRequest.class);
            } else {
                // The fields are seeded before reading so that tags absent from the input end up
                // as empty strings rather than null.
                Builder builder = new Builder();
                builder.setMediaSource("");
                builder.setCampaign("");
                builder.setUtmSource("");
                builder.coldSource("");
                // The token from beginMessage must be passed back to endMessage once the loop
                // reaches the end of this message.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 at the end of this message's bytes, which ends the loop
                    // and builds the result.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildRequest();
                    }

                    // If a tag appears more than once, each setter overwrites the previous value,
                    // so the last value read is the one kept.
                    switch(tag) {
                        case 1:
                            builder.setMediaSource(STRING.decode(reader));
                            break;
                        case 2:
                            builder.setCampaign(STRING.decode(reader));
                            break;
                        case 3:
                            builder.setUtmSource(STRING.decode(reader));
                            break;
                        case 4:
                            builder.coldSource(STRING.decode(reader));
                            break;
                        default:
                            // Other tags are stored with their wire encoding in the builder's
                            // unknown fields rather than dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public RegisterColdSourceRequest redactMessage(RegisterColdSourceRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 19987, new Class[]{RegisterColdSourceRequest.class}, RegisterColdSourceRequest.class)) {
                return (RegisterColdSourceRequest)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 19987, new Class[]{RegisterColdSourceRequest.class}, RegisterColdSourceRequest.class);
            } else {
                // Keeps all four string values and removes only the unknown fields.
                Builder builder = value.newBuilder_2();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 19988, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 19988, new Class[]{ProtoReader.class}, Object.class) : this.decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 19989, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 19989, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeMessage(writer, (RegisterColdSourceRequest)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 19990, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 19990, new Class[]{Object.class}, Integer.TYPE) : this.computeEncodedSize((RegisterColdSourceRequest)value);
        }

        @Override
        public Object redact(Object value) {
            return MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 19991, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 19991, new Class[]{Object.class}, Object.class) : this.redactMessage((RegisterColdSourceRequest)value);
        }
    }

    /**
     * Mutable holder whose public fields start as null; unset fields reach the message as null and
     * are therefore not encoded.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        public String campaign;
        public String mediaSource;
        public String rawAf;
        public String utmSource;

        public Builder() {
        }

        public Builder setMediaSource(String mediaSource) {
            this.mediaSource = mediaSource;
            return this;
        }

        public Builder setCampaign(String campaign) {
            this.campaign = campaign;
            return this;
        }

        public Builder setUtmSource(String utmSource) {
            this.utmSource = utmSource;
            return this;
        }

        /**
         * Despite its name, this sets rawAf, and decodeMessage uses it for tag 4.
         */
        public Builder coldSource(String rawAf) {
            this.rawAf = rawAf;
            return this;
        }

        public RegisterColdSourceRequest buildRequest() {
            // Passes the builder fields as they are, nulls included, together with the unknown
            // fields collected so far.
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 19982, new Class[0], RegisterColdSourceRequest.class) ? (RegisterColdSourceRequest)MossProxy.aD(new Object[0], this, quickRedirect, false, 19982, new Class[0], RegisterColdSourceRequest.class) : new RegisterColdSourceRequest(this.mediaSource, this.campaign, this.utmSource, this.rawAf, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 19983, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, quickRedirect, false, 19983, new Class[0], Message.class) : this.buildRequest();
        }

        private Object proxySuper2e94(String methodName, Object[] args) {
            // Returns super.buildUnknownFields() only when methodName's hash equals the fixed
            // constant; any other name returns null, and args is not read.
            return methodName.hashCode() == -327576580 ? super.buildUnknownFields() : null;
        }
    }
}
