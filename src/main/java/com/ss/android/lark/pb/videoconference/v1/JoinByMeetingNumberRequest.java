/*
 * Models a request to join a video meeting by its meeting number as an immutable Wire protobuf
 * message. It has three fields: a required meeting number string (tag 1), optional participant
 * settings (tag 2) and an optional force flag (tag 3). The nested Builder collects values, and
 * buildRequest turns them into a message, refusing a null meeting number. The nested adapter
 * sizes, encodes, decodes and redacts messages; decoding feeds each tag it reads into a Builder,
 * and unrecognised tags are kept as unknown fields so they are written back out on re-encode. Most
 * methods first call MossProxy.iS and, when it returns true, return the result of MossProxy.aD
 * instead of running their own body.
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
 * @Description:  通过会议号加入视频会议的请求
 */
public final class JoinByMeetingNumberRequest extends Message {
    /**
     * Passed as an argument to each MossProxy.iS and MossProxy.aD call in the outer class, which
     * only reads it and never assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * This single adapter instance is handed to the Message super constructor, so encoding and
     * decoding of every instance go through ProtoAdapter_JoinByMeetingNumberRequest.
     */
    public static final ProtoAdapter<JoinByMeetingNumberRequest> ADAPTER = new ProtoAdapter_JoinByMeetingNumberRequest();

    private static final long serialVersionUID = 0L;

    /**
     * This is the same value decodeRequest seeds into its builder before reading, so a payload
     * without tag 1 decodes with an empty meeting number rather than failing the required-field
     * check.
     */
    public static final String DEFAULT_MEETING_NUMBER = "";

    /**
     * This matches the value decodeRequest seeds before reading, so a decoded message without tag
     * 3 has force false rather than null.
     */
    public static final Boolean DEFAULT_FORCE = false;

    /**
     * 会议号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String meeting_number;

    /**
     * 参会人员设置
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantSettings#ADAPTER",
            tag = 2
    )
    @Nullable
    public final ParticipantSettings participant_settings;

    /**
     * 是否强制加入视频会议
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean force;

    /**
     * Convenience form for messages built in code, with no unknown fields attached.
     */
    public JoinByMeetingNumberRequest(String meeting_number, @Nullable ParticipantSettings participant_settings, Boolean force) {
        this(meeting_number, participant_settings, force, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, without null checks. Only Builder.buildRequest enforces a
     * non-null meeting number, and equals and hashCode dereference meeting_number directly, so
     * callers of this constructor must pass a non-null value.
     */
    public JoinByMeetingNumberRequest(String meeting_number, @Nullable ParticipantSettings participant_settings, Boolean force, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meeting_number = meeting_number;
        this.participant_settings = participant_settings;
        this.force = force;
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true, the value from MossProxy.aD replaces the normal result;
        // the same guard opens the other overridden and typed methods below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17801, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17801, new Class[0], Message.Builder.class);
        }
        return newRequestBuilder();
    }

    /**
     * Copies all three fields and the unknown fields into a fresh Builder, so building the copy
     * unchanged gives an equal message. redactRequest starts from this copy.
     */
    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17797, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17797, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.meetingNumber = meeting_number;
        builder.participantSettings = participant_settings;
        builder.force = force;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 17798, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 17798, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof JoinByMeetingNumberRequest)) {
                return false;
            }
            JoinByMeetingNumberRequest o = (JoinByMeetingNumberRequest) other;
            // Unknown fields count toward equality, so two messages that differ only in an
            // unrecognised tag are not equal. meeting_number uses plain equals because it is
            // expected to be non-null, while the nullable fields go through Internal.equals.
            if (!unknownFields().equals(o.unknownFields()) || !meeting_number.equals(o.meeting_number) || !Internal.equals(participant_settings, o.participant_settings) || !Internal.equals(force, o.force)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17799, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17799, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose real hash is 0 is therefore recomputed on every call, which gives the same
        // answer each time.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the fields in declaration order with multiplier 37: ((unknown*37 + meeting)*37 +
        // settings)*37 + force, where a null settings or force adds 0.
        int i2 = (((unknownFields().hashCode() * 37) + this.meeting_number.hashCode()) * 37) + (this.participant_settings != null ? this.participant_settings.hashCode() : 0);
        int i3 = this.force != null ? this.force.hashCode() : 0;
        int i4 = (37 * i2) + i3;
        this.hashCode = i4;
        return i4;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17800, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17800, new Class[0], String.class);
        }
        // Each part is appended with a leading ", ", then the first two characters are replaced by
        // the class name and a brace. For example, meeting number 123 with force true and no
        // settings gives JoinByMeetingNumberRequest{meeting_number=123, force=true}.
        StringBuilder sb = new StringBuilder();
        sb.append(", meeting_number=");
        sb.append(this.meeting_number);
        if (this.participant_settings != null) {
            sb.append(", participant_settings=");
            sb.append(this.participant_settings);
        }
        if (this.force != null) {
            sb.append(", force=");
            sb.append(this.force);
        }
        return sb.replace(0, 2, "JoinByMeetingNumberRequest{").append('}').toString();
    }

    /**
     * The untyped ProtoAdapter overrides cast their argument and delegate to the typed sizeOf,
     * encodeRequest, decodeRequest and redactRequest.
     */
    public static final class ProtoAdapter_JoinByMeetingNumberRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_JoinByMeetingNumberRequest() {
            // LENGTH_DELIMITED means that, when nested in another message, this message is written
            // as a length prefix followed by its field bytes.
            super(FieldEncoding.LENGTH_DELIMITED, JoinByMeetingNumberRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17808, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17808, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17809, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17809, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(writer, (JoinByMeetingNumberRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17810, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17810, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((JoinByMeetingNumberRequest) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17811, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17811, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((JoinByMeetingNumberRequest) value);
        }

        /**
         * The size is the tagged size of each present field plus the raw unknown-field bytes. It
         * must mirror encodeRequest field for field, or the length written for a nested message
         * will not match the bytes that follow.
         */
        public int sizeOf(JoinByMeetingNumberRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17804, new Class[]{JoinByMeetingNumberRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17804, new Class[]{JoinByMeetingNumberRequest.class}, Integer.TYPE)).intValue();
            }
            int i = ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_number);
            int i2 = value.participant_settings != null ? ParticipantSettings.ADAPTER.encodedSizeWithTag(2, value.participant_settings) : 0;
            int i3 = value.force != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.force) : 0;
            return i + i2 + i3 + value.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter writer, JoinByMeetingNumberRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17805, new Class[]{ProtoWriter.class, JoinByMeetingNumberRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17805, new Class[]{ProtoWriter.class, JoinByMeetingNumberRequest.class}, Void.TYPE);
                return;
            }
            // The required meeting number is written without a null check; the optional fields are
            // skipped when null, and the unknown fields go last as raw bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_number);
            if (value.participant_settings != null) {
                ParticipantSettings.ADAPTER.encodeWithTag(writer, 2, value.participant_settings);
            }
            if (value.force != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.force);
            }
            writer.writeBytes(value.unknownFields());
        }

        public JoinByMeetingNumberRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17806, new Class[]{ProtoReader.class}, JoinByMeetingNumberRequest.class)) {
                return (JoinByMeetingNumberRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17806, new Class[]{ProtoReader.class}, JoinByMeetingNumberRequest.class);
            }
            // Seeding an empty meeting number and force false means a payload lacking tag 1 or tag
            // 3 still builds with those defaults, while participantSettings stays null when tag 2
            // is absent.
            Builder builder = new Builder();
            builder.setMeetingNumber("");
            builder.setForce(false);
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds. nextTag returns -1 once those bytes are used up, which ends the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    // A repeated tag simply overwrites the builder field, so the last value read
                    // wins.
                    switch (tag) {
                        case 2:
                            builder.setParticipantSettings((ParticipantSettings) ParticipantSettings.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.setForce((Boolean) ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with its wire encoding's raw adapter and
                            // kept as an unknown field, so it survives a decode and re-encode.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    builder.setMeetingNumber((String) ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Starts from a full copy, redacts nested participant settings through that type's own
         * adapter, and drops all unknown fields. The meeting number and force are kept as they
         * are.
         */
        public JoinByMeetingNumberRequest redactRequest(JoinByMeetingNumberRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17807, new Class[]{JoinByMeetingNumberRequest.class}, JoinByMeetingNumberRequest.class)) {
                return (JoinByMeetingNumberRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17807, new Class[]{JoinByMeetingNumberRequest.class}, JoinByMeetingNumberRequest.class);
            }
            Builder builder = value.newRequestBuilder();
            if (builder.participantSettings != null) {
                builder.participantSettings = (ParticipantSettings) ParticipantSettings.ADAPTER.redact(builder.participantSettings);
            }
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    /**
     * A mutable, unsynchronised collector. Its public fields are written directly by
     * newRequestBuilder and read by redactRequest, and each setter returns this so calls can be
     * chained.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public Boolean force;
        public String meetingNumber;
        public ParticipantSettings participantSettings;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17803, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17803, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public Builder setMeetingNumber(String meeting_number) {
            this.meetingNumber = meeting_number;
            return this;
        }

        public Builder setParticipantSettings(ParticipantSettings participant_settings) {
            this.participantSettings = participant_settings;
            return this;
        }

        public Builder setForce(Boolean force) {
            this.force = force;
            return this;
        }

        /**
         * Used by build and by decodeRequest. A null meetingNumber throws through
         * Internal.missingRequiredFields instead of building, while participantSettings and force
         * may stay null.
         */
        public JoinByMeetingNumberRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17802, new Class[0], JoinByMeetingNumberRequest.class)) {
                return (JoinByMeetingNumberRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17802, new Class[0], JoinByMeetingNumberRequest.class);
            } else if (this.meetingNumber != null) {
                return new JoinByMeetingNumberRequest(this.meetingNumber, this.participantSettings, this.force, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.meetingNumber, "meeting_number");
            }
        }

        // 名称哈希匹配时转发到父类的 buildUnknownFields()，否则返回 null
        private Object proxySuper(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
