/*
 * Holds a protobuf message with a required name, a required building id and an optional
 * description, and converts it to and from the wire format through the Wire library. Instances are
 * immutable. Changes go through Builder, which newBuilder_2 fills from an existing message or
 * ProtoAdapter_Building fills while reading bytes; its buildBuilding is where the required fields
 * are checked. Each method below first asks MossProxy.iS, passing its static redirect handle and a
 * fixed id, whether to divert. When the answer is true, the value from MossProxy.aD with the same
 * arguments is returned and the rest of the body never runs.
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

public final class Building extends Message {
    /**
     * Redirect handle passed to each MossProxy check in this class; Builder and the adapter each
     * keep their own separate handle.
     */
    public static IMoss changeQuickRedirect;

    /**
     * One shared adapter; the constructor hands it to Message, so serialization of any instance
     * goes through ProtoAdapter_Building.
     */
    public static final ProtoAdapter<Building> ADAPTER = new ProtoAdapter_Building();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_BUILDING_ID = "";

    public static final String DEFAULT_DESCRIPTION = "";

    /**
     * Tag 1 must be present: buildBuilding throws when it is null, so code reading a built message
     * can expect name to be set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String building_id;

    /**
     * Optional tag 3; null means absent, and then encode, encodedSize and toString all skip it.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    public Building(String name, String building_id, String description) {
        // Carries no fields beyond the three known tags.
        this(name, building_id, description, ByteString.EMPTY);
    }

    public Building(String name, String building_id, String description, ByteString unknownFields) {
        // unknownFields holds tags this class does not model, so they survive a decode followed by
        // a re-encode.
        super(ADAPTER, unknownFields);
        this.name = name;
        this.building_id = building_id;
        this.description = description;
    }

    @Override
    public Message.Builder newBuilder() {
        // Delegates to newBuilder_2, which returns the concrete Builder type so callers can avoid
        // a cast.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15067, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15067, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15063, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15063, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.name = name;
        builder.buildingId = building_id;
        builder.description = description;
        // Copying the unknown fields means a message rebuilt from this builder keeps any extra
        // tags the original carried.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15064, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15064, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof Building)) {
                return false;
            }
            Building o = (Building) other;
            // name and building_id are compared directly, relying on their being non-null as
            // buildBuilding ensures, while description may be null and goes through
            // Internal.equals. Unknown fields also count, so two messages with the same three
            // strings but different extra tags are unequal.
            if (!unknownFields().equals(o.unknownFields()) || !name.equals(o.name) || !building_id.equals(o.building_id) || !Internal.equals(description, o.description)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15065, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15065, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, with zero meaning not yet computed;
        // a message whose real hash is zero is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies by 37 and adds the next part: unknown-field hash 1, name hash 2,
        // building id hash 3 and a null description give ((1*37+2)*37+3)*37+0 = 53502.
        int hashCode = ((((((unknownFields().hashCode() * 37) + name.hashCode()) * 37) + building_id.hashCode()) * 37) + (description != null ? description.hashCode() : 0));
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15066, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15066, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", building_id=");
        builder.append(this.building_id);
        if (this.description != null) {
            builder.append(", description=");
            builder.append(this.description);
        }
        // Every part starts with ", ", so the first two characters are replaced by the prefix;
        // name "A", building id "B" and no description yield Building{name=A, building_id=B}.
        return builder.replace(0, 2, "Building{").append('}').toString();
    }

    /**
     * Mutable holder of the three field values; nothing is checked until buildBuilding runs.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        public String buildingId;

        public String description;

        public String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setBuildingId(String buildingId) {
            this.buildingId = buildingId;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Building buildBuilding() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 15068, new Class[0], Building.class)) {
                return (Building) MossProxy.aD(new Object[0], this, quickRedirect, false, 15068, new Class[0], Building.class);
            } else if (this.name == null || this.buildingId == null) {
                // Builds an exception that names whichever of the two required fields is null.
                throw Internal.missingRequiredFields(this.name, "name", this.buildingId, "building_id");
            } else {
                // buildUnknownFields collects the tags added through addUnknownField or
                // addUnknownFields.
                return new Building(this.name, this.buildingId, this.description, super.buildUnknownFields());
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 15069, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 15069, new Class[0], Message.class);
            }
            return buildBuilding();
        }

        private Object proxySuperd8ae(String methodName, Object[] args) {
            // Returns the inherited buildUnknownFields result only when the given method name has
            // this exact hash code, and null for any other name.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * The Object-typed overrides cast their argument and forward to the Building-typed method with
     * the same role.
     */
    public static final class ProtoAdapter_Building extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 15074, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 15074, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeBuilding(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 15075, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 15075, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encode(protoWriter, (Building) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 15076, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 15076, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((Building) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 15077, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 15077, new Class[]{Object.class}, Object.class);
            }
            return redact((Building) obj);
        }

        ProtoAdapter_Building() {
            // Length-delimited because a message nested in another is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Building.class);
        }

        public int encodedSize(Building value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15070, new Class[]{Building.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15070, new Class[]{Building.class}, Integer.TYPE)).intValue();
            }
            // Both required strings are always counted, each as tag, length and UTF-8 bytes.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.building_id);
            int i = 0;
            if (value.description != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(3, value.description);
            }
            // Unknown fields are already encoded, so their raw byte count is added unchanged; this
            // total has to match what encode writes.
            return encodedSizeWithTag + i + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Building value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 15071, new Class[]{ProtoWriter.class, Building.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 15071, new Class[]{ProtoWriter.class, Building.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order, followed by the preserved unknown bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.building_id);
            if (value.description != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
            }
            writer.writeBytes(value.unknownFields());
        }

        public Building decodeBuilding(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 15072, new Class[]{ProtoReader.class}, Building.class)) {
                return (Building) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 15072, new Class[]{ProtoReader.class}, Building.class);
            }
            Builder builder = new Builder();
            // Pre-filling defaults means buildBuilding never throws here: a payload missing tag 1
            // or 2 yields the default rather than an error. description also comes back non-null,
            // so re-encoding a decoded message always writes tag 3.
            builder.setName("");
            builder.setBuildingId("");
            builder.setDescription("");
            // The token from beginMessage must be passed back to endMessage so the reader closes
            // this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    return builder.buildBuilding();
                } else if (nextTag == 1) {
                    builder.setName(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 2) {
                    builder.setBuildingId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 3) {
                    // Unrecognized tags are read with the raw adapter for their wire encoding and
                    // kept on the builder instead of being dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setDescription(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public Building redact(Building value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15073, new Class[]{Building.class}, Building.class)) {
                return (Building) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15073, new Class[]{Building.class}, Building.class);
            }
            // No field here is marked redacted, so redaction only drops unknown fields and keeps
            // the three strings.
            Builder builder = value.newBuilder_2();
            builder.clearUnknownFields();
            return builder.buildBuilding();
        }
    }
}
