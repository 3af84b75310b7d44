/*
 * Defines a Wire protobuf request with five fields, tagged 1 to 5: a meeting id, a room id, a
 * quality rating and two lists of string keys. The first three are required.
 * ProtoAdapter_SubmitFeedbacksRequest decodes bytes into a Builder, and buildRequest checks the
 * required fields before creating an instance with immutable lists. Encoding writes the fields in
 * tag order and then appends unknown fields, so tags this class does not know survive a round
 * trip. newTypedBuilder turns an instance back into a mutable Builder. As elsewhere, a true result
 * from MossProxy.iS makes a call return MossProxy.aD's value and skip the body.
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

public final class SubmitFeedbacksRequest extends Message {
    public static final ProtoAdapter<SubmitFeedbacksRequest> ADAPTER = new ProtoAdapter_SubmitFeedbacksRequest();
    /**
     * These defaults match the values decodeMessage presets before reading, so a field missing
     * from the wire ends up with them.
     */
    public static final String DEFAULT_MEETING_ID = "";
    public static final Quality DEFAULT_QUALITY = Quality.Unknown;
    public static final String DEFAULT_ROOM_ID = "";
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Marked required, and buildRequest refuses a null value here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String meeting_id;
    /**
     * Repeated: each tag 4 entry on the wire appends one element in order, and an empty list
     * writes nothing.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 4)
    public final List<String> av_keys;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String room_id;
    /**
     * Decoded numbers with no Quality constant are not stored here; decodeMessage keeps them as
     * unknown fields instead.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SubmitFeedbacksRequest$Quality#ADAPTER", label = WireField.Label.REQUIRED, tag = 3)
    public final Quality quality;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 5)
    public final List<String> share_content_keys;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22282, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22282, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public SubmitFeedbacksRequest(String meetingId, String roomId, Quality quality, List<String> avKeys, List<String> shareContentKeys) {
        this(meetingId, roomId, quality, avKeys, shareContentKeys, ByteString.EMPTY);
    }

    public SubmitFeedbacksRequest(String meetingId, String roomId, Quality quality, List<String> avKeys, List<String> shareContentKeys, ByteString byteString) {
        super(ADAPTER, byteString);
        this.meeting_id = meetingId;
        this.room_id = roomId;
        this.quality = quality;
        // Lists are stored as immutable copies, so later changes to the caller's or a builder's
        // list do not reach the message.
        this.av_keys = Internal.immutableCopyOf("av_keys", avKeys);
        this.share_content_keys = Internal.immutableCopyOf("share_content_keys", shareContentKeys);
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22278, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22278, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.meetingId = this.meeting_id;
        builder.roomId = this.room_id;
        builder.quality = this.quality;
        // Mutable copies, so adding keys to the builder leaves this instance unchanged.
        builder.avKeys = Internal.copyOf("av_keys", this.av_keys);
        builder.shareContentKeys = Internal.copyOf("share_content_keys", this.share_content_keys);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22279, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22279, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SubmitFeedbacksRequest)) {
                return false;
            }
            SubmitFeedbacksRequest submitFeedbacksRequest = (SubmitFeedbacksRequest) obj;
            // All five fields and the unknown fields must match. List equality is ordered, so [a,
            // b] and [b, a] differ.
            if (unknownFields().equals(submitFeedbacksRequest.unknownFields()) && this.meeting_id.equals(submitFeedbacksRequest.meeting_id) && this.room_id.equals(submitFeedbacksRequest.room_id) && this.quality.equals(submitFeedbacksRequest.quality) && this.av_keys.equals(submitFeedbacksRequest.av_keys) && this.share_content_keys.equals(submitFeedbacksRequest.share_content_keys)) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22280, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22280, new Class[0], Integer.TYPE)).intValue();
        }
        // hashCode is the cached value inherited from Message, where 0 means not yet computed. A
        // result that happens to be 0 is therefore recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the six parts with multiplier 37 in a fixed order: for parts u, m, r, q, a, s it
        // computes ((((u*37+m)*37+r)*37+q)*37+a)*37+s. Int overflow wraps silently.
        int result = (((((((((unknownFields().hashCode() * 37) + this.meeting_id.hashCode()) * 37) + this.room_id.hashCode()) * 37) + this.quality.hashCode()) * 37) + this.av_keys.hashCode()) * 37) + this.share_content_keys.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22281, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22281, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Every part starts with a comma and space; the first two characters are replaced by the
        // prefix further down.
        sb.append(", meeting_id=");
        sb.append(this.meeting_id);
        sb.append(", room_id=");
        sb.append(this.room_id);
        sb.append(", quality=");
        sb.append(this.quality);
        // Empty lists are left out of the text.
        if (!this.av_keys.isEmpty()) {
            sb.append(", av_keys=");
            sb.append(this.av_keys);
        }
        if (!this.share_content_keys.isEmpty()) {
            sb.append(", share_content_keys=");
            sb.append(this.share_content_keys);
        }
        // Swaps the leading comma and space for the class name. For example, meeting_id m1,
        // room_id r1, quality Good and empty lists print as SubmitFeedbacksRequest{meeting_id=m1,
        // room_id=r1, quality=Good}.
        sb.replace(0, 2, "SubmitFeedbacksRequest{");
        sb.append('}');
        return sb.toString();
    }

    public enum Quality implements WireEnum {
        Unknown(0),
        Good(1),
        Bad(2);

        public static IMoss changeQuickRedirect;
        /**
         * Reads and writes the enum as its number. decodeMessage catches
         * EnumConstantNotFoundException from it for numbers that have no constant.
         */
        public static final ProtoAdapter<Quality> ADAPTER = ProtoAdapter.newEnumAdapter(Quality.class);
        private final int value;

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        private Quality(int i) {
            this.value = i;
        }

        /**
         * Maps a wire number back to its constant. Any number other than 0, 1 or 2, such as 3 or
         * -1, gives null.
         */
        public static Quality fromValue(int i) {
            if (i == 0) {
                return Unknown;
            }
            if (i == 1) {
                return Good;
            }
            if (i != 2) {
                return null;
            }
            return Bad;
        }
    }

    /**
     * The untyped overrides cast and route to the typed methods, so an object of another class
     * fails with ClassCastException.
     */
    public static final class ProtoAdapter_SubmitFeedbacksRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22291, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22291, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22292, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22292, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (SubmitFeedbacksRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22293, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22293, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((SubmitFeedbacksRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22294, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22294, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((SubmitFeedbacksRequest) obj);
        }

        ProtoAdapter_SubmitFeedbacksRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SubmitFeedbacksRequest.class);
        }

        public int encodedSizeOf(SubmitFeedbacksRequest submitFeedbacksRequest) {
            if (MossProxy.iS(new Object[]{submitFeedbacksRequest}, this, changeQuickRedirect, false, 22287, new Class[]{SubmitFeedbacksRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{submitFeedbacksRequest}, this, changeQuickRedirect, false, 22287, new Class[]{SubmitFeedbacksRequest.class}, Integer.TYPE)).intValue();
            }
            // Must add up to exactly the bytes encodeMessage writes, because nesting prefixes this
            // message with its length. For example, meeting_id m1 takes 1 tag byte, 1 length byte
            // and 2 data bytes, 4 in total.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, submitFeedbacksRequest.meeting_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, submitFeedbacksRequest.room_id) + Quality.ADAPTER.encodedSizeWithTag(3, submitFeedbacksRequest.quality) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, submitFeedbacksRequest.av_keys) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, submitFeedbacksRequest.share_content_keys) + submitFeedbacksRequest.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, SubmitFeedbacksRequest submitFeedbacksRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, submitFeedbacksRequest}, this, changeQuickRedirect, false, 22288, new Class[]{ProtoWriter.class, SubmitFeedbacksRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, submitFeedbacksRequest}, this, changeQuickRedirect, false, 22288, new Class[]{ProtoWriter.class, SubmitFeedbacksRequest.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order, with unknown fields last.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, submitFeedbacksRequest.meeting_id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, submitFeedbacksRequest.room_id);
            Quality.ADAPTER.encodeWithTag(protoWriter, 3, submitFeedbacksRequest.quality);
            // Repeated strings are written as one tagged entry per element.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 4, submitFeedbacksRequest.av_keys);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 5, submitFeedbacksRequest.share_content_keys);
            protoWriter.writeBytes(submitFeedbacksRequest.unknownFields());
        }

        public SubmitFeedbacksRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22289, new Class[]{ProtoReader.class}, SubmitFeedbacksRequest.class)) {
                return (SubmitFeedbacksRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22289, new Class[]{ProtoReader.class}, SubmitFeedbacksRequest.class);
            }
            Builder builder = new Builder();
            // These presets give absent required fields their defaults, so buildRequest does not
            // throw for a message that omits them.
            builder.meetingId = "";
            builder.roomId = "";
            builder.quality = Quality.Unknown;
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag == 1) {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    builder.meetingId = ProtoAdapter.STRING.decode(protoReader);
                } else if (tag == 2) {
                    builder.roomId = ProtoAdapter.STRING.decode(protoReader);
                } else if (tag == 3) {
                    // A number with no Quality constant leaves quality at its preset or earlier
                    // value and is kept as an unknown varint field on tag 3. For example, value 7
                    // yields quality Unknown plus unknown field 3=7, which encodeMessage writes
                    // again after the known fields.
                    try {
                        builder.quality = Quality.ADAPTER.decode(protoReader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                } else if (tag == 4) {
                    // Each occurrence appends in wire order, and duplicates are kept.
                    builder.avKeys.add(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 5) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.shareContentKeys.add(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public SubmitFeedbacksRequest redactMessage(SubmitFeedbacksRequest submitFeedbacksRequest) {
            if (MossProxy.iS(new Object[]{submitFeedbacksRequest}, this, changeQuickRedirect, false, 22290, new Class[]{SubmitFeedbacksRequest.class}, SubmitFeedbacksRequest.class)) {
                return (SubmitFeedbacksRequest) MossProxy.aD(new Object[]{submitFeedbacksRequest}, this, changeQuickRedirect, false, 22290, new Class[]{SubmitFeedbacksRequest.class}, SubmitFeedbacksRequest.class);
            }
            Builder newBuilder = submitFeedbacksRequest.newTypedBuilder();
            // Only unknown fields are dropped; the five declared fields stay as they are.
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Null until set. buildRequest requires meetingId, roomId and quality.
         */
        public String meetingId;
        public Quality quality;
        public String roomId;
        /**
         * Both lists start empty and mutable. With no setter for them, callers and decodeMessage
         * add to these lists directly.
         */
        public List<String> avKeys = Internal.newMutableList();
        public List<String> shareContentKeys = Internal.newMutableList();

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22286, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22286, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public Builder setMeetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setQuality(Quality quality) {
            this.quality = quality;
            return this;
        }

        public SubmitFeedbacksRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22285, new Class[0], SubmitFeedbacksRequest.class)) {
                return (SubmitFeedbacksRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22285, new Class[0], SubmitFeedbacksRequest.class);
            }
            String meetingId = this.meetingId;
            // Checks meetingId, then roomId, then quality; any null leads to the throw below.
            if (meetingId != null) {
                String roomId = this.roomId;
                if (roomId != null) {
                    Quality quality = this.quality;
                    if (quality != null) {
                        return new SubmitFeedbacksRequest(meetingId, roomId, quality, this.avKeys, this.shareContentKeys, super.buildUnknownFields());
                    }
                }
            }
            // Arguments are given as value and name pairs. For example, a builder with only
            // meetingId set reports room_id and quality as missing.
            throw Internal.missingRequiredFields(new Object[]{this.meetingId, "meeting_id", this.roomId, "room_id", this.quality, "quality"});
        }

        // Forwards a superclass call on behalf of a hot patch.
        private Object proxySuper(String s, Object[] os) {
            // Only one specific name string reaches buildUnknownFields; any other string returns
            // null.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
