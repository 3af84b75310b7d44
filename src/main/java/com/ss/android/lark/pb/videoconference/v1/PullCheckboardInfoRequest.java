/*
 * Defines a protobuf message holding a repeated list of room id strings as field 1, along with the
 * Wire ProtoAdapter that sizes, encodes, decodes and redacts it and a Builder that assembles it.
 * Decoding collects tags into a Builder, then builds an immutable message. Encoding writes field 1
 * and then any preserved unknown bytes. Each method listed here first checks the shared static
 * changeQuickRedirect through MossProxy; when the first call returns true, the method returns the
 * result of the second call and skips its own body.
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
import java.util.List;

import okio.ByteString;

public final class PullCheckboardInfoRequest extends Message {
    private static final long serialVersionUID = 0L;
    /**
     * The one adapter instance shared by every message; the constructor hands it to Message so
     * generic Wire encoding of any instance goes through ProtoAdapter_PullCheckboardInfoRequest.
     */
    public static final ProtoAdapter<PullCheckboardInfoRequest> ADAPTER = new ProtoAdapter_PullCheckboardInfoRequest();
    public static IMoss changeQuickRedirect;
    /**
     * REPEATED with tag 1: each string is written as its own tag-1 field, and decoding appends one
     * element per occurrence, so order is kept and duplicates stay.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> room_ids;

    public PullCheckboardInfoRequest(List<String> list) {
        this(list, ByteString.EMPTY);
    }

    public PullCheckboardInfoRequest(List<String> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stored as an unmodifiable copy, so later edits to the caller's list or a Builder's list
        // do not reach this message.
        this.room_ids = Internal.immutableCopyOf("room_ids", list);
    }

    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19217, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19217, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19213, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19213, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // A mutable copy is needed because the message's list is unmodifiable; edits on the
        // builder leave this message untouched.
        builder.roomIds = Internal.copyOf("room_ids", this.room_ids);
        // Carrying unknown fields over lets a rebuilt message re-encode them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19214, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19214, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PullCheckboardInfoRequest)) {
                return false;
            }
            PullCheckboardInfoRequest pullCheckboardInfoRequest = (PullCheckboardInfoRequest) obj;
            // Both unknown fields and room_ids must match, and list equality is order-sensitive,
            // so ["a","b"] and ["b","a"] are unequal.
            if (!unknownFields().equals(pullCheckboardInfoRequest.unknownFields()) || !this.room_ids.equals(pullCheckboardInfoRequest.room_ids)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19215, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19215, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
        // message whose real hash is 0 recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With unknown-bytes hash U and list hash L the result is U*37+L, and int overflow simply
        // wraps.
        int hashCode = (unknownFields().hashCode() * 37) + this.room_ids.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19216, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19216, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (!this.room_ids.isEmpty()) {
            sb.append(", room_ids=");
            sb.append(this.room_ids);
        }
        // Swaps the leading ", " for the class prefix: for ["a","b"], ", room_ids=[a, b]" becomes
        // "PullCheckboardInfoRequest{room_ids=[a, b]}". With an empty list the builder is empty,
        // replace clamps its end to 0, and the output is "PullCheckboardInfoRequest{}".
        StringBuilder replace = sb.replace(0, 2, "PullCheckboardInfoRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Each untyped override casts and forwards to its typed counterpart, which holds the real
     * logic.
     */
    public static final class ProtoAdapter_PullCheckboardInfoRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19225, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19225, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19226, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19226, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeTo(protoWriter, (PullCheckboardInfoRequest) obj);
            }
        }

        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19227, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19227, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((PullCheckboardInfoRequest) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19228, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19228, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((PullCheckboardInfoRequest) obj);
        }

        ProtoAdapter_PullCheckboardInfoRequest() {
            // LENGTH_DELIMITED means this message is embedded in others as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, PullCheckboardInfoRequest.class);
        }

        public int encodedSizeOf(PullCheckboardInfoRequest pullCheckboardInfoRequest) {
            if (MossProxy.iS(new Object[]{pullCheckboardInfoRequest}, this, changeQuickRedirect, false, 19221, new Class[]{PullCheckboardInfoRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pullCheckboardInfoRequest}, this, changeQuickRedirect, false, 19221, new Class[]{PullCheckboardInfoRequest.class}, Integer.TYPE)).intValue();
            }
            // The size covers the tag-1 strings plus the raw unknown bytes; it must match what
            // encodeTo writes, or the length prefixes of enclosing messages will be wrong.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, pullCheckboardInfoRequest.room_ids) + pullCheckboardInfoRequest.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter, PullCheckboardInfoRequest pullCheckboardInfoRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullCheckboardInfoRequest}, this, changeQuickRedirect, false, 19222, new Class[]{ProtoWriter.class, PullCheckboardInfoRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullCheckboardInfoRequest}, this, changeQuickRedirect, false, 19222, new Class[]{ProtoWriter.class, PullCheckboardInfoRequest.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, pullCheckboardInfoRequest.room_ids);
            // Unknown fields are written after the known field, as the raw bytes kept from
            // decoding.
            protoWriter.writeBytes(pullCheckboardInfoRequest.unknownFields());
        }

        public PullCheckboardInfoRequest decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19223, new Class[]{ProtoReader.class}, PullCheckboardInfoRequest.class)) {
                return (PullCheckboardInfoRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19223, new Class[]{ProtoReader.class}, PullCheckboardInfoRequest.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop so the
            // reader closes this nested message at the right position.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 marks the end of this message's bytes.
                if (tag == -1) {
                    break;
                }
                if (tag != 1) {
                    // Fields this message does not know are kept as unknown fields
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Reading the value with the raw adapter for its wire encoding moves the
                    // reader past the field; without this read the next nextTag would start
                    // mid-field.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    continue;
                }
                // One string is added per tag-1 field; input with no tag 1 yields an empty list.
                builder.roomIds.add(ProtoAdapter.STRING.decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.buildRequest();
        }

        public PullCheckboardInfoRequest redactRequest(PullCheckboardInfoRequest pullCheckboardInfoRequest) {
            if (MossProxy.iS(new Object[]{pullCheckboardInfoRequest}, this, changeQuickRedirect, false, 19224, new Class[]{PullCheckboardInfoRequest.class}, PullCheckboardInfoRequest.class)) {
                return (PullCheckboardInfoRequest) MossProxy.aD(new Object[]{pullCheckboardInfoRequest}, this, changeQuickRedirect, false, 19224, new Class[]{PullCheckboardInfoRequest.class}, PullCheckboardInfoRequest.class);
            }
            // Starts from a full builder copy, so room_ids survive redaction and only unknown
            // fields are dropped.
            Builder typedBuilder = pullCheckboardInfoRequest.newTypedBuilder();
            typedBuilder.clearUnknownFields();
            return typedBuilder.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts empty and mutable so decodeFrom can append to it directly.
         */
        public List<String> roomIds = Internal.newMutableList();

        public PullCheckboardInfoRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19219, new Class[0], PullCheckboardInfoRequest.class)) {
                return (PullCheckboardInfoRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19219, new Class[0], PullCheckboardInfoRequest.class);
            }
            // buildUnknownFields gathers whatever was stored on this builder through
            // addUnknownField or addUnknownFields.
            return new PullCheckboardInfoRequest(this.roomIds, super.buildUnknownFields());
        }

        private Object proxyBuildUnknownFields(String str, Object[] objArr) {
            // The superclass result is returned only when the name's hash equals this constant;
            // any other name yields null.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19220, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19220, new Class[0], Message.class);
            }
            // The generic build forwards here, so both build paths produce the same request.
            return buildRequest();
        }
    }
}
