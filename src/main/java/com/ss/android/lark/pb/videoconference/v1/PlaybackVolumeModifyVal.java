/*
 * Holds one protobuf message with three fields: a required unsigned volume under tag 1, an
 * optional meeting flag under tag 2 and an optional unsigned primitive volume under tag 3. It
 * moves that message to and from the wire through the Wire library. Instances are immutable, so
 * edits go through toBuilder, the Builder setters and buildVal, which refuses a missing volume.
 * The nested adapter sizes, writes, reads and redacts messages, and decode fills a Builder that
 * starts from 0, false and 0. Each public method first passes its numeric id to MossProxy.iS and,
 * when that returns true, returns the MossProxy.aD result instead of running its own body.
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

/**
 * The only state written after construction is the inherited hashCode cache. Tags not known here
 * are kept in unknownFields, so re-encoding keeps them.
 */
public final class PlaybackVolumeModifyVal extends Message<PlaybackVolumeModifyVal, PlaybackVolumeModifyVal.Builder> {
    public static IMoss changeQuickRedirect;
    /**
     * Every instance passes this one adapter to the superclass, so encoding, decoding and
     * redaction all go through it.
     */
    public static final ProtoAdapter<PlaybackVolumeModifyVal> ADAPTER = new ProtoAdapter_PlaybackVolumeModifyVal();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_SET_VOLUME = 0;
    public static final Boolean DEFAULT_IS_IN_MEETING = false;
    public static final Integer DEFAULT_SET_PRIMITIVE_VOLUME = 0;
    /**
     * Marked required, so buildVal throws when the Builder holds null here, while the constructors
     * store whatever they are given.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer set_volume;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_in_meeting;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer set_primitive_volume;

    public Message.Builder newBuilder() {
        return (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18964, new Class[0], Message.Builder.class) ? toBuilder() : (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18964, new Class[0], Message.Builder.class));
    }

    public PlaybackVolumeModifyVal(Integer set_volume, Boolean is_in_meeting, Integer set_primitive_volume) {
        this(set_volume, is_in_meeting, set_primitive_volume, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no defaults. Decoded messages get 0 and false for absent
     * fields only because decode presets them.
     */
    public PlaybackVolumeModifyVal(Integer set_volume, Boolean is_in_meeting, Integer set_primitive_volume, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.set_volume = set_volume;
        this.is_in_meeting = is_in_meeting;
        this.set_primitive_volume = set_primitive_volume;
    }

    /**
     * Builder fields use other names (volume, inMeeting, primitiveVolume), so a renamed field must
     * change in both places. Unknown fields are copied too, so an unchanged rebuilt message
     * encodes the same bytes.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18960, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18960, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.volume = this.set_volume;
        builder.inMeeting = this.is_in_meeting;
        builder.primitiveVolume = this.set_primitive_volume;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so messages with equal known fields but different
     * extra tags are not equal.
     */
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18961, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18961, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof PlaybackVolumeModifyVal)) {
                return false;
            }
            PlaybackVolumeModifyVal o = (PlaybackVolumeModifyVal) other;
            // The optional fields go through Internal.equals, so a null on either side compares
            // without throwing.
            if (!unknownFields().equals(o.unknownFields()) || !this.set_volume.equals(o.set_volume) || !Internal.equals(this.is_in_meeting, o.is_in_meeting) || !Internal.equals(this.set_primitive_volume, o.set_primitive_volume)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
     * that works out to 0 is recomputed on every call.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18962, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18962, new Class[0], Integer.TYPE)).intValue();
        }
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int hashCode2;
        // Folds with multiplier 37 as ((u*37+v)*37+m)*37+p, where a null optional adds 0. For
        // example, u=0, set_volume 5 and both optionals null give 5*37*37 = 6845.
        int result2 = (unknownFields().hashCode() * 37) + this.set_volume.hashCode();
        if (this.is_in_meeting != null) {
            hashCode = this.is_in_meeting.hashCode();
        } else {
            hashCode = 0;
        }
        int i = ((result2 * 37) + hashCode) * 37;
        if (this.set_primitive_volume != null) {
            hashCode2 = this.set_primitive_volume.hashCode();
        } else {
            hashCode2 = 0;
        }
        int result3 = i + hashCode2;
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18963, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18963, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(", set_volume=").append(this.set_volume);
        // Null optional fields are left out of the text entirely.
        if (this.is_in_meeting != null) {
            builder.append(", is_in_meeting=").append(this.is_in_meeting);
        }
        if (this.set_primitive_volume != null) {
            builder.append(", set_primitive_volume=").append(this.set_primitive_volume);
        }
        // Every part starts with ", " and set_volume is always appended first, so the replace
        // swaps that first separator for the class name. With volume 5, no flag and primitive
        // volume 3 this gives PlaybackVolumeModifyVal{set_volume=5, set_primitive_volume=3}.
        return builder.replace(0, 2, "PlaybackVolumeModifyVal{").append('}').toString();
    }

    public static final class ProtoAdapter_PlaybackVolumeModifyVal extends ProtoAdapter<PlaybackVolumeModifyVal> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PlaybackVolumeModifyVal() {
            super(FieldEncoding.LENGTH_DELIMITED, PlaybackVolumeModifyVal.class);
        }

        /**
         * Must count exactly what encode writes: present fields only, plus the raw length of
         * unknownFields. For example, set_volume 5 and is_in_meeting true give 2 + 2 = 4 bytes,
         * one tag byte and one value byte each.
         */
        public int encodedSize(PlaybackVolumeModifyVal value) {
            int i;
            int i2 = 0;
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18967, new Class[]{PlaybackVolumeModifyVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18967, new Class[]{PlaybackVolumeModifyVal.class}, Integer.TYPE)).intValue();
            }
            int encodedSizeWithTag = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.set_volume);
            if (value.is_in_meeting != null) {
                i = ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_in_meeting);
            } else {
                i = 0;
            }
            int i3 = encodedSizeWithTag + i;
            if (value.set_primitive_volume != null) {
                i2 = ProtoAdapter.UINT32.encodedSizeWithTag(3, value.set_primitive_volume);
            }
            return i3 + i2 + value.unknownFields().size();
        }

        /**
         * Writes tag 1 always, then the optional tags only when non-null, then the unknown bytes
         * last, in the order encodedSize counts them.
         */
        public void encode(ProtoWriter writer, PlaybackVolumeModifyVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18968, new Class[]{ProtoWriter.class, PlaybackVolumeModifyVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18968, new Class[]{ProtoWriter.class, PlaybackVolumeModifyVal.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.set_volume);
            if (value.is_in_meeting != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_in_meeting);
            }
            if (value.set_primitive_volume != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.set_primitive_volume);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Presets make a field absent from the input come out as 0 or false rather than null. A
         * tag seen twice keeps its last value, since each setter overwrites.
         */
        public PlaybackVolumeModifyVal decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18969, new Class[]{ProtoReader.class}, PlaybackVolumeModifyVal.class)) {
                return (PlaybackVolumeModifyVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18969, new Class[]{ProtoReader.class}, PlaybackVolumeModifyVal.class);
            }
            Builder builder = new Builder();
            builder.setVolume(0);
            builder.setInMeeting(false);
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
                            builder.setInMeeting(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 3:
                            builder.setPrimitiveVolume(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read in their own wire encoding and kept as
                            // raw unknown fields, so they are written back on encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Because volume was preset to 0, this build never hits the missing-field
                    // error.
                    return builder.buildVal();
                }
            }
        }

        /**
         * Only drops unknown fields; the three known fields are copied unchanged, as none is
         * marked for redaction.
         */
        public PlaybackVolumeModifyVal redact(PlaybackVolumeModifyVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18970, new Class[]{PlaybackVolumeModifyVal.class}, PlaybackVolumeModifyVal.class)) {
                return (PlaybackVolumeModifyVal) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18970, new Class[]{PlaybackVolumeModifyVal.class}, PlaybackVolumeModifyVal.class);
            }
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildVal();
        }
    }

    /**
     * Mutable staging object with public fields, filled by toBuilder, decode and callers before
     * buildVal makes the immutable message.
     */
    public static final class Builder extends Message.Builder<PlaybackVolumeModifyVal, Builder> {
        public static IMoss changeQuickRedirect;
        public Boolean inMeeting;
        public Integer primitiveVolume;
        public Integer volume;

        public PlaybackVolumeModifyVal build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18966, new Class[0], Message.class) ? (PlaybackVolumeModifyVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18966, new Class[0], Message.class) : buildVal();
        }

        public Builder setVolume(Integer volume) {
            this.volume = volume;
            return this;
        }

        public Builder setInMeeting(Boolean inMeeting) {
            this.inMeeting = inMeeting;
            return this;
        }

        public Builder setPrimitiveVolume(Integer primitiveVolume) {
            this.primitiveVolume = primitiveVolume;
            return this;
        }

        /**
         * Only volume is checked, and the other two may stay null. Unknown fields gathered through
         * addUnknownField or addUnknownFields are attached here.
         */
        public PlaybackVolumeModifyVal buildVal() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18965, new Class[0], PlaybackVolumeModifyVal.class)) {
                return (PlaybackVolumeModifyVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18965, new Class[0], PlaybackVolumeModifyVal.class);
            }
            Integer num = this.volume;
            if (num != null) {
                return new PlaybackVolumeModifyVal(this.volume, this.inMeeting, this.primitiveVolume, super.buildUnknownFields());
            }
            // The value-name pair tells Internal.missingRequiredFields to name set_volume in the
            // exception thrown here.
            throw Internal.missingRequiredFields(new Object[]{num, "set_volume"});
        }
    }
}
