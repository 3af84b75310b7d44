/*
 * Defines an immutable protobuf message with three optional fields (strings at tags 1 and 2, a
 * 64-bit integer at tag 3), a Builder for it and a Wire ProtoAdapter that converts it to and from
 * the wire format. Instances come from Builder.buildRequest, either built directly or filled by
 * decodeRequest from a ProtoReader; newRequestBuilder copies an instance back into a builder for
 * edits and for redaction. Every method other than the constructors, the Builder setters and
 * proxySuper9155 first asks MossProxy.iS whether to hand the call to aD with its own id, and runs
 * its body only when iS returns false. Tags the adapter does not know are kept as unknown fields
 * and written back on encode.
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

public final class CheckUpdateRequest extends Message {
    /**
     * Handle passed to each MossProxy call made by the outer class; the adapter and the builder
     * pass their own mossHandle fields instead.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<CheckUpdateRequest> ADAPTER = new ProtoAdapter_CheckUpdateRequest();
    /**
     * decodeRequest seeds the builder with literal values equal to these defaults rather than
     * reading these constants.
     */
    public static final Long DEFAULT_POLICY_VERSION = 0L;
    public static final String DEFAULT_PLATFORM = "";
    public static final String DEFAULT_VERSION = "";
    private static final long serialVersionUID = 0;
    /**
     * Field order in the class differs from tag order; encodeRequest and encodedSizeOf go by tag,
     * writing platform, version, then policy_version.
     */
    @WireField(

            adapter = "com.squareup.wire.ProtoAdapter#INT64",

            tag = 3
    )
    public final Long policy_version;
    @WireField(

            adapter = "com.squareup.wire.ProtoAdapter#STRING",

            tag = 1
    )
    public final String platform;
    @WireField(

            adapter = "com.squareup.wire.ProtoAdapter#STRING",

            tag = 2
    )
    public final String version;

    /**
     * Narrows nothing; it returns the same builder newRequestBuilder makes, typed as the base
     * Message.Builder.
     */
    @Override
    public Message.Builder newBuilder() {
        // Dispatch to an installed patch if one handles this method.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15575, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15575, new Class[0], Message.Builder.class);
        } else {
            return this.newRequestBuilder();
        }
    }

    /**
     * Convenience form for callers with no unknown fields; it passes an empty ByteString.
     */
    public CheckUpdateRequest(String platform, String version, Long policy_version) {
        this(platform, version, policy_version, ByteString.EMPTY);
    }

    /**
     * buildRequest calls this form with the builder's collected unknown fields; null values are
     * stored as given.
     */
    public CheckUpdateRequest(String platform, String version, Long policy_version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.platform = platform;
        this.version = version;
        this.policy_version = policy_version;
    }

    /**
     * The copy maps policy_version to the builder's policyVersion and carries the unknown fields
     * over, so a round trip through the builder keeps them.
     */
    public CheckUpdateRequest.Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15571, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15571, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.platform = this.platform;
            builder.version = this.version;
            builder.policyVersion = this.policy_version;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15572, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15572, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof CheckUpdateRequest)) {
                return false;
            } else {
                CheckUpdateRequest o = (CheckUpdateRequest) other;
                // Unknown fields are compared first, so two messages with equal known fields but
                // different unknown fields are unequal; Internal.equals treats two nulls as equal.
                return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.platform, o.platform) ? false : (!Internal.equals(this.version, o.version) ? false : Internal.equals(this.policy_version, o.policy_version)));
            }
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15573, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15573, new Class[0], Integer.TYPE);
        } else {
            // The hash is cached in the inherited hashCode field with 0 meaning not computed, so a
            // hash that happens to be 0 is recomputed on each call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Each field folds in with a multiplier of 37, and a null field adds 0.
                int result2 = (result * 37 + (this.platform != null ? this.platform.hashCode() : 0)) * 37 + (this.version != null ? this.version.hashCode() : 0);
                result = result2 * 37 + (this.policy_version != null ? this.policy_version.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15574, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15574, new Class[0], String.class);
        } else {
            // Every present field is appended with a leading ", " so the first one can be swapped
            // for the prefix below.
            StringBuilder builder = new StringBuilder();
            if (this.platform != null) {
                builder.append(", platform=").append(this.platform);
            }

            if (this.version != null) {
                builder.append(", version=").append(this.version);
            }

            if (this.policy_version != null) {
                builder.append(", policy_version=").append(this.policy_version);
            }

            // With platform "abc" only, the text ", platform=abc" becomes
            // "CheckUpdateRequest{platform=abc}"; with all fields null the empty builder becomes
            // "CheckUpdateRequest{}", since replace clips the end index to the length.
            return builder.replace(0, 2, "CheckUpdateRequest{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_CheckUpdateRequest extends ProtoAdapter {
        public static IMoss mossHandle;

        /**
         * Registers the message as length-delimited so it can be embedded as a field of other
         * messages.
         */
        ProtoAdapter_CheckUpdateRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckUpdateRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossHandle, false, 15582, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, mossHandle, false, 15582, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return decodeRequest(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossHandle, false, 15583, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossHandle, false, 15583, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                // The cast throws ClassCastException when value is not a CheckUpdateRequest; the
                // same holds for encodedSize and redact below.
                encodeRequest(writer, (CheckUpdateRequest) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossHandle, false, 15584, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, mossHandle, false, 15584, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return encodedSizeOf((CheckUpdateRequest) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossHandle, false, 15585, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, mossHandle, false, 15585, new Class[]{Object.class}, Object.class);
            } else {
                return redactRequest((CheckUpdateRequest) value);
            }
        }

        public int encodedSizeOf(CheckUpdateRequest value) {
            Object[] args = new Object[]{value};
            if (MossProxy.iS(args, this, mossHandle, false, 15578, new Class[]{CheckUpdateRequest.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, mossHandle, false, 15578, new Class[]{CheckUpdateRequest.class}, Integer.TYPE);
            } else {
                // Null fields add nothing; a string costs one key byte, a length varint and its
                // UTF-8 bytes, so platform "abc" alone gives 1 + 1 + 3 = 5 bytes, and
                // policy_version 0 adds 2 more.
                return (value.platform != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.platform) : 0) + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.version) : 0) + (value.policy_version != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.policy_version) : 0) + value.unknownFields().size();
            }
        }

        public void encodeRequest(ProtoWriter writer, CheckUpdateRequest value) throws IOException {
            Object[] args = new Object[]{writer, value};
            if (MossProxy.iS(args, this, mossHandle, false, 15579, new Class[]{ProtoWriter.class, CheckUpdateRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossHandle, false, 15579, new Class[]{ProtoWriter.class, CheckUpdateRequest.class}, Void.TYPE);
            } else {
                if (value.platform != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.platform);
                }

                if (value.version != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
                }

                if (value.policy_version != null) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.policy_version);
                }

                // Unknown fields are written last as raw bytes, after the known tags, whatever
                // their order in the input.
                writer.writeBytes(value.unknownFields());
            }

        }

        public CheckUpdateRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossHandle, false, 15580, new Class[]{ProtoReader.class}, CheckUpdateRequest.class)) {
                return (CheckUpdateRequest) MossProxy.aD(new Object[]{reader}, this, mossHandle, false, 15580, new Class[]{ProtoReader.class}, CheckUpdateRequest.class);
            } else {
                CheckUpdateRequest.Builder builder = new CheckUpdateRequest.Builder();
                // Start from the default values; fields present in the input overwrite them.
                builder.setPlatform("");
                builder.setVersion("");
                builder.setPolicyVersion(0L);
                // The token from beginMessage must be passed to endMessage once all tags are read,
                // or the reader's nesting state is left open.
                long token = reader.beginMessage();

                while (true) {
                    int tag;
                    // nextTag returns -1 at the end of this message.
                    while ((tag = reader.nextTag()) != -1) {
                        switch (tag) {
                            case 1:
                                // If a tag appears more than once, the later value replaces the
                                // earlier one.
                                builder.setPlatform(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.setVersion(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.setPolicyVersion(ProtoAdapter.INT64.decode(reader));
                                break;
                            default:
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                // Any other tag is read as raw data in its own encoding and kept,
                                // so decoding and re-encoding does not drop it.
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }

                    reader.endMessage(token);
                    // Because of the seeded defaults the result never has null fields, so
                    // re-encoding writes all three tags even if none was present: an empty input
                    // re-encodes to 6 bytes, two for each field.
                    return builder.buildRequest();
                }
            }
        }

        public CheckUpdateRequest redactRequest(CheckUpdateRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, mossHandle, false, 15581, new Class[]{CheckUpdateRequest.class}, CheckUpdateRequest.class)) {
                return (CheckUpdateRequest) MossProxy.aD(new Object[]{value}, this, mossHandle, false, 15581, new Class[]{CheckUpdateRequest.class}, CheckUpdateRequest.class);
            } else {
                // Only unknown fields are removed; platform, version and policy_version keep their
                // values.
                CheckUpdateRequest.Builder builder = value.newRequestBuilder();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss mossHandle;
        /**
         * All three fields start as null; buildRequest passes them unchanged, so unset fields stay
         * null and are skipped by encode, size and toString.
         */
        public String platform;
        public String version;
        public Long policyVersion;

        public Builder() {
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 15577, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 15577, new Class[0], Message.class);
            }
            // Returns the same object buildRequest makes, typed as the base Message.
            return buildRequest();
        }

        /**
         * Setters accept null and return this for chaining; nothing is checked.
         */
        public CheckUpdateRequest.Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public CheckUpdateRequest.Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public CheckUpdateRequest.Builder setPolicyVersion(Long policyVersion) {
            this.policyVersion = policyVersion;
            return this;
        }

        public CheckUpdateRequest buildRequest() {
            // The unknown fields come from what addUnknownField and addUnknownFields put into this
            // builder, and are empty if none were added.
            return MossProxy.iS(new Object[0], this, mossHandle, false, 15576, new Class[0], CheckUpdateRequest.class) ? (CheckUpdateRequest) MossProxy.aD(new Object[0], this, mossHandle, false, 15576, new Class[0], CheckUpdateRequest.class) : new CheckUpdateRequest(this.platform, this.version, this.policyVersion, super.buildUnknownFields());
        }

        // Reaches the superclass's buildUnknownFields, selected by the hash of the method name.
        private Object proxySuper9155(String method, Object[] args) {
            switch (method.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                // Any other method name yields null.
                default:
                    return null;
            }
        }
    }
}
