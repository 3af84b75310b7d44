/*
 * Defines an immutable protobuf message, on the Wire runtime, whose only field is a
 * string-to-string map at tag 1. The nested adapter reads bytes into a message through the nested
 * Builder and writes messages back out. Fields it does not recognize are kept as raw bytes, so
 * they survive a decode-and-encode round trip. Builders come from newBuilder or newBuilder_2 as
 * mutable copies, and buildResponse turns them back into messages with an immutable copy of the
 * map. Each method other than the constructors and proxySuper first consults MossProxy, and
 * returns MossProxy.aD's result instead of running its own body when MossProxy.iS reports true.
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

public final class StitchAvatarUrlsResponse extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter passed to every instance's superclass constructor; encoding, size, decoding
     * and redaction of this type all go through it.
     */
    public static final ProtoAdapter<StitchAvatarUrlsResponse> ADAPTER = new ProtoAdapter_StitchAvatarUrlsResponse();
    private static final long serialVersionUID = 0;
    /**
     * Both keys and values are encoded as strings under tag 1. The constructor stores an immutable
     * copy, so a built message's map cannot be altered by whoever supplied it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final Map<String, String> key2url;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for this call's arguments, the value from MossProxy.aD
        // with the same arguments is returned and the normal body below is skipped; the same
        // pattern opens the other methods.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22208, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22208, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Starts a message with no unknown fields, as when building one from scratch rather than
     * decoding it.
     */
    public StitchAvatarUrlsResponse(Map<String, String> map) {
        this(map, ByteString.EMPTY);
    }

    public StitchAvatarUrlsResponse(Map<String, String> map, ByteString byteString) {
        super(ADAPTER, byteString);
        // Copying here detaches the message from the caller's map, so later puts into a builder's
        // map do not reach messages already built from it.
        this.key2url = Internal.immutableCopyOf("key2url", map);
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22204, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22204, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The mutable copy lets the builder be edited without touching this message. Carrying the
        // unknown fields over lets a rebuilt message re-emit them.
        builder.key2url = Internal.copyOf("key2url", this.key2url);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22205, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22205, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof StitchAvatarUrlsResponse)) {
                return false;
            }
            StitchAvatarUrlsResponse stitchAvatarUrlsResponse = (StitchAvatarUrlsResponse) obj;
            // Messages with equal maps but different unrecognized bytes compare unequal, because
            // both parts must match.
            return unknownFields().equals(stitchAvatarUrlsResponse.unknownFields()) && this.key2url.equals(stitchAvatarUrlsResponse.key2url);
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22206, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22206, new Class[0], Integer.TYPE)).intValue();
        }
        // Cached in the inherited hashCode field, which is safe because the message is immutable.
        // Zero means not yet computed, so a hash that really is zero is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Mixing in the unknown-field hash with the factor 37 keeps hashCode consistent with
        // equals, which also compares those bytes.
        int hashCode = (unknownFields().hashCode() * 37) + this.key2url.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22207, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22207, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each printed field carries a leading ", "; an empty map leaves the builder empty.
        if (!this.key2url.isEmpty()) {
            sb.append(", key2url=");
            sb.append(this.key2url);
        }
        // Swaps the first two characters for the header. With the map {a=u}, ", key2url={a=u}"
        // becomes "StitchAvatarUrlsResponse{key2url={a=u}}". With an empty map, replace clamps its
        // end to the length and gives "StitchAvatarUrlsResponse{}".
        return sb.replace(0, 2, "StitchAvatarUrlsResponse{").append('}').toString();
    }

    public static final class ProtoAdapter_StitchAvatarUrlsResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * One map adapter serves size, encode and decode; on the wire it treats each map entry as
         * its own tag-1 record.
         */
        private final ProtoAdapter<Map<String, String>> key2urlAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22216, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22216, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22217, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22217, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast assumes obj is this message type; any other object fails with
            // ClassCastException.
            encodeResponse(protoWriter, (StitchAvatarUrlsResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22218, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22218, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((StitchAvatarUrlsResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22219, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22219, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((StitchAvatarUrlsResponse) obj);
        }

        ProtoAdapter_StitchAvatarUrlsResponse() {
            // Length-delimited, because a message is written as a sized byte block when nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, StitchAvatarUrlsResponse.class);
        }

        public int computeEncodedSize(StitchAvatarUrlsResponse stitchAvatarUrlsResponse) {
            if (MossProxy.iS(new Object[]{stitchAvatarUrlsResponse}, this, changeQuickRedirect, false, 22212, new Class[]{StitchAvatarUrlsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{stitchAvatarUrlsResponse}, this, changeQuickRedirect, false, 22212, new Class[]{StitchAvatarUrlsResponse.class}, Integer.TYPE)).intValue();
            }
            // Must match exactly what encodeResponse writes: the tagged map entries plus the raw
            // unknown bytes. A mismatch would corrupt the length prefix of any enclosing message.
            return this.key2urlAdapter.encodedSizeWithTag(1, stitchAvatarUrlsResponse.key2url) + stitchAvatarUrlsResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, StitchAvatarUrlsResponse stitchAvatarUrlsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, stitchAvatarUrlsResponse}, this, changeQuickRedirect, false, 22213, new Class[]{ProtoWriter.class, StitchAvatarUrlsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, stitchAvatarUrlsResponse}, this, changeQuickRedirect, false, 22213, new Class[]{ProtoWriter.class, StitchAvatarUrlsResponse.class}, Void.TYPE);
                return;
            }
            // Known fields go first and unknown bytes after them, so re-encoding may reorder
            // fields relative to the bytes originally read.
            this.key2urlAdapter.encodeWithTag(protoWriter, 1, stitchAvatarUrlsResponse.key2url);
            protoWriter.writeBytes(stitchAvatarUrlsResponse.unknownFields());
        }

        public StitchAvatarUrlsResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22214, new Class[]{ProtoReader.class}, StitchAvatarUrlsResponse.class)) {
                return (StitchAvatarUrlsResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22214, new Class[]{ProtoReader.class}, StitchAvatarUrlsResponse.class);
            }
            Builder builder = new Builder();
            // The token marks this message's bounds and must be handed back to endMessage when the
            // loop sees the end.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, which ends decoding.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    // buildResponse copies the accumulated map immutably into the new message.
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // An unrecognized tag is read by its own wire encoding and stored on the
                    // builder, so it is written out again unchanged.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 occurrence decodes a single entry, and putAll merges it in. A
                    // repeated key keeps the later value: entries a→x then a→y give {a=y}.
                    builder.key2url.putAll(this.key2urlAdapter.decode(protoReader));
                }
            }
        }

        public StitchAvatarUrlsResponse redactCopy(StitchAvatarUrlsResponse stitchAvatarUrlsResponse) {
            if (MossProxy.iS(new Object[]{stitchAvatarUrlsResponse}, this, changeQuickRedirect, false, 22215, new Class[]{StitchAvatarUrlsResponse.class}, StitchAvatarUrlsResponse.class)) {
                return (StitchAvatarUrlsResponse) MossProxy.aD(new Object[]{stitchAvatarUrlsResponse}, this, changeQuickRedirect, false, 22215, new Class[]{StitchAvatarUrlsResponse.class}, StitchAvatarUrlsResponse.class);
            }
            // key2url is kept as it is; redaction here only drops the unknown fields.
            Builder newBuilder_2 = stitchAvatarUrlsResponse.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable map so that decodeResponse can putAll into it directly. The
         * field is public, and the map is copied only when buildResponse runs.
         */
        public Map<String, String> key2url = Internal.newMutableMap();

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22211, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22211, new Class[0], Message.class);
            }
            // Forwards to buildResponse so that generic Message.Builder callers get the same
            // result.
            return buildResponse();
        }

        public StitchAvatarUrlsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22210, new Class[0], StitchAvatarUrlsResponse.class)) {
                return (StitchAvatarUrlsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22210, new Class[0], StitchAvatarUrlsResponse.class);
            }
            // buildUnknownFields packs the unknown fields added to this builder into the
            // ByteString the new message keeps.
            return new StitchAvatarUrlsResponse(this.key2url, super.buildUnknownFields());
        }

        // Calls super.buildUnknownFields() when the method name's hash matches; otherwise returns null.
        private Object proxySuper(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
