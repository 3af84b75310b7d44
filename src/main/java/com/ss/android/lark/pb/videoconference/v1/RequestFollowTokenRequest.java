/*
 * Defines a protocol-buffer message carrying three required strings, meeting_id, url and room_id,
 * together with the Wire adapter that reads and writes it and the builder that creates it.
 * Decoding goes through the adapter into a Builder, and the check in buildRequest produces the
 * immutable message. Encoding writes tags 1 to 3, then any unknown fields kept from decoding. Most
 * methods first ask MossProxy.iS whether to hand the call over; if it agrees, they return the
 * result of MossProxy.aD and skip their own body.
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

public final class RequestFollowTokenRequest extends Message {
    /**
     * Single shared adapter that every instance receives through the superclass constructor; the
     * nested adapter class below supplies its encode, decode, size and redact logic.
     */
    public static final ProtoAdapter<RequestFollowTokenRequest> ADAPTER = new ProtoAdapter_RequestFollowTokenRequest();

    /**
     * Passed to each MossProxy check in the outer class; the nested adapter and builder use their
     * own quickRedirect fields instead.
     */
    public static IMoss changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Empty-string defaults for the three fields; decodeMessage starts each builder from the same
     * empty values.
     */
    public static final String DEFAULT_MEETING_ID = "";

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_ROOM_ID = "";

    /**
     * Field numbers 1 to 3 here must match the tags used in encodeMessage, encodedSizeOf and
     * decodeMessage, or sizes and round trips will disagree.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String meeting_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String url;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String room_id;

    /**
     * Convenience form for a message that carries no unknown fields.
     */
    public RequestFollowTokenRequest(String meeting_id, String url, String room_id) {
        this(meeting_id, url, room_id, ByteString.EMPTY);
    }

    /**
     * Takes the fields as given, with no null checks; only Builder.buildRequest enforces that all
     * three are present, and equals and hashCode depend on that.
     */
    public RequestFollowTokenRequest(String meeting_id, String url, String room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meeting_id = meeting_id;
        this.url = url;
        this.room_id = room_id;
    }

    @Override
    public Message.Builder newBuilder() {
        // When the MossProxy.iS check with this method's id succeeds, the MossProxy.aD result is
        // returned and the local body is skipped; the same guard precedes most methods in this
        // file, each with its own id.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20134, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20134, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20130, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20130, new Class[0], Builder.class);
        }
        // Copies all three fields and the unknown fields into a fresh Builder, so edits to the
        // builder never touch this message, whose fields are final.
        Builder builder = new Builder();
        builder.meetingId = meeting_id;
        builder.url = url;
        builder.roomId = room_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 20131, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 20131, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Identity shortcut, then type check. Two messages are equal only if their unknown fields
        // and all three strings match, so a decoded copy carrying extra unknown tags differs from
        // one built directly.
        if (other == this) return true;
        if (!(other instanceof RequestFollowTokenRequest)) return false;
        RequestFollowTokenRequest o = (RequestFollowTokenRequest) other;
        return unknownFields().equals(o.unknownFields())
                && meeting_id.equals(o.meeting_id)
                && url.equals(o.url)
                && room_id.equals(o.room_id);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20132, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20132, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the superclass field, with zero meaning not yet computed, so a
        // hash that really comes out as zero is recomputed on every call. It folds in the unknown
        // fields, then each string with multiplier 37: h = ((u*37 + m)*37 + w)*37 + r.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + meeting_id.hashCode();
            result = result * 37 + url.hashCode();
            result = result * 37 + room_id.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20133, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20133, new Class[0], String.class);
        }
        // Each field is appended with a leading comma, then the first two characters are replaced
        // by the type name. For fields m, u and r this prints
        // RequestFollowTokenRequest{meeting_id=m, url=u, room_id=r}.
        StringBuilder builder = new StringBuilder();
        builder.append(", meeting_id=").append(meeting_id);
        builder.append(", url=").append(url);
        builder.append(", room_id=").append(room_id);
        return builder.replace(0, 2, "RequestFollowTokenRequest{").append('}').toString();
    }

    /**
     * Stateless codec for the request; the Object-typed overrides only cast and forward to the
     * typed methods below.
     */
    public static final class ProtoAdapter_RequestFollowTokenRequest extends ProtoAdapter {
        public static com.bytedance.moss.IMoss quickRedirect;

        ProtoAdapter_RequestFollowTokenRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, RequestFollowTokenRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 20141, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 20141, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 20142, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 20142, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(writer, (RequestFollowTokenRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20143, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20143, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((RequestFollowTokenRequest) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20144, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20144, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((RequestFollowTokenRequest) value);
        }

        public int encodedSizeOf(RequestFollowTokenRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20137, new Class[]{RequestFollowTokenRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20137, new Class[]{RequestFollowTokenRequest.class}, Integer.TYPE)).intValue();
            }
            // Must count exactly the bytes encodeMessage writes: each string with its tag key and
            // length prefix, plus the raw unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.room_id)
                    + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, RequestFollowTokenRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 20138, new Class[]{ProtoWriter.class, RequestFollowTokenRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 20138, new Class[]{ProtoWriter.class, RequestFollowTokenRequest.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order 1, 2, 3, and unknown fields kept from decoding are
            // appended unchanged afterwards, so a round trip preserves tags this class does not
            // know.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_id);
            writer.writeBytes(value.unknownFields());
        }

        public RequestFollowTokenRequest decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 20139, new Class[]{ProtoReader.class}, RequestFollowTokenRequest.class)) {
                return (RequestFollowTokenRequest) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 20139, new Class[]{ProtoReader.class}, RequestFollowTokenRequest.class);
            }
            Builder builder = new Builder();
            // Starting from empty strings means input that lacks a required tag decodes to an
            // empty value rather than failing the null check in buildRequest.
            builder.setMeetingId("");
            builder.setUrl("");
            builder.setRoomId("");
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
            // value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setMeetingId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the encoding peeked from the wire and
                        // stored as unknown fields rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage must receive the token from beginMessage so the reader returns to the
            // enclosing scope.
            reader.endMessage(token);
            return builder.buildRequest();
        }

        public RequestFollowTokenRequest redactMessage(RequestFollowTokenRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20140, new Class[]{RequestFollowTokenRequest.class}, RequestFollowTokenRequest.class)) {
                return (RequestFollowTokenRequest) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20140, new Class[]{RequestFollowTokenRequest.class}, RequestFollowTokenRequest.class);
            }
            // Redaction keeps all three strings and only drops the unknown fields.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    /**
     * Mutable builder whose fields stay null until set; toBuilder and decodeMessage fill them
     * before building.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        public String meetingId;

        public String url;

        public String roomId;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 20136, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 20136, new Class[0], Message.class);
            }
            // Generic entry point from Message.Builder; it delegates to buildRequest so the
            // required-field check applies either way.
            return buildRequest();
        }

        // Invoked by name from hot-fix patches to reach the superclass method.
        private Object proxySuper7ceb(String methodName, Object[] args) {
            // Matches a method name by its hash code. The single case returns
            // super.buildUnknownFields, and any other name yields null.
            int hash = methodName.hashCode();
            switch (hash) {
                case -327576580:
                    return super.buildUnknownFields();
            }
            return null;
        }

        /**
         * Setters return this so calls can be chained; null is accepted here and only rejected at
         * build time.
         */
        public Builder setMeetingId(String value) {
            this.meetingId = value;
            return this;
        }

        public Builder setUrl(String value) {
            this.url = value;
            return this;
        }

        public Builder setRoomId(String value) {
            this.roomId = value;
            return this;
        }

        public RequestFollowTokenRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 20135, new Class[0], RequestFollowTokenRequest.class)) {
                return (RequestFollowTokenRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 20135, new Class[0], RequestFollowTokenRequest.class);
            }
            // Any null field fails the build, while empty strings pass.
            // Internal.missingRequiredFields receives value-name pairs so the error can name the
            // missing fields.
            if (meetingId == null
                    || url == null
                    || roomId == null) {
                throw Internal.missingRequiredFields(new Object[]{meetingId, "meeting_id", url, "url", roomId, "room_id"});
            }
            // Unknown fields added through addUnknownFields or addUnknownField are gathered into
            // the new message.
            return new RequestFollowTokenRequest(meetingId, url, roomId, super.buildUnknownFields());
        }
    }
}
