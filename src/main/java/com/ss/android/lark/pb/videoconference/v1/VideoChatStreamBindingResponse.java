/*
 * Holds an immutable protobuf message with a string binding id under tag 1 and an optional nested
 * LiveBindingData under tag 2, and converts it to and from the wire format through the Wire
 * library. The nested adapter sizes and writes fields in tag order. It reads tags in any order and
 * keeps unrecognised ones as raw unknown-field bytes, so they survive a decode and re-encode. The
 * nested Builder is the mutable staging step: newResponseBuilder copies an instance into one and
 * buildResponse freezes it back, which is how decoding and redaction make new instances. Most
 * methods run the redirect guard described below before their own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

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

public final class VideoChatStreamBindingResponse extends Message {
    // When MossProxy reports a redirect for a call, its result is returned instead of the local body.
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<VideoChatStreamBindingResponse> ADAPTER = new ProtoAdapter_VideoChatStreamBindingResponse();
    /**
     * Default for tag 1; decodeMessage presets the same value, so a decoded message never carries
     * a null binding id.
     */
    public static final String DEFAULT_BINDING_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1, length-delimited string; it can be null only when built directly, and then encode,
     * encodedSize and toString all skip it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String binding_id;
    /**
     * Tag 2, nested message; null means absent and nothing is written for it.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.LiveBindingData#ADAPTER", tag = 2)
    @Nullable
    public final LiveBindingData binding_info;

    /**
     * Meets the untyped Message contract by delegating to newResponseBuilder; callers that want
     * the concrete Builder type should call that method instead.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23279, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23279, new Class[0], Message.Builder.class);
        }
        return newResponseBuilder();
    }

    /**
     * The overrides taking Object cast their argument and forward to the typed overloads below, so
     * a value of another type fails there with ClassCastException. LENGTH_DELIMITED means that
     * when this message is nested in another, it is framed by a byte length.
     */
    public static final class ProtoAdapter_VideoChatStreamBindingResponse extends ProtoAdapter {
        public static IMoss mossRedirect;

        /**
         * Package-private, so code outside the package reaches the codec through ADAPTER.
         */
        ProtoAdapter_VideoChatStreamBindingResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatStreamBindingResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 23286, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 23286, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 23287, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 23287, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast makes overload resolution pick the typed encode below rather than recursing
            // into this method; the same holds for encodedSize and redact.
            encode(writer, (VideoChatStreamBindingResponse) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 23288, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 23288, new Class[]{Object.class}, Integer.TYPE);
            }
            return encodedSize((VideoChatStreamBindingResponse) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 23289, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 23289, new Class[]{Object.class}, Object.class);
            }
            return redact((VideoChatStreamBindingResponse) value);
        }

        /**
         * Must agree byte for byte with what encode writes, because Wire uses it for length
         * prefixes. Example: binding id "ab", no info and no unknown fields gives 1 key byte + 1
         * length byte + 2 data bytes = 4.
         */
        public int encodedSize(VideoChatStreamBindingResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 23282, new Class[]{VideoChatStreamBindingResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 23282, new Class[]{VideoChatStreamBindingResponse.class}, Integer.TYPE)).intValue();
            }
            return (value.binding_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.binding_id) : 0) + (value.binding_info != null ? LiveBindingData.ADAPTER.encodedSizeWithTag(2, value.binding_info) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VideoChatStreamBindingResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 23283, new Class[]{ProtoWriter.class, VideoChatStreamBindingResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 23283, new Class[]{ProtoWriter.class, VideoChatStreamBindingResponse.class}, Void.TYPE);
                return;
            }
            // Fields go out in tag order, and the unknown-field bytes are appended verbatim after
            // them, so tags this class does not know are kept on re-encode.
            if (value.binding_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.binding_id);
            }
            if (value.binding_info != null) {
                LiveBindingData.ADAPTER.encodeWithTag(writer, 2, value.binding_info);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessage bracket the loop, and the token from the first must be
         * passed unchanged to the second. nextTag returns -1 at the end of this message. A
         * repeated tag 1 or 2 overwrites the earlier value, so the last occurrence wins.
         */
        public VideoChatStreamBindingResponse decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 23284, new Class[]{ProtoReader.class}, VideoChatStreamBindingResponse.class)) {
                return (VideoChatStreamBindingResponse) MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 23284, new Class[]{ProtoReader.class}, VideoChatStreamBindingResponse.class);
            }
            Builder builder = new Builder();
            // Preset so a message without tag 1 still decodes with a non-null binding id; binding
            // info gets no preset and stays null when tag 2 is absent.
            builder.setBindingId("");
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    if (tag != 2) {
                        // Unrecognised tag: its peeked encoding selects a raw adapter that
                        // consumes exactly this field's bytes, and the builder stores them for
                        // encode to write back later.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.setBindingInfo(LiveBindingData.ADAPTER.decode(reader));
                    }
                } else {
                    builder.setBindingId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Returns a copy in which the nested binding info is redacted by its own adapter and all
         * unknown fields are dropped; binding_id is carried over as is.
         */
        public VideoChatStreamBindingResponse redact(VideoChatStreamBindingResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 23285, new Class[]{VideoChatStreamBindingResponse.class}, VideoChatStreamBindingResponse.class)) {
                return (VideoChatStreamBindingResponse) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 23285, new Class[]{VideoChatStreamBindingResponse.class}, VideoChatStreamBindingResponse.class);
            }
            Builder builder = value.newResponseBuilder();
            if (builder.bindingInfo != null) {
                builder.bindingInfo = LiveBindingData.ADAPTER.redact(builder.bindingInfo);
            }
            // Unknown fields are dropped as a whole, so the redacted copy holds only tags 1 and 2.
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    /**
     * Assigns the field references and unknown-field bytes to a fresh Builder; later changes to
     * that builder never touch this immutable instance.
     */
    public Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23275, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23275, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.bindingId = this.binding_id;
        builder.bindingInfo = this.binding_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown fields and both declared fields match; Internal.equals counts
     * two nulls as equal, so two messages lacking binding info compare equal on that field.
     */
    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 23276, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 23276, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else if (!(other instanceof VideoChatStreamBindingResponse)) {
            return false;
        } else {
            VideoChatStreamBindingResponse response = (VideoChatStreamBindingResponse) other;
            return unknownFields().equals(response.unknownFields()) && Internal.equals(this.binding_id, response.binding_id) && Internal.equals(this.binding_info, response.binding_info);
        }
    }

    /**
     * Combines the unknown fields, then binding_id, then binding_info, as ((u * 37) + id) * 37 +
     * info, with 0 for a null field. The result is cached in the inherited hashCode field, where 0
     * means not yet computed, so a true hash of 0 is simply recomputed each call.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23277, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23277, new Class[0], Integer.TYPE)).intValue();
        }
        int result = this.hashCode;
        if (result == 0) {
            int hashCode = (((unknownFields().hashCode() * 37) + (this.binding_id != null ? this.binding_id.hashCode() : 0)) * 37) + (this.binding_info != null ? this.binding_info.hashCode() : 0);
            this.hashCode = hashCode;
            result = hashCode;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", " and the first two characters are then
     * replaced by the class prefix. So binding id "ab" alone gives
     * VideoChatStreamBindingResponse{binding_id=ab}. With both fields null the buffer is empty,
     * the prefix is inserted at 0, and the result is VideoChatStreamBindingResponse{}.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23278, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23278, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (this.binding_id != null) {
            sb.append(", binding_id=");
            sb.append(this.binding_id);
        }
        if (this.binding_info != null) {
            sb.append(", binding_info=");
            sb.append(this.binding_info);
        }
        StringBuilder replace = sb.replace(0, 2, "VideoChatStreamBindingResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable staging object with public fields, filled by decodeMessage and redact; unknown
     * fields gathered through the base class are attached when the message is built.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;
        public String bindingId;
        public LiveBindingData bindingInfo;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 23281, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 23281, new Class[0], Message.class);
            }
            return buildResponse();
        }

        /**
         * Returns this for chaining; there is no null check, so null clears the field.
         */
        public Builder setBindingId(String binding_id) {
            this.bindingId = binding_id;
            return this;
        }

        public Builder setBindingInfo(LiveBindingData binding_info) {
            this.bindingInfo = binding_info;
            return this;
        }

        /**
         * Does no validation: null fields pass straight into the message, and each call makes a
         * new instance from the builder's current state.
         */
        public VideoChatStreamBindingResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 23280, new Class[0], VideoChatStreamBindingResponse.class)) {
                return (VideoChatStreamBindingResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 23280, new Class[0], VideoChatStreamBindingResponse.class);
            }
            return new VideoChatStreamBindingResponse(this.bindingId, this.bindingInfo, super.buildUnknownFields());
        }
    }

    /**
     * For messages with no unknown fields.
     */
    public VideoChatStreamBindingResponse(String bindingId, @Nullable LiveBindingData bindingInfo) {
        this(bindingId, bindingInfo, ByteString.EMPTY);
    }

    /**
     * Stores the given references without null checks or copies.
     */
    public VideoChatStreamBindingResponse(String bindingId, @Nullable LiveBindingData bindingInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.binding_id = bindingId;
        this.binding_info = bindingInfo;
    }
}
