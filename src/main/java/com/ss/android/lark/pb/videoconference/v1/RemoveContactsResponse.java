/*
 * Defines an immutable Wire protobuf message with one repeated string field, user_ids, at tag 1,
 * and it keeps any unread fields as unknown bytes. Its Builder has no setter: callers fill the
 * public userIds list, and buildResponse hands it to the constructor, which stores it unmodifiable
 * through Wire's Internal.immutableCopyOf. The nested adapter encodes and decodes that single
 * field, and decode feeds each tag into a Builder. Each public method first checks MossProxy.iS
 * against the class's static IMoss field; if that returns true, MossProxy.aD's value is returned
 * in place of the normal body.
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

public final class RemoveContactsResponse extends Message {
    /**
     * Read by MossProxy.iS at the start of each message method to decide whether the method's own
     * code runs.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter given to Message by the constructor; all wire work for this type routes
     * through it.
     */
    public static final ProtoAdapter<RemoveContactsResponse> ADAPTER = new ProtoAdapter_RemoveContactsResponse();
    /**
     * Each list element is one tag-1 entry on the wire; an empty list writes no bytes for this
     * field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> user_ids;

    /**
     * Returns toBuilder's copying builder, typed as the generic Message.Builder.
     */
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20058, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20058, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    public RemoveContactsResponse(List<String> user_ids) {
        this(user_ids, ByteString.EMPTY);
    }

    /**
     * The stored list is unmodifiable, so a built response cannot change afterwards.
     */
    public RemoveContactsResponse(List<String> user_ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_ids = Internal.immutableCopyOf("user_ids", user_ids);
    }

    public RemoveContactsResponse.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20054, new Class[0], RemoveContactsResponse.Builder.class)) {
            return (RemoveContactsResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20054, new Class[0], RemoveContactsResponse.Builder.class);
        } else {
            RemoveContactsResponse.Builder builder = new RemoveContactsResponse.Builder();
            // The builder gets its own mutable list, so adding ids to it leaves this response
            // unchanged.
            builder.userIds = Internal.copyOf("user_ids", this.user_ids);
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 20055, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 20055, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof RemoveContactsResponse)) {
            return false;
        } else {
            RemoveContactsResponse o = (RemoveContactsResponse)other;
            // Unknown bytes and ids must both be equal; order counts, because List.equals compares
            // position by position.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.user_ids.equals(o.user_ids);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20056, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20056, new Class[0], Integer.TYPE);
        } else {
            // Zero marks the cache as empty, so a real hash of 0 is computed again each time.
            // Otherwise the result is unknownFields.hashCode() * 37 + user_ids.hashCode(), stored
            // once.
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
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20057, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20057, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // With no ids nothing is appended, and replace on the empty builder yields
            // "RemoveContactsResponse{}".
            if (!this.user_ids.isEmpty()) {
                builder.append(", user_ids=");
                builder.append(this.user_ids);
            }

            // The replace drops the leading ", " from the first entry, so ids [x] print as
            // "RemoveContactsResponse{user_ids=[x]}".
            return builder.replace(0, 2, "RemoveContactsResponse{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_RemoveContactsResponse extends ProtoAdapter<RemoveContactsResponse> {
        public static IMoss adapterQuickRedirect;

        ProtoAdapter_RemoveContactsResponse() {
            // A length-delimited encoding lets this message sit inside another message as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, RemoveContactsResponse.class);
        }

        public int encodedSize(RemoveContactsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 20062, new Class[]{RemoveContactsResponse.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 20062, new Class[]{RemoveContactsResponse.class}, Integer.TYPE);
            } else {
                // Counts exactly what encode writes: a tag, a length and the UTF-8 bytes for each
                // id, plus the raw unknown bytes. An empty list with no unknown fields gives 0.
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.user_ids) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, RemoveContactsResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, adapterQuickRedirect, false, 20063, new Class[]{ProtoWriter.class, RemoveContactsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, adapterQuickRedirect, false, 20063, new Class[]{ProtoWriter.class, RemoveContactsResponse.class}, Void.TYPE);
            } else {
                // Ids go first and the unknown bytes follow unchanged, so unrecognised fields are
                // passed along intact.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.user_ids);
                writer.writeBytes(value.unknownFields());
            }
        }

        public RemoveContactsResponse decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, adapterQuickRedirect, false, 20064, new Class[]{ProtoReader.class}, RemoveContactsResponse.class)) {
                return (RemoveContactsResponse)MossProxy.aD(new Object[]{reader}, this, adapterQuickRedirect, false, 20064, new Class[]{ProtoReader.class}, RemoveContactsResponse.class);
            } else {
                RemoveContactsResponse.Builder builder = new RemoveContactsResponse.Builder();
                // The token pairs beginMessage with the endMessage call made when nextTag reports
                // the end.
                long token = reader.beginMessage();

                while (true) {
                    while (true) {
                        int tag;
                        // -1 marks the end of this message; tag 1 is an id; every other tag
                        // becomes an unknown field.
                        switch(tag = reader.nextTag()) {
                        case -1:
                            reader.endMessage(token);
                            return builder.buildResponse();
                        case 1:
                            // Appends in wire order, so repeated tag-1 entries give a list in the
                            // order received, duplicates included.
                            builder.userIds.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // The peeked encoding picks a raw adapter, so the value can be read
                            // whatever its type and kept for re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
            }
        }

        public RemoveContactsResponse redact(RemoveContactsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 20065, new Class[]{RemoveContactsResponse.class}, RemoveContactsResponse.class)) {
                return (RemoveContactsResponse)MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 20065, new Class[]{RemoveContactsResponse.class}, RemoveContactsResponse.class);
            } else {
                // Redaction here only clears unknown fields; the ids are copied through unchanged.
                RemoveContactsResponse.Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss builderQuickRedirect;
        /**
         * Public and mutable from the start: decode appends to it, and since there is no setter,
         * callers add or assign ids here directly.
         */
        public List<String> userIds = Internal.newMutableList();

        public Builder() {
        }

        public RemoveContactsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 20060, new Class[0], RemoveContactsResponse.class)) {
                return (RemoveContactsResponse)MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 20060, new Class[0], RemoveContactsResponse.class);
            } else {
                // buildUnknownFields gathers the unknown fields added to this builder into the
                // bytes the new response keeps.
                return new RemoveContactsResponse(this.userIds, super.buildUnknownFields());
            }
        }

        /**
         * Lets code that holds a generic Message.Builder get the same result as buildResponse.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 20061, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 20061, new Class[0], Message.class);
            } else {
                return this.buildResponse();
            }
        }
    }
}
