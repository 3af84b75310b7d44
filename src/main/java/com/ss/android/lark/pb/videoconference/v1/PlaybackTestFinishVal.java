/*
 * Models a protocol-buffer message with no declared fields, using the Wire runtime, so every field
 * read from the wire is kept as an unknown field and written back unchanged. The nested adapter
 * decodes a payload into a Builder, and the Builder produces the message. Encoded size and
 * encoding both come straight from the stored unknown-field bytes, and redaction returns a copy
 * with those bytes cleared. Most methods first ask MossProxy.iS whether to divert through the
 * static IMoss hook; if it returns true, they return the result of MossProxy.aD instead of running
 * their own body. Equality and hashing depend only on the unknown-field bytes.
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

public final class PlaybackTestFinishVal extends Message {
    /**
     * Static hook that each outer-message method passes to MossProxy, together with that method's
     * own number.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The one shared adapter, assigned in the static block and handed to the superclass by the
     * ByteString constructor; Wire uses it to size, encode and decode this type.
     */
    public static final ProtoAdapter<PlaybackTestFinishVal> ADAPTER;
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        // If MossProxy.iS returns true, the builder comes from MossProxy.aD; otherwise this
        // generic override delegates to the typed newBuilder_2.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18935, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18935, new Class[0], Message.Builder.class);
        } else {
            return newBuilder_2();
        }
    }

    static {
        // This must run before any constructor call, because the ByteString constructor passes
        // ADAPTER to the superclass.
        ADAPTER = new ProtoAdapter_PlaybackTestFinishVal();
    }

    public PlaybackTestFinishVal() {
        // A fresh message carries no bytes, so it encodes to zero length and equals any other
        // empty instance.
        this(ByteString.EMPTY);
    }

    public PlaybackTestFinishVal(ByteString byteString) {
        // The given bytes become the message's unknown fields, and every other method reads this
        // message's state only from them.
        super(ADAPTER, byteString);
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18932, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18932, new Class[0], Builder.class);
        }
        // The current unknown fields are copied into the new builder, so building it again yields
        // an equal message; redactValue depends on this copy before it clears them.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // check; unlike its neighbours, this method never consults MossProxy.
        if (!(other instanceof PlaybackTestFinishVal))
            return false;
        return unknownFields().equals(((PlaybackTestFinishVal) other).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18933, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18933, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same bytes that equals compares, which keeps the two consistent.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18934, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18934, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // The StringBuilder is empty, so replace(0, 2, ...) clamps its end to length 0 and
            // only inserts the prefix; this branch always returns "PlaybackTestFinishVal{}" with
            // no field values.
            return builder.replace(0, 2, "PlaybackTestFinishVal{").append('}').toString();
        }
    }

    /**
     * Wire adapter using length-delimited encoding, the form used for message values. Each entry
     * point that takes Object casts its argument and forwards to a typed helper, and each checks
     * for a MossProxy diversion first.
     */
    public static final class ProtoAdapter_PlaybackTestFinishVal extends ProtoAdapter {
        public static IMoss adapterQuickRedirect;


        ProtoAdapter_PlaybackTestFinishVal() {
            super(FieldEncoding.LENGTH_DELIMITED, PlaybackTestFinishVal.class);
        }


        public int encodedSize(Object playbacktestfinishval) {
            if (MossProxy.iS(new Object[]{playbacktestfinishval}, this, adapterQuickRedirect, false, 18944, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{playbacktestfinishval}, this, adapterQuickRedirect, false, 18944, new Class[]{Object.class}, Integer.TYPE)).intValue();
            } else {
                // The size must match what encode writes, and both use only the unknown-field
                // bytes: with 5 stored bytes, this reports 5 and encode writes those same 5.
                return unknownFieldsSize((PlaybackTestFinishVal) playbacktestfinishval);
            }
        }

        public int unknownFieldsSize(PlaybackTestFinishVal playbacktestfinishval) {
            if (MossProxy.iS(new Object[]{playbacktestfinishval}, this, adapterQuickRedirect, false, 18938, new Class[]{PlaybackTestFinishVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{playbacktestfinishval}, this, adapterQuickRedirect, false, 18938, new Class[]{PlaybackTestFinishVal.class}, Integer.TYPE)).intValue();
            } else {
                return playbacktestfinishval.unknownFields().size();
            }
        }

        public void encode(ProtoWriter protowriter, Object playbacktestfinishval) throws IOException {
            if (MossProxy.iS(new Object[]{protowriter, playbacktestfinishval}, this, adapterQuickRedirect, false, 18943, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protowriter, playbacktestfinishval}, this, adapterQuickRedirect, false, 18943, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeUnknownFields(protowriter, (PlaybackTestFinishVal) playbacktestfinishval);
            }
        }

        public void encodeUnknownFields(ProtoWriter protowriter, PlaybackTestFinishVal playbacktestfinishval) throws IOException {
            if (MossProxy.iS(new Object[]{protowriter, playbacktestfinishval}, this, adapterQuickRedirect, false, 18939, new Class[]{ProtoWriter.class, PlaybackTestFinishVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protowriter, playbacktestfinishval}, this, adapterQuickRedirect, false, 18939, new Class[]{ProtoWriter.class, PlaybackTestFinishVal.class}, Void.TYPE);
            } else {
                // Writes the stored bytes verbatim, tags included, so undeclared fields survive a
                // decode and re-encode round trip.
                protowriter.writeBytes(playbacktestfinishval.unknownFields());
            }
        }

        public Object decode(ProtoReader protoreader) throws IOException {
            if (MossProxy.iS(new Object[]{protoreader}, this, adapterQuickRedirect, false, 18942, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoreader}, this, adapterQuickRedirect, false, 18942, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return decodeValue(protoreader);
            }
        }

        public PlaybackTestFinishVal decodeValue(ProtoReader protoreader) throws IOException {
            if (MossProxy.iS(new Object[]{protoreader}, this, adapterQuickRedirect, false, 18940, new Class[]{ProtoReader.class}, PlaybackTestFinishVal.class)) {
                return (PlaybackTestFinishVal) MossProxy.aD(new Object[]{protoreader}, this, adapterQuickRedirect, false, 18940, new Class[]{ProtoReader.class}, PlaybackTestFinishVal.class);
            }
            Builder builder = new Builder();
            // beginMessage returns a token that must be passed back to endMessage after the loop,
            // so the reader knows where this message's bytes end.
            long l = protoreader.beginMessage();
            int i;
            // nextTag returns -1 once this message's bytes are used up; an empty payload skips the
            // loop and yields an empty message.
            while ((i = protoreader.nextTag()) != -1) {
                FieldEncoding fieldencoding = protoreader.peekFieldEncoding();
                // With no declared fields, every tag lands in the unknown-field list; the encoding
                // is peeked first so that its raw adapter consumes exactly this field's value.
                builder.addUnknownField(i, fieldencoding, fieldencoding.rawProtoAdapter().decode(protoreader));
            }
            protoreader.endMessage(l);
            // buildValue packs the collected unknown fields into the returned message.
            PlaybackTestFinishVal playbacktestfinishval = builder.buildValue();
            return playbacktestfinishval;
        }

        public Object redact(Object playbacktestfinishval) {
            if (MossProxy.iS(new Object[]{playbacktestfinishval}, this, adapterQuickRedirect, false, 18945, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{playbacktestfinishval}, this, adapterQuickRedirect, false, 18945, new Class[]{Object.class}, Object.class);
            } else {
                return redactValue((PlaybackTestFinishVal) playbacktestfinishval);
            }
        }

        public PlaybackTestFinishVal redactValue(PlaybackTestFinishVal playbacktestfinishval) {
            if (MossProxy.iS(new Object[]{playbacktestfinishval}, this, adapterQuickRedirect, false, 18941, new Class[]{PlaybackTestFinishVal.class}, PlaybackTestFinishVal.class)) {
                return (PlaybackTestFinishVal) MossProxy.aD(new Object[]{playbacktestfinishval}, this, adapterQuickRedirect, false, 18941, new Class[]{PlaybackTestFinishVal.class}, PlaybackTestFinishVal.class);
            }
            // Redaction starts from a copy and then drops every unknown field, so this branch
            // always returns an empty message, whatever was decoded.
            Builder builder = playbacktestfinishval.newBuilder_2();
            builder.clearUnknownFields();
            return builder.buildValue();
        }
    }


    /**
     * Accumulates unknown fields through the base Builder's add and clear methods and turns them
     * into a message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss builderQuickRedirect;


        private Object proxySuper80fe(String str, Object[] aobj) {
            // Returns the base buildUnknownFields result only when the name's hash equals the
            // single value checked; any other name yields null, and the argument array is ignored.
            if (str.hashCode() != -327576580) {
                return null;
            } else {
                return super.buildUnknownFields();
            }
        }


        /**
         * Generic build entry point, which forwards to buildValue unless MossProxy diverts the
         * call.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 18937, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 18937, new Class[0], Message.class);
            } else {
                return buildValue();
            }
        }

        public PlaybackTestFinishVal buildValue() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 18936, new Class[0], PlaybackTestFinishVal.class)) {
                return (PlaybackTestFinishVal) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 18936, new Class[0], PlaybackTestFinishVal.class);
            } else {
                // buildUnknownFields gathers every added field into one ByteString, which becomes
                // the new message's whole state.
                return new PlaybackTestFinishVal(super.buildUnknownFields());
            }
        }

        public Builder() {
        }
    }

}
