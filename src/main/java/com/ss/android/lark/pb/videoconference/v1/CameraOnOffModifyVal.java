/*
 * Wraps a single required SwitchAction value, tag 1, as an immutable Wire protobuf message
 * together with its unknown fields. The adapter writes the action and then the unknown-field
 * bytes. Decoding seeds the builder with SwitchAction.OFF, overwrites it with each tag-1 value it
 * can map, and stores unmapped enum numbers and other tags as unknown fields. buildValue refuses a
 * null action, so a Builder needs setAction (or must come from toBuilder) before build. Most
 * methods first consult MossProxy.iS and, when it answers true, return MossProxy.aD's result
 * instead of running their own body.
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

public final class CameraOnOffModifyVal extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<CameraOnOffModifyVal> ADAPTER = new ProtoAdapter_CameraOnOffModifyVal();
    /**
     * decodeValue seeds the builder with this value before reading, so a payload with no tag-1
     * field decodes to OFF instead of failing the required check.
     */
    public static final SwitchAction DEFAULT_ACTION = SwitchAction.OFF;
    private static final long serialVersionUID = 0;
    /**
     * REQUIRED, so Builder.buildValue throws when it is null.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SwitchAction#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final SwitchAction action;

    public CameraOnOffModifyVal(SwitchAction switchAction) {
        this(switchAction, ByteString.EMPTY);
    }

    public CameraOnOffModifyVal(SwitchAction switchAction, ByteString byteString) {
        super(ADAPTER, byteString);
        // No null check here; only the Builder path enforces the required field.
        this.action = switchAction;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15283, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15283, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15279, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15279, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Enum constants are shared, so copying the reference is enough.
        builder.action = this.action;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts null; buildValue rejects null, and decodeValue seeds this field with OFF.
         */
        public SwitchAction action;

        // Forwards to super.buildUnknownFields() when the name's hash matches.
        private Object dispatchSuper(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Returns this so calls can be chained; a null argument is accepted here and only fails
         * later in buildValue.
         */
        public Builder setAction(SwitchAction switchAction) {
            this.action = switchAction;
            return this;
        }

        public CameraOnOffModifyVal buildValue() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15284, new Class[0], CameraOnOffModifyVal.class)) {
                return (CameraOnOffModifyVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15284, new Class[0], CameraOnOffModifyVal.class);
            } else if (this.action != null) {
                return new CameraOnOffModifyVal(this.action, super.buildUnknownFields());
            } else {
                // Throws Wire's IllegalStateException naming the missing "action" field.
                throw Internal.missingRequiredFields(this.action, "action");
            }
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15285, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15285, new Class[0], Message.class);
            }
            return buildValue();
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15280, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15280, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CameraOnOffModifyVal)) {
                return false;
            }
            CameraOnOffModifyVal cameraOnOffModifyVal = (CameraOnOffModifyVal) obj;
            // Enum equals is identity, so this only matches the same SwitchAction constant.
            if (!unknownFields().equals(cameraOnOffModifyVal.unknownFields()) || !this.action.equals(cameraOnOffModifyVal.action)) {
                equal = false;
            }
            return equal;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15281, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15281, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash of 3 and an action hash of 10 give 3*37+10 = 121; an
        // enum's hashCode is identity-based, so the result can differ between JVM runs.
        int hashCode = (unknownFields().hashCode() * 37) + this.action.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15282, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15282, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The action is always printed, even when it is OFF.
        sb.append(", action=");
        sb.append(this.action);
        // Swaps the leading ", " for the prefix, giving text of the form
        // CameraOnOffModifyVal{action=...}.
        StringBuilder replace = sb.replace(0, 2, "CameraOnOffModifyVal{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_CameraOnOffModifyVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_CameraOnOffModifyVal() {
            super(FieldEncoding.LENGTH_DELIMITED, CameraOnOffModifyVal.class);
        }

        public int encodedSize(CameraOnOffModifyVal cameraOnOffModifyVal) {
            if (MossProxy.iS(new Object[]{cameraOnOffModifyVal}, this, changeQuickRedirect, false, 15286, new Class[]{CameraOnOffModifyVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{cameraOnOffModifyVal}, this, changeQuickRedirect, false, 15286, new Class[]{CameraOnOffModifyVal.class}, Integer.TYPE)).intValue();
            }
            // SwitchAction.ADAPTER sizes the tag plus the enum's varint number; the unknown-field
            // bytes are added unchanged.
            return SwitchAction.ADAPTER.encodedSizeWithTag(1, cameraOnOffModifyVal.action) + cameraOnOffModifyVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, CameraOnOffModifyVal cameraOnOffModifyVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, cameraOnOffModifyVal}, this, changeQuickRedirect, false, 15287, new Class[]{ProtoWriter.class, CameraOnOffModifyVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, cameraOnOffModifyVal}, this, changeQuickRedirect, false, 15287, new Class[]{ProtoWriter.class, CameraOnOffModifyVal.class}, Void.TYPE);
                return;
            }
            // Writes the action under tag 1 and then the unknown-field bytes, in the same order
            // that encodedSize counts them.
            SwitchAction.ADAPTER.encodeWithTag(protoWriter, 1, cameraOnOffModifyVal.action);
            protoWriter.writeBytes(cameraOnOffModifyVal.unknownFields());
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15291, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15291, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Untyped bridge; the cast throws ClassCastException for any other type.
            encode(protoWriter, (CameraOnOffModifyVal) obj);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15290, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15290, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(protoReader);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15292, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15292, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((CameraOnOffModifyVal) obj);
        }

        public CameraOnOffModifyVal redact(CameraOnOffModifyVal cameraOnOffModifyVal) {
            if (MossProxy.iS(new Object[]{cameraOnOffModifyVal}, this, changeQuickRedirect, false, 15289, new Class[]{CameraOnOffModifyVal.class}, CameraOnOffModifyVal.class)) {
                return (CameraOnOffModifyVal) MossProxy.aD(new Object[]{cameraOnOffModifyVal}, this, changeQuickRedirect, false, 15289, new Class[]{CameraOnOffModifyVal.class}, CameraOnOffModifyVal.class);
            }
            Builder builder = cameraOnOffModifyVal.toBuilder();
            // The action is kept; redaction only removes unknown fields.
            builder.clearUnknownFields();
            return builder.buildValue();
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15293, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15293, new Class[]{Object.class}, Object.class);
            }
            return redact((CameraOnOffModifyVal) obj);
        }

        public CameraOnOffModifyVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15288, new Class[]{ProtoReader.class}, CameraOnOffModifyVal.class)) {
                return (CameraOnOffModifyVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15288, new Class[]{ProtoReader.class}, CameraOnOffModifyVal.class);
            }
            Builder builder = new Builder();
            // Seeding the default here is what lets a payload with no tag 1 still pass buildValue.
            builder.setAction(SwitchAction.OFF);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        try {
                            // If tag 1 repeats, the last readable value wins.
                            builder.setAction(SwitchAction.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no SwitchAction constant is kept as a varint
                            // unknown field instead of failing, so re-encoding writes it back out;
                            // the action keeps its previous value, which is OFF if none was read.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                        }
                    }
                } else {
                    // After the nested message is closed, buildValue cannot hit its null check,
                    // because the action was seeded before the loop.
                    protoReader.endMessage(token);
                    return builder.buildValue();
                }
            }
        }
    }
}
