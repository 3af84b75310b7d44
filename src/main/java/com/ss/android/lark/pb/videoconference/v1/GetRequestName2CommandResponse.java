/*
 * Defines a Wire protobuf response message whose one field, tag 1, maps string keys to Command
 * messages; any other tags are kept as unknown fields. The constructors store an immutable copy of
 * the map. newTypedBuilder copies it back into a mutable map on a Builder, and buildTyped copies
 * it again into a new message. ProtoAdapter_GetRequestName2CommandResponse sizes and writes the
 * map through a string-to-Command map adapter, followed by the unknown bytes. It decodes by
 * merging each tag-1 entry into a Builder's map until the reader reports the end. Most public
 * methods first consult MossProxy.iS with a fixed id and return MossProxy.aD's result when that
 * returns true.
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

public final class GetRequestName2CommandResponse extends Message {
    public static final ProtoAdapter<GetRequestName2CommandResponse> ADAPTER = new ProtoAdapter_GetRequestName2CommandResponse();
    private static final long serialVersionUID = 0L;
    public static IMoss changeQuickRedirect;
    /**
     * Never null after construction, because the constructor always replaces it with a copy. An
     * empty map means no tag-1 records on the wire.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.Command#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String, Command> request_name2command;

    /**
     * Convenience constructor for a response with no unknown fields.
     */
    public GetRequestName2CommandResponse(Map<String, Command> requestName2Command) {
        this(requestName2Command, ByteString.EMPTY);
    }

    public GetRequestName2CommandResponse(Map<String, Command> requestName2Command, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire's immutableCopyOf rejects a null map with an exception naming this field and stores
        // an unmodifiable copy, so later edits to the caller's map do not reach this message.
        this.request_name2command = Internal.immutableCopyOf("request_name2command", requestName2Command);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (!(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17047, new Class[0], Message.Builder.class))) {
            return newTypedBuilder();
        }
        return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17047, new Class[0], Message.Builder.class);
    }

    public Builder newTypedBuilder() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17043, new Class[0], Builder.class)) {
            Builder builder = new Builder();
            // copyOf gives the builder its own mutable map, so editing the builder cannot touch
            // this message's unmodifiable field.
            builder.request_name2command = Internal.copyOf("request_name2command", this.request_name2command);
            builder.addUnknownFields(unknownFields());
            return builder;
        }
        return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17043, new Class[0], Builder.class);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 17044, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 17044, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof GetRequestName2CommandResponse)) {
                return false;
            }
            GetRequestName2CommandResponse o = (GetRequestName2CommandResponse) other;
            // Compares the unknown fields first, then the map. Map.equals ignores insertion order,
            // so two maps holding the same pairs in a different order count as equal.
            if (!unknownFields().equals(o.unknownFields()) || !this.request_name2command.equals(o.request_name2command)) {
                return false;
            }
            return true;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17045, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17045, new Class[0], Integer.TYPE)).intValue();
        }
        // this.hashCode is the cache field inherited from Message, and 0 means not yet computed. A
        // message whose real hash works out to 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: an unknown-field hash of 2 and a map hash of 5 give 2 * 37 + 5 = 79, which is
        // cached for later calls.
        int result2 = (unknownFields().hashCode() * 37) + this.request_name2command.hashCode();
        this.hashCode = result2;
        return result2;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17046, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17046, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // A present field is appended with a leading comma and space, and replace(0, 2, ...) then
        // swaps those two characters for the class prefix. With one entry the result is
        // GetRequestName2CommandResponse{request_name2command={...}}. With an empty map the
        // builder stays empty, the replace only inserts the prefix, and the result is
        // GetRequestName2CommandResponse{}.
        if (!this.request_name2command.isEmpty()) {
            builder.append(", request_name2command=");
            builder.append(this.request_name2command);
        }
        StringBuilder replace = builder.replace(0, 2, "GetRequestName2CommandResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Collects the map and unknown fields for a new response; decodeMessage and newTypedBuilder
     * both fill it.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable map, so decodeMessage can call putAll without a null check.
         * buildTyped copies it, so later changes to the builder do not affect messages already
         * built.
         */
        public Map<String, Command> request_name2command = Internal.newMutableMap();

        public GetRequestName2CommandResponse buildTyped() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17049, new Class[0], GetRequestName2CommandResponse.class)) {
                // The constructor makes the immutable copy of the builder's current map, together
                // with the collected unknown bytes.
                return new GetRequestName2CommandResponse(this.request_name2command, buildUnknownFields());
            }
            return (GetRequestName2CommandResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17049, new Class[0], GetRequestName2CommandResponse.class);
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17050, new Class[0], Message.class)) {
                return buildTyped();
            }
            return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17050, new Class[0], Message.class);
        }

        private Object proxySuperbc8b(String str, Object[] objArr) {
            // Returns super.buildUnknownFields() when str hashes to the constant compared here,
            // and null for any other string. objArr is not read.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_GetRequestName2CommandResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Writes each map entry as its own tag-1 record holding a string key and a Command value,
         * using Command.ADAPTER for the value.
         */
        private final ProtoAdapter<Map<String, Command>> mapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Command.ADAPTER);

        ProtoAdapter_GetRequestName2CommandResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRequestName2CommandResponse.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17055, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17055, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped overrides cast or forward to the typed overloads below. A value of
            // another type fails with ClassCastException.
            return decodeMessage(reader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17056, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17056, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (GetRequestName2CommandResponse) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17057, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17057, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetRequestName2CommandResponse) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17058, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17058, new Class[]{Object.class}, Object.class);
            }
            return redact((GetRequestName2CommandResponse) value);
        }

        public int encodedSize(GetRequestName2CommandResponse value) {
            // Must match what encode writes: the map's records plus the raw unknown bytes. An
            // empty map adds 0, so a response with no entries and no unknown fields has size 0.
            return (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17051, new Class[]{GetRequestName2CommandResponse.class}, Integer.TYPE)) ? ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17051, new Class[]{GetRequestName2CommandResponse.class}, Integer.TYPE)).intValue() : this.mapAdapter.encodedSizeWithTag(1, value.request_name2command) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRequestName2CommandResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17052, new Class[]{ProtoWriter.class, GetRequestName2CommandResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17052, new Class[]{ProtoWriter.class, GetRequestName2CommandResponse.class}, Void.TYPE);
                return;
            }
            // The map is written before the unknown bytes. Known fields therefore come first on
            // the wire, wherever unknown tags appeared in the decoded input.
            this.mapAdapter.encodeWithTag(writer, 1, value.request_name2command);
            writer.writeBytes(value.unknownFields());
        }

        public GetRequestName2CommandResponse decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17053, new Class[]{ProtoReader.class}, GetRequestName2CommandResponse.class)) {
                return (GetRequestName2CommandResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17053, new Class[]{ProtoReader.class}, GetRequestName2CommandResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage once nextTag returns
            // -1, which closes this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 record decodes to a one-entry map, which putAll merges
                            // in. When a key repeats, the later record wins: records x=A and then
                            // x=B leave x=B.
                            builder.request_name2command.putAll(this.mapAdapter.decode(reader));
                            break;
                        default:
                            // Tags other than 1 are read with the raw adapter for their wire
                            // encoding and kept as unknown fields, so they survive re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildTyped();
                }
            }
        }

        public GetRequestName2CommandResponse redact(GetRequestName2CommandResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17054, new Class[]{GetRequestName2CommandResponse.class}, GetRequestName2CommandResponse.class)) {
                return (GetRequestName2CommandResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17054, new Class[]{GetRequestName2CommandResponse.class}, GetRequestName2CommandResponse.class);
            }
            // Keeps the map but clears the unknown fields. The Command values are carried over as
            // they are, without being redacted.
            Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildTyped();
        }
    }
}
