/*
 * Defines a protobuf message with one required enum field, screen_mode, that holds SINGLE (wire
 * value 1) or DOUBLE (2), along with its Wire adapter and builder. Decoding goes through
 * ProtoAdapter_ScreenModeVal.decodeValue, which fills a Builder field by field and then calls
 * buildValue. Encoding writes field 1 and then the preserved unknown-field bytes. Apart from
 * constructors, setters and invokeSuper, each method of the message, adapter and builder first
 * calls MossProxy.iS with its own numeric id; when that returns true, it returns the result of
 * MossProxy.aD and skips its own body.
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

public final class ScreenModeVal extends Message {
    /**
     * Passed as the third argument to every MossProxy call in the message's own methods.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<ScreenModeVal> ADAPTER = new ProtoAdapter_ScreenModeVal();
    /**
     * decodeValue presets the builder with ScreenMode.SINGLE directly rather than through this
     * constant, so changing one does not change the other.
     */
    public static final ScreenMode DEFAULT_SCREEN_MODE = ScreenMode.SINGLE;
    private static final long serialVersionUID = 0;
    /**
     * The adapter string names ScreenMode.ADAPTER by class and field name, so renaming either of
     * them means updating this text as well.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ScreenModeVal$ScreenMode#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final ScreenMode screen_mode;

    public ScreenModeVal(ScreenMode screenMode) {
        // A message built this way carries no unknown fields, so its encoding is just field 1.
        this(screenMode, ByteString.EMPTY);
    }

    /**
     * Stores screenMode without a null check; only Builder.buildValue rejects a missing value.
     */
    public ScreenModeVal(ScreenMode screenMode, ByteString byteString) {
        super(ADAPTER, byteString);
        this.screen_mode = screenMode;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21090, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21090, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.screenMode = this.screen_mode;
        // Copies unknown fields into the builder so that toBuilder followed by buildValue keeps
        // fields this class does not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21091, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21091, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ScreenModeVal)) {
                return false;
            }
            ScreenModeVal screenModeVal = (ScreenModeVal) obj;
            // A null screen_mode would throw here; instances made through Builder.buildValue or
            // decodeValue never have one.
            return unknownFields().equals(screenModeVal.unknownFields()) && this.screen_mode.equals(screenModeVal.screen_mode);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21092, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21092, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited field, and 0 means "not yet computed", so a hash
        // that really equals 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the unknown-field bytes and the enum, so two messages with the same mode but
        // different unknown fields usually hash differently, matching equals.
        int hashCode = (unknownFields().hashCode() * 37) + this.screen_mode.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21093, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21093, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each field is written with a leading ", "; the replace below swaps the first two
        // characters for the class header, giving for example "ScreenModeVal{screen_mode=SINGLE}".
        sb.append(", screen_mode=");
        sb.append(this.screen_mode);
        sb.replace(0, 2, "ScreenModeVal{");
        sb.append('}');
        return sb.toString();
    }

    public enum ScreenMode implements WireEnum {
        SINGLE(1),
        DOUBLE(2);
        
        public static IMoss changeQuickRedirect;
        /**
         * Wire's enum adapter throws EnumConstantNotFoundException for numbers with no constant,
         * and decodeValue catches that exception.
         */
        public static final ProtoAdapter<ScreenMode> ADAPTER = ProtoAdapter.newEnumAdapter(ScreenMode.class);
        private final int value;

        private ScreenMode(int i) {
            this.value = i;
        }

        /**
         * Maps 1 to SINGLE and 2 to DOUBLE; any other number, such as 0 or 3, returns null rather
         * than throwing.
         */
        public static ScreenMode fromValue(int i) {
            if (i == 1) {
                return SINGLE;
            }
            if (i != 2) {
                return null;
            }
            return DOUBLE;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    public static final class ProtoAdapter_ScreenModeVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_ScreenModeVal() {
            // LENGTH_DELIMITED is the wire encoding used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ScreenModeVal.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21101, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21101, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped override simply forwards to the typed decodeValue so that the builder
            // logic lives in one place.
            return decodeValue(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21102, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21102, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if obj is not a ScreenModeVal.
            encode(protoWriter, (ScreenModeVal) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21103, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21103, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((ScreenModeVal) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21104, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21104, new Class[]{Object.class}, Object.class);
            }
            return redact((ScreenModeVal) obj);
        }

        public int encodedSize(ScreenModeVal screenModeVal) {
            if (MossProxy.iS(new Object[]{screenModeVal}, this, quickRedirect, false, 21097, new Class[]{ScreenModeVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{screenModeVal}, this, quickRedirect, false, 21097, new Class[]{ScreenModeVal.class}, Integer.TYPE)).intValue();
            }
            // Tag byte plus varint plus raw unknown bytes; for SINGLE with no unknown fields that
            // is 1 + 1 = 2 bytes, and it must match what encode writes.
            return ScreenMode.ADAPTER.encodedSizeWithTag(1, screenModeVal.screen_mode) + screenModeVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ScreenModeVal screenModeVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, screenModeVal}, this, quickRedirect, false, 21098, new Class[]{ProtoWriter.class, ScreenModeVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, screenModeVal}, this, quickRedirect, false, 21098, new Class[]{ProtoWriter.class, ScreenModeVal.class}, Void.TYPE);
                return;
            }
            // Field 1 is written first and the unknown fields are appended after it as raw bytes,
            // already tagged when they were read.
            ScreenMode.ADAPTER.encodeWithTag(protoWriter, 1, screenModeVal.screen_mode);
            protoWriter.writeBytes(screenModeVal.unknownFields());
        }

        public ScreenModeVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21099, new Class[]{ProtoReader.class}, ScreenModeVal.class)) {
                return (ScreenModeVal) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21099, new Class[]{ProtoReader.class}, ScreenModeVal.class);
            }
            Builder builder = new Builder();
            // Presetting SINGLE means input without field 1 decodes to SINGLE instead of failing
            // the required-field check in buildValue.
            builder.setScreenMode(ScreenMode.SINGLE);
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of the current message, and endMessage(token) must
                // then close the scope opened by beginMessage.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildValue();
                } else if (tag != 1) {
                    // Fields other than 1 are kept as unknown fields with their original encoding
                    // so that re-encoding writes them back.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    try {
                        // If field 1 repeats, the last value wins; an unlisted value such as 3 is
                        // instead stored as an unknown varint under tag 1, and screen_mode keeps
                        // its earlier value.
                        builder.setScreenMode(ScreenMode.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // unknown enum values are kept as unknown fields
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        public ScreenModeVal redact(ScreenModeVal screenModeVal) {
            if (MossProxy.iS(new Object[]{screenModeVal}, this, quickRedirect, false, 21100, new Class[]{ScreenModeVal.class}, ScreenModeVal.class)) {
                return (ScreenModeVal) MossProxy.aD(new Object[]{screenModeVal}, this, quickRedirect, false, 21100, new Class[]{ScreenModeVal.class}, ScreenModeVal.class);
            }
            // Clearing unknown fields is the only change, because screen_mode is not marked for
            // redaction and is copied as it is.
            Builder builder = screenModeVal.toBuilder();
            builder.clearUnknownFields();
            return builder.buildValue();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        /**
         * Null until set; buildValue throws if it is still null.
         */
        public ScreenMode screenMode;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21096, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 21096, new Class[0], Message.class);
            }
            // Lets the generic Message.Builder API produce the same typed result as buildValue.
            return buildValue();
        }

        /**
         * Returns this for chaining and accepts null, leaving the required-field check to
         * buildValue.
         */
        public Builder setScreenMode(ScreenMode screenMode2) {
            this.screenMode = screenMode2;
            return this;
        }

        public ScreenModeVal buildValue() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21095, new Class[0], ScreenModeVal.class)) {
                return (ScreenModeVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 21095, new Class[0], ScreenModeVal.class);
            }
            ScreenMode screenMode2 = this.screenMode;
            if (screenMode2 != null) {
                // buildUnknownFields turns the fields gathered by addUnknownField or
                // addUnknownFields into the bytes the message keeps.
                return new ScreenModeVal(this.screenMode, super.buildUnknownFields());
            }
            // Reports screen_mode as missing through Wire's exception, which names every null
            // required field in the value/name pairs.
            throw Internal.missingRequiredFields(new Object[]{screenMode2, "screen_mode"});
        }

        private Object invokeSuper(String str, Object[] objArr) {
            // Ignores objArr and returns buildUnknownFields only when str has the fixed hash
            // value; every other string yields null.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public Message.Builder newBuilder() {
        // Unless MossProxy.iS returns true, this is the same as toBuilder, so it copies the value
        // and the unknown fields.
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21094, new Class[0], Message.Builder.class) ? toBuilder() : (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21094, new Class[0], Message.Builder.class);
    }
}
