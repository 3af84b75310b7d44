/*
 * Defines a Wire protobuf message that holds one map field, tag 1, from string keys to a two-value
 * status enum. The nested adapter does the wire work: encode writes the map and then the raw
 * unknown-field bytes, and decodeMessage reads tags into a Builder whose buildValue makes the
 * immutable message. newBuilder_2 copies a message back into a Builder, which redact uses to drop
 * unknown fields. Most methods first ask MossProxy.iS with the shared changeQuickRedirect field
 * and a per-method number, and return MossProxy.aD's result instead of running their own body when
 * it answers true.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

/**
 * Immutable value: the map is fixed at construction, and equality and hashing cover both the map
 * and the unrecognized bytes kept from decoding.
 */
public final class SyncWeakNetworkStatusVal extends Message {
    /**
     * Static IMoss handed to every MossProxy check in this class; the enum, Builder and adapter
     * each declare their own.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Single adapter instance passed to the Message superclass, so every instance encodes and
     * decodes through the same nested adapter.
     */
    public static final ProtoAdapter<SyncWeakNetworkStatusVal> ADAPTER = new ProtoAdapter_SyncWeakNetworkStatusVal();

    private static final long serialVersionUID = 0L;

    /**
     * Map fields go on the wire as repeated key/value entries under tag 1, with keys read by the
     * STRING adapter and values by the enum's ADAPTER.
     */
    @WireField(
            tag = 1,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.ss.android.lark.pb.videoconference.v1.SyncWeakNetworkStatusVal$NetworkStatus#ADAPTER"
    )
    public final Map<String, NetworkStatus> network_status;

    public SyncWeakNetworkStatusVal(Map<String, NetworkStatus> network_status) {
        // A message built in code has no unknown fields, so it starts with an empty ByteString.
        this(network_status, ByteString.EMPTY);
    }

    public SyncWeakNetworkStatusVal(Map<String, NetworkStatus> network_status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire copies the map into an unmodifiable one, so later changes to the caller's map
        // cannot alter this message.
        this.network_status = Internal.immutableCopyOf("network_status", network_status);
    }

    @Override
    public Message.Builder newBuilder() {
        // When the check answers true, aD's return value stands in for the builder; otherwise
        // newBuilder_2 does the work.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22369, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22369, new Class[0], Message.Builder.class);
        } else {
            // Kept separate because newBuilder must return the supertype, while newBuilder_2 gives
            // callers such as redact the concrete Builder.
            return this.newBuilder_2();
        }
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22365, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22365, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            // The builder gets a mutable copy, so putting into builder.networkStatus never touches
            // this message's immutable map.
            builder.networkStatus = Internal.copyOf("network_status", this.network_status);
            // Unknown fields carry over, so rebuilding a decoded message keeps bytes this class
            // does not recognize.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22366, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22366, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof SyncWeakNetworkStatusVal)) {
            return false;
        } else {
            SyncWeakNetworkStatusVal o = (SyncWeakNetworkStatusVal) other;
            // Because unknown fields count, two messages with equal maps but different
            // unrecognized bytes are not equal.
            return this.unknownFields().equals(o.unknownFields()) && this.network_status.equals(o.network_status);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22367, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22367, new Class[0], Integer.TYPE);
        } else {
            // The inherited hashCode field caches the result, and 0 means not yet computed; a hash
            // that really is 0 is recomputed on each call.
            int result = this.hashCode;
            if (result == 0) {
                // For example, an unknown-fields hash of 2 and a map hash of 5 give 2*37+5 = 79.
                result = this.unknownFields().hashCode() * 37 + this.network_status.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22368, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22368, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Each present field is appended with a leading ", ", and an empty map appends
            // nothing.
            if (!this.network_status.isEmpty()) {
                builder.append(", network_status=");
                builder.append(this.network_status);
            }

            // The first two characters (the leading ", ") are replaced by the class name: an empty
            // map gives SyncWeakNetworkStatusVal{}, and a map {a=WEAK} gives
            // SyncWeakNetworkStatusVal{network_status={a=WEAK}}.
            return builder.replace(0, 2, "SyncWeakNetworkStatusVal{").append('}').toString();
        }
    }

    /**
     * The constants carry the wire numbers 0 and 1, which getValue reports and fromValue maps
     * back.
     */
    public enum NetworkStatus implements WireEnum {
        ONLINE(0),
        WEAK(1);

        public static IMoss changeQuickRedirect;

        public static final ProtoAdapter<NetworkStatus> ADAPTER = ProtoAdapter.newEnumAdapter(NetworkStatus.class);

        private final int value;

        NetworkStatus(int value) {
            this.value = value;
        }

        /**
         * Any number other than 0 or 1 returns null, for example 2 gives null, so callers must
         * handle a null result.
         */
        public static NetworkStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return ONLINE;
                case 1:
                    return WEAK;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;

        /**
         * Public and mutable, so callers can fill it directly; buildValue copies it, so later
         * edits do not reach a message that was already built.
         */
        public Map<String, NetworkStatus> networkStatus;

        public Builder() {
            // Starting with an empty map lets decodeMessage putAll into it without a null check.
            this.networkStatus = Internal.newMutableMap();
        }

        public SyncWeakNetworkStatusVal buildValue() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22371, new Class[0], SyncWeakNetworkStatusVal.class)) {
                return (SyncWeakNetworkStatusVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22371, new Class[0], SyncWeakNetworkStatusVal.class);
            } else {
                // Combines the collected map with any unknown fields added through addUnknownField
                // during decoding.
                return new SyncWeakNetworkStatusVal(this.networkStatus, super.buildUnknownFields());
            }
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22372, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22372, new Class[0], Message.class);
            } else {
                return this.buildValue();
            }
        }

        // Gives the hot-fix proxy access to the superclass implementation
        private Object proxySuperf7f5(String name, Object[] args) {
            // Returns null unless the name's hash equals the one number it checks; only then does
            // it forward to the superclass buildUnknownFields.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_SyncWeakNetworkStatusVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * One map adapter is built per adapter instance and used for sizing, encoding and decoding
         * tag 1, so all three agree on the entry format.
         */
        private final ProtoAdapter<Map<String, NetworkStatus>> networkStatusAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, NetworkStatus.ADAPTER);

        ProtoAdapter_SyncWeakNetworkStatusVal() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SyncWeakNetworkStatusVal.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22379, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22379, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeMessage(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22380, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22380, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                // The untyped overrides only cast and delegate, so a value of any other type fails
                // with ClassCastException.
                this.encode(writer, (SyncWeakNetworkStatusVal) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22381, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22381, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.encodedSize((SyncWeakNetworkStatusVal) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22382, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22382, new Class[]{Object.class}, Object.class);
            } else {
                return this.redact((SyncWeakNetworkStatusVal) value);
            }
        }

        public int encodedSize(SyncWeakNetworkStatusVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22375, new Class[]{SyncWeakNetworkStatusVal.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22375, new Class[]{SyncWeakNetworkStatusVal.class}, Integer.TYPE);
            } else {
                // Must match what encode writes: the tagged size of the map entries plus the raw
                // unknown-field bytes.
                return this.networkStatusAdapter.encodedSizeWithTag(1, value.network_status) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, SyncWeakNetworkStatusVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22376, new Class[]{ProtoWriter.class, SyncWeakNetworkStatusVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22376, new Class[]{ProtoWriter.class, SyncWeakNetworkStatusVal.class}, Void.TYPE);
            } else {
                // Map entries come first and the unknown fields are copied verbatim after them; an
                // empty map writes no entries.
                this.networkStatusAdapter.encodeWithTag(writer, 1, value.network_status);
                writer.writeBytes(value.unknownFields());
            }
        }

        public SyncWeakNetworkStatusVal decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22377, new Class[]{ProtoReader.class}, SyncWeakNetworkStatusVal.class)) {
                return (SyncWeakNetworkStatusVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22377, new Class[]{ProtoReader.class}, SyncWeakNetworkStatusVal.class);
            } else {
                Builder builder = new Builder();

                // The token from beginMessage must go to endMessage once the tags run out, to
                // close this message's bounds in the reader.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // A tag of -1 means the message's bytes are used up, so the builder is
                    // finished here.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildValue();
                    }

                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags this class does not know are kept with their wire encoding so that
                        // encode writes them out again unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Each tag-1 occurrence decodes one entry and putAll merges it, so a
                        // repeated key keeps the later value: ("a",ONLINE) followed by ("a",WEAK)
                        // leaves a→WEAK.
                        builder.networkStatus.putAll(this.networkStatusAdapter.decode(reader));
                    }
                }
            }
        }

        public SyncWeakNetworkStatusVal redact(SyncWeakNetworkStatusVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22378, new Class[]{SyncWeakNetworkStatusVal.class}, SyncWeakNetworkStatusVal.class)) {
                return (SyncWeakNetworkStatusVal) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22378, new Class[]{SyncWeakNetworkStatusVal.class}, SyncWeakNetworkStatusVal.class);
            } else {
                Builder builder = value.newBuilder_2();
                // Only unknown fields are dropped, because the map has no fields marked for
                // redaction and is kept as it is.
                builder.clearUnknownFields();
                return builder.buildValue();
            }
        }
    }
}
