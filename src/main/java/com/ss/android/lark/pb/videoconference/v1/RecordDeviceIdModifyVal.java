/*
 * Wraps one required string, device_id, in an immutable Wire protobuf message and converts it to
 * and from bytes under field tag 1. The nested adapter handles encoding, size calculation,
 * decoding and redaction, and the nested Builder collects values and checks that device_id is
 * non-null before it constructs an instance. Fields read from the wire that this class does not
 * recognise are kept as an unknown-field byte string, which carries through toBuilder, equals,
 * hashCode and re-encoding. Every method first asks MossProxy.iS whether the static hook supplies
 * a replacement, and if so returns MossProxy.aD's result instead of running its own body.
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

public final class RecordDeviceIdModifyVal extends Message {
    /**
     * Static hook shared by all instances, passed to the MossProxy check at the start of every
     * outer-class method.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter instance; the constructor hands it to Message so the base class can
     * serialise this type.
     */
    public static final ProtoAdapter<RecordDeviceIdModifyVal> ADAPTER = new ProtoAdapter_RecordDeviceIdModifyVal();
    public static final String DEFAULT_DEVICE_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Wire field metadata: tag 1, string adapter, REQUIRED. Builder.buildRecord enforces the
     * required label; the constructors do not.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String device_id;

    /**
     * Returns the same populated builder as toBuilder, typed as the base builder for generic
     * callers.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19766, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19766, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Convenience constructor for a value with no unknown fields.
     */
    public RecordDeviceIdModifyVal(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * Nothing here checks device_id for null. Callers that bypass buildRecord must pass a non-null
     * string, because equals and hashCode dereference it.
     */
    public RecordDeviceIdModifyVal(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.device_id = str;
    }

    /**
     * Copies device_id and the unknown-field bytes into a fresh Builder, so building it again
     * without changes gives an equal message.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19762, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19762, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.deviceId = this.device_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19763, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19763, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof RecordDeviceIdModifyVal)) {
                return false;
            }
            RecordDeviceIdModifyVal recordDeviceIdModifyVal = (RecordDeviceIdModifyVal) obj;
            // Equal only when both the unknown-field bytes and device_id match. The same id with
            // different unrecognised fields compares unequal.
            if (!unknownFields().equals(recordDeviceIdModifyVal.unknownFields()) || !this.device_id.equals(recordDeviceIdModifyVal.device_id)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19764, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19764, new Class[0], Integer.TYPE)).intValue();
        }
        // Zero in the inherited hashCode field means "not yet computed", so a result that is truly
        // 0 is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Mixes the same two inputs that equals compares, which keeps hashCode consistent with
        // equals.
        int hashCode = (unknownFields().hashCode() * 37) + this.device_id.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19765, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19765, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The leading ", " is overwritten by the class-name prefix below. For example, device_id
        // "abc" yields "RecordDeviceIdModifyVal{device_id=abc}".
        sb.append(", device_id=");
        sb.append(this.device_id);
        return sb.replace(0, 2, "RecordDeviceIdModifyVal{").append('}').toString();
    }

    /**
     * The Object-typed overrides cast their argument and forward to the typed overloads further
     * down, which do the real work.
     */
    public static final class ProtoAdapter_RecordDeviceIdModifyVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19775, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19775, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((RecordDeviceIdModifyVal) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19776, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19776, new Class[]{Object.class}, Object.class);
            }
            return redact((RecordDeviceIdModifyVal) obj);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 19774, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 19774, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (RecordDeviceIdModifyVal) obj);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 19773, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 19773, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(protoReader);
        }

        ProtoAdapter_RecordDeviceIdModifyVal() {
            // Declared LENGTH_DELIMITED, so a copy nested in another message is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RecordDeviceIdModifyVal.class);
        }

        public int encodedSize(RecordDeviceIdModifyVal recordDeviceIdModifyVal) {
            if (MossProxy.iS(new Object[]{recordDeviceIdModifyVal}, this, quickRedirect, false, 19769, new Class[]{RecordDeviceIdModifyVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{recordDeviceIdModifyVal}, this, quickRedirect, false, 19769, new Class[]{RecordDeviceIdModifyVal.class}, Integer.TYPE)).intValue();
            }
            // Sums the tagged string and the raw unknown bytes. For device_id "abc" that is one
            // key byte, one length byte and three UTF-8 bytes, 5 in total before unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, recordDeviceIdModifyVal.device_id) + recordDeviceIdModifyVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RecordDeviceIdModifyVal recordDeviceIdModifyVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, recordDeviceIdModifyVal}, this, quickRedirect, false, 19770, new Class[]{ProtoWriter.class, RecordDeviceIdModifyVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, recordDeviceIdModifyVal}, this, quickRedirect, false, 19770, new Class[]{ProtoWriter.class, RecordDeviceIdModifyVal.class}, Void.TYPE);
                return;
            }
            // Writes the known field, then appends the preserved unknown bytes unchanged, so
            // decoding and re-encoding keeps fields this class does not understand.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, recordDeviceIdModifyVal.device_id);
            protoWriter.writeBytes(recordDeviceIdModifyVal.unknownFields());
        }

        public RecordDeviceIdModifyVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 19771, new Class[]{ProtoReader.class}, RecordDeviceIdModifyVal.class)) {
                return (RecordDeviceIdModifyVal) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 19771, new Class[]{ProtoReader.class}, RecordDeviceIdModifyVal.class);
            }
            Builder builder = new Builder();
            // Starts from the empty string so input without tag 1 still passes buildRecord's
            // required check instead of throwing.
            builder.setDeviceId("");
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once the bounds opened by beginMessage are used up.
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    // Any other tag is read with the adapter for its wire encoding and stored in
                    // the builder's unknown fields rather than dropped.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 repeats, each read overwrites the last, so the final occurrence
                    // wins.
                    builder.setDeviceId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            // Takes the token returned by beginMessage and closes this message's bounds in the
            // reader.
            protoReader.endMessage(token);
            return builder.buildRecord();
        }

        /**
         * Redaction only strips unknown fields. device_id carries no redaction marker and is
         * copied unchanged.
         */
        public RecordDeviceIdModifyVal redact(RecordDeviceIdModifyVal recordDeviceIdModifyVal) {
            if (MossProxy.iS(new Object[]{recordDeviceIdModifyVal}, this, quickRedirect, false, 19772, new Class[]{RecordDeviceIdModifyVal.class}, RecordDeviceIdModifyVal.class)) {
                return (RecordDeviceIdModifyVal) MossProxy.aD(new Object[]{recordDeviceIdModifyVal}, this, quickRedirect, false, 19772, new Class[]{RecordDeviceIdModifyVal.class}, RecordDeviceIdModifyVal.class);
            }
            Builder newBuilder = recordDeviceIdModifyVal.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildRecord();
        }
    }

    /**
     * Mutable collector that decodeValue and toBuilder fill and buildRecord turns into the
     * immutable value.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        /**
         * Public and unvalidated. Null is allowed here until buildRecord runs.
         */
        public String deviceId;

        private Object proxySuperBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Freezes the accumulated unknown fields into the new message. A null deviceId throws the
         * exception from Internal.missingRequiredFields, naming device_id.
         */
        public RecordDeviceIdModifyVal buildRecord() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19767, new Class[0], RecordDeviceIdModifyVal.class)) {
                return (RecordDeviceIdModifyVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 19767, new Class[0], RecordDeviceIdModifyVal.class);
            }
            String str = this.deviceId;
            if (str != null) {
                return new RecordDeviceIdModifyVal(str, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str, "device_id");
        }

        /**
         * Base-class entry point that delegates to buildRecord, so both paths apply the same
         * required-field check.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19768, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 19768, new Class[0], Message.class);
            }
            return buildRecord();
        }

        /**
         * Returns this for chaining and performs no validation.
         */
        public Builder setDeviceId(String str) {
            this.deviceId = str;
            return this;
        }
    }
}
