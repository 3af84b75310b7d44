/*
 * Defines a protobuf response message carrying a repeated list of Building values under field tag
 * 1, encoded and decoded through the Wire library. The nested adapter turns wire bytes into
 * Building elements via Building.ADAPTER and keeps any other tag as unknown fields. It writes both
 * back in the same order that its size computation counts them. The builder gathers buildings in a
 * mutable list, and the message holds them as an unmodifiable list. Most methods first check
 * MossProxy.iS and, when it returns true, return the MossProxy.aD result in place of their body.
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

public final class GetSortedBuildingsResponse extends Message<GetSortedBuildingsResponse, GetSortedBuildingsResponse.Builder> {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<GetSortedBuildingsResponse> ADAPTER = new ProtoAdapter_GetSortedBuildingsResponse();
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 with the REPEATED label means each list element goes on the wire as its own tag-1
     * entry, with Building.ADAPTER handling the element bytes.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Building#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Building> buildings;

    /**
     * Convenience constructor for a response with no unknown fields.
     */
    public GetSortedBuildingsResponse(List<Building> list) {
        this(list, ByteString.EMPTY);
    }

    public GetSortedBuildingsResponse(List<Building> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire's immutableCopyOf keeps an unmodifiable list here, so later edits to the passed
        // list, including a builder's list, do not reach this message.
        this.buildings = Internal.immutableCopyOf("buildings", list);
    }

    @Override
    public Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17170, new Class[0], Message.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17170, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17166, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17166, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // copyOf gives the builder its own mutable list, so adding or removing buildings there
        // leaves this message untouched.
        builder.buildings = Internal.copyOf("buildings", this.buildings);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 17167, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 17167, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof GetSortedBuildingsResponse)) {
                return false;
            }
            GetSortedBuildingsResponse o = (GetSortedBuildingsResponse) other;
            // Both the unknown-field bytes and the building lists must match. List.equals compares
            // element by element in order, so the same buildings in a different order are unequal.
            return unknownFields().equals(o.unknownFields()) && this.buildings.equals(o.buildings);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17168, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17168, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A
        // message whose real hash is 0 is therefore rehashed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Combines the two hashes by multiplying by 37. For example, an unknown-field hash of 2
        // and a list hash of 5 give 2 * 37 + 5 = 79.
        int result2 = (unknownFields().hashCode() * 37) + this.buildings.hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17169, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17169, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // The buildings part is left out when the list is empty, so an empty response prints as
        // GetSortedBuildingsResponse{}.
        if (!this.buildings.isEmpty()) {
            builder.append(", buildings=");
            builder.append(this.buildings);
        }
        // replace(0, 2, ...) swaps the leading ", " of the first field for the class prefix. For
        // example, ", buildings=[b]" becomes GetSortedBuildingsResponse{buildings=[b] before the
        // closing brace is appended.
        builder.replace(0, 2, "GetSortedBuildingsResponse{");
        builder.append('}');
        return builder.toString();
    }

    /**
     * Maps this message to and from the protobuf wire format, and its public overrides route to
     * the Response-suffixed helpers.
     */
    public static final class ProtoAdapter_GetSortedBuildingsResponse extends ProtoAdapter<GetSortedBuildingsResponse> {
        public static IMoss quickRedirect;

        ProtoAdapter_GetSortedBuildingsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSortedBuildingsResponse.class);
        }

        @Override
        public GetSortedBuildingsResponse decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 17178, new Class[]{ProtoReader.class}, Object.class)) {
                return (GetSortedBuildingsResponse) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 17178, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetSortedBuildingsResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 17179, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 17179, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(writer, value);
        }

        @Override
        public int encodedSize(GetSortedBuildingsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 17180, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 17180, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize(value);
        }

        @Override
        public GetSortedBuildingsResponse redact(GetSortedBuildingsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 17181, new Class[]{Object.class}, Object.class)) {
                return (GetSortedBuildingsResponse) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 17181, new Class[]{Object.class}, Object.class);
            }
            return redactResponse(value);
        }

        public int computeSize(GetSortedBuildingsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 17174, new Class[]{GetSortedBuildingsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 17174, new Class[]{GetSortedBuildingsResponse.class}, Integer.TYPE)).intValue();
            }
            // asRepeated sizes each element as a tag-1 key, a length prefix and the element's
            // bytes, summed over the list, so an empty list adds 0. The unknown-field byte count
            // is added on top, matching what encodeResponse writes.
            return Building.ADAPTER.asRepeated().encodedSizeWithTag(1, value.buildings) + value.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter writer, GetSortedBuildingsResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 17175, new Class[]{ProtoWriter.class, GetSortedBuildingsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 17175, new Class[]{ProtoWriter.class, GetSortedBuildingsResponse.class}, Void.TYPE);
                return;
            }
            // Buildings are written first and the preserved unknown fields after, so re-encoded
            // output puts the known field ahead of the others.
            Building.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buildings);
            writer.writeBytes(value.unknownFields());
        }

        public GetSortedBuildingsResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 17176, new Class[]{ProtoReader.class}, GetSortedBuildingsResponse.class)) {
                return (GetSortedBuildingsResponse) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 17176, new Class[]{ProtoReader.class}, GetSortedBuildingsResponse.class);
            }
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message's bytes, and endMessage must then
                // get back the token from beginMessage before the builder is turned into a
                // response.
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 entry holds one Building, so repeated entries append in arrival
                    // order. Tag-1 entries separated by other tags still land in the same list.
                    builder.buildings.add(Building.ADAPTER.decode(reader));
                }
            }
        }

        public GetSortedBuildingsResponse redactResponse(GetSortedBuildingsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 17177, new Class[]{GetSortedBuildingsResponse.class}, GetSortedBuildingsResponse.class)) {
                return (GetSortedBuildingsResponse) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 17177, new Class[]{GetSortedBuildingsResponse.class}, GetSortedBuildingsResponse.class);
            }
            // toBuilder hands back a copy of the list, so the redaction below never alters the
            // message passed in.
            Builder builder = value.toBuilder();
            // redactElements replaces each list element with Building.ADAPTER's redacted form
            // inside the builder's copy. Afterwards all unknown fields are dropped.
            Internal.redactElements(builder.buildings, Building.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    /**
     * Collects the buildings list and unknown fields before a response is built.
     */
    public static final class Builder extends Message.Builder<GetSortedBuildingsResponse, Builder> {
        public static IMoss quickRedirect;
        /**
         * Starts as an empty mutable list so decodeResponse can append to it directly, and callers
         * may add to it or replace it before building.
         */
        public List<Building> buildings = Internal.newMutableList();

        @Override
        public GetSortedBuildingsResponse build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 17173, new Class[0], Message.class)) {
                return (GetSortedBuildingsResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 17173, new Class[0], Message.class);
            }
            // Delegates to buildResponse, which holds the construction step.
            return buildResponse();
        }

        public GetSortedBuildingsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 17172, new Class[0], GetSortedBuildingsResponse.class)) {
                return (GetSortedBuildingsResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 17172, new Class[0], GetSortedBuildingsResponse.class);
            }
            // The constructor copies the list, so the builder can keep changing buildings
            // afterwards without affecting the built message, and it can be built again.
            return new GetSortedBuildingsResponse(this.buildings, super.buildUnknownFields());
        }

        /**
         * Returns the superclass buildUnknownFields result only when the string's hashCode equals
         * -327576580, and null for any other string, and the array argument is ignored.
         */
        private Object proxySuper043e(String s, Object[] os) {
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
