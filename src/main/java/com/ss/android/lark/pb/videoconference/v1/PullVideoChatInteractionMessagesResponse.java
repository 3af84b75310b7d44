/*
 * Holds a protobuf message whose only declared field is a repeated list of
 * VideoChatInteractionMessage under tag 1, plus any fields the schema does not know, and converts
 * it to and from bytes through the nested adapter. Decoding runs through decodeResponse, which
 * fills a Builder and finishes with buildResponse. Encoding and size calculation read the
 * message's immutable list directly. The message and its Builder never share a list: each
 * direction makes its own copy. Every method except the constructors and the private proxySuper
 * helper first asks MossProxy.iS about its constant; when that returns true, the result of
 * MossProxy.aD is returned and the local logic is skipped.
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
import java.util.List;

import okio.ByteString;

public final class PullVideoChatInteractionMessagesResponse extends Message {
    /**
     * Hook object passed to every MossProxy check in the outer class; the Builder and the adapter
     * each declare their own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single shared adapter: the constructor hands it to Message, and other schemas refer to it by
     * the "#ADAPTER" name used in field annotations.
     */
    public static final ProtoAdapter<PullVideoChatInteractionMessagesResponse> ADAPTER = new ProtoAdapter_PullVideoChatInteractionMessagesResponse();
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 may appear any number of times on the wire, and each occurrence carries one nested
     * message.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInteractionMessage#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<VideoChatInteractionMessage> messages;

    /**
     * Use this overload when there are no unknown fields to keep.
     */
    public PullVideoChatInteractionMessagesResponse(List<VideoChatInteractionMessage> messages) {
        this(messages, ByteString.EMPTY);
    }

    public PullVideoChatInteractionMessagesResponse(List<VideoChatInteractionMessage> messages, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an immutable form, so later edits to the caller's list do not
        // reach this message.
        this.messages = Internal.immutableCopyOf("messages", messages);
    }

    public PullVideoChatInteractionMessagesResponse.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19478, new Class[0], PullVideoChatInteractionMessagesResponse.Builder.class)) {
            return (PullVideoChatInteractionMessagesResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19478, new Class[0], PullVideoChatInteractionMessagesResponse.Builder.class);
        } else {
            PullVideoChatInteractionMessagesResponse.Builder builder = new PullVideoChatInteractionMessagesResponse.Builder();
            // A mutable copy lets callers add to or remove from the builder's list while this
            // message's immutable list stays unchanged.
            builder.messages = Internal.copyOf("messages", this.messages);
            // Carrying the unknown fields over means that encoding the rebuilt message writes them
            // back unchanged.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two responses are equal when they hold the same unknown bytes and element-wise equal
        // lists in the same order; a list holding the same elements in a different order is not
        // equal.
        return MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19479, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19479, new Class[]{Object.class}, Boolean.TYPE) : (other == this || other instanceof PullVideoChatInteractionMessagesResponse && this.unknownFields().equals(((PullVideoChatInteractionMessagesResponse)other).unknownFields()) && this.messages.equals(((PullVideoChatInteractionMessagesResponse)other).messages));
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19480, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19480, new Class[0], Integer.TYPE);
        } else {
            // Message caches the hash in this field, and 0 means not yet computed. A hash that
            // really works out to 0 is therefore recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                // For example, an unknown-fields hash of 2 and a list hash of 5 give 2 * 37 + 5 =
                // 79.
                result = this.unknownFields().hashCode() * 37 + this.messages.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19481, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19481, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // An empty list adds nothing, so the printed form leaves out the field entirely.
            if (!this.messages.isEmpty()) {
                builder.append(", messages=");
                builder.append(this.messages);
            }

            // The first two characters are the leading ", ", and they are replaced by the type
            // name. When the builder is empty, StringBuilder.replace clamps the end to the length
            // and the result is "PullVideoChatInteractionMessagesResponse{}".
            return builder.replace(0, 2, "PullVideoChatInteractionMessagesResponse{").append('}').toString();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        // The generic Message API is routed to the typed builder factory.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19482, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19482, new Class[0], Message.Builder.class) : this.newBuilder_2();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts empty and mutable, because decodeResponse appends decoded elements straight into
         * this list.
         */
        public List<VideoChatInteractionMessage> messages = Internal.newMutableList();

        public Builder() {
        }

        public PullVideoChatInteractionMessagesResponse buildResponse() {
            // Combines the list with the unknown fields gathered so far; the constructor takes its
            // own immutable copy, so the builder can keep being used afterwards.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19484, new Class[0], PullVideoChatInteractionMessagesResponse.class) ? (PullVideoChatInteractionMessagesResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19484, new Class[0], PullVideoChatInteractionMessagesResponse.class) : new PullVideoChatInteractionMessagesResponse(this.messages, super.buildUnknownFields());
        }

        // Invokes a superclass method selected by the hash of its name.
        private Object proxySuper48a5(String methodName, Object[] args) {
            switch(methodName.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                // Any other name gives null rather than an exception.
                default:
                    return null;
            }
        }

        @Override
        public Message build() {
            // The generic build entry point defers to buildResponse.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19485, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19485, new Class[0], Message.class) : this.buildResponse();
        }
    }

    public static final class ProtoAdapter_PullVideoChatInteractionMessagesResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PullVideoChatInteractionMessagesResponse() {
            // Marks this type as length-delimited when it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, PullVideoChatInteractionMessagesResponse.class);
        }

        public int encodedSize(PullVideoChatInteractionMessagesResponse value) {
            // The size must match exactly what encode writes: the tagged, length-prefixed elements
            // plus the raw unknown bytes.
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19486, new Class[]{PullVideoChatInteractionMessagesResponse.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19486, new Class[]{PullVideoChatInteractionMessagesResponse.class}, Integer.TYPE) : VideoChatInteractionMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PullVideoChatInteractionMessagesResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19487, new Class[]{ProtoWriter.class, PullVideoChatInteractionMessagesResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19487, new Class[]{ProtoWriter.class, PullVideoChatInteractionMessagesResponse.class}, Void.TYPE);
                return;
            }
            // Known fields are written first and unknown bytes last. An empty list writes nothing
            // for tag 1.
            VideoChatInteractionMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages);
            writer.writeBytes(value.unknownFields());
        }

        public PullVideoChatInteractionMessagesResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19488, new Class[]{ProtoReader.class}, PullVideoChatInteractionMessagesResponse.class)) {
                return (PullVideoChatInteractionMessagesResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19488, new Class[]{ProtoReader.class}, PullVideoChatInteractionMessagesResponse.class);
            } else {
                PullVideoChatInteractionMessagesResponse.Builder builder = new PullVideoChatInteractionMessagesResponse.Builder();
                // The token returned here must be passed back to endMessage once the tags are used
                // up.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // A tag of -1 means the message's bytes are exhausted, so building happens
                    // only after every field has been read.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    FieldEncoding fieldEncoding;
                    switch(tag) {
                        case 1:
                            // Each tag 1 occurrence decodes one element and appends it, so wire
                            // order becomes list order.
                            builder.messages.add(VideoChatInteractionMessage.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unknown tags are read with the raw adapter for their wire type and
                            // kept, so re-encoding does not lose them.
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public PullVideoChatInteractionMessagesResponse redact(PullVideoChatInteractionMessagesResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19489, new Class[]{PullVideoChatInteractionMessagesResponse.class}, PullVideoChatInteractionMessagesResponse.class)) {
                return (PullVideoChatInteractionMessagesResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19489, new Class[]{PullVideoChatInteractionMessagesResponse.class}, PullVideoChatInteractionMessagesResponse.class);
            } else {
                // Works on a copy, which leaves the passed-in value untouched.
                PullVideoChatInteractionMessagesResponse.Builder builder = value.newBuilder_2();
                // Each element is replaced by its own adapter's redacted form.
                Internal.redactElements(builder.messages, VideoChatInteractionMessage.ADAPTER);
                // Unknown fields are dropped because their contents cannot be inspected for
                // redaction.
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }

        @Override
        public Object redact(Object object) {
            // Bridges the untyped ProtoAdapter API to the typed redact through a cast, which
            // throws ClassCastException for any other type.
            return MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 19493, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 19493, new Class[]{Object.class}, Object.class) : this.redact((PullVideoChatInteractionMessagesResponse)object);
        }

        @Override
        public void encode(ProtoWriter writer, Object object) throws IOException {
            if (MossProxy.iS(new Object[]{writer, object}, this, changeQuickRedirect, false, 19491, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, object}, this, changeQuickRedirect, false, 19491, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Casts the object and delegates to the typed encode.
            this.encode(writer, (PullVideoChatInteractionMessagesResponse)object);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            // Untyped decode entry point, backed by decodeResponse.
            return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19490, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19490, new Class[]{ProtoReader.class}, Object.class) : this.decodeResponse(reader);
        }

        @Override
        public int encodedSize(Object object) {
            // Casts the object and delegates to the typed size calculation.
            return MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 19492, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 19492, new Class[]{Object.class}, Integer.TYPE) : this.encodedSize((PullVideoChatInteractionMessagesResponse)object);
        }
    }
}
