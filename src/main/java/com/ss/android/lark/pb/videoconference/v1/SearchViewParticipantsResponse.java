/*
 * Models a participant-search response in the Wire protobuf runtime: a top-level response holds a
 * repeated list of SearchResult entries, and each entry may nest a LarkUserInfo and a RoomInfo,
 * which in turn may nest a Location. Each message type pairs an immutable value class with a
 * mutable Builder and a ProtoAdapter. Decoding runs adapter.decode into decodeBody, which presets
 * defaults on a fresh Builder, fills fields tag by tag and ends with the Builder's typed build
 * method. Encoding writes the known fields in tag order and then appends preserved unknown bytes.
 * Two WireEnum types map wire integers to status constants, and enum numbers they do not know are
 * kept as unknown fields rather than dropped.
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

/**
 * Top-level response message with one field, users, at tag 1. Equality, hashing and encoding all
 * take the unknown-field bytes inherited from Message into account along with users, so two
 * responses with the same users but different unrecognized tags are not equal.
 */
public final class SearchViewParticipantsResponse extends Message {
    public static final ProtoAdapter<SearchViewParticipantsResponse> ADAPTER = new ProtoAdapter_SearchViewParticipantsResponse();
    private static final long serialVersionUID = 0;
    /**
     * Static hook shared by all instances. Each gated method passes it to MossProxy together with
     * this, the arguments, their types, a per-method number and the return type.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Repeated field at tag 1. toString calls users.isEmpty() and hashCode calls users.hashCode()
     * without null checks, so this field is expected to always hold a list, possibly an empty one.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse$SearchResult#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<SearchResult> users;

    /**
     * Returns the same builder as toBuilder, typed as the generic Message.Builder for callers that
     * work through the Wire base class. Edits to that builder do not touch this message.
     */
    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // If the MossProxy check keyed by changeQuickRedirect returns true, the value from the
        // paired MossProxy call is returned and the normal body is skipped. The same two-call gate
        // opens nearly every method in this file, and each gate uses its own number and argument
        // types.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21205, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21205, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Convenience constructor for messages built in code: it supplies ByteString.EMPTY, so the
     * message carries no unknown fields.
     */
    public SearchViewParticipantsResponse(List<SearchResult> list) {
        this(list, ByteString.EMPTY);
    }

    /**
     * Main constructor, used by buildResponse. The superclass keeps ADAPTER and the unknown-field
     * bytes, which encodeBody later writes out after the known fields.
     */
    public SearchViewParticipantsResponse(List<SearchResult> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // The list goes through Internal.immutableCopyOf. toBuilder uses Internal.copyOf in the
        // opposite direction, so that a builder gets a list it can append to and replace elements
        // in.
        this.users = Internal.immutableCopyOf("users", list);
    }

    /**
     * Produces an editable copy. redactResponse depends on builder.users being a separate mutable
     * list, because Internal.redactElements rewrites its elements in place, and that must not
     * reach this message.
     */
    public SearchViewParticipantsResponse.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21201, new Class[0], SearchViewParticipantsResponse.Builder.class)) {
            return (SearchViewParticipantsResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21201, new Class[0], SearchViewParticipantsResponse.Builder.class);
        }
        SearchViewParticipantsResponse.Builder builder = new SearchViewParticipantsResponse.Builder();
        builder.users = Internal.copyOf("users", this.users);
        // Copying the unknown fields is what lets a decode, toBuilder, build round trip keep tags
        // this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown-field bytes first and then the users lists element by element through
     * List.equals. A response built in code and a decoded one match only if both their entries and
     * their unknown bytes match.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21202, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21202, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SearchViewParticipantsResponse)) {
                return false;
            }
            SearchViewParticipantsResponse searchViewParticipantsResponse = (SearchViewParticipantsResponse) obj;
            if (!unknownFields().equals(searchViewParticipantsResponse.unknownFields()) || !this.users.equals(searchViewParticipantsResponse.users)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning "not computed yet". A
     * message whose real hash is 0 is therefore recomputed on every call. Caching is sound because
     * every field is final.
     */
    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21203, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21203, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Formula: unknownFields.hashCode() × 37 + users.hashCode(). Any field added to equals
        // must also be mixed in here, or equal messages could hash differently.
        int hashCode = (unknownFields().hashCode() * 37) + this.users.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Each present field is appended with a leading ", ", and then the first two characters are
     * replaced by the class prefix. With an empty users list the builder is empty, and replace(0,
     * 2, …) on an empty builder inserts the prefix, giving "SearchViewParticipantsResponse{}".
     * With one entry the result is "SearchViewParticipantsResponse{users=[SearchResult{…}]}".
     */
    @Override // com.squareup.wire.Message, java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21204, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21204, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (!this.users.isEmpty()) {
            sb.append(", users=");
            sb.append(this.users);
        }
        StringBuilder replace = sb.replace(0, 2, "SearchViewParticipantsResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Adapter registered as ADAPTER. Its Object-typed overrides cast the argument and forward to
     * the typed helpers below, so passing any other message type ends in a ClassCastException.
     */
    public static final class ProtoAdapter_SearchViewParticipantsResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * Entry point used when this message is read, including when it is nested inside another
         * message. All the parsing work is in decodeBody.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21232, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21232, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeBody(protoReader);
        }

        /**
         * Generic encode hook. It casts and forwards to encodeBody, which must write exactly the
         * number of bytes that encodedSizeOf reports.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21233, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21233, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeBody(protoWriter, (SearchViewParticipantsResponse) obj);
        }

        /**
         * Size hook that Wire consults before writing the length prefix of a length-delimited
         * field. Its result must agree with encodeBody byte for byte.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21234, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21234, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((SearchViewParticipantsResponse) obj);
        }

        /**
         * Redaction hook reached through ADAPTER.redact. It forwards to redactResponse, which
         * returns a new message and leaves the argument unchanged.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21235, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21235, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((SearchViewParticipantsResponse) obj);
        }

        /**
         * LENGTH_DELIMITED declares that this message travels as a length-prefixed byte run.
         * encodedSizeWithTag therefore adds a key and a length varint around the body whenever the
         * message is nested.
         */
        ProtoAdapter_SearchViewParticipantsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchViewParticipantsResponse.class);
        }

        /**
         * Sums the repeated field's size and the raw unknown bytes. Each element costs one key
         * byte, because tag 1 with wire type 2 gives key 10, plus its length varint and body. Two
         * entries of 20 and 30 body bytes give (1+1+20) + (1+1+30) = 54 bytes, plus the unknown
         * bytes.
         */
        public int encodedSizeOf(SearchViewParticipantsResponse searchViewParticipantsResponse) {
            if (MossProxy.iS(new Object[]{searchViewParticipantsResponse}, this, changeQuickRedirect, false, 21228, new Class[]{SearchViewParticipantsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{searchViewParticipantsResponse}, this, changeQuickRedirect, false, 21228, new Class[]{SearchViewParticipantsResponse.class}, Integer.TYPE)).intValue();
            }
            return SearchResult.ADAPTER.asRepeated().encodedSizeWithTag(1, searchViewParticipantsResponse.users) + searchViewParticipantsResponse.unknownFields().size();
        }

        /**
         * Writes known fields first and the preserved unknown bytes last. A decoded message whose
         * unknown tags were interleaved with known ones therefore comes back out with the unknown
         * tags grouped at the end.
         */
        public void encodeBody(ProtoWriter protoWriter, SearchViewParticipantsResponse searchViewParticipantsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, searchViewParticipantsResponse}, this, changeQuickRedirect, false, 21229, new Class[]{ProtoWriter.class, SearchViewParticipantsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, searchViewParticipantsResponse}, this, changeQuickRedirect, false, 21229, new Class[]{ProtoWriter.class, SearchViewParticipantsResponse.class}, Void.TYPE);
                return;
            }
            // Every element becomes its own tag-1 record, in list order. An empty list writes
            // nothing, so an empty response encodes to just its unknown bytes.
            SearchResult.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, searchViewParticipantsResponse.users);
            protoWriter.writeBytes(searchViewParticipantsResponse.unknownFields());
        }

        /**
         * Reads fields until the reader reports the end of this message. Fields may arrive in any
         * order, and fields the code does not know are kept rather than rejected.
         */
        public SearchViewParticipantsResponse decodeBody(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21230, new Class[]{ProtoReader.class}, SearchViewParticipantsResponse.class)) {
                return (SearchViewParticipantsResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21230, new Class[]{ProtoReader.class}, SearchViewParticipantsResponse.class);
            }
            SearchViewParticipantsResponse.Builder builder = new SearchViewParticipantsResponse.Builder();
            // The token marks where this message's bytes begin. It has to be handed back to
            // endMessage when the loop ends so that the reader returns to the enclosing message's
            // position.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up. Only then is the
                // builder turned into a message, so a partly read message is never returned.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 occurrence adds one decoded SearchResult. Order is kept and
                    // duplicates are allowed. An entry missing required fields still decodes,
                    // because SearchResult's decodeBody presets them.
                    builder.users.add(SearchResult.ADAPTER.decode(protoReader));
                }
            }
        }

        /**
         * Makes a copy through toBuilder, redacts every SearchResult in that copy's list with
         * SearchResult.ADAPTER, and drops the unknown fields. The output therefore never carries
         * unrecognized bytes.
         */
        public SearchViewParticipantsResponse redactResponse(SearchViewParticipantsResponse searchViewParticipantsResponse) {
            if (MossProxy.iS(new Object[]{searchViewParticipantsResponse}, this, changeQuickRedirect, false, 21231, new Class[]{SearchViewParticipantsResponse.class}, SearchViewParticipantsResponse.class)) {
                return (SearchViewParticipantsResponse) MossProxy.aD(new Object[]{searchViewParticipantsResponse}, this, changeQuickRedirect, false, 21231, new Class[]{SearchViewParticipantsResponse.class}, SearchViewParticipantsResponse.class);
            }
            SearchViewParticipantsResponse.Builder builder = searchViewParticipantsResponse.toBuilder();
            Internal.redactElements(builder.users, SearchResult.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    /**
     * Mutable builder. users starts as an empty mutable list, so decodeBody and callers can call
     * add on it directly without setting it first.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public List<SearchResult> users = Internal.newMutableList();

        /**
         * Generic build required by Message.Builder. It returns the same object as buildResponse.
         */
        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21208, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21208, new Class[0], Message.class);
            }
            return buildResponse();
        }

        /**
         * No field is required here, so this never throws for missing fields. The unknown fields
         * collected through addUnknownField or addUnknownFields are frozen into the new message.
         */
        public SearchViewParticipantsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21207, new Class[0], SearchViewParticipantsResponse.class)) {
                return (SearchViewParticipantsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21207, new Class[0], SearchViewParticipantsResponse.class);
            }
            return new SearchViewParticipantsResponse(this.users, super.buildUnknownFields());
        }

        // Lets patch code reach the superclass implementation.
        private Object proxySuper4014(String str, Object[] objArr) {
            // Returns null for any name whose hash differs from the single value it checks.
            // Otherwise it returns the superclass's buildUnknownFields result.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Optional per-user details with six fields at tags 1–6. Every field may be null when built in
     * code. When decoded, each field comes back non-null because decodeBody presets a value for
     * it.
     */
    public static final class LarkUserInfo extends Message {
        /**
         * These DEFAULT_ constants are not read by decodeBody, which presets the same values as
         * literals. Changing a constant here leaves decoding unchanged.
         */
        public static final String DEFAULT_DEPARTMENT = "";
        public static final ProtoAdapter<LarkUserInfo> ADAPTER = new ProtoAdapter_LarkUserInfo();
        public static final UserWorkStatusType DEFAULT_WORK_STATUS = UserWorkStatusType.ON_DEFAULT;
        public static final Boolean DEFAULT_CROSS_TENANT = false;
        public static final Boolean DEFAULT_VERSION_SUPPORT = false;
        public static final Boolean DEFAULT_EXECUTIVE_MODE = false;
        public static final Long DEFAULT_DONOT_DISTURB_BEFORE_MS = 0L;
        private static final long serialVersionUID = 0;
        public static IMoss changeQuickRedirect;
        /**
         * Tag 1 string. It is "" after decoding when the tag is absent, and null when a builder
         * never set it. These two states compare as unequal.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String department;
        /**
         * Tag 2 enum encoded as a varint. Numbers not listed in UserWorkStatusType leave this at
         * ON_DEFAULT after decoding and survive only as an unknown field.
         */
        @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse$LarkUserInfo$UserWorkStatusType#ADAPTER", tag = 2)
        public final UserWorkStatusType work_status;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean cross_tenant;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean version_support;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean executive_mode;
        /**
         * Tag 6 INT64, written as a varint. Small non-negative values take one byte, and any
         * negative value takes ten, as in the protobuf standard.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
        public final Long donot_disturb_before_ms;

        /**
         * Same as toBuilder, typed for the Message base class.
         */
        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21213, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21213, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        /**
         * Constructor arguments follow tag order: department, work_status, then the three Booleans
         * cross_tenant, version_support and executive_mode, then donot_disturb_before_ms. The
         * three Booleans are easy to swap by mistake.
         */
        public LarkUserInfo(String str, UserWorkStatusType userWorkStatusType, Boolean bool, Boolean bool2, Boolean bool3, Long l) {
            this(str, userWorkStatusType, bool, bool2, bool3, l, ByteString.EMPTY);
        }

        public LarkUserInfo(String str, UserWorkStatusType userWorkStatusType, Boolean bool, Boolean bool2, Boolean bool3, Long l, ByteString byteString) {
            super(ADAPTER, byteString);
            this.department = str;
            this.work_status = userWorkStatusType;
            this.cross_tenant = bool;
            this.version_support = bool2;
            this.executive_mode = bool3;
            this.donot_disturb_before_ms = l;
        }

        /**
         * A shallow copy is enough here, because String, the enum, Boolean and Long are all
         * immutable. Only the unknown-field bytes are re-added explicitly.
         */
        public LarkUserInfo.Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21209, new Class[0], LarkUserInfo.Builder.class)) {
                return (LarkUserInfo.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21209, new Class[0], LarkUserInfo.Builder.class);
            }
            LarkUserInfo.Builder builder = new LarkUserInfo.Builder();
            builder.department = this.department;
            builder.work_status = this.work_status;
            builder.cross_tenant = this.cross_tenant;
            builder.version_support = this.version_support;
            builder.executive_mode = this.executive_mode;
            builder.donot_disturb_before_ms = this.donot_disturb_before_ms;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Compares the unknown bytes and then each field with Internal.equals, which accepts nulls
         * on either side. A null field equals only another null, so a built message with
         * department null differs from a decoded one holding "".
         */
        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21210, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21210, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof LarkUserInfo)) {
                    return false;
                }
                LarkUserInfo larkUserInfo = (LarkUserInfo) obj;
                if (!unknownFields().equals(larkUserInfo.unknownFields()) || !Internal.equals(this.department, larkUserInfo.department) || !Internal.equals(this.work_status, larkUserInfo.work_status) || !Internal.equals(this.cross_tenant, larkUserInfo.cross_tenant) || !Internal.equals(this.version_support, larkUserInfo.version_support) || !Internal.equals(this.executive_mode, larkUserInfo.executive_mode) || !Internal.equals(this.donot_disturb_before_ms, larkUserInfo.donot_disturb_before_ms)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Cached like the other messages: 0 means not yet computed. Fields are mixed in tag order,
         * with a null contributing 0.
         */
        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21211, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21211, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Accumulates h = h × 37 + field.hashCode() for department, work_status, the three
            // Booleans and donot_disturb_before_ms in turn, starting from
            // unknownFields.hashCode(). The last field is added without a further multiplication.
            int hashCode = unknownFields().hashCode() * 37;
            String str = this.department;
            int i2 = 0;
            int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
            UserWorkStatusType userWorkStatusType = this.work_status;
            int hashCode3 = (hashCode2 + (userWorkStatusType != null ? userWorkStatusType.hashCode() : 0)) * 37;
            Boolean bool = this.cross_tenant;
            int hashCode4 = (hashCode3 + (bool != null ? bool.hashCode() : 0)) * 37;
            Boolean bool2 = this.version_support;
            int hashCode5 = (hashCode4 + (bool2 != null ? bool2.hashCode() : 0)) * 37;
            Boolean bool3 = this.executive_mode;
            int hashCode6 = (hashCode5 + (bool3 != null ? bool3.hashCode() : 0)) * 37;
            Long l = this.donot_disturb_before_ms;
            if (l != null) {
                i2 = l.hashCode();
            }
            int i3 = hashCode6 + i2;
            this.hashCode = i3;
            return i3;
        }

        /**
         * Lists only non-null fields. A message holding only cross_tenant = true prints
         * "LarkUserInfo{cross_tenant=true}". If every field is null, the empty builder gets the
         * prefix inserted and the result is "LarkUserInfo{}".
         */
        @Override // com.squareup.wire.Message, java.lang.Object
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21212, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21212, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            if (this.department != null) {
                sb.append(", department=");
                sb.append(this.department);
            }
            if (this.work_status != null) {
                sb.append(", work_status=");
                sb.append(this.work_status);
            }
            if (this.cross_tenant != null) {
                sb.append(", cross_tenant=");
                sb.append(this.cross_tenant);
            }
            if (this.version_support != null) {
                sb.append(", version_support=");
                sb.append(this.version_support);
            }
            if (this.executive_mode != null) {
                sb.append(", executive_mode=");
                sb.append(this.executive_mode);
            }
            if (this.donot_disturb_before_ms != null) {
                sb.append(", donot_disturb_before_ms=");
                sb.append(this.donot_disturb_before_ms);
            }
            StringBuilder replace = sb.replace(0, 2, "LarkUserInfo{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Adapter for LarkUserInfo, reached from SearchResult at tag 11. The Object overrides cast
         * and forward to the typed helpers.
         */
        public static final class ProtoAdapter_LarkUserInfo extends ProtoAdapter {
            public static IMoss changeQuickRedirect;

            /**
             * Forwards to decodeBody, which returns a LarkUserInfo with all six fields filled in.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21220, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21220, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeBody(protoReader);
            }

            /**
             * Casts and forwards to encodeBody. The input must be a LarkUserInfo.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21221, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21221, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                encodeBody(protoWriter, (LarkUserInfo) obj);
            }

            /**
             * Casts and forwards to encodedSizeOf, which SearchResult's size code uses through
             * encodedSizeWithTag(11, …).
             */
            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21222, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21222, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return encodedSizeOf((LarkUserInfo) obj);
            }

            /**
             * Forwards to redactInfo, which strips unknown fields and returns a new message.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21223, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21223, new Class[]{Object.class}, Object.class);
                }
                return redactInfo((LarkUserInfo) obj);
            }

            /**
             * LENGTH_DELIMITED means a nesting message adds a key and a length prefix around this
             * body.
             */
            ProtoAdapter_LarkUserInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, LarkUserInfo.class);
            }

            /**
             * Counts only non-null fields plus unknown bytes. A decoded message with nothing on
             * the wire has all six presets: department "" takes 2 bytes (key 10 and length 0), the
             * enum takes 2, the three Booleans take 2 each, and the Long 0 takes 2, for 12 bytes
             * in total.
             */
            public int encodedSizeOf(LarkUserInfo larkUserInfo) {
                if (MossProxy.iS(new Object[]{larkUserInfo}, this, changeQuickRedirect, false, 21216, new Class[]{LarkUserInfo.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{larkUserInfo}, this, changeQuickRedirect, false, 21216, new Class[]{LarkUserInfo.class}, Integer.TYPE)).intValue();
                }
                int i = 0;
                int encodedSizeWithTag = (larkUserInfo.department != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, larkUserInfo.department) : 0) + (larkUserInfo.work_status != null ? UserWorkStatusType.ADAPTER.encodedSizeWithTag(2, larkUserInfo.work_status) : 0) + (larkUserInfo.cross_tenant != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, larkUserInfo.cross_tenant) : 0) + (larkUserInfo.version_support != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, larkUserInfo.version_support) : 0) + (larkUserInfo.executive_mode != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, larkUserInfo.executive_mode) : 0);
                if (larkUserInfo.donot_disturb_before_ms != null) {
                    i = ProtoAdapter.INT64.encodedSizeWithTag(6, larkUserInfo.donot_disturb_before_ms);
                }
                return encodedSizeWithTag + i + larkUserInfo.unknownFields().size();
            }

            /**
             * Writes each non-null field in tag order and then the unknown bytes. Since decodeBody
             * fills every field, re-encoding a decoded message writes all six tags, even those
             * that were absent from the original input.
             */
            public void encodeBody(ProtoWriter protoWriter, LarkUserInfo larkUserInfo) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, larkUserInfo}, this, changeQuickRedirect, false, 21217, new Class[]{ProtoWriter.class, LarkUserInfo.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, larkUserInfo}, this, changeQuickRedirect, false, 21217, new Class[]{ProtoWriter.class, LarkUserInfo.class}, Void.TYPE);
                    return;
                }
                if (larkUserInfo.department != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, larkUserInfo.department);
                }
                if (larkUserInfo.work_status != null) {
                    UserWorkStatusType.ADAPTER.encodeWithTag(protoWriter, 2, larkUserInfo.work_status);
                }
                if (larkUserInfo.cross_tenant != null) {
                    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, larkUserInfo.cross_tenant);
                }
                if (larkUserInfo.version_support != null) {
                    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, larkUserInfo.version_support);
                }
                if (larkUserInfo.executive_mode != null) {
                    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 5, larkUserInfo.executive_mode);
                }
                if (larkUserInfo.donot_disturb_before_ms != null) {
                    ProtoAdapter.INT64.encodeWithTag(protoWriter, 6, larkUserInfo.donot_disturb_before_ms);
                }
                protoWriter.writeBytes(larkUserInfo.unknownFields());
            }

            /**
             * Builds the message one tag at a time. The six setter calls come first, so any field
             * absent from the input keeps its preset value.
             */
            public LarkUserInfo decodeBody(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21218, new Class[]{ProtoReader.class}, LarkUserInfo.class)) {
                    return (LarkUserInfo) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21218, new Class[]{ProtoReader.class}, LarkUserInfo.class);
                }
                LarkUserInfo.Builder builder = new LarkUserInfo.Builder();
                // Presetting "", ON_DEFAULT, false and 0L means a decoded LarkUserInfo never has
                // null fields, unlike one built through the Builder without setters.
                builder.setDepartment("");
                builder.setWorkStatus(UserWorkStatusType.ON_DEFAULT);
                builder.setCrossTenant(false);
                builder.setVersionSupport(false);
                builder.setExecutiveMode(false);
                builder.setDonotDisturbBeforeMs(0L);
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag != -1) {
                        // Tags 1–6 map to fields. break and continue both just start the next loop
                        // iteration here, because nothing follows the switch inside the loop.
                        switch (tag) {
                            case 1:
                                builder.setDepartment(ProtoAdapter.STRING.decode(protoReader));
                                continue;
                            case 2:
                                // An unknown enum number makes the enum adapter throw
                                // EnumConstantNotFoundException. The catch stores that number as a
                                // VARINT unknown field under tag 2 and leaves work_status at
                                // ON_DEFAULT. For an input of 9, re-encoding writes tag 2 with 0
                                // and then tag 2 with 9 from the unknown bytes.
                                try {
                                    builder.setWorkStatus(UserWorkStatusType.ADAPTER.decode(protoReader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                    continue;
                                }
                            case 3:
                                builder.setCrossTenant(ProtoAdapter.BOOL.decode(protoReader));
                                continue;
                            case 4:
                                builder.setVersionSupport(ProtoAdapter.BOOL.decode(protoReader));
                                continue;
                            case 5:
                                builder.setExecutiveMode(ProtoAdapter.BOOL.decode(protoReader));
                                continue;
                            case 6:
                                builder.setDonotDisturbBeforeMs(ProtoAdapter.INT64.decode(protoReader));
                                continue;
                            // Any tag outside 1–6 is stored raw under its own tag and encoding.
                            default:
                                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                                continue;
                        }
                    } else {
                        // The token from beginMessage closes this nested message before the result
                        // goes back to the caller.
                        protoReader.endMessage(token);
                        return builder.buildLarkUserInfo();
                    }
                }
            }

            /**
             * No field here is cleared, so all six values pass through unchanged. Only the unknown
             * fields are dropped.
             */
            public LarkUserInfo redactInfo(LarkUserInfo larkUserInfo) {
                if (MossProxy.iS(new Object[]{larkUserInfo}, this, changeQuickRedirect, false, 21219, new Class[]{LarkUserInfo.class}, LarkUserInfo.class)) {
                    return (LarkUserInfo) MossProxy.aD(new Object[]{larkUserInfo}, this, changeQuickRedirect, false, 21219, new Class[]{LarkUserInfo.class}, LarkUserInfo.class);
                }
                LarkUserInfo.Builder builder = larkUserInfo.toBuilder();
                builder.clearUnknownFields();
                return builder.buildLarkUserInfo();
            }
        }

        /**
         * Work-status values sent as varints: ON_DEFAULT 0, ON_BUSINESS 1, ON_LEAVE 2, ON_MEETING
         * 3.
         */
        public enum UserWorkStatusType implements WireEnum {
            ON_DEFAULT(0),
            ON_BUSINESS(1),
            ON_LEAVE(2),
            ON_MEETING(3);
            
            /**
             * Enum adapter that writes getValue() as a varint. On reading it throws
             * EnumConstantNotFoundException for numbers it cannot map, which decodeBody catches.
             */
            public static final ProtoAdapter<UserWorkStatusType> ADAPTER = ProtoAdapter.newEnumAdapter(UserWorkStatusType.class);
            public static IMoss changeQuickRedirect;
            /**
             * The wire number of the constant, fixed by the constructor argument and never derived
             * from its position in the declaration.
             */
            private final int value;

            private UserWorkStatusType(int i) {
                this.value = i;
            }

            /**
             * Maps 0–3 to constants and returns null for anything else. fromValue(4) and
             * fromValue(-1) both yield null, so callers must check for it.
             */
            public static UserWorkStatusType fromValue(int i) {
                if (i == 0) {
                    return ON_DEFAULT;
                }
                if (i == 1) {
                    return ON_BUSINESS;
                }
                if (i == 2) {
                    return ON_LEAVE;
                }
                if (i != 3) {
                    return null;
                }
                return ON_MEETING;
            }

            @Override // com.squareup.wire.WireEnum
            public int getValue() {
                return this.value;
            }
        }

        /**
         * Every field starts null. Calling buildLarkUserInfo with nothing set yields a message
         * whose encoding is just its unknown bytes.
         */
        public static final class Builder extends Message.Builder {
            public static IMoss changeQuickRedirect;
            public String department;
            public UserWorkStatusType work_status;
            public Boolean cross_tenant;
            public Boolean version_support;
            public Boolean executive_mode;
            public Long donot_disturb_before_ms;

            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21215, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21215, new Class[0], Message.class);
                }
                return buildLarkUserInfo();
            }

            /**
             * Each setter stores its argument, null included, and returns this for chaining.
             * Passing null removes the field from the encoding.
             */
            public LarkUserInfo.Builder setDepartment(String str) {
                this.department = str;
                return this;
            }

            public LarkUserInfo.Builder setWorkStatus(UserWorkStatusType userWorkStatusType) {
                this.work_status = userWorkStatusType;
                return this;
            }

            public LarkUserInfo.Builder setCrossTenant(Boolean bool) {
                this.cross_tenant = bool;
                return this;
            }

            public LarkUserInfo.Builder setVersionSupport(Boolean bool) {
                this.version_support = bool;
                return this;
            }

            public LarkUserInfo.Builder setExecutiveMode(Boolean bool) {
                this.executive_mode = bool;
                return this;
            }

            public LarkUserInfo.Builder setDonotDisturbBeforeMs(Long l) {
                this.donot_disturb_before_ms = l;
                return this;
            }

            /**
             * No required fields are checked here. Null values pass straight into the message, and
             * the unknown fields gathered on this builder are attached.
             */
            public LarkUserInfo buildLarkUserInfo() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21214, new Class[0], LarkUserInfo.class)) {
                    return (LarkUserInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21214, new Class[0], LarkUserInfo.class);
                }
                return new LarkUserInfo(this.department, this.work_status, this.cross_tenant, this.version_support, this.executive_mode, this.donot_disturb_before_ms, super.buildUnknownFields());
            }

            // Lets patch code reach the superclass implementation.
            private Object proxySuper80fc(String str, Object[] objArr) {
                // Returns null unless the name's hash equals the single value checked. On a match
                // it returns the superclass's buildUnknownFields.
                if (str.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }
    }

    /**
     * Room details: a required capacity at tag 1, an optional nested Location at tag 2, and an
     * optional full_name at tag 3. It is reached from SearchResult at tag 12.
     */
    public static final class RoomInfo extends Message {
        public static final String DEFAULT_FULL_NAME = "";
        public static final ProtoAdapter<RoomInfo> ADAPTER = new ProtoAdapter_RoomInfo();
        /**
         * Unlike LarkUserInfo, this default is read by decodeBody, so changing it changes what a
         * capacity-less payload decodes to.
         */
        public static final Integer DEFAULT_CAPACITY = 0;
        private static final long serialVersionUID = 0;
        public static IMoss changeQuickRedirect;
        /**
         * Required INT32. buildRoomInfo refuses a null here, and equals and hashCode call its
         * methods without null checks, so messages are expected to hold a value.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
        public final Integer capacity;
        @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse$RoomInfo$Location#ADAPTER", tag = 2)
        @Nullable
        public final Location location;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String full_name;

        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21240, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21240, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        /**
         * Convenience constructor with no unknown fields. It does not check capacity, unlike
         * buildRoomInfo.
         */
        public RoomInfo(Integer num, @Nullable Location location2, String str) {
            this(num, location2, str, ByteString.EMPTY);
        }

        /**
         * Stores the three fields as given. The required check happens only in buildRoomInfo.
         */
        public RoomInfo(Integer num, @Nullable Location location2, String str, ByteString byteString) {
            super(ADAPTER, byteString);
            this.capacity = num;
            this.location = location2;
            this.full_name = str;
        }

        /**
         * Copies the field references, which is enough because Location's fields are final. It
         * also copies the unknown fields.
         */
        public RoomInfo.Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21236, new Class[0], RoomInfo.Builder.class)) {
                return (RoomInfo.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21236, new Class[0], RoomInfo.Builder.class);
            }
            RoomInfo.Builder builder = new RoomInfo.Builder();
            builder.capacity = this.capacity;
            builder.location = this.location;
            builder.full_name = this.full_name;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * capacity is compared with equals directly, while the nullable location and full_name go
         * through Internal.equals. Two rooms differ if any field or the unknown bytes differ.
         */
        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21237, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21237, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof RoomInfo)) {
                    return false;
                }
                RoomInfo roomInfo = (RoomInfo) obj;
                if (!unknownFields().equals(roomInfo.unknownFields()) || !this.capacity.equals(roomInfo.capacity) || !Internal.equals(this.location, roomInfo.location) || !Internal.equals(this.full_name, roomInfo.full_name)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Cached as in the other messages. The formula is ((u × 37 + capacity) × 37 + location) ×
         * 37 + full_name, with null parts counting as 0.
         */
        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21238, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21238, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = (unknownFields().hashCode() * 37) + this.capacity.hashCode();
            Location location2 = this.location;
            int i2 = 0;
            int hashCode2 = ((hashCode * 37) + (location2 != null ? location2.hashCode() : 0)) * 37;
            String str = this.full_name;
            if (str != null) {
                i2 = str.hashCode();
            }
            int i3 = hashCode2 + i2;
            this.hashCode = i3;
            return i3;
        }

        /**
         * capacity is appended unconditionally, so the ", " that replace removes is always there.
         * RoomInfo(8, null, "A") prints "RoomInfo{capacity=8, full_name=A}". A null capacity from
         * the direct constructor prints as "capacity=null".
         */
        @Override // com.squareup.wire.Message, java.lang.Object
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21239, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21239, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(", capacity=");
            sb.append(this.capacity);
            if (this.location != null) {
                sb.append(", location=");
                sb.append(this.location);
            }
            if (this.full_name != null) {
                sb.append(", full_name=");
                sb.append(this.full_name);
            }
            StringBuilder replace = sb.replace(0, 2, "RoomInfo{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Adapter for RoomInfo. Its Object overrides cast and forward to the typed helpers below.
         */
        public static final class ProtoAdapter_RoomInfo extends ProtoAdapter {
            public static IMoss changeQuickRedirect;

            /**
             * Forwards to decodeBody.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21262, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21262, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeBody(protoReader);
            }

            /**
             * Casts and forwards to encodeBody.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21263, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21263, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                encodeBody(protoWriter, (RoomInfo) obj);
            }

            /**
             * Casts and forwards to encodedSizeOf.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21264, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21264, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return encodedSizeOf((RoomInfo) obj);
            }

            /**
             * Forwards to redactInfo.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21265, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21265, new Class[]{Object.class}, Object.class);
                }
                return redactInfo((RoomInfo) obj);
            }

            /**
             * LENGTH_DELIMITED, so nesting adds a key and a length around the body.
             */
            ProtoAdapter_RoomInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, RoomInfo.class);
            }

            /**
             * capacity is always counted. For capacity 300 that is 1 key byte plus 2 varint bytes,
             * since 300 needs 9 bits, giving 3. A negative capacity costs 10 varint bytes under
             * the protobuf int32 rules. Optional fields are counted only when non-null.
             */
            public int encodedSizeOf(RoomInfo roomInfo) {
                if (MossProxy.iS(new Object[]{roomInfo}, this, changeQuickRedirect, false, 21258, new Class[]{RoomInfo.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{roomInfo}, this, changeQuickRedirect, false, 21258, new Class[]{RoomInfo.class}, Integer.TYPE)).intValue();
                }
                int i = 0;
                int encodedSizeWithTag = ProtoAdapter.INT32.encodedSizeWithTag(1, roomInfo.capacity) + (roomInfo.location != null ? Location.ADAPTER.encodedSizeWithTag(2, roomInfo.location) : 0);
                if (roomInfo.full_name != null) {
                    i = ProtoAdapter.STRING.encodedSizeWithTag(3, roomInfo.full_name);
                }
                return encodedSizeWithTag + i + roomInfo.unknownFields().size();
            }

            /**
             * Writes capacity, then location if present, then full_name if present, then the
             * unknown bytes. This order matches encodedSizeOf.
             */
            public void encodeBody(ProtoWriter protoWriter, RoomInfo roomInfo) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, roomInfo}, this, changeQuickRedirect, false, 21259, new Class[]{ProtoWriter.class, RoomInfo.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, roomInfo}, this, changeQuickRedirect, false, 21259, new Class[]{ProtoWriter.class, RoomInfo.class}, Void.TYPE);
                    return;
                }
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, roomInfo.capacity);
                if (roomInfo.location != null) {
                    Location.ADAPTER.encodeWithTag(protoWriter, 2, roomInfo.location);
                }
                if (roomInfo.full_name != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, roomInfo.full_name);
                }
                protoWriter.writeBytes(roomInfo.unknownFields());
            }

            /**
             * Presets capacity to DEFAULT_CAPACITY and full_name to "". A payload without tag 1
             * therefore decodes with capacity 0 instead of failing the required check in
             * buildRoomInfo.
             */
            public RoomInfo decodeBody(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21260, new Class[]{ProtoReader.class}, RoomInfo.class)) {
                    return (RoomInfo) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21260, new Class[]{ProtoReader.class}, RoomInfo.class);
                }
                RoomInfo.Builder builder = new RoomInfo.Builder();
                builder.setCapacity(RoomInfo.DEFAULT_CAPACITY);
                builder.setFullName("");
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag != -1) {
                        // Tag 1 fills capacity, tag 2 recurses into Location.ADAPTER, tag 3 fills
                        // full_name, and any other tag is kept raw.
                        if (tag != 1) {
                            if (tag != 2) {
                                if (tag != 3) {
                                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                                } else {
                                    builder.setFullName(ProtoAdapter.STRING.decode(protoReader));
                                }
                            } else {
                                // Each tag-2 occurrence replaces the previous location, so when
                                // the tag repeats only the last one is kept.
                                builder.setLocation(Location.ADAPTER.decode(protoReader));
                            }
                        } else {
                            builder.setCapacity(ProtoAdapter.INT32.decode(protoReader));
                        }
                    } else {
                        protoReader.endMessage(token);
                        return builder.buildRoomInfo();
                    }
                }
            }

            /**
             * Replaces location with its redacted copy, which drops Location's unknown fields, and
             * then clears this room's unknown fields. capacity and full_name are kept.
             */
            public RoomInfo redactInfo(RoomInfo roomInfo) {
                if (MossProxy.iS(new Object[]{roomInfo}, this, changeQuickRedirect, false, 21261, new Class[]{RoomInfo.class}, RoomInfo.class)) {
                    return (RoomInfo) MossProxy.aD(new Object[]{roomInfo}, this, changeQuickRedirect, false, 21261, new Class[]{RoomInfo.class}, RoomInfo.class);
                }
                RoomInfo.Builder builder = roomInfo.toBuilder();
                if (builder.location != null) {
                    builder.location = Location.ADAPTER.redact(builder.location);
                }
                builder.clearUnknownFields();
                return builder.buildRoomInfo();
            }
        }

        /**
         * Nested place description with two optional strings: floor_name at tag 1 and
         * building_name at tag 2.
         */
        public static final class Location extends Message {
            public static final String DEFAULT_FLOOR_NAME = "";
            public static final String DEFAULT_BUILDING_NAME = "";
            public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();
            private static final long serialVersionUID = 0;
            public static IMoss changeQuickRedirect;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
            public final String floor_name;
            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
            public final String building_name;

            @Override // com.squareup.wire.Message
            public Message.Builder newBuilder() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21247, new Class[0], Message.Builder.class)) {
                    return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21247, new Class[0], Message.Builder.class);
                }
                return toBuilder();
            }

            /**
             * Convenience constructor with no unknown fields.
             */
            public Location(String str, String str2) {
                this(str, str2, ByteString.EMPTY);
            }

            /**
             * Stores both names as given. Either may be null.
             */
            public Location(String str, String str2, ByteString byteString) {
                super(ADAPTER, byteString);
                this.floor_name = str;
                this.building_name = str2;
            }

            /**
             * Copies both strings and the unknown fields into a new builder.
             */
            public Location.Builder toBuilder() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21243, new Class[0], Location.Builder.class)) {
                    return (Location.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21243, new Class[0], Location.Builder.class);
                }
                Location.Builder builder = new Location.Builder();
                builder.floor_name = this.floor_name;
                builder.building_name = this.building_name;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            /**
             * Compares the unknown bytes and then both names through the null-tolerant
             * Internal.equals.
             */
            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21244, new Class[]{Object.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21244, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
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
             * Cached. The formula is (u × 37 + floor) × 37 + building, where u is the
             * unknown-field hash and a null name counts as 0.
             */
            @Override // java.lang.Object
            public int hashCode() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21245, new Class[0], Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21245, new Class[0], Integer.TYPE)).intValue();
                }
                int i = this.hashCode;
                if (i != 0) {
                    return i;
                }
                int hashCode = unknownFields().hashCode() * 37;
                String str = this.floor_name;
                int i2 = 0;
                int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
                String str2 = this.building_name;
                if (str2 != null) {
                    i2 = str2.hashCode();
                }
                int i3 = hashCode2 + i2;
                this.hashCode = i3;
                return i3;
            }

            /**
             * Lists the non-null names. With floor_name "3" and building_name null the result is
             * "Location{floor_name=3}".
             */
            @Override // com.squareup.wire.Message, java.lang.Object
            public String toString() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21246, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21246, new Class[0], String.class);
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
                StringBuilder replace = sb.replace(0, 2, "Location{");
                replace.append('}');
                return replace.toString();
            }

            /**
             * Adapter for Location, used by RoomInfo at tag 2.
             */
            public static final class ProtoAdapter_Location extends ProtoAdapter {
                public static IMoss changeQuickRedirect;

                /**
                 * Forwards to decodeBody.
                 */
                @Override // com.squareup.wire.ProtoAdapter
                public Object decode(ProtoReader protoReader) throws IOException {
                    if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21254, new Class[]{ProtoReader.class}, Object.class)) {
                        return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21254, new Class[]{ProtoReader.class}, Object.class);
                    }
                    return decodeBody(protoReader);
                }

                /**
                 * Casts and forwards to encodeBody.
                 */
                @Override // com.squareup.wire.ProtoAdapter
                public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                    if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21255, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21255, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                        return;
                    }
                    encodeBody(protoWriter, (Location) obj);
                }

                /**
                 * Casts and forwards to encodedSizeOf.
                 */
                @Override // com.squareup.wire.ProtoAdapter
                public int encodedSize(Object obj) {
                    if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21256, new Class[]{Object.class}, Integer.TYPE)) {
                        return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21256, new Class[]{Object.class}, Integer.TYPE)).intValue();
                    }
                    return encodedSizeOf((Location) obj);
                }

                /**
                 * Forwards to redactLocation.
                 */
                @Override // com.squareup.wire.ProtoAdapter
                public Object redact(Object obj) {
                    if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21257, new Class[]{Object.class}, Object.class)) {
                        return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21257, new Class[]{Object.class}, Object.class);
                    }
                    return redactLocation((Location) obj);
                }

                /**
                 * LENGTH_DELIMITED, matching how RoomInfo embeds it.
                 */
                ProtoAdapter_Location() {
                    super(FieldEncoding.LENGTH_DELIMITED, Location.class);
                }

                /**
                 * A string's cost is 1 key byte, plus a length varint, plus its UTF-8 byte count,
                 * not its char count. floor_name "B2" costs 1 + 1 + 2 = 4, while a name holding
                 * one "é" needs 2 content bytes.
                 */
                public int encodedSizeOf(Location location) {
                    if (MossProxy.iS(new Object[]{location}, this, changeQuickRedirect, false, 21250, new Class[]{Location.class}, Integer.TYPE)) {
                        return ((Integer) MossProxy.aD(new Object[]{location}, this, changeQuickRedirect, false, 21250, new Class[]{Location.class}, Integer.TYPE)).intValue();
                    }
                    int i = 0;
                    int encodedSizeWithTag = (location.floor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, location.floor_name) : 0) + 0;
                    if (location.building_name != null) {
                        i = ProtoAdapter.STRING.encodedSizeWithTag(2, location.building_name);
                    }
                    return encodedSizeWithTag + i + location.unknownFields().size();
                }

                /**
                 * Writes the non-null names in tag order, then the unknown bytes.
                 */
                public void encodeBody(ProtoWriter protoWriter, Location location) throws IOException {
                    if (MossProxy.iS(new Object[]{protoWriter, location}, this, changeQuickRedirect, false, 21251, new Class[]{ProtoWriter.class, Location.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{protoWriter, location}, this, changeQuickRedirect, false, 21251, new Class[]{ProtoWriter.class, Location.class}, Void.TYPE);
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
                 * Presets both names to "", so a decoded Location never holds nulls even when its
                 * body is empty.
                 */
                public Location decodeBody(ProtoReader protoReader) throws IOException {
                    if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21252, new Class[]{ProtoReader.class}, Location.class)) {
                        return (Location) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21252, new Class[]{ProtoReader.class}, Location.class);
                    }
                    Location.Builder builder = new Location.Builder();
                    builder.setFloorName("");
                    builder.setBuildingName("");
                    long token = protoReader.beginMessage();
                    while (true) {
                        int tag = protoReader.nextTag();
                        if (tag == -1) {
                            protoReader.endMessage(token);
                            return builder.buildLocation();
                        } else if (tag != 1) {
                            if (tag != 2) {
                                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            } else {
                                builder.setBuildingName(ProtoAdapter.STRING.decode(protoReader));
                            }
                        } else {
                            builder.setFloorName(ProtoAdapter.STRING.decode(protoReader));
                        }
                    }
                }

                /**
                 * Keeps both names and drops only the unknown fields.
                 */
                public Location redactLocation(Location location) {
                    if (MossProxy.iS(new Object[]{location}, this, changeQuickRedirect, false, 21253, new Class[]{Location.class}, Location.class)) {
                        return (Location) MossProxy.aD(new Object[]{location}, this, changeQuickRedirect, false, 21253, new Class[]{Location.class}, Location.class);
                    }
                    Location.Builder builder = location.toBuilder();
                    builder.clearUnknownFields();
                    return builder.buildLocation();
                }
            }

            /**
             * Both names start null. The setters accept null, which removes that tag from the
             * encoding.
             */
            public static final class Builder extends Message.Builder {
                public static IMoss changeQuickRedirect;
                public String floor_name;
                public String building_name;

                /**
                 * Generic build, which returns buildLocation's result.
                 */
                @Override // com.squareup.wire.Message.Builder
                public Message build() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21249, new Class[0], Message.class)) {
                        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21249, new Class[0], Message.class);
                    }
                    return buildLocation();
                }

                /**
                 * Sets the floor name and returns this for chaining.
                 */
                public Location.Builder setFloorName(String str) {
                    this.floor_name = str;
                    return this;
                }

                /**
                 * Sets the building name and returns this for chaining.
                 */
                public Location.Builder setBuildingName(String str) {
                    this.building_name = str;
                    return this;
                }

                /**
                 * No required fields are checked here. The unknown fields gathered on the builder
                 * are attached.
                 */
                public Location buildLocation() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21248, new Class[0], Location.class)) {
                        return (Location) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21248, new Class[0], Location.class);
                    }
                    return new Location(this.floor_name, this.building_name, super.buildUnknownFields());
                }

                // Lets patch code reach the superclass implementation.
                private Object proxySuperd4ff(String str, Object[] objArr) {
                    // Returns null unless the name's hash matches the single value checked. On a
                    // match it returns the superclass's buildUnknownFields.
                    if (str.hashCode() != -327576580) {
                        return null;
                    }
                    return super.buildUnknownFields();
                }
            }
        }

        /**
         * Builder for RoomInfo. capacity must be set before buildRoomInfo is called.
         */
        public static final class Builder extends Message.Builder {
            public static IMoss changeQuickRedirect;
            public Integer capacity;
            public Location location;
            public String full_name;

            /**
             * Generic build, which returns buildRoomInfo's result and so can throw for a missing
             * capacity.
             */
            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21242, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21242, new Class[0], Message.class);
                }
                return buildRoomInfo();
            }

            /**
             * Sets capacity. Passing null makes the next buildRoomInfo throw.
             */
            public RoomInfo.Builder setCapacity(Integer num) {
                this.capacity = num;
                return this;
            }

            /**
             * Sets the nested location, or clears it with null.
             */
            public RoomInfo.Builder setLocation(Location location2) {
                this.location = location2;
                return this;
            }

            /**
             * Sets the full name, or clears it with null.
             */
            public RoomInfo.Builder setFullName(String str) {
                this.full_name = str;
                return this;
            }

            /**
             * The only required check in RoomInfo. A builder with only full_name set throws the
             * exception produced by Internal.missingRequiredFields, which names capacity.
             * decodeBody avoids this by presetting capacity to 0.
             */
            public RoomInfo buildRoomInfo() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21241, new Class[0], RoomInfo.class)) {
                    return (RoomInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21241, new Class[0], RoomInfo.class);
                }
                Integer num = this.capacity;
                if (num != null) {
                    return new RoomInfo(num, this.location, this.full_name, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(new Object[]{this.capacity, "capacity"});
            }

            // Lets patch code reach the superclass implementation.
            private Object proxySuper1814(String str, Object[] objArr) {
                // Returns null unless the name's hash matches the single value checked. On a match
                // it returns the superclass's buildUnknownFields.
                if (str.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }
    }

    /**
     * One search hit. It has three required fields (user_type, participant_id and status at tags
     * 1–3), optional strings, repeated name_hit_terms at tag 6, and nested messages at tags 7, 11
     * and 12. Tags 9 and 10 have no field and are kept as unknown.
     */
    public static final class SearchResult extends Message {
        public static final String DEFAULT_PARTICIPANT_ID = "";
        /**
         * The ParticipantType constant used as the preset for user_type. It also applies when
         * decoding meets a type number that the enum cannot map.
         */
        public static final ParticipantType DEFAULT_USER_TYPE = ParticipantType.UNKNOW;
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_AVATAR_KEY = "";
        /**
         * The preset for status. It is also kept when an unmapped status number is read.
         */
        public static final ParticipantSearchStatus DEFAULT_STATUS = ParticipantSearchStatus.UNKNOWN;
        public static final String DEFAULT_AVATAR_URL_TPL = "";
        public static final ProtoAdapter<SearchResult> ADAPTER = new ProtoAdapter_SearchResult();
        private static final long serialVersionUID = 0;
        public static IMoss changeQuickRedirect;
        /**
         * Required tag-1 enum from the shared ParticipantType. equals and hashCode call its
         * methods directly.
         */
        @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
        public final ParticipantType user_type;
        /**
         * Required tag-2 string, compared and hashed without a null check.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
        public final String participant_id;
        /**
         * Required tag-3 enum defined at the bottom of this file.
         */
        @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse$ParticipantSearchStatus#ADAPTER", label = WireField.Label.REQUIRED, tag = 3)
        public final ParticipantSearchStatus status;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
        public final String avatar_key;
        /**
         * Repeated strings at tag 6, each written as its own record. An empty list writes nothing
         * and is omitted from toString.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 6)
        public final List<String> name_hit_terms;
        /**
         * Optional nested ByteviewImage at tag 7. It stays null when absent, because decodeBody
         * presets nothing for it.
         */
        @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewImage#ADAPTER", tag = 7)
        @Nullable
        public final ByteviewImage avatar_image;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
        public final String avatar_url_tpl;
        /**
         * Optional nested LarkUserInfo at tag 11.
         */
        @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse$LarkUserInfo#ADAPTER", tag = 11)
        @Nullable
        public final LarkUserInfo lark_user_info;
        /**
         * Optional nested RoomInfo at tag 12.
         */
        @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse$RoomInfo#ADAPTER", tag = 12)
        @Nullable
        public final RoomInfo room_info;

        /**
         * Same as toBuilder, typed for the Message base class.
         */
        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21270, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21270, new Class[0], Message.Builder.class);
            }
            return toBuilder();
        }

        /**
         * Convenience constructor with no unknown fields. It takes ten positional arguments in
         * field-declaration order, and several adjacent ones are Strings that are easy to swap.
         */
        public SearchResult(ParticipantType participantType, String str, ParticipantSearchStatus participantSearchStatus, String str2, String str3, List<String> list, @Nullable ByteviewImage byteviewImage, String str4, @Nullable LarkUserInfo larkUserInfo, @Nullable RoomInfo roomInfo) {
            this(participantType, str, participantSearchStatus, str2, str3, list, byteviewImage, str4, larkUserInfo, roomInfo, ByteString.EMPTY);
        }

        /**
         * Stores the fields as given. Required-field checks happen only in buildSearchResult, not
         * here.
         */
        public SearchResult(ParticipantType participantType, String str, ParticipantSearchStatus participantSearchStatus, String str2, String str3, List<String> list, @Nullable ByteviewImage byteviewImage, String str4, @Nullable LarkUserInfo larkUserInfo, @Nullable RoomInfo roomInfo, ByteString byteString) {
            super(ADAPTER, byteString);
            this.user_type = participantType;
            this.participant_id = str;
            this.status = participantSearchStatus;
            this.name = str2;
            this.avatar_key = str3;
            this.name_hit_terms = Internal.immutableCopyOf("name_hit_terms", list);
            this.avatar_image = byteviewImage;
            this.avatar_url_tpl = str4;
            this.lark_user_info = larkUserInfo;
            this.room_info = roomInfo;
        }

        /**
         * Copies every reference. name_hit_terms is copied with Internal.copyOf so the builder can
         * append to it. The nested messages are shared as-is, since their fields are final.
         */
        public SearchResult.Builder toBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21266, new Class[0], SearchResult.Builder.class)) {
                return (SearchResult.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21266, new Class[0], SearchResult.Builder.class);
            }
            SearchResult.Builder builder = new SearchResult.Builder();
            builder.user_type = this.user_type;
            builder.participant_id = this.participant_id;
            builder.status = this.status;
            builder.name = this.name;
            builder.avatar_key = this.avatar_key;
            builder.name_hit_terms = Internal.copyOf("name_hit_terms", this.name_hit_terms);
            builder.avatar_image = this.avatar_image;
            builder.avatar_url_tpl = this.avatar_url_tpl;
            builder.lark_user_info = this.lark_user_info;
            builder.room_info = this.room_info;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Required fields use equals directly, optional ones use Internal.equals, and
         * name_hit_terms uses List.equals. The unknown bytes are compared too.
         */
        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21267, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21267, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof SearchResult)) {
                    return false;
                }
                SearchResult searchResult = (SearchResult) obj;
                if (!unknownFields().equals(searchResult.unknownFields()) || !this.user_type.equals(searchResult.user_type) || !this.participant_id.equals(searchResult.participant_id) || !this.status.equals(searchResult.status) || !Internal.equals(this.name, searchResult.name) || !Internal.equals(this.avatar_key, searchResult.avatar_key) || !this.name_hit_terms.equals(searchResult.name_hit_terms) || !Internal.equals(this.avatar_image, searchResult.avatar_image) || !Internal.equals(this.avatar_url_tpl, searchResult.avatar_url_tpl) || !Internal.equals(this.lark_user_info, searchResult.lark_user_info) || !Internal.equals(this.room_info, searchResult.room_info)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Cached. It mixes fields in the same order equals checks them, multiplying by 37 between
         * steps and using 0 for nulls. Adding a field means updating both methods.
         */
        @Override // java.lang.Object
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21268, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21268, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = (((((unknownFields().hashCode() * 37) + this.user_type.hashCode()) * 37) + this.participant_id.hashCode()) * 37) + this.status.hashCode();
            int i2 = 0;
            String str2 = this.name;
            int hashCode2 = ((hashCode * 37) + (str2 != null ? str2.hashCode() : 0)) * 37;
            String str3 = this.avatar_key;
            int i3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 37) + this.name_hit_terms.hashCode()) * 37;
            ByteviewImage byteviewImage = this.avatar_image;
            int hashCode3 = (i3 + (byteviewImage != null ? byteviewImage.hashCode() : 0)) * 37;
            String str = this.avatar_url_tpl;
            int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 37;
            LarkUserInfo larkUserInfo = this.lark_user_info;
            int hashCode5 = (hashCode4 + (larkUserInfo != null ? larkUserInfo.hashCode() : 0)) * 37;
            RoomInfo roomInfo = this.room_info;
            if (roomInfo != null) {
                i2 = roomInfo.hashCode();
            }
            int i4 = hashCode5 + i2;
            this.hashCode = i4;
            return i4;
        }

        /**
         * The three required fields are always printed, so the leading ", " that replace strips is
         * always present. Optional fields and a non-empty name_hit_terms are added only when
         * present.
         */
        @Override // com.squareup.wire.Message, java.lang.Object
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21269, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21269, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(", user_type=");
            sb.append(this.user_type);
            sb.append(", participant_id=");
            sb.append(this.participant_id);
            sb.append(", status=");
            sb.append(this.status);
            if (this.name != null) {
                sb.append(", name=");
                sb.append(this.name);
            }
            if (this.avatar_key != null) {
                sb.append(", avatar_key=");
                sb.append(this.avatar_key);
            }
            if (!this.name_hit_terms.isEmpty()) {
                sb.append(", name_hit_terms=");
                sb.append(this.name_hit_terms);
            }
            if (this.avatar_image != null) {
                sb.append(", avatar_image=");
                sb.append(this.avatar_image);
            }
            if (this.avatar_url_tpl != null) {
                sb.append(", avatar_url_tpl=");
                sb.append(this.avatar_url_tpl);
            }
            if (this.lark_user_info != null) {
                sb.append(", lark_user_info=");
                sb.append(this.lark_user_info);
            }
            if (this.room_info != null) {
                sb.append(", room_info=");
                sb.append(this.room_info);
            }
            StringBuilder replace = sb.replace(0, 2, "SearchResult{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Adapter for SearchResult, used element by element by the response's repeated users
         * field.
         */
        public static final class ProtoAdapter_SearchResult extends ProtoAdapter {
            public static IMoss changeQuickRedirect;

            /**
             * Forwards to decodeBody.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21278, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21278, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeBody(protoReader);
            }

            /**
             * Casts and forwards to encodeBody.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21279, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21279, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                encodeBody(protoWriter, (SearchResult) obj);
            }

            /**
             * Casts and forwards to encodedSizeOf.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21280, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21280, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return encodedSizeOf((SearchResult) obj);
            }

            /**
             * Forwards to redactResult.
             */
            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21281, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21281, new Class[]{Object.class}, Object.class);
                }
                return redactResult((SearchResult) obj);
            }

            /**
             * LENGTH_DELIMITED, so each users element gets its own key and length prefix.
             */
            ProtoAdapter_SearchResult() {
                super(FieldEncoding.LENGTH_DELIMITED, SearchResult.class);
            }

            /**
             * The required fields and the repeated list are always counted, with an empty list
             * costing 0. Optional fields count only when non-null. Tags 11 and 12 still take one
             * key byte each, since (12 << 3) | 2 = 98 stays under 128.
             */
            public int encodedSizeOf(SearchResult searchResult) {
                if (MossProxy.iS(new Object[]{searchResult}, this, changeQuickRedirect, false, 21274, new Class[]{SearchResult.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{searchResult}, this, changeQuickRedirect, false, 21274, new Class[]{SearchResult.class}, Integer.TYPE)).intValue();
                }
                int i = 0;
                int encodedSizeWithTag = ParticipantType.ADAPTER.encodedSizeWithTag(1, searchResult.user_type) + ProtoAdapter.STRING.encodedSizeWithTag(2, searchResult.participant_id) + ParticipantSearchStatus.ADAPTER.encodedSizeWithTag(3, searchResult.status) + (searchResult.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, searchResult.name) : 0) + (searchResult.avatar_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, searchResult.avatar_key) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, searchResult.name_hit_terms) + (searchResult.avatar_image != null ? ByteviewImage.ADAPTER.encodedSizeWithTag(7, searchResult.avatar_image) : 0) + (searchResult.avatar_url_tpl != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, searchResult.avatar_url_tpl) : 0) + (searchResult.lark_user_info != null ? LarkUserInfo.ADAPTER.encodedSizeWithTag(11, searchResult.lark_user_info) : 0);
                if (searchResult.room_info != null) {
                    i = RoomInfo.ADAPTER.encodedSizeWithTag(12, searchResult.room_info);
                }
                return encodedSizeWithTag + i + searchResult.unknownFields().size();
            }

            /**
             * Writes tags 1–8 in order, then 11 and 12, then the unknown bytes, matching the order
             * and conditions in encodedSizeOf.
             */
            public void encodeBody(ProtoWriter protoWriter, SearchResult searchResult) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, searchResult}, this, changeQuickRedirect, false, 21275, new Class[]{ProtoWriter.class, SearchResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, searchResult}, this, changeQuickRedirect, false, 21275, new Class[]{ProtoWriter.class, SearchResult.class}, Void.TYPE);
                    return;
                }
                ParticipantType.ADAPTER.encodeWithTag(protoWriter, 1, searchResult.user_type);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, searchResult.participant_id);
                ParticipantSearchStatus.ADAPTER.encodeWithTag(protoWriter, 3, searchResult.status);
                if (searchResult.name != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, searchResult.name);
                }
                if (searchResult.avatar_key != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, searchResult.avatar_key);
                }
                ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 6, searchResult.name_hit_terms);
                if (searchResult.avatar_image != null) {
                    ByteviewImage.ADAPTER.encodeWithTag(protoWriter, 7, searchResult.avatar_image);
                }
                if (searchResult.avatar_url_tpl != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, searchResult.avatar_url_tpl);
                }
                if (searchResult.lark_user_info != null) {
                    LarkUserInfo.ADAPTER.encodeWithTag(protoWriter, 11, searchResult.lark_user_info);
                }
                if (searchResult.room_info != null) {
                    RoomInfo.ADAPTER.encodeWithTag(protoWriter, 12, searchResult.room_info);
                }
                protoWriter.writeBytes(searchResult.unknownFields());
            }

            /**
             * Presets the three required fields and three optional strings, so a sparse payload
             * still builds without a missing-field exception. name_hit_terms starts empty from the
             * builder, and the nested messages start null.
             */
            public SearchResult decodeBody(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21276, new Class[]{ProtoReader.class}, SearchResult.class)) {
                    return (SearchResult) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21276, new Class[]{ProtoReader.class}, SearchResult.class);
                }
                SearchResult.Builder builder = new SearchResult.Builder();
                builder.setUserType(ParticipantType.UNKNOW);
                builder.setParticipantId("");
                builder.setStatus(ParticipantSearchStatus.UNKNOWN);
                builder.setName("");
                builder.setAvatarKey("");
                builder.setAvatarUrlTpl("");
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag != -1) {
                        // Tags 1–8 are handled in this switch and tags 11 and 12 in the nested
                        // one. Every other tag is stored as an unknown field.
                        switch (tag) {
                            case 1:
                                // An unmapped ParticipantType number is kept as a VARINT unknown
                                // field under tag 1, and user_type keeps its UNKNOW preset. break
                                // only leaves the switch, so the loop continues.
                                try {
                                    builder.setUserType(ParticipantType.ADAPTER.decode(protoReader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                    break;
                                }
                            case 2:
                                builder.setParticipantId(ProtoAdapter.STRING.decode(protoReader));
                                continue;
                            case 3:
                                // Same handling for status: an unmapped number becomes an unknown
                                // VARINT under tag 3, and status stays UNKNOWN.
                                try {
                                    builder.setStatus(ParticipantSearchStatus.ADAPTER.decode(protoReader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e2.value);
                                    break;
                                }
                            case 4:
                                builder.setName(ProtoAdapter.STRING.decode(protoReader));
                                continue;
                            case 5:
                                builder.setAvatarKey(ProtoAdapter.STRING.decode(protoReader));
                                continue;
                            case 6:
                                // Each tag-6 record appends one string, in arrival order.
                                builder.name_hit_terms.add(ProtoAdapter.STRING.decode(protoReader));
                                continue;
                            case 7:
                                builder.setAvatarImage(ByteviewImage.ADAPTER.decode(protoReader));
                                continue;
                            case 8:
                                builder.setAvatarUrlTpl(ProtoAdapter.STRING.decode(protoReader));
                                continue;
                            // This nested switch catches tags 11 and 12. Tags 9, 10 and anything
                            // from 13 up fall through to raw unknown storage.
                            default:
                                switch (tag) {
                                    case 11:
                                        builder.setLarkUserInfo(LarkUserInfo.ADAPTER.decode(protoReader));
                                        continue;
                                    case 12:
                                        builder.setRoomInfo(RoomInfo.ADAPTER.decode(protoReader));
                                        continue;
                                    default:
                                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                                        continue;
                                }
                        }
                    } else {
                        protoReader.endMessage(token);
                        return builder.buildSearchResult();
                    }
                }
            }

            /**
             * Replaces each present nested message (avatar_image, lark_user_info, room_info) with
             * its adapter's redacted copy, then drops this entry's unknown fields. Strings, enums
             * and name_hit_terms are kept.
             */
            public SearchResult redactResult(SearchResult searchResult) {
                if (MossProxy.iS(new Object[]{searchResult}, this, changeQuickRedirect, false, 21277, new Class[]{SearchResult.class}, SearchResult.class)) {
                    return (SearchResult) MossProxy.aD(new Object[]{searchResult}, this, changeQuickRedirect, false, 21277, new Class[]{SearchResult.class}, SearchResult.class);
                }
                SearchResult.Builder builder = searchResult.toBuilder();
                if (builder.avatar_image != null) {
                    builder.avatar_image = ByteviewImage.ADAPTER.redact(builder.avatar_image);
                }
                if (builder.lark_user_info != null) {
                    builder.lark_user_info = LarkUserInfo.ADAPTER.redact(builder.lark_user_info);
                }
                if (builder.room_info != null) {
                    builder.room_info = RoomInfo.ADAPTER.redact(builder.room_info);
                }
                builder.clearUnknownFields();
                return builder.buildSearchResult();
            }
        }

        /**
         * Builder for SearchResult. user_type, participant_id and status all have to be set before
         * buildSearchResult is called.
         */
        public static final class Builder extends Message.Builder {
            public static IMoss changeQuickRedirect;
            public ParticipantType user_type;
            public String participant_id;
            public ParticipantSearchStatus status;
            public String name;
            public String avatar_key;
            public ByteviewImage avatar_image;
            public String avatar_url_tpl;
            public LarkUserInfo lark_user_info;
            public RoomInfo room_info;
            /**
             * Starts as an empty mutable list so that decodeBody can add to it without setting it
             * first.
             */
            public List<String> name_hit_terms = Internal.newMutableList();

            /**
             * Generic build, which returns buildSearchResult's result and so can throw for missing
             * required fields.
             */
            @Override // com.squareup.wire.Message.Builder
            public Message build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21273, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21273, new Class[0], Message.class);
                }
                return buildSearchResult();
            }

            /**
             * Sets user_type. Passing null makes the next buildSearchResult throw.
             */
            public SearchResult.Builder setUserType(ParticipantType participantType) {
                this.user_type = participantType;
                return this;
            }

            /**
             * Sets participant_id. Passing null makes the next buildSearchResult throw.
             */
            public SearchResult.Builder setParticipantId(String str) {
                this.participant_id = str;
                return this;
            }

            /**
             * Sets status. Passing null makes the next buildSearchResult throw.
             */
            public SearchResult.Builder setStatus(ParticipantSearchStatus participantSearchStatus) {
                this.status = participantSearchStatus;
                return this;
            }

            /**
             * Sets or clears the optional name.
             */
            public SearchResult.Builder setName(String str) {
                this.name = str;
                return this;
            }

            public SearchResult.Builder setAvatarKey(String str) {
                this.avatar_key = str;
                return this;
            }

            /**
             * Sets or clears the nested avatar image.
             */
            public SearchResult.Builder setAvatarImage(ByteviewImage byteviewImage) {
                this.avatar_image = byteviewImage;
                return this;
            }

            public SearchResult.Builder setAvatarUrlTpl(String str) {
                this.avatar_url_tpl = str;
                return this;
            }

            public SearchResult.Builder setLarkUserInfo(LarkUserInfo larkUserInfo) {
                this.lark_user_info = larkUserInfo;
                return this;
            }

            public SearchResult.Builder setRoomInfo(RoomInfo roomInfo) {
                this.room_info = roomInfo;
                return this;
            }

            /**
             * Throws through Internal.missingRequiredFields if any of user_type, participant_id or
             * status is null, passing all three with their names. A builder with only
             * participant_id "p1" set fails on user_type and status.
             */
            public SearchResult buildSearchResult() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21272, new Class[0], SearchResult.class)) {
                    return (SearchResult) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21272, new Class[0], SearchResult.class);
                }
                ParticipantType participantType = this.user_type;
                if (participantType == null || this.participant_id == null || this.status == null) {
                    throw Internal.missingRequiredFields(new Object[]{this.user_type, "user_type", this.participant_id, "participant_id", this.status, "status"});
                }
                return new SearchResult(participantType, this.participant_id, this.status, this.name, this.avatar_key, this.name_hit_terms, this.avatar_image, this.avatar_url_tpl, this.lark_user_info, this.room_info, super.buildUnknownFields());
            }

            // Lets patch code reach the superclass implementation.
            private Object proxySuper5685(String str, Object[] objArr) {
                if (str.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }
    }

    /**
     * Search status values sent as varints: UNKNOWN 0, IDLE 1, BUSY 2, IN_MEETING 3, INVITING 4.
     */
    public enum ParticipantSearchStatus implements WireEnum {
        UNKNOWN(0),
        IDLE(1),
        BUSY(2),
        IN_MEETING(3),
        INVITING(4);
        
        /**
         * Enum adapter that writes getValue() as a varint. For numbers it cannot map it throws the
         * exception that SearchResult's decodeBody catches.
         */
        public static final ProtoAdapter<ParticipantSearchStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ParticipantSearchStatus.class);
        public static IMoss changeQuickRedirect;
        private final int value;

        private ParticipantSearchStatus(int i) {
            this.value = i;
        }

        /**
         * Maps 0–4 to constants and returns null for anything else, for example 5 or -1.
         */
        public static ParticipantSearchStatus fromValue(int i) {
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
                return IN_MEETING;
            }
            if (i != 4) {
                return null;
            }
            return INVITING;
        }

        /**
         * Returns the number written on the wire, set by the constant's constructor argument.
         */
        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }
}
