/*
 * Wraps a single required string, device_id, in an immutable Wire protobuf message with a Builder
 * and a ProtoAdapter that reads and writes it. Decoding runs through
 * ProtoAdapter_CameraDeviceIdVal.decodeValue into a Builder and then through buildValue into the
 * constructor. Encoding writes field 1 and then any unknown fields that were kept. encodedSize has
 * to report exactly the byte count encode produces. Most methods first call MossProxy.iS with
 * their own numeric id, and when that returns true they return MossProxy.aD's result in place of
 * their own body.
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

public final class CameraDeviceIdVal extends Message {
    /**
     * Adapter passed to super by each constructor; the Message base class delegates its
     * serialization to it.
     */
    public static final ProtoAdapter<CameraDeviceIdVal> ADAPTER = new ProtoAdapter_CameraDeviceIdVal();

    private static final long serialVersionUID = 0L;

    /**
     * Matches the empty string that decodeValue presets, which is what a payload without tag 1
     * decodes to.
     */
    public static final String DEFAULT_DEVICE_ID = "";

    /**
     * Tag 1, REQUIRED: messages made by Builder.buildValue or by decodeValue always hold a
     * non-null value here.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String device_id;

    public CameraDeviceIdVal(String device_id) {
        // Message made in code carries no unknown fields.
        this(device_id, ByteString.EMPTY);
    }

    public CameraDeviceIdVal(String device_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.device_id = device_id;
    }

    /**
     * Static hook passed to each MossProxy call in the outer class; the nested classes keep
     * separate ones.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for this id, the result of MossProxy.aD replaces the
        // normal body; the same check opens most methods.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15252, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15252, new Class[0], Message.Builder.class);
        } else {
            return toBuilder();
        }
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15248, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15248, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.deviceId = device_id;
            // Keeps unknown fields, so building from this builder reproduces them on encode.
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15249, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15249, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof CameraDeviceIdVal)) {
                return false;
            }
            CameraDeviceIdVal o = (CameraDeviceIdVal) other;
            // Unknown fields and device_id must both be equal, the same two inputs that hashCode
            // uses.
            return unknownFields().equals(o.unknownFields()) && device_id.equals(o.device_id);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15250, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15250, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Uses the inherited hashCode field as a cache; because 0 means not computed, a true
            // hash of 0 is recomputed on every call.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Example: no unknown fields (Okio hash 1) and device_id "x" (hash 120) give 37 +
                // 120 = 157.
                result = (result * 37) + device_id.hashCode();
                hashCode = result;
            }
            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15251, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15251, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(", device_id=").append(device_id);
            // The first two characters ", " become "CameraDeviceIdVal{" and a closing brace is
            // appended, giving CameraDeviceIdVal{device_id=cam1} for "cam1".
            return builder.replace(0, 2, "CameraDeviceIdVal{").append('}').toString();
        }
    }

    /**
     * Mutable holder used by toBuilder and decodeValue; buildValue enforces the required field and
     * creates the message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {

        public String deviceId;

        public static IMoss changeQuickRedirect;

        public Builder() {
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15254, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15254, new Class[0], Message.class);
            } else {
                // Returns the same result as buildValue, typed as Message.
                return buildValue();
            }
        }

        public Builder setDeviceId(String deviceId) {
            // Null is allowed here and only rejected by buildValue; returning this supports
            // chained calls.
            this.deviceId = deviceId;
            return this;
        }

        public CameraDeviceIdVal buildValue() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15253, new Class[0], CameraDeviceIdVal.class)) {
                return (CameraDeviceIdVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15253, new Class[0], CameraDeviceIdVal.class);
            } else if (deviceId == null) {
                // A builder without deviceId cannot become a message, because device_id is
                // REQUIRED; the exception comes from Internal.missingRequiredFields.
                throw Internal.missingRequiredFields(deviceId, "device_id");
            } else {
                // Unknown fields collected on the builder are fixed into the message here.
                return new CameraDeviceIdVal(deviceId, super.buildUnknownFields());
            }
        }

        // Lets a Moss patch reach the superclass implementation of an overridden method.
        private Object proxySuper7e4c(String name, Object[] args) {
            // Only one name hash is handled; every other name yields null, and args is unused.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * LENGTH_DELIMITED, since the message is serialized as a length-prefixed block. The
     * Object-typed methods cast to CameraDeviceIdVal before delegating, so a wrong type throws
     * ClassCastException.
     */
    public static final class ProtoAdapter_CameraDeviceIdVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_CameraDeviceIdVal() {
            super(FieldEncoding.LENGTH_DELIMITED, CameraDeviceIdVal.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15259, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15259, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15260, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15260, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (CameraDeviceIdVal) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15261, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15261, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((CameraDeviceIdVal) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15262, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15262, new Class[]{Object.class}, Object.class);
            }
            return redactValue((CameraDeviceIdVal) value);
        }

        public int encodedSize(CameraDeviceIdVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15255, new Class[]{CameraDeviceIdVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15255, new Class[]{CameraDeviceIdVal.class}, Integer.TYPE)).intValue();
            } else {
                // Has to agree with encode. Example: device_id "abc" gives 1 key byte, 1 length
                // byte and 3 bytes of text, 5 in total, plus the unknown bytes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, CameraDeviceIdVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15256, new Class[]{ProtoWriter.class, CameraDeviceIdVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15256, new Class[]{ProtoWriter.class, CameraDeviceIdVal.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
            // Unknown bytes are written after field 1 exactly as stored, so unrecognised tags pass
            // through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public CameraDeviceIdVal decodeValue(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15257, new Class[]{ProtoReader.class}, CameraDeviceIdVal.class)) {
                return (CameraDeviceIdVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15257, new Class[]{ProtoReader.class}, CameraDeviceIdVal.class);
            }
            CameraDeviceIdVal.Builder builder = new CameraDeviceIdVal.Builder();
            // Empty preset lets input without tag 1 decode successfully instead of tripping the
            // required check.
            builder.setDeviceId("");
            // beginMessage's token must be passed to endMessage when the message ends.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildValue();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Unrecognised tags are decoded with the raw adapter for their wire encoding
                    // and stored as unknown fields for later re-encoding.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    builder.setDeviceId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public CameraDeviceIdVal redactValue(CameraDeviceIdVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15258, new Class[]{CameraDeviceIdVal.class}, CameraDeviceIdVal.class)) {
                return (CameraDeviceIdVal) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15258, new Class[]{CameraDeviceIdVal.class}, CameraDeviceIdVal.class);
            }
            // Rebuilds from a copy without unknown fields; device_id stays, since it is not marked
            // for redaction.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildValue();
        }
    }
}
