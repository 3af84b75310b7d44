/*
 * Defines a Wire protobuf message holding a required boolean is_contact at tag 1 and an optional
 * nested Contact at tag 2. Its adapter writes tag 1, writes tag 2 only when a contact is present,
 * and then appends retained unknown-field bytes. Decoding fills a Builder in whatever order tags
 * arrive, then buildResponse checks is_contact before constructing the immutable response.
 * Redaction copies the message, passes any contact through Contact.ADAPTER.redact and drops the
 * unknown fields. Most methods first ask MossProxy.iS whether the call is redirected and, if so,
 * return what MossProxy.aD gives instead of running their own body.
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
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetContactInfoResponse extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * One adapter instance is passed to every constructor through super, so the Wire runtime
     * encodes and decodes these messages through it.
     */
    public static final ProtoAdapter<GetContactInfoResponse> ADAPTER = new ProtoAdapter_GetContactInfoResponse();
    public static final Boolean DEFAULT_IS_CONTACT = false;
    private static final long serialVersionUID = 0;
    /**
     * Optional at tag 2. When it is null, the field is left out of size, encoding, toString and
     * the hash.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Contact#ADAPTER", tag = 2)
    @Nullable
    public final Contact contact;
    /**
     * Required at tag 1. buildResponse rejects null, while decodeFrom pre-fills false so a payload
     * missing tag 1 still decodes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 1)
    public final Boolean is_contact;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When MossProxy.iS reports a redirect, MossProxy.aD supplies the result and the body
        // below is skipped. The same guard, each with its own id, opens the other methods.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16481, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16481, new Class[0], Message.Builder.class);
        }
        // Returns the same builder as newBuilder_2, typed as the base Message.Builder.
        return newBuilder_2();
    }

    public GetContactInfoResponse(Boolean bool, @Nullable Contact contact) {
        // Builds an instance with no unknown fields.
        this(bool, contact, ByteString.EMPTY);
    }

    /**
     * Stores the arguments without checks; the only null check on is_contact is in
     * Builder.buildResponse.
     */
    public GetContactInfoResponse(Boolean bool, @Nullable Contact contact, ByteString byteString) {
        super(ADAPTER, byteString);
        this.is_contact = bool;
        this.contact = contact;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16477, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16477, new Class[0], Builder.class);
        }
        // Copies both fields and the unknown bytes into a fresh builder, so changes made through
        // it do not alter this message, whose fields are final.
        Builder builder = new Builder();
        builder.isContact = this.is_contact;
        builder.contact = this.contact;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16478, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16478, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetContactInfoResponse)) {
                return false;
            }
            GetContactInfoResponse getContactInfoResponse = (GetContactInfoResponse) obj;
            // Internal.equals is used for contact because it may be null on either side. Unknown
            // fields also count, so differing extra tags make two responses unequal.
            if (!unknownFields().equals(getContactInfoResponse.unknownFields()) || !this.is_contact.equals(getContactInfoResponse.is_contact) || !Internal.equals(this.contact, getContactInfoResponse.contact)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int contactHash;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16479, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16479, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field and 0 means not yet computed, so a
        // real hash of 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = this.is_contact.hashCode();
        // Uses the pattern ((unknown hash × 37) + is_contact hash) × 37 + contact hash. For
        // example, is_contact false contributes Boolean's 1237 before the second multiplication.
        int hashCode2 = ((unknownFields().hashCode() * 37) + hashCode) * 37;
        Contact contact = this.contact;
        if (contact != null) {
            contactHash = contact.hashCode();
        } else {
            // A missing contact adds 0, which keeps the hash consistent with equals treating two
            // null contacts as equal.
            contactHash = 0;
        }
        int i2 = hashCode2 + contactHash;
        this.hashCode = i2;
        return i2;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16480, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16480, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The leading ", " is replaced by the class prefix below, so a response with is_contact
        // true and no contact prints as GetContactInfoResponse{is_contact=true}.
        sb.append(", is_contact=");
        sb.append(this.is_contact);
        if (this.contact != null) {
            sb.append(", contact=");
            sb.append(this.contact);
        }
        StringBuilder replace = sb.replace(0, 2, "GetContactInfoResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Maps between GetContactInfoResponse and protobuf wire bytes. The Object-typed overrides cast
     * and forward to the typed sizeOf, writeTo, decodeFrom and redactResponse.
     */
    public static final class ProtoAdapter_GetContactInfoResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16488, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16488, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16489, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16489, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                writeTo(protoWriter, (GetContactInfoResponse) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16490, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16490, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((GetContactInfoResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16491, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16491, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((GetContactInfoResponse) obj);
        }

        ProtoAdapter_GetContactInfoResponse() {
            // LENGTH_DELIMITED because an embedded message travels as length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetContactInfoResponse.class);
        }

        public int sizeOf(GetContactInfoResponse getContactInfoResponse) {
            if (MossProxy.iS(new Object[]{getContactInfoResponse}, this, changeQuickRedirect, false, 16484, new Class[]{GetContactInfoResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getContactInfoResponse}, this, changeQuickRedirect, false, 16484, new Class[]{GetContactInfoResponse.class}, Integer.TYPE)).intValue();
            }
            // Tag 1 costs 2 bytes, one key byte and one value byte. The contact term is added only
            // when it is present, matching the conditional write in writeTo, and the unknown byte
            // count is added last.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, getContactInfoResponse.is_contact) + (getContactInfoResponse.contact != null ? Contact.ADAPTER.encodedSizeWithTag(2, getContactInfoResponse.contact) : 0) + getContactInfoResponse.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, GetContactInfoResponse getContactInfoResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getContactInfoResponse}, this, changeQuickRedirect, false, 16485, new Class[]{ProtoWriter.class, GetContactInfoResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getContactInfoResponse}, this, changeQuickRedirect, false, 16485, new Class[]{ProtoWriter.class, GetContactInfoResponse.class}, Void.TYPE);
                return;
            }
            // Writes fields in tag order, then the unknown bytes verbatim. Each part must match a
            // term in sizeOf, or an enclosing length prefix would be wrong.
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, getContactInfoResponse.is_contact);
            if (getContactInfoResponse.contact != null) {
                Contact.ADAPTER.encodeWithTag(protoWriter, 2, getContactInfoResponse.contact);
            }
            protoWriter.writeBytes(getContactInfoResponse.unknownFields());
        }

        public GetContactInfoResponse decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16486, new Class[]{ProtoReader.class}, GetContactInfoResponse.class)) {
                return (GetContactInfoResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16486, new Class[]{ProtoReader.class}, GetContactInfoResponse.class);
            }
            Builder builder = new Builder();
            // The false default means a message without tag 1 still passes buildResponse's
            // required-field check.
            builder.setIsContact(false);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 ends this message's bytes. endMessage takes the token from beginMessage to
                // close the same nested scope.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // Tags other than 1 and 2 are decoded raw by their wire encoding and kept as
                    // unknown fields, so they survive re-encoding.
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // Each tag 2 replaces the previous contact, so the last occurrence wins;
                        // earlier ones are not merged in.
                        builder.setContact(Contact.ADAPTER.decode(protoReader));
                    }
                } else {
                    // A repeated tag 1 also overwrites, so the last value wins.
                    builder.setIsContact(ProtoAdapter.BOOL.decode(protoReader));
                }
            }
        }

        public GetContactInfoResponse redactResponse(GetContactInfoResponse getContactInfoResponse) {
            if (MossProxy.iS(new Object[]{getContactInfoResponse}, this, changeQuickRedirect, false, 16487, new Class[]{GetContactInfoResponse.class}, GetContactInfoResponse.class)) {
                return (GetContactInfoResponse) MossProxy.aD(new Object[]{getContactInfoResponse}, this, changeQuickRedirect, false, 16487, new Class[]{GetContactInfoResponse.class}, GetContactInfoResponse.class);
            }
            Builder newBuilder_2 = getContactInfoResponse.newBuilder_2();
            // Only a present contact is handed to Contact.ADAPTER.redact, so the nested message
            // gets its own redaction rules; is_contact is kept as is.
            if (newBuilder_2.contact != null) {
                newBuilder_2.contact = Contact.ADAPTER.redact(newBuilder_2.contact);
            }
            // Unknown fields are dropped because their meaning is not known here.
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }
    }

    /**
     * Mutable counterpart used by decodeFrom, newBuilder_2 and redactResponse to collect fields
     * before building the immutable response.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Public and may stay null, which yields a response without a contact.
         */
        public Contact contact;
        /**
         * Public and unchecked until buildResponse, which requires it to be non-null.
         */
        public Boolean isContact;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16483, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16483, new Class[0], Message.class);
            }
            // Delegates so the generic build() applies the same is_contact check.
            return buildResponse();
        }

        public Builder setIsContact(Boolean bool) {
            this.isContact = bool;
            return this;
        }

        public Builder setContact(Contact contact) {
            this.contact = contact;
            return this;
        }

        public GetContactInfoResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16482, new Class[0], GetContactInfoResponse.class)) {
                return (GetContactInfoResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16482, new Class[0], GetContactInfoResponse.class);
            }
            Boolean bool = this.isContact;
            // A null isContact throws through Internal.missingRequiredFields naming is_contact. A
            // null contact is allowed, and the accumulated unknown fields are attached.
            if (bool != null) {
                return new GetContactInfoResponse(bool, this.contact, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(bool, "is_contact");
        }

        // Gives patch code access to super.buildUnknownFields().
        private Object proxySuper1bab(String str, Object[] objArr) {
            // Any other name returns null; only the one matching hash reaches the superclass call.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
