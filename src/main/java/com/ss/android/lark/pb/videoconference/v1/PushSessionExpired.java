/*
 * Models one protobuf message with an optional delete-all flag, a Reason enum and a display
 * string, plus the Wire machinery that builds, compares, prints and serializes it. Instances are
 * immutable; changes go through toBuilder, the setters and build, which make a new message
 * carrying over any unknown fields. ProtoAdapter_PushSessionExpired writes set fields in tag order
 * followed by the saved unknown bytes. Decoding starts from preset defaults and overwrites them
 * tag by tag. Every method first calls MossProxy.iS with its own id, and when that returns true it
 * returns MossProxy.aD's result instead of running its body.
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

public final class PushSessionExpired extends Message {
    /**
     * Static value handed to every MossProxy.iS and aD call in this class; the nested types each
     * declare their own.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<PushSessionExpired> ADAPTER = new ProtoAdapter_PushSessionExpired();
    /**
     * The same values decodeMessage presets before reading. The constructors do not apply them, so
     * a message built directly can hold null where a decoded one holds these.
     */
    public static final Boolean DEFAULT_SHOULD_DELETE_ALL_DATA = true;
    public static final Reason DEFAULT_REASON = Reason.SESSION_EXPIRED;
    public static final String DEFAULT_DISPLAY_MESSAGE = "";
    private static final long serialVersionUID = 0;
    /**
     * Each field is null when unset. Encoding skips a null field, while decoding turns an absent
     * field into its default.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean should_delete_all_data;
    @WireField(
            tag = 2,
            adapter = "com.ss.android.lark.pb.videoconference.v1.PushSessionExpired$Reason#ADAPTER"
    )
    public final Reason reason;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String display_message;

    public PushSessionExpired(Boolean shouldDeleteAllData, Reason reason, String displayMessage) {
        this(shouldDeleteAllData, reason, displayMessage, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not know. encode writes them back
     * after the known fields, so a message relayed through this class keeps them.
     */
    public PushSessionExpired(Boolean shouldDeleteAllData, Reason reason, String displayMessage, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.should_delete_all_data = shouldDeleteAllData;
        this.reason = reason;
        this.display_message = displayMessage;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19610, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19610, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    /**
     * Copies all three fields and the unknown-field bytes, so building the result unchanged gives
     * a message equal to this one.
     */
    public PushSessionExpired.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19606, new Class[0], PushSessionExpired.Builder.class)) {
            return (PushSessionExpired.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19606, new Class[0], PushSessionExpired.Builder.class);
        } else {
            PushSessionExpired.Builder builder = new PushSessionExpired.Builder();
            builder.shouldDeleteAllData = this.should_delete_all_data;
            builder.reason = this.reason;
            builder.displayMessage = this.display_message;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    /**
     * Unknown fields count toward equality, so two messages with the same three fields but
     * different unrecognized bytes are not equal. Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19607, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19607, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof PushSessionExpired)) {
            return false;
        } else {
            PushSessionExpired expired = (PushSessionExpired)other;
            return !this.unknownFields().equals(expired.unknownFields()) ? false : (!Internal.equals(this.should_delete_all_data, expired.should_delete_all_data) ? false : (!Internal.equals(this.reason, expired.reason) ? false : Internal.equals(this.display_message, expired.display_message)));
        }
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * message whose hash really is 0 is recomputed on each call, which is harmless because the
     * fields never change.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19608, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19608, new Class[0], Integer.TYPE);
        } else {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Folds each field in with multiplier 37, and a null field adds 0. For example,
                // with empty unknown fields and only reason set, the result is ((h*37 + 0)*37 +
                // reason.hashCode())*37 + 0.
                result = ((result * 37 + (this.should_delete_all_data != null ? this.should_delete_all_data.hashCode() : 0)) * 37 + (this.reason != null ? this.reason.hashCode() : 0)) * 37 + (this.display_message != null ? this.display_message.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19609, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19609, new Class[0], String.class);
        } else {
            // Each set field is appended with a leading ", ", and replace(0, 2, ...) then swaps
            // the first separator for the class name. With no fields set the buffer is empty,
            // replace clamps its end to length 0, and the result is "PushSessionExpired{}".
            StringBuilder builder = new StringBuilder();
            if (this.should_delete_all_data != null) {
                builder.append(", should_delete_all_data=").append(this.should_delete_all_data);
            }

            if (this.reason != null) {
                builder.append(", reason=").append(this.reason);
            }

            if (this.display_message != null) {
                builder.append(", display_message=").append(this.display_message);
            }

            return builder.replace(0, 2, "PushSessionExpired{").append('}').toString();
        }
    }

    /**
     * Mutable holder whose public fields start as null. The setters return this so calls can be
     * chained, and nothing is checked at build time, so any field may stay null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public Boolean shouldDeleteAllData;
        public Reason reason;
        public String displayMessage;

        public Builder() {
        }

        public PushSessionExpired.Builder setShouldDeleteAllData(Boolean value) {
            this.shouldDeleteAllData = value;
            return this;
        }

        public PushSessionExpired.Builder setReason(Reason value) {
            this.reason = value;
            return this;
        }

        public PushSessionExpired.Builder setDisplayMessage(String value) {
            this.displayMessage = value;
            return this;
        }

        public PushSessionExpired buildPushSessionExpired() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19611, new Class[0], PushSessionExpired.class)) {
                return (PushSessionExpired)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19611, new Class[0], PushSessionExpired.class);
            } else {
                // super.buildUnknownFields supplies the bytes gathered by addUnknownField or
                // addUnknownFields, for example the ones toBuilder copied or the ones
                // decodeMessage saved.
                return new PushSessionExpired(this.shouldDeleteAllData, this.reason, this.displayMessage, super.buildUnknownFields());
            }
        }

        // Calls the superclass method selected by the hash of its name.
        private Object proxySuper(String methodName, Object[] args) {
            switch(methodName.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                default:
                    return null;
            }
        }

        /**
         * Generic Wire entry point that routes to the typed buildPushSessionExpired, so both paths
         * give the same message.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19612, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19612, new Class[0], Message.class);
            } else {
                return this.buildPushSessionExpired();
            }
        }
    }

    /**
     * The numbers passed to the constructor are the wire values written for field 2. ADAPTER maps
     * between them and the constants.
     */
    public static enum Reason implements WireEnum {
        UNKOWN(0),
        SESSION_EXPIRED(1);

        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<Reason> ADAPTER = ProtoAdapter.newEnumAdapter(Reason.class);
        private final int value;

        private Reason(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Returns null for any number other than 0 or 1, and Wire's enum adapter treats that as an
         * unknown constant when decoding.
         */
        public static Reason fromValue(int value) {
            switch(value) {
                case 0:
                    return UNKOWN;
                case 1:
                    return SESSION_EXPIRED;
                default:
                    return null;
            }
        }
    }

    /**
     * Stateless adapter stored in PushSessionExpired.ADAPTER. Messages are length-delimited on the
     * wire, so when nested they are written with a byte length ahead of them.
     */
    public static final class ProtoAdapter_PushSessionExpired extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PushSessionExpired() {
            super(FieldEncoding.LENGTH_DELIMITED, PushSessionExpired.class);
        }

        public int encodedSize(PushSessionExpired value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19613, new Class[]{PushSessionExpired.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19613, new Class[]{PushSessionExpired.class}, Integer.TYPE);
            } else {
                // Sums the tag-plus-value size of each non-null field and the raw unknown bytes.
                // For example, should_delete_all_data=true alone is 1 tag byte plus 1 value byte,
                // so 2; display_message="ab" adds 1 tag byte, 1 length byte and 2 data bytes, so 4
                // more.
                return (value.should_delete_all_data != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.should_delete_all_data) : 0) + (value.reason != null ? PushSessionExpired.Reason.ADAPTER.encodedSizeWithTag(2, value.reason) : 0) + (value.display_message != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_message) : 0) + value.unknownFields().size();
            }
        }

        /**
         * Writes the fields in the order 1, 2, 3 and then the unknown bytes. The byte count must
         * match encodedSize for the same value, since the length written ahead is taken from it.
         */
        public void encode(ProtoWriter writer, PushSessionExpired value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19614, new Class[]{ProtoWriter.class, PushSessionExpired.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19614, new Class[]{ProtoWriter.class, PushSessionExpired.class}, Void.TYPE);
            } else {
                if (value.should_delete_all_data != null) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_delete_all_data);
                }

                if (value.reason != null) {
                    PushSessionExpired.Reason.ADAPTER.encodeWithTag(writer, 2, value.reason);
                }

                if (value.display_message != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_message);
                }

                writer.writeBytes(value.unknownFields());
            }
        }

        public PushSessionExpired decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19615, new Class[]{ProtoReader.class}, PushSessionExpired.class)) {
                return (PushSessionExpired)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19615, new Class[]{ProtoReader.class}, PushSessionExpired.class);
            } else {
                // Presetting the defaults means empty input decodes to
                // should_delete_all_data=true, reason=SESSION_EXPIRED and display_message=""
                // rather than nulls. A tag that does appear overwrites its preset.
                PushSessionExpired.Builder builder = new PushSessionExpired.Builder();
                builder.setShouldDeleteAllData(true);
                builder.setReason(PushSessionExpired.Reason.SESSION_EXPIRED);
                builder.setDisplayMessage("");
                // The token from beginMessage must be passed to endMessage once nextTag returns
                // -1, which marks the end of this message's bytes.
                long token = reader.beginMessage();

                while(true) {
                    int tag;
                    if ((tag = reader.nextTag()) != -1) {
                        switch(tag) {
                            case 1:
                                builder.setShouldDeleteAllData(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 2:
                                // An unrecognized reason number, say 5, makes the enum adapter
                                // throw. The number is then kept as a varint unknown field under
                                // tag 2, reason keeps its preset SESSION_EXPIRED, and re-encoding
                                // writes the 5 back out.
                                try {
                                    builder.setReason(PushSessionExpired.Reason.ADAPTER.decode(reader));
                                    break;
                                } catch (EnumConstantNotFoundException e) {
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                                }
                                break;
                            case 3:
                                builder.setDisplayMessage(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // Any other tag is read raw in the encoding it declares and stored
                                // as an unknown field, so its bytes survive a later encode.
                                FieldEncoding encoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        }
                    } else {
                        reader.endMessage(token);
                        return builder.buildPushSessionExpired();
                    }
                }
            }
        }

        /**
         * Drops only the unknown fields. The three known fields are copied as they are.
         */
        public PushSessionExpired redact(PushSessionExpired value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19616, new Class[]{PushSessionExpired.class}, PushSessionExpired.class)) {
                return (PushSessionExpired)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19616, new Class[]{PushSessionExpired.class}, PushSessionExpired.class);
            } else {
                PushSessionExpired.Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildPushSessionExpired();
            }
        }

        /**
         * The untyped overrides below cast and forward to the typed methods, so passing a value of
         * another class fails with ClassCastException.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19617, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19617, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeMessage(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19618, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19618, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encode(writer, (PushSessionExpired)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19619, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19619, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.encodedSize((PushSessionExpired)value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19620, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19620, new Class[]{Object.class}, Object.class);
            } else {
                return this.redact((PushSessionExpired)value);
            }
        }
    }
}
