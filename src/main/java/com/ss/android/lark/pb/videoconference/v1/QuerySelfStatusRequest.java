/*
 * Defines a protobuf message with no declared fields, built on the Wire runtime, so its whole
 * content is the unknown-field bytes kept from decoding or added through the Builder. On decode,
 * ProtoAdapter_QuerySelfStatusRequest reads every tag into a Builder as an unknown field and then
 * calls buildRequest. On encode, it writes those bytes back unchanged. Most methods first call
 * MossProxy.iS with a fixed numeric id. When that returns true they return MossProxy.aD's value,
 * and their own body does not run.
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

public final class QuerySelfStatusRequest extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * This single shared adapter is handed to Message by every constructor, so each instance is
     * encoded, sized, decoded and redacted through it.
     */
    public static final ProtoAdapter<QuerySelfStatusRequest> ADAPTER = new ProtoAdapter_QuerySelfStatusRequest();
    private static final long serialVersionUID = 0;

    /**
     * Creates a request that carries no unknown fields.
     */
    public QuerySelfStatusRequest() {
        this(ByteString.EMPTY);
    }

    /**
     * The given bytes become the instance's unknown fields, which are the only data a request
     * holds.
     */
    public QuerySelfStatusRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    /**
     * Returns toBuilder's result unless the MossProxy.iS check for id 19706 is true.
     */
    public Message.Builder newBuilder() {
        return (Message.Builder) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19706, new Class[0], Message.Builder.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19706, new Class[0], Message.Builder.class) : toBuilder());
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19703, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19703, new Class[0], Builder.class);
        }
        // The new builder takes this instance's unknown fields, so calling buildRequest on it at
        // once yields a request equal to this one.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        // With no declared fields, two requests are equal exactly when their unknown-field bytes
        // are equal; this method makes no MossProxy check.
        return obj instanceof QuerySelfStatusRequest && unknownFields().equals(((QuerySelfStatusRequest) obj).unknownFields());
    }

    public int hashCode() {
        // The hash comes only from the unknown fields, which keeps it consistent with equals.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19704, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19704, new Class[0], Integer.TYPE)).intValue() : unknownFields().hashCode();
    }

    public String toString() {
        // StringBuilder.replace clamps its end index to the current length, so replacing 0 to 2 in
        // the empty builder just inserts the prefix, and the local path always yields
        // "QuerySelfStatusRequest{}".
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19705, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19705, new Class[0], String.class) : new StringBuilder().replace(0, 2, "QuerySelfStatusRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public Message build() {
            // Forwards to buildRequest so that callers holding a plain Message.Builder still get
            // the typed request.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19708, new Class[0], Message.class) ? (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19708, new Class[0], Message.class) : buildRequest();
        }

        public QuerySelfStatusRequest buildRequest() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields. There is no required field to check, so the local path cannot
            // reject a builder.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19707, new Class[0], QuerySelfStatusRequest.class) ? (QuerySelfStatusRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19707, new Class[0], QuerySelfStatusRequest.class) : new QuerySelfStatusRequest(super.buildUnknownFields());
        }

        private Object proxyBuildUnknownFields(String str, Object[] objArr) {
            // Returns super.buildUnknownFields() only when str's hashCode equals the fixed
            // constant, and null for any other string; objArr is not read.
            return str.hashCode() != -327576580 ? null : super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_QuerySelfStatusRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19713, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19713, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped decode forwards to decodeMessage so that both entry points share one
            // parsing loop.
            return decodeMessage(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19714, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19714, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if obj is not a QuerySelfStatusRequest.
            encode(protoWriter, (QuerySelfStatusRequest) obj);
        }

        public int encodedSize(Object obj) {
            return MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19715, new Class[]{Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19715, new Class[]{Object.class}, Integer.TYPE)).intValue() : encodedSize((QuerySelfStatusRequest) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19716, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19716, new Class[]{Object.class}, Object.class);
            }
            return redact((QuerySelfStatusRequest) obj);
        }

        public int encodedSize(QuerySelfStatusRequest querySelfStatusRequest) {
            // The size is just the unknown-field byte count, for example 7 stored bytes give 0 + 7
            // = 7. It has to match what encode writes, because callers size length prefixes from
            // it.
            return MossProxy.iS(new Object[]{querySelfStatusRequest}, this, changeQuickRedirect, false, 19709, new Class[]{QuerySelfStatusRequest.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{querySelfStatusRequest}, this, changeQuickRedirect, false, 19709, new Class[]{QuerySelfStatusRequest.class}, Integer.TYPE)).intValue() : 0 + querySelfStatusRequest.unknownFields().size();
        }

        ProtoAdapter_QuerySelfStatusRequest() {
            // LENGTH_DELIMITED tells Wire that this message is written with a length prefix when
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, QuerySelfStatusRequest.class);
        }

        public void encode(ProtoWriter protoWriter, QuerySelfStatusRequest querySelfStatusRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, querySelfStatusRequest}, this, changeQuickRedirect, false, 19710, new Class[]{ProtoWriter.class, QuerySelfStatusRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, querySelfStatusRequest}, this, changeQuickRedirect, false, 19710, new Class[]{ProtoWriter.class, QuerySelfStatusRequest.class}, Void.TYPE);
                return;
            }
            // The stored unknown fields are already in tag-and-value form, so writing them raw
            // reproduces the decoded input.
            protoWriter.writeBytes(querySelfStatusRequest.unknownFields());
        }

        public QuerySelfStatusRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19711, new Class[]{ProtoReader.class}, QuerySelfStatusRequest.class)) {
                return (QuerySelfStatusRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19711, new Class[]{ProtoReader.class}, QuerySelfStatusRequest.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once the loop finishes, so
            // that the reader closes this message's scope.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // The loop ends only when nextTag returns -1.
                if (tag == -1) {
                    break;
                }
                // The wire type of the current tag picks the raw adapter that reads its value.
                // Each tag is then stored with its value and re-encoded verbatim later.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.buildRequest();
        }

        public QuerySelfStatusRequest redact(QuerySelfStatusRequest querySelfStatusRequest) {
            if (MossProxy.iS(new Object[]{querySelfStatusRequest}, this, changeQuickRedirect, false, 19712, new Class[]{QuerySelfStatusRequest.class}, QuerySelfStatusRequest.class)) {
                return (QuerySelfStatusRequest) MossProxy.aD(new Object[]{querySelfStatusRequest}, this, changeQuickRedirect, false, 19712, new Class[]{QuerySelfStatusRequest.class}, QuerySelfStatusRequest.class);
            }
            // Redaction keeps nothing: the unknown fields are cleared, so the result equals a
            // request made with the no-arg constructor.
            Builder builder = querySelfStatusRequest.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
