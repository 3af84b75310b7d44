/*
 * Models a protobuf message with no declared fields for the Wire runtime, so any field read from
 * the wire survives only as unknown-field bytes. The static ADAPTER decodes by folding every tag
 * into a Builder's unknown fields, encodes by writing those bytes back verbatim, and redacts by
 * dropping them. Equality, hashing and encoded size all derive from the same bytes. Most methods
 * first ask MossProxy.iS whether their numbered entry is redirected through changeQuickRedirect;
 * if so, they return MossProxy.aD's result instead of running their own body.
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

public final class NoticeByteviewEventResponse extends Message {
    /**
     * Hook passed to every MossProxy check in the outer class; the Builder and the adapter each
     * hold their own separate field.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single shared adapter handed to the Message constructor by every instance, so it must be set
     * before any instance is built.
     */
    public static final ProtoAdapter<NoticeByteviewEventResponse> ADAPTER = new ProtoAdapter_NoticeByteviewEventResponse();
    private static final long serialVersionUID = 0;

    /**
     * Empty message: it has no unknown fields, so it encodes to zero bytes and equals any instance
     * read from an empty payload.
     */
    public NoticeByteviewEventResponse() {
        this(ByteString.EMPTY);
    }

    /**
     * The given bytes form the whole payload, since the message declares no fields of its own.
     */
    public NoticeByteviewEventResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // Widens the result of newBuilderCopy to the base Builder type that the Wire API expects.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18489, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18489, new Class[0], Message.Builder.class);
        }
        return newBuilderCopy();
    }

    public Builder newBuilderCopy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18486, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18486, new Class[0], Builder.class);
        }
        // The unknown bytes are copied into the new builder so a round trip through it loses
        // nothing; redactResponse relies on this copy before clearing it.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18491, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18491, new Class[0], Message.class);
            }
            // Delegates to buildResponse, which returns the typed message.
            return buildResponse();
        }

        public NoticeByteviewEventResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18490, new Class[0], NoticeByteviewEventResponse.class)) {
                return (NoticeByteviewEventResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18490, new Class[0], NoticeByteviewEventResponse.class);
            }
            // The new instance holds only what addUnknownField collected, or nothing if no field
            // was added.
            return new NoticeByteviewEventResponse(super.buildUnknownFields());
        }

        /**
         * Dispatches on the hash of the given name: when it equals the one constant checked, this
         * returns super.buildUnknownFields(); any other name gives null.
         */
        private Object proxySuper4289(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown-field bytes match, so two empty
        // instances are equal; unlike hashCode, this method makes no MossProxy check.
        return other instanceof NoticeByteviewEventResponse && unknownFields().equals(((NoticeByteviewEventResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18487, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18487, new Class[0], int.class);
        }
        // Hashes the same bytes that equals compares, which keeps the two consistent.
        return unknownFields().hashCode();
    }

    public static final class ProtoAdapter_NoticeByteviewEventResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_NoticeByteviewEventResponse() {
            // Length-delimited encoding lets this message be nested as a field inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, NoticeByteviewEventResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18496, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18496, new Class[]{ProtoReader.class}, Object.class);
            }
            return read(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18497, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18497, new Class[]{ProtoWriter.class, Object.class}, void.class);
                return;
            }
            // The cast fails with ClassCastException if value is some other message type.
            write(writer, (NoticeByteviewEventResponse) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18498, new Class[]{Object.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18498, new Class[]{Object.class}, int.class);
            }
            return encodedSizeOf((NoticeByteviewEventResponse) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18499, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18499, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((NoticeByteviewEventResponse) value);
        }

        public int encodedSizeOf(NoticeByteviewEventResponse response) {
            if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 18492, new Class[]{NoticeByteviewEventResponse.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 18492, new Class[]{NoticeByteviewEventResponse.class}, int.class);
            }
            // With no declared fields, the size is just the stored byte count: a message holding 5
            // bytes of unknown fields reports 5, and an empty one reports 0.
            return response.unknownFields().size();
        }

        public void write(ProtoWriter writer, NoticeByteviewEventResponse response) throws IOException {
            if (MossProxy.iS(new Object[]{writer, response}, this, changeQuickRedirect, false, 18493, new Class[]{ProtoWriter.class, NoticeByteviewEventResponse.class}, void.class)) {
                MossProxy.aD(new Object[]{writer, response}, this, changeQuickRedirect, false, 18493, new Class[]{ProtoWriter.class, NoticeByteviewEventResponse.class}, void.class);
                return;
            }
            // Writes the preserved bytes verbatim; they already carry their own tags and encodings
            // from the decode that stored them.
            writer.writeBytes(response.unknownFields());
        }

        public NoticeByteviewEventResponse read(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18494, new Class[]{ProtoReader.class}, NoticeByteviewEventResponse.class)) {
                return (NoticeByteviewEventResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18494, new Class[]{ProtoReader.class}, NoticeByteviewEventResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage is needed later by endMessage to close this message's
            // bounds.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; only then is the
                // message closed and built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                }
                // Every tag counts as unknown here, so its value is read with the raw adapter for
                // its wire encoding and stored. This read also moves the reader past the field;
                // without it the next nextTag call would not advance.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public NoticeByteviewEventResponse redactResponse(NoticeByteviewEventResponse response) {
            if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 18495, new Class[]{NoticeByteviewEventResponse.class}, NoticeByteviewEventResponse.class)) {
                return (NoticeByteviewEventResponse) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 18495, new Class[]{NoticeByteviewEventResponse.class}, NoticeByteviewEventResponse.class);
            }
            // Starts from a copy that includes the unknown bytes, then clears them, so the
            // unredirected path returns an instance equal to an empty one.
            Builder builder = response.newBuilderCopy();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18488, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18488, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty builder, replace(0, 2, ...) acts as an insert because an end index past the
        // length is clamped, so the result is NoticeByteviewEventResponse{}.
        sb.replace(0, 2, "NoticeByteviewEventResponse{");
        sb.append('}');
        return sb.toString();
    }
}
