/*
 * A Wire protobuf request holding a required chat_id (tag 1), optional int32 cursor (tag 2) and
 * count (tag 3), and a required GetType (tag 4) that is BEFORE=1 or AFTER=2. Values flow from the
 * Builder setters through buildRequest, which throws if chat_id or get_type is null, into an
 * immutable message. The nested adapter writes tags 1 to 4 in order followed by the unknown bytes.
 * Decoding fills a Builder that already holds defaults, so a decoded message always has a non-null
 * cursor and count, while a built one may leave them null. As in the other class, each guarded
 * method first runs a MossProxy check with its own id, and a true result replaces the normal body.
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

import okio.ByteString;

public final class GetChatImagesRequest extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<GetChatImagesRequest> ADAPTER = new ProtoAdapter_GetChatImagesRequest();
    public static final String DEFAULT_CHAT_ID = "";
    /**
     * These DEFAULT_ constants equal the presets applied in decodeMessage, but the Builder does
     * not apply them, so an unset cursor or count stays null.
     */
    public static final Integer DEFAULT_COUNT = 20;
    public static final Integer DEFAULT_CURSOR = 0;
    public static final GetType DEFAULT_GET_TYPE = GetType.BEFORE;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String chat_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer cursor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer count;
    /**
     * The enum adapter is named by a string path that includes the nested-class separator; it must
     * stay in step with the enum's location.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.GetChatImagesRequest$GetType#ADAPTER", label = WireField.Label.REQUIRED, tag = 4)
    public final GetType get_type;

    public enum GetType implements WireEnum {
        BEFORE(1),
        AFTER(2);
        
        public static IMoss changeQuickRedirect;
        /**
         * Built from the enum class; on decode, a number that maps to no constant raises
         * EnumConstantNotFoundException, which decodeMessage catches.
         */
        public static final ProtoAdapter<GetType> ADAPTER = ProtoAdapter.newEnumAdapter(GetType.class);
        private final int value;

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        /**
         * Maps 1 to BEFORE and 2 to AFTER; every other number, 0 included, gives null.
         */
        public static GetType fromValue(int i) {
            if (i == 1) {
                return BEFORE;
            }
            if (i != 2) {
                return null;
            }
            return AFTER;
        }

        private GetType(int i) {
            this.value = i;
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16403, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16403, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * All four fields start null; a null cursor or count means the field is omitted, while a
         * null chatId or getType makes buildRequest throw.
         */
        public String chatId;
        public Integer count;
        public Integer cursor;
        public GetType getType;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16405, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16405, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public Builder setChatId(String str) {
            this.chatId = str;
            return this;
        }

        /**
         * Accepts null, which leaves tag 2 out of encoding, size and toString.
         */
        public Builder setCursor(Integer num) {
            this.cursor = num;
            return this;
        }

        public Builder setCount(Integer num) {
            this.count = num;
            return this;
        }

        public Builder setGetType(GetType getType2) {
            this.getType = getType2;
            return this;
        }

        public GetChatImagesRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16404, new Class[0], GetChatImagesRequest.class)) {
                return (GetChatImagesRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16404, new Class[0], GetChatImagesRequest.class);
            }
            String str = this.chatId;
            // Both required fields are checked together; the exception lists whichever of chat_id
            // and get_type is null.
            if (str == null || this.getType == null) {
                throw Internal.missingRequiredFields(str, "chat_id", this.getType, "get_type");
            }
            // cursor and count pass through as they are, possibly null.
            return new GetChatImagesRequest(this.chatId, this.cursor, this.count, this.getType, super.buildUnknownFields());
        }

        // Routes a super call, selected by the hash of its signature.
        private Object proxySuper094c(String methodKey, Object[] args) {
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public GetChatImagesRequest(String str, Integer num, Integer num2, GetType getType) {
        // Uses ByteString.EMPTY so a hand-built request starts with no unknown fields.
        this(str, num, num2, getType, ByteString.EMPTY);
    }

    public GetChatImagesRequest(String str, Integer num, Integer num2, GetType getType, ByteString byteString) {
        super(ADAPTER, byteString);
        this.chat_id = str;
        this.cursor = num;
        this.count = num2;
        this.get_type = getType;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16399, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16399, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.chatId = this.chat_id;
        builder.cursor = this.cursor;
        builder.count = this.count;
        builder.getType = this.get_type;
        // Carries unknown bytes into the copy so a rebuild keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16400, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16400, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetChatImagesRequest)) {
                return false;
            }
            GetChatImagesRequest getChatImagesRequest = (GetChatImagesRequest) obj;
            // Internal.equals lets the nullable cursor and count match when both are null; chat_id
            // and get_type are dereferenced directly and assume non-null.
            if (unknownFields().equals(getChatImagesRequest.unknownFields()) && this.chat_id.equals(getChatImagesRequest.chat_id) && Internal.equals(this.cursor, getChatImagesRequest.cursor) && Internal.equals(this.count, getChatImagesRequest.count) && this.get_type.equals(getChatImagesRequest.get_type)) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16401, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16401, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // A null optional field contributes 0 at its step in the chain.
        int i2 = 0;
        int hashCode2 = ((unknownFields().hashCode() * 37) + this.chat_id.hashCode()) * 37;
        Integer num = this.cursor;
        int hashCode3 = hashCode2 + (num != null ? num.hashCode() : 0);
        int i3 = hashCode3 * 37;
        Integer num2 = this.count;
        if (num2 != null) {
            i2 = num2.hashCode();
        }
        // Example: unknown hash u, chat_id hash c, cursor null, count 20, get_type hash g gives
        // ((((u*37 + c)*37 + 0)*37 + 20)*37) + g.
        int hashCode4 = ((i3 + i2) * 37) + this.get_type.hashCode();
        this.hashCode = hashCode4;
        return hashCode4;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16402, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16402, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Optional fields are shown only when set; chat_id "x", no cursor, count 5 and BEFORE give
        // GetChatImagesRequest{chat_id=x, count=5, get_type=BEFORE}.
        sb.append(", chat_id=");
        sb.append(this.chat_id);
        if (this.cursor != null) {
            sb.append(", cursor=");
            sb.append(this.cursor);
        }
        if (this.count != null) {
            sb.append(", count=");
            sb.append(this.count);
        }
        sb.append(", get_type=");
        sb.append(this.get_type);
        StringBuilder replace = sb.replace(0, 2, "GetChatImagesRequest{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_GetChatImagesRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_GetChatImagesRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetChatImagesRequest.class);
        }

        public int encodedSize(GetChatImagesRequest getChatImagesRequest) {
            if (MossProxy.iS(new Object[]{getChatImagesRequest}, this, changeQuickRedirect, false, 16408, new Class[]{GetChatImagesRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getChatImagesRequest}, this, changeQuickRedirect, false, 16408, new Class[]{GetChatImagesRequest.class}, Integer.TYPE)).intValue();
            }
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, getChatImagesRequest.chat_id);
            int i = 0;
            // Only non-null optional fields add bytes, which mirrors the null checks in encodeBody
            // so the size matches the written output.
            int encodedSizeWithTag2 = encodedSizeWithTag + (getChatImagesRequest.cursor != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, getChatImagesRequest.cursor) : 0);
            if (getChatImagesRequest.count != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(3, getChatImagesRequest.count);
            }
            // get_type is always counted, with no null skip, because it is required.
            return encodedSizeWithTag2 + i + GetType.ADAPTER.encodedSizeWithTag(4, getChatImagesRequest.get_type) + getChatImagesRequest.unknownFields().size();
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16414, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16414, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetChatImagesRequest) obj);
        }

        /**
         * Writes in tag order 1, 2, 3, 4, then the unknown bytes verbatim; any change here must be
         * matched in encodedSize.
         */
        public void encodeBody(ProtoWriter protoWriter, GetChatImagesRequest getChatImagesRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getChatImagesRequest}, this, changeQuickRedirect, false, 16409, new Class[]{ProtoWriter.class, GetChatImagesRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getChatImagesRequest}, this, changeQuickRedirect, false, 16409, new Class[]{ProtoWriter.class, GetChatImagesRequest.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, getChatImagesRequest.chat_id);
            if (getChatImagesRequest.cursor != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, getChatImagesRequest.cursor);
            }
            if (getChatImagesRequest.count != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, getChatImagesRequest.count);
            }
            GetType.ADAPTER.encodeWithTag(protoWriter, 4, getChatImagesRequest.get_type);
            protoWriter.writeBytes(getChatImagesRequest.unknownFields());
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16413, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16413, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                // The untyped encode forwards here after a cast; another type throws
                // ClassCastException.
                encodeBody(protoWriter, (GetChatImagesRequest) obj);
            }
        }

        public GetChatImagesRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16410, new Class[]{ProtoReader.class}, GetChatImagesRequest.class)) {
                return (GetChatImagesRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16410, new Class[]{ProtoReader.class}, GetChatImagesRequest.class);
            }
            Builder builder = new Builder();
            // Presets the same values as the DEFAULT_ constants, so tags missing from the payload
            // end up with those values and the required checks pass.
            builder.setChatId("");
            builder.setCursor(0);
            builder.setCount(20);
            builder.setGetType(GetType.BEFORE);
            long messageToken = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 marks the end of this message; endMessage must close the token from
                // beginMessage before the request is built.
                if (tag == -1) {
                    protoReader.endMessage(messageToken);
                    return builder.buildRequest();
                } else if (tag == 1) {
                    builder.setChatId(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag == 2) {
                    builder.setCursor(ProtoAdapter.INT32.decode(protoReader));
                } else if (tag == 3) {
                    builder.setCount(ProtoAdapter.INT32.decode(protoReader));
                } else if (tag != 4) {
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    try {
                        // A later tag 4 overwrites an earlier one, so the last valid value wins.
                        builder.setGetType(GetType.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An unrecognised number, say 7, is kept as an unknown varint under tag 4,
                        // while getType keeps its previous value (BEFORE, or an earlier decoded
                        // one).
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16412, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16412, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        public GetChatImagesRequest redact(GetChatImagesRequest getChatImagesRequest) {
            if (MossProxy.iS(new Object[]{getChatImagesRequest}, this, changeQuickRedirect, false, 16411, new Class[]{GetChatImagesRequest.class}, GetChatImagesRequest.class)) {
                return (GetChatImagesRequest) MossProxy.aD(new Object[]{getChatImagesRequest}, this, changeQuickRedirect, false, 16411, new Class[]{GetChatImagesRequest.class}, GetChatImagesRequest.class);
            }
            // Redaction drops only the unknown fields; all four known fields are kept.
            Builder newBuilder = getChatImagesRequest.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16415, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16415, new Class[]{Object.class}, Object.class);
            }
            // Casts and forwards to the typed redact; a non-request argument throws
            // ClassCastException.
            return redact((GetChatImagesRequest) obj);
        }
    }
}
