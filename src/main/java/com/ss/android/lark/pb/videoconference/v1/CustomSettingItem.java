/*
 * Defines a Wire protobuf message holding one string setting: a required key and an optional
 * value. A Builder collects both, and buildCustomSettingItem throws if the key is missing.
 * ProtoAdapter_CustomSettingItem writes tag 1, then tag 2 when present, then unknown-field bytes.
 * On read it presets both fields with the defaults and overwrites them as tags arrive, keeping
 * unrecognised tags as unknown fields. Each overridden and public method shown, except the Builder
 * setters, first consults MossProxy and falls back to its own body when no redirect applies.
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

import okio.ByteString;

public final class CustomSettingItem extends Message {
    /**
     * decodeMessage presets both builder fields to these defaults, so an item decoded from bytes
     * that lack a tag still has a non-null string there.
     */
    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_VALUE = "";
    // Redirect target checked by MossProxy; when it reports a match, the call result comes from MossProxy instead.
    public static IMoss changeQuickRedirect;
    /**
     * Given to the superclass constructor, so instances serialize through
     * ProtoAdapter_CustomSettingItem.
     */
    public static final ProtoAdapter<CustomSettingItem> ADAPTER = new ProtoAdapter_CustomSettingItem();
    private static final long serialVersionUID = 0;

    /**
     * Required: buildCustomSettingItem rejects null, and equals and hashCode call methods on key
     * without a null check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String key;

    /**
     * Optional: null means absent, and encode and encodedSize then skip tag 2.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String value;

    public CustomSettingItem(String key, String value) {
        this(key, value, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the bytes of tags this class does not model, so they are written out
     * again unchanged.
     */
    public CustomSettingItem(String key, String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.value = value;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15878, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15878, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15874, new Class[0], com.ss.android.lark.pb.videoconference.v1.CustomSettingItem.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15874, new Class[0], com.ss.android.lark.pb.videoconference.v1.CustomSettingItem.Builder.class);
        } else {
            // The builder receives the current key, value and unknown fields, and later changes to
            // it leave this immutable item untouched.
            Builder builder = new Builder();
            builder.key = this.key;
            builder.value = this.value;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 15875, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 15875, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof CustomSettingItem)) {
            return false;
        } else {
            CustomSettingItem other = (CustomSettingItem) o;
            // Unknown fields are part of equality, so items with the same key and value but
            // different extra bytes compare unequal; value may be null and is compared with
            // Internal.equals.
            return !this.unknownFields().equals(other.unknownFields())
                    || !this.key.equals(other.key)
                    || !Internal.equals(this.value, other.value)
                    ? false
                    : true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15876, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15876, new Class[0], Integer.TYPE);
        } else {
            // The result is cached in the inherited hashCode field, with 0 meaning not yet
            // computed, so a hash that truly equals 0 is recomputed each call.
            int result = this.hashCode;
            if (result == 0) {
                int valueHash = 0;
                // Computed as (u*37 + k)*37 + v, with a null value counted as 0. For example, u=1,
                // k=2, v=3 gives (37+2)*37+3 = 1446.
                int partial = (this.unknownFields().hashCode() * 37 + this.key.hashCode()) * 37;
                if (this.value != null) {
                    valueHash = this.value.hashCode();
                }

                result = partial + valueHash;
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15877, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15877, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // The leading ", " is replaced by the class name at the end. For example, key "mode"
            // with a null value gives "CustomSettingItem{key=mode}".
            builder.append(", key=");
            builder.append(this.key);
            if (this.value != null) {
                builder.append(", value=");
                builder.append(this.value);
            }

            return builder.replace(0, 2, "CustomSettingItem{").append('}').toString();
        }
    }

    /**
     * Mutable and chainable, with public fields. Unlike decoding, a new Builder starts with both
     * fields null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public String key;
        public String value;

        public Builder() {
        }

        public com.ss.android.lark.pb.videoconference.v1.CustomSettingItem.Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public com.ss.android.lark.pb.videoconference.v1.CustomSettingItem.Builder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15880, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15880, new Class[0], Message.class);
            } else {
                // The untyped build hands off to buildCustomSettingItem.
                return this.buildCustomSettingItem();
            }
        }

        public CustomSettingItem buildCustomSettingItem() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15879, new Class[0], CustomSettingItem.class)) {
                return (CustomSettingItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15879, new Class[0], CustomSettingItem.class);
            } else if (this.key == null) {
                throw Internal.missingRequiredFields(new Object[]{this.key, "key"});
            } else {
                // buildUnknownFields returns whatever unknown fields were added to this builder,
                // including those copied in by toBuilder.
                return new CustomSettingItem(this.key, this.value, super.buildUnknownFields());
            }
        }

        // Gives access to the superclass buildUnknownFields() when the method name's hash matches.
        private Object proxySuper(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_CustomSettingItem extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_CustomSettingItem() {
            // LENGTH_DELIMITED makes this message a length-prefixed block when embedded in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, CustomSettingItem.class);
        }

        public int encodedSize(CustomSettingItem item) {
            if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 15881, new Class[]{CustomSettingItem.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 15881, new Class[]{CustomSettingItem.class}, Integer.TYPE);
            } else {
                // Has to agree with encode: key is always counted, value only when non-null, plus
                // the unknown-field byte length.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, item.key)
                        + (item.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, item.value) : 0)
                        + item.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, CustomSettingItem item) throws IOException {
            if (MossProxy.iS(new Object[]{writer, item}, this, changeQuickRedirect, false, 15882, new Class[]{ProtoWriter.class, CustomSettingItem.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, item}, this, changeQuickRedirect, false, 15882, new Class[]{ProtoWriter.class, CustomSettingItem.class}, Void.TYPE);
            } else {
                // key is written without a null check, relying on the build-time requirement.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, item.key);
                if (item.value != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, item.value);
                }

                // Unknown fields are appended after the known tags in their stored form.
                writer.writeBytes(item.unknownFields());
            }
        }

        public CustomSettingItem decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15883, new Class[]{ProtoReader.class}, CustomSettingItem.class)) {
                return (CustomSettingItem) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15883, new Class[]{ProtoReader.class}, CustomSettingItem.class);
            } else {
                com.ss.android.lark.pb.videoconference.v1.CustomSettingItem.Builder builder = new com.ss.android.lark.pb.videoconference.v1.CustomSettingItem.Builder();
                // Presetting the defaults means a missing tag decodes to the default instead of
                // null, so the key check in buildCustomSettingItem cannot fail for decoded items.
                builder.setKey("");
                builder.setValue("");
                // The token must be passed back to endMessage so the reader closes this message's
                // bounds.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // -1 from nextTag marks the end of the message, at which point the item is
                    // built.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildCustomSettingItem();
                    }

                    switch (tag) {
                        case 1:
                            // A repeated tag replaces the earlier string, so the last occurrence
                            // wins.
                            builder.setKey(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setValue(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            // An unrecognised tag is read with the raw adapter for its wire
                            // encoding and kept on the builder, so it is neither lost nor left
                            // half-read.
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public CustomSettingItem redactFields(CustomSettingItem item) {
            if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 15884, new Class[]{CustomSettingItem.class}, CustomSettingItem.class)) {
                return (CustomSettingItem) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 15884, new Class[]{CustomSettingItem.class}, CustomSettingItem.class);
            } else {
                // Redaction only strips unknown fields; key and value pass through unchanged.
                com.ss.android.lark.pb.videoconference.v1.CustomSettingItem.Builder builder = item.toBuilder();
                builder.clearUnknownFields();
                return builder.buildCustomSettingItem();
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15885, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15885, new Class[]{ProtoReader.class}, Object.class);
            } else {
                // The untyped overrides forward to the typed versions. Handing a
                // non-CustomSettingItem to the encode, encodedSize or redact forms raises a
                // ClassCastException.
                return this.decodeMessage(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            if (MossProxy.iS(new Object[]{writer, o}, this, changeQuickRedirect, false, 15886, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, o}, this, changeQuickRedirect, false, 15886, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encode(writer, (CustomSettingItem) o);
            }
        }

        @Override
        public int encodedSize(Object o) {
            return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 15887, new Class[]{Object.class}, Integer.TYPE)
                    ? (Integer) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 15887, new Class[]{Object.class}, Integer.TYPE)
                    : this.encodedSize((CustomSettingItem) o);
        }

        @Override
        public Object redact(Object o) {
            return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 15888, new Class[]{Object.class}, Object.class)
                    ? MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 15888, new Class[]{Object.class}, Object.class)
                    : this.redactFields((CustomSettingItem) o);
        }
    }
}
