/*
 * Represents a protobuf message holding one repeated string field, the keys, under tag 1, and
 * converts it to and from the wire format. Instances are immutable, and changes go through
 * Builder: toBuilder fills it with a mutable copy of the keys and the unknown fields, and
 * buildRequest turns it back into a message. The nested adapter encodes the keys and then the
 * unknown bytes, sizes that same layout, and decodes by looping over tags into a Builder. Most
 * methods first ask MossProxy.iS whether to hand the call to MossProxy.aD with the same arguments
 * and return that result; only when iS returns false does the body below run.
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

public final class DeleteStorageItemsRequest extends Message {
    public static final ProtoAdapter<DeleteStorageItemsRequest> ADAPTER = new ProtoAdapter_DeleteStorageItemsRequest();
    private static final long serialVersionUID = 0L;
    public static IMoss changeQuickRedirect;
    /**
     * Repeated string field with tag 1. After construction it is an unmodifiable list, and it is
     * empty when no keys were given or decoded.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<String> keys;

    public DeleteStorageItemsRequest(List<String> keys) {
        this(keys, ByteString.EMPTY);
    }

    public DeleteStorageItemsRequest(List<String> keys, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an unmodifiable list, so later edits to the caller's list or to a Builder's
        // list do not change this message.
        this.keys = Internal.immutableCopyOf("keys", keys);
    }

    @Override
    public Message.Builder newBuilder() {
        // If MossProxy.iS accepts the call, MossProxy.aD supplies the builder. Otherwise this is
        // toBuilder typed as the base Message.Builder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15925, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15925, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    public DeleteStorageItemsRequest.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15921, new Class[0], DeleteStorageItemsRequest.Builder.class)) {
            return (DeleteStorageItemsRequest.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15921, new Class[0], DeleteStorageItemsRequest.Builder.class);
        } else {
            DeleteStorageItemsRequest.Builder builder = new DeleteStorageItemsRequest.Builder();
            // A mutable copy is needed because the message's list is unmodifiable and builder code
            // appends to this list directly.
            builder.keys = Internal.copyOf("keys", this.keys);
            // Carries the unknown fields over, so a message rebuilt from this builder encodes them
            // again.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15922, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15922, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof DeleteStorageItemsRequest)) {
            return false;
        } else {
            DeleteStorageItemsRequest o = (DeleteStorageItemsRequest)other;
            // Unknown fields are compared first, so two requests with the same keys in the same
            // order but different unknown bytes are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.keys.equals(o.keys);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15923, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15923, new Class[0], Integer.TYPE);
        } else {
            // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed,
            // so a hash that works out to 0 is recomputed on each call. Example: an unknown-fields
            // hash of 1 and a keys hash of 2 give 1 * 37 + 2 = 39.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode() * 37 + this.keys.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15924, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15924, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Each present field adds text starting with ", ". With no keys nothing is appended.
            if (!this.keys.isEmpty()) {
                builder.append(", keys=");
                builder.append(this.keys);
            }

            // Swaps the leading ", " for the class name and brace, so ", keys=[a, b]" becomes
            // "DeleteStorageItemsRequest{keys=[a, b]}". With no keys the buffer is empty, replace
            // clamps its end to 0, and the result is "DeleteStorageItemsRequest{}".
            return builder.replace(0, 2, "DeleteStorageItemsRequest{").append('}').toString();
        }
    }

    /**
     * The untyped overrides cast the value and forward to the typed encodedSize, encode,
     * decodeRequest and redact below.
     */
    public static final class ProtoAdapter_DeleteStorageItemsRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_DeleteStorageItemsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteStorageItemsRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15933, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15933, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeRequest(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15934, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15934, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encode(writer, (DeleteStorageItemsRequest)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15935, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15935, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.encodedSize((DeleteStorageItemsRequest)value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15936, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15936, new Class[]{Object.class}, Object.class);
            } else {
                return this.redact((DeleteStorageItemsRequest)value);
            }
        }

        public int encodedSize(DeleteStorageItemsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15929, new Class[]{DeleteStorageItemsRequest.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15929, new Class[]{DeleteStorageItemsRequest.class}, Integer.TYPE);
            } else {
                // Must count exactly the bytes that encode writes. For keys ["ab"] that is 1 tag
                // byte, 1 length byte and 2 bytes of text, so 4 plus the unknown-field size.
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.keys) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, DeleteStorageItemsRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15930, new Class[]{ProtoWriter.class, DeleteStorageItemsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15930, new Class[]{ProtoWriter.class, DeleteStorageItemsRequest.class}, Void.TYPE);
            } else {
                // Each key is written as its own tag-1 field in list order. An empty list writes
                // nothing.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.keys);
                // Unknown fields kept from decoding are written after the known field, so a decode
                // and re-encode keeps them.
                writer.writeBytes(value.unknownFields());
            }
        }

        /**
         * Reads fields until the end of the current message and appends each tag-1 string to the
         * builder's keys in arrival order, so repeated tag-1 entries accumulate rather than
         * overwrite.
         */
        public DeleteStorageItemsRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15931, new Class[]{ProtoReader.class}, DeleteStorageItemsRequest.class)) {
                return (DeleteStorageItemsRequest)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15931, new Class[]{ProtoReader.class}, DeleteStorageItemsRequest.class);
            } else {
                DeleteStorageItemsRequest.Builder builder = new DeleteStorageItemsRequest.Builder();
                // The token from beginMessage must be handed back to endMessage before building,
                // which closes this message's scope in the reader.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the message's bytes are used up. An empty input
                    // gives a request with no keys.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildRequest();
                    }

                    switch(tag) {
                        case 1:
                            builder.keys.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire encoding and
                            // kept as an unknown field instead of being dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public DeleteStorageItemsRequest redact(DeleteStorageItemsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15932, new Class[]{DeleteStorageItemsRequest.class}, DeleteStorageItemsRequest.class)) {
                return (DeleteStorageItemsRequest)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15932, new Class[]{DeleteStorageItemsRequest.class}, DeleteStorageItemsRequest.class);
            } else {
                // Only the unknown fields are removed; the keys stay unchanged, so a redacted
                // request still shows them.
                DeleteStorageItemsRequest.Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Public and starting empty, so callers and decodeRequest add to it directly. The message
         * constructor copies it, so changing it after building does not affect built requests.
         */
        public List<String> keys = Internal.newMutableList();

        public Builder() {
        }

        public DeleteStorageItemsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15927, new Class[0], DeleteStorageItemsRequest.class)) {
                return (DeleteStorageItemsRequest)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15927, new Class[0], DeleteStorageItemsRequest.class);
            } else {
                // buildUnknownFields packs the unknown fields added so far into the bytes stored
                // on the message.
                return new DeleteStorageItemsRequest(this.keys, super.buildUnknownFields());
            }
        }

        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15928, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15928, new Class[0], Message.class);
            } else {
                return this.buildRequest();
            }
        }

        // Runs super.buildUnknownFields() when called with the hash of its name.
        private Object proxySuper670c(String name, Object[] args) {
            // Any other name yields null.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
