/*
 * Defines a Wire protobuf message that carries a list of room id strings at tag 1, together with
 * an adapter that sizes, writes, reads and redacts it and a builder that assembles instances. On
 * decode, readRequest fills Builder.roomIds and calls buildRequest, which passes the list to the
 * constructor. The constructor stores it through Internal.immutableCopyOf, and toBuilder turns it
 * back into a mutable list. Every method except the constructors and proxySuper43c7 first asks
 * MossProxy.iS whether to divert; if it answers true, the method returns the result of
 * MossProxy.aD and skips its own body. Unknown fields found while reading are kept and written
 * after room_ids, but redaction drops them.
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

public final class PullRoomInfoRequest extends Message {
    /**
     * Static hook shared by every instance and passed to each MossProxy call in this class;
     * whether a method runs its own body depends on what MossProxy.iS reports for it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The single adapter for this message; the constructor hands it to the base Message, so
     * encoding an instance goes through ProtoAdapter_PullRoomInfoRequest.
     */
    public static final ProtoAdapter<PullRoomInfoRequest> ADAPTER = new ProtoAdapter_PullRoomInfoRequest();
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> room_ids;

    public PullRoomInfoRequest(List<String> room_ids) {
        // Uses ByteString.EMPTY so a message built this way carries no unknown fields.
        this(room_ids, ByteString.EMPTY);
    }

    public PullRoomInfoRequest(List<String> room_ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // equals, hashCode and toString all read this list, so it must be the value
        // Internal.immutableCopyOf returns and not the caller's list.
        this.room_ids = Internal.immutableCopyOf("room_ids", room_ids);
    }

    public Message.Builder newBuilder() {
        // When MossProxy.iS reports true, the value from MossProxy.aD is returned and toBuilder is
        // not reached.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19374, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19374, new Class[0], Message.Builder.class);
        } else {
            // Returns the same builder as toBuilder, typed as the base Message.Builder.
            return this.toBuilder();
        }
    }

    public PullRoomInfoRequest.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19370, new Class[0], PullRoomInfoRequest.Builder.class)) {
            return (PullRoomInfoRequest.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19370, new Class[0], PullRoomInfoRequest.Builder.class);
        } else {
            PullRoomInfoRequest.Builder builder = new PullRoomInfoRequest.Builder();
            // Internal.copyOf gives the builder a mutable list, so the builder can append ids
            // without touching this message's immutable one.
            builder.roomIds = Internal.copyOf("room_ids", this.room_ids);
            // Carries unknown fields over so that toBuilder followed by buildRequest keeps them.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19371, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19371, new Class[]{Object.class}, Boolean.TYPE));
        } else if (other == this) {
            return true;
        } else if (!(other instanceof PullRoomInfoRequest)) {
            return false;
        } else {
            PullRoomInfoRequest o = (PullRoomInfoRequest)other;
            // Unknown fields are compared first; lists must then match element by element in
            // order, so ["a","b"] and ["b","a"] are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.room_ids.equals(o.room_ids);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19372, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19372, new Class[0], Integer.TYPE));
        } else {
            // The inherited hashCode field caches the result, with 0 meaning not computed; a
            // message whose hash really is 0 is recomputed on each call.
            int result = this.hashCode;
            if (result == 0) {
                // Combines the two parts as unknownFields hash times 37 plus the list hash, the
                // same inputs equals compares.
                result = this.unknownFields().hashCode() * 37 + this.room_ids.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19373, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19373, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // An empty list adds nothing, so the output has no room_ids entry at all.
            if (!this.room_ids.isEmpty()) {
                builder.append(", room_ids=");
                builder.append(this.room_ids);
            }

            // replace(0, 2, …) swaps the leading ", " for the prefix; ["a"] gives
            // "PullRoomInfoRequest{room_ids=[a]}", and an empty builder gives
            // "PullRoomInfoRequest{}".
            return builder.replace(0, 2, "PullRoomInfoRequest{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_PullRoomInfoRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PullRoomInfoRequest() {
            // LENGTH_DELIMITED marks the message as length-prefixed when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, PullRoomInfoRequest.class);
        }

        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19382, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19382, new Class[]{ProtoReader.class}, Object.class);
            } else {
                // Untyped entry point from ProtoAdapter; the real work is in readRequest.
                return this.readRequest(reader);
            }
        }

        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19383, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19383, new Class[]{ProtoWriter.class, Object.class}, void.class);
            } else {
                // Casts without checking, so a value of another type throws ClassCastException.
                this.writeRequest(writer, (PullRoomInfoRequest) value);
            }
        }

        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19384, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19384, new Class[]{Object.class}, Integer.TYPE));
            } else {
                // Delegates to requestEncodedSize, which must agree byte for byte with
                // writeRequest.
                return this.requestEncodedSize((PullRoomInfoRequest) value);
            }
        }

        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19385, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19385, new Class[]{Object.class}, Object.class);
            } else {
                // Delegates to redactRequest.
                return this.redactRequest((PullRoomInfoRequest) value);
            }
        }

        public int requestEncodedSize(PullRoomInfoRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19378, new Class[]{PullRoomInfoRequest.class}, Integer.TYPE)) {
                return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19378, new Class[]{PullRoomInfoRequest.class}, Integer.TYPE));
            } else {
                // Each id costs a one-byte key, a varint length and its UTF-8 bytes, and raw
                // unknown bytes are added on top; one id "ab" with no unknown fields gives 1 + 1 +
                // 2 = 4, and an empty list gives 0.
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.room_ids) + value.unknownFields().size();
            }
        }

        public void writeRequest(ProtoWriter writer, PullRoomInfoRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19379, new Class[]{ProtoWriter.class, PullRoomInfoRequest.class}, void.class)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19379, new Class[]{ProtoWriter.class, PullRoomInfoRequest.class}, void.class);
            } else {
                // Writes one tag-1 record per id in list order, then appends the raw unknown
                // bytes; this is the same two parts requestEncodedSize adds.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.room_ids);
                writer.writeBytes(value.unknownFields());
            }
        }

        public PullRoomInfoRequest readRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19380, new Class[]{ProtoReader.class}, PullRoomInfoRequest.class)) {
                return (PullRoomInfoRequest)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19380, new Class[]{ProtoReader.class}, PullRoomInfoRequest.class);
            } else {
                PullRoomInfoRequest.Builder builder = new PullRoomInfoRequest.Builder();
                // The token from beginMessage must be handed back to endMessage so the reader
                // leaves this nested message correctly.
                long token = reader.beginMessage();

                while(true) {
                    while(true) {
                        int tag = reader.nextTag();
                        // nextTag returns -1 once this message's bytes are used up, and only then
                        // is the message built.
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.buildRequest();
                        }

                        switch(tag) {
                        case 1:
                            // Each tag-1 record appends one id, so repeated records build the list
                            // in wire order.
                            builder.roomIds.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read raw with the encoding it was written in and
                            // kept as an unknown field, so it survives re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
            }
        }

        public PullRoomInfoRequest redactRequest(PullRoomInfoRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19381, new Class[]{PullRoomInfoRequest.class}, PullRoomInfoRequest.class)) {
                return (PullRoomInfoRequest)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19381, new Class[]{PullRoomInfoRequest.class}, PullRoomInfoRequest.class);
            } else {
                PullRoomInfoRequest.Builder builder = value.toBuilder();
                // Redaction only strips unknown fields; the room ids are kept unchanged.
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable list that readRequest appends to; it is public so callers can
         * fill it directly before building.
         */
        public List<String> roomIds = Internal.newMutableList();

        public Builder() {
        }

        public PullRoomInfoRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19376, new Class[0], PullRoomInfoRequest.class)) {
                return (PullRoomInfoRequest)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19376, new Class[0], PullRoomInfoRequest.class);
            } else {
                // buildUnknownFields gathers whatever unknown fields were added to this builder.
                return new PullRoomInfoRequest(this.roomIds, super.buildUnknownFields());
            }
        }

        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19377, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19377, new Class[0], Message.class);
            } else {
                // Base-typed build entry point; it delegates to buildRequest.
                return this.buildRequest();
            }
        }

        // Gives hot-fix patches access to the super implementation of buildUnknownFields
        private Object proxySuper43c7(String methodName, Object[] args) {
            // Returns null unless the hash of the method name equals this constant; only then does
            // it call the superclass method.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
