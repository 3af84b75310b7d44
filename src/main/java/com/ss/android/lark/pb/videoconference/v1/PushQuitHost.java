/*
 * Wire protobuf message for a push that carries a required boolean flag (tag 1) and an optional
 * string (tag 2), plus any unrecognised fields kept as raw bytes. Instances are immutable: new
 * values are made through Builder, either fresh or seeded from an existing message by toBuilder,
 * and buildHost refuses to build without the flag. The nested adapter writes the two known fields
 * followed by the raw unknown bytes, decodes by looping over tags into a Builder, and redacts by
 * dropping the unknown bytes. Most methods first ask MossProxy.iS whether to divert the call, and
 * if so they return MossProxy.aD's result instead of running their own body.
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

public final class PushQuitHost extends Message {
    /**
     * Passed to every MossProxy check and call in this class; nothing here assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Handed to the superclass in the constructor, so Message's own encoding and serialization
     * paths reach the nested adapter through this single shared instance.
     */
    public static final ProtoAdapter<PushQuitHost> ADAPTER = new ProtoAdapter_PushQuitHost();
    private static final long serialVersionUID = 0;
    /**
     * These match the values decodeHost presets before reading, which is what a decoded message
     * holds when a field is absent from the input.
     */
    public static final String DEFAULT_MSG = "";
    public static final Boolean DEFAULT_IS_SUCCESS = false;
    /**
     * 是否成功
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean is_success;
    /**
     * 描述信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19581, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19581, new Class[0], Message.Builder.class);
        } else {
            // When the MossProxy check declines, the generic builder is simply the typed one from
            // toBuilder.
            return this.toBuilder();
        }
    }

    public PushQuitHost(Boolean isSuccess, String msg) {
        // A message built this way carries no unknown fields, so it encodes to exactly its two
        // known fields.
        this(isSuccess, msg, ByteString.EMPTY);
    }

    public PushQuitHost(Boolean isSuccess, String msg, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes; unknownFields() returns those
        // bytes to equals, hashCode, the adapter and toBuilder.
        super(ADAPTER, unknownFields);
        this.is_success = isSuccess;
        this.msg = msg;
    }

    /**
     * Copies both fields and the unknown bytes, so building the copy without changes gives a
     * message equal to this one.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19577, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19577, new Class[0], Builder.class);
        } else {
            PushQuitHost.Builder builder = new PushQuitHost.Builder();
            builder.is_success = this.is_success;
            builder.msg = this.msg;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19578, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19578, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof PushQuitHost)) {
            return false;
        } else {
            PushQuitHost host = (PushQuitHost) other;
            // All three parts must match; msg is compared through Internal.equals so two null
            // strings count as equal, while is_success is dereferenced directly.
            if (!this.unknownFields().equals(host.unknownFields()) || !this.is_success.equals(host.is_success) || !Internal.equals(this.msg, host.msg)) {
                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19579, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19579, new Class[0], Integer.TYPE);
        } else {
            // The result is cached in the inherited hashCode field, where 0 means not yet
            // computed, so a hash that really comes out as 0 is recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode() * 37;
                // For example, with unknown-field hash u, is_success true (Boolean hash 1231) and
                // msg null, the result is ((u*37)+1231)*37.
                result = (result + this.is_success.hashCode()) * 37 + (this.msg != null ? this.msg.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19580, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19580, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Every part starts with ", " so the first two characters can be swapped for the class
            // prefix below.
            builder.append(", is_success=");
            builder.append(this.is_success);
            if (this.msg != null) {
                builder.append(", msg=");
                builder.append(this.msg);
            }

            // For is_success true and msg "ok", ", is_success=true, msg=ok" becomes
            // "PushQuitHost{is_success=true, msg=ok}"; a null msg is left out entirely.
            return builder.replace(0, 2, "PushQuitHost{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_PushQuitHost extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PushQuitHost() {
            // Length-delimited encoding means that, when nested, the message is written as a
            // length followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PushQuitHost.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19588, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19588, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeHost(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19589, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19589, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeTo(writer, (PushQuitHost) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19590, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19590, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.encodedSize((PushQuitHost) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19591, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19591, new Class[]{Object.class}, Object.class);
            } else {
                return this.redactOf((PushQuitHost) value);
            }
        }

        public int encodedSize(PushQuitHost host) {
            Object[] args = new Object[]{host};
            int msgSize = 0;
            if (MossProxy.iS(args, this, changeQuickRedirect, false, 19584, new Class[]{PushQuitHost.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{host}, this, changeQuickRedirect, false, 19584, new Class[]{PushQuitHost.class}, Integer.TYPE);
            } else {
                // Example: is_success true costs 2 bytes (tag plus one-byte value) and msg "ok"
                // costs 4 (tag, length, two bytes), so with no unknown fields the total is 6.
                int successSize = ProtoAdapter.BOOL.encodedSizeWithTag(1, host.is_success);
                if (host.msg != null) {
                    msgSize = ProtoAdapter.STRING.encodedSizeWithTag(2, host.msg);
                }

                return successSize + msgSize + host.unknownFields().size();
            }
        }

        public void encodeTo(ProtoWriter writer, PushQuitHost host) throws IOException {
            if (MossProxy.iS(new Object[]{writer, host}, this, changeQuickRedirect, false, 19585, new Class[]{ProtoWriter.class, PushQuitHost.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, host}, this, changeQuickRedirect, false, 19585, new Class[]{ProtoWriter.class, PushQuitHost.class}, Void.TYPE);
            } else {
                // The flag is written unconditionally, while msg is skipped only when null; an
                // empty string is still written as tag 2 with length 0.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, host.is_success);
                if (host.msg != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, host.msg);
                }

                // Unknown bytes go last, so fields that decodeHost preserved are written back
                // after the known ones.
                writer.writeBytes(host.unknownFields());
            }
        }

        public PushQuitHost decodeHost(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19586, new Class[]{ProtoReader.class}, PushQuitHost.class)) {
                return (PushQuitHost) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19586, new Class[]{ProtoReader.class}, PushQuitHost.class);
            } else {
                PushQuitHost.Builder builder = new PushQuitHost.Builder();
                // Presetting false and "" means input without tag 1 still builds instead of
                // failing the required check, and an absent msg decodes as "" rather than null.
                builder.setIsSuccess(false);
                builder.setMsg("");

                // The token pairs beginMessage with endMessage so the reader knows where this
                // message's bytes end.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // A tag of -1 marks the end of this message's bytes; only then is the builder
                    // turned into a message.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildHost();
                    }

                    switch (tag) {
                        case 1:
                            builder.setIsSuccess(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 2:
                            builder.setMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire encoding and
                            // stored on the builder, so it survives a re-encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Only the unknown bytes are removed; neither known field is cleared, so the result keeps
         * is_success and msg.
         */
        public PushQuitHost redactOf(PushQuitHost host) {
            if (MossProxy.iS(new Object[]{host}, this, changeQuickRedirect, false, 19587, new Class[]{PushQuitHost.class}, PushQuitHost.class)) {
                return (PushQuitHost) MossProxy.aD(new Object[]{host}, this, changeQuickRedirect, false, 19587, new Class[]{PushQuitHost.class}, PushQuitHost.class);
            } else {
                PushQuitHost.Builder builder = host.toBuilder();
                builder.clearUnknownFields();
                return builder.buildHost();
            }
        }
    }

    /**
     * Mutable staging object whose public fields mirror the message; the setters return this for
     * chaining.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public Boolean is_success;
        public String msg;

        public PushQuitHost buildHost() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19582, new Class[0], PushQuitHost.class)) {
                return (PushQuitHost) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19582, new Class[0], PushQuitHost.class);
            } else if (this.is_success == null) {
                // msg may stay null, but a missing flag makes Internal.missingRequiredFields throw
                // naming is_success.
                throw Internal.missingRequiredFields(new Object[]{this.is_success, "is_success"});
            } else {
                // buildUnknownFields gathers the unknown fields added through addUnknownField or
                // addUnknownFields.
                return new PushQuitHost(this.is_success, this.msg, super.buildUnknownFields());
            }
        }

        /**
         * 是否成功
         */
        public PushQuitHost.Builder setIsSuccess(Boolean isSuccess) {
            this.is_success = isSuccess;
            return this;
        }

        /**
         * 描述信息
         */
        public PushQuitHost.Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19583, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19583, new Class[0], Message.class);
            } else {
                // The generic build path goes through buildHost, so it applies the same
                // required-flag check.
                return this.buildHost();
            }
        }

        private Object dispatchBuildUnknownFields(String methodName, Object[] args) {
            // Chooses by the String hash of methodName: one hash returns the parent builder's
            // unknown fields, and every other name returns null.
            switch (methodName.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                default:
                    return null;
            }
        }
    }
}
