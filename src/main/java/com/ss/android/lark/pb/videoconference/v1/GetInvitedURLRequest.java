/*
 * Defines an immutable Wire protobuf request with two required fields: an operation type (retrieve
 * or reset) and an old invite URL. It also holds the enum, a builder and the binary codec for that
 * request. Callers fill the Builder and call build, which refuses null fields; toBuilder copies a
 * message back into a builder for edits. The adapter writes tag 1, then tag 2, then any preserved
 * unknown bytes. It decodes by seeding the builder with RETRIEVE and an empty string, so input
 * lacking either tag still builds. Most overridden and building methods first ask MossProxy.iS
 * whether the changeQuickRedirect hook takes over; if so, they return what MossProxy.aD yields and
 * skip their own body.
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

public final class GetInvitedURLRequest extends Message<GetInvitedURLRequest, GetInvitedURLRequest.Builder> {

    /**
     * Static hook handed to every MossProxy check in this class; nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Single codec shared by all instances; each constructor hands it to the Message superclass,
     * so encoding any instance runs through ProtoAdapter_GetInvitedURLRequest.
     */
    public static final ProtoAdapter<GetInvitedURLRequest> ADAPTER = new ProtoAdapter_GetInvitedURLRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Same value decodeRequest seeds into the builder before reading, so an input without tag 1
     * decodes as RETRIEVE.
     */
    public static final InvitedURLOperationType DEFAULT_OPERATIONTYPE = InvitedURLOperationType.RETRIEVE;

    /**
     * Same value decodeRequest seeds for tag 2, so an input without it decodes to an empty URL
     * rather than failing the required check.
     */
    public static final String DEFAULT_OLDINVITEDURL = "";

    /**
     * Tag 1, written as a varint of the constant's getValue number (RETRIEVE is 0, RESET is 1),
     * not its ordinal.
     */
    @WireField(
            tag = 1,
            adapter = "com.ss.android.lark.pb.videoconference.v1.GetInvitedURLRequest$InvitedURLOperationType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final InvitedURLOperationType operationType;

    /**
     * Tag 2, written as a length-prefixed UTF-8 string.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String oldInvitedURL;

    /**
     * Starts with no unknown fields. Neither constructor checks for null, but equals and hashCode
     * call methods on both fields, so callers must pass non-null values.
     */
    public GetInvitedURLRequest(InvitedURLOperationType operationType, String oldInvitedURL) {
        this(operationType, oldInvitedURL, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of tags this class does not model; the superclass keeps
     * them so they are re-encoded and take part in equality.
     */
    public GetInvitedURLRequest(InvitedURLOperationType operationType, String oldInvitedURL, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operationType = operationType;
        this.oldInvitedURL = oldInvitedURL;
    }

    @Override
    public Builder newBuilder() {
        // Hook id 16743; when redirected, the builder comes from MossProxy.aD instead of
        // toBuilder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16743, new Class[0], Message.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16743, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16739, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16739, new Class[0], Builder.class);
        }
        // A fresh builder each time, so edits to it never touch this immutable message.
        Builder builder = new Builder();
        builder.operationType = operationType;
        builder.oldInvitedURL = oldInvitedURL;
        // Unknown bytes are carried over too, so building the copy unchanged yields a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16740, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16740, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof GetInvitedURLRequest)) {
                return false;
            }
            GetInvitedURLRequest o = (GetInvitedURLRequest) other;
            // Unknown bytes are compared first: two requests with the same operation and URL but
            // different unknown data are not equal.
            return unknownFields().equals(o.unknownFields())
                    && operationType.equals(o.operationType)
                    && oldInvitedURL.equals(o.oldInvitedURL);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16741, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16741, new Class[0], Integer.TYPE)).intValue();
        }
        // hashCode is the cache field inherited from Message, where 0 means not yet computed. A
        // hash that really is 0 is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Mixed as (u * 37 + op) * 37 + url. Here u, op and url are the hashes of the unknown
            // bytes, the enum constant and the string.
            result = unknownFields().hashCode();
            result = result * 37 + operationType.hashCode();
            result = result * 37 + oldInvitedURL.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16742, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16742, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", " so that the two characters before the first field can be
        // swapped for the header below.
        builder.append(", operationType=").append(operationType);
        builder.append(", oldInvitedURL=").append(oldInvitedURL);
        // Replacing characters 0 to 2 gives, for example,
        // GetInvitedURLRequest{operationType=RETRIEVE, oldInvitedURL=abc}.
        return builder.replace(0, 2, "GetInvitedURLRequest{").append('}').toString();
    }

    /**
     * Only getValue's numbers reach the wire, so reordering constants is harmless but changing a
     * number breaks compatibility.
     */
    public enum InvitedURLOperationType implements WireEnum {
        /**
         * 检索现有的

         */
        RETRIEVE(0),

        /**
         * 重置旧的
         */
        RESET(1);

        public static IMoss changeQuickRedirect;

        /**
         * Wire's enum codec; decoding a number with no constant throws
         * EnumConstantNotFoundException, which decodeRequest catches.
         */
        public static final ProtoAdapter<InvitedURLOperationType> ADAPTER = ProtoAdapter.newEnumAdapter(InvitedURLOperationType.class);

        private final int value;

        InvitedURLOperationType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Reverse lookup from a wire number; any number other than 0 or 1 gives null instead of
         * throwing.
         */
        public static InvitedURLOperationType fromValue(int value) {
            switch (value) {
                case 0:
                    return RETRIEVE;
                case 1:
                    return RESET;
                default:
                    return null;
            }
        }
    }

    /**
     * Mutable collector whose fields start null and are public, so callers can set them directly
     * or through the chaining setters.
     */
    public static final class Builder extends Message.Builder<GetInvitedURLRequest, Builder> {
        public static IMoss changeQuickRedirect;

        public InvitedURLOperationType operationType;

        public String oldInvitedURL;

        public Builder() {
        }

        @Override
        public GetInvitedURLRequest build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16745, new Class[0], Message.class)) {
                return (GetInvitedURLRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16745, new Class[0], Message.class);
            }
            // build and buildRequest share one path; buildRequest is also what the adapter calls
            // after decoding.
            return buildRequest();
        }

        public Builder setOperationType(InvitedURLOperationType operationType) {
            this.operationType = operationType;
            return this;
        }

        public Builder setOldInvitedURL(String oldInvitedURL) {
            this.oldInvitedURL = oldInvitedURL;
            return this;
        }

        public GetInvitedURLRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16744, new Class[0], GetInvitedURLRequest.class)) {
                return (GetInvitedURLRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16744, new Class[0], GetInvitedURLRequest.class);
            } else if (this.operationType == null || this.oldInvitedURL == null) {
                throw Internal.missingRequiredFields(new Object[]{this.operationType, "operationType", this.oldInvitedURL, "oldInvitedURL"});
            } else {
                // buildUnknownFields packs any unknown fields added during decoding or copying
                // into the new message.
                return new GetInvitedURLRequest(this.operationType, this.oldInvitedURL, super.buildUnknownFields());
            }
        }
    }

    public static final class ProtoAdapter_GetInvitedURLRequest extends ProtoAdapter<GetInvitedURLRequest> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_GetInvitedURLRequest() {
            // LENGTH_DELIMITED because when this message is nested it is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetInvitedURLRequest.class);
        }

        @Override
        public GetInvitedURLRequest decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16752, new Class[]{ProtoReader.class}, Object.class)) {
                return (GetInvitedURLRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16752, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetInvitedURLRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16753, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16753, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(writer, value);
        }

        @Override
        public int encodedSize(GetInvitedURLRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16754, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16754, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOfRequest(value);
        }

        @Override
        public GetInvitedURLRequest redact(GetInvitedURLRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16755, new Class[]{Object.class}, Object.class)) {
                return (GetInvitedURLRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16755, new Class[]{Object.class}, Object.class);
            }
            return redactRequest(value);
        }

        public int encodedSizeOfRequest(GetInvitedURLRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16748, new Class[]{GetInvitedURLRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16748, new Class[]{GetInvitedURLRequest.class}, Integer.TYPE)).intValue();
            }
            // Must match encodeRequest byte for byte, since Wire relies on it for length prefixes.
            // Example: RETRIEVE is tag byte plus varint 0, so 2 bytes. "ab" is tag byte, length
            // byte and 2 bytes, so 4. With no unknown bytes the total is 6.
            return InvitedURLOperationType.ADAPTER.encodedSizeWithTag(1, value.operationType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.oldInvitedURL)
                    + value.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter writer, GetInvitedURLRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16749, new Class[]{ProtoWriter.class, GetInvitedURLRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16749, new Class[]{ProtoWriter.class, GetInvitedURLRequest.class}, Void.TYPE);
                return;
            }
            // Field order is tag 1, tag 2, then the unknown bytes appended verbatim, so unmodelled
            // data survives a decode/encode round trip.
            InvitedURLOperationType.ADAPTER.encodeWithTag(writer, 1, value.operationType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.oldInvitedURL);
            writer.writeBytes(value.unknownFields());
        }

        public GetInvitedURLRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16750, new Class[]{ProtoReader.class}, GetInvitedURLRequest.class)) {
                return (GetInvitedURLRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16750, new Class[]{ProtoReader.class}, GetInvitedURLRequest.class);
            }
            Builder builder = new Builder();
            // Seeding both fields before reading means buildRequest never throws on a decoded
            // message, even for an empty input.
            builder.setOperationType(InvitedURLOperationType.RETRIEVE);
            builder.setOldInvitedURL("");
            // The token marks this message's bounds; endMessage must receive it before returning,
            // or the reader would not return to the outer message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, which ends the loop.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                }
                switch (tag) {
                    case 1:
                        try {
                            // A repeated tag simply overwrites, so the last value seen wins.
                            builder.setOperationType(InvitedURLOperationType.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            // An unrecognised enum number is kept as a raw varint under tag 1 so
                            // re-encoding preserves it. operationType keeps its previous value,
                            // the RETRIEVE seed or an earlier decoded one.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 2:
                        // As with tag 1, a repeated tag 2 overwrites, so the last string read is
                        // kept.
                        builder.setOldInvitedURL(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with its own wire type and stored raw, so newer
                        // fields pass through untouched.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public GetInvitedURLRequest redactRequest(GetInvitedURLRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16751, new Class[]{GetInvitedURLRequest.class}, GetInvitedURLRequest.class)) {
                return (GetInvitedURLRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16751, new Class[]{GetInvitedURLRequest.class}, GetInvitedURLRequest.class);
            }
            // Only unknown fields are dropped; both declared fields are copied as they are, so the
            // result still passes the required check.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
