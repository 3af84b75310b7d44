/*
 * Defines a Wire protocol-buffer message with a deprecated repeated list of user id strings (tag
 * 1) and a repeated list of nested UserInfo messages (tag 2). Each UserInfo holds a required
 * user_id plus optional mobile and email strings. Builders collect field values and copy them into
 * immutable messages. Each ProtoAdapter decodes wire bytes into a Builder, and reads message
 * fields back out for encode and encodedSize. Unknown tags are kept as raw bytes on decode and
 * written after the known fields on encode, while redact drops them. Most methods first call
 * MossProxy.iS with the class's static changeQuickRedirect and a fixed integer, and when that
 * returns true they return MossProxy.aD's result instead of running their own body.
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

/**
 * Immutable outer message. Both list fields are fixed at construction, so a change means
 * toBuilder, edit, then build again.
 */
public final class AddNeoContactsRequest extends Message {
    /**
     * Static, so every instance shares it. It is passed to each MossProxy call in this class, and
     * each nested class declares its own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Codec instance that every constructor hands to Message, so each message can serialize itself
     * through it.
     */
    public static final ProtoAdapter<AddNeoContactsRequest> ADAPTER = new ProtoAdapter_AddNeoContactsRequest();
    private static final long serialVersionUID = 0;
    /**
     * Repeated string field, tag 1. An empty list writes nothing for this tag, and toString leaves
     * it out.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    @Deprecated
    public final List<String> user_ids;
    /**
     * Repeated nested field, tag 2. Each element is written as a length-delimited UserInfo through
     * UserInfo.ADAPTER.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest$UserInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<UserInfo> user_infos;

    /**
     * Mutable accumulator. decodeRequest appends to the public lists directly, so both start as
     * empty mutable lists rather than null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public List<String> userIds = Internal.newMutableList();
        public List<UserInfo> userInfos = Internal.newMutableList();

        /**
         * Meets the generic Builder contract with a Message return type. Callers that need the
         * concrete type use buildRequest.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14976, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14976, new Class[0], Message.class);
            }
            return buildRequest();
        }

        /**
         * Builds from the current list contents plus any unknown bytes added through
         * addUnknownField or addUnknownFields.
         */
        public AddNeoContactsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14975, new Class[0], AddNeoContactsRequest.class)) {
                return (AddNeoContactsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14975, new Class[0], AddNeoContactsRequest.class);
            }
            // The constructor copies both lists, so later additions to this builder do not reach
            // the built message, and the builder can build again.
            return new AddNeoContactsRequest(this.userIds, this.userInfos, super.buildUnknownFields());
        }

        // Returns super.buildUnknownFields() when the method name's hash matches, otherwise null.
        private Object proxySuperRequestBuilder(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Codec for the outer message, declared LENGTH_DELIMITED so it can also be nested. The
     * Object-typed overrides cast their input and forward to the typed methods further down.
     */
    public static final class ProtoAdapter_AddNeoContactsRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_AddNeoContactsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, AddNeoContactsRequest.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 14981, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 14981, new Class[]{ProtoReader.class}, Object.class);
            }
            // Forwards to the typed decoder so the result is a concrete AddNeoContactsRequest.
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 14982, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 14982, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException for any value that is not an
            // AddNeoContactsRequest.
            encode(protoWriter, (AddNeoContactsRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14983, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14983, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // The same cast rule applies here and in redact below.
            return encodedSize((AddNeoContactsRequest) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14984, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14984, new Class[]{Object.class}, Object.class);
            }
            return redact((AddNeoContactsRequest) value);
        }

        /**
         * Must agree byte-for-byte with encode, because Wire writes this size as the length prefix
         * when the message is nested.
         */
        public int encodedSize(AddNeoContactsRequest addNeoContactsRequest) {
            if (MossProxy.iS(new Object[]{addNeoContactsRequest}, this, changeQuickRedirect, false, 14977, new Class[]{AddNeoContactsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{addNeoContactsRequest}, this, changeQuickRedirect, false, 14977, new Class[]{AddNeoContactsRequest.class}, Integer.TYPE)).intValue();
            }
            // Each list element adds its own tag and length prefix. Example: user_ids ["ab"], no
            // user_infos and no unknown fields give 1 tag byte + 1 length byte + 2 bytes = 4.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, addNeoContactsRequest.user_ids) + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, addNeoContactsRequest.user_infos) + addNeoContactsRequest.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, AddNeoContactsRequest addNeoContactsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, addNeoContactsRequest}, this, changeQuickRedirect, false, 14978, new Class[]{ProtoWriter.class, AddNeoContactsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, addNeoContactsRequest}, this, changeQuickRedirect, false, 14978, new Class[]{ProtoWriter.class, AddNeoContactsRequest.class}, Void.TYPE);
                return;
            }
            // Tag 1 entries go before tag 2 entries. decodeRequest accepts the two tags
            // interleaved in any order, so this order only fixes the output layout.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, addNeoContactsRequest.user_ids);
            UserInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, addNeoContactsRequest.user_infos);
            // Unknown bytes always come last, wherever they appeared in the decoded input.
            protoWriter.writeBytes(addNeoContactsRequest.unknownFields());
        }

        /**
         * Reads tags until the end of this message and routes each one into a fresh Builder, then
         * builds.
         */
        public AddNeoContactsRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 14979, new Class[]{ProtoReader.class}, AddNeoContactsRequest.class)) {
                return (AddNeoContactsRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 14979, new Class[]{ProtoReader.class}, AddNeoContactsRequest.class);
            }
            AddNeoContactsRequest.Builder builder = new AddNeoContactsRequest.Builder();
            // The token from beginMessage must go back to endMessage after the loop, which closes
            // this message's bounds in the reader.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    break;
                } else if (tag == 1) {
                    // Each tag-1 occurrence appends one string, so ids keep wire order and
                    // duplicates are kept.
                    builder.userIds.add(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 2) {
                    // Any tag other than 1 or 2 is read with its own wire encoding and kept raw,
                    // so encode can write it out again.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-2 occurrence appends one decoded UserInfo. decodeUserInfo presets
                    // user_id to "", so a nested message without tag 1 still builds.
                    builder.userInfos.add(UserInfo.ADAPTER.decode(protoReader));
                }
            }
            protoReader.endMessage(token);
            // This message has no required fields, so building cannot fail on missing data here.
            return builder.buildRequest();
        }

        /**
         * Returns a copy in which each UserInfo is passed through UserInfo.ADAPTER.redact and
         * unknown fields are removed. user_ids pass through unchanged.
         */
        public AddNeoContactsRequest redact(AddNeoContactsRequest addNeoContactsRequest) {
            if (MossProxy.iS(new Object[]{addNeoContactsRequest}, this, changeQuickRedirect, false, 14980, new Class[]{AddNeoContactsRequest.class}, AddNeoContactsRequest.class)) {
                return (AddNeoContactsRequest) MossProxy.aD(new Object[]{addNeoContactsRequest}, this, changeQuickRedirect, false, 14980, new Class[]{AddNeoContactsRequest.class}, AddNeoContactsRequest.class);
            }
            // toBuilder gives the builder its own list copies, so the edits below leave the input
            // message untouched.
            AddNeoContactsRequest.Builder newBuilder = addNeoContactsRequest.toBuilder();
            // Replaces each element of the builder's list in place with its redacted form.
            Internal.redactElements(newBuilder.userInfos, UserInfo.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }
    }

    /**
     * Nested message for one contact. user_id is required, and mobile and email are optional, with
     * null meaning absent.
     */
    public static final class UserInfo extends Message {
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();
        /**
         * Empty-string defaults. They equal the "" values that decodeUserInfo presets before
         * reading.
         */
        public static final String DEFAULT_EMAIL = "";
        public static final String DEFAULT_MOBILE = "";
        public static final String DEFAULT_USER_ID = "";
        private static final long serialVersionUID = 0;
        /**
         * Optional, tag 3. When null, it is skipped by encode, encodedSize and toString.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String email;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String mobile;
        /**
         * Required, tag 1. buildUserInfo rejects null, and equals and hashCode call methods on it
         * directly.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
        public final String user_id;

        /**
         * All fields start null. Only userId must be non-null before buildUserInfo.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder {
            public static IMoss changeQuickRedirect;
            public String email;
            public String mobile;
            public String userId;

            @Override
            public Message build() {
                if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14991, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14991, new Class[0], Message.class);
                }
                return buildUserInfo();
            }

            /**
             * Each setter returns this for chaining. Passing null to setMobile or setEmail marks
             * that field absent.
             */
            public Builder setUserId(String userId) {
                this.userId = userId;
                return this;
            }

            public Builder setMobile(String mobile) {
                this.mobile = mobile;
                return this;
            }

            public Builder setEmail(String email) {
                this.email = email;
                return this;
            }

            /**
             * Copies the three strings and the collected unknown bytes into a new UserInfo.
             */
            public UserInfo buildUserInfo() {
                if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14990, new Class[0], UserInfo.class)) {
                    return (UserInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14990, new Class[0], UserInfo.class);
                }
                String userId = this.userId;
                // Only null fails. An empty string passes, so "" counts as a present user_id.
                if (userId != null) {
                    return new UserInfo(this.userId, this.mobile, this.email, super.buildUnknownFields());
                }
                // missingRequiredFields takes value and field-name pairs and returns the exception
                // thrown here, naming user_id.
                throw Internal.missingRequiredFields(new Object[]{userId, "user_id"});
            }

            // Returns super.buildUnknownFields() when the method name's hash matches, otherwise null.
            private Object proxySuperUserInfoBuilder(String methodName, Object[] args) {
                if (methodName.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }

        /**
         * Codec for UserInfo. It is LENGTH_DELIMITED because the outer adapter writes each
         * UserInfo as a nested field.
         */
        public static final class ProtoAdapter_UserInfo extends ProtoAdapter {
            public static IMoss changeQuickRedirect;

            ProtoAdapter_UserInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
            }

            @Override
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 14996, new Class[]{ProtoReader.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 14996, new Class[]{ProtoReader.class}, Object.class);
                }
                // Forwards to the typed decoder.
                return decodeUserInfo(protoReader);
            }

            @Override
            public void encode(ProtoWriter protoWriter, Object value) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 14997, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 14997, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                // The cast throws ClassCastException for a non-UserInfo value, and so do the casts
                // in encodedSize and redact.
                encode(protoWriter, (UserInfo) value);
            }

            @Override
            public int encodedSize(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14998, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14998, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return encodedSize((UserInfo) value);
            }

            @Override
            public Object redact(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14999, new Class[]{Object.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14999, new Class[]{Object.class}, Object.class);
                }
                return redact((UserInfo) value);
            }

            /**
             * Mirrors encode: user_id is always counted, and mobile and email only when they are
             * non-null.
             */
            public int encodedSize(UserInfo userInfo) {
                if (MossProxy.iS(new Object[]{userInfo}, this, changeQuickRedirect, false, 14992, new Class[]{UserInfo.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{userInfo}, this, changeQuickRedirect, false, 14992, new Class[]{UserInfo.class}, Integer.TYPE)).intValue();
                }
                // Example: user_id "abc", mobile null, email "x" give (1+1+3) + 0 + (1+1+1) = 8
                // bytes, plus any unknown bytes.
                int userIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, userInfo.user_id);
                int emailSize = 0;
                // sizeWithMobile holds user_id plus mobile, and emailSize stays 0 unless email is
                // set.
                int sizeWithMobile = userIdSize + (userInfo.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, userInfo.mobile) : 0);
                if (userInfo.email != null) {
                    emailSize = ProtoAdapter.STRING.encodedSizeWithTag(3, userInfo.email);
                }
                return sizeWithMobile + emailSize + userInfo.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, UserInfo userInfo) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, userInfo}, this, changeQuickRedirect, false, 14993, new Class[]{ProtoWriter.class, UserInfo.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, userInfo}, this, changeQuickRedirect, false, 14993, new Class[]{ProtoWriter.class, UserInfo.class}, Void.TYPE);
                    return;
                }
                // Written unconditionally, even when it is an empty string.
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, userInfo.user_id);
                // The null check keeps absent optional fields off the wire. An empty string is
                // still written, as a tag with zero length.
                if (userInfo.mobile != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, userInfo.mobile);
                }
                if (userInfo.email != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, userInfo.email);
                }
                // Unknown bytes follow the three known fields.
                protoWriter.writeBytes(userInfo.unknownFields());
            }

            public UserInfo decodeUserInfo(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 14994, new Class[]{ProtoReader.class}, UserInfo.class)) {
                    return (UserInfo) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 14994, new Class[]{ProtoReader.class}, UserInfo.class);
                }
                // Starts from a blank builder, which is then filled with defaults before any tag
                // is read.
                UserInfo.Builder builder = new UserInfo.Builder();
                // With all three preset to "", a decoded UserInfo never has null fields. Missing
                // tags read as empty strings, buildUserInfo cannot hit its required-field error,
                // and re-encoding writes tags 2 and 3 even when the input lacked them.
                builder.setUserId("");
                builder.setMobile("");
                builder.setEmail("");
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        break;
                    } else if (tag == 1) {
                        // A repeated tag overwrites the earlier value, so the last one read wins.
                        // This applies to tags 2 and 3 as well.
                        builder.setUserId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (tag == 2) {
                        builder.setMobile(ProtoAdapter.STRING.decode(protoReader));
                    } else if (tag != 3) {
                        // Tags other than 1, 2 and 3 are kept raw under their own wire encoding.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setEmail(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
                protoReader.endMessage(token);
                return builder.buildUserInfo();
            }

            /**
             * Keeps user_id, mobile and email as they are and drops only the unknown fields.
             */
            public UserInfo redact(UserInfo userInfo) {
                if (MossProxy.iS(new Object[]{userInfo}, this, changeQuickRedirect, false, 14995, new Class[]{UserInfo.class}, UserInfo.class)) {
                    return (UserInfo) MossProxy.aD(new Object[]{userInfo}, this, changeQuickRedirect, false, 14995, new Class[]{UserInfo.class}, UserInfo.class);
                }
                UserInfo.Builder newBuilder = userInfo.toBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.buildUserInfo();
            }
        }

        /**
         * Generic entry point for Message; it returns the same builder as toBuilder.
         */
        @Override
        public com.squareup.wire.Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14989, new Class[0], com.squareup.wire.Message.Builder.class)) {
                return (com.squareup.wire.Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14989, new Class[0], com.squareup.wire.Message.Builder.class);
            }
            return toBuilder();
        }

        /**
         * Convenience form with no unknown fields.
         */
        public UserInfo(String user_id, String mobile, String email) {
            this(user_id, mobile, email, ByteString.EMPTY);
        }

        /**
         * Stores the strings as given, with no null checks. The required-field check lives only in
         * Builder.buildUserInfo.
         */
        public UserInfo(String user_id, String mobile, String email, ByteString byteString) {
            super(ADAPTER, byteString);
            this.user_id = user_id;
            this.mobile = mobile;
            this.email = email;
        }

        /**
         * Copies every field and the unknown bytes, so building straight away yields an equal
         * message.
         */
        public Builder toBuilder() {
            if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14985, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14985, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.userId = this.user_id;
            builder.mobile = this.mobile;
            builder.email = this.email;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Equal only to another UserInfo with equal unknown bytes and equal fields.
         * Internal.equals accepts null mobile or email on either side, while user_id.equals
         * expects this user_id to be non-null.
         */
        @Override
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 14986, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 14986, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof UserInfo)) {
                    return false;
                }
                UserInfo userInfo = (UserInfo) obj;
                if (!unknownFields().equals(userInfo.unknownFields()) || !this.user_id.equals(userInfo.user_id) || !Internal.equals(this.mobile, userInfo.mobile) || !Internal.equals(this.email, userInfo.email)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14987, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14987, new Class[0], Integer.TYPE)).intValue();
            }
            // Cached value held in Message's hashCode field. 0 means not yet computed, so a hash
            // that really is 0 is recomputed on each call.
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Chain with multiplier 37 over unknown bytes, user_id and mobile. A null mobile
            // contributes 0.
            int hashCode = (((unknownFields().hashCode() * 37) + this.user_id.hashCode()) * 37) + (this.mobile != null ? this.mobile.hashCode() : 0);
            int shifted = hashCode * 37;
            String email = this.email;
            // i is still 0 at this point, because a non-zero cache would already have returned. So
            // a null email adds 0 to the result.
            if (email != null) {
                i = email.hashCode();
            }
            int result = shifted + i;
            // The result is stored so later calls return it at once. This is sound because every
            // field is final.
            this.hashCode = result;
            return result;
        }

        @Override
        public String toString() {
            if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14988, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14988, new Class[0], String.class);
            }
            // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the
            // opening text. Example: user_id "u1", mobile null, email "e" build ", user_id=u1,
            // email=e", which returns "UserInfo{user_id=u1, email=e}".
            StringBuilder sb = new StringBuilder();
            sb.append(", user_id=");
            sb.append(this.user_id);
            if (this.mobile != null) {
                sb.append(", mobile=");
                sb.append(this.mobile);
            }
            if (this.email != null) {
                sb.append(", email=");
                sb.append(this.email);
            }
            StringBuilder replace = sb.replace(0, 2, "UserInfo{");
            replace.append('}');
            return replace.toString();
        }
    }

    /**
     * Generic entry point for Message; it forwards to toBuilder.
     */
    @Override
    public com.squareup.wire.Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14973, new Class[0], com.squareup.wire.Message.Builder.class)) {
            return (com.squareup.wire.Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14973, new Class[0], com.squareup.wire.Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Convenience form with no unknown fields.
     */
    public AddNeoContactsRequest(List<String> user_ids, List<UserInfo> user_infos) {
        this(user_ids, user_infos, ByteString.EMPTY);
    }

    public AddNeoContactsRequest(List<String> user_ids, List<UserInfo> user_infos, ByteString byteString) {
        super(ADAPTER, byteString);
        // immutableCopyOf gives the message its own unmodifiable lists, so the caller's lists can
        // change later without affecting it.
        this.user_ids = Internal.immutableCopyOf("user_ids", user_ids);
        this.user_infos = Internal.immutableCopyOf("user_infos", user_infos);
    }

    /**
     * Internal.copyOf gives the builder mutable copies, which decodeRequest and redact rely on
     * when they add to or edit builder lists.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14969, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14969, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The field names passed here and in the constructor let the library name the field in any
        // error it raises.
        builder.userIds = Internal.copyOf("user_ids", this.user_ids);
        builder.userInfos = Internal.copyOf("user_infos", this.user_infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only to another AddNeoContactsRequest with equal unknown bytes and equal lists.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 14970, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 14970, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof AddNeoContactsRequest)) {
                return false;
            }
            AddNeoContactsRequest addNeoContactsRequest = (AddNeoContactsRequest) obj;
            // List equality is element-wise and ordered, so the same ids in a different order make
            // the messages unequal.
            if (!unknownFields().equals(addNeoContactsRequest.unknownFields()) || !this.user_ids.equals(addNeoContactsRequest.user_ids) || !this.user_infos.equals(addNeoContactsRequest.user_infos)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14971, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14971, new Class[0], Integer.TYPE)).intValue();
        }
        // Same caching rule as UserInfo.hashCode: 0 means not yet computed.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Hash of unknown bytes, times 37, plus the user_ids hash, all times 37, plus the
        // user_infos hash. The list hashes in turn use each element's hashCode.
        int hashCode = ((((unknownFields().hashCode() * 37) + this.user_ids.hashCode())) * 37) + this.user_infos.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], (Object) this, changeQuickRedirect, false, 14972, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14972, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Empty lists are skipped entirely. When both are empty, sb is empty, and replace clamps
        // its end to the length, giving "AddNeoContactsRequest{}".
        if (!this.user_ids.isEmpty()) {
            sb.append(", user_ids=");
            sb.append(this.user_ids);
        }
        if (!this.user_infos.isEmpty()) {
            sb.append(", user_infos=");
            sb.append(this.user_infos);
        }
        // Swaps the leading ", " for the opening text. The list contents are printed through each
        // element's toString.
        StringBuilder replace = sb.replace(0, 2, "AddNeoContactsRequest{");
        replace.append('}');
        return replace.toString();
    }
}
