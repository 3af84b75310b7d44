/*
 * A Wire protobuf message with one bytes field, payload, at tag 1, plus any fields it does not
 * recognise, kept as raw bytes. The nested adapter turns instances into wire bytes and back.
 * decodeMessage fills a Builder and calls buildRequest, encodeMessage writes payload and then the
 * saved unknown bytes, and encodedSizeOf must count the same pieces. Instances do not change after
 * construction; edits go through newBuilder_2, which copies payload and the unknown fields into a
 * new Builder. Each method with a MossProxy check calls MossProxy.iS with its own arguments first;
 * when that returns true, it returns MossProxy.aD's result for the same arguments and skips its
 * own body.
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

public final class CheckNetStatusRequest extends Message {
    /**
     * Shared by every instance and passed as an argument to each MossProxy.iS and MossProxy.aD
     * call in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The single adapter that every constructor hands to the Message superclass, so encode, decode
     * and size calls for this type all go through ProtoAdapter_CheckNetStatusRequest.
     */
    public static final ProtoAdapter<CheckNetStatusRequest> ADAPTER = new ProtoAdapter_CheckNetStatusRequest();
    private static final long serialVersionUID = 0;
    /**
     * Holds the same value that decodeMessage presets before reading, so a payload missing from
     * the input decodes to this empty ByteString.
     */
    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;
    /**
     * Tag 1, read and written with the bytes adapter. The constructors accept null, and then the
     * encoder, the size count and toString all skip the field.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString payload;

    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15546, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15546, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Builds a message with no unknown fields.
     */
    public CheckNetStatusRequest(ByteString byteString) {
        this(byteString, ByteString.EMPTY);
    }

    public CheckNetStatusRequest(ByteString byteString, ByteString byteString2) {
        // The second argument becomes unknownFields(): the raw bytes of tags this class does not
        // read, which are written back out after payload on encode.
        super(ADAPTER, byteString2);
        this.payload = byteString;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15542, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15542, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies the reference only; ByteString is immutable, so the builder and the message can
        // share it.
        builder.payload = this.payload;
        // Carrying the unknown fields over lets a rebuilt message encode to the same bytes, unless
        // the caller changes payload or clears them, as redactMessage does.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15543, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15543, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof CheckNetStatusRequest)) {
                return false;
            }
            CheckNetStatusRequest checkNetStatusRequest = (CheckNetStatusRequest) obj;
            // Two messages are equal only when both the raw unknown bytes and payload match;
            // Internal.equals counts two null payloads as equal.
            if (!unknownFields().equals(checkNetStatusRequest.unknownFields()) || !Internal.equals(this.payload, checkNetStatusRequest.payload)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int i = 0;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15544, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15544, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose real hash is 0 is recomputed on every call.
        int i2 = this.hashCode;
        if (i2 != 0) {
            return i2;
        }
        // Example: if unknownFields hashes to 2 and payload to 5, the result is 2 * 37 + 5 = 79. A
        // null payload adds 0.
        int hashCode = unknownFields().hashCode() * 37;
        ByteString byteString = this.payload;
        if (byteString != null) {
            i = byteString.hashCode();
        }
        int i3 = hashCode + i;
        this.hashCode = i3;
        return i3;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15545, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15545, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (this.payload != null) {
            sb.append(", payload=");
            sb.append(this.payload);
        }
        // Replaces the first two characters, the ", " before payload, with the class name and an
        // opening brace. With a null payload the builder is empty, replace clamps its end to the
        // length, and the text is CheckNetStatusRequest{}.
        StringBuilder replace = sb.replace(0, 2, "CheckNetStatusRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Length-delimited, because a message nested in a parent is written as a length prefix
     * followed by its bytes.
     */
    public static final class ProtoAdapter_CheckNetStatusRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_CheckNetStatusRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckNetStatusRequest.class);
        }

        public int encodedSizeOf(CheckNetStatusRequest checkNetStatusRequest) {
            int i = 0;
            if (MossProxy.iS(new Object[]{checkNetStatusRequest}, this, changeQuickRedirect, false, 15549, new Class[]{CheckNetStatusRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{checkNetStatusRequest}, this, changeQuickRedirect, false, 15549, new Class[]{CheckNetStatusRequest.class}, Integer.TYPE)).intValue();
            }
            if (checkNetStatusRequest.payload != null) {
                // Tag key, then length prefix, then the bytes: a 3-byte payload takes 1 + 1 + 3 =
                // 5 bytes. This must stay in step with encodeMessage, or a length prefix taken
                // from this size will not match the bytes actually written.
                i = ProtoAdapter.BYTES.encodedSizeWithTag(1, checkNetStatusRequest.payload);
            }
            return i + checkNetStatusRequest.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15555, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15555, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((CheckNetStatusRequest) obj);
        }

        public void encodeMessage(ProtoWriter protoWriter, CheckNetStatusRequest checkNetStatusRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, checkNetStatusRequest}, this, changeQuickRedirect, false, 15550, new Class[]{ProtoWriter.class, CheckNetStatusRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, checkNetStatusRequest}, this, changeQuickRedirect, false, 15550, new Class[]{ProtoWriter.class, CheckNetStatusRequest.class}, Void.TYPE);
                return;
            }
            // Writes tag 1 before the unknown bytes; a null payload writes nothing for this field.
            if (checkNetStatusRequest.payload != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, checkNetStatusRequest.payload);
            }
            protoWriter.writeBytes(checkNetStatusRequest.unknownFields());
        }

        public CheckNetStatusRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15551, new Class[]{ProtoReader.class}, CheckNetStatusRequest.class)) {
                return (CheckNetStatusRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15551, new Class[]{ProtoReader.class}, CheckNetStatusRequest.class);
            }
            Builder builder = new Builder();
            // Preset so that a message without tag 1 gets an empty payload instead of null.
            builder.setPayload(ByteString.EMPTY);
            // The value from protoReader.beginMessage() is handed back through
            // protoReader.endMessage(token) once nextTag() returns -1, which is the only exit from
            // this loop.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Any other tag is decoded by its wire type and kept as an unknown field, so
                    // it is written out again on encode.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 appears more than once, each later value replaces the earlier one,
                    // so the last one wins.
                    builder.setPayload(ProtoAdapter.BYTES.decode(protoReader));
                }
            }
        }

        public CheckNetStatusRequest redactMessage(CheckNetStatusRequest checkNetStatusRequest) {
            if (MossProxy.iS(new Object[]{checkNetStatusRequest}, this, changeQuickRedirect, false, 15552, new Class[]{CheckNetStatusRequest.class}, CheckNetStatusRequest.class)) {
                return (CheckNetStatusRequest) MossProxy.aD(new Object[]{checkNetStatusRequest}, this, changeQuickRedirect, false, 15552, new Class[]{CheckNetStatusRequest.class}, CheckNetStatusRequest.class);
            }
            // Keeps payload as it is and drops only the unknown fields.
            Builder newBuilder_2 = checkNetStatusRequest.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }

        /**
         * The Object overloads cast and delegate to the typed methods; passing any other type
         * fails with ClassCastException.
         */
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15553, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15553, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15554, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15554, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (CheckNetStatusRequest) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15556, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15556, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((CheckNetStatusRequest) obj);
        }
    }

    /**
     * A mutable holder filled by decodeMessage and newBuilder_2. Nothing is validated, so payload
     * may be left null.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public ByteString payload;

        public Builder setPayload(ByteString byteString) {
            this.payload = byteString;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15548, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15548, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public CheckNetStatusRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15547, new Class[0], CheckNetStatusRequest.class)) {
                return (CheckNetStatusRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15547, new Class[0], CheckNetStatusRequest.class);
            }
            // buildUnknownFields gathers whatever addUnknownField and addUnknownFields collected
            // into the new message's raw unknown bytes.
            return new CheckNetStatusRequest(this.payload, super.buildUnknownFields());
        }

        private Object proxySuper(String str, Object[] objArr) {
            // Returns the superclass buildUnknownFields result only when the String hash of the
            // name equals this constant, and null otherwise.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
