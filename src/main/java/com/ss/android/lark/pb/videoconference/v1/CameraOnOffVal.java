/*
 * Holds one required camera switch action as a Wire protobuf message, along with an adapter that
 * encodes, decodes and redacts it, and a builder that checks the field is set. Decoding runs
 * through the adapter's decodeValue, which fills a Builder and finishes with buildValue. Encoding
 * writes field 1 and then any unknown fields that were kept from decoding. Every method first
 * calls MossProxy.iS with its own numeric id; when that returns true, it returns what MossProxy.aD
 * gives and skips its own body. The Object-typed overrides only cast and delegate to the typed
 * methods.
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

public final class CameraOnOffVal extends Message {
    /**
     * Passed to every MossProxy call in this class; it is static, so all instances share the same
     * value.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<CameraOnOffVal> ADAPTER = new ProtoAdapter_CameraOnOffVal();
    /**
     * decodeValue presets the same OFF value before reading, so a decoded message with no field 1
     * reports OFF.
     */
    public static final SwitchAction DEFAULT_ACTION = SwitchAction.OFF;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is required, so buildValue refuses to produce a message while this is null.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SwitchAction#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final SwitchAction action;

    public CameraOnOffVal(SwitchAction action) {
        // Builds a message with no preserved unknown fields.
        this(action, ByteString.EMPTY);
    }

    public CameraOnOffVal(SwitchAction action, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15298, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15298, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Copies both the action and the unknown fields, so building the copy unchanged gives a
     * message equal to this one; redactCopy relies on this and then clears the unknown fields.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15294, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15294, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.action = this.action;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual = true;
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15295, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15295, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof CameraOnOffVal)) {
                return false;
            }
            CameraOnOffVal o = (CameraOnOffVal) other;
            // Unknown fields take part in equality, so two messages with the same action but
            // different preserved extra bytes are not equal.
            if (!unknownFields().equals(o.unknownFields()) || !this.action.equals(o.action)) {
                isEqual = false;
            }
            return isEqual;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15296, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15296, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // hash that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With an unknown-fields hash h and an action hash a, the result is h*37+a; for empty
        // unknown fields this is 37 times that empty ByteString's hash, plus a.
        int result2 = (unknownFields().hashCode() * 37) + this.action.hashCode();
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15297, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15297, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // The leading ", " is a separator for the first field; the replace below overwrites those
        // two characters, so the output reads CameraOnOffVal{action=OFF}.
        builder.append(", action=").append(this.action);
        builder.replace(0, 2, "CameraOnOffVal{");
        builder.append('}');
        return builder.toString();
    }

    public static final class ProtoAdapter_CameraOnOffVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_CameraOnOffVal() {
            // LENGTH_DELIMITED because this message is written as a length-prefixed field when it
            // is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, CameraOnOffVal.class);
        }

        public int computeEncodedSize(CameraOnOffVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15301, new Class[]{CameraOnOffVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15301, new Class[]{CameraOnOffVal.class}, Integer.TYPE)).intValue();
            }
            // The size is the tag, plus the enum value as a varint, plus the raw unknown-field
            // bytes, which is exactly what encodeValue writes.
            return SwitchAction.ADAPTER.encodedSizeWithTag(1, value.action) + value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, CameraOnOffVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15302, new Class[]{ProtoWriter.class, CameraOnOffVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15302, new Class[]{ProtoWriter.class, CameraOnOffVal.class}, Void.TYPE);
                return;
            }
            SwitchAction.ADAPTER.encodeWithTag(writer, 1, value.action);
            // Unknown fields are stored already tagged and encoded, so they are copied out byte
            // for byte after field 1.
            writer.writeBytes(value.unknownFields());
        }

        public CameraOnOffVal decodeValue(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15303, new Class[]{ProtoReader.class}, CameraOnOffVal.class)) {
                return (CameraOnOffVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15303, new Class[]{ProtoReader.class}, CameraOnOffVal.class);
            }
            Builder builder = new Builder();
            // Presetting OFF keeps input without field 1 from failing the required-field check in
            // buildValue.
            builder.setAction(SwitchAction.OFF);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes; endMessage must get the
                // token from beginMessage to close the nesting correctly.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildValue();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Tags other than 1 are decoded raw by their wire encoding and kept, so they
                    // survive a later re-encode.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    try {
                        builder.setAction(SwitchAction.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                    }
                }
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15305, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15305, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15306, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15306, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeValue(writer, (CameraOnOffVal) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15307, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15307, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((CameraOnOffVal) value);
        }

        public CameraOnOffVal redactCopy(CameraOnOffVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15304, new Class[]{CameraOnOffVal.class}, CameraOnOffVal.class)) {
                return (CameraOnOffVal) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15304, new Class[]{CameraOnOffVal.class}, CameraOnOffVal.class);
            }
            // Only the unknown fields are removed; the action is copied through unchanged.
            Builder builder = value.newBuilder_2();
            builder.clearUnknownFields();
            return builder.buildValue();
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15308, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15308, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((CameraOnOffVal) value);
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public SwitchAction action;

        // Gives patched code access to super.buildUnknownFields().
        private Object proxySuperf09c(String methodName, Object[] args) {
            if ((methodName.hashCode() == -327576580 ? 1 : 0) != 0) {
                return super.buildUnknownFields();
            }
            return null;
        }

        public CameraOnOffVal buildValue() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15299, new Class[0], CameraOnOffVal.class)) {
                return (CameraOnOffVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15299, new Class[0], CameraOnOffVal.class);
            } else if (this.action != null) {
                return new CameraOnOffVal(this.action, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.action, "action");
            }
        }

        /**
         * Returns this so calls can be chained; a null argument is not caught here, only later by
         * buildValue.
         */
        public Builder setAction(SwitchAction action2) {
            this.action = action2;
            return this;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15300, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15300, new Class[0], Message.class);
            }
            return buildValue();
        }
    }
}
