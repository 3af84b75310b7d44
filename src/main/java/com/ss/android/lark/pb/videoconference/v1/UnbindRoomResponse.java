/*
 * Defines a protobuf message with no declared fields, carrying only the unknown-field bytes held
 * by Wire's Message base class. Its adapter reads every field of the input into a Builder as
 * unknown data, writes those bytes back out as they were, gives their length as the encoded size,
 * and redacts by discarding them. Before running its own body, most methods call MossProxy.iS with
 * a per-method integer key and, when that returns true, return whatever MossProxy.aD produces
 * instead. equals, the constructors and the Builder's proxySuper helper are the exceptions.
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

public final class UnbindRoomResponse extends Message {
    /**
     * Redirect hook passed to the MossProxy checks in newBuilder, newBuilder_2, hashCode and
     * toString; equals never reads it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter that the constructor gives to Message, so encoding and decoding of every
     * instance go through ProtoAdapter_UnbindRoomResponse.
     */
    public static final ProtoAdapter<UnbindRoomResponse> ADAPTER = new ProtoAdapter_UnbindRoomResponse();
    private static final long serialVersionUID = 0;

    /**
     * Untyped Message.Builder entry point; unless redirected it returns the typed builder from
     * newBuilder_2.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22525, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22525, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Builds a message with no unknown fields, whose encoding is empty.
     */
    public UnbindRoomResponse() {
        this(ByteString.EMPTY);
    }

    public UnbindRoomResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    /**
     * Returns a new Builder already holding this message's unknown fields, which lets
     * redactMessage start from the current content.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22522, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22522, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Since nothing else is stored, equality reduces to comparing unknown-field bytes; hashCode is
     * computed from those bytes too, so equal messages share a hash.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnbindRoomResponse && unknownFields().equals(((UnbindRoomResponse) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22523, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22523, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22524, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22524, new Class[0], String.class);
        }
        // replace on the empty builder clamps the end index 2 down to length 0 and only inserts
        // the prefix, so unless redirected the text is "UnbindRoomResponse{}" for any content.
        StringBuilder sb = new StringBuilder();
        return sb.replace(0, 2, "UnbindRoomResponse{").append('}').toString();
    }

    /**
     * Wire adapter; the Object-typed overrides cast to UnbindRoomResponse and hand off to the
     * typed computeSize, encodeMessage, decodeMessage and redactMessage.
     */
    public static final class ProtoAdapter_UnbindRoomResponse extends ProtoAdapter {
        public static IMoss mossRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 22532, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 22532, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossRedirect, false, 22533, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, mossRedirect, false, 22533, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (UnbindRoomResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 22534, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 22534, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((UnbindRoomResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 22535, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 22535, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((UnbindRoomResponse) obj);
        }

        /**
         * Declares the LENGTH_DELIMITED wire type, so an enclosing message writes this one as a
         * length followed by its bytes.
         */
        ProtoAdapter_UnbindRoomResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, UnbindRoomResponse.class);
        }

        /**
         * Needs to match exactly what encodeMessage writes, because it supplies the length prefix;
         * three unknown-field bytes, for instance, give 3.
         */
        public int computeSize(UnbindRoomResponse unbindRoomResponse) {
            if (MossProxy.iS(new Object[]{unbindRoomResponse}, this, mossRedirect, false, 22528, new Class[]{UnbindRoomResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{unbindRoomResponse}, this, mossRedirect, false, 22528, new Class[]{UnbindRoomResponse.class}, Integer.TYPE)).intValue();
            }
            return unbindRoomResponse.unknownFields().size();
        }

        /**
         * Emits the stored unknown-field bytes unchanged, so fields from decodeMessage survive a
         * decode-then-encode cycle.
         */
        public void encodeMessage(ProtoWriter protoWriter, UnbindRoomResponse unbindRoomResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, unbindRoomResponse}, this, mossRedirect, false, 22529, new Class[]{ProtoWriter.class, UnbindRoomResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, unbindRoomResponse}, this, mossRedirect, false, 22529, new Class[]{ProtoWriter.class, UnbindRoomResponse.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(unbindRoomResponse.unknownFields());
        }

        public UnbindRoomResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 22530, new Class[]{ProtoReader.class}, UnbindRoomResponse.class)) {
                return (UnbindRoomResponse) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 22530, new Class[]{ProtoReader.class}, UnbindRoomResponse.class);
            }
            Builder builder = new Builder();
            // The token returned here must be handed to endMessage after the loop so the reader
            // finishes at this message's boundary.
            long token = protoReader.beginMessage();
            while (true) {
                // A tag of -1 marks the end of this message's bytes; with empty input the loop
                // exits immediately and the result has no unknown fields.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    break;
                }
                // Every field is unknown to this message, so each is decoded with the raw adapter
                // for its peeked wire encoding and added to the builder's unknown fields; a
                // repeated tag is added again.
                FieldEncoding encoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.buildResponse();
        }

        /**
         * Copies the message and then clears the unknown fields, so without a redirect the
         * redacted result equals new UnbindRoomResponse().
         */
        public UnbindRoomResponse redactMessage(UnbindRoomResponse unbindRoomResponse) {
            if (MossProxy.iS(new Object[]{unbindRoomResponse}, this, mossRedirect, false, 22531, new Class[]{UnbindRoomResponse.class}, UnbindRoomResponse.class)) {
                return (UnbindRoomResponse) MossProxy.aD(new Object[]{unbindRoomResponse}, this, mossRedirect, false, 22531, new Class[]{UnbindRoomResponse.class}, UnbindRoomResponse.class);
            }
            Builder newBuilder_2 = unbindRoomResponse.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }
    }

    /**
     * Builder whose state is only the unknown-field buffer from Message.Builder.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;

        // Lets the hotfix proxy reach the superclass implementation.
        private Object proxySuper45bb(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Generic build required by Message.Builder; unless redirected it returns what
         * buildResponse returns.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 22527, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 22527, new Class[0], Message.class);
            }
            return buildResponse();
        }

        /**
         * Turns the collected unknown-field bytes into a new message; decodeMessage and
         * redactMessage both produce their results through this call.
         */
        public UnbindRoomResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 22526, new Class[0], UnbindRoomResponse.class)) {
                return (UnbindRoomResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 22526, new Class[0], UnbindRoomResponse.class);
            }
            return new UnbindRoomResponse(super.buildUnknownFields());
        }
    }
}
