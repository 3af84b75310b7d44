/*
 * Defines a protobuf message with two string fields, meeting_id under tag 1 and url under tag 2,
 * together with its Wire adapter and builder. Encoding goes through ADAPTER: encode and
 * encodedSize hand off to encodeBody and sizeOf, which must agree field by field. decode fills a
 * Builder tag by tag and finishes with buildRequest. newBuilder_2 and the Builder copy an
 * instance, unknown fields included, and redact reuses that path to strip them. Most methods first
 * check MossProxy.iS with their class's changeQuickRedirect; when it answers true, they return
 * MossProxy.aD's result instead of running their own body.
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

/**
 * Both fields are final and are set only by the constructors, so a change goes through
 * newBuilder_2 and a rebuild.
 */
public final class RequestFollowPermRequest extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * This is the single adapter instance that both constructors pass to Message, so serialization
     * of every instance goes through it.
     */
    public static final ProtoAdapter<RequestFollowPermRequest> ADAPTER = new ProtoAdapter_RequestFollowPermRequest();
    public static final String DEFAULT_MEETING_ID = "";
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED, so buildRequest rejects a null value. decodeRequest, however, starts this
     * field at an empty string, so a payload without tag 1 still decodes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String meeting_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String url;

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS reports a redirect for this method, the body is skipped and
        // MossProxy.aD's result is returned. The same guard opens most methods below, each with
        // its own number.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20105, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20105, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public RequestFollowPermRequest(String meetingId, String url) {
        // A message built from values alone carries no unknown fields.
        this(meetingId, url, ByteString.EMPTY);
    }

    public RequestFollowPermRequest(String meetingId, String url, ByteString byteString) {
        super(ADAPTER, byteString);
        this.meeting_id = meetingId;
        this.url = url;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20101, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20101, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.meetingId = this.meeting_id;
        builder.url = this.url;
        // Carrying the unknown fields over keeps a rebuilt copy byte-identical. redactRequest
        // clears them only after this copy is made.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20102, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20102, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof RequestFollowPermRequest)) {
                return false;
            }
            RequestFollowPermRequest requestFollowPermRequest = (RequestFollowPermRequest) obj;
            // Unknown fields count toward equality. Two messages with the same meeting_id and url
            // but different extra bytes are not equal.
            return unknownFields().equals(requestFollowPermRequest.unknownFields()) && this.meeting_id.equals(requestFollowPermRequest.meeting_id) && this.url.equals(requestFollowPermRequest.url);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20103, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20103, new Class[0], Integer.TYPE)).intValue();
        }
        // The value is cached in the inherited hashCode field, and 0 means "not computed yet". A
        // hash that really is 0 is therefore recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The result is U*37*37 + M*37 + R. For example, with unknown-field hash U=1, meeting_id
        // hash M=2 and url hash R=3, it is 1369 + 74 + 3 = 1446.
        int hashCode = ((((unknownFields().hashCode() * 37) + this.meeting_id.hashCode()) * 37) + this.url.hashCode());
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20104, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20104, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", meeting_id=");
        sb.append(this.meeting_id);
        sb.append(", url=");
        sb.append(this.url);
        // The two leading characters ", " are replaced by the class prefix. For example,
        // meeting_id "m1" and url "u" give "RequestFollowPermRequest{meeting_id=m1, url=u}".
        StringBuilder replace = sb.replace(0, 2, "RequestFollowPermRequest{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_RequestFollowPermRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 20112, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 20112, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 20113, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 20113, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Any object that is not a RequestFollowPermRequest fails this cast with a
            // ClassCastException.
            encodeBody(protoWriter, (RequestFollowPermRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20114, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20114, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((RequestFollowPermRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20115, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20115, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((RequestFollowPermRequest) obj);
        }

        ProtoAdapter_RequestFollowPermRequest() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, RequestFollowPermRequest.class);
        }

        public int sizeOf(RequestFollowPermRequest requestFollowPermRequest) {
            if (MossProxy.iS(new Object[]{requestFollowPermRequest}, this, changeQuickRedirect, false, 20108, new Class[]{RequestFollowPermRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{requestFollowPermRequest}, this, changeQuickRedirect, false, 20108, new Class[]{RequestFollowPermRequest.class}, Integer.TYPE)).intValue();
            }
            // Each string costs a tag byte, a length varint and its UTF-8 bytes. For example,
            // meeting_id "abc" and url "xy" with no unknown fields give (1+1+3) + (1+1+2) = 9
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, requestFollowPermRequest.meeting_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, requestFollowPermRequest.url) + requestFollowPermRequest.unknownFields().size();
        }

        public void encodeBody(ProtoWriter protoWriter, RequestFollowPermRequest requestFollowPermRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, requestFollowPermRequest}, this, changeQuickRedirect, false, 20109, new Class[]{ProtoWriter.class, RequestFollowPermRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, requestFollowPermRequest}, this, changeQuickRedirect, false, 20109, new Class[]{ProtoWriter.class, RequestFollowPermRequest.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, requestFollowPermRequest.meeting_id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, requestFollowPermRequest.url);
            // Unknown fields are written raw after the known fields, which is why sizeOf adds
            // their byte count.
            protoWriter.writeBytes(requestFollowPermRequest.unknownFields());
        }

        public RequestFollowPermRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 20110, new Class[]{ProtoReader.class}, RequestFollowPermRequest.class)) {
                return (RequestFollowPermRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 20110, new Class[]{ProtoReader.class}, RequestFollowPermRequest.class);
            }
            Builder builder = new Builder();
            // Starting both fields at empty strings, like DEFAULT_MEETING_ID and DEFAULT_URL,
            // means buildRequest below never throws for a missing tag during decoding.
            builder.setMeetingId("");
            builder.setUrl("");
            // The token from beginMessage must be handed back to endMessage once the tags run out.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 when the message's bytes are used up; only then is the result
                // built.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        // Any tag other than 1 or 2 is decoded by its wire encoding and kept, so
                        // re-encoding does not lose it.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // If tag 2 appears more than once, each occurrence overwrites the last, so
                        // the final value wins. Tag 1 behaves the same way.
                        builder.setUrl(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.setMeetingId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public RequestFollowPermRequest redactRequest(RequestFollowPermRequest requestFollowPermRequest) {
            if (MossProxy.iS(new Object[]{requestFollowPermRequest}, this, changeQuickRedirect, false, 20111, new Class[]{RequestFollowPermRequest.class}, RequestFollowPermRequest.class)) {
                return (RequestFollowPermRequest) MossProxy.aD(new Object[]{requestFollowPermRequest}, this, changeQuickRedirect, false, 20111, new Class[]{RequestFollowPermRequest.class}, RequestFollowPermRequest.class);
            }
            Builder newBuilder_2 = requestFollowPermRequest.newBuilder_2();
            // Neither string field is cleared, so redaction removes only the unknown fields.
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Both fields stay null until set. buildRequest checks them, and the setters below return
         * this so calls can be chained.
         */
        public String meetingId;
        public String url;

        // Gives the hotfix runtime access to the superclass implementation.
        private Object proxySuperBuildUnknownFields(String name, Object[] args) {
            // Only the name whose hash matches is dispatched to the superclass; every other name
            // yields null.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20107, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20107, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public Builder setMeetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestFollowPermRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20106, new Class[0], RequestFollowPermRequest.class)) {
                return (RequestFollowPermRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20106, new Class[0], RequestFollowPermRequest.class);
            } else if (this.meetingId != null && this.url != null) {
                return new RequestFollowPermRequest(this.meetingId, this.url, super.buildUnknownFields());
            } else {
                // The array pairs each value with its field name so that the thrown error can name
                // whichever fields are null.
                throw Internal.missingRequiredFields(new Object[]{this.meetingId, "meeting_id", this.url, "url"});
            }
        }
    }
}
