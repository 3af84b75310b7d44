/*
 * Defines a second Wire protobuf message with the same shape: one required string device_id at tag
 * 1, plus any unrecognised fields kept as raw bytes. Values are built through the nested Builder,
 * whose buildRecord refuses a null id. The nested adapter writes the id and then the unknown
 * bytes, and when decoding it collects tag 1 into the builder and sets every other tag aside as an
 * unknown field. Each method is guarded by a MossProxy.iS check on a static hook, and MossProxy.aD
 * supplies the result whenever that check passes.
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

public final class RecordDeviceIdVal extends Message {
    /**
     * Class-wide hook consulted by the MossProxy guard in every outer-class method.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Singleton adapter, also given to the Message superclass by the constructor.
     */
    public static final ProtoAdapter<RecordDeviceIdVal> ADAPTER = new ProtoAdapter_RecordDeviceIdVal();
    public static final String DEFAULT_DEVICE_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Marks device_id as tag 1, a string and REQUIRED. Only the builder path checks that it is
     * present.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String device_id;

    /**
     * Generic-typed entry that simply returns toBuilder's result.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19781, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19781, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Creates a message with an empty unknown-field set.
     */
    public RecordDeviceIdVal(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * Stores the id without a null check. equals, hashCode and toString all read it, so pass a
     * non-null value here.
     */
    public RecordDeviceIdVal(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.device_id = str;
    }

    /**
     * A builder preloaded with this message's id and unknown bytes, so an unmodified rebuild
     * compares equal.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19777, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19777, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.deviceId = this.device_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19778, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19778, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof RecordDeviceIdVal)) {
                return false;
            }
            RecordDeviceIdVal recordDeviceIdVal = (RecordDeviceIdVal) obj;
            // Requires identical unknown bytes as well as an identical id, so two messages with
            // equal ids can still differ.
            if (!unknownFields().equals(recordDeviceIdVal.unknownFields()) || !this.device_id.equals(recordDeviceIdVal.device_id)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19779, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19779, new Class[0], Integer.TYPE)).intValue();
        }
        // A cached value of 0 is indistinguishable from "not computed", so a zero hash is simply
        // computed again each time.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Built from the unknown bytes and the id, the same pair equals checks.
        int hashCode = (unknownFields().hashCode() * 37) + this.device_id.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19780, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19780, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // replace(0, 2, ...) swaps the leading ", " for the class-name prefix. For example, id
        // "x1" prints as "RecordDeviceIdVal{device_id=x1}".
        sb.append(", device_id=");
        sb.append(this.device_id);
        return sb.replace(0, 2, "RecordDeviceIdVal{").append('}').toString();
    }

    /**
     * The untyped overrides only cast and delegate to the typed overloads that follow.
     */
    public static final class ProtoAdapter_RecordDeviceIdVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19790, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19790, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((RecordDeviceIdVal) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19791, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19791, new Class[]{Object.class}, Object.class);
            }
            return redact((RecordDeviceIdVal) obj);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 19789, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 19789, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (RecordDeviceIdVal) obj);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 19788, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 19788, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(protoReader);
        }

        ProtoAdapter_RecordDeviceIdVal() {
            // LENGTH_DELIMITED wire type, so an embedded copy is preceded by its byte length.
            super(FieldEncoding.LENGTH_DELIMITED, RecordDeviceIdVal.class);
        }

        public int encodedSize(RecordDeviceIdVal recordDeviceIdVal) {
            if (MossProxy.iS(new Object[]{recordDeviceIdVal}, this, quickRedirect, false, 19784, new Class[]{RecordDeviceIdVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{recordDeviceIdVal}, this, quickRedirect, false, 19784, new Class[]{RecordDeviceIdVal.class}, Integer.TYPE)).intValue();
            }
            // An id of "hello" costs 1 key byte, 1 length byte and 5 content bytes, 7 in all, plus
            // the size of any preserved unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, recordDeviceIdVal.device_id) + recordDeviceIdVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RecordDeviceIdVal recordDeviceIdVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, recordDeviceIdVal}, this, quickRedirect, false, 19785, new Class[]{ProtoWriter.class, RecordDeviceIdVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, recordDeviceIdVal}, this, quickRedirect, false, 19785, new Class[]{ProtoWriter.class, RecordDeviceIdVal.class}, Void.TYPE);
                return;
            }
            // Field 1 comes first and the unknown bytes follow verbatim, so unrecognised data
            // survives a round trip.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, recordDeviceIdVal.device_id);
            protoWriter.writeBytes(recordDeviceIdVal.unknownFields());
        }

        public RecordDeviceIdVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 19786, new Class[]{ProtoReader.class}, RecordDeviceIdVal.class)) {
                return (RecordDeviceIdVal) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 19786, new Class[]{ProtoReader.class}, RecordDeviceIdVal.class);
            }
            Builder builder = new Builder();
            // Defaulting to empty means a payload with no tag 1 still builds instead of tripping
            // the required-field error.
            builder.setDeviceId("");
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 marks the end of this message's bytes.
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    // Unrecognised tags are read with their own wire encoding and kept, not
                    // discarded.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A later tag 1 replaces an earlier one.
                    builder.setDeviceId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            // Must receive the token that beginMessage returned.
            protoReader.endMessage(token);
            return builder.buildRecord();
        }

        /**
         * Returns a copy with unknown fields cleared. The id itself passes through untouched.
         */
        public RecordDeviceIdVal redact(RecordDeviceIdVal recordDeviceIdVal) {
            if (MossProxy.iS(new Object[]{recordDeviceIdVal}, this, quickRedirect, false, 19787, new Class[]{RecordDeviceIdVal.class}, RecordDeviceIdVal.class)) {
                return (RecordDeviceIdVal) MossProxy.aD(new Object[]{recordDeviceIdVal}, this, quickRedirect, false, 19787, new Class[]{RecordDeviceIdVal.class}, RecordDeviceIdVal.class);
            }
            Builder newBuilder = recordDeviceIdVal.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildRecord();
        }
    }

    /**
     * Mutable accumulator used by both decodeValue and toBuilder before the immutable message is
     * created.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        /**
         * May be null while building. buildRecord is where that is rejected.
         */
        public String deviceId;

        private Object proxySuperBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * A missing id raises the exception from Internal.missingRequiredFields. Otherwise the
         * message is created with the collected unknown bytes.
         */
        public RecordDeviceIdVal buildRecord() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19782, new Class[0], RecordDeviceIdVal.class)) {
                return (RecordDeviceIdVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 19782, new Class[0], RecordDeviceIdVal.class);
            }
            String str = this.deviceId;
            if (str != null) {
                return new RecordDeviceIdVal(str, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str, "device_id");
        }

        /**
         * Routes the base-class build call through buildRecord so the same null check applies.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19783, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 19783, new Class[0], Message.class);
            }
            return buildRecord();
        }

        /**
         * Plain chained setter with no checks.
         */
        public Builder setDeviceId(String str) {
            this.deviceId = str;
            return this;
        }
    }
}
