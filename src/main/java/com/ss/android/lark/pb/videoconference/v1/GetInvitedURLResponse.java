/*
 * Defines an immutable Wire protobuf response carrying a required invite URL and a required reason
 * code for its validity, with the reason enum, a builder and a binary codec. Code sets fields on
 * the Builder and calls build, which rejects a null field. toBuilder turns a message back into an
 * editable builder. The adapter writes the URL as tag 1, the reason as tag 2 and then any
 * preserved unknown bytes. When decoding, it starts from an empty URL and VALID, so a message
 * lacking either tag still builds. Most overridden and building methods first let the
 * changeQuickRedirect hook take over through MossProxy.iS and MossProxy.aD before running their
 * own code.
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

public final class GetInvitedURLResponse extends Message<GetInvitedURLResponse, GetInvitedURLResponse.Builder> {

    /**
     * Static hook passed to each MossProxy check in this class; nothing here assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The codec every instance passes to the Message superclass; encoding, sizing and redaction
     * all go through ProtoAdapter_GetInvitedURLResponse.
     */
    public static final ProtoAdapter<GetInvitedURLResponse> ADAPTER = new ProtoAdapter_GetInvitedURLResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Matches the empty string decodeResponse seeds, so an input missing tag 1 decodes to an empty
     * URL.
     */
    public static final String DEFAULT_INVITEDURL = "";

    /**
     * Matches the seed decodeResponse uses, so an input missing tag 2 reads as VALID.
     */
    public static final InvitedURLInvalidReason DEFAULT_REASON = InvitedURLInvalidReason.VALID;

    /**
     * Tag 1, a length-prefixed UTF-8 string.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String invitedURL;

    /**
     * Tag 2, written as the constant's getValue number: VALID 0, RESET 1, REACHED_MAX_COUNT 2.
     */
    @WireField(
            tag = 2,
            adapter = "com.ss.android.lark.pb.videoconference.v1.GetInvitedURLResponse$InvitedURLInvalidReason#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final InvitedURLInvalidReason reason;

    /**
     * Begins with empty unknown bytes. No null check happens here, yet equals and hashCode call
     * into both fields, so both must be non-null.
     */
    public GetInvitedURLResponse(String invitedURL, InvitedURLInvalidReason reason) {
        this(invitedURL, reason, ByteString.EMPTY);
    }

    /**
     * Unknown bytes from decoding or copying go to the superclass, which keeps them for
     * re-encoding and equality.
     */
    public GetInvitedURLResponse(String invitedURL, InvitedURLInvalidReason reason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.invitedURL = invitedURL;
        this.reason = reason;
    }

    @Override
    public Builder newBuilder() {
        // Hook id 16760; without a redirect this is just toBuilder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16760, new Class[0], Message.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16760, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16756, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16756, new Class[0], Builder.class);
        }
        // Each call returns a new builder, so changing it leaves this message untouched.
        Builder builder = new Builder();
        builder.invitedURL = invitedURL;
        builder.reason = reason;
        // Copying the unknown bytes as well means an unedited copy builds back into an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16757, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16757, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof GetInvitedURLResponse)) {
                return false;
            }
            GetInvitedURLResponse o = (GetInvitedURLResponse) other;
            // The unknown bytes count too: equal URL and reason but different unknown data compare
            // unequal.
            return unknownFields().equals(o.unknownFields())
                    && invitedURL.equals(o.invitedURL)
                    && reason.equals(o.reason);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16758, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16758, new Class[0], Integer.TYPE)).intValue();
        }
        // Cached in the inherited hashCode field, with 0 meaning not computed. A true hash of 0 is
        // rebuilt on each call.
        int result = hashCode;
        if (result == 0) {
            // Folded as (u * 37 + url) * 37 + reason, where u is the unknown bytes' hash and url
            // and reason are the fields' hashes.
            result = unknownFields().hashCode();
            result = result * 37 + invitedURL.hashCode();
            result = result * 37 + reason.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16759, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16759, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", "; the leading two characters are then overwritten by the
        // header.
        builder.append(", invitedURL=").append(invitedURL);
        builder.append(", reason=").append(reason);
        // Yields text such as GetInvitedURLResponse{invitedURL=abc, reason=VALID}.
        return builder.replace(0, 2, "GetInvitedURLResponse{").append('}').toString();
    }

    /**
     * The wire carries getValue's numbers, not ordinals, so only changing a number affects
     * compatibility.
     */
    public enum InvitedURLInvalidReason implements WireEnum {
        /**
         * url有效

         */
        VALID(0),

        /**
         * url已经被重置

         */
        RESET(1),

        /**
         * url达到最大使用次数

         */
        REACHED_MAX_COUNT(2);

        public static IMoss changeQuickRedirect;

        /**
         * Wire's enum codec; it throws EnumConstantNotFoundException for a number with no
         * constant, which decodeResponse handles.
         */
        public static final ProtoAdapter<InvitedURLInvalidReason> ADAPTER = ProtoAdapter.newEnumAdapter(InvitedURLInvalidReason.class);

        private final int value;

        InvitedURLInvalidReason(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Reverse lookup; numbers outside 0 to 2 give null rather than an exception.
         */
        public static InvitedURLInvalidReason fromValue(int value) {
            switch (value) {
                case 0:
                    return VALID;
                case 1:
                    return RESET;
                case 2:
                    return REACHED_MAX_COUNT;
                default:
                    return null;
            }
        }
    }

    /**
     * Mutable and public-field: fields start null and can be set directly or through the chaining
     * setters.
     */
    public static final class Builder extends Message.Builder<GetInvitedURLResponse, Builder> {
        public static IMoss changeQuickRedirect;

        public String invitedURL;

        public InvitedURLInvalidReason reason;

        public Builder() {
        }

        @Override
        public GetInvitedURLResponse build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16762, new Class[0], Message.class)) {
                return (GetInvitedURLResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16762, new Class[0], Message.class);
            }
            // Same path as buildResponse, which the adapter also calls at the end of decoding.
            return buildResponse();
        }

        public Builder setInvitedURL(String invitedURL) {
            this.invitedURL = invitedURL;
            return this;
        }

        public Builder setReason(InvitedURLInvalidReason reason) {
            this.reason = reason;
            return this;
        }

        public GetInvitedURLResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16761, new Class[0], GetInvitedURLResponse.class)) {
                return (GetInvitedURLResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16761, new Class[0], GetInvitedURLResponse.class);
            } else if (this.invitedURL == null || this.reason == null) {
                throw Internal.missingRequiredFields(new Object[]{this.invitedURL, "invitedURL", this.reason, "reason"});
            } else {
                // buildUnknownFields collects the unknown fields added to this builder into the
                // new message.
                return new GetInvitedURLResponse(this.invitedURL, this.reason, super.buildUnknownFields());
            }
        }
    }

    public static final class ProtoAdapter_GetInvitedURLResponse extends ProtoAdapter<GetInvitedURLResponse> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_GetInvitedURLResponse() {
            // LENGTH_DELIMITED because when nested, this message is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetInvitedURLResponse.class);
        }

        @Override
        public GetInvitedURLResponse decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16769, new Class[]{ProtoReader.class}, Object.class)) {
                return (GetInvitedURLResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16769, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetInvitedURLResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16770, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16770, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(writer, value);
        }

        @Override
        public int encodedSize(GetInvitedURLResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16771, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16771, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOfResponse(value);
        }

        @Override
        public GetInvitedURLResponse redact(GetInvitedURLResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16772, new Class[]{Object.class}, Object.class)) {
                return (GetInvitedURLResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16772, new Class[]{Object.class}, Object.class);
            }
            return redactResponse(value);
        }

        public int encodedSizeOfResponse(GetInvitedURLResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16765, new Class[]{GetInvitedURLResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16765, new Class[]{GetInvitedURLResponse.class}, Integer.TYPE)).intValue();
            }
            // Has to agree exactly with encodeResponse, since Wire uses it to size length
            // prefixes. Example: "abc" takes tag byte, length byte and 3 bytes, so 5.
            // REACHED_MAX_COUNT takes tag byte plus varint 2, so 2. The total is 7 with no unknown
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.invitedURL)
                    + InvitedURLInvalidReason.ADAPTER.encodedSizeWithTag(2, value.reason)
                    + value.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter writer, GetInvitedURLResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16766, new Class[]{ProtoWriter.class, GetInvitedURLResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16766, new Class[]{ProtoWriter.class, GetInvitedURLResponse.class}, Void.TYPE);
                return;
            }
            // Tag 1, then tag 2, then the raw unknown bytes, so unmodelled data is written back as
            // it arrived.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.invitedURL);
            InvitedURLInvalidReason.ADAPTER.encodeWithTag(writer, 2, value.reason);
            writer.writeBytes(value.unknownFields());
        }

        public GetInvitedURLResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16767, new Class[]{ProtoReader.class}, GetInvitedURLResponse.class)) {
                return (GetInvitedURLResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16767, new Class[]{ProtoReader.class}, GetInvitedURLResponse.class);
            }
            Builder builder = new Builder();
            // Seeding an empty URL and VALID lets buildResponse succeed even when the input omits
            // a field.
            builder.setInvitedURL("");
            builder.setReason(InvitedURLInvalidReason.VALID);
            // The token bounds this message; passing it to endMessage before returning lets the
            // reader resume the outer message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 from nextTag means the message has no more fields.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                }
                switch (tag) {
                    case 1:
                        // If tag 1 repeats, the later string overwrites the earlier one.
                        builder.setInvitedURL(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.setReason(InvitedURLInvalidReason.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            // A reason number with no constant is stored as a raw varint under tag
                            // 2, so it is re-encoded unchanged. The reason field stays at VALID or
                            // the last known value.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    default:
                        // Unrecognised tags are read with their own wire type and kept as raw
                        // unknown fields, so later additions survive a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public GetInvitedURLResponse redactResponse(GetInvitedURLResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16768, new Class[]{GetInvitedURLResponse.class}, GetInvitedURLResponse.class)) {
                return (GetInvitedURLResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16768, new Class[]{GetInvitedURLResponse.class}, GetInvitedURLResponse.class);
            }
            // Only the unknown fields are stripped; invitedURL and reason are copied unchanged, so
            // the required check still passes.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
