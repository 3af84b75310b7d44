/*
 * Defines a protobuf message and its Wire adapter and builder. The message has a required string
 * checkboard_version (tag 1), an optional nested NewCheckboardVersion (tag 2), and optional
 * strings privacy_url (tag 3) and terms_url (tag 4). Writing goes through the static ADAPTER,
 * where encodedSize and encodeBody skip each null optional field and append the retained
 * unknown-field bytes. Reading goes through decodeResponse, which fills a Builder tag by tag and
 * finishes with buildResponse, where the single required field is enforced. Every method first
 * runs a MossProxy check on a static redirect field and, when it is true, returns the second
 * MossProxy call's value instead of running its own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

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

public final class PullCheckboardAboutResponse extends Message {
    /**
     * Static value handed to the MossProxy checks in the message's own methods; the adapter and
     * the builder each have their own quickRedirect.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * One adapter instance shared by all responses; the constructor passes it to Message, so
     * serialization always goes through ProtoAdapter_PullCheckboardAboutResponse.
     */
    public static final ProtoAdapter<PullCheckboardAboutResponse> ADAPTER = new ProtoAdapter_PullCheckboardAboutResponse();
    public static final String DEFAULT_CHECKBOARD_VERSION = "";
    public static final String DEFAULT_PRIVACY_URL = "";
    public static final String DEFAULT_TERMS_URL = "";
    /**
     * Required field. buildResponse throws while it is null, so a built message always has it, and
     * equals, hashCode and toString use it without a null check.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        tag = 1
    )
    public final String checkboard_version;
    /**
     * Optional nested message. decodeResponse does not pre-seed it, so it stays null when tag 2 is
     * absent. A null value is left out of size, encoding, hashing and toString.
     */
    @WireField(
        adapter = "com.ss.android.lark.pb.videoconference.v1.NewCheckboardVersion#ADAPTER",
        tag = 2
    )
    @Nullable
    public final NewCheckboardVersion new_checkboard_version;
    /**
     * Optional field. It is null in a message built in code without setting it, but an empty
     * string after decoding input that lacks tag 3, because decodeResponse seeds it. That empty
     * string is non-null, so it is then encoded as a tag-3 field.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    public final String privacy_url;
    /**
     * Follows the same null and empty-string rules as privacy_url, with tag 4.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 4
    )
    public final String terms_url;

    /**
     * Returns the typed Builder through the Message API by delegating to toBuilder.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19202, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19202, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * For messages built in code; it carries no unknown fields.
     */
    public PullCheckboardAboutResponse(String str, @Nullable NewCheckboardVersion newCheckboardVersion, String str2, String str3) {
        this(str, newCheckboardVersion, str2, str3, ByteString.EMPTY);
    }

    /**
     * The superclass keeps the unknown-field bytes, which encodeBody writes back verbatim and
     * equals compares.
     */
    public PullCheckboardAboutResponse(String str, @Nullable NewCheckboardVersion newCheckboardVersion, String str2, String str3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.checkboard_version = str;
        this.new_checkboard_version = newCheckboardVersion;
        this.privacy_url = str2;
        this.terms_url = str3;
    }

    /**
     * Copies all four fields and the unknown fields into a new Builder; the nested message is
     * assigned by reference, not rebuilt.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19198, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19198, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.checkboardVersion = this.checkboard_version;
        builder.newCheckboardVersion = this.new_checkboard_version;
        builder.privacyUrl = this.privacy_url;
        builder.termsUrl = this.terms_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares checkboard_version with equals directly because it is required, and the three
     * optional fields with Internal.equals, which treats two nulls as equal. A built message with
     * a null privacy_url is not equal to a decoded one holding an empty string.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19199, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19199, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PullCheckboardAboutResponse)) {
                return false;
            }
            PullCheckboardAboutResponse pullCheckboardAboutResponse = (PullCheckboardAboutResponse) obj;
            if (!unknownFields().equals(pullCheckboardAboutResponse.unknownFields()) || !this.checkboard_version.equals(pullCheckboardAboutResponse.checkboard_version) || !Internal.equals(this.new_checkboard_version, pullCheckboardAboutResponse.new_checkboard_version) || !Internal.equals(this.privacy_url, pullCheckboardAboutResponse.privacy_url) || !Internal.equals(this.terms_url, pullCheckboardAboutResponse.terms_url)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Folds the fields in a fixed order: unknown fields, checkboard_version,
     * new_checkboard_version, privacy_url, terms_url. Each step multiplies the running value by 37
     * and adds the next hash, with 0 for a null optional. The result is cached in the inherited
     * hashCode field, where 0 means not yet computed.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19200, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19200, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        NewCheckboardVersion newCheckboardVersion = this.new_checkboard_version;
        int hashCode2 = ((((((hashCode + this.checkboard_version.hashCode()) * 37) + (newCheckboardVersion != null ? newCheckboardVersion.hashCode() : 0)) * 37) + (this.privacy_url != null ? this.privacy_url.hashCode() : 0)) * 37) + (this.terms_url != null ? this.terms_url.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    /**
     * Only non-null optional fields appear. Because checkboard_version always starts the list, the
     * leading ", " that is replaced below is always there. For example, version "v2" with
     * terms_url "t" gives PullCheckboardAboutResponse{checkboard_version=v2, terms_url=t}.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19201, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19201, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", checkboard_version=");
        sb.append(this.checkboard_version);
        if (this.new_checkboard_version != null) {
            sb.append(", new_checkboard_version=");
            sb.append(this.new_checkboard_version);
        }
        if (this.privacy_url != null) {
            sb.append(", privacy_url=");
            sb.append(this.privacy_url);
        }
        if (this.terms_url != null) {
            sb.append(", terms_url=");
            sb.append(this.terms_url);
        }
        StringBuilder replace = sb.replace(0, 2, "PullCheckboardAboutResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Wire adapter with length-delimited encoding. Its Object-typed overrides cast the argument
     * and forward it to the typed encodedSize, encodeBody, decodeResponse and redact below.
     */
    public static final class ProtoAdapter_PullCheckboardAboutResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 19209, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 19209, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 19210, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 19210, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeBody(protoWriter, (PullCheckboardAboutResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19211, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19211, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // Because the argument is cast, this calls the typed overload below and does not
            // recurse.
            return encodedSize((PullCheckboardAboutResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19212, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19212, new Class[]{Object.class}, Object.class);
            }
            return redact((PullCheckboardAboutResponse) obj);
        }

        ProtoAdapter_PullCheckboardAboutResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, PullCheckboardAboutResponse.class);
        }

        /**
         * Adds the tag-prefixed size of the required field, of each non-null optional field, and
         * of the unknown-field bytes. Its null checks must mirror those in encodeBody, or the size
         * will not match the bytes written.
         */
        public int encodedSize(PullCheckboardAboutResponse pullCheckboardAboutResponse) {
            if (MossProxy.iS(new Object[]{pullCheckboardAboutResponse}, this, quickRedirect, false, 19205, new Class[]{PullCheckboardAboutResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pullCheckboardAboutResponse}, this, quickRedirect, false, 19205, new Class[]{PullCheckboardAboutResponse.class}, Integer.TYPE)).intValue();
            }
            return ProtoAdapter.STRING.encodedSizeWithTag(1, pullCheckboardAboutResponse.checkboard_version) + (pullCheckboardAboutResponse.new_checkboard_version != null ? NewCheckboardVersion.ADAPTER.encodedSizeWithTag(2, pullCheckboardAboutResponse.new_checkboard_version) : 0) + (pullCheckboardAboutResponse.privacy_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, pullCheckboardAboutResponse.privacy_url) : 0) + (pullCheckboardAboutResponse.terms_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, pullCheckboardAboutResponse.terms_url) : 0) + pullCheckboardAboutResponse.unknownFields().size();
        }

        public void encodeBody(ProtoWriter protoWriter, PullCheckboardAboutResponse pullCheckboardAboutResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullCheckboardAboutResponse}, this, quickRedirect, false, 19206, new Class[]{ProtoWriter.class, PullCheckboardAboutResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullCheckboardAboutResponse}, this, quickRedirect, false, 19206, new Class[]{ProtoWriter.class, PullCheckboardAboutResponse.class}, Void.TYPE);
                return;
            }
            // Writes fields in tag order 1 to 4 and then the unknown fields. Only null values are
            // skipped, so an empty string is still written with its tag.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, pullCheckboardAboutResponse.checkboard_version);
            if (pullCheckboardAboutResponse.new_checkboard_version != null) {
                NewCheckboardVersion.ADAPTER.encodeWithTag(protoWriter, 2, pullCheckboardAboutResponse.new_checkboard_version);
            }
            if (pullCheckboardAboutResponse.privacy_url != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, pullCheckboardAboutResponse.privacy_url);
            }
            if (pullCheckboardAboutResponse.terms_url != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, pullCheckboardAboutResponse.terms_url);
            }
            protoWriter.writeBytes(pullCheckboardAboutResponse.unknownFields());
        }

        public PullCheckboardAboutResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 19207, new Class[]{ProtoReader.class}, PullCheckboardAboutResponse.class)) {
                return (PullCheckboardAboutResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 19207, new Class[]{ProtoReader.class}, PullCheckboardAboutResponse.class);
            }
            Builder builder = new Builder();
            // The required field and both optional strings are seeded with empty strings. A
            // payload that lacks tag 1 therefore still builds, and a decoded message never holds
            // null strings; the nested message is left null.
            builder.setCheckboardVersion("");
            builder.setPrivacyUrl("");
            builder.setTermsUrl("");
            // The token from beginMessage must be passed back to endMessage once nextTag returns
            // -1 to close this message's bounds.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag == 1) {
                    builder.setCheckboardVersion(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag == 2) {
                    // The nested message is decoded by its own adapter. A repeated tag 2 replaces
                    // the earlier value, as every setter here does, so the last occurrence wins.
                    builder.setNewCheckboardVersion(NewCheckboardVersion.ADAPTER.decode(protoReader));
                } else if (tag == 3) {
                    builder.setPrivacyUrl(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 4) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setTermsUrl(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Builds a new message that keeps all four fields, passes the nested message through
         * NewCheckboardVersion.ADAPTER.redact, and drops the unknown fields.
         */
        public PullCheckboardAboutResponse redact(PullCheckboardAboutResponse pullCheckboardAboutResponse) {
            if (MossProxy.iS(new Object[]{pullCheckboardAboutResponse}, this, quickRedirect, false, 19208, new Class[]{PullCheckboardAboutResponse.class}, PullCheckboardAboutResponse.class)) {
                return (PullCheckboardAboutResponse) MossProxy.aD(new Object[]{pullCheckboardAboutResponse}, this, quickRedirect, false, 19208, new Class[]{PullCheckboardAboutResponse.class}, PullCheckboardAboutResponse.class);
            }
            Builder builder = pullCheckboardAboutResponse.toBuilder();
            if (builder.newCheckboardVersion != null) {
                builder.newCheckboardVersion = (NewCheckboardVersion) NewCheckboardVersion.ADAPTER.redact(builder.newCheckboardVersion);
            }
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    /**
     * Mutable holder whose fields are public: toBuilder and redact assign them directly, while
     * other callers can use the chaining setters.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        public String checkboardVersion;
        public NewCheckboardVersion newCheckboardVersion;
        public String privacyUrl;
        public String termsUrl;

        public Builder setCheckboardVersion(String str) {
            this.checkboardVersion = str;
            return this;
        }

        /**
         * Accepts null, which means tag 2 is left out of the built message's encoding.
         */
        public Builder setNewCheckboardVersion(NewCheckboardVersion newCheckboardVersion2) {
            this.newCheckboardVersion = newCheckboardVersion2;
            return this;
        }

        public Builder setPrivacyUrl(String str) {
            this.privacyUrl = str;
            return this;
        }

        public Builder setTermsUrl(String str) {
            this.termsUrl = str;
            return this;
        }

        private Object proxySuper0305(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Throws the exception built by Internal.missingRequiredFields naming checkboard_version
         * when that field is null. The three optional fields may stay null and are passed on as
         * they are, together with the accumulated unknown fields.
         */
        public PullCheckboardAboutResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19203, new Class[0], PullCheckboardAboutResponse.class)) {
                return (PullCheckboardAboutResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 19203, new Class[0], PullCheckboardAboutResponse.class);
            }
            String str = this.checkboardVersion;
            if (str != null) {
                return new PullCheckboardAboutResponse(str, this.newCheckboardVersion, this.privacyUrl, this.termsUrl, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str, "checkboard_version");
        }

        /**
         * Generic Message.Builder entry point; it delegates so that both paths apply the same
         * required-field check.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19204, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 19204, new Class[0], Message.class);
            }
            return buildResponse();
        }
    }
}
