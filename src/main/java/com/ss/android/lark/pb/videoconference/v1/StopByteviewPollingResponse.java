/*
 * Defines a protobuf message, handled through the Wire library, that declares no fields, so all of
 * its content is whatever unknown fields it carries. ADAPTER decodes every tag into a Builder as a
 * raw unknown field and builds the message. When encoding, it writes those bytes back unchanged,
 * so fields this class does not name survive a decode and encode round trip. The Builder and the
 * adapter share state only through these unknown-field bytes. Most methods first consult
 * MossProxy: when MossProxy.iS returns true, the value from MossProxy.aD is returned and the body
 * below is skipped.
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

public final class StopByteviewPollingResponse extends Message {
    /**
     * Passed into every MossProxy check of the outer class. Nothing in this file assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter instance; both constructors hand it to Message, so every instance encodes
     * and decodes through ProtoAdapter_StopByteviewPollingResponse.
     */
    public static final ProtoAdapter<StopByteviewPollingResponse> ADAPTER = new ProtoAdapter_StopByteviewPollingResponse();
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        // Each guarded method follows this shape. The call site passes its own integer id and its
        // declared return type, and the cast on the next line relies on that type matching.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22267, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22267, new Class[0], Message.Builder.class);
        }
        // Returns the typed Builder widened to Message.Builder, so the generic API gets the same
        // copy of the unknown fields.
        return newTypedBuilder();
    }

    /**
     * An instance built here carries no unknown fields, so it encodes to zero bytes.
     */
    public StopByteviewPollingResponse() {
        super(ADAPTER, ByteString.EMPTY);
    }

    /**
     * The given bytes become the unknown fields, which are the only content this type has.
     */
    public StopByteviewPollingResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22264, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22264, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields is what lets a message rebuilt from this builder keep the
        // data it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two instances compare equal here when their unknown fields are equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof StopByteviewPollingResponse) {
            return unknownFields().equals(((StopByteviewPollingResponse) obj).unknownFields());
        }
        return false;
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22265, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22265, new Class[0], Integer.TYPE)).intValue();
        }
        // Agrees with equals, since both look only at the unknown fields. The value is recomputed
        // on every call.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22266, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22266, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty builder, replace clamps the end to the length and just inserts the prefix,
        // so the result is always StopByteviewPollingResponse{}. Unknown fields are never printed.
        sb.replace(0, 2, "StopByteviewPollingResponse{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Bridges the untyped ProtoAdapter overrides to the typed methods below by casting, so an
     * object of another class passed to encode, encodedSize or redact fails with
     * ClassCastException.
     */
    public static final class ProtoAdapter_StopByteviewPollingResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22274, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22274, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22275, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22275, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (StopByteviewPollingResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22276, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22276, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((StopByteviewPollingResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22277, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22277, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((StopByteviewPollingResponse) obj);
        }

        ProtoAdapter_StopByteviewPollingResponse() {
            // Length-delimited is the wire encoding used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, StopByteviewPollingResponse.class);
        }

        public int encodedSizeOf(StopByteviewPollingResponse stopByteviewPollingResponse) {
            if (MossProxy.iS(new Object[]{stopByteviewPollingResponse}, this, changeQuickRedirect, false, 22270, new Class[]{StopByteviewPollingResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{stopByteviewPollingResponse}, this, changeQuickRedirect, false, 22270, new Class[]{StopByteviewPollingResponse.class}, Integer.TYPE)).intValue();
            }
            // The size is just the unknown-field byte count, which matches exactly what
            // encodeMessage writes. An empty message gives 0.
            return stopByteviewPollingResponse.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, StopByteviewPollingResponse stopByteviewPollingResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, stopByteviewPollingResponse}, this, changeQuickRedirect, false, 22271, new Class[]{ProtoWriter.class, StopByteviewPollingResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, stopByteviewPollingResponse}, this, changeQuickRedirect, false, 22271, new Class[]{ProtoWriter.class, StopByteviewPollingResponse.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(stopByteviewPollingResponse.unknownFields());
        }

        public StopByteviewPollingResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22272, new Class[]{ProtoReader.class}, StopByteviewPollingResponse.class)) {
                return (StopByteviewPollingResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22272, new Class[]{ProtoReader.class}, StopByteviewPollingResponse.class);
            }
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token so the reader knows
            // where this message stops when it is nested.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 marks the end of the message; every other tag is unknown to this type.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                // Each field is stored raw with its wire encoding. For example, tag 3 holding a
                // varint is written back unchanged by encodeMessage.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public StopByteviewPollingResponse redactMessage(StopByteviewPollingResponse stopByteviewPollingResponse) {
            if (MossProxy.iS(new Object[]{stopByteviewPollingResponse}, this, changeQuickRedirect, false, 22273, new Class[]{StopByteviewPollingResponse.class}, StopByteviewPollingResponse.class)) {
                return (StopByteviewPollingResponse) MossProxy.aD(new Object[]{stopByteviewPollingResponse}, this, changeQuickRedirect, false, 22273, new Class[]{StopByteviewPollingResponse.class}, StopByteviewPollingResponse.class);
            }
            // Redaction drops the unknown fields. With no declared fields, the result is always an
            // empty message, equal to new StopByteviewPollingResponse().
            Builder newBuilder = stopByteviewPollingResponse.newTypedBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22269, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22269, new Class[0], Message.class);
            }
            // Delegates so that generic and typed building produce the same message.
            return buildResponse();
        }

        public StopByteviewPollingResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22268, new Class[0], StopByteviewPollingResponse.class)) {
                return (StopByteviewPollingResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22268, new Class[0], StopByteviewPollingResponse.class);
            }
            // buildUnknownFields gathers everything added through addUnknownField and
            // addUnknownFields.
            return new StopByteviewPollingResponse(super.buildUnknownFields());
        }

        // Forwards a superclass call on behalf of a hot patch.
        private Object proxySuper(String s, Object[] os) {
            // Only one specific name string reaches buildUnknownFields; any other string returns
            // null.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
