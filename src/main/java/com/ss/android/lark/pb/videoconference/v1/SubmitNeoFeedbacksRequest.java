/*
 * Carries feedback as a Wire protobuf message with three fields: a nullable network enum under tag
 * 1, a repeated list of reason strings under tag 2 and a required version string under tag 3, plus
 * any unknown fields. The nested adapter decodes into a Builder field by field, starting from the
 * defaults OTHER and the empty string. buildRequest then turns the Builder into an instance and
 * throws if the version is still null. Encoding and sizeOf handle the same tags in the same order,
 * and toBuilder and redactRequest copy an instance back into a Builder. Most methods first consult
 * MossProxy and return its result when a redirect is active.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class SubmitNeoFeedbacksRequest extends Message {
    public static final ProtoAdapter<SubmitNeoFeedbacksRequest> ADAPTER = new ProtoAdapter_SubmitNeoFeedbacksRequest();
    /**
     * decodeFrom presets this value, so a decoded message without tag 1 gets OTHER rather than
     * null; the constructors do not apply it.
     */
    public static final Network DEFAULT_NETWORK = Network.OTHER;
    /**
     * Matches the value decodeFrom presets before reading, so a decoded message without tag 3
     * still passes the required check.
     */
    public static final String DEFAULT_RTC_VERSION = "";
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * May be null when an instance is built directly, and equals, hashCode, toString, sizeOf and
     * encodeTo each check for that.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SubmitNeoFeedbacksRequest$Network#ADAPTER", tag = 1)
    public final Network network;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
    public final List<String> reason;
    /**
     * Marked required; buildRequest refuses to build while the Builder's value is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 3)
    public final String rtc_version;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22315, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22315, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Each constant's number is the value written on the wire, and ADAPTER converts between those
     * numbers and constants.
     */
    public enum Network implements WireEnum {
        OTHER(0),
        DATA4G(1),
        WIFI(2),
        LAN(3),
        DATA55(4);
        
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<Network> ADAPTER = ProtoAdapter.newEnumAdapter(Network.class);
        private final int value;

        public static Network fromValue(int i) {
            // Numbers 0 through 4 map to the five constants; any other number, for example 7,
            // returns null, and decodeFrom catches the resulting EnumConstantNotFoundException.
            if (i == 0) {
                return OTHER;
            }
            if (i == 1) {
                return DATA4G;
            }
            if (i == 2) {
                return WIFI;
            }
            if (i == 3) {
                return LAN;
            }
            if (i != 4) {
                return null;
            }
            return DATA55;
        }

        private Network(int i) {
            this.value = i;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    public SubmitNeoFeedbacksRequest(Network network, List<String> list, String str) {
        // Convenience form with no unknown fields.
        this(network, list, str, ByteString.EMPTY);
    }

    public SubmitNeoFeedbacksRequest(Network network, List<String> list, String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.network = network;
        this.reason = Internal.immutableCopyOf("reason", list);
        this.rtc_version = str;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22311, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22311, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.network = this.network;
        // The Builder gets its own mutable list, so appending reasons to it does not touch this
        // instance's list.
        builder.reason = Internal.copyOf("reason", this.reason);
        builder.rtcVersion = this.rtc_version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22312, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22312, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            // Returns early when comparing an instance with itself.
            return true;
        } else {
            if (!(obj instanceof SubmitNeoFeedbacksRequest)) {
                return false;
            }
            SubmitNeoFeedbacksRequest submitNeoFeedbacksRequest = (SubmitNeoFeedbacksRequest) obj;
            // Network goes through Internal.equals because it may be null, while reason and
            // rtc_version are compared directly; all four parts must match.
            if (unknownFields().equals(submitNeoFeedbacksRequest.unknownFields()) && Internal.equals(this.network, submitNeoFeedbacksRequest.network) && this.reason.equals(submitNeoFeedbacksRequest.reason) && this.rtc_version.equals(submitNeoFeedbacksRequest.rtc_version)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22313, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22313, new Class[0], Integer.TYPE)).intValue();
        }
        // Uses the hash cached in the inherited field; 0 means not yet computed, so a real hash of
        // 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the parts with a multiplier of 37, as h = ((u*37 + n)*37 + r)*37 + v, where a null
        // network counts as 0; int overflow simply wraps.
        int hashCode2 = (((unknownFields().hashCode() * 37) + (this.network != null ? this.network.hashCode() : 0)) * 37) + this.reason.hashCode();
        int hashCode3 = (hashCode2 * 37) + this.rtc_version.hashCode();
        this.hashCode = hashCode3;
        return hashCode3;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22314, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22314, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // A null network and an empty reason list are left out, but rtc_version is always printed,
        // so the text always starts with ", ".
        if (this.network != null) {
            sb.append(", network=");
            sb.append(this.network);
        }
        if (!this.reason.isEmpty()) {
            sb.append(", reason=");
            sb.append(this.reason);
        }
        sb.append(", rtc_version=");
        sb.append(this.rtc_version);
        // Replaces the leading ", " with the prefix: ", network=WIFI, rtc_version=x" becomes
        // "SubmitNeoFeedbacksRequest{network=WIFI, rtc_version=x" before the closing brace.
        StringBuilder replace = sb.replace(0, 2, "SubmitNeoFeedbacksRequest{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_SubmitNeoFeedbacksRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 22325, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 22325, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 22326, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 22326, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeTo(protoWriter, (SubmitNeoFeedbacksRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 22327, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 22327, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((SubmitNeoFeedbacksRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 22328, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 22328, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((SubmitNeoFeedbacksRequest) obj);
        }

        ProtoAdapter_SubmitNeoFeedbacksRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SubmitNeoFeedbacksRequest.class);
        }

        public int sizeOf(SubmitNeoFeedbacksRequest submitNeoFeedbacksRequest) {
            if (MossProxy.iS(new Object[]{submitNeoFeedbacksRequest}, this, quickRedirect, false, 22321, new Class[]{SubmitNeoFeedbacksRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{submitNeoFeedbacksRequest}, this, quickRedirect, false, 22321, new Class[]{SubmitNeoFeedbacksRequest.class}, Integer.TYPE)).intValue();
            }
            // Adds tag 1 only when network is non-null, the repeated reasons (an empty list adds
            // 0), tag 3 always, and the unknown bytes, matching what encodeTo writes step for
            // step.
            return (submitNeoFeedbacksRequest.network != null ? Network.ADAPTER.encodedSizeWithTag(1, submitNeoFeedbacksRequest.network) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, submitNeoFeedbacksRequest.reason) + ProtoAdapter.STRING.encodedSizeWithTag(3, submitNeoFeedbacksRequest.rtc_version) + submitNeoFeedbacksRequest.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter, SubmitNeoFeedbacksRequest submitNeoFeedbacksRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, submitNeoFeedbacksRequest}, this, quickRedirect, false, 22322, new Class[]{ProtoWriter.class, SubmitNeoFeedbacksRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, submitNeoFeedbacksRequest}, this, quickRedirect, false, 22322, new Class[]{ProtoWriter.class, SubmitNeoFeedbacksRequest.class}, Void.TYPE);
                return;
            }
            // A null network is simply not written, so a decoder sees no tag 1 and presets OTHER.
            if (submitNeoFeedbacksRequest.network != null) {
                Network.ADAPTER.encodeWithTag(protoWriter, 1, submitNeoFeedbacksRequest.network);
            }
            // Each reason string is written as its own tag-2 field, in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 2, submitNeoFeedbacksRequest.reason);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, submitNeoFeedbacksRequest.rtc_version);
            // Unknown fields are written after the known ones, so decoded extras survive a round
            // trip.
            protoWriter.writeBytes(submitNeoFeedbacksRequest.unknownFields());
        }

        public SubmitNeoFeedbacksRequest decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 22323, new Class[]{ProtoReader.class}, SubmitNeoFeedbacksRequest.class)) {
                return (SubmitNeoFeedbacksRequest) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 22323, new Class[]{ProtoReader.class}, SubmitNeoFeedbacksRequest.class);
            }
            Builder builder = new Builder();
            // Presets the defaults before any tag is read, so fields absent from the input keep
            // these values.
            builder.setNetwork(Network.OTHER);
            builder.setRtcVersion("");
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            builder.setRtcVersion(ProtoAdapter.STRING.decode(protoReader));
                        }
                    } else {
                        // Appends straight to the Builder's list, which starts empty, so repeated
                        // tag-2 fields build up in the order read.
                        builder.reason.add(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    try {
                        builder.setNetwork(Network.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An unrecognised enum number, such as 7, is kept as an unknown varint
                        // under tag 1 so re-encoding keeps it, while network keeps its earlier
                        // value, which is OTHER if no valid tag 1 came first.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                    }
                }
            }
            protoReader.endMessage(token);
            // Because rtcVersion was preset, a message without tag 3 builds with the default
            // instead of failing the required check.
            return builder.buildRequest();
        }

        public SubmitNeoFeedbacksRequest redactRequest(SubmitNeoFeedbacksRequest submitNeoFeedbacksRequest) {
            if (MossProxy.iS(new Object[]{submitNeoFeedbacksRequest}, this, quickRedirect, false, 22324, new Class[]{SubmitNeoFeedbacksRequest.class}, SubmitNeoFeedbacksRequest.class)) {
                return (SubmitNeoFeedbacksRequest) MossProxy.aD(new Object[]{submitNeoFeedbacksRequest}, this, quickRedirect, false, 22324, new Class[]{SubmitNeoFeedbacksRequest.class}, SubmitNeoFeedbacksRequest.class);
            }
            Builder builder = submitNeoFeedbacksRequest.toBuilder();
            // Redaction drops only the unknown fields; network, reason and rtc_version are kept.
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss quickRedirect;
        public Network network;
        /**
         * Starts as an empty mutable list so decodeFrom and callers can append reasons.
         */
        public List<String> reason = Internal.newMutableList();
        public String rtcVersion;

        @Override // com.squareup.wire.Message.Builder
        public com.squareup.wire.Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 22318, new Class[0], com.squareup.wire.Message.class)) {
                return (com.squareup.wire.Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 22318, new Class[0], com.squareup.wire.Message.class);
            }
            // The generic build entry point returns the same result as buildRequest, including its
            // required-field check.
            return buildRequest();
        }

        public Builder setNetwork(Network network) {
            this.network = network;
            return this;
        }

        public Builder setRtcVersion(String str) {
            this.rtcVersion = str;
            return this;
        }

        public SubmitNeoFeedbacksRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 22317, new Class[0], SubmitNeoFeedbacksRequest.class)) {
                return (SubmitNeoFeedbacksRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 22317, new Class[0], SubmitNeoFeedbacksRequest.class);
            } else if (this.rtcVersion != null) {
                return new SubmitNeoFeedbacksRequest(this.network, this.reason, this.rtcVersion, super.buildUnknownFields());
            } else {
                // Reports the missing field by its wire name rtc_version instead of building an
                // instance.
                throw Internal.missingRequiredFields(new Object[]{this.rtcVersion, "rtc_version"});
            }
        }

        // Gives the patch proxy access to super.buildUnknownFields(), selected by the name's hash.
        private Object proxySuper020e(String name, Object[] args) {
            // Any name whose hash differs gets null, so only the one matching name reaches the
            // super call.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
