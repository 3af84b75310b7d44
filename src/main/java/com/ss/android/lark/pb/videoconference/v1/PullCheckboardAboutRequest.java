/*
 * Defines a protobuf message that carries one required string, room_id (tag 1), along with its
 * Wire adapter and builder. Writing goes through the static ADAPTER: encodedSize and encodeBody
 * handle tag 1 and then the retained unknown-field bytes. Reading goes through decodeRequest,
 * which fills a Builder tag by tag and finishes with buildRequest. The Builder is the only path
 * back from decoded or edited values to an immutable message, and buildRequest rejects a null
 * room_id. Each method first runs a MossProxy check on a static redirect field; when that check is
 * true, the method returns the second MossProxy call's value and skips its own body.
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

public final class PullCheckboardAboutRequest extends Message {
    /**
     * Static value handed to the MossProxy checks at the top of the message's own methods; the
     * adapter and the builder pass their own quickRedirect fields instead.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * One adapter instance shared by every PullCheckboardAboutRequest; the constructor passes it
     * to Message, so every instance serializes through ProtoAdapter_PullCheckboardAboutRequest.
     */
    public static final ProtoAdapter<PullCheckboardAboutRequest> ADAPTER = new ProtoAdapter_PullCheckboardAboutRequest();
    public static final String DEFAULT_ROOM_ID = "";
    /**
     * Required field. buildRequest refuses to create a message while it is null, and decodeRequest
     * seeds it with an empty string, so a payload that lacks tag 1 still builds.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        tag = 1
    )
    public final String room_id;

    /**
     * Meets the Message contract by returning the typed Builder from toBuilder, so a caller
     * holding only a Message still gets room_id and the unknown fields copied.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19187, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19187, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * For messages built in code: no unknown fields are carried, so encoding writes only tag 1.
     */
    public PullCheckboardAboutRequest(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * The Message superclass keeps the unknown-field bytes; encodeBody writes them back verbatim
     * and encodedSize counts them.
     */
    public PullCheckboardAboutRequest(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.room_id = str;
    }

    /**
     * Copies room_id and the unknown fields into a new Builder; later edits to the builder cannot
     * reach this message, whose field is final.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19183, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19183, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.roomId = this.room_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two requests are equal only when both their unknown-field bytes and room_id match, so a
     * message decoded with extra tags differs from one built in code with the same room_id.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19184, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19184, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PullCheckboardAboutRequest)) {
                return false;
            }
            PullCheckboardAboutRequest pullCheckboardAboutRequest = (PullCheckboardAboutRequest) obj;
            if (!unknownFields().equals(pullCheckboardAboutRequest.unknownFields()) || !this.room_id.equals(pullCheckboardAboutRequest.room_id)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The result is 37 times the unknown-fields hash plus the room_id hash. It is cached in the
     * inherited hashCode field, where 0 means not yet computed, so a result of exactly 0 is
     * recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19185, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19185, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.room_id.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19186, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19186, new Class[0], String.class);
        }
        // Each field is appended with a leading separator, and the first one is then swapped for
        // the class name.
        StringBuilder sb = new StringBuilder();
        sb.append(", room_id=");
        sb.append(this.room_id);
        // Replaces the leading ", " with the class name and a brace; for example, room_id "r1"
        // gives PullCheckboardAboutRequest{room_id=r1}.
        StringBuilder replace = sb.replace(0, 2, "PullCheckboardAboutRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Wire adapter with length-delimited encoding. Its Object-typed overrides cast the argument
     * and forward it to the typed encodedSize, encodeBody, decodeRequest and redact further down.
     */
    public static final class ProtoAdapter_PullCheckboardAboutRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 19194, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 19194, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 19195, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 19195, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeBody(protoWriter, (PullCheckboardAboutRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19196, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19196, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // Because the argument is cast, overload resolution calls the typed encodedSize below
            // rather than this method again.
            return encodedSize((PullCheckboardAboutRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19197, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19197, new Class[]{Object.class}, Object.class);
            }
            return redact((PullCheckboardAboutRequest) obj);
        }

        ProtoAdapter_PullCheckboardAboutRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, PullCheckboardAboutRequest.class);
        }

        /**
         * The size is the tag-prefixed length of room_id plus the raw unknown-field bytes. It must
         * match exactly what encodeBody writes, since Wire uses this size as the length prefix
         * when the message is nested.
         */
        public int encodedSize(PullCheckboardAboutRequest pullCheckboardAboutRequest) {
            if (MossProxy.iS(new Object[]{pullCheckboardAboutRequest}, this, quickRedirect, false, 19190, new Class[]{PullCheckboardAboutRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pullCheckboardAboutRequest}, this, quickRedirect, false, 19190, new Class[]{PullCheckboardAboutRequest.class}, Integer.TYPE)).intValue();
            }
            return ProtoAdapter.STRING.encodedSizeWithTag(1, pullCheckboardAboutRequest.room_id) + pullCheckboardAboutRequest.unknownFields().size();
        }

        public void encodeBody(ProtoWriter protoWriter, PullCheckboardAboutRequest pullCheckboardAboutRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullCheckboardAboutRequest}, this, quickRedirect, false, 19191, new Class[]{ProtoWriter.class, PullCheckboardAboutRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullCheckboardAboutRequest}, this, quickRedirect, false, 19191, new Class[]{ProtoWriter.class, PullCheckboardAboutRequest.class}, Void.TYPE);
                return;
            }
            // Tag 1 is written for any non-null room_id, including an empty one. The unknown
            // fields follow, so tags this class does not know survive a decode and re-encode.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, pullCheckboardAboutRequest.room_id);
            protoWriter.writeBytes(pullCheckboardAboutRequest.unknownFields());
        }

        public PullCheckboardAboutRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 19192, new Class[]{ProtoReader.class}, PullCheckboardAboutRequest.class)) {
                return (PullCheckboardAboutRequest) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 19192, new Class[]{ProtoReader.class}, PullCheckboardAboutRequest.class);
            }
            Builder builder = new Builder();
            // Pre-seeding with an empty string lets input that has no tag 1 pass the required
            // check in buildRequest instead of throwing.
            builder.setRoomId("");
            // The token from beginMessage must go back to endMessage once nextTag reports -1; this
            // closes the message's bounds in the reader before the builder is finished.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    builder.setRoomId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Builds a new message that keeps room_id and drops only the unknown fields.
         */
        public PullCheckboardAboutRequest redact(PullCheckboardAboutRequest pullCheckboardAboutRequest) {
            if (MossProxy.iS(new Object[]{pullCheckboardAboutRequest}, this, quickRedirect, false, 19193, new Class[]{PullCheckboardAboutRequest.class}, PullCheckboardAboutRequest.class)) {
                return (PullCheckboardAboutRequest) MossProxy.aD(new Object[]{pullCheckboardAboutRequest}, this, quickRedirect, false, 19193, new Class[]{PullCheckboardAboutRequest.class}, PullCheckboardAboutRequest.class);
            }
            Builder builder = pullCheckboardAboutRequest.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    /**
     * Mutable holder for room_id. The setter returns this for chaining, and buildRequest produces
     * the immutable message; the public field also lets toBuilder assign it directly.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        public String roomId;

        public Builder setRoomId(String str) {
            this.roomId = str;
            return this;
        }

        private Object proxySuper2656(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * If roomId was never set or was set to null, this throws the exception built by
         * Internal.missingRequiredFields naming room_id. Otherwise the accumulated unknown fields
         * are attached to the new message.
         */
        public PullCheckboardAboutRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19188, new Class[0], PullCheckboardAboutRequest.class)) {
                return (PullCheckboardAboutRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 19188, new Class[0], PullCheckboardAboutRequest.class);
            }
            String str = this.roomId;
            if (str != null) {
                return new PullCheckboardAboutRequest(str, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str, "room_id");
        }

        /**
         * Generic Message.Builder entry point; it delegates so that both paths apply the same
         * required-field check.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19189, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 19189, new Class[0], Message.class);
            }
            return buildRequest();
        }
    }
}
