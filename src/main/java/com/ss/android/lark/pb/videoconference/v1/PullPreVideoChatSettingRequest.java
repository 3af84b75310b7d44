/*
 * Represents a protobuf request message that declares no fields of its own and is built on the
 * Wire runtime. Its only content is the unknown-field bytes kept from decoding or added through
 * its Builder. The nested adapter decodes every incoming tag into those bytes, writes them back
 * unchanged on encode, reports their byte count as the encoded size, and drops them on redact. The
 * Builder makes a new instance from its accumulated unknown fields through buildRequest, which
 * both decodeRequest and redactRequest call. Nearly every method first asks MossProxy.iS whether
 * to hand the call to MossProxy.aD, and if so returns that result instead of running its own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PullPreVideoChatSettingRequest extends Message {
    /**
     * Passed to every MossProxy check in the outer class; the nested Builder and adapter each keep
     * their own static field of the same name.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Both constructors pass this one adapter to super, so every message refers back to it for
     * encoding, sizing and redaction.
     */
    public static final ProtoAdapter<PullPreVideoChatSettingRequest> ADAPTER = new ProtoAdapter_PullPreVideoChatSettingRequest();
    private static final long serialVersionUID = 0;

    public PullPreVideoChatSettingRequest() {
        // An empty ByteString gives a message with no unknown fields, which encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public PullPreVideoChatSettingRequest(ByteString byteString) {
        // The bytes become the message's unknown fields, the only data it holds; equals, hashCode,
        // sizeOf and encodeRequest all read them.
        super(ADAPTER, byteString);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // Each method first offers the call to an installed hot patch, if any.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19312, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19312, new Class[0], Message.Builder.class);
        }
        // Returns the typed Builder widened to Message.Builder, so the generic path and the typed
        // path start from the same contents.
        return newBuilderWithUnknownFields();
    }

    public Builder newBuilderWithUnknownFields() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19309, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19309, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the current unknown fields means a build with no changes yields an equal
        // message; redactRequest starts from this copy and then clears it.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        // Unlike its neighbours this method has no MossProxy check. Two instances are equal
        // exactly when their unknown-field bytes match, so two empty messages are equal.
        return obj instanceof PullPreVideoChatSettingRequest && unknownFields().equals(((PullPreVideoChatSettingRequest) obj).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19310, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19310, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same bytes that equals compares, so equal messages always share a hash code.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19311, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19311, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On the empty builder, replace clamps its end index to the length 0 and just inserts the
        // text. The unpatched result is therefore "PullPreVideoChatSettingRequest{}" whatever
        // unknown fields are held.
        sb.replace(0, 2, "PullPreVideoChatSettingRequest{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public PullPreVideoChatSettingRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19313, new Class[0], PullPreVideoChatSettingRequest.class)) {
                return (PullPreVideoChatSettingRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19313, new Class[0], PullPreVideoChatSettingRequest.class);
            }
            // Everything added through addUnknownField or addUnknownFields becomes the new
            // message's bytes; if nothing was added the result is an empty message.
            return new PullPreVideoChatSettingRequest(super.buildUnknownFields());
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19314, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19314, new Class[0], Message.class);
            }
            // Delegating here means a patch on buildRequest also covers calls that come through
            // the generic build.
            return buildRequest();
        }

        // Lets a hot patch reach the superclass's buildUnknownFields.
        private Object callSuperBuildUnknownFields(String str, Object[] objArr) {
            int hashCode = str.hashCode();
            // For any other name's hash this returns null; the argument array is never read.
            if (hashCode != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_PullPreVideoChatSettingRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PullPreVideoChatSettingRequest() {
            // LENGTH_DELIMITED means that, when this message is nested inside another, it is
            // written with a length prefix ahead of its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PullPreVideoChatSettingRequest.class);
        }

        public int sizeOf(PullPreVideoChatSettingRequest pullPreVideoChatSettingRequest) {
            if (MossProxy.iS(new Object[]{pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19315, new Class[]{PullPreVideoChatSettingRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19315, new Class[]{PullPreVideoChatSettingRequest.class}, Integer.TYPE)).intValue();
            }
            // Gives the byte count of the stored unknown fields, which is exactly what
            // encodeRequest writes. For example, a message kept from decoding field 1 as varint 5
            // holds a tag byte and a value byte, so it reports 2.
            return pullPreVideoChatSettingRequest.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter protoWriter, PullPreVideoChatSettingRequest pullPreVideoChatSettingRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19316, new Class[]{ProtoWriter.class, PullPreVideoChatSettingRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19316, new Class[]{ProtoWriter.class, PullPreVideoChatSettingRequest.class}, Void.TYPE);
                return;
            }
            // Writes the retained bytes unchanged, so decoding and then encoding reproduces the
            // fields that were read.
            protoWriter.writeBytes(pullPreVideoChatSettingRequest.unknownFields());
        }

        public PullPreVideoChatSettingRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19317, new Class[]{ProtoReader.class}, PullPreVideoChatSettingRequest.class)) {
                return (PullPreVideoChatSettingRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19317, new Class[]{ProtoReader.class}, PullPreVideoChatSettingRequest.class);
            }
            Builder builder = new Builder();
            // beginMessage and the matching endMessage(token) bracket the read, so endMessage has
            // to come after the loop has consumed every field.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 marks the end of this message's fields; empty input reaches it at
                // once and yields an empty message.
                if (tag == -1) {
                    break;
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                // No tag is known to this type, so each field is read raw with its own wire
                // encoding and kept as an unknown field. For example, tag 1 with varint 5 is
                // stored and later written out again as those same two bytes.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.buildRequest();
        }

        public PullPreVideoChatSettingRequest redactRequest(PullPreVideoChatSettingRequest pullPreVideoChatSettingRequest) {
            if (MossProxy.iS(new Object[]{pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19318, new Class[]{PullPreVideoChatSettingRequest.class}, PullPreVideoChatSettingRequest.class)) {
                return (PullPreVideoChatSettingRequest) MossProxy.aD(new Object[]{pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19318, new Class[]{PullPreVideoChatSettingRequest.class}, PullPreVideoChatSettingRequest.class);
            }
            Builder newBuilder = pullPreVideoChatSettingRequest.newBuilderWithUnknownFields();
            // After clearing, no data is left, so the unpatched result is an empty message equal
            // to new PullPreVideoChatSettingRequest().
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object pullPreVideoChatSettingRequest) {
            if (MossProxy.iS(new Object[]{pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19321, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19321, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // The cast throws ClassCastException for any other type of object; the same applies in
            // encode and redact below.
            return sizeOf((PullPreVideoChatSettingRequest) pullPreVideoChatSettingRequest);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object pullPreVideoChatSettingRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19320, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19320, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(protoWriter, (PullPreVideoChatSettingRequest) pullPreVideoChatSettingRequest);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19319, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19319, new Class[]{ProtoReader.class}, Object.class);
            }
            // This is the generic entry point the Wire runtime calls, and it defers to the typed
            // decoder, which has its own MossProxy check.
            return decodeRequest(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object pullPreVideoChatSettingRequest) {
            if (MossProxy.iS(new Object[]{pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19322, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{pullPreVideoChatSettingRequest}, this, changeQuickRedirect, false, 19322, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((PullPreVideoChatSettingRequest) pullPreVideoChatSettingRequest);
        }
    }
}
