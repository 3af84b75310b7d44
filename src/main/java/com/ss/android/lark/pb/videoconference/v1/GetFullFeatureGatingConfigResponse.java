/*
 * Defines a protobuf response message holding two string-keyed maps on the Wire runtime: features
 * maps to booleans under tag 1, and values maps to strings under tag 2. It comes with a Builder
 * and a ProtoAdapter. The adapter keeps one map adapter per field and writes each map entry as its
 * own tagged record. readFrom merges the decoded entries into the Builder's maps, and
 * buildResponse then copies them into the message. toBuilder copies the maps back out, so editing
 * a Builder does not reach an existing message. Each overridden and encoding method first runs the
 * same MossProxy.iS check and, when it passes, returns MossProxy.aD's result instead.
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
import java.util.Map;

import okio.ByteString;

public final class GetFullFeatureGatingConfigResponse extends Message {
    // Patch hook: when MossProxy reports support, calls are redirected through it.
    public static IMoss changeQuickRedirect;

    /**
     * One adapter instance is shared by the class and passed to every instance's super
     * constructor, which is how the Message base class encodes and sizes this type.
     */
    public static final ProtoAdapter<GetFullFeatureGatingConfigResponse> ADAPTER = new ProtoAdapter_GetFullFeatureGatingConfigResponse();
    private static final long serialVersionUID = 0;
    /**
     * keyAdapter makes these proto map fields. The key and value adapters named here must match
     * featuresAdapter and valuesAdapter in the adapter class, along with the tags used there.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final Map<String, Boolean> features;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final Map<String, String> values;

    @Override
    public Message.Builder newBuilder() {
        // The numeric id is repeated in the iS check and the aD call, and it differs from method
        // to method. Both uses within a method must stay identical.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16681, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16681, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        /**
         * Both maps start empty and mutable. readFrom can putAll into them directly, and an
         * untouched map encodes as nothing.
         */
        public Map<String, Boolean> features = Internal.newMutableMap();

        public Map<String, String> values = Internal.newMutableMap();

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16685, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16685, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public GetFullFeatureGatingConfigResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16684, new Class[0], GetFullFeatureGatingConfigResponse.class)) {
                return (GetFullFeatureGatingConfigResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16684, new Class[0], GetFullFeatureGatingConfigResponse.class);
            }
            // Passes the builder's own maps, and the constructor copies them. The builder can keep
            // being changed afterwards without affecting the built message.
            return new GetFullFeatureGatingConfigResponse(this.features, this.values, super.buildUnknownFields());
        }

        /**
         * Returns super.buildUnknownFields() only when the given name's hash equals the fixed
         * constant. Otherwise it returns null, and objArr is ignored.
         */
        private Object proxySuperBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public GetFullFeatureGatingConfigResponse(Map<String, Boolean> features, Map<String, String> values) {
        this(features, values, ByteString.EMPTY);
    }

    public GetFullFeatureGatingConfigResponse(Map<String, Boolean> features, Map<String, String> values, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stores immutable copies of the maps. Later changes to the maps passed in do not alter
        // this message.
        this.features = Internal.immutableCopyOf("features", features);
        this.values = Internal.immutableCopyOf("values", values);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16677, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16677, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Mutable copies, so builder edits stay separate from this message's maps. Unknown fields
        // are carried over as well, so redactResponse can clear them afterwards.
        builder.features = Internal.copyOf("features", this.features);
        builder.values = Internal.copyOf("values", this.values);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16678, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16678, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetFullFeatureGatingConfigResponse)) {
                return false;
            }
            GetFullFeatureGatingConfigResponse getFullFeatureGatingConfigResponse = (GetFullFeatureGatingConfigResponse) obj;
            // Map.equals compares entries regardless of iteration order. Unknown fields must also
            // match byte for byte.
            if (unknownFields().equals(getFullFeatureGatingConfigResponse.unknownFields()) && this.features.equals(getFullFeatureGatingConfigResponse.features) && this.values.equals(getFullFeatureGatingConfigResponse.values)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16679, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16679, new Class[0], Integer.TYPE)).intValue();
        }
        // this.hashCode is a cache inherited from Message, where 0 means not yet computed. A true
        // hash of 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The result is (u*37 + f)*37 + v. For example, u=1, f=2 and v=3 give (37+2)*37+3 = 1446.
        int combined = ((unknownFields().hashCode() * 37) + this.features.hashCode()) * 37;
        this.hashCode = combined + this.values.hashCode();
        return this.hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16680, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16680, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Empty maps are left out. The first ", " is then replaced by the class name, so two empty
        // maps print as GetFullFeatureGatingConfigResponse{}.
        if (!this.features.isEmpty()) {
            sb.append(", features=");
            sb.append(this.features);
        }
        if (!this.values.isEmpty()) {
            sb.append(", values=");
            sb.append(this.values);
        }
        StringBuilder replace = sb.replace(0, 2, "GetFullFeatureGatingConfigResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_GetFullFeatureGatingConfigResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Each map adapter is built once per adapter instance and reused by encodedSize, writeTo
         * and readFrom.
         */
        private final ProtoAdapter<Map<String, Boolean>> featuresAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL);
        private final ProtoAdapter<Map<String, String>> valuesAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        ProtoAdapter_GetFullFeatureGatingConfigResponse() {
            // LENGTH_DELIMITED because, when nested inside another message, this type is written
            // as a length-prefixed blob.
            super(FieldEncoding.LENGTH_DELIMITED, GetFullFeatureGatingConfigResponse.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16690, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16690, new Class[]{ProtoReader.class}, Object.class);
            }
            return readFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 16691, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 16691, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The Object overloads cast straight to the message type, so any other value type
            // throws ClassCastException.
            writeTo(protoWriter, (GetFullFeatureGatingConfigResponse) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16692, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16692, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetFullFeatureGatingConfigResponse) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16693, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16693, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((GetFullFeatureGatingConfigResponse) value);
        }

        public int encodedSize(GetFullFeatureGatingConfigResponse getFullFeatureGatingConfigResponse) {
            if (MossProxy.iS(new Object[]{getFullFeatureGatingConfigResponse}, this, changeQuickRedirect, false, 16686, new Class[]{GetFullFeatureGatingConfigResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getFullFeatureGatingConfigResponse}, this, changeQuickRedirect, false, 16686, new Class[]{GetFullFeatureGatingConfigResponse.class}, Integer.TYPE)).intValue();
            }
            // Sums the tagged size of every entry in each map plus the unknown bytes, and an empty
            // map adds 0. This must stay in step with writeTo for length prefixes to be correct.
            return this.featuresAdapter.encodedSizeWithTag(1, getFullFeatureGatingConfigResponse.features) + this.valuesAdapter.encodedSizeWithTag(2, getFullFeatureGatingConfigResponse.values) + getFullFeatureGatingConfigResponse.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, GetFullFeatureGatingConfigResponse getFullFeatureGatingConfigResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getFullFeatureGatingConfigResponse}, this, changeQuickRedirect, false, 16687, new Class[]{ProtoWriter.class, GetFullFeatureGatingConfigResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getFullFeatureGatingConfigResponse}, this, changeQuickRedirect, false, 16687, new Class[]{ProtoWriter.class, GetFullFeatureGatingConfigResponse.class}, Void.TYPE);
                return;
            }
            // Each entry becomes one tagged record, in the map's iteration order. All features
            // records precede all values records, and unknown bytes come last.
            this.featuresAdapter.encodeWithTag(protoWriter, 1, getFullFeatureGatingConfigResponse.features);
            this.valuesAdapter.encodeWithTag(protoWriter, 2, getFullFeatureGatingConfigResponse.values);
            protoWriter.writeBytes(getFullFeatureGatingConfigResponse.unknownFields());
        }

        public GetFullFeatureGatingConfigResponse readFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16688, new Class[]{ProtoReader.class}, GetFullFeatureGatingConfigResponse.class)) {
                return (GetFullFeatureGatingConfigResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16688, new Class[]{ProtoReader.class}, GetFullFeatureGatingConfigResponse.class);
            }
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag == 1) {
                    // Each tag-1 occurrence carries a single entry, and putAll merges it in. If a
                    // key repeats, the later value replaces the earlier one.
                    builder.features.putAll(this.featuresAdapter.decode(protoReader));
                } else if (tag != 2) {
                    // Any other tag is read raw, using its peeked wire encoding, and kept as an
                    // unknown field so writeTo writes it back out.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.values.putAll(this.valuesAdapter.decode(protoReader));
                }
            }
        }

        public GetFullFeatureGatingConfigResponse redactResponse(GetFullFeatureGatingConfigResponse getFullFeatureGatingConfigResponse) {
            if (MossProxy.iS(new Object[]{getFullFeatureGatingConfigResponse}, this, changeQuickRedirect, false, 16689, new Class[]{GetFullFeatureGatingConfigResponse.class}, GetFullFeatureGatingConfigResponse.class)) {
                return (GetFullFeatureGatingConfigResponse) MossProxy.aD(new Object[]{getFullFeatureGatingConfigResponse}, this, changeQuickRedirect, false, 16689, new Class[]{GetFullFeatureGatingConfigResponse.class}, GetFullFeatureGatingConfigResponse.class);
            }
            // Only unknown fields are dropped. Both maps are carried over through toBuilder's
            // copies.
            Builder builder = getFullFeatureGatingConfigResponse.toBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
