/*
 * Defines the protobuf message that carries a list of setting keys, built on the Wire runtime.
 * ADAPTER encodes a GetSettingsRequest as repeated strings under field tag 1, then any
 * unknown-field bytes, and decodes that layout back through a Builder. Builder collects keys in a
 * mutable list and passes them to the constructor, and toBuilder goes the other way, so a message
 * can be copied, edited and rebuilt. Every method here first asks MossProxy.iS whether to return
 * MossProxy.aD's value instead of running its own body. When that check is false, the code acts as
 * plain Wire message code, with equals, hashCode and toString based on keys plus the unknown
 * fields.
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

public final class GetSettingsRequest extends Message {
    /**
     * The one adapter shared by all instances: the constructor passes it to Message, and encoding,
     * sizing, decoding and redaction all go through it.
     */
    public static final ProtoAdapter<GetSettingsRequest> ADAPTER = new ProtoAdapter_GetSettingsRequest();
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Field tag 1, repeated string: order is kept on the wire and duplicates are allowed, while an
     * empty list writes nothing for this tag.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> keys;

    /**
     * Builds a request with no unknown fields, for code that constructs a request directly rather
     * than from decoded bytes.
     */
    public GetSettingsRequest(List<String> list) {
        this(list, ByteString.EMPTY);
    }

    /**
     * byteString holds the raw bytes of fields this class does not recognise, so that encode can
     * write them back out unchanged.
     */
    public GetSettingsRequest(List<String> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.keys = Internal.immutableCopyOf("keys", list);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true, the value from MossProxy.aD is returned and toBuilder is
        // skipped; each method below opens with the same guard, passing its own number.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17124, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17124, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Returns a fresh Builder seeded with this message's keys and unknown fields, going through
     * Internal.copyOf so the builder gets its own list to append to.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17120, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17120, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.keys = Internal.copyOf("keys", this.keys);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable counterpart used by toBuilder and decodeRequest; keys starts as an empty mutable
     * list so decodeRequest can append to it directly.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss redirect;
        public List<String> keys = Internal.newMutableList();

        /**
         * Returns the result of Message.Builder.buildUnknownFields only when str's hashCode equals
         * the single constant checked here; any other string gives null.
         */
        private Object proxySuper(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Meets the generic Message.Builder contract by delegating to buildRequest, which returns
         * the concrete type.
         */
        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, redirect, false, 17127, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, redirect, false, 17127, new Class[0], Message.class);
            }
            return buildRequest();
        }

        /**
         * Passes the current keys and the gathered unknown fields to the two-argument constructor;
         * calling it twice yields two separate messages from the same builder state.
         */
        public GetSettingsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, redirect, false, 17126, new Class[0], GetSettingsRequest.class)) {
                return (GetSettingsRequest) MossProxy.aD(new Object[0], this, redirect, false, 17126, new Class[0], GetSettingsRequest.class);
            }
            return new GetSettingsRequest(this.keys, super.buildUnknownFields());
        }
    }

    /**
     * Two requests are equal only when their unknown-field bytes match and their keys lists match
     * element by element, in order.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17121, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17121, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetSettingsRequest)) {
                return false;
            }
            GetSettingsRequest getSettingsRequest = (GetSettingsRequest) obj;
            if (!unknownFields().equals(getSettingsRequest.unknownFields()) || !this.keys.equals(getSettingsRequest.keys)) {
                return false;
            }
            return true;
        }
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17122, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17122, new Class[0], Integer.TYPE)).intValue();
        }
        // A stored hashCode of 0 means the hash has not been computed yet, so a message whose real
        // hash works out to 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash of 2 and a keys hash of 5 give 2 * 37 + 5 = 79, which is
        // stored for later calls. The cache relies on keys and unknown fields not changing after
        // construction.
        int hashCode = (unknownFields().hashCode() * 37) + this.keys.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17123, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17123, new Class[0], String.class);
        }
        // Each present field is appended with a leading ", ", and the replace below swaps those
        // first two characters for the class name. Keys [a, b] give GetSettingsRequest{keys=[a,
        // b]}. With no keys the builder is empty, replace clamps its end to length 0, and the
        // result is GetSettingsRequest{}.
        StringBuilder sb = new StringBuilder();
        if (!this.keys.isEmpty()) {
            sb.append(", keys=");
            sb.append(this.keys);
        }
        StringBuilder replace = sb.replace(0, 2, "GetSettingsRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * The Object overloads only cast and forward to the typed overloads below, with decode going
     * to decodeRequest.
     */
    public static final class ProtoAdapter_GetSettingsRequest extends ProtoAdapter {
        public static IMoss redirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, redirect, false, 17132, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, redirect, false, 17132, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, redirect, false, 17133, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, redirect, false, 17133, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encode(protoWriter, (GetSettingsRequest) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, redirect, false, 17134, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, redirect, false, 17134, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetSettingsRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, redirect, false, 17135, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, redirect, false, 17135, new Class[]{Object.class}, Object.class);
            }
            return redact((GetSettingsRequest) obj);
        }

        /**
         * LENGTH_DELIMITED makes Wire write this message as a length-prefixed blob whenever it is
         * nested inside another message.
         */
        ProtoAdapter_GetSettingsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSettingsRequest.class);
        }

        public int encodedSize(GetSettingsRequest getSettingsRequest) {
            if (MossProxy.iS(new Object[]{getSettingsRequest}, this, redirect, false, 17128, new Class[]{GetSettingsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getSettingsRequest}, this, redirect, false, 17128, new Class[]{GetSettingsRequest.class}, Integer.TYPE)).intValue();
            }
            // Must agree with encode byte for byte: each key tagged as field 1, plus the raw
            // unknown-field length. A writer uses this to size a length prefix before writing.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getSettingsRequest.keys) + getSettingsRequest.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GetSettingsRequest getSettingsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getSettingsRequest}, this, redirect, false, 17129, new Class[]{ProtoWriter.class, GetSettingsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getSettingsRequest}, this, redirect, false, 17129, new Class[]{ProtoWriter.class, GetSettingsRequest.class}, Void.TYPE);
                return;
            }
            // Keys go first under tag 1, then the unknown fields are written back exactly as they
            // were read.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, getSettingsRequest.keys);
            protoWriter.writeBytes(getSettingsRequest.unknownFields());
        }

        public GetSettingsRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, redirect, false, 17130, new Class[]{ProtoReader.class}, GetSettingsRequest.class)) {
                return (GetSettingsRequest) MossProxy.aD(new Object[]{protoReader}, this, redirect, false, 17130, new Class[]{ProtoReader.class}, GetSettingsRequest.class);
            }
            // Reads tags until nextTag returns -1 at the end of this message, then endMessage
            // closes the scope that beginMessage opened before the request is built.
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.keys.add(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Produces a copy with the unknown fields removed; keys are kept as they are, since the
         * field carries no redaction marker.
         */
        public GetSettingsRequest redact(GetSettingsRequest getSettingsRequest) {
            if (MossProxy.iS(new Object[]{getSettingsRequest}, this, redirect, false, 17131, new Class[]{GetSettingsRequest.class}, GetSettingsRequest.class)) {
                return (GetSettingsRequest) MossProxy.aD(new Object[]{getSettingsRequest}, this, redirect, false, 17131, new Class[]{GetSettingsRequest.class}, GetSettingsRequest.class);
            }
            Builder newBuilder = getSettingsRequest.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }
    }
}
