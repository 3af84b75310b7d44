/*
 * Holds an immutable Wire protobuf message with two required Boolean flags, is_callable (tag 1)
 * and is_searchable (tag 2), plus unknown fields kept as raw bytes. Builder.buildPrivacy rejects a
 * null flag, while the adapter's decodePrivacy seeds both flags with false before reading tags, so
 * a decoded message always has both set. The adapter writes both flags in tag order followed by
 * the unknown bytes, sizes that same output, and makes redacted copies that only drop unknown
 * fields. Apart from constructors, setters and proxySuper357e, each method first calls
 * MossProxy.iS with its own number and returns MossProxy.aD's result instead when that call
 * returns true.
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

public final class Privacy extends Message {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in the outer class; nothing in this class
     * assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * This is the single adapter that the constructor hands to the Message superclass, and it is
     * used for every encode, decode, size and redact of this type.
     */
    public static final ProtoAdapter<Privacy> ADAPTER = new ProtoAdapter_Privacy();
    /**
     * These are the decoding defaults, so a payload without tag 1 or tag 2 yields false for that
     * flag rather than a missing-field error.
     */
    public static final Boolean DEFAULT_IS_CALLABLE = false;
    public static final Boolean DEFAULT_IS_SEARCHABLE = false;
    private static final long serialVersionUID = 0;
    /**
     * This flag is required: buildPrivacy throws when it is null, and equals and hashCode call its
     * methods without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean is_callable;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean is_searchable;

    /**
     * This is shorthand for a message with no unknown fields.
     */
    public Privacy(Boolean is_callable, Boolean is_searchable) {
        this(is_callable, is_searchable, ByteString.EMPTY);
    }

    /**
     * Stores both flags as given; nothing here rejects null, so only buildPrivacy and
     * decodePrivacy guarantee that both are set.
     */
    public Privacy(Boolean is_callable, Boolean is_searchable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.is_callable = is_callable;
        this.is_searchable = is_searchable;
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for this method's number, MossProxy.aD's value is
        // returned and the body is skipped; the other guarded methods follow the same pattern.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19094, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19094, new Class[0], Message.Builder.class);
        }
        // Returns a builder copy; editing it never changes this message, whose fields are final.
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19090, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19090, new Class[0], Builder.class);
        }
        // Copies both flags and the unknown-field bytes, so building the unchanged builder gives a
        // message equal to this one.
        Builder builder = new Builder();
        builder.isCallable = is_callable;
        builder.isSearchable = is_searchable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19091, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19091, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (other == this) return true;
        if (!(other instanceof Privacy)) return false;
        Privacy o = (Privacy) other;
        // Unknown fields count toward equality, and the flags are compared with Boolean.equals
        // directly, relying on both being non-null.
        return unknownFields().equals(o.unknownFields())
                && is_callable.equals(o.is_callable)
                && is_searchable.equals(o.is_searchable);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19092, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19092, new Class[0], Integer.TYPE);
        }
        // The hashCode field is the cache inherited from Message, and zero means it has not been
        // computed yet. The result is (u*37 + hash(is_callable))*37 + hash(is_searchable), where u
        // is the hash of the unknown bytes; Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + is_callable.hashCode();
            result = result * 37 + is_searchable.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19093, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19093, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Both flags always print, and the replace turns the leading ", " into the prefix, so true
        // and false print as Privacy{is_callable=true, is_searchable=false}.
        builder.append(", is_callable=").append(is_callable);
        builder.append(", is_searchable=").append(is_searchable);
        return builder.replace(0, 2, "Privacy{").append('}').toString();
    }

    /**
     * This is a mutable staging object; the setters only store a value and return this for
     * chaining, and the required checks wait until buildPrivacy.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public Boolean isCallable;
        public Boolean isSearchable;

        public Builder() {
        }

        public Builder setIsCallable(Boolean isCallable) {
            this.isCallable = isCallable;
            return this;
        }

        public Builder setIsSearchable(Boolean isSearchable) {
            this.isSearchable = isSearchable;
            return this;
        }

        public Privacy buildPrivacy() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19095, new Class[0], Privacy.class)) {
                return (Privacy) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19095, new Class[0], Privacy.class);
            }
            // Boolean false counts as set, and only null fails; Internal.missingRequiredFields
            // builds an exception naming each null flag, and that exception is thrown here.
            if (isCallable == null
                    || isSearchable == null) {
                throw Internal.missingRequiredFields(
                        isCallable, "is_callable",
                        isSearchable, "is_searchable");
            }
            // Unknown fields added by toBuilder or during decoding are carried into the new
            // message.
            return new Privacy(isCallable, isSearchable, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19096, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19096, new Class[0], Message.class);
            }
            // This untyped override is required by Message.Builder and only adds the guard before
            // delegating.
            return buildPrivacy();
        }

        // Calls super.buildUnknownFields() when asked for it by its signature hash.
        private Object proxySuper357e(String signature, Object[] args) {
            switch (signature.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
            }
            return null;
        }
    }

    /**
     * The LENGTH_DELIMITED encoding means that, when nested in another message, Privacy is written
     * as a length-prefixed field.
     */
    public static final class ProtoAdapter_Privacy extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_Privacy() {
            super(FieldEncoding.LENGTH_DELIMITED, Privacy.class);
        }

        // Untyped entry points that delegate to the typed methods below.
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19101, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19101, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodePrivacy(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19102, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19102, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (Privacy) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19103, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19103, new Class[]{Object.class}, Integer.TYPE);
            }
            return encodedSize((Privacy) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19104, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19104, new Class[]{Object.class}, Object.class);
            }
            return redact((Privacy) value);
        }

        public int encodedSize(Privacy value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19097, new Class[]{Privacy.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19097, new Class[]{Privacy.class}, Integer.TYPE);
            }
            // Each flag costs 2 bytes (1 key byte and 1 value byte), so a Privacy with no unknown
            // fields encodes to 4 bytes; the sum must match exactly what encode writes.
            return BOOL.encodedSizeWithTag(1, value.is_callable)
                    + BOOL.encodedSizeWithTag(2, value.is_searchable)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Privacy value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19098, new Class[]{ProtoWriter.class, Privacy.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19098, new Class[]{ProtoWriter.class, Privacy.class}, Void.TYPE);
                return;
            }
            // Both flags are always written, false included, because they are required.
            BOOL.encodeWithTag(writer, 1, value.is_callable);
            BOOL.encodeWithTag(writer, 2, value.is_searchable);
            // Unknown bytes follow the known flags, so unrecognised tags survive a decode and
            // encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public Privacy decodePrivacy(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19099, new Class[]{ProtoReader.class}, Privacy.class)) {
                return (Privacy) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19099, new Class[]{ProtoReader.class}, Privacy.class);
            }
            // Seeding both flags with false lets a payload that lacks a tag still pass
            // buildPrivacy's required check.
            Builder builder = new Builder();
            builder.setIsCallable(DEFAULT_IS_CALLABLE);
            builder.setIsSearchable(DEFAULT_IS_SEARCHABLE);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites
            // the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setIsCallable(BOOL.decode(reader));
                        break;
                    case 2:
                        builder.setIsSearchable(BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // The token from beginMessage must be passed back here so the reader leaves this
            // message's bounds correctly.
            reader.endMessage(token);
            return builder.buildPrivacy();
        }

        public Privacy redact(Privacy value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19100, new Class[]{Privacy.class}, Privacy.class)) {
                return (Privacy) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19100, new Class[]{Privacy.class}, Privacy.class);
            }
            // Redaction copies both flags unchanged and discards only the unknown fields.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildPrivacy();
        }
    }
}
