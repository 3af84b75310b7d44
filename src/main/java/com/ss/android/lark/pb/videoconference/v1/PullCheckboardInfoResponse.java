/*
 * Defines a protobuf message mapping string keys to Checkboard values in field 1, along with the
 * Wire ProtoAdapter that sizes, encodes, decodes and redacts it and a Builder that assembles it.
 * Decoding merges each map entry into a Builder's mutable map, then builds an immutable message.
 * Encoding writes the map and then any preserved unknown bytes. Redaction goes further than
 * clearing unknown fields: it also redacts every Checkboard value. Each method listed here first
 * checks the shared static changeQuickRedirect through MossProxy; when the first call returns
 * true, the method returns the result of the second call and skips its own body.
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

public final class PullCheckboardInfoResponse extends Message {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<PullCheckboardInfoResponse> ADAPTER = new ProtoAdapter_PullCheckboardInfoResponse();
    public static IMoss changeQuickRedirect;
    /**
     * A map field on tag 1: each key/value pair travels as a separate tag-1 entry, with a string
     * key and a value encoded by Checkboard.ADAPTER.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Checkboard#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final Map<String, Checkboard> checkboards;

    public PullCheckboardInfoResponse(Map<String, Checkboard> map) {
        this(map, ByteString.EMPTY);
    }

    public PullCheckboardInfoResponse(Map<String, Checkboard> map, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stored as an unmodifiable copy, so later changes to the caller's map or a Builder's map
        // do not alter this message.
        this.checkboards = Internal.immutableCopyOf("checkboards", map);
    }

    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19233, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19233, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19229, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19229, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // A mutable copy is needed because the message's map is unmodifiable; edits on the builder
        // leave this message untouched.
        builder.checkboards = Internal.copyOf("checkboards", this.checkboards);
        // Carrying unknown fields over lets a rebuilt message re-encode them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19230, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19230, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PullCheckboardInfoResponse)) {
                return false;
            }
            PullCheckboardInfoResponse pullCheckboardInfoResponse = (PullCheckboardInfoResponse) obj;
            // Map equality ignores entry order but needs equal keys with equal Checkboard values,
            // and the unknown fields must match as well.
            if (!unknownFields().equals(pullCheckboardInfoResponse.unknownFields()) || !this.checkboards.equals(pullCheckboardInfoResponse.checkboards)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19231, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19231, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited field with 0 meaning not yet computed, so a true
        // hash of 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With unknown-bytes hash U and map hash M the result is U*37+M, and int overflow simply
        // wraps.
        int hashCode = (unknownFields().hashCode() * 37) + this.checkboards.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19232, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19232, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (!this.checkboards.isEmpty()) {
            sb.append(", checkboards=");
            sb.append(this.checkboards);
        }
        // Swaps the leading ", " for the class prefix; with an empty map, replace clamps its end
        // to 0 and the output is "PullCheckboardInfoResponse{}".
        StringBuilder replace = sb.replace(0, 2, "PullCheckboardInfoResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts empty and mutable so decodeFrom can merge entries straight into it.
         */
        public Map<String, Checkboard> checkboards = Internal.newMutableMap();

        public PullCheckboardInfoResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19235, new Class[0], PullCheckboardInfoResponse.class)) {
                return (PullCheckboardInfoResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19235, new Class[0], PullCheckboardInfoResponse.class);
            }
            // buildUnknownFields gathers whatever was stored on this builder through
            // addUnknownField or addUnknownFields.
            return new PullCheckboardInfoResponse(this.checkboards, super.buildUnknownFields());
        }

        private Object proxyBuildUnknownFields(String str, Object[] objArr) {
            // The superclass result is returned only when the name's hash equals this constant;
            // any other name yields null.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19236, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19236, new Class[0], Message.class);
            }
            // The generic build forwards here, so both build paths produce the same response.
            return buildResponse();
        }
    }

    public static final class ProtoAdapter_PullCheckboardInfoResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Built once per adapter instance and used by sizing, encoding and decoding alike, so all
         * three agree on how each key/value entry is laid out.
         */
        private final ProtoAdapter<Map<String, Checkboard>> checkboardsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Checkboard.ADAPTER);

        /**
         * Each untyped override casts and forwards to its typed counterpart, which holds the real
         * logic.
         */
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19241, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19241, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19242, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19242, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeTo(protoWriter, (PullCheckboardInfoResponse) obj);
            }
        }

        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19243, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19243, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((PullCheckboardInfoResponse) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19244, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19244, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((PullCheckboardInfoResponse) obj);
        }

        ProtoAdapter_PullCheckboardInfoResponse() {
            // LENGTH_DELIMITED means this message is embedded in others as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, PullCheckboardInfoResponse.class);
        }

        public int encodedSizeOf(PullCheckboardInfoResponse pullCheckboardInfoResponse) {
            if (MossProxy.iS(new Object[]{pullCheckboardInfoResponse}, this, changeQuickRedirect, false, 19237, new Class[]{PullCheckboardInfoResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pullCheckboardInfoResponse}, this, changeQuickRedirect, false, 19237, new Class[]{PullCheckboardInfoResponse.class}, Integer.TYPE)).intValue();
            }
            // The size covers every map entry under tag 1 plus the raw unknown bytes; it must
            // match what encodeTo writes, or enclosing length prefixes will be wrong.
            return this.checkboardsAdapter.encodedSizeWithTag(1, pullCheckboardInfoResponse.checkboards) + pullCheckboardInfoResponse.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter, PullCheckboardInfoResponse pullCheckboardInfoResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullCheckboardInfoResponse}, this, changeQuickRedirect, false, 19238, new Class[]{ProtoWriter.class, PullCheckboardInfoResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullCheckboardInfoResponse}, this, changeQuickRedirect, false, 19238, new Class[]{ProtoWriter.class, PullCheckboardInfoResponse.class}, Void.TYPE);
                return;
            }
            this.checkboardsAdapter.encodeWithTag(protoWriter, 1, pullCheckboardInfoResponse.checkboards);
            // Unknown fields are written after the map, as the raw bytes kept from decoding.
            protoWriter.writeBytes(pullCheckboardInfoResponse.unknownFields());
        }

        public PullCheckboardInfoResponse decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19239, new Class[]{ProtoReader.class}, PullCheckboardInfoResponse.class)) {
                return (PullCheckboardInfoResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19239, new Class[]{ProtoReader.class}, PullCheckboardInfoResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must reach endMessage after the loop so the reader
            // closes this nested message at the right position.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    break;
                }
                if (tag != 1) {
                    // Fields this message does not know are kept as unknown fields
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Reading the value with the raw adapter for its wire encoding moves the
                    // reader past the field, so the next nextTag starts at a field boundary.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    continue;
                }
                // Each tag-1 field decodes as one entry and putAll merges it in, so when a key
                // appears twice, as in r1→A then r1→B, the later value B wins.
                builder.checkboards.putAll(this.checkboardsAdapter.decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.buildResponse();
        }

        public PullCheckboardInfoResponse redactResponse(PullCheckboardInfoResponse pullCheckboardInfoResponse) {
            if (MossProxy.iS(new Object[]{pullCheckboardInfoResponse}, this, changeQuickRedirect, false, 19240, new Class[]{PullCheckboardInfoResponse.class}, PullCheckboardInfoResponse.class)) {
                return (PullCheckboardInfoResponse) MossProxy.aD(new Object[]{pullCheckboardInfoResponse}, this, changeQuickRedirect, false, 19240, new Class[]{PullCheckboardInfoResponse.class}, PullCheckboardInfoResponse.class);
            }
            Builder typedBuilder = pullCheckboardInfoResponse.newTypedBuilder();
            // Every Checkboard value is swapped for its redacted form through Checkboard.ADAPTER,
            // while the keys stay as they are.
            Internal.redactElements(typedBuilder.checkboards, Checkboard.ADAPTER);
            // Unknown fields are dropped as well, since they cannot be redacted field by field.
            typedBuilder.clearUnknownFields();
            return typedBuilder.buildResponse();
        }
    }
}
