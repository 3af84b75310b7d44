/*
 * Defines a protobuf message, built on the Wire runtime, holding one required UserStatusData under
 * tag 1 plus any unknown fields seen when decoding. The Builder collects statusData and unknown
 * fields, and buildResponse refuses to create a response while statusData is null.
 * ProtoAdapter_QuerySelfStatusResponse fills that Builder from a ProtoReader, writes tag 1
 * followed by the unknown bytes, and redacts the nested data through UserStatusData.ADAPTER. Most
 * methods first call MossProxy.iS with a fixed id. When that returns true they return
 * MossProxy.aD's value instead of running their own body.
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

public final class QuerySelfStatusResponse extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<QuerySelfStatusResponse> ADAPTER = new ProtoAdapter_QuerySelfStatusResponse();
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED under tag 1; on the Builder path it is non-null in every response, because
     * buildResponse throws otherwise.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.UserStatusData#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final UserStatusData status_data;

    public QuerySelfStatusResponse(UserStatusData userStatusData) {
        // Creates a response with the given status data and no unknown fields; this constructor
        // does not check for null.
        this(userStatusData, ByteString.EMPTY);
    }

    public QuerySelfStatusResponse(UserStatusData userStatusData, ByteString byteString) {
        super(ADAPTER, byteString);
        this.status_data = userStatusData;
    }

    public Message.Builder newBuilder() {
        return (Message.Builder) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19721, new Class[0], Message.Builder.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19721, new Class[0], Message.Builder.class) : toBuilder());
    }

    /**
     * toBuilder copies the status_data reference and the unknown fields, so building from the
     * result at once gives an equal response.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19717, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19717, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.statusData = this.status_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19718, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19718, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof QuerySelfStatusResponse)) {
                return false;
            }
            QuerySelfStatusResponse querySelfStatusResponse = (QuerySelfStatusResponse) obj;
            // status_data is dereferenced here, so this depends on it being non-null, which
            // buildResponse guarantees for Builder-made responses.
            return unknownFields().equals(querySelfStatusResponse.unknownFields()) && this.status_data.equals(querySelfStatusResponse.status_data);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19719, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19719, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in Message's hashCode field, where 0 means not yet computed. A hash
        // that truly works out to 0 is therefore recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // As a worked example, an unknown-field hash of 2 and a status_data hash of 5 give 2 * 37
        // + 5 = 79.
        int hashCode = (unknownFields().hashCode() * 37) + this.status_data.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        // The builder starts as ", status_data=X", and replace swaps its first two characters for
        // the prefix. This yields "QuerySelfStatusResponse{status_data=X}".
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19720, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19720, new Class[0], String.class) : new StringBuilder().append(", status_data=").append(this.status_data).replace(0, 2, "QuerySelfStatusResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * This stays null until it is set by setStatusData, by toBuilder or while decoding tag 1.
         */
        public UserStatusData statusData;

        public Message build() {
            // Forwards to buildResponse, so the same required-field check applies when building
            // through a plain Message.Builder.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19723, new Class[0], Message.class) ? (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19723, new Class[0], Message.class) : buildResponse();
        }

        public Builder setStatusData(UserStatusData userStatusData) {
            // Returns this so that calls can be chained; each call overwrites any earlier value.
            this.statusData = userStatusData;
            return this;
        }

        public QuerySelfStatusResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19722, new Class[0], QuerySelfStatusResponse.class)) {
                return (QuerySelfStatusResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19722, new Class[0], QuerySelfStatusResponse.class);
            } else if (this.statusData != null) {
                return new QuerySelfStatusResponse(this.statusData, super.buildUnknownFields());
            } else {
                // Throws with "status_data" named as the missing field, so decoding input that
                // lacks tag 1 fails here instead of yielding a response with null data.
                throw Internal.missingRequiredFields(new Object[]{this.statusData, "status_data"});
            }
        }

        private Object proxyBuildUnknownFields(String str, Object[] objArr) {
            // Returns super.buildUnknownFields() only when str's hashCode equals the fixed
            // constant, and null for any other string; objArr is not read.
            return str.hashCode() != -327576580 ? null : super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_QuerySelfStatusResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19728, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19728, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped decode forwards to decodeMessage, which holds the only parsing loop.
            return decodeMessage(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19729, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19729, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if obj is not a QuerySelfStatusResponse.
            encode(protoWriter, (QuerySelfStatusResponse) obj);
        }

        public int encodedSize(Object obj) {
            return MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19730, new Class[]{Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19730, new Class[]{Object.class}, Integer.TYPE)).intValue() : encodedSize((QuerySelfStatusResponse) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19731, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19731, new Class[]{Object.class}, Object.class);
            }
            return redact((QuerySelfStatusResponse) obj);
        }

        public int encodedSize(QuerySelfStatusResponse querySelfStatusResponse) {
            // The total is the tag-1 field's full encoded size (key, length prefix and
            // UserStatusData body) plus the raw unknown-field byte count. It must stay equal to
            // what encode writes.
            return MossProxy.iS(new Object[]{querySelfStatusResponse}, this, changeQuickRedirect, false, 19724, new Class[]{QuerySelfStatusResponse.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{querySelfStatusResponse}, this, changeQuickRedirect, false, 19724, new Class[]{QuerySelfStatusResponse.class}, Integer.TYPE)).intValue() : UserStatusData.ADAPTER.encodedSizeWithTag(1, querySelfStatusResponse.status_data) + querySelfStatusResponse.unknownFields().size();
        }

        ProtoAdapter_QuerySelfStatusResponse() {
            // LENGTH_DELIMITED marks this message as written with a length prefix when nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, QuerySelfStatusResponse.class);
        }

        public void encode(ProtoWriter protoWriter, QuerySelfStatusResponse querySelfStatusResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, querySelfStatusResponse}, this, changeQuickRedirect, false, 19725, new Class[]{ProtoWriter.class, QuerySelfStatusResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, querySelfStatusResponse}, this, changeQuickRedirect, false, 19725, new Class[]{ProtoWriter.class, QuerySelfStatusResponse.class}, Void.TYPE);
                return;
            }
            // Field 1 is written first and the preserved unknown bytes after it, the same parts
            // that encodedSize counts.
            UserStatusData.ADAPTER.encodeWithTag(protoWriter, 1, querySelfStatusResponse.status_data);
            protoWriter.writeBytes(querySelfStatusResponse.unknownFields());
        }

        public QuerySelfStatusResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19726, new Class[]{ProtoReader.class}, QuerySelfStatusResponse.class)) {
                return (QuerySelfStatusResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19726, new Class[]{ProtoReader.class}, QuerySelfStatusResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must reach endMessage after the loop, so that the reader
            // closes this message's scope.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    // Any tag other than 1 is kept as an unknown field with its wire type, so it
                    // is re-encoded when the response is written again.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 appears more than once, each occurrence replaces the previous
                    // value, so the last one read is kept.
                    builder.setStatusData(UserStatusData.ADAPTER.decode(protoReader));
                }
            }
            protoReader.endMessage(token);
            // If no tag 1 was read, statusData is still null and buildResponse throws the
            // missing-field error.
            return builder.buildResponse();
        }

        public QuerySelfStatusResponse redact(QuerySelfStatusResponse querySelfStatusResponse) {
            if (MossProxy.iS(new Object[]{querySelfStatusResponse}, this, changeQuickRedirect, false, 19727, new Class[]{QuerySelfStatusResponse.class}, QuerySelfStatusResponse.class)) {
                return (QuerySelfStatusResponse) MossProxy.aD(new Object[]{querySelfStatusResponse}, this, changeQuickRedirect, false, 19727, new Class[]{QuerySelfStatusResponse.class}, QuerySelfStatusResponse.class);
            }
            Builder builder = querySelfStatusResponse.toBuilder();
            // The nested status data is redacted by its own adapter, and the unknown fields are
            // then cleared. The result keeps only redacted field 1 and still passes the
            // required-field check.
            builder.statusData = (UserStatusData) UserStatusData.ADAPTER.redact(builder.statusData);
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
