/*
 * Defines an immutable Wire protobuf message with three fields: a required keyword string (tag 1),
 * an optional int32 count (tag 2) and an optional boolean need_disabled_resource (tag 3). It also
 * holds a mutable Builder and a ProtoAdapter that reads and writes the message. Messages come
 * either from Builder.buildRequest, which rejects a null keyword, or from the adapter's
 * decodeMessage, which fills a Builder from the wire. Tags the schema does not know are kept as
 * unknown-field bytes. toBuilder copies them, and encoding writes them back after the known
 * fields. Most methods start with a MossProxy guard on changeQuickRedirect; when that guard
 * passes, the method returns what the paired MossProxy call gives instead of running its own body.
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

public final class SearchViewRoomsRequest extends Message {
    /**
     * Static hook read by the guarded methods of this class; each guarded method passes its own
     * fixed numeric id with it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter instance; every constructor hands it to the superclass, so all instances
     * encode and decode through it.
     */
    public static final ProtoAdapter<SearchViewRoomsRequest> ADAPTER = new ProtoAdapter_SearchViewRoomsRequest();
    /**
     * These defaults match the literals that decodeMessage presets (50, "" and false), but
     * decodeMessage does not read these constants, so changing one does not change the other.
     */
    public static final Integer DEFAULT_COUNT = 50;
    public static final String DEFAULT_KEYWORD = "";
    public static final Boolean DEFAULT_NEED_DISABLED_RESOURCE = false;
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers on these annotations must match the tags used in computeEncodedSize,
     * encodeMessage and decodeMessage; a null count means the field is absent and is not written.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer count;
    /**
     * Marked required: Builder.buildRequest throws when it is null, but the public constructors do
     * not check it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String keyword;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean need_disabled_resource;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21286, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21286, new Class[0], Message.Builder.class);
        }
        // Delegates to toBuilder, so both methods return a fresh, independent Builder holding the
        // same values.
        return toBuilder();
    }

    /**
     * Builds a message with no unknown fields; callers must pass a non-null keyword, because
     * equals, hashCode and encoding dereference it.
     */
    public SearchViewRoomsRequest(String str, Integer num, Boolean bool) {
        this(str, num, bool, ByteString.EMPTY);
    }

    public SearchViewRoomsRequest(String str, Integer num, Boolean bool, ByteString byteString) {
        // The superclass keeps the adapter and the unknown-field bytes that unknownFields()
        // returns.
        super(ADAPTER, byteString);
        this.keyword = str;
        this.count = num;
        this.need_disabled_resource = bool;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21282, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21282, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.keyword = this.keyword;
        builder.count = this.count;
        builder.needDisabledResource = this.need_disabled_resource;
        // Carrying the unknown fields over lets a decode, toBuilder, build cycle re-emit tags this
        // schema does not define.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21283, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21283, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SearchViewRoomsRequest)) {
                return false;
            }
            SearchViewRoomsRequest searchViewRoomsRequest = (SearchViewRoomsRequest) obj;
            // The keyword is compared with equals directly, so it must be non-null. Count and flag
            // go through Internal.equals, which treats two nulls as equal. A null count and a
            // count of 50 are therefore unequal, even though decoding fills in 50 when the tag is
            // absent.
            if (!unknownFields().equals(searchViewRoomsRequest.unknownFields()) || !this.keyword.equals(searchViewRoomsRequest.keyword) || !Internal.equals(this.count, searchViewRoomsRequest.count) || !Internal.equals(this.need_disabled_resource, searchViewRoomsRequest.need_disabled_resource)) {
                return false;
            }
            return true;
        }
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21284, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21284, new Class[0], Integer.TYPE)).intValue();
        }
        // The hashCode field from Message caches the result; 0 means "not yet computed", so a
        // message whose real hash is 0 recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the parts with multiplier 37, and int overflow simply wraps. For unknown-field
        // hash U, keyword hash K, count 5 and a null flag, the result is ((U*37+K)*37+5)*37+0.
        int hashCode = (((((unknownFields().hashCode() * 37) + this.keyword.hashCode()) * 37) + (this.count != null ? this.count.hashCode() : 0)) * 37) + (this.need_disabled_resource != null ? this.need_disabled_resource.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21285, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21285, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Every part starts with ", ", including the always-present keyword, so the buffer always
        // begins with two characters that the replace below removes.
        sb.append(", keyword=");
        sb.append(this.keyword);
        if (this.count != null) {
            sb.append(", count=");
            sb.append(this.count);
        }
        if (this.need_disabled_resource != null) {
            sb.append(", need_disabled_resource=");
            sb.append(this.need_disabled_resource);
        }
        // Swaps the leading ", " for the class prefix: keyword "a" with count 5 and a null flag
        // gives "SearchViewRoomsRequest{keyword=a, count=5}".
        StringBuilder replace = sb.replace(0, 2, "SearchViewRoomsRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Builder fields start as null and are public; the setters only assign and return this, so
     * calls can be chained in any order.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public Integer count;
        public String keyword;
        public Boolean needDisabledResource;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21288, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21288, new Class[0], Message.class);
            }
            // Returns the same object as buildRequest, typed as the base Message.
            return buildRequest();
        }

        public Builder setKeyword(String str) {
            this.keyword = str;
            return this;
        }

        public Builder setCount(Integer num) {
            this.count = num;
            return this;
        }

        public Builder setNeedDisabledResource(Boolean bool) {
            this.needDisabledResource = bool;
            return this;
        }

        public SearchViewRoomsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21287, new Class[0], SearchViewRoomsRequest.class)) {
                return (SearchViewRoomsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21287, new Class[0], SearchViewRoomsRequest.class);
            }
            String str = this.keyword;
            // Only null is rejected; an empty keyword is accepted, and decoding presets "" so that
            // a decoded message without tag 1 still builds.
            if (str != null) {
                return new SearchViewRoomsRequest(str, this.count, this.needDisabledResource, super.buildUnknownFields());
            }
            // Reports "keyword" as the missing required field via Internal.missingRequiredFields
            // and throws the exception it returns.
            throw Internal.missingRequiredFields(str, "keyword");
        }
        
        /**
         * Dispatches on the hash of the method name; one case returns the superclass
         * buildUnknownFields result, and any other name yields null.
         */
        private Object buildUnknownFieldsProxy(String method, Object[] args) {
            switch(method.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
            }
            return null;
        }
    }

    /**
     * Adapter for the message, reached through ADAPTER; the four overrides cast their Object
     * arguments and hand off to the typed methods below.
     */
    public static final class ProtoAdapter_SearchViewRoomsRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21293, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21293, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21294, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21294, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (SearchViewRoomsRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21295, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21295, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((SearchViewRoomsRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21296, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21296, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((SearchViewRoomsRequest) obj);
        }

        ProtoAdapter_SearchViewRoomsRequest() {
            // LENGTH_DELIMITED is the wire encoding used when this message is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, SearchViewRoomsRequest.class);
        }

        public int computeEncodedSize(SearchViewRoomsRequest searchViewRoomsRequest) {
            if (MossProxy.iS(new Object[]{searchViewRoomsRequest}, this, changeQuickRedirect, false, 21289, new Class[]{SearchViewRoomsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{searchViewRoomsRequest}, this, changeQuickRedirect, false, 21289, new Class[]{SearchViewRoomsRequest.class}, Integer.TYPE)).intValue();
            }
            // Must give exactly the byte count that encodeMessage writes. Keyword is always
            // counted, while count and flag are counted only when non-null. The unknown fields are
            // already encoded bytes, so their raw size is added as is.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, searchViewRoomsRequest.keyword) + (searchViewRoomsRequest.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, searchViewRoomsRequest.count) : 0) + (searchViewRoomsRequest.need_disabled_resource != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, searchViewRoomsRequest.need_disabled_resource) : 0) + searchViewRoomsRequest.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, SearchViewRoomsRequest searchViewRoomsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, searchViewRoomsRequest}, this, changeQuickRedirect, false, 21290, new Class[]{ProtoWriter.class, SearchViewRoomsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, searchViewRoomsRequest}, this, changeQuickRedirect, false, 21290, new Class[]{ProtoWriter.class, SearchViewRoomsRequest.class}, Void.TYPE);
                return;
            }
            // Writes fields in tag order: keyword first, even when empty, then the optional fields
            // only when non-null, and the unknown-field bytes last.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, searchViewRoomsRequest.keyword);
            if (searchViewRoomsRequest.count != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, searchViewRoomsRequest.count);
            }
            if (searchViewRoomsRequest.need_disabled_resource != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, searchViewRoomsRequest.need_disabled_resource);
            }
            // Unknown fields go out verbatim as the bytes that decodeMessage collected for them.
            protoWriter.writeBytes(searchViewRoomsRequest.unknownFields());
        }

        public SearchViewRoomsRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21291, new Class[]{ProtoReader.class}, SearchViewRoomsRequest.class)) {
                return (SearchViewRoomsRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21291, new Class[]{ProtoReader.class}, SearchViewRoomsRequest.class);
            }
            // Presets the defaults before reading. Absent optional tags then decode to 50 and
            // false rather than null, and an absent keyword decodes to "" instead of making
            // buildRequest throw.
            Builder builder = new Builder();
            builder.setKeyword("");
            builder.setCount(50);
            builder.setNeedDisabledResource(false);
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are used up; endMessage must then be
                // called with the token from beginMessage before the result is built.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            FieldEncoding encoding = protoReader.peekFieldEncoding();
                            // Tags other than 1 to 3 are read with the raw adapter for their wire
                            // encoding and stored with their tag, so encodeMessage can write them
                            // back unchanged.
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            builder.setNeedDisabledResource(ProtoAdapter.BOOL.decode(protoReader));
                        }
                    } else {
                        // Each setter overwrites the previous value, so when a tag appears more
                        // than once, the last occurrence wins.
                        builder.setCount(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    builder.setKeyword(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public SearchViewRoomsRequest redactMessage(SearchViewRoomsRequest searchViewRoomsRequest) {
            if (MossProxy.iS(new Object[]{searchViewRoomsRequest}, this, changeQuickRedirect, false, 21292, new Class[]{SearchViewRoomsRequest.class}, SearchViewRoomsRequest.class)) {
                return (SearchViewRoomsRequest) MossProxy.aD(new Object[]{searchViewRoomsRequest}, this, changeQuickRedirect, false, 21292, new Class[]{SearchViewRoomsRequest.class}, SearchViewRoomsRequest.class);
            }
            // No field of this message is marked for redaction, so redaction only drops the
            // unknown fields and keeps keyword, count and the flag as they were.
            Builder builder = searchViewRoomsRequest.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
