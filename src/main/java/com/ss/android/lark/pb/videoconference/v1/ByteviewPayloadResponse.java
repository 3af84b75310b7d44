/*
 * Defines a protobuf message with one required bytes field, payload, plus unknown fields kept for
 * round-tripping, built on the Wire runtime. Decoding goes through
 * ProtoAdapter_ByteviewPayloadResponse.decodeFrom, which fills a Builder and finishes with
 * buildResponse. Encoding goes through encodeTo and sizeOf. Each method first asks MossProxy.iS
 * whether to divert the call; if it says yes, the method returns MossProxy.aD's result with the
 * same arguments, and otherwise it runs the body below.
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

public final class ByteviewPayloadResponse extends Message {
    /**
     * Static hook handed to every MossProxy check in the outer class; the Builder and the adapter
     * each have their own quickRedirect.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter that every constructor passes to Message, so encode, decode and redact on any
     * instance go through the nested adapter.
     */
    public static final ProtoAdapter<ByteviewPayloadResponse> ADAPTER = new ProtoAdapter_ByteviewPayloadResponse();
    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * byteview回包内容
     * <p>
     * byteview Response Body 中的 binary
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final ByteString payload;

    /**
     * Use this for a new message with no unknown fields; it supplies ByteString.EMPTY for them.
     */
    public ByteviewPayloadResponse(ByteString payload) {
        this(payload, ByteString.EMPTY);
    }

    /**
     * Stores payload as given without a null check; the non-null requirement is enforced only in
     * Builder.buildResponse.
     */
    public ByteviewPayloadResponse(ByteString payload, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.payload = payload;
    }

    @Override
    public Message.Builder newBuilder() {
        // If MossProxy.iS reports a diversion, MossProxy.aD's return value replaces the body. The
        // same pattern opens every method below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15177, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15177, new Class[0], Message.Builder.class);
        }
        // Returns a Builder typed as the generic Message.Builder, so Wire code that works on any
        // message can copy this one.
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15173, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15173, new Class[0], Builder.class);
        }
        // Copies the payload reference and the unknown fields, so a builder made from a decoded
        // message re-encodes those fields unchanged.
        Builder builder = new Builder();
        builder.payload = this.payload;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15174, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15174, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ByteviewPayloadResponse)) {
                return false;
            }
            ByteviewPayloadResponse byteviewPayloadResponse = (ByteviewPayloadResponse) obj;
            // Two messages are equal only when both payload bytes and unknown fields match, so the
            // same payload with different unknown fields is not equal.
            if (!unknownFields().equals(byteviewPayloadResponse.unknownFields()) || !this.payload.equals(byteviewPayloadResponse.payload)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15175, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15175, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hashCode field caches the result, and 0 means not yet computed. A hash
        // that works out to exactly 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: unknown-fields hash 1 and payload hash 5 give 1*37+5 = 42.
        int hashCode = (unknownFields().hashCode() * 37) + this.payload.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15176, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15176, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", payload=");
        sb.append(this.payload);
        // The leading ", " (two chars) is swapped for the class name and brace, giving
        // "ByteviewPayloadResponse{payload=" plus the ByteString's text plus "}".
        StringBuilder replace = sb.replace(0, 2, "ByteviewPayloadResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder {
        /**
         * Static hook for the Builder's own MossProxy checks, separate from the outer class's
         * field.
         */
        public static IMoss quickRedirect;
        public ByteString payload;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 15179, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 15179, new Class[0], Message.class);
            }
            // Funnels generic build() callers into buildResponse, so they get the same
            // required-field check.
            return buildResponse();
        }

        public Builder setPayload(ByteString byteString) {
            this.payload = byteString;
            return this;
        }

        public ByteviewPayloadResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 15178, new Class[0], ByteviewPayloadResponse.class)) {
                return (ByteviewPayloadResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 15178, new Class[0], ByteviewPayloadResponse.class);
            }
            // A builder whose payload was never set, or was set to null, fails here with Wire's
            // missing-required-fields exception instead of producing a message.
            ByteString byteString = this.payload;
            if (byteString != null) {
                return new ByteviewPayloadResponse(this.payload, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(byteString, "payload");
        }

        // Dispatches a super call selected by the hash of the method name.
        private Object proxySuper9054(String methodName, Object[] args) {
            // Any name whose hash differs gets null. Any name with this hash, including a
            // colliding one, reaches buildUnknownFields.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Typed encode, decode, size and redact logic. The untyped overrides cast their Object
     * argument and forward, so a wrong type fails with ClassCastException.
     */
    public static final class ProtoAdapter_ByteviewPayloadResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 15184, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 15184, new Class[]{ProtoReader.class}, Object.class);
            }
            // Forwards to the typed decodeFrom. encode and encodedSize below forward to encodeTo
            // and sizeOf in the same way.
            return decodeFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 15185, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 15185, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeTo(protoWriter, (ByteviewPayloadResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 15186, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 15186, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((ByteviewPayloadResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 15187, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 15187, new Class[]{Object.class}, Object.class);
            }
            return withoutUnknownFields((ByteviewPayloadResponse) obj);
        }

        ProtoAdapter_ByteviewPayloadResponse() {
            // LENGTH_DELIMITED tells Wire to write this message as length-prefixed bytes when it
            // is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ByteviewPayloadResponse.class);
        }

        public int sizeOf(ByteviewPayloadResponse byteviewPayloadResponse) {
            if (MossProxy.iS(new Object[]{byteviewPayloadResponse}, this, quickRedirect, false, 15180, new Class[]{ByteviewPayloadResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{byteviewPayloadResponse}, this, quickRedirect, false, 15180, new Class[]{ByteviewPayloadResponse.class}, Integer.TYPE)).intValue();
            }
            // Field 1 costs one key byte, a varint length and the bytes themselves. Example: a
            // 3-byte payload gives 1+1+3 = 5, plus the raw size of the unknown fields.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, byteviewPayloadResponse.payload) + byteviewPayloadResponse.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter, ByteviewPayloadResponse byteviewPayloadResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, byteviewPayloadResponse}, this, quickRedirect, false, 15181, new Class[]{ProtoWriter.class, ByteviewPayloadResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, byteviewPayloadResponse}, this, quickRedirect, false, 15181, new Class[]{ProtoWriter.class, ByteviewPayloadResponse.class}, Void.TYPE);
                return;
            }
            // Payload is written first as field 1, and the result must match sizeOf byte for byte.
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, byteviewPayloadResponse.payload);
            // Unknown fields are appended verbatim after the known field, preserving data from
            // tags this class does not model.
            protoWriter.writeBytes(byteviewPayloadResponse.unknownFields());
        }

        public ByteviewPayloadResponse decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 15182, new Class[]{ProtoReader.class}, ByteviewPayloadResponse.class)) {
                return (ByteviewPayloadResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 15182, new Class[]{ProtoReader.class}, ByteviewPayloadResponse.class);
            }
            Builder builder = new Builder();
            // Presetting an empty payload means input with no tag 1 decodes to an empty payload
            // instead of failing the required check in buildResponse.
            builder.setPayload(ByteString.EMPTY);
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message's bounds set by beginMessage,
                // which ends the loop.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Tags other than 1 are read with the raw adapter for their wire encoding and
                    // kept on the builder, so re-encoding does not lose them.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 appears more than once, the last value wins.
                    builder.setPayload(ProtoAdapter.BYTES.decode(protoReader));
                }
            }
            // Must pair with the token from beginMessage, or the reader's position and nesting
            // state are left inconsistent for the enclosing message.
            protoReader.endMessage(token);
            return builder.buildResponse();
        }

        public ByteviewPayloadResponse withoutUnknownFields(ByteviewPayloadResponse byteviewPayloadResponse) {
            if (MossProxy.iS(new Object[]{byteviewPayloadResponse}, this, quickRedirect, false, 15183, new Class[]{ByteviewPayloadResponse.class}, ByteviewPayloadResponse.class)) {
                return (ByteviewPayloadResponse) MossProxy.aD(new Object[]{byteviewPayloadResponse}, this, quickRedirect, false, 15183, new Class[]{ByteviewPayloadResponse.class}, ByteviewPayloadResponse.class);
            }
            // Used by redact: keeps the payload as is and drops only the unknown fields, through
            // the same builder path as decoding.
            Builder newBuilder = byteviewPayloadResponse.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }
}
