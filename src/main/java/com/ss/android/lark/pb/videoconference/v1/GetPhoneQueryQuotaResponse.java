/*
 * Models a Wire protobuf message with an error message, a required int status, a phone number, a
 * today_callcount string, an announcement, a leader id and a daily quota int. The nested adapter
 * decodes bytes through the Builder (readFrom, then buildResponse) and encodes instances with
 * computeEncodedSize and writeTo. Tags it does not recognize are kept as unknown fields so they
 * survive a decode and re-encode. Instances are immutable: to change one, call newResponseBuilder,
 * edit the builder, then call buildResponse, which rejects a null status. Methods other than
 * constructors, setters and the proxySuper helper first call MossProxy.iS, and when it returns
 * true they return MossProxy.aD's result instead of running their own body.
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

public final class GetPhoneQueryQuotaResponse extends Message {
    /**
     * The one codec shared by all instances; the constructor passes it to Message, so Message's
     * own encoding goes through this adapter.
     */
    public static final ProtoAdapter<GetPhoneQueryQuotaResponse> ADAPTER = new ProtoAdapter_GetPhoneQueryQuotaResponse();
    /**
     * These defaults match the literals readFrom seeds its builder with, so a decoded message
     * holds "" or 0 for any field missing from the input rather than null.
     */
    public static final String DEFAULT_ANNOUNCEMENT = "";
    public static final Integer DEFAULT_DAILY_QUOTA = 0;
    public static final String DEFAULT_ERR_MESSAGE = "";
    public static final String DEFAULT_LEADER_ID = "";
    public static final String DEFAULT_PHONE_NUMBER = "";
    public static final Integer DEFAULT_STATUS = 0;
    public static final String DEFAULT_TODAY_CALLCOUNT = "";
    /**
     * Static, so it is shared by every instance; it is the target passed to each MossProxy call
     * made by this class's own methods, while the adapter and Builder each have their own field.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String announcement;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 7)
    public final Integer daily_quota;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String err_message;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String leader_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String phone_number;
    /**
     * The only REQUIRED field: the adapter encodes and sizes it without a null check, and
     * buildResponse throws when it is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer status;
    /**
     * Carried as a string in field 4, not as an integer like daily_quota.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String today_callcount;

    /**
     * The public ProtoAdapter overrides take untyped values, cast them and forward to the typed
     * methods below, which do the actual work.
     */
    public static final class ProtoAdapter_GetPhoneQueryQuotaResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16979, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16979, new Class[]{ProtoReader.class}, Object.class);
            }
            return readFrom(reader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16980, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16980, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeTo(writer, (GetPhoneQueryQuotaResponse) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16981, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16981, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((GetPhoneQueryQuotaResponse) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16982, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16982, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((GetPhoneQueryQuotaResponse) value);
        }

        ProtoAdapter_GetPhoneQueryQuotaResponse() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another,
            // so its bytes are written with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, GetPhoneQueryQuotaResponse.class);
        }

        public int computeEncodedSize(GetPhoneQueryQuotaResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16975, new Class[]{GetPhoneQueryQuotaResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16975, new Class[]{GetPhoneQueryQuotaResponse.class}, Integer.TYPE)).intValue();
            }
            int i = 0;
            // Sums the tag-plus-payload size of each present field; null fields add 0. For
            // example, err_message "ok" costs 1 tag byte, 1 length byte and 2 data bytes, which is
            // 4. Status 0 costs 2. With every other field null the total is 6 plus the unknown
            // bytes. The null checks and tags must stay in step with writeTo, or the prefix
            // written for a nested message would not match the bytes that follow.
            int encodedSizeWithTag = (value.err_message != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.err_message) : 0) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.status) + (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number) : 0) + (value.today_callcount != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.today_callcount) : 0) + (value.announcement != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.announcement) : 0) + (value.leader_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.leader_id) : 0);
            if (value.daily_quota != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(7, value.daily_quota);
            }
            // Unknown fields are counted as their raw byte length because writeTo copies them out
            // verbatim.
            return encodedSizeWithTag + i + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetPhoneQueryQuotaResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16976, new Class[]{ProtoWriter.class, GetPhoneQueryQuotaResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16976, new Class[]{ProtoWriter.class, GetPhoneQueryQuotaResponse.class}, Void.TYPE);
                return;
            }
            // Fields go out in ascending tag order, and a null optional field is left out entirely
            // rather than written as empty.
            if (value.err_message != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.err_message);
            }
            // Written without a null check; buildResponse never yields an instance whose status is
            // null.
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.status);
            if (value.phone_number != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number);
            }
            if (value.today_callcount != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.today_callcount);
            }
            if (value.announcement != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.announcement);
            }
            if (value.leader_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.leader_id);
            }
            if (value.daily_quota != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.daily_quota);
            }
            // Unrecognized tags collected during decoding are appended after all known fields, so
            // they round-trip, although they end up after field 7.
            writer.writeBytes(value.unknownFields());
        }

        public GetPhoneQueryQuotaResponse readFrom(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16977, new Class[]{ProtoReader.class}, GetPhoneQueryQuotaResponse.class)) {
                return (GetPhoneQueryQuotaResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16977, new Class[]{ProtoReader.class}, GetPhoneQueryQuotaResponse.class);
            }
            // Fields absent from the input keep these defaults.
            Builder builder = new Builder();
            builder.setErrMessage("");
            builder.setStatus(0);
            builder.setPhoneNumber("");
            builder.setTodayCallcount("");
            builder.setAnnouncement("");
            builder.setLeaderId("");
            builder.setDailyQuota(0);
            // The token from beginMessage must be handed back to endMessage to close this
            // message's scope in the reader.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are used up, which ends the loop and
                // builds the result.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    switch (tag) {
                        case 2:
                            builder.setStatus(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.setPhoneNumber(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setTodayCallcount(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setAnnouncement(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setLeaderId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.setDailyQuota(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // For an unrecognized tag, the peeked wire type picks a raw adapter to
                            // read the value, and the builder keeps tag, encoding and value so
                            // writeTo can emit them again.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    builder.setErrMessage(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Only drops unknown fields. No field here is marked as redacted, so every known value,
         * phone_number included, is kept.
         */
        public GetPhoneQueryQuotaResponse redactResponse(GetPhoneQueryQuotaResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16978, new Class[]{GetPhoneQueryQuotaResponse.class}, GetPhoneQueryQuotaResponse.class)) {
                return (GetPhoneQueryQuotaResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16978, new Class[]{GetPhoneQueryQuotaResponse.class}, GetPhoneQueryQuotaResponse.class);
            }
            Builder builder = value.newResponseBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // Returns the typed Builder from newResponseBuilder, typed as the base Message.Builder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16972, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16972, new Class[0], Message.Builder.class);
        }
        return newResponseBuilder();
    }

    public GetPhoneQueryQuotaResponse(String err_message, Integer status, String phone_number, String today_callcount, String announcement, String leader_id, Integer daily_quota) {
        // Starts with no unknown fields.
        this(err_message, status, phone_number, today_callcount, announcement, leader_id, daily_quota, ByteString.EMPTY);
    }

    public GetPhoneQueryQuotaResponse(String err_message, Integer status, String phone_number, String today_callcount, String announcement, String leader_id, Integer daily_quota, ByteString unknownFields) {
        // No checks are made here, so only the builder path rejects a null status. Message keeps
        // the adapter and unknown bytes for encoding and equality.
        super(ADAPTER, unknownFields);
        this.err_message = err_message;
        this.status = status;
        this.phone_number = phone_number;
        this.today_callcount = today_callcount;
        this.announcement = announcement;
        this.leader_id = leader_id;
        this.daily_quota = daily_quota;
    }

    public Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16968, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16968, new Class[0], Builder.class);
        }
        // Copies every field and the unknown bytes, so building the result unchanged gives a
        // message equal to this one.
        Builder builder = new Builder();
        builder.err_message = this.err_message;
        builder.status = this.status;
        builder.phone_number = this.phone_number;
        builder.today_callcount = this.today_callcount;
        builder.announcement = this.announcement;
        builder.leader_id = this.leader_id;
        builder.daily_quota = this.daily_quota;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16969, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16969, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof GetPhoneQueryQuotaResponse)) {
                return false;
            }
            GetPhoneQueryQuotaResponse o = (GetPhoneQueryQuotaResponse) other;
            // Unknown bytes take part in equality, so two messages with the same known values but
            // different unknown fields are not equal. Internal.equals treats two nulls as equal,
            // while status is compared directly.
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.err_message, o.err_message) || !this.status.equals(o.status) || !Internal.equals(this.phone_number, o.phone_number) || !Internal.equals(this.today_callcount, o.today_callcount) || !Internal.equals(this.announcement, o.announcement) || !Internal.equals(this.leader_id, o.leader_id) || !Internal.equals(this.daily_quota, o.daily_quota)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16970, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16970, new Class[0], Integer.TYPE)).intValue();
        }
        // The cache lives in Message's hashCode field, where 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // fields adding 0. Field order therefore affects the result, and this order must match the
        // field set used by equals.
        int result2 = (((unknownFields().hashCode() * 37) + (this.err_message != null ? this.err_message.hashCode() : 0)) * 37) + this.status.hashCode();
        int i = 0;
        int result3 = (result2 * 37) + (this.phone_number != null ? this.phone_number.hashCode() : 0);
        int i2 = result3 * 37;
        int hashCode = this.today_callcount != null ? this.today_callcount.hashCode() : 0;
        int i3 = (i2 + hashCode) * 37;
        int hashCode2 = this.announcement != null ? this.announcement.hashCode() : 0;
        int i4 = (i3 + hashCode2) * 37;
        int hashCode3 = this.leader_id != null ? this.leader_id.hashCode() : 0;
        int i5 = (i4 + hashCode3) * 37;
        if (this.daily_quota != null) {
            i = this.daily_quota.hashCode();
        }
        int result4 = i5 + i;
        // Later calls return this stored value instead of recomputing it.
        this.hashCode = result4;
        return result4;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16971, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16971, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Every part is written with a leading ", ", including the first, which the replace below
        // strips.
        if (this.err_message != null) {
            builder.append(", err_message=");
            builder.append(this.err_message);
        }
        builder.append(", status=");
        builder.append(this.status);
        if (this.phone_number != null) {
            builder.append(", phone_number=");
            builder.append(this.phone_number);
        }
        if (this.today_callcount != null) {
            builder.append(", today_callcount=");
            builder.append(this.today_callcount);
        }
        if (this.announcement != null) {
            builder.append(", announcement=");
            builder.append(this.announcement);
        }
        if (this.leader_id != null) {
            builder.append(", leader_id=");
            builder.append(this.leader_id);
        }
        if (this.daily_quota != null) {
            builder.append(", daily_quota=");
            builder.append(this.daily_quota);
        }
        // Swaps the first two characters, the leading ", ", for the type name. Status is always
        // appended, so at least that part exists. For example, status 3 and daily_quota 5 with all
        // else null gives GetPhoneQueryQuotaResponse{status=3, daily_quota=5}.
        StringBuilder replace = builder.replace(0, 2, "GetPhoneQueryQuotaResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * A mutable holder with public fields. Each setter stores its argument, null included, and
     * returns the builder so calls can be chained before buildResponse.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String announcement;
        public Integer daily_quota;
        public String err_message;
        public String leader_id;
        public String phone_number;
        public Integer status;
        public String today_callcount;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            // The untyped entry point that Wire's base type calls; it produces the same instance
            // as buildResponse.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16974, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16974, new Class[0], Message.class);
            }
            return buildResponse();
        }

        /**
         * A null argument clears the field, so the encoder then omits it. For status, a null
         * instead makes buildResponse throw.
         */
        public Builder setErrMessage(String err_message) {
            this.err_message = err_message;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setPhoneNumber(String phone_number) {
            this.phone_number = phone_number;
            return this;
        }

        public Builder setTodayCallcount(String today_callcount) {
            this.today_callcount = today_callcount;
            return this;
        }

        public Builder setAnnouncement(String announcement) {
            this.announcement = announcement;
            return this;
        }

        public Builder setLeaderId(String leader_id) {
            this.leader_id = leader_id;
            return this;
        }

        public Builder setDailyQuota(Integer daily_quota) {
            this.daily_quota = daily_quota;
            return this;
        }

        public GetPhoneQueryQuotaResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16973, new Class[0], GetPhoneQueryQuotaResponse.class)) {
                return (GetPhoneQueryQuotaResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16973, new Class[0], GetPhoneQueryQuotaResponse.class);
            } else if (this.status != null) {
                return new GetPhoneQueryQuotaResponse(this.err_message, this.status, this.phone_number, this.today_callcount, this.announcement, this.leader_id, this.daily_quota, super.buildUnknownFields());
            } else {
                // Internal.missingRequiredFields builds an exception that names status as the
                // missing field, which is then thrown.
                throw Internal.missingRequiredFields(this.status, "status");
            }
        }

        // Gives the patch proxy access to the superclass implementation of buildUnknownFields.
        private Object proxySuper5575(String methodName, Object[] args) {
            // Only the one method name whose hash matches is dispatched to the superclass; any
            // other name gets null.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
