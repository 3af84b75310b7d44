/*
 * Defines an immutable protobuf contact message, built on Wire, with six optional fields (user id,
 * mobile, email, name, block type, identifier) plus any unknown fields kept as raw bytes.
 * Instances come from Builder, whose buildContact hands the six values and the collected
 * unknown-field bytes to the seven-argument constructor. ProtoAdapter_Contact turns messages into
 * bytes and back: decodeContact fills a fresh Builder tag by tag, while encodeContact and sizeOf
 * walk tags 1 to 6 in the same ascending order and skip null fields. Most methods, setters and
 * constructors excepted, first ask MossProxy.iS, with a per-method number and their class's static
 * IMoss field, whether to return the result of MossProxy.aD instead of running their own body.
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

/**
 * A null field means "not set": it is left out of encoding, sizing and toString, and adds 0 to the
 * hash.
 */
public final class Contact extends Message<Contact, Contact.Builder> {
    /**
     * IMoss instance passed to MossProxy by the Contact-level methods newBuilder, toBuilder,
     * equals, hashCode and toString.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One adapter shared by every Contact; the constructor passes it to Message, which routes
     * serialization through it.
     */
    public static final ProtoAdapter<Contact> ADAPTER = new ProtoAdapter_Contact();
    /**
     * These defaults match what decodeContact seeds into its builder, but decodeContact writes the
     * literals itself, so editing a constant here leaves decoding unchanged.
     */
    public static final BlockType DEFAULT_BLOCK_TYPE = BlockType.UNBLOCKED;
    public static final String DEFAULT_EMAIL = "";
    public static final String DEFAULT_IDENTIFIER = "";
    public static final String DEFAULT_MOBILE = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically, so their wire tags (user_id 1, mobile 2, email 3, name
     * 4, block_type 5, identifier 6) must be read from the annotations, not from their position.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Contact$BlockType#ADAPTER", tag = 5)
    public final BlockType block_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String email;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String identifier;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String mobile;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String user_id;

    /**
     * Wire values: UNBLOCKED is 0 and CALL_FORBIDDEN is 1.
     */
    public enum BlockType implements WireEnum {
        UNBLOCKED(0),
        CALL_FORBIDDEN(1);
        
        public static IMoss changeQuickRedirect;
        /**
         * The enum adapter writes getValue() as a varint and uses fromValue when reading.
         */
        public static final ProtoAdapter<BlockType> ADAPTER = ProtoAdapter.newEnumAdapter(BlockType.class);
        private final int value;

        /**
         * Only 0 and 1 map to constants; any other number, such as 2, yields null, which the enum
         * adapter reports as EnumConstantNotFoundException, caught in decodeContact.
         */
        public static BlockType fromValue(int i) {
            if (i == 0) {
                return UNBLOCKED;
            }
            if (i != 1) {
                return null;
            }
            return CALL_FORBIDDEN;
        }

        private BlockType(int i) {
            this.value = i;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Serializer for Contact; the four overrides only add the MossProxy check and then delegate to
     * sizeOf, encodeContact, decodeContact and redactContact.
     */
    public static final class ProtoAdapter_Contact extends ProtoAdapter<Contact> {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Contact decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 15817, new Class[]{ProtoReader.class}, Object.class)) {
                return (Contact) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 15817, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return decodeContact(protoReader);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Contact contact) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, contact}, this, quickRedirect, false, 15818, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, contact}, this, quickRedirect, false, 15818, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeContact(protoWriter, contact);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Contact contact) {
            if (MossProxy.iS(new Object[]{contact}, this, quickRedirect, false, 15819, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{contact}, this, quickRedirect, false, 15819, new Class[]{Object.class}, Integer.TYPE)).intValue();
            } else {
                return sizeOf(contact);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Contact redact(Contact contact) {
            if (MossProxy.iS(new Object[]{contact}, this, quickRedirect, false, 15820, new Class[]{Object.class}, Object.class)) {
                return (Contact) MossProxy.aD(new Object[]{contact}, this, quickRedirect, false, 15820, new Class[]{Object.class}, Object.class);
            } else {
                return redactContact(contact);
            }
        }

        /**
         * LENGTH_DELIMITED because an embedded Contact travels as a length-prefixed byte run.
         */
        ProtoAdapter_Contact() {
            super(FieldEncoding.LENGTH_DELIMITED, Contact.class);
        }

        /**
         * Total = each non-null field's tag, length and payload plus the raw unknown bytes; for
         * example, a Contact holding only user_id "ab" sizes to 1 tag byte + 1 length byte + 2
         * bytes = 4.
         */
        public int sizeOf(Contact contact) {
            if (MossProxy.iS(new Object[]{contact}, this, quickRedirect, false, 15813, new Class[]{Contact.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{contact}, this, quickRedirect, false, 15813, new Class[]{Contact.class}, Integer.TYPE)).intValue();
            }
            // i holds the mobile size, or 0 when mobile is null, before it is added to the user_id
            // size.
            int i = 0;
            int encodedSizeWithTag = contact.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, contact.user_id) : 0;
            if (contact.mobile != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, contact.mobile);
            }
            int i2 = encodedSizeWithTag + i;
            if (contact.email != null) {
                i2 += ProtoAdapter.STRING.encodedSizeWithTag(3, contact.email);
            }
            if (contact.name != null) {
                i2 += ProtoAdapter.STRING.encodedSizeWithTag(4, contact.name);
            }
            if (contact.block_type != null) {
                i2 += BlockType.ADAPTER.encodedSizeWithTag(5, contact.block_type);
            }
            // Unknown-field bytes are counted last, matching encodeContact, which writes them
            // after tag 6; sizeOf and encodeContact must stay in step or length prefixes will be
            // wrong.
            return (contact.identifier != null ? i2 + ProtoAdapter.STRING.encodedSizeWithTag(6, contact.identifier) : i2) + contact.unknownFields().size();
        }

        /**
         * Writes every non-null field, even an empty string or UNBLOCKED; a Contact decoded from
         * zero bytes therefore re-encodes as 12 bytes: five 2-byte empty strings plus a 2-byte
         * block_type of 0.
         */
        public void encodeContact(ProtoWriter protoWriter, Contact contact) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, contact}, this, quickRedirect, false, 15814, new Class[]{ProtoWriter.class, Contact.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, contact}, this, quickRedirect, false, 15814, new Class[]{ProtoWriter.class, Contact.class}, Void.TYPE);
                return;
            }
            if (contact.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, contact.user_id);
            }
            if (contact.mobile != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, contact.mobile);
            }
            if (contact.email != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, contact.email);
            }
            if (contact.name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, contact.name);
            }
            if (contact.block_type != null) {
                BlockType.ADAPTER.encodeWithTag(protoWriter, 5, contact.block_type);
            }
            if (contact.identifier != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, contact.identifier);
            }
            // Raw unknown bytes go out unchanged, so fields this class does not know survive a
            // decode-then-encode round trip.
            protoWriter.writeBytes(contact.unknownFields());
        }

        /**
         * Reads fields in any order; if a tag repeats, the later value replaces the earlier one.
         */
        public Contact decodeContact(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 15815, new Class[]{ProtoReader.class}, Contact.class)) {
                return (Contact) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 15815, new Class[]{ProtoReader.class}, Contact.class);
            }
            // Seeding the builder first means an absent field decodes to "" or UNBLOCKED, so a
            // decoded Contact has no null fields.
            Builder builder = new Builder();
            builder.setUserId("");
            builder.setMobile("");
            builder.setEmail("");
            builder.setName("");
            builder.setBlockType(BlockType.UNBLOCKED);
            builder.setIdentifier("");
            // The token from beginMessage must be handed back to endMessage once the fields run
            // out.
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 when this message's bytes are exhausted.
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setUserId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.setMobile(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.setEmail(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            builder.setName(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 5:
                            // An unrecognised enum number, say 7, is kept as unknown varint field
                            // 5 with value 7 while block_type keeps its earlier value; re-encoding
                            // then writes tag 5 twice, the known value first and 7 from the
                            // unknown bytes.
                            try {
                                builder.setBlockType(BlockType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 6:
                            builder.setIdentifier(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        // Any other tag is read with its own wire encoding and stored raw, so it
                        // is carried forward rather than dropped.
                        default:
                            FieldEncoding encoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildContact();
                }
            }
        }

        /**
         * Copies the message and clears only the unknown fields; no field is marked redacted, so
         * all six values are kept.
         */
        public Contact redactContact(Contact contact) {
            if (MossProxy.iS(new Object[]{contact}, this, quickRedirect, false, 15816, new Class[]{Contact.class}, Contact.class)) {
                return (Contact) MossProxy.aD(new Object[]{contact}, this, quickRedirect, false, 15816, new Class[]{Contact.class}, Contact.class);
            }
            Builder builder = contact.toBuilder();
            builder.clearUnknownFields();
            return builder.buildContact();
        }
    }

    /**
     * Same result as toBuilder, exposed through Wire's Message contract.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15808, new Class[0], Message.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15808, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Convenience form with no unknown fields, using ByteString.EMPTY.
     */
    public Contact(String userId, String mobile, String email, String name, BlockType blockType, String identifier) {
        this(userId, mobile, email, name, blockType, identifier, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no null checks or defaults, so a Contact built here may
     * hold nulls that a decoded one would not.
     */
    public Contact(String userId, String mobile, String email, String name, BlockType blockType, String identifier, ByteString byteString) {
        super(ADAPTER, byteString);
        this.user_id = userId;
        this.mobile = mobile;
        this.email = email;
        this.name = name;
        this.block_type = blockType;
        this.identifier = identifier;
    }

    /**
     * Copies the fields straight into the builder's public fields, skipping the setters, and
     * carries the unknown fields, so build() on the result yields an equal Contact.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15804, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15804, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.userId = this.user_id;
        builder.mobile = this.mobile;
        builder.email = this.email;
        builder.name = this.name;
        builder.blockType = this.block_type;
        builder.identifier = this.identifier;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two Contacts are equal only when unknown bytes and all six fields match; Internal.equals
     * counts two nulls as equal.
     */
    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15805, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15805, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof Contact)) {
                return false;
            }
            Contact contact = (Contact) obj;
            if (unknownFields().equals(contact.unknownFields()) && Internal.equals(this.user_id, contact.user_id) && Internal.equals(this.mobile, contact.mobile) && Internal.equals(this.email, contact.email) && Internal.equals(this.name, contact.name) && Internal.equals(this.block_type, contact.block_type) && Internal.equals(this.identifier, contact.identifier)) {
                return true;
            }
            return false;
        }
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15806, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15806, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in Message's hashCode field; 0 means "not yet computed", so a message
        // whose hash is truly 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds unknown fields then the six fields in tag order, multiplying by 37 before each
        // addition, with 0 standing in for a null field.
        int hashCode = (((((((((((unknownFields().hashCode() * 37) + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37) + (this.mobile != null ? this.mobile.hashCode() : 0)) * 37) + (this.email != null ? this.email.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.block_type != null ? this.block_type.hashCode() : 0)) * 37) + (this.identifier != null ? this.identifier.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15807, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15807, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (this.user_id != null) {
            sb.append(", user_id=");
            sb.append(this.user_id);
        }
        if (this.mobile != null) {
            sb.append(", mobile=");
            sb.append(this.mobile);
        }
        if (this.email != null) {
            sb.append(", email=");
            sb.append(this.email);
        }
        if (this.name != null) {
            sb.append(", name=");
            sb.append(this.name);
        }
        if (this.block_type != null) {
            sb.append(", block_type=");
            sb.append(this.block_type);
        }
        if (this.identifier != null) {
            sb.append(", identifier=");
            sb.append(this.identifier);
        }
        // Each part starts with ", ", so replacing the first two characters gives, for example,
        // "Contact{name=Ann}"; with every field null the builder is empty and the result is
        // "Contact{}".
        return sb.replace(0, 2, "Contact{").append('}').toString();
    }

    /**
     * Fields start null here, unlike in decodeContact, so a Builder used directly yields nulls for
     * every field it never sets.
     */
    public static final class Builder extends Message.Builder<Contact, Builder> {
        public static IMoss quickRedirect;
        public BlockType blockType;
        public String email;
        public String identifier;
        public String mobile;
        public String name;
        public String userId;

        /**
         * Routes Wire's build() to buildContact.
         */
        @Override // com.squareup.wire.Message$Builder
        public Contact build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 15812, new Class[0], Message.class)) {
                return (Contact) MossProxy.aD(new Object[0], this, quickRedirect, false, 15812, new Class[0], Message.class);
            }
            return buildContact();
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setBlockType(BlockType blockType) {
            this.blockType = blockType;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        /**
         * Builds without checking for required values; null fields pass through unchanged.
         */
        public Contact buildContact() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 15811, new Class[0], Contact.class)) {
                return (Contact) MossProxy.aD(new Object[0], this, quickRedirect, false, 15811, new Class[0], Contact.class);
            }
            return new Contact(this.userId, this.mobile, this.email, this.name, this.blockType, this.identifier, super.buildUnknownFields());
        }

        // Forwards a super call chosen by the hash of its method name.
        private Object proxySuper(String methodName, Object[] args) {
            // Any name whose hash does not match gets null.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
