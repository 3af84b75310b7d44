/*
 * Holds an immutable Wire protobuf message with a required unsigned volume (tag 1), an optional
 * unsigned primitive_volume (tag 2) and the unknown fields it was decoded with. The nested Builder
 * collects the fields, and its buildVal refuses a null volume. The nested adapter decodes into a
 * Builder, sizes and encodes the fields in tag order, and redacts by rebuilding without unknown
 * fields. Each method that opens with a MossProxy.iS check returns MossProxy.aD's result whenever
 * iS returns true, skipping its own body.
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

public final class RecordVolumeVal extends Message<RecordVolumeVal, RecordVolumeVal.Builder> {

    /**
     * This single adapter instance is shared by all messages of this type through the super
     * constructor.
     */
    public static final ProtoAdapter<RecordVolumeVal> ADAPTER = new ProtoAdapter_RecordVolumeVal();

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are 0, the same value decode presets for each field before reading tags.
     */
    public static final Integer DEFAULT_VOLUME = 0;

    public static final Integer DEFAULT_PRIMITIVE_VOLUME = 0;
    public static IMoss changeQuickRedirect;
    /**
     * Required field: buildVal rejects a null value, and equals and hashCode dereference it
     * without a check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer volume;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer primitive_volume;

    public RecordVolumeVal(Integer volume, Integer primitive_volume) {
        // Attaches ByteString.EMPTY, so a message made this way has no unknown fields.
        this(volume, primitive_volume, ByteString.EMPTY);
    }

    public RecordVolumeVal(Integer volume, Integer primitive_volume, ByteString byteString) {
        super(ADAPTER, byteString);
        this.volume = volume;
        this.primitive_volume = primitive_volume;
    }

    @Override
    public Message.Builder newBuilder() {
        // Returning true from MossProxy.iS routes the call to MossProxy.aD with the same arguments
        // instead of the code below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19930, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19930, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19926, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19926, new Class[0], Builder.class);
        }
        // Copies both fields and the unknown fields, so building without changes gives a message
        // equal to this one.
        Builder builder = new Builder();
        builder.volume = this.volume;
        builder.primitive_volume = this.primitive_volume;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19927, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19927, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof RecordVolumeVal)) {
                return false;
            }
            RecordVolumeVal recordVolumeVal = (RecordVolumeVal) obj;
            // Internal.equals handles null on either side, so two messages that both lack
            // primitive_volume still compare equal on that field.
            return unknownFields().equals(recordVolumeVal.unknownFields()) && this.volume.equals(recordVolumeVal.volume) && Internal.equals(this.primitive_volume, recordVolumeVal.primitive_volume);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19928, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19928, new Class[0], Integer.TYPE)).intValue();
        }
        // A cached value of 0 counts as not yet computed, so it is recalculated on the next call.
        int result = this.hashCode;
        if (result == 0) {
            // The result is (unknown * 37 + volume) * 37 + primitive, with a null primitive_volume
            // counted as 0.
            int hashCode = (((unknownFields().hashCode() * 37) + this.volume.hashCode()) * 37) + (this.primitive_volume != null ? this.primitive_volume.hashCode() : 0);
            this.hashCode = hashCode;
            result = hashCode;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19929, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19929, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The leading ", " is removed by the replace below. For example, volume 8 with
        // primitive_volume null prints "RecordVolumeVal{volume=8}".
        sb.append(", volume=");
        sb.append(this.volume);
        if (this.primitive_volume != null) {
            sb.append(", primitive_volume=");
            sb.append(this.primitive_volume);
        }
        StringBuilder replace = sb.replace(0, 2, "RecordVolumeVal{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_RecordVolumeVal extends ProtoAdapter<RecordVolumeVal> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_RecordVolumeVal() {
            super(FieldEncoding.LENGTH_DELIMITED, RecordVolumeVal.class);
        }

        public int encodedSize(RecordVolumeVal recordVolumeVal) {
            int primitiveVolumeSize;
            if (MossProxy.iS(new Object[]{recordVolumeVal}, this, changeQuickRedirect, false, 19933, new Class[]{RecordVolumeVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{recordVolumeVal}, this, changeQuickRedirect, false, 19933, new Class[]{RecordVolumeVal.class}, Integer.TYPE)).intValue();
            }
            // For example, volume 5 with primitive_volume 200 adds 2 bytes for tag 1 plus 3 bytes
            // for tag 2, because 200 needs a two-byte varint, for a total of 5 before any unknown
            // fields.
            int encodedSizeWithTag = ProtoAdapter.UINT32.encodedSizeWithTag(1, recordVolumeVal.volume);
            if (recordVolumeVal.primitive_volume != null) {
                primitiveVolumeSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, recordVolumeVal.primitive_volume);
            } else {
                primitiveVolumeSize = 0;
            }
            // Unknown fields are counted at their stored byte length, matching the verbatim copy
            // in encode.
            return encodedSizeWithTag + primitiveVolumeSize + recordVolumeVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RecordVolumeVal recordVolumeVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, recordVolumeVal}, this, changeQuickRedirect, false, 19934, new Class[]{ProtoWriter.class, RecordVolumeVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, recordVolumeVal}, this, changeQuickRedirect, false, 19934, new Class[]{ProtoWriter.class, RecordVolumeVal.class}, Void.TYPE);
                return;
            }
            // Tag 1 is always written. Tag 2 is written only when not null, mirroring the checks
            // in encodedSize.
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, recordVolumeVal.volume);
            if (recordVolumeVal.primitive_volume != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, recordVolumeVal.primitive_volume);
            }
            // Unrecognised tags that decode kept are written after the known fields.
            protoWriter.writeBytes(recordVolumeVal.unknownFields());
        }

        public RecordVolumeVal decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19935, new Class[]{ProtoReader.class}, RecordVolumeVal.class)) {
                return (RecordVolumeVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19935, new Class[]{ProtoReader.class}, RecordVolumeVal.class);
            }
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, so reading stops at this message's
            // end.
            long token = protoReader.beginMessage();
            // Presetting both fields to 0 means a message with tag 1 missing still builds with
            // volume 0 instead of throwing.
            builder.setVolume(0);
            builder.setPrimitiveVolume(0);
            while (true) {
                int tag = protoReader.nextTag();
                // -1 marks the end of the message. For any tag seen twice, the later value
                // overwrites the earlier one.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildVal();
                } else if (tag == 1) {
                    builder.setVolume((Integer) ProtoAdapter.UINT32.decode(protoReader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setPrimitiveVolume((Integer) ProtoAdapter.UINT32.decode(protoReader));
                }
            }
        }

        public RecordVolumeVal redact(RecordVolumeVal recordVolumeVal) {
            if (MossProxy.iS(new Object[]{recordVolumeVal}, this, changeQuickRedirect, false, 19936, new Class[]{RecordVolumeVal.class}, RecordVolumeVal.class)) {
                return (RecordVolumeVal) MossProxy.aD(new Object[]{recordVolumeVal}, this, changeQuickRedirect, false, 19936, new Class[]{RecordVolumeVal.class}, RecordVolumeVal.class);
            }
            // The copy keeps volume and primitive_volume as they are and drops only the unknown
            // fields.
            Builder newBuilder = recordVolumeVal.newBuilder_2();
            newBuilder.clearUnknownFields();
            return newBuilder.buildVal();
        }
    }

    public static final class Builder extends Message.Builder<RecordVolumeVal, Builder> {
        public static IMoss changeQuickRedirect;
        /**
         * Public, null until set; each setter assigns the value and returns this for chaining.
         */
        public Integer primitive_volume;
        public Integer volume;

        @Override
        public RecordVolumeVal build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19932, new Class[0], Message.class)) {
                return (RecordVolumeVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19932, new Class[0], Message.class);
            }
            return buildVal();
        }

        public Builder setVolume(Integer volume) {
            this.volume = volume;
            return this;
        }

        public Builder setPrimitiveVolume(Integer primitiveVolume) {
            this.primitive_volume = primitiveVolume;
            return this;
        }

        public RecordVolumeVal buildVal() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19931, new Class[0], RecordVolumeVal.class)) {
                return (RecordVolumeVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19931, new Class[0], RecordVolumeVal.class);
            } else if (this.volume != null) {
                return new RecordVolumeVal(this.volume, this.primitive_volume, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(new Object[]{this.volume, "volume"});
            }
        }

        // Gives patched code access to super.buildUnknownFields()
        private Object proxySuperb409(String str, Object[] objArr) {
            // Null is returned unless the name's hash equals the one constant checked; objArr is
            // ignored.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
