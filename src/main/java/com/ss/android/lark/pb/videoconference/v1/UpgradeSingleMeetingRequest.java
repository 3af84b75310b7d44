/*
 * Defines an immutable Wire protocol buffer message with two required strings, meeting_id under
 * tag 1 and topic under tag 2, plus its Builder and its ProtoAdapter. Callers create instances
 * through Builder.buildRequest, which rejects a null field. ADAPTER writes tag 1, then tag 2, then
 * any retained unknown bytes, and decodes by filling a Builder tag by tag. newBuilder_2 and
 * redactRequest pass an instance through a Builder, so values and unknown fields travel both ways.
 * Most methods first call MossProxy.iS with their own fixed number and, when that returns true,
 * return MossProxy.aD's result instead of running the rest of their body.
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

public final class UpgradeSingleMeetingRequest extends Message {
    /**
     * Static hook object passed as an argument to each MossProxy call made by the outer class's
     * methods.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Every constructor hands this shared adapter to the superclass, so each instance encodes and
     * decodes through ProtoAdapter_UpgradeSingleMeetingRequest.
     */
    public static final ProtoAdapter<UpgradeSingleMeetingRequest> ADAPTER = new ProtoAdapter_UpgradeSingleMeetingRequest();
    public static final String DEFAULT_MEETING_ID = "";
    public static final String DEFAULT_TOPIC = "";
    private static final long serialVersionUID = 0;
    /**
     * The builder refuses to construct an instance while this is null, but the public constructors
     * accept any value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String meeting_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String topic;

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        /**
         * Both staging fields stay null until a setter or newBuilder_2 fills them, so buildRequest
         * throws unless each has been supplied.
         */
        public String meeting_id;

        public String topic;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22666, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22666, new Class[0], Message.class);
            }
            return buildRequest();
        }

        // Forwards to the superclass implementation selected by the name's hash code.
        private Object superBuildUnknownFields(String str, Object[] objArr) {
            // Only one name hash reaches the superclass call; every other name yields null, and
            // the argument array is never read.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Returns this builder so calls can be chained; null is accepted here and only rejected
         * later by buildRequest.
         */
        public Builder setMeetingId(String str) {
            this.meeting_id = str;
            return this;
        }

        public Builder setTopic(String str) {
            this.topic = str;
            return this;
        }

        /**
         * Attaches the unknown fields the builder has collected, through super.buildUnknownFields,
         * to the new instance. With meeting_id "m1" and topic null the check fails, and the code
         * throws what Internal.missingRequiredFields builds for the null name.
         */
        public UpgradeSingleMeetingRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22665, new Class[0], UpgradeSingleMeetingRequest.class)) {
                return (UpgradeSingleMeetingRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22665, new Class[0], UpgradeSingleMeetingRequest.class);
            } else if (this.meeting_id != null && this.topic != null) {
                return new UpgradeSingleMeetingRequest(this.meeting_id, this.topic, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.meeting_id, "meeting_id", this.topic, "topic");
            }
        }
    }

    public static final class ProtoAdapter_UpgradeSingleMeetingRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_UpgradeSingleMeetingRequest() {
            // Length-delimited encoding lets this message be nested as a field inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, UpgradeSingleMeetingRequest.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22671, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22671, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22672, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22672, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(protoWriter, (UpgradeSingleMeetingRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22673, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22673, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((UpgradeSingleMeetingRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22674, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22674, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((UpgradeSingleMeetingRequest) obj);
        }

        /**
         * Must stay in step with encodeRequest: it sums the same two tagged strings plus the raw
         * unknown-field bytes, so the size matches what encodeRequest emits.
         */
        public int encodedSizeOf(UpgradeSingleMeetingRequest upgradeSingleMeetingRequest) {
            if (MossProxy.iS(new Object[]{upgradeSingleMeetingRequest}, this, changeQuickRedirect, false, 22667, new Class[]{UpgradeSingleMeetingRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{upgradeSingleMeetingRequest}, this, changeQuickRedirect, false, 22667, new Class[]{UpgradeSingleMeetingRequest.class}, Integer.TYPE)).intValue();
            }
            return ProtoAdapter.STRING.encodedSizeWithTag(1, upgradeSingleMeetingRequest.meeting_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, upgradeSingleMeetingRequest.topic) + upgradeSingleMeetingRequest.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter protoWriter, UpgradeSingleMeetingRequest upgradeSingleMeetingRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, upgradeSingleMeetingRequest}, this, changeQuickRedirect, false, 22668, new Class[]{ProtoWriter.class, UpgradeSingleMeetingRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, upgradeSingleMeetingRequest}, this, changeQuickRedirect, false, 22668, new Class[]{ProtoWriter.class, UpgradeSingleMeetingRequest.class}, Void.TYPE);
                return;
            }
            // Fields go out in tag order with unknown bytes last, so extra tags read during
            // decoding are written back unchanged at the end.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, upgradeSingleMeetingRequest.meeting_id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, upgradeSingleMeetingRequest.topic);
            protoWriter.writeBytes(upgradeSingleMeetingRequest.unknownFields());
        }

        public UpgradeSingleMeetingRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22669, new Class[]{ProtoReader.class}, UpgradeSingleMeetingRequest.class)) {
                return (UpgradeSingleMeetingRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22669, new Class[]{ProtoReader.class}, UpgradeSingleMeetingRequest.class);
            }
            // Seeding both fields with empty strings lets a payload that omits tag 1 or tag 2 pass
            // buildRequest's null check; bytes holding only tag 2 "hi" decode to meeting_id "" and
            // topic "hi".
            Builder builder = new Builder();
            builder.setMeetingId("");
            builder.setTopic("");
            // The token from beginMessage must be passed to endMessage once nextTag reports -1,
            // closing this message's scope in the reader.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    if (tag != 2) {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored on the builder, so it ends up in unknownFields and is re-emitted
                        // by encodeRequest.
                        FieldEncoding encoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setTopic(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.setMeetingId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public UpgradeSingleMeetingRequest redactRequest(UpgradeSingleMeetingRequest upgradeSingleMeetingRequest) {
            if (MossProxy.iS(new Object[]{upgradeSingleMeetingRequest}, this, changeQuickRedirect, false, 22670, new Class[]{UpgradeSingleMeetingRequest.class}, UpgradeSingleMeetingRequest.class)) {
                return (UpgradeSingleMeetingRequest) MossProxy.aD(new Object[]{upgradeSingleMeetingRequest}, this, changeQuickRedirect, false, 22670, new Class[]{UpgradeSingleMeetingRequest.class}, UpgradeSingleMeetingRequest.class);
            }
            // Neither field is marked for redaction, so redacting only drops unknown fields while
            // both strings are copied unchanged.
            Builder newBuilder = upgradeSingleMeetingRequest.newBuilder_2();
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22664, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22664, new Class[0], Message.Builder.class);
        }
        // Returns the concrete Builder from newBuilder_2, typed as the generic Message.Builder.
        return newBuilder_2();
    }

    public UpgradeSingleMeetingRequest(String str, String str2) {
        // Instances made this way carry no unknown fields, so equals and hashCode depend only on
        // the two strings.
        this(str, str2, ByteString.EMPTY);
    }

    public UpgradeSingleMeetingRequest(String str, String str2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.meeting_id = str;
        this.topic = str2;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22660, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22660, new Class[0], Builder.class);
        }
        // The copy includes unknown fields, so building from the returned builder yields an equal
        // instance unless a setter changes something.
        Builder builder = new Builder();
        builder.meeting_id = this.meeting_id;
        builder.topic = this.topic;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22661, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22661, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof UpgradeSingleMeetingRequest)) {
                return false;
            }
            UpgradeSingleMeetingRequest upgradeSingleMeetingRequest = (UpgradeSingleMeetingRequest) obj;
            // Unknown fields take part in equality: two requests with the same meeting_id and
            // topic but different unknown bytes compare unequal.
            if (!unknownFields().equals(upgradeSingleMeetingRequest.unknownFields()) || !this.meeting_id.equals(upgradeSingleMeetingRequest.meeting_id) || !this.topic.equals(upgradeSingleMeetingRequest.topic)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22662, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22662, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
        // result that is itself zero is therefore recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the three parts with multiplier 37; unknown-field hash 0, meeting_id hash 1 and
        // topic hash 2 give (0*37+1)*37+2 = 39.
        int hashCode = (((unknownFields().hashCode() * 37) + this.meeting_id.hashCode()) * 37) + this.topic.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22663, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22663, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", meeting_id=");
        sb.append(this.meeting_id);
        sb.append(", topic=");
        sb.append(this.topic);
        // Each field is appended with a leading comma, then the first two characters are replaced
        // by the class name and brace; meeting_id "m1" and topic "t" give
        // UpgradeSingleMeetingRequest{meeting_id=m1, topic=t}.
        StringBuilder replace = sb.replace(0, 2, "UpgradeSingleMeetingRequest{");
        replace.append('}');
        return replace.toString();
    }
}
