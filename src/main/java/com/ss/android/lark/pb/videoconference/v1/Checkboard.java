/*
 * Defines an immutable Wire protobuf message with three required fields (tags 1 to 3) and seven
 * optional ones, one of them a nested Location message made of two optional strings, plus a
 * mutable Builder and a ProtoAdapter for each message type. Values are gathered in a Builder,
 * whose create() enforces the required fields. They are encoded through ADAPTER, where sizeOf and
 * writeTo must agree field for field. Decoding goes through readFrom, which prefills defaults,
 * feeds each tag into a fresh Builder and ends with create(). Unrecognized tags ride along as
 * unknown fields, so they survive a decode and re-encode and are dropped only by redaction. Apart
 * from constructors and setters, each method first calls MossProxy.iS with its own constant and
 * its class's changeQuickRedirect; when that returns true, the method runs or returns MossProxy.aD
 * instead and skips its own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * All ten fields are final and set only in the constructor. equals, hashCode, sizeOf and writeTo
 * use name, room_id and capacity without null checks, so they rely on those three being non-null.
 * Builder.create() and readFrom guarantee this, but the public constructors do not check it.
 */
public final class Checkboard extends com.squareup.wire.Message {

    /**
     * Static, so one value serves every Checkboard and is passed to each MossProxy.iS and
     * MossProxy.aD call in this class; each nested class declares its own separate field with this
     * name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * 名称
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String name;

    /**
     * 房间号
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String room_id;

    /**
     * 容纳人数
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED)
    public final Integer capacity;

    /**
     * 图片地址
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String background_url;

    /**
     * 位置
     */
    @WireField(tag = 5, adapter = "com.ss.android.lark.pb.videoconference.v1.Checkboard$Location#ADAPTER")
    @Nullable
    public final Location location;

    /**
     * 会议ID
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_number;

    /**
     * 头像ID
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String avatar_key;

    /**
     * 是否显示日程信息
     */
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_display_schedule;

    /**
     * Optional like tags 4 to 10: when null it is left out of sizeOf, writeTo and toString, and it
     * is compared with the null-tolerant Internal.equals.
     */
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String full_name;

    /**
     * 租户ID
     */
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String tenant_id;

    /**
     * Pinned explicitly so Java serialization does not derive a version number from the class's
     * shape.
     */
    private static final long serialVersionUID = 0L;

    /**
     * readFrom prefills this, so a payload without tag 3 decodes with capacity 0 instead of
     * failing the required-field check in create().
     */
    public static final Integer DEFAULT_CAPACITY = 0;

    /**
     * Because readFrom prefills this, is_display_schedule is never null after decoding, although a
     * Builder whose setter was never called passes null to the message.
     */
    public static final Boolean DEFAULT_IS_DISPLAY_SCHEDULE = false;

    /**
     * A single adapter instance is handed to the superclass by each constructor and used for
     * nested encoding wherever a Checkboard is a field.
     */
    public static final ProtoAdapter<Checkboard> ADAPTER = new ProtoAdapter_Checkboard();

    /**
     * readFrom writes this and the string defaults below into the Builder before reading any tag,
     * so a string field absent from the input decodes to its default rather than null; location
     * has no default and stays null when tag 5 is missing.
     */
    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_ROOM_ID = "";

    public static final String DEFAULT_BACKGROUND_URL = "";

    public static final String DEFAULT_MEETING_NUMBER = "";

    public static final String DEFAULT_AVATAR_KEY = "";

    public static final String DEFAULT_FULL_NAME = "";

    public static final String DEFAULT_TENANT_ID = "";

    /**
     * Same fresh Builder as toBuilder(), typed as the base Message.Builder; later changes to it
     * never touch this message.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15607, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15607, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Starts with no unknown fields. The caller must pass non-null name, room_id and capacity,
     * because this path skips the Builder's required-field check.
     */
    public Checkboard(String name, String room_id, Integer capacity, String background_url, @Nullable Location location, String meeting_number, String avatar_key, Boolean is_display_schedule, String full_name, String tenant_id) {
        this(name, room_id, capacity, background_url, location, meeting_number, avatar_key, is_display_schedule, full_name, tenant_id, ByteString.EMPTY);
    }

    /**
     * Stores the given references as they are; unknownFields holds the raw bytes of unrecognized
     * tags, which writeTo writes back verbatim.
     */
    public Checkboard(String name, String room_id, Integer capacity, String background_url, @Nullable Location location, String meeting_number, String avatar_key, Boolean is_display_schedule, String full_name, String tenant_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.room_id = room_id;
        this.capacity = capacity;
        this.background_url = background_url;
        this.location = location;
        this.meeting_number = meeting_number;
        this.avatar_key = avatar_key;
        this.is_display_schedule = is_display_schedule;
        this.full_name = full_name;
        this.tenant_id = tenant_id;
    }

    /**
     * Copies every field reference plus the unknown-field bytes, so calling create() on an
     * unchanged result yields a message equal to this one.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15603, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15603, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.name = name;
        builder.roomId = room_id;
        builder.capacity = capacity;
        builder.backgroundUrl = background_url;
        builder.location = location;
        builder.meetingNumber = meeting_number;
        builder.avatarKey = avatar_key;
        builder.isDisplaySchedule = is_display_schedule;
        builder.fullName = full_name;
        builder.tenantId = tenant_id;
        // Without this step, rebuilding from the copy would lose tags this code does not
        // recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The unknown-field bytes must match as well, so two messages with identical known values,
     * decoded from inputs that carried different extra tags, are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15604, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15604, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) return true;
        if (!(other instanceof Checkboard)) return false;
        Checkboard o = (Checkboard) other;
        // Required fields are compared with their own equals, which relies on this instance's
        // values being non-null; optional fields go through Internal.equals, where two nulls count
        // as equal.
        return unknownFields().equals(o.unknownFields())
                && name.equals(o.name)
                && room_id.equals(o.room_id)
                && capacity.equals(o.capacity)
                && Internal.equals(background_url, o.background_url)
                && Internal.equals(location, o.location)
                && Internal.equals(meeting_number, o.meeting_number)
                && Internal.equals(avatar_key, o.avatar_key)
                && Internal.equals(is_display_schedule, o.is_display_schedule)
                && Internal.equals(full_name, o.full_name)
                && Internal.equals(tenant_id, o.tenant_id);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15605, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15605, new Class[0], Integer.TYPE)).intValue();
        }
        // hashCode here is the cache field inherited from Message. 0 means not yet computed, so a
        // message whose combined hash happens to be 0 is recomputed on every call, always to the
        // same value.
        int result = hashCode;
        if (result == 0) {
            // The hash starts from the unknown fields and folds in each field in tag order with
            // multiplier 37, counting a null optional field as 0. From a start h, adding name's
            // hash n gives h*37+n, and each further field repeats that step, with int overflow
            // wrapping around.
            result = unknownFields().hashCode();
            result = result * 37 + name.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + capacity.hashCode();
            result = result * 37 + (background_url != null ? background_url.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (meeting_number != null ? meeting_number.hashCode() : 0);
            result = result * 37 + (avatar_key != null ? avatar_key.hashCode() : 0);
            result = result * 37 + (is_display_schedule != null ? is_display_schedule.hashCode() : 0);
            result = result * 37 + (full_name != null ? full_name.hashCode() : 0);
            result = result * 37 + (tenant_id != null ? tenant_id.hashCode() : 0);
            // Concurrent callers may each compute and store the hash, but because every field is
            // final they all store the same value.
            hashCode = result;
        }
        return result;
    }

    /**
     * Required fields are always printed, optional ones only when non-null, and unknown fields
     * never.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15606, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15606, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", " so that the first two characters can be swapped for the
        // class name in a single step at the end.
        builder.append(", name=").append(name);
        builder.append(", room_id=").append(room_id);
        builder.append(", capacity=").append(capacity);
        if (background_url != null) builder.append(", background_url=").append(background_url);
        if (location != null) builder.append(", location=").append(location);
        if (meeting_number != null) builder.append(", meeting_number=").append(meeting_number);
        if (avatar_key != null) builder.append(", avatar_key=").append(avatar_key);
        if (is_display_schedule != null) builder.append(", is_display_schedule=").append(is_display_schedule);
        if (full_name != null) builder.append(", full_name=").append(full_name);
        if (tenant_id != null) builder.append(", tenant_id=").append(tenant_id);
        // Example: name A, room_id R, capacity 5 and no optional fields build ", name=A,
        // room_id=R, capacity=5", and replacing the first two characters gives "Checkboard{name=A,
        // room_id=R, capacity=5}".
        return builder.replace(0, 2, "Checkboard{").append('}').toString();
    }

    /**
     * Has no required fields, so any combination of values builds, including both null. Checkboard
     * embeds it under tag 5, and Location.ADAPTER encodes it there as a length-delimited field.
     */
    public static final class Location extends com.squareup.wire.Message {

        public static IMoss changeQuickRedirect;
        /**
         * 楼层名称
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String floor_name;

        /**
         * 大楼名称
         */
        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String building_name;

        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();

        /**
         * readFrom prefills both defaults, so a decoded Location never has null names. A Builder
         * whose setters were never called still produces nulls through create().
         */
        public static final String DEFAULT_FLOOR_NAME = "";

        public static final String DEFAULT_BUILDING_NAME = "";

        /**
         * Like Checkboard.newBuilder, this defers to toBuilder() and returns an independent copy.
         */
        @Override
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15614, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15614, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        /**
         * Either argument may be null; no unknown fields are attached.
         */
        public Location(String floor_name, String building_name) {
            this(floor_name, building_name, ByteString.EMPTY);
        }

        public Location(String floor_name, String building_name, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.floor_name = floor_name;
            this.building_name = building_name;
        }

        /**
         * Copies both names and the unknown-field bytes; redactCopy builds on this copy and then
         * clears only the unknown fields.
         */
        public Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15610, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15610, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.floorName = floor_name;
            builder.buildingName = building_name;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15611, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15611, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (other == this) return true;
            if (!(other instanceof Location)) return false;
            Location o = (Location) other;
            // Both fields are optional, so every comparison is null-tolerant; the unknown-field
            // bytes must match too.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(floor_name, o.floor_name)
                    && Internal.equals(building_name, o.building_name);
        }

        @Override
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15612, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15612, new Class[0], Integer.TYPE)).intValue();
            }
            // The same lazy cache as Checkboard.hashCode: the hash is computed while the inherited
            // field is 0 and stored afterwards.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (floor_name != null ? floor_name.hashCode() : 0);
                result = result * 37 + (building_name != null ? building_name.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15613, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15613, new Class[0], String.class);
            }
            StringBuilder builder = new StringBuilder();
            if (floor_name != null) builder.append(", floor_name=").append(floor_name);
            if (building_name != null) builder.append(", building_name=").append(building_name);
            // With both names null the buffer is empty, and StringBuilder.replace clamps its end
            // index to the length, so the result is "Location{}" instead of an index error. With
            // only building_name B it gives "Location{building_name=B}".
            return builder.replace(0, 2, "Location{").append('}').toString();
        }

        /**
         * A mutable holder of both names. Setters accept null, return this for chaining and let a
         * later call overwrite an earlier one.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder {

            public static IMoss changeQuickRedirect;
            public String floorName;

            public String buildingName;

            public Builder() {
            }

            public Builder setFloorName(String floorName) {
                this.floorName = floorName;
                return this;
            }

            public Builder setBuildingName(String buildingName) {
                this.buildingName = buildingName;
                return this;
            }

            /**
             * Never fails on missing values, because Location has no required fields; any unknown
             * fields collected through addUnknownField are frozen into bytes here.
             */
            public Location create() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15615, new Class[0], Location.class)) {
                    return (Location) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15615, new Class[0], Location.class);
                }
                return new Location(floorName, buildingName, super.buildUnknownFields());
            }

            /**
             * The base-typed entry point reached through Message.Builder; it hands off to
             * create().
             */
            @Override
            public Message build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15616, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15616, new Class[0], Message.class);
                }
                return create();
            }
        }

        /**
         * Raw-typed adapter: each Object-taking override casts to Location and hands off to the
         * typed sizeOf, writeTo, readFrom or redactCopy, so passing any other type fails with a
         * ClassCastException.
         */
        public static final class ProtoAdapter_Location extends ProtoAdapter {

            public static IMoss changeQuickRedirect;
            ProtoAdapter_Location() {
                // LENGTH_DELIMITED because a nested message goes on the wire as a length prefix
                // followed by its bytes.
                super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, Location.class);
            }

            @Override
            public int encodedSize(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15623, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15623, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return sizeOf((Location) value);
            }

            @Override
            public void encode(ProtoWriter writer, Object value) throws IOException {
                // In this void method the aD call takes the place of the body through the else
                // branch; writeTo below returns right after its own aD call.
                if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15622, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15622, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                } else {
                    writeTo(writer, (Location) value);
                }
            }

            @Override
            public Object decode(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15621, new Class[]{ProtoReader.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15621, new Class[]{ProtoReader.class}, Object.class);
                }
                return readFrom(reader);
            }

            @Override
            public Object redact(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15624, new Class[]{Object.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15624, new Class[]{Object.class}, Object.class);
                }
                return redactCopy((Location) value);
            }

            /**
             * Must count exactly the bytes writeTo emits, because the enclosing message's length
             * prefix for tag 5 comes from this value. Example: floor_name "ab" costs 1 key byte, 1
             * length byte and 2 data bytes, 4 in all; a null name costs 0.
             */
            public int sizeOf(Location value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15617, new Class[]{Location.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15617, new Class[]{Location.class}, Integer.TYPE)).intValue();
                }
                return (value.floor_name == null ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(1, value.floor_name))
                        + (value.building_name == null ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(2, value.building_name))
                        + value.unknownFields().size();
            }

            /**
             * Writes the present fields in tag order, then appends the unknown-field bytes last
             * and verbatim, matching what sizeOf counted.
             */
            public void writeTo(ProtoWriter writer, Location value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15618, new Class[]{ProtoWriter.class, Location.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15618, new Class[]{ProtoWriter.class, Location.class}, Void.TYPE);
                    return;
                }
                if (value.floor_name != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.floor_name);
                }
                if (value.building_name != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.building_name);
                }
                writer.writeBytes(value.unknownFields());
            }

            /**
             * beginMessage and endMessage bracket the loop, so nextTag returns -1 at the end of
             * this nested message instead of reading on into the parent's bytes.
             */
            public Location readFrom(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15619, new Class[]{ProtoReader.class}, Location.class)) {
                    return (Location) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15619, new Class[]{ProtoReader.class}, Location.class);
                }
                // Prefilling means that a tag absent from the input leaves its default in place.
                Builder builder = new Builder();
                builder.setFloorName(DEFAULT_FLOOR_NAME);
                builder.setBuildingName(DEFAULT_BUILDING_NAME);
                long token = reader.beginMessage();
                // A tag seen twice overwrites the earlier value, so the last occurrence wins.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.setFloorName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setBuildingName(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is read with the raw adapter for its wire
                            // encoding and kept, so re-encoding reproduces it.
                            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
                reader.endMessage(token);
                return builder.create();
            }

            /**
             * No Location field is marked for redaction, so both names are kept and only the
             * unknown fields are dropped.
             */
            public Location redactCopy(Location value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15620, new Class[]{Location.class}, Location.class)) {
                    return (Location) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15620, new Class[]{Location.class}, Location.class);
                }
                Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.create();
            }
        }
    }

    /**
     * Fields are public and setters do no validation; the required-field check happens only in
     * create().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {

        public static IMoss changeQuickRedirect;
        public String name;

        public String roomId;

        public Integer capacity;

        public String backgroundUrl;

        public Location location;

        public String meetingNumber;

        public String avatarKey;

        public Boolean isDisplaySchedule;

        public String fullName;

        public String tenantId;

        public Builder() {
        }

        /**
         * Each setter stores the given reference, null included, and returns this for chaining; a
         * second call replaces the first value.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setCapacity(Integer capacity) {
            this.capacity = capacity;
            return this;
        }

        public Builder setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder setMeetingNumber(String meetingNumber) {
            this.meetingNumber = meetingNumber;
            return this;
        }

        public Builder setAvatarKey(String avatarKey) {
            this.avatarKey = avatarKey;
            return this;
        }

        public Builder setIsDisplaySchedule(Boolean isDisplaySchedule) {
            this.isDisplaySchedule = isDisplaySchedule;
            return this;
        }

        public Builder setFullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        public Builder setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        /**
         * Fails when name, roomId or capacity is null; every other field may stay null and is then
         * left out of encoding.
         */
        public Checkboard create() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15608, new Class[0], Checkboard.class)) {
                return (Checkboard) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15608, new Class[0], Checkboard.class);
            }
            if (name == null
                    || roomId == null
                    || capacity == null
                    ) {
                // Internal.missingRequiredFields receives value-and-name pairs and builds the
                // exception from the names whose values are null; with only capacity unset,
                // capacity is the one reported.
                throw Internal.missingRequiredFields(name, "name", roomId, "room_id", capacity, "capacity");
            }
            // Unknown fields gathered through addUnknownField or addUnknownFields are frozen into
            // bytes here.
            return new Checkboard(name, roomId, capacity, backgroundUrl, location, meetingNumber, avatarKey, isDisplaySchedule, fullName, tenantId, super.buildUnknownFields());
        }

        /**
         * The base-typed entry point reached through Message.Builder; it shares create()'s
         * required-field check.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15609, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15609, new Class[0], Message.class);
            }
            return create();
        }
    }

    /**
     * Raw-typed like ProtoAdapter_Location: each Object-taking override casts to Checkboard before
     * handing off, so any other argument type throws a ClassCastException.
     */
    public static final class ProtoAdapter_Checkboard extends ProtoAdapter {

        public static IMoss changeQuickRedirect;
        ProtoAdapter_Checkboard() {
            // The whole message is length-delimited, which is how it nests inside any enclosing
            // message.
            super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, Checkboard.class);
        }

        /**
         * Wire calls this when it needs the encoded length, for example to write a length prefix;
         * after a cast it hands off to sizeOf.
         */
        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15631, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15631, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((Checkboard) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15630, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15630, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                writeTo(writer, (Checkboard) value);
            }
        }

        /**
         * Returns a fully built Checkboard from readFrom; IOExceptions from the reader propagate
         * unchanged.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15629, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15629, new Class[]{ProtoReader.class}, Object.class);
            }
            return readFrom(reader);
        }

        /**
         * Returns a new message from redactCopy and leaves value itself untouched.
         */
        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15632, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15632, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((Checkboard) value);
        }

        public int sizeOf(Checkboard value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15625, new Class[]{Checkboard.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15625, new Class[]{Checkboard.class}, Integer.TYPE)).intValue();
            }
            // The three required fields are counted without any null check, while each optional
            // one adds nothing when null, and the total must match writeTo byte for byte. Example:
            // name "A", room_id "R", capacity 5 and no optional fields give 3 + 3 + 2 = 8 bytes
            // plus the unknown fields. A negative capacity costs 11 bytes for tag 3, because INT32
            // writes negatives as ten-byte varints.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.capacity)
                    + (value.background_url == null ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(4, value.background_url))
                    + (value.location == null ? 0 : Location.ADAPTER.encodedSizeWithTag(5, value.location))
                    + (value.meeting_number == null ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(6, value.meeting_number))
                    + (value.avatar_key == null ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(7, value.avatar_key))
                    + (value.is_display_schedule == null ? 0 : ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_display_schedule))
                    + (value.full_name == null ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(9, value.full_name))
                    + (value.tenant_id == null ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(10, value.tenant_id))
                    + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 10 in ascending order, always the first three and the rest only when
         * non-null, then the unknown-field bytes.
         */
        public void writeTo(ProtoWriter writer, Checkboard value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15626, new Class[]{ProtoWriter.class, Checkboard.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15626, new Class[]{ProtoWriter.class, Checkboard.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.capacity);
            if (value.background_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.background_url);
            }
            if (value.location != null) {
                // The nested Location goes through its own adapter, which writes a length prefix
                // taken from its sizeOf before the Location's contents.
                Location.ADAPTER.encodeWithTag(writer, 5, value.location);
            }
            if (value.meeting_number != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.meeting_number);
            }
            if (value.avatar_key != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.avatar_key);
            }
            if (value.is_display_schedule != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_display_schedule);
            }
            if (value.full_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.full_name);
            }
            if (value.tenant_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.tenant_id);
            }
            // Unknown fields go last and verbatim, so tags this code does not recognize survive a
            // decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Decodes one Checkboard. Every field except location is prefilled, so the final create()
         * cannot fail on required fields, and a payload with no tags at all yields the default
         * name and room_id with capacity 0.
         */
        public Checkboard readFrom(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15627, new Class[]{ProtoReader.class}, Checkboard.class)) {
                return (Checkboard) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15627, new Class[]{ProtoReader.class}, Checkboard.class);
            }
            Builder builder = new Builder();
            builder.setName(DEFAULT_NAME);
            builder.setRoomId(DEFAULT_ROOM_ID);
            builder.setCapacity(DEFAULT_CAPACITY);
            builder.setBackgroundUrl(DEFAULT_BACKGROUND_URL);
            builder.setMeetingNumber(DEFAULT_MEETING_NUMBER);
            builder.setAvatarKey(DEFAULT_AVATAR_KEY);
            builder.setIsDisplaySchedule(DEFAULT_IS_DISPLAY_SCHEDULE);
            builder.setFullName(DEFAULT_FULL_NAME);
            builder.setTenantId(DEFAULT_TENANT_ID);
            // The token must be handed to endMessage so the reader can confirm it stopped exactly
            // at this message's boundary.
            long token = reader.beginMessage();
            // Tags may arrive in any order; a repeated tag overwrites the earlier value, so the
            // last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCapacity(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.setBackgroundUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // A repeated tag 5 replaces the earlier Location outright rather than
                        // merging into it.
                        builder.setLocation(Location.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setMeetingNumber(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setAvatarKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setIsDisplaySchedule(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.setFullName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setTenantId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded raw according to their wire encoding and
                        // stored, so writeTo can emit them again.
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.create();
        }

        /**
         * None of the declared fields is marked for redaction, so every value is kept; the copy
         * loses unknown fields at both levels.
         */
        public Checkboard redactCopy(Checkboard value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15628, new Class[]{Checkboard.class}, Checkboard.class)) {
                return (Checkboard) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15628, new Class[]{Checkboard.class}, Checkboard.class);
            }
            Builder builder = value.toBuilder();
            // The nested Location is replaced by its own redacted copy so that its unknown fields
            // are cleared as well; a null location is left alone.
            if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
            // Clearing acts on the copied Builder, so the original message keeps its unknown
            // fields.
            builder.clearUnknownFields();
            return builder.create();
        }
    }
}
