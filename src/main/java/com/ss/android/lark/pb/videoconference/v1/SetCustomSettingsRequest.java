/*
 * Defines a protobuf request message for the Wire runtime that holds one repeated field, items, of
 * CustomSettingItem under tag 1, plus any unknown fields. The nested adapter decodes tag-1 entries
 * one at a time into the builder's items list and keeps every other tag as an unknown field. On
 * encoding it writes the items first and the unknown bytes after them. The Builder collects items
 * and unknown fields and builds an instance through buildRequest. Most methods first ask
 * MossProxy.iS whether a redirect is active and, if so, return MossProxy.aD's result instead of
 * running their own body.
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

public final class SetCustomSettingsRequest extends Message<SetCustomSettingsRequest, SetCustomSettingsRequest.Builder> {
    public static final ProtoAdapter<SetCustomSettingsRequest> ADAPTER = new ProtoAdapter_SetCustomSettingsRequest();
    private static final long serialVersionUID = 0;
    public static IMoss changeQuickRedirect;
    /**
     * Tag 1 and the REPEATED label must agree with the tag used in encodedSize, encode and decode;
     * each element in the list is written as its own tag-1 entry.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.CustomSettingItem#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<CustomSettingItem> items;

    public SetCustomSettingsRequest(List<CustomSettingItem> list) {
        this(list, ByteString.EMPTY);
    }

    /**
     * Both constructors pass the list through Internal.immutableCopyOf under the name "items";
     * this two-argument form also keeps the given unknown-field bytes.
     */
    public SetCustomSettingsRequest(List<CustomSettingItem> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.items = Internal.immutableCopyOf("items", list);
    }

    public Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21507, new Class[0], Message.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21507, new Class[0], Message.Builder.class);
        }
        // Delegates to toBuilder after its own redirect check.
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21503, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21503, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The builder receives the items through Internal.copyOf, together with the unknown
        // fields, so buildRequest can rebuild an equal message from it.
        builder.items = Internal.copyOf("items", this.items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21504, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21504, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SetCustomSettingsRequest)) {
                return false;
            }
            SetCustomSettingsRequest setCustomSettingsRequest = (SetCustomSettingsRequest) obj;
            return unknownFields().equals(setCustomSettingsRequest.unknownFields()) && this.items.equals(setCustomSettingsRequest.items);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21505, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21505, new Class[0], Integer.TYPE)).intValue();
        }
        // hashCode is a cache field inherited from Message, where 0 means the hash has not been
        // computed yet.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode();
        // The hash is the items hash plus 37 times the unknown-field hash; for example, an
        // unknown-field hash of 2 and an items hash of 5 give 5 + 74 = 79, which is stored for
        // later calls.
        int combined = this.items.hashCode() + (hashCode * 37);
        this.hashCode = combined;
        return combined;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21506, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21506, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty list is left out, giving "SetCustomSettingsRequest{}". Otherwise ",
        // items=[...]" is appended, and replace(0, 2, ...) swaps the leading ", " for the prefix
        // to give "SetCustomSettingsRequest{items=[...]}".
        if (!this.items.isEmpty()) {
            sb.append(", items=");
            sb.append(this.items);
        }
        return sb.replace(0, 2, "SetCustomSettingsRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SetCustomSettingsRequest, Builder> {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as a new mutable list so that decode can append to it directly without calling
         * setItems.
         */
        public List<CustomSettingItem> items = Internal.newMutableList();

        // Gives the hotfix runtime access to super.buildUnknownFields()
        private Object proxySuperbf63(String methodKey, Object[] args) {
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override // com.squareup.wire.Message.Builder
        public SetCustomSettingsRequest build() {
            // Wire calls build(), but decode and redact call buildRequest directly and so skip
            // this method's redirect check.
            return (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21510, new Class[0], Message.class)) ? buildRequest() : (SetCustomSettingsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21510, new Class[0], Message.class);
        }

        public Builder setItems(List<CustomSettingItem> list) {
            if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 21508, new Class[]{List.class}, Builder.class)) {
                return (Builder) MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 21508, new Class[]{List.class}, Builder.class);
            }
            // Elements are checked for null before the list is stored. The builder then keeps the
            // caller's own list, so changes the caller makes before buildRequest show up in the
            // built message.
            Internal.checkElementsNotNull(list);
            this.items = list;
            return this;
        }

        public SetCustomSettingsRequest buildRequest() {
            // Combines the current items with the bytes from buildUnknownFields into a new
            // message.
            return (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21509, new Class[0], SetCustomSettingsRequest.class)) ? new SetCustomSettingsRequest(this.items, super.buildUnknownFields()) : (SetCustomSettingsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21509, new Class[0], SetCustomSettingsRequest.class);
        }
    }

    public static final class ProtoAdapter_SetCustomSettingsRequest extends ProtoAdapter<SetCustomSettingsRequest> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_SetCustomSettingsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SetCustomSettingsRequest.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SetCustomSettingsRequest setCustomSettingsRequest) {
            // The size is the repeated tag-1 encoding of all items plus the unknown-field bytes,
            // which matches what encode writes.
            return (!MossProxy.iS(new Object[]{setCustomSettingsRequest}, this, changeQuickRedirect, false, 21511, new Class[]{SetCustomSettingsRequest.class}, Integer.TYPE)) ? CustomSettingItem.ADAPTER.asRepeated().encodedSizeWithTag(1, setCustomSettingsRequest.items) + setCustomSettingsRequest.unknownFields().size() : ((Integer) MossProxy.aD(new Object[]{setCustomSettingsRequest}, this, changeQuickRedirect, false, 21511, new Class[]{SetCustomSettingsRequest.class}, Integer.TYPE)).intValue();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, SetCustomSettingsRequest setCustomSettingsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, setCustomSettingsRequest}, this, changeQuickRedirect, false, 21512, new Class[]{ProtoWriter.class, SetCustomSettingsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, setCustomSettingsRequest}, this, changeQuickRedirect, false, 21512, new Class[]{ProtoWriter.class, SetCustomSettingsRequest.class}, Void.TYPE);
                return;
            }
            CustomSettingItem.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, setCustomSettingsRequest.items);
            // Unknown fields are written after all the items, so any that sat between item entries
            // in the input come out after them when the message is re-encoded.
            protoWriter.writeBytes(setCustomSettingsRequest.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SetCustomSettingsRequest decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21513, new Class[]{ProtoReader.class}, SetCustomSettingsRequest.class)) {
                return (SetCustomSettingsRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21513, new Class[]{ProtoReader.class}, SetCustomSettingsRequest.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1,
            // which marks the end of this message.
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
                    // Each tag-1 entry decodes one CustomSettingItem and appends it, so the items
                    // keep their input order, and input with no such entries leaves the list
                    // empty.
                    builder.items.add(CustomSettingItem.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SetCustomSettingsRequest redact(SetCustomSettingsRequest setCustomSettingsRequest) {
            if (MossProxy.iS(new Object[]{setCustomSettingsRequest}, this, changeQuickRedirect, false, 21514, new Class[]{SetCustomSettingsRequest.class}, SetCustomSettingsRequest.class)) {
                return (SetCustomSettingsRequest) MossProxy.aD(new Object[]{setCustomSettingsRequest}, this, changeQuickRedirect, false, 21514, new Class[]{SetCustomSettingsRequest.class}, SetCustomSettingsRequest.class);
            }
            Builder builder = setCustomSettingsRequest.toBuilder();
            // Each item in the builder's list goes through Internal.redactElements with
            // CustomSettingItem.ADAPTER before the unknown fields are dropped.
            Internal.redactElements(builder.items, CustomSettingItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
