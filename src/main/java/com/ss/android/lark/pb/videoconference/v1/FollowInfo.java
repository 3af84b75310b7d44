/*
 * Holds an immutable protobuf message of four optional strings, a nested Options message and a
 * repeated Characteristic enum list, and converts it to and from the wire format through Wire.
 * Options is a small message of two nullable flags with its own builder and adapter, and
 * FollowInfo's adapter delegates tag 5 to it. Characteristic maps enum constants to wire numbers.
 * When decoding, a number with no constant does not fail the message; it is kept among the unknown
 * fields. The list is copied into an unmodifiable list when a message is built, and copied back
 * into a mutable list by newBuilder, so a message and its builders never share a list.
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
import java.util.List;

import okio.ByteString;

public final class FollowInfo extends Message<FollowInfo, FollowInfo.Builder> {
    /**
     * One shared adapter instance, passed to the Message superclass by the constructor.
     */
    public static final ProtoAdapter<FollowInfo> ADAPTER = new ProtoAdapter_FollowInfo();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String device_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String user_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String url;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String share_id;

    /**
     * Nested message, null when absent, even after decode, since decode gives it no default.
     */
    @WireField(tag = 5, adapter = "com.ss.android.lark.pb.videoconference.v1.FollowInfo$Options#ADAPTER")
    public final FollowInfo.Options options;

    /**
     * Never null on a built message; an empty list means no tag 6 records on the wire.
     */
    @WireField(tag = 6, adapter = "com.ss.android.lark.pb.videoconference.v1.FollowInfo$Characteristic#ADAPTER", label = WireField.Label.REPEATED)
    public final List<FollowInfo.Characteristic> characteristics;

    public FollowInfo(String deviceId, String userId, String url, String shareId, FollowInfo.Options options, List<FollowInfo.Characteristic> characteristics) {
        this(deviceId, userId, url, shareId, options, characteristics, ByteString.EMPTY);
    }

    public FollowInfo(String deviceId, String userId, String url, String shareId, FollowInfo.Options options, List<FollowInfo.Characteristic> characteristics, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.device_id = deviceId;
        this.user_id = userId;
        this.url = url;
        this.share_id = shareId;
        this.options = options;
        // Wire's immutableCopyOf rejects a null list and returns an unmodifiable copy. Later
        // changes to the caller's or builder's list therefore never reach this message, and
        // equals, hashCode and toString can use the list without a null check.
        this.characteristics = Internal.immutableCopyOf("characteristics", characteristics);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.deviceId = device_id;
        builder.userId = user_id;
        builder.url = url;
        builder.shareId = share_id;
        builder.options = options;
        // The builder gets its own mutable list, so adding elements through it leaves this
        // message's list unchanged.
        builder.characteristics = Internal.copyOf("characteristics", characteristics);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FollowInfo)) return false;
        FollowInfo o = (FollowInfo) other;
        // Options is compared with its own equals, so unknown fields inside it matter too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(device_id, o.device_id)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(url, o.url)
                && Internal.equals(share_id, o.share_id)
                && Internal.equals(options, o.options)
                && characteristics.equals(o.characteristics);
    }

    @Override
    public int hashCode() {
        // The hash is cached as in the other messages, with 0 meaning not yet computed. The list
        // is hashed directly because it is never null; an empty list adds its List hash of 1.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.device_id != null ? this.device_id.hashCode() : 0);
            result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.share_id != null ? this.share_id.hashCode() : 0);
            result = result * 37 + (this.options != null ? this.options.hashCode() : 0);
            result = result * 37 + this.characteristics.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (device_id != null) builder.append(", device_id=").append(device_id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (url != null) builder.append(", url=").append(url);
        if (share_id != null) builder.append(", share_id=").append(share_id);
        if (options != null) builder.append(", options=").append(options);
        // An empty list is left out, so a message with all fields null and no characteristics
        // prints "FollowInfo{}".
        if (!characteristics.isEmpty()) builder.append(", characteristics=").append(characteristics);
        return builder.replace(0, 2, "FollowInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FollowInfo, Builder> {
        public String deviceId;
        public String userId;
        public String url;
        public String shareId;
        public FollowInfo.Options options;
        public List<FollowInfo.Characteristic> characteristics;

        public Builder() {
            // Starts with a mutable empty list so decode can append to it directly; all other
            // fields start null.
            characteristics = Internal.newMutableList();
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder shareId(String shareId) {
            this.shareId = shareId;
            return this;
        }

        public Builder options(FollowInfo.Options options) {
            this.options = options;
            return this;
        }

        public Builder characteristics(List<FollowInfo.Characteristic> characteristics) {
            // Wire's checkElementsNotNull throws if the list holds a null element. The list is
            // stored without copying, so the caller's later changes to it show up until build
            // copies it.
            Internal.checkElementsNotNull(characteristics);
            this.characteristics = characteristics;
            return this;
        }

        @Override
        public FollowInfo build() {
            // The constructor copies the builder's list, so further use of this builder does not
            // change the built message.
            return new FollowInfo(deviceId, userId, url, shareId, options, characteristics, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FollowInfo extends ProtoAdapter<FollowInfo> {

        ProtoAdapter_FollowInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowInfo.class);
        }

        @Override
        public int encodedSize(FollowInfo value) {
            return (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) : 0)
                    + (value.share_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.share_id) : 0)
                    + (value.options != null ? FollowInfo.Options.ADAPTER.encodedSizeWithTag(5, value.options) : 0)
                    + FollowInfo.Characteristic.ADAPTER.asRepeated().encodedSizeWithTag(6, value.characteristics)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FollowInfo value) throws IOException {
            if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
            if (value.share_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.share_id);
            if (value.options != null) FollowInfo.Options.ADAPTER.encodeWithTag(writer, 5, value.options);
            // Called even for an empty list, because an empty list writes nothing.
            FollowInfo.Characteristic.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.characteristics);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public FollowInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.deviceId("");
            builder.userId("");
            builder.url("");
            builder.shareId("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.deviceId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.shareId(ProtoAdapter.STRING.decode(reader)); break;
                    // A later tag 5 replaces an earlier Options as a whole; the two are not
                    // merged.
                    case 5: builder.options(FollowInfo.Options.ADAPTER.decode(reader)); break;
                    case 6: {
                        try {
                            // Each tag 6 record appends one element, so the list keeps wire order.
                            builder.characteristics.add(FollowInfo.Characteristic.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no Characteristic constant is kept as an unknown
                            // varint under tag 6 instead of failing the decode. Since unknown
                            // fields are written after the known ones, the wire values 1, 7, 0
                            // decode to [SEND_DOC_ACTION, UNKNOWN] and re-encode as 1, 0, 7.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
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
        public FollowInfo redact(FollowInfo value) {
            Builder builder = value.newBuilder();
            // The nested Options is redacted too, which strips its unknown fields; the strings and
            // the characteristics list are kept.
            if (builder.options != null) builder.options = FollowInfo.Options.ADAPTER.redact(builder.options);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Options extends Message<FollowInfo.Options, FollowInfo.Options.Builder> {
        public static final ProtoAdapter<FollowInfo.Options> ADAPTER = new ProtoAdapter_Options();

        private static final long serialVersionUID = 0L;

        /**
         * Nullable: null means absent and is not encoded, while decode sets false when the tag is
         * missing.
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean default_follow;

        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean force_follow;

        public Options(Boolean defaultFollow, Boolean forceFollow) {
            this(defaultFollow, forceFollow, ByteString.EMPTY);
        }

        public Options(Boolean defaultFollow, Boolean forceFollow, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.default_follow = defaultFollow;
            this.force_follow = forceFollow;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.defaultFollow = default_follow;
            builder.forceFollow = force_follow;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Options)) return false;
            FollowInfo.Options o = (FollowInfo.Options) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(default_follow, o.default_follow)
                    && Internal.equals(force_follow, o.force_follow);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (this.default_follow != null ? this.default_follow.hashCode() : 0);
                result = result * 37 + (this.force_follow != null ? this.force_follow.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (default_follow != null) builder.append(", default_follow=").append(default_follow);
            if (force_follow != null) builder.append(", force_follow=").append(force_follow);
            // With both flags null the empty builder becomes "Options{}".
            return builder.replace(0, 2, "Options{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<FollowInfo.Options, Builder> {
            public Boolean defaultFollow;
            public Boolean forceFollow;

            public Builder() {
            }

            public Builder defaultFollow(Boolean defaultFollow) {
                this.defaultFollow = defaultFollow;
                return this;
            }

            public Builder forceFollow(Boolean forceFollow) {
                this.forceFollow = forceFollow;
                return this;
            }

            @Override
            public FollowInfo.Options build() {
                return new FollowInfo.Options(defaultFollow, forceFollow, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Options extends ProtoAdapter<FollowInfo.Options> {

            ProtoAdapter_Options() {
                super(FieldEncoding.LENGTH_DELIMITED, FollowInfo.Options.class);
            }

            @Override
            public int encodedSize(FollowInfo.Options value) {
                // A flag set to false is still written, because only null is skipped. BOOL with
                // tag costs 2 bytes, so an Options decoded from empty input holds two false values
                // and re-encodes to 4 bytes.
                return (value.default_follow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.default_follow) : 0)
                        + (value.force_follow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.force_follow) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, FollowInfo.Options value) throws IOException {
                if (value.default_follow != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.default_follow);
                if (value.force_follow != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.force_follow);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public FollowInfo.Options decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                builder.defaultFollow(false);
                builder.forceFollow(false);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // If a tag repeats, the later value wins.
                        case 1: builder.defaultFollow(ProtoAdapter.BOOL.decode(reader)); break;
                        case 2: builder.forceFollow(ProtoAdapter.BOOL.decode(reader)); break;
                        default: {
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
            public FollowInfo.Options redact(FollowInfo.Options value) {
                Builder builder = value.newBuilder();
                // Only unknown fields are cleared; both flags are kept.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Each constant carries the number used on the wire, and UNKNOWN takes 0, the value decoded
     * when an element is encoded as zero.
     */
    public enum Characteristic implements WireEnum {
        UNKNOWN(0),
        SEND_DOC_ACTION(1);

        /**
         * The adapter reads and writes the number returned by getValue. FollowInfo's decode
         * catches its EnumConstantNotFoundException for numbers with no constant here.
         */
        public static final ProtoAdapter<Characteristic> ADAPTER = ProtoAdapter.newEnumAdapter(Characteristic.class);

        private final int value;

        Characteristic(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Characteristic fromValue(int value) {
            // For example, 1 gives SEND_DOC_ACTION and 2 gives null, so callers must handle null.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return SEND_DOC_ACTION;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // The number written to the wire for this constant.
            return value;
        }
    }
}
