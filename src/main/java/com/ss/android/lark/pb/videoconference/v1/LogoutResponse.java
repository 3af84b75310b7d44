/*
 * Models a logout reply message that declares no fields of its own, so every byte it carries lives
 * in the Wire unknown-fields buffer. The adapter's readResponse fills a Builder from a
 * ProtoReader, buildResponse turns it into a message, and writeFields and sizeOfResponse write
 * back and measure those same bytes. Equality, hashing, building, encoding and redaction all work
 * only on that buffer. Each method except equals and the constructors first asks MossProxy.iS,
 * passing its own numeric id, whether to divert; if so, it returns MossProxy.aD's result and skips
 * its own body.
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

public final class LogoutResponse extends Message {
    // Hot-patch hook: when set, calls are redirected through MossProxy.
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<LogoutResponse> ADAPTER = new ProtoAdapter_LogoutResponse();
    private static final long serialVersionUID = 0;

    /**
     * An empty response carries no bytes and is equal to any other response that also has none.
     */
    public LogoutResponse() {
        this(ByteString.EMPTY);
    }

    public LogoutResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18173, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18173, new Class[0], Message.Builder.class);
        }
        // Goes through newBuilderWithUnknownFields so the new builder keeps the carried bytes and
        // a rebuilt message encodes the same as this one.
        return newBuilderWithUnknownFields();
    }

    public Builder newBuilderWithUnknownFields() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18170, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18170, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Without this copy, rebuilding a decoded response would drop every field it received.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Only the unknown bytes are compared: two responses decoded from the same payload are
        // equal, while ones that differ in any carried field are not.
        return obj instanceof LogoutResponse && unknownFields().equals(((LogoutResponse) obj).unknownFields());
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18171, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18171, new Class[0], Integer.TYPE)).intValue();
        }
        // Kept consistent with equals, because both depend on the unknown bytes alone.
        return unknownFields().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18172, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18172, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The builder is empty, so replace clamps its end index to 0 and simply inserts the
        // prefix; the result is always "LogoutResponse{}", whatever bytes are carried.
        sb.replace(0, 2, "LogoutResponse{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18175, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18175, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public LogoutResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18174, new Class[0], LogoutResponse.class)) {
                return (LogoutResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18174, new Class[0], LogoutResponse.class);
            }
            // The message is built only from the unknown fields gathered by addUnknownField or
            // addUnknownFields.
            return new LogoutResponse(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_LogoutResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18180, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18180, new Class[]{ProtoReader.class}, Object.class);
            }
            return readResponse(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18181, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18181, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeFields(protoWriter, (LogoutResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18182, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18182, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOfResponse((LogoutResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18183, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18183, new Class[]{Object.class}, Object.class);
            }
            return withoutUnknownFields((LogoutResponse) obj);
        }

        ProtoAdapter_LogoutResponse() {
            // LENGTH_DELIMITED means that, when embedded in another message, this one is written
            // with a length prefix, as an embedded message must be.
            super(FieldEncoding.LENGTH_DELIMITED, LogoutResponse.class);
        }

        public int sizeOfResponse(LogoutResponse logoutResponse) {
            if (MossProxy.iS(new Object[]{logoutResponse}, this, changeQuickRedirect, false, 18176, new Class[]{LogoutResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{logoutResponse}, this, changeQuickRedirect, false, 18176, new Class[]{LogoutResponse.class}, Integer.TYPE)).intValue();
            }
            // The encoded size is just the byte length of the unknown buffer, for example 0 for an
            // empty response; it must match what writeFields writes, or any length prefix written
            // before it would be wrong.
            return logoutResponse.unknownFields().size();
        }

        public void writeFields(ProtoWriter protoWriter, LogoutResponse logoutResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, logoutResponse}, this, changeQuickRedirect, false, 18177, new Class[]{ProtoWriter.class, LogoutResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, logoutResponse}, this, changeQuickRedirect, false, 18177, new Class[]{ProtoWriter.class, LogoutResponse.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes back unchanged, so a decode followed by an encode reproduces
            // the fields that were read, in the same order.
            protoWriter.writeBytes(logoutResponse.unknownFields());
        }

        public LogoutResponse readResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18178, new Class[]{ProtoReader.class}, LogoutResponse.class)) {
                return (LogoutResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18178, new Class[]{ProtoReader.class}, LogoutResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage has to be handed to endMessage below, so the reader
            // closes this message's bounds before control goes back to the caller.
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are used up, which ends the loop; an
                // empty payload reaches that case at once and yields an empty response.
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Since no tag is known, each field is decoded with the raw adapter for its
                    // wire encoding and stored. For example, field 1 holding varint 5 is kept as
                    // tag 1, VARINT, value 5, and is re-encoded the same way.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        public LogoutResponse withoutUnknownFields(LogoutResponse logoutResponse) {
            if (MossProxy.iS(new Object[]{logoutResponse}, this, changeQuickRedirect, false, 18179, new Class[]{LogoutResponse.class}, LogoutResponse.class)) {
                return (LogoutResponse) MossProxy.aD(new Object[]{logoutResponse}, this, changeQuickRedirect, false, 18179, new Class[]{LogoutResponse.class}, LogoutResponse.class);
            }
            Builder newBuilderWithUnknownFields = logoutResponse.newBuilderWithUnknownFields();
            // Clearing the copied bytes leaves nothing, so a redacted response is always equal to
            // new LogoutResponse().
            newBuilderWithUnknownFields.clearUnknownFields();
            return newBuilderWithUnknownFields.buildResponse();
        }
    }
}
