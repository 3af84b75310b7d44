/*
 * Holds a repeated list of Device messages as an immutable Wire protobuf message under field tag
 * 1, together with any unknown fields read from the wire. ProtoAdapter_CameraListVal writes each
 * device under tag 1 and then the raw unknown-field bytes. It decodes by collecting tag-1 entries
 * into a Builder and keeping every other tag as an unknown field. toBuilder fills a Builder's
 * mutable list with a copy of the message's devices, and buildValue freezes that list into a new
 * instance. Most methods first ask MossProxy.iS, with an id and an argument array, whether to
 * redirect; when it answers true, the result of MossProxy.aD is returned instead of the method's
 * own body.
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

public final class CameraListVal extends Message {
    /**
     * Static hook passed to each MossProxy.iS and aD call made by this class; the nested Builder
     * and adapter each keep their own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Every constructor hands this one adapter to the Message superclass, so all instances encode
     * and decode through it.
     */
    public static final ProtoAdapter<CameraListVal> ADAPTER = new ProtoAdapter_CameraListVal();
    private static final long serialVersionUID = 0;
    /**
     * Repeated field with tag 1; an empty list contributes no bytes when encoded.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Device#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Device> devices;

    public CameraListVal(List<Device> list) {
        // Convenience form for messages built with no unknown fields.
        this(list, ByteString.EMPTY);
    }

    public CameraListVal(List<Device> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Copying into an immutable list keeps later edits to the caller's list, or to a Builder's
        // list, out of this message.
        this.devices = Internal.immutableCopyOf("devices", list);
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS answers true for this id, MossProxy.aD's result is returned and
        // toBuilder is not reached.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15267, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15267, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15263, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15263, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // A mutable copy lets the builder be edited without touching this message's list; the
        // unknown fields are carried over so that a rebuild keeps them.
        builder.devices = Internal.copyOf("devices", this.devices);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts empty; decodeValue appends to it directly as tag-1 entries arrive.
         */
        public List<Device> devices = Internal.newMutableList();

        // Forwards to super.buildUnknownFields() when the name's hash matches.
        private Object dispatchSuper(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public CameraListVal buildValue() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15269, new Class[0], CameraListVal.class)) {
                return (CameraListVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15269, new Class[0], CameraListVal.class);
            }
            // The constructor copies the list, so the builder can be changed or reused afterwards
            // without affecting the returned message.
            return new CameraListVal(this.devices, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15270, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15270, new Class[0], Message.class);
            }
            return buildValue();
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15264, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15264, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CameraListVal)) {
                return false;
            }
            CameraListVal cameraListVal = (CameraListVal) obj;
            // Both the unknown-field bytes and the device lists must match; List.equals compares
            // elements in order, so the same devices in a different order are unequal.
            if (!unknownFields().equals(cameraListVal.unknownFields()) || !this.devices.equals(cameraListVal.devices)) {
                equal = false;
            }
            return equal;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15265, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15265, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the base class's field, where 0 means not yet computed, so a true
        // hash of 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash of 2 and a list hash of 5 give 2*37+5 = 79.
        int hashCode = (unknownFields().hashCode() * 37) + this.devices.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15266, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15266, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty device list is left out of the text entirely.
        if (!this.devices.isEmpty()) {
            sb.append(", devices=");
            sb.append(this.devices);
        }
        // Replaces the leading ", " with the prefix; with no devices sb is empty, so the replace
        // only inserts, giving "CameraListVal{}".
        StringBuilder replace = sb.replace(0, 2, "CameraListVal{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_CameraListVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_CameraListVal() {
            // LENGTH_DELIMITED because this message is written as a length prefix followed by its
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CameraListVal.class);
        }

        public int encodedSize(CameraListVal cameraListVal) {
            if (MossProxy.iS(new Object[]{cameraListVal}, this, changeQuickRedirect, false, 15271, new Class[]{CameraListVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{cameraListVal}, this, changeQuickRedirect, false, 15271, new Class[]{CameraListVal.class}, Integer.TYPE)).intValue();
            }
            // Sums the tag, length prefix and payload of every device, plus the raw unknown-field
            // bytes, matching exactly what encode writes.
            return Device.ADAPTER.asRepeated().encodedSizeWithTag(1, cameraListVal.devices) + cameraListVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, CameraListVal cameraListVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, cameraListVal}, this, changeQuickRedirect, false, 15272, new Class[]{ProtoWriter.class, CameraListVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, cameraListVal}, this, changeQuickRedirect, false, 15272, new Class[]{ProtoWriter.class, CameraListVal.class}, Void.TYPE);
                return;
            }
            // Devices go first and the unknown fields are appended verbatim, so fields that were
            // read but not understood survive a round trip.
            Device.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, cameraListVal.devices);
            protoWriter.writeBytes(cameraListVal.unknownFields());
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15276, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15276, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Untyped bridge; the cast throws ClassCastException for any other type.
            encode(protoWriter, (CameraListVal) obj);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15275, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15275, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(protoReader);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15277, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15277, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((CameraListVal) obj);
        }

        public CameraListVal redact(CameraListVal cameraListVal) {
            if (MossProxy.iS(new Object[]{cameraListVal}, this, changeQuickRedirect, false, 15274, new Class[]{CameraListVal.class}, CameraListVal.class)) {
                return (CameraListVal) MossProxy.aD(new Object[]{cameraListVal}, this, changeQuickRedirect, false, 15274, new Class[]{CameraListVal.class}, CameraListVal.class);
            }
            Builder builder = cameraListVal.toBuilder();
            // Each device is replaced by its own redacted form before the unknown fields are
            // dropped.
            Internal.redactElements(builder.devices, Device.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildValue();
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15278, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15278, new Class[]{Object.class}, Object.class);
            }
            return redact((CameraListVal) obj);
        }

        public CameraListVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15273, new Class[]{ProtoReader.class}, CameraListVal.class)) {
                return (CameraListVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15273, new Class[]{ProtoReader.class}, CameraListVal.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader can confirm it
            // consumed exactly this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 marks the end of this message.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildValue();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 occurrence adds one device, so entries build up in wire order.
                    builder.devices.add(Device.ADAPTER.decode(protoReader));
                }
            }
        }
    }
}
