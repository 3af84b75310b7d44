/*
 * Defines a protobuf message on the Wire runtime that declares no fields, so all it holds is the
 * byte string of unknown fields read from the wire. Decoding goes through the nested adapter,
 * which reads every tag into a Builder as an unknown field and then builds the message from the
 * collected bytes. Encoding writes those same bytes back, so a decode followed by an encode keeps
 * them. Equality, hashing, size and redaction all rest on that one byte string. Most methods first
 * pass their arguments, their class's static redirect field and a distinct number to a MossProxy
 * guard, and return the value of a second MossProxy call instead of running their own body when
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

public final class RecordTestEndVal extends Message {
    /**
     * Static and mutable; its value goes to the guard at the top of each guarded method of the
     * outer class, while Builder and the adapter each read their own quickRedirect.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter, created when the class loads; both constructors hand it to the
     * superclass, and callers use it to encode and decode.
     */
    public static final ProtoAdapter<RecordTestEndVal> ADAPTER = new ProtoAdapter_RecordTestEndVal();
    private static final long serialVersionUID = 0;

    /**
     * Creates the empty message: with no unknown fields it encodes to zero bytes and equals any
     * decoded instance whose input had no fields.
     */
    public RecordTestEndVal() {
        this(ByteString.EMPTY);
    }

    /**
     * The given bytes become the unknown fields, which are the whole content here, so equals,
     * hashCode and encoding all read them.
     */
    public RecordTestEndVal(ByteString bytes) {
        super(ADAPTER, bytes);
    }

    /**
     * Collects unknown fields through the inherited Message.Builder methods; buildMessage turns
     * what was added into a new message.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            // When the guard reports true, the second call's result is returned and buildMessage
            // is not run.
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19874, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 19874, new Class[0], Message.class);
            }
            // Hands back the typed result through the untyped Message return type that
            // Message.Builder requires.
            return buildMessage();
        }

        public RecordTestEndVal buildMessage() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 19873, new Class[0], RecordTestEndVal.class)) {
                return (RecordTestEndVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 19873, new Class[0], RecordTestEndVal.class);
            }
            // buildUnknownFields turns whatever was added so far into the byte string; with
            // nothing added the result is an empty message.
            return new RecordTestEndVal(super.buildUnknownFields());
        }

        // Lets patched code reach the superclass implementation.
        private Object proxySuper(String str, Object[] objArr) {
            // Only the one hash value is matched; any other name yields null, and objArr is not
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
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19872, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19872, new Class[0], Message.Builder.class);
        }
        // Delegates so that both builder entry points share one copy path.
        return newTypedBuilder();
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19869, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19869, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields means a builder taken from an existing message rebuilds an
        // equal message if nothing is changed.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances compare equal when their unknown fields are equal. Null and other
        // types give false.
        if (obj instanceof RecordTestEndVal) {
            return unknownFields().equals(((RecordTestEndVal) obj).unknownFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19870, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19870, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same byte string that equals compares, so equal instances give equal hashes.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19871, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19871, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty StringBuilder, replace clamps the end index 2 to the length 0 and simply
        // inserts the text; since no fields are printed, the result is always RecordTestEndVal{}.
        sb.replace(0, 2, "RecordTestEndVal{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Converts between wire bytes and RecordTestEndVal; the public overrides cast their Object
     * argument and hand off to the typed helpers below, so an argument of another type fails with
     * ClassCastException.
     */
    public static final class ProtoAdapter_RecordTestEndVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader p) throws IOException {
            if (MossProxy.iS(new Object[]{p}, this, quickRedirect, false, 19879, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{p}, this, quickRedirect, false, 19879, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFields(p);
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{writer, obj}, this, quickRedirect, false, 19880, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                // For this void method the second call's value is discarded and encodeFields is
                // skipped.
                MossProxy.aD(new Object[]{writer, obj}, this, quickRedirect, false, 19880, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeFields(writer, (RecordTestEndVal) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19881, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19881, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return unknownFieldsSize((RecordTestEndVal) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 19882, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 19882, new Class[]{Object.class}, Object.class);
            }
            return redactFields((RecordTestEndVal) obj);
        }

        ProtoAdapter_RecordTestEndVal() {
            // LENGTH_DELIMITED marks the message as length-prefixed when it is nested as a field
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, RecordTestEndVal.class);
        }

        public int unknownFieldsSize(RecordTestEndVal recordTestEndVal) {
            if (MossProxy.iS(new Object[]{recordTestEndVal}, this, quickRedirect, false, 19875, new Class[]{RecordTestEndVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{recordTestEndVal}, this, quickRedirect, false, 19875, new Class[]{RecordTestEndVal.class}, Integer.TYPE)).intValue();
            }
            // The encoded size is the byte length of the stored unknown fields: 6 stored bytes
            // give 6, and an empty message gives 0.
            return recordTestEndVal.unknownFields().size() + 0;
        }

        public void encodeFields(ProtoWriter writer, RecordTestEndVal recordTestEndVal) throws IOException {
            if (MossProxy.iS(new Object[]{writer, recordTestEndVal}, this, quickRedirect, false, 19876, new Class[]{ProtoWriter.class, RecordTestEndVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, recordTestEndVal}, this, quickRedirect, false, 19876, new Class[]{ProtoWriter.class, RecordTestEndVal.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes back unchanged, which is what lets fields this class does
            // not know survive a decode and re-encode.
            writer.writeBytes(recordTestEndVal.unknownFields());
        }

        public RecordTestEndVal decodeFields(ProtoReader p) throws IOException {
            if (MossProxy.iS(new Object[]{p}, this, quickRedirect, false, 19877, new Class[]{ProtoReader.class}, RecordTestEndVal.class)) {
                return (RecordTestEndVal) MossProxy.aD(new Object[]{p}, this, quickRedirect, false, 19877, new Class[]{ProtoReader.class}, RecordTestEndVal.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds in the reader.
            long token = p.beginMessage();
            while (true) {
                int tag = p.nextTag();
                // nextTag gives -1 at the end of this message; empty input reaches this at once
                // and yields an instance equal to new RecordTestEndVal().
                if (tag == -1) {
                    p.endMessage(token);
                    return builder.buildMessage();
                }
                // The message has no declared fields, so every field is kept as unknown.
                FieldEncoding encoding = p.peekFieldEncoding();
                // The raw adapter for the peeked encoding reads the value, which is then stored
                // with its tag in the order read.
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(p));
            }
        }

        public RecordTestEndVal redactFields(RecordTestEndVal recordTestEndVal) {
            if (MossProxy.iS(new Object[]{recordTestEndVal}, this, quickRedirect, false, 19878, new Class[]{RecordTestEndVal.class}, RecordTestEndVal.class)) {
                return (RecordTestEndVal) MossProxy.aD(new Object[]{recordTestEndVal}, this, quickRedirect, false, 19878, new Class[]{RecordTestEndVal.class}, RecordTestEndVal.class);
            }
            // Starts from a copy and then clears it, so the result never carries the input's
            // bytes: redacting gives an empty message equal to new RecordTestEndVal().
            Builder builder = recordTestEndVal.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
