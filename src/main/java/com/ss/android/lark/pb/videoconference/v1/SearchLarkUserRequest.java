/*
 * Defines a protobuf request message with two required fields, a string query (tag 1) and an int32
 * count (tag 2), together with its Wire adapter and builder. decodeValue presets the builder to
 * query "" and count 50, reads the fields by tag, keeps any other tags as unknown fields, and
 * calls buildValue at the end of the message. encode writes query, then count, then the preserved
 * unknown bytes, and encodedSize sums the same three parts. Apart from constructors, setters and
 * invokeSuper, each method of the message, adapter and builder first calls MossProxy.iS with its
 * own numeric id; when that returns true, it returns the result of MossProxy.aD instead of running
 * its own body.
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

public final class SearchLarkUserRequest extends Message {
    /**
     * Passed as the third argument to every MossProxy call in the message's own methods.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<SearchLarkUserRequest> ADAPTER = new ProtoAdapter_SearchLarkUserRequest();
    /**
     * decodeValue presets the count with the literal 50 rather than this constant, so the two are
     * kept in step only by hand.
     */
    public static final Integer DEFAULT_COUNT = 50;
    public static final String DEFAULT_QUERY = "";
    private static final long serialVersionUID = 0;
    /**
     * Both fields are REQUIRED, so Builder.buildValue throws if either one is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer count;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String query;

    public SearchLarkUserRequest(String str, Integer num) {
        // Creates a request with no unknown fields; neither argument is null-checked here.
        this(str, num, ByteString.EMPTY);
    }

    /**
     * Only Builder.buildValue enforces the required fields, so passing null here produces an
     * instance on which equals and hashCode throw.
     */
    public SearchLarkUserRequest(String str, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.query = str;
        this.count = num;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21107, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21107, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.query = this.query;
        builder.count = this.count;
        // Carries over unknown fields so that a copy made through the builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21108, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21108, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SearchLarkUserRequest)) {
                return false;
            }
            SearchLarkUserRequest searchLarkUserRequest = (SearchLarkUserRequest) obj;
            // Compares unknown fields first, then query and count by value; both fields are
            // non-null when the instance comes from buildValue or decodeValue.
            return unknownFields().equals(searchLarkUserRequest.unknownFields()) && this.query.equals(searchLarkUserRequest.query) && this.count.equals(searchLarkUserRequest.count);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21109, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21109, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hash cache uses 0 as "not computed", so a hash that really is 0 is
        // recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the three parts in order with multiplier 37, as (unknown * 37 + query) * 37 +
        // count, so swapping values between messages changes the result.
        int hashCode = (((unknownFields().hashCode() * 37) + this.query.hashCode()) * 37) + this.count.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21110, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21110, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each field gets a leading ", " and the first two characters are then replaced with the
        // class header, for example "SearchLarkUserRequest{query=abc, count=50}".
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", count=");
        sb.append(this.count);
        sb.replace(0, 2, "SearchLarkUserRequest{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        /**
         * Passed to every MossProxy call in the builder's build and buildValue.
         */
        public static IMoss quickRedirect;
        public Integer count;
        public String query;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21113, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 21113, new Class[0], Message.class);
            }
            // Gives the generic Message.Builder API the same typed result as buildValue.
            return buildValue();
        }

        /**
         * Accepts null and returns this for chaining; a null query is rejected only when
         * buildValue runs.
         */
        public Builder setQuery(String str) {
            this.query = str;
            return this;
        }

        public Builder setCount(Integer num) {
            this.count = num;
            return this;
        }

        public SearchLarkUserRequest buildValue() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21112, new Class[0], SearchLarkUserRequest.class)) {
                return (SearchLarkUserRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 21112, new Class[0], SearchLarkUserRequest.class);
            }
            String str = this.query;
            // Either field being null is enough to fail, and the exception lists every null field
            // by the name given in the pairs.
            if (str == null || this.count == null) {
                throw Internal.missingRequiredFields(new Object[]{this.query, "query", this.count, "count"});
            }
            // buildUnknownFields collects whatever was added through addUnknownField or
            // addUnknownFields into the bytes the message keeps.
            return new SearchLarkUserRequest(this.query, this.count, super.buildUnknownFields());
        }

        private Object invokeSuper(String str, Object[] objArr) {
            // Ignores objArr and returns buildUnknownFields only when str hashes to the fixed
            // value; every other string yields null.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_SearchLarkUserRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_SearchLarkUserRequest() {
            // LENGTH_DELIMITED is the encoding used when this message is nested as a field in
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, SearchLarkUserRequest.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21118, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21118, new Class[]{ProtoReader.class}, Object.class);
            }
            // Forwards to the typed decodeValue so that the parsing logic exists only once.
            return decodeValue(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21119, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21119, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if obj is not a SearchLarkUserRequest.
            encode(protoWriter, (SearchLarkUserRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21120, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21120, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // Casts and forwards so that the size is computed by the same typed method that encode
            // mirrors.
            return encodedSize((SearchLarkUserRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21121, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21121, new Class[]{Object.class}, Object.class);
            }
            // Forwards to the typed redact, which drops only the unknown fields.
            return redact((SearchLarkUserRequest) obj);
        }

        public int encodedSize(SearchLarkUserRequest searchLarkUserRequest) {
            if (MossProxy.iS(new Object[]{searchLarkUserRequest}, this, quickRedirect, false, 21114, new Class[]{SearchLarkUserRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{searchLarkUserRequest}, this, quickRedirect, false, 21114, new Class[]{SearchLarkUserRequest.class}, Integer.TYPE)).intValue();
            }
            // For query "abc" and count 50: (1 tag + 1 length + 3 bytes) + (1 tag + 1 varint) = 7,
            // plus any unknown bytes; a negative count costs a 10-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, searchLarkUserRequest.query) + ProtoAdapter.INT32.encodedSizeWithTag(2, searchLarkUserRequest.count) + searchLarkUserRequest.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, SearchLarkUserRequest searchLarkUserRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, searchLarkUserRequest}, this, quickRedirect, false, 21115, new Class[]{ProtoWriter.class, SearchLarkUserRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, searchLarkUserRequest}, this, quickRedirect, false, 21115, new Class[]{ProtoWriter.class, SearchLarkUserRequest.class}, Void.TYPE);
                return;
            }
            // Writes query first, then count, then the raw unknown bytes; the sizes must match
            // encodedSize for enclosing length prefixes to be right.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, searchLarkUserRequest.query);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, searchLarkUserRequest.count);
            protoWriter.writeBytes(searchLarkUserRequest.unknownFields());
        }

        public SearchLarkUserRequest decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21116, new Class[]{ProtoReader.class}, SearchLarkUserRequest.class)) {
                return (SearchLarkUserRequest) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21116, new Class[]{ProtoReader.class}, SearchLarkUserRequest.class);
            }
            Builder builder = new Builder();
            // Presetting "" and 50 means input that omits either field still passes buildValue's
            // required check and takes these values.
            builder.setQuery("");
            builder.setCount(50);
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message, after which endMessage(token)
                // closes the scope opened by beginMessage.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildValue();
                } else if (tag == 1) {
                    // A repeated tag 1 replaces the earlier query, so the last occurrence wins;
                    // tag 2 behaves the same way for count.
                    builder.setQuery(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 2) {
                    // Any tag other than 1 or 2 is kept with its original wire encoding so that
                    // encode writes it back unchanged.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setCount(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        public SearchLarkUserRequest redact(SearchLarkUserRequest searchLarkUserRequest) {
            if (MossProxy.iS(new Object[]{searchLarkUserRequest}, this, quickRedirect, false, 21117, new Class[]{SearchLarkUserRequest.class}, SearchLarkUserRequest.class)) {
                return (SearchLarkUserRequest) MossProxy.aD(new Object[]{searchLarkUserRequest}, this, quickRedirect, false, 21117, new Class[]{SearchLarkUserRequest.class}, SearchLarkUserRequest.class);
            }
            // Only the unknown fields are cleared, because query and count are not marked for
            // redaction and are copied as they are.
            Builder builder = searchLarkUserRequest.toBuilder();
            builder.clearUnknownFields();
            return builder.buildValue();
        }
    }

    public Message.Builder newBuilder() {
        // Unless MossProxy.iS returns true, this returns toBuilder, a builder preloaded with
        // query, count and unknown fields.
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21111, new Class[0], Message.Builder.class) ? toBuilder() : (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21111, new Class[0], Message.Builder.class);
    }
}
