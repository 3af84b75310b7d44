/*
 * A protobuf message, built on the Wire runtime, carrying a required unsigned progress number at
 * tag 1 and an optional EchoDetectionProgressResult at tag 2, plus any unknown fields kept
 * verbatim. ProtoAdapter_EchoDetectionProgressVal decodes the fields into a Builder, presetting
 * progress to 0 and result to IN_PROGRESS, and Builder.buildValue then produces the immutable
 * value. When encoding, progress is written first, then result if it is set, then the unknown
 * bytes, and encodedSize adds up those same three parts. As in the sibling message classes, most
 * methods first consult MossProxy.iS and return MossProxy.aD's result when it answers true.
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

public final class EchoDetectionProgressVal extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<EchoDetectionProgressVal> ADAPTER = new ProtoAdapter_EchoDetectionProgressVal();
    /**
     * Matches the progress that decodeValue presets, so a message lacking tag 1 decodes with
     * progress 0.
     */
    public static final Integer DEFAULT_PROGRESS = 0;
    /**
     * Matches the result that decodeValue presets when tag 2 is absent.
     */
    public static final EchoDetectionProgressResult DEFAULT_RESULT = EchoDetectionProgressResult.IN_PROGRESS;
    private static final long serialVersionUID = 0L;
    /**
     * Required at tag 1; Builder.buildValue refuses to build when it is null, so values made
     * through a builder always carry it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer progress;
    /**
     * Optional at tag 2; null means not set, and encode and encodedSize then skip it.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.EchoDetectionProgressResult#ADAPTER", tag = 2)
    public final EchoDetectionProgressResult result;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16039, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16039, new Class[0], Message.Builder.class);
        }
        return newBuilderFromValue();
    }

    public EchoDetectionProgressVal(Integer num, EchoDetectionProgressResult echoDetectionProgressResult) {
        this(num, echoDetectionProgressResult, ByteString.EMPTY);
    }

    public EchoDetectionProgressVal(Integer num, EchoDetectionProgressResult echoDetectionProgressResult, ByteString byteString) {
        super(ADAPTER, byteString);
        this.progress = num;
        this.result = echoDetectionProgressResult;
    }

    public EchoDetectionProgressVal.Builder newBuilderFromValue() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16035, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16035, new Class[0], Builder.class);
        }
        // Copies both fields and the unknown bytes into a new builder, so rebuilding without
        // changes yields an equal value.
        Builder builder = new Builder();
        builder.progress = this.progress;
        builder.result = this.result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16036, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16036, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EchoDetectionProgressVal)) {
            return false;
        }
        EchoDetectionProgressVal echoDetectionProgressVal = (EchoDetectionProgressVal) obj;
        // All three parts must match. result is compared through Internal.equals, which accepts
        // nulls, while progress uses its own equals directly.
        if (unknownFields().equals(echoDetectionProgressVal.unknownFields()) && this.progress.equals(echoDetectionProgressVal.progress) && Internal.equals(this.result, echoDetectionProgressVal.result)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16037, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16037, new Class[0], Integer.TYPE)).intValue();
        }
        // Message's hashCode field caches the result, with 0 meaning not yet computed; a hash that
        // itself comes out as 0 is therefore recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the parts as ((unknown * 37) + progress) * 37 + result, with an unset result
        // counting as 0.
        int hashCode = ((unknownFields().hashCode() * 37) + this.progress.hashCode()) * 37;
        EchoDetectionProgressResult echoDetectionProgressResult = this.result;
        int hashCode2 = hashCode + (echoDetectionProgressResult != null ? echoDetectionProgressResult.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16038, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16038, new Class[0], String.class);
        }
        // Each part is written with a leading ", " so that the final replace can swap the first
        // one for the class prefix. For example, progress 40 with result WEAK becomes
        // "EchoDetectionProgressVal{progress=40, result=WEAK}".
        StringBuilder sb = new StringBuilder();
        sb.append(", progress=");
        sb.append(this.progress);
        if (this.result != null) {
            sb.append(", result=");
            sb.append(this.result);
        }
        StringBuilder replace = sb.replace(0, 2, "EchoDetectionProgressVal{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable holder for the two fields plus unknown fields; the setters return the builder so
     * calls can be chained.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        public Integer progress;
        public EchoDetectionProgressResult result;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16041, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 16041, new Class[0], Message.class);
            }
            return buildValue();
        }

        public Builder setProgress(Integer num) {
            this.progress = num;
            return this;
        }

        public Builder setResult(EchoDetectionProgressResult echoDetectionProgressResult) {
            this.result = echoDetectionProgressResult;
            return this;
        }

        public EchoDetectionProgressVal buildValue() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16040, new Class[0], EchoDetectionProgressVal.class)) {
                return (EchoDetectionProgressVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 16040, new Class[0], EchoDetectionProgressVal.class);
            }
            // Only progress is checked; a null result is passed through as unset.
            Integer num = this.progress;
            if (num != null) {
                return new EchoDetectionProgressVal(num, this.result, super.buildUnknownFields());
            }
            // Throws the Wire error for missing required fields, naming "progress".
            throw Internal.missingRequiredFields(this.progress, "progress");
        }

        // Reaches the superclass's buildUnknownFields for the matching call key.
        private Object proxySuper(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Wire adapter for the message; the Object-typed overrides cast and forward to the typed
     * overloads, and those overloads hold the field logic.
     */
    public static final class ProtoAdapter_EchoDetectionProgressVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16046, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16046, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 16047, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 16047, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encode(protoWriter, (EchoDetectionProgressVal) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 16048, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 16048, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((EchoDetectionProgressVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 16049, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 16049, new Class[]{Object.class}, Object.class);
            }
            return redact((EchoDetectionProgressVal) obj);
        }

        ProtoAdapter_EchoDetectionProgressVal() {
            // LENGTH_DELIMITED is how this message is framed when nested as a field inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, EchoDetectionProgressVal.class);
        }

        public int encodedSize(EchoDetectionProgressVal echoDetectionProgressVal) {
            if (MossProxy.iS(new Object[]{echoDetectionProgressVal}, this, quickRedirect, false, 16042, new Class[]{EchoDetectionProgressVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{echoDetectionProgressVal}, this, quickRedirect, false, 16042, new Class[]{EchoDetectionProgressVal.class}, Integer.TYPE)).intValue();
            }
            // Must agree byte for byte with encode: the tag-1 varint, the tag-2 enum only when
            // result is set, then the raw unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, echoDetectionProgressVal.progress) + (echoDetectionProgressVal.result != null ? EchoDetectionProgressResult.ADAPTER.encodedSizeWithTag(2, echoDetectionProgressVal.result) : 0) + echoDetectionProgressVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, EchoDetectionProgressVal echoDetectionProgressVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, echoDetectionProgressVal}, this, quickRedirect, false, 16043, new Class[]{ProtoWriter.class, EchoDetectionProgressVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, echoDetectionProgressVal}, this, quickRedirect, false, 16043, new Class[]{ProtoWriter.class, EchoDetectionProgressVal.class}, Void.TYPE);
                return;
            }
            // Tag 1 is always written because progress is required.
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, echoDetectionProgressVal.progress);
            if (echoDetectionProgressVal.result != null) {
                EchoDetectionProgressResult.ADAPTER.encodeWithTag(protoWriter, 2, echoDetectionProgressVal.result);
            }
            // Unknown fields go last, so decoding this output reproduces them after the known
            // fields.
            protoWriter.writeBytes(echoDetectionProgressVal.unknownFields());
        }

        public EchoDetectionProgressVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16044, new Class[]{ProtoReader.class}, EchoDetectionProgressVal.class)) {
                return (EchoDetectionProgressVal) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16044, new Class[]{ProtoReader.class}, EchoDetectionProgressVal.class);
            }
            Builder builder = new Builder();
            // The defaults are applied before any tag is read. Because progress is already 0, a
            // message without tag 1 still passes buildValue's required check instead of failing.
            builder.setProgress(0);
            builder.setResult(EchoDetectionProgressResult.IN_PROGRESS);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildValue();
                } else if (tag != 1) {
                    switch (tag) {
                        case 2:
                            try {
                                // A later tag 2 overwrites an earlier one, so the last occurrence
                                // wins; the same holds for tag 1.
                                builder.setResult(EchoDetectionProgressResult.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Unknown enum values are kept as raw varints.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                break;
                            }
                        default:
                            // Any other tag is decoded raw according to its wire encoding and kept
                            // as an unknown field, so fields this class does not declare survive a
                            // round trip.
                            FieldEncoding encoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    builder.setProgress(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
        }

        public EchoDetectionProgressVal redact(EchoDetectionProgressVal echoDetectionProgressVal) {
            if (MossProxy.iS(new Object[]{echoDetectionProgressVal}, this, quickRedirect, false, 16045, new Class[]{EchoDetectionProgressVal.class}, EchoDetectionProgressVal.class)) {
                return (EchoDetectionProgressVal) MossProxy.aD(new Object[]{echoDetectionProgressVal}, this, quickRedirect, false, 16045, new Class[]{EchoDetectionProgressVal.class}, EchoDetectionProgressVal.class);
            }
            // Clears only the unknown fields; since neither declared field is treated as redacted,
            // progress and result are kept as they are.
            Builder newBuilderFromValue = echoDetectionProgressVal.newBuilderFromValue();
            newBuilderFromValue.clearUnknownFields();
            return newBuilderFromValue.buildValue();
        }
    }
}
