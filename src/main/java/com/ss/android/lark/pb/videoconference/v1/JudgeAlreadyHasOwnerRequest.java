/*
 * Models a request carrying one required string, meeting_id, at tag 1, plus any unknown fields
 * kept as raw bytes. The Builder collects meeting_id and unknown fields and refuses to build while
 * meeting_id is null. ProtoAdapter_JudgeAlreadyHasOwnerRequest decodes by presetting meeting_id to
 * the empty string, reading tag 1 into it and storing other tags as unknown fields. It encodes tag
 * 1 followed by the retained bytes. Most methods first check MossProxy.iS for a redirect of their
 * numeric id on changeQuickRedirect and return MossProxy.aD's result when one applies.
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

public final class JudgeAlreadyHasOwnerRequest extends Message {
    public static final ProtoAdapter<JudgeAlreadyHasOwnerRequest> ADAPTER = new ProtoAdapter_JudgeAlreadyHasOwnerRequest();
    /**
     * The same empty value that decodeRequest presets, so a decoded message without tag 1 carries
     * this meeting_id.
     */
    public static final String DEFAULT_MEETING_ID = "";
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * The REQUIRED label matches buildRequest, which refuses a null value; encodeRequest writes it
     * under tag 1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String meeting_id;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18033, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18033, new Class[0], Message.Builder.class);
        } else {
            return newBuilder_2();
        }
    }

    public JudgeAlreadyHasOwnerRequest(String str) {
        // ByteString.EMPTY means the instance carries no unknown fields.
        this(str, ByteString.EMPTY);
    }

    public JudgeAlreadyHasOwnerRequest(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.meeting_id = str;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18029, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18029, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Both meeting_id and the unknown fields are copied, so building the returned Builder
        // unchanged gives an equal message.
        builder.meetingId = this.meeting_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18030, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18030, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof JudgeAlreadyHasOwnerRequest)) {
                return false;
            }
            JudgeAlreadyHasOwnerRequest judgeAlreadyHasOwnerRequest = (JudgeAlreadyHasOwnerRequest) obj;
            // Equality needs both the unknown-field bytes and the meeting_id strings to match; a
            // differing unknown field alone makes two requests unequal.
            if (unknownFields().equals(judgeAlreadyHasOwnerRequest.unknownFields()) && this.meeting_id.equals(judgeAlreadyHasOwnerRequest.meeting_id)) {
                return true;
            }
            return false;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18031, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18031, new Class[0], Integer.TYPE)).intValue();
        }
        // Message keeps the hash in this field, and 0 means not yet computed, so a hash that
        // really works out to 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combined as unknown-field hash times 37 plus meeting_id hash; e.g. hashes 1 and 2 give
        // 39.
        int hashCode = (unknownFields().hashCode() * 37) + this.meeting_id.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18032, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18032, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The leading ", " is a placeholder that the replace below swaps for the prefix; e.g.
        // meeting_id "abc" gives JudgeAlreadyHasOwnerRequest{meeting_id=abc}.
        sb.append(", meeting_id=");
        sb.append(this.meeting_id);
        sb.replace(0, 2, "JudgeAlreadyHasOwnerRequest{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Stays null until set; buildRequest refuses to build while it is null.
         */
        public String meetingId;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18035, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18035, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public Builder setMeetingId(String str) {
            // Returns this so that calls can be chained; storing null here makes a later build
            // fail.
            this.meetingId = str;
            return this;
        }

        public JudgeAlreadyHasOwnerRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18034, new Class[0], JudgeAlreadyHasOwnerRequest.class)) {
                return (JudgeAlreadyHasOwnerRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18034, new Class[0], JudgeAlreadyHasOwnerRequest.class);
            }
            String str = this.meetingId;
            // A null meetingId goes to Internal.missingRequiredFields, which gets value/name pairs
            // and builds the exception thrown naming meeting_id; e.g. new Builder().build()
            // throws.
            if (str != null) {
                return new JudgeAlreadyHasOwnerRequest(str, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(new Object[]{str, "meeting_id"});
        }

        /**
         * Returns null for any name whose hash differs from the one constant it accepts; otherwise
         * it returns the superclass's buildUnknownFields result.
         */
        private Object proxySuper84b1(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_JudgeAlreadyHasOwnerRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18040, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18040, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18041, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18041, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(protoWriter, (JudgeAlreadyHasOwnerRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18042, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18042, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((JudgeAlreadyHasOwnerRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18043, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18043, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((JudgeAlreadyHasOwnerRequest) obj);
        }

        ProtoAdapter_JudgeAlreadyHasOwnerRequest() {
            // LENGTH_DELIMITED is the wire type used when this request is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, JudgeAlreadyHasOwnerRequest.class);
        }

        public int encodedSizeOf(JudgeAlreadyHasOwnerRequest judgeAlreadyHasOwnerRequest) {
            if (MossProxy.iS(new Object[]{judgeAlreadyHasOwnerRequest}, this, changeQuickRedirect, false, 18036, new Class[]{JudgeAlreadyHasOwnerRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{judgeAlreadyHasOwnerRequest}, this, changeQuickRedirect, false, 18036, new Class[]{JudgeAlreadyHasOwnerRequest.class}, Integer.TYPE)).intValue();
            }
            // Counts the tag key, the length varint and the UTF-8 bytes of meeting_id, then adds
            // the unknown-field bytes; e.g. "abc" with no unknown fields gives 1 + 1 + 3 = 5.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, judgeAlreadyHasOwnerRequest.meeting_id) + judgeAlreadyHasOwnerRequest.unknownFields().size();
            return encodedSizeWithTag;
        }

        public void encodeRequest(ProtoWriter protoWriter, JudgeAlreadyHasOwnerRequest judgeAlreadyHasOwnerRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, judgeAlreadyHasOwnerRequest}, this, changeQuickRedirect, false, 18037, new Class[]{ProtoWriter.class, JudgeAlreadyHasOwnerRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, judgeAlreadyHasOwnerRequest}, this, changeQuickRedirect, false, 18037, new Class[]{ProtoWriter.class, JudgeAlreadyHasOwnerRequest.class}, Void.TYPE);
                return;
            }
            // Tag 1 is written first, then the retained unknown bytes; this has to total what
            // encodedSizeOf reports.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, judgeAlreadyHasOwnerRequest.meeting_id);
            protoWriter.writeBytes(judgeAlreadyHasOwnerRequest.unknownFields());
        }

        public JudgeAlreadyHasOwnerRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18038, new Class[]{ProtoReader.class}, JudgeAlreadyHasOwnerRequest.class)) {
                return (JudgeAlreadyHasOwnerRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18038, new Class[]{ProtoReader.class}, JudgeAlreadyHasOwnerRequest.class);
            }
            Builder builder = new Builder();
            // Presetting the empty string lets input without tag 1 still build rather than fail
            // the required-field check.
            builder.setMeetingId("");
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 appears more than once, each read overwrites the previous one, so
                    // the last value wins.
                    builder.setMeetingId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public JudgeAlreadyHasOwnerRequest redactRequest(JudgeAlreadyHasOwnerRequest judgeAlreadyHasOwnerRequest) {
            if (MossProxy.iS(new Object[]{judgeAlreadyHasOwnerRequest}, this, changeQuickRedirect, false, 18039, new Class[]{JudgeAlreadyHasOwnerRequest.class}, JudgeAlreadyHasOwnerRequest.class)) {
                return (JudgeAlreadyHasOwnerRequest) MossProxy.aD(new Object[]{judgeAlreadyHasOwnerRequest}, this, changeQuickRedirect, false, 18039, new Class[]{JudgeAlreadyHasOwnerRequest.class}, JudgeAlreadyHasOwnerRequest.class);
            }
            // Redaction keeps meeting_id, which carries no redacted marking, and clears only the
            // unknown fields; buildRequest still throws if meeting_id is null.
            Builder newBuilder_2 = judgeAlreadyHasOwnerRequest.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }
    }
}
