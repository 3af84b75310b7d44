/*
 * Defines an immutable protobuf message on the Wire runtime that carries a meeting id string (tag
 * 1) and a VideoChatSettings value (tag 2), both marked required, plus any unrecognized fields
 * kept as raw bytes. Instances come either from the Builder, whose buildRequest rejects a missing
 * field, or from ADAPTER, whose decode loop fills a Builder tag by tag and then calls
 * buildRequest. ADAPTER also sizes, writes and redacts messages, and its size and write steps must
 * cover the same fields with the same tags. Nearly every method first asks MossProxy whether a
 * replacement body is registered under its numeric id and, if so, returns that result instead.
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

public final class HostChangeSettingsRequest extends Message {
    /**
     * Passed to each MossProxy.iS and MossProxy.aD call in this class; the nested adapter and
     * builder each declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<HostChangeSettingsRequest> ADAPTER;
    /**
     * Empty-string default for meeting_id; readRequest seeds its builder with the same empty value
     * before reading any tags.
     */
    public static final String DEFAULT_MEETING_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1, written with the STRING adapter and marked required, so buildRequest throws if it is
     * still null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String meeting_id;
    /**
     * Tag 2, a nested message written with VideoChatSettings.ADAPTER and also required.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatSettings#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final VideoChatSettings meeting_settings;

    /**
     * Wire's generic builder entry point; it delegates to toBuilder unless redirected.
     */
    public Message.Builder newBuilder() {
        // Pattern used throughout: when MossProxy.iS returns true for this method id (17387 here),
        // the value from MossProxy.aD with the same arguments is returned and the body below is
        // skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17387, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17387, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    static {
        // ADAPTER is assigned in the static initializer, so it is set before any constructor
        // passes it to super.
        ProtoAdapter_HostChangeSettingsRequest protoAdapter_HostChangeSettingsRequest = new ProtoAdapter_HostChangeSettingsRequest();
        ADAPTER = protoAdapter_HostChangeSettingsRequest;
    }

    public HostChangeSettingsRequest(String str, VideoChatSettings videoChatSettings) {
        // Messages made through this constructor carry no unknown fields.
        this(str, videoChatSettings, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given without null checks; only buildRequest enforces the required
     * fields.
     */
    public HostChangeSettingsRequest(String str, VideoChatSettings videoChatSettings, ByteString byteString) {
        super(ADAPTER, byteString);
        this.meeting_id = str;
        this.meeting_settings = videoChatSettings;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17383, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17383, new Class[0], Builder.class);
        }
        // Copies both fields and the unknown-field bytes, so calling buildRequest on an unchanged
        // builder yields an equal message.
        Builder builder = new Builder();
        builder.meetingId = this.meeting_id;
        builder.meetingSettings = this.meeting_settings;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17384, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17384, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof HostChangeSettingsRequest)) {
                return false;
            }
            HostChangeSettingsRequest hostChangeSettingsRequest = (HostChangeSettingsRequest) obj;
            // Unknown fields take part in equality, so two requests with the same id and settings
            // but different unrecognized bytes are not equal; the field comparisons call equals on
            // meeting_id and meeting_settings directly and expect both to be non-null.
            if (unknownFields().equals(hostChangeSettingsRequest.unknownFields()) && this.meeting_id.equals(hostChangeSettingsRequest.meeting_id) && this.meeting_settings.equals(hostChangeSettingsRequest.meeting_settings)) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17385, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17385, new Class[0], Integer.TYPE)).intValue();
        }
        // this.hashCode is the cache field inherited from Message; 0 means not yet computed, so a
        // hash that happens to be 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds unknown fields, then meeting_id, then meeting_settings with multiplier 37, i.e.
        // ((u*37)+m)*37+s.
        int hashCode = (((unknownFields().hashCode() * 37) + this.meeting_id.hashCode()) * 37) + this.meeting_settings.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17386, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17386, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each field is appended with a leading comma, and the first two characters are then
        // replaced by the class prefix, so id abc gives HostChangeSettingsRequest{meeting_id=abc,
        // meeting_settings=...}.
        sb.append(", meeting_id=");
        sb.append(this.meeting_id);
        sb.append(", meeting_settings=");
        sb.append(this.meeting_settings);
        StringBuilder replace = sb.replace(0, 2, "HostChangeSettingsRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Length-delimited adapter that converts between HostChangeSettingsRequest and wire bytes; its
     * encodedSize, encode, decode and redact overrides forward to the matching measure, write,
     * read and redact methods.
     */
    public static final class ProtoAdapter_HostChangeSettingsRequest extends ProtoAdapter<HostChangeSettingsRequest> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_HostChangeSettingsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, HostChangeSettingsRequest.class);
        }

        public int measureRequest(HostChangeSettingsRequest hostChangeSettingsRequest) {
            if (MossProxy.iS(new Object[]{hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17390, new Class[]{HostChangeSettingsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17390, new Class[]{HostChangeSettingsRequest.class}, Integer.TYPE)).intValue();
            }
            // Size is the tag-1 string plus the tag-2 nested message, each including its tag, plus
            // the raw unknown bytes; it must match exactly what writeRequest emits.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, hostChangeSettingsRequest.meeting_id) + VideoChatSettings.ADAPTER.encodedSizeWithTag(2, hostChangeSettingsRequest.meeting_settings) + hostChangeSettingsRequest.unknownFields().size();
        }

        public void writeRequest(ProtoWriter protoWriter, HostChangeSettingsRequest hostChangeSettingsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17391, new Class[]{ProtoWriter.class, HostChangeSettingsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17391, new Class[]{ProtoWriter.class, HostChangeSettingsRequest.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order, and unknown fields are appended raw after them so
            // they survive a decode-then-encode round trip.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, hostChangeSettingsRequest.meeting_id);
            VideoChatSettings.ADAPTER.encodeWithTag(protoWriter, 2, hostChangeSettingsRequest.meeting_settings);
            protoWriter.writeBytes(hostChangeSettingsRequest.unknownFields());
        }

        public HostChangeSettingsRequest readRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17392, new Class[]{ProtoReader.class}, HostChangeSettingsRequest.class)) {
                return (HostChangeSettingsRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17392, new Class[]{ProtoReader.class}, HostChangeSettingsRequest.class);
            }
            Builder builder = new Builder();
            // Seeding meeting_id with an empty string lets a payload without tag 1 still build,
            // while a payload without tag 2 leaves meetingSettings null, so buildRequest throws.
            builder.setMeetingId("");
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message; a tag seen twice overwrites the
                // earlier value, so the last occurrence wins.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        // Any tag other than 1 or 2 is decoded with the raw adapter for its wire
                        // encoding and kept as an unknown field.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setMeetingSettings(VideoChatSettings.ADAPTER.decode(protoReader));
                    }
                } else {
                    builder.setMeetingId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public HostChangeSettingsRequest redactRequest(HostChangeSettingsRequest hostChangeSettingsRequest) {
            if (MossProxy.iS(new Object[]{hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17393, new Class[]{HostChangeSettingsRequest.class}, HostChangeSettingsRequest.class)) {
                return (HostChangeSettingsRequest) MossProxy.aD(new Object[]{hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17393, new Class[]{HostChangeSettingsRequest.class}, HostChangeSettingsRequest.class);
            }
            // Redaction keeps meeting_id, passes meeting_settings through
            // VideoChatSettings.ADAPTER.redact and drops all unknown fields.
            Builder builder = hostChangeSettingsRequest.toBuilder();
            builder.meetingSettings = VideoChatSettings.ADAPTER.redact(builder.meetingSettings);
            builder.clearUnknownFields();
            return builder.buildRequest();
        }

        public int encodedSize(HostChangeSettingsRequest hostChangeSettingsRequest) {
            if (MossProxy.iS(new Object[]{hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17396, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17396, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return measureRequest(hostChangeSettingsRequest);
        }

        public void encode(ProtoWriter protoWriter, HostChangeSettingsRequest hostChangeSettingsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17395, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17395, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeRequest(protoWriter, hostChangeSettingsRequest);
        }

        public HostChangeSettingsRequest decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17394, new Class[]{ProtoReader.class}, Object.class)) {
                return (HostChangeSettingsRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17394, new Class[]{ProtoReader.class}, Object.class);
            }
            return readRequest(protoReader);
        }

        public HostChangeSettingsRequest redact(HostChangeSettingsRequest hostChangeSettingsRequest) {
            if (MossProxy.iS(new Object[]{hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17397, new Class[]{Object.class}, Object.class)) {
                return (HostChangeSettingsRequest) MossProxy.aD(new Object[]{hostChangeSettingsRequest}, this, changeQuickRedirect, false, 17397, new Class[]{Object.class}, Object.class);
            }
            return redactRequest(hostChangeSettingsRequest);
        }
    }

    /**
     * Mutable builder with public fields; the setters return this for chaining and accept null,
     * leaving the check to buildRequest.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String meetingId;
        public VideoChatSettings meetingSettings;

        // Lets the Moss proxy reach super.buildUnknownFields()
        private Object proxySuper(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public Builder setMeetingId(String str) {
            this.meetingId = str;
            return this;
        }

        public Builder setMeetingSettings(VideoChatSettings videoChatSettings) {
            this.meetingSettings = videoChatSettings;
            return this;
        }

        public HostChangeSettingsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17388, new Class[0], HostChangeSettingsRequest.class)) {
                return (HostChangeSettingsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17388, new Class[0], HostChangeSettingsRequest.class);
            }
            String str = this.meetingId;
            // Both fields must be set; otherwise Internal.missingRequiredFields builds the
            // exception from the value and name pairs, naming only the null ones, for example just
            // meeting_settings when the id is set.
            if (str == null || this.meetingSettings == null) {
                throw Internal.missingRequiredFields(new Object[]{this.meetingId, "meeting_id", this.meetingSettings, "meeting_settings"});
            }
            // super.buildUnknownFields packages the unknown fields collected so far into the
            // ByteString that the message keeps.
            return new HostChangeSettingsRequest(str, this.meetingSettings, super.buildUnknownFields());
        }

        /**
         * Generic build required by Message.Builder; it returns the same result as buildRequest.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17389, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17389, new Class[0], Message.class);
            }
            return buildRequest();
        }
    }
}
