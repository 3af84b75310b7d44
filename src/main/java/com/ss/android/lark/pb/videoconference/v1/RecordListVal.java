/*
 * Represents a protobuf message whose only known field is a repeated list of Device values at tag
 * 1, and converts it to and from the wire form through Wire. Instances are immutable because the
 * constructor copies the list. Builder holds a mutable list that decodeRecordListVal fills and
 * buildRecordListVal freezes into a new instance. Fields with any other tag are kept as unknown
 * fields: encode writes them back after the devices, equals and hashCode include them, and redact
 * drops them.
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

public final class RecordListVal extends Message {
    // Checked by MossProxy on every call; a supported redirect replaces the method body.
    public static IMoss changeQuickRedirect;
    /**
     * Shared codec for this message, passed to the Message base and used by encode, decode, size
     * and redact.
     */
    public static final ProtoAdapter<RecordListVal> ADAPTER = new ProtoAdapter_RecordListVal();
    private static final long serialVersionUID = 0;
    /**
     * Tag 1, repeated: each Device is written as its own tag-1 field using Device.ADAPTER, and
     * decoding appends one element per occurrence.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.Device#ADAPTER",
            tag = 1,
            label = WireField.Label.REPEATED
    )
    public final List<Device> devices;

    @Override
    public Message.Builder newBuilder() {
        // Without a redirect this is the same as newRecordListValBuilder, returned as the base
        // builder type.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19796, new Class[0], Message.Builder.class) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19796, new Class[0], Message.Builder.class) : newRecordListValBuilder();
    }

    public RecordListVal(List<Device> devices) {
        // A message built this way carries no unknown fields.
        this(devices, ByteString.EMPTY);
    }

    public RecordListVal(List<Device> devices, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied, so later changes to the caller's list do not reach this message;
        // Wire's copy helper rejects a null list with a NullPointerException naming "devices".
        this.devices = Internal.immutableCopyOf("devices", devices);
    }

    public RecordListVal.Builder newRecordListValBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19792, new Class[0], RecordListVal.Builder.class)) {
            return (RecordListVal.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19792, new Class[0], RecordListVal.Builder.class);
        } else {
            RecordListVal.Builder builder = new RecordListVal.Builder();
            // A mutable copy lets the builder add or remove devices without touching this
            // message's immutable list.
            builder.devices = Internal.copyOf("devices", this.devices);
            // Carrying the unknown fields over means a message rebuilt from this builder still
            // re-encodes the fields this class does not know.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19793, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19793, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else {
            // Equal only if the other object is a RecordListVal with equal unknown fields and
            // equal device lists, compared in order. Two messages with the same devices, where one
            // was decoded with an extra unknown field, are therefore not equal.
            return !(other instanceof RecordListVal) ? false : !this.unknownFields().equals(((RecordListVal) other).unknownFields()) ? false : this.devices.equals(((RecordListVal) other).devices);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19794, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19794, new Class[0], Integer.TYPE);
        } else {
            // The hash is cached in the inherited field, and 0 means "not computed yet". A result
            // that really is 0 is therefore recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                // Unknown-field hash times 37 plus the list hash, with int overflow wrapping. For
                // example, hashes 2 and 5 give 2*37+5 = 79.
                result = this.unknownFields().hashCode() * 37 + this.devices.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19795, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19795, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Empty lists are left out of the text entirely.
            if (!this.devices.isEmpty()) {
                builder.append(", devices=");
                builder.append(this.devices);
            }

            // The first two characters, the leading ", ", are swapped for the class prefix. With
            // devices [d] this gives "RecordListVal{devices=[d]}". With no devices the builder is
            // empty, the replace range clamps to the length, and the result is "RecordListVal{}".
            return builder.replace(0, 2, "RecordListVal{").append('}').toString();
        }
    }

    /**
     * Mutable staging area: callers and the decoder modify devices directly, since no setter is
     * defined here.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable list, so a builder built untouched gives a message with no
         * devices.
         */
        public List<Device> devices = Internal.newMutableList();

        public Message build() {
            // Same as buildRecordListVal, typed as the base Message.
            return (Message) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19799, new Class[0], Message.class) ? (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19799, new Class[0], Message.class) : this.buildRecordListVal());
        }

        public RecordListVal buildRecordListVal() {
            // The constructor makes the immutable copy, so reusing this builder afterwards does
            // not alter the built message.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19798, new Class[0], RecordListVal.class) ? (RecordListVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19798, new Class[0], RecordListVal.class) : new RecordListVal(this.devices, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested as a field inside another
     * message.
     */
    public static final class ProtoAdapter_RecordListVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_RecordListVal() {
            super(FieldEncoding.LENGTH_DELIMITED, RecordListVal.class);
        }

        // Untyped overrides delegate to the typed variants below.
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19804, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19804, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRecordListVal(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19805, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19805, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (RecordListVal) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19806, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19806, new Class[]{Object.class}, Integer.TYPE);
            }
            return encodedSize((RecordListVal) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19807, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19807, new Class[]{Object.class}, Object.class);
            }
            return redact((RecordListVal) value);
        }

        public int encodedSize(RecordListVal value) {
            // Sum of tag, length prefix and body for each device, plus the raw unknown-field
            // bytes. An empty list contributes 0, so an empty message with no unknown fields has
            // size 0.
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19800, new Class[]{RecordListVal.class}, Integer.TYPE) ? (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19800, new Class[]{RecordListVal.class}, Integer.TYPE) : Device.ADAPTER.asRepeated().encodedSizeWithTag(1, value.devices) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RecordListVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19801, new Class[]{ProtoWriter.class, RecordListVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19801, new Class[]{ProtoWriter.class, RecordListVal.class}, Void.TYPE);
            } else {
                // Devices are written first, in list order, and the unknown-field bytes are
                // appended verbatim after them. This matches the sum in encodedSize.
                Device.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.devices);
                writer.writeBytes(value.unknownFields());
            }
        }

        public RecordListVal decodeRecordListVal(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19802, new Class[]{ProtoReader.class}, RecordListVal.class)) {
                return (RecordListVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19802, new Class[]{ProtoReader.class}, RecordListVal.class);
            } else {
                RecordListVal.Builder builder = new RecordListVal.Builder();
                // The token from beginMessage must be passed to endMessage so the reader can close
                // exactly this nested message.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // -1 means the reader has reached the end of this message's bytes.
                    if (tag == -1) {
                        // This is the only exit on success; a read error propagates as IOException
                        // and no message is built.
                        reader.endMessage(token);
                        return builder.buildRecordListVal();
                    }

                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags keep their wire encoding and raw value, so encode can
                        // write them back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Each tag-1 occurrence appends one device in wire order; duplicates are
                        // kept.
                        builder.devices.add(Device.ADAPTER.decode(reader));
                    }
                }
            }
        }

        public RecordListVal redact(RecordListVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19803, new Class[]{RecordListVal.class}, RecordListVal.class)) {
                return (RecordListVal) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19803, new Class[]{RecordListVal.class}, RecordListVal.class);
            } else {
                // Working on a builder copy leaves the original message unchanged.
                RecordListVal.Builder builder = value.newRecordListValBuilder();
                // Each device is replaced by its redacted form from Device.ADAPTER.
                Internal.redactElements(builder.devices, Device.ADAPTER);
                // Unknown fields are dropped, so none of their raw bytes survive into the redacted
                // message.
                builder.clearUnknownFields();
                return builder.buildRecordListVal();
            }
        }
    }
}
