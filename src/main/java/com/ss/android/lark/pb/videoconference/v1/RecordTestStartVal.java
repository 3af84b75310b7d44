/*
 * Defines a protobuf message on the Wire runtime with no declared fields, whose entire content is
 * the byte string of unknown fields read from the wire. The nested adapter decodes by collecting
 * every incoming tag into a Builder as an unknown field and then building the message from those
 * bytes. It encodes by writing the same bytes back, so unrecognised fields survive a decode and
 * re-encode. Equality, hashing, encoded size and redaction are all computed from that byte string.
 * Most methods start by giving their arguments, their class's static redirect field and a distinct
 * number to a MossProxy guard, and return a second MossProxy call's value instead of running their
 * own body when the guard reports true.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RecordTestStartVal extends Message {
    /**
     * Static and mutable; its value is given to the guard in each guarded method of the outer
     * class, while Builder and the adapter each keep their own quickRedirect.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One adapter for the whole class, made at class load; both constructors pass it to the
     * superclass.
     */
    public static final ProtoAdapter<RecordTestStartVal> ADAPTER = new ProtoAdapter_RecordTestStartVal();
    private static final long serialVersionUID = 0;

    /**
     * The empty message: no unknown fields, so it encodes to nothing and equals any decoded
     * instance built from input with no fields.
     */
    public RecordTestStartVal() {
        this(ByteString.EMPTY);
    }

    /**
     * Stores the bytes as the unknown fields, the only data this message has, which equals,
     * hashCode and the adapter all read.
     */
    public RecordTestStartVal(ByteString bytes) {
        super(ADAPTER, bytes);
    }

    /**
     * Accumulates unknown fields through the inherited Message.Builder methods; buildMessage wraps
     * them in a new message.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            // If the guard reports true, the second call's result is returned and buildMessage is
            // bypassed.
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19902, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 19902, new Class[0], Message.class);
            }
            // Passes the typed message out through the untyped Message return type that
            // Message.Builder requires.
            return buildMessage();
        }

        public RecordTestStartVal buildMessage() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19901, new Class[0], RecordTestStartVal.class)) {
                return (RecordTestStartVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 19901, new Class[0], RecordTestStartVal.class);
            }
            // buildUnknownFields returns the bytes added up to now; if none were added the message
            // is empty.
            return new RecordTestStartVal(super.buildUnknownFields());
        }

        // Lets patched code reach the superclass implementation.
        private Object proxySuper(String str, Object[] objArr) {
            // Only the one hash value is matched; any other name gives null, and objArr is not
            // used.
            switch (str.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                default:
                    return null;
            }
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19900, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19900, new Class[0], Message.Builder.class);
        }
        // Delegates so that both builder entry points share one copy path.
        return newTypedBuilder();
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19897, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19897, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Because the unknown fields are copied in, building without changes gives a message equal
        // to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Instances compare equal when their unknown fields are equal. Null and other types give
        // false.
        if (obj instanceof RecordTestStartVal) {
            return unknownFields().equals(((RecordTestStartVal) obj).unknownFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19898, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19898, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the byte string that equals compares, so equal instances always share a hash.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19899, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19899, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // replace on an empty StringBuilder clamps end index 2 to length 0, so it only inserts the
        // text, and the result is always RecordTestStartVal{}.
        sb.replace(0, 2, "RecordTestStartVal{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Translates between wire bytes and RecordTestStartVal; each public override casts its Object
     * argument and forwards to a typed helper below, so an argument of another type raises
     * ClassCastException.
     */
    public static final class ProtoAdapter_RecordTestStartVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader p) throws IOException {
            if (MossProxy.iS(new Object[]{p}, this, quickRedirect, false, 19907, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{p}, this, quickRedirect, false, 19907, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFields(p);
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{writer, obj}, this, quickRedirect, false, 19908, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                // The method is void, so the second call's value is ignored and encodeFields is
                // skipped.
                MossProxy.aD(new Object[]{writer, obj}, this, quickRedirect, false, 19908, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeFields(writer, (RecordTestStartVal) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19909, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19909, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return unknownFieldsSize((RecordTestStartVal) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19910, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19910, new Class[]{Object.class}, Object.class);
            }
            return redactFields((RecordTestStartVal) obj);
        }

        ProtoAdapter_RecordTestStartVal() {
            // LENGTH_DELIMITED makes the message length-prefixed when it appears as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, RecordTestStartVal.class);
        }

        public int unknownFieldsSize(RecordTestStartVal recordTestStartVal) {
            if (MossProxy.iS(new Object[]{recordTestStartVal}, this, quickRedirect, false, 19903, new Class[]{RecordTestStartVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{recordTestStartVal}, this, quickRedirect, false, 19903, new Class[]{RecordTestStartVal.class}, Integer.TYPE)).intValue();
            }
            // Encoded size is just the stored unknown-field byte count: 9 stored bytes give 9, and
            // an empty message gives 0.
            return recordTestStartVal.unknownFields().size() + 0;
        }

        public void encodeFields(ProtoWriter writer, RecordTestStartVal recordTestStartVal) throws IOException {
            if (MossProxy.iS(new Object[]{writer, recordTestStartVal}, this, quickRedirect, false, 19904, new Class[]{ProtoWriter.class, RecordTestStartVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, recordTestStartVal}, this, quickRedirect, false, 19904, new Class[]{ProtoWriter.class, RecordTestStartVal.class}, Void.TYPE);
                return;
            }
            // Emitting the stored bytes unchanged is what keeps unknown fields intact across a
            // decode and re-encode.
            writer.writeBytes(recordTestStartVal.unknownFields());
        }

        public RecordTestStartVal decodeFields(ProtoReader p) throws IOException {
            if (MossProxy.iS(new Object[]{p}, this, quickRedirect, false, 19905, new Class[]{ProtoReader.class}, RecordTestStartVal.class)) {
                return (RecordTestStartVal) MossProxy.aD(new Object[]{p}, this, quickRedirect, false, 19905, new Class[]{ProtoReader.class}, RecordTestStartVal.class);
            }
            Builder builder = new Builder();
            // endMessage needs this token from beginMessage to close the message's bounds in the
            // reader.
            long token = p.beginMessage();
            while (true) {
                int tag = p.nextTag();
                // -1 from nextTag ends the message; with empty input it comes first and the result
                // equals new RecordTestStartVal().
                if (tag == -1) {
                    p.endMessage(token);
                    return builder.buildMessage();
                }
                // The message has no declared fields, so every field is kept as unknown.
                FieldEncoding encoding = p.peekFieldEncoding();
                // The raw adapter for the peeked encoding reads the value, which is kept with its
                // tag in the order read.
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(p));
            }
        }

        public RecordTestStartVal redactFields(RecordTestStartVal recordTestStartVal) {
            if (MossProxy.iS(new Object[]{recordTestStartVal}, this, quickRedirect, false, 19906, new Class[]{RecordTestStartVal.class}, RecordTestStartVal.class)) {
                return (RecordTestStartVal) MossProxy.aD(new Object[]{recordTestStartVal}, this, quickRedirect, false, 19906, new Class[]{RecordTestStartVal.class}, RecordTestStartVal.class);
            }
            // The copy is cleared straight away, so none of the input's bytes remain and redaction
            // always yields an empty message equal to new RecordTestStartVal().
            Builder builder = recordTestStartVal.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
