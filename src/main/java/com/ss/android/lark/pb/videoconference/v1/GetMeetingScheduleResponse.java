/*
 * Defines a protobuf response message that carries one optional string, event_id, at tag 1,
 * together with its Wire adapter and its builder. When bytes are decoded, the adapter fills a
 * Builder field by field from a ProtoReader, and buildResponse wraps the result in an immutable
 * message. When a message is encoded, the adapter writes event_id only if it is non-null, followed
 * by any unknown fields. toBuilder, newBuilder and redact copy a message back into a fresh
 * Builder. Most methods first ask MossProxy.iS whether to divert; if it answers true, they return
 * the value from MossProxy.aD and skip their normal body.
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

public final class GetMeetingScheduleResponse extends Message {
    // Hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;

    /**
     * Every instance is built with this one shared adapter, which the constructor passes to the
     * Message superclass.
     */
    public static final ProtoAdapter<GetMeetingScheduleResponse> ADAPTER = new ProtoAdapter_GetMeetingScheduleResponse();
    /**
     * This is the default for event_id, and the decoder seeds its builder with the same empty
     * string.
     */
    public static final String DEFAULT_EVENT_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * The field has no REQUIRED label, so it may be null. A message made through the builder or
     * constructor can hold null, while a decoded one holds an empty string when tag 1 is absent.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String event_id;

    /**
     * This adapter reads and writes the message as one length-delimited field. Each Object-typed
     * override casts and forwards to the typed method of the same job, so an argument of the wrong
     * type fails with ClassCastException.
     */
    public static final class ProtoAdapter_GetMeetingScheduleResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16829, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16829, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16830, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16830, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (GetMeetingScheduleResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16831, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16831, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetMeetingScheduleResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16832, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16832, new Class[]{Object.class}, Object.class);
            }
            return redact((GetMeetingScheduleResponse) obj);
        }

        /**
         * The constructor is package-private, and the single instance is held in ADAPTER.
         */
        ProtoAdapter_GetMeetingScheduleResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMeetingScheduleResponse.class);
        }

        public int encodedSize(GetMeetingScheduleResponse getMeetingScheduleResponse) {
            if (MossProxy.iS(new Object[]{getMeetingScheduleResponse}, this, changeQuickRedirect, false, 16825, new Class[]{GetMeetingScheduleResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getMeetingScheduleResponse}, this, changeQuickRedirect, false, 16825, new Class[]{GetMeetingScheduleResponse.class}, Integer.TYPE)).intValue();
            }
            // A null event_id contributes 0 bytes, because encode skips it too. Example: event_id
            // "e9" needs one tag byte, one length byte and two data bytes, which is 4 bytes.
            int encodedSizeWithTag = getMeetingScheduleResponse.event_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, getMeetingScheduleResponse.event_id) : 0;
            return encodedSizeWithTag + getMeetingScheduleResponse.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GetMeetingScheduleResponse getMeetingScheduleResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getMeetingScheduleResponse}, this, changeQuickRedirect, false, 16826, new Class[]{ProtoWriter.class, GetMeetingScheduleResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getMeetingScheduleResponse}, this, changeQuickRedirect, false, 16826, new Class[]{ProtoWriter.class, GetMeetingScheduleResponse.class}, Void.TYPE);
                return;
            }
            // Skipping a null field here keeps the bytes written equal to the size that
            // encodedSize computed.
            if (getMeetingScheduleResponse.event_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, getMeetingScheduleResponse.event_id);
            }
            // Unknown fields are always appended last as raw bytes, even when event_id is absent.
            protoWriter.writeBytes(getMeetingScheduleResponse.unknownFields());
        }

        public GetMeetingScheduleResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16827, new Class[]{ProtoReader.class}, GetMeetingScheduleResponse.class)) {
                return (GetMeetingScheduleResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16827, new Class[]{ProtoReader.class}, GetMeetingScheduleResponse.class);
            }
            Builder builder = new Builder();
            // The empty-string preset means a decoded response never carries a null event_id,
            // unlike one that is built directly.
            builder.setEventId("");
            // The token returned by beginMessage must be passed back to endMessage once nextTag
            // reports the end of the message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 means every field of this message has been read.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag 1 overwrites the value set before it, so if the tag repeats, the
                    // last one wins.
                    builder.setEventId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Returns a copy with its unknown fields removed. event_id is kept as is because it is not
         * marked for redaction.
         */
        public GetMeetingScheduleResponse redact(GetMeetingScheduleResponse getMeetingScheduleResponse) {
            if (MossProxy.iS(new Object[]{getMeetingScheduleResponse}, this, changeQuickRedirect, false, 16828, new Class[]{GetMeetingScheduleResponse.class}, GetMeetingScheduleResponse.class)) {
                return (GetMeetingScheduleResponse) MossProxy.aD(new Object[]{getMeetingScheduleResponse}, this, changeQuickRedirect, false, 16828, new Class[]{GetMeetingScheduleResponse.class}, GetMeetingScheduleResponse.class);
            }
            Builder builder = getMeetingScheduleResponse.toBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    /**
     * A mutable holder filled either by the decoder or by toBuilder. buildResponse turns it into
     * the immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * May stay null, because buildResponse does no required-field check.
         */
        public String eventId;

        @Override
        public com.squareup.wire.Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16824, new Class[0], com.squareup.wire.Message.class)) {
                return (com.squareup.wire.Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16824, new Class[0], com.squareup.wire.Message.class);
            }
            return buildResponse();
        }

        public Builder setEventId(String str) {
            this.eventId = str;
            return this;
        }

        public GetMeetingScheduleResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16823, new Class[0], GetMeetingScheduleResponse.class)) {
                return (GetMeetingScheduleResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16823, new Class[0], GetMeetingScheduleResponse.class);
            }
            // Builds the message directly, even when eventId is null, and passes along the
            // collected unknown fields.
            return new GetMeetingScheduleResponse(this.eventId, super.buildUnknownFields());
        }

        /**
         * Returns the builder's collected unknown fields only when the hash of the given name
         * equals the fixed constant; for any other name it returns null.
         */
        private Object proxyBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Creates a message with event_id and no unknown fields.
     */
    public GetMeetingScheduleResponse(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * Returns the same builder as toBuilder, typed as the base Wire builder.
     */
    @Override
    public com.squareup.wire.Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16822, new Class[0], com.squareup.wire.Message.Builder.class)) {
            return (com.squareup.wire.Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16822, new Class[0], com.squareup.wire.Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * event_id is stored as given, and null is accepted.
     */
    public GetMeetingScheduleResponse(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.event_id = str;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16818, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16818, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.eventId = this.event_id;
        // The unknown fields are copied as well, so a message rebuilt from this builder keeps
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16819, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16819, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetMeetingScheduleResponse)) {
                return false;
            }
            GetMeetingScheduleResponse getMeetingScheduleResponse = (GetMeetingScheduleResponse) obj;
            // Internal.equals compares event_id in a way that lets two null values count as equal.
            // The unknown fields must also match for the messages to be equal.
            if (!unknownFields().equals(getMeetingScheduleResponse.unknownFields()) || !Internal.equals(this.event_id, getMeetingScheduleResponse.event_id)) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16820, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16820, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, where 0 means it has not been
        // computed. A hash that truly equals 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // A null event_id counts as 0. Example: an unknown-field hash of 3 with a null event_id
        // gives 3 * 37 + 0 = 111.
        int hashCode = (unknownFields().hashCode() * 37) + (this.event_id != null ? this.event_id.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16821, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16821, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The event_id part is left out entirely when the field is null.
        if (this.event_id != null) {
            sb.append(", event_id=");
            sb.append(this.event_id);
        }
        // The first two characters, ", ", are replaced by the class name and a brace. With
        // event_id e9 this gives GetMeetingScheduleResponse{event_id=e9}. With a null event_id the
        // builder is empty, so the replacement yields GetMeetingScheduleResponse{}.
        return sb.replace(0, 2, "GetMeetingScheduleResponse{").append('}').toString();
    }
}
