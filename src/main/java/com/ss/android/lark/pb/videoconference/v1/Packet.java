/*
 * Defines an immutable protobuf message, built on Square's Wire library, that carries a command,
 * an unsigned status, several text fields and an opaque byte payload under tag 9999. Builder
 * collects field values and buildPacket turns them into a Packet, while newPacketBuilder copies a
 * Packet back into a Builder. ProtoAdapter_Packet, exposed as ADAPTER, sizes, writes and reads the
 * wire form. Decoding starts from default values, so fields absent on the wire come back as those
 * defaults rather than null. Many methods first ask MossProxy whether changeQuickRedirect
 * redirects the call and, if it does, return the result of MossProxy.aD instead of running their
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

public final class Packet extends Message {
    /**
     * Shared static IMoss handed to every MossProxy.iS check in Packet's own methods;
     * ProtoAdapter_Packet and Builder each keep a separate field of the same name.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<Packet> ADAPTER = new ProtoAdapter_Packet();
    /**
     * The DEFAULT_ constants are not read by decodeBody, which sets the same defaults from
     * literals, so changing a constant here does not change what decoding fills in.
     */
    public static final String DEFAULT_CONTEXT_ID = "";
    public static final Command DEFAULT_CMD = Command.UNKNOWN_COMMAND;
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Holds the default for a uint32 field, which Wire's UINT32 adapter keeps in a signed Integer,
     * so wire values of 2^31 and above read back as negative numbers.
     */
    public static final Integer DEFAULT_STATUS = 0;
    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;
    public static final String DEFAULT_START_CALLBACK_TIME = "";
    public static final String DEFAULT_MESSAGE = "";

    /**
     * Tag 9999 is far from the 1 to 6 range of the other fields, so decodeBody tests for it before
     * its switch rather than adding a case.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 9999)
    public final ByteString payload;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Command#ADAPTER", tag = 1)
    public final Command cmd;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String context_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String user_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String start_callback_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String message;

    /**
     * Convenience form for callers with no unknown fields to carry; it passes ByteString.EMPTY so
     * unknownFields() is never null.
     */
    public Packet(Command cmd, Integer status, String message, String context_id, String user_id, String start_callback_time, ByteString payload) {
        this(cmd, status, message, context_id, user_id, start_callback_time, payload, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks or defaulting; null fields are allowed
     * and are simply left out by sizeOf, encodeBody and toString.
     */
    public Packet(Command cmd, Integer status, String message, String context_id, String user_id, String start_callback_time, ByteString payload, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.status = status;
        this.message = message;
        this.context_id = context_id;
        this.user_id = user_id;
        this.start_callback_time = start_callback_time;
        this.payload = payload;
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy reports a redirect for this method, its result replaces the normal
        // builder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18723, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18723, new Class[0], Message.Builder.class);
        }
        return newPacketBuilder();
    }

    /**
     * Copies every field reference and the unknown fields into a fresh Builder; because Packet's
     * fields are final, later changes to the builder never affect this instance.
     */
    public Builder newPacketBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18719, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18719, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.cmd = this.cmd;
        builder.status = this.status;
        builder.message = this.message;
        builder.context_id = this.context_id;
        builder.user_id = this.user_id;
        builder.start_callback_time = this.start_callback_time;
        builder.payload = this.payload;
        // Carrying unknown fields over means a decode, edit and re-encode cycle keeps tags this
        // class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18720, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18720, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof Packet)) {
                return false;
            }
            Packet o = (Packet) other;
            // Two packets are equal only when their unknown fields and all seven declared fields
            // match; Internal.equals treats two nulls as equal, so a null field equals only
            // another null.
            return !unknownFields().equals(o.unknownFields()) || !Internal.equals(this.cmd, o.cmd) || !Internal.equals(this.status, o.status) || !Internal.equals(this.message, o.message) || !Internal.equals(this.context_id, o.context_id) || !Internal.equals(this.user_id, o.user_id) || !Internal.equals(this.start_callback_time, o.start_callback_time) || !Internal.equals(this.payload, o.payload) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18721, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18721, new Class[0], Integer.TYPE)).intValue();
        }
        // Uses the hashCode field inherited from Message as a cache, where 0 means not yet
        // computed; a packet whose real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the parts in a fixed order, multiplying by 37 before adding each part and using 0
        // for a null field. For example, with unknown-field hash u and cmd hash c, this line gives
        // (u*37 + c)*37, and status is added to that.
        int result2 = ((unknownFields().hashCode() * 37) + (this.cmd != null ? this.cmd.hashCode() : 0)) * 37;
        int i = result2 + (this.status != null ? this.status.hashCode() : 0);
        int i2 = i * 37;
        int i3 = i2 + (this.message != null ? this.message.hashCode() : 0);
        int i4 = i3 * 37;
        int i5 = i4 + (this.context_id != null ? this.context_id.hashCode() : 0);
        int i6 = i5 * 37;
        int i7 = i6 + (this.user_id != null ? this.user_id.hashCode() : 0);
        int i8 = i7 * 37;
        int i9 = i8 + (this.start_callback_time != null ? this.start_callback_time.hashCode() : 0);
        int i10 = i9 * 37;
        // Reuses i for the payload hash; its earlier value has already been folded into i10, so
        // overwriting it is harmless.
        if (this.payload != null) {
            i = this.payload.hashCode();
        } else {
            i = 0;
        }
        int result3 = i10 + i;
        this.hashCode = result3;
        return result3;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18722, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18722, new Class[0], String.class);
        }
        // Each non-null field adds ", name=value", and only set fields appear in the output.
        StringBuilder builder = new StringBuilder();
        if (this.cmd != null) {
            builder.append(", cmd=");
            builder.append(this.cmd);
        }
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }
        if (this.message != null) {
            builder.append(", message=");
            builder.append(this.message);
        }
        if (this.context_id != null) {
            builder.append(", context_id=");
            builder.append(this.context_id);
        }
        if (this.user_id != null) {
            builder.append(", user_id=");
            builder.append(this.user_id);
        }
        if (this.start_callback_time != null) {
            builder.append(", start_callback_time=");
            builder.append(this.start_callback_time);
        }
        if (this.payload != null) {
            builder.append(", payload=");
            builder.append(this.payload);
        }
        // Replaces the first two characters, the leading ", ", with "Packet{". For example, ",
        // cmd=X, status=3" becomes "Packet{cmd=X, status=3}". When every field is null the builder
        // is empty; replace then clamps its end index and the result is "Packet{}".
        return builder.replace(0, 2, "Packet{").append('}').toString();
    }

    /**
     * Wire adapter for Packet; the typed methods sizeOf, encodeBody, decodeBody and redactPacket
     * hold the logic, and the Object overrides at the bottom cast to Packet and delegate to them.
     */
    public static final class ProtoAdapter_Packet extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_Packet() {
            // LENGTH_DELIMITED is the encoding used when a Packet is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, Packet.class);
        }

        /**
         * Sums the tagged size of each non-null field plus the raw unknown-field bytes. This must
         * stay in step with encodeBody, since writers use it to size the length prefix.
         */
        public int sizeOf(Packet value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18726, new Class[]{Packet.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18726, new Class[]{Packet.class}, Integer.TYPE)).intValue();
            }
            // A null field adds 0 here and is skipped by encodeBody, so the two stay consistent
            // for partly filled packets built through the constructor or Builder.
            return (value.cmd != null ? Command.ADAPTER.encodedSizeWithTag(1, value.cmd) : 0) + (value.status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.status) : 0) + (value.message != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.message) : 0) + (value.context_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.context_id) : 0) + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id) : 0) + (value.start_callback_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.start_callback_time) : 0) + (value.payload != null ? ProtoAdapter.BYTES.encodedSizeWithTag(9999, value.payload) : 0) + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order 1 to 6, then 9999, then the saved unknown fields as raw
         * bytes; a null field produces no bytes at all.
         */
        public void encodeBody(ProtoWriter writer, Packet value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18727, new Class[]{ProtoWriter.class, Packet.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18727, new Class[]{ProtoWriter.class, Packet.class}, Void.TYPE);
                return;
            }
            if (value.cmd != null) {
                Command.ADAPTER.encodeWithTag(writer, 1, value.cmd);
            }
            if (value.status != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.status);
            }
            if (value.message != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message);
            }
            if (value.context_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.context_id);
            }
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
            }
            if (value.start_callback_time != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.start_callback_time);
            }
            if (value.payload != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 9999, value.payload);
            }
            // Unknown fields were kept already encoded, so they are written back as they came in,
            // tags included.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the reader returns -1 and places each value in a Builder that already
         * holds the defaults. As a result, a decoded Packet has no null fields, and a tag repeated
         * on the wire ends up with its last value.
         */
        public Packet decodeBody(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18728, new Class[]{ProtoReader.class}, Packet.class)) {
                return (Packet) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18728, new Class[]{ProtoReader.class}, Packet.class);
            }
            Builder builder = new Builder();
            // These presets mirror the DEFAULT_ constants and give absent fields their default
            // values rather than null.
            builder.setCmd(Command.UNKNOWN_COMMAND);
            builder.setStatus(0);
            builder.setMessage("");
            builder.setContextId("");
            builder.setUserId("");
            builder.setStartCallbackTime("");
            builder.setPayload(ByteString.EMPTY);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 marks the end of this message; endMessage(token) must be called
                // before building so the reader's position matches what beginMessage recorded.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildPacket();
                }
                if (nextTag != 9999) {
                    switch (nextTag) {
                        case 1:
                            try {
                                builder.setCmd(Command.ADAPTER.decode(reader));
                                // On success, continue goes straight to the next tag; the break in
                                // the catch only leaves the switch, and the loop then resumes the
                                // same way.
                                continue;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // A command number with no enum constant is kept as an unknown
                                // varint field instead of failing the decode, so cmd keeps its
                                // earlier value (UNKNOWN_COMMAND unless an earlier tag 1 set it)
                                // and the number is written out again on encode.
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                break;
                            }
                        case 2:
                            builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.setMessage(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setContextId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setUserId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setStartCallbackTime(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire encoding and
                            // stored as an unknown field, so newer senders' fields survive a round
                            // trip.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    builder.setPayload(ProtoAdapter.BYTES.decode(reader));
                }
            }
        }

        /**
         * Only drops the unknown fields; every declared field, payload included, is copied
         * unchanged into the result.
         */
        public Packet redactPacket(Packet value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18729, new Class[]{Packet.class}, Packet.class)) {
                return (Packet) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18729, new Class[]{Packet.class}, Packet.class);
            }
            Builder builder = value.newPacketBuilder();
            builder.clearUnknownFields();
            return builder.buildPacket();
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18730, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18730, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeBody(reader);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18733, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18733, new Class[]{Object.class}, Object.class);
            }
            // Casts to Packet, so a value of any other type throws ClassCastException.
            return redactPacket((Packet) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18732, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18732, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // Casts to Packet and delegates to sizeOf; a value of another type throws
            // ClassCastException.
            return sizeOf((Packet) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18731, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                // When the call is redirected, nothing is written by this method; the redirect
                // target alone handles the writer.
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18731, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeBody(writer, (Packet) value);
            }
        }
    }

    /**
     * Mutable holder of field values; setters store arguments without checks and return this for
     * chaining. Nothing is validated before buildPacket, so unset fields stay null in the built
     * Packet.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public ByteString payload;
        public Command cmd;
        public String context_id;
        public String user_id;
        public Integer status;
        public String start_callback_time;
        public String message;

        public Builder setCmd(Command cmd2) {
            this.cmd = cmd2;
            return this;
        }

        public Builder setStatus(Integer status2) {
            this.status = status2;
            return this;
        }

        public Builder setMessage(String message2) {
            this.message = message2;
            return this;
        }

        public Builder setContextId(String context_id2) {
            this.context_id = context_id2;
            return this;
        }

        public Builder setUserId(String user_id2) {
            this.user_id = user_id2;
            return this;
        }

        public Builder setStartCallbackTime(String start_callback_time2) {
            this.start_callback_time = start_callback_time2;
            return this;
        }

        public Builder setPayload(ByteString payload2) {
            this.payload = payload2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18725, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18725, new Class[0], Message.class);
            }
            // Lets generic Message.Builder callers get a Packet through the typed buildPacket.
            return buildPacket();
        }

        public Packet buildPacket() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18724, new Class[0], Packet.class)) {
                return (Packet) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18724, new Class[0], Packet.class);
            }
            // Passes every field as-is along with the unknown fields gathered through
            // addUnknownField or addUnknownFields; calling it again builds another Packet from the
            // same values.
            return new Packet(this.cmd, this.status, this.message, this.context_id, this.user_id, this.start_callback_time, this.payload, super.buildUnknownFields());
        }

        // Calls the superclass buildUnknownFields when the name hash matches.
        private Object proxySuper(String name, Object[] args) {
            // Any name whose hash differs gets null back rather than an exception.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
