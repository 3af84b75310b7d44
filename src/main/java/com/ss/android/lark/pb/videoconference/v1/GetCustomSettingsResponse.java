/*
 * Models a response holding a repeated list of CustomSettingItem messages at protobuf field tag 1,
 * as an immutable Wire message. Decoding builds it through the nested Builder, reading each
 * field-1 entry with CustomSettingItem.ADAPTER and keeping every other tag as an unknown field;
 * encoding writes the items and then those unknown bytes. Redaction copies the message, redacts
 * each item through its own adapter and drops unknown fields. Each method except the constructors
 * and proxyBuildUnknownFields first calls MossProxy.iS with changeQuickRedirect and returns the
 * MossProxy.aD result instead of running its body when that check is true.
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

public final class GetCustomSettingsResponse extends Message {
    /**
     * One adapter instance is shared by all responses and given to Message in the constructor.
     */
    public static final ProtoAdapter<GetCustomSettingsResponse> ADAPTER = new ProtoAdapter_GetCustomSettingsResponse();
    private static final long serialVersionUID = 0;
    /**
     * Static and shared; it is the IMoss argument of every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Field 1, repeated message; immutable and never null after construction, with an empty list
     * meaning no items.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.CustomSettingItem#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<CustomSettingItem> items;

    public GetCustomSettingsResponse(List<CustomSettingItem> list) {
        // Creates a response with no unknown fields.
        this(list, ByteString.EMPTY);
    }

    public GetCustomSettingsResponse(List<CustomSettingItem> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // A null list or a null element makes Internal.immutableCopyOf throw; otherwise the
        // response keeps its own copy, unaffected by later edits to the argument.
        this.items = Internal.immutableCopyOf("items", list);
    }

    @Override
    public Message.Builder newBuilder() {
        // A true result from MossProxy.iS means MossProxy.aD supplies the return value; otherwise
        // the body runs.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16571, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16571, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16567, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16567, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The builder gets a separate mutable list, so items added to it are not seen by this
        // response.
        builder.items = Internal.copyOf("items", this.items);
        // Unknown fields are copied too, so building again reproduces them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16568, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16568, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetCustomSettingsResponse)) {
                return false;
            }
            GetCustomSettingsResponse getCustomSettingsResponse = (GetCustomSettingsResponse) obj;
            // Item lists are compared in order using each item's equals, and unknown fields must
            // match as well.
            if (!unknownFields().equals(getCustomSettingsResponse.unknownFields()) || !this.items.equals(getCustomSettingsResponse.items)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16569, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16569, new Class[0], Integer.TYPE)).intValue();
        }
        // Reuses the value cached in the inherited hashCode field; since 0 marks an empty cache, a
        // real hash of 0 is recomputed each time.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines as 37 * unknown hash + items hash; unknown hash 1 and items hash 3 give 40.
        int hashCode = (unknownFields().hashCode() * 37) + this.items.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16570, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16570, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Nothing is appended for an empty list.
        if (!this.items.isEmpty()) {
            sb.append(", items=");
            sb.append(this.items);
        }
        // Replaces the first two characters, the ", " before "items=", with the type name and
        // brace; with no items the range is clamped on the empty builder and the result is
        // "GetCustomSettingsResponse{}".
        StringBuilder replace = sb.replace(0, 2, "GetCustomSettingsResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_GetCustomSettingsResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_GetCustomSettingsResponse() {
            // LENGTH_DELIMITED means the encoded message is written as one length-prefixed field
            // when nested.
            super(FieldEncoding.LENGTH_DELIMITED, GetCustomSettingsResponse.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16579, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16579, new Class[]{ProtoReader.class}, Object.class);
            }
            // The Object-typed overrides delegate to the typed methods below after the MossProxy
            // check.
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16580, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16580, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeMessage(protoWriter, (GetCustomSettingsResponse) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16581, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16581, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((GetCustomSettingsResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16582, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16582, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((GetCustomSettingsResponse) obj);
        }

        public int computeEncodedSize(GetCustomSettingsResponse getCustomSettingsResponse) {
            if (MossProxy.iS(new Object[]{getCustomSettingsResponse}, this, changeQuickRedirect, false, 16575, new Class[]{GetCustomSettingsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getCustomSettingsResponse}, this, changeQuickRedirect, false, 16575, new Class[]{GetCustomSettingsResponse.class}, Integer.TYPE)).intValue();
            }
            // Sums, per item, its tag, length prefix and encoded item size from
            // CustomSettingItem.ADAPTER, then adds the raw unknown bytes; it has to agree with
            // what encodeMessage writes.
            return CustomSettingItem.ADAPTER.asRepeated().encodedSizeWithTag(1, getCustomSettingsResponse.items) + getCustomSettingsResponse.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, GetCustomSettingsResponse getCustomSettingsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getCustomSettingsResponse}, this, changeQuickRedirect, false, 16576, new Class[]{ProtoWriter.class, GetCustomSettingsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getCustomSettingsResponse}, this, changeQuickRedirect, false, 16576, new Class[]{ProtoWriter.class, GetCustomSettingsResponse.class}, Void.TYPE);
                return;
            }
            // Items are written first, in list order, then the unknown bytes exactly as held.
            CustomSettingItem.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, getCustomSettingsResponse.items);
            protoWriter.writeBytes(getCustomSettingsResponse.unknownFields());
        }

        public GetCustomSettingsResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16577, new Class[]{ProtoReader.class}, GetCustomSettingsResponse.class)) {
                return (GetCustomSettingsResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16577, new Class[]{ProtoReader.class}, GetCustomSettingsResponse.class);
            }
            Builder builder = new Builder();
            // The value from protoReader.beginMessage() is handed back to
            // protoReader.endMessage(...) once nextTag() returns -1, before building. Keep the two
            // calls paired.
            long token = protoReader.beginMessage();
            // Loops over fields until nextTag returns -1; fields may arrive in any order.
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // Tags other than 1 are read with the raw adapter for their wire encoding and
                    // stored as unknown fields rather than dropped.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Every tag-1 occurrence decodes one nested item and appends it, keeping
                    // arrival order and duplicates.
                    builder.items.add(CustomSettingItem.ADAPTER.decode(protoReader));
                }
            }
        }

        public GetCustomSettingsResponse redactMessage(GetCustomSettingsResponse getCustomSettingsResponse) {
            if (MossProxy.iS(new Object[]{getCustomSettingsResponse}, this, changeQuickRedirect, false, 16578, new Class[]{GetCustomSettingsResponse.class}, GetCustomSettingsResponse.class)) {
                return (GetCustomSettingsResponse) MossProxy.aD(new Object[]{getCustomSettingsResponse}, this, changeQuickRedirect, false, 16578, new Class[]{GetCustomSettingsResponse.class}, GetCustomSettingsResponse.class);
            }
            // Works on a builder copy so the original response is left as it was.
            Builder newBuilder_2 = getCustomSettingsResponse.newBuilder_2();
            // Each item in the copied list is replaced by its redacted form from
            // CustomSettingItem.ADAPTER, so redaction reaches inside the nested messages.
            Internal.redactElements(newBuilder_2.items, CustomSettingItem.ADAPTER);
            // Unknown fields are cleared after the items are redacted.
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }
    }

    /**
     * Builder with a public mutable items list and no setter, so callers and decodeMessage add to
     * items directly.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Empty to start, so building without adding anything gives a response with no items.
         */
        public List<CustomSettingItem> items = Internal.newMutableList();

        public GetCustomSettingsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16573, new Class[0], GetCustomSettingsResponse.class)) {
                return (GetCustomSettingsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16573, new Class[0], GetCustomSettingsResponse.class);
            }
            // The response constructor copies items, so later edits to this builder do not reach
            // the built response.
            return new GetCustomSettingsResponse(this.items, super.buildUnknownFields());
        }

        // Dispatches to super.buildUnknownFields() when the method-name hash matches.
        private Object proxyBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16574, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16574, new Class[0], Message.class);
            }
            // build returns the same result as buildResponse.
            return buildResponse();
        }
    }
}
