/*
 * A Wire protobuf message with one optional string field, name, at tag 1, plus the raw bytes of
 * any unmodelled fields. An instance cannot change after construction: Builder gathers a name and
 * unknown fields and builds a new one, while newBuilder_2 copies an instance back into a Builder.
 * The nested adapter, reached through ADAPTER, computes sizes and writes, reads and redacts
 * messages, and both constructors pass it to Message. Nearly every method first asks MossProxy.iS
 * with its arguments, an integer id and its signature, and when that returns true it returns
 * MossProxy.aD's result in place of its own body.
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

public final class SetUserNameResponse extends Message {
    /**
     * Handed to each MossProxy.iS and MossProxy.aD call in the outer class; Builder and the
     * adapter hold separate fields of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single adapter shared by every instance; it encodes, decodes, sizes and redacts this type.
     */
    public static final ProtoAdapter<SetUserNameResponse> ADAPTER = new ProtoAdapter_SetUserNameResponse();
    /**
     * Same value as the empty string decodeFrom sets before reading, though decodeFrom uses the
     * literal rather than this constant.
     */
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    /**
     * Can be null when set directly or through the Builder; null is skipped by encoding, sizing
     * and toString and contributes 0 to the hash, whereas decodeFrom's own path begins from an
     * empty string, so a missing tag 1 decodes as empty, not null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String name;

    /**
     * Creates a message with no unknown fields.
     */
    public SetUserNameResponse(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * The ByteString carries raw bytes of fields this class does not model; writeTo emits them
     * after name, and equals and hashCode compare them.
     */
    public SetUserNameResponse(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.name = str;
    }

    /**
     * Widens newBuilder_2 to the Message.Builder type Wire declares.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21760, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21760, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Returns a new Builder filled with this message's name and unknown fields, so builder edits
     * leave this instance untouched; redactCopy begins its copy here.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21756, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21756, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.name = this.name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder whose name can be assigned directly or via setName; unknown fields are added
     * through inherited Message.Builder methods such as addUnknownField.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String name;

        /**
         * Creates a new message from the current name and the unknown fields collected so far.
         */
        public SetUserNameResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21761, new Class[0], SetUserNameResponse.class)) {
                return (SetUserNameResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21761, new Class[0], SetUserNameResponse.class);
            }
            return new SetUserNameResponse(this.name, super.buildUnknownFields());
        }

        public Builder setName(String str) {
            this.name = str;
            return this;
        }

        /**
         * Generic Message.Builder entry point that delegates to buildResponse.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21762, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21762, new Class[0], Message.class);
            }
            return buildResponse();
        }

        /**
         * Returns super.buildUnknownFields() only when the string's hash code equals a fixed
         * value, otherwise null; the argument array is ignored.
         */
        private Object proxySuper16c3(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Converts messages to and from protobuf wire form; LENGTH_DELIMITED means this type is
     * written as a length-prefixed field when nested inside another message.
     */
    public static final class ProtoAdapter_SetUserNameResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * The Object-typed overrides just cast and delegate to the typed methods, so format
         * changes go in computeSize, writeTo and decodeFrom.
         */
        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21767, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21767, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        /**
         * On the normal path the argument is cast unchecked, so passing anything but a
         * SetUserNameResponse throws ClassCastException.
         */
        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21768, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21768, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                writeTo(protoWriter, (SetUserNameResponse) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21769, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21769, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((SetUserNameResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21770, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21770, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((SetUserNameResponse) obj);
        }

        ProtoAdapter_SetUserNameResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SetUserNameResponse.class);
        }

        /**
         * Has to match writeTo exactly. Example: name "Bo" needs a key byte for tag 1, a length
         * byte and two UTF-8 bytes, 4 in total; an empty non-null name needs 2, a null name 0, and
         * the unknown-field byte count is added unchanged.
         */
        public int computeSize(SetUserNameResponse setUserNameResponse) {
            int i;
            if (MossProxy.iS(new Object[]{setUserNameResponse}, this, changeQuickRedirect, false, 21763, new Class[]{SetUserNameResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{setUserNameResponse}, this, changeQuickRedirect, false, 21763, new Class[]{SetUserNameResponse.class}, Integer.TYPE)).intValue();
            }
            if (setUserNameResponse.name != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, setUserNameResponse.name);
            } else {
                i = 0;
            }
            return i + setUserNameResponse.unknownFields().size();
        }

        /**
         * Emits name before the unknown fields, which are copied verbatim, so a decoded and
         * re-encoded message keeps fields this class does not recognise, placed after name.
         */
        public void writeTo(ProtoWriter protoWriter, SetUserNameResponse setUserNameResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, setUserNameResponse}, this, changeQuickRedirect, false, 21764, new Class[]{ProtoWriter.class, SetUserNameResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, setUserNameResponse}, this, changeQuickRedirect, false, 21764, new Class[]{ProtoWriter.class, SetUserNameResponse.class}, Void.TYPE);
                return;
            }
            if (setUserNameResponse.name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, setUserNameResponse.name);
            }
            protoWriter.writeBytes(setUserNameResponse.unknownFields());
        }

        /**
         * Consumes fields up to the end of the current message, keeping the last tag-1 value and
         * storing every other tag as an unknown field.
         */
        public SetUserNameResponse decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21765, new Class[]{ProtoReader.class}, SetUserNameResponse.class)) {
                return (SetUserNameResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21765, new Class[]{ProtoReader.class}, SetUserNameResponse.class);
            }
            Builder builder = new Builder();
            // Set first so a message without tag 1 decodes to an empty name; a message built with
            // a null name is therefore not equal to what decoding its own bytes returns.
            builder.setName("");
            // The token from beginMessage has to be passed to endMessage once nextTag returns -1,
            // ending this message's bounds before the build.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A second tag 1 replaces the first, so the last value read is kept.
                    builder.setName(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Produces a copy with the same name and the unknown fields dropped; name is not masked.
         */
        public SetUserNameResponse redactCopy(SetUserNameResponse setUserNameResponse) {
            if (MossProxy.iS(new Object[]{setUserNameResponse}, this, changeQuickRedirect, false, 21766, new Class[]{SetUserNameResponse.class}, SetUserNameResponse.class)) {
                return (SetUserNameResponse) MossProxy.aD(new Object[]{setUserNameResponse}, this, changeQuickRedirect, false, 21766, new Class[]{SetUserNameResponse.class}, SetUserNameResponse.class);
            }
            Builder newBuilder_2 = setUserNameResponse.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }
    }

    /**
     * Equal only when the unknown-field bytes and the names both match; Internal.equals counts two
     * nulls as equal, but null and an empty string are not.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21757, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21757, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SetUserNameResponse)) {
                return false;
            }
            SetUserNameResponse setUserNameResponse = (SetUserNameResponse) obj;
            if (!unknownFields().equals(setUserNameResponse.unknownFields()) || !Internal.equals(this.name, setUserNameResponse.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Stores the result in Message's hashCode field, with 0 meaning not yet computed, so a hash
     * that equals 0 is recalculated on each call. It is unknownFields().hashCode() * 37 plus the
     * name's hash, or plus 0 when name is null.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21758, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21758, new Class[0], Integer.TYPE)).intValue();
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
     * Fields are appended each with a leading ", ", then the first two characters are swapped for
     * the class name and brace. Example: name "Bo" yields ", name=Bo" and then
     * "SetUserNameResponse{name=Bo}"; a null name leaves the builder empty, replace affects
     * nothing, and the result is "SetUserNameResponse{}".
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21759, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21759, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (this.name != null) {
            sb.append(", name=");
            sb.append(this.name);
        }
        StringBuilder replace = sb.replace(0, 2, "SetUserNameResponse{");
        replace.append('}');
        return replace.toString();
    }
}
