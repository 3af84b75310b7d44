/*
 * Holds a request with one repeated int32 field, keys, and converts it to and from protobuf bytes
 * through the Wire library. Values come in through the constructors or a Builder and are fixed
 * into the message by Internal.immutableCopyOf. They come back out through toBuilder, so a change
 * means copy to a builder, edit, then build. The nested adapter, shared as the static ADAPTER,
 * writes keys under tag 1 followed by any unknown field bytes, and reads them back with the
 * matching loop. Most methods first call MossProxy.iS with their own id and, when it returns true,
 * return what MossProxy.aD gives instead of running their body.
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

public final class PullDataMapRequest extends Message {
    /**
     * Passed with each method's id to the MossProxy calls in the outer class; the Builder and the
     * adapter each have their own static field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The one adapter instance handed to the Message superclass in the constructor; encoding,
     * decoding and size work for this type all go through it.
     */
    public static final ProtoAdapter<PullDataMapRequest> ADAPTER = new ProtoAdapter_PullDataMapRequest();
    private static final long serialVersionUID = 0;
    /**
     * Wire tag 1, repeated int32: list order is the order values are written and the order
     * decodeRequest rebuilds them.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REPEATED, tag = 1)
    public final List<Integer> keys;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // Gives the generic Message.Builder view by delegating to toBuilder, so both return a new
        // builder filled from this message.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19249, new Class[0], Message.Builder.class)) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19249, new Class[0], Message.Builder.class) : toBuilder();
    }

    public PullDataMapRequest(List<Integer> list) {
        // Starts with no unknown fields; the two-argument form is the one that carries bytes kept
        // from a decode.
        this(list, ByteString.EMPTY);
    }

    public PullDataMapRequest(List<Integer> list, ByteString byteString) {
        // The superclass keeps the adapter and the unknown field bytes, which encode, equals,
        // hashCode and redact later read through unknownFields().
        super(ADAPTER, byteString);
        this.keys = Internal.immutableCopyOf("keys", list);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19245, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19245, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The builder gets its own list through Internal.copyOf, so adding to builder.keys leaves
        // this message as it was. Unknown fields are carried over so that a rebuilt message
        // encodes them again.
        builder.keys = Internal.copyOf("keys", this.keys);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts empty and is appended to by decodeRequest; a caller may also assign a whole list
         * before building.
         */
        public List<Integer> keys = Internal.newMutableList();

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            // Generic entry point reached through Message.Builder; it returns the same result as
            // buildRequest.
            return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19252, new Class[0], Message.class)) ? (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19252, new Class[0], Message.class) : buildRequest();
        }

        public PullDataMapRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19251, new Class[0], PullDataMapRequest.class)) {
                return (PullDataMapRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19251, new Class[0], PullDataMapRequest.class);
            }
            // Passes the current list and the collected unknown bytes to the constructor, which
            // fixes them, so later edits to this builder do not reach the built message.
            return new PullDataMapRequest(this.keys, super.buildUnknownFields());
        }

        // Lets a patch reach super.buildUnknownFields() through the method name's hash.
        private Object proxySuper8e10(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_PullDataMapRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19257, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19257, new Class[]{ProtoReader.class}, Object.class);
            }
            // Untyped override that Wire calls; it hands straight to decodeRequest.
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object object) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, object}, this, changeQuickRedirect, false, 19258, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, object}, this, changeQuickRedirect, false, 19258, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Narrows to PullDataMapRequest; an object of any other type throws ClassCastException
            // here.
            encode(protoWriter, (PullDataMapRequest) object);
        }

        @Override
        public int encodedSize(Object object) {
            if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 19259, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 19259, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((PullDataMapRequest) object);
        }

        @Override
        public Object redact(Object object) {
            if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 19260, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 19260, new Class[]{Object.class}, Object.class);
            }
            return redact((PullDataMapRequest) object);
        }

        ProtoAdapter_PullDataMapRequest() {
            // LENGTH_DELIMITED because a message nested inside another is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, PullDataMapRequest.class);
        }

        public int encodedSize(PullDataMapRequest pullDataMapRequest) {
            // Adds the size of the tag-1 repeated field to the length of the raw unknown bytes.
            // This has to match what encode writes, so change both together. An empty keys list
            // adds nothing.
            return (MossProxy.iS(new Object[]{pullDataMapRequest}, this, changeQuickRedirect, false, 19253, new Class[]{PullDataMapRequest.class}, Integer.TYPE)) ? ((Integer) MossProxy.aD(new Object[]{pullDataMapRequest}, this, changeQuickRedirect, false, 19253, new Class[]{PullDataMapRequest.class}, Integer.TYPE)).intValue() : ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, pullDataMapRequest.keys) + pullDataMapRequest.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, PullDataMapRequest pullDataMapRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullDataMapRequest}, this, changeQuickRedirect, false, 19254, new Class[]{ProtoWriter.class, PullDataMapRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullDataMapRequest}, this, changeQuickRedirect, false, 19254, new Class[]{ProtoWriter.class, PullDataMapRequest.class}, Void.TYPE);
                return;
            }
            // Writes the known field first and then the kept unknown bytes unchanged, so a decode
            // followed by an encode keeps fields this class does not model.
            ProtoAdapter.INT32.asRepeated().encodeWithTag(protoWriter, 1, pullDataMapRequest.keys);
            protoWriter.writeBytes(pullDataMapRequest.unknownFields());
        }

        public PullDataMapRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19255, new Class[]{ProtoReader.class}, PullDataMapRequest.class)) {
                return (PullDataMapRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19255, new Class[]{ProtoReader.class}, PullDataMapRequest.class);
            }
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must get back once nextTag reports -1,
            // which marks the end of this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    // Any tag other than 1 is read with the raw adapter for its wire encoding and
                    // stored on the builder rather than dropped. For example, a varint under tag 5
                    // is kept and written back by encode.
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 value is appended in arrival order, so values 3 then 1 on the
                    // wire give the list [3, 1].
                    builder.keys.add(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        public PullDataMapRequest redact(PullDataMapRequest pullDataMapRequest) {
            if (MossProxy.iS(new Object[]{pullDataMapRequest}, this, changeQuickRedirect, false, 19256, new Class[]{PullDataMapRequest.class}, PullDataMapRequest.class)) {
                return (PullDataMapRequest) MossProxy.aD(new Object[]{pullDataMapRequest}, this, changeQuickRedirect, false, 19256, new Class[]{PullDataMapRequest.class}, PullDataMapRequest.class);
            }
            // Only the unknown fields are dropped; keys carries no redaction mark in its WireField
            // annotation, so it passes through unchanged.
            Builder builder = pullDataMapRequest.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19247, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19247, new Class[0], Integer.TYPE)).intValue();
        }
        // this.hashCode is a cache held by Message, where 0 means not yet computed, so a hash that
        // really comes out as 0 is worked out again on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The hash is the unknown bytes' hash U times 37, plus the list hash. For keys [1, 2] the
        // list hash is 31*(31*1+1)+2 = 994, giving 37*U + 994.
        int hashCode = unknownFields().hashCode() * 37;
        int hashCode2 = hashCode + this.keys.hashCode();
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19246, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19246, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PullDataMapRequest)) {
                return false;
            }
            PullDataMapRequest pullDataMapRequest = (PullDataMapRequest) obj;
            // Equal only when the unknown bytes match and the keys lists hold the same values in
            // the same order.
            if (!unknownFields().equals(pullDataMapRequest.unknownFields()) || !this.keys.equals(pullDataMapRequest.keys)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19248, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19248, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each field is added with a leading ", ", and the replace below swaps those first two
        // characters for the class name and brace. For example, ", keys=[1, 2]" becomes
        // "PullDataMapRequest{keys=[1, 2]}". With no keys the buffer is empty, replace only
        // inserts, and the text is "PullDataMapRequest{}".
        if (!this.keys.isEmpty()) {
            sb.append(", keys=");
            sb.append(this.keys);
        }
        StringBuilder replace = sb.replace(0, 2, "PullDataMapRequest{");
        replace.append('}');
        return replace.toString();
    }
}
