/*
 * Holds an immutable protobuf message describing a chat participant: ids, several name forms, an
 * avatar key, an update time, a Type, two flags, an alias and a nested Description. ADAPTER writes
 * the fourteen fields under tags 1 to 14 in tag order, skips nulls, and appends retained unknown
 * bytes. Decoding seeds defaults, accepts tags in any order, and keeps unrecognized tags and enum
 * numbers as unknown fields. Description has its own adapter for tag 11 and its own Type enum, and
 * it is the only field decode leaves null when absent; redaction recurses into it.
 */
package com.ss.android.lark.pb.videoconference.v1;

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

public final class Chatter extends Message<Chatter, Chatter.Builder> {
    /**
     * This one adapter is passed to Message by both constructors, so every Chatter is sized,
     * encoded and decoded through it.
     */
    public static final ProtoAdapter<Chatter> ADAPTER = new ProtoAdapter_Chatter();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String en_us_name;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String localized_name;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String avatar_key;

    /**
     * Carried as an INT64 varint, so a small positive time takes a few bytes while any negative
     * value takes 10.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long update_time;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name_pinyin;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String creator_id;

    /**
     * This is Chatter.Type, numbered 0 to 2, not Description.Type; an unmapped number on the wire
     * ends up in unknown fields rather than here.
     */
    @WireField(tag = 9, adapter = "com.ss.android.lark.pb.videoconference.v1.Chatter$Type#ADAPTER")
    public final Chatter.Type type;

    /**
     * Null means the flag is absent and is skipped on encode; decode turns a missing tag into
     * false, not null.
     */
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_registered;

    /**
     * A nested message written length-delimited under tag 11; it stays null after decode when tag
     * 11 is absent.
     */
    @WireField(tag = 11, adapter = "com.ss.android.lark.pb.videoconference.v1.Chatter$Description#ADAPTER")
    public final Chatter.Description description;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String tenant_id;

    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_resigned;

    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String alias;

    /**
     * Arguments follow tag order 1 to 14, and most are Strings, so swapping two of them still
     * compiles and silently moves data between fields.
     */
    public Chatter(String id, String name, String enUsName, String localizedName, String avatarKey, Long updateTime, String namePinyin, String creatorId, Chatter.Type type, Boolean isRegistered, Chatter.Description description, String tenantId, Boolean isResigned, String alias) {
        this(id, name, enUsName, localizedName, avatarKey, updateTime, namePinyin, creatorId, type, isRegistered, description, tenantId, isResigned, alias, ByteString.EMPTY);
    }

    public Chatter(String id, String name, String enUsName, String localizedName, String avatarKey, Long updateTime, String namePinyin, String creatorId, Chatter.Type type, Boolean isRegistered, Chatter.Description description, String tenantId, Boolean isResigned, String alias, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.en_us_name = enUsName;
        this.localized_name = localizedName;
        this.avatar_key = avatarKey;
        this.update_time = updateTime;
        this.name_pinyin = namePinyin;
        this.creator_id = creatorId;
        this.type = type;
        this.is_registered = isRegistered;
        this.description = description;
        this.tenant_id = tenantId;
        this.is_resigned = isResigned;
        this.alias = alias;
    }

    @Override
    public Builder newBuilder() {
        // Copies all fourteen fields and the unknown bytes; the same Description instance is
        // reused, not copied.
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.enUsName = en_us_name;
        builder.localizedName = localized_name;
        builder.avatarKey = avatar_key;
        builder.updateTime = update_time;
        builder.namePinyin = name_pinyin;
        builder.creatorId = creator_id;
        builder.type = type;
        builder.isRegistered = is_registered;
        builder.description = description;
        builder.tenantId = tenant_id;
        builder.isResigned = is_resigned;
        builder.alias = alias;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Chatter)) return false;
        Chatter o = (Chatter) other;
        // Description is compared through its own equals, which also weighs its unknown bytes, so
        // a difference nested there makes two Chatters unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(en_us_name, o.en_us_name)
                && Internal.equals(localized_name, o.localized_name)
                && Internal.equals(avatar_key, o.avatar_key)
                && Internal.equals(update_time, o.update_time)
                && Internal.equals(name_pinyin, o.name_pinyin)
                && Internal.equals(creator_id, o.creator_id)
                && Internal.equals(type, o.type)
                && Internal.equals(is_registered, o.is_registered)
                && Internal.equals(description, o.description)
                && Internal.equals(tenant_id, o.tenant_id)
                && Internal.equals(is_resigned, o.is_resigned)
                && Internal.equals(alias, o.alias);
    }

    @Override
    public int hashCode() {
        // The cached value in super.hashCode is reused unless it is 0; otherwise all fourteen
        // fields are folded in tag order with factor 37, and description contributes its own
        // cached hash.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.en_us_name != null ? this.en_us_name.hashCode() : 0);
            result = result * 37 + (this.localized_name != null ? this.localized_name.hashCode() : 0);
            result = result * 37 + (this.avatar_key != null ? this.avatar_key.hashCode() : 0);
            result = result * 37 + (this.update_time != null ? this.update_time.hashCode() : 0);
            result = result * 37 + (this.name_pinyin != null ? this.name_pinyin.hashCode() : 0);
            result = result * 37 + (this.creator_id != null ? this.creator_id.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.is_registered != null ? this.is_registered.hashCode() : 0);
            result = result * 37 + (this.description != null ? this.description.hashCode() : 0);
            result = result * 37 + (this.tenant_id != null ? this.tenant_id.hashCode() : 0);
            result = result * 37 + (this.is_resigned != null ? this.is_resigned.hashCode() : 0);
            result = result * 37 + (this.alias != null ? this.alias.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (name != null) builder.append(", name=").append(name);
        if (en_us_name != null) builder.append(", en_us_name=").append(en_us_name);
        if (localized_name != null) builder.append(", localized_name=").append(localized_name);
        if (avatar_key != null) builder.append(", avatar_key=").append(avatar_key);
        if (update_time != null) builder.append(", update_time=").append(update_time);
        if (name_pinyin != null) builder.append(", name_pinyin=").append(name_pinyin);
        if (creator_id != null) builder.append(", creator_id=").append(creator_id);
        if (type != null) builder.append(", type=").append(type);
        if (is_registered != null) builder.append(", is_registered=").append(is_registered);
        if (description != null) builder.append(", description=").append(description);
        if (tenant_id != null) builder.append(", tenant_id=").append(tenant_id);
        if (is_resigned != null) builder.append(", is_resigned=").append(is_resigned);
        if (alias != null) builder.append(", alias=").append(alias);
        // Description prints through its own toString, so id "1" with text "away" gives
        // "Chatter{id=1, description=Description{text=away}}".
        return builder.replace(0, 2, "Chatter{").append('}').toString();
    }

    /**
     * The fields are public, so callers may set them directly or through the chaining setters;
     * build reads them as they stand.
     */
    public static final class Builder extends Message.Builder<Chatter, Builder> {
        public String id;
        public String name;
        public String enUsName;
        public String localizedName;
        public String avatarKey;
        public Long updateTime;
        public String namePinyin;
        public String creatorId;
        public Chatter.Type type;
        public Boolean isRegistered;
        public Chatter.Description description;
        public String tenantId;
        public Boolean isResigned;
        public String alias;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder enUsName(String enUsName) {
            this.enUsName = enUsName;
            return this;
        }

        public Builder localizedName(String localizedName) {
            this.localizedName = localizedName;
            return this;
        }

        public Builder avatarKey(String avatarKey) {
            this.avatarKey = avatarKey;
            return this;
        }

        public Builder updateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public Builder namePinyin(String namePinyin) {
            this.namePinyin = namePinyin;
            return this;
        }

        public Builder creatorId(String creatorId) {
            this.creatorId = creatorId;
            return this;
        }

        public Builder type(Chatter.Type type) {
            this.type = type;
            return this;
        }

        public Builder isRegistered(Boolean isRegistered) {
            this.isRegistered = isRegistered;
            return this;
        }

        public Builder description(Chatter.Description description) {
            this.description = description;
            return this;
        }

        public Builder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder isResigned(Boolean isResigned) {
            this.isResigned = isResigned;
            return this;
        }

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        @Override
        public Chatter build() {
            // Passes the fields through without checks, so anything left null stays null, and
            // attaches the unknown fields collected by the builder.
            return new Chatter(id, name, enUsName, localizedName, avatarKey, updateTime, namePinyin, creatorId, type, isRegistered, description, tenantId, isResigned, alias, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Chatter extends ProtoAdapter<Chatter> {

        ProtoAdapter_Chatter() {
            super(FieldEncoding.LENGTH_DELIMITED, Chatter.class);
        }

        @Override
        public int encodedSize(Chatter value) {
            // This must match encode field for field, since a parent uses it as the length prefix.
            // Non-null defaults still count: false for is_registered adds 2 bytes (tag and value),
            // and update_time 0 also adds 2.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
                    + (value.en_us_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.en_us_name) : 0)
                    + (value.localized_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.localized_name) : 0)
                    + (value.avatar_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.avatar_key) : 0)
                    + (value.update_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.update_time) : 0)
                    + (value.name_pinyin != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.name_pinyin) : 0)
                    + (value.creator_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.creator_id) : 0)
                    + (value.type != null ? Chatter.Type.ADAPTER.encodedSizeWithTag(9, value.type) : 0)
                    + (value.is_registered != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_registered) : 0)
                    + (value.description != null ? Chatter.Description.ADAPTER.encodedSizeWithTag(11, value.description) : 0)
                    + (value.tenant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.tenant_id) : 0)
                    + (value.is_resigned != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_resigned) : 0)
                    + (value.alias != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.alias) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Chatter value) throws IOException {
            // Tags are written in ascending order here, but decode does not depend on that order.
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            if (value.en_us_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.en_us_name);
            if (value.localized_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.localized_name);
            if (value.avatar_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avatar_key);
            if (value.update_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.update_time);
            if (value.name_pinyin != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.name_pinyin);
            if (value.creator_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.creator_id);
            if (value.type != null) Chatter.Type.ADAPTER.encodeWithTag(writer, 9, value.type);
            if (value.is_registered != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_registered);
            if (value.description != null) Chatter.Description.ADAPTER.encodeWithTag(writer, 11, value.description);
            if (value.tenant_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tenant_id);
            if (value.is_resigned != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_resigned);
            if (value.alias != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.alias);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public Chatter decode(ProtoReader reader) throws IOException {
            // Thirteen fields are seeded with defaults; description is left unset. A Chatter built
            // with null fields therefore comes back from a round trip holding "", 0, false or
            // UNKNOWN instead, and no longer equals the original.
            Builder builder = new Builder();
            builder.id("");
            builder.name("");
            builder.enUsName("");
            builder.localizedName("");
            builder.avatarKey("");
            builder.updateTime(0L);
            builder.namePinyin("");
            builder.creatorId("");
            builder.type(Chatter.Type.UNKNOWN);
            builder.isRegistered(false);
            builder.tenantId("");
            builder.isResigned(false);
            builder.alias("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.enUsName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.localizedName(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.avatarKey(ProtoAdapter.STRING.decode(reader)); break;
                    // A later tag 6 overwrites an earlier one, as with every scalar case here.
                    case 6: builder.updateTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 7: builder.namePinyin(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.creatorId(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: {
                        try {
                            builder.type(Chatter.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unmapped type number is kept as a varint unknown field under tag
                            // 9, while type stays UNKNOWN, so re-encoding preserves it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: builder.isRegistered(ProtoAdapter.BOOL.decode(reader)); break;
                    // The nested adapter reads the length-delimited bytes of one Description; a
                    // second tag 11 replaces the first value rather than combining the two.
                    case 11: builder.description(Chatter.Description.ADAPTER.decode(reader)); break;
                    case 12: builder.tenantId(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.isResigned(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.alias(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire type and stored, so encode can
                        // write it back after tags 1 to 14.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Chatter redact(Chatter value) {
            Builder builder = value.newBuilder();
            // Description is redacted first, so its own unknown bytes are dropped as well; a null
            // description is skipped.
            if (builder.description != null) builder.description = Chatter.Description.ADAPTER.redact(builder.description);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message holding a text and a Description.Type. It follows the same constructor,
     * builder and adapter pattern as Chatter and is written under Chatter's tag 11.
     */
    public static final class Description extends Message<Chatter.Description, Chatter.Description.Builder> {
        public static final ProtoAdapter<Chatter.Description> ADAPTER = new ProtoAdapter_Description();

        /**
         * This is the same constant decode seeds for type; the constructors and Builder do not
         * apply it, so a built Description may still have a null type.
         */
        public static final Chatter.Description.Type DEFAULT_TYPE = Chatter.Description.Type.ON_DEFAULT;

        private static final long serialVersionUID = 0L;

        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String text;

        @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.Chatter$Description$Type#ADAPTER")
        public final Chatter.Description.Type type;

        public Description(String text, Chatter.Description.Type type) {
            this(text, type, ByteString.EMPTY);
        }

        /**
         * Both constructors arrive here; either field may be null and is then skipped on encode.
         */
        public Description(String text, Chatter.Description.Type type, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.text = text;
            this.type = type;
        }

        @Override
        public Builder newBuilder() {
            // Copies text, type and the unknown bytes, so an unchanged builder rebuilds an equal
            // Description.
            Builder builder = new Builder();
            builder.text = text;
            builder.type = type;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Description)) return false;
            Chatter.Description o = (Chatter.Description) other;
            // Unknown bytes take part in equality, so a Description decoded with extra tags
            // differs from one built from the same text and type.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(text, o.text)
                    && Internal.equals(type, o.type);
        }

        @Override
        public int hashCode() {
            // A cached value of 0 means not yet computed; otherwise it is text and type folded
            // with factor 37 onto the hash of the unknown bytes.
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
                result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (text != null) builder.append(", text=").append(text);
            if (type != null) builder.append(", type=").append(type);
            // Text "away" with type ON_LEAVE becomes ", text=away, type=ON_LEAVE", then
            // "Description{text=away, type=ON_LEAVE}".
            return builder.replace(0, 2, "Description{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Chatter.Description, Builder> {
            public String text;
            public Chatter.Description.Type type;

            public Builder() {
            }

            public Builder text(String text) {
                this.text = text;
                return this;
            }

            public Builder type(Chatter.Description.Type type) {
                this.type = type;
                return this;
            }

            @Override
            public Chatter.Description build() {
                // No checks are made; nulls and the collected unknown fields are passed into the
                // new Description.
                return new Chatter.Description(text, type, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Description extends ProtoAdapter<Chatter.Description> {

            ProtoAdapter_Description() {
                super(FieldEncoding.LENGTH_DELIMITED, Chatter.Description.class);
            }

            @Override
            public int encodedSize(Chatter.Description value) {
                // This must equal the bytes encode writes, because Chatter's size for tag 11 is
                // built on this value plus a length prefix.
                return (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) : 0)
                        + (value.type != null ? Chatter.Description.Type.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Chatter.Description value) throws IOException {
                if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
                if (value.type != null) Chatter.Description.Type.ADAPTER.encodeWithTag(writer, 2, value.type);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public Chatter.Description decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                builder.text("");
                // Seeding ON_DEFAULT keeps type non-null after decode, even when tag 2 is absent
                // or unmapped.
                builder.type(Chatter.Description.Type.ON_DEFAULT);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: {
                            try {
                                builder.type(Chatter.Description.Type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // The unmapped number is stored as a varint under tag 2, while
                                // type stays ON_DEFAULT.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        default: {
                            // Unrecognized tags are read by wire type and kept for re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public Chatter.Description redact(Chatter.Description value) {
                // Copies text and type and drops only the unknown bytes; Chatter's redact calls
                // this for its description.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Status kinds for a Description, numbered 0 to 3 on the wire and separate from
         * Chatter.Type.
         */
        public enum Type implements WireEnum {
            ON_DEFAULT(0),
            ON_BUSINESS(1),
            ON_LEAVE(2),
            ON_MEETING(3);

            /**
             * Maps these constants to and from their numbers; decode turns a number without a
             * constant into the exception it catches.
             */
            public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

            private final int value;

            Type(int value) {
                this.value = value;
            }

            /**
             * Returns null for a number with no constant.
             */
            public static Type fromValue(int value) {
                switch (value) {
                    case 0: return ON_DEFAULT;
                    case 1: return ON_BUSINESS;
                    case 2: return ON_LEAVE;
                    case 3: return ON_MEETING;
                    default: return null;
                }
            }

            @Override
            public int getValue() {
                return value;
            }
        }
    }

    /**
     * Kinds stored under Chatter's tag 9, numbered 0 to 2.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),
        USER(1),
        BOT(2);

        /**
         * Adapter used by Chatter for tag 9; numbers outside 0 to 2 are reported through
         * EnumConstantNotFoundException during decode.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return USER;
                case 2: return BOT;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
