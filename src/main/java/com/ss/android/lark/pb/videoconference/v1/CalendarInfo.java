/*
 * Holds a calendar entry's creator ID, organizer ID and is_lark_user flag as an immutable Wire
 * protobuf message, and converts it to and from protobuf bytes. The nested adapter writes fields 1
 * to 3 in tag order, skips null ones, and then appends any unknown fields kept from decoding.
 * Decoding fills a Builder and finishes with buildInfo. toBuilder and the Builder carry values in
 * both directions, and redactValue reuses that round trip to drop unknown fields. Most methods
 * first call MossProxy.iS with their own arguments and number; when that returns true they return
 * MossProxy.aD's result instead of running their own body.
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

public final class CalendarInfo extends Message {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD guard in this class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Single shared adapter; each constructor hands it to Message so every instance encodes and
     * decodes through it.
     */
    public static final ProtoAdapter<CalendarInfo> ADAPTER = new ProtoAdapter_CalendarInfo();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults match the values decodeValue seeds, but the constructors do not apply them,
     * so an instance built directly can hold null fields.
     */
    public static final String DEFAULT_CREATOR_ID = "";

    public static final String DEFAULT_ORGANIZER_ID = "";

    public static final Boolean DEFAULT_IS_LARK_USER = false;

    /**
     * 创建人ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String creator_id;

    /**
     * 组织人ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String organizer_id;

    /**
     * 默认为false，true标识为lark用户
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_lark_user;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15207, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15207, new Class[0], Message.Builder.class);
        }
        // Returns a typed Builder preloaded with this message's values and unknown fields.
        return toBuilder();
    }

    public CalendarInfo(String creator_id, String organizer_id, Boolean is_lark_user) {
        // Convenience form for messages with no unknown fields.
        this(creator_id, organizer_id, is_lark_user, ByteString.EMPTY);
    }

    /**
     * Stores the values exactly as given, nulls included; no defaults are filled in here.
     */
    public CalendarInfo(String creator_id, String organizer_id, Boolean is_lark_user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.creator_id = creator_id;
        this.organizer_id = organizer_id;
        this.is_lark_user = is_lark_user;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15203, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15203, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.creator_id = creator_id;
        builder.organizer_id = organizer_id;
        builder.is_lark_user = is_lark_user;
        // Copies the retained unknown bytes so that a rebuilt message still re-emits fields this
        // class has no tag for.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15204, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15204, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) return true;
        if (!(other instanceof CalendarInfo)) return false;
        CalendarInfo o = (CalendarInfo) other;
        // Unknown fields take part in equality, so a message decoded with an extra unrecognised
        // tag is not equal to one without it; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(creator_id, o.creator_id)
                && Internal.equals(organizer_id, o.organizer_id)
                && Internal.equals(is_lark_user, o.is_lark_user);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15205, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15205, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that really is 0 is recomputed on each call. The value is ((u*37 + c)*37 + o)*37 + b,
        // where u is the unknown-fields hash and each null field counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (creator_id != null ? creator_id.hashCode() : 0);
            result = result * 37 + (organizer_id != null ? organizer_id.hashCode() : 0);
            result = result * 37 + (is_lark_user != null ? is_lark_user.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15206, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15206, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Each present field adds a leading ", "; absent fields are left out entirely.
        if (creator_id != null) builder.append(", creator_id=").append(creator_id);
        if (organizer_id != null) builder.append(", organizer_id=").append(organizer_id);
        if (is_lark_user != null) builder.append(", is_lark_user=").append(is_lark_user);
        // Swaps the first ", " for the class prefix: only organizer_id "x" gives
        // CalendarInfo{organizer_id=x}, and with every field null the empty builder becomes
        // CalendarInfo{} because replace clamps the end index to the length.
        return builder.replace(0, 2, "CalendarInfo{").append('}').toString();
    }

    public static final class ProtoAdapter_CalendarInfo extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        ProtoAdapter_CalendarInfo() {
            // LENGTH_DELIMITED makes this message travel as a length-prefixed field when it is
            // embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, CalendarInfo.class);
        }

        // Untyped entry points forwarding to the typed implementations below
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15214, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15214, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15215, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15215, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Casts without checking, so a value of another type throws ClassCastException.
            encodeValue(writer, (CalendarInfo) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15216, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15216, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((CalendarInfo) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15217, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15217, new Class[]{Object.class}, Object.class);
            }
            return redactValue((CalendarInfo) value);
        }

        public int encodedSizeOf(CalendarInfo value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15210, new Class[]{CalendarInfo.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15210, new Class[]{CalendarInfo.class}, Integer.TYPE)).intValue();
            }
            // Must equal the byte count encodeValue writes, so it uses the same null checks; for
            // example is_lark_user true adds 2 bytes, one for the tag-3 key and one for the varint
            // 1.
            return (value.creator_id !=null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.creator_id) : 0) +
                    (value.organizer_id !=null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.organizer_id) : 0) +
                    (value.is_lark_user !=null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_lark_user) : 0) +
                    value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, CalendarInfo value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15211, new Class[]{ProtoWriter.class, CalendarInfo.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15211, new Class[]{ProtoWriter.class, CalendarInfo.class}, Void.TYPE);
                return;
            }
            // Writes tags 1, 2 and 3 in that order, then the raw unknown bytes, which already
            // carry their own tags.
            if (value.creator_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.creator_id);
            if (value.organizer_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.organizer_id);
            if (value.is_lark_user != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_lark_user);
            writer.writeBytes(value.unknownFields());
        }

        public CalendarInfo decodeValue(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15212, new Class[]{ProtoReader.class}, CalendarInfo.class)) {
                return (CalendarInfo) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15212, new Class[]{ProtoReader.class}, CalendarInfo.class);
            }
            Builder builder = new Builder();
            // Seeding defaults before reading means absent fields decode as "" and false rather
            // than null: empty input yields creator_id "", organizer_id "" and is_lark_user false.
            builder.setOrganizerId("");
            builder.setIsLarkUser(false);
            builder.setCreatorId("");
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message's bounds; a tag that appears twice
            // keeps its last value because the setter overwrites.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.setCreatorId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setOrganizerId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setIsLarkUser(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // The unknown tag's wire encoding decides how many bytes the raw adapter
                        // consumes, and the value is kept so encodeValue can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    }
                }
            }
            // Must be given the token from beginMessage to close this message's scope in the
            // reader.
            reader.endMessage(token);
            return builder.buildInfo();
        }

        public CalendarInfo redactValue(CalendarInfo value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15213, new Class[]{CalendarInfo.class}, CalendarInfo.class)) {
                return (CalendarInfo) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15213, new Class[]{CalendarInfo.class}, CalendarInfo.class);
            }
            // No field is marked redacted, so all three known fields survive and only the unknown
            // fields are dropped.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    /**
     * Mutable staging object with public fields and no validation; buildInfo accepts null in any
     * field.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String creator_id;

        public String organizer_id;

        public Boolean is_lark_user;

        public Builder() {
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15209, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15209, new Class[0], Message.class);
            }
            // Returns the same object as buildInfo, typed as Message for callers of the base API.
            return buildInfo();
        }

        /**
         * 创建人ID
         */
        public Builder setCreatorId(String creator_id) {
            this.creator_id = creator_id;
            return this;
        }

        /**
         * 组织人ID
         */
        public Builder setOrganizerId(String organizer_id) {
            this.organizer_id = organizer_id;
            return this;
        }

        /**
         * 默认为false，true标识为lark用户
         */
        public Builder setIsLarkUser(Boolean is_lark_user) {
            this.is_lark_user = is_lark_user;
            return this;
        }

        public CalendarInfo buildInfo() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15208, new Class[0], CalendarInfo.class)) {
                return (CalendarInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15208, new Class[0], CalendarInfo.class);
            }
            // buildUnknownFields collects whatever addUnknownField or addUnknownFields added to
            // this builder.
            return new CalendarInfo(creator_id, organizer_id, is_lark_user, super.buildUnknownFields());
        }

        /**
         * Returns super.buildUnknownFields() only when str's hashCode equals -327576580, otherwise
         * null; objArr is not read.
         */
        private Object proxySuperbfa1(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
