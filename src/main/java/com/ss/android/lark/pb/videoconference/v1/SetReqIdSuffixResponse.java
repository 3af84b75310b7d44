/*
 * Models the reply counterpart of the suffix request as a Wire protobuf message with a single
 * required string field, suffix, at tag 1, plus its adapter and builder. Bytes enter through the
 * adapter's decode, are gathered field by field into a Builder in decodeResponse, and leave as an
 * immutable instance from buildResponse. Writing reverses this: encodeResponse emits the suffix
 * followed by the retained unknown-field bytes, and sizeOfResponse must predict exactly that
 * length. Every public method first consults MossProxy.iS with a method-specific id and, when it
 * returns true, answers with MossProxy.aD's result in place of its own body.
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

public final class SetReqIdSuffixResponse extends Message {
    /**
     * Static value supplied to each MossProxy call in the message's methods; the nested adapter
     * and builder classes have their own fields for this.
     */
    public static IMoss changeQuickRedirect;

    /**
     * This single adapter is handed to every instance through the superclass constructor and
     * handles all of their encoding.
     */
    public static final ProtoAdapter<SetReqIdSuffixResponse> ADAPTER = new ProtoAdapter_SetReqIdSuffixResponse();
    private static final long serialVersionUID = 0;
    /**
     * Holds the same empty string that decodeResponse presets before reading any field.
     */
    public static final String DEFAULT_SUFFIX = "";

    /**
     * The schema declares this field required, but the check lives only in buildResponse, which
     * rejects null; a payload that omits tag 1 still decodes, to an empty string.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String suffix;

    /**
     * Returns the result of toBuilder, so the builder starts out holding this message's suffix and
     * unknown fields.
     */
    @Override
    public Message.Builder newBuilder() {
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21700, new Class[0], Message.Builder.class) ? toBuilder() : (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21700, new Class[0], Message.Builder.class);
    }

    /**
     * Handles byte conversion for SetReqIdSuffixResponse. The overrides taking Object cast their
     * argument and forward it to the typed methods further down.
     */
    public static final class ProtoAdapter_SetReqIdSuffixResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            return !MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21707, new Class[]{ProtoReader.class}, Object.class) ? decodeResponse(protoReader) : MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21707, new Class[]{ProtoReader.class}, Object.class);
        }

        /**
         * Any argument that is not a SetReqIdSuffixResponse throws ClassCastException at the cast,
         * before anything is written.
         */
        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (!MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21708, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                encodeResponse(protoWriter, (SetReqIdSuffixResponse) obj);
            } else {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21708, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            }
        }

        /**
         * This has to match encodeResponse byte for byte, because Wire writes it as the length
         * prefix when the message sits inside another.
         */
        @Override
        public int encodedSize(Object obj) {
            return !MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21709, new Class[]{Object.class}, Integer.TYPE) ? sizeOfResponse((SetReqIdSuffixResponse) obj) : ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21709, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }

        @Override
        public Object redact(Object obj) {
            return !MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21710, new Class[]{Object.class}, Object.class) ? redactResponse((SetReqIdSuffixResponse) obj) : MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21710, new Class[]{Object.class}, Object.class);
        }

        /**
         * LENGTH_DELIMITED is the protobuf wire type used for embedded messages.
         */
        ProtoAdapter_SetReqIdSuffixResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SetReqIdSuffixResponse.class);
        }

        /**
         * Example: suffix "ok" with no unknown fields needs 1 key byte, 1 length byte and 2 data
         * bytes, 4 bytes in all; retained unknown fields add their raw length.
         */
        public int sizeOfResponse(SetReqIdSuffixResponse setReqIdSuffixResponse) {
            if (!MossProxy.iS(new Object[]{setReqIdSuffixResponse}, this, quickRedirect, false, 21703, new Class[]{SetReqIdSuffixResponse.class}, Integer.TYPE)) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, setReqIdSuffixResponse.suffix) + setReqIdSuffixResponse.unknownFields().size();
            }
            return ((Integer) MossProxy.aD(new Object[]{setReqIdSuffixResponse}, this, quickRedirect, false, 21703, new Class[]{SetReqIdSuffixResponse.class}, Integer.TYPE)).intValue();
        }

        /**
         * Emits field 1 first and then copies the unknown-field bytes unchanged, so fields this
         * class does not model are passed through intact.
         */
        public void encodeResponse(ProtoWriter protoWriter, SetReqIdSuffixResponse setReqIdSuffixResponse) throws IOException {
            if (!MossProxy.iS(new Object[]{protoWriter, setReqIdSuffixResponse}, this, quickRedirect, false, 21704, new Class[]{ProtoWriter.class, SetReqIdSuffixResponse.class}, Void.TYPE)) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, setReqIdSuffixResponse.suffix);
                protoWriter.writeBytes(setReqIdSuffixResponse.unknownFields());
                return;
            }
            MossProxy.aD(new Object[]{protoWriter, setReqIdSuffixResponse}, this, quickRedirect, false, 21704, new Class[]{ProtoWriter.class, SetReqIdSuffixResponse.class}, Void.TYPE);
        }

        public SetReqIdSuffixResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21705, new Class[]{ProtoReader.class}, SetReqIdSuffixResponse.class)) {
                return (SetReqIdSuffixResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21705, new Class[]{ProtoReader.class}, SetReqIdSuffixResponse.class);
            }
            // Starting from "" means a reply that lacks tag 1 becomes an empty suffix instead of
            // failing the required check in buildResponse.
            Builder builder = new Builder();
            builder.setSuffix("");
            // The token from beginMessage has to be handed back to endMessage when reading stops.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message's bytes.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setSuffix(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Produces a copy without any unknown fields while leaving suffix untouched, since that
         * field is not marked as redacted.
         */
        public SetReqIdSuffixResponse redactResponse(SetReqIdSuffixResponse setReqIdSuffixResponse) {
            if (MossProxy.iS(new Object[]{setReqIdSuffixResponse}, this, quickRedirect, false, 21706, new Class[]{SetReqIdSuffixResponse.class}, SetReqIdSuffixResponse.class)) {
                return (SetReqIdSuffixResponse) MossProxy.aD(new Object[]{setReqIdSuffixResponse}, this, quickRedirect, false, 21706, new Class[]{SetReqIdSuffixResponse.class}, SetReqIdSuffixResponse.class);
            }
            Builder newBuilder = setReqIdSuffixResponse.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }

    /**
     * Creates an instance whose unknown fields are empty.
     */
    public SetReqIdSuffixResponse(String str) {
        this(str, ByteString.EMPTY);
    }

    /**
     * byteString carries the unknown-field bytes that encodeResponse writes out. No null check is
     * applied to suffix here; only the Builder checks it.
     */
    public SetReqIdSuffixResponse(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.suffix = str;
    }

    /**
     * Transfers suffix and unknown fields into a fresh Builder, so an unchanged rebuild compares
     * equal to this instance.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21696, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21696, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.suffix = this.suffix;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Returns true only when both the unknown-field bytes and the suffix are equal. Calling equals
     * on suffix assumes it is non-null, which holds for instances made by buildResponse.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21697, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21697, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SetReqIdSuffixResponse)) {
                return false;
            }
            SetReqIdSuffixResponse setReqIdSuffixResponse = (SetReqIdSuffixResponse) obj;
            if (!unknownFields().equals(setReqIdSuffixResponse.unknownFields()) || !this.suffix.equals(setReqIdSuffixResponse.suffix)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21698, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21698, new Class[0], Integer.TYPE)).intValue();
        }
        // The cached value lives in the inherited hashCode field, with 0 meaning not computed yet,
        // so a genuine hash of 0 is recomputed each time.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash of 3 and a suffix hash of 4 give 3*37+4 = 115; int
        // overflow wraps around.
        int hashCode2 = (unknownFields().hashCode() * 37) + this.suffix.hashCode();
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21699, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21699, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", suffix=");
        sb.append(this.suffix);
        // Swapping the first two characters ", " for the class name prefix yields, for suffix
        // "ok", SetReqIdSuffixResponse{suffix=ok}.
        StringBuilder replace = sb.replace(0, 2, "SetReqIdSuffixResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable builder filled by decodeResponse, toBuilder or callers; unknown fields collect in
     * the Message.Builder superclass.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        /**
         * Stays null until it is assigned, and buildResponse will not build while it is null.
         */
        public String suffix;

        /**
         * Generic Wire build entry point, which simply calls buildResponse.
         */
        @Override
        public Message build() {
            return !MossProxy.iS(new Object[0], this, quickRedirect, false, 21702, new Class[0], Message.class) ? buildResponse() : (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 21702, new Class[0], Message.class);
        }

        public Builder setSuffix(String str) {
            this.suffix = str;
            return this;
        }

        public SetReqIdSuffixResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21701, new Class[0], SetReqIdSuffixResponse.class)) {
                return (SetReqIdSuffixResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 21701, new Class[0], SetReqIdSuffixResponse.class);
            }
            String str = this.suffix;
            if (str != null) {
                return new SetReqIdSuffixResponse(str, super.buildUnknownFields());
            }
            // Internal.missingRequiredFields builds an exception naming "suffix" as the absent
            // field, which is thrown here.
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
