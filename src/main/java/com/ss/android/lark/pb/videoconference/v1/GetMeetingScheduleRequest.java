/*
 * Defines a protobuf request message that carries one required string, meeting_id, at tag 1,
 * together with its Wire adapter and its builder. When bytes are decoded, the adapter fills a
 * Builder field by field from a ProtoReader, and buildRequest then turns that Builder into an
 * immutable message. When a message is encoded, the adapter writes meeting_id first and then any
 * unknown fields the message kept. toBuilder, newBuilder and redact work the other way: they copy
 * a message back into a fresh Builder. Most methods first ask MossProxy.iS whether to divert; if
 * it answers true, they return the value from MossProxy.aD and skip their normal body.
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

public final class GetMeetingScheduleRequest extends Message {
    // Hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;

    /**
     * Every instance is built with this one shared adapter, which the constructor passes to the
     * Message superclass.
     */
    public static final ProtoAdapter<GetMeetingScheduleRequest> ADAPTER = new ProtoAdapter_GetMeetingScheduleRequest();
    /**
     * This is the default for meeting_id. The decoder seeds its builder with the same empty
     * string, so a decoded message never holds null here.
     */
    public static final String DEFAULT_MEETING_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * The field is marked REQUIRED, so buildRequest rejects a null value. A decoded message that
     * lacks tag 1 gets an empty string instead of failing.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        tag = 1
    )
    public final String meeting_id;

    /**
     * This adapter reads and writes the message as one length-delimited field. Each Object-typed
     * override only casts and forwards to the typed method of the same job, so an argument of the
     * wrong type fails with ClassCastException.
     */
    public static final class ProtoAdapter_GetMeetingScheduleRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16814, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16814, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16815, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16815, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (GetMeetingScheduleRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16816, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16816, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetMeetingScheduleRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16817, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16817, new Class[]{Object.class}, Object.class);
            }
            return redact((GetMeetingScheduleRequest) obj);
        }

        /**
         * The constructor is package-private, and the single instance is held in ADAPTER.
         */
        ProtoAdapter_GetMeetingScheduleRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMeetingScheduleRequest.class);
        }

        /**
         * The size is the length of the tagged string plus the raw length of any unknown fields.
         */
        public int encodedSize(GetMeetingScheduleRequest getMeetingScheduleRequest) {
            if (MossProxy.iS(new Object[]{getMeetingScheduleRequest}, this, changeQuickRedirect, false, 16810, new Class[]{GetMeetingScheduleRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getMeetingScheduleRequest}, this, changeQuickRedirect, false, 16810, new Class[]{GetMeetingScheduleRequest.class}, Integer.TYPE)).intValue();
            }
            // Example: meeting_id "abc" needs one tag byte, one length byte and three data bytes,
            // which is 5 bytes. That total is then added to the unknown-field byte count.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, getMeetingScheduleRequest.meeting_id) + getMeetingScheduleRequest.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GetMeetingScheduleRequest getMeetingScheduleRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getMeetingScheduleRequest}, this, changeQuickRedirect, false, 16811, new Class[]{ProtoWriter.class, GetMeetingScheduleRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getMeetingScheduleRequest}, this, changeQuickRedirect, false, 16811, new Class[]{ProtoWriter.class, GetMeetingScheduleRequest.class}, Void.TYPE);
                return;
            }
            // The known field is written first and the unknown fields are appended as raw bytes
            // after it, which matches the sum that encodedSize returns.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, getMeetingScheduleRequest.meeting_id);
            protoWriter.writeBytes(getMeetingScheduleRequest.unknownFields());
        }

        public GetMeetingScheduleRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16812, new Class[]{ProtoReader.class}, GetMeetingScheduleRequest.class)) {
                return (GetMeetingScheduleRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16812, new Class[]{ProtoReader.class}, GetMeetingScheduleRequest.class);
            }
            Builder builder = new Builder();
            // The empty-string preset means input without tag 1 produces an empty meeting_id
            // rather than making buildRequest throw.
            builder.setMeetingId("");
            // The token returned by beginMessage must be passed back to endMessage once the loop
            // reaches the end of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 means no fields are left in this message, so the builder is
                // finished.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag 1 overwrites the value set before it, so if the tag repeats, the
                    // last occurrence wins.
                    builder.setMeetingId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Returns a copy with its unknown fields dropped. meeting_id is copied unchanged because
         * it is not marked for redaction.
         */
        public GetMeetingScheduleRequest redact(GetMeetingScheduleRequest getMeetingScheduleRequest) {
            if (MossProxy.iS(new Object[]{getMeetingScheduleRequest}, this, changeQuickRedirect, false, 16813, new Class[]{GetMeetingScheduleRequest.class}, GetMeetingScheduleRequest.class)) {
                return (GetMeetingScheduleRequest) MossProxy.aD(new Object[]{getMeetingScheduleRequest}, this, changeQuickRedirect, false, 16813, new Class[]{GetMeetingScheduleRequest.class}, GetMeetingScheduleRequest.class);
            }
            Builder builder = getMeetingScheduleRequest.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    /**
     * A mutable holder filled either by the decoder or by toBuilder. buildRequest turns it into
     * the immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Stays null until it is set, and buildRequest refuses to build while it is still null.
         */
        public String meetingId;

        @Override
        public com.squareup.wire.Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16809, new Class[0], com.squareup.wire.Message.class)) {
                return (com.squareup.wire.Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16809, new Class[0], com.squareup.wire.Message.class);
            }
            return buildRequest();
        }

        /**
         * Accepts null without complaint; the problem is only caught later, when buildRequest
         * runs.
         */
        public Builder setMeetingId(String str) {
            this.meetingId = str;
            return this;
        }

        public GetMeetingScheduleRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16808, new Class[0], GetMeetingScheduleRequest.class)) {
                return (GetMeetingScheduleRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16808, new Class[0], GetMeetingScheduleRequest.class);
            }
            String str = this.meetingId;
            // The unknown fields gathered on the builder are handed to the new message along with
            // meeting_id.
            if (str != null) {
                return new GetMeetingScheduleRequest(str, super.buildUnknownFields());
            }
            // Reports meeting_id as a missing required field.
            throw Internal.missingRequiredFields(new Object[]{str, "meeting_id"});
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
     * Creates a message with meeting_id and no unknown fields.
     */
    public GetMeetingScheduleRequest(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * Returns the same builder as toBuilder, typed as the base Wire builder.
     */
    @Override
    public com.squareup.wire.Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16807, new Class[0], com.squareup.wire.Message.Builder.class)) {
            return (com.squareup.wire.Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16807, new Class[0], com.squareup.wire.Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * meeting_id is stored as given, with no null check in this constructor.
     */
    public GetMeetingScheduleRequest(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.meeting_id = str;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16803, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16803, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The unknown fields are copied as well, so a message rebuilt from this builder keeps
        // them.
        builder.meetingId = this.meeting_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16804, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16804, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetMeetingScheduleRequest)) {
                return false;
            }
            GetMeetingScheduleRequest getMeetingScheduleRequest = (GetMeetingScheduleRequest) obj;
            // Two messages are equal only when both their unknown fields and their meeting_id
            // values match.
            if (!unknownFields().equals(getMeetingScheduleRequest.unknownFields()) || !this.meeting_id.equals(getMeetingScheduleRequest.meeting_id)) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16805, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16805, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, where 0 means it has not been
        // computed yet. A message whose hash really is 0 therefore recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash of 2 and a meeting_id hash of 5 give 2 * 37 + 5 = 79.
        int hashCode = (unknownFields().hashCode() * 37) + this.meeting_id.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16806, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16806, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", meeting_id=");
        sb.append(this.meeting_id);
        // The leading ", " is replaced by the class name and an opening brace. For example,
        // meeting_id m1 gives GetMeetingScheduleRequest{meeting_id=m1}.
        return sb.replace(0, 2, "GetMeetingScheduleRequest{").append('}').toString();
    }
}
