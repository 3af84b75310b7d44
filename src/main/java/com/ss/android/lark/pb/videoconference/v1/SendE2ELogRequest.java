/*
 * Defines the request message that carries one key, an optional value and an optional Level, along
 * with the Wire adapter that turns it into and out of protobuf bytes. Callers fill a Builder and
 * call buildRequest. The message then goes through ProtoAdapter_SendE2ELogRequest for encoding,
 * size calculation, decoding and redaction. Any tag the adapter does not recognize is kept as
 * unknown-field bytes, so re-encoding writes it back out. Most methods first ask MossProxy.iS
 * whether to redirect. When iS returns true, the result comes from MossProxy.aD and the method's
 * own body is skipped.
 */
package com.ss.android.lark.pb.videoconference.v1;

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

import okio.ByteString;

public final class SendE2ELogRequest extends Message {
    /**
     * Shared by the MossProxy.iS/aD checks in this class's methods. Each check also passes a fixed
     * integer that differs per method.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<SendE2ELogRequest> ADAPTER = new ProtoAdapter_SendE2ELogRequest();
    /**
     * These defaults are what decodeRequest seeds into its builder. The constructors do not apply
     * them, so a directly built request can hold null value or level.
     */
    public static final Level DEFAULT_LEVEL = Level.Info;
    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_VALUE = "";
    private static final long serialVersionUID = 0;
    /**
     * Marked required. buildRequest rejects a null key, and the encoder writes it without a null
     * check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String key;
    /**
     * Optional. The encoder and encodedSizeOf skip tag 2 when this is null, and toString omits it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String value;
    /**
     * Optional. When non-null it is written as a varint under tag 3 through Level.ADAPTER.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.SendE2ELogRequest$Level#ADAPTER",
            tag = 3
    )
    public final Level level;

    /**
     * Creates a request with no preserved unknown fields.
     */
    public SendE2ELogRequest(String key, String value, Level level) {
        this(key, value, level, ByteString.EMPTY);
    }

    public SendE2ELogRequest(String key, String value, Level level, ByteString unknownFields) {
        // ADAPTER given here is what Message uses to serialize this instance.
        super(ADAPTER, unknownFields);
        this.key = key;
        this.value = value;
        this.level = level;
    }

    @Override
    public Message.Builder newBuilder() {
        // Returns the typed builder from newRequestBuilder as the base Message.Builder.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21318, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21318, new Class[0], Message.Builder.class) : this.newRequestBuilder();
    }

    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21314, new Class[0], Builder.class)) {
            return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21314, new Class[0], Builder.class);
        } else {
            // Copies all three fields and the unknown-field bytes. Building from the returned
            // builder without edits gives a request equal to this one.
            Builder builder = new Builder();
            builder.key = this.key;
            builder.value = this.value;
            builder.level = this.level;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields take part in equality. key is compared with equals, so it is assumed
        // non-null. value and level go through the null-tolerant Internal.equals.
        return MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21315, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21315, new Class[]{Object.class}, Boolean.TYPE) : other == this || other instanceof SendE2ELogRequest && this.unknownFields().equals(((SendE2ELogRequest)other).unknownFields()) && this.key.equals(((SendE2ELogRequest)other).key) && Internal.equals(this.value, ((SendE2ELogRequest)other).value) && Internal.equals(this.level, ((SendE2ELogRequest)other).level);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21316, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21316, new Class[0], Integer.TYPE);
        } else {
            // The inherited hashCode field caches the result, and 0 means not yet computed. A hash
            // that truly equals 0 is recomputed on each call.
            int result = this.hashCode;
            if (result == 0) {
                // Folds unknown fields, key, value and level with multiplier 37. A null value or
                // level contributes 0.
                result = ((this.unknownFields().hashCode() * 37 + this.key.hashCode()) * 37 + (this.value != null ? this.value.hashCode() : 0)) * 37 + (this.level != null ? this.level.hashCode() : 0);
                this.hashCode = result;
            }
            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21317, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21317, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Each part starts with ", ". The leading two characters are later replaced by the
            // class name and a brace. For example, key "a", no value and level Warn gives
            // "SendE2ELogRequest{key=a, level=Warn}".
            builder.append(", key=");
            builder.append(this.key);
            if (this.value != null) {
                builder.append(", value=");
                builder.append(this.value);
            }

            if (this.level != null) {
                builder.append(", level=");
                builder.append(this.level);
            }

            return builder.replace(0, 2, "SendE2ELogRequest{").append('}').toString();
        }
    }

    /**
     * Does the actual protobuf wire conversion for SendE2ELogRequest. The public ADAPTER holds the
     * single instance.
     */
    public static final class ProtoAdapter_SendE2ELogRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_SendE2ELogRequest() {
            // LENGTH_DELIMITED makes the message embed inside others as a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, SendE2ELogRequest.class);
        }

        // Untyped entry points of the adapter delegate to the typed methods below.
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21327, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21327, new Class[]{ProtoReader.class}, Object.class) : this.decodeRequest(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21328, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21328, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeRequest(writer, (SendE2ELogRequest)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21329, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21329, new Class[]{Object.class}, Integer.TYPE) : this.encodedSizeOf((SendE2ELogRequest)value);
        }

        @Override
        public Object redact(Object value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21330, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21330, new Class[]{Object.class}, Object.class) : this.redactRequest((SendE2ELogRequest)value);
        }

        public int encodedSizeOf(SendE2ELogRequest value) {
            // Sums the tagged sizes of the present fields plus the raw unknown bytes. For example,
            // key "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4. Level Warn costs 1
            // tag byte and a 1-byte varint, so 2. A null value adds 0, giving a total of 6 before
            // unknown fields.
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21323, new Class[]{SendE2ELogRequest.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21323, new Class[]{SendE2ELogRequest.class}, Integer.TYPE) : ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0) + (value.level != null ? SendE2ELogRequest.Level.ADAPTER.encodedSizeWithTag(3, value.level) : 0) + value.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter writer, SendE2ELogRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21324, new Class[]{ProtoWriter.class, SendE2ELogRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21324, new Class[]{ProtoWriter.class, SendE2ELogRequest.class}, Void.TYPE);
            } else {
                // Fields go out in tag order 1, 2, 3, and the preserved unknown bytes are appended
                // last. encodedSizeOf must count exactly the same parts.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
                if (value.value != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
                }

                if (value.level != null) {
                    SendE2ELogRequest.Level.ADAPTER.encodeWithTag(writer, 3, value.level);
                }

                writer.writeBytes(value.unknownFields());
            }
        }

        public SendE2ELogRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21325, new Class[]{ProtoReader.class}, SendE2ELogRequest.class)) {
                return (SendE2ELogRequest)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21325, new Class[]{ProtoReader.class}, SendE2ELogRequest.class);
            } else {
                Builder builder = new Builder();
                // Seeding defaults first means fields absent from the input decode as "", "" and
                // Info rather than null. This also keeps buildRequest's key check from failing on
                // input that lacks tag 1.
                builder.key = "";
                builder.value = "";
                builder.level = SendE2ELogRequest.Level.Info;
                // The token from beginMessage must be handed back to endMessage once the tag loop
                // finishes, which closes this message's scope in the reader.
                long token = reader.beginMessage();

                while(true) {
                    int tag;
                    // nextTag returns -1 when the message's bytes are exhausted. A repeated tag
                    // overwrites the earlier value.
                    while((tag = reader.nextTag()) != -1) {
                        switch (tag) {
                            case 1:
                                builder.key = (String)ProtoAdapter.STRING.decode(reader);
                                break;
                            case 2:
                                builder.value = (String)ProtoAdapter.STRING.decode(reader);
                                break;
                            case 3:
                                try {
                                    builder.level = (SendE2ELogRequest.Level)SendE2ELogRequest.Level.ADAPTER.decode(reader);
                                } catch (EnumConstantNotFoundException e) {
                                    // A level number with no Level constant is kept as a varint
                                    // unknown field under tag 3, and level keeps its seeded Info.
                                    // Re-encoding therefore carries the unrecognized number
                                    // through.
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                                    break;
                                }
                                break;
                            default:
                                // Any other tag is read with the raw adapter for its wire encoding
                                // and stored unchanged, so it survives a decode/encode round trip.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }

                    reader.endMessage(token);
                    return builder.buildRequest();
                }
            }
        }

        public SendE2ELogRequest redactRequest(SendE2ELogRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21326, new Class[]{SendE2ELogRequest.class}, SendE2ELogRequest.class)) {
                return (SendE2ELogRequest)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21326, new Class[]{SendE2ELogRequest.class}, SendE2ELogRequest.class);
            } else {
                // The redacted copy keeps key, value and level and drops only the unknown-field
                // bytes.
                Builder builder = value.newRequestBuilder();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }

    /**
     * Log severity with wire numbers 1 to 3. These numbers, not ordinals, are what get encoded.
     */
    public enum Level implements WireEnum {
        Info(1),
        Warn(2),
        Error(3);

        public static final ProtoAdapter<Level> ADAPTER;
        public static IMoss changeQuickRedirect;
        private final int value;

        private Level(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant. Any number outside 1 to 3 yields null.
         */
        public static Level fromValue(int value) {
            switch (value) {
                case 1:
                    return Info;
                case 2:
                    return Warn;
                case 3:
                    return Error;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }

        static {
            // The enum adapter is created once per class load and is shared by the encoder,
            // encodedSizeOf and decodeRequest.
            ADAPTER = ProtoAdapter.newEnumAdapter(Level.class);
        }
    }

    /**
     * Mutable holder whose public fields are read directly by decodeRequest and newRequestBuilder.
     * Nothing is checked until buildRequest.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String key;
        public String value;
        public Level level;

        public Builder() {
        }

        @Override
        public Message build() {
            // Returns the request from buildRequest typed as a base Message.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21320, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21320, new Class[0], Message.class) : this.buildRequest();
        }

        /**
         * Setters do no validation and return this so calls can be chained.
         */
        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public SendE2ELogRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21319, new Class[0], SendE2ELogRequest.class)) {
                return (SendE2ELogRequest)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21319, new Class[0], SendE2ELogRequest.class);
            } else if (this.key == null) {
                throw Internal.missingRequiredFields(new Object[]{this.key, "key"});
            } else {
                return new SendE2ELogRequest(this.key, this.value, this.level, super.buildUnknownFields());
            }
        }

        // Gives patches access to the super implementation, selected by the hash of the method name.
        private Object proxySuper26c3(String methodName, Object[] args) {
            // Any method name other than the single one accepted here yields null.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
