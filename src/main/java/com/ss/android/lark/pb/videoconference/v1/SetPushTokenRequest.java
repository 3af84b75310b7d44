/*
 * Holds a push-setup request as an immutable Wire protobuf message with three string fields:
 * voip_token (tag 1), channel (tag 2, required) and apns_token (tag 3). It also keeps any unknown
 * fields read from the wire. Builder collects values, and buildRequest turns them into a message,
 * rejecting a null channel. ProtoAdapter_SetPushTokenRequest writes the set fields in tag order
 * and reads them back through a Builder. Each method with a MossProxy guard first calls
 * MossProxy.iS with the static changeQuickRedirect and a per-method number; when that returns
 * true, it returns MossProxy.aD's result instead of running its own body.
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

/**
 * SetPushTokenRequest 设置push应用程序参数
 */
public final class SetPushTokenRequest extends Message<SetPushTokenRequest, SetPushTokenRequest.Builder> {
    /**
     * Passed to every MossProxy guard in the outer class; Builder and the adapter each declare
     * their own static field of this name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The single adapter that the constructor hands to the Message superclass; encoding, decoding
     * and redaction of this type all go through it.
     */
    public static final ProtoAdapter<SetPushTokenRequest> ADAPTER = new ProtoAdapter_SetPushTokenRequest();

    private static final long serialVersionUID = 0L;

    /**
     * All three defaults are empty strings; decode seeds the builder with the same empty value for
     * each field.
     */
    public static final String DEFAULT_VOIP_TOKEN = "";
    public static final String DEFAULT_CHANNEL = "";
    public static final String DEFAULT_APNS_TOKEN = "";

    /**
     * voip token
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String voip_token;
    /**
     * Marked REQUIRED: buildRequest throws when it is null, and encodedSize and encode write it
     * without the null check they apply to tags 1 and 3.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String channel;
    /**
     * apns token
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String apns_token;

    /**
     * Used for freshly built messages that have no unknown fields to carry.
     */
    public SetPushTokenRequest(String voip_token, String channel, String apns_token) {
        this(voip_token, channel, apns_token, ByteString.EMPTY);
    }

    /**
     * Stores the values as given; this constructor's body does no null check on channel, which
     * happens in Builder.buildRequest.
     */
    public SetPushTokenRequest(String voip_token, String channel, String apns_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.voip_token = voip_token;
        this.channel = channel;
        this.apns_token = apns_token;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Message.Builder<SetPushTokenRequest, Builder> newBuilder() {
        // When MossProxy.iS returns true for this method's key, the MossProxy.aD result is
        // returned and the code below never runs; the same guard shape opens each proxied method
        // in this file.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21656, new Class[0], Message.Builder.class)) {
            return (Message.Builder<SetPushTokenRequest, Builder>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21656, new Class[0], Message.Builder.class);
        }
        // Delegates so that callers of the generic Message API get the same typed Builder as
        // callers of newRequestBuilder.
        return newRequestBuilder();
    }

    @SuppressWarnings("unchecked")
    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21652, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21652, new Class[0], Builder.class);
        }
        // Copies every field and the unknown-field bytes, so a builder round trip keeps both the
        // values and any extra tags.
        Builder builder = new Builder();
        builder.voipToken = voip_token;
        builder.channel = channel;
        builder.apnsToken = apns_token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21653, new Class[]{Object.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21653, new Class[]{Object.class}, Boolean.TYPE);
        }
        // Returns true on identity first; the instanceof test then also makes null unequal.
        if (other == this) return true;
        if (!(other instanceof SetPushTokenRequest)) return false;
        SetPushTokenRequest o = (SetPushTokenRequest) other;
        // Compares unknown fields first, then compares the optional tokens null-safely through
        // Internal.equals; channel is dereferenced directly, so it must be non-null on this
        // message.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(voip_token, o.voip_token)
                && channel.equals(o.channel)
                && Internal.equals(apns_token, o.apns_token);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21654, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21654, new Class[0], Integer.TYPE);
        }
        // Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 recomputes it on every call but gets the same value.
        int result = hashCode;
        if (result == 0) {
            // Folds in the unknown fields, then tags 1, 2 and 3 in order with multiplier 37, using
            // 0 for a null token. For example, unknown hash 0, voip null, channel hash 5 and apns
            // null give 0, then 5, then 185.
            result = unknownFields().hashCode();
            result = result * 37 + (voip_token != null ? voip_token.hashCode() : 0);
            result = result * 37 + channel.hashCode();
            result = result * 37 + (apns_token != null ? apns_token.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21655, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21655, new Class[0], String.class);
        }
        // Each part starts with ", " so that the first two characters can be swapped for the
        // prefix. For example, only channel "x" gives ", channel=x", which becomes
        // "SetPushTokenRequest{channel=x}".
        StringBuilder builder = new StringBuilder();
        if (voip_token != null) builder.append(", voip_token=").append(voip_token);
        builder.append(", channel=").append(channel);
        if (apns_token != null) builder.append(", apns_token=").append(apns_token);
        return builder.replace(0, 2, "SetPushTokenRequest{").append('}').toString();
    }

    /**
     * Mutable holder whose public fields mirror the message fields under camelCase names; the
     * setters return this for chaining, and nothing is validated until buildRequest.
     */
    public static final class Builder extends Message.Builder<SetPushTokenRequest, Builder> {
        public static IMoss changeQuickRedirect;

        public String voipToken;

        public String channel;

        public String apnsToken;

        public Builder() {
            // Empty Constructor
        }

        @Override
        public SetPushTokenRequest build() {
            // Apart from the proxy guard, this only calls buildRequest, so the channel check
            // applies here as well.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21658, new Class[0], Message.class)) {
                return (SetPushTokenRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21658, new Class[0], Message.class);
            }
            return buildRequest();
        }

        /**
         * voip token
         */
        public Builder setVoipToken(String voip_token) {
            this.voipToken = voip_token;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * apns token
         */
        public Builder setApnsToken(String apns_token) {
            this.apnsToken = apns_token;
            return this;
        }

        public SetPushTokenRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21657, new Class[0], SetPushTokenRequest.class)) {
                return (SetPushTokenRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21657, new Class[0], SetPushTokenRequest.class);
            }
            // The only required-field check: a null channel makes Internal.missingRequiredFields
            // produce the exception thrown here, while null tokens are accepted.
            if (channel == null) {
                throw Internal.missingRequiredFields(new Object[]{channel, "channel"});
            }
            // buildUnknownFields packs whatever addUnknownField or addUnknownFields gathered, so
            // extra decoded tags survive into the new message.
            return new SetPushTokenRequest(voipToken, channel, apnsToken, super.buildUnknownFields());
        }

    }

    public static final class ProtoAdapter_SetPushTokenRequest extends ProtoAdapter<SetPushTokenRequest> {
        public static IMoss changeQuickRedirect;

        /**
         * Declared LENGTH_DELIMITED, the wire encoding protobuf uses for embedded messages.
         */
        ProtoAdapter_SetPushTokenRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SetPushTokenRequest.class);
        }

        @Override
        public int encodedSize(SetPushTokenRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21659, new Class[]{SetPushTokenRequest.class}, Integer.TYPE)) {
                return (int) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21659, new Class[]{SetPushTokenRequest.class}, Integer.TYPE);
            }
            // Must match encode byte for byte: null tokens add 0, channel is always counted, and
            // the raw unknown-field bytes are added as they are. For example, a channel of "ab"
            // alone gives 1 key byte + 1 length byte + 2 = 4 bytes.
            return (value.voip_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.voip_token) : 0)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel)
                    + (value.apns_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.apns_token) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetPushTokenRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21660, new Class[]{ProtoWriter.class, SetPushTokenRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21660, new Class[]{ProtoWriter.class, SetPushTokenRequest.class}, Void.TYPE);
                return;
            }
            // Writes the known fields in tag order 1, 2, 3, skipping null tokens, then appends the
            // unknown bytes untouched.
            if (value.voip_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.voip_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel);
            if (value.apns_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.apns_token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetPushTokenRequest decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21661, new Class[]{ProtoReader.class}, SetPushTokenRequest.class)) {
                return (SetPushTokenRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21661, new Class[]{ProtoReader.class}, SetPushTokenRequest.class);
            }
            // Seeds all three fields with "" so that tags absent from the input come out as empty
            // strings rather than null; as a result, the null-channel check in buildRequest does
            // not fire for input that lacks tag 2.
            Builder builder = new Builder();
            builder.setVoipToken("");
            builder.setChannel("");
            builder.setApnsToken("");
            // The token from beginMessage must be handed to endMessage after the loop; nextTag
            // returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A known tag that appears more than once simply overwrites the earlier value
                    // through its setter.
                    case 1:
                        builder.setVoipToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setChannel(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setApnsToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // stored, so that encode writes them back.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Calls buildRequest directly rather than going through build.
            return builder.buildRequest();
        }

        @Override
        public SetPushTokenRequest redact(SetPushTokenRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21662, new Class[]{SetPushTokenRequest.class}, SetPushTokenRequest.class)) {
                return (SetPushTokenRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21662, new Class[]{SetPushTokenRequest.class}, SetPushTokenRequest.class);
            }
            // Copies all three string fields unchanged and drops only the unknown fields.
            Builder builder = value.newRequestBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
