/*
 * Models the reply to a join-by-meeting-number request as an immutable Wire protobuf message with
 * a single optional field: info (tag 1), which holds the video chat details. The nested Builder
 * gathers info and unknown fields, and buildResponse makes a message without any required-field
 * check, so a response with no info is valid. The nested adapter sizes, encodes, decodes and
 * redacts messages: its untyped ProtoAdapter overrides route into typed methods, and unrecognised
 * tags are kept as unknown fields so they round-trip. Most methods first call MossProxy.iS and,
 * when it returns true, return MossProxy.aD's result instead of running their own body.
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

/**
 * @Description:  通过会议号加入视频会议的响应
 */
public final class JoinByMeetingNumberResponse extends Message {
    /**
     * Passed as an argument to each MossProxy.iS and MossProxy.aD call in the outer class, which
     * only reads it and never assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * This single adapter instance is handed to the Message super constructor, so every instance
     * is encoded and decoded through ProtoAdapter_JoinByMeetingNumberResponse.
     */
    public static final ProtoAdapter<JoinByMeetingNumberResponse> ADAPTER = new ProtoAdapter_JoinByMeetingNumberResponse();

    private static final long serialVersionUID = 0L;

    /**
     * 视频会议信息
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo#ADAPTER",
            tag = 1
    )
    @Nullable
    public final VideoChatInfo info;

    /**
     * Convenience form for responses built in code, with no unknown fields attached.
     */
    public JoinByMeetingNumberResponse(@Nullable VideoChatInfo info) {
        this(info, ByteString.EMPTY);
    }

    /**
     * info may be null, and every method here checks for null before using it.
     */
    public JoinByMeetingNumberResponse(@Nullable VideoChatInfo info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.info = info;
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true, the value from MossProxy.aD replaces the normal result;
        // the same guard opens the other overridden and typed methods below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17816, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17816, new Class[0], Message.Builder.class);
        }
        return newResponseBuilder();
    }

    /**
     * Copies info and the unknown fields into a fresh Builder, so building the copy unchanged
     * gives an equal response. redactResponse starts from this copy.
     */
    public Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17812, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17812, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.info = info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 17813, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 17813, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof JoinByMeetingNumberResponse)) {
                return false;
            }
            JoinByMeetingNumberResponse o = (JoinByMeetingNumberResponse) other;
            // Unknown fields count toward equality. info is compared with Internal.equals, so two
            // responses with no info are equal when their unknown fields match.
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(info, o.info)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17814, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17814, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // response whose real hash is 0 is recomputed on each call, with the same result.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With one field, the hash is unknown*37 + info's hash, where a null info adds 0.
        int i2 = unknownFields().hashCode() * 37;
        int i3 = this.info != null ? this.info.hashCode() : 0;
        int i4 = i2 + i3;
        this.hashCode = i4;
        return i4;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17815, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17815, new Class[0], String.class);
        }
        // With info null, nothing is appended. The replace of the first two characters on the
        // empty builder then just inserts the prefix, giving JoinByMeetingNumberResponse{}.
        StringBuilder sb = new StringBuilder();
        if (this.info != null) {
            sb.append(", info=");
            sb.append(this.info);
        }
        return sb.replace(0, 2, "JoinByMeetingNumberResponse{").append('}').toString();
    }

    /**
     * A mutable, unsynchronised collector whose public info field is set directly by
     * newResponseBuilder and read by redactResponse. setInfo returns this so calls can be chained.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public VideoChatInfo info;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17818, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17818, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public Builder setInfo(VideoChatInfo info) {
            this.info = info;
            return this;
        }

        /**
         * Has no required-field check, unlike the request builder, so an empty builder yields a
         * response with null info and no unknown fields.
         */
        public JoinByMeetingNumberResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17817, new Class[0], JoinByMeetingNumberResponse.class)) {
                return (JoinByMeetingNumberResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17817, new Class[0], JoinByMeetingNumberResponse.class);
            }
            return new JoinByMeetingNumberResponse(this.info, super.buildUnknownFields());
        }

        // 名称哈希匹配时转发到父类的 buildUnknownFields()，否则返回 null
        private Object proxySuper(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * The untyped ProtoAdapter overrides cast their argument and delegate to the typed sizeOf,
     * encodeResponse, decodeResponse and redactResponse.
     */
    public static final class ProtoAdapter_JoinByMeetingNumberResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_JoinByMeetingNumberResponse() {
            // LENGTH_DELIMITED means that, when nested in another message, this message is written
            // as a length prefix followed by its field bytes.
            super(FieldEncoding.LENGTH_DELIMITED, JoinByMeetingNumberResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17823, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17823, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17824, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17824, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(writer, (JoinByMeetingNumberResponse) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17825, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17825, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((JoinByMeetingNumberResponse) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17826, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17826, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((JoinByMeetingNumberResponse) value);
        }

        public int sizeOf(JoinByMeetingNumberResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17819, new Class[]{JoinByMeetingNumberResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17819, new Class[]{JoinByMeetingNumberResponse.class}, Integer.TYPE)).intValue();
            }
            // Must mirror encodeResponse: info's tagged size when present, plus the raw
            // unknown-field bytes. A response with no info and no unknown fields sizes to 0.
            return (value.info != null ? VideoChatInfo.ADAPTER.encodedSizeWithTag(1, value.info) : 0) + value.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter writer, JoinByMeetingNumberResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17820, new Class[]{ProtoWriter.class, JoinByMeetingNumberResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17820, new Class[]{ProtoWriter.class, JoinByMeetingNumberResponse.class}, Void.TYPE);
                return;
            }
            // info is written only when present, and the unknown fields go last as raw bytes, in
            // the same order sizeOf counts them.
            if (value.info != null) {
                VideoChatInfo.ADAPTER.encodeWithTag(writer, 1, value.info);
            }
            writer.writeBytes(value.unknownFields());
        }

        public JoinByMeetingNumberResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17821, new Class[]{ProtoReader.class}, JoinByMeetingNumberResponse.class)) {
                return (JoinByMeetingNumberResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17821, new Class[]{ProtoReader.class}, JoinByMeetingNumberResponse.class);
            }
            // The builder starts with info null, so a payload without tag 1 decodes to a response
            // with no info.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; endMessage must
                // receive the token from beginMessage to close the message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // Any tag other than 1 is read with its wire encoding's raw adapter and kept
                    // as an unknown field. A repeated tag 1 overwrites the earlier info.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setInfo((VideoChatInfo) VideoChatInfo.ADAPTER.decode(reader));
                }
            }
        }

        public JoinByMeetingNumberResponse redactResponse(JoinByMeetingNumberResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17822, new Class[]{JoinByMeetingNumberResponse.class}, JoinByMeetingNumberResponse.class)) {
                return (JoinByMeetingNumberResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17822, new Class[]{JoinByMeetingNumberResponse.class}, JoinByMeetingNumberResponse.class);
            }
            // Starts from a full copy, redacts info through VideoChatInfo's own adapter, and drops
            // all unknown fields before building.
            Builder builder = value.newResponseBuilder();
            if (builder.info != null) {
                builder.info = (VideoChatInfo) VideoChatInfo.ADAPTER.redact(builder.info);
            }
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
