/*
 * Defines an immutable Wire protobuf message whose only declared field is a repeated string list,
 * keys, on tag 1, along with its Builder and its ProtoAdapter. Decoding goes through readRequest,
 * which fills a Builder and then calls buildRequest. Encoding writes keys and then the retained
 * unknown-field bytes, and encodedSize adds up those same two parts. Each method first runs a
 * MossProxy check with the static changeQuickRedirect and its own integer; when that check passes,
 * MossProxy's result is returned and the local body is skipped.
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

public final class GetViewI18nTemplateRequest extends Message {
    /**
     * Every constructor call passes this shared adapter to the Message superclass, so all
     * instances encode, decode and redact through it.
     */
    public static final ProtoAdapter<GetViewI18nTemplateRequest> ADAPTER = new ProtoAdapter_GetViewI18nTemplateRequest();
    /**
     * Every MossProxy check in this class passes this field, together with the integer of the
     * method making the check.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Keys is a repeated field, so an empty list is a valid value and writes nothing to the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> keys;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // This guard pattern recurs in every method below; if the check passes, toBuilder is never
        // reached.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17247, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17247, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public GetViewI18nTemplateRequest(List<String> list) {
        this(list, ByteString.EMPTY);
    }

    public GetViewI18nTemplateRequest(List<String> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // The list is copied into an immutable list, so later changes to the caller's list, or to
        // a Builder's list, never reach this message.
        this.keys = Internal.immutableCopyOf("keys", list);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17243, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17243, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // This is a mutable copy, so edits made through the builder leave this immutable message
        // unchanged.
        builder.keys = Internal.copyOf("keys", this.keys);
        // Unknown fields are carried over so that a message rebuilt from this builder re-encodes
        // the bytes it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17244, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17244, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetViewI18nTemplateRequest)) {
            return false;
        }
        GetViewI18nTemplateRequest getViewI18nTemplateRequest = (GetViewI18nTemplateRequest) obj;
        // Both the unknown fields and keys must match. List equality depends on order, so
        // ["a","b"] is not equal to ["b","a"].
        return !unknownFields().equals(getViewI18nTemplateRequest.unknownFields()) || !this.keys.equals(getViewI18nTemplateRequest.keys) ? false : true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17245, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17245, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the superclass field, and 0 means not yet computed. A message
        // whose real hash is 0 is therefore recomputed on every call, though it still gets the
        // same value.
        int i = this.hashCode;
        if (i == 0) {
            i = (unknownFields().hashCode() * 37) + this.keys.hashCode();
            this.hashCode = i;
        }
        return i;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17246, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17246, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty keys list adds nothing, so the builder stays empty and replace(0, 2, ...) just
        // inserts the header, giving GetViewI18nTemplateRequest{}.
        if (!this.keys.isEmpty()) {
            sb.append(", keys=");
            sb.append(this.keys);
        }
        // The leading ", " is swapped for the class header. For example, keys ["a"] gives ",
        // keys=[a]", which becomes GetViewI18nTemplateRequest{keys=[a]}.
        return sb.replace(0, 2, "GetViewI18nTemplateRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * The list starts out mutable so that readRequest can append decoded strings to it
         * directly.
         */
        public List<String> keys = Internal.newMutableList();

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17250, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17250, new Class[0], Message.class);
            }
            // Delegates to buildRequest, which returns the concrete message type instead of the
            // generic Message.
            return buildRequest();
        }

        /**
         * Returns super.buildUnknownFields() only when the string's hash equals this constant; any
         * other string gives null.
         */
        private Object proxySuper(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public Builder keys(List<String> list) {
            return setKeys(list);
        }

        public Builder setKeys(List<String> list) {
            if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 17248, new Class[]{List.class}, Builder.class)) {
                return (Builder) MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 17248, new Class[]{List.class}, Builder.class);
            }
            // Each element is checked before the list is stored. The list itself is kept without a
            // copy, so the caller's later changes show up here until buildRequest copies it.
            Internal.checkElementsNotNull(list);
            this.keys = list;
            return this;
        }

        public GetViewI18nTemplateRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17249, new Class[0], GetViewI18nTemplateRequest.class)) {
                return (GetViewI18nTemplateRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17249, new Class[0], GetViewI18nTemplateRequest.class);
            }
            // The constructor copies keys, so this builder can keep being changed or reused after
            // the build without affecting the message.
            return new GetViewI18nTemplateRequest(this.keys, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetViewI18nTemplateRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17255, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17255, new Class[]{ProtoReader.class}, Object.class);
            }
            return readRequest(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17256, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17256, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                writeRequest(protoWriter, (GetViewI18nTemplateRequest) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17257, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17257, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((GetViewI18nTemplateRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17258, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17258, new Class[]{Object.class}, Object.class);
            }
            return copyWithoutUnknownFields((GetViewI18nTemplateRequest) obj);
        }

        ProtoAdapter_GetViewI18nTemplateRequest() {
            // LENGTH_DELIMITED matches how a message is written when it is embedded: a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetViewI18nTemplateRequest.class);
        }

        public int computeEncodedSize(GetViewI18nTemplateRequest getViewI18nTemplateRequest) {
            if (MossProxy.iS(new Object[]{getViewI18nTemplateRequest}, this, changeQuickRedirect, false, 17251, new Class[]{GetViewI18nTemplateRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getViewI18nTemplateRequest}, this, changeQuickRedirect, false, 17251, new Class[]{GetViewI18nTemplateRequest.class}, Integer.TYPE)).intValue();
            }
            // Each key costs a tag byte, a length varint and its UTF-8 bytes, and the raw unknown
            // bytes are added on top. For example, keys ["ab"] with no unknown fields gives 1 + 1
            // + 2 = 4.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getViewI18nTemplateRequest.keys) + getViewI18nTemplateRequest.unknownFields().size();
        }

        public void writeRequest(ProtoWriter protoWriter, GetViewI18nTemplateRequest getViewI18nTemplateRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getViewI18nTemplateRequest}, this, changeQuickRedirect, false, 17252, new Class[]{ProtoWriter.class, GetViewI18nTemplateRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getViewI18nTemplateRequest}, this, changeQuickRedirect, false, 17252, new Class[]{ProtoWriter.class, GetViewI18nTemplateRequest.class}, Void.TYPE);
                return;
            }
            // Keys are written before the unknown bytes, which are appended verbatim, in the same
            // order computeEncodedSize counts them.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, getViewI18nTemplateRequest.keys);
            protoWriter.writeBytes(getViewI18nTemplateRequest.unknownFields());
        }

        public GetViewI18nTemplateRequest readRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17253, new Class[]{ProtoReader.class}, GetViewI18nTemplateRequest.class)) {
                return (GetViewI18nTemplateRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17253, new Class[]{ProtoReader.class}, GetViewI18nTemplateRequest.class);
            }
            Builder builder = new Builder();
            // The token returned here must be passed to endMessage once the message's last tag has
            // been read.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 when the current message's bytes are used up, which ends the
                // loop with a built request.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    // An unrecognized tag is decoded raw according to its wire encoding and stored
                    // on the builder, so it survives when the message is re-encoded.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 occurrence appends one string, so keys keep their wire order and
                    // duplicate keys are kept.
                    builder.keys.add(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public GetViewI18nTemplateRequest copyWithoutUnknownFields(GetViewI18nTemplateRequest getViewI18nTemplateRequest) {
            if (MossProxy.iS(new Object[]{getViewI18nTemplateRequest}, this, changeQuickRedirect, false, 17254, new Class[]{GetViewI18nTemplateRequest.class}, GetViewI18nTemplateRequest.class)) {
                return (GetViewI18nTemplateRequest) MossProxy.aD(new Object[]{getViewI18nTemplateRequest}, this, changeQuickRedirect, false, 17254, new Class[]{GetViewI18nTemplateRequest.class}, GetViewI18nTemplateRequest.class);
            }
            // Redaction only clears unknown fields; the key strings are copied through unchanged.
            Builder newBuilder = getViewI18nTemplateRequest.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }
    }
}
