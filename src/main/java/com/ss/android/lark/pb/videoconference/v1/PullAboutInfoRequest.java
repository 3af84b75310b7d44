/*
 * Holds a protobuf request with a required room id (tag 1) and an optional app version string (tag
 * 2), built with Wire. Instances are immutable and are made either through Builder.buildRequest,
 * which enforces the required room id, or by ProtoAdapter_PullAboutInfoRequest.decodeMessage,
 * which fills a Builder from a ProtoReader. newRequestBuilder copies a message back into a
 * Builder, and redactFields uses that to strip unknown fields. Before running its own body, every
 * method first asks MossProxy.iS with a fixed id and, when that returns true, returns
 * MossProxy.aD's result instead.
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

public final class PullAboutInfoRequest extends Message {
    /**
     * Shared codec used by Message for serialization; the superclass constructor also receives it
     * for each instance.
     */
    public static final ProtoAdapter<PullAboutInfoRequest> ADAPTER = new ProtoAdapter_PullAboutInfoRequest();
    public static final String DEFAULT_CURRENT_APP_VERSION = "";
    public static final String DEFAULT_ROOM_ID = "";
    private static final long serialVersionUID = 0;
    public static IMoss changeQuickRedirect;
    /**
     * Optional field that may be null: a null value is skipped by encode, size and toString, and
     * compared null-safely in equals.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String current_app_version;
    /**
     * Required field; equals and hashCode call methods on it directly, so they expect it to be
     * non-null, which buildRequest guarantees.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String room_id;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // Wire's generic builder entry point; it hands back the same typed Builder as
        // newRequestBuilder.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19157, new Class[0], Message.Builder.class) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19157, new Class[0], Message.Builder.class) : newRequestBuilder();
    }

    /**
     * Creates a message with no unknown fields.
     */
    public PullAboutInfoRequest(String roomId, String currentAppVersion) {
        this(roomId, currentAppVersion, ByteString.EMPTY);
    }

    /**
     * No null check happens here, so the required-field rule applies only when going through
     * Builder.buildRequest.
     */
    public PullAboutInfoRequest(String roomId, String currentAppVersion, ByteString byteString) {
        super(ADAPTER, byteString);
        this.room_id = roomId;
        this.current_app_version = currentAppVersion;
    }

    /**
     * Gives a fresh Builder preloaded with this message's values, so a caller can change one field
     * and build a new message while this one stays unchanged.
     */
    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19153, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19153, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.roomId = this.room_id;
        builder.currentAppVersion = this.current_app_version;
        // Carrying the unknown fields over means a decode, edit and re-encode cycle keeps tags
        // this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // When MossProxy.iS returns true for id 19154, the boolean from MossProxy.aD is the answer
        // and the comparison below is skipped; the other methods follow the same pattern with
        // their own ids.
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19154, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19154, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof PullAboutInfoRequest)) {
                return false;
            }
            PullAboutInfoRequest pullAboutInfoRequest = (PullAboutInfoRequest) other;
            // Two messages are equal only when their unknown-field bytes, room ids and app
            // versions all match; two null app versions count as equal.
            if (!unknownFields().equals(pullAboutInfoRequest.unknownFields()) || !this.room_id.equals(pullAboutInfoRequest.room_id) || !Internal.equals(this.current_app_version, pullAboutInfoRequest.current_app_version)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19155, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19155, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited field, and 0 means it has not been computed yet, so
        // a hash that really equals 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the three parts with multiplier 37: ((unknown*37)+room)*37+version, where a null
        // version adds 0.
        int hashCode = (((unknownFields().hashCode() * 37) + this.room_id.hashCode()) * 37) + (this.current_app_version != null ? this.current_app_version.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19156, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19156, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Every part starts with ", "; the leading two characters are replaced below by the class
        // prefix.
        sb.append(", room_id=");
        sb.append(this.room_id);
        if (this.current_app_version != null) {
            sb.append(", current_app_version=");
            sb.append(this.current_app_version);
        }
        // For room_id "r1" and a null version, ", room_id=r1" becomes
        // "PullAboutInfoRequest{room_id=r1" and then gains the closing brace.
        StringBuilder replace = sb.replace(0, 2, "PullAboutInfoRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Turns messages into protobuf bytes and back; each public override defers to the typed method
     * below it.
     */
    public static final class ProtoAdapter_PullAboutInfoRequest extends ProtoAdapter {
        public static IMoss mossRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            return MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 19164, new Class[]{ProtoReader.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 19164, new Class[]{ProtoReader.class}, Object.class) : decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, mossRedirect, false, 19165, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, mossRedirect, false, 19165, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeMessage(protoWriter, (PullAboutInfoRequest) value);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object value) {
            return MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 19167, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 19167, new Class[]{Object.class}, Object.class) : redactFields((PullAboutInfoRequest) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 19166, new Class[]{Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 19166, new Class[]{Object.class}, Integer.TYPE)).intValue() : computeSize((PullAboutInfoRequest) value);
        }

        ProtoAdapter_PullAboutInfoRequest() {
            // Registers the message as length-delimited, which is how it is framed when nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, PullAboutInfoRequest.class);
        }

        /**
         * Gives the exact byte count that encodeMessage will write. For room_id "abc", tag 1 takes
         * 1 byte, the length 1 byte and the text 3 bytes, so 5; adding version "1.0" adds another
         * 5 for a total of 10.
         */
        public int computeSize(PullAboutInfoRequest pullAboutInfoRequest) {
            int i;
            if (MossProxy.iS(new Object[]{pullAboutInfoRequest}, this, mossRedirect, false, 19160, new Class[]{PullAboutInfoRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pullAboutInfoRequest}, this, mossRedirect, false, 19160, new Class[]{PullAboutInfoRequest.class}, Integer.TYPE)).intValue();
            }
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, pullAboutInfoRequest.room_id);
            if (pullAboutInfoRequest.current_app_version != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, pullAboutInfoRequest.current_app_version);
            } else {
                i = 0;
            }
            // Unknown fields are counted at their stored raw byte length.
            return encodedSizeWithTag + i + pullAboutInfoRequest.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, PullAboutInfoRequest pullAboutInfoRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullAboutInfoRequest}, this, mossRedirect, false, 19161, new Class[]{ProtoWriter.class, PullAboutInfoRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullAboutInfoRequest}, this, mossRedirect, false, 19161, new Class[]{ProtoWriter.class, PullAboutInfoRequest.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order, and room_id is always written, even when empty.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, pullAboutInfoRequest.room_id);
            if (pullAboutInfoRequest.current_app_version != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, pullAboutInfoRequest.current_app_version);
            }
            // Unknown fields are appended unchanged after the known fields, matching the extra
            // size counted in computeSize.
            protoWriter.writeBytes(pullAboutInfoRequest.unknownFields());
        }

        public PullAboutInfoRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 19162, new Class[]{ProtoReader.class}, PullAboutInfoRequest.class)) {
                return (PullAboutInfoRequest) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 19162, new Class[]{ProtoReader.class}, PullAboutInfoRequest.class);
            }
            Builder builder = new Builder();
            // Starting both fields at the empty string means a decoded message never fails the
            // room_id check in buildRequest, and a missing tag 2 decodes as "" rather than null.
            builder.setRoomId("");
            builder.setCurrentAppVersion("");
            // The token from beginMessage has to be passed to endMessage so the reader can check
            // that it consumed exactly this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    if (tag != 2) {
                        // Unrecognized tags are read with their own wire encoding and kept on the
                        // builder, so they survive re-encoding.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // If a tag repeats, each set overwrites the last, so the final occurrence
                        // wins.
                        builder.setCurrentAppVersion(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.setRoomId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Rebuilds the message without its unknown fields; room_id and current_app_version are
         * copied as they are.
         */
        public PullAboutInfoRequest redactFields(PullAboutInfoRequest pullAboutInfoRequest) {
            if (MossProxy.iS(new Object[]{pullAboutInfoRequest}, this, mossRedirect, false, 19163, new Class[]{PullAboutInfoRequest.class}, PullAboutInfoRequest.class)) {
                return (PullAboutInfoRequest) MossProxy.aD(new Object[]{pullAboutInfoRequest}, this, mossRedirect, false, 19163, new Class[]{PullAboutInfoRequest.class}, PullAboutInfoRequest.class);
            }
            Builder requestBuilder = pullAboutInfoRequest.newRequestBuilder();
            requestBuilder.clearUnknownFields();
            return requestBuilder.buildRequest();
        }
    }

    /**
     * Mutable holder for the two fields plus unknown fields; not thread-safe, and it can be reused
     * after building.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;
        public String currentAppVersion;
        public String roomId;

        /**
         * Throws when roomId is null; currentAppVersion may stay null.
         */
        public PullAboutInfoRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 19158, new Class[0], PullAboutInfoRequest.class)) {
                return (PullAboutInfoRequest) MossProxy.aD(new Object[0], this, mossRedirect, false, 19158, new Class[0], PullAboutInfoRequest.class);
            }
            String roomIdValue = this.roomId;
            if (roomIdValue != null) {
                return new PullAboutInfoRequest(roomIdValue, this.currentAppVersion, super.buildUnknownFields());
            }
            // Internal.missingRequiredFields builds an IllegalStateException that names room_id,
            // and it is thrown here.
            throw Internal.missingRequiredFields(this.roomId, "room_id");
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 19159, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 19159, new Class[0], Message.class);
            }
            return buildRequest();
        }

        /**
         * Setters return the builder so calls can be chained, and they accept null without
         * checking.
         */
        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setCurrentAppVersion(String currentAppVersion) {
            this.currentAppVersion = currentAppVersion;
            return this;
        }

        /**
         * Returns super.buildUnknownFields() only when methodKey's hash equals the fixed constant;
         * any other key gives null.
         */
        private Object proxySuper8596(String methodKey, Object[] args) {
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
