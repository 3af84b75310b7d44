/*
 * Defines a protobuf message with no declared fields, whose only content is the unknown bytes it
 * was decoded with or built from, along with its Wire adapter and builder. Decoding stores every
 * incoming tag as an unknown field and builds through Builder.buildResponse. Encoding writes those
 * bytes back unchanged and computeEncodedSize is just their length, so a decode followed by an
 * encode reproduces the input fields. Equality and hashing depend only on those bytes, and
 * redaction clears them, leaving an empty message.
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

public final class HandleCheckEventResponse extends Message {
    /**
     * Shared adapter handed to the Message super constructor and used for all encode, decode and
     * size calls of this type.
     */
    public static final ProtoAdapter<HandleCheckEventResponse> ADAPTER = new ProtoAdapter_HandleCheckEventResponse();
    private static final long serialVersionUID = 0;
    // Hot-patch hook: when MossProxy.iS accepts a call, MossProxy.aD runs it instead of the body below.
    public static IMoss changeQuickRedirect;

    /**
     * Produces an empty message: no unknown bytes and an encoded size of 0.
     */
    public HandleCheckEventResponse() {
        this(ByteString.EMPTY);
    }

    /**
     * The given bytes become the entire content of the message.
     */
    public HandleCheckEventResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17372, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17372, new Class[0], Message.Builder.class);
        } else {
            return this.newBuilder_2();
        }
    }

    /**
     * The copy carries only the unknown bytes, since there are no declared fields to copy.
     */
    public HandleCheckEventResponse.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17369, new Class[0], HandleCheckEventResponse.Builder.class)) {
            return (HandleCheckEventResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17369, new Class[0], HandleCheckEventResponse.Builder.class);
        } else {
            HandleCheckEventResponse.Builder builder = new HandleCheckEventResponse.Builder();
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two instances compare equal when they hold the same unknown bytes. A null argument gives
        // false.
        return other instanceof HandleCheckEventResponse && unknownFields().equals(((HandleCheckEventResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17370, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17370, new Class[0], Integer.TYPE);
        } else {
            // Hash of the unknown bytes alone, so messages that compare equal also hash equally;
            // the value is computed on each call rather than cached.
            return this.unknownFields().hashCode();
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17371, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17371, new Class[0], String.class);
        } else {
            // The buffer starts empty, so replace(0, 2, ...) just inserts the prefix at position 0
            // and the result is HandleCheckEventResponse{}, showing none of the unknown bytes.
            StringBuilder text = new StringBuilder();
            text.replace(0, 2, "HandleCheckEventResponse{");
            text.append('}');
            return text.toString();
        }
    }

    /**
     * Length-delimited adapter; the overrides cast the Object argument and delegate to the typed
     * methods below.
     */
    public static final class ProtoAdapter_HandleCheckEventResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_HandleCheckEventResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, HandleCheckEventResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17379, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17379, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeBody(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17380, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17380, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeBody(writer, (HandleCheckEventResponse)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17381, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17381, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.computeEncodedSize((HandleCheckEventResponse)value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17382, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17382, new Class[]{Object.class}, Object.class);
            } else {
                return this.redactResponse((HandleCheckEventResponse)value);
            }
        }

        public int computeEncodedSize(HandleCheckEventResponse response) {
            // The size is only the length of the unknown bytes, matching encodeBody, which writes
            // nothing else; for an empty message both come to 0.
            return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 17375, new Class[]{HandleCheckEventResponse.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 17375, new Class[]{HandleCheckEventResponse.class}, Integer.TYPE) : response.unknownFields().size();
        }

        public void encodeBody(ProtoWriter writer, HandleCheckEventResponse response) throws IOException {
            if (MossProxy.iS(new Object[]{writer, response}, this, changeQuickRedirect, false, 17376, new Class[]{ProtoWriter.class, HandleCheckEventResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, response}, this, changeQuickRedirect, false, 17376, new Class[]{ProtoWriter.class, HandleCheckEventResponse.class}, Void.TYPE);
            } else {
                // Writes the stored bytes verbatim; they already include the tags and wire types
                // captured by decodeBody.
                writer.writeBytes(response.unknownFields());
            }
        }

        public HandleCheckEventResponse decodeBody(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17377, new Class[]{ProtoReader.class}, HandleCheckEventResponse.class)) {
                return (HandleCheckEventResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17377, new Class[]{ProtoReader.class}, HandleCheckEventResponse.class);
            } else {
                Builder builder = new Builder();
                // The token from beginMessage must be passed to endMessage when nextTag returns
                // -1, which marks the end of this message.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    // With no known tags, every field, whatever its number, is read through the
                    // raw adapter for its wire type and kept as an unknown field.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public HandleCheckEventResponse redactResponse(HandleCheckEventResponse response) {
            if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 17378, new Class[]{HandleCheckEventResponse.class}, HandleCheckEventResponse.class)) {
                return (HandleCheckEventResponse)MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 17378, new Class[]{HandleCheckEventResponse.class}, HandleCheckEventResponse.class);
            } else {
                // Clearing the unknown bytes removes all content, so redaction yields a message
                // equal to new HandleCheckEventResponse().
                Builder builder = response.newBuilder_2();
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    /**
     * Has no field setters; its only state is the unknown bytes held by the base Builder.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;

        public HandleCheckEventResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17373, new Class[0], HandleCheckEventResponse.class)) {
                return (HandleCheckEventResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17373, new Class[0], HandleCheckEventResponse.class);
            } else {
                // There is no required-field check here, so any builder, including a fresh one,
                // produces a message.
                return new HandleCheckEventResponse(super.buildUnknownFields());
            }
        }

        // Dispatches super calls by the hash code of the method name.
        private Object proxySuper(String methodName, Object[] args) {
            switch(methodName.hashCode()) {
            case -327576580:
                return super.buildUnknownFields();
            default:
                return null;
            }
        }

        /**
         * Base-type entry point giving the same result as buildResponse.
         */
        @Override
        public Message build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17374, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17374, new Class[0], Message.class) : this.buildResponse();
        }
    }
}
