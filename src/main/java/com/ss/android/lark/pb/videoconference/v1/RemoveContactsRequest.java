/*
 * Defines an immutable Wire protobuf message holding one repeated string field, user_ids, at tag
 * 1, plus any unknown fields met while reading. A Builder collects ids in a mutable list, and
 * buildRequest passes that list to the constructor, which stores it through Wire's
 * Internal.immutableCopyOf. toBuilder goes the other way and gives the builder its own mutable
 * list. The nested adapter writes the field and then the unknown bytes, and its decode fills a
 * Builder tag by tag before building. Every public method first calls MossProxy.iS with the
 * class's static IMoss field; when that returns true, the method returns MossProxy.aD's result and
 * its own body is skipped.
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

public final class RemoveContactsRequest extends Message {
    /**
     * Passed to MossProxy.iS at the top of each message method; what iS returns for it decides
     * whether that method's own body runs.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * The one adapter instance is handed to Message in the constructor, so size, encode and decode
     * calls for any instance go through ProtoAdapter_RemoveContactsRequest.
     */
    public static final ProtoAdapter<RemoveContactsRequest> ADAPTER = new ProtoAdapter_RemoveContactsRequest();
    /**
     * Repeated field: each id goes on the wire as its own tag-1 entry, and an empty list writes
     * nothing.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> user_ids;

    /**
     * Delegates to toBuilder, so callers holding only a Message get the same copying builder.
     */
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20042, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20042, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    public RemoveContactsRequest(List<String> user_ids) {
        this(user_ids, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes go to Message; the list is kept unmodifiable, so the message cannot
     * change after construction.
     */
    public RemoveContactsRequest(List<String> user_ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_ids = Internal.immutableCopyOf("user_ids", user_ids);
    }

    public RemoveContactsRequest.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20038, new Class[0], RemoveContactsRequest.Builder.class)) {
            return (RemoveContactsRequest.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20038, new Class[0], RemoveContactsRequest.Builder.class);
        } else {
            RemoveContactsRequest.Builder builder = new RemoveContactsRequest.Builder();
            // A mutable copy lets the builder add or replace ids without touching this message.
            builder.userIds = Internal.copyOf("user_ids", this.user_ids);
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 20039, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 20039, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof RemoveContactsRequest)) {
            return false;
        } else {
            RemoveContactsRequest o = (RemoveContactsRequest)other;
            // Both parts must match: the same ids with different unknown bytes are unequal.
            // List.equals also checks order, so [a, b] and [b, a] differ.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.user_ids.equals(o.user_ids);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20040, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20040, new Class[0], Integer.TYPE);
        } else {
            // The hash is cached in Message's hashCode field, where 0 means not yet computed; a
            // hash that really is 0 is recomputed on every call. With an unknown-field hash u and
            // a list hash h, the result is u*37 + h.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                result = result * 37 + this.user_ids.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20041, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20041, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // An empty list leaves the builder empty; replace(0, 2, ...) then clamps to length 0,
            // giving "RemoveContactsRequest{}".
            if (!this.user_ids.isEmpty()) {
                builder.append(", user_ids=");
                builder.append(this.user_ids);
            }

            // With ids present, the text starts ", user_ids=[a, b]". The replace swaps the leading
            // ", " for the class prefix, giving "RemoveContactsRequest{user_ids=[a, b]}".
            return builder.replace(0, 2, "RemoveContactsRequest{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_RemoveContactsRequest extends ProtoAdapter<RemoveContactsRequest> {
        public static IMoss adapterQuickRedirect;

        ProtoAdapter_RemoveContactsRequest() {
            // LENGTH_DELIMITED makes this message a length-prefixed value when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, RemoveContactsRequest.class);
        }

        public int encodedSize(RemoveContactsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 20046, new Class[]{RemoveContactsRequest.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 20046, new Class[]{RemoveContactsRequest.class}, Integer.TYPE);
            } else {
                // Must agree with encode byte for byte. Each id costs a tag byte, a length varint
                // and its UTF-8 bytes, and the unknown bytes are added raw. A single id "ab" gives
                // 1 + 1 + 2 = 4.
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.user_ids) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, RemoveContactsRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, adapterQuickRedirect, false, 20047, new Class[]{ProtoWriter.class, RemoveContactsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, adapterQuickRedirect, false, 20047, new Class[]{ProtoWriter.class, RemoveContactsRequest.class}, Void.TYPE);
            } else {
                // The known field is written first and the unknown bytes are then copied verbatim,
                // so fields this class does not know survive a decode and encode round trip.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.user_ids);
                writer.writeBytes(value.unknownFields());
            }
        }

        public RemoveContactsRequest decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, adapterQuickRedirect, false, 20048, new Class[]{ProtoReader.class}, RemoveContactsRequest.class)) {
                return (RemoveContactsRequest)MossProxy.aD(new Object[]{reader}, this, adapterQuickRedirect, false, 20048, new Class[]{ProtoReader.class}, RemoveContactsRequest.class);
            } else {
                RemoveContactsRequest.Builder builder = new RemoveContactsRequest.Builder();
                // The token from beginMessage must go back to endMessage once the tags run out,
                // which closes this message's bounds in the reader.
                long token = reader.beginMessage();

                while (true) {
                    while (true) {
                        int tag;
                        // nextTag returns -1 at the end of this message, which is the only way out
                        // of the loop.
                        switch(tag = reader.nextTag()) {
                        case -1:
                            reader.endMessage(token);
                            return builder.buildRequest();
                        case 1:
                            // Each tag-1 entry appends one string, so ids build up in wire order,
                            // and duplicates are kept.
                            builder.userIds.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read with its own wire encoding and stored as an
                            // unknown field, so it is re-emitted by encode instead of being lost.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
            }
        }

        public RemoveContactsRequest redact(RemoveContactsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 20049, new Class[]{RemoveContactsRequest.class}, RemoveContactsRequest.class)) {
                return (RemoveContactsRequest)MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 20049, new Class[]{RemoveContactsRequest.class}, RemoveContactsRequest.class);
            } else {
                // Only the unknown fields are dropped; user_ids carries no redaction mark, so the
                // ids stay.
                RemoveContactsRequest.Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss builderQuickRedirect;
        /**
         * Starts as an empty mutable list, so decode can append to it directly.
         */
        public List<String> userIds = Internal.newMutableList();

        public Builder() {
        }

        public RemoveContactsRequest.Builder setUserIds(List<String> user_ids) {
            if (MossProxy.iS(new Object[]{user_ids}, this, builderQuickRedirect, false, 20043, new Class[]{List.class}, RemoveContactsRequest.Builder.class)) {
                return (RemoveContactsRequest.Builder)MossProxy.aD(new Object[]{user_ids}, this, builderQuickRedirect, false, 20043, new Class[]{List.class}, RemoveContactsRequest.Builder.class);
            } else {
                // Wire's checkElementsNotNull throws if any element is null, before the builder
                // changes.
                Internal.checkElementsNotNull(user_ids);
                // The caller's list is held by reference, so changes to it after this call still
                // reach the message until buildRequest is called.
                this.userIds = user_ids;
                return this;
            }
        }

        public RemoveContactsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 20044, new Class[0], RemoveContactsRequest.class)) {
                return (RemoveContactsRequest)MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 20044, new Class[0], RemoveContactsRequest.class);
            } else {
                // buildUnknownFields turns whatever addUnknownField or addUnknownFields collected
                // into the message's unknown bytes.
                return new RemoveContactsRequest(this.userIds, super.buildUnknownFields());
            }
        }

        /**
         * The generic build used through Message.Builder just returns buildRequest's result.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 20045, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 20045, new Class[0], Message.class);
            } else {
                return this.buildRequest();
            }
        }
    }
}
