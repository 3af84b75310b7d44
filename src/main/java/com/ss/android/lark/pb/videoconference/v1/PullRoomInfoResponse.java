/*
 * Defines a Wire protobuf message holding a map from string keys to Room messages at tag 1,
 * together with its adapter and builder. The adapter wraps a map adapter built from
 * ProtoAdapter.STRING and Room.ADAPTER and uses it for sizing, writing and reading. When reading,
 * each tag-1 record is merged into Builder.rooms, and buildResponse passes the map to the
 * constructor, which stores an immutable copy. Redaction runs Room.ADAPTER over each value and
 * drops unknown fields. Every method except the constructors and proxySuper21e2 first asks
 * MossProxy.iS whether to divert; if it answers true, the method returns the result of
 * MossProxy.aD instead of running its own body.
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

public final class PullRoomInfoResponse extends Message {
    /**
     * Static hook shared by all instances; it is passed to each MossProxy call in this class and
     * decides, through MossProxy.iS, whether a method's own body runs.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The single adapter for this message, handed to the base Message by the constructor.
     */
    public static final ProtoAdapter<PullRoomInfoResponse> ADAPTER = new ProtoAdapter_PullRoomInfoResponse();
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.ss.android.lark.pb.videoconference.v1.Room#ADAPTER"
    )
    public final Map<String, Room> rooms;

    public PullRoomInfoResponse(Map<String, Room> rooms) {
        // Uses ByteString.EMPTY, so a response built this way has no unknown fields.
        this(rooms, ByteString.EMPTY);
    }

    public PullRoomInfoResponse(Map<String, Room> rooms, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // equals, hashCode and toString read this map, which is the value Internal.immutableCopyOf
        // returns.
        this.rooms = Internal.immutableCopyOf("rooms", rooms);
    }

    public Message.Builder newBuilder() {
        // When MossProxy.iS reports true, the result of MossProxy.aD is returned and toBuilder is
        // skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19390, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19390, new Class[0], Message.Builder.class);
        } else {
            // Returns the same builder as toBuilder, typed as the base Message.Builder.
            return this.toBuilder();
        }
    }

    public PullRoomInfoResponse.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19386, new Class[0], PullRoomInfoResponse.Builder.class)) {
            return (PullRoomInfoResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19386, new Class[0], PullRoomInfoResponse.Builder.class);
        } else {
            PullRoomInfoResponse.Builder builder = new PullRoomInfoResponse.Builder();
            // Gives the builder a mutable map so entries can be added or redacted in place without
            // touching this message.
            builder.rooms = Internal.copyOf("rooms", this.rooms);
            // Keeps unknown fields so a trip through the builder preserves them.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19387, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19387, new Class[]{Object.class}, Boolean.TYPE));
        } else if (other == this) {
            return true;
        } else if (!(other instanceof PullRoomInfoResponse)) {
            return false;
        } else {
            PullRoomInfoResponse o = (PullRoomInfoResponse)other;
            // Map equality ignores entry order, so two responses holding the same key-to-Room
            // pairs are equal if their unknown fields also match.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.rooms.equals(o.rooms);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19388, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19388, new Class[0], Integer.TYPE));
        } else {
            // Caches the result in the inherited hashCode field, where 0 means not yet computed; a
            // real hash of 0 is recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                // Hash is unknownFields hash times 37 plus the map hash, the same inputs equals
                // checks.
                result = this.unknownFields().hashCode() * 37 + this.rooms.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19389, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19389, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // An empty map is left out, so an empty response prints "PullRoomInfoResponse{}".
            if (!this.rooms.isEmpty()) {
                builder.append(", rooms=");
                builder.append(this.rooms);
            }

            // replace(0, 2, …) swaps the leading ", " for the class prefix, for example
            // "PullRoomInfoResponse{rooms={r1=…}}".
            return builder.replace(0, 2, "PullRoomInfoResponse{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_PullRoomInfoResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Built once per adapter; the same map adapter is used for sizing, writing and reading, so
         * all three agree on how an entry is framed.
         */
        private final ProtoAdapter<Map<String, Room>> roomsAdapter;

        ProtoAdapter_PullRoomInfoResponse() {
            // LENGTH_DELIMITED marks this message as length-prefixed when nested.
            super(FieldEncoding.LENGTH_DELIMITED, PullRoomInfoResponse.class);
            // The map adapter treats each entry as its own tag-1 record holding a string key and a
            // Room value.
            this.roomsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Room.ADAPTER);
        }

        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19398, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19398, new Class[]{ProtoReader.class}, Object.class);
            } else {
                // Untyped entry point; the work happens in readResponse.
                return this.readResponse(reader);
            }
        }

        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19399, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19399, new Class[]{ProtoWriter.class, Object.class}, void.class);
            } else {
                // Casts without checking, so a value of another type throws ClassCastException.
                this.writeResponse(writer, (PullRoomInfoResponse) value);
            }
        }

        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19400, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19400, new Class[]{Object.class}, Integer.TYPE));
            } else {
                // Delegates to responseEncodedSize, which must match what writeResponse writes.
                return this.responseEncodedSize((PullRoomInfoResponse) value);
            }
        }

        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19401, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19401, new Class[]{Object.class}, Object.class);
            } else {
                // Delegates to redactResponse.
                return this.redactResponse((PullRoomInfoResponse) value);
            }
        }

        public int responseEncodedSize(PullRoomInfoResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19394, new Class[]{PullRoomInfoResponse.class}, Integer.TYPE)) {
                return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19394, new Class[]{PullRoomInfoResponse.class}, Integer.TYPE));
            } else {
                // Adds the tagged size of every map entry to the raw unknown bytes; an empty map
                // with no unknown fields gives 0.
                return this.roomsAdapter.encodedSizeWithTag(1, value.rooms) + value.unknownFields().size();
            }
        }

        public void writeResponse(ProtoWriter writer, PullRoomInfoResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19395, new Class[]{ProtoWriter.class, PullRoomInfoResponse.class}, void.class)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19395, new Class[]{ProtoWriter.class, PullRoomInfoResponse.class}, void.class);
            } else {
                // Writes one tag-1 record per entry and then the unknown bytes, in the same two
                // parts responseEncodedSize counts.
                this.roomsAdapter.encodeWithTag(writer, 1, value.rooms);
                writer.writeBytes(value.unknownFields());
            }
        }

        public PullRoomInfoResponse readResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19396, new Class[]{ProtoReader.class}, PullRoomInfoResponse.class)) {
                return (PullRoomInfoResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19396, new Class[]{ProtoReader.class}, PullRoomInfoResponse.class);
            } else {
                PullRoomInfoResponse.Builder builder = new PullRoomInfoResponse.Builder();
                // The token from beginMessage must be handed back to endMessage to close this
                // nested message on the reader.
                long token = reader.beginMessage();

                while(true) {
                    while(true) {
                        int tag = reader.nextTag();
                        // A tag of -1 means this message's bytes are exhausted, so the response is
                        // built from what has been gathered.
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.buildResponse();
                        }

                        switch(tag) {
                        case 1:
                            // Each tag-1 record decodes to a one-entry map that is merged in; if a
                            // key appears twice, the later record's Room replaces the earlier one.
                            builder.rooms.putAll(this.roomsAdapter.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are kept raw with their wire encoding so they are
                            // written back on re-encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
            }
        }

        public PullRoomInfoResponse redactResponse(PullRoomInfoResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19397, new Class[]{PullRoomInfoResponse.class}, PullRoomInfoResponse.class)) {
                return (PullRoomInfoResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19397, new Class[]{PullRoomInfoResponse.class}, PullRoomInfoResponse.class);
            } else {
                PullRoomInfoResponse.Builder builder = value.toBuilder();
                // Replaces each Room value with Room.ADAPTER's redacted form; the keys stay
                // unchanged.
                Internal.redactElements(builder.rooms, Room.ADAPTER);
                // Also drops unknown fields, which may hold data this adapter cannot redact.
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable map that readResponse merges entries into; it is public so
         * callers can fill it before building.
         */
        public Map<String, Room> rooms = Internal.newMutableMap();

        public Builder() {
        }

        public PullRoomInfoResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19392, new Class[0], PullRoomInfoResponse.class)) {
                return (PullRoomInfoResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19392, new Class[0], PullRoomInfoResponse.class);
            } else {
                // buildUnknownFields gathers the unknown fields added to this builder.
                return new PullRoomInfoResponse(this.rooms, super.buildUnknownFields());
            }
        }

        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19393, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19393, new Class[0], Message.class);
            } else {
                // Base-typed build entry point; it delegates to buildResponse.
                return this.buildResponse();
            }
        }

        // Gives hot-fix patches access to the super implementation of buildUnknownFields
        private Object proxySuper21e2(String methodName, Object[] args) {
            // Returns null unless the hash of the method name equals this constant; only then does
            // it call the superclass method.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
