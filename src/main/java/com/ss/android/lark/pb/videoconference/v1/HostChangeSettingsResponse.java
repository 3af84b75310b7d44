/*
 * Defines a protobuf message with no declared fields, so its whole content is whatever unknown
 * fields a peer sent, kept as raw bytes. Its adapter decodes every tag into the Builder's
 * unknown-field store and writes those bytes back unchanged, while redaction discards them and
 * yields an empty message. Equality and hashing therefore depend only on those bytes. As in the
 * request type, most methods first ask MossProxy whether a replacement body is registered under
 * their numeric id and return that result if so.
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

public final class HostChangeSettingsResponse extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * Assigned in the static block below, before any constructor can pass it to super.
     */
    public static final ProtoAdapter<HostChangeSettingsResponse> ADAPTER;
    private static final long serialVersionUID = 0;

    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17401, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17401, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    static {
        ProtoAdapter_HostChangeSettingsResponse protoAdapter_HostChangeSettingsResponse = new ProtoAdapter_HostChangeSettingsResponse();
        ADAPTER = protoAdapter_HostChangeSettingsResponse;
    }

    public HostChangeSettingsResponse() {
        // An empty response has no unknown fields and encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public HostChangeSettingsResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17398, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17398, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Only the unknown fields need copying, since the message carries nothing else.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        // No declared fields, so only the unknown fields are compared, and no redirect check runs
        // here.
        if (!(obj instanceof HostChangeSettingsResponse)) {
            return false;
        }
        return unknownFields().equals(((HostChangeSettingsResponse) obj).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17399, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17399, new Class[0], Integer.TYPE)).intValue();
        }
        // Unlike the request type, no cached value is used; the hash of the unknown-field bytes is
        // returned directly, which matches equals comparing only those bytes.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17400, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17400, new Class[0], String.class);
        }
        // The StringBuilder starts empty, so replace(0, 2, ...) inserts the prefix at position 0
        // and this body always returns HostChangeSettingsResponse{}, even when unknown fields are
        // present.
        StringBuilder sb = new StringBuilder();
        StringBuilder replace = sb.replace(0, 2, "HostChangeSettingsResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Length-delimited adapter whose encodedSize, encode, decode and redact overrides forward to
     * measureResponse, writeResponse, readResponse and redactResponse.
     */
    public static final class ProtoAdapter_HostChangeSettingsResponse extends ProtoAdapter<HostChangeSettingsResponse> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_HostChangeSettingsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, HostChangeSettingsResponse.class);
        }

        public int measureResponse(HostChangeSettingsResponse hostChangeSettingsResponse) {
            if (MossProxy.iS(new Object[]{hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17404, new Class[]{HostChangeSettingsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17404, new Class[]{HostChangeSettingsResponse.class}, Integer.TYPE)).intValue();
            }
            // With no declared fields, the encoded size is just the byte count of the unknown
            // fields, which is 0 for an empty response.
            return hostChangeSettingsResponse.unknownFields().size();
        }

        public void writeResponse(ProtoWriter protoWriter, HostChangeSettingsResponse hostChangeSettingsResponse) throws IOException {
            // The redirect test is inverted here: the normal path writes the unknown-field bytes,
            // and the else branch runs the MossProxy.aD replacement.
            if (!MossProxy.iS(new Object[]{protoWriter, hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17405, new Class[]{ProtoWriter.class, HostChangeSettingsResponse.class}, Void.TYPE)) {
                protoWriter.writeBytes(hostChangeSettingsResponse.unknownFields());
            } else {
                MossProxy.aD(new Object[]{protoWriter, hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17405, new Class[]{ProtoWriter.class, HostChangeSettingsResponse.class}, Void.TYPE);
            }
        }

        public HostChangeSettingsResponse readResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17406, new Class[]{ProtoReader.class}, HostChangeSettingsResponse.class)) {
                return (HostChangeSettingsResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17406, new Class[]{ProtoReader.class}, HostChangeSettingsResponse.class);
            }
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // Every tag, whatever its number, is decoded by the raw adapter for its wire
                // encoding and kept as an unknown field, so all content passes through unchanged.
                if (tag != -1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(token);
                    // Nothing is required, so buildResponse has no missing-field case to reject.
                    return builder.buildResponse();
                }
            }
        }

        public HostChangeSettingsResponse redactResponse(HostChangeSettingsResponse hostChangeSettingsResponse) {
            if (MossProxy.iS(new Object[]{hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17407, new Class[]{HostChangeSettingsResponse.class}, HostChangeSettingsResponse.class)) {
                return (HostChangeSettingsResponse) MossProxy.aD(new Object[]{hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17407, new Class[]{HostChangeSettingsResponse.class}, HostChangeSettingsResponse.class);
            }
            Builder builder = hostChangeSettingsResponse.toBuilder();
            // Clearing the unknown fields removes all content, so redacting any response yields
            // one equal to new HostChangeSettingsResponse().
            builder.clearUnknownFields();
            return builder.buildResponse();
        }

        public int encodedSize(HostChangeSettingsResponse hostChangeSettingsResponse) {
            if (MossProxy.iS(new Object[]{hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17410, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17410, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return measureResponse(hostChangeSettingsResponse);
        }

        public void encode(ProtoWriter protoWriter, HostChangeSettingsResponse hostChangeSettingsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17409, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17409, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeResponse(protoWriter, hostChangeSettingsResponse);
        }

        public HostChangeSettingsResponse decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17408, new Class[]{ProtoReader.class}, Object.class)) {
                return (HostChangeSettingsResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17408, new Class[]{ProtoReader.class}, Object.class);
            }
            return readResponse(protoReader);
        }

        public HostChangeSettingsResponse redact(HostChangeSettingsResponse hostChangeSettingsResponse) {
            if (MossProxy.iS(new Object[]{hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17411, new Class[]{Object.class}, Object.class)) {
                return (HostChangeSettingsResponse) MossProxy.aD(new Object[]{hostChangeSettingsResponse}, this, changeQuickRedirect, false, 17411, new Class[]{Object.class}, Object.class);
            }
            return redactResponse(hostChangeSettingsResponse);
        }
    }

    /**
     * Builder that holds only unknown fields; unlike the request builder, it has no required-field
     * check.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        // Lets the Moss proxy reach super.buildUnknownFields()
        private Object proxySuper(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public HostChangeSettingsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17402, new Class[0], HostChangeSettingsResponse.class)) {
                return (HostChangeSettingsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17402, new Class[0], HostChangeSettingsResponse.class);
            }
            // The built message holds whatever unknown fields were added, packaged as one
            // ByteString.
            return new HostChangeSettingsResponse(super.buildUnknownFields());
        }

        /**
         * Generic build required by Message.Builder; it returns the same result as buildResponse.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17403, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17403, new Class[0], Message.class);
            }
            return buildResponse();
        }
    }
}
