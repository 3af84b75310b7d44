/*
 * Defines the Wire protocol-buffer message for a room, with a nested Location message and a
 * MeetingStatus enum, plus the builders and adapters that create, encode and decode them.
 * Instances are immutable and come from Builder.buildRoom, from the constructors, or from
 * ProtoAdapter_Room.decodeRoom, which reads tags from a ProtoReader into a Builder and then
 * builds. Encoding goes through ProtoAdapter_Room, whose computeEncodedSize and encodeRoom walk
 * the same fields in tag order and must stay in step. The encode, decode, build, equality, hashing
 * and string methods first ask MossProxy.iS whether to hand the call to changeQuickRedirect, and
 * if so they return MossProxy.aD's result instead of running their own body.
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
import java.util.List;

import okio.ByteString;

public final class Room extends Message {
    /**
     * Passed to super in the full constructor, so the Message base type sizes and writes a Room
     * through ProtoAdapter_Room.
     */
    public static final ProtoAdapter<Room> ADAPTER = new ProtoAdapter_Room();
    /**
     * Default values for the scalar fields. decodeRoom presets the same values as literals rather
     * than reading these constants, so a change here must be made there too, or decoded defaults
     * and these constants will differ.
     */
    public static final String DEFAULT_AVATAR_KEY = "";
    public static final String DEFAULT_AVATAR_URL_TPL = "";
    public static final String DEFAULT_BACKGROUND_URL = "";
    public static final Integer DEFAULT_CAPACITY = 0;
    public static final String DEFAULT_FULL_NAME = "";
    public static final Boolean DEFAULT_IS_DISPLAY_SCHEDULE = false;
    public static final String DEFAULT_MEETING_NUMBER = "";
    public static final MeetingStatus DEFAULT_MEETING_STATUS = MeetingStatus.UNKNOWN;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_ROOM_ID = "";
    public static final String DEFAULT_TENANT_ID = "";
    /**
     * Passed to every MossProxy.iS and aD call in Room's own methods. The nested types and
     * builders each have a separate field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * An explicit value keeps the serialized class version fixed no matter how the class body is
     * edited.
     */
    private static final long serialVersionUID = 0;
    /**
     * Optional fields have no label. The tag numbers in these annotations are the ones
     * ProtoAdapter_Room writes and reads, so changing a tag here also means changing
     * computeEncodedSize, encodeRoom and decodeRoom.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean is_display_schedule;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String meeting_number;
    /**
     * The adapter string names MeetingStatus's static ADAPTER field. A null status means the field
     * is absent, and encoding skips it.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Room$MeetingStatus#ADAPTER", tag = 9)
    public final MeetingStatus meeting_status;

    /**
     * Meets Message's builder contract by delegating to toBuilder, so the caller gets a fresh
     * mutable copy of this message's fields.
     */
    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When MossProxy.iS reports a redirect for this call, the value from MossProxy.aD is
        // returned in place of the body. The same guard opens the other methods that have it
        // below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20844, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20844, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Required fields are name, room_id and capacity. buildRoom refuses to build without them, and
     * equals and hashCode call methods on them directly because they rely on that guarantee.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String room_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String background_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String tenant_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer capacity;
    /**
     * Repeated field. Each element is written as its own tag-4 entry, and an empty list writes
     * nothing.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 4)
    public final List<String> controller_id_list;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String avatar_key;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 14)
    public final String avatar_url_tpl;

    /**
     * Nested message fields stay null when absent. redactRoom passes them through their own
     * adapters' redact before rebuilding.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Room$Location#ADAPTER", tag = 6)
    @Nullable
    public final Location location;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewImage#ADAPTER", tag = 13)
    @Nullable
    public final ByteviewImage avatar_image;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String full_name;

    /**
     * Status constants, each with the wire integer given in parentheses. getValue returns that
     * integer and fromValue maps it back.
     */
    public enum MeetingStatus implements WireEnum {
        UNKNOWN(0),
        IDLE(1),
        BUSY(2),
        INMEETING(3),
        INVITING(4);
        
        /**
         * Built by Wire from the enum class. The Room$MeetingStatus#ADAPTER string in the field
         * annotation refers to this field.
         */
        public static final ProtoAdapter<MeetingStatus> ADAPTER = ProtoAdapter.newEnumAdapter(MeetingStatus.class);
        public static IMoss changeQuickRedirect;
        private final int value;

        private MeetingStatus(int i) {
            this.value = i;
        }

        /**
         * Maps a wire integer back to its constant by checking 0 through 4 in turn. Any other
         * value, such as 5 or -1, returns null, so callers must handle a status they don't
         * recognise.
         */
        public static MeetingStatus fromValue(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return IDLE;
            }
            if (i == 2) {
                return BUSY;
            }
            if (i == 3) {
                return INMEETING;
            }
            // Only 4 is left to check here, so every other integer falls out as null.
            if (i != 4) {
                return null;
            }
            return INVITING;
        }

        /**
         * Returns the number fixed by the constructor. This is the integer the enum adapter puts
         * on the wire.
         */
        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Convenience constructor for a message with no retained unknown fields. It forwards to the
     * full constructor with ByteString.EMPTY.
     */
    public Room(String name, String room_id, Integer capacity, List<String> controller_id_list, String background_url, @Nullable Location location, String meeting_number, String avatar_key, MeetingStatus meeting_status, Boolean is_display_schedule, String full_name, String tenant_id, @Nullable ByteviewImage avatar_image, String avatar_url_tpl) {
        this(name, room_id, capacity, controller_id_list, background_url, location, meeting_number, avatar_key, meeting_status, is_display_schedule, full_name, tenant_id, avatar_image, avatar_url_tpl, ByteString.EMPTY);
    }

    /**
     * Doesn't check required fields itself; only buildRoom does. Callers must pass a non-null
     * name, room_id and capacity, because equals and hashCode dereference them.
     */
    public Room(String name, String room_id, Integer capacity, List<String> controller_id_list, String background_url, @Nullable Location location, String meeting_number, String avatar_key, MeetingStatus meeting_status, Boolean is_display_schedule, String full_name, String tenant_id, @Nullable ByteviewImage avatar_image, String avatar_url_tpl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.room_id = room_id;
        this.capacity = capacity;
        // Stores an immutable copy, so later edits to the caller's or a builder's list don't
        // change this message.
        this.controller_id_list = Internal.immutableCopyOf("controller_id_list", controller_id_list);
        this.background_url = background_url;
        this.location = location;
        this.meeting_number = meeting_number;
        this.avatar_key = avatar_key;
        this.meeting_status = meeting_status;
        this.is_display_schedule = is_display_schedule;
        this.full_name = full_name;
        this.tenant_id = tenant_id;
        this.avatar_image = avatar_image;
        this.avatar_url_tpl = avatar_url_tpl;
    }

    /**
     * Copies every field into a new Builder, including the retained unknown fields. A message can
     * therefore be edited and rebuilt without losing fields this class doesn't define.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20840, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20840, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.name = this.name;
        builder.roomId = this.room_id;
        builder.capacity = this.capacity;
        // Internal.copyOf gives the builder a mutable list separate from this message's immutable
        // one. Appending to builder.controllerIdList leaves this message untouched.
        builder.controllerIdList = Internal.copyOf("controller_id_list", this.controller_id_list);
        builder.backgroundUrl = this.background_url;
        builder.location = this.location;
        builder.meetingNumber = this.meeting_number;
        builder.avatarKey = this.avatar_key;
        builder.meetingStatus = this.meeting_status;
        builder.isDisplaySchedule = this.is_display_schedule;
        builder.fullName = this.full_name;
        builder.tenantId = this.tenant_id;
        builder.avatarImage = this.avatar_image;
        builder.avatarUrlTpl = this.avatar_url_tpl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then every declared field. Required fields and the list use
     * equals directly because they are expected to be non-null. Optional fields go through
     * Internal.equals, which treats two nulls as equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20841, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20841, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof Room)) {
                return false;
            }
            Room room = (Room) obj;
            // Any single mismatch returns false. Two rooms with identical declared fields but
            // different retained unknown bytes are not equal.
            if (!unknownFields().equals(room.unknownFields()) || !this.name.equals(room.name) || !this.room_id.equals(room.room_id) || !this.capacity.equals(room.capacity) || !this.controller_id_list.equals(room.controller_id_list) || !Internal.equals(this.background_url, room.background_url) || !Internal.equals(this.location, room.location) || !Internal.equals(this.meeting_number, room.meeting_number) || !Internal.equals(this.avatar_key, room.avatar_key) || !Internal.equals(this.meeting_status, room.meeting_status) || !Internal.equals(this.is_display_schedule, room.is_display_schedule) || !Internal.equals(this.full_name, room.full_name) || !Internal.equals(this.tenant_id, room.tenant_id) || !Internal.equals(this.avatar_image, room.avatar_image) || !Internal.equals(this.avatar_url_tpl, room.avatar_url_tpl)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Combines the unknown fields and every declared field with the multiply-by-37 scheme. The
     * result is cached in the inherited hashCode field, so later calls skip the computation.
     */
    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20842, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20842, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        // Zero means not yet computed. A room whose hash really is 0 is recomputed on every call,
        // and each call still gives the same answer.
        if (i != 0) {
            return i;
        }
        // The chain is split into partial and result only for length; partial covers unknown
        // fields through location. A null optional field adds 0, so for a room with all optional
        // fields null, each later step is just the previous value times 37.
        int partial = (((((((((((unknownFields().hashCode() * 37) + this.name.hashCode()) * 37) + this.room_id.hashCode()) * 37) + this.capacity.hashCode()) * 37) + this.controller_id_list.hashCode()) * 37) + (this.background_url != null ? this.background_url.hashCode() : 0)) * 37) + (this.location != null ? this.location.hashCode() : 0);
        int result = (((((((((((((((partial * 37) + (this.meeting_number != null ? this.meeting_number.hashCode() : 0)) * 37) + (this.avatar_key != null ? this.avatar_key.hashCode() : 0)) * 37) + (this.meeting_status != null ? this.meeting_status.hashCode() : 0)) * 37) + (this.is_display_schedule != null ? this.is_display_schedule.hashCode() : 0)) * 37) + (this.full_name != null ? this.full_name.hashCode() : 0)) * 37) + (this.tenant_id != null ? this.tenant_id.hashCode() : 0)) * 37) + (this.avatar_image != null ? this.avatar_image.hashCode() : 0)) * 37) + (this.avatar_url_tpl != null ? this.avatar_url_tpl.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * Builds a comma-prefixed run of name=value pairs. It always includes the three required
     * fields, and includes optional fields only when non-null and the list only when non-empty. It
     * then swaps the leading ", " for "Room{" and closes with "}".
     */
    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20843, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20843, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", room_id=");
        sb.append(this.room_id);
        sb.append(", capacity=");
        sb.append(this.capacity);
        if (!this.controller_id_list.isEmpty()) {
            sb.append(", controller_id_list=");
            sb.append(this.controller_id_list);
        }
        if (this.background_url != null) {
            sb.append(", background_url=");
            sb.append(this.background_url);
        }
        if (this.location != null) {
            sb.append(", location=");
            sb.append(this.location);
        }
        if (this.meeting_number != null) {
            sb.append(", meeting_number=");
            sb.append(this.meeting_number);
        }
        if (this.avatar_key != null) {
            sb.append(", avatar_key=");
            sb.append(this.avatar_key);
        }
        if (this.meeting_status != null) {
            sb.append(", meeting_status=");
            sb.append(this.meeting_status);
        }
        if (this.is_display_schedule != null) {
            sb.append(", is_display_schedule=");
            sb.append(this.is_display_schedule);
        }
        if (this.full_name != null) {
            sb.append(", full_name=");
            sb.append(this.full_name);
        }
        if (this.tenant_id != null) {
            sb.append(", tenant_id=");
            sb.append(this.tenant_id);
        }
        if (this.avatar_image != null) {
            sb.append(", avatar_image=");
            sb.append(this.avatar_image);
        }
        if (this.avatar_url_tpl != null) {
            sb.append(", avatar_url_tpl=");
            sb.append(this.avatar_url_tpl);
        }
        // For name "A", room_id "r1", capacity 4 and nothing else, sb holds ", name=A, room_id=r1,
        // capacity=4" and the result is "Room{name=A, room_id=r1, capacity=4}". Name is always
        // appended first, so the two replaced characters are always ", ".
        StringBuilder replace = sb.replace(0, 2, "Room{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Writes, sizes, reads and redacts Room values. The overridden encodedSize, encode, decode and
     * redact take Object, cast it to Room and delegate to the typed methods.
     */
    public static final class ProtoAdapter_Room extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * LENGTH_DELIMITED because a Room embedded in another message is written as a
         * length-prefixed block of bytes.
         */
        ProtoAdapter_Room() {
            super(FieldEncoding.LENGTH_DELIMITED, Room.class);
        }

        /**
         * Must return exactly the number of bytes encodeRoom writes, since an enclosing message's
         * length prefix is taken from it. It adds each field's tagged size, skipping null optional
         * fields just as encodeRoom does, then adds the retained unknown bytes.
         */
        public int computeEncodedSize(Room room) {
            if (MossProxy.iS(new Object[]{room}, this, changeQuickRedirect, false, 20865, new Class[]{Room.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{room}, this, changeQuickRedirect, false, 20865, new Class[]{Room.class}, Integer.TYPE)).intValue();
            }
            int i = 0;
            // Required fields and the list are always counted. The list adds one tagged entry per
            // element and 0 when it is empty; the last optional field is handled separately
            // through i.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, room.name) + ProtoAdapter.STRING.encodedSizeWithTag(2, room.room_id) + ProtoAdapter.INT32.encodedSizeWithTag(3, room.capacity) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, room.controller_id_list) + (room.background_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, room.background_url) : 0) + (room.location != null ? Location.ADAPTER.encodedSizeWithTag(6, room.location) : 0) + (room.meeting_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, room.meeting_number) : 0) + (room.avatar_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, room.avatar_key) : 0) + (room.meeting_status != null ? MeetingStatus.ADAPTER.encodedSizeWithTag(9, room.meeting_status) : 0) + (room.is_display_schedule != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, room.is_display_schedule) : 0) + (room.full_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, room.full_name) : 0) + (room.tenant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, room.tenant_id) : 0) + (room.avatar_image != null ? ByteviewImage.ADAPTER.encodedSizeWithTag(13, room.avatar_image) : 0);
            if (room.avatar_url_tpl != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(14, room.avatar_url_tpl);
            }
            // encodeRoom writes unknown fields verbatim, so their raw byte length is added
            // unchanged.
            return encodedSizeWithTag + i + room.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order, 1 through 14, then the raw unknown-field
         * bytes. Null optional fields are left out entirely rather than written as defaults.
         */
        public void encodeRoom(ProtoWriter protoWriter, Room room) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, room}, this, changeQuickRedirect, false, 20866, new Class[]{ProtoWriter.class, Room.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, room}, this, changeQuickRedirect, false, 20866, new Class[]{ProtoWriter.class, Room.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, room.name);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, room.room_id);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, room.capacity);
            // Each list element becomes a separate tag-4 string, in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 4, room.controller_id_list);
            if (room.background_url != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, room.background_url);
            }
            if (room.location != null) {
                Location.ADAPTER.encodeWithTag(protoWriter, 6, room.location);
            }
            if (room.meeting_number != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, room.meeting_number);
            }
            if (room.avatar_key != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, room.avatar_key);
            }
            if (room.meeting_status != null) {
                MeetingStatus.ADAPTER.encodeWithTag(protoWriter, 9, room.meeting_status);
            }
            if (room.is_display_schedule != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 10, room.is_display_schedule);
            }
            if (room.full_name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 11, room.full_name);
            }
            if (room.tenant_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 12, room.tenant_id);
            }
            if (room.avatar_image != null) {
                ByteviewImage.ADAPTER.encodeWithTag(protoWriter, 13, room.avatar_image);
            }
            if (room.avatar_url_tpl != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 14, room.avatar_url_tpl);
            }
            // Re-emits fields that were read but not recognised, so a decode-then-encode round
            // trip keeps them.
            protoWriter.writeBytes(room.unknownFields());
        }

        /**
         * Reads tags until the reader reports the end of this message and routes each tag to the
         * matching builder setter. Fields may arrive in any order, and a repeated non-list tag
         * simply overwrites the earlier value.
         */
        public Room decodeRoom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 20867, new Class[]{ProtoReader.class}, Room.class)) {
                return (Room) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 20867, new Class[]{ProtoReader.class}, Room.class);
            }
            Builder builder = new Builder();
            // Presets defaults so absent fields come out as empty strings, 0, UNKNOWN or false
            // instead of null. As a result buildRoom's required-field check can't fail here: a
            // message carrying only tag 2 decodes with name "" and capacity 0. location and
            // avatarImage get no preset and stay null when absent.
            builder.setName("");
            builder.setRoomId("");
            builder.setCapacity(0);
            builder.setBackgroundUrl("");
            builder.setMeetingNumber("");
            builder.setAvatarKey("");
            builder.setMeetingStatus(MeetingStatus.UNKNOWN);
            builder.setIsDisplaySchedule(false);
            builder.setFullName("");
            builder.setTenantId("");
            builder.setAvatarUrlTpl("");
            // beginMessage returns a token that endMessage must receive once nextTag returns -1.
            // Together they limit reading to this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRoom();
                }
                switch (tag) {
                    case 1:
                        builder.setName(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.setCapacity(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 4:
                        // Tag 4 is repeated, so each occurrence is appended to the builder's list
                        // rather than replacing it. Three tag-4 entries give a three-element list
                        // in arrival order.
                        builder.controllerIdList.add(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 5:
                        builder.setBackgroundUrl(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 6:
                        builder.setLocation(Location.ADAPTER.decode(protoReader));
                        break;
                    case 7:
                        builder.setMeetingNumber(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 8:
                        builder.setAvatarKey(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 9:
                        // A status integer with no constant, such as 7, throws
                        // EnumConstantNotFoundException. The catch keeps the raw value as an
                        // unknown varint field under tag 9 so it survives re-encoding, while
                        // meetingStatus keeps its preset UNKNOWN.
                        try {
                            builder.setMeetingStatus(MeetingStatus.ADAPTER.decode(protoReader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 10:
                        builder.setIsDisplaySchedule(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 11:
                        builder.setFullName(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 12:
                        builder.setTenantId(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 13:
                        builder.setAvatarImage(ByteviewImage.ADAPTER.decode(protoReader));
                        break;
                    case 14:
                        builder.setAvatarUrlTpl(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        // Tags this switch doesn't handle are kept as unknown fields with their
                        // wire encoding rather than dropped, so they survive a decode-encode round
                        // trip.
                        FieldEncoding encoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        /**
         * Returns a copy in which the nested Location and ByteviewImage values have gone through
         * their own adapters' redact and all unknown fields are removed. Room's own scalar and
         * list fields are carried over unchanged.
         */
        public Room redactRoom(Room room) {
            if (MossProxy.iS(new Object[]{room}, this, changeQuickRedirect, false, 20868, new Class[]{Room.class}, Room.class)) {
                return (Room) MossProxy.aD(new Object[]{room}, this, changeQuickRedirect, false, 20868, new Class[]{Room.class}, Room.class);
            }
            Builder builder = room.toBuilder();
            if (builder.location != null) {
                builder.location = Location.ADAPTER.redact(builder.location);
            }
            if (builder.avatarImage != null) {
                builder.avatarImage = ByteviewImage.ADAPTER.redact(builder.avatarImage);
            }
            // After this, the redacted copy no longer carries the unrecognised fields the original
            // retained.
            builder.clearUnknownFields();
            return builder.buildRoom();
        }

        /**
         * These Object-typed overrides are what the ProtoAdapter base type exposes. Each casts to
         * Room, so an argument of any other type throws ClassCastException.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object room) {
            if (MossProxy.iS(new Object[]{room}, this, changeQuickRedirect, false, 20871, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{room}, this, changeQuickRedirect, false, 20871, new Class[]{Object.class}, Integer.TYPE)).intValue();
            } else {
                return computeEncodedSize((Room) room);
            }
        }

        /**
         * Public redact entry point; after the cast it delegates to redactRoom.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object room) {
            if (MossProxy.iS(new Object[]{room}, this, changeQuickRedirect, false, 20872, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{room}, this, changeQuickRedirect, false, 20872, new Class[]{Object.class}, Object.class);
            }
            return redactRoom((Room) room);
        }

        /**
         * Public write entry point; after the cast it delegates to encodeRoom.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object room) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, room}, this, changeQuickRedirect, false, 20870, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, room}, this, changeQuickRedirect, false, 20870, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRoom(protoWriter, (Room) room);
        }

        /**
         * Public read entry point; it returns the Room built by decodeRoom.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 20869, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 20869, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRoom(protoReader);
        }
    }

    /**
     * Nested message with two optional string fields, tags 1 and 2. It is built like Room, with
     * immutable fields, its own adapter and its own Builder, but it has no required fields.
     */
    public static final class Location extends Message {
        public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();
        /**
         * Defaults for both fields. decodeLocation presets the same empty strings as literals.
         */
        public static final String DEFAULT_BUILDING_NAME = "";
        public static final String DEFAULT_FLOOR_NAME = "";
        /**
         * Location's own redirect field, separate from Room's, read by the MossProxy checks in
         * Location's methods.
         */
        public static IMoss changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String building_name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String floor_name;

        /**
         * Delegates to toBuilder, giving the caller a mutable copy.
         */
        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20852, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20852, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        /**
         * Takes the floor first and the building second, matching tags 1 and 2, and attaches no
         * unknown fields.
         */
        public Location(String floorName, String buildingName) {
            this(floorName, buildingName, ByteString.EMPTY);
        }

        /**
         * Neither field is checked, since both are optional and either may be null.
         */
        public Location(String floorName, String buildingName, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.floor_name = floorName;
            this.building_name = buildingName;
        }

        /**
         * Copies both fields and the retained unknown fields into a new Builder.
         */
        public Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20848, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20848, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.floorName = this.floor_name;
            builder.buildingName = this.building_name;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Uses Internal.equals for both fields, since either may be null. The unknown fields must
         * also match.
         */
        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 20849, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 20849, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof Location)) {
                    return false;
                }
                Location location = (Location) obj;
                if (!unknownFields().equals(location.unknownFields()) || !Internal.equals(this.floor_name, location.floor_name) || !Internal.equals(this.building_name, location.building_name)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Uses the same cached multiply-by-37 scheme as Room. With both fields null, the hash is
         * unknownFields().hashCode() * 37 * 37.
         */
        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20850, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20850, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int result = (((unknownFields().hashCode() * 37) + (this.floor_name != null ? this.floor_name.hashCode() : 0)) * 37) + (this.building_name != null ? this.building_name.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        /**
         * Unlike Room's, every field here is optional, so the buffer can end up empty.
         */
        @Override // java.lang.Object
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20851, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20851, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            if (this.floor_name != null) {
                sb.append(", floor_name=");
                sb.append(this.floor_name);
            }
            if (this.building_name != null) {
                sb.append(", building_name=");
                sb.append(this.building_name);
            }
            // StringBuilder.replace clamps the end index to the length, so with both fields null
            // the empty buffer becomes "Location{}". With only floor_name "3F", ", floor_name=3F"
            // becomes "Location{floor_name=3F}".
            StringBuilder replace = sb.replace(0, 2, "Location{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Adapter that ProtoAdapter_Room calls for tag 6. It uses the same split between typed
         * methods and Object-typed overrides.
         */
        public static final class ProtoAdapter_Location extends ProtoAdapter {
            public static IMoss changeQuickRedirect;

            ProtoAdapter_Location() {
                super(FieldEncoding.LENGTH_DELIMITED, Location.class);
            }

            /**
             * Sizes only the non-null fields plus the unknown bytes, and must match encodeLocation
             * byte for byte. An all-null Location with no unknown fields sizes to 0.
             */
            public int computeEncodedSize(Location location) {
                if (MossProxy.iS(new Object[]{location}, this, changeQuickRedirect, false, 20855, new Class[]{Location.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{location}, this, changeQuickRedirect, false, 20855, new Class[]{Location.class}, Integer.TYPE)).intValue();
                }
                return (location.floor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, location.floor_name) : 0) + (location.building_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, location.building_name) : 0) + location.unknownFields().size();
            }

            /**
             * Writes floor_name as tag 1, then building_name as tag 2, each only when non-null,
             * then the unknown bytes.
             */
            public void encodeLocation(ProtoWriter protoWriter, Location location) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, location}, this, changeQuickRedirect, false, 20856, new Class[]{ProtoWriter.class, Location.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, location}, this, changeQuickRedirect, false, 20856, new Class[]{ProtoWriter.class, Location.class}, Void.TYPE);
                    return;
                }
                if (location.floor_name != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, location.floor_name);
                }
                if (location.building_name != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, location.building_name);
                }
                protoWriter.writeBytes(location.unknownFields());
            }

            /**
             * Presets both fields to "" so a decoded Location never has null fields. Tag 1 sets
             * the floor, tag 2 the building, and any other tag is kept as an unknown field.
             */
            public Location decodeLocation(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 20857, new Class[]{ProtoReader.class}, Location.class)) {
                    return (Location) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 20857, new Class[]{ProtoReader.class}, Location.class);
                }
                Builder builder = new Builder();
                builder.setFloorName("");
                builder.setBuildingName("");
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        protoReader.endMessage(token);
                        return builder.buildLocation();
                    } else if (tag == 1) {
                        builder.setFloorName(ProtoAdapter.STRING.decode(protoReader));
                    } else if (tag != 2) {
                        FieldEncoding encoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setBuildingName(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
            }

            /**
             * There are no nested messages to recurse into, so redaction only drops the unknown
             * fields.
             */
            public Location redactLocation(Location location) {
                if (MossProxy.iS(new Object[]{location}, this, changeQuickRedirect, false, 20858, new Class[]{Location.class}, Location.class)) {
                    return (Location) MossProxy.aD(new Object[]{location}, this, changeQuickRedirect, false, 20858, new Class[]{Location.class}, Location.class);
                }
                Builder builder = location.toBuilder();
                builder.clearUnknownFields();
                return builder.buildLocation();
            }

            /**
             * Casts to Location and delegates to computeEncodedSize.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object location) {
                if (MossProxy.iS(new Object[]{location}, this, changeQuickRedirect, false, 20861, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{location}, this, changeQuickRedirect, false, 20861, new Class[]{Object.class}, Integer.TYPE)).intValue();
                } else {
                    return computeEncodedSize((Location) location);
                }
            }

            /**
             * Casts to Location and delegates to redactLocation.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object location) {
                if (MossProxy.iS(new Object[]{location}, this, changeQuickRedirect, false, 20862, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{location}, this, changeQuickRedirect, false, 20862, new Class[]{Object.class}, Object.class);
                }
                return redactLocation((Location) location);
            }

            /**
             * Casts to Location and delegates to encodeLocation.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object location) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, location}, this, changeQuickRedirect, false, 20860, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, location}, this, changeQuickRedirect, false, 20860, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                encodeLocation(protoWriter, (Location) location);
            }

            /**
             * Returns the Location built by decodeLocation.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 20859, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 20859, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeLocation(protoReader);
            }
        }

        /**
         * Mutable holder filled by decodeLocation or by callers. Its fields are public and start
         * null.
         */
        public static final class Builder extends Message.Builder {
            public static IMoss changeQuickRedirect;
            public String buildingName;
            public String floorName;

            // Lets the patch proxy reach super.buildUnknownFields().
            private Object proxySuperLocationBuilder(String str, Object[] objArr) {
                // Only a name whose String hashCode equals this constant is served; any other name
                // returns null.
                if (str.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }

            /**
             * Setters only assign and return this, so calls can be chained.
             */
            public Builder setFloorName(String floorName) {
                this.floorName = floorName;
                return this;
            }

            public Builder setBuildingName(String buildingName) {
                this.buildingName = buildingName;
                return this;
            }

            /**
             * Builds without any required-field check, so a builder with both fields null yields a
             * Location with null fields. Unknown fields added through addUnknownField are attached
             * through buildUnknownFields.
             */
            public Location buildLocation() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20853, new Class[0], Location.class) ? (Location) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20853, new Class[0], Location.class) : new Location(this.floorName, this.buildingName, super.buildUnknownFields());
            }

            /**
             * Generic Message.Builder entry point, delegating to buildLocation.
             */
            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20854, new Class[0], Message.class) ? (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20854, new Class[0], Message.class) : buildLocation();
            }
        }
    }

    /**
     * Mutable counterpart of Room. Scalar fields start null, and controllerIdList starts as an
     * empty mutable list so decodeRoom can append to it without a null check.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String avatarKey;
        public ByteviewImage avatarImage;
        public String avatarUrlTpl;
        public String backgroundUrl;
        public Integer capacity;
        public List<String> controllerIdList = Internal.newMutableList();
        public String fullName;
        public Boolean isDisplaySchedule;
        public Location location;
        public MeetingStatus meetingStatus;
        public String meetingNumber;
        public String name;
        public String roomId;
        public String tenantId;

        // Lets the patch proxy reach super.buildUnknownFields().
        private Object proxySuperRoomBuilder(String str, Object[] objArr) {
            // Same dispatch as the Location builder: any name other than the matching one returns
            // null.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Each setter only assigns and returns this. No validation happens until buildRoom.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Accepts null. buildRoom reports a null capacity later as a missing required field.
         */
        public Builder setCapacity(Integer capacity) {
            this.capacity = capacity;
            return this;
        }

        public Builder setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
            return this;
        }

        /**
         * Holds the reference as given. redactRoom later swaps it for a redacted copy.
         */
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

        /**
         * Setting null leaves the status absent, and encodeRoom then skips tag 9.
         */
        public Builder setMeetingStatus(MeetingStatus meetingStatus) {
            this.meetingStatus = meetingStatus;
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

        public Builder setAvatarImage(ByteviewImage avatarImage) {
            this.avatarImage = avatarImage;
            return this;
        }

        public Builder setAvatarUrlTpl(String avatarUrlTpl) {
            this.avatarUrlTpl = avatarUrlTpl;
            return this;
        }

        /**
         * Checks the three required fields and throws the exception built by
         * Internal.missingRequiredFields, which names each missing one. For example, with name set
         * but roomId and capacity null, it reports room_id and capacity. Otherwise it passes every
         * field and the collected unknown fields to the full constructor, which copies
         * controllerIdList.
         */
        public Room buildRoom() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20846, new Class[0], Room.class)) {
                return (Room) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20846, new Class[0], Room.class);
            }
            String name = this.name;
            if (name == null || this.roomId == null || this.capacity == null) {
                throw Internal.missingRequiredFields(this.name, "name", this.roomId, "room_id", this.capacity, "capacity");
            }
            return new Room(this.name, this.roomId, this.capacity, this.controllerIdList, this.backgroundUrl, this.location, this.meetingNumber, this.avatarKey, this.meetingStatus, this.isDisplaySchedule, this.fullName, this.tenantId, this.avatarImage, this.avatarUrlTpl, super.buildUnknownFields());
        }

        /**
         * Generic Message.Builder entry point. It delegates to buildRoom, so the required-field
         * check still applies.
         */
        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20847, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20847, new Class[0], Message.class);
            }
            return buildRoom();
        }
    }
}
