/*
 * Defines a protobuf message on the Wire runtime that carries a repeated list of Contact messages
 * at tag 1, plus any unknown fields kept as raw bytes. ProtoAdapter_PromoteContactResponse decodes
 * by appending each tag-1 entry to a Builder's list, and encodes the list through
 * Contact.ADAPTER's repeated form, so element encoding depends on Contact. Most methods first
 * consult MossProxy with changeQuickRedirect and a per-method number, returning its result when
 * that check is true. The message holds an immutable copy of its list, while builders work on
 * mutable copies.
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

public final class PromoteContactResponse extends Message {
    /**
     * Static hook passed to every MossProxy check in this class, each paired with a distinct
     * method number.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Single shared adapter handed to Message by the constructor, used for all encoding, sizing
     * and redaction of responses.
     */
    public static final ProtoAdapter<PromoteContactResponse> ADAPTER = new ProtoAdapter_PromoteContactResponse();

    private static final long serialVersionUID = 0;

    /**
     * Repeated field: no entries means an empty list, never null, and each element is sized and
     * written by Contact.ADAPTER.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.Contact#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<Contact> users;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // Unless the MossProxy check intercepts, this returns toBuilder() as a generic
        // Message.Builder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19124, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19124, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public PromoteContactResponse(List<Contact> list) {
        this(list, ByteString.EMPTY);
    }

    /**
     * The stored list is an immutable copy, so later changes to the caller's list do not reach
     * this message.
     */
    public PromoteContactResponse(List<Contact> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.users = Internal.immutableCopyOf("users", list);
    }

    public PromoteContactResponse.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19120, new Class[0], PromoteContactResponse.Builder.class)) {
            return (PromoteContactResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19120, new Class[0], PromoteContactResponse.Builder.class);
        }
        // The builder gets its own mutable copy of users, so adding to builder.users never alters
        // this message.
        PromoteContactResponse.Builder builder = new PromoteContactResponse.Builder();
        builder.users = Internal.copyOf("users", this.users);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19121, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19121, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PromoteContactResponse)) {
                return false;
            }
            PromoteContactResponse promoteContactResponse = (PromoteContactResponse) obj;
            // List equality compares contacts pairwise in order using Contact.equals, so the same
            // contacts in a different order make the responses unequal.
            if (unknownFields().equals(promoteContactResponse.unknownFields()) && this.users.equals(promoteContactResponse.users)) {
                return true;
            }
            return false;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19122, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19122, new Class[0], Integer.TYPE)).intValue();
        }
        // A cached value of 0 means not computed yet, so a hash that is really 0 is recomputed on
        // each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The unknown-field hash times 37 plus the list hash; an empty list's hash is 1 by the
        // List contract.
        int hashCode = (unknownFields().hashCode() * 37) + this.users.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19123, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19123, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Only a non-empty list is printed; the leading ", " is then replaced by the prefix, and
        // an empty list gives "PromoteContactResponse{}".
        if (!this.users.isEmpty()) {
            sb.append(", users=");
            sb.append(this.users);
        }
        return sb.replace(0, 2, "PromoteContactResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable list so readFrom can append decoded contacts directly without
         * a null check.
         */
        public List<Contact> users = Internal.newMutableList();

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19127, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19127, new Class[0], Message.class);
            }
            // Delegates so generic and typed callers build identical responses.
            return buildResponse();
        }

        public PromoteContactResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19126, new Class[0], PromoteContactResponse.class)) {
                return (PromoteContactResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19126, new Class[0], PromoteContactResponse.class);
            }
            // The message constructor makes its own immutable copy, so this builder's list can
            // still change afterwards without affecting the result.
            return new PromoteContactResponse(this.users, super.buildUnknownFields());
        }

        // Invokes the superclass method matching the given name hash.
        private Object proxySuper1800(String s, Object[] os) {
            // Any other name returns null, and os is never read.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Converts between PromoteContactResponse and protobuf bytes; the untyped overrides cast and
     * forward to the typed methods below.
     */
    public static final class ProtoAdapter_PromoteContactResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19132, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19132, new Class[]{ProtoReader.class}, Object.class);
            }
            return readFrom(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19133, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19133, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeTo(protoWriter, (PromoteContactResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19134, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19134, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((PromoteContactResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19135, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19135, new Class[]{Object.class}, Object.class);
            }
            return withoutUnknownFields((PromoteContactResponse) obj);
        }

        ProtoAdapter_PromoteContactResponse() {
            // The response is length-delimited when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, PromoteContactResponse.class);
        }

        public int encodedSizeOf(PromoteContactResponse promoteContactResponse) {
            if (MossProxy.iS(new Object[]{promoteContactResponse}, this, changeQuickRedirect, false, 19128, new Class[]{PromoteContactResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{promoteContactResponse}, this, changeQuickRedirect, false, 19128, new Class[]{PromoteContactResponse.class}, Integer.TYPE)).intValue();
            }
            // The repeated adapter adds a tag-1 key plus a length-prefixed Contact for every
            // element, so an empty list contributes 0 bytes before the unknown fields are added.
            return Contact.ADAPTER.asRepeated().encodedSizeWithTag(1, promoteContactResponse.users) + promoteContactResponse.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, PromoteContactResponse promoteContactResponse) throws IOException {
            if (!MossProxy.iS(new Object[]{protoWriter, promoteContactResponse}, this, changeQuickRedirect, false, 19129, new Class[]{ProtoWriter.class, PromoteContactResponse.class}, Void.TYPE)) {
                // Contacts are written in list order, and the unknown bytes follow them; this must
                // match the sum computed by encodedSizeOf.
                Contact.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, promoteContactResponse.users);
                protoWriter.writeBytes(promoteContactResponse.unknownFields());
                return;
            }
            MossProxy.aD(new Object[]{protoWriter, promoteContactResponse}, this, changeQuickRedirect, false, 19129, new Class[]{ProtoWriter.class, PromoteContactResponse.class}, Void.TYPE);
        }

        public PromoteContactResponse readFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19130, new Class[]{ProtoReader.class}, PromoteContactResponse.class)) {
                return (PromoteContactResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19130, new Class[]{ProtoReader.class}, PromoteContactResponse.class);
            }
            // A fresh builder with an empty list, so a response with no tag-1 entries decodes to
            // an empty users list.
            PromoteContactResponse.Builder builder = new PromoteContactResponse.Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 marks the end of this message's bytes, which is when endMessage is given the
                // token and the response is built.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // Unknown tags are kept with their wire encoding so they are re-emitted on the
                    // next encode.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 occurrence decodes one Contact and appends it, so duplicates are
                    // kept and wire order becomes list order.
                    builder.users.add(Contact.ADAPTER.decode(protoReader));
                }
            }
        }

        public PromoteContactResponse withoutUnknownFields(PromoteContactResponse promoteContactResponse) {
            if (MossProxy.iS(new Object[]{promoteContactResponse}, this, changeQuickRedirect, false, 19131, new Class[]{PromoteContactResponse.class}, PromoteContactResponse.class)) {
                return (PromoteContactResponse) MossProxy.aD(new Object[]{promoteContactResponse}, this, changeQuickRedirect, false, 19131, new Class[]{PromoteContactResponse.class}, PromoteContactResponse.class);
            }
            PromoteContactResponse.Builder builder = promoteContactResponse.toBuilder();
            // Every contact in the copied list is redacted through Contact.ADAPTER, and then this
            // response's own unknown fields are cleared.
            Internal.redactElements(builder.users, Contact.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
