/*
 * Defines a Wire protobuf message that carries one required string, suffix, at tag 1, together
 * with the ProtoAdapter and Builder that move it to and from bytes. Decoding passes a ProtoReader
 * through decodeRequest into a Builder, and buildRequest turns that Builder into an immutable
 * instance. Encoding writes the suffix and then any retained unknown-field bytes, and
 * sizeOfRequest must add up the same two parts. toBuilder and redactRequest go the other way,
 * copying an instance back into a Builder. Each public method first calls MossProxy.iS with its
 * own id, and when that returns true it returns what MossProxy.aD yields for the same arguments
 * instead of running its own body.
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

public final class SetReqIdSuffixRequest extends Message {
    /**
     * Static value passed to every MossProxy call made by the message's own methods; the adapter
     * and builder classes each keep a separate field for this.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The superclass constructor receives this shared adapter, so every instance encodes through
     * it.
     */
    public static final ProtoAdapter<SetReqIdSuffixRequest> ADAPTER = new ProtoAdapter_SetReqIdSuffixRequest();
    private static final long serialVersionUID = 0;
    /**
     * Holds the same empty string that decodeRequest presets before reading any field.
     */
    public static final String DEFAULT_SUFFIX = "";

    /**
     * The schema marks this field required, but only buildRequest enforces it, by rejecting null;
     * a payload that omits tag 1 still decodes, to "".
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String suffix;

    /**
     * Wire's generic builder entry point; it delegates to toBuilder, so the returned builder
     * already holds this suffix and these unknown fields.
     */
    @Override
    public Message.Builder newBuilder() {
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21685, new Class[0], Message.Builder.class) ? toBuilder() : (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21685, new Class[0], Message.Builder.class);
    }

    /**
     * Converts between bytes and SetReqIdSuffixRequest. The four Object-typed overrides cast their
     * argument and forward it to the typed methods below, which hold the logic.
     */
    public static final class ProtoAdapter_SetReqIdSuffixRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            return !MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21692, new Class[]{ProtoReader.class}, Object.class) ? decodeRequest(protoReader) : MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21692, new Class[]{ProtoReader.class}, Object.class);
        }

        /**
         * The cast means a value of any other type fails with ClassCastException before anything
         * is written.
         */
        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (!MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21693, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                encodeRequest(protoWriter, (SetReqIdSuffixRequest) obj);
            } else {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21693, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            }
        }

        /**
         * This must equal the byte count that encodeRequest writes, because Wire uses it as the
         * length prefix when this message is nested in another.
         */
        @Override
        public int encodedSize(Object obj) {
            return !MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21694, new Class[]{Object.class}, Integer.TYPE) ? sizeOfRequest((SetReqIdSuffixRequest) obj) : ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21694, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }

        @Override
        public Object redact(Object obj) {
            return !MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21695, new Class[]{Object.class}, Object.class) ? redactRequest((SetReqIdSuffixRequest) obj) : MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21695, new Class[]{Object.class}, Object.class);
        }

        /**
         * LENGTH_DELIMITED matches how protobuf embeds a message, as a length-prefixed run of
         * bytes.
         */
        ProtoAdapter_SetReqIdSuffixRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SetReqIdSuffixRequest.class);
        }

        /**
         * Example: suffix "ab" with no unknown fields costs one key byte for tag 1, one length
         * byte and two data bytes, 4 in total; any retained unknown fields add their raw byte
         * count on top.
         */
        public int sizeOfRequest(SetReqIdSuffixRequest setReqIdSuffixRequest) {
            if (!MossProxy.iS(new Object[]{setReqIdSuffixRequest}, this, quickRedirect, false, 21688, new Class[]{SetReqIdSuffixRequest.class}, Integer.TYPE)) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, setReqIdSuffixRequest.suffix) + setReqIdSuffixRequest.unknownFields().size();
            }
            return ((Integer) MossProxy.aD(new Object[]{setReqIdSuffixRequest}, this, quickRedirect, false, 21688, new Class[]{SetReqIdSuffixRequest.class}, Integer.TYPE)).intValue();
        }

        /**
         * Writes field 1 and then replays the unknown-field bytes unchanged, so fields this class
         * does not model survive a decode and re-encode round trip.
         */
        public void encodeRequest(ProtoWriter protoWriter, SetReqIdSuffixRequest setReqIdSuffixRequest) throws IOException {
            if (!MossProxy.iS(new Object[]{protoWriter, setReqIdSuffixRequest}, this, quickRedirect, false, 21689, new Class[]{ProtoWriter.class, SetReqIdSuffixRequest.class}, Void.TYPE)) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, setReqIdSuffixRequest.suffix);
                protoWriter.writeBytes(setReqIdSuffixRequest.unknownFields());
                return;
            }
            MossProxy.aD(new Object[]{protoWriter, setReqIdSuffixRequest}, this, quickRedirect, false, 21689, new Class[]{ProtoWriter.class, SetReqIdSuffixRequest.class}, Void.TYPE);
        }

        public SetReqIdSuffixRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21690, new Class[]{ProtoReader.class}, SetReqIdSuffixRequest.class)) {
                return (SetReqIdSuffixRequest) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21690, new Class[]{ProtoReader.class}, SetReqIdSuffixRequest.class);
            }
            // Presetting "" means a payload without tag 1 yields an empty suffix instead of
            // tripping the required-field check in buildRequest.
            Builder builder = new Builder();
            builder.setSuffix("");
            // beginMessage returns a token that must be passed to endMessage once the end of the
            // message is reached.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 when this message's bytes are used up.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setSuffix(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Returns a copy with all unknown fields dropped; suffix is kept unchanged because it is
         * not marked as redacted.
         */
        public SetReqIdSuffixRequest redactRequest(SetReqIdSuffixRequest setReqIdSuffixRequest) {
            if (MossProxy.iS(new Object[]{setReqIdSuffixRequest}, this, quickRedirect, false, 21691, new Class[]{SetReqIdSuffixRequest.class}, SetReqIdSuffixRequest.class)) {
                return (SetReqIdSuffixRequest) MossProxy.aD(new Object[]{setReqIdSuffixRequest}, this, quickRedirect, false, 21691, new Class[]{SetReqIdSuffixRequest.class}, SetReqIdSuffixRequest.class);
            }
            Builder newBuilder = setReqIdSuffixRequest.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }
    }

    /**
     * Builds an instance that carries no unknown fields.
     */
    public SetReqIdSuffixRequest(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * byteString is the raw unknown-field bytes that encodeRequest replays. The suffix is stored
     * without a null check, because only the Builder enforces that rule.
     */
    public SetReqIdSuffixRequest(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.suffix = str;
    }

    /**
     * Copies both the suffix and the unknown fields, so building again without changes produces an
     * instance that is equal to this one.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21681, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21681, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.suffix = this.suffix;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two instances are equal only when both their unknown-field bytes and their suffix match. The
     * suffix is dereferenced here, so this relies on it being non-null, as buildRequest ensures.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21682, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21682, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SetReqIdSuffixRequest)) {
                return false;
            }
            SetReqIdSuffixRequest setReqIdSuffixRequest = (SetReqIdSuffixRequest) obj;
            if (!unknownFields().equals(setReqIdSuffixRequest.unknownFields()) || !this.suffix.equals(setReqIdSuffixRequest.suffix)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21683, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21683, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that works out to 0 is therefore recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash of 2 and a suffix hash of 5 give 2*37+5 = 79; int
        // overflow wraps silently.
        int hashCode2 = (unknownFields().hashCode() * 37) + this.suffix.hashCode();
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21684, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21684, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", suffix=");
        sb.append(this.suffix);
        // Replacing the leading ", " gives output such as SetReqIdSuffixRequest{suffix=ab} for
        // suffix "ab".
        StringBuilder replace = sb.replace(0, 2, "SetReqIdSuffixRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable staging area used by decodeRequest, toBuilder and callers; unknown fields accumulate
     * in the inherited Message.Builder state.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        /**
         * Stays null until it is set, and buildRequest refuses to build while it is null.
         */
        public String suffix;

        /**
         * Wire's generic build entry point, which forwards to buildRequest.
         */
        @Override
        public Message build() {
            return !MossProxy.iS(new Object[0], this, quickRedirect, false, 21687, new Class[0], Message.class) ? buildRequest() : (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 21687, new Class[0], Message.class);
        }

        public Builder setSuffix(String str) {
            this.suffix = str;
            return this;
        }

        public SetReqIdSuffixRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21686, new Class[0], SetReqIdSuffixRequest.class)) {
                return (SetReqIdSuffixRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 21686, new Class[0], SetReqIdSuffixRequest.class);
            }
            String str = this.suffix;
            if (str != null) {
                return new SetReqIdSuffixRequest(str, super.buildUnknownFields());
            }
            // Internal.missingRequiredFields creates an exception that names "suffix" as the
            // missing field, and it is thrown here.
            throw Internal.missingRequiredFields(new Object[]{str, "suffix"});
        }

        private Object buildUnknownFieldsProxy(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
