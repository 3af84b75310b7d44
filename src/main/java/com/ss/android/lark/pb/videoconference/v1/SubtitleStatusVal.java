/*
 * Carries a subtitle status message with two required enum fields: value (SubtitleStatus, tag 1)
 * and subtitle_lines (SubtitleLines, tag 2). It converts the message to and from protobuf bytes
 * with Wire. The nested enums map between constants and their wire numbers, and the Builder
 * collects both fields, with buildMessage refusing to build if either is null. ADAPTER's
 * decodeMessage pre-fills both fields with their zero-numbered constants, reads tags into a
 * Builder, and turns enum numbers it cannot map into unknown fields. encodeMessage and computeSize
 * always cover both fields followed by the retained unknown bytes. Most methods first ask
 * MossProxy.iS whether to divert the call and, if so, return MossProxy.aD's result instead.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SubtitleStatusVal extends Message {
    public static final ProtoAdapter<SubtitleStatusVal> ADAPTER = new ProtoAdapter_SubtitleStatusVal();
    /**
     * Holds the same constant that decodeMessage seeds when tag 2 is absent.
     */
    public static final SubtitleLines DEFAULT_SUBTITLE_LINES = SubtitleLines.UNKNOWN_LINES;
    /**
     * Holds the same constant that decodeMessage seeds when tag 1 is absent.
     */
    public static final SubtitleStatus DEFAULT_VALUE = SubtitleStatus.START;
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * This field is required: buildMessage throws if it is null, and equals and hashCode call
     * methods on it directly.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SubtitleStatusVal$SubtitleLines#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final SubtitleLines subtitle_lines;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.SubtitleStatusVal$SubtitleStatus#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final SubtitleStatus value;

    /**
     * Each constant carries its wire number, which getValue returns and which encoding writes as a
     * varint.
     */
    public enum SubtitleLines implements WireEnum {
        UNKNOWN_LINES(0),
        MIN(1),
        STANDARD(2),
        MAX(3);
        
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<SubtitleLines> ADAPTER = ProtoAdapter.newEnumAdapter(SubtitleLines.class);
        private final int value;

        private SubtitleLines(int i) {
            this.value = i;
        }

        /**
         * Maps 0 through 3 onto the constants in declaration order. Any other number, such as 4 or
         * -1, returns null rather than throwing.
         */
        public static SubtitleLines fromValue(int i) {
            if (i == 0) {
                return UNKNOWN_LINES;
            }
            if (i == 1) {
                return MIN;
            }
            if (i == 2) {
                return STANDARD;
            }
            if (i != 3) {
                return null;
            }
            return MAX;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    public enum SubtitleStatus implements WireEnum {
        START(0),
        FAILD(1);
        
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<SubtitleStatus> ADAPTER = ProtoAdapter.newEnumAdapter(SubtitleStatus.class);
        private final int value;

        private SubtitleStatus(int i) {
            this.value = i;
        }

        /**
         * Only 0 and 1 are mapped; any other number, such as 2, yields null.
         */
        public static SubtitleStatus fromValue(int i) {
            if (i == 0) {
                return START;
            }
            if (i != 1) {
                return null;
            }
            return FAILD;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    @Override
    public Message.Builder newBuilder() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22348, new Class[0], Message.Builder.class)) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22348, new Class[0], Message.Builder.class) : newBuilder_2();
    }

    public SubtitleStatusVal(SubtitleStatus subtitleStatus, SubtitleLines subtitleLines) {
        this(subtitleStatus, subtitleLines, ByteString.EMPTY);
    }

    public SubtitleStatusVal(SubtitleStatus subtitleStatus, SubtitleLines subtitleLines, ByteString byteString) {
        super(ADAPTER, byteString);
        // Callers of this constructor must pass non-null values themselves. equals, hashCode and
        // the adapter all use both fields directly, and only buildMessage checks for null.
        this.value = subtitleStatus;
        this.subtitle_lines = subtitleLines;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22344, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22344, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.value = this.value;
        builder.subtitleLines = this.subtitle_lines;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22345, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22345, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SubtitleStatusVal)) {
                return false;
            }
            SubtitleStatusVal subtitleStatusVal = (SubtitleStatusVal) obj;
            // Fields are compared with plain equals, which relies on both being non-null. For enum
            // constants this amounts to an identity comparison.
            if (!unknownFields().equals(subtitleStatusVal.unknownFields()) || !this.value.equals(subtitleStatusVal.value) || !this.subtitle_lines.equals(subtitleStatusVal.subtitle_lines)) {
                equal = false;
            }
            return equal;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22346, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22346, new Class[0], Integer.TYPE)).intValue();
        }
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Computed as (unknownHash * 37 + valueHash) * 37 + linesHash, so the order of the fields
        // matters. Enum hashCode is identity-based, so this value can differ between runs but
        // stays stable for a given instance.
        int hashCode = (((unknownFields().hashCode() * 37) + this.value.hashCode()) * 37) + this.subtitle_lines.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        // Both fields are always printed, for example SubtitleStatusVal{value=START,
        // subtitle_lines=MAX}. The replace swaps the leading ", " for the class prefix.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22347, new Class[0], String.class)) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22347, new Class[0], String.class) : new StringBuilder().append(", value=").append(this.value).append(", subtitle_lines=").append(this.subtitle_lines).replace(0, 2, "SubtitleStatusVal{").append('}').toString();
    }

    /**
     * Both fields start out null. They must be set, either through the setters or by newBuilder_2
     * copying them, before buildMessage will succeed.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public SubtitleLines subtitleLines;
        public SubtitleStatus value;

        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22350, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22350, new Class[0], Message.class);
            }
            return buildMessage();
        }

        /**
         * Returns super.buildUnknownFields() only when the hash of str equals the one constant
         * checked here; otherwise it returns null, and objArr is ignored.
         */
        private Object proxySupercc8a(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public Builder setValue(SubtitleStatus subtitleStatus) {
            this.value = subtitleStatus;
            return this;
        }

        public Builder setSubtitleLines(SubtitleLines subtitleLines) {
            this.subtitleLines = subtitleLines;
            return this;
        }

        public SubtitleStatusVal buildMessage() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22349, new Class[0], SubtitleStatusVal.class)) {
                return (SubtitleStatusVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22349, new Class[0], SubtitleStatusVal.class);
            } else if (this.value != null && this.subtitleLines != null) {
                return new SubtitleStatusVal(this.value, this.subtitleLines, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.value, "value", this.subtitleLines, "subtitle_lines");
            }
        }
    }

    public static final class ProtoAdapter_SubtitleStatusVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22355, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22355, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22356, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22356, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (SubtitleStatusVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22357, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22357, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((SubtitleStatusVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22358, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22358, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((SubtitleStatusVal) obj);
        }

        ProtoAdapter_SubtitleStatusVal() {
            super(FieldEncoding.LENGTH_DELIMITED, SubtitleStatusVal.class);
        }

        public int computeSize(SubtitleStatusVal subtitleStatusVal) {
            if (MossProxy.iS(new Object[]{subtitleStatusVal}, this, changeQuickRedirect, false, 22351, new Class[]{SubtitleStatusVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{subtitleStatusVal}, this, changeQuickRedirect, false, 22351, new Class[]{SubtitleStatusVal.class}, Integer.TYPE)).intValue();
            }
            // No null checks are needed because both fields are required. For these small enum
            // numbers each field costs two bytes, one key byte and one varint byte, so START with
            // MAX gives 4 plus the unknown-field length.
            return SubtitleStatus.ADAPTER.encodedSizeWithTag(1, subtitleStatusVal.value) + SubtitleLines.ADAPTER.encodedSizeWithTag(2, subtitleStatusVal.subtitle_lines) + subtitleStatusVal.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, SubtitleStatusVal subtitleStatusVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, subtitleStatusVal}, this, changeQuickRedirect, false, 22352, new Class[]{ProtoWriter.class, SubtitleStatusVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, subtitleStatusVal}, this, changeQuickRedirect, false, 22352, new Class[]{ProtoWriter.class, SubtitleStatusVal.class}, Void.TYPE);
                return;
            }
            // Both fields are written even when they hold their zero-numbered constants, so the
            // output always contains tags 1 and 2, followed by the unknown bytes.
            SubtitleStatus.ADAPTER.encodeWithTag(protoWriter, 1, subtitleStatusVal.value);
            SubtitleLines.ADAPTER.encodeWithTag(protoWriter, 2, subtitleStatusVal.subtitle_lines);
            protoWriter.writeBytes(subtitleStatusVal.unknownFields());
        }

        public SubtitleStatusVal decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22353, new Class[]{ProtoReader.class}, SubtitleStatusVal.class)) {
                return (SubtitleStatusVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22353, new Class[]{ProtoReader.class}, SubtitleStatusVal.class);
            }
            Builder builder = new Builder();
            // Seeding START and UNKNOWN_LINES lets a message missing either tag pass the required
            // check in buildMessage instead of throwing. As a result, an absent field and an
            // explicit 0 decode the same way.
            builder.setValue(SubtitleStatus.START);
            builder.setSubtitleLines(SubtitleLines.UNKNOWN_LINES);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag == 1) {
                    // An enum number with no constant leaves value at whatever it already held
                    // (START, or a value set by an earlier tag 1). For example, 5 under tag 1 is
                    // then stored as a VARINT unknown field under tag 1, so encodeMessage writes
                    // it back out after the known fields.
                    try {
                        builder.setValue(SubtitleStatus.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                } else if (tag != 2) {
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Uses the same fallback as tag 1. An unmapped number leaves UNKNOWN_LINES, or
                    // a value decoded from an earlier tag 2, in place and is saved as an unknown
                    // VARINT.
                    try {
                        builder.setSubtitleLines(SubtitleLines.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        public SubtitleStatusVal redactMessage(SubtitleStatusVal subtitleStatusVal) {
            if (MossProxy.iS(new Object[]{subtitleStatusVal}, this, changeQuickRedirect, false, 22354, new Class[]{SubtitleStatusVal.class}, SubtitleStatusVal.class)) {
                return (SubtitleStatusVal) MossProxy.aD(new Object[]{subtitleStatusVal}, this, changeQuickRedirect, false, 22354, new Class[]{SubtitleStatusVal.class}, SubtitleStatusVal.class);
            }
            // Copying both required fields lets buildMessage succeed. Clearing the unknown fields
            // also drops any unmapped enum numbers that decodeMessage saved there.
            Builder newBuilder = subtitleStatusVal.newBuilder_2();
            newBuilder.clearUnknownFields();
            return newBuilder.buildMessage();
        }
    }
}
