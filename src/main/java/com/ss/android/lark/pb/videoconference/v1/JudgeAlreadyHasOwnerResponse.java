/*
 * Defines an immutable Wire protobuf message holding a required flag for whether an owner already
 * exists and an optional owner user id, together with its Builder and its binary adapter. Decoding
 * goes through the adapter's decodeResponse, which fills a Builder tag by tag and finishes in
 * buildResponse. Encoding and sizing read the message's final fields directly. Most methods first
 * pass a static IMoss field and a fixed numeric id to MossProxy, return MossProxy's result when
 * that check succeeds, and otherwise run their local body.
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

public final class JudgeAlreadyHasOwnerResponse extends Message {
    /**
     * Starting value for tag 2 in decodeResponse, so a payload without tag 2 decodes to this
     * constant rather than null.
     */
    public static final String DEFAULT_OWNER_USER_ID = "";
    /**
     * Starting value for tag 1 in decodeResponse, so a payload without tag 1 decodes as false
     * instead of failing the required-field check in buildResponse.
     */
    public static final Boolean DEFAULT_ALREADY_HAS_OWNER = Boolean.valueOf(false);
    /**
     * Single shared adapter that every instance hands to the Message superclass; it drives
     * encoding, decoding, sizing and redaction.
     */
    public final static ProtoAdapter<JudgeAlreadyHasOwnerResponse> ADAPTER = new ProtoAdapter_JudgeAlreadyHasOwnerResponse();
    private static final long serialVersionUID = 0L;
    /**
     * Hook that this class's guarded methods pass to MossProxy; Builder and the adapter each keep
     * their own quickRedirect field.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Required field, tag 1. Builder refuses to build while it is null, and equals and hashCode
     * call methods on it directly.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        tag = 1
    )
    public final Boolean already_has_owner;
    /**
     * Optional field, tag 2. When null it is left out of encoding, size and toString.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String owner_user_id;

    public JudgeAlreadyHasOwnerResponse(Boolean already_has_owner, String owner_user_id) {
        // Delegates with no unknown fields.
        this(already_has_owner, owner_user_id, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given; the required-field check only happens in
     * Builder.buildResponse.
     */
    public JudgeAlreadyHasOwnerResponse(Boolean already_has_owner, String owner_user_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.already_has_owner = already_has_owner;
        this.owner_user_id = owner_user_id;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18048, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18048, new Class[0], Message.Builder.class);
        }
        // Returns the concrete Builder typed as the base Message.Builder.
        return newBuilderInternal();
    }

    public Builder newBuilderInternal() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18044, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18044, new Class[0], Builder.class);
        }
        // Copies both known fields and the preserved unknown fields, so building again without
        // changes yields an equal message.
        Builder builder = new Builder();
        builder.alreadyHasOwner = already_has_owner;
        builder.ownerUserId = owner_user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18045, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18045, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) return true;
        if (!(other instanceof JudgeAlreadyHasOwnerResponse)) return false;
        JudgeAlreadyHasOwnerResponse o = (JudgeAlreadyHasOwnerResponse) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different preserved unknown tags are unequal. owner_user_id is compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && already_has_owner.equals(o.already_has_owner)
                && Internal.equals(owner_user_id, o.owner_user_id);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18046, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18046, new Class[0], Integer.TYPE)).intValue();
        }
        // Caches the hash in the inherited hashCode field. Zero means not yet computed, so a hash
        // that really is 0 is recomputed on each call. Example: owner true (Boolean hash 1231),
        // owner_user_id null, unknown-field hash h gives ((h*37)+1231)*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + already_has_owner.hashCode();
            result = result * 37 + (owner_user_id != null ? owner_user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18047, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18047, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // The first append always happens, so the text always begins with ", ", which the replace
        // below overwrites.
        builder.append(", already_has_owner=").append(already_has_owner);
        if (owner_user_id != null) builder.append(", owner_user_id=").append(owner_user_id);
        // Example: true and "u1" give "JudgeAlreadyHasOwnerResponse{already_has_owner=true,
        // owner_user_id=u1}".
        return builder.replace(0, 2, "JudgeAlreadyHasOwnerResponse{").append('}').toString();
    }

    /**
     * Mutable builder whose public fields can also be set directly. Nothing is checked until
     * buildResponse.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        public Boolean alreadyHasOwner;
        public String ownerUserId;

        public Builder setAlreadyHasOwner(Boolean already_has_owner) {
            this.alreadyHasOwner = already_has_owner;
            return this;
        }

        public Builder setOwnerUserId(String owner_user_id) {
            this.ownerUserId = owner_user_id;
            return this;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 18050, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 18050, new Class[0], Message.class);
            }
            // Delegates to buildResponse, so build throws on the same missing field.
            return buildResponse();
        }

        // Gives patched code access to the superclass's buildUnknownFields().
        private Object dispatchSuper(String methodName, Object[] args) {
            // Only one fixed method-name hash is served; any other name returns null.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public JudgeAlreadyHasOwnerResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 18049, new Class[0], JudgeAlreadyHasOwnerResponse.class)) {
                return (JudgeAlreadyHasOwnerResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 18049, new Class[0], JudgeAlreadyHasOwnerResponse.class);
            }
            // A missing required flag raises the Wire missing-required-fields exception naming
            // already_has_owner.
            if (alreadyHasOwner == null) {
                throw Internal.missingRequiredFields(new Object[]{alreadyHasOwner, "already_has_owner"});
            }
            // ownerUserId may still be null here; the accumulated unknown fields are attached to
            // the new message.
            return new JudgeAlreadyHasOwnerResponse(alreadyHasOwner, ownerUserId, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_JudgeAlreadyHasOwnerResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_JudgeAlreadyHasOwnerResponse() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte
            // run.
            super(FieldEncoding.LENGTH_DELIMITED, JudgeAlreadyHasOwnerResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 18055, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 18055, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 18056, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 18056, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast means passing any other message type throws ClassCastException.
            encodeResponse(writer, (JudgeAlreadyHasOwnerResponse) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 18057, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 18057, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((JudgeAlreadyHasOwnerResponse) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 18058, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 18058, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((JudgeAlreadyHasOwnerResponse) value);
        }

        public int encodedSizeOf(JudgeAlreadyHasOwnerResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 18051, new Class[]{JudgeAlreadyHasOwnerResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 18051, new Class[]{JudgeAlreadyHasOwnerResponse.class}, Integer.TYPE)).intValue();
            }
            // Example: true and "u1" cost 2 bytes for tag 1 (key plus one varint byte) and 4 for
            // tag 2 (key, length, two bytes), 6 in all before unknown fields.
            return BOOL.encodedSizeWithTag(1, value.already_has_owner)
                    + (value.owner_user_id != null ? STRING.encodedSizeWithTag(2, value.owner_user_id) : 0)
                    + value.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter writer, JudgeAlreadyHasOwnerResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 18052, new Class[]{ProtoWriter.class, JudgeAlreadyHasOwnerResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 18052, new Class[]{ProtoWriter.class, JudgeAlreadyHasOwnerResponse.class}, Void.TYPE);
                return;
            }
            // Writes tag 1, then tag 2 if present, then the preserved unknown bytes verbatim, so
            // unknown tags round-trip after the known ones.
            BOOL.encodeWithTag(writer, 1, value.already_has_owner);
            if (value.owner_user_id != null)
                STRING.encodeWithTag(writer, 2, value.owner_user_id);
            writer.writeBytes(value.unknownFields());
        }

        public JudgeAlreadyHasOwnerResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 18053, new Class[]{ProtoReader.class}, JudgeAlreadyHasOwnerResponse.class)) {
                return (JudgeAlreadyHasOwnerResponse) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 18053, new Class[]{ProtoReader.class}, JudgeAlreadyHasOwnerResponse.class);
            }
            Builder builder = new Builder();
            // Seeding defaults before reading means an absent tag keeps its default value.
            builder.setAlreadyHasOwner(DEFAULT_ALREADY_HAS_OWNER);
            builder.setOwnerUserId(DEFAULT_OWNER_USER_ID);
            // The token from beginMessage must be passed to endMessage so the reader can check it
            // consumed exactly this message's bytes.
            final long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag appears twice, the later
            // value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setAlreadyHasOwner(BOOL.decode(reader));
                        break;
                    case 2:
                        builder.setOwnerUserId(STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is read with its own wire encoding and kept on the
                        // builder, so re-encoding reproduces it.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // With the defaults seeded, the required check cannot fail here unless a MossProxy
            // path intervenes.
            return builder.buildResponse();
        }

        public JudgeAlreadyHasOwnerResponse redactResponse(JudgeAlreadyHasOwnerResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 18054, new Class[]{JudgeAlreadyHasOwnerResponse.class}, JudgeAlreadyHasOwnerResponse.class)) {
                return (JudgeAlreadyHasOwnerResponse) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 18054, new Class[]{JudgeAlreadyHasOwnerResponse.class}, JudgeAlreadyHasOwnerResponse.class);
            }
            // Neither known field is marked redacted, so both are kept. Only the unknown fields
            // are dropped below.
            Builder builder = value.newBuilderInternal();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
