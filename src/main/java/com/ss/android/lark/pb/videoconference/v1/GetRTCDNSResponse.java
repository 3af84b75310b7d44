/*
 * Maps string keys to IPList values, where each IPList is an ordered list of strings; both are
 * immutable Wire protobuf messages with builders and adapters. Building copies the map or list
 * into an immutable form, and newBuilder hands back a mutable copy, so edits made through a
 * builder never reach an existing message. On the wire, the map travels as repeated tag-1 entries
 * produced by a map adapter over STRING keys and IPList values. Decoding merges those entries one
 * by one into the builder's map, and each IPList collects its tag-1 strings in order. Unknown tags
 * are kept at both levels and written back, and redaction strips them from the outer message and
 * from every IPList value.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class GetRTCDNSResponse extends Message<GetRTCDNSResponse, GetRTCDNSResponse.Builder> {
    public static final ProtoAdapter<GetRTCDNSResponse> ADAPTER = new ProtoAdapter_GetRTCDNSResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Holds an immutable copy; an empty map encodes nothing for tag 1 and is left out of toString.
     */
    @WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.ss.android.lark.pb.videoconference.v1.GetRTCDNSResponse$IPList#ADAPTER")
    public final Map<String, GetRTCDNSResponse.IPList> result;

    public GetRTCDNSResponse(Map<String, GetRTCDNSResponse.IPList> result) {
        this(result, ByteString.EMPTY);
    }

    public GetRTCDNSResponse(Map<String, GetRTCDNSResponse.IPList> result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copied into an immutable map, so later changes to the caller's map do not show here.
        this.result = Internal.immutableCopyOf("result", result);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so builder edits leave this message untouched.
        builder.result = Internal.copyOf("result", result);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRTCDNSResponse)) return false;
        GetRTCDNSResponse o = (GetRTCDNSResponse) other;
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // The local variable shadows the field, hence this.result below; 0 marks the cache as
        // unset.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty map is omitted, leaving "GetRTCDNSResponse{}".
        if (!result.isEmpty()) builder.append(", result=").append(result);
        return builder.replace(0, 2, "GetRTCDNSResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRTCDNSResponse, Builder> {
        public Map<String, GetRTCDNSResponse.IPList> result;

        public Builder() {
            // Starts with an empty mutable map so decode can putAll into it directly.
            result = Internal.newMutableMap();
        }

        public Builder result(Map<String, GetRTCDNSResponse.IPList> result) {
            // Checks the map for null keys and values, then adopts it as it is; the copy only
            // happens at build time.
            Internal.checkElementsNotNull(result);
            this.result = result;
            return this;
        }

        @Override
        public GetRTCDNSResponse build() {
            return new GetRTCDNSResponse(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRTCDNSResponse extends ProtoAdapter<GetRTCDNSResponse> {
        /**
         * Adapter for the whole map field, created once per adapter instance and reused by
         * encodedSize, encode and decode.
         */
        private final ProtoAdapter<Map<String, GetRTCDNSResponse.IPList>> result = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, GetRTCDNSResponse.IPList.ADAPTER);

        ProtoAdapter_GetRTCDNSResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRTCDNSResponse.class);
        }

        @Override
        public int encodedSize(GetRTCDNSResponse value) {
            // The map adapter sizes one tagged entry per key; with keys "a" and "b" this counts
            // two tag-1 entries plus the unknown bytes.
            return result.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRTCDNSResponse value) throws IOException {
            result.encodeWithTag(writer, 1, value.result);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public GetRTCDNSResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record holds one key/value entry, decoded as a single-entry map
                    // and merged in; if a key appears twice, the later entry replaces the earlier
                    // one.
                    case 1: builder.result.putAll(result.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRTCDNSResponse redact(GetRTCDNSResponse value) {
            Builder builder = value.newBuilder();
            // Runs IPList.ADAPTER.redact on each value in the builder's copy, which strips the
            // unknown bytes of every IPList.
            Internal.redactElements(builder.result, GetRTCDNSResponse.IPList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The map's value type, a list of strings; its own adapter handles the nesting inside each map
     * entry.
     */
    public static final class IPList extends Message<GetRTCDNSResponse.IPList, GetRTCDNSResponse.IPList.Builder> {
        public static final ProtoAdapter<GetRTCDNSResponse.IPList> ADAPTER = new ProtoAdapter_IPList();

        private static final long serialVersionUID = 0L;

        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
        public final List<String> ips;

        public IPList(List<String> ips) {
            this(ips, ByteString.EMPTY);
        }

        public IPList(List<String> ips, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Stored as an immutable copy, keeping the order given, so later changes to the
            // caller's list are not seen.
            this.ips = Internal.immutableCopyOf("ips", ips);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ips = Internal.copyOf("ips", ips);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof IPList)) return false;
            GetRTCDNSResponse.IPList o = (GetRTCDNSResponse.IPList) other;
            return unknownFields().equals(o.unknownFields())
                    && ips.equals(o.ips);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // The list hash depends on element order, so ["a","b"] and ["b","a"] hash and
                // compare differently.
                result = result * 37 + this.ips.hashCode();
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // An empty list prints as "IPList{}".
            if (!ips.isEmpty()) builder.append(", ips=").append(ips);
            return builder.replace(0, 2, "IPList{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<GetRTCDNSResponse.IPList, Builder> {
            public List<String> ips;

            public Builder() {
                // Starts with an empty mutable list so decode can add to it directly.
                ips = Internal.newMutableList();
            }

            public Builder ips(List<String> ips) {
                // Rejects null elements before adopting the list; the list itself is only copied
                // when build() runs.
                Internal.checkElementsNotNull(ips);
                this.ips = ips;
                return this;
            }

            @Override
            public GetRTCDNSResponse.IPList build() {
                return new GetRTCDNSResponse.IPList(ips, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_IPList extends ProtoAdapter<GetRTCDNSResponse.IPList> {

            ProtoAdapter_IPList() {
                super(FieldEncoding.LENGTH_DELIMITED, GetRTCDNSResponse.IPList.class);
            }

            @Override
            public int encodedSize(GetRTCDNSResponse.IPList value) {
                // asRepeated sizes each string as its own tag-1 field, so an empty list
                // contributes 0.
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.ips)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, GetRTCDNSResponse.IPList value) throws IOException {
                // Writes one tag-1 field per string, in list order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ips);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public GetRTCDNSResponse.IPList decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // Each tag-1 field appends one string, so order and duplicates from the
                        // wire are kept: two records "x" then "x" give a two-element list.
                        case 1: builder.ips.add(ProtoAdapter.STRING.decode(reader)); break;
                        default: {
                            // Unknown tags are read according to their wire type and kept.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public GetRTCDNSResponse.IPList redact(GetRTCDNSResponse.IPList value) {
                // Only the unknown bytes are dropped; the strings stay.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
