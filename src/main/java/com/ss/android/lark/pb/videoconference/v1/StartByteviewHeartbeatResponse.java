/*
 * Defines a protobuf response message with no declared fields, so its whole content is its
 * unknown-field bytes, and these survive decode and re-encode. The nested adapter decodes by
 * routing every tag into a Builder as an unknown field and encodes by writing those bytes back
 * unchanged. Every non-trivial method first asks MossProxy.iS whether to redirect and, if so,
 * returns what MossProxy.aD yields instead of running the local body. equals, hashCode and
 * toString depend only on the unknown fields.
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

public final class StartByteviewHeartbeatResponse extends Message {
    /**
     * Redirect handle passed to MossProxy by the message's own methods; the adapter and Builder
     * each keep a separate one.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter handed to the Message superclass in the constructor, so all instances encode
     * and decode through it.
     */
    public static final ProtoAdapter<StartByteviewHeartbeatResponse> ADAPTER = new ProtoAdapter_StartByteviewHeartbeatResponse();
    private static final long serialVersionUID = 0;

    /**
     * Wire adapter for length-delimited encoding; decode, encode, encodedSize and redact each
     * delegate to a typed helper below.
     */
    public static final class ProtoAdapter_StartByteviewHeartbeatResponse extends ProtoAdapter {
        /**
         * Redirect handle checked by every adapter method before its local body runs.
         */
        public static IMoss mossRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 22122, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 22122, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return readMessage(protoReader);
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossRedirect, false, 22123, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, mossRedirect, false, 22123, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast means obj must be a StartByteviewHeartbeatResponse; any other type throws
            // ClassCastException.
            writeFields(protoWriter, (StartByteviewHeartbeatResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 22124, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 22124, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((StartByteviewHeartbeatResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 22125, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 22125, new Class[]{Object.class}, Object.class);
            }
            return stripUnknownFields((StartByteviewHeartbeatResponse) obj);
        }

        /**
         * Length-delimited matches how protobuf embeds a message as a field of another message.
         */
        ProtoAdapter_StartByteviewHeartbeatResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, StartByteviewHeartbeatResponse.class);
        }

        public int computeEncodedSize(StartByteviewHeartbeatResponse startByteviewHeartbeatResponse) {
            if (MossProxy.iS(new Object[]{startByteviewHeartbeatResponse}, this, mossRedirect, false, 22118, new Class[]{StartByteviewHeartbeatResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{startByteviewHeartbeatResponse}, this, mossRedirect, false, 22118, new Class[]{StartByteviewHeartbeatResponse.class}, Integer.TYPE)).intValue();
            }
            // Matches writeFields, which writes exactly these bytes; for example, a message
            // decoded from bytes 08 05 has a size of 2, and one built with the no-argument
            // constructor has a size of 0.
            return startByteviewHeartbeatResponse.unknownFields().size();
        }

        public void writeFields(ProtoWriter protoWriter, StartByteviewHeartbeatResponse startByteviewHeartbeatResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, startByteviewHeartbeatResponse}, this, mossRedirect, false, 22119, new Class[]{ProtoWriter.class, StartByteviewHeartbeatResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, startByteviewHeartbeatResponse}, this, mossRedirect, false, 22119, new Class[]{ProtoWriter.class, StartByteviewHeartbeatResponse.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes unchanged, so tags and values unknown here are passed on as
            // they were read.
            protoWriter.writeBytes(startByteviewHeartbeatResponse.unknownFields());
        }

        public StartByteviewHeartbeatResponse readMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 22120, new Class[]{ProtoReader.class}, StartByteviewHeartbeatResponse.class)) {
                return (StartByteviewHeartbeatResponse) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 22120, new Class[]{ProtoReader.class}, StartByteviewHeartbeatResponse.class);
            }
            // A fresh Builder starts with no unknown fields, so the result holds only what this
            // reader supplies.
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once the message's fields
            // are consumed, so the reader can leave the nested length correctly.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message; any other value is a field tag.
                if (tag != -1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Every tag is kept as unknown, decoded by the raw adapter for its wire
                    // encoding; for example, bytes 08 05 are stored as tag 1, varint 5.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(token);
                    // Hands the collected unknown fields to the new message; if the input was
                    // empty, the result equals a default instance.
                    return builder.buildResponse();
                }
            }
        }

        public StartByteviewHeartbeatResponse stripUnknownFields(StartByteviewHeartbeatResponse startByteviewHeartbeatResponse) {
            if (MossProxy.iS(new Object[]{startByteviewHeartbeatResponse}, this, mossRedirect, false, 22121, new Class[]{StartByteviewHeartbeatResponse.class}, StartByteviewHeartbeatResponse.class)) {
                return (StartByteviewHeartbeatResponse) MossProxy.aD(new Object[]{startByteviewHeartbeatResponse}, this, mossRedirect, false, 22121, new Class[]{StartByteviewHeartbeatResponse.class}, StartByteviewHeartbeatResponse.class);
            }
            // Copies the message into a Builder and then drops the unknown fields, so the redacted
            // result is always an empty message, equal to new StartByteviewHeartbeatResponse().
            Builder newBuilder = startByteviewHeartbeatResponse.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }

    /**
     * Builder with no fields of its own; it only accumulates unknown fields inherited from
     * Message.Builder.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 22117, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 22117, new Class[0], Message.class);
            }
            // Returns the same instance that buildResponse returns, typed as Message for the
            // superclass contract.
            return buildResponse();
        }

        public StartByteviewHeartbeatResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 22116, new Class[0], StartByteviewHeartbeatResponse.class)) {
                return (StartByteviewHeartbeatResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 22116, new Class[0], StartByteviewHeartbeatResponse.class);
            }
            // buildUnknownFields collects everything added through addUnknownField or
            // addUnknownFields into a single ByteString.
            return new StartByteviewHeartbeatResponse(super.buildUnknownFields());
        }

        // Lets Moss patches reach the superclass implementation by method-name hash
        private Object proxySuper36f1(String methodName, Object[] args) {
            // Any method name other than the single one handled here yields null rather than a
            // superclass call.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22115, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22115, new Class[0], Message.Builder.class);
        }
        // Returns a Builder that already holds this message's unknown fields, not an empty one.
        return toBuilder();
    }

    public StartByteviewHeartbeatResponse() {
        // ByteString.EMPTY gives a message with no unknown fields, whose encoded size is 0.
        this(ByteString.EMPTY);
    }

    public StartByteviewHeartbeatResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22112, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22112, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies the unknown fields into the new Builder, so building it straight away gives a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Runs no redirect check; two messages are equal exactly when their unknown-field bytes
        // are equal, consistent with hashCode below.
        return obj instanceof StartByteviewHeartbeatResponse && unknownFields().equals(((StartByteviewHeartbeatResponse) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22113, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22113, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22114, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22114, new Class[0], String.class);
        }
        // On an empty StringBuilder, replace clamps the end index to the current length 0 and
        // simply inserts the text, so the result is always StartByteviewHeartbeatResponse{} and no
        // field content appears.
        StringBuilder replace = new StringBuilder().replace(0, 2, "StartByteviewHeartbeatResponse{");
        replace.append('}');
        return replace.toString();
    }
}
