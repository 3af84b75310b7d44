/*
 * Holds a protobuf message with one required LiveBindingData field (tag 1) and converts it to and
 * from the wire format through the Wire library. Decoding runs through the nested adapter, which
 * fills a Builder field by field and then calls buildResponse, where a missing binding makes the
 * decode fail. Encoding writes the field first and then any unknown bytes kept from decoding.
 * Nearly every method first asks MossProxy.iS whether the call is taken over; if so, it returns
 * what MossProxy.aD yields and skips its own body.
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

public final class VideoChatBindingInfoResponse extends Message {
    /**
     * Passed to every MossProxy check made by the outer class; each nested type has its own field
     * of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Assigned once in the static block when the class loads, so it already exists when any
     * constructor hands it to the superclass.
     */
    public static final ProtoAdapter<VideoChatBindingInfoResponse> ADAPTER;
    private static final long serialVersionUID = 0;
    /**
     * REQUIRED here is enforced only by buildResponse; the constructors accept whatever value they
     * are given.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.LiveBindingData#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final LiveBindingData binding_info;

    /**
     * Mutable holder that decodeMessage, toBuilder and redactMessage fill before producing an
     * immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public LiveBindingData bindingInfo;

        /**
         * Generic Wire entry point; it goes through buildResponse, so the required-field check
         * applies here too.
         */
        public com.squareup.wire.Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22894, new Class[0], com.squareup.wire.Message.class)) {
                return (com.squareup.wire.Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22894, new Class[0], com.squareup.wire.Message.class);
            }
            return buildResponse();
        }

        // Dispatches a superclass call selected by the hash of the method name.
        private Object callSuperBuildUnknownFields(String str, Object[] objArr) {
            // Any other method name yields null instead of a superclass call.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Returns the same builder so calls can be chained; a null value is accepted here and only
         * rejected when the message is built.
         */
        public Builder setBindingInfo(LiveBindingData liveBindingData) {
            this.bindingInfo = liveBindingData;
            return this;
        }

        /**
         * Attaches the unknown fields gathered by addUnknownField or addUnknownFields to the new
         * message.
         */
        public VideoChatBindingInfoResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22893, new Class[0], VideoChatBindingInfoResponse.class)) {
                return (VideoChatBindingInfoResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22893, new Class[0], VideoChatBindingInfoResponse.class);
            }
            LiveBindingData liveBindingData = this.bindingInfo;
            if (liveBindingData != null) {
                return new VideoChatBindingInfoResponse(liveBindingData, super.buildUnknownFields());
            }
            // Reached when the binding is still null, for example for new
            // Builder().buildResponse(); the exception names binding_info.
            throw Internal.missingRequiredFields(new Object[]{this.bindingInfo, "binding_info"});
        }
    }

    public static final class ProtoAdapter_VideoChatBindingInfoResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * LENGTH_DELIMITED means that when this message sits inside another message, it is written
         * as a length prefix followed by its bytes.
         */
        ProtoAdapter_VideoChatBindingInfoResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatBindingInfoResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22899, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22899, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{writer, obj}, this, changeQuickRedirect, false, 22900, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, obj}, this, changeQuickRedirect, false, 22900, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(writer, (VideoChatBindingInfoResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22901, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22901, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((VideoChatBindingInfoResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22902, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22902, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((VideoChatBindingInfoResponse) obj);
        }

        public int sizeOf(VideoChatBindingInfoResponse videoChatBindingInfoResponse) {
            if (MossProxy.iS(new Object[]{videoChatBindingInfoResponse}, this, changeQuickRedirect, false, 22895, new Class[]{VideoChatBindingInfoResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{videoChatBindingInfoResponse}, this, changeQuickRedirect, false, 22895, new Class[]{VideoChatBindingInfoResponse.class}, Integer.TYPE)).intValue();
            }
            // Must match what encodeMessage writes: the tagged binding plus the raw unknown bytes.
            // If either method changes, the other must change with it, or length prefixes will be
            // wrong.
            return LiveBindingData.ADAPTER.encodedSizeWithTag(1, videoChatBindingInfoResponse.binding_info) + videoChatBindingInfoResponse.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, VideoChatBindingInfoResponse videoChatBindingInfoResponse) throws IOException {
            if (MossProxy.iS(new Object[]{writer, videoChatBindingInfoResponse}, this, changeQuickRedirect, false, 22896, new Class[]{ProtoWriter.class, VideoChatBindingInfoResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, videoChatBindingInfoResponse}, this, changeQuickRedirect, false, 22896, new Class[]{ProtoWriter.class, VideoChatBindingInfoResponse.class}, Void.TYPE);
                return;
            }
            // The known field is written before the unknown bytes, so re-encoding a decoded
            // message keeps any unrecognised fields, placed after tag 1.
            LiveBindingData.ADAPTER.encodeWithTag(writer, 1, videoChatBindingInfoResponse.binding_info);
            writer.writeBytes(videoChatBindingInfoResponse.unknownFields());
        }

        public VideoChatBindingInfoResponse decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22897, new Class[]{ProtoReader.class}, VideoChatBindingInfoResponse.class)) {
                return (VideoChatBindingInfoResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22897, new Class[]{ProtoReader.class}, VideoChatBindingInfoResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage once the loop ends, so
            // the reader returns to the enclosing message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the message's bytes are used up.
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    // Unknown tags are decoded with the raw adapter for their wire encoding and
                    // kept, so encodeMessage can write them out again.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 appears more than once, each value overwrites the last, so the
                    // final one wins.
                    builder.setBindingInfo(LiveBindingData.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            // Throws if the input contained no tag 1.
            return builder.buildResponse();
        }

        public VideoChatBindingInfoResponse redactMessage(VideoChatBindingInfoResponse videoChatBindingInfoResponse) {
            if (MossProxy.iS(new Object[]{videoChatBindingInfoResponse}, this, changeQuickRedirect, false, 22898, new Class[]{VideoChatBindingInfoResponse.class}, VideoChatBindingInfoResponse.class)) {
                return (VideoChatBindingInfoResponse) MossProxy.aD(new Object[]{videoChatBindingInfoResponse}, this, changeQuickRedirect, false, 22898, new Class[]{VideoChatBindingInfoResponse.class}, VideoChatBindingInfoResponse.class);
            }
            // Goes through toBuilder, so the input message itself is left unchanged.
            Builder newBuilder = videoChatBindingInfoResponse.toBuilder();
            // Redaction is delegated to LiveBindingData's adapter, which decides what to strip
            // inside the nested message.
            newBuilder.bindingInfo = LiveBindingData.ADAPTER.redact(newBuilder.bindingInfo);
            // Unknown fields are dropped, so the redacted copy carries only the known field.
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }

    public com.squareup.wire.Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22892, new Class[0], com.squareup.wire.Message.Builder.class)) {
            return (com.squareup.wire.Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22892, new Class[0], com.squareup.wire.Message.Builder.class);
        }
        // Gives the same builder as toBuilder, typed as the base Wire builder.
        return toBuilder();
    }

    static {
        ADAPTER = new ProtoAdapter_VideoChatBindingInfoResponse();
    }

    public VideoChatBindingInfoResponse(LiveBindingData liveBindingData) {
        // Uses empty unknown fields, so encoding writes only tag 1.
        this(liveBindingData, ByteString.EMPTY);
    }

    public VideoChatBindingInfoResponse(LiveBindingData liveBindingData, ByteString byteString) {
        // The bytes are kept as the message's unknown fields, and sizeOf and encodeMessage include
        // them.
        super(ADAPTER, byteString);
        this.binding_info = liveBindingData;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22888, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22888, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The builder holds the same LiveBindingData reference, not a copy.
        builder.bindingInfo = this.binding_info;
        // Keeps the unknown bytes, so a message rebuilt from this builder encodes the same
        // unrecognised fields.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22889, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22889, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof VideoChatBindingInfoResponse)) {
                return false;
            }
            VideoChatBindingInfoResponse videoChatBindingInfoResponse = (VideoChatBindingInfoResponse) obj;
            // Two messages are equal only if both their unknown bytes and their bindings match.
            if (!unknownFields().equals(videoChatBindingInfoResponse.unknownFields()) || !this.binding_info.equals(videoChatBindingInfoResponse.binding_info)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22890, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22890, new Class[0], Integer.TYPE)).intValue();
        }
        // A value of 0 means nothing is cached yet; if the computed hash is itself 0, it is
        // recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // For example, if the unknown-field hash is 2 and the binding's hash is 5, the result is 2
        // * 37 + 5 = 79.
        int hashCode = (unknownFields().hashCode() * 37) + this.binding_info.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22891, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22891, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", binding_info=");
        sb.append(this.binding_info);
        // The leading ", " is replaced by the class prefix, so ", binding_info=X" becomes
        // "VideoChatBindingInfoResponse{binding_info=X}".
        return sb.replace(0, 2, "VideoChatBindingInfoResponse{").append('}').toString();
    }
}
