/*
 * Represents a request message holding a repeated list of RoomMetric values under field tag 1 and
 * converts it to and from protobuf bytes with the Wire library. The nested adapter decodes by
 * appending each tag-1 element to a Builder's mutable list and keeping other tags as unknown
 * fields, then buildRequest hands that list to the constructor, which stores it in immutable form.
 * Encoding writes the metrics first and the unknown bytes after them. A built request is not
 * changed in place; toBuilder is the route to a modified copy. Most methods first call
 * MossProxy.iS and return MossProxy.aD's result when it is true.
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

public final class UploadRoomMetricsRequest extends Message {
    /**
     * Static IMoss passed to the MossProxy checks in this message's own methods; the adapter and
     * builder each have their own mossRedirect.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<UploadRoomMetricsRequest> ADAPTER = new ProtoAdapter_UploadRoomMetricsRequest();
    private static final long serialVersionUID = 0;
    /**
     * Repeated tag 1: each element is written as its own tag-1 record, and an empty list writes
     * nothing.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomMetric#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<RoomMetric> metrics;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22753, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22753, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Convenience constructor for a request with no unknown fields.
     */
    public UploadRoomMetricsRequest(List<RoomMetric> metrics) {
        this(metrics, ByteString.EMPTY);
    }

    public UploadRoomMetricsRequest(List<RoomMetric> metrics, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores the immutable form that Wire's immutableCopyOf returns, which keeps the built
        // message from being changed through this field; a null list fails here.
        this.metrics = Internal.immutableCopyOf("metrics", metrics);
    }

    /**
     * The builder gets a mutable list from Internal.copyOf plus the same unknown fields, so it can
     * be edited and then frozen again by buildRequest.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22749, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22749, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.metrics = Internal.copyOf("metrics", this.metrics);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22750, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22750, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof UploadRoomMetricsRequest)) {
                return false;
            }
            UploadRoomMetricsRequest o = (UploadRoomMetricsRequest) other;
            if (!unknownFields().equals(o.unknownFields()) || !this.metrics.equals(o.metrics)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22751, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22751, new Class[0], Integer.TYPE)).intValue();
        }
        // this.hashCode is the cache kept by Wire's Message, with 0 meaning not yet computed; a
        // result that itself equals 0 is simply recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // For an unknown-fields hash of 2 and a metrics hash of 5, the result is 2*37+5 = 79,
        // which is stored for later calls.
        int result = (unknownFields().hashCode() * 37) + this.metrics.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22752, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22752, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty list adds nothing, so the output is UploadRoomMetricsRequest{}.
        if (!this.metrics.isEmpty()) {
            sb.append(", metrics=");
            sb.append(this.metrics);
        }
        // replace(0, 2) swaps the leading comma and space for the class prefix, turning ",
        // metrics=[m]" into UploadRoomMetricsRequest{metrics=[m]} once the brace is appended; on
        // an empty builder it just inserts the prefix.
        return sb.replace(0, 2, "UploadRoomMetricsRequest{").append('}').toString();
    }

    /**
     * The Object-typed overrides cast and delegate to the typed overloads below, which hold the
     * real logic.
     */
    public static final class ProtoAdapter_UploadRoomMetricsRequest extends ProtoAdapter {
        public static IMoss mossRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 22761, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 22761, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossRedirect, false, 22762, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, mossRedirect, false, 22762, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (UploadRoomMetricsRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 22763, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 22763, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((UploadRoomMetricsRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 22764, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 22764, new Class[]{Object.class}, Object.class);
            }
            return redact((UploadRoomMetricsRequest) obj);
        }

        ProtoAdapter_UploadRoomMetricsRequest() {
            // LENGTH_DELIMITED lets a request be nested as a length-prefixed field in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, UploadRoomMetricsRequest.class);
        }

        public int encodedSize(UploadRoomMetricsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 22757, new Class[]{UploadRoomMetricsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 22757, new Class[]{UploadRoomMetricsRequest.class}, Integer.TYPE)).intValue();
            }
            // Sums every tag-1 element with its tag and length prefix plus the raw unknown bytes;
            // it must agree with encode, and an empty list with no unknown fields gives 0.
            return RoomMetric.ADAPTER.asRepeated().encodedSizeWithTag(1, value.metrics) + 0 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UploadRoomMetricsRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 22758, new Class[]{ProtoWriter.class, UploadRoomMetricsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 22758, new Class[]{ProtoWriter.class, UploadRoomMetricsRequest.class}, Void.TYPE);
                return;
            }
            // Metrics are written before the unknown fields, so re-encoding a decoded request
            // places any unknown tags after the metrics even if they came first on the wire.
            RoomMetric.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.metrics);
            writer.writeBytes(value.unknownFields());
        }

        public UploadRoomMetricsRequest decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 22759, new Class[]{ProtoReader.class}, UploadRoomMetricsRequest.class)) {
                return (UploadRoomMetricsRequest) MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 22759, new Class[]{ProtoReader.class}, UploadRoomMetricsRequest.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage to close this
            // message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 record decodes one RoomMetric and appends it, so elements keep
                    // their wire order and records spread across the input are merged into one
                    // list.
                    builder.metrics.add(RoomMetric.ADAPTER.decode(reader));
                }
            }
        }

        public UploadRoomMetricsRequest redact(UploadRoomMetricsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 22760, new Class[]{UploadRoomMetricsRequest.class}, UploadRoomMetricsRequest.class)) {
                return (UploadRoomMetricsRequest) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 22760, new Class[]{UploadRoomMetricsRequest.class}, UploadRoomMetricsRequest.class);
            }
            Builder builder = value.toBuilder();
            // Each metric is replaced by RoomMetric.ADAPTER's redacted form before the unknown
            // fields are dropped.
            Internal.redactElements(builder.metrics, RoomMetric.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    /**
     * Mutable counterpart used by decodeMessage and toBuilder; callers add to metrics and then
     * call build or buildRequest.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;
        /**
         * Starts as an empty mutable list so decodeMessage can append without a null check;
         * toBuilder replaces it with a list of the existing metrics.
         */
        public List<RoomMetric> metrics = Internal.newMutableList();

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 22756, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 22756, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public UploadRoomMetricsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 22755, new Class[0], UploadRoomMetricsRequest.class)) {
                return (UploadRoomMetricsRequest) MossProxy.aD(new Object[0], this, mossRedirect, false, 22755, new Class[0], UploadRoomMetricsRequest.class);
            }
            // Passes the current metrics list to the constructor, which stores Wire's immutable
            // form of it, together with the accumulated unknown bytes.
            return new UploadRoomMetricsRequest(this.metrics, super.buildUnknownFields());
        }

        // Returns super.buildUnknownFields() for the matching method key, else null.
        private Object proxySuperc096(String s, Object[] os) {
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
