/*
 * Holds a protobuf message with a required unsigned volume under tag 1 and an optional unsigned
 * primitive volume under tag 2, and moves it to and from the wire through the Wire library. Values
 * are immutable, so edits go through toBuilder, the Builder setters and buildVal, which throws
 * when volume is missing. The nested adapter sizes, writes, reads and redacts messages, and decode
 * starts from a Builder preset to 0 for both fields. Each public method first passes its numeric
 * id to MossProxy.iS and, when that returns true, returns the MossProxy.aD result in place of its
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

public final class PlaybackVolumeVal extends Message<PlaybackVolumeVal, PlaybackVolumeVal.Builder> {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<PlaybackVolumeVal> ADAPTER = new ProtoAdapter_PlaybackVolumeVal();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_VOLUME = 0;
    public static final Integer DEFAULT_PRIMITIVE_VOLUME = 0;
    /**
     * Required, so buildVal throws when the Builder's volume is null, though the constructors
     * store whatever they receive.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer volume;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer primitive_volume;

    public Message.Builder newBuilder() {
        return (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18979, new Class[0], Message.Builder.class) ? toBuilder() : (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18979, new Class[0], Message.Builder.class));
    }

    public PlaybackVolumeVal(Integer volume, Integer primitive_volume) {
        this(volume, primitive_volume, ByteString.EMPTY);
    }

    /**
     * Stores both values unchecked. A null primitive_volume is left out of encoding, toString and
     * the hash.
     */
    public PlaybackVolumeVal(Integer volume, Integer primitive_volume, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.volume = volume;
        this.primitive_volume = primitive_volume;
    }

    /**
     * Builder fields share these names except primitiveVolume for primitive_volume. Unknown fields
     * are carried over, so a rebuilt message keeps tags this class does not know.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18975, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18975, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.volume = this.volume;
        builder.primitiveVolume = this.primitive_volume;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Extra unknown tags make two messages unequal even when volume and primitive_volume match.
     * The optional field goes through Internal.equals, so null compares without throwing.
     */
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18976, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18976, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof PlaybackVolumeVal)) {
                return false;
            }
            PlaybackVolumeVal o = (PlaybackVolumeVal) other;
            if (!unknownFields().equals(o.unknownFields()) || !this.volume.equals(o.volume) || !Internal.equals(this.primitive_volume, o.primitive_volume)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The result is cached in the inherited hashCode field with 0 meaning unset, so a hash of
     * exactly 0 is recomputed on each call.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18977, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18977, new Class[0], Integer.TYPE)).intValue();
        }
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Computes (u*37+v)*37+p, with a null primitive_volume adding 0. With u=0, volume 4 and
        // primitive_volume 2 this gives 4*37+2 = 150.
        int result2 = (unknownFields().hashCode() * 37) + this.volume.hashCode();
        if (this.primitive_volume != null) {
            hashCode = this.primitive_volume.hashCode();
        } else {
            hashCode = 0;
        }
        int result3 = (result2 * 37) + hashCode;
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18978, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18978, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(", volume=").append(this.volume);
        if (this.primitive_volume != null) {
            builder.append(", primitive_volume=").append(this.primitive_volume);
        }
        // volume is always appended first, so the first two characters are always ", " and the
        // replace turns them into the class name prefix. Volume 7 with no primitive volume prints
        // PlaybackVolumeVal{volume=7}.
        return builder.replace(0, 2, "PlaybackVolumeVal{").append('}').toString();
    }

    public static final class ProtoAdapter_PlaybackVolumeVal extends ProtoAdapter<PlaybackVolumeVal> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PlaybackVolumeVal() {
            super(FieldEncoding.LENGTH_DELIMITED, PlaybackVolumeVal.class);
        }

        /**
         * Counts the same fields encode writes, plus the raw unknown bytes. Volume 300 and
         * primitive_volume 1 give 3 + 2 = 5, since 300 needs a two-byte varint after its one-byte
         * tag.
         */
        public int encodedSize(PlaybackVolumeVal value) {
            int i = 0;
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18982, new Class[]{PlaybackVolumeVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18982, new Class[]{PlaybackVolumeVal.class}, Integer.TYPE)).intValue();
            }
            int encodedSizeWithTag = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.volume);
            if (value.primitive_volume != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(2, value.primitive_volume);
            }
            return encodedSizeWithTag + i + value.unknownFields().size();
        }

        /**
         * Writes tag 1, then tag 2 when non-null, then the unknown bytes, matching the order
         * encodedSize counts them.
         */
        public void encode(ProtoWriter writer, PlaybackVolumeVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18983, new Class[]{ProtoWriter.class, PlaybackVolumeVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18983, new Class[]{ProtoWriter.class, PlaybackVolumeVal.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.volume);
            if (value.primitive_volume != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.primitive_volume);
            }
            writer.writeBytes(value.unknownFields());
        }

        public PlaybackVolumeVal decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18984, new Class[]{ProtoReader.class}, PlaybackVolumeVal.class)) {
                return (PlaybackVolumeVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18984, new Class[]{ProtoReader.class}, PlaybackVolumeVal.class);
            }
            // Presetting both fields to 0 makes a missing tag yield 0 instead of null, so volume
            // is never missing at buildVal.
            Builder builder = new Builder();
            builder.setVolume(0);
            builder.setPrimitiveVolume(0);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.setVolume(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setPrimitiveVolume(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are decoded by the adapter for their wire encoding
                            // and kept as unknown fields, so encode writes them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Closes the nested read opened by beginMessage before the value is built.
                    reader.endMessage(token);
                    return builder.buildVal();
                }
            }
        }

        /**
         * Keeps both known fields and only clears the unknown ones.
         */
        public PlaybackVolumeVal redact(PlaybackVolumeVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18985, new Class[]{PlaybackVolumeVal.class}, PlaybackVolumeVal.class)) {
                return (PlaybackVolumeVal) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18985, new Class[]{PlaybackVolumeVal.class}, PlaybackVolumeVal.class);
            }
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildVal();
        }
    }

    /**
     * Public fields are set by decode, toBuilder and callers, and buildVal turns them into the
     * immutable message.
     */
    public static final class Builder extends Message.Builder<PlaybackVolumeVal, Builder> {
        public static IMoss changeQuickRedirect;
        public Integer primitiveVolume;
        public Integer volume;

        public PlaybackVolumeVal build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18981, new Class[0], Message.class) ? (PlaybackVolumeVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18981, new Class[0], Message.class) : buildVal();
        }

        public Builder setVolume(Integer volume) {
            this.volume = volume;
            return this;
        }

        public Builder setPrimitiveVolume(Integer primitiveVolume) {
            this.primitiveVolume = primitiveVolume;
            return this;
        }

        /**
         * Only volume is checked; a null primitiveVolume is allowed and is then omitted from
         * encoding.
         */
        public PlaybackVolumeVal buildVal() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18980, new Class[0], PlaybackVolumeVal.class)) {
                return (PlaybackVolumeVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18980, new Class[0], PlaybackVolumeVal.class);
            }
            Integer num = this.volume;
            if (num != null) {
                return new PlaybackVolumeVal(this.volume, this.primitiveVolume, super.buildUnknownFields());
            }
            // The value-name pair tells Internal.missingRequiredFields to name volume in the
            // exception thrown here.
            throw Internal.missingRequiredFields(new Object[]{num, "volume"});
        }
    }
}
