/*
 * Defines a protobuf message on the Wire runtime that declares no fields, so its whole content is
 * the byte string of unknown fields taken from the wire. The nested adapter decodes by reading
 * every tag into a Builder as an unknown field and building the message from those bytes. It
 * encodes by writing the same bytes back out, so fields this class does not know survive a round
 * trip. Equality, hashing, encoded size and redaction all depend on that one byte string. Most
 * methods first hand their arguments, their class's static redirect field and a distinct number to
 * a MossProxy guard, and return a second MossProxy call's value in place of their own body when
 * the guard reports true.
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

public final class RecordTestFinishVal extends Message {
    /**
     * Static and mutable; the outer class's guarded methods pass its value to their guard, while
     * Builder and the adapter each read their own quickRedirect.
     */
    public static IMoss changeQuickRedirect;
    /**
     * A single adapter shared by every instance, created at class load and handed to the
     * superclass by both constructors.
     */
    public static final ProtoAdapter<RecordTestFinishVal> ADAPTER = new ProtoAdapter_RecordTestFinishVal();
    private static final long serialVersionUID = 0;

    /**
     * Builds the empty message: no unknown fields, zero encoded bytes, and equal to any decoded
     * instance whose input had no fields.
     */
    public RecordTestFinishVal() {
        this(ByteString.EMPTY);
    }

    /**
     * These bytes are everything the message holds, so equals, hashCode and the adapter all work
     * from them.
     */
    public RecordTestFinishVal(ByteString bytes) {
        super(ADAPTER, bytes);
    }

    /**
     * Gathers unknown fields through the inherited Message.Builder methods until buildMessage
     * packs them into a new message.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            // A true guard makes the method return the second call's result without reaching
            // buildMessage.
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19888, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 19888, new Class[0], Message.class);
            }
            // Returns the typed message through the plain Message return type the Message.Builder
            // contract requires.
            return buildMessage();
        }

        public RecordTestFinishVal buildMessage() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19887, new Class[0], RecordTestFinishVal.class)) {
                return (RecordTestFinishVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 19887, new Class[0], RecordTestFinishVal.class);
            }
            // buildUnknownFields yields the bytes added so far; a builder with nothing added gives
            // an empty message.
            return new RecordTestFinishVal(super.buildUnknownFields());
        }

        // Lets patched code reach the superclass implementation.
        private Object proxySuper(String str, Object[] objArr) {
            // Only the one hash value is handled; any other name returns null, and objArr is never
            // read.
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
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19886, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19886, new Class[0], Message.Builder.class);
        }
        // Delegates so that both builder entry points share one copy path.
        return newTypedBuilder();
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19883, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19883, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Carrying the unknown fields over lets an untouched builder rebuild a message equal to
        // this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // An instance equals another instance when their unknown fields are equal. Null and other
        // types give false.
        if (obj instanceof RecordTestFinishVal) {
            return unknownFields().equals(((RecordTestFinishVal) obj).unknownFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19884, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19884, new Class[0], Integer.TYPE)).intValue();
        }
        // Uses the same byte string that equals compares, keeping equal instances' hashes equal.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19885, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19885, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // With the StringBuilder empty, replace clamps end index 2 down to length 0 and just
        // inserts the text, so the output is always RecordTestFinishVal{}.
        sb.replace(0, 2, "RecordTestFinishVal{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Moves data between wire bytes and RecordTestFinishVal; its public overrides cast the Object
     * argument and call the typed helpers below, so an argument of another type throws
     * ClassCastException.
     */
    public static final class ProtoAdapter_RecordTestFinishVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader p) throws IOException {
            if (MossProxy.iS(new Object[]{p}, this, quickRedirect, false, 19893, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{p}, this, quickRedirect, false, 19893, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFields(p);
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{writer, obj}, this, quickRedirect, false, 19894, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                // This method returns nothing, so the second call's value is dropped and
                // encodeFields is not run.
                MossProxy.aD(new Object[]{writer, obj}, this, quickRedirect, false, 19894, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeFields(writer, (RecordTestFinishVal) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19895, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19895, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return unknownFieldsSize((RecordTestFinishVal) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19896, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19896, new Class[]{Object.class}, Object.class);
            }
            return redactFields((RecordTestFinishVal) obj);
        }

        ProtoAdapter_RecordTestFinishVal() {
            // LENGTH_DELIMITED means the message is written with a length prefix when nested as a
            // field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, RecordTestFinishVal.class);
        }

        public int unknownFieldsSize(RecordTestFinishVal recordTestFinishVal) {
            if (MossProxy.iS(new Object[]{recordTestFinishVal}, this, quickRedirect, false, 19889, new Class[]{RecordTestFinishVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{recordTestFinishVal}, this, quickRedirect, false, 19889, new Class[]{RecordTestFinishVal.class}, Integer.TYPE)).intValue();
            }
            // The size is the byte length of the stored unknown fields: 4 stored bytes give 4, and
            // an empty message gives 0.
            return recordTestFinishVal.unknownFields().size() + 0;
        }

        public void encodeFields(ProtoWriter writer, RecordTestFinishVal recordTestFinishVal) throws IOException {
            if (MossProxy.iS(new Object[]{writer, recordTestFinishVal}, this, quickRedirect, false, 19890, new Class[]{ProtoWriter.class, RecordTestFinishVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, recordTestFinishVal}, this, quickRedirect, false, 19890, new Class[]{ProtoWriter.class, RecordTestFinishVal.class}, Void.TYPE);
                return;
            }
            // Writing the stored bytes back as they are is what carries unrecognised fields
            // through a decode and re-encode.
            writer.writeBytes(recordTestFinishVal.unknownFields());
        }

        public RecordTestFinishVal decodeFields(ProtoReader p) throws IOException {
            if (MossProxy.iS(new Object[]{p}, this, quickRedirect, false, 19891, new Class[]{ProtoReader.class}, RecordTestFinishVal.class)) {
                return (RecordTestFinishVal) MossProxy.aD(new Object[]{p}, this, quickRedirect, false, 19891, new Class[]{ProtoReader.class}, RecordTestFinishVal.class);
            }
            Builder builder = new Builder();
            // beginMessage's token has to be handed to endMessage so the reader closes this
            // message's bounds.
            long token = p.beginMessage();
            while (true) {
                int tag = p.nextTag();
                // A tag of -1 marks the end of this message; on empty input this happens first and
                // the result equals new RecordTestFinishVal().
                if (tag == -1) {
                    p.endMessage(token);
                    return builder.buildMessage();
                }
                // The message has no declared fields, so every field is kept as unknown.
                FieldEncoding encoding = p.peekFieldEncoding();
                // The raw adapter chosen by the peeked encoding reads the value, which is stored
                // with its tag in the order read.
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(p));
            }
        }

        public RecordTestFinishVal redactFields(RecordTestFinishVal recordTestFinishVal) {
            if (MossProxy.iS(new Object[]{recordTestFinishVal}, this, quickRedirect, false, 19892, new Class[]{RecordTestFinishVal.class}, RecordTestFinishVal.class)) {
                return (RecordTestFinishVal) MossProxy.aD(new Object[]{recordTestFinishVal}, this, quickRedirect, false, 19892, new Class[]{RecordTestFinishVal.class}, RecordTestFinishVal.class);
            }
            // Copying and then clearing leaves none of the input's bytes, so the redacted result
            // is an empty message equal to new RecordTestFinishVal().
            Builder builder = recordTestFinishVal.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
