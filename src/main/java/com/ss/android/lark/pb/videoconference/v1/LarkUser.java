/*
 * Represents one user as an immutable protobuf message, with a required id and status, plus an
 * optional name, a map of localized names, an avatar key and a department. Bytes it does not
 * recognise are kept as unknown fields so that they survive re-encoding. New values are made
 * through Builder, and existing ones are edited by copying them into a Builder with
 * newLarkUserBuilder. ProtoAdapter_LarkUser converts values to and from the wire format, and
 * LarkUserStatus supplies the enum adapter for tag 2. Apart from the constructors, the setters and
 * proxySuper46e7, every method first asks MossProxy.iS whether to hand the call to MossProxy.aD.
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
import java.util.Map;

import okio.ByteString;

/**
 * 用户信息
 */
public final class LarkUser extends Message {

    /**
     * Passed to every MossProxy check in this class, each of which adds its own numeric id.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Shared codec used by the Message base class; any change to the fields must be mirrored in
     * its size, encode and decode methods.
     */
    public static final ProtoAdapter<LarkUser> ADAPTER = new ProtoAdapter_LarkUser();

    private static final long serialVersionUID = 0L;

    /**
     * decodeLarkUser seeds its builder with the same values as literals rather than reading these
     * constants, so editing a constant here does not change what decoding produces.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final LarkUserStatus DEFAULT_USER_STATUS = LarkUserStatus.USER_UNKNOWN;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_AVATAR_KEY = "";

    public static final String DEFAULT_DEPARTMENT = "";

    /**
     * 用户ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_id;

    /**
     * 用户状态
     */
    @WireField(
            tag = 2,
            adapter = "com.ss.android.lark.pb.videoconference.v1.LarkUserStatus#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final LarkUserStatus user_status;

    /**
     * 用户昵称
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * 用户昵称国际化映射
     */
    @WireField(
            tag = 4,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> i18n_name;

    /**
     * 用户头像
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String avatar_key;

    /**
     * 所属部门
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String department;

    /**
     * Builds a message with no unknown fields.
     */
    public LarkUser(String user_id, LarkUserStatus user_status, String name, Map<String, String> i18n_name, String avatar_key, String department) {
        this(user_id, user_status, name, i18n_name, avatar_key, department, ByteString.EMPTY);
    }

    public LarkUser(String user_id, LarkUserStatus user_status, String name, Map<String, String> i18n_name, String avatar_key, String department, ByteString unknownFields) {
        // Hands the unknown-field bytes to the base class, which returns them from unknownFields()
        // for equals, hashCode and re-encoding.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.user_status = user_status;
        this.name = name;
        // Stores an unmodifiable copy, so later edits to the caller's map, such as a reused
        // Builder's i18nName, do not reach this message.
        this.i18n_name = Internal.immutableCopyOf("i18n_name", i18n_name);
        this.avatar_key = avatar_key;
        this.department = department;
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS reports a match for this method, the value from MossProxy.aD is
        // returned and the body below never runs.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18063, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18063, new Class[0], Message.Builder.class);
        }
        // Returns the typed builder so that callers of the generic Message API get a
        // LarkUser.Builder.
        return newLarkUserBuilder();
    }

    public Builder newLarkUserBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18059, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18059, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.userId = user_id;
        builder.userStatus = user_status;
        builder.name = name;
        // Gives the builder a mutable copy of the map, because the message's own map cannot be
        // changed.
        builder.i18nName = Internal.copyOf("i18n_name", i18n_name);
        builder.avatarKey = avatar_key;
        builder.department = department;
        // Carries the unknown fields across so that building from this builder reproduces the same
        // bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18060, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18060, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof LarkUser)) {
            return false;
        }
        LarkUser o = (LarkUser) other;
        // user_id, user_status and i18n_name are dereferenced without null checks, which relies on
        // buildLarkUser having rejected null ids and statuses. The optional strings go through
        // Internal.equals so that two nulls compare equal.
        return unknownFields().equals(o.unknownFields())
                && user_id.equals(o.user_id)
                && user_status.equals(o.user_status)
                && Internal.equals(name, o.name)
                && i18n_name.equals(o.i18n_name)
                && Internal.equals(avatar_key, o.avatar_key)
                && Internal.equals(department, o.department);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18061, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18061, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field, where 0 means "not yet computed".
        // A message whose hash really is 0 is therefore recomputed on every call, which is
        // harmless because the fields never change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Uses the usual multiply-by-37 fold. A null optional field adds 0, so a null and an
            // absent field give the same hash.
            result = result * 37 + user_id.hashCode();
            result = result * 37 + user_status.hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + i18n_name.hashCode();
            result = result * 37 + (avatar_key != null ? avatar_key.hashCode() : 0);
            result = result * 37 + (department != null ? department.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18062, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18062, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ". user_id is always appended first, so the first two
        // characters are always ", ", and the replace below turns them into the class name.
        builder.append(", user_id=").append(user_id);
        builder.append(", user_status=").append(user_status);
        if (name != null) {
            builder.append(", name=").append(name);
        }
        if (!i18n_name.isEmpty()) {
            builder.append(", i18n_name=").append(i18n_name);
        }
        if (avatar_key != null) {
            builder.append(", avatar_key=").append(avatar_key);
        }
        if (department != null) {
            builder.append(", department=").append(department);
        }
        // For example, id "u1", status USER_IDLE, null strings and an empty map give
        // "LarkUser{user_id=u1, user_status=USER_IDLE}". Empty maps and null strings are left out.
        return builder.replace(0, 2, "LarkUser{").append('}').toString();
    }

    /**
     * Reads and writes LarkUser in length-delimited form. The untyped overrides cast their
     * argument and delegate to the typed methods below.
     */
    public static final class ProtoAdapter_LarkUser extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        private final ProtoAdapter<Map<String, String>> i18nNameAdapter;

        ProtoAdapter_LarkUser() {
            super(FieldEncoding.LENGTH_DELIMITED, LarkUser.class);
            // Tag 4 is a protobuf map, written as one length-delimited key/value entry per map
            // element.
            i18nNameAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18071, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18071, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeLarkUser(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18072, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18072, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeLarkUser(writer, (LarkUser) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18073, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18073, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((LarkUser) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18074, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18074, new Class[]{Object.class}, Object.class);
            }
            return redactLarkUser((LarkUser) value);
        }

        public int encodedSizeOf(LarkUser value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18067, new Class[]{LarkUser.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18067, new Class[]{LarkUser.class}, Integer.TYPE)).intValue();
            }
            // Must add up exactly the bytes that encodeLarkUser writes, using the same null
            // checks. An empty map contributes 0, and unknown fields add their raw byte length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
                    + LarkUserStatus.ADAPTER.encodedSizeWithTag(2, value.user_status)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
                    + i18nNameAdapter.encodedSizeWithTag(4, value.i18n_name)
                    + (value.avatar_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.avatar_key) : 0)
                    + (value.department != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.department) : 0)
                    + value.unknownFields().size();
        }

        public void encodeLarkUser(ProtoWriter writer, LarkUser value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18068, new Class[]{ProtoWriter.class, LarkUser.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18068, new Class[]{ProtoWriter.class, LarkUser.class}, Void.TYPE);
                return;
            }
            // Required fields are written without a null check, so encoding a message whose id or
            // status is null fails here.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            LarkUserStatus.ADAPTER.encodeWithTag(writer, 2, value.user_status);
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
            }
            // Writes one tag-4 record per entry, and nothing at all for an empty map.
            i18nNameAdapter.encodeWithTag(writer, 4, value.i18n_name);
            if (value.avatar_key != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avatar_key);
            }
            if (value.department != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.department);
            }
            // Unknown fields go after the known ones, so fields this class does not understand
            // round-trip unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public LarkUser decodeLarkUser(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18069, new Class[]{ProtoReader.class}, LarkUser.class)) {
                return (LarkUser) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18069, new Class[]{ProtoReader.class}, LarkUser.class);
            }
            Builder builder = new Builder();
            // Seeds every string with "" and the status with USER_UNKNOWN before reading. Absent
            // fields therefore decode as "" rather than null, and re-encoding writes them out. For
            // example, input holding only tag 1 re-encodes with empty tags 3, 5 and 6 added.
            builder.setUserId("");
            builder.setUserStatus(LarkUserStatus.USER_UNKNOWN);
            builder.setName("");
            builder.setAvatarKey("");
            builder.setDepartment("");
            // The token from beginMessage must be passed to endMessage after the loop so that the
            // reader leaves this nested message at its end.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setUserId(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        try {
                            builder.setUserStatus(LarkUserStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A status number with no matching constant, such as 7, is kept as a
                            // varint unknown field under tag 2. user_status stays USER_UNKNOWN.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        // Each map entry arrives as its own tag-4 record, so entries are merged in
                        // turn. When a key repeats, the later value replaces the earlier one.
                        builder.i18nName.putAll(i18nNameAdapter.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setAvatarKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.setDepartment(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Tags outside 1 to 6 are read raw according to their wire type and kept,
                        // so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // Because of the seeded defaults, the required-field check in buildLarkUser cannot
            // fail here, even if tags 1 and 2 were missing from the input.
            return builder.buildLarkUser();
        }

        public LarkUser redactLarkUser(LarkUser value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18070, new Class[]{LarkUser.class}, LarkUser.class)) {
                return (LarkUser) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18070, new Class[]{LarkUser.class}, LarkUser.class);
            }
            Builder builder = value.newLarkUserBuilder();
            // Removes only the unknown fields. No field is marked for redaction, so every known
            // value is copied unchanged.
            builder.clearUnknownFields();
            return builder.buildLarkUser();
        }
    }

    /**
     * Mutable builder whose fields are public and can be assigned directly. i18nName has no
     * setter, so entries are added to the map itself.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String userId;

        public LarkUserStatus userStatus;

        public String name;

        /**
         * Starts as an empty mutable map, so decoding and callers can add entries without a null
         * check.
         */
        public Map<String, String> i18nName = Internal.newMutableMap();

        public String avatarKey;

        public String department;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserStatus(LarkUserStatus userStatus) {
            this.userStatus = userStatus;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAvatarKey(String avatarKey) {
            this.avatarKey = avatarKey;
            return this;
        }

        public Builder setDepartment(String department) {
            this.department = department;
            return this;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18066, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18066, new Class[0], Message.class);
            }
            return buildLarkUser();
        }

        public LarkUser buildLarkUser() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18065, new Class[0], LarkUser.class)) {
                return (LarkUser) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18065, new Class[0], LarkUser.class);
            }
            // The id and status must both be set. The thrown exception names each missing field,
            // so a null userStatus alone is reported as "user_status".
            if (userId == null || userStatus == null) {
                throw Internal.missingRequiredFields(userId, "user_id", userStatus, "user_status");
            }
            // Passes the builder's live map, which the LarkUser constructor copies, so the builder
            // can keep being edited and reused afterwards.
            return new LarkUser(userId, userStatus, name, i18nName, avatarKey, department, super.buildUnknownFields());
        }

        private Object proxySuper46e7(String name, Object[] args) {
            // Returns super.buildUnknownFields() for the one name whose hash is matched here, and
            // null for every other name.
            switch (name.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
            }
            return null;
        }
    }
}
