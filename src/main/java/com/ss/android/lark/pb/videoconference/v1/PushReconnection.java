/*
 * Wire protobuf message that declares no fields of its own, so its whole content is whatever
 * unknown fields arrive on the wire, kept as raw bytes that survive a decode and re-encode.
 * Builder collects those bytes and buildReconnection wraps them into an immutable message. The
 * nested adapter sizes and writes the message as exactly those bytes, decodes every tag as
 * unknown, and redacts by discarding them. Most methods first ask MossProxy.iS whether to divert
 * the call and, if so, return MossProxy.aD's result in place of their own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PushReconnection extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * The constructor passes this shared adapter to Message, which uses it to encode the instance.
     */
    public static final ProtoAdapter<PushReconnection> ADAPTER = new ProtoAdapter_PushReconnection();
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19595, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19595, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    public PushReconnection() {
        // The no-argument form holds no unknown bytes, so it encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public PushReconnection(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * The copy holds only the unknown bytes, since there are no declared fields to carry over.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19592, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19592, new Class[0], Builder.class);
        } else {
            PushReconnection.Builder builder = new PushReconnection.Builder();
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // No MossProxy check runs here; two instances are equal exactly when their unknown bytes
        // match, so any two built with no unknown fields are equal.
        return other instanceof PushReconnection && unknownFields().equals(((PushReconnection) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19593, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19593, new Class[0], Integer.TYPE);
        } else {
            // Unlike equals this does consult MossProxy, and when it runs locally it recomputes
            // from the unknown bytes on each call with no caching.
            return this.unknownFields().hashCode();
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19594, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19594, new Class[0], String.class);
        } else {
            // The builder is empty, so replace(0, 2, ...) just inserts the prefix; the local
            // branch therefore returns "PushReconnection{}" whatever unknown bytes the message
            // holds.
            return new StringBuilder().replace(0, 2, "PushReconnection{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_PushReconnection extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PushReconnection() {
            // Length-delimited, so when embedded in another message it is framed as a length
            // followed by its bytes, which can be zero bytes long.
            super(FieldEncoding.LENGTH_DELIMITED, PushReconnection.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19602, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19602, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeReconnection(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19603, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19603, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeTo(writer, (PushReconnection) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19604, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19604, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.encodedSize((PushReconnection) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19605, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19605, new Class[]{Object.class}, Object.class);
            } else {
                return this.redactOf((PushReconnection) value);
            }
        }

        public int encodedSize(PushReconnection reconnection) {
            // The size is just the length of the unknown bytes; a default instance has size 0.
            return MossProxy.iS(new Object[]{reconnection}, this, changeQuickRedirect, false, 19598, new Class[]{PushReconnection.class}, Integer.TYPE) ? (Integer) MossProxy.aD(new Object[]{reconnection}, this, changeQuickRedirect, false, 19598, new Class[]{PushReconnection.class}, Integer.TYPE) : reconnection.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, PushReconnection reconnection) throws IOException {
            if (MossProxy.iS(new Object[]{writer, reconnection}, this, changeQuickRedirect, false, 19599, new Class[]{ProtoWriter.class, PushReconnection.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, reconnection}, this, changeQuickRedirect, false, 19599, new Class[]{ProtoWriter.class, PushReconnection.class}, Void.TYPE);
            } else {
                // Writing the unknown bytes unchanged is the whole encoding, which lets fields
                // this class does not declare pass through intact.
                writer.writeBytes(reconnection.unknownFields());
            }
        }

        public PushReconnection decodeReconnection(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19600, new Class[]{ProtoReader.class}, PushReconnection.class)) {
                return (PushReconnection) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19600, new Class[]{ProtoReader.class}, PushReconnection.class);
            } else {
                // No defaults are preset because there are no declared fields to fill.
                PushReconnection.Builder builder = new PushReconnection.Builder();

                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // A tag of -1 means the message's bytes are used up; endMessage closes the
                    // span opened by beginMessage.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildReconnection();
                    }

                    // Every tag lands here: its value is read with the raw adapter for its wire
                    // encoding and kept as an unknown field.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public PushReconnection redactOf(PushReconnection reconnection) {
            if (MossProxy.iS(new Object[]{reconnection}, this, changeQuickRedirect, false, 19601, new Class[]{PushReconnection.class}, PushReconnection.class)) {
                return (PushReconnection) MossProxy.aD(new Object[]{reconnection}, this, changeQuickRedirect, false, 19601, new Class[]{PushReconnection.class}, PushReconnection.class);
            } else {
                // Clearing the unknown bytes removes all content, so the redacted result always
                // equals new PushReconnection().
                PushReconnection.Builder builder = reconnection.toBuilder();
                builder.clearUnknownFields();
                return builder.buildReconnection();
            }
        }
    }

    /**
     * Holds only unknown fields inherited from Message.Builder; no setters are needed.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public PushReconnection buildReconnection() {
            // With no required fields the local branch never throws; it just wraps whatever
            // unknown bytes were added.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19596, new Class[0], PushReconnection.class) ? (PushReconnection) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19596, new Class[0], PushReconnection.class) : new PushReconnection(super.buildUnknownFields());
        }

        @Override
        public Message build() {
            // Generic build goes through buildReconnection, giving the same result as calling it
            // directly.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19597, new Class[0], Message.class) ? (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19597, new Class[0], Message.class) : this.buildReconnection();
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
