/*
 * Wire protobuf message with one required string, meeting_no at tag 1, together with its adapter
 * and builder. Encoding writes tag 1 and then any unknown bytes kept from an earlier decode.
 * Decoding fills a Builder and finishes through buildRequest, which rejects a null meeting_no.
 * Most methods first call MossProxy.iS; when it returns true they return MossProxy.aD's result
 * instead of running the body below.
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

public final class GetMeetingInviteURLRequest extends Message {
    /**
     * Passed to each MossProxy guard in this class's instance methods.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single shared adapter. The constructor hands it to Message, so encoding and decoding of any
     * instance go through ProtoAdapter_GetMeetingInviteURLRequest.
     */
    public static final ProtoAdapter<GetMeetingInviteURLRequest> ADAPTER = new ProtoAdapter_GetMeetingInviteURLRequest();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_MEETING_NO = "";

    /**
     * 视频会议号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String meeting_no;

    /**
     * Meets Message's untyped builder contract by delegating to newRequestBuilder, so both give an
     * equivalent populated Builder.
     */
    @Override
    public Message.Builder newBuilder() {
        // A true MossProxy.iS skips the local path and returns MossProxy.aD's value instead; the
        // same guard opens the other methods below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16777, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16777, new Class[0], Message.Builder.class);
        } else {
            return this.newRequestBuilder();
        }
    }

    /**
     * Convenience constructor with no unknown fields, so an encoded instance contains only tag 1.
     */
    public GetMeetingInviteURLRequest(String meeting_no) {
        this(meeting_no, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not model; keeping them lets a
     * decoded message re-encode without losing them.
     */
    public GetMeetingInviteURLRequest(String meeting_no, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meeting_no = meeting_no;
    }

    public GetMeetingInviteURLRequest.Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16773, new Class[0], GetMeetingInviteURLRequest.Builder.class)) {
            return (GetMeetingInviteURLRequest.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16773, new Class[0], GetMeetingInviteURLRequest.Builder.class);
        } else {
            // Copies meeting_no and the preserved unknown fields, so building this builder
            // unchanged yields a message equal to this one.
            GetMeetingInviteURLRequest.Builder builder = new GetMeetingInviteURLRequest.Builder();
            builder.meetingNo = this.meeting_no;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    /**
     * Checks identity first, then type; two requests are equal only when both their unknown-field
     * bytes and meeting_no match.
     */
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16774, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16774, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof GetMeetingInviteURLRequest)) {
            return false;
        } else {
            GetMeetingInviteURLRequest o = (GetMeetingInviteURLRequest)other;
            // Relies on meeting_no being non-null, which buildRequest enforces for every message
            // it builds.
            return this.unknownFields().equals(o.unknownFields()) && this.meeting_no.equals(o.meeting_no);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16775, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16775, new Class[0], Integer.TYPE);
        } else {
            // Reuses the hash cached in Message's hashCode field, where zero means not yet
            // computed, so a result that happens to be zero is recomputed on each call.
            int result = this.hashCode;
            if (result == 0) {
                // Combines the unknown-field hash, multiplied by 37, with the meeting_no hash, so
                // equal messages as defined by equals hash equally.
                result = this.unknownFields().hashCode() * 37 + this.meeting_no.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16776, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16776, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Appends with a leading ", " and then overwrites those two characters with the class
            // prefix; meeting_no "123" gives GetMeetingInviteURLRequest{meeting_no=123}.
            builder.append(", meeting_no=").append(this.meeting_no);
            return builder.replace(0, 2, "GetMeetingInviteURLRequest{").append('}').toString();
        }
    }

    /**
     * Does the wire work for the message; the untyped overrides cast and forward to the typed
     * sizeOf, encodeRequest, decodeRequest and redactRequest.
     */
    public static final class ProtoAdapter_GetMeetingInviteURLRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16784, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16784, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeRequest(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 16785, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 16785, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeRequest(writer, (GetMeetingInviteURLRequest) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16786, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16786, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.sizeOf((GetMeetingInviteURLRequest) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16787, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16787, new Class[]{Object.class}, Object.class);
            } else {
                return this.redactRequest((GetMeetingInviteURLRequest) value);
            }
        }

        /**
         * Declares LENGTH_DELIMITED, so when this message is nested in another it is written as a
         * length prefix followed by its bytes.
         */
        ProtoAdapter_GetMeetingInviteURLRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMeetingInviteURLRequest.class);
        }

        public int sizeOf(GetMeetingInviteURLRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16780, new Class[]{GetMeetingInviteURLRequest.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16780, new Class[]{GetMeetingInviteURLRequest.class}, Integer.TYPE);
            } else {
                // Adds up the key byte, the length varint and the UTF-8 bytes of meeting_no, then
                // the raw unknown bytes; "123" with no unknown fields is 1 + 1 + 3 = 5. It has to
                // match what encodeRequest writes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_no) + value.unknownFields().size();
            }
        }

        public void encodeRequest(ProtoWriter writer, GetMeetingInviteURLRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 16781, new Class[]{ProtoWriter.class, GetMeetingInviteURLRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 16781, new Class[]{ProtoWriter.class, GetMeetingInviteURLRequest.class}, Void.TYPE);
            } else {
                // Field 1 is written first and the saved unknown bytes follow verbatim, so
                // unmodelled fields survive a decode and re-encode, placed after tag 1.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_no);
                writer.writeBytes(value.unknownFields());
            }
        }

        public GetMeetingInviteURLRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16782, new Class[]{ProtoReader.class}, GetMeetingInviteURLRequest.class)) {
                return (GetMeetingInviteURLRequest) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16782, new Class[]{ProtoReader.class}, GetMeetingInviteURLRequest.class);
            } else {
                GetMeetingInviteURLRequest.Builder builder = new GetMeetingInviteURLRequest.Builder();
                // Presets the empty default so input without tag 1 still passes buildRequest's
                // null check. Empty input hits nextTag -1 at once and decodes to an empty
                // meeting_no.
                builder.setMeetingNo("");
                long token = reader.beginMessage();

                while(true) {
                    // nextTag returns -1 once this message's bytes are used up; endMessage must
                    // then receive the token from beginMessage before the builder is built.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildRequest();
                    }

                    switch(tag) {
                        case 1:
                            // A repeated tag 1 overwrites the earlier value, so the last
                            // occurrence wins.
                            builder.setMeetingNo(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read by the raw adapter for its wire encoding and
                            // kept as an unknown field rather than dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public GetMeetingInviteURLRequest redactRequest(GetMeetingInviteURLRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16783, new Class[]{GetMeetingInviteURLRequest.class}, GetMeetingInviteURLRequest.class)) {
                return (GetMeetingInviteURLRequest)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16783, new Class[]{GetMeetingInviteURLRequest.class}, GetMeetingInviteURLRequest.class);
            } else {
                // The modelled field is not hidden; redaction only drops the unknown fields, so
                // meeting_no stays in the output.
                GetMeetingInviteURLRequest.Builder builder = value.newRequestBuilder();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }

    /**
     * Mutable collector used by decoding and by newRequestBuilder; meetingNo stays null until set,
     * and buildRequest checks it.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        /**
         * 视频会议号
         */
        public String meetingNo;

        public Builder() {
        }

        /**
         * Message.Builder's untyped entry point. It forwards to buildRequest, so both paths apply
         * the same required-field check.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16779, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 16779, new Class[0], Message.class);
            } else {
                return this.buildRequest();
            }
        }

        /**
         * Stores the value without checks and returns this for chaining; a null value is caught
         * only when building.
         */
        public GetMeetingInviteURLRequest.Builder setMeetingNo(String meetingNo) {
            this.meetingNo = meetingNo;
            return this;
        }

        public GetMeetingInviteURLRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16778, new Class[0], GetMeetingInviteURLRequest.class)) {
                return (GetMeetingInviteURLRequest)MossProxy.aD(new Object[0], this, quickRedirect, false, 16778, new Class[0], GetMeetingInviteURLRequest.class);
            } else if (this.meetingNo == null) {
                // A null meetingNo makes buildRequest throw the exception returned by
                // Internal.missingRequiredFields, which names meeting_no.
                throw Internal.missingRequiredFields(new Object[]{this.meetingNo, "meeting_no"});
            } else {
                // super.buildUnknownFields gathers the bytes added through addUnknownField or
                // addUnknownFields into the new message.
                return new GetMeetingInviteURLRequest(this.meetingNo, super.buildUnknownFields());
            }
        }
    }
}
