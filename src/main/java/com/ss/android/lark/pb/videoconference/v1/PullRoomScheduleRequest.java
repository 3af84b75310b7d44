/*
 * Holds a request message with a required text room_id under tag 1 and an optional 64-bit limit
 * under tag 2, plus any unknown fields kept as raw bytes, and converts it to and from the protobuf
 * wire format through the Wire ProtoAdapter in ADAPTER. Encoding runs encode then encodeRequest,
 * and sizing runs encodedSize then calculateSize, which must count exactly the fields
 * encodeRequest writes. Decoding runs decode then decodeRequest, which fills a Builder tag by tag
 * and finishes with buildRequest. Instances are immutable, so changes go through newBuilder_2,
 * which copies the fields into a Builder. Most methods first consult MossProxy with
 * changeQuickRedirect and, when that check passes, return its result instead of running their own
 * body.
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

public final class PullRoomScheduleRequest extends Message {
    /**
     * One shared adapter, passed to every instance through the superclass constructor; encoding,
     * decoding, sizing and redaction of this type all go through it.
     */
    public static final ProtoAdapter<PullRoomScheduleRequest> ADAPTER = new ProtoAdapter_PullRoomScheduleRequest();
    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_LIMIT = 0L;
    public static IMoss changeQuickRedirect;
    public static final String DEFAULT_ROOM_ID = "";
    /**
     * Required on the wire: buildRequest refuses a null roomId, so a message built through the
     * Builder always has a non-null room_id, which equals and hashCode rely on.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String room_id;
    /**
     * Optional: null means absent, and then calculateSize, encodeRequest and toString all leave it
     * out.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long limit;

    /**
     * Converts between the message and its wire bytes; the four overrides only forward to the
     * typed helpers below once the changeQuickRedirect check has not taken over.
     */
    public static final class ProtoAdapter_PullRoomScheduleRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19413, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19413, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19414, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19414, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(protoWriter, (PullRoomScheduleRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19415, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19415, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return calculateSize((PullRoomScheduleRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19416, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19416, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((PullRoomScheduleRequest) obj);
        }

        ProtoAdapter_PullRoomScheduleRequest() {
            // LENGTH_DELIMITED because a message nested in another is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PullRoomScheduleRequest.class);
        }

        /**
         * Computes the exact byte count encodeRequest will write, so a caller can write a length
         * prefix before the body. For room_id "abc" and limit 5, tag 1 takes one key byte, one
         * length byte and three text bytes (5), and tag 2 takes one key byte and one varint byte
         * (2), giving 7 plus the unknown-field bytes.
         */
        public int calculateSize(PullRoomScheduleRequest pullRoomScheduleRequest) {
            if (MossProxy.iS(new Object[]{pullRoomScheduleRequest}, this, changeQuickRedirect, false, 19409, new Class[]{PullRoomScheduleRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pullRoomScheduleRequest}, this, changeQuickRedirect, false, 19409, new Class[]{PullRoomScheduleRequest.class}, Integer.TYPE)).intValue();
            }
            int i = 0;
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, pullRoomScheduleRequest.room_id);
            // A null limit adds nothing, matching encodeRequest, which skips it.
            if (pullRoomScheduleRequest.limit != null) {
                i = ProtoAdapter.INT64.encodedSizeWithTag(2, pullRoomScheduleRequest.limit);
            }
            return encodedSizeWithTag + i + pullRoomScheduleRequest.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter protoWriter, PullRoomScheduleRequest pullRoomScheduleRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullRoomScheduleRequest}, this, changeQuickRedirect, false, 19410, new Class[]{ProtoWriter.class, PullRoomScheduleRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullRoomScheduleRequest}, this, changeQuickRedirect, false, 19410, new Class[]{ProtoWriter.class, PullRoomScheduleRequest.class}, Void.TYPE);
                return;
            }
            // Fields go out in tag order, then the unknown fields kept from decoding are copied
            // back unchanged, so fields this class does not know survive a decode and encode round
            // trip.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, pullRoomScheduleRequest.room_id);
            if (pullRoomScheduleRequest.limit != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, pullRoomScheduleRequest.limit);
            }
            protoWriter.writeBytes(pullRoomScheduleRequest.unknownFields());
        }

        public PullRoomScheduleRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19411, new Class[]{ProtoReader.class}, PullRoomScheduleRequest.class)) {
                return (PullRoomScheduleRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19411, new Class[]{ProtoReader.class}, PullRoomScheduleRequest.class);
            }
            // Defaults are set before reading, so a message with no tag 1 still builds with an
            // empty room_id instead of failing in buildRequest, and a decoded message always has a
            // non-null limit, which encodeRequest then writes even when it is 0.
            Builder builder = new Builder();
            builder.setRoomId("");
            builder.setLimit(0L);
            // The token returned here must be handed to endMessage once nextTag signals the end of
            // the message with -1.
            long messageToken = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(messageToken);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    if (tag != 2) {
                        // Tags other than 1 and 2 are read with the adapter for their wire
                        // encoding and stored raw, so encodeRequest can write them back.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // If tag 1 or 2 appears more than once, the last value read wins because
                        // the setters overwrite.
                        builder.setLimit(ProtoAdapter.INT64.decode(protoReader));
                    }
                } else {
                    builder.setRoomId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Returns a copy with the same room_id and limit but no unknown fields; neither known
         * field is altered.
         */
        public PullRoomScheduleRequest redactRequest(PullRoomScheduleRequest pullRoomScheduleRequest) {
            if (MossProxy.iS(new Object[]{pullRoomScheduleRequest}, this, changeQuickRedirect, false, 19412, new Class[]{PullRoomScheduleRequest.class}, PullRoomScheduleRequest.class)) {
                return (PullRoomScheduleRequest) MossProxy.aD(new Object[]{pullRoomScheduleRequest}, this, changeQuickRedirect, false, 19412, new Class[]{PullRoomScheduleRequest.class}, PullRoomScheduleRequest.class);
            }
            Builder builder = pullRoomScheduleRequest.newBuilder_2();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19406, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19406, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Builds a message with no unknown fields.
     */
    public PullRoomScheduleRequest(String str, Long l) {
        this(str, l, ByteString.EMPTY);
    }

    public PullRoomScheduleRequest(String str, Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.room_id = str;
        this.limit = l;
    }

    /**
     * Copies the fields and unknown bytes into a fresh Builder, so edits to it never change this
     * immutable message.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19402, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19402, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.roomId = this.room_id;
        builder.limit = this.limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19403, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19403, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PullRoomScheduleRequest)) {
                return false;
            }
            PullRoomScheduleRequest pullRoomScheduleRequest = (PullRoomScheduleRequest) obj;
            if (!unknownFields().equals(pullRoomScheduleRequest.unknownFields()) || !this.room_id.equals(pullRoomScheduleRequest.room_id) || !Internal.equals(this.limit, pullRoomScheduleRequest.limit)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19404, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19404, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really is 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the parts with multiplier 37: with hashes 1 for unknown fields, 2 for room_id
        // and 5 for limit, ((1*37)+2)*37+5 gives 1448; a null limit adds 0.
        int hashCode2 = (((unknownFields().hashCode() * 37) + this.room_id.hashCode()) * 37) + (this.limit != null ? this.limit.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19405, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19405, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each part starts with ", " and the first two characters are then swapped for the type
        // name, so room_id "r1" and limit 10 give PullRoomScheduleRequest{room_id=r1, limit=10}.
        sb.append(", room_id=");
        sb.append(this.room_id);
        if (this.limit != null) {
            sb.append(", limit=");
            sb.append(this.limit);
        }
        StringBuilder replace = sb.replace(0, 2, "PullRoomScheduleRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable holder used by decodeRequest, newBuilder_2 and callers; setters return the Builder
     * for chaining and store values unchecked, leaving validation to buildRequest.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String roomId;
        public Long limit;

        // Gives the patch proxy access to the superclass buildUnknownFields().
        private Object proxySuperba5c(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19408, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19408, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public Builder setRoomId(String str) {
            this.roomId = str;
            return this;
        }

        public Builder setLimit(Long l) {
            this.limit = l;
            return this;
        }

        /**
         * Only roomId is checked; a null limit is kept as absent, and the unknown fields gathered
         * through addUnknownField or addUnknownFields are attached to the new message.
         */
        public PullRoomScheduleRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19407, new Class[0], PullRoomScheduleRequest.class)) {
                return (PullRoomScheduleRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19407, new Class[0], PullRoomScheduleRequest.class);
            }
            String str = this.roomId;
            if (str != null) {
                return new PullRoomScheduleRequest(str, this.limit, super.buildUnknownFields());
            }
            // Reached only when roomId is null; throws the exception Internal builds naming
            // room_id.
            throw Internal.missingRequiredFields(this.roomId, "room_id");
        }
    }
}
