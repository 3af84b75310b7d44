/*
 * Holds one protobuf request that carries a required access token and access key, plus an optional
 * user id, login flags, locale, device id and background-mode flag, and converts it to and from
 * the Wire binary format. Instances are immutable and are made through Builder, whose buildRequest
 * rejects a null token or key; newBuilder_2 copies a message back into a Builder so it can be
 * changed. The nested adapter writes tags 1 to 8 in order, skips null optional fields and then
 * appends unknown fields; it decodes by filling a Builder tag by tag. Most methods other than
 * constructors and setters first call MossProxy.iS, and when that returns true they return what
 * MossProxy.aD yields and skip their own body.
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

public final class SetAccessTokenRequest extends Message {
    /**
     * Shared by all instances and passed as the third argument to every MossProxy.iS and
     * MossProxy.aD call in the methods of this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The constructor hands this adapter to Message, so any serialization that goes through the
     * message uses the encode, decode and size logic in ProtoAdapter_SetAccessTokenRequest.
     */
    public static final ProtoAdapter<SetAccessTokenRequest> ADAPTER = new ProtoAdapter_SetAccessTokenRequest();

    private static final long serialVersionUID = 0L;

    /**
     * decodeRequest seeds its Builder with literals equal to these DEFAULT_ values rather than
     * reading the constants, so a change here does not change decoding.
     */
    public static final String DEFAULT_ACCESS_TOKEN = "";

    public static final String DEFAULT_ACCESS_KEY = "";

    public static final String DEFAULT_USER_ID = "";

    public static final Boolean DEFAULT_IS_SCAN_LOGIN = false;

    public static final Boolean DEFAULT_IS_FROM_SERVER = false;

    /**
     * 国际化区域标识
     */
    public static final String DEFAULT_LOCALE_IDENTIFIER = "";

    /**
     * 设备id
     */
    public static final String DEFAULT_ROOM_DEVICE_ID = "";

    /**
     * Default false
     */
    public static final Boolean DEFAULT_ENABLE_BACKGROUND_MODE = false;

    /**
     * 认证的access_token
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String access_token;

    /**
     * Tag 2, marked required: buildRequest throws when it is null, so equals and hashCode can call
     * methods on it directly.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String access_key;

    /**
     * 当前用户的u_id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    /**
     * 是否扫码登录
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_scan_login;

    /**
     * Tag 5 with an optional Boolean, where null means absent; encode writes the tag only when the
     * value is non-null.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_from_server;

    /**
     * 国际化区域标识
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String locale_identifier;

    /**
     * 设备id
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_device_id;

    /**
     * Tag 8, optional; a message built in code may leave it null, but a decoded message always has
     * a value because decodeRequest seeds it with false.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_background_mode;

    /**
     * Satisfies Message's contract by returning the typed Builder from newBuilder_2, so callers of
     * the base type get a fully populated copy.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21446, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21446, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Convenience form for messages built in code: it passes ByteString.EMPTY, so the message
     * carries no unknown fields.
     */
    public SetAccessTokenRequest(String access_token, String access_key, String user_id, Boolean is_scan_login, Boolean is_from_server, String locale_identifier, String room_device_id, Boolean enable_background_mode) {
        this(access_token, access_key, user_id, is_scan_login, is_from_server, locale_identifier, room_device_id, enable_background_mode, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given with no null checks; the required-field check exists only in
     * Builder.buildRequest.
     */
    public SetAccessTokenRequest(String access_token, String access_key, String user_id, Boolean is_scan_login, Boolean is_from_server, String locale_identifier, String room_device_id, Boolean enable_background_mode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.access_token = access_token;
        this.access_key = access_key;
        this.user_id = user_id;
        this.is_scan_login = is_scan_login;
        this.is_from_server = is_from_server;
        this.locale_identifier = locale_identifier;
        this.room_device_id = room_device_id;
        this.enable_background_mode = enable_background_mode;
    }

    /**
     * Copies all eight fields and the unknown-field bytes into a new Builder, so changing the
     * builder never alters this immutable message.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21442, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21442, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.accessToken = access_token;
        builder.accessKey = access_key;
        builder.userId = user_id;
        builder.isScanLogin = is_scan_login;
        builder.isFromServer = is_from_server;
        builder.localeIdentifier = locale_identifier;
        builder.roomDeviceId = room_device_id;
        builder.enableBackgroundMode = enable_background_mode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown fields and all eight fields match, so the
     * same known values with different unknown bytes compare unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21443, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21443, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) return true;
        if (!(other instanceof SetAccessTokenRequest)) return false;
        SetAccessTokenRequest o = (SetAccessTokenRequest) other;
        // access_token and access_key are called directly because buildRequest never lets them be
        // null; the optional fields use Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && access_token.equals(o.access_token)
                && access_key.equals(o.access_key)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(is_scan_login, o.is_scan_login)
                && Internal.equals(is_from_server, o.is_from_server)
                && Internal.equals(locale_identifier, o.locale_identifier)
                && Internal.equals(room_device_id, o.room_device_id)
                && Internal.equals(enable_background_mode, o.enable_background_mode);
    }

    /**
     * Caches the result in the inherited hashCode field, with zero meaning not yet computed; a
     * hash that really comes out as zero is recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21444, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21444, new Class[0], Integer.TYPE)).intValue();
        }
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null optional fields adding 0, so field order matters and must match equals.
            result = unknownFields().hashCode();
            result = result * 37 + access_token.hashCode();
            result = result * 37 + access_key.hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (is_scan_login != null ? is_scan_login.hashCode() : 0);
            result = result * 37 + (is_from_server != null ? is_from_server.hashCode() : 0);
            result = result * 37 + (locale_identifier != null ? locale_identifier.hashCode() : 0);
            result = result * 37 + (room_device_id != null ? room_device_id.hashCode() : 0);
            result = result * 37 + (enable_background_mode != null ? enable_background_mode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21445, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21445, new Class[0], String.class);
        }
        // Every entry starts with ", "; the final replace swaps the first two characters for the
        // class name and brace, so token t and key k with all else null give
        // SetAccessTokenRequest{access_token=t, access_key=k}.
        StringBuilder builder = new StringBuilder();
        builder.append(", access_token=").append(access_token);
        builder.append(", access_key=").append(access_key);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (is_scan_login != null) builder.append(", is_scan_login=").append(is_scan_login);
        if (is_from_server != null) builder.append(", is_from_server=").append(is_from_server);
        if (locale_identifier != null) builder.append(", locale_identifier=").append(locale_identifier);
        if (room_device_id != null) builder.append(", room_device_id=").append(room_device_id);
        if (enable_background_mode != null) builder.append(", enable_background_mode=").append(enable_background_mode);
        return builder.replace(0, 2, "SetAccessTokenRequest{").append('}').toString();
    }

    /**
     * Uses LENGTH_DELIMITED because an embedded message is written as a length-prefixed block of
     * bytes.
     */
    public static final class ProtoAdapter_SetAccessTokenRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_SetAccessTokenRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SetAccessTokenRequest.class);
        }

        /**
         * The Object overloads below only cast and forward to the typed methods, so a value of any
         * other class fails with ClassCastException.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21453, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21453, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21454, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21454, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (SetAccessTokenRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21455, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21455, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((SetAccessTokenRequest) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21456, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21456, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((SetAccessTokenRequest) value);
        }

        /**
         * Must stay in step with encode: it counts the same fields under the same null checks plus
         * the raw unknown-field bytes. For example, access_token "ab" at tag 1 costs one key byte,
         * one length byte and two data bytes, which is 4, and a true Boolean at tag 4 costs 2.
         */
        public int encodedSize(SetAccessTokenRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21449, new Class[]{SetAccessTokenRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21449, new Class[]{SetAccessTokenRequest.class}, Integer.TYPE)).intValue();
            }
            return STRING.encodedSizeWithTag(1, value.access_token)
                    + STRING.encodedSizeWithTag(2, value.access_key)
                    + (value.user_id != null ? STRING.encodedSizeWithTag(3, value.user_id) : 0)
                    + (value.is_scan_login != null ? BOOL.encodedSizeWithTag(4, value.is_scan_login) : 0)
                    + (value.is_from_server != null ? BOOL.encodedSizeWithTag(5, value.is_from_server) : 0)
                    + (value.locale_identifier != null ? STRING.encodedSizeWithTag(6, value.locale_identifier) : 0)
                    + (value.room_device_id != null ? STRING.encodedSizeWithTag(7, value.room_device_id) : 0)
                    + (value.enable_background_mode != null ? BOOL.encodedSizeWithTag(8, value.enable_background_mode) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Tags 1 and 2 are always written, then each optional field only if non-null, and the
         * unknown-field bytes last, so unknown fields keep their raw encoding on output.
         */
        public void encode(ProtoWriter writer, SetAccessTokenRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21450, new Class[]{ProtoWriter.class, SetAccessTokenRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21450, new Class[]{ProtoWriter.class, SetAccessTokenRequest.class}, Void.TYPE);
                return;
            }
            STRING.encodeWithTag(writer, 1, value.access_token);
            STRING.encodeWithTag(writer, 2, value.access_key);
            if (value.user_id != null) STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.is_scan_login != null) BOOL.encodeWithTag(writer, 4, value.is_scan_login);
            if (value.is_from_server != null) BOOL.encodeWithTag(writer, 5, value.is_from_server);
            if (value.locale_identifier != null) STRING.encodeWithTag(writer, 6, value.locale_identifier);
            if (value.room_device_id != null) STRING.encodeWithTag(writer, 7, value.room_device_id);
            if (value.enable_background_mode != null) BOOL.encodeWithTag(writer, 8, value.enable_background_mode);
            writer.writeBytes(value.unknownFields());
        }

        public SetAccessTokenRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21451, new Class[]{ProtoReader.class}, SetAccessTokenRequest.class)) {
                return (SetAccessTokenRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21451, new Class[]{ProtoReader.class}, SetAccessTokenRequest.class);
            }
            // Seeding every field with an empty string or false means a decoded message never has
            // a null field, even when a tag is missing from the input. Because of this,
            // re-encoding it writes all eight tags, and a missing token or key never triggers the
            // required-field error.
            Builder builder = new Builder();
            builder.setAccessToken("");
            builder.setAccessKey("");
            builder.setUserId("");
            builder.setIsScanLogin(false);
            builder.setIsFromServer(false);
            builder.setLocaleIdentifier("");
            builder.setRoomDeviceId("");
            builder.setEnableBackgroundMode(false);
            // beginMessage returns a token that must be passed to endMessage once the loop is
            // done; nextTag returns -1 when the message's bytes run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that appears more than once overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1: builder.setAccessToken(STRING.decode(reader)); break;
                    case 2: builder.setAccessKey(STRING.decode(reader)); break;
                    case 3: builder.setUserId(STRING.decode(reader)); break;
                    case 4: builder.setIsScanLogin(BOOL.decode(reader)); break;
                    case 5: builder.setIsFromServer(BOOL.decode(reader)); break;
                    case 6: builder.setLocaleIdentifier(STRING.decode(reader)); break;
                    case 7: builder.setRoomDeviceId(STRING.decode(reader)); break;
                    case 8: builder.setEnableBackgroundMode(BOOL.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept as an unknown field, so encode writes it back out after the
                        // known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildRequest();
        }

        /**
         * Copies the message and drops only its unknown fields; no field here is marked for
         * redaction, so every known value, including the token and key, stays in the result.
         */
        public SetAccessTokenRequest redactMessage(SetAccessTokenRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21452, new Class[]{SetAccessTokenRequest.class}, SetAccessTokenRequest.class)) {
                return (SetAccessTokenRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21452, new Class[]{SetAccessTokenRequest.class}, SetAccessTokenRequest.class);
            }
            Builder builder = value.newBuilder_2();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    /**
     * Mutable staging area for a SetAccessTokenRequest; its public fields start null, and null
     * means unset.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        /**
         * Required as access_token; must be non-null by the time buildRequest runs.
         */
        public String accessToken;

        /**
         * Required as access_key; must be non-null by the time buildRequest runs.
         */
        public String accessKey;

        public String userId;

        public Boolean isScanLogin;

        public Boolean isFromServer;

        /**
         * 国际化区域标识
         */
        public String localeIdentifier;

        /**
         * 设备id
         */
        public String roomDeviceId;

        public Boolean enableBackgroundMode;

        public Builder() {
        }

        /**
         * Satisfies Message.Builder by returning buildRequest's result, so it throws under the
         * same conditions.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21448, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21448, new Class[0], Message.class);
            }
            return buildRequest();
        }

        /**
         * Setters store the value unchecked, including null, and return this for chaining; the
         * required-field check waits until buildRequest.
         */
        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setAccessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setIsScanLogin(Boolean isScanLogin) {
            this.isScanLogin = isScanLogin;
            return this;
        }

        public Builder setIsFromServer(Boolean isFromServer) {
            this.isFromServer = isFromServer;
            return this;
        }

        public Builder setLocaleIdentifier(String localeIdentifier) {
            this.localeIdentifier = localeIdentifier;
            return this;
        }

        public Builder setRoomDeviceId(String roomDeviceId) {
            this.roomDeviceId = roomDeviceId;
            return this;
        }

        public Builder setEnableBackgroundMode(Boolean enableBackgroundMode) {
            this.enableBackgroundMode = enableBackgroundMode;
            return this;
        }

        /**
         * Builds an immutable message from the current field values and the unknown fields
         * collected through addUnknownField.
         */
        public SetAccessTokenRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21447, new Class[0], SetAccessTokenRequest.class)) {
                return (SetAccessTokenRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21447, new Class[0], SetAccessTokenRequest.class);
            }
            // Only the two required fields are checked; the six optional fields may be null and
            // pass straight into the message.
            if (accessToken == null
                    || accessKey == null) {
                // The array pairs each value with its field name, so the thrown exception names
                // every required field that is still null, whether one of them or both.
                throw Internal.missingRequiredFields(new Object[]{accessToken, "access_token", accessKey, "access_key"});
            }
            // buildUnknownFields gathers the unknown-field bytes added to this builder, such as
            // those copied by newBuilder_2 or read in decodeRequest's default branch.
            return new SetAccessTokenRequest(accessToken, accessKey, userId, isScanLogin, isFromServer, localeIdentifier, roomDeviceId, enableBackgroundMode, super.buildUnknownFields());
        }

        // Hook through which the patch proxy reaches the superclass implementation
        private Object proxySupere653(String s, Object[] os) {
            // Any name whose hashCode differs from this single constant gets null; only the
            // matching case reaches the superclass method.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
