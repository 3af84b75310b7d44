/*
 * Defines a Wire protobuf message for one camera control command: a required Action, an optional
 * unsigned value and an optional Frequency. Callers fill a Builder, and buildControlCameraVal
 * rejects a missing action before creating the immutable message. ProtoAdapter_ControlCameraVal
 * writes tags 1 to 3 and then any unknown-field bytes. On read it starts from a Builder preset
 * with defaults, keeps unrecognised tags and unknown enum numbers as unknown fields, and builds
 * once the reader reports the end of the message. Each overridden and public method shown, except
 * the enums' and the Builder setters, first asks MossProxy whether to redirect and runs its own
 * body only when it does not.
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

public final class ControlCameraVal extends Message {
    // Redirect target checked by MossProxy; when it reports a match, the call result comes from MossProxy instead.
    public static IMoss changeQuickRedirect;
    /**
     * Passed to the superclass constructor, so every instance encodes and decodes through
     * ProtoAdapter_ControlCameraVal.
     */
    public static final ProtoAdapter<ControlCameraVal> ADAPTER = new ProtoAdapter_ControlCameraVal();
    /**
     * decodeMessage presets a Builder with these same values, so a field absent from the wire
     * decodes to its default rather than to null.
     */
    public static final Action DEFAULT_ACTION = Action.TILT_UP;
    public static final Integer DEFAULT_VALUE = 0;
    public static final Frequency DEFAULT_FREQUENCY = Frequency.ONCE;
    private static final long serialVersionUID = 0;

    /**
     * Required: buildControlCameraVal throws when it is null, and equals and hashCode dereference
     * it without a null check.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.ControlCameraVal$Action#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Action action;

    /**
     * Written as an unsigned 32-bit varint; null means absent, and encode and encodedSize then
     * skip tag 2.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer value;

    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.ControlCameraVal$Frequency#ADAPTER",
            tag = 3
    )
    public final Frequency frequency;

    /**
     * Creates a message with no unknown fields.
     */
    public ControlCameraVal(Action action, Integer value, Frequency frequency) {
        this(action, value, frequency, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not recognise, so they are written
     * back unchanged on re-encode.
     */
    public ControlCameraVal(Action action, Integer value, Frequency frequency, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
        this.value = value;
        this.frequency = frequency;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15825, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15825, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15821, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15821, new Class[0], Builder.class);
        } else {
            // The builder gets copies of the field references, so changing the builder never
            // alters this message.
            Builder builder = new Builder();
            builder.action = this.action;
            builder.value = this.value;
            builder.frequency = this.frequency;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 15822, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 15822, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof ControlCameraVal)) {
            return false;
        } else {
            ControlCameraVal other = (ControlCameraVal) o;
            // Unknown fields take part in equality, so two messages with the same action, value
            // and frequency but different extra bytes are not equal; value and frequency may be
            // null and go through Internal.equals.
            return !this.unknownFields().equals(other.unknownFields())
                    || !this.action.equals(other.action)
                    || !Internal.equals(this.value, other.value)
                    || !Internal.equals(this.frequency, other.frequency)
                    ? false
                    : true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15823, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15823, new Class[0], Integer.TYPE);
        } else {
            // The hash is cached in the inherited hashCode field, and 0 means it has not been
            // computed yet. A real hash of 0 is therefore recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                int frequencyHash = 0;
                // Combined as ((u*37 + a)*37 + v)*37 + f, with a null value or frequency counted
                // as 0. For example, u=1, a=2, v=3, f=4 gives ((37+2)*37+3)*37+4 = 53506.
                int partial = ((this.unknownFields().hashCode() * 37 + this.action.hashCode()) * 37
                        + (this.value != null ? this.value.hashCode() : 0)) * 37;
                if (this.frequency != null) {
                    frequencyHash = this.frequency.hashCode();
                }

                result = partial + frequencyHash;
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15824, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15824, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Each part starts with ", ", and the final replace turns the first two characters
            // into the class name. For example, action ZOOM_IN, value 3 and no frequency gives
            // "ControlCameraVal{action=ZOOM_IN, value=3}".
            builder.append(", action=");
            builder.append(this.action);
            if (this.value != null) {
                builder.append(", value=");
                builder.append(this.value);
            }

            if (this.frequency != null) {
                builder.append(", frequency=");
                builder.append(this.frequency);
            }

            return builder.replace(0, 2, "ControlCameraVal{").append('}').toString();
        }
    }

    /**
     * A mutable collector with public fields, whose setters return this for chaining. Unlike a
     * decoded message, fields left unset here stay null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public Action action;
        public Integer value;
        public Frequency frequency;

        public Builder() {
        }

        public ControlCameraVal.Builder setAction(Action action) {
            this.action = action;
            return this;
        }

        public ControlCameraVal.Builder setValue(Integer value) {
            this.value = value;
            return this;
        }

        public ControlCameraVal.Builder setFrequency(Frequency frequency) {
            this.frequency = frequency;
            return this;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15829, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15829, new Class[0], Message.class);
            } else {
                // build is the untyped entry point and defers to buildControlCameraVal.
                return this.buildControlCameraVal();
            }
        }

        public ControlCameraVal buildControlCameraVal() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15828, new Class[0], ControlCameraVal.class)) {
                return (ControlCameraVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15828, new Class[0], ControlCameraVal.class);
            } else if (this.action == null) {
                throw Internal.missingRequiredFields(new Object[]{this.action, "action"});
            } else {
                // buildUnknownFields gathers whatever was added through addUnknownField or
                // addUnknownFields, including bytes copied by toBuilder.
                return new ControlCameraVal(this.action, this.value, this.frequency, super.buildUnknownFields());
            }
        }

        // Gives access to the superclass buildUnknownFields() when the method name's hash matches.
        private Object proxySuper(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_ControlCameraVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_ControlCameraVal() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written as
            // a length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, ControlCameraVal.class);
        }

        public int encodedSize(ControlCameraVal val) {
            if (MossProxy.iS(new Object[]{val}, this, changeQuickRedirect, false, 15832, new Class[]{ControlCameraVal.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{val}, this, changeQuickRedirect, false, 15832, new Class[]{ControlCameraVal.class}, Integer.TYPE);
            } else {
                // Must match what encode writes: action is always counted, value and frequency
                // only when non-null, and unknown fields by their raw byte length.
                return Action.ADAPTER.encodedSizeWithTag(1, val.action)
                        + (val.value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, val.value) : 0)
                        + (val.frequency != null ? Frequency.ADAPTER.encodedSizeWithTag(3, val.frequency) : 0)
                        + val.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, ControlCameraVal val) throws IOException {
            if (MossProxy.iS(new Object[]{writer, val}, this, changeQuickRedirect, false, 15833, new Class[]{ProtoWriter.class, ControlCameraVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, val}, this, changeQuickRedirect, false, 15833, new Class[]{ProtoWriter.class, ControlCameraVal.class}, Void.TYPE);
            } else {
                // Action is written without a null check, so encoding relies on the required-field
                // rule enforced at build time.
                Action.ADAPTER.encodeWithTag(writer, 1, val.action);
                if (val.value != null) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, val.value);
                }

                if (val.frequency != null) {
                    Frequency.ADAPTER.encodeWithTag(writer, 3, val.frequency);
                }

                // Unknown fields go last, after the known tags, exactly as they were stored.
                writer.writeBytes(val.unknownFields());
            }
        }

        public ControlCameraVal decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15834, new Class[]{ProtoReader.class}, ControlCameraVal.class)) {
                return (ControlCameraVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15834, new Class[]{ProtoReader.class}, ControlCameraVal.class);
            } else {
                // Presetting defaults before reading means a decoded message always has a non-null
                // value and frequency, even when the wire omits them.
                Builder builder = new Builder();
                builder.setAction(Action.TILT_UP);
                builder.setValue(DEFAULT_VALUE);
                builder.setFrequency(Frequency.ONCE);
                // The token from beginMessage must be handed back to endMessage to close this
                // message's bounds.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 when the message's bytes are exhausted, and only then is
                    // the builder turned into a message.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildControlCameraVal();
                    }

                    switch (tag) {
                        case 1:
                            try {
                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence wins.
                                builder.setAction(Action.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // An enum number with no matching constant is kept as a varint
                                // unknown field under the same tag so it survives re-encoding,
                                // while action keeps its preset TILT_UP. For example, number 9 on
                                // tag 1 leaves action TILT_UP and stores 9 under tag 1.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 2:
                            builder.setValue(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            try {
                                builder.setFrequency(Frequency.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        default:
                            // For an unrecognised tag, the raw adapter for its wire encoding reads
                            // the payload, so the bytes are consumed and kept rather than lost.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public ControlCameraVal redactFields(ControlCameraVal val) {
            if (MossProxy.iS(new Object[]{val}, this, changeQuickRedirect, false, 15835, new Class[]{ControlCameraVal.class}, ControlCameraVal.class)) {
                return (ControlCameraVal) MossProxy.aD(new Object[]{val}, this, changeQuickRedirect, false, 15835, new Class[]{ControlCameraVal.class}, ControlCameraVal.class);
            } else {
                // Redaction here only drops unknown fields; action, value and frequency are
                // carried over unchanged.
                Builder builder = val.toBuilder();
                builder.clearUnknownFields();
                return builder.buildControlCameraVal();
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15836, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15836, new Class[]{ProtoReader.class}, Object.class);
            } else {
                // The untyped overrides forward to the typed methods. Passing an object that is
                // not a ControlCameraVal to the encode, encodedSize or redact forms fails with a
                // ClassCastException.
                return this.decodeMessage(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            if (MossProxy.iS(new Object[]{writer, o}, this, changeQuickRedirect, false, 15837, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, o}, this, changeQuickRedirect, false, 15837, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encode(writer, (ControlCameraVal) o);
            }
        }

        @Override
        public int encodedSize(Object o) {
            return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 15838, new Class[]{Object.class}, Integer.TYPE)
                    ? (Integer) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 15838, new Class[]{Object.class}, Integer.TYPE)
                    : this.encodedSize((ControlCameraVal) o);
        }

        @Override
        public Object redact(Object o) {
            return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 15839, new Class[]{Object.class}, Object.class)
                    ? MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 15839, new Class[]{Object.class}, Object.class)
                    : this.redactFields((ControlCameraVal) o);
        }
    }

    /**
     * Wire numbers START=0, STOP=1 and ONCE=2 are what go on the wire, not the ordinal.
     */
    public enum Frequency implements WireEnum {
        START(0),
        STOP(1),
        ONCE(2);

        public static IMoss changeQuickRedirect;
        /**
         * The enum adapter throws EnumConstantNotFoundException for unknown numbers, which
         * decodeMessage catches.
         */
        public static final ProtoAdapter<Frequency> ADAPTER = ProtoAdapter.newEnumAdapter(Frequency.class);
        private final int value;

        private Frequency(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2.
         */
        public static Frequency fromValue(int value) {
            switch (value) {
                case 0:
                    return START;
                case 1:
                    return STOP;
                case 2:
                    return ONCE;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }

    /**
     * The numbers 0 to 6 are written on the wire for tag 1.
     */
    public enum Action implements WireEnum {
        TILT_UP(0),
        TILT_DOWN(1),
        PAN_LEFT(2),
        PAN_RIGHT(3),
        ZOOM_IN(4),
        ZOOM_OUT(5),
        MIRROR(6);

        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);
        private final int value;

        private Action(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number outside 0 to 6.
         */
        public static Action fromValue(int value) {
            switch (value) {
                case 0:
                    return TILT_UP;
                case 1:
                    return TILT_DOWN;
                case 2:
                    return PAN_LEFT;
                case 3:
                    return PAN_RIGHT;
                case 4:
                    return ZOOM_IN;
                case 5:
                    return ZOOM_OUT;
                case 6:
                    return MIRROR;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }
}
