/*
 * Defines the protobuf message that returns settings as a string-to-string map, built on the Wire
 * runtime. ADAPTER encodes a GetSettingsResponse as map entries under field tag 1, then any
 * unknown-field bytes, and decodes that layout back through a Builder. Builder holds a mutable map
 * that decodeResponse fills and buildResponse passes to the constructor, and toBuilder goes the
 * other way, so a message can be copied and rebuilt. Every method here first asks MossProxy.iS
 * whether to return MossProxy.aD's value instead of running its own body. When that check is
 * false, the code acts as plain Wire message code.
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

public final class GetSettingsResponse extends Message {
    /**
     * The one adapter shared by all instances: the constructor hands it to Message, and encoding,
     * sizing, decoding and redaction go through it.
     */
    public static final ProtoAdapter<GetSettingsResponse> ADAPTER = new ProtoAdapter_GetSettingsResponse();
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Field tag 1 is a map of string to string. Each entry travels as its own tag-1 record holding
     * one key and one value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final Map<String, String> settings;

    /**
     * Builds a response with no unknown fields, for code that fills the map directly rather than
     * decoding bytes.
     */
    public GetSettingsResponse(Map<String, String> map) {
        this(map, ByteString.EMPTY);
    }

    /**
     * byteString carries the raw bytes of fields this class does not recognise, so that encode can
     * write them back unchanged.
     */
    public GetSettingsResponse(Map<String, String> map, ByteString byteString) {
        super(ADAPTER, byteString);
        this.settings = Internal.immutableCopyOf("settings", map);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true, MossProxy.aD's value is returned and toBuilder is
        // skipped; each method below opens with this guard, using its own number.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17140, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17140, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Seeds a new Builder with this message's settings, through Internal.copyOf, and its unknown
     * fields, so that decoding or edits can add entries to the builder's own map.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17136, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17136, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.settings = Internal.copyOf("settings", this.settings);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable counterpart used by toBuilder and decodeResponse; settings starts as an empty
     * mutable map so decodeResponse can merge entries into it.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss redirect;
        public Map<String, String> settings = Internal.newMutableMap();

        /**
         * Gives Message.Builder.buildUnknownFields only when str hashes to the one constant
         * checked; any other string returns null.
         */
        private Object proxySuper(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Meets the generic Message.Builder contract by delegating to buildResponse, which returns
         * the concrete type.
         */
        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, redirect, false, 17143, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, redirect, false, 17143, new Class[0], Message.class);
            }
            return buildResponse();
        }

        /**
         * Hands the current map and the gathered unknown fields to the two-argument constructor;
         * repeated calls give separate messages from the same builder state.
         */
        public GetSettingsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, redirect, false, 17142, new Class[0], GetSettingsResponse.class)) {
                return (GetSettingsResponse) MossProxy.aD(new Object[0], this, redirect, false, 17142, new Class[0], GetSettingsResponse.class);
            }
            return new GetSettingsResponse(this.settings, super.buildUnknownFields());
        }
    }

    /**
     * Map equality ignores entry order, so two responses holding the same pairs in a different
     * order are equal if their unknown-field bytes also match.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17137, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17137, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetSettingsResponse)) {
                return false;
            }
            GetSettingsResponse getSettingsResponse = (GetSettingsResponse) obj;
            if (!unknownFields().equals(getSettingsResponse.unknownFields()) || !this.settings.equals(getSettingsResponse.settings)) {
                return false;
            }
            return true;
        }
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17138, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17138, new Class[0], Integer.TYPE)).intValue();
        }
        // A cached value of 0 is read as not yet computed, so a response whose true hash is 0
        // recomputes it on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash of 3 and a settings hash of 10 give 3 * 37 + 10 = 121,
        // which is cached; this relies on the map and unknown fields staying fixed after
        // construction.
        int hashCode = (unknownFields().hashCode() * 37) + this.settings.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17139, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17139, new Class[0], String.class);
        }
        // Fields are appended with a leading ", " that the replace below overwrites with the class
        // name. {a=1} gives GetSettingsResponse{settings={a=1}}. An empty map leaves the builder
        // empty, replace clamps its end to 0, and the result is GetSettingsResponse{}.
        StringBuilder sb = new StringBuilder();
        if (!this.settings.isEmpty()) {
            sb.append(", settings=");
            sb.append(this.settings);
        }
        StringBuilder replace = sb.replace(0, 2, "GetSettingsResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * The Object overloads cast and forward to the typed overloads, with decode going to
     * decodeResponse.
     */
    public static final class ProtoAdapter_GetSettingsResponse extends ProtoAdapter {
        public static IMoss redirect;
        /**
         * Built once per adapter and reused by encodedSize, encode and decodeResponse, so all
         * three agree on how a key and value pair is laid out under a tag.
         */
        private final ProtoAdapter<Map<String, String>> settingsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, redirect, false, 17148, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, redirect, false, 17148, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, redirect, false, 17149, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, redirect, false, 17149, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encode(protoWriter, (GetSettingsResponse) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, redirect, false, 17150, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, redirect, false, 17150, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetSettingsResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, redirect, false, 17151, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, redirect, false, 17151, new Class[]{Object.class}, Object.class);
            }
            return redact((GetSettingsResponse) obj);
        }

        /**
         * LENGTH_DELIMITED means this message is written with a length prefix when it appears as a
         * field of another message.
         */
        ProtoAdapter_GetSettingsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSettingsResponse.class);
        }

        public int encodedSize(GetSettingsResponse getSettingsResponse) {
            if (MossProxy.iS(new Object[]{getSettingsResponse}, this, redirect, false, 17144, new Class[]{GetSettingsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getSettingsResponse}, this, redirect, false, 17144, new Class[]{GetSettingsResponse.class}, Integer.TYPE)).intValue();
            }
            // Must match encode exactly: every map entry tagged as field 1, plus the unknown-field
            // byte count, so a length prefix computed from it fits the bytes written.
            return this.settingsAdapter.encodedSizeWithTag(1, getSettingsResponse.settings) + getSettingsResponse.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GetSettingsResponse getSettingsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getSettingsResponse}, this, redirect, false, 17145, new Class[]{ProtoWriter.class, GetSettingsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getSettingsResponse}, this, redirect, false, 17145, new Class[]{ProtoWriter.class, GetSettingsResponse.class}, Void.TYPE);
                return;
            }
            // Map entries are written first under tag 1, then the unknown fields are copied out
            // exactly as they were received.
            this.settingsAdapter.encodeWithTag(protoWriter, 1, getSettingsResponse.settings);
            protoWriter.writeBytes(getSettingsResponse.unknownFields());
        }

        public GetSettingsResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, redirect, false, 17146, new Class[]{ProtoReader.class}, GetSettingsResponse.class)) {
                return (GetSettingsResponse) MossProxy.aD(new Object[]{protoReader}, this, redirect, false, 17146, new Class[]{ProtoReader.class}, GetSettingsResponse.class);
            }
            // Loops over tags until nextTag reports -1 at the end of this message, then endMessage
            // closes the scope that beginMessage opened before the response is built.
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 record is merged into the builder's map, so a key that appears
                    // twice keeps the value from the later record.
                    builder.settings.putAll(this.settingsAdapter.decode(protoReader));
                }
            }
        }

        /**
         * Returns a copy without unknown fields; settings are kept as they are, since the field
         * carries no redaction marker.
         */
        public GetSettingsResponse redact(GetSettingsResponse getSettingsResponse) {
            if (MossProxy.iS(new Object[]{getSettingsResponse}, this, redirect, false, 17147, new Class[]{GetSettingsResponse.class}, GetSettingsResponse.class)) {
                return (GetSettingsResponse) MossProxy.aD(new Object[]{getSettingsResponse}, this, redirect, false, 17147, new Class[]{GetSettingsResponse.class}, GetSettingsResponse.class);
            }
            Builder newBuilder = getSettingsResponse.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }
}
