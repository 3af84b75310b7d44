/*
 * Defines a protobuf request message with two optional strings, built on the Wire runtime, plus a
 * mutable Builder and a ProtoAdapter that encodes and decodes it. Encoding goes through ADAPTER.
 * writeTo emits lark_version as tag 1 and os_version as tag 2 when each is non-null, then appends
 * the retained unknown bytes. readFrom walks the tags into a Builder and finishes with
 * buildRequest. toBuilder and the adapter's redactRequest both round-trip through the Builder.
 * Each overridden and encoding method first asks MossProxy.iS whether to hand the call to
 * MossProxy.aD, and if so returns that result instead of running its own body.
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

public final class GetFullFeatureGatingConfigRequest extends Message {
    // Patch hook: when MossProxy reports support, calls are redirected through it.
    public static IMoss changeQuickRedirect;

    /**
     * One adapter instance is shared by the class and handed to every instance's super
     * constructor, so the Message base class encodes and sizes this type through it.
     */
    public static final ProtoAdapter<GetFullFeatureGatingConfigRequest> ADAPTER = new ProtoAdapter_GetFullFeatureGatingConfigRequest();
    public static final String DEFAULT_LARK_VERSION = "";
    public static final String DEFAULT_OS_VERSION = "";
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers here must match the ones hard-coded in encodedSize, writeTo and readFrom.
     * Changing one without the others breaks the wire format.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String lark_version;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String os_version;

    @Override
    public Message.Builder newBuilder() {
        // The numeric id is repeated in the iS check and in the aD call, and it differs from
        // method to method. Both uses within a method must stay identical.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16666, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16666, new Class[0], Message.Builder.class);
        }
        // Delegates to toBuilder, so the generic Message API also returns a builder prefilled with
        // this message's fields and unknown bytes.
        return toBuilder();
    }

    /**
     * A mutable staging area: its fields are public and may be null, and nothing is validated
     * before buildRequest.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public String lark_version;

        public String os_version;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16668, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16668, new Class[0], Message.class);
            }
            // Produces the same object as buildRequest but typed as Message, to satisfy the base
            // builder contract.
            return buildRequest();
        }

        /**
         * The setters return this so calls can chain, for example new
         * Builder().setLarkVersion(a).setOsVersion(b).buildRequest().
         */
        public Builder setLarkVersion(String str) {
            this.lark_version = str;
            return this;
        }

        public Builder setOsVersion(String str) {
            this.os_version = str;
            return this;
        }

        public GetFullFeatureGatingConfigRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16667, new Class[0], GetFullFeatureGatingConfigRequest.class)) {
                return (GetFullFeatureGatingConfigRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16667, new Class[0], GetFullFeatureGatingConfigRequest.class);
            }
            // Unknown fields gathered through addUnknownField or addUnknownFields are frozen into
            // a ByteString here. An encoded request therefore still carries tags this class does
            // not model.
            return new GetFullFeatureGatingConfigRequest(this.lark_version, this.os_version, super.buildUnknownFields());
        }

        /**
         * Returns super.buildUnknownFields() only when the given name's hash equals the fixed
         * constant. Otherwise it returns null, and objArr is ignored.
         */
        private Object proxySuperBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Creates a message with no unknown fields. Either string may be null, and a null field is
     * simply left out on encoding.
     */
    public GetFullFeatureGatingConfigRequest(String larkVersion, String osVersion) {
        this(larkVersion, osVersion, ByteString.EMPTY);
    }

    public GetFullFeatureGatingConfigRequest(String larkVersion, String osVersion, ByteString byteString) {
        super(ADAPTER, byteString);
        this.lark_version = larkVersion;
        this.os_version = osVersion;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16662, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16662, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.lark_version = this.lark_version;
        builder.os_version = this.os_version;
        // Unknown fields are carried into the builder so that toBuilder().buildRequest() keeps
        // them. redactRequest clears them only after this copy.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16663, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16663, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetFullFeatureGatingConfigRequest)) {
                return false;
            }
            GetFullFeatureGatingConfigRequest getFullFeatureGatingConfigRequest = (GetFullFeatureGatingConfigRequest) obj;
            // Internal.equals treats two nulls as equal but null and an empty string as different.
            // A request built with null fields does not equal one decoded from bytes, because
            // readFrom starts both fields as empty strings.
            if (unknownFields().equals(getFullFeatureGatingConfigRequest.unknownFields()) && Internal.equals(this.lark_version, getFullFeatureGatingConfigRequest.lark_version) && Internal.equals(this.os_version, getFullFeatureGatingConfigRequest.os_version)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16664, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16664, new Class[0], Integer.TYPE)).intValue();
        }
        // this.hashCode is a cache inherited from Message, where 0 means not yet computed. A hash
        // whose true value is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The result is (u*37 + L)*37 + O, with null strings counting as 0. For example, u=2, L=5
        // and O=7 give (74+5)*37+7 = 2930.
        int unknownFieldsHash = unknownFields().hashCode() * 37;
        String larkVersion = this.lark_version;
        int osVersionHash = 0;
        int combined = (unknownFieldsHash + (larkVersion != null ? larkVersion.hashCode() : 0)) * 37;
        String osVersion = this.os_version;
        if (osVersion != null) {
            osVersionHash = osVersion.hashCode();
        }
        this.hashCode = combined + osVersionHash;
        return this.hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16665, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16665, new Class[0], String.class);
        }
        // Each present field is prefixed with ", ", and the first two characters are then replaced
        // by the class name and a brace. Only os_version "x" gives
        // GetFullFeatureGatingConfigRequest{os_version=x}.
        StringBuilder sb = new StringBuilder();
        if (this.lark_version != null) {
            sb.append(", lark_version=");
            sb.append(this.lark_version);
        }
        if (this.os_version != null) {
            sb.append(", os_version=");
            sb.append(this.os_version);
        }
        // With both fields null the builder is empty. replace(0, 2, ...) then just inserts the
        // prefix, giving GetFullFeatureGatingConfigRequest{}.
        StringBuilder replace = sb.replace(0, 2, "GetFullFeatureGatingConfigRequest{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_GetFullFeatureGatingConfigRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_GetFullFeatureGatingConfigRequest() {
            // LENGTH_DELIMITED because, when nested inside another message, this type is written
            // as a length-prefixed blob.
            super(FieldEncoding.LENGTH_DELIMITED, GetFullFeatureGatingConfigRequest.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16673, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16673, new Class[]{ProtoReader.class}, Object.class);
            }
            return readFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 16674, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 16674, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The Object overloads cast straight to the message type, so any other value type
            // throws ClassCastException.
            writeTo(protoWriter, (GetFullFeatureGatingConfigRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16675, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16675, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetFullFeatureGatingConfigRequest) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16676, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16676, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((GetFullFeatureGatingConfigRequest) value);
        }

        public int encodedSize(GetFullFeatureGatingConfigRequest getFullFeatureGatingConfigRequest) {
            if (MossProxy.iS(new Object[]{getFullFeatureGatingConfigRequest}, this, changeQuickRedirect, false, 16669, new Class[]{GetFullFeatureGatingConfigRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getFullFeatureGatingConfigRequest}, this, changeQuickRedirect, false, 16669, new Class[]{GetFullFeatureGatingConfigRequest.class}, Integer.TYPE)).intValue();
            }
            // Must skip exactly the same null fields as writeTo, or length prefixes will disagree
            // with the bytes written. For lark_version "abc" alone: a 1-byte key, a 1-byte length
            // and 3 content bytes make 5.
            return (getFullFeatureGatingConfigRequest.lark_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, getFullFeatureGatingConfigRequest.lark_version) : 0)
                    + (getFullFeatureGatingConfigRequest.os_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, getFullFeatureGatingConfigRequest.os_version) : 0)
                    + getFullFeatureGatingConfigRequest.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, GetFullFeatureGatingConfigRequest getFullFeatureGatingConfigRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getFullFeatureGatingConfigRequest}, this, changeQuickRedirect, false, 16670, new Class[]{ProtoWriter.class, GetFullFeatureGatingConfigRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getFullFeatureGatingConfigRequest}, this, changeQuickRedirect, false, 16670, new Class[]{ProtoWriter.class, GetFullFeatureGatingConfigRequest.class}, Void.TYPE);
                return;
            }
            // Fields are written in ascending tag order, with unknown bytes appended last. Empty
            // strings are not null, so a decoded message re-encodes both tags even if they were
            // absent in the input.
            if (getFullFeatureGatingConfigRequest.lark_version != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, getFullFeatureGatingConfigRequest.lark_version);
            }
            if (getFullFeatureGatingConfigRequest.os_version != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, getFullFeatureGatingConfigRequest.os_version);
            }
            protoWriter.writeBytes(getFullFeatureGatingConfigRequest.unknownFields());
        }

        public GetFullFeatureGatingConfigRequest readFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16671, new Class[]{ProtoReader.class}, GetFullFeatureGatingConfigRequest.class)) {
                return (GetFullFeatureGatingConfigRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16671, new Class[]{ProtoReader.class}, GetFullFeatureGatingConfigRequest.class);
            }
            Builder builder = new Builder();
            // Seeds both fields with non-null empty strings, so a decoded message never holds null
            // even when a tag is missing.
            builder.setLarkVersion("");
            builder.setOsVersion("");
            // The token from beginMessage must be passed back to endMessage once nextTag reports
            // -1, which marks the end of this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag == 1) {
                    // If tag 1 or tag 2 appears more than once, each later value overwrites the
                    // earlier one, so the last occurrence wins.
                    builder.setLarkVersion(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 2) {
                    // Any other tag is read raw, using its peeked wire encoding, and kept as an
                    // unknown field so writeTo re-emits it.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setOsVersion(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public GetFullFeatureGatingConfigRequest redactRequest(GetFullFeatureGatingConfigRequest getFullFeatureGatingConfigRequest) {
            if (MossProxy.iS(new Object[]{getFullFeatureGatingConfigRequest}, this, changeQuickRedirect, false, 16672, new Class[]{GetFullFeatureGatingConfigRequest.class}, GetFullFeatureGatingConfigRequest.class)) {
                return (GetFullFeatureGatingConfigRequest) MossProxy.aD(new Object[]{getFullFeatureGatingConfigRequest}, this, changeQuickRedirect, false, 16672, new Class[]{GetFullFeatureGatingConfigRequest.class}, GetFullFeatureGatingConfigRequest.class);
            }
            // Only unknown fields are dropped. Both strings are copied over unchanged.
            Builder builder = getFullFeatureGatingConfigRequest.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
