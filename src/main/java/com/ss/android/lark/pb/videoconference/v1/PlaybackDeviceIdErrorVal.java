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

public final class PlaybackDeviceIdErrorVal extends Message {
    /**
     * This static is passed to every MossProxy check in this class, together with a number that is
     * different for each method.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Every instance receives this one shared adapter through the super constructor, and Wire uses
     * it to encode and decode the type.
     */
    public static final ProtoAdapter<PlaybackDeviceIdErrorVal> ADAPTER = new ProtoAdapter_PlaybackDeviceIdErrorVal();

    /**
     * This matches the value that decodeMessage loads into the builder before it reads, so a
     * decoded message with no tag 1 has status "".
     */
    public static final String DEFAULT_STATUS = "";
    private static final long serialVersionUID = 0;

    /**
     * The field is required only at Builder.create(), which throws when it is null; the public
     * constructors store null without a check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String status;

    @Override
    public Message.Builder newBuilder() {
        // If this first proxy call returns true, the method returns the second call's result and
        // does not reach toBuilder(); every guarded method below works the same way.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18861, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18861, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * This constructor creates a message with no unknown fields by passing ByteString.EMPTY.
     */
    public PlaybackDeviceIdErrorVal(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * The value is stored exactly as given, and byteString holds the unrecognized bytes that
     * encode() writes back out.
     */
    public PlaybackDeviceIdErrorVal(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.status = str;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18857, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18857, new Class[0], Builder.class);
        }
        // The copy includes the unknown fields, so a message that is rebuilt keeps them; redact()
        // depends on this before it clears them.
        Builder builder = new Builder();
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A mutable builder with no synchronization; status stays null until it is set, and create()
     * refuses that state.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public String status;

        /**
         * Returns super.buildUnknownFields() only when the hash of str equals the fixed constant,
         * and null in every other case; objArr is not read.
         */
        private Object proxySuperb4b1(String str, Object[] objArr) {
            if (!(str.hashCode() == -327576580 ? false : true)) {
                return super.buildUnknownFields();
            }
            return null;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18863, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18863, new Class[0], Message.class);
            }
            // Because build() goes through create(), the required-field check is applied here as
            // well.
            return create();
        }

        public Builder setStatus(String str) {
            this.status = str;
            return this;
        }

        public PlaybackDeviceIdErrorVal create() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18862, new Class[0], PlaybackDeviceIdErrorVal.class)) {
                return (PlaybackDeviceIdErrorVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18862, new Class[0], PlaybackDeviceIdErrorVal.class);
            }
            String str = this.status;
            // If status is null, Internal.missingRequiredFields throws and names status, so no
            // instance is built without it.
            if (str != null) {
                return new PlaybackDeviceIdErrorVal(this.status, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str, "status");
        }
    }

    /**
     * The adapter declares LENGTH_DELIMITED because a message nested in another is written with a
     * length prefix; the overrides typed with Object cast their argument and pass it to the typed
     * methods.
     */
    public static final class ProtoAdapter_PlaybackDeviceIdErrorVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PlaybackDeviceIdErrorVal() {
            super(FieldEncoding.LENGTH_DELIMITED, PlaybackDeviceIdErrorVal.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18868, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18868, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18869, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18869, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException for any object that is not a
            // PlaybackDeviceIdErrorVal.
            encode(protoWriter, (PlaybackDeviceIdErrorVal) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18870, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18870, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((PlaybackDeviceIdErrorVal) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18871, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18871, new Class[]{Object.class}, Object.class);
            }
            return redact((PlaybackDeviceIdErrorVal) obj);
        }

        public int encodedSizeOf(PlaybackDeviceIdErrorVal playbackDeviceIdErrorVal) {
            if (MossProxy.iS(new Object[]{playbackDeviceIdErrorVal}, this, changeQuickRedirect, false, 18864, new Class[]{PlaybackDeviceIdErrorVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{playbackDeviceIdErrorVal}, this, changeQuickRedirect, false, 18864, new Class[]{PlaybackDeviceIdErrorVal.class}, Integer.TYPE)).intValue();
            }
            // This must match encode() byte for byte: one tag, the length, the string bytes, then
            // the raw unknown fields. For example, status "ok" gives 1 + 1 + 2 = 4 bytes when
            // there are no unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, playbackDeviceIdErrorVal.status) + playbackDeviceIdErrorVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, PlaybackDeviceIdErrorVal playbackDeviceIdErrorVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, playbackDeviceIdErrorVal}, this, changeQuickRedirect, false, 18865, new Class[]{ProtoWriter.class, PlaybackDeviceIdErrorVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, playbackDeviceIdErrorVal}, this, changeQuickRedirect, false, 18865, new Class[]{ProtoWriter.class, PlaybackDeviceIdErrorVal.class}, Void.TYPE);
                return;
            }
            // The unknown bytes go after the known field without any change, so a decode followed
            // by an encode keeps data this version does not understand.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, playbackDeviceIdErrorVal.status);
            protoWriter.writeBytes(playbackDeviceIdErrorVal.unknownFields());
        }

        public PlaybackDeviceIdErrorVal decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18866, new Class[]{ProtoReader.class}, PlaybackDeviceIdErrorVal.class)) {
                return (PlaybackDeviceIdErrorVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18866, new Class[]{ProtoReader.class}, PlaybackDeviceIdErrorVal.class);
            }
            Builder builder = new Builder();
            // The default is set first, so missing tag 1 gives "" rather than an exception from
            // create().
            builder.setStatus("");
            // The token must be passed back to endMessage when nextTag() returns -1, which marks
            // the end of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.create();
                } else if (tag != 1) {
                    // An unknown tag is read according to its wire encoding and stored in the
                    // builder, and is not thrown away.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 appears more than once, each read overwrites the last, so the final
                    // value wins.
                    builder.setStatus(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public PlaybackDeviceIdErrorVal redact(PlaybackDeviceIdErrorVal playbackDeviceIdErrorVal) {
            if (MossProxy.iS(new Object[]{playbackDeviceIdErrorVal}, this, changeQuickRedirect, false, 18867, new Class[]{PlaybackDeviceIdErrorVal.class}, PlaybackDeviceIdErrorVal.class)) {
                return (PlaybackDeviceIdErrorVal) MossProxy.aD(new Object[]{playbackDeviceIdErrorVal}, this, changeQuickRedirect, false, 18867, new Class[]{PlaybackDeviceIdErrorVal.class}, PlaybackDeviceIdErrorVal.class);
            }
            // The field is kept because it is not marked as redacted; only the unknown fields are
            // removed, and create() then checks status again.
            Builder builder = playbackDeviceIdErrorVal.toBuilder();
            builder.clearUnknownFields();
            return builder.create();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18858, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18858, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PlaybackDeviceIdErrorVal)) {
                return false;
            }
            PlaybackDeviceIdErrorVal playbackDeviceIdErrorVal = (PlaybackDeviceIdErrorVal) obj;
            // Unknown fields are compared as well, so two messages with the same status but
            // different unrecognized bytes are not equal.
            if (!unknownFields().equals(playbackDeviceIdErrorVal.unknownFields()) || !this.status.equals(playbackDeviceIdErrorVal.status)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18859, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18859, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that is truly 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash u and a status hash s give u*37 + s, which wraps on int
        // overflow.
        int hashCode = (unknownFields().hashCode() * 37) + this.status.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18860, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18860, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The leading ", " is written first and then replaced with the class name and a brace.
        // Example: status "ok" gives PlaybackDeviceIdErrorVal{status=ok}.
        sb.append(", status=");
        sb.append(this.status);
        return sb.replace(0, 2, "PlaybackDeviceIdErrorVal{").append('}').toString();
    }
}
