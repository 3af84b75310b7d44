/*
 * Wire protobuf message with five optional int64 fields. Instances are immutable and are made
 * through Builder, and ADAPTER encodes and decodes them. Fields the schema does not know are kept
 * as unknownFields, so they survive a decode and re-encode. newBuilder turns a message back into a
 * mutable builder.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ActionTime extends Message<ActionTime, ActionTime.Builder> {
    /**
     * The single adapter for this type; each instance hands it to Message, whose encode methods
     * then use it.
     */
    public static final ProtoAdapter<ActionTime> ADAPTER = new ProtoAdapter_ActionTime();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 of five INT64 fields; each is a boxed Long so that null marks a field never set, and
     * encode skips nulls.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long invite;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long accept;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long push;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long start_time;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long accept_time;

    public ActionTime(Long invite, Long accept, Long push, Long startTime, Long acceptTime) {
        this(invite, accept, push, startTime, acceptTime, ByteString.EMPTY);
    }

    /**
     * Any field may be null; Message keeps the unknownFields bytes, which encode writes after the
     * known fields.
     */
    public ActionTime(Long invite, Long accept, Long push, Long startTime, Long acceptTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.invite = invite;
        this.accept = accept;
        this.push = push;
        this.start_time = startTime;
        this.accept_time = acceptTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.invite = invite;
        builder.accept = accept;
        builder.push = push;
        builder.startTime = start_time;
        builder.acceptTime = accept_time;
        // Unknown fields are copied too, so a rebuilt message keeps them unless they are cleared.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ActionTime)) return false;
        ActionTime o = (ActionTime) other;
        // Unknown fields take part in equality, so equal known values with different unknown bytes
        // are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(invite, o.invite)
                && Internal.equals(accept, o.accept)
                && Internal.equals(push, o.push)
                && Internal.equals(start_time, o.start_time)
                && Internal.equals(accept_time, o.accept_time);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, and zero means not yet computed, so a
        // hash that really comes to zero is recomputed on every call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 for null; with only
            // invite = 5 this step gives h*37 + 5, where h is the unknown-fields hash, and the
            // later nulls each multiply by 37.
            result = result * 37 + (this.invite != null ? this.invite.hashCode() : 0);
            result = result * 37 + (this.accept != null ? this.accept.hashCode() : 0);
            result = result * 37 + (this.push != null ? this.push.hashCode() : 0);
            result = result * 37 + (this.start_time != null ? this.start_time.hashCode() : 0);
            result = result * 37 + (this.accept_time != null ? this.accept_time.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each set field appends ", name=value", and replace(0, 2, ...) swaps the leading ", " for
        // "ActionTime{", so invite = 5 alone gives ActionTime{invite=5}; with no field set the
        // builder is empty and replace only inserts, giving ActionTime{}.
        if (invite != null) builder.append(", invite=").append(invite);
        if (accept != null) builder.append(", accept=").append(accept);
        if (push != null) builder.append(", push=").append(push);
        if (start_time != null) builder.append(", start_time=").append(start_time);
        if (accept_time != null) builder.append(", accept_time=").append(accept_time);
        return builder.replace(0, 2, "ActionTime{").append('}').toString();
    }

    /**
     * Mutable builder whose fields use camel case where the message uses underscores; build also
     * passes on unknown fields gathered through addUnknownField.
     */
    public static final class Builder extends Message.Builder<ActionTime, Builder> {
        public Long invite;
        public Long accept;
        public Long push;
        public Long startTime;
        public Long acceptTime;

        public Builder() {
        }

        public Builder invite(Long invite) {
            this.invite = invite;
            return this;
        }

        public Builder accept(Long accept) {
            this.accept = accept;
            return this;
        }

        public Builder push(Long push) {
            this.push = push;
            return this;
        }

        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder acceptTime(Long acceptTime) {
            this.acceptTime = acceptTime;
            return this;
        }

        @Override
        public ActionTime build() {
            return new ActionTime(invite, accept, push, startTime, acceptTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ActionTime extends ProtoAdapter<ActionTime> {

        ProtoAdapter_ActionTime() {
            // LENGTH_DELIMITED is the framing used when this message is nested as a field of
            // another.
            super(FieldEncoding.LENGTH_DELIMITED, ActionTime.class);
        }

        @Override
        public int encodedSize(ActionTime value) {
            // Sizes only what encode writes: each non-null field with its tag, plus the raw
            // unknown bytes. This must stay in step with encode, or length prefixes come out
            // wrong.
            return (value.invite != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.invite) : 0)
                    + (value.accept != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.accept) : 0)
                    + (value.push != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.push) : 0)
                    + (value.start_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.start_time) : 0)
                    + (value.accept_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.accept_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ActionTime value) throws IOException {
            if (value.invite != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.invite);
            if (value.accept != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.accept);
            if (value.push != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.push);
            if (value.start_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.start_time);
            if (value.accept_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.accept_time);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public ActionTime decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.invite(0L);
            builder.accept(0L);
            builder.push(0L);
            builder.startTime(0L);
            builder.acceptTime(0L);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a repeated tag overwrites, so
            // the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.invite(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.accept(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.push(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.startTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.acceptTime(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Unknown tags are read by their wire encoding and kept in the builder, so
                        // re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token from beginMessage and closes this nested scope before
            // build.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ActionTime redact(ActionTime value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; none of the five fields is marked
            // redacted, so their values stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
