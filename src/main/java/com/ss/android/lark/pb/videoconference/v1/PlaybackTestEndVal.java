/*
 * Defines a Wire protobuf message with no declared fields: an instance holds only the unknown
 * fields read from the wire, kept as raw bytes. The nested adapter decodes every tag into those
 * bytes and encodes them back unchanged, so the message is an empty marker whose contents still
 * pass through a round trip intact. A Builder only gathers unknown fields. Most methods first ask
 * MossProxy.iS whether a replacement is registered and, if so, return MossProxy.aD's result
 * instead of running their own body.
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

public final class PlaybackTestEndVal extends Message {
    /**
     * Shared adapter; the base Message uses it for encoding.
     */
    public static final ProtoAdapter<PlaybackTestEndVal> ADAPTER = new ProtoAdapter_PlaybackTestEndVal();
    private static final long serialVersionUID = 0;
    public static IMoss changeQuickRedirect;

    /**
     * Produces an instance with no unknown fields, which encodes to zero bytes.
     */
    public PlaybackTestEndVal() {
        this(ByteString.EMPTY);
    }

    public PlaybackTestEndVal(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // A registered redirect replaces the result here; the same guard opens most methods below,
        // but equals has none.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18921, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18921, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18918, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18918, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Carrying the unknown fields over lets a rebuilt message re-encode exactly what was read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * No redirect guard runs before this comparison, unlike the other methods of the class.
     */
    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        // Two instances compare equal when they hold the same unknown fields.
        return obj instanceof PlaybackTestEndVal && unknownFields().equals(((PlaybackTestEndVal) obj).unknownFields());
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18919, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18919, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is not cached and is recomputed from the unknown bytes on every call; it agrees
        // with equals, which compares the same bytes.
        return unknownFields().hashCode();
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18920, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18920, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The buffer is still empty, so replace only inserts the prefix (its end index is
        // clamped), giving 'PlaybackTestEndVal{}' whatever unknown fields are held.
        sb.replace(0, 2, "PlaybackTestEndVal{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 18923, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 18923, new Class[0], Message.class);
            }
            return buildPlaybackTestEndVal();
        }

        public PlaybackTestEndVal buildPlaybackTestEndVal() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 18922, new Class[0], PlaybackTestEndVal.class)) {
                return (PlaybackTestEndVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 18922, new Class[0], PlaybackTestEndVal.class);
            }
            // The unknown fields collected through addUnknownField make up the whole content of
            // the new message.
            return new PlaybackTestEndVal(super.buildUnknownFields());
        }

        // Calls super.buildUnknownFields() when the given name's hash matches, otherwise returns null.
        private Object proxySupera3d2(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_PlaybackTestEndVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_PlaybackTestEndVal() {
            // Framed as length-delimited, as any embedded message is.
            super(FieldEncoding.LENGTH_DELIMITED, PlaybackTestEndVal.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 18928, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 18928, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 18929, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 18929, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if another type is passed.
            encodeValue(protoWriter, (PlaybackTestEndVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 18930, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 18930, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((PlaybackTestEndVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 18931, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 18931, new Class[]{Object.class}, Object.class);
            }
            return redactValue((PlaybackTestEndVal) obj);
        }

        public int computeSize(PlaybackTestEndVal playbackTestEndVal) {
            if (MossProxy.iS(new Object[]{playbackTestEndVal}, this, quickRedirect, false, 18924, new Class[]{PlaybackTestEndVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{playbackTestEndVal}, this, quickRedirect, false, 18924, new Class[]{PlaybackTestEndVal.class}, Integer.TYPE)).intValue();
            }
            // The size is just the raw unknown bytes, which matches encodeValue writing nothing
            // else; an instance with no unknown fields sizes to 0.
            return playbackTestEndVal.unknownFields().size();
        }

        public void encodeValue(ProtoWriter protoWriter, PlaybackTestEndVal playbackTestEndVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, playbackTestEndVal}, this, quickRedirect, false, 18925, new Class[]{ProtoWriter.class, PlaybackTestEndVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, playbackTestEndVal}, this, quickRedirect, false, 18925, new Class[]{ProtoWriter.class, PlaybackTestEndVal.class}, Void.TYPE);
                return;
            }
            // Writes the saved bytes verbatim, keeping tags and order as they were read.
            protoWriter.writeBytes(playbackTestEndVal.unknownFields());
        }

        public PlaybackTestEndVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 18926, new Class[]{ProtoReader.class}, PlaybackTestEndVal.class)) {
                return (PlaybackTestEndVal) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 18926, new Class[]{ProtoReader.class}, PlaybackTestEndVal.class);
            }
            Builder builder = new Builder();
            // The token ties this read to endMessage below, which runs before the message is
            // built.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 marks the end of this message's bytes.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildPlaybackTestEndVal();
                }
                // With no known tags, every field read is kept as an unknown field in its own wire
                // encoding.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public PlaybackTestEndVal redactValue(PlaybackTestEndVal playbackTestEndVal) {
            if (MossProxy.iS(new Object[]{playbackTestEndVal}, this, quickRedirect, false, 18927, new Class[]{PlaybackTestEndVal.class}, PlaybackTestEndVal.class)) {
                return (PlaybackTestEndVal) MossProxy.aD(new Object[]{playbackTestEndVal}, this, quickRedirect, false, 18927, new Class[]{PlaybackTestEndVal.class}, PlaybackTestEndVal.class);
            }
            Builder builder = playbackTestEndVal.toBuilder();
            // Dropping all unknown fields means redaction always yields an empty instance, equal
            // to new PlaybackTestEndVal().
            builder.clearUnknownFields();
            return builder.buildPlaybackTestEndVal();
        }
    }
}
