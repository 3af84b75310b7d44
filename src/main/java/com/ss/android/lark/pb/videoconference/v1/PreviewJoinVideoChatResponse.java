/*
 * Defines the Wire protobuf message that reports the result of previewing a join into a video
 * chat. It holds a required result kind and two optional payloads: one for success and one for
 * errors. The error payload carries an error kind and optional busy details that wrap a user
 * status record. Each message type pairs an immutable value class with a mutable Builder, whose
 * build method enforces required fields, and with a ProtoAdapter. The adapter's decode loop fills
 * a Builder tag by tag, and its encode and size methods must agree field for field. Unrecognised
 * tags and unmapped enum numbers are kept as unknown fields, so re-encoding writes them back;
 * redaction drops them. The Message overrides, build paths and adapter methods each open with a
 * MossProxy check, and when that check passes, MossProxy's value replaces the normal body.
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

import okio.ByteString;

/**
 * All three fields are final and are set only by the constructors. To change a value, call
 * newTypedBuilder, edit the builder, and build a new instance.
 */
public final class PreviewJoinVideoChatResponse extends Message {
    /**
     * Static hook passed into every MossProxy check in this class. Nothing in this class writes to
     * it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Created once, at class initialisation. Each constructor hands it to Message, so encoding,
     * sizing and redacting any instance go through ProtoAdapter_PreviewJoinVideoChatResponse.
     */
    public static final ProtoAdapter<PreviewJoinVideoChatResponse> ADAPTER = new ProtoAdapter_PreviewJoinVideoChatResponse();
    private static final long serialVersionUID = 0;
    /**
     * Holds the same constant that decodeResponse presets before reading any tag. A decoded
     * message with no tag 1 therefore reports this value.
     */
    public static final PreviewJoinVideoChatResponse.Type DEFAULT_TYPE = PreviewJoinVideoChatResponse.Type.UNKNOWN;
    /**
     * Tag 1 is REQUIRED. buildResponse rejects null, and equals and hashCode call methods on it
     * without a null check. The constructors do not check it, so callers must pass a non-null
     * value.
     */
    @WireField(
            tag = 1,
            adapter = "com.ss.android.lark.pb.videoconference.v1.PreviewJoinVideoChatResponse$Type#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final PreviewJoinVideoChatResponse.Type type;
    /**
     * Tag 2 may be null. Nothing here ties its presence to type being JOIN_SUCCESS, so an instance
     * may carry this payload, the error payload, both or neither.
     */
    @WireField(
            tag = 2,
            adapter = "com.ss.android.lark.pb.videoconference.v1.PreviewJoinVideoChatResponse$JoinSuccessData#ADAPTER"
    )
    @Nullable
    public final PreviewJoinVideoChatResponse.JoinSuccessData join_success_data;
    /**
     * Tag 3 may be null. As with the success payload, no code checks it against type; readers must
     * decide which payload to trust from type themselves.
     */
    @WireField(
            tag = 3,
            adapter = "com.ss.android.lark.pb.videoconference.v1.PreviewJoinVideoChatResponse$JoinErrorData#ADAPTER"
    )
    @Nullable
    public final PreviewJoinVideoChatResponse.JoinErrorData join_error_data;

    /**
     * Builds an instance with no unknown fields by passing ByteString.EMPTY to the full
     * constructor. Equality and re-encoding then depend only on the three named fields.
     */
    public PreviewJoinVideoChatResponse(PreviewJoinVideoChatResponse.Type type, @Nullable PreviewJoinVideoChatResponse.JoinSuccessData join_success_data, @Nullable PreviewJoinVideoChatResponse.JoinErrorData join_error_data) {
        this(type, join_success_data, join_error_data, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes are kept as given. encodeResponse appends them after the known
     * fields, and equals and hashCode include them, so two values that differ only here are not
     * equal.
     */
    public PreviewJoinVideoChatResponse(PreviewJoinVideoChatResponse.Type type, @Nullable PreviewJoinVideoChatResponse.JoinSuccessData join_success_data, @Nullable PreviewJoinVideoChatResponse.JoinErrorData join_error_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.join_success_data = join_success_data;
        this.join_error_data = join_error_data;
    }

    /**
     * Returns the typed builder through the Message.Builder supertype, so generic Wire code can
     * copy and modify the message without knowing its class.
     */
    @Override
    public Message.Builder newBuilder() {
        // When the MossProxy check passes, the value it returns is used and the line below is
        // skipped. The same guard, each with its own number, opens the other methods of this file.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19030, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19030, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    /**
     * Fills a fresh builder with the current field values and unknown bytes. Nested payload
     * objects are shared by reference rather than copied; their fields are final, so the builder
     * cannot alter them. redactResponse starts from this copy.
     */
    public PreviewJoinVideoChatResponse.Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19026, new Class[0], PreviewJoinVideoChatResponse.Builder.class)) {
            return (PreviewJoinVideoChatResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19026, new Class[0], PreviewJoinVideoChatResponse.Builder.class);
        } else {
            PreviewJoinVideoChatResponse.Builder builder = new PreviewJoinVideoChatResponse.Builder();
            builder.type = this.type;
            builder.join_success_data = this.join_success_data;
            builder.join_error_data = this.join_error_data;
            // Copying the unknown bytes means a builder round trip (newTypedBuilder then
            // buildResponse) yields an equal message, with no silent loss of fields this code does
            // not model.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    /**
     * Checks run in this order: identity, class, unknown bytes, then each field. type is compared
     * with equals because it is required. The nullable payloads use Internal.equals, which treats
     * two nulls as equal and one null as unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19027, new Class[]{Object.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19027, new Class[]{Object.class}, boolean.class);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof PreviewJoinVideoChatResponse)) {
            return false;
        } else {
            PreviewJoinVideoChatResponse o = (PreviewJoinVideoChatResponse)other;
            return this.unknownFields().equals(o.unknownFields()) && this.type.equals(o.type) && Internal.equals(this.join_success_data, o.join_success_data) && Internal.equals(this.join_error_data, o.join_error_data);
        }
    }

    /**
     * The hash is computed lazily and cached in Message's hashCode field, where 0 means not yet
     * computed. A message whose hash genuinely works out to 0 is recomputed on every call, with
     * the same result.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19028, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19028, new Class[0], int.class);
        } else {
            int result = this.hashCode;
            if (result == 0) {
                // Starts from the unknown bytes and folds in each field with multiplier 37. A null
                // payload contributes 0. With unknown hash u, type hash t and both payloads null,
                // the result is ((u*37+t)*37+0)*37+0.
                result = this.unknownFields().hashCode();
                result = result * 37 + this.type.hashCode();
                result = result * 37 + (this.join_success_data != null ? this.join_success_data.hashCode() : 0);
                result = result * 37 + (this.join_error_data != null ? this.join_error_data.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    /**
     * Every part is appended with a leading ", ". Because type is always appended first,
     * replace(0, 2, ...) swaps that first separator for the class name and brace. For example,
     * JOIN_ERROR with only error data gives "PreviewJoinVideoChatResponse{type=JOIN_ERROR,
     * join_error_data=JoinErrorData{...}}".
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19029, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19029, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(", type=").append(this.type);
            // Null payloads are left out of the text entirely, rather than printed as null.
            if (this.join_success_data != null) {
                builder.append(", join_success_data=").append(this.join_success_data);
            }

            if (this.join_error_data != null) {
                builder.append(", join_error_data=").append(this.join_error_data);
            }

            return builder.replace(0, 2, "PreviewJoinVideoChatResponse{").append('}').toString();
        }
    }

    /**
     * Each constant's number is its wire value. The constructor arguments and the cases in
     * fromValue must stay in step, because the enum adapter maps numbers back to constants through
     * fromValue.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),
        JOIN_SUCCESS(1),
        JOIN_ERROR(2);

        /**
         * Static hook passed into MossProxy checks; it is not read anywhere inside this enum.
         */
        public static IMoss changeQuickRedirect;
        /**
         * Writes getValue as a varint. When decoding, a number that fromValue maps to null raises
         * ProtoAdapter.EnumConstantNotFoundException, which decodeResponse catches so that
         * decoding can go on.
         */
        public static final ProtoAdapter<PreviewJoinVideoChatResponse.Type> ADAPTER = ProtoAdapter.newEnumAdapter(PreviewJoinVideoChatResponse.Type.class);
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Maps a wire number to its constant, for example 1 gives JOIN_SUCCESS. Any number outside
         * 0 to 2, such as 5, yields null instead of throwing; the adapter turns that null into its
         * not-found exception.
         */
        public static PreviewJoinVideoChatResponse.Type fromValue(int value) {
            switch(value) {
            case 0:
                return UNKNOWN;
            case 1:
                return JOIN_SUCCESS;
            case 2:
                return JOIN_ERROR;
            default:
                return null;
            }
        }
    }

    /**
     * Collects values before an immutable message is made. The public fields may be assigned
     * directly, as newTypedBuilder and redactResponse do, or through the chaining setters. No
     * value is validated until buildResponse runs.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public PreviewJoinVideoChatResponse.Type type;
        public PreviewJoinVideoChatResponse.JoinSuccessData join_success_data;
        public PreviewJoinVideoChatResponse.JoinErrorData join_error_data;

        public Builder() {
        }

        /**
         * Untyped entry point required by Message.Builder. It yields the same object as
         * buildResponse, only typed as Message.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19032, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19032, new Class[0], Message.class);
            }
            return buildResponse();
        }

        /**
         * Returns this so calls can be chained. A null is accepted here, and buildResponse rejects
         * it later.
         */
        public PreviewJoinVideoChatResponse.Builder type(PreviewJoinVideoChatResponse.Type type) {
            this.type = type;
            return this;
        }

        /**
         * Overwrites any earlier success payload. decodeResponse relies on this, so when tag 2
         * appears twice the later payload replaces the earlier one rather than being merged.
         */
        public PreviewJoinVideoChatResponse.Builder join_success_data(PreviewJoinVideoChatResponse.JoinSuccessData join_success_data) {
            this.join_success_data = join_success_data;
            return this;
        }

        /**
         * Overwrites any earlier error payload. In decoding, a repeated tag 3 leaves only the last
         * occurrence.
         */
        public PreviewJoinVideoChatResponse.Builder join_error_data(PreviewJoinVideoChatResponse.JoinErrorData join_error_data) {
            this.join_error_data = join_error_data;
            return this;
        }

        /**
         * Only type is checked. Both payloads may be null. buildUnknownFields turns the fields
         * gathered through addUnknownField and addUnknownFields into the ByteString the message
         * keeps.
         */
        public PreviewJoinVideoChatResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19031, new Class[0], PreviewJoinVideoChatResponse.class)) {
                return (PreviewJoinVideoChatResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19031, new Class[0], PreviewJoinVideoChatResponse.class);
            } else if (this.type == null) {
                // Internal.missingRequiredFields takes alternating value and name pairs and
                // returns an IllegalStateException that names the unset ones. Here the message
                // names only "type".
                throw Internal.missingRequiredFields(this.type, "type");
            } else {
                return new PreviewJoinVideoChatResponse(this.type, this.join_success_data, this.join_error_data, super.buildUnknownFields());
            }
        }

        // Calls super.buildUnknownFields() when the method name hash matches.
        private Object proxySuper(String methodName, Object[] args) {
            // Any name whose hash differs returns null without reaching the superclass.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Uses LENGTH_DELIMITED because a message nested in another is written as a length prefix
     * followed by its bytes. The class extends the raw ProtoAdapter type, so the overrides take
     * Object and cast to the message class.
     */
    public static final class ProtoAdapter_PreviewJoinVideoChatResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * Package-private; the ADAPTER constant is where this class creates it.
         */
        ProtoAdapter_PreviewJoinVideoChatResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, PreviewJoinVideoChatResponse.class);
        }

        /**
         * Bridges the untyped Wire entry point to decodeResponse, which holds the parsing loop.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19084, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19084, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(reader);
        }

        /**
         * Casts and hands off to encodeResponse. A value of any other class fails with
         * ClassCastException at the cast.
         */
        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19085, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19085, new Class[]{ProtoWriter.class, Object.class}, void.class);
                return;
            }
            encodeResponse(writer, (PreviewJoinVideoChatResponse) value);
        }

        /**
         * Wire uses this size for the length prefix when this message is nested in another. It
         * must therefore equal exactly the number of bytes encodeResponse writes.
         */
        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19086, new Class[]{Object.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19086, new Class[]{Object.class}, int.class);
            }
            return encodedSizeOf((PreviewJoinVideoChatResponse) value);
        }

        /**
         * Bridges the untyped redaction entry point to redactResponse.
         */
        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19087, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19087, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((PreviewJoinVideoChatResponse) value);
        }

        /**
         * Adds the tagged size of type, each non-null payload and the raw unknown bytes. Example:
         * type JOIN_SUCCESS with no payload and no unknowns takes one key byte plus one varint
         * byte, 2 in all. A success payload with a 10-byte body adds a key byte, a length byte and
         * 10, giving 14.
         */
        public int encodedSizeOf(PreviewJoinVideoChatResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19080, new Class[]{PreviewJoinVideoChatResponse.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19080, new Class[]{PreviewJoinVideoChatResponse.class}, int.class);
            }
            return PreviewJoinVideoChatResponse.Type.ADAPTER.encodedSizeWithTag(1, value.type) + (value.join_success_data != null ? PreviewJoinVideoChatResponse.JoinSuccessData.ADAPTER.encodedSizeWithTag(2, value.join_success_data) : 0) + (value.join_error_data != null ? PreviewJoinVideoChatResponse.JoinErrorData.ADAPTER.encodedSizeWithTag(3, value.join_error_data) : 0) + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order 1, 2, 3, skipping null payloads, then the unknown bytes. Any
         * change to what is written here must be mirrored in encodedSizeOf, or enclosing length
         * prefixes will be wrong.
         */
        public void encodeResponse(ProtoWriter writer, PreviewJoinVideoChatResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19081, new Class[]{ProtoWriter.class, PreviewJoinVideoChatResponse.class}, void.class)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19081, new Class[]{ProtoWriter.class, PreviewJoinVideoChatResponse.class}, void.class);
            } else {
                PreviewJoinVideoChatResponse.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
                if (value.join_success_data != null) {
                    PreviewJoinVideoChatResponse.JoinSuccessData.ADAPTER.encodeWithTag(writer, 2, value.join_success_data);
                }

                if (value.join_error_data != null) {
                    PreviewJoinVideoChatResponse.JoinErrorData.ADAPTER.encodeWithTag(writer, 3, value.join_error_data);
                }

                // Unknown fields are stored already in wire form, with each tag key and value, so
                // they are copied straight to the output without re-encoding.
                writer.writeBytes(value.unknownFields());
            }
        }

        /**
         * beginMessage and endMessage bracket this message's bytes within the stream. nextTag
         * returns -1 once those bytes are used up, which ends the loop and builds the result.
         */
        public PreviewJoinVideoChatResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19082, new Class[]{ProtoReader.class}, PreviewJoinVideoChatResponse.class)) {
                return (PreviewJoinVideoChatResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19082, new Class[]{ProtoReader.class}, PreviewJoinVideoChatResponse.class);
            } else {
                PreviewJoinVideoChatResponse.Builder builder = new PreviewJoinVideoChatResponse.Builder();
                // Presetting UNKNOWN means input with no tag 1 still passes buildResponse's
                // required check. Such input decodes to UNKNOWN instead of throwing.
                builder.type(PreviewJoinVideoChatResponse.Type.UNKNOWN);
                long token = reader.beginMessage();

                while(true) {
                    int tag;
                    if ((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    // For a tag that appears more than once, the last occurrence wins, because
                    // each case calls a setter that overwrites the builder field.
                    switch(tag) {
                    case 1:
                        try {
                            // If the number on the wire has no constant, for example 9, the
                            // exception carries that number. It is stored below as an unknown
                            // varint field with tag 1 and value 9, while type keeps its earlier
                            // value (UNKNOWN if this is the first tag 1).
                            builder.type(PreviewJoinVideoChatResponse.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 2:
                        // The nested adapter reads only the length-delimited body of tag 2, so its
                        // own unknown fields stay inside the JoinSuccessData it returns.
                        builder.join_success_data(PreviewJoinVideoChatResponse.JoinSuccessData.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // Decoded through JoinErrorData's adapter, which applies its own default
                        // and required-field rules for the nested message.
                        builder.join_error_data(PreviewJoinVideoChatResponse.JoinErrorData.ADAPTER.decode(reader));
                        break;
                    default:
                        // peekFieldEncoding reports the wire type of the current tag. The matching
                        // raw adapter reads the value as a number or as bytes, and addUnknownField
                        // keeps it together with its tag and encoding, so re-encoding reproduces
                        // it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Starts from a full copy, replaces each present payload with its own redacted form and
         * drops unknown fields. type is kept unchanged; what counts as redacted inside each
         * payload is decided by that payload's adapter.
         */
        public PreviewJoinVideoChatResponse redactResponse(PreviewJoinVideoChatResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19083, new Class[]{PreviewJoinVideoChatResponse.class}, PreviewJoinVideoChatResponse.class)) {
                return (PreviewJoinVideoChatResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19083, new Class[]{PreviewJoinVideoChatResponse.class}, PreviewJoinVideoChatResponse.class);
            } else {
                PreviewJoinVideoChatResponse.Builder builder = value.newTypedBuilder();
                if (builder.join_success_data != null) {
                    builder.join_success_data = (PreviewJoinVideoChatResponse.JoinSuccessData)PreviewJoinVideoChatResponse.JoinSuccessData.ADAPTER.redact(builder.join_success_data);
                }

                if (builder.join_error_data != null) {
                    builder.join_error_data = (PreviewJoinVideoChatResponse.JoinErrorData)PreviewJoinVideoChatResponse.JoinErrorData.ADAPTER.redact(builder.join_error_data);
                }

                // Unknown content cannot be inspected field by field, so redaction drops all of it
                // instead of risking that it passes through.
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    /**
     * Error payload. The error kind at tag 1 is required, and the busy details at tag 2 are
     * optional. No code ties the busy details to the BUSY kind, so they may appear with any kind
     * or be absent with BUSY.
     */
    public static final class JoinErrorData extends Message {
        /**
         * Static hook passed into the MossProxy checks of JoinErrorData.
         */
        public static IMoss changeQuickRedirect;
        /**
         * Shared adapter for this nested message. The constructor passes it to Message, and the
         * outer response adapter calls it for tag 3.
         */
        public static final ProtoAdapter<PreviewJoinVideoChatResponse.JoinErrorData> ADAPTER = new PreviewJoinVideoChatResponse.JoinErrorData.ProtoAdapter_JoinErrorData();
        private static final long serialVersionUID = 0;
        /**
         * Holds the same constant that decodeData presets. A decoded error payload without tag 1
         * therefore reports UNKNOWN.
         */
        public static final PreviewJoinVideoChatResponse.JoinErrorData.ErrorType DEFAULT_ERROR_TYPE = PreviewJoinVideoChatResponse.JoinErrorData.ErrorType.UNKNOWN;
        /**
         * Tag 1 is REQUIRED. buildJoinErrorData rejects null, while equals and hashCode call
         * methods on it directly.
         */
        @WireField(
                tag = 1,
                adapter = "com.ss.android.lark.pb.videoconference.v1.PreviewJoinVideoChatResponse$JoinErrorData$ErrorType#ADAPTER",
                label = WireField.Label.REQUIRED
        )
        public final PreviewJoinVideoChatResponse.JoinErrorData.ErrorType error_type;
        /**
         * Tag 2 may be null; every method here checks it for null before encoding, sizing,
         * hashing, printing or redacting it.
         */
        @WireField(
                tag = 2,
                adapter = "com.ss.android.lark.pb.videoconference.v1.PreviewJoinVideoChatResponse$JoinErrorData$JoinErrorBusyData#ADAPTER"
        )
        @Nullable
        public final PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData join_error_busy_data;

        /**
         * Convenience form with ByteString.EMPTY as the unknown fields. Like the full constructor,
         * it does not check that error_type is non-null.
         */
        public JoinErrorData(PreviewJoinVideoChatResponse.JoinErrorData.ErrorType error_type, @Nullable PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData join_error_busy_data) {
            this(error_type, join_error_busy_data, ByteString.EMPTY);
        }

        /**
         * Keeps the given unknown bytes so encodeData can append them after the known fields.
         */
        public JoinErrorData(PreviewJoinVideoChatResponse.JoinErrorData.ErrorType error_type, @Nullable PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData join_error_busy_data, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.error_type = error_type;
            this.join_error_busy_data = join_error_busy_data;
        }

        /**
         * Exposes newTypedBuilder through the generic Message.Builder return type.
         */
        @Override
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19037, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19037, new Class[0], Message.Builder.class);
            }
            return newTypedBuilder();
        }

        /**
         * Copies both field references and the unknown bytes into a fresh builder. The busy
         * details are shared with this instance rather than copied.
         */
        public PreviewJoinVideoChatResponse.JoinErrorData.Builder newTypedBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19033, new Class[0], PreviewJoinVideoChatResponse.JoinErrorData.Builder.class)) {
                return (PreviewJoinVideoChatResponse.JoinErrorData.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19033, new Class[0], PreviewJoinVideoChatResponse.JoinErrorData.Builder.class);
            } else {
                PreviewJoinVideoChatResponse.JoinErrorData.Builder builder = new PreviewJoinVideoChatResponse.JoinErrorData.Builder();
                builder.error_type = this.error_type;
                builder.join_error_busy_data = this.join_error_busy_data;
                builder.addUnknownFields(this.unknownFields());
                return builder;
            }
        }

        /**
         * Compares unknown bytes, then error_type with equals, then the optional busy details with
         * the null-tolerant Internal.equals. Differing only in unknown fields makes two values
         * unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19034, new Class[]{Object.class}, boolean.class)) {
                return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19034, new Class[]{Object.class}, boolean.class);
            } else if (other == this) {
                return true;
            } else if (!(other instanceof PreviewJoinVideoChatResponse.JoinErrorData)) {
                return false;
            } else {
                PreviewJoinVideoChatResponse.JoinErrorData o = (PreviewJoinVideoChatResponse.JoinErrorData)other;
                return this.unknownFields().equals(o.unknownFields()) && this.error_type.equals(o.error_type) && Internal.equals(this.join_error_busy_data, o.join_error_busy_data);
            }
        }

        /**
         * Cached in Message's hashCode field, where 0 means not computed yet. With unknown hash u,
         * error type hash e and no busy details, the result is (u*37+e)*37+0.
         */
        @Override
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19035, new Class[0], int.class)) {
                return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19035, new Class[0], int.class);
            } else {
                int result = this.hashCode;
                if (result == 0) {
                    result = this.unknownFields().hashCode();
                    result = result * 37 + this.error_type.hashCode();
                    result = result * 37 + (this.join_error_busy_data != null ? this.join_error_busy_data.hashCode() : 0);
                    this.hashCode = result;
                }

                return result;
            }
        }

        /**
         * error_type always supplies the first ", " that replace(0, 2, ...) turns into
         * "JoinErrorData{". For example, MEETING_ENDED with no busy details prints
         * "JoinErrorData{error_type=MEETING_ENDED}".
         */
        @Override
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19036, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19036, new Class[0], String.class);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(", error_type=").append(this.error_type);
                if (this.join_error_busy_data != null) {
                    builder.append(", join_error_busy_data=").append(this.join_error_busy_data);
                }

                return builder.replace(0, 2, "JoinErrorData{").append('}').toString();
            }
        }

        /**
         * Wire numbers 0 to 3. The constructor arguments must match the cases in fromValue, which
         * the enum adapter uses to map decoded numbers back to constants.
         */
        public enum ErrorType implements WireEnum {
            UNKNOWN(0),
            BUSY(1),
            MEETING_ENDED(2),
            PARTICIPANT_LIMIT_EXCEED(3);

            public static IMoss changeQuickRedirect;
            /**
             * Writes getValue as a varint. A decoded number that fromValue maps to null raises
             * EnumConstantNotFoundException, which decodeData catches.
             */
            public static final ProtoAdapter<PreviewJoinVideoChatResponse.JoinErrorData.ErrorType> ADAPTER = ProtoAdapter.newEnumAdapter(PreviewJoinVideoChatResponse.JoinErrorData.ErrorType.class);
            private final int value;

            private ErrorType(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return this.value;
            }

            /**
             * For example, 3 gives PARTICIPANT_LIMIT_EXCEED, while 4 or a negative number yields
             * null rather than an exception.
             */
            public static PreviewJoinVideoChatResponse.JoinErrorData.ErrorType fromValue(int value) {
                switch(value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return BUSY;
                case 2:
                    return MEETING_ENDED;
                case 3:
                    return PARTICIPANT_LIMIT_EXCEED;
                default:
                    return null;
                }
            }
        }

        /**
         * Mutable holder for JoinErrorData values. Its fields may be set directly or through the
         * chaining setters, and error_type is checked only when buildJoinErrorData runs.
         */
        public static final class Builder extends Message.Builder {
            public static IMoss changeQuickRedirect;
            public PreviewJoinVideoChatResponse.JoinErrorData.ErrorType error_type;
            public PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData join_error_busy_data;

            public Builder() {
            }

            /**
             * Untyped build required by Message.Builder; it returns what buildJoinErrorData
             * returns.
             */
            @Override
            public Message build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19039, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19039, new Class[0], Message.class);
                }
                return buildJoinErrorData();
            }

            /**
             * Returns this for chaining and overwrites any earlier value, so a repeated tag 1
             * during decoding keeps the last mapped constant.
             */
            public PreviewJoinVideoChatResponse.JoinErrorData.Builder error_type(PreviewJoinVideoChatResponse.JoinErrorData.ErrorType error_type) {
                this.error_type = error_type;
                return this;
            }

            /**
             * Overwrites earlier busy details. A repeated tag 2 is therefore not merged; the last
             * one replaces the rest.
             */
            public PreviewJoinVideoChatResponse.JoinErrorData.Builder join_error_busy_data(PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData join_error_busy_data) {
                this.join_error_busy_data = join_error_busy_data;
                return this;
            }

            /**
             * Requires error_type only. The busy details may stay null, and any collected unknown
             * fields become the instance's ByteString.
             */
            public PreviewJoinVideoChatResponse.JoinErrorData buildJoinErrorData() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19038, new Class[0], PreviewJoinVideoChatResponse.JoinErrorData.class)) {
                    return (PreviewJoinVideoChatResponse.JoinErrorData) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19038, new Class[0], PreviewJoinVideoChatResponse.JoinErrorData.class);
                } else if (this.error_type == null) {
                    // The exception names "error_type" as the unset field.
                    throw Internal.missingRequiredFields(this.error_type, "error_type");
                } else {
                    return new PreviewJoinVideoChatResponse.JoinErrorData(this.error_type, this.join_error_busy_data, super.buildUnknownFields());
                }
            }

            // Calls super.buildUnknownFields() when the method name hash matches.
            private Object proxySuper(String methodName, Object[] args) {
                // A name with a different hash returns null without reaching the superclass.
                if (methodName.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }

        /**
         * LENGTH_DELIMITED, because the outer response writes this message as a length-prefixed
         * body under tag 3.
         */
        public static final class ProtoAdapter_JoinErrorData extends ProtoAdapter {
            public static IMoss changeQuickRedirect;

            /**
             * Package-private; the ADAPTER constant of JoinErrorData creates the single instance.
             */
            ProtoAdapter_JoinErrorData() {
                super(FieldEncoding.LENGTH_DELIMITED, PreviewJoinVideoChatResponse.JoinErrorData.class);
            }

            /**
             * Untyped entry point that hands the reader to decodeData.
             */
            @Override
            public Object decode(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19061, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19061, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeData(reader);
            }

            /**
             * Casts to JoinErrorData before encoding. Values of another class fail at the cast.
             */
            @Override
            public void encode(ProtoWriter writer, Object value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19062, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19062, new Class[]{ProtoWriter.class, Object.class}, void.class);
                    return;
                }
                encodeData(writer, (PreviewJoinVideoChatResponse.JoinErrorData) value);
            }

            /**
             * Its result becomes the length prefix when this payload is nested, so it must match
             * encodeData byte for byte.
             */
            @Override
            public int encodedSize(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19063, new Class[]{Object.class}, int.class)) {
                    return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19063, new Class[]{Object.class}, int.class);
                }
                return encodedSizeOf((PreviewJoinVideoChatResponse.JoinErrorData) value);
            }

            /**
             * Untyped entry point that hands off to redactData.
             */
            @Override
            public Object redact(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19064, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19064, new Class[]{Object.class}, Object.class);
                }
                return redactData((PreviewJoinVideoChatResponse.JoinErrorData) value);
            }

            /**
             * Sum of the tagged error kind, the tagged busy details when present, and the raw
             * unknown bytes. Example: BUSY alone takes 1 key byte plus 1 value byte, 2 in all.
             * Busy details with a 6-byte body add 1 key, 1 length and 6, giving 10.
             */
            public int encodedSizeOf(PreviewJoinVideoChatResponse.JoinErrorData value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19057, new Class[]{PreviewJoinVideoChatResponse.JoinErrorData.class}, int.class)) {
                    return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19057, new Class[]{PreviewJoinVideoChatResponse.JoinErrorData.class}, int.class);
                }
                return PreviewJoinVideoChatResponse.JoinErrorData.ErrorType.ADAPTER.encodedSizeWithTag(1, value.error_type) + (value.join_error_busy_data != null ? PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.ADAPTER.encodedSizeWithTag(2, value.join_error_busy_data) : 0) + value.unknownFields().size();
            }

            /**
             * Writes tag 1, then tag 2 when present, then the unknown bytes. Keep this in step
             * with encodedSizeOf.
             */
            public void encodeData(ProtoWriter writer, PreviewJoinVideoChatResponse.JoinErrorData value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19058, new Class[]{ProtoWriter.class, PreviewJoinVideoChatResponse.JoinErrorData.class}, void.class)) {
                    MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19058, new Class[]{ProtoWriter.class, PreviewJoinVideoChatResponse.JoinErrorData.class}, void.class);
                } else {
                    PreviewJoinVideoChatResponse.JoinErrorData.ErrorType.ADAPTER.encodeWithTag(writer, 1, value.error_type);
                    if (value.join_error_busy_data != null) {
                        PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.ADAPTER.encodeWithTag(writer, 2, value.join_error_busy_data);
                    }

                    writer.writeBytes(value.unknownFields());
                }
            }

            /**
             * Reads tags until nextTag reports -1 at the end of this payload's bytes, then builds.
             * Preset defaults and required checks decide what happens when a tag is missing.
             */
            public PreviewJoinVideoChatResponse.JoinErrorData decodeData(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19059, new Class[]{ProtoReader.class}, PreviewJoinVideoChatResponse.JoinErrorData.class)) {
                    return (PreviewJoinVideoChatResponse.JoinErrorData) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19059, new Class[]{ProtoReader.class}, PreviewJoinVideoChatResponse.JoinErrorData.class);
                } else {
                    PreviewJoinVideoChatResponse.JoinErrorData.Builder builder = new PreviewJoinVideoChatResponse.JoinErrorData.Builder();
                    // Presetting UNKNOWN lets a payload without tag 1 decode successfully instead
                    // of failing the required-field check.
                    builder.error_type(PreviewJoinVideoChatResponse.JoinErrorData.ErrorType.UNKNOWN);
                    long token = reader.beginMessage();

                    while(true) {
                        int tag;
                        if ((tag = reader.nextTag()) == -1) {
                            reader.endMessage(token);
                            return builder.buildJoinErrorData();
                        }

                        switch(tag) {
                        case 1:
                            try {
                                // An unmapped number, for example 7, lands in the catch below and
                                // is kept as unknown field 1 with varint value 7. error_type then
                                // keeps its earlier value.
                                builder.error_type(PreviewJoinVideoChatResponse.JoinErrorData.ErrorType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 2:
                            // The busy details are parsed through their own adapter, which throws
                            // if their required status record is absent.
                            builder.join_error_busy_data(PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.ADAPTER.decode(reader));
                            break;
                        default:
                            // Any other tag is kept with its wire encoding as an unknown field, so
                            // a later re-encode writes it back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
            }

            /**
             * Works on a builder copy, so the input stays untouched. Present busy details are
             * redacted through their adapter, unknown fields are dropped, and error_type is kept
             * as is.
             */
            public PreviewJoinVideoChatResponse.JoinErrorData redactData(PreviewJoinVideoChatResponse.JoinErrorData value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19060, new Class[]{PreviewJoinVideoChatResponse.JoinErrorData.class}, PreviewJoinVideoChatResponse.JoinErrorData.class)) {
                    return (PreviewJoinVideoChatResponse.JoinErrorData) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19060, new Class[]{PreviewJoinVideoChatResponse.JoinErrorData.class}, PreviewJoinVideoChatResponse.JoinErrorData.class);
                } else {
                    PreviewJoinVideoChatResponse.JoinErrorData.Builder builder = value.newTypedBuilder();
                    if (builder.join_error_busy_data != null) {
                        builder.join_error_busy_data = (PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData)PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.ADAPTER.redact(builder.join_error_busy_data);
                    }

                    // Unknown content is removed wholesale because redaction cannot tell what it
                    // holds.
                    builder.clearUnknownFields();
                    return builder.buildJoinErrorData();
                }
            }
        }

        /**
         * Busy details. They wrap exactly one required UserStatusData at tag 1 and carry no enum
         * or optional fields.
         */
        public static final class JoinErrorBusyData extends Message {
            public static IMoss changeQuickRedirect;
            /**
             * Single adapter for the busy details. The JoinErrorData adapter calls it for tag 2.
             */
            public static final ProtoAdapter<PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData> ADAPTER = new PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.ProtoAdapter_JoinErrorBusyData();
            private static final long serialVersionUID = 0;
            /**
             * Tag 1 is REQUIRED. The decoder sets no default for it, so a payload lacking it fails
             * in buildJoinErrorBusyData.
             */
            @WireField(
                    tag = 1,
                    adapter = "com.ss.android.lark.pb.videoconference.v1.UserStatusData#ADAPTER",
                    label = WireField.Label.REQUIRED
            )
            public final UserStatusData status_data;

            /**
             * Form with no unknown fields. It does not check status_data for null; equals,
             * hashCode and redaction use it without a check.
             */
            public JoinErrorBusyData(UserStatusData status_data) {
                this(status_data, ByteString.EMPTY);
            }

            /**
             * Keeps the given unknown bytes for re-encoding and for equality.
             */
            public JoinErrorBusyData(UserStatusData status_data, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.status_data = status_data;
            }

            /**
             * Returns the typed builder as a generic Message.Builder.
             */
            @Override
            public Message.Builder newBuilder() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19046, new Class[0], Message.Builder.class)) {
                    return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19046, new Class[0], Message.Builder.class);
                }
                return newTypedBuilder();
            }

            /**
             * The new builder shares this instance's status record and copies its unknown bytes.
             * redactBusyData starts from this copy.
             */
            public PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.Builder newTypedBuilder() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19042, new Class[0], PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.Builder.class)) {
                    return (PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19042, new Class[0], PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.Builder.class);
                } else {
                    PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.Builder builder = new PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.Builder();
                    builder.status_data = this.status_data;
                    builder.addUnknownFields(this.unknownFields());
                    return builder;
                }
            }

            /**
             * Equal when the unknown bytes match and the status records are equal by their own
             * equals. status_data is compared without a null check because it is required.
             */
            @Override
            public boolean equals(Object other) {
                if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19043, new Class[]{Object.class}, boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19043, new Class[]{Object.class}, boolean.class);
                } else if (other == this) {
                    return true;
                } else if (!(other instanceof PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData)) {
                    return false;
                } else {
                    PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData o = (PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData)other;
                    return this.unknownFields().equals(o.unknownFields()) && this.status_data.equals(o.status_data);
                }
            }

            /**
             * Cached in Message's hashCode field, with 0 meaning not computed. With unknown hash u
             * and status hash s, the result is u*37+s.
             */
            @Override
            public int hashCode() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19044, new Class[0], int.class)) {
                    return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19044, new Class[0], int.class);
                } else {
                    int result = this.hashCode;
                    if (result == 0) {
                        result = this.unknownFields().hashCode();
                        result = result * 37 + this.status_data.hashCode();
                        this.hashCode = result;
                    }

                    return result;
                }
            }

            /**
             * The single part's leading ", " is replaced by "JoinErrorBusyData{", giving
             * "JoinErrorBusyData{status_data=...}".
             */
            @Override
            public String toString() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19045, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19045, new Class[0], String.class);
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(", status_data=").append(this.status_data);
                    return builder.replace(0, 2, "JoinErrorBusyData{").append('}').toString();
                }
            }

            /**
             * Mutable holder for the status record. It is set directly by newTypedBuilder and
             * redactBusyData, or through the setter during decoding.
             */
            public static final class Builder extends Message.Builder {
                public static IMoss changeQuickRedirect;
                public UserStatusData status_data;

                public Builder() {
                }

                /**
                 * Untyped build that returns what buildJoinErrorBusyData returns.
                 */
                @Override
                public Message build() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19048, new Class[0], Message.class)) {
                        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19048, new Class[0], Message.class);
                    }
                    return buildJoinErrorBusyData();
                }

                /**
                 * Returns this for chaining. A repeated tag 1 during decoding replaces the earlier
                 * record rather than merging with it.
                 */
                public PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.Builder status_data(UserStatusData status_data) {
                    this.status_data = status_data;
                    return this;
                }

                /**
                 * Rejects a null status record. When decoding, this happens whenever tag 1 never
                 * appeared, because no default is preset.
                 */
                public PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData buildJoinErrorBusyData() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19047, new Class[0], PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class)) {
                        return (PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19047, new Class[0], PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class);
                    } else if (this.status_data == null) {
                        throw Internal.missingRequiredFields(this.status_data, "status_data");
                    } else {
                        return new PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData(this.status_data, super.buildUnknownFields());
                    }
                }

                // Calls super.buildUnknownFields() when the method name hash matches.
                private Object proxySuper(String methodName, Object[] args) {
                    // A name with a different hash returns null without reaching the superclass.
                    if (methodName.hashCode() != -327576580) {
                        return null;
                    }
                    return super.buildUnknownFields();
                }
            }

            /**
             * LENGTH_DELIMITED, since this payload appears as a length-prefixed body under tag 2
             * of JoinErrorData.
             */
            public static final class ProtoAdapter_JoinErrorBusyData extends ProtoAdapter {
                public static IMoss changeQuickRedirect;

                /**
                 * Package-private; the ADAPTER constant of JoinErrorBusyData holds the only
                 * instance.
                 */
                ProtoAdapter_JoinErrorBusyData() {
                    super(FieldEncoding.LENGTH_DELIMITED, PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class);
                }

                /**
                 * Untyped entry point that hands off to decodeBusyData.
                 */
                @Override
                public Object decode(ProtoReader reader) throws IOException {
                    if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19053, new Class[]{ProtoReader.class}, Object.class)) {
                        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19053, new Class[]{ProtoReader.class}, Object.class);
                    }
                    return decodeBusyData(reader);
                }

                /**
                 * Casts to JoinErrorBusyData, then encodes.
                 */
                @Override
                public void encode(ProtoWriter writer, Object value) throws IOException {
                    if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19054, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19054, new Class[]{ProtoWriter.class, Object.class}, void.class);
                        return;
                    }
                    encodeBusyData(writer, (PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData) value);
                }

                /**
                 * Supplies the length prefix used when this payload is nested, so it must equal
                 * what encodeBusyData writes.
                 */
                @Override
                public int encodedSize(Object value) {
                    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19055, new Class[]{Object.class}, int.class)) {
                        return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19055, new Class[]{Object.class}, int.class);
                    }
                    return encodedSizeOf((PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData) value);
                }

                /**
                 * Untyped entry point that hands off to redactBusyData.
                 */
                @Override
                public Object redact(Object value) {
                    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19056, new Class[]{Object.class}, Object.class)) {
                        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19056, new Class[]{Object.class}, Object.class);
                    }
                    return redactBusyData((PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData) value);
                }

                /**
                 * Tagged size of the status record plus the unknown bytes. Example: a 5-byte
                 * status body with no unknowns takes 1 key byte, 1 length byte and 5, giving 7.
                 */
                public int encodedSizeOf(PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData value) {
                    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19049, new Class[]{PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class}, int.class)) {
                        return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19049, new Class[]{PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class}, int.class);
                    }
                    return UserStatusData.ADAPTER.encodedSizeWithTag(1, value.status_data) + value.unknownFields().size();
                }

                /**
                 * Writes the status record under tag 1, then any unknown bytes, matching
                 * encodedSizeOf.
                 */
                public void encodeBusyData(ProtoWriter writer, PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData value) throws IOException {
                    if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19050, new Class[]{ProtoWriter.class, PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class}, void.class)) {
                        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19050, new Class[]{ProtoWriter.class, PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class}, void.class);
                    } else {
                        UserStatusData.ADAPTER.encodeWithTag(writer, 1, value.status_data);
                        writer.writeBytes(value.unknownFields());
                    }
                }

                /**
                 * Unlike the enum-bearing decoders, this one presets nothing, so a payload lacking
                 * tag 1 ends in the required-field exception from buildJoinErrorBusyData.
                 */
                public PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData decodeBusyData(ProtoReader reader) throws IOException {
                    if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19051, new Class[]{ProtoReader.class}, PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class)) {
                        return (PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19051, new Class[]{ProtoReader.class}, PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class);
                    } else {
                        PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.Builder builder = new PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.Builder();
                        long token = reader.beginMessage();

                        while(true) {
                            int tag;
                            if ((tag = reader.nextTag()) == -1) {
                                reader.endMessage(token);
                                return builder.buildJoinErrorBusyData();
                            }

                            // Any tag other than 1 is kept, with its wire encoding, as an unknown
                            // field.
                            if (tag != 1) {
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            } else {
                                // Parses the nested status record through its own adapter. A later
                                // tag 1 overwrites this one.
                                builder.status_data(UserStatusData.ADAPTER.decode(reader));
                            }
                        }
                    }
                }

                /**
                 * Builds a redacted copy. The status record is redacted through its own adapter,
                 * and unknown bytes are dropped.
                 */
                public PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData redactBusyData(PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData value) {
                    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19052, new Class[]{PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class}, PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class)) {
                        return (PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19052, new Class[]{PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class}, PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.class);
                    } else {
                        PreviewJoinVideoChatResponse.JoinErrorData.JoinErrorBusyData.Builder builder = value.newTypedBuilder();
                        // Has no null check; this relies on status_data being set, as the
                        // required-field rule demands of any instance built through the builder.
                        builder.status_data = (UserStatusData)UserStatusData.ADAPTER.redact(builder.status_data);
                        builder.clearUnknownFields();
                        return builder.buildJoinErrorBusyData();
                    }
                }
            }
        }
    }

    /**
     * Success payload. It wraps exactly one required VideoChatInfo at tag 1.
     */
    public static final class JoinSuccessData extends Message {
        public static IMoss changeQuickRedirect;
        /**
         * Single adapter for the success payload. The outer response adapter calls it for tag 2.
         */
        public static final ProtoAdapter<PreviewJoinVideoChatResponse.JoinSuccessData> ADAPTER = new PreviewJoinVideoChatResponse.JoinSuccessData.ProtoAdapter_JoinSuccessData();
        private static final long serialVersionUID = 0;
        /**
         * Tag 1 is REQUIRED. The decoder sets no default, so a success payload lacking it fails to
         * build.
         */
        @WireField(
                tag = 1,
                adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo#ADAPTER",
                label = WireField.Label.REQUIRED
        )
        public final VideoChatInfo video_chat_info;

        /**
         * Form with no unknown fields. It does not check for null; equals, hashCode and redaction
         * dereference this field.
         */
        public JoinSuccessData(VideoChatInfo video_chat_info) {
            this(video_chat_info, ByteString.EMPTY);
        }

        /**
         * Keeps the given unknown bytes so they are re-encoded and compared.
         */
        public JoinSuccessData(VideoChatInfo video_chat_info, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.video_chat_info = video_chat_info;
        }

        /**
         * Exposes the typed builder through the generic Message.Builder type.
         */
        @Override
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19069, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19069, new Class[0], Message.Builder.class);
            }
            return newTypedBuilder();
        }

        /**
         * The copy shares the same VideoChatInfo object and carries over the unknown bytes.
         */
        public PreviewJoinVideoChatResponse.JoinSuccessData.Builder newTypedBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19065, new Class[0], PreviewJoinVideoChatResponse.JoinSuccessData.Builder.class)) {
                return (PreviewJoinVideoChatResponse.JoinSuccessData.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19065, new Class[0], PreviewJoinVideoChatResponse.JoinSuccessData.Builder.class);
            } else {
                PreviewJoinVideoChatResponse.JoinSuccessData.Builder builder = new PreviewJoinVideoChatResponse.JoinSuccessData.Builder();
                builder.video_chat_info = this.video_chat_info;
                builder.addUnknownFields(this.unknownFields());
                return builder;
            }
        }

        /**
         * Equal when the unknown bytes match and the VideoChatInfo values are equal. The required
         * field is compared without a null check.
         */
        @Override
        public boolean equals(Object other) {
            if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19066, new Class[]{Object.class}, boolean.class)) {
                return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19066, new Class[]{Object.class}, boolean.class);
            } else if (other == this) {
                return true;
            } else if (!(other instanceof PreviewJoinVideoChatResponse.JoinSuccessData)) {
                return false;
            } else {
                PreviewJoinVideoChatResponse.JoinSuccessData o = (PreviewJoinVideoChatResponse.JoinSuccessData)other;
                return this.unknownFields().equals(o.unknownFields()) && this.video_chat_info.equals(o.video_chat_info);
            }
        }

        /**
         * Cached in Message's hashCode field, with 0 meaning not computed yet. With unknown hash u
         * and info hash v, the result is u*37+v.
         */
        @Override
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19067, new Class[0], int.class)) {
                return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19067, new Class[0], int.class);
            } else {
                int result = this.hashCode;
                if (result == 0) {
                    result = this.unknownFields().hashCode();
                    result = result * 37 + this.video_chat_info.hashCode();
                    this.hashCode = result;
                }

                return result;
            }
        }

        /**
         * The leading ", " of the only part becomes "JoinSuccessData{", giving
         * "JoinSuccessData{video_chat_info=...}".
         */
        @Override
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19068, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19068, new Class[0], String.class);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(", video_chat_info=").append(this.video_chat_info);
                return builder.replace(0, 2, "JoinSuccessData{").append('}').toString();
            }
        }

        /**
         * Mutable holder for the VideoChatInfo, filled by newTypedBuilder, redactData or the
         * decoding loop.
         */
        public static final class Builder extends Message.Builder {
            public static IMoss changeQuickRedirect;
            public VideoChatInfo video_chat_info;

            public Builder() {
            }

            /**
             * Untyped build that returns what buildJoinSuccessData returns.
             */
            @Override
            public Message build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19071, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19071, new Class[0], Message.class);
                }
                return buildJoinSuccessData();
            }

            /**
             * Returns this for chaining. In decoding, a repeated tag 1 replaces the earlier value.
             */
            public PreviewJoinVideoChatResponse.JoinSuccessData.Builder video_chat_info(VideoChatInfo video_chat_info) {
                this.video_chat_info = video_chat_info;
                return this;
            }

            /**
             * Requires video_chat_info. When decoding, the check fails whenever tag 1 was absent
             * from the input.
             */
            public PreviewJoinVideoChatResponse.JoinSuccessData buildJoinSuccessData() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19070, new Class[0], PreviewJoinVideoChatResponse.JoinSuccessData.class)) {
                    return (PreviewJoinVideoChatResponse.JoinSuccessData) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19070, new Class[0], PreviewJoinVideoChatResponse.JoinSuccessData.class);
                } else if (this.video_chat_info == null) {
                    throw Internal.missingRequiredFields(this.video_chat_info, "video_chat_info");
                } else {
                    return new PreviewJoinVideoChatResponse.JoinSuccessData(this.video_chat_info, super.buildUnknownFields());
                }
            }

            // Calls super.buildUnknownFields() when the method name hash matches.
            private Object proxySuper(String methodName, Object[] args) {
                // A name with a different hash returns null without reaching the superclass.
                if (methodName.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }

        /**
         * LENGTH_DELIMITED, matching how the outer response nests this payload under tag 2.
         */
        public static final class ProtoAdapter_JoinSuccessData extends ProtoAdapter {
            public static IMoss changeQuickRedirect;

            /**
             * Package-private; the ADAPTER constant of JoinSuccessData creates the only instance.
             */
            ProtoAdapter_JoinSuccessData() {
                super(FieldEncoding.LENGTH_DELIMITED, PreviewJoinVideoChatResponse.JoinSuccessData.class);
            }

            /**
             * Untyped entry point that hands off to decodeData.
             */
            @Override
            public Object decode(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19076, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19076, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeData(reader);
            }

            /**
             * Casts to JoinSuccessData before encoding.
             */
            @Override
            public void encode(ProtoWriter writer, Object value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19077, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19077, new Class[]{ProtoWriter.class, Object.class}, void.class);
                    return;
                }
                encodeData(writer, (PreviewJoinVideoChatResponse.JoinSuccessData) value);
            }

            /**
             * Its value becomes this payload's length prefix inside the response, so it must match
             * encodeData exactly.
             */
            @Override
            public int encodedSize(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19078, new Class[]{Object.class}, int.class)) {
                    return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19078, new Class[]{Object.class}, int.class);
                }
                return encodedSizeOf((PreviewJoinVideoChatResponse.JoinSuccessData) value);
            }

            /**
             * Untyped entry point that hands off to redactData.
             */
            @Override
            public Object redact(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19079, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19079, new Class[]{Object.class}, Object.class);
                }
                return redactData((PreviewJoinVideoChatResponse.JoinSuccessData) value);
            }

            /**
             * Tagged size of the VideoChatInfo plus the unknown bytes. Example: a 20-byte info
             * body takes 1 key byte, 1 length byte and 20, giving 22.
             */
            public int encodedSizeOf(PreviewJoinVideoChatResponse.JoinSuccessData value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19072, new Class[]{PreviewJoinVideoChatResponse.JoinSuccessData.class}, int.class)) {
                    return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19072, new Class[]{PreviewJoinVideoChatResponse.JoinSuccessData.class}, int.class);
                }
                return VideoChatInfo.ADAPTER.encodedSizeWithTag(1, value.video_chat_info) + value.unknownFields().size();
            }

            /**
             * Writes the info under tag 1, then the unknown bytes. Any change must be mirrored in
             * encodedSizeOf.
             */
            public void encodeData(ProtoWriter writer, PreviewJoinVideoChatResponse.JoinSuccessData value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19073, new Class[]{ProtoWriter.class, PreviewJoinVideoChatResponse.JoinSuccessData.class}, void.class)) {
                    MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19073, new Class[]{ProtoWriter.class, PreviewJoinVideoChatResponse.JoinSuccessData.class}, void.class);
                } else {
                    VideoChatInfo.ADAPTER.encodeWithTag(writer, 1, value.video_chat_info);
                    writer.writeBytes(value.unknownFields());
                }
            }

            /**
             * Reads until nextTag returns -1. Nothing is preset, so missing info surfaces as the
             * required-field exception from buildJoinSuccessData.
             */
            public PreviewJoinVideoChatResponse.JoinSuccessData decodeData(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19074, new Class[]{ProtoReader.class}, PreviewJoinVideoChatResponse.JoinSuccessData.class)) {
                    return (PreviewJoinVideoChatResponse.JoinSuccessData) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19074, new Class[]{ProtoReader.class}, PreviewJoinVideoChatResponse.JoinSuccessData.class);
                } else {
                    PreviewJoinVideoChatResponse.JoinSuccessData.Builder builder = new PreviewJoinVideoChatResponse.JoinSuccessData.Builder();
                    long token = reader.beginMessage();

                    while(true) {
                        int tag;
                        if ((tag = reader.nextTag()) == -1) {
                            reader.endMessage(token);
                            return builder.buildJoinSuccessData();
                        }

                        // Tags other than 1 are kept with their wire encoding, so they survive a
                        // later re-encode.
                        if (tag != 1) {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        } else {
                            // Parsed through VideoChatInfo's own adapter, which reads only the
                            // length-delimited body of this tag.
                            builder.video_chat_info(VideoChatInfo.ADAPTER.decode(reader));
                        }
                    }
                }
            }

            /**
             * Redacts a builder copy: the info is passed through its own adapter and the unknown
             * bytes are cleared, and the input value is left unchanged.
             */
            public PreviewJoinVideoChatResponse.JoinSuccessData redactData(PreviewJoinVideoChatResponse.JoinSuccessData value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19075, new Class[]{PreviewJoinVideoChatResponse.JoinSuccessData.class}, PreviewJoinVideoChatResponse.JoinSuccessData.class)) {
                    return (PreviewJoinVideoChatResponse.JoinSuccessData) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19075, new Class[]{PreviewJoinVideoChatResponse.JoinSuccessData.class}, PreviewJoinVideoChatResponse.JoinSuccessData.class);
                } else {
                    PreviewJoinVideoChatResponse.JoinSuccessData.Builder builder = value.newTypedBuilder();
                    // What the redacted VideoChatInfo loses is decided entirely by
                    // VideoChatInfo.ADAPTER. There is no null check, because the field is
                    // required.
                    builder.video_chat_info = (VideoChatInfo)VideoChatInfo.ADAPTER.redact(builder.video_chat_info);
                    builder.clearUnknownFields();
                    return builder.buildJoinSuccessData();
                }
            }
        }
    }
}
