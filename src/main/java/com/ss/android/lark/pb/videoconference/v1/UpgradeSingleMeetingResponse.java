/*
 * Defines a protobuf response message with no declared fields, whose only content is the
 * unknown-field bytes it carries. The nested adapter decodes a stream by storing every field in a
 * Builder and then builds the message from those bytes. Encoding writes the same bytes back, and
 * the encoded size is their length, so decoding and then encoding reproduces the input fields. The
 * message and its builder convert both ways through newResponseBuilder and buildResponse, while
 * redact drops everything. Nearly every method first checks a static redirect field with a fixed
 * numeric id; if that check passes, it returns the proxied result instead of running its own body.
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

public final class UpgradeSingleMeetingResponse extends Message {
    // Hot-patch hook: when a patch claims a method, the call is dispatched to it instead.
    public static IMoss changeQuickRedirect;
    /**
     * Passed to Message in every constructor call, which ties each instance to the adapter below
     * for encoding and decoding.
     */
    public static final ProtoAdapter<UpgradeSingleMeetingResponse> ADAPTER = new ProtoAdapter_UpgradeSingleMeetingResponse();
    private static final long serialVersionUID = 0;

    /**
     * Takes bytes that are already encoded; the no-argument constructor and buildResponse both end
     * up here.
     */
    public UpgradeSingleMeetingResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Message.Builder newBuilder() {
        // If the check on changeQuickRedirect with id 22678 passes, the proxied value is returned
        // and newResponseBuilder is skipped; the other guarded methods follow the same pattern,
        // each with its own id.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22678, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22678, new Class[0], Message.Builder.class);
        }
        // Returns the concrete Builder, so generic Message callers get a builder already seeded
        // with this message's unknown fields.
        return newResponseBuilder();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss builderRedirect;

        public UpgradeSingleMeetingResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, builderRedirect, false, 22679, new Class[0], UpgradeSingleMeetingResponse.class)) {
                return (UpgradeSingleMeetingResponse) MossProxy.aD(new Object[0], this, builderRedirect, false, 22679, new Class[0], UpgradeSingleMeetingResponse.class);
            }
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields stored; if
            // nothing was added, the message holds an empty byte string.
            return new UpgradeSingleMeetingResponse(super.buildUnknownFields());
        }

        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderRedirect, false, 22680, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, builderRedirect, false, 22680, new Class[0], Message.class);
            }
            // Delegates so that the typed and untyped build paths produce the same message.
            return buildResponse();
        }

        // Lets a patch reach super.buildUnknownFields().
        private Object proxySuper2aea(String str, Object[] objArr) {
            // Only the hash of the name is compared, and any name with a different hash gets null.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_UpgradeSingleMeetingResponse extends ProtoAdapter {
        public static IMoss adapterRedirect;

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, adapterRedirect, false, 22685, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, adapterRedirect, false, 22685, new Class[]{ProtoReader.class}, Object.class);
            }
            // Lets untyped ProtoAdapter callers reach the typed decoding loop below.
            return decodeResponse(protoReader);
        }

        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, adapterRedirect, false, 22687, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, adapterRedirect, false, 22687, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // The cast selects the typed overload below; passing another message type throws
            // ClassCastException.
            return encodedSize((UpgradeSingleMeetingResponse) obj);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, adapterRedirect, false, 22686, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, adapterRedirect, false, 22686, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast routes the call to the typed encode, which writes the unknown-field bytes.
            encode(protoWriter, (UpgradeSingleMeetingResponse) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, adapterRedirect, false, 22688, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, adapterRedirect, false, 22688, new Class[]{Object.class}, Object.class);
            }
            // The cast routes the call to the typed redact, which returns an emptied copy.
            return redact((UpgradeSingleMeetingResponse) obj);
        }

        ProtoAdapter_UpgradeSingleMeetingResponse() {
            // LENGTH_DELIMITED is the wire encoding for message types, so when this message is
            // nested in another one it is written as a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, UpgradeSingleMeetingResponse.class);
        }

        public void encode(ProtoWriter protoWriter, UpgradeSingleMeetingResponse upgradeSingleMeetingResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, upgradeSingleMeetingResponse}, this, adapterRedirect, false, 22682, new Class[]{ProtoWriter.class, UpgradeSingleMeetingResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, upgradeSingleMeetingResponse}, this, adapterRedirect, false, 22682, new Class[]{ProtoWriter.class, UpgradeSingleMeetingResponse.class}, Void.TYPE);
                return;
            }
            // With no declared fields, the stored unknown-field bytes are the whole body, and they
            // are written unchanged.
            protoWriter.writeBytes(upgradeSingleMeetingResponse.unknownFields());
        }

        public int encodedSize(UpgradeSingleMeetingResponse upgradeSingleMeetingResponse) {
            if (MossProxy.iS(new Object[]{upgradeSingleMeetingResponse}, this, adapterRedirect, false, 22681, new Class[]{UpgradeSingleMeetingResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{upgradeSingleMeetingResponse}, this, adapterRedirect, false, 22681, new Class[]{UpgradeSingleMeetingResponse.class}, Integer.TYPE)).intValue();
            }
            // Must agree with what encode writes: the byte count of the unknown fields, e.g. 7 for
            // a message decoded from a 7-byte body, or 0 for a newly constructed one.
            return upgradeSingleMeetingResponse.unknownFields().size();
        }

        public UpgradeSingleMeetingResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, adapterRedirect, false, 22683, new Class[]{ProtoReader.class}, UpgradeSingleMeetingResponse.class)) {
                return (UpgradeSingleMeetingResponse) MossProxy.aD(new Object[]{protoReader}, this, adapterRedirect, false, 22683, new Class[]{ProtoReader.class}, UpgradeSingleMeetingResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage has to go back to endMessage, so that the reader returns
            // to the bounds of the enclosing message.
            long token = protoReader.beginMessage();
            // The message has no declared fields, so every field read is kept as an unknown field.
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 means the message body is used up, and the fields collected so far
                // become the message.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                // peekFieldEncoding runs before the value is read so that the matching raw adapter
                // consumes it; keeping the tag, encoding and value lets each field re-encode as it
                // arrived.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public UpgradeSingleMeetingResponse redact(UpgradeSingleMeetingResponse upgradeSingleMeetingResponse) {
            if (MossProxy.iS(new Object[]{upgradeSingleMeetingResponse}, this, adapterRedirect, false, 22684, new Class[]{UpgradeSingleMeetingResponse.class}, UpgradeSingleMeetingResponse.class)) {
                return (UpgradeSingleMeetingResponse) MossProxy.aD(new Object[]{upgradeSingleMeetingResponse}, this, adapterRedirect, false, 22684, new Class[]{UpgradeSingleMeetingResponse.class}, UpgradeSingleMeetingResponse.class);
            }
            Builder newBuilder = upgradeSingleMeetingResponse.newResponseBuilder();
            // Once every unknown field is cleared nothing remains, so a redacted response encodes
            // to zero bytes and equals new UpgradeSingleMeetingResponse().
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }

    public UpgradeSingleMeetingResponse() {
        // ByteString.EMPTY makes the size 0 and the encoding empty, and the result equals any
        // other instance holding no unknown fields.
        this(ByteString.EMPTY);
    }

    public Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22675, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22675, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies the current unknown fields, so buildResponse on an untouched builder gives a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        // Equality depends only on the unknown-field bytes, which matches what hashCode below
        // uses.
        return obj instanceof UpgradeSingleMeetingResponse && unknownFields().equals(((UpgradeSingleMeetingResponse) obj).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22676, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22676, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashing the same bytes that equals compares gives equal messages equal hashes.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22677, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22677, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On the empty builder, replace(0, 2, ...) clamps the end to the length 0 and inserts the
        // prefix, so the unredirected result is UpgradeSingleMeetingResponse{}.
        sb.replace(0, 2, "UpgradeSingleMeetingResponse{");
        sb.append('}');
        return sb.toString();
    }
}
