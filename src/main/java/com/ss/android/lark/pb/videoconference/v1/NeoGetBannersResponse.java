/*
 * A Wire protobuf message carrying one repeated Banner field at tag 1, with any unrecognised
 * fields kept as raw bytes in unknownFields. A Builder collects banners in a mutable list, and
 * buildResponse turns that list into an immutable message. The nested adapter converts between the
 * wire format and the message: decodeMessage reads tags into a fresh Builder, and encodeMessage
 * writes the banners and then the saved unknown bytes. Each method that passes a numeric id to
 * MossProxy.iS first asks it whether to divert. When iS answers true, the method returns
 * MossProxy.aD's result and skips its own body.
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

public final class NeoGetBannersResponse extends Message {
    /**
     * Passed unchanged to every MossProxy call in the outer class; the Builder and the adapter
     * each declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter instance: the Message superclass receives it in the constructor, and
     * decode, encode and redact all go through it.
     */
    public static final ProtoAdapter<NeoGetBannersResponse> ADAPTER = new ProtoAdapter_NeoGetBannersResponse();
    private static final long serialVersionUID = 0;

    /**
     * Repeated field: on the wire each banner is its own tag-1 record, and decoding appends them
     * in the order they arrive.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Banner#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Banner> banners;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // If MossProxy.iS reports a redirect for this method, the value from MossProxy.aD is
        // returned instead and newTypedBuilder is never reached.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18410, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18410, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    public NeoGetBannersResponse(List<Banner> list) {
        // Convenience form for code that has no unknown fields to carry; it passes an empty
        // ByteString.
        this(list, ByteString.EMPTY);
    }

    public NeoGetBannersResponse(List<Banner> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Internal.immutableCopyOf stores an unmodifiable list and rejects a null list, so a
        // message cannot hold null for banners.
        this.banners = Internal.immutableCopyOf("banners", list);
    }

    /**
     * Gives a builder seeded from this message: a separate mutable copy of banners plus the same
     * unknown fields. redactMessage relies on it before it changes anything.
     */
    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18406, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18406, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.banners = Internal.copyOf("banners", this.banners);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18407, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18407, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NeoGetBannersResponse)) {
            return false;
        }
        NeoGetBannersResponse neoGetBannersResponse = (NeoGetBannersResponse) obj;
        // Unknown fields count toward equality, and List.equals is order-sensitive, so the same
        // banners in a different order are not equal.
        return unknownFields().equals(neoGetBannersResponse.unknownFields()) && this.banners.equals(neoGetBannersResponse.banners);
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18408, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18408, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet"; a
        // message whose real hash is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: if the unknown fields hashed to 1 and banners to 5, the result would be 1*37 +
        // 5 = 42, which is then cached.
        int result = (unknownFields().hashCode() * 37) + this.banners.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18409, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18409, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Empty lists are left out of the text; only non-empty ones add ", banners=[...]".
        if (!this.banners.isEmpty()) {
            sb.append(", banners=");
            sb.append(this.banners);
        }
        // Swaps the leading ", " for the class prefix. With no banners the builder is empty,
        // replace clamps the end to length 0, and the result is "NeoGetBannersResponse{}".
        sb.replace(0, 2, "NeoGetBannersResponse{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts empty and mutable, so decodeMessage can add to it directly.
         */
        public List<Banner> banners = Internal.newMutableList();

        // Gives patched code access to super.buildUnknownFields().
        private Object proxySuper7626(String methodName, Object[] args) {
            // Any method name other than the one this hash stands for gets null.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18413, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18413, new Class[0], Message.class);
            }
            // The untyped build from Message.Builder just forwards to the typed buildResponse.
            return buildResponse();
        }

        public NeoGetBannersResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18412, new Class[0], NeoGetBannersResponse.class)) {
                return (NeoGetBannersResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18412, new Class[0], NeoGetBannersResponse.class);
            }
            // No checks here; the constructor makes its own copy of the builder's list, so the
            // builder can still be changed or reused afterwards.
            return new NeoGetBannersResponse(this.banners, super.buildUnknownFields());
        }
    }

    /**
     * A length-delimited adapter whose untyped overrides cast their argument and delegate to the
     * typed methods below. Passing another message type fails with ClassCastException.
     */
    public static final class ProtoAdapter_NeoGetBannersResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18418, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18418, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18419, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18419, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeMessage(protoWriter, (NeoGetBannersResponse) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18420, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18420, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((NeoGetBannersResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18421, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18421, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((NeoGetBannersResponse) obj);
        }

        ProtoAdapter_NeoGetBannersResponse() {
            // Declares LENGTH_DELIMITED encoding and the message class.
            super(FieldEncoding.LENGTH_DELIMITED, NeoGetBannersResponse.class);
        }

        public int encodedSizeOf(NeoGetBannersResponse neoGetBannersResponse) {
            if (MossProxy.iS(new Object[]{neoGetBannersResponse}, this, changeQuickRedirect, false, 18414, new Class[]{NeoGetBannersResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{neoGetBannersResponse}, this, changeQuickRedirect, false, 18414, new Class[]{NeoGetBannersResponse.class}, Integer.TYPE)).intValue();
            }
            // The size must match what encodeMessage writes: every banner record under tag 1, plus
            // the raw unknown bytes. An empty list adds nothing.
            return Banner.ADAPTER.asRepeated().encodedSizeWithTag(1, neoGetBannersResponse.banners) + neoGetBannersResponse.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, NeoGetBannersResponse neoGetBannersResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, neoGetBannersResponse}, this, changeQuickRedirect, false, 18415, new Class[]{ProtoWriter.class, NeoGetBannersResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, neoGetBannersResponse}, this, changeQuickRedirect, false, 18415, new Class[]{ProtoWriter.class, NeoGetBannersResponse.class}, Void.TYPE);
            } else {
                // Banners go first and the saved unknown bytes are appended verbatim, so fields
                // that were not understood survive a decode/encode round trip.
                Banner.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, neoGetBannersResponse.banners);
                protoWriter.writeBytes(neoGetBannersResponse.unknownFields());
            }
        }

        public NeoGetBannersResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18416, new Class[]{ProtoReader.class}, NeoGetBannersResponse.class)) {
                return (NeoGetBannersResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18416, new Class[]{ProtoReader.class}, NeoGetBannersResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage when the message ends.
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag gives -1 at the end of this message, which ends the loop and builds the
                // result.
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        // Unrecognised tags are read with their own encoding and stored on the
                        // builder, so they come out again when the message is re-encoded.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // Each tag-1 record decodes exactly one Banner.
                        builder.banners.add(Banner.ADAPTER.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        public NeoGetBannersResponse redactMessage(NeoGetBannersResponse neoGetBannersResponse) {
            if (MossProxy.iS(new Object[]{neoGetBannersResponse}, this, changeQuickRedirect, false, 18417, new Class[]{NeoGetBannersResponse.class}, NeoGetBannersResponse.class)) {
                return (NeoGetBannersResponse) MossProxy.aD(new Object[]{neoGetBannersResponse}, this, changeQuickRedirect, false, 18417, new Class[]{NeoGetBannersResponse.class}, NeoGetBannersResponse.class);
            }
            // Works on a builder copy, so the original message is left untouched.
            Builder builder = neoGetBannersResponse.newTypedBuilder();
            // Each banner is replaced by the result of Banner.ADAPTER's redaction.
            Internal.redactElements(builder.banners, Banner.ADAPTER);
            // Unknown fields are dropped because nothing is known about their contents.
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
