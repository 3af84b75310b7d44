/*
 * Defines the protobuf message for a user search reply: a repeated list of FoundUser entries, each
 * pairing a required is_contact flag with a required Contact. Bytes come in through
 * ProtoAdapter_SearchUserResponse.readFrom, which fills a Builder and builds an immutable message.
 * The nested ProtoAdapter_FoundUser decodes each entry the same way, and encode writes the same
 * fields back out in tag order. Unrecognised tags are kept as unknown fields and written back
 * after the known ones, while redact drops them. Every method first checks the static
 * changeQuickRedirect field through MossProxy; when that check passes, it returns the proxied
 * result instead of running its own body.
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
import java.util.List;

import okio.ByteString;

/**
 * Immutable once built: found_users is fixed at construction, and hashCode is cached in the
 * inherited hashCode field after its first computation.
 */
public final class SearchUserResponse extends Message {
    /**
     * Shared adapter that each constructor hands to the Message superclass; FoundUser entries are
     * encoded through FoundUser.ADAPTER, and this one handles the outer message.
     */
    public static final ProtoAdapter<SearchUserResponse> ADAPTER = new ProtoAdapter_SearchUserResponse();
    private static final long serialVersionUID = 0;
    /**
     * Static hook read by the guard at the top of every method in this class; while its check is
     * false, each method runs its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Tag 1, repeated: each entry goes on the wire as its own length-delimited field with tag 1,
     * so an empty list writes no bytes at all.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SearchUserResponse$FoundUser#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<FoundUser> found_users;

    /**
     * Converts SearchUserResponse to and from protobuf bytes; the typed methods do the work, and
     * the Object overrides only cast and delegate to them.
     */
    public static final class ProtoAdapter_SearchUserResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_SearchUserResponse() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its body.
            super(FieldEncoding.LENGTH_DELIMITED, SearchUserResponse.class);
        }

        /**
         * Must count exactly the bytes encode writes: key, length and body for every FoundUser,
         * plus the raw unknown-field bytes. Example: two entries with 10- and 12-byte bodies give
         * (1+1+10)+(1+1+12)=26 bytes before unknown fields, because the tag-1 key and any length
         * under 128 each take one byte.
         */
        public int encodedSize(SearchUserResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21176, new Class[]{SearchUserResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21176, new Class[]{SearchUserResponse.class}, Integer.TYPE)).intValue();
            }
            return FoundUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.found_users) + value.unknownFields().size();
        }

        /**
         * Writes known fields first and the preserved unknown bytes after them, unchanged, so a
         * decode-then-encode round trip keeps fields this class does not recognise.
         */
        public void encode(ProtoWriter writer, SearchUserResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21177, new Class[]{ProtoWriter.class, SearchUserResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21177, new Class[]{ProtoWriter.class, SearchUserResponse.class}, Void.TYPE);
                return;
            }
            FoundUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.found_users);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21180, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21180, new Class[]{ProtoReader.class}, Object.class);
            }
            return readFrom(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21181, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21181, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (SearchUserResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21182, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21182, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((SearchUserResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21183, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21183, new Class[]{Object.class}, Object.class);
            }
            return redact((SearchUserResponse) obj);
        }

        /**
         * Returns a copy in which every FoundUser has been redacted through FoundUser.ADAPTER and
         * all unknown fields are dropped. The original is left unchanged because the builder works
         * on its own copy of the list.
         */
        public SearchUserResponse redact(SearchUserResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21179, new Class[]{SearchUserResponse.class}, SearchUserResponse.class)) {
                return (SearchUserResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21179, new Class[]{SearchUserResponse.class}, SearchUserResponse.class);
            }
            Builder newBuilder = value.newBuilder_2();
            // redactElements replaces list entries in place, which is why the builder's mutable
            // copy is used rather than the message's read-only list.
            Internal.redactElements(newBuilder.foundUsers, FoundUser.ADAPTER);
            // Unknown fields are cleared so that bytes this class cannot interpret never reach the
            // redacted copy.
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }

        /**
         * Parses one message body into a Builder; an input with no fields at all yields a response
         * with an empty found_users list.
         */
        public SearchUserResponse readFrom(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21178, new Class[]{ProtoReader.class}, SearchUserResponse.class)) {
                return (SearchUserResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21178, new Class[]{ProtoReader.class}, SearchUserResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop, so the
            // reader can check that exactly this message's bytes were consumed and return to the
            // enclosing scope.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the end of this message's bytes is reached, which ends
                // the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    // Any tag other than 1 is read by the raw adapter for its wire encoding and
                    // kept as an unknown field, so it survives re-encoding.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 occurrence appends one entry, so entries keep the order in which
                    // they appear in the bytes.
                    builder.foundUsers.add(FoundUser.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            // The only field is repeated, so there are no required fields and building cannot fail
            // for missing data.
            return builder.buildResponse();
        }
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21157, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21157, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public SearchUserResponse(List<FoundUser> list) {
        this(list, ByteString.EMPTY);
    }

    public SearchUserResponse(List<FoundUser> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // immutableCopyOf takes a read-only copy, so later changes to the passed list or to a
        // Builder's list do not alter this message.
        this.found_users = Internal.immutableCopyOf("found_users", list);
    }

    /**
     * Copies the list into a fresh mutable list and carries over the unknown fields, so the
     * builder can be edited and rebuilt without affecting this instance.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21153, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21153, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.foundUsers = Internal.copyOf("found_users", this.found_users);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21154, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21154, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SearchUserResponse)) {
                return false;
            }
            SearchUserResponse searchUserResponse = (SearchUserResponse) obj;
            if (unknownFields().equals(searchUserResponse.unknownFields()) && this.found_users.equals(searchUserResponse.found_users)) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21155, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21155, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.found_users.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21156, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21156, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (!this.found_users.isEmpty()) {
            sb.append(", found_users=");
            sb.append(this.found_users);
        }
        return sb.replace(0, 2, "SearchUserResponse{").append('}').toString();
    }

    /**
     * One search hit. Both fields are required: buildFoundUser refuses to build unless both are
     * non-null, while the public constructors check nothing.
     */
    public static final class FoundUser extends Message {
        public static final ProtoAdapter<FoundUser> ADAPTER = new ProtoAdapter_FoundUser();
        /**
         * Default for is_contact, matching the false that readFrom presets before parsing.
         */
        public static final Boolean DEFAULT_IS_CONTACT = false;
        private static final long serialVersionUID = 0;
        public static IMoss changeQuickRedirect;
        /**
         * Tag 1, varint-encoded boolean.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 1)
        public final Boolean is_contact;
        /**
         * Tag 2, an embedded Contact message written length-delimited.
         */
        @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Contact#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
        public final Contact user;

        /**
         * Protobuf adapter for a single FoundUser; it is used for each element when
         * SearchUserResponse's list is encoded or decoded.
         */
        public static final class ProtoAdapter_FoundUser extends ProtoAdapter {
            public static IMoss changeQuickRedirect;

            ProtoAdapter_FoundUser() {
                super(FieldEncoding.LENGTH_DELIMITED, FoundUser.class);
            }

            /**
             * Example: is_contact true and a 20-byte Contact body give 2 bytes for tag 1 (a
             * one-byte key plus a one-byte varint) and 1+1+20=22 bytes for tag 2, so 24 bytes plus
             * the unknown-field bytes.
             */
            public int encodedSize(FoundUser value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21168, new Class[]{FoundUser.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21168, new Class[]{FoundUser.class}, Integer.TYPE)).intValue();
                }
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_contact) + Contact.ADAPTER.encodedSizeWithTag(2, value.user) + value.unknownFields().size();
            }

            /**
             * Writes tag 1, then tag 2, then the unknown bytes, in the same order that encodedSize
             * counts them.
             */
            public void encode(ProtoWriter writer, FoundUser value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21169, new Class[]{ProtoWriter.class, FoundUser.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21169, new Class[]{ProtoWriter.class, FoundUser.class}, Void.TYPE);
                    return;
                }
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_contact);
                Contact.ADAPTER.encodeWithTag(writer, 2, value.user);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Object decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21172, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21172, new Class[]{ProtoReader.class}, Object.class);
                }
                return readFrom(protoReader);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21173, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21173, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                encode(protoWriter, (FoundUser) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21174, new Class[]{Object.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21174, new Class[]{Object.class}, Integer.TYPE)).intValue();
                }
                return encodedSize((FoundUser) obj);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Object redact(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21175, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21175, new Class[]{Object.class}, Object.class);
                }
                return redact((FoundUser) obj);
            }

            /**
             * Keeps is_contact, replaces user with its redacted form from Contact.ADAPTER and
             * drops unknown fields; buildFoundUser then rechecks that both required fields are
             * present.
             */
            public FoundUser redact(FoundUser value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21171, new Class[]{FoundUser.class}, FoundUser.class)) {
                    return (FoundUser) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21171, new Class[]{FoundUser.class}, FoundUser.class);
                }
                Builder newBuilder = value.newBuilder_2();
                newBuilder.user = Contact.ADAPTER.redact(newBuilder.user);
                newBuilder.clearUnknownFields();
                return newBuilder.buildFoundUser();
            }

            /**
             * Parses one FoundUser body. The begin/end token pairing and the -1 end marker work as
             * in the outer readFrom.
             */
            public FoundUser readFrom(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21170, new Class[]{ProtoReader.class}, FoundUser.class)) {
                    return (FoundUser) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21170, new Class[]{ProtoReader.class}, FoundUser.class);
                }
                Builder builder = new Builder();
                // Preset to false so an input without tag 1 still builds. An input without tag 2
                // leaves user null, which makes buildFoundUser throw.
                builder.setIsContact(false);
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    } else if (tag == 1) {
                        // If tag 1 appears more than once, the last value read wins because the
                        // setter overwrites.
                        builder.setIsContact(ProtoAdapter.BOOL.decode(reader));
                    } else if (tag != 2) {
                        // Tags other than 1 and 2 are kept as unknown fields and re-emitted by
                        // encode.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Likewise, the last Contact read for tag 2 replaces any earlier one.
                        builder.setUser(Contact.ADAPTER.decode(reader));
                    }
                }
                reader.endMessage(token);
                return builder.buildFoundUser();
            }
        }

        @Override // com.squareup.wire.Message
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21165, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21165, new Class[0], Message.Builder.class);
            }
            return newBuilder_2();
        }

        public FoundUser(Boolean bool, Contact contact) {
            this(bool, contact, ByteString.EMPTY);
        }

        public FoundUser(Boolean bool, Contact contact, ByteString byteString) {
            super(ADAPTER, byteString);
            this.is_contact = bool;
            this.user = contact;
        }

        /**
         * Copies field references rather than deep copies, so the same Contact instance is shared
         * by this message and the new builder.
         */
        public Builder newBuilder_2() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21161, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21161, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.isContact = this.is_contact;
            builder.user = this.user;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = false;
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21162, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21162, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof FoundUser)) {
                    return false;
                }
                FoundUser foundUser = (FoundUser) obj;
                if (unknownFields().equals(foundUser.unknownFields()) && this.is_contact.equals(foundUser.is_contact) && this.user.equals(foundUser.user)) {
                    z = true;
                }
                return z;
            }
        }

        @Override
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21163, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21163, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = (((unknownFields().hashCode() * 37) + this.is_contact.hashCode()) * 37) + this.user.hashCode();
            this.hashCode = hashCode;
            return hashCode;
        }

        @Override
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21164, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21164, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(", is_contact=");
            sb.append(this.is_contact);
            sb.append(", user=");
            sb.append(this.user);
            return sb.replace(0, 2, "FoundUser{").append('}').toString();
        }

        /**
         * Mutable staging area used by readFrom, redact and callers. Its public fields are
         * unchecked until buildFoundUser runs.
         */
        public static final class Builder extends Message.Builder {
            public static IMoss changeQuickRedirect;
            public Boolean isContact;
            public Contact user;

            @Override
            public Message build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21167, new Class[0], Message.class)) {
                    return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21167, new Class[0], Message.class);
                }
                return buildFoundUser();
            }

            public Builder setIsContact(Boolean bool) {
                this.isContact = bool;
                return this;
            }

            public Builder setUser(Contact contact) {
                this.user = contact;
                return this;
            }

            /**
             * Succeeds only when isContact and user are both non-null; otherwise
             * missingRequiredFields receives value/name pairs and produces an exception naming
             * each null one. Example: with isContact set and user null, the thrown exception names
             * user. Any collected unknown fields are attached to the new instance.
             */
            public FoundUser buildFoundUser() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21166, new Class[0], FoundUser.class)) {
                    return (FoundUser) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21166, new Class[0], FoundUser.class);
                }
                Boolean bool = this.isContact;
                if (bool != null) {
                    Contact contact = this.user;
                    if (contact != null) {
                        return new FoundUser(bool, contact, super.buildUnknownFields());
                    }
                }
                throw Internal.missingRequiredFields(new Object[]{this.isContact, "is_contact", this.user, "user"});
            }

            // Lets a hotfix patch reach super.buildUnknownFields().
            private Object proxySuper2904(String methodName, Object[] args) {
                if (methodName.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }
    }

    /**
     * Staging area for SearchUserResponse; it is filled by readFrom and by redact via
     * newBuilder_2.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable list so readFrom can append to it without a null check.
         */
        public List<FoundUser> foundUsers = Internal.newMutableList();

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21160, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21160, new Class[0], Message.class);
            }
            return buildResponse();
        }

        /**
         * Builds without validation because the only field is repeated. The constructor copies the
         * list, so the builder can still be changed after building without touching the result.
         */
        public SearchUserResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21159, new Class[0], SearchUserResponse.class)) {
                return (SearchUserResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21159, new Class[0], SearchUserResponse.class);
            }
            return new SearchUserResponse(this.foundUsers, super.buildUnknownFields());
        }

        // Lets a hotfix patch reach super.buildUnknownFields().
        private Object proxySuper33ac(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
