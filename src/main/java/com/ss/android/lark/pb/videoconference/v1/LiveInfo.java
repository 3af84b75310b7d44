/*
 * Holds one live stream's description as a Wire protobuf message with five optional singular
 * fields on tags 1 to 5: an id, a name, a live flag, a URL and an integer privilege. The nested
 * Builder gathers the values and build() turns them into the message. The private adapter sizes,
 * writes, reads and redacts it, and its instance is the ADAPTER given to the superclass. Tags it
 * does not know are carried as unknown fields, which count in equality and hashing and are written
 * back after the known fields.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveInfo extends Message<LiveInfo, LiveInfo.Builder> {
    public static final ProtoAdapter<LiveInfo> ADAPTER = new ProtoAdapter_LiveInfo();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String live_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String live_name;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_living;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String live_url;

    /**
     * Boxed so that a hand-built message can leave it null, in which case encodedSize and encode
     * both skip tag 5.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer privilege;

    public LiveInfo(String liveId, String liveName, Boolean isLiving, String liveUrl, Integer privilege) {
        this(liveId, liveName, isLiving, liveUrl, privilege, ByteString.EMPTY);
    }

    public LiveInfo(String liveId, String liveName, Boolean isLiving, String liveUrl, Integer privilege, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.live_id = liveId;
        this.live_name = liveName;
        this.is_living = isLiving;
        this.live_url = liveUrl;
        this.privilege = privilege;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveId = live_id;
        builder.liveName = live_name;
        builder.isLiving = is_living;
        builder.liveUrl = live_url;
        builder.privilege = privilege;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveInfo)) return false;
        LiveInfo o = (LiveInfo) other;
        // Unknown fields are compared first, so two messages with identical known fields but
        // different unrecognized bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(live_id, o.live_id)
                && Internal.equals(live_name, o.live_name)
                && Internal.equals(is_living, o.is_living)
                && Internal.equals(live_url, o.live_url)
                && Internal.equals(privilege, o.privilege);
    }

    @Override
    public int hashCode() {
        // Cached in the superclass field with 0 meaning not yet computed, so a hash that works out
        // to 0 is recomputed on each call. Each field is folded in with a multiplier of 37, and a
        // null field adds 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.live_id != null ? this.live_id.hashCode() : 0);
            result = result * 37 + (this.live_name != null ? this.live_name.hashCode() : 0);
            result = result * 37 + (this.is_living != null ? this.is_living.hashCode() : 0);
            result = result * 37 + (this.live_url != null ? this.live_url.hashCode() : 0);
            result = result * 37 + (this.privilege != null ? this.privilege.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (live_id != null) builder.append(", live_id=").append(live_id);
        if (live_name != null) builder.append(", live_name=").append(live_name);
        if (is_living != null) builder.append(", is_living=").append(is_living);
        if (live_url != null) builder.append(", live_url=").append(live_url);
        if (privilege != null) builder.append(", privilege=").append(privilege);
        // Present fields are joined with ", " and the first separator is replaced by the class
        // name, so a message with only is_living=true and privilege=2 prints
        // "LiveInfo{is_living=true, privilege=2}".
        return builder.replace(0, 2, "LiveInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveInfo, Builder> {
        public String liveId;
        public String liveName;
        public Boolean isLiving;
        public String liveUrl;
        public Integer privilege;

        /**
         * Every field starts null and none is required before build().
         */
        public Builder() {
        }

        public Builder liveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder liveName(String liveName) {
            this.liveName = liveName;
            return this;
        }

        public Builder isLiving(Boolean isLiving) {
            this.isLiving = isLiving;
            return this;
        }

        public Builder liveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
            return this;
        }

        public Builder privilege(Integer privilege) {
            this.privilege = privilege;
            return this;
        }

        @Override
        public LiveInfo build() {
            return new LiveInfo(liveId, liveName, isLiving, liveUrl, privilege, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveInfo extends ProtoAdapter<LiveInfo> {

        ProtoAdapter_LiveInfo() {
            // The message is nested as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LiveInfo.class);
        }

        @Override
        public int encodedSize(LiveInfo value) {
            // Must match encode field for field: the same tags, the same null checks and unknown
            // bytes last. Otherwise a nested message's length prefix would not fit what is
            // written.
            return (value.live_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id) : 0)
                    + (value.live_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.live_name) : 0)
                    + (value.is_living != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_living) : 0)
                    + (value.live_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.live_url) : 0)
                    + (value.privilege != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.privilege) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveInfo value) throws IOException {
            // The null checks skip only null fields, so the defaults that decode fills in are
            // handed to the adapters and written out again.
            if (value.live_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id);
            if (value.live_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.live_name);
            if (value.is_living != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_living);
            if (value.live_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.live_url);
            if (value.privilege != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.privilege);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public LiveInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.liveId("");
            builder.liveName("");
            builder.isLiving(false);
            builder.liveUrl("");
            builder.privilege(0);
            // The token pairs with endMessage after nextTag returns -1, closing this message's
            // region in the reader.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value for that field, so the last
                    // occurrence wins.
                    case 1: builder.liveId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.liveName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.isLiving(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.liveUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.privilege(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read in its own wire encoding and kept, so encode
                        // writes it back.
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
        public LiveInfo redact(LiveInfo value) {
            // All five known fields pass through redaction unchanged; only unknown fields are
            // dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
