/*
 * Defines a Wire protobuf message with one required field, status, of type PushGrootChannelStatus,
 * along with its adapter and builder. Decoding goes through the adapter's decodeFrom, which fills
 * a Builder tag by tag and finishes with buildResponse. Encoding writes status under tag 1 and
 * then any unknown fields kept from an earlier decode. Redaction and newBuilder_2 both copy a
 * message into a Builder, so new instances come from the Builder unless a constructor is called
 * directly. Each overriding method has a separate numeric id that it passes to MossProxy.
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

public final class CloseGrootChannelResponse extends Message {
    // Each method first hands the call to MossProxy when it reports support for it.
    public static IMoss changeQuickRedirect;
    /**
     * Passed to the Message superclass by every constructor, so all instances share this one codec
     * for encoding, decoding and redaction.
     */
    public static final ProtoAdapter<CloseGrootChannelResponse> ADAPTER = new ProtoAdapter_CloseGrootChannelResponse();
    private static final long serialVersionUID = 0;
    /**
     * Required under tag 1. The constructors take any value, but buildResponse refuses a null
     * status, so messages made through a Builder or by decoding always carry one.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.PushGrootChannelStatus#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final PushGrootChannelStatus status;

    public CloseGrootChannelResponse(PushGrootChannelStatus status) {
        // A message built this way starts with no unknown fields.
        this(status, ByteString.EMPTY);
    }

    public CloseGrootChannelResponse(PushGrootChannelStatus status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
    }

    @Override
    public Message.Builder newBuilder() {
        // Widens the typed copy from newBuilder_2 to the base Builder type that the superclass
        // signature demands.
        return (Message.Builder)(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15731, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15731, new Class[0], Message.Builder.class) : this.newBuilder_2());
    }

    public CloseGrootChannelResponse.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15727, new Class[0], CloseGrootChannelResponse.Builder.class)) {
            return (CloseGrootChannelResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15727, new Class[0], CloseGrootChannelResponse.Builder.class);
        } else {
            // Copies status and the unknown fields, so building straight away gives a message
            // equal to this one.
            CloseGrootChannelResponse.Builder builder = new CloseGrootChannelResponse.Builder();
            builder.status = this.status;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15728, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15728, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CloseGrootChannelResponse)) {
            return false;
        } else {
            CloseGrootChannelResponse response = (CloseGrootChannelResponse)other;
            // Unknown fields are compared first, so two responses with equal status still differ
            // if one kept extra tags from the wire.
            return !this.unknownFields().equals(response.unknownFields()) ? false : this.status.equals(response.status);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15729, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15729, new Class[0], Integer.TYPE);
        } else {
            // The hash is cached in the inherited hashCode field, with zero meaning not yet
            // computed. A real result of zero is recomputed on every call. Example: an
            // unknown-fields hash of 0 and a status hash of 5 give 0 * 37 + 5 = 5, which is then
            // stored.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode() * 37 + this.status.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15730, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15730, new Class[0], String.class);
        } else {
            StringBuilder text = new StringBuilder();
            // Each field is appended after a leading comma and space. Replacing the first two
            // characters with the class name and a brace gives CloseGrootChannelResponse{,
            // status=...} turned into CloseGrootChannelResponse{status=...}.
            text.append(", status=");
            text.append(this.status);
            return text.replace(0, 2, "CloseGrootChannelResponse{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_CloseGrootChannelResponse extends ProtoAdapter {
        public static IMoss redirectHandle;

        ProtoAdapter_CloseGrootChannelResponse() {
            // LENGTH_DELIMITED because a nested message is written as a length prefix followed by
            // its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CloseGrootChannelResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            // The Object-typed overrides in this adapter each cast and forward to the typed method
            // of the same purpose below.
            return (Object)(MossProxy.iS(new Object[]{reader}, this, redirectHandle, false, 15738, new Class[]{ProtoReader.class}, Object.class) ? (Object)MossProxy.aD(new Object[]{reader}, this, redirectHandle, false, 15738, new Class[]{ProtoReader.class}, Object.class) : this.decodeFrom(reader));
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, redirectHandle, false, 15739, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, redirectHandle, false, 15739, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeTo(writer, (CloseGrootChannelResponse)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return (Integer)(MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 15740, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 15740, new Class[]{Object.class}, Integer.TYPE) : this.computeEncodedSize((CloseGrootChannelResponse)value));
        }

        @Override
        public Object redact(Object value) {
            return (Object)(MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 15741, new Class[]{Object.class}, Object.class) ? (Object)MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 15741, new Class[]{Object.class}, Object.class) : this.redactMessage((CloseGrootChannelResponse)value));
        }

        public int computeEncodedSize(CloseGrootChannelResponse response) {
            // The size is the tagged status size plus the raw unknown-field bytes, which matches
            // exactly what encodeTo writes.
            return MossProxy.iS(new Object[]{response}, this, redirectHandle, false, 15734, new Class[]{CloseGrootChannelResponse.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{response}, this, redirectHandle, false, 15734, new Class[]{CloseGrootChannelResponse.class}, Integer.TYPE) : PushGrootChannelStatus.ADAPTER.encodedSizeWithTag(1, response.status) + response.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, CloseGrootChannelResponse response) throws IOException {
            if (MossProxy.iS(new Object[]{writer, response}, this, redirectHandle, false, 15735, new Class[]{ProtoWriter.class, CloseGrootChannelResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, response}, this, redirectHandle, false, 15735, new Class[]{ProtoWriter.class, CloseGrootChannelResponse.class}, Void.TYPE);
            } else {
                PushGrootChannelStatus.ADAPTER.encodeWithTag(writer, 1, response.status);
                // Unknown fields go out after status as raw bytes, so tags kept from decoding
                // survive a round trip unchanged.
                writer.writeBytes(response.unknownFields());
            }
        }

        public CloseGrootChannelResponse decodeFrom(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, redirectHandle, false, 15736, new Class[]{ProtoReader.class}, CloseGrootChannelResponse.class)) {
                return (CloseGrootChannelResponse)MossProxy.aD(new Object[]{reader}, this, redirectHandle, false, 15736, new Class[]{ProtoReader.class}, CloseGrootChannelResponse.class);
            } else {
                CloseGrootChannelResponse.Builder builder = new CloseGrootChannelResponse.Builder();
                // The token from beginMessage must be handed back to endMessage to close this
                // nested message.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // A tag of -1 marks the end of the message. buildResponse then throws if tag 1
                    // never appeared.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    // Any other tag is read with the raw adapter for its wire encoding and kept as
                    // an unknown field rather than dropped. A repeated tag 1 overwrites the
                    // earlier status, so the last one wins.
                    if (tag != 1) {
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.setStatus(PushGrootChannelStatus.ADAPTER.decode(reader));
                    }
                }
            }
        }

        public CloseGrootChannelResponse redactMessage(CloseGrootChannelResponse response) {
            if (MossProxy.iS(new Object[]{response}, this, redirectHandle, false, 15737, new Class[]{CloseGrootChannelResponse.class}, CloseGrootChannelResponse.class)) {
                return (CloseGrootChannelResponse)MossProxy.aD(new Object[]{response}, this, redirectHandle, false, 15737, new Class[]{CloseGrootChannelResponse.class}, CloseGrootChannelResponse.class);
            } else {
                // Starts from a full copy, redacts status through its own adapter and drops every
                // unknown field. The result therefore holds only redacted known data.
                CloseGrootChannelResponse.Builder builder = response.newBuilder_2();
                builder.status = PushGrootChannelStatus.ADAPTER.redact(builder.status);
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss redirectHandle;
        /**
         * Stays null until set, and buildResponse rejects a null value.
         */
        public PushGrootChannelStatus status;

        @Override
        public Message build() {
            // Returns the same message as buildResponse, typed as Message to satisfy the
            // superclass.
            return (Message)(MossProxy.iS(new Object[0], this, redirectHandle, false, 15733, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, redirectHandle, false, 15733, new Class[0], Message.class) : this.buildResponse());
        }

        public CloseGrootChannelResponse.Builder setStatus(PushGrootChannelStatus status) {
            this.status = status;
            // Returns the builder itself so calls can be chained.
            return this;
        }

        public CloseGrootChannelResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, redirectHandle, false, 15732, new Class[0], CloseGrootChannelResponse.class)) {
                return (CloseGrootChannelResponse)MossProxy.aD(new Object[0], this, redirectHandle, false, 15732, new Class[0], CloseGrootChannelResponse.class);
            } else if (this.status == null) {
                // missingRequiredFields takes value and name pairs. Here the value is null, so the
                // exception names status.
                throw Internal.missingRequiredFields(new Object[]{this.status, "status"});
            } else {
                // buildUnknownFields collects whatever addUnknownField or addUnknownFields stored
                // during decoding or copying.
                return new CloseGrootChannelResponse(this.status, super.buildUnknownFields());
            }
        }

        // Calls a superclass method chosen by the hash of its name.
        private Object proxySupercaf5(String methodName, Object[] args) {
            if (methodName.hashCode() == -327576580) {
                return super.buildUnknownFields();
            } else {
                // Any other name returns null without calling the superclass.
                return null;
            }
        }
    }
}
