/*
 * Models one room-device metric as a Wire protobuf message: a required MetricType plus up to seven
 * optional nested messages. The nested messages carry a battery or CPU integer, a charger or
 * display connection flag, or microphone, speaker or camera connection details. Each message type
 * pairs with a Builder, whose buildInstance refuses a missing required field, and with a
 * ProtoAdapter. The adapter's decodeFrom seeds defaults, reads tags into a Builder and builds it,
 * while sizeOf and writeFields walk the fields in tag order and then add the kept unknown-field
 * bytes. The outer adapter hands each nested field to that type's own ADAPTER. Most methods open
 * with a branch on MossProxy.iS that, when true, returns MossProxy.aD's value and skips their own
 * body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Immutable outer message: all eight fields are final and set once in the constructor, so a
 * changed copy is made through toBuilder, the setters and build. Nothing in the constructor checks
 * that type is set; the non-null guarantee comes only from Builder.buildInstance, and equals and
 * hashCode call methods on type directly, so they rely on it.
 */
public final class RoomMetric extends Message {
    /**
     * Static IMoss handle passed as the third argument of each MossProxy.iS and MossProxy.aD call
     * made by this class's own methods; the nested Builder and adapter classes pass their own
     * mossHandle fields instead, and each nested message class has its own changeQuickRedirect.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The adapter instance handed to the Message superclass by each RoomMetric constructor and
     * used by callers to encode, size, decode and redact this type; it is created once, when the
     * class initialises, before any instance exists.
     */
    public static final ProtoAdapter<RoomMetric> ADAPTER = new ProtoAdapter_RoomMetric();
    /**
     * Same constant that ProtoAdapter_RoomMetric.decodeFrom places in the builder before reading
     * any tag, so a decoded message without tag 1 reports UNKNOWN_TYPE rather than failing the
     * required-field check.
     */
    public static final MetricType DEFAULT_TYPE = MetricType.UNKNOWN_TYPE;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared here in alphabetical order by type, not in tag order; the tag in each
     * annotation is what must match the numbers used in sizeOf, writeFields and decodeFrom, which
     * run 1 through 8. Changing a tag means changing all four places together.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomMetric$BatteryData#ADAPTER", tag = 2)
    @Nullable
    public final BatteryData battery_data;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomMetric$CPUData#ADAPTER", tag = 8)
    @Nullable
    public final CPUData cpu_data;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomMetric$CameraData#ADAPTER", tag = 7)
    @Nullable
    public final CameraData camera_data;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomMetric$ChargerData#ADAPTER", tag = 3)
    @Nullable
    public final ChargerData charger_data;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomMetric$DisplayData#ADAPTER", tag = 4)
    @Nullable
    public final DisplayData display_data;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomMetric$MicrophoneData#ADAPTER", tag = 5)
    @Nullable
    public final MicrophoneData microphone_data;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomMetric$SpeakerData#ADAPTER", tag = 6)
    @Nullable
    public final SpeakerData speaker_data;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomMetric$MetricType#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final MetricType type;

    /**
     * Kind of metric carried, written on the wire as the int given to each constant's constructor.
     * The numbers run 0 to 7 without gaps, and fromValue must list each one; adding a constant
     * means adding both the constructor number and a matching case.
     */
    public enum MetricType implements WireEnum {
        UNKNOWN_TYPE(0),
        BATTERY(1),
        CHARGER(2),
        DISPLAY(3),
        MICROPHONE(4),
        SPEAKER(5),
        CAMERA(6),
        CPU(7);
        
        public static IMoss changeQuickRedirect;
        /**
         * Adapter built from the enum class itself; it writes each constant as the varint returned
         * by getValue, and when decoding a number with no constant it raises
         * ProtoAdapter.EnumConstantNotFoundException, which the outer decodeFrom catches.
         */
        public static final ProtoAdapter<MetricType> ADAPTER = ProtoAdapter.newEnumAdapter(MetricType.class);
        /**
         * Wire number of the constant, fixed at construction and returned by getValue.
         */
        private final int value;

        private MetricType(int value2) {
            this.value = value2;
        }

        /**
         * Maps a wire number back to its constant with one case per constant; any other number,
         * such as 8 or -1, falls to default and returns null, so callers must check the result
         * before use.
         */
        public static MetricType fromValue(int value2) {
            switch (value2) {
                case 0:
                    return UNKNOWN_TYPE;
                case 1:
                    return BATTERY;
                case 2:
                    return CHARGER;
                case 3:
                    return DISPLAY;
                case 4:
                    return MICROPHONE;
                case 5:
                    return SPEAKER;
                case 6:
                    return CAMERA;
                case 7:
                    return CPU;
                default:
                    return null;
            }
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Convenience form that passes ByteString.EMPTY as the unknown-field bytes, giving a message
     * with nothing extra to re-emit. Arguments follow tag order (type, then tags 2 through 8), not
     * the order of the field declarations.
     */
    public RoomMetric(MetricType type2, @Nullable BatteryData battery_data2, @Nullable ChargerData charger_data2, @Nullable DisplayData display_data2, @Nullable MicrophoneData microphone_data2, @Nullable SpeakerData speaker_data2, @Nullable CameraData camera_data2, @Nullable CPUData cpu_data2) {
        this(type2, battery_data2, charger_data2, display_data2, microphone_data2, speaker_data2, camera_data2, cpu_data2, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.buildInstance and by the convenience form. It stores each
     * reference as given with no null checks, so code calling it directly with a null type skips
     * the required-field check the builder performs.
     */
    public RoomMetric(MetricType type2, @Nullable BatteryData battery_data2, @Nullable ChargerData charger_data2, @Nullable DisplayData display_data2, @Nullable MicrophoneData microphone_data2, @Nullable SpeakerData speaker_data2, @Nullable CameraData camera_data2, @Nullable CPUData cpu_data2, ByteString byteString) {
        // Message keeps the adapter and the unknown-field bytes; unknownFields() later returns
        // these bytes to toBuilder, equals, hashCode, sizeOf and writeFields.
        super(ADAPTER, byteString);
        this.type = type2;
        this.battery_data = battery_data2;
        this.charger_data = charger_data2;
        this.display_data = display_data2;
        this.microphone_data = microphone_data2;
        this.speaker_data = speaker_data2;
        this.camera_data = camera_data2;
        this.cpu_data = cpu_data2;
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20893, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20893, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Starts a Builder from this instance: each field reference is assigned across and the
     * unknown-field bytes are appended, so build() on the untouched builder yields a message equal
     * to this one.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20889, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20889, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.type = this.type;
        builder.batteryData = this.battery_data;
        builder.chargerData = this.charger_data;
        builder.displayData = this.display_data;
        builder.microphoneData = this.microphone_data;
        builder.speakerData = this.speaker_data;
        builder.cameraData = this.camera_data;
        builder.cpuData = this.cpu_data;
        // Without this step a message rebuilt from its builder would lose any fields that decoding
        // kept as unknown, and equals against the original would then return false, because equals
        // compares unknownFields() first.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20890, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20890, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof RoomMetric)) {
                return false;
            }
            RoomMetric roomMetric = (RoomMetric) obj;
            // Unknown-field bytes are compared first, then type through its own equals, then the
            // seven optional sub-messages in tag order through Internal.equals; the first mismatch
            // short-circuits to false. Two messages with identical known fields but different
            // unknown bytes are not equal.
            if (!unknownFields().equals(roomMetric.unknownFields()) || !this.type.equals(roomMetric.type) || !Internal.equals(this.battery_data, roomMetric.battery_data) || !Internal.equals(this.charger_data, roomMetric.charger_data) || !Internal.equals(this.display_data, roomMetric.display_data) || !Internal.equals(this.microphone_data, roomMetric.microphone_data) || !Internal.equals(this.speaker_data, roomMetric.speaker_data) || !Internal.equals(this.camera_data, roomMetric.camera_data) || !Internal.equals(this.cpu_data, roomMetric.cpu_data)) {
                return false;
            }
            return true;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20891, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20891, new Class[0], Integer.TYPE)).intValue();
        }
        // If the mixed result is exactly 0 it is stored but cannot be told apart from the unset
        // state, so it is worked out again on each call; the value is the same every time because
        // every input is final.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // A 37-multiplier chain in field order: start with the unknown-field hash, then for type
        // and each of the seven sub-messages multiply by 37 and add that part's hash, using 0 for
        // an absent sub-message. With unknown hash U, type hash T and no sub-messages the result
        // is U*37^8 + T*37^7, in wrapping int arithmetic.
        int hashCode = ((((((((((((((unknownFields().hashCode() * 37) + this.type.hashCode()) * 37) + (this.battery_data != null ? this.battery_data.hashCode() : 0)) * 37) + (this.charger_data != null ? this.charger_data.hashCode() : 0)) * 37) + (this.display_data != null ? this.display_data.hashCode() : 0)) * 37) + (this.microphone_data != null ? this.microphone_data.hashCode() : 0)) * 37) + (this.speaker_data != null ? this.speaker_data.hashCode() : 0)) * 37) + (this.camera_data != null ? this.camera_data.hashCode() : 0)) * 37;
        int i3 = hashCode + (this.cpu_data != null ? this.cpu_data.hashCode() : 0);
        this.hashCode = i3;
        return i3;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20892, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20892, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Every part, the first one included, is written with a leading ", " so later parts need
        // no first-item test; the first two characters are swapped for the class name and brace at
        // the end.
        sb.append(", type=");
        sb.append(this.type);
        if (this.battery_data != null) {
            sb.append(", battery_data=");
            sb.append(this.battery_data);
        }
        if (this.charger_data != null) {
            sb.append(", charger_data=");
            sb.append(this.charger_data);
        }
        if (this.display_data != null) {
            sb.append(", display_data=");
            sb.append(this.display_data);
        }
        if (this.microphone_data != null) {
            sb.append(", microphone_data=");
            sb.append(this.microphone_data);
        }
        if (this.speaker_data != null) {
            sb.append(", speaker_data=");
            sb.append(this.speaker_data);
        }
        if (this.camera_data != null) {
            sb.append(", camera_data=");
            sb.append(this.camera_data);
        }
        if (this.cpu_data != null) {
            sb.append(", cpu_data=");
            sb.append(this.cpu_data);
        }
        // Replaces exactly the two characters of the first ", " with "RoomMetric{", turning ",
        // type=CPU" into "RoomMetric{type=CPU"; this depends on type always being appended first,
        // since it is the one part written unconditionally.
        StringBuilder replace = sb.replace(0, 2, "RoomMetric{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable builder with public camel-case fields; setters return this for chaining, and
     * toBuilder and redactCopy also write the fields directly. Nothing is checked until
     * buildInstance runs.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossHandle;
        public BatteryData batteryData;
        public CPUData cpuData;
        public CameraData cameraData;
        public ChargerData chargerData;
        public DisplayData displayData;
        public MicrophoneData microphoneData;
        public SpeakerData speakerData;
        public MetricType type;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 20910, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 20910, new Class[0], Message.class);
            }
            return buildInstance();
        }

        /**
         * Sets the required kind; null is accepted here and only fails later, at buildInstance.
         */
        public Builder setType(MetricType metricType) {
            this.type = metricType;
            return this;
        }

        /**
         * Each sub-message setter replaces the whole previous value rather than merging into it,
         * so when decodeFrom meets tag 2 twice the second BatteryData replaces the first.
         */
        public Builder setBatteryData(BatteryData batteryData2) {
            this.batteryData = batteryData2;
            return this;
        }

        /**
         * As with the other optional setters, passing null clears the field, and writeFields then
         * leaves tag 3 out of the built message.
         */
        public Builder setChargerData(ChargerData chargerData2) {
            this.chargerData = chargerData2;
            return this;
        }

        public Builder setDisplayData(DisplayData displayData2) {
            this.displayData = displayData2;
            return this;
        }

        public Builder setMicrophoneData(MicrophoneData microphoneData2) {
            this.microphoneData = microphoneData2;
            return this;
        }

        public Builder setSpeakerData(SpeakerData speakerData2) {
            this.speakerData = speakerData2;
            return this;
        }

        public Builder setCameraData(CameraData cameraData2) {
            this.cameraData = cameraData2;
            return this;
        }

        public Builder setCpuData(CPUData cpuData2) {
            this.cpuData = cpuData2;
            return this;
        }

        /**
         * Produces the immutable RoomMetric. Only type is checked; the seven sub-messages may be
         * null, and the unknown-field bytes collected through addUnknownField or addUnknownFields
         * become the message's unknownFields().
         */
        public RoomMetric buildInstance() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 20909, new Class[0], RoomMetric.class)) {
                return (RoomMetric) MossProxy.aD(new Object[0], this, mossHandle, false, 20909, new Class[0], RoomMetric.class);
            }
            MetricType metricType = this.type;
            // The field is read into a local first, so the null test and the constructor argument
            // use the same value.
            if (metricType != null) {
                return new RoomMetric(metricType, this.batteryData, this.chargerData, this.displayData, this.microphoneData, this.speakerData, this.cameraData, this.cpuData, super.buildUnknownFields());
            }
            // Internal.missingRequiredFields builds the exception naming the absent field, here
            // "type"; it is thrown rather than returning a partial message.
            throw Internal.missingRequiredFields(this.type, "type");
        }

        /**
         * Returns super.buildUnknownFields() only when methodKey's String hash equals the constant
         * in the test; every other key gives null.
         */
        private Object proxySuper(String methodKey, Object[] args) {
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Nested message with one required int32 at tag 1, used at tag 2 of RoomMetric. Its decodeFrom
     * seeds 0 before reading, so a decoded instance always has a value even when tag 1 is absent
     * from the input.
     */
    public static final class BatteryData extends Message {
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<BatteryData> ADAPTER = new ProtoAdapter_BatteryData();
        /**
         * Matches the 0 that decodeFrom places in the builder before reading tags.
         */
        public static final Integer DEFAULT_VALUE = 0;
        private static final long serialVersionUID = 0;
        /**
         * Boxed Integer rather than int, so the builder can hold null and buildInstance can detect
         * a missing value.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
        public final Integer value;

        /**
         * Convenience constructor with ByteString.EMPTY unknown fields. It accepts null, while
         * equals and hashCode call methods on value and so expect it to be non-null.
         */
        public BatteryData(Integer num) {
            this(num, ByteString.EMPTY);
        }

        public BatteryData(Integer num, ByteString byteString) {
            super(ADAPTER, byteString);
            this.value = num;
        }

        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20898, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20898, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        /**
         * Copies value and the unknown-field bytes into a new Builder; redactCopy starts from this
         * and then clears the unknown part.
         */
        public Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20894, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20894, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.value = this.value;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20895, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20895, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof BatteryData)) {
                    return false;
                }
                BatteryData batteryData = (BatteryData) obj;
                if (!unknownFields().equals(batteryData.unknownFields()) || !this.value.equals(batteryData.value)) {
                    return false;
                }
                return true;
            }
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20896, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20896, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = (unknownFields().hashCode() * 37) + this.value.hashCode();
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20897, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20897, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(", value=");
            sb.append(this.value);
            StringBuilder replace = sb.replace(0, 2, "BatteryData{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Holds the single value; setValue returns this, and build or buildInstance turn it into a
         * BatteryData.
         */
        public static final class Builder extends Message.Builder {
            public static IMoss mossHandle;
            public Integer value;

            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20900, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 20900, new Class[0], Message.class);
                }
                return buildInstance();
            }

            public Builder setValue(Integer num) {
                this.value = num;
                return this;
            }

            /**
             * Throws through Internal.missingRequiredFields naming "value" when it is null;
             * otherwise passes the unknown-field bytes collected by super.buildUnknownFields()
             * along with it.
             */
            public BatteryData buildInstance() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20899, new Class[0], BatteryData.class)) {
                    return (BatteryData) MossProxy.aD(new Object[0], this, mossHandle, false, 20899, new Class[0], BatteryData.class);
                }
                Integer num = this.value;
                if (num != null) {
                    return new BatteryData(num, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(this.value, "value");
            }

            /**
             * Same dispatch as the outer builder's proxySuper: a key whose hash matches the
             * constant returns this builder's collected unknown fields, and anything else returns
             * null.
             */
            private Object proxySuper(String methodKey, Object[] args) {
                if (methodKey.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }

        /**
         * Raw ProtoAdapter subclass, so its Wire entry points take and return Object and cast to
         * BatteryData; passing any other type raises ClassCastException. The typed helpers below
         * do the actual work.
         */
        public static final class ProtoAdapter_BatteryData extends ProtoAdapter {
            public static IMoss mossHandle;

            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20905, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20905, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeFrom(protoReader);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossHandle, false, 20906, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, mossHandle, false, 20906, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                writeFields(protoWriter, (BatteryData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20907, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20907, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return sizeOf((BatteryData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20908, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20908, new Class[]{Object.class}, Object.class);
                }
                return redactCopy((BatteryData) obj);
            }

            /**
             * Declares length-delimited encoding, which makes this message take a length prefix
             * wherever it is nested, as at tag 2 of RoomMetric.
             */
            ProtoAdapter_BatteryData() {
                super(FieldEncoding.LENGTH_DELIMITED, BatteryData.class);
            }

            /**
             * Sum of the tag-1 int32 size and the raw unknown-field length, matching writeFields
             * byte for byte. A value of 80 takes 2 bytes (one key byte, one varint byte), 300
             * takes 3, and a negative value such as -1 takes 11, since int32 negatives are
             * sign-extended to a ten-byte varint.
             */
            public int sizeOf(BatteryData batteryData) {
                if (MossProxy.iS(new Object[]{batteryData}, this, mossHandle, false, 20901, new Class[]{BatteryData.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{batteryData}, this, mossHandle, false, 20901, new Class[]{BatteryData.class}, Integer.TYPE)).intValue();
                }
                return ProtoAdapter.INT32.encodedSizeWithTag(1, batteryData.value) + batteryData.unknownFields().size();
            }

            /**
             * Writes value under tag 1 with no null test, which relies on buildInstance having
             * guaranteed it, then writes the unknown-field bytes verbatim, so fields kept from
             * decoding come after the known ones on output.
             */
            public void writeFields(ProtoWriter protoWriter, BatteryData batteryData) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, batteryData}, this, mossHandle, false, 20902, new Class[]{ProtoWriter.class, BatteryData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, batteryData}, this, mossHandle, false, 20902, new Class[]{ProtoWriter.class, BatteryData.class}, Void.TYPE);
                    return;
                }
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, batteryData.value);
                protoWriter.writeBytes(batteryData.unknownFields());
            }

            /**
             * Reads one BatteryData body: loops on nextTag until -1, storing tag 1 and keeping any
             * other tag as an unknown field, then builds. Because of the seeded default, the final
             * buildInstance cannot fail for a missing tag 1.
             */
            public BatteryData decodeFrom(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20903, new Class[]{ProtoReader.class}, BatteryData.class)) {
                    return (BatteryData) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20903, new Class[]{ProtoReader.class}, BatteryData.class);
                }
                Builder builder = new Builder();
                // Default seeded before reading, so an input with no tag 1 decodes to value 0
                // instead of throwing from buildInstance.
                builder.setValue(0);
                // Token marks where this nested body starts; handing it back to endMessage once
                // nextTag reports -1 closes the body, so an enclosing decode carries on after it.
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        protoReader.endMessage(token);
                        return builder.buildInstance();
                    } else if (tag != 1) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // A repeated tag 1 simply overwrites, so the last occurrence in the input
                        // wins.
                        builder.setValue(ProtoAdapter.INT32.decode(protoReader));
                    }
                }
            }

            /**
             * Copy with unknown fields cleared; value carries no redaction marker in its
             * annotation, so it survives unchanged. For example, BatteryData{value=80} with extra
             * bytes becomes BatteryData{value=80} with none.
             */
            public BatteryData redactCopy(BatteryData batteryData) {
                if (MossProxy.iS(new Object[]{batteryData}, this, mossHandle, false, 20904, new Class[]{BatteryData.class}, BatteryData.class)) {
                    return (BatteryData) MossProxy.aD(new Object[]{batteryData}, this, mossHandle, false, 20904, new Class[]{BatteryData.class}, BatteryData.class);
                }
                Builder builder = batteryData.toBuilder();
                builder.clearUnknownFields();
                return builder.buildInstance();
            }
        }
    }

    /**
     * Nested message carrying one required boolean at tag 1, used by RoomMetric at tag 3; its
     * structure mirrors BatteryData with BOOL in place of INT32.
     */
    public static final class ChargerData extends Message {
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<ChargerData> ADAPTER = new ProtoAdapter_ChargerData();
        /**
         * Matches the false that decodeFrom seeds, so a ChargerData decoded without tag 1 reads as
         * not connected.
         */
        public static final Boolean DEFAULT_IS_CONNECTED = false;
        private static final long serialVersionUID = 0;
        /**
         * Boxed Boolean so a builder can tell unset (null) from false; only buildInstance turns
         * null into an error.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 1)
        public final Boolean is_connected;

        public ChargerData(Boolean bool) {
            this(bool, ByteString.EMPTY);
        }

        public ChargerData(Boolean bool, ByteString byteString) {
            super(ADAPTER, byteString);
            this.is_connected = bool;
        }

        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20945, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20945, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        public Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20941, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20941, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.isConnected = this.is_connected;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20942, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20942, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof ChargerData)) {
                    return false;
                }
                ChargerData chargerData = (ChargerData) obj;
                // Boolean.equals compares the wrapped values, so two messages built from separate
                // Boolean objects with the same state are equal when their unknown bytes also
                // match.
                if (!unknownFields().equals(chargerData.unknownFields()) || !this.is_connected.equals(chargerData.is_connected)) {
                    return false;
                }
                return true;
            }
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20943, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20943, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Boolean's hash is 1231 for true and 1237 for false, so with unknown-field hash U the
            // result is U*37 + 1231 when connected and U*37 + 1237 otherwise.
            int hashCode = (unknownFields().hashCode() * 37) + this.is_connected.hashCode();
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20944, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20944, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            // Produces "ChargerData{is_connected=true}" or the false form; the field always prints
            // because it is required.
            sb.append(", is_connected=");
            sb.append(this.is_connected);
            StringBuilder replace = sb.replace(0, 2, "ChargerData{");
            replace.append('}');
            return replace.toString();
        }

        public static final class Builder extends Message.Builder {
            public static IMoss mossHandle;
            public Boolean isConnected;

            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20947, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 20947, new Class[0], Message.class);
                }
                return buildInstance();
            }

            /**
             * Accepts null, which only fails later at buildInstance, with "is_connected" named in
             * the exception.
             */
            public Builder setIsConnected(Boolean bool) {
                this.isConnected = bool;
                return this;
            }

            /**
             * Builds with the collected unknown fields, or throws naming "is_connected" when the
             * flag was never set or was set to null.
             */
            public ChargerData buildInstance() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20946, new Class[0], ChargerData.class)) {
                    return (ChargerData) MossProxy.aD(new Object[0], this, mossHandle, false, 20946, new Class[0], ChargerData.class);
                }
                Boolean bool = this.isConnected;
                if (bool != null) {
                    return new ChargerData(bool, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(this.isConnected, "is_connected");
            }

            private Object proxySuper(String methodKey, Object[] args) {
                if (methodKey.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }

        /**
         * Adapter for ChargerData; its four Object-typed overrides cast and forward to sizeOf,
         * writeFields, decodeFrom and redactCopy.
         */
        public static final class ProtoAdapter_ChargerData extends ProtoAdapter {
            public static IMoss mossHandle;

            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20952, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20952, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeFrom(protoReader);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossHandle, false, 20953, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, mossHandle, false, 20953, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                writeFields(protoWriter, (ChargerData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20954, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20954, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return sizeOf((ChargerData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20955, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20955, new Class[]{Object.class}, Object.class);
                }
                return redactCopy((ChargerData) obj);
            }

            ProtoAdapter_ChargerData() {
                super(FieldEncoding.LENGTH_DELIMITED, ChargerData.class);
            }

            /**
             * A bool at tag 1 takes 2 bytes, one key byte and one value byte, so
             * ChargerData{is_connected=true} with no unknown fields sizes to 2. Nested at tag 3 of
             * RoomMetric, it then occupies 4 bytes with its own key and length byte.
             */
            public int sizeOf(ChargerData chargerData) {
                if (MossProxy.iS(new Object[]{chargerData}, this, mossHandle, false, 20948, new Class[]{ChargerData.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{chargerData}, this, mossHandle, false, 20948, new Class[]{ChargerData.class}, Integer.TYPE)).intValue();
                }
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, chargerData.is_connected) + chargerData.unknownFields().size();
            }

            public void writeFields(ProtoWriter protoWriter, ChargerData chargerData) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, chargerData}, this, mossHandle, false, 20949, new Class[]{ProtoWriter.class, ChargerData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, chargerData}, this, mossHandle, false, 20949, new Class[]{ProtoWriter.class, ChargerData.class}, Void.TYPE);
                    return;
                }
                // Writes the flag first and the retained unknown bytes after, in the same order
                // that sizeOf counts them.
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, chargerData.is_connected);
                protoWriter.writeBytes(chargerData.unknownFields());
            }

            /**
             * Same decode loop as BatteryData, reading tag 1 as BOOL; any other tag becomes an
             * unknown field.
             */
            public ChargerData decodeFrom(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20950, new Class[]{ProtoReader.class}, ChargerData.class)) {
                    return (ChargerData) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20950, new Class[]{ProtoReader.class}, ChargerData.class);
                }
                Builder builder = new Builder();
                // Seeding false keeps buildInstance from throwing when the input body is empty;
                // for example, a zero-length tag-3 field in RoomMetric decodes to
                // ChargerData{is_connected=false}.
                builder.setIsConnected(false);
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        protoReader.endMessage(token);
                        return builder.buildInstance();
                    } else if (tag != 1) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // A later tag 1 overwrites an earlier one.
                        builder.setIsConnected(ProtoAdapter.BOOL.decode(protoReader));
                    }
                }
            }

            /**
             * Clears the unknown bytes only; the flag itself is kept.
             */
            public ChargerData redactCopy(ChargerData chargerData) {
                if (MossProxy.iS(new Object[]{chargerData}, this, mossHandle, false, 20951, new Class[]{ChargerData.class}, ChargerData.class)) {
                    return (ChargerData) MossProxy.aD(new Object[]{chargerData}, this, mossHandle, false, 20951, new Class[]{ChargerData.class}, ChargerData.class);
                }
                Builder builder = chargerData.toBuilder();
                builder.clearUnknownFields();
                return builder.buildInstance();
            }
        }
    }

    /**
     * Nested message for RoomMetric tag 4, the same shape as ChargerData: one required boolean at
     * tag 1 with the same default, hashing and encoding rules.
     */
    public static final class DisplayData extends Message {
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<DisplayData> ADAPTER = new ProtoAdapter_DisplayData();
        /**
         * Equals the false seeded in decodeFrom below.
         */
        public static final Boolean DEFAULT_IS_CONNECTED = false;
        private static final long serialVersionUID = 0;
        /**
         * Required: is_connected must be set, even to false, before buildInstance succeeds.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 1)
        public final Boolean is_connected;

        /**
         * Convenience constructor with no unknown fields and no null check on the flag.
         */
        public DisplayData(Boolean bool) {
            this(bool, ByteString.EMPTY);
        }

        public DisplayData(Boolean bool, ByteString byteString) {
            super(ADAPTER, byteString);
            this.is_connected = bool;
        }

        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20960, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20960, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        public Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20956, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20956, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.isConnected = this.is_connected;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20957, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20957, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof DisplayData)) {
                    return false;
                }
                DisplayData displayData = (DisplayData) obj;
                // Unknown bytes first, then the flag. A DisplayData and a ChargerData holding the
                // same flag are never equal, because the instanceof test rejects the other class.
                if (!unknownFields().equals(displayData.unknownFields()) || !this.is_connected.equals(displayData.is_connected)) {
                    return false;
                }
                return true;
            }
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20958, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20958, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Same formula as ChargerData: U*37 + 1231 for true and U*37 + 1237 for false, where U
            // is the unknown-field hash.
            int hashCode = (unknownFields().hashCode() * 37) + this.is_connected.hashCode();
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20959, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20959, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(", is_connected=");
            sb.append(this.is_connected);
            StringBuilder replace = sb.replace(0, 2, "DisplayData{");
            replace.append('}');
            return replace.toString();
        }

        public static final class Builder extends Message.Builder {
            public static IMoss mossHandle;
            public Boolean isConnected;

            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20962, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 20962, new Class[0], Message.class);
                }
                return buildInstance();
            }

            public Builder setIsConnected(Boolean bool) {
                this.isConnected = bool;
                return this;
            }

            /**
             * Requires isConnected; on success the unknown fields gathered on this builder go into
             * the new message.
             */
            public DisplayData buildInstance() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20961, new Class[0], DisplayData.class)) {
                    return (DisplayData) MossProxy.aD(new Object[0], this, mossHandle, false, 20961, new Class[0], DisplayData.class);
                }
                Boolean bool = this.isConnected;
                if (bool != null) {
                    return new DisplayData(bool, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(this.isConnected, "is_connected");
            }

            private Object proxySuper(String methodKey, Object[] args) {
                if (methodKey.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }

        /**
         * Adapter for DisplayData; it casts in its Object-typed overrides and works through the
         * typed helpers.
         */
        public static final class ProtoAdapter_DisplayData extends ProtoAdapter {
            public static IMoss mossHandle;

            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20967, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20967, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeFrom(protoReader);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossHandle, false, 20968, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, mossHandle, false, 20968, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                writeFields(protoWriter, (DisplayData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20969, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20969, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return sizeOf((DisplayData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20970, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20970, new Class[]{Object.class}, Object.class);
                }
                return redactCopy((DisplayData) obj);
            }

            ProtoAdapter_DisplayData() {
                super(FieldEncoding.LENGTH_DELIMITED, DisplayData.class);
            }

            /**
             * Two bytes for the flag plus any unknown bytes. This count and writeFields must
             * agree, because the outer adapter writes this count as the length prefix before the
             * body.
             */
            public int sizeOf(DisplayData displayData) {
                if (MossProxy.iS(new Object[]{displayData}, this, mossHandle, false, 20963, new Class[]{DisplayData.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{displayData}, this, mossHandle, false, 20963, new Class[]{DisplayData.class}, Integer.TYPE)).intValue();
                }
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, displayData.is_connected) + displayData.unknownFields().size();
            }

            public void writeFields(ProtoWriter protoWriter, DisplayData displayData) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, displayData}, this, mossHandle, false, 20964, new Class[]{ProtoWriter.class, DisplayData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, displayData}, this, mossHandle, false, 20964, new Class[]{ProtoWriter.class, DisplayData.class}, Void.TYPE);
                    return;
                }
                // Flag first, then the raw unknown bytes.
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, displayData.is_connected);
                protoWriter.writeBytes(displayData.unknownFields());
            }

            /**
             * Reads tag 1 as BOOL, keeps other tags as unknown, stops at -1 and builds.
             */
            public DisplayData decodeFrom(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20965, new Class[]{ProtoReader.class}, DisplayData.class)) {
                    return (DisplayData) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20965, new Class[]{ProtoReader.class}, DisplayData.class);
                }
                Builder builder = new Builder();
                // Default false is in place before any tag is read.
                builder.setIsConnected(false);
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        protoReader.endMessage(token);
                        return builder.buildInstance();
                    } else if (tag != 1) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setIsConnected(ProtoAdapter.BOOL.decode(protoReader));
                    }
                }
            }

            /**
             * Drops unknown fields and keeps the flag.
             */
            public DisplayData redactCopy(DisplayData displayData) {
                if (MossProxy.iS(new Object[]{displayData}, this, mossHandle, false, 20966, new Class[]{DisplayData.class}, DisplayData.class)) {
                    return (DisplayData) MossProxy.aD(new Object[]{displayData}, this, mossHandle, false, 20966, new Class[]{DisplayData.class}, DisplayData.class);
                }
                Builder builder = displayData.toBuilder();
                builder.clearUnknownFields();
                return builder.buildInstance();
            }
        }
    }

    /**
     * Nested message for RoomMetric tag 5: a required connection flag at tag 1, plus an optional
     * device id string at tag 2 and an optional int32 count at tag 3. The optional fields may be
     * null in built instances, but decodeFrom always fills them.
     */
    public static final class MicrophoneData extends Message {
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<MicrophoneData> ADAPTER = new ProtoAdapter_MicrophoneData();
        /**
         * These three defaults match the values decodeFrom seeds: 0, "" and false.
         */
        public static final Integer DEFAULT_CONNECTED_COUNT = 0;
        public static final String DEFAULT_DEVICE_ID = "";
        public static final Boolean DEFAULT_IS_CONNECTED = false;
        private static final long serialVersionUID = 0;
        /**
         * Optional (no REQUIRED label): null means absent, and sizeOf, writeFields and toString
         * then leave it out.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
        public final Integer connected_count;
        /**
         * Optional string, compared through Internal.equals and hashed as 0 when null.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String device_id;
        /**
         * The only required field of this message, checked by buildInstance.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 1)
        public final Boolean is_connected;

        /**
         * Parameters come in tag order (flag, id, count), the reverse of the field declarations;
         * the Boolean must come first.
         */
        public MicrophoneData(Boolean bool, String str, Integer num) {
            this(bool, str, num, ByteString.EMPTY);
        }

        /**
         * Stores all three as given; device_id and connected_count may be null here, and the other
         * methods handle that with explicit null tests.
         */
        public MicrophoneData(Boolean bool, String str, Integer num, ByteString byteString) {
            super(ADAPTER, byteString);
            this.is_connected = bool;
            this.device_id = str;
            this.connected_count = num;
        }

        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20977, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20977, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        public Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20973, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20973, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.isConnected = this.is_connected;
            builder.deviceId = this.device_id;
            builder.connectedCount = this.connected_count;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20974, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20974, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof MicrophoneData)) {
                    return false;
                }
                MicrophoneData microphoneData = (MicrophoneData) obj;
                // The required flag is compared with Boolean.equals directly and the two optional
                // fields through Internal.equals; the unknown bytes are checked before either.
                if (!unknownFields().equals(microphoneData.unknownFields()) || !this.is_connected.equals(microphoneData.is_connected) || !Internal.equals(this.device_id, microphoneData.device_id) || !Internal.equals(this.connected_count, microphoneData.connected_count)) {
                    return false;
                }
                return true;
            }
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20975, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20975, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Chain of 37s over the unknown bytes, flag, id and count, using 0 for a null
            // optional. With unknown hash U, flag true, id null and count 2 the result is ((U*37 +
            // 1231)*37 + 0)*37 + 2.
            int hashCode = (((unknownFields().hashCode() * 37) + this.is_connected.hashCode()) * 37) + (this.device_id != null ? this.device_id.hashCode() : 0);
            int i3 = (hashCode * 37) + (this.connected_count != null ? this.connected_count.hashCode() : 0);
            this.hashCode = i3;
            return i3;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20976, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20976, new Class[0], String.class);
            }
            // Always prints is_connected, then device_id and connected_count only when non-null,
            // e.g. "MicrophoneData{is_connected=true, connected_count=2}".
            StringBuilder sb = new StringBuilder();
            sb.append(", is_connected=");
            sb.append(this.is_connected);
            if (this.device_id != null) {
                sb.append(", device_id=");
                sb.append(this.device_id);
            }
            if (this.connected_count != null) {
                sb.append(", connected_count=");
                sb.append(this.connected_count);
            }
            StringBuilder replace = sb.replace(0, 2, "MicrophoneData{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Builder fields start null; only isConnected must be set before buildInstance.
         */
        public static final class Builder extends Message.Builder {
            public static IMoss mossHandle;
            public Integer connectedCount;
            public String deviceId;
            public Boolean isConnected;

            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20979, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 20979, new Class[0], Message.class);
                }
                return buildInstance();
            }

            public Builder setIsConnected(Boolean bool) {
                this.isConnected = bool;
                return this;
            }

            public Builder setDeviceId(String str) {
                this.deviceId = str;
                return this;
            }

            public Builder setConnectedCount(Integer num) {
                this.connectedCount = num;
                return this;
            }

            /**
             * Checks the flag only; deviceId and connectedCount pass through as they are, null
             * included.
             */
            public MicrophoneData buildInstance() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20978, new Class[0], MicrophoneData.class)) {
                    return (MicrophoneData) MossProxy.aD(new Object[0], this, mossHandle, false, 20978, new Class[0], MicrophoneData.class);
                }
                Boolean bool = this.isConnected;
                if (bool != null) {
                    return new MicrophoneData(bool, this.deviceId, this.connectedCount, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(this.isConnected, "is_connected");
            }

            private Object proxySuper(String methodKey, Object[] args) {
                if (methodKey.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }

        public static final class ProtoAdapter_MicrophoneData extends ProtoAdapter {
            public static IMoss mossHandle;

            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20984, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20984, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeFrom(protoReader);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossHandle, false, 20985, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, mossHandle, false, 20985, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                writeFields(protoWriter, (MicrophoneData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20986, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20986, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return sizeOf((MicrophoneData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20987, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20987, new Class[]{Object.class}, Object.class);
                }
                return redactCopy((MicrophoneData) obj);
            }

            ProtoAdapter_MicrophoneData() {
                super(FieldEncoding.LENGTH_DELIMITED, MicrophoneData.class);
            }

            /**
             * Adds the bool size, the string size only when device_id is set, the int32 size only
             * when connected_count is set, and the unknown bytes. For flag true, id "ab" and count
             * 2 this is 2 + 4 (key, length byte, two UTF-8 bytes) + 2 = 8.
             */
            public int sizeOf(MicrophoneData microphoneData) {
                if (MossProxy.iS(new Object[]{microphoneData}, this, mossHandle, false, 20980, new Class[]{MicrophoneData.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{microphoneData}, this, mossHandle, false, 20980, new Class[]{MicrophoneData.class}, Integer.TYPE)).intValue();
                }
                int encodedSizeWithTag = ProtoAdapter.BOOL.encodedSizeWithTag(1, microphoneData.is_connected);
                int i = 0;
                int encodedSizeWithTag2 = encodedSizeWithTag + (microphoneData.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, microphoneData.device_id) : 0);
                if (microphoneData.connected_count != null) {
                    i = ProtoAdapter.INT32.encodedSizeWithTag(3, microphoneData.connected_count);
                }
                return encodedSizeWithTag2 + i + microphoneData.unknownFields().size();
            }

            /**
             * Writes in tag order 1, 2, 3, skipping null optionals with the same tests sizeOf
             * uses, then appends the unknown bytes.
             */
            public void writeFields(ProtoWriter protoWriter, MicrophoneData microphoneData) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, microphoneData}, this, mossHandle, false, 20981, new Class[]{ProtoWriter.class, MicrophoneData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, microphoneData}, this, mossHandle, false, 20981, new Class[]{ProtoWriter.class, MicrophoneData.class}, Void.TYPE);
                    return;
                }
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, microphoneData.is_connected);
                if (microphoneData.device_id != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, microphoneData.device_id);
                }
                if (microphoneData.connected_count != null) {
                    ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, microphoneData.connected_count);
                }
                protoWriter.writeBytes(microphoneData.unknownFields());
            }

            /**
             * Decode loop for the three tags; any other tag is kept as unknown.
             */
            public MicrophoneData decodeFrom(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20982, new Class[]{ProtoReader.class}, MicrophoneData.class)) {
                    return (MicrophoneData) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20982, new Class[]{ProtoReader.class}, MicrophoneData.class);
                }
                Builder builder = new Builder();
                // All three fields are seeded, not just the required one. A decoded MicrophoneData
                // therefore never has a null device_id or connected_count: an input with only tag
                // 1 comes back with "" and 0, and writeFields will then emit tags 2 and 3 when it
                // is encoded again.
                builder.setIsConnected(false);
                builder.setDeviceId("");
                builder.setConnectedCount(0);
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        protoReader.endMessage(token);
                        return builder.buildInstance();
                    } else if (tag == 1) {
                        builder.setIsConnected(ProtoAdapter.BOOL.decode(protoReader));
                    } else if (tag == 2) {
                        builder.setDeviceId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (tag != 3) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setConnectedCount(ProtoAdapter.INT32.decode(protoReader));
                    }
                }
            }

            /**
             * Keeps all three fields and drops the unknown bytes; none of the fields is marked
             * redacted in its annotation.
             */
            public MicrophoneData redactCopy(MicrophoneData microphoneData) {
                if (MossProxy.iS(new Object[]{microphoneData}, this, mossHandle, false, 20983, new Class[]{MicrophoneData.class}, MicrophoneData.class)) {
                    return (MicrophoneData) MossProxy.aD(new Object[]{microphoneData}, this, mossHandle, false, 20983, new Class[]{MicrophoneData.class}, MicrophoneData.class);
                }
                Builder builder = microphoneData.toBuilder();
                builder.clearUnknownFields();
                return builder.buildInstance();
            }
        }
    }

    /**
     * Nested message for RoomMetric tag 6 with the same three fields, tags, defaults and rules as
     * MicrophoneData.
     */
    public static final class SpeakerData extends Message {
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<SpeakerData> ADAPTER = new ProtoAdapter_SpeakerData();
        public static final Integer DEFAULT_CONNECTED_COUNT = 0;
        public static final String DEFAULT_DEVICE_ID = "";
        public static final Boolean DEFAULT_IS_CONNECTED = false;
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
        public final Integer connected_count;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String device_id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 1)
        public final Boolean is_connected;

        /**
         * Flag, device id and count in tag order, with empty unknown fields.
         */
        public SpeakerData(Boolean bool, String str, Integer num) {
            this(bool, str, num, ByteString.EMPTY);
        }

        public SpeakerData(Boolean bool, String str, Integer num, ByteString byteString) {
            super(ADAPTER, byteString);
            this.is_connected = bool;
            this.device_id = str;
            this.connected_count = num;
        }

        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21000, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21000, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        public Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20996, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20996, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.isConnected = this.is_connected;
            builder.deviceId = this.device_id;
            builder.connectedCount = this.connected_count;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20997, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20997, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof SpeakerData)) {
                    return false;
                }
                SpeakerData speakerData = (SpeakerData) obj;
                // Same comparison order as MicrophoneData's equals; the instanceof test keeps a
                // MicrophoneData with equal fields from matching.
                if (!unknownFields().equals(speakerData.unknownFields()) || !this.is_connected.equals(speakerData.is_connected) || !Internal.equals(this.device_id, speakerData.device_id) || !Internal.equals(this.connected_count, speakerData.connected_count)) {
                    return false;
                }
                return true;
            }
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20998, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20998, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Same formula as MicrophoneData; flag false, id null and count 0 with unknown hash U
            // gives ((U*37 + 1237)*37 + 0)*37 + 0.
            int hashCode = (((unknownFields().hashCode() * 37) + this.is_connected.hashCode()) * 37) + (this.device_id != null ? this.device_id.hashCode() : 0);
            int i3 = (hashCode * 37) + (this.connected_count != null ? this.connected_count.hashCode() : 0);
            this.hashCode = i3;
            return i3;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20999, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20999, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(", is_connected=");
            sb.append(this.is_connected);
            if (this.device_id != null) {
                sb.append(", device_id=");
                sb.append(this.device_id);
            }
            if (this.connected_count != null) {
                sb.append(", connected_count=");
                sb.append(this.connected_count);
            }
            StringBuilder replace = sb.replace(0, 2, "SpeakerData{");
            replace.append('}');
            return replace.toString();
        }

        public static final class Builder extends Message.Builder {
            public static IMoss mossHandle;
            public Integer connectedCount;
            public String deviceId;
            public Boolean isConnected;

            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 21002, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 21002, new Class[0], Message.class);
                }
                return buildInstance();
            }

            public Builder setIsConnected(Boolean bool) {
                this.isConnected = bool;
                return this;
            }

            public Builder setDeviceId(String str) {
                this.deviceId = str;
                return this;
            }

            public Builder setConnectedCount(Integer num) {
                this.connectedCount = num;
                return this;
            }

            /**
             * Fails only when isConnected is null; the optional values are passed through even
             * when null.
             */
            public SpeakerData buildInstance() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 21001, new Class[0], SpeakerData.class)) {
                    return (SpeakerData) MossProxy.aD(new Object[0], this, mossHandle, false, 21001, new Class[0], SpeakerData.class);
                }
                Boolean bool = this.isConnected;
                if (bool != null) {
                    return new SpeakerData(bool, this.deviceId, this.connectedCount, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(this.isConnected, "is_connected");
            }

            private Object proxySuper(String methodKey, Object[] args) {
                if (methodKey.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }

        public static final class ProtoAdapter_SpeakerData extends ProtoAdapter {
            public static IMoss mossHandle;

            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 21007, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 21007, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeFrom(protoReader);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossHandle, false, 21008, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, mossHandle, false, 21008, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                writeFields(protoWriter, (SpeakerData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 21009, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 21009, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return sizeOf((SpeakerData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 21010, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 21010, new Class[]{Object.class}, Object.class);
                }
                return redactCopy((SpeakerData) obj);
            }

            ProtoAdapter_SpeakerData() {
                super(FieldEncoding.LENGTH_DELIMITED, SpeakerData.class);
            }

            /**
             * Optional parts count only when non-null. After a decode both are set, so a body with
             * flag false, id "" and count 0 sizes to 2 + 2 + 2 = 6 bytes, as an empty string still
             * costs a key byte and a zero length byte.
             */
            public int sizeOf(SpeakerData speakerData) {
                if (MossProxy.iS(new Object[]{speakerData}, this, mossHandle, false, 21003, new Class[]{SpeakerData.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{speakerData}, this, mossHandle, false, 21003, new Class[]{SpeakerData.class}, Integer.TYPE)).intValue();
                }
                int encodedSizeWithTag = ProtoAdapter.BOOL.encodedSizeWithTag(1, speakerData.is_connected);
                int i = 0;
                int encodedSizeWithTag2 = encodedSizeWithTag + (speakerData.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, speakerData.device_id) : 0);
                if (speakerData.connected_count != null) {
                    i = ProtoAdapter.INT32.encodedSizeWithTag(3, speakerData.connected_count);
                }
                return encodedSizeWithTag2 + i + speakerData.unknownFields().size();
            }

            /**
             * The null tests here mirror sizeOf exactly, so the reported size matches the bytes
             * written.
             */
            public void writeFields(ProtoWriter protoWriter, SpeakerData speakerData) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, speakerData}, this, mossHandle, false, 21004, new Class[]{ProtoWriter.class, SpeakerData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, speakerData}, this, mossHandle, false, 21004, new Class[]{ProtoWriter.class, SpeakerData.class}, Void.TYPE);
                    return;
                }
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, speakerData.is_connected);
                if (speakerData.device_id != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, speakerData.device_id);
                }
                if (speakerData.connected_count != null) {
                    ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, speakerData.connected_count);
                }
                protoWriter.writeBytes(speakerData.unknownFields());
            }

            /**
             * Reads tags 1 to 3 with BOOL, STRING and INT32, keeps anything else as unknown, and
             * builds at -1.
             */
            public SpeakerData decodeFrom(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 21005, new Class[]{ProtoReader.class}, SpeakerData.class)) {
                    return (SpeakerData) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 21005, new Class[]{ProtoReader.class}, SpeakerData.class);
                }
                Builder builder = new Builder();
                // Seeds false, "" and 0 before reading, so missing optional tags come back as
                // those values rather than null.
                builder.setIsConnected(false);
                builder.setDeviceId("");
                builder.setConnectedCount(0);
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        protoReader.endMessage(token);
                        return builder.buildInstance();
                    } else if (tag == 1) {
                        builder.setIsConnected(ProtoAdapter.BOOL.decode(protoReader));
                    } else if (tag == 2) {
                        builder.setDeviceId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (tag != 3) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setConnectedCount(ProtoAdapter.INT32.decode(protoReader));
                    }
                }
            }

            /**
             * Unknown bytes removed, fields kept.
             */
            public SpeakerData redactCopy(SpeakerData speakerData) {
                if (MossProxy.iS(new Object[]{speakerData}, this, mossHandle, false, 21006, new Class[]{SpeakerData.class}, SpeakerData.class)) {
                    return (SpeakerData) MossProxy.aD(new Object[]{speakerData}, this, mossHandle, false, 21006, new Class[]{SpeakerData.class}, SpeakerData.class);
                }
                Builder builder = speakerData.toBuilder();
                builder.clearUnknownFields();
                return builder.buildInstance();
            }
        }
    }

    /**
     * Nested message for RoomMetric tag 7, shaped like MicrophoneData and SpeakerData: a required
     * flag at tag 1, an optional device id at tag 2 and an optional count at tag 3.
     */
    public static final class CameraData extends Message {
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<CameraData> ADAPTER = new ProtoAdapter_CameraData();
        public static final Integer DEFAULT_CONNECTED_COUNT = 0;
        public static final String DEFAULT_DEVICE_ID = "";
        public static final Boolean DEFAULT_IS_CONNECTED = false;
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
        public final Integer connected_count;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String device_id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 1)
        public final Boolean is_connected;

        /**
         * Convenience constructor in tag order with no unknown fields.
         */
        public CameraData(Boolean bool, String str, Integer num) {
            this(bool, str, num, ByteString.EMPTY);
        }

        public CameraData(Boolean bool, String str, Integer num, ByteString byteString) {
            super(ADAPTER, byteString);
            this.is_connected = bool;
            this.device_id = str;
            this.connected_count = num;
        }

        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20930, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20930, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        public Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20926, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20926, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.isConnected = this.is_connected;
            builder.deviceId = this.device_id;
            builder.connectedCount = this.connected_count;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20927, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20927, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof CameraData)) {
                    return false;
                }
                CameraData cameraData = (CameraData) obj;
                // Compares the unknown bytes, then the required flag, then device id and count.
                if (!unknownFields().equals(cameraData.unknownFields()) || !this.is_connected.equals(cameraData.is_connected) || !Internal.equals(this.device_id, cameraData.device_id) || !Internal.equals(this.connected_count, cameraData.connected_count)) {
                    return false;
                }
                return true;
            }
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20928, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20928, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // With unknown hash U, flag true, id null and count 1 the result is ((U*37 + 1231)*37
            // + 0)*37 + 1.
            int hashCode = (((unknownFields().hashCode() * 37) + this.is_connected.hashCode()) * 37) + (this.device_id != null ? this.device_id.hashCode() : 0);
            int i3 = (hashCode * 37) + (this.connected_count != null ? this.connected_count.hashCode() : 0);
            this.hashCode = i3;
            return i3;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20929, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20929, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(", is_connected=");
            sb.append(this.is_connected);
            if (this.device_id != null) {
                sb.append(", device_id=");
                sb.append(this.device_id);
            }
            if (this.connected_count != null) {
                sb.append(", connected_count=");
                sb.append(this.connected_count);
            }
            StringBuilder replace = sb.replace(0, 2, "CameraData{");
            replace.append('}');
            return replace.toString();
        }

        public static final class Builder extends Message.Builder {
            public static IMoss mossHandle;
            public Integer connectedCount;
            public String deviceId;
            public Boolean isConnected;

            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20932, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 20932, new Class[0], Message.class);
                }
                return buildInstance();
            }

            public Builder setIsConnected(Boolean bool) {
                this.isConnected = bool;
                return this;
            }

            public Builder setDeviceId(String str) {
                this.deviceId = str;
                return this;
            }

            public Builder setConnectedCount(Integer num) {
                this.connectedCount = num;
                return this;
            }

            /**
             * Requires isConnected, so an otherwise empty builder from new Builder() throws here.
             */
            public CameraData buildInstance() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20931, new Class[0], CameraData.class)) {
                    return (CameraData) MossProxy.aD(new Object[0], this, mossHandle, false, 20931, new Class[0], CameraData.class);
                }
                Boolean bool = this.isConnected;
                if (bool != null) {
                    return new CameraData(bool, this.deviceId, this.connectedCount, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(this.isConnected, "is_connected");
            }

            private Object proxySuper(String methodKey, Object[] args) {
                if (methodKey.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }

        public static final class ProtoAdapter_CameraData extends ProtoAdapter {
            public static IMoss mossHandle;

            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20937, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20937, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeFrom(protoReader);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossHandle, false, 20938, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, mossHandle, false, 20938, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                writeFields(protoWriter, (CameraData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20939, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20939, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return sizeOf((CameraData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20940, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20940, new Class[]{Object.class}, Object.class);
                }
                return redactCopy((CameraData) obj);
            }

            ProtoAdapter_CameraData() {
                super(FieldEncoding.LENGTH_DELIMITED, CameraData.class);
            }

            /**
             * For the count, connected_count 1 at tag 3 adds 2 bytes and a count of 200 adds 3,
             * since varints carry 7 bits per byte.
             */
            public int sizeOf(CameraData cameraData) {
                if (MossProxy.iS(new Object[]{cameraData}, this, mossHandle, false, 20933, new Class[]{CameraData.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{cameraData}, this, mossHandle, false, 20933, new Class[]{CameraData.class}, Integer.TYPE)).intValue();
                }
                int encodedSizeWithTag = ProtoAdapter.BOOL.encodedSizeWithTag(1, cameraData.is_connected);
                int i = 0;
                int encodedSizeWithTag2 = encodedSizeWithTag + (cameraData.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, cameraData.device_id) : 0);
                if (cameraData.connected_count != null) {
                    i = ProtoAdapter.INT32.encodedSizeWithTag(3, cameraData.connected_count);
                }
                return encodedSizeWithTag2 + i + cameraData.unknownFields().size();
            }

            /**
             * Tags are written in ascending order, nulls are skipped and the unknown bytes come
             * last.
             */
            public void writeFields(ProtoWriter protoWriter, CameraData cameraData) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, cameraData}, this, mossHandle, false, 20934, new Class[]{ProtoWriter.class, CameraData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, cameraData}, this, mossHandle, false, 20934, new Class[]{ProtoWriter.class, CameraData.class}, Void.TYPE);
                    return;
                }
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, cameraData.is_connected);
                if (cameraData.device_id != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, cameraData.device_id);
                }
                if (cameraData.connected_count != null) {
                    ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, cameraData.connected_count);
                }
                protoWriter.writeBytes(cameraData.unknownFields());
            }

            /**
             * Loops over tags until -1; tag 3 is handled in the final else once the unknown-tag
             * branch has taken every other tag.
             */
            public CameraData decodeFrom(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20935, new Class[]{ProtoReader.class}, CameraData.class)) {
                    return (CameraData) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20935, new Class[]{ProtoReader.class}, CameraData.class);
                }
                Builder builder = new Builder();
                // Because of the seeded values, a CameraData decoded from an empty body has
                // is_connected false, device_id set to the empty string and connected_count 0.
                builder.setIsConnected(false);
                builder.setDeviceId("");
                builder.setConnectedCount(0);
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        protoReader.endMessage(token);
                        return builder.buildInstance();
                    } else if (tag == 1) {
                        builder.setIsConnected(ProtoAdapter.BOOL.decode(protoReader));
                    } else if (tag == 2) {
                        builder.setDeviceId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (tag != 3) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setConnectedCount(ProtoAdapter.INT32.decode(protoReader));
                    }
                }
            }

            /**
             * Drops the unknown bytes; flag, id and count are copied unchanged.
             */
            public CameraData redactCopy(CameraData cameraData) {
                if (MossProxy.iS(new Object[]{cameraData}, this, mossHandle, false, 20936, new Class[]{CameraData.class}, CameraData.class)) {
                    return (CameraData) MossProxy.aD(new Object[]{cameraData}, this, mossHandle, false, 20936, new Class[]{CameraData.class}, CameraData.class);
                }
                Builder builder = cameraData.toBuilder();
                builder.clearUnknownFields();
                return builder.buildInstance();
            }
        }
    }

    /**
     * Nested message for RoomMetric tag 8, shaped like BatteryData: one required int32 at tag 1
     * with default 0.
     */
    public static final class CPUData extends Message {
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<CPUData> ADAPTER = new ProtoAdapter_CPUData();
        /**
         * Same 0 that decodeFrom seeds.
         */
        public static final Integer DEFAULT_VALUE = 0;
        private static final long serialVersionUID = 0;
        /**
         * Required and boxed, so null marks "not set" in the builder.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
        public final Integer value;

        public CPUData(Integer num) {
            this(num, ByteString.EMPTY);
        }

        public CPUData(Integer num, ByteString byteString) {
            super(ADAPTER, byteString);
            this.value = num;
        }

        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20915, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20915, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        public Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20911, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20911, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.value = this.value;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20912, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20912, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof CPUData)) {
                    return false;
                }
                CPUData cpuData = (CPUData) obj;
                // Integer.equals on value, once the unknown bytes match.
                if (!unknownFields().equals(cpuData.unknownFields()) || !this.value.equals(cpuData.value)) {
                    return false;
                }
                return true;
            }
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20913, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20913, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // With unknown hash U and value 42 the result is U*37 + 42.
            int hashCode = (unknownFields().hashCode() * 37) + this.value.hashCode();
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20914, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20914, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(", value=");
            sb.append(this.value);
            StringBuilder replace = sb.replace(0, 2, "CPUData{");
            replace.append('}');
            return replace.toString();
        }

        public static final class Builder extends Message.Builder {
            public static IMoss mossHandle;
            public Integer value;

            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20917, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 20917, new Class[0], Message.class);
                }
                return buildInstance();
            }

            public Builder setValue(Integer num) {
                this.value = num;
                return this;
            }

            /**
             * Throws naming "value" when it was never set; otherwise attaches this builder's
             * unknown fields.
             */
            public CPUData buildInstance() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 20916, new Class[0], CPUData.class)) {
                    return (CPUData) MossProxy.aD(new Object[0], this, mossHandle, false, 20916, new Class[0], CPUData.class);
                }
                Integer num = this.value;
                if (num != null) {
                    return new CPUData(num, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(this.value, "value");
            }

            private Object proxySuper(String methodKey, Object[] args) {
                if (methodKey.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }

        public static final class ProtoAdapter_CPUData extends ProtoAdapter {
            public static IMoss mossHandle;

            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20922, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20922, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeFrom(protoReader);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossHandle, false, 20923, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, mossHandle, false, 20923, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                writeFields(protoWriter, (CPUData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20924, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20924, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return sizeOf((CPUData) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20925, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20925, new Class[]{Object.class}, Object.class);
                }
                return redactCopy((CPUData) obj);
            }

            ProtoAdapter_CPUData() {
                super(FieldEncoding.LENGTH_DELIMITED, CPUData.class);
            }

            /**
             * One key byte plus the varint of value, plus the unknown bytes: 0 costs 2 bytes, 127
             * costs 2, 128 costs 3, and any negative costs 11.
             */
            public int sizeOf(CPUData cpuData) {
                if (MossProxy.iS(new Object[]{cpuData}, this, mossHandle, false, 20918, new Class[]{CPUData.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{cpuData}, this, mossHandle, false, 20918, new Class[]{CPUData.class}, Integer.TYPE)).intValue();
                }
                return ProtoAdapter.INT32.encodedSizeWithTag(1, cpuData.value) + cpuData.unknownFields().size();
            }

            public void writeFields(ProtoWriter protoWriter, CPUData cpuData) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, cpuData}, this, mossHandle, false, 20919, new Class[]{ProtoWriter.class, CPUData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, cpuData}, this, mossHandle, false, 20919, new Class[]{ProtoWriter.class, CPUData.class}, Void.TYPE);
                    return;
                }
                // Writes value at tag 1 and then the unknown bytes.
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, cpuData.value);
                protoWriter.writeBytes(cpuData.unknownFields());
            }

            /**
             * Reads tag 1 as INT32, keeps other tags, and builds at -1.
             */
            public CPUData decodeFrom(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20920, new Class[]{ProtoReader.class}, CPUData.class)) {
                    return (CPUData) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20920, new Class[]{ProtoReader.class}, CPUData.class);
                }
                Builder builder = new Builder();
                // Seeds 0, so an empty body decodes to CPUData{value=0}.
                builder.setValue(0);
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        protoReader.endMessage(token);
                        return builder.buildInstance();
                    } else if (tag != 1) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setValue(ProtoAdapter.INT32.decode(protoReader));
                    }
                }
            }

            /**
             * Keeps value and drops the unknown bytes.
             */
            public CPUData redactCopy(CPUData cpuData) {
                if (MossProxy.iS(new Object[]{cpuData}, this, mossHandle, false, 20921, new Class[]{CPUData.class}, CPUData.class)) {
                    return (CPUData) MossProxy.aD(new Object[]{cpuData}, this, mossHandle, false, 20921, new Class[]{CPUData.class}, CPUData.class);
                }
                Builder builder = cpuData.toBuilder();
                builder.clearUnknownFields();
                return builder.buildInstance();
            }
        }
    }

    public static final class ProtoAdapter_RoomMetric extends ProtoAdapter {
        public static IMoss mossHandle;

        /**
         * Forwards to decodeFrom; this is what RoomMetric.ADAPTER.decode reaches.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20992, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20992, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossHandle, false, 20993, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, mossHandle, false, 20993, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeFields(protoWriter, (RoomMetric) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20994, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20994, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((RoomMetric) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 20995, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 20995, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((RoomMetric) obj);
        }

        /**
         * Length-delimited like the nested adapters, so a RoomMetric can itself be nested with a
         * length prefix.
         */
        ProtoAdapter_RoomMetric() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomMetric.class);
        }

        /**
         * Adds the size of every field writeFields would emit, in the same order and under the
         * same null tests, plus the unknown bytes. The seven locals hold each optional part's
         * size, or 0 when that part is absent.
         */
        public int sizeOf(RoomMetric roomMetric) {
            int i;
            int i2;
            int i3;
            int i4;
            int i5;
            int i6;
            int i7;
            if (MossProxy.iS(new Object[]{roomMetric}, this, mossHandle, false, 20988, new Class[]{RoomMetric.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{roomMetric}, this, mossHandle, false, 20988, new Class[]{RoomMetric.class}, Integer.TYPE)).intValue();
            }
            // type is sized unconditionally because it is required; any constant from 0 to 7 fits
            // in one varint byte, so this term is 2 bytes.
            int encodedSizeWithTag = MetricType.ADAPTER.encodedSizeWithTag(1, roomMetric.type);
            if (roomMetric.battery_data != null) {
                i = BatteryData.ADAPTER.encodedSizeWithTag(2, roomMetric.battery_data);
            } else {
                i = 0;
            }
            // Running total; each step adds the next tag's size, so the order matches writeFields.
            int i8 = encodedSizeWithTag + i;
            if (roomMetric.charger_data != null) {
                i2 = ChargerData.ADAPTER.encodedSizeWithTag(3, roomMetric.charger_data);
            } else {
                i2 = 0;
            }
            int i9 = i8 + i2;
            if (roomMetric.display_data != null) {
                i3 = DisplayData.ADAPTER.encodedSizeWithTag(4, roomMetric.display_data);
            } else {
                i3 = 0;
            }
            int i10 = i9 + i3;
            if (roomMetric.microphone_data != null) {
                i4 = MicrophoneData.ADAPTER.encodedSizeWithTag(5, roomMetric.microphone_data);
            } else {
                i4 = 0;
            }
            int i11 = i10 + i4;
            if (roomMetric.speaker_data != null) {
                i5 = SpeakerData.ADAPTER.encodedSizeWithTag(6, roomMetric.speaker_data);
            } else {
                i5 = 0;
            }
            int i12 = i11 + i5;
            if (roomMetric.camera_data != null) {
                i6 = CameraData.ADAPTER.encodedSizeWithTag(7, roomMetric.camera_data);
            } else {
                i6 = 0;
            }
            int i13 = i12 + i6;
            if (roomMetric.cpu_data != null) {
                i7 = CPUData.ADAPTER.encodedSizeWithTag(8, roomMetric.cpu_data);
            } else {
                i7 = 0;
            }
            // Example: type CHARGER with only charger_data set to ChargerData{is_connected=true}
            // gives 2 bytes for tag 1 plus 4 for tag 3 (key, length 2, body 2), a total of 6 with
            // no unknown bytes.
            return i13 + i7 + roomMetric.unknownFields().size();
        }

        /**
         * Emits tag 1, then each non-null sub-message of tags 2 to 8 as a length-delimited nested
         * body, then the unknown bytes; the null tests must stay identical to those in sizeOf.
         */
        public void writeFields(ProtoWriter protoWriter, RoomMetric roomMetric) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, roomMetric}, this, mossHandle, false, 20989, new Class[]{ProtoWriter.class, RoomMetric.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, roomMetric}, this, mossHandle, false, 20989, new Class[]{ProtoWriter.class, RoomMetric.class}, Void.TYPE);
                return;
            }
            // Written without a null test; a RoomMetric built through the builder always has type.
            MetricType.ADAPTER.encodeWithTag(protoWriter, 1, roomMetric.type);
            if (roomMetric.battery_data != null) {
                BatteryData.ADAPTER.encodeWithTag(protoWriter, 2, roomMetric.battery_data);
            }
            if (roomMetric.charger_data != null) {
                ChargerData.ADAPTER.encodeWithTag(protoWriter, 3, roomMetric.charger_data);
            }
            if (roomMetric.display_data != null) {
                DisplayData.ADAPTER.encodeWithTag(protoWriter, 4, roomMetric.display_data);
            }
            if (roomMetric.microphone_data != null) {
                MicrophoneData.ADAPTER.encodeWithTag(protoWriter, 5, roomMetric.microphone_data);
            }
            if (roomMetric.speaker_data != null) {
                SpeakerData.ADAPTER.encodeWithTag(protoWriter, 6, roomMetric.speaker_data);
            }
            if (roomMetric.camera_data != null) {
                CameraData.ADAPTER.encodeWithTag(protoWriter, 7, roomMetric.camera_data);
            }
            if (roomMetric.cpu_data != null) {
                CPUData.ADAPTER.encodeWithTag(protoWriter, 8, roomMetric.cpu_data);
            }
            // Unknown fields retained from decoding go last, so re-encoding can move them after
            // the known tags.
            protoWriter.writeBytes(roomMetric.unknownFields());
        }

        /**
         * Decodes a RoomMetric body tag by tag, delegating nested tags to their adapters, each of
         * which reads its own length-delimited body and returns a built sub-message.
         */
        public RoomMetric decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 20990, new Class[]{ProtoReader.class}, RoomMetric.class)) {
                return (RoomMetric) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 20990, new Class[]{ProtoReader.class}, RoomMetric.class);
            }
            Builder builder = new Builder();
            // Pre-setting UNKNOWN_TYPE means a body without tag 1, or whose tag-1 number has no
            // constant, still passes buildInstance.
            builder.setType(MetricType.UNKNOWN_TYPE);
            long token = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes; only then is the token handed back and
                // the builder built.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildInstance();
                }
                // Each known tag replaces any earlier value of the same tag, so duplicates resolve
                // to the last occurrence and sub-messages are not merged.
                switch (tag) {
                    case 1:
                        try {
                            builder.setType(MetricType.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Unrecognized enum values are kept as unknown varint fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // BatteryData.ADAPTER.decode reads the nested body with its own seeded
                        // default, so an empty tag-2 body yields BatteryData{value=0}.
                        builder.setBatteryData(BatteryData.ADAPTER.decode(protoReader));
                        break;
                    case 3:
                        builder.setChargerData(ChargerData.ADAPTER.decode(protoReader));
                        break;
                    case 4:
                        builder.setDisplayData(DisplayData.ADAPTER.decode(protoReader));
                        break;
                    case 5:
                        builder.setMicrophoneData(MicrophoneData.ADAPTER.decode(protoReader));
                        break;
                    case 6:
                        builder.setSpeakerData(SpeakerData.ADAPTER.decode(protoReader));
                        break;
                    case 7:
                        builder.setCameraData(CameraData.ADAPTER.decode(protoReader));
                        break;
                    case 8:
                        builder.setCpuData(CPUData.ADAPTER.decode(protoReader));
                        break;
                    default:
                        // Any tag outside 1 to 8, e.g. 9, is read raw with its wire encoding and
                        // kept, so writeFields writes it back after the known fields.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        /**
         * Redacted copy: each present sub-message is replaced by its own adapter's redacted copy,
         * unknown fields are dropped at both levels, and type is kept.
         */
        public RoomMetric redactCopy(RoomMetric roomMetric) {
            if (MossProxy.iS(new Object[]{roomMetric}, this, mossHandle, false, 20991, new Class[]{RoomMetric.class}, RoomMetric.class)) {
                return (RoomMetric) MossProxy.aD(new Object[]{roomMetric}, this, mossHandle, false, 20991, new Class[]{RoomMetric.class}, RoomMetric.class);
            }
            Builder builder = roomMetric.toBuilder();
            // Null sub-messages are skipped, so they stay null; the nested redactCopy calls
            // toBuilder on its argument and so needs a non-null value.
            if (builder.batteryData != null) {
                builder.batteryData = BatteryData.ADAPTER.redact(builder.batteryData);
            }
            if (builder.chargerData != null) {
                builder.chargerData = ChargerData.ADAPTER.redact(builder.chargerData);
            }
            if (builder.displayData != null) {
                builder.displayData = DisplayData.ADAPTER.redact(builder.displayData);
            }
            if (builder.microphoneData != null) {
                builder.microphoneData = MicrophoneData.ADAPTER.redact(builder.microphoneData);
            }
            if (builder.speakerData != null) {
                builder.speakerData = SpeakerData.ADAPTER.redact(builder.speakerData);
            }
            if (builder.cameraData != null) {
                builder.cameraData = CameraData.ADAPTER.redact(builder.cameraData);
            }
            if (builder.cpuData != null) {
                builder.cpuData = CPUData.ADAPTER.redact(builder.cpuData);
            }
            // Clears only the outer unknown fields; the nested ones were already cleared by the
            // redact calls above.
            builder.clearUnknownFields();
            // type is copied from the source, so buildInstance does not throw for a source that
            // came from the builder.
            return builder.buildInstance();
        }
    }
}
