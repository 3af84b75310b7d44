/*
 * A Wire protobuf message with one optional string field, name, at tag 1, plus the raw bytes of
 * any fields it does not model. Instances are immutable: Builder collects a name and unknown
 * fields and builds a new instance, and newBuilder_2 copies an instance back into a Builder. The
 * nested adapter, shared through ADAPTER, sizes, writes, reads and redacts messages, and both
 * constructors hand it to Message. Nearly every method first calls MossProxy.iS with its
 * arguments, an integer id and its signature, and when that returns true it returns MossProxy.aD's
 * result instead of running the rest of its body.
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

public final class SetUserNameRequest extends Message {
    /**
     * Passed to each MossProxy.iS and MossProxy.aD call in the outer class; Builder and the
     * adapter each keep their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One adapter shared by all instances; it does the encoding, decoding, sizing and redaction
     * for this type.
     */
    public static final ProtoAdapter<SetUserNameRequest> ADAPTER = new ProtoAdapter_SetUserNameRequest();
    /**
     * Matches the empty string decodeFrom puts into name before reading, although decodeFrom
     * writes the literal rather than this constant.
     */
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    /**
     * May be null when set directly or through the Builder; a null name is left out of encoding,
     * sizing and toString and adds 0 to the hash, while decodeFrom's own path starts from an empty
     * string, so a decoded name is empty rather than null when tag 1 is absent.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String name;

    /**
     * Builds a message with no unknown fields.
     */
    public SetUserNameRequest(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * The ByteString holds raw bytes of fields this class does not model; writeTo emits them after
     * name, and they take part in equals and hashCode.
     */
    public SetUserNameRequest(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.name = str;
    }

    /**
     * Widens newBuilder_2 to the Message.Builder return type that Wire declares.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21745, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21745, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Returns a fresh Builder holding this message's name and unknown fields, so edits to the
     * builder never touch this immutable instance; redactCopy starts its copy from here.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21741, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21741, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.name = this.name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder whose name may be set directly or through setName; unknown fields gather
     * through the inherited Message.Builder methods such as addUnknownField.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String name;

        /**
         * Makes a new message from the current name and the unknown fields gathered so far.
         */
        public SetUserNameRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21746, new Class[0], SetUserNameRequest.class)) {
                return (SetUserNameRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21746, new Class[0], SetUserNameRequest.class);
            }
            return new SetUserNameRequest(this.name, super.buildUnknownFields());
        }

        public Builder setName(String str) {
            this.name = str;
            return this;
        }

        /**
         * Generic Message.Builder entry point that hands over to buildRequest.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21747, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21747, new Class[0], Message.class);
            }
            return buildRequest();
        }

        /**
         * Returns super.buildUnknownFields() only when the given string's hash code equals a fixed
         * value, otherwise null; the argument array is not read.
         */
        private Object proxySuper332e(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Converts messages to and from protobuf wire form; LENGTH_DELIMITED means a message of this
     * type is written as a length-prefixed field when nested in another message.
     */
    public static final class ProtoAdapter_SetUserNameRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * The Object-typed overrides only cast and delegate to the typed methods, so changes to
         * the format belong in computeSize, writeTo and decodeFrom.
         */
        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21752, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21752, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        /**
         * On the normal path the object is cast without a check, so anything other than a
         * SetUserNameRequest throws ClassCastException.
         */
        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21753, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21753, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                writeTo(protoWriter, (SetUserNameRequest) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21754, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21754, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((SetUserNameRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21755, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21755, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((SetUserNameRequest) obj);
        }

        ProtoAdapter_SetUserNameRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SetUserNameRequest.class);
        }

        /**
         * Must agree byte for byte with writeTo. Example: name "Ann" costs one key byte for tag 1,
         * one length byte and three UTF-8 bytes, 5 in all; an empty but non-null name still costs
         * 2, a null name costs 0, and the unknown-field bytes are added as they are.
         */
        public int computeSize(SetUserNameRequest setUserNameRequest) {
            int i;
            if (MossProxy.iS(new Object[]{setUserNameRequest}, this, changeQuickRedirect, false, 21748, new Class[]{SetUserNameRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{setUserNameRequest}, this, changeQuickRedirect, false, 21748, new Class[]{SetUserNameRequest.class}, Integer.TYPE)).intValue();
            }
            if (setUserNameRequest.name != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, setUserNameRequest.name);
            } else {
                i = 0;
            }
            return i + setUserNameRequest.unknownFields().size();
        }

        /**
         * Writes name first, then the unknown fields verbatim, so re-encoding a decoded message
         * keeps fields this class does not know, though they follow name rather than keeping their
         * original position.
         */
        public void writeTo(ProtoWriter protoWriter, SetUserNameRequest setUserNameRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, setUserNameRequest}, this, changeQuickRedirect, false, 21749, new Class[]{ProtoWriter.class, SetUserNameRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, setUserNameRequest}, this, changeQuickRedirect, false, 21749, new Class[]{ProtoWriter.class, SetUserNameRequest.class}, Void.TYPE);
                return;
            }
            if (setUserNameRequest.name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, setUserNameRequest.name);
            }
            protoWriter.writeBytes(setUserNameRequest.unknownFields());
        }

        /**
         * Reads fields until the end of the current message, keeping the last tag-1 value and
         * collecting every other tag as an unknown field.
         */
        public SetUserNameRequest decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21750, new Class[]{ProtoReader.class}, SetUserNameRequest.class)) {
                return (SetUserNameRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21750, new Class[]{ProtoReader.class}, SetUserNameRequest.class);
            }
            Builder builder = new Builder();
            // Preset so an absent tag 1 decodes as an empty string; a message built with a null
            // name therefore does not equal its own decoded round trip.
            builder.setName("");
            // The token from beginMessage must be handed to endMessage once nextTag returns -1,
            // which closes this message's bounds before the build.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    builder.setName(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Returns a copy with the same name and no unknown fields; name itself is not masked.
         */
        public SetUserNameRequest redactCopy(SetUserNameRequest setUserNameRequest) {
            if (MossProxy.iS(new Object[]{setUserNameRequest}, this, changeQuickRedirect, false, 21751, new Class[]{SetUserNameRequest.class}, SetUserNameRequest.class)) {
                return (SetUserNameRequest) MossProxy.aD(new Object[]{setUserNameRequest}, this, changeQuickRedirect, false, 21751, new Class[]{SetUserNameRequest.class}, SetUserNameRequest.class);
            }
            Builder newBuilder_2 = setUserNameRequest.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }
    }

    /**
     * Equal only when both the unknown-field bytes and the names match; Internal.equals treats two
     * nulls as equal, but null and an empty string differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21742, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21742, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SetUserNameRequest)) {
                return false;
            }
            SetUserNameRequest setUserNameRequest = (SetUserNameRequest) obj;
            if (!unknownFields().equals(setUserNameRequest.unknownFields()) || !Internal.equals(this.name, setUserNameRequest.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Caches in Message's hashCode field, where 0 means not yet computed, so a hash that works out
     * to 0 is recomputed on every call. The value is unknownFields().hashCode() * 37 plus the
     * name's hash, or plus 0 for a null name.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21743, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21743, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (unknownFields().hashCode() * 37) + (this.name != null ? this.name.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Each field is appended with a leading ", " and the first two characters are then replaced by
     * the class name and brace. Example: name "Ann" gives ", name=Ann" and then
     * "SetUserNameRequest{name=Ann}"; with a null name the builder is empty, replace covers
     * nothing, and the result is "SetUserNameRequest{}".
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21744, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21744, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (this.name != null) {
            sb.append(", name=");
            sb.append(this.name);
        }
        StringBuilder replace = sb.replace(0, 2, "SetUserNameRequest{");
        replace.append('}');
        return replace.toString();
    }
}
