/*
 * Holds an immutable protobuf message, read and written with the Wire library, that carries a
 * required unsigned set_volume (tag 1), an optional in_meeting flag (tag 2), an optional unsigned
 * set_primitive_volume (tag 3), and any unknown fields read off the wire. Instances come from the
 * nested Builder, whose buildVal refuses a null set_volume, or from the nested adapter's decode,
 * which fills a Builder from a ProtoReader. The adapter's encodedSize and encode visit the same
 * fields in the same tag order, so the reported size matches the bytes written. redact rebuilds a
 * copy without unknown fields. Each method that opens with a MossProxy.iS check first asks it
 * whether to return MossProxy.aD's result instead of running its own body.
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

public final class RecordVolumeModifyVal extends Message<RecordVolumeModifyVal, RecordVolumeModifyVal.Builder> {

    /**
     * Handed to Message through the super constructor, so every instance shares this one adapter
     * for encoding, decoding and size reporting.
     */
    public static final ProtoAdapter<RecordVolumeModifyVal> ADAPTER = new ProtoAdapter_RecordVolumeModifyVal();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults equal the values that decode puts into its Builder before reading any tag: 0,
     * false and 0.
     */
    public static final Integer DEFAULT_SET_VOLUME = 0;

    public static final Boolean DEFAULT_IS_IN_MEETING = false;

    public static final Integer DEFAULT_SET_PRIMITIVE_VOLUME = 0;
    /**
     * Passed to every MossProxy.iS and aD call in the outer class; the adapter and the Builder
     * each have their own static field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Required: buildVal throws when it is null, and equals and hashCode call its methods
     * directly, so an instance is expected to always hold a value here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer set_volume;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean is_in_meeting;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer set_primitive_volume;

    public RecordVolumeModifyVal(Integer set_volume, Boolean is_in_meeting, Integer set_primitive_volume) {
        // No unknown fields are attached on this path.
        this(set_volume, is_in_meeting, set_primitive_volume, ByteString.EMPTY);
    }

    public RecordVolumeModifyVal(Integer set_volume, Boolean is_in_meeting, Integer set_primitive_volume, ByteString byteString) {
        // Message keeps byteString as the unknown fields, which encode writes back out after the
        // known ones.
        super(ADAPTER, byteString);
        this.set_volume = set_volume;
        this.is_in_meeting = is_in_meeting;
        this.set_primitive_volume = set_primitive_volume;
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for this call, the value from MossProxy.aD with the same
        // arguments is returned and the body below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19915, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19915, new Class[0], Message.Builder.class);
        }
        // The untyped newBuilder only forwards here, so callers that need the concrete Builder use
        // newBuilder_2 directly.
        return newBuilder_2();
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19911, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19911, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.set_volume = this.set_volume;
        builder.is_in_meeting = this.is_in_meeting;
        builder.set_primitive_volume = this.set_primitive_volume;
        // Carrying the unknown fields over lets a copy rebuilt from this Builder keep the tags
        // that decode did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19912, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19912, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof RecordVolumeModifyVal)) {
                return false;
            }
            RecordVolumeModifyVal recordVolumeModifyVal = (RecordVolumeModifyVal) obj;
            // Internal.equals treats two nulls as equal. A decoded message with tag 2 absent holds
            // false, while a built one may hold null, and the two compare as unequal.
            return unknownFields().equals(recordVolumeModifyVal.unknownFields()) && this.set_volume.equals(recordVolumeModifyVal.set_volume) && Internal.equals(this.is_in_meeting, recordVolumeModifyVal.is_in_meeting) && Internal.equals(this.set_primitive_volume, recordVolumeModifyVal.set_primitive_volume);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19913, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19913, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in Message's hashCode field, where 0 means not yet computed; a hash
        // that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // The result is ((unknown * 37 + set_volume) * 37 + in_meeting) * 37 + primitive, with
            // a null optional field counted as 0.
            int hash = ((unknownFields().hashCode() * 37) + this.set_volume.hashCode()) * 37;
            Boolean inMeeting = this.is_in_meeting;
            int primitiveVolumeHash = 0;
            int hashWithMeeting = (hash + (inMeeting != null ? inMeeting.hashCode() : 0)) * 37;
            Integer primitiveVolume = this.set_primitive_volume;
            if (primitiveVolume != null) {
                primitiveVolumeHash = primitiveVolume.hashCode();
            }
            result = hashWithMeeting + primitiveVolumeHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19914, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19914, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each part is written with a leading ", ", and the first two characters are later
        // replaced by the class prefix. For example, set_volume 5, in_meeting null and primitive 7
        // give "RecordVolumeModifyVal{set_volume=5, set_primitive_volume=7}".
        sb.append(", set_volume=");
        sb.append(this.set_volume);
        // Null optional fields are left out of the text entirely.
        if (this.is_in_meeting != null) {
            sb.append(", is_in_meeting=");
            sb.append(this.is_in_meeting);
        }
        if (this.set_primitive_volume != null) {
            sb.append(", set_primitive_volume=");
            sb.append(this.set_primitive_volume);
        }
        StringBuilder replace = sb.replace(0, 2, "RecordVolumeModifyVal{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_RecordVolumeModifyVal extends ProtoAdapter<RecordVolumeModifyVal> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_RecordVolumeModifyVal() {
            // LENGTH_DELIMITED means that, when this message is nested in another one, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RecordVolumeModifyVal.class);
        }

        public int encodedSize(RecordVolumeModifyVal recordVolumeModifyVal) {
            int inMeetingSize;
            int primitiveVolumeSize = 0;
            if (MossProxy.iS(new Object[]{recordVolumeModifyVal}, this, changeQuickRedirect, false, 19918, new Class[]{RecordVolumeModifyVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{recordVolumeModifyVal}, this, changeQuickRedirect, false, 19918, new Class[]{RecordVolumeModifyVal.class}, Integer.TYPE)).intValue();
            }
            // Tag 1 is counted unconditionally because set_volume is required. For example,
            // set_volume 5 takes 2 bytes (one tag byte and a one-byte varint), while 300 takes 3
            // bytes, since its varint needs two bytes.
            int encodedSizeWithTag = ProtoAdapter.UINT32.encodedSizeWithTag(1, recordVolumeModifyVal.set_volume);
            // The null checks here must match those in encode, or the size would disagree with the
            // bytes actually written.
            if (recordVolumeModifyVal.is_in_meeting != null) {
                inMeetingSize = ProtoAdapter.BOOL.encodedSizeWithTag(2, recordVolumeModifyVal.is_in_meeting);
            } else {
                inMeetingSize = 0;
            }
            int size = encodedSizeWithTag + inMeetingSize;
            if (recordVolumeModifyVal.set_primitive_volume != null) {
                primitiveVolumeSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, recordVolumeModifyVal.set_primitive_volume);
            }
            // Unknown fields are counted at their raw byte length, because encode copies them out
            // verbatim.
            return size + primitiveVolumeSize + recordVolumeModifyVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RecordVolumeModifyVal recordVolumeModifyVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, recordVolumeModifyVal}, this, changeQuickRedirect, false, 19919, new Class[]{ProtoWriter.class, RecordVolumeModifyVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, recordVolumeModifyVal}, this, changeQuickRedirect, false, 19919, new Class[]{ProtoWriter.class, RecordVolumeModifyVal.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order 1, 2, 3, and null optional fields are not written at
            // all.
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, recordVolumeModifyVal.set_volume);
            if (recordVolumeModifyVal.is_in_meeting != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, recordVolumeModifyVal.is_in_meeting);
            }
            if (recordVolumeModifyVal.set_primitive_volume != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, recordVolumeModifyVal.set_primitive_volume);
            }
            // The unknown fields go last and unchanged, which keeps tags this class does not know
            // through a decode and re-encode.
            protoWriter.writeBytes(recordVolumeModifyVal.unknownFields());
        }

        public RecordVolumeModifyVal decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19920, new Class[]{ProtoReader.class}, RecordVolumeModifyVal.class)) {
                return (RecordVolumeModifyVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19920, new Class[]{ProtoReader.class}, RecordVolumeModifyVal.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage, which closes this
            // message's bounds within the reader.
            long token = protoReader.beginMessage();
            // The presets mean a decoded message never has null fields, and missing tag 1 yields 0
            // instead of an exception from buildVal.
            builder.setSetVolume(0);
            builder.setIsInMeeting(false);
            builder.setSetPrimitiveVolume(0);
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up. If a tag appears more
                // than once, the last value read wins.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildVal();
                } else if (tag == 1) {
                    builder.setSetVolume((Integer) ProtoAdapter.UINT32.decode(protoReader));
                } else if (tag == 2) {
                    builder.setIsInMeeting((Boolean) ProtoAdapter.BOOL.decode(protoReader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setSetPrimitiveVolume((Integer) ProtoAdapter.UINT32.decode(protoReader));
                }
            }
        }

        public RecordVolumeModifyVal redact(RecordVolumeModifyVal recordVolumeModifyVal) {
            if (MossProxy.iS(new Object[]{recordVolumeModifyVal}, this, changeQuickRedirect, false, 19921, new Class[]{RecordVolumeModifyVal.class}, RecordVolumeModifyVal.class)) {
                return (RecordVolumeModifyVal) MossProxy.aD(new Object[]{recordVolumeModifyVal}, this, changeQuickRedirect, false, 19921, new Class[]{RecordVolumeModifyVal.class}, RecordVolumeModifyVal.class);
            }
            // Only the unknown fields are cleared; the three known fields are copied unchanged
            // into the result.
            Builder newBuilder = recordVolumeModifyVal.newBuilder_2();
            newBuilder.clearUnknownFields();
            return newBuilder.buildVal();
        }
    }

    public static final class Builder extends Message.Builder<RecordVolumeModifyVal, Builder> {
        public static IMoss changeQuickRedirect;
        /**
         * These fields are public and start null; the setters only assign and return this so that
         * calls can be chained.
         */
        public Boolean is_in_meeting;
        public Integer set_primitive_volume;
        public Integer set_volume;

        @Override
        public RecordVolumeModifyVal build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19917, new Class[0], Message.class)) {
                return (RecordVolumeModifyVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19917, new Class[0], Message.class);
            }
            return buildVal();
        }

        public Builder setSetVolume(Integer setVolume) {
            this.set_volume = setVolume;
            return this;
        }

        public Builder setIsInMeeting(Boolean isInMeeting) {
            this.is_in_meeting = isInMeeting;
            return this;
        }

        public Builder setSetPrimitiveVolume(Integer setPrimitiveVolume) {
            this.set_primitive_volume = setPrimitiveVolume;
            return this;
        }

        public RecordVolumeModifyVal buildVal() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19916, new Class[0], RecordVolumeModifyVal.class)) {
                return (RecordVolumeModifyVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19916, new Class[0], RecordVolumeModifyVal.class);
            } else if (this.set_volume != null) {
                // buildUnknownFields gathers whatever addUnknownFields and addUnknownField
                // collected on this Builder.
                return new RecordVolumeModifyVal(this.set_volume, this.is_in_meeting, this.set_primitive_volume, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(new Object[]{this.set_volume, "set_volume"});
            }
        }

        // Gives patched code access to super.buildUnknownFields()
        private Object proxySupered47(String str, Object[] objArr) {
            // For any name whose hash differs from the single value checked, null is returned;
            // objArr is not read.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
