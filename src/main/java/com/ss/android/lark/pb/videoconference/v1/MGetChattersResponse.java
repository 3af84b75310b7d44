/*
 * Holds the response that maps string keys to Chatter records, kept under protobuf field tag 3,
 * and converts it to and from the wire format through the Square Wire runtime. Instances are built
 * by Builder or decoded by the nested adapter, and unrecognized fields are carried along so they
 * can be re-encoded unchanged. Nearly every method first asks MossProxy.iS whether a redirect is
 * registered for it. If one is, the method returns the result of MossProxy.aD and skips its own
 * body. Encoding, size computation and redaction all go through the shared static ADAPTER.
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
import java.util.Map;

import okio.ByteString;

public final class MGetChattersResponse extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * Single shared adapter instance, passed to the Message superclass in the constructor so that
     * generic Wire encoding reaches the typed methods below.
     */
    public static final ProtoAdapter<MGetChattersResponse> ADAPTER = new ProtoAdapter_MGetChattersResponse();
    private static final long serialVersionUID = 0;
    /**
     * Map field with string keys and Chatter values under tag 3. The constructor assigns it once
     * as a copy of the caller's map, so later edits to the source map or to a builder do not reach
     * a built message.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Chatter#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final Map<String, Chatter> chatters;

    /**
     * Mutable staging object: callers fill chatters and then call build or buildResponse, each of
     * which produces a new immutable message.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        /**
         * Starts as an empty mutable map so that decodeMessage can putAll into it straight away
         * without a null check.
         */
        public Map<String, Chatter> chatters = Internal.newMutableMap();

        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 18207, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 18207, new Class[0], Message.class);
            }
            // The untyped build defers to buildResponse, so both entry points produce the same
            // message.
            return buildResponse();
        }

        public MGetChattersResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 18206, new Class[0], MGetChattersResponse.class)) {
                return (MGetChattersResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 18206, new Class[0], MGetChattersResponse.class);
            }
            // Unknown fields collected by addUnknownField during decoding are attached here, which
            // lets them survive a decode and re-encode round trip.
            return new MGetChattersResponse(this.chatters, super.buildUnknownFields());
        }

        // Lets the Moss proxy reach the superclass's buildUnknownFields().
        private Object proxySuper1d7e(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Converts between MGetChattersResponse and protobuf bytes. The untyped decode, encode,
     * encodedSize and redact overrides cast and forward to the typed methods, so passing any other
     * message type to them throws ClassCastException.
     */
    public static final class ProtoAdapter_MGetChattersResponse extends ProtoAdapter {
        public static IMoss quickRedirect;
        /**
         * Each map entry is written as a nested key/value record under tag 3, with a string key
         * and a Chatter value encoded by Chatter.ADAPTER.
         */
        private final ProtoAdapter<Map<String, Chatter>> chattersAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Chatter.ADAPTER);

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 18212, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 18212, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 18213, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 18213, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (MGetChattersResponse) obj);
        }

        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 18214, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 18214, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((MGetChattersResponse) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 18215, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 18215, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((MGetChattersResponse) obj);
        }

        ProtoAdapter_MGetChattersResponse() {
            // A length-delimited encoding is declared because the message is written as a byte run
            // prefixed with its length when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, MGetChattersResponse.class);
        }

        public int computeEncodedSize(MGetChattersResponse mGetChattersResponse) {
            if (MossProxy.iS(new Object[]{mGetChattersResponse}, this, quickRedirect, false, 18208, new Class[]{MGetChattersResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{mGetChattersResponse}, this, quickRedirect, false, 18208, new Class[]{MGetChattersResponse.class}, Integer.TYPE)).intValue();
            }
            // The result must equal exactly the bytes that encodeMessage writes: the tagged map
            // entries plus the raw unknown-field bytes. A mismatch would corrupt the length prefix
            // of any enclosing message.
            return this.chattersAdapter.encodedSizeWithTag(3, mGetChattersResponse.chatters) + mGetChattersResponse.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, MGetChattersResponse mGetChattersResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, mGetChattersResponse}, this, quickRedirect, false, 18209, new Class[]{ProtoWriter.class, MGetChattersResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, mGetChattersResponse}, this, quickRedirect, false, 18209, new Class[]{ProtoWriter.class, MGetChattersResponse.class}, Void.TYPE);
                return;
            }
            // Fields are written in the same order that computeEncodedSize counts them. An empty
            // map writes nothing for tag 3.
            this.chattersAdapter.encodeWithTag(protoWriter, 3, mGetChattersResponse.chatters);
            // Unknown fields are appended verbatim after the known field, so data from newer
            // schemas is passed through untouched.
            protoWriter.writeBytes(mGetChattersResponse.unknownFields());
        }

        public MGetChattersResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 18210, new Class[]{ProtoReader.class}, MGetChattersResponse.class)) {
                return (MGetChattersResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 18210, new Class[]{ProtoReader.class}, MGetChattersResponse.class);
            }
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the length-bounded message is used up, and that ends the
                // loop.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    // endMessage must be called with the token from beginMessage before returning,
                    // so that the reader's position is restored for an enclosing message.
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 3) {
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    // Any tag other than 3 is read as raw bytes in its declared encoding and kept
                    // rather than dropped.
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-3 occurrence carries one entry, and putAll merges it into the map.
                    // For example, entries "a"→X and then "a"→Y leave only "a"→Y, because the last
                    // duplicate key wins.
                    builder.chatters.putAll(this.chattersAdapter.decode(protoReader));
                }
            }
        }

        public MGetChattersResponse redactMessage(MGetChattersResponse mGetChattersResponse) {
            if (MossProxy.iS(new Object[]{mGetChattersResponse}, this, quickRedirect, false, 18211, new Class[]{MGetChattersResponse.class}, MGetChattersResponse.class)) {
                return (MGetChattersResponse) MossProxy.aD(new Object[]{mGetChattersResponse}, this, quickRedirect, false, 18211, new Class[]{MGetChattersResponse.class}, MGetChattersResponse.class);
            }
            // Works on a builder copy, so the original message is left unchanged.
            Builder newBuilder = mGetChattersResponse.toBuilder();
            // Every Chatter value is replaced with its own redacted form; the keys stay as they
            // are.
            Internal.redactElements(newBuilder.chatters, Chatter.ADAPTER);
            // Unknown fields are dropped because their contents cannot be inspected for redaction.
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }

    public MGetChattersResponse(Map<String, Chatter> map) {
        this(map, ByteString.EMPTY);
    }

    public MGetChattersResponse(Map<String, Chatter> map, ByteString byteString) {
        super(ADAPTER, byteString);
        this.chatters = Internal.immutableCopyOf("chatters", map);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18200, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18200, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // A mutable copy, so editing the returned builder never changes this message.
        builder.chatters = Internal.copyOf("chatters", this.chatters);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18201, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18201, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MGetChattersResponse)) {
            return false;
        }
        MGetChattersResponse mGetChattersResponse = (MGetChattersResponse) obj;
        // Two messages are equal only when both the unknown-field bytes and the chatters maps
        // match, so messages that differ only in unrecognized fields are unequal.
        if (!(unknownFields().equals(mGetChattersResponse.unknownFields()) && this.chatters.equals(mGetChattersResponse.chatters))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18202, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18202, new Class[0], Integer.TYPE)).intValue();
        }
        // Reuses the value cached in the inherited hashCode field, where 0 means the hash has not
        // been computed yet. If the formula itself yields 0, it is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: with unknown-field hash U and map hash M, the result is U*37 + M.
        i = (unknownFields().hashCode() * 37) + this.chatters.hashCode();
        this.hashCode = i;
        return i;
    }

    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18204, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18204, new Class[0], Message.Builder.class);
        }
        // Generic entry point that returns the same copy as toBuilder.
        return toBuilder();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18203, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18203, new Class[0], String.class);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.chatters.isEmpty()) {
            stringBuilder.append(", chatters=");
            stringBuilder.append(this.chatters);
        }
        // Replaces the leading ", " with the class prefix. With chatters {u1=C} the output is
        // "MGetChattersResponse{chatters={u1=C}}". When the map is empty the builder holds
        // nothing, replace clamps its end to the length 0, and the output is
        // "MGetChattersResponse{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "MGetChattersResponse{");
        replace.append('}');
        return replace.toString();
    }
}
