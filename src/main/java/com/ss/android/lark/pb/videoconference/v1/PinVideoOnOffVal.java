/*
 * Holds an immutable Wire protobuf message with one required string under tag 1, plus any
 * unrecognized fields read from the wire. The nested Builder gathers values, and its create()
 * method checks that the field is set before it constructs an instance. The nested adapter uses
 * that builder when it decodes and redacts, and it computes the size and writes the bytes straight
 * from the instance. Decoding first loads the builder with an empty string, so a payload that
 * lacks tag 1 still produces a message. Each overridable method first makes a MossProxy call. When
 * that call returns true, the method returns the result of a second proxy call and skips its own
 * body.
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

public final class PinVideoOnOffVal extends Message {
    /**
     * This static is passed to every MossProxy check in the outer class, with a different number
     * for each method.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Every instance receives this one shared adapter through the super constructor, and Wire uses
     * it to serialize the type.
     */
    public static final ProtoAdapter<PinVideoOnOffVal> ADAPTER = new ProtoAdapter_PinVideoOnOffVal();

    public static final String DEFAULT_DEVICE_ID = "";
    /**
     * This matches the value that decodeMessage loads first, so a decoded payload that lacks tag 2
     * reads as true.
     */
    public static final Boolean DEFAULT_IS_PIN = true;
    private static final long serialVersionUID = 0;

    /**
     * The field is required only at Builder.create(), which throws when it is null; the public
     * constructors accept null without a check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String device_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Boolean is_pin;

    @Override
    public Message.Builder newBuilder() {
        // If this first proxy call returns true, the method returns the second call's result and
        // skips toBuilder(); each method below is guarded by the same pair, with its own number.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18846, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18846, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * This constructor creates a message with no unrecognized fields by passing ByteString.EMPTY.
     */
    public PinVideoOnOffVal(String str, Boolean bool) {
        this(str, bool, ByteString.EMPTY);
    }

    /**
     * The values are stored exactly as given, and byteString holds the unknown fields that
     * encode() writes back later.
     */
    public PinVideoOnOffVal(String str, Boolean bool, ByteString byteString) {
        super(ADAPTER, byteString);
        this.device_id = str;
        this.is_pin = bool;
    }

    /**
     * Both fields and the unknown fields are copied into a new builder, so changing it and
     * building again keeps unrecognized data; redact() calls this before it clears them.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18842, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18842, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.deviceId = this.device_id;
        builder.isPin = this.is_pin;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A mutable builder with no synchronization; deviceId and isPin stay null until they are set,
     * and create() rejects that state.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public String deviceId;

        public Boolean isPin;

        /**
         * Returns super.buildUnknownFields() only when the hash of str equals the fixed constant,
         * and null in every other case; objArr is not read.
         */
        private Object proxySuperc110(String str, Object[] objArr) {
            if (!(str.hashCode() == -327576580 ? false : true)) {
                return super.buildUnknownFields();
            }
            return null;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18848, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18848, new Class[0], Message.class);
            }
            // Because build() goes through create(), the check on both required fields still
            // applies.
            return create();
        }

        public Builder setDeviceId(String str) {
            this.deviceId = str;
            return this;
        }

        public Builder setIsPin(Boolean bool) {
            this.isPin = bool;
            return this;
        }

        public PinVideoOnOffVal create() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18847, new Class[0], PinVideoOnOffVal.class)) {
                return (PinVideoOnOffVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18847, new Class[0], PinVideoOnOffVal.class);
            }
            String str = this.deviceId;
            // Both fields are checked together. Example: with deviceId "d1" and isPin never set,
            // missingRequiredFields throws and names is_pin.
            if (str == null || this.isPin == null) {
                throw Internal.missingRequiredFields(str, "device_id", this.isPin, "is_pin");
            }
            return new PinVideoOnOffVal(this.deviceId, this.isPin, super.buildUnknownFields());
        }
    }

    /**
     * The adapter declares LENGTH_DELIMITED because a nested message is written with a length
     * prefix; the overrides typed with Object cast their argument and pass it to the typed methods
     * below.
     */
    public static final class ProtoAdapter_PinVideoOnOffVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PinVideoOnOffVal() {
            super(FieldEncoding.LENGTH_DELIMITED, PinVideoOnOffVal.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18853, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18853, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18854, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18854, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException for any object that is not a PinVideoOnOffVal.
            encode(protoWriter, (PinVideoOnOffVal) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18855, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18855, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((PinVideoOnOffVal) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18856, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18856, new Class[]{Object.class}, Object.class);
            }
            return redact((PinVideoOnOffVal) obj);
        }

        public int encodedSizeOf(PinVideoOnOffVal pinVideoOnOffVal) {
            if (MossProxy.iS(new Object[]{pinVideoOnOffVal}, this, changeQuickRedirect, false, 18849, new Class[]{PinVideoOnOffVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pinVideoOnOffVal}, this, changeQuickRedirect, false, 18849, new Class[]{PinVideoOnOffVal.class}, Integer.TYPE)).intValue();
            }
            // This must match encode() byte for byte. Example: device_id "ab" takes 1 tag byte, 1
            // length byte and 2 data bytes, and is_pin takes 1 tag byte and 1 value byte, so the
            // total is 6 when there are no unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, pinVideoOnOffVal.device_id) + ProtoAdapter.BOOL.encodedSizeWithTag(2, pinVideoOnOffVal.is_pin) + pinVideoOnOffVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, PinVideoOnOffVal pinVideoOnOffVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pinVideoOnOffVal}, this, changeQuickRedirect, false, 18850, new Class[]{ProtoWriter.class, PinVideoOnOffVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pinVideoOnOffVal}, this, changeQuickRedirect, false, 18850, new Class[]{ProtoWriter.class, PinVideoOnOffVal.class}, Void.TYPE);
                return;
            }
            // The fields are written in tag order, and then the unknown bytes are copied out
            // without change.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, pinVideoOnOffVal.device_id);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, pinVideoOnOffVal.is_pin);
            protoWriter.writeBytes(pinVideoOnOffVal.unknownFields());
        }

        public PinVideoOnOffVal decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18851, new Class[]{ProtoReader.class}, PinVideoOnOffVal.class)) {
                return (PinVideoOnOffVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18851, new Class[]{ProtoReader.class}, PinVideoOnOffVal.class);
            }
            Builder builder = new Builder();
            // The defaults are loaded first, so a payload that lacks a field gives "" or true
            // rather than an exception from create().
            builder.setDeviceId("");
            builder.setIsPin(true);
            // The token must be passed back to endMessage once nextTag() returns -1, which marks
            // the end of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.create();
                } else if (tag == 1) {
                    // If a tag appears more than once, each read overwrites the last, so the final
                    // value wins.
                    builder.setDeviceId(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 2) {
                    // An unrecognized tag is read according to its wire encoding and stored, so
                    // encoding again keeps it.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setIsPin(ProtoAdapter.BOOL.decode(protoReader));
                }
            }
        }

        public PinVideoOnOffVal redact(PinVideoOnOffVal pinVideoOnOffVal) {
            if (MossProxy.iS(new Object[]{pinVideoOnOffVal}, this, changeQuickRedirect, false, 18852, new Class[]{PinVideoOnOffVal.class}, PinVideoOnOffVal.class)) {
                return (PinVideoOnOffVal) MossProxy.aD(new Object[]{pinVideoOnOffVal}, this, changeQuickRedirect, false, 18852, new Class[]{PinVideoOnOffVal.class}, PinVideoOnOffVal.class);
            }
            // Both fields are kept because neither is marked as redacted; only the unknown fields
            // are removed, and create() checks both fields again.
            Builder builder = pinVideoOnOffVal.toBuilder();
            builder.clearUnknownFields();
            return builder.create();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18843, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18843, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PinVideoOnOffVal)) {
                return false;
            }
            PinVideoOnOffVal pinVideoOnOffVal = (PinVideoOnOffVal) obj;
            // Unknown fields are also compared, so two messages with equal values but different
            // unrecognized bytes are not equal.
            if (!unknownFields().equals(pinVideoOnOffVal.unknownFields()) || !this.device_id.equals(pinVideoOnOffVal.device_id) || !this.is_pin.equals(pinVideoOnOffVal.is_pin)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18844, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18844, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that is truly 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash u, a device_id hash d and an is_pin hash b give (u*37 +
        // d)*37 + b, which wraps on int overflow.
        int hashCode = (((unknownFields().hashCode() * 37) + this.device_id.hashCode()) * 37) + this.is_pin.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18845, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18845, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each field is written with a leading ", ", and replace() then swaps the first two
        // characters for the class name and a brace. Example: device_id "d1" and is_pin true give
        // PinVideoOnOffVal{device_id=d1, is_pin=true}.
        sb.append(", device_id=");
        sb.append(this.device_id);
        sb.append(", is_pin=");
        sb.append(this.is_pin);
        return sb.replace(0, 2, "PinVideoOnOffVal{").append('}').toString();
    }
}
