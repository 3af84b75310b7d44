/*
 * Models a protobuf response with one required int64 field, tag 1, named ntp_time, plus any
 * unknown fields, for the Wire runtime. Callers set the value with Builder.setNtpTime and call
 * buildResponse, which throws if the value is missing. The nested adapter writes field 1 and then
 * the unknown bytes, reads them back through a Builder, and sizes or redacts messages. Most
 * methods first check MossProxy.iS and, when it returns true, return MossProxy.aD's result instead
 * of running their body.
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

public final class GetNTPTimeResponse extends Message {
    /**
     * Same value decodeMessage seeds its builder with, so a payload lacking tag 1 decodes to
     * ntp_time 0.
     */
    public static final Long DEFAULT_NTP_TIME = 0L;
    public static final ProtoAdapter<GetNTPTimeResponse> ADAPTER = new ProtoAdapter_GetNTPTimeResponse();
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Field tag 1, encoded as INT64 and marked REQUIRED; buildResponse enforces the requirement by
     * refusing a null value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long ntp_time;

    public GetNTPTimeResponse(Long l) {
        this(l, ByteString.EMPTY);
    }

    /**
     * The ByteString holds unknown fields carried over from decoding so that they can be
     * re-encoded unchanged.
     */
    public GetNTPTimeResponse(Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.ntp_time = l;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16851, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16851, new Class[0], Message.Builder.class);
        }
        return newBuilderCopy();
    }

    public Builder newBuilderCopy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16847, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16847, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies both the declared field and the unknown fields, so calling buildResponse on an
        // untouched copy yields an equal message.
        builder.ntpTime = this.ntp_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16848, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16848, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetNTPTimeResponse)) {
                return false;
            }
            GetNTPTimeResponse getNTPTimeResponse = (GetNTPTimeResponse) obj;
            // Equality needs both the unknown-field bytes and ntp_time to match; ntp_time is
            // compared with Long.equals, so it must be non-null, which buildResponse ensures.
            return unknownFields().equals(getNTPTimeResponse.unknownFields()) && this.ntp_time.equals(getNTPTimeResponse.ntp_time);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16849, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16849, new Class[0], Integer.TYPE)).intValue();
        }
        // Message keeps a cached hash in this.hashCode, and 0 means not yet computed, so a real
        // hash of 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With an unknown-field hash h and ntp_time 5, the result is h*37 + 5, since
        // Long.hashCode(5) is 5.
        int hashCode = (unknownFields().hashCode() * 37) + this.ntp_time.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16850, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16850, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The text starts with ", " so that replacing the first two characters installs the class
        // prefix; ntp_time 5 gives "GetNTPTimeResponse{ntp_time=5}".
        sb.append(", ntp_time=");
        sb.append(this.ntp_time);
        sb.replace(0, 2, "GetNTPTimeResponse{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss redirectProxy;
        /**
         * Stays null until setNtpTime runs or newBuilderCopy copies a value in; buildResponse
         * throws while it is null.
         */
        public Long ntpTime;

        public Builder() {
        }

        // Calls super.buildUnknownFields() when the signature hash matches, otherwise returns null.
        private Object proxySuperBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Returns this so that calls chain, as in new Builder().setNtpTime(t).buildResponse().
         */
        public Builder setNtpTime(Long l) {
            this.ntpTime = l;
            return this;
        }

        public GetNTPTimeResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, redirectProxy, false, 16852, new Class[0], GetNTPTimeResponse.class)) {
                return (GetNTPTimeResponse) MossProxy.aD(new Object[0], this, redirectProxy, false, 16852, new Class[0], GetNTPTimeResponse.class);
            } else if (this.ntpTime != null) {
                return new GetNTPTimeResponse(this.ntpTime, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.ntpTime, "ntp_time");
            }
        }

        @Override
        public Message build() {
            // Generic Message.Builder entry point; when the MossProxy.iS check is false it returns
            // the same value as buildResponse.
            return MossProxy.iS(new Object[0], this, redirectProxy, false, 16853, new Class[0], Message.class) ? (Message) MossProxy.aD(new Object[0], this, redirectProxy, false, 16853, new Class[0], Message.class) : buildResponse();
        }
    }

    public static final class ProtoAdapter_GetNTPTimeResponse extends ProtoAdapter {
        public static IMoss redirectProxy;

        ProtoAdapter_GetNTPTimeResponse() {
            // LENGTH_DELIMITED because a message is written as a length-prefixed byte run when
            // embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetNTPTimeResponse.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            return MossProxy.iS(new Object[]{obj}, this, redirectProxy, false, 16860, new Class[]{Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{obj}, this, redirectProxy, false, 16860, new Class[]{Object.class}, Integer.TYPE)).intValue() : encodedSize((GetNTPTimeResponse) obj);
        }

        public int encodedSize(GetNTPTimeResponse getNTPTimeResponse) {
            // Size is the tagged varint for field 1 plus the raw unknown bytes. For example,
            // ntp_time 300 takes one tag byte and two varint bytes, giving 3 plus
            // unknownFields().size(). Under the protobuf rule for int64, a negative value takes
            // ten varint bytes.
            return MossProxy.iS(new Object[]{getNTPTimeResponse}, this, redirectProxy, false, 16854, new Class[]{GetNTPTimeResponse.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{getNTPTimeResponse}, this, redirectProxy, false, 16854, new Class[]{GetNTPTimeResponse.class}, Integer.TYPE)).intValue() : ProtoAdapter.INT64.encodedSizeWithTag(1, getNTPTimeResponse.ntp_time) + getNTPTimeResponse.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, redirectProxy, false, 16859, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, redirectProxy, false, 16859, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (GetNTPTimeResponse) obj);
        }

        public void encode(ProtoWriter protoWriter, GetNTPTimeResponse getNTPTimeResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getNTPTimeResponse}, this, redirectProxy, false, 16855, new Class[]{ProtoWriter.class, GetNTPTimeResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getNTPTimeResponse}, this, redirectProxy, false, 16855, new Class[]{ProtoWriter.class, GetNTPTimeResponse.class}, Void.TYPE);
                return;
            }
            // Field 1 goes first, then the preserved unknown fields; encodedSize counts the same
            // two parts, so a length prefix computed from it matches what is written.
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, getNTPTimeResponse.ntp_time);
            protoWriter.writeBytes(getNTPTimeResponse.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            return MossProxy.iS(new Object[]{protoReader}, this, redirectProxy, false, 16858, new Class[]{ProtoReader.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{protoReader}, this, redirectProxy, false, 16858, new Class[]{ProtoReader.class}, Object.class) : decodeMessage(protoReader);
        }

        public GetNTPTimeResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, redirectProxy, false, 16856, new Class[]{ProtoReader.class}, GetNTPTimeResponse.class)) {
                return (GetNTPTimeResponse) MossProxy.aD(new Object[]{protoReader}, this, redirectProxy, false, 16856, new Class[]{ProtoReader.class}, GetNTPTimeResponse.class);
            }
            Builder builder = new Builder();
            // Seeding 0L means a payload without tag 1 yields ntp_time 0 rather than tripping the
            // required-field check in buildResponse.
            builder.setNtpTime(0L);
            // The token from beginMessage must be passed back to endMessage once nextTag returns
            // -1, which marks the end of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // Any tag other than 1 is read raw with the adapter for its wire encoding and
                    // kept as an unknown field, so encode writes it back after field 1.
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 appears more than once, each setNtpTime overwrites the previous
                    // value, so the last occurrence wins.
                    builder.setNtpTime(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            return MossProxy.iS(new Object[]{obj}, this, redirectProxy, false, 16861, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{obj}, this, redirectProxy, false, 16861, new Class[]{Object.class}, Object.class) : redactMessage((GetNTPTimeResponse) obj);
        }

        public GetNTPTimeResponse redactMessage(GetNTPTimeResponse getNTPTimeResponse) {
            if (MossProxy.iS(new Object[]{getNTPTimeResponse}, this, redirectProxy, false, 16857, new Class[]{GetNTPTimeResponse.class}, GetNTPTimeResponse.class)) {
                return (GetNTPTimeResponse) MossProxy.aD(new Object[]{getNTPTimeResponse}, this, redirectProxy, false, 16857, new Class[]{GetNTPTimeResponse.class}, GetNTPTimeResponse.class);
            }
            Builder newBuilderCopy = getNTPTimeResponse.newBuilderCopy();
            // Only unknown fields are removed; ntp_time is kept as it is, since nothing here marks
            // it for redaction.
            newBuilderCopy.clearUnknownFields();
            return newBuilderCopy.buildResponse();
        }
    }
}
