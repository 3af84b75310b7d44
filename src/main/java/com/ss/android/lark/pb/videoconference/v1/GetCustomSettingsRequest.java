/*
 * Models a request holding a repeated list of string keys at protobuf field tag 1, as an immutable
 * Wire message that can be encoded, decoded and redacted. A Builder collects keys in a mutable
 * list and builds the message, which copies that list together with any unknown fields gathered
 * during decoding. The nested adapter decodes by reading tags until the message ends, encodes
 * field 1 followed by the kept unknown bytes, and redacts by dropping unknown fields. Each method
 * except the constructors and proxyBuildUnknownFields first calls MossProxy.iS with
 * changeQuickRedirect; when that returns true, the result of MossProxy.aD is returned and the body
 * is skipped.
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

public final class GetCustomSettingsRequest extends Message {
    /**
     * Single shared adapter; the constructor hands it to Message, so every instance encodes, sizes
     * and redacts through it.
     */
    public static final ProtoAdapter<GetCustomSettingsRequest> ADAPTER = new ProtoAdapter_GetCustomSettingsRequest();
    private static final long serialVersionUID = 0;
    /**
     * Static, so one value serves all instances; it is passed as the IMoss argument of every
     * MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Field 1, repeated string; after construction it is an immutable list that is never null, and
     * an empty list means no keys are written.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> keys;

    public GetCustomSettingsRequest(List<String> list) {
        // Builds a message with no unknown fields.
        this(list, ByteString.EMPTY);
    }

    public GetCustomSettingsRequest(List<String> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Internal.immutableCopyOf throws on a null list or a null element and stores a copy, so
        // later changes to the caller's list do not reach this message.
        this.keys = Internal.immutableCopyOf("keys", list);
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for this method's id, the value from MossProxy.aD
        // replaces the body; otherwise the plain body below runs.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16555, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16555, new Class[0], Message.Builder.class);
        }
        // Returns the typed Builder from newBuilder_2 through the Message.Builder return type.
        return newBuilder_2();
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16551, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16551, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Internal.copyOf gives the builder its own mutable list, so adding keys there leaves this
        // message unchanged.
        builder.keys = Internal.copyOf("keys", this.keys);
        // Carries unknown fields over so a message rebuilt from this builder keeps bytes it did
        // not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16552, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16552, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetCustomSettingsRequest)) {
                return false;
            }
            GetCustomSettingsRequest getCustomSettingsRequest = (GetCustomSettingsRequest) obj;
            // Lists compare by order, so keys ["a", "b"] and ["b", "a"] make two messages unequal,
            // as do differing unknown fields.
            if (!unknownFields().equals(getCustomSettingsRequest.unknownFields()) || !this.keys.equals(getCustomSettingsRequest.keys)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16553, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16553, new Class[0], Integer.TYPE)).intValue();
        }
        // The hashCode field inherited from Message caches the result; 0 means not yet computed,
        // so a message whose hash is really 0 recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Mixes the two parts as 37 * unknown hash + keys hash; with unknown hash 2 and keys hash
        // 5 the result is 79.
        int hashCode = (unknownFields().hashCode() * 37) + this.keys.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16554, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16554, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty list appends nothing, leaving the builder empty before the replace below.
        if (!this.keys.isEmpty()) {
            sb.append(", keys=");
            sb.append(this.keys);
        }
        // Overwrites the leading ", " with the type name: ", keys=[a, b]" becomes
        // "GetCustomSettingsRequest{keys=[a, b]}"; on an empty builder the end index is clamped,
        // giving "GetCustomSettingsRequest{}".
        StringBuilder replace = sb.replace(0, 2, "GetCustomSettingsRequest{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_GetCustomSettingsRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_GetCustomSettingsRequest() {
            // LENGTH_DELIMITED marks the whole message as one length-prefixed field when it is
            // nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetCustomSettingsRequest.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16563, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16563, new Class[]{ProtoReader.class}, Object.class);
            }
            // The Object-typed overrides here only cast or pass through to the typed methods
            // below, which hold the real logic.
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16564, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16564, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeMessage(protoWriter, (GetCustomSettingsRequest) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16565, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16565, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((GetCustomSettingsRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16566, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16566, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((GetCustomSettingsRequest) obj);
        }

        public int computeEncodedSize(GetCustomSettingsRequest getCustomSettingsRequest) {
            if (MossProxy.iS(new Object[]{getCustomSettingsRequest}, this, changeQuickRedirect, false, 16559, new Class[]{GetCustomSettingsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getCustomSettingsRequest}, this, changeQuickRedirect, false, 16559, new Class[]{GetCustomSettingsRequest.class}, Integer.TYPE)).intValue();
            }
            // Each key costs a one-byte tag, its length varint and its UTF-8 bytes, so keys ["ab"]
            // give 1 + 1 + 2 = 4 bytes, plus the raw unknown bytes; this must match what
            // encodeMessage writes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getCustomSettingsRequest.keys) + getCustomSettingsRequest.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, GetCustomSettingsRequest getCustomSettingsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getCustomSettingsRequest}, this, changeQuickRedirect, false, 16560, new Class[]{ProtoWriter.class, GetCustomSettingsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getCustomSettingsRequest}, this, changeQuickRedirect, false, 16560, new Class[]{ProtoWriter.class, GetCustomSettingsRequest.class}, Void.TYPE);
                return;
            }
            // Writes one tagged entry per key in list order, then appends the unknown bytes
            // unchanged, so a decode-encode round trip keeps fields this type does not define.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, getCustomSettingsRequest.keys);
            protoWriter.writeBytes(getCustomSettingsRequest.unknownFields());
        }

        public GetCustomSettingsRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16561, new Class[]{ProtoReader.class}, GetCustomSettingsRequest.class)) {
                return (GetCustomSettingsRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16561, new Class[]{ProtoReader.class}, GetCustomSettingsRequest.class);
            }
            Builder builder = new Builder();
            // The value from protoReader.beginMessage() is handed back to
            // protoReader.endMessage(...) once nextTag() returns -1, before building. Keep the two
            // calls paired.
            long token = protoReader.beginMessage();
            // Reads fields in any order until nextTag returns -1 at the end of this message.
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    // Any tag other than 1 is read with the raw adapter for its wire encoding and
                    // kept as an unknown field, so it survives re-encoding.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each occurrence of tag 1 appends one string, so keys are kept in arrival
                    // order, duplicates included.
                    builder.keys.add(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public GetCustomSettingsRequest redactMessage(GetCustomSettingsRequest getCustomSettingsRequest) {
            if (MossProxy.iS(new Object[]{getCustomSettingsRequest}, this, changeQuickRedirect, false, 16562, new Class[]{GetCustomSettingsRequest.class}, GetCustomSettingsRequest.class)) {
                return (GetCustomSettingsRequest) MossProxy.aD(new Object[]{getCustomSettingsRequest}, this, changeQuickRedirect, false, 16562, new Class[]{GetCustomSettingsRequest.class}, GetCustomSettingsRequest.class);
            }
            // Starts from a copy of the message so the input stays unchanged; keys are kept as
            // they are and only unknown fields are removed.
            Builder newBuilder_2 = getCustomSettingsRequest.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }
    }

    /**
     * Mutable companion used by decodeMessage, newBuilder_2 and callers to assemble a message
     * before building it.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable list, so a builder with nothing added builds a message with
         * no keys.
         */
        public List<String> keys = Internal.newMutableList();

        public GetCustomSettingsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16557, new Class[0], GetCustomSettingsRequest.class)) {
                return (GetCustomSettingsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16557, new Class[0], GetCustomSettingsRequest.class);
            }
            // The constructor copies keys, so the built message does not change if this builder's
            // list is edited afterwards.
            return new GetCustomSettingsRequest(this.keys, super.buildUnknownFields());
        }

        // Dispatches to super.buildUnknownFields() when the method-name hash matches.
        private Object proxyBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public Builder setKeys(List<String> list) {
            if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 16556, new Class[]{List.class}, Builder.class)) {
                return (Builder) MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 16556, new Class[]{List.class}, Builder.class);
            }
            // Rejects null elements, then keeps the caller's list itself rather than a copy;
            // changes made to it before building appear in the message.
            Internal.checkElementsNotNull(list);
            this.keys = list;
            return this;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16558, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16558, new Class[0], Message.class);
            }
            // The Message-typed build simply returns buildRequest.
            return buildRequest();
        }
    }
}
