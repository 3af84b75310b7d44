/*
 * Holds a protobuf response carrying one optional string in field 1, together with its Wire
 * builder and the adapter that reads, writes, sizes and redacts it. Decoding goes through
 * ProtoAdapter_UpdateChatterResponse.decodeResponse, which fills a Builder and then calls
 * buildResponse. Encoding writes the string under tag 1 and then appends any unknown fields kept
 * from decoding, so unrecognised data survives a round trip. Most methods first pass their
 * arguments and a numeric id to MossProxy.iS with the static changeQuickRedirect; when that
 * returns true, they return whatever MossProxy.aD gives instead of running their own body. The
 * single ADAPTER instance is created in the static initializer.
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
 * Immutable message value; equality and hashing cover both the message string and the
 * unknown-field bytes.
 */
public final class UpdateChatterResponse extends Message {
    /**
     * Shared by every instance and handed to MossProxy.iS at the start of most methods, where it
     * takes part in deciding whether the call is routed through MossProxy.aD.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<UpdateChatterResponse> ADAPTER;
    public static final String DEFAULT_MESSAGE = "";
    private static final long serialVersionUID = 0;
    /**
     * Field 1, a protobuf string; null means absent and then leaves the field out of encoding,
     * size and toString.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String message;

    /**
     * Creates a response with no unknown fields.
     */
    public UpdateChatterResponse(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * The byteString holds the raw bytes of fields this class does not recognise; they are handed
     * to the Message base and re-emitted by encode.
     */
    public UpdateChatterResponse(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.message = str;
    }

    /**
     * Copies the message and the unknown fields into a fresh Builder, so changes made through the
     * builder never alter this immutable instance.
     */
    public Builder newResponseBuilder() {
        // When MossProxy.iS reports a redirect for this id, the MossProxy.aD result replaces the
        // normal body; the same guard opens most methods below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22580, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22580, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.message = this.message;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22581, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22581, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof UpdateChatterResponse)) {
                return false;
            }
            UpdateChatterResponse updateChatterResponse = (UpdateChatterResponse) obj;
            // Two responses are equal only when both their unknown-field bytes and their message
            // match; Internal.equals treats two nulls as equal.
            if (!unknownFields().equals(updateChatterResponse.unknownFields()) || !Internal.equals(this.message, updateChatterResponse.message)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22582, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22582, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, where zero means not computed yet,
        // so a value that truly hashes to zero is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: unknown fields hashing to 5 and message "a" (hash 97) give 5*37+97 = 282; a
        // null message adds 0.
        int hashCode = unknownFields().hashCode() * 37;
        String str = this.message;
        int hashCode2 = hashCode + (str != null ? str.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22583, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22583, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each part is prefixed with ", " so that the first two characters can be swapped for the
        // class-name prefix; message "hi" gives "UpdateChatterResponse{message=hi}", and a null
        // message gives "UpdateChatterResponse{}".
        if (this.message != null) {
            sb.append(", message=");
            sb.append(this.message);
        }
        return sb.replace(0, 2, "UpdateChatterResponse{").append('}').toString();
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22584, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22584, new Class[0], Message.Builder.class);
        }
        // Delegates so that the generic Wire builder path and the typed one produce the same copy.
        return newResponseBuilder();
    }

    /**
     * Mutable counterpart: set message, then call buildResponse or build to freeze it along with
     * any unknown fields gathered.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String message;

        public UpdateChatterResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22585, new Class[0], UpdateChatterResponse.class)) {
                return (UpdateChatterResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22585, new Class[0], UpdateChatterResponse.class);
            }
            // buildUnknownFields snapshots the fields added through addUnknownField, as
            // decodeResponse does for unrecognised tags.
            return new UpdateChatterResponse(this.message, super.buildUnknownFields());
        }

        /**
         * Returns this so calls can be chained; null is accepted and means the field is absent.
         */
        public Builder setMessage(String str) {
            this.message = str;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22586, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22586, new Class[0], Message.class);
            }
            // Returns the same object buildResponse would, typed as the generic Message.
            return buildResponse();
        }

        // Reaches super.buildUnknownFields() only for the matching method name hash.
        private Object proxySupere730(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Wire adapter for this message, declared length-delimited because an embedded message is
     * written as a length-prefixed byte run.
     */
    public static final class ProtoAdapter_UpdateChatterResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_UpdateChatterResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateChatterResponse.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22591, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22591, new Class[]{ProtoReader.class}, Object.class);
            }
            // Generic entry point from ProtoAdapter; forwards to the typed decodeResponse.
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22592, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22592, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException for any other object type before anything is
            // written.
            encode(protoWriter, (UpdateChatterResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22593, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22593, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((UpdateChatterResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22594, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22594, new Class[]{Object.class}, Object.class);
            }
            return redact((UpdateChatterResponse) obj);
        }

        public int encodedSize(UpdateChatterResponse updateChatterResponse) {
            if (MossProxy.iS(new Object[]{updateChatterResponse}, this, changeQuickRedirect, false, 22587, new Class[]{UpdateChatterResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{updateChatterResponse}, this, changeQuickRedirect, false, 22587, new Class[]{UpdateChatterResponse.class}, Integer.TYPE)).intValue();
            }
            // The size is the tagged string bytes, or zero when the string is null, plus the raw
            // unknown bytes; "hi" costs 1 tag byte, 1 length byte and 2 data bytes, so 4. This
            // must stay in step with encode.
            return (updateChatterResponse.message != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, updateChatterResponse.message) : 0) + updateChatterResponse.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, UpdateChatterResponse updateChatterResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, updateChatterResponse}, this, changeQuickRedirect, false, 22588, new Class[]{ProtoWriter.class, UpdateChatterResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, updateChatterResponse}, this, changeQuickRedirect, false, 22588, new Class[]{ProtoWriter.class, UpdateChatterResponse.class}, Void.TYPE);
                return;
            }
            if (updateChatterResponse.message != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, updateChatterResponse.message);
            }
            // Unknown fields are written after the known ones, so bytes received under other tags
            // are sent back out unchanged.
            protoWriter.writeBytes(updateChatterResponse.unknownFields());
        }

        public UpdateChatterResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22589, new Class[]{ProtoReader.class}, UpdateChatterResponse.class)) {
                return (UpdateChatterResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22589, new Class[]{ProtoReader.class}, UpdateChatterResponse.class);
            }
            Builder builder = new Builder();
            // Starts with an empty string so an input without tag 1 yields "" rather than null; a
            // repeated tag 1 overwrites it, so the last one wins.
            builder.setMessage("");
            // The token from beginMessage must be passed back to endMessage to close this
            // message's bounds.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 at the end of the message.
                if (tag != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept, so fields this class does not know are not lost.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setMessage(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        public UpdateChatterResponse redact(UpdateChatterResponse updateChatterResponse) {
            if (MossProxy.iS(new Object[]{updateChatterResponse}, this, changeQuickRedirect, false, 22590, new Class[]{UpdateChatterResponse.class}, UpdateChatterResponse.class)) {
                return (UpdateChatterResponse) MossProxy.aD(new Object[]{updateChatterResponse}, this, changeQuickRedirect, false, 22590, new Class[]{UpdateChatterResponse.class}, UpdateChatterResponse.class);
            }
            // Redaction here only drops the unknown fields; the message string is kept, since its
            // field carries no redaction marker.
            Builder newBuilder = updateChatterResponse.newResponseBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }

    static {
        // Created once at class load; the constructors pass ADAPTER to the Message base, and it is
        // set here before any instance can be made.
        ADAPTER = new ProtoAdapter_UpdateChatterResponse();
    }
}
