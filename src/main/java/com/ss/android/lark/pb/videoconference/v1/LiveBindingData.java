/*
 * Defines a protobuf message, read and written through the Wire library, that pairs one binding
 * type with a list of bound live accounts, each account carrying its own id, type and nickname.
 * Each message type has its own Builder for assembly and a private ProtoAdapter that sizes,
 * encodes, decodes and redacts it, and that adapter's shared ADAPTER instance is handed to the
 * Message superclass. The outer adapter passes every list element to LiveAccountData.ADAPTER and
 * the enum field to BINDING_TYPE.ADAPTER. Field numbers seen on the wire but not declared here are
 * kept as unknown fields and written back after the known fields on encode.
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

public final class LiveBindingData extends Message<LiveBindingData, LiveBindingData.Builder> {
    /**
     * One adapter is shared by every instance; both constructors pass it to the superclass, and
     * encodedSize, encode and decode below go through it.
     */
    public static final ProtoAdapter<LiveBindingData> ADAPTER = new ProtoAdapter_LiveBindingData();

    private static final long serialVersionUID = 0L;

    /**
     * Wire tag 1. A hand-built message may hold null here, which encodedSize and encode then skip,
     * while decode leaves UNKNOWN when the tag is absent.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.LiveBindingData$BINDING_TYPE#ADAPTER")
    public final LiveBindingData.BINDING_TYPE binding_type;

    /**
     * Repeated tag 2: each occurrence on the wire becomes one element. equals, hashCode, toString
     * and the adapter call methods on it with no null check, so the constructor must leave it
     * non-null.
     */
    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.LiveBindingData$LiveAccountData#ADAPTER", label = WireField.Label.REPEATED)
    public final List<LiveBindingData.LiveAccountData> live_account_data;

    public LiveBindingData(LiveBindingData.BINDING_TYPE bindingType, List<LiveBindingData.LiveAccountData> liveAccountData) {
        this(bindingType, liveAccountData, ByteString.EMPTY);
    }

    public LiveBindingData(LiveBindingData.BINDING_TYPE bindingType, List<LiveBindingData.LiveAccountData> liveAccountData, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.binding_type = bindingType;
        this.live_account_data = Internal.immutableCopyOf("live_account_data", liveAccountData);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bindingType = binding_type;
        // The builder gets its own list for this field, so a caller can add or remove accounts on
        // it before calling build().
        builder.liveAccountData = Internal.copyOf("live_account_data", live_account_data);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveBindingData)) return false;
        LiveBindingData o = (LiveBindingData) other;
        // Unknown fields take part in equality, so two messages with the same binding type and
        // accounts but different unrecognized bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(binding_type, o.binding_type)
                && live_account_data.equals(o.live_account_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, with 0 meaning not yet computed, so a
        // message whose hash works out to 0 recomputes it on every call. The fold starts from the
        // unknown fields and multiplies by 37 before adding each field, a null binding type adding
        // 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.binding_type != null ? this.binding_type.hashCode() : 0);
            result = result * 37 + this.live_account_data.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (binding_type != null) builder.append(", binding_type=").append(binding_type);
        if (!live_account_data.isEmpty()) builder.append(", live_account_data=").append(live_account_data);
        // Each present field is appended after a ", " separator, and replace(0, 2, ...) swaps the
        // first separator for the class name: with only binding_type=TIKTOK_APP this gives
        // "LiveBindingData{binding_type=TIKTOK_APP}". With no field present the buffer is empty,
        // replace clamps its end to length 0, and the result is "LiveBindingData{}".
        return builder.replace(0, 2, "LiveBindingData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveBindingData, Builder> {
        public LiveBindingData.BINDING_TYPE bindingType;
        public List<LiveBindingData.LiveAccountData> liveAccountData;

        public Builder() {
            // Starts with an empty mutable list so decode can append elements straight to it
            // without setting the field first.
            liveAccountData = Internal.newMutableList();
        }

        public Builder bindingType(LiveBindingData.BINDING_TYPE bindingType) {
            this.bindingType = bindingType;
            return this;
        }

        public Builder liveAccountData(List<LiveBindingData.LiveAccountData> liveAccountData) {
            // Rejects a list holding null elements, then keeps the caller's list object itself, so
            // changes the caller makes to that list before build() are seen by this builder.
            Internal.checkElementsNotNull(liveAccountData);
            this.liveAccountData = liveAccountData;
            return this;
        }

        @Override
        public LiveBindingData build() {
            // Each call builds a new message from the builder's current values plus the unknown
            // fields gathered through addUnknownField(s).
            return new LiveBindingData(bindingType, liveAccountData, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveBindingData extends ProtoAdapter<LiveBindingData> {

        ProtoAdapter_LiveBindingData() {
            // LENGTH_DELIMITED means that when this message is nested in another it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LiveBindingData.class);
        }

        @Override
        public int encodedSize(LiveBindingData value) {
            // Must agree byte for byte with encode: the same null checks, the same tags, and the
            // unknown fields counted last. Changing one method without the other makes a nested
            // message's length prefix disagree with the bytes actually written.
            return (value.binding_type != null ? LiveBindingData.BINDING_TYPE.ADAPTER.encodedSizeWithTag(1, value.binding_type) : 0)
                    + LiveBindingData.LiveAccountData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.live_account_data)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveBindingData value) throws IOException {
            // Known fields go out in tag order, then the retained unknown bytes as they are, so
            // re-encoding a decoded message can move fields that arrived interleaved.
            if (value.binding_type != null) LiveBindingData.BINDING_TYPE.ADAPTER.encodeWithTag(writer, 1, value.binding_type);
            LiveBindingData.LiveAccountData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.live_account_data);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public LiveBindingData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.bindingType(LiveBindingData.BINDING_TYPE.UNKNOWN);
            // The token from beginMessage must be handed to endMessage once nextTag returns -1;
            // that closes this message's length-delimited region so the reader can carry on with
            // any enclosing message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            // A repeated tag 1 overwrites the earlier value, so the last
                            // occurrence wins.
                            builder.bindingType(LiveBindingData.BINDING_TYPE.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no BINDING_TYPE constant, say 5, leaves the field at
                            // its prior value (UNKNOWN if none came before) and is stored as
                            // unknown varint field 1 with value 5, so encode writes it back rather
                            // than dropping it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Each tag-2 occurrence is decoded as a nested LiveAccountData and appended,
                    // so elements keep their wire order.
                    case 2: builder.liveAccountData.add(LiveBindingData.LiveAccountData.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read in its own wire encoding and kept as an unknown
                        // field rather than discarded.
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
        public LiveBindingData redact(LiveBindingData value) {
            Builder builder = value.newBuilder();
            // Each account is passed through LiveAccountData.ADAPTER's redact, and unknown fields
            // are cleared at both levels; binding_type is kept unchanged.
            Internal.redactElements(builder.liveAccountData, LiveBindingData.LiveAccountData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum BINDING_TYPE implements WireEnum {
        /**
         * getValue returns these numbers and they are what goes on the wire, so renumbering a
         * constant changes the encoded bytes.
         */
        UNKNOWN(0),
        TIKTOK_APP(1);

        public static final ProtoAdapter<BINDING_TYPE> ADAPTER = ProtoAdapter.newEnumAdapter(BINDING_TYPE.class);

        private final int value;

        BINDING_TYPE(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static BINDING_TYPE fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                // A new constant needs a matching case here as well as in the constant list.
                case 1: return TIKTOK_APP;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * One bound account: id on tag 1, type on tag 2 (the same enum as the outer message) and
     * nickname on tag 3, all singular and optional. Having no list field, its constructor stores
     * the arguments as given.
     */
    public static final class LiveAccountData extends Message<LiveBindingData.LiveAccountData, LiveBindingData.LiveAccountData.Builder> {
        public static final ProtoAdapter<LiveBindingData.LiveAccountData> ADAPTER = new ProtoAdapter_LiveAccountData();

        private static final long serialVersionUID = 0L;

        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String binding_id;

        @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.LiveBindingData$BINDING_TYPE#ADAPTER")
        public final LiveBindingData.BINDING_TYPE binding_type;

        @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String nick_name;

        public LiveAccountData(String bindingId, LiveBindingData.BINDING_TYPE bindingType, String nickName) {
            this(bindingId, bindingType, nickName, ByteString.EMPTY);
        }

        public LiveAccountData(String bindingId, LiveBindingData.BINDING_TYPE bindingType, String nickName, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.binding_id = bindingId;
            this.binding_type = bindingType;
            this.nick_name = nickName;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.bindingId = binding_id;
            builder.bindingType = binding_type;
            builder.nickName = nick_name;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof LiveAccountData)) return false;
            LiveBindingData.LiveAccountData o = (LiveBindingData.LiveAccountData) other;
            // As in the outer class, unknown fields count toward equality, so accounts with equal
            // id, type and nickname can still differ.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(binding_id, o.binding_id)
                    && Internal.equals(binding_type, o.binding_type)
                    && Internal.equals(nick_name, o.nick_name);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Same fold as the outer hashCode: start from the unknown fields, multiply by 37
                // before each field, and add 0 for a null one.
                result = result * 37 + (this.binding_id != null ? this.binding_id.hashCode() : 0);
                result = result * 37 + (this.binding_type != null ? this.binding_type.hashCode() : 0);
                result = result * 37 + (this.nick_name != null ? this.nick_name.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (binding_id != null) builder.append(", binding_id=").append(binding_id);
            if (binding_type != null) builder.append(", binding_type=").append(binding_type);
            if (nick_name != null) builder.append(", nick_name=").append(nick_name);
            // Null fields are left out, but decode fills all three with non-null defaults, so a
            // decoded account prints every field.
            return builder.replace(0, 2, "LiveAccountData{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<LiveBindingData.LiveAccountData, Builder> {
            public String bindingId;
            public LiveBindingData.BINDING_TYPE bindingType;
            public String nickName;

            public Builder() {
            }

            public Builder bindingId(String bindingId) {
                this.bindingId = bindingId;
                return this;
            }

            public Builder bindingType(LiveBindingData.BINDING_TYPE bindingType) {
                this.bindingType = bindingType;
                return this;
            }

            public Builder nickName(String nickName) {
                this.nickName = nickName;
                return this;
            }

            @Override
            public LiveBindingData.LiveAccountData build() {
                // Fields that were never set on the builder reach the message as null.
                return new LiveBindingData.LiveAccountData(bindingId, bindingType, nickName, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_LiveAccountData extends ProtoAdapter<LiveBindingData.LiveAccountData> {

            ProtoAdapter_LiveAccountData() {
                super(FieldEncoding.LENGTH_DELIMITED, LiveBindingData.LiveAccountData.class);
            }

            @Override
            public int encodedSize(LiveBindingData.LiveAccountData value) {
                // Mirrors encode: a null field adds nothing, and unknown bytes are counted at the
                // end.
                return (value.binding_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.binding_id) : 0)
                        + (value.binding_type != null ? LiveBindingData.BINDING_TYPE.ADAPTER.encodedSizeWithTag(2, value.binding_type) : 0)
                        + (value.nick_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nick_name) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, LiveBindingData.LiveAccountData value) throws IOException {
                if (value.binding_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.binding_id);
                if (value.binding_type != null) LiveBindingData.BINDING_TYPE.ADAPTER.encodeWithTag(writer, 2, value.binding_type);
                if (value.nick_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nick_name);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public LiveBindingData.LiveAccountData decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                builder.bindingId("");
                builder.bindingType(LiveBindingData.BINDING_TYPE.UNKNOWN);
                builder.nickName("");
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // Later occurrences of tags 1, 2 or 3 overwrite earlier ones.
                        case 1: builder.bindingId(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: {
                            try {
                                builder.bindingType(LiveBindingData.BINDING_TYPE.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Same handling as the outer decode: an unrecognized type number
                                // is kept as unknown field 2, and binding_type keeps its prior
                                // value.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 3: builder.nickName(ProtoAdapter.STRING.decode(reader)); break;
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
            public LiveBindingData.LiveAccountData redact(LiveBindingData.LiveAccountData value) {
                Builder builder = value.newBuilder();
                // Only unknown fields are cleared, so binding_id, binding_type and nick_name all
                // pass through redaction unchanged.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
