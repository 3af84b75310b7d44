/*
 * Holds the list of Contact entries returned when contacts are added, as an immutable Wire
 * protobuf message, and converts it to and from bytes. Reading goes through the adapter's
 * decodeResponse, which fills a Builder one field at a time and then builds the message. Writing
 * goes through encodeResponse, and sizeOf must count exactly the bytes it writes. Fields with any
 * tag other than 1 are kept as unknown fields, so they survive a decode and encode round trip;
 * redaction drops them. Each method with a MossProxy check runs it first, passing the static hook
 * field and a per-method integer; when that check returns true, the second MossProxy call's result
 * is returned and the normal body is skipped.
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

public final class AddNeoContactsResponse extends Message {
    /**
     * Static hook handed to every MossProxy check in the message's own methods; the nested classes
     * use their own quickRedirect fields instead.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single shared adapter, passed to the superclass by each instance and used by Wire to read,
     * write, size and redact this message type.
     */
    public static final ProtoAdapter<AddNeoContactsResponse> ADAPTER = new ProtoAdapter_AddNeoContactsResponse();
    private static final long serialVersionUID = 0;
    /**
     * Repeated field 1: each Contact is written as its own tagged entry, and an empty list writes
     * nothing.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.Contact#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<Contact> added_users;

    public AddNeoContactsResponse(List<Contact> list) {
        // Builds a message with no unknown fields.
        this(list, ByteString.EMPTY);
    }

    public AddNeoContactsResponse(List<Contact> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stored through Wire's immutable copy, so the caller's list and the message's list do not
        // share later changes.
        this.added_users = Internal.immutableCopyOf("added_users", list);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15004, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15004, new Class[0], Message.Builder.class);
        }
        // Delegates to toBuilder, so both paths give the same copy.
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15000, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15000, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copied into a fresh mutable list so edits on the builder never reach this immutable
        // message.
        builder.addedUsers = Internal.copyOf("added_users", this.added_users);
        // Carries over unknown fields so a rebuilt message still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15001, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15001, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof AddNeoContactsResponse)) {
                return false;
            }
            AddNeoContactsResponse addNeoContactsResponse = (AddNeoContactsResponse) obj;
            // Two messages are equal only when both the Contact lists and the retained unknown
            // bytes match, so a message decoded with extra unknown fields differs from one built
            // without them.
            if (unknownFields().equals(addNeoContactsResponse.unknownFields()) && this.added_users.equals(addNeoContactsResponse.added_users)) {
                z = true;
            }
            return z;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15002, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15002, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
        // really is 0 is just recomputed on each call.
        int i = this.hashCode;
        if (i == 0) {
            // Example: an unknown-field hash of 2 and a list hash of 5 give 2 * 37 + 5 = 79.
            i = (unknownFields().hashCode() * 37) + this.added_users.hashCode();
            this.hashCode = i;
        }
        return i;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15003, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15003, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each present field is added with a leading ", "; an empty list adds nothing.
        if (!this.added_users.isEmpty()) {
            sb.append(", added_users=");
            sb.append(this.added_users);
        }
        // Overwrites the first two characters, the leading ", ", with the header; for an empty
        // list the builder is empty, the end index is clamped to 0, and the result is
        // "AddNeoContactsResponse{}".
        StringBuilder replace = sb.replace(0, 2, "AddNeoContactsResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        /**
         * Starts as an empty mutable list; decodeResponse appends to it directly, one Contact per
         * tag-1 entry.
         */
        public List<Contact> addedUsers = Internal.newMutableList();

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 15007, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 15007, new Class[0], Message.class);
            }
            // Satisfies the generic Builder contract by returning the typed result of
            // buildResponse.
            return buildResponse();
        }

        public AddNeoContactsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 15006, new Class[0], AddNeoContactsResponse.class)) {
                return (AddNeoContactsResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 15006, new Class[0], AddNeoContactsResponse.class);
            }
            // The constructor makes its own immutable copy, so the builder can go on being changed
            // or reused after this call.
            return new AddNeoContactsResponse(this.addedUsers, super.buildUnknownFields());
        }

        // Calls the superclass method whose name hashes to the given value.
        private Object proxySuper(String s, Object[] os) {
            if (s.hashCode() != -327576580) {
                // Any other name gives null.
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_AddNeoContactsResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_AddNeoContactsResponse() {
            // Registered as length-delimited, the wire encoding used when this message is nested
            // inside another.
            super(FieldEncoding.LENGTH_DELIMITED, AddNeoContactsResponse.class);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 15014, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 15014, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // The overrides below take untyped objects from Wire, cast them, and hand them to the
            // typed methods further down.
            return sizeOf((AddNeoContactsResponse) obj);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 15013, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 15013, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(protoWriter, (AddNeoContactsResponse) obj);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 15012, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 15012, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 15015, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 15015, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((AddNeoContactsResponse) obj);
        }

        public int sizeOf(AddNeoContactsResponse addNeoContactsResponse) {
            if (MossProxy.iS(new Object[]{addNeoContactsResponse}, this, quickRedirect, false, 15008, new Class[]{AddNeoContactsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{addNeoContactsResponse}, this, quickRedirect, false, 15008, new Class[]{AddNeoContactsResponse.class}, Integer.TYPE)).intValue();
            }
            // Counts the tag, length and body of each Contact under tag 1, plus the raw unknown
            // bytes; this must stay in step with encodeResponse, or a containing message would
            // write a wrong length prefix.
            return Contact.ADAPTER.asRepeated().encodedSizeWithTag(1, addNeoContactsResponse.added_users) + addNeoContactsResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, AddNeoContactsResponse addNeoContactsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, addNeoContactsResponse}, this, quickRedirect, false, 15009, new Class[]{ProtoWriter.class, AddNeoContactsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, addNeoContactsResponse}, this, quickRedirect, false, 15009, new Class[]{ProtoWriter.class, AddNeoContactsResponse.class}, Void.TYPE);
                return;
            }
            // Field 1 is written first and the unknown bytes after it, matching the order sizeOf
            // counts.
            Contact.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, addNeoContactsResponse.added_users);
            protoWriter.writeBytes(addNeoContactsResponse.unknownFields());
        }

        public AddNeoContactsResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 15010, new Class[]{ProtoReader.class}, AddNeoContactsResponse.class)) {
                return (AddNeoContactsResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 15010, new Class[]{ProtoReader.class}, AddNeoContactsResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage has to be handed back to endMessage once the last tag is
            // read, so the reader can check it consumed exactly this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 means the message's bytes are used up; endMessage has to run before
                // building.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // kept as unknown fields rather than dropped.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each occurrence of tag 1 appends one Contact, so repeated entries keep their
                    // order and duplicates are kept.
                    builder.addedUsers.add(Contact.ADAPTER.decode(protoReader));
                }
            }
        }

        public AddNeoContactsResponse redactResponse(AddNeoContactsResponse addNeoContactsResponse) {
            if (MossProxy.iS(new Object[]{addNeoContactsResponse}, this, quickRedirect, false, 15011, new Class[]{AddNeoContactsResponse.class}, AddNeoContactsResponse.class)) {
                return (AddNeoContactsResponse) MossProxy.aD(new Object[]{addNeoContactsResponse}, this, quickRedirect, false, 15011, new Class[]{AddNeoContactsResponse.class}, AddNeoContactsResponse.class);
            }
            // Works on a builder copy, so the message passed in is left unchanged.
            Builder builder = addNeoContactsResponse.toBuilder();
            // Replaces each Contact in the list with the result of Contact's own redaction.
            Internal.redactElements(builder.addedUsers, Contact.ADAPTER);
            // Unknown fields are dropped, as nothing is known about what they hold.
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
