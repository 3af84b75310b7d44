/*
 * Holds one device-information entry as a Wire protobuf message: a required enum key (tag 1) and
 * six mutually exclusive values in tags 2–7 (a NetType, a string and four int32 readings), of
 * which at most one may be non-null. Builder gathers values, each value setter clearing the other
 * five, and buildDeviceInfoCell refuses a null key before the constructor enforces the at-most-one
 * rule. ProtoAdapter_DeviceInfoCell writes tags in ascending order followed by retained unknown
 * fields, reads tags back through a Builder, and redacts by dropping unknown fields. Many methods
 * first call MossProxy.iS with changeQuickRedirect and a fixed number and, when it returns true,
 * return MossProxy.aD's result instead of running their own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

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

public final class DeviceInfoCell extends Message {

    /**
     * Single shared adapter; the constructor also hands it to the Message superclass, so every
     * instance encodes through it.
     */
    public static final ProtoAdapter<DeviceInfoCell> ADAPTER = new ProtoAdapter_DeviceInfoCell();
    /**
     * decodeCell seeds key with DEFAULT_KEY's value as a literal, so change both together. The six
     * oneof fields start null, so those absent on the wire stay null.
     */
    public static final DeviceInfoKey DEFAULT_KEY = DeviceInfoKey.NET_TYPE;
    /**
     * No method in this class reads these constants; decodeCell's seeding calls pass matching
     * literals instead, so editing a constant alone changes nothing in decoding.
     */
    public static final NetType DEFAULT_NET_TYPE = NetType.Wire;
    public static final String DEFAULT_IP = "";
    public static final Integer DEFAULT_TIMESTAMP_AS_SEC = 0;
    public static final Integer DEFAULT_CPU_CORES = 0;
    public static final Integer DEFAULT_MEMORY_CAPACITY = 0;
    public static final Integer DEFAULT_DISPLAY_NUM = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance; each MossProxy check in the outer class's methods
     * passes it along with that method's own number, for example 15970 for newBuilder.
     */
    public static IMoss changeQuickRedirect;
    /**
     * 设备信息Key
     */
    @WireField(
            tag = 1,
            adapter = "com.ss.android.lark.pb.videoconference.v1.DeviceInfoKey#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final DeviceInfoKey key;
    /**
     * 网络类型
     */
    @WireField(
            tag = 2,
            adapter = "com.ss.android.lark.pb.videoconference.v1.DeviceInfoCell$NetType#ADAPTER"
    )
    public final NetType net_type;
    /**
     * 本地ip地址
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ip;
    /**
     * 开机时间
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer timestamp_as_sec;
    /**
     * cpu核数
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer cpu_cores;
    /**
     * 内存容量
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer memory_capacity;
    /**
     * 显示屏数量
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer display_num;

    /**
     * Shorthand for a cell with no unknown fields; the same exclusivity check applies, so passing
     * two non-null values still throws.
     */
    public DeviceInfoCell(DeviceInfoKey key, NetType net_type, String ip, Integer timestamp_as_sec, Integer cpu_cores, Integer memory_capacity, Integer display_num) {
        this(key, net_type, ip, timestamp_as_sec, cpu_cores, memory_capacity, display_num, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes for tags this class does not model, kept so they survive a
     * decode and re-encode; key is left out of the count below.
     */
    public DeviceInfoCell(DeviceInfoKey key, NetType net_type, String ip, Integer timestamp_as_sec, Integer cpu_cores, Integer memory_capacity, Integer display_num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Example: net_type=Wire with cpu_cores=4 counts 2 and throws IllegalArgumentException,
        // while all six null counts 0 and is allowed.
        if (Internal.countNonNull(net_type, ip, timestamp_as_sec, cpu_cores, memory_capacity, display_num) > 1) {
            throw new IllegalArgumentException("at most one of net_type, ip, timestamp_as_sec, cpu_cores, memory_capacity, display_num may be non-null");
        }
        this.key = key;
        this.net_type = net_type;
        this.ip = ip;
        this.timestamp_as_sec = timestamp_as_sec;
        this.cpu_cores = cpu_cores;
        this.memory_capacity = memory_capacity;
        this.display_num = display_num;
    }

    /**
     * Returns the same copy as newBuilder_2, typed as the base builder.
     */
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15970, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15970, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Assigns the fields directly rather than through the setters, so nothing is cleared and a
     * valid cell yields a builder holding the same single value plus the unknown fields.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15966, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15966, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.key = this.key;
        builder.netType = this.net_type;
        builder.ip = this.ip;
        builder.timestampAsSec = this.timestamp_as_sec;
        builder.cpuCores = this.cpu_cores;
        builder.memoryCapacity = this.memory_capacity;
        builder.displayNum = this.display_num;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Cells are equal only when unknown fields, key and all six values match; the six use
     * Internal.equals, which treats two nulls as equal, while key is compared with its own equals
     * and so must be non-null on this side.
     */
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15967, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15967, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeviceInfoCell)) {
            return false;
        }
        DeviceInfoCell o = (DeviceInfoCell) other;
        return unknownFields().equals(o.unknownFields()) && this.key.equals(o.key) && Internal.equals(this.net_type, o.net_type) && Internal.equals(this.ip, o.ip) && Internal.equals(this.timestamp_as_sec, o.timestamp_as_sec) && Internal.equals(this.cpu_cores, o.cpu_cores) && Internal.equals(this.memory_capacity, o.memory_capacity) && Internal.equals(this.display_num, o.display_num);
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15968, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15968, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field with 0 meaning not yet computed, so
        // a hash that really is 0 is recomputed on every call; caching relies on every field being
        // final.
        int result = this.hashCode;
        if (result == 0) {
            // Starting from r = h*37+k (unknown-fields hash, key hash), each of net_type, ip,
            // timestamp_as_sec, cpu_cores, memory_capacity and display_num in that order does r =
            // r*37 + its hash, with 0 for null; a cell with only cpu_cores=4 therefore ends as
            // (r*37^4 + 4)*37^2, wrapping on int overflow.
            result = (unknownFields().hashCode() * 37) + this.key.hashCode();
            result = (((((((((((result * 37) + (this.net_type != null ? this.net_type.hashCode() : 0)) * 37) + (this.ip != null ? this.ip.hashCode() : 0)) * 37) + (this.timestamp_as_sec != null ? this.timestamp_as_sec.hashCode() : 0)) * 37) + (this.cpu_cores != null ? this.cpu_cores.hashCode() : 0)) * 37) + (this.memory_capacity != null ? this.memory_capacity.hashCode() : 0)) * 37) + (this.display_num != null ? this.display_num.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15969, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15969, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " so none needs a first-item check; the leading two characters
        // are swapped out at the end.
        builder.append(", key=").append(this.key);
        if (this.net_type != null) {
            builder.append(", net_type=").append(this.net_type);
        }
        if (this.ip != null) {
            builder.append(", ip=").append(this.ip);
        }
        if (this.timestamp_as_sec != null) {
            builder.append(", timestamp_as_sec=").append(this.timestamp_as_sec);
        }
        if (this.cpu_cores != null) {
            builder.append(", cpu_cores=").append(this.cpu_cores);
        }
        if (this.memory_capacity != null) {
            builder.append(", memory_capacity=").append(this.memory_capacity);
        }
        if (this.display_num != null) {
            builder.append(", display_num=").append(this.display_num);
        }
        // Example: key=ROOM_CPU_CORES with cpu_cores=4 builds ", key=ROOM_CPU_CORES, cpu_cores=4",
        // and replacing the first two characters gives "DeviceInfoCell{key=ROOM_CPU_CORES,
        // cpu_cores=4}"; null values are simply omitted.
        return builder.replace(0, 2, "DeviceInfoCell{").append('}').toString();
    }

    /**
     * Network kind carried in tag 2; the wire numbers are 1 and 2, and 0 has no constant.
     */
    public enum NetType implements WireEnum {
        Wire(1),
        Wireless(2);

        /**
         * Enum adapter built by Wire from this enum; while decoding, a number with no constant
         * raises EnumConstantNotFoundException, which decodeCell catches.
         */
        public static final ProtoAdapter<NetType> ADAPTER = ProtoAdapter.newEnumAdapter(NetType.class);
        public static IMoss changeQuickRedirect;
        private final int value;

        private NetType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant, returning null rather than throwing for anything
         * other than 1 or 2.
         */
        public static NetType fromValue(int value) {
            switch (value) {
                case 1:
                    return Wire;
                case 2:
                    return Wireless;
                default:
                    return null;
            }
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Mutable staging area for a DeviceInfoCell; its fields are public, so assigning them directly
     * bypasses the clearing done by the setters and leaves the constructor's check as the only
     * guard.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public DeviceInfoKey key;
        public NetType netType;
        public String ip;
        public Integer timestampAsSec;
        public Integer cpuCores;
        public Integer memoryCapacity;
        public Integer displayNum;

        /**
         * Delegates to buildDeviceInfoCell, so a missing key throws here too.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15972, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15972, new Class[0], Message.class);
            }
            return buildDeviceInfoCell();
        }

        /**
         * key sits outside the exclusive group, so setting it leaves the six value fields alone.
         */
        public Builder setKey(DeviceInfoKey key) {
            this.key = key;
            return this;
        }

        /**
         * Each of the six value setters stores its argument and nulls the other five, so the last
         * one called wins: setNetType(Wire) followed by setCpuCores(4) leaves only cpuCores=4.
         * Passing null empties the whole group.
         */
        public Builder setNetType(NetType net_type) {
            this.netType = net_type;
            this.ip = null;
            this.timestampAsSec = null;
            this.cpuCores = null;
            this.memoryCapacity = null;
            this.displayNum = null;
            return this;
        }

        public Builder setIp(String ip) {
            this.ip = ip;
            this.netType = null;
            this.timestampAsSec = null;
            this.cpuCores = null;
            this.memoryCapacity = null;
            this.displayNum = null;
            return this;
        }

        public Builder setTimestampAsSec(Integer timestamp_as_sec) {
            this.timestampAsSec = timestamp_as_sec;
            this.netType = null;
            this.ip = null;
            this.cpuCores = null;
            this.memoryCapacity = null;
            this.displayNum = null;
            return this;
        }

        public Builder setCpuCores(Integer cpu_cores) {
            this.cpuCores = cpu_cores;
            this.netType = null;
            this.ip = null;
            this.timestampAsSec = null;
            this.memoryCapacity = null;
            this.displayNum = null;
            return this;
        }

        public Builder setMemoryCapacity(Integer memory_capacity) {
            this.memoryCapacity = memory_capacity;
            this.netType = null;
            this.ip = null;
            this.timestampAsSec = null;
            this.cpuCores = null;
            this.displayNum = null;
            return this;
        }

        public Builder setDisplayNum(Integer display_num) {
            this.displayNum = display_num;
            this.netType = null;
            this.ip = null;
            this.timestampAsSec = null;
            this.cpuCores = null;
            this.memoryCapacity = null;
            return this;
        }

        /**
         * A null key throws through Internal.missingRequiredFields before any cell is built.
         * Values pass through unchanged, so two non-null values placed by direct field writes
         * reach the constructor and raise IllegalArgumentException there.
         */
        public DeviceInfoCell buildDeviceInfoCell() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15971, new Class[0], DeviceInfoCell.class)) {
                return (DeviceInfoCell) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15971, new Class[0], DeviceInfoCell.class);
            } else if (this.key != null) {
                // super.buildUnknownFields collects the bytes added through addUnknownField and
                // addUnknownFields into the new cell.
                return new DeviceInfoCell(this.key, this.netType, this.ip, this.timestampAsSec, this.cpuCores, this.memoryCapacity, this.displayNum, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.key, "key");
            }
        }

        // Dispatches to super methods by name hash.
        private Object proxySuper84f7(String methodName, Object[] args) {
            // The one case calls super.buildUnknownFields; every other hash falls through to null.
            switch(methodName.hashCode()) {
                case -327576580: return super.buildUnknownFields();
            }
            return null;
        }

    }

    /**
     * Holds no per-call state; LENGTH_DELIMITED means a cell nested in another message is written
     * as a length-prefixed run of bytes.
     */
    public static final class ProtoAdapter_DeviceInfoCell extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_DeviceInfoCell() {
            super(FieldEncoding.LENGTH_DELIMITED, (Class<?>) DeviceInfoCell.class);
        }

        /**
         * These four overrides forward to the typed methods below; encode, encodedSize and redact
         * cast their argument, so a value that is not a DeviceInfoCell throws ClassCastException.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15979, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15979, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeCell(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15980, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15980, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeCell(writer, (DeviceInfoCell) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15981, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15981, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedCellSize((DeviceInfoCell) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15982, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15982, new Class[]{Object.class}, Object.class);
            }
            return redactCell((DeviceInfoCell) value);
        }

        public int encodedCellSize(DeviceInfoCell value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15975, new Class[]{DeviceInfoCell.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15975, new Class[]{DeviceInfoCell.class}, Integer.TYPE)).intValue();
            }
            // Must agree byte for byte with encodeCell: key is always counted, each value only
            // when non-null, plus the raw unknown-field length. Example: key=ROOM_CPU_CORES (4)
            // and cpu_cores=4 each cost one tag byte and one varint byte, so with no unknown
            // fields the cell is 4 bytes.
            return DeviceInfoKey.ADAPTER.encodedSizeWithTag(1, value.key) + (value.net_type != null ? NetType.ADAPTER.encodedSizeWithTag(2, value.net_type) : 0) + (value.ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ip) : 0) + (value.timestamp_as_sec != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.timestamp_as_sec) : 0) + (value.cpu_cores != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.cpu_cores) : 0) + (value.memory_capacity != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.memory_capacity) : 0) + (value.display_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.display_num) : 0) + value.unknownFields().size();
        }

        public void encodeCell(ProtoWriter writer, DeviceInfoCell value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15976, new Class[]{ProtoWriter.class, DeviceInfoCell.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15976, new Class[]{ProtoWriter.class, DeviceInfoCell.class}, Void.TYPE);
                return;
            }
            // key is written unconditionally, so a cell reaching this point needs a non-null key.
            DeviceInfoKey.ADAPTER.encodeWithTag(writer, 1, value.key);
            // Values go out in tag order; decodeCell accepts tags in any order, so this order only
            // fixes the byte layout.
            if (value.net_type != null) {
                NetType.ADAPTER.encodeWithTag(writer, 2, value.net_type);
            }
            if (value.ip != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip);
            }
            if (value.timestamp_as_sec != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.timestamp_as_sec);
            }
            if (value.cpu_cores != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.cpu_cores);
            }
            if (value.memory_capacity != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.memory_capacity);
            }
            if (value.display_num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.display_num);
            }
            // Appends the preserved bytes verbatim after the known fields, so tags this class does
            // not model are sent back out unchanged.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Seeds a Builder, then reads tag and value pairs until the reader reports the end,
         * passing each known value to its setter.
         */
        public DeviceInfoCell decodeCell(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15977, new Class[]{ProtoReader.class}, DeviceInfoCell.class)) {
                return (DeviceInfoCell) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15977, new Class[]{ProtoReader.class}, DeviceInfoCell.class);
            }
            Builder builder = new Builder();
            // Each oneof setter clears the others, and the last call passes null, so all six
            // start null. A message carrying none of tags 2–7 decodes with all six null. key
            // starts as NET_TYPE, so a message without tag 1 still builds instead of throwing.
            builder.setKey(DeviceInfoKey.NET_TYPE);
            builder.setNetType(NetType.Wire);
            builder.setIp("");
            builder.setTimestampAsSec(0);
            builder.setCpuCores(0);
            builder.setMemoryCapacity(0);
            builder.setDisplayNum(null);
            // The token from beginMessage must go back to endMessage after the loop so the reader
            // can close this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message, and the cell is built only then, after every
                // tag has been applied.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildDeviceInfoCell();
                }
                // When tags of the exclusive group repeat or mix, the last one read wins: bytes
                // with tag 5 then tag 7 decode to a cell with only display_num set.
                switch (nextTag) {
                    case 1:
                        try {
                            builder.setKey(DeviceInfoKey.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 2:
                        try {
                            builder.setNetType(NetType.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
                            break;
                        }
                    case 3:
                        builder.setIp(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setTimestampAsSec(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setCpuCores(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.setMemoryCapacity(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.setDisplayNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    // Any tag outside 1–7 is read with its own wire encoding and stored as an
                    // unknown field, so encodeCell writes it back after the known fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Only unknown fields are removed; no field is treated as sensitive, so key and the value
         * field come through unchanged. Copying through newBuilder_2 leaves the input cell
         * untouched.
         */
        public DeviceInfoCell redactCell(DeviceInfoCell value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15978, new Class[]{DeviceInfoCell.class}, DeviceInfoCell.class)) {
                return (DeviceInfoCell) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15978, new Class[]{DeviceInfoCell.class}, DeviceInfoCell.class);
            }
            Builder builder = value.newBuilder_2();
            builder.clearUnknownFields();
            return builder.buildDeviceInfoCell();
        }
    }
}
