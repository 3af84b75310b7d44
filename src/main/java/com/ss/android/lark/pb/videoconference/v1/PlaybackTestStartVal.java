/*
 * Wraps a field-less protocol-buffer message for the Wire runtime, so its entire content is
 * whatever unknown fields were decoded or added, kept as raw bytes. Decoding walks the payload tag
 * by tag into a Builder, while sizing and encoding reuse the stored bytes directly; redaction
 * clears them. Before doing their own work, most methods ask MossProxy.iS whether the static IMoss
 * hook should take over, and return MossProxy.aD's result when it does. Two instances are equal
 * exactly when their unknown-field bytes are equal.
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

public final class PlaybackTestStartVal extends Message {
    /**
     * Static hook passed to MossProxy from the outer message's methods, each call adding a number
     * of its own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter created once in the static block; every instance receives it through the
     * ByteString constructor and Wire routes all serialization through it.
     */
    public static final ProtoAdapter<PlaybackTestStartVal> ADAPTER;
    private static final long serialVersionUID = 0;


    @Override
    public Message.Builder newBuilder() {
        // The generic override hands off to the typed newBuilder_2 unless MossProxy.iS asks for
        // MossProxy.aD to supply the builder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18949, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18949, new Class[0], Message.Builder.class);
        } else {
            return newBuilder_2();
        }
    }

    static {
        // Must be assigned before the first instance exists, since the ByteString constructor
        // forwards ADAPTER to the superclass.
        ADAPTER = new ProtoAdapter_PlaybackTestStartVal();
    }

    public PlaybackTestStartVal() {
        // The no-argument form stores no bytes: such a message has encoded size 0 and equals every
        // other empty instance.
        this(ByteString.EMPTY);
    }

    public PlaybackTestStartVal(ByteString byteString) {
        // The bytes passed here are the message's only state; equality, hashing, sizing and
        // encoding all read them.
        super(ADAPTER, byteString);
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18946, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18946, new Class[0], Builder.class);
        }
        // Seeding the builder with the current unknown fields lets a rebuild reproduce an equal
        // message, and redactValue clears this copy rather than the original.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // instanceof is false for null, so a null argument returns false. This method runs
        // directly, with no MossProxy check.
        if (!(other instanceof PlaybackTestStartVal))
            return false;
        return unknownFields().equals(((PlaybackTestStartVal) other).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18947, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18947, new Class[0], Integer.TYPE)).intValue();
        }
        // Derived from the same bytes that equals compares, so equal messages hash alike.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18948, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18948, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // On an empty StringBuilder, replace(0, 2, ...) clamps the end to 0 and simply inserts
            // the text, giving "PlaybackTestStartVal{}" every time this branch runs.
            return builder.replace(0, 2, "PlaybackTestStartVal{").append('}').toString();
        }
    }

    /**
     * Length-delimited Wire adapter for the message. Its Object-typed overrides cast and call
     * typed helpers, and each first checks MossProxy for a diversion.
     */
    public static final class ProtoAdapter_PlaybackTestStartVal extends ProtoAdapter {
        public static IMoss adapterQuickRedirect;


        ProtoAdapter_PlaybackTestStartVal() {
            super(FieldEncoding.LENGTH_DELIMITED, PlaybackTestStartVal.class);
        }

        public int encodedSize(Object playbackteststartval) {
            if (MossProxy.iS(new Object[]{playbackteststartval}, this, adapterQuickRedirect, false, 18958, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{playbackteststartval}, this, adapterQuickRedirect, false, 18958, new Class[]{Object.class}, Integer.TYPE)).intValue();
            } else {
                // The size reported here has to equal the bytes encode writes: a message holding 8
                // unknown-field bytes reports 8 and is written as exactly those 8.
                return unknownFieldsSize((PlaybackTestStartVal) playbackteststartval);
            }
        }

        public int unknownFieldsSize(PlaybackTestStartVal playbackteststartval) {
            if (MossProxy.iS(new Object[]{playbackteststartval}, this, adapterQuickRedirect, false, 18952, new Class[]{PlaybackTestStartVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{playbackteststartval}, this, adapterQuickRedirect, false, 18952, new Class[]{PlaybackTestStartVal.class}, Integer.TYPE)).intValue();
            } else {
                return playbackteststartval.unknownFields().size();
            }
        }

        public void encode(ProtoWriter protowriter, Object playbackteststartval) throws IOException {
            if (MossProxy.iS(new Object[]{protowriter, playbackteststartval}, this, adapterQuickRedirect, false, 18957, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protowriter, playbackteststartval}, this, adapterQuickRedirect, false, 18957, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeUnknownFields(protowriter, (PlaybackTestStartVal) playbackteststartval);
            }
        }

        public void encodeUnknownFields(ProtoWriter protowriter, PlaybackTestStartVal playbackteststartval) throws IOException {
            if (MossProxy.iS(new Object[]{protowriter, playbackteststartval}, this, adapterQuickRedirect, false, 18953, new Class[]{ProtoWriter.class, PlaybackTestStartVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protowriter, playbackteststartval}, this, adapterQuickRedirect, false, 18953, new Class[]{ProtoWriter.class, PlaybackTestStartVal.class}, Void.TYPE);
            } else {
                // The stored bytes go out verbatim with their tags, so fields unknown to this type
                // are preserved across a round trip.
                protowriter.writeBytes(playbackteststartval.unknownFields());
            }
        }

        public Object decode(ProtoReader protoreader) throws IOException {
            if (MossProxy.iS(new Object[]{protoreader}, this, adapterQuickRedirect, false, 18956, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoreader}, this, adapterQuickRedirect, false, 18956, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return decodeValue(protoreader);
            }
        }

        public PlaybackTestStartVal decodeValue(ProtoReader protoreader) throws IOException {
            if (MossProxy.iS(new Object[]{protoreader}, this, adapterQuickRedirect, false, 18954, new Class[]{ProtoReader.class}, PlaybackTestStartVal.class)) {
                return (PlaybackTestStartVal) MossProxy.aD(new Object[]{protoreader}, this, adapterQuickRedirect, false, 18954, new Class[]{ProtoReader.class}, PlaybackTestStartVal.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage has to be given to endMessage after the loop, which
            // closes this message's byte range.
            long l = protoreader.beginMessage();
            int i;
            // The loop stops when nextTag returns -1 at the end of the message's bytes; an empty
            // payload never enters the loop and produces an empty message.
            while ((i = protoreader.nextTag()) != -1) {
                FieldEncoding fieldencoding = protoreader.peekFieldEncoding();
                // Every tag is treated as unknown: peeking its encoding picks the raw adapter that
                // reads exactly one value, which is then recorded under the same tag.
                builder.addUnknownField(i, fieldencoding, fieldencoding.rawProtoAdapter().decode(protoreader));
            }
            protoreader.endMessage(l);
            // Turns the unknown fields collected above into the decoded message.
            PlaybackTestStartVal playbackteststartval = builder.buildValue();
            return playbackteststartval;
        }

        public Object redact(Object playbackteststartval) {
            if (MossProxy.iS(new Object[]{playbackteststartval}, this, adapterQuickRedirect, false, 18959, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{playbackteststartval}, this, adapterQuickRedirect, false, 18959, new Class[]{Object.class}, Object.class);
            } else {
                return redactValue((PlaybackTestStartVal) playbackteststartval);
            }
        }

        public PlaybackTestStartVal redactValue(PlaybackTestStartVal playbackteststartval) {
            if (MossProxy.iS(new Object[]{playbackteststartval}, this, adapterQuickRedirect, false, 18955, new Class[]{PlaybackTestStartVal.class}, PlaybackTestStartVal.class)) {
                return (PlaybackTestStartVal) MossProxy.aD(new Object[]{playbackteststartval}, this, adapterQuickRedirect, false, 18955, new Class[]{PlaybackTestStartVal.class}, PlaybackTestStartVal.class);
            }
            // Clearing the copied builder's unknown fields leaves nothing behind, so this branch
            // always returns an empty message.
            Builder builder = playbackteststartval.newBuilder_2();
            builder.clearUnknownFields();
            return builder.buildValue();
        }
    }

    /**
     * Collects unknown fields through the base Builder's methods and packs them into a message on
     * build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss builderQuickRedirect;


        private Object proxySuperd277(String str, Object[] aobj) {
            // Returns the base buildUnknownFields result only for a name whose hash equals the one
            // value tested, and returns null otherwise; the argument array is ignored.
            if (str.hashCode() != -327576580) {
                return null;
            } else {
                return super.buildUnknownFields();
            }
        }


        /**
         * Untyped build entry point; it returns buildValue's message unless MossProxy diverts the
         * call.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 18951, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 18951, new Class[0], Message.class);
            } else {
                return buildValue();
            }
        }

        public PlaybackTestStartVal buildValue() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 18950, new Class[0], PlaybackTestStartVal.class)) {
                return (PlaybackTestStartVal) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 18950, new Class[0], PlaybackTestStartVal.class);
            } else {
                // buildUnknownFields joins all added fields into a single ByteString that becomes
                // the new message's entire content.
                return new PlaybackTestStartVal(super.buildUnknownFields());
            }
        }

        public Builder() {
        }
    }

}
