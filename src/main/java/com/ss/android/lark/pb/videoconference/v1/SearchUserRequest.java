/*
 * Holds a user-search request whose one field is a required string key, and converts it to and
 * from protobuf bytes through the Wire library. Builder gathers the key and refuses to build
 * without one. ProtoAdapter_SearchUserRequest decodes into a Builder, encodes the key as field 1
 * followed by any unknown fields kept from input, and makes redacted copies via newBuilder.
 * Decoding presets the key to DEFAULT_SEARCH_KEY, so input lacking field 1 still yields a message
 * rather than an error. As in the response class, each method returns MossProxy.aD's result
 * instead of running its body whenever MossProxy.iS returns true.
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

/**
 * 搜索用户的请求
 */
public final class SearchUserRequest extends Message<SearchUserRequest, SearchUserRequest.Builder> {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<SearchUserRequest> ADAPTER = new ProtoAdapter_SearchUserRequest();

    /**
     * The same literal is preset on the builder in readFrom before any field is read.
     */
    public static final String DEFAULT_SEARCH_KEY = "";
    private static final long serialVersionUID = 0L;

    /**
     * Because the field is required, Builder.build rejects a null key, and sizeOf and writeTo
     * always count and write it, even when the string is empty.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String search_key;

    public SearchUserRequest(String search_key) {
        this(search_key, ByteString.EMPTY);
    }

    /**
     * The key is stored without any check here; the null check lives only in Builder.build.
     */
    public SearchUserRequest(String search_key, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.search_key = search_key;
    }

    @Override
    public Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21138, new Class[0], SearchUserRequest.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21138, new Class[0], SearchUserRequest.Builder.class);
        } else {
            Builder builder = new Builder();
            // Both the key and the unknown fields are carried over, so building straight from this
            // builder gives a message equal to this one.
            builder.searchKey = this.search_key;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21139, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21139, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof SearchUserRequest)) {
            return false;
        } else {
            SearchUserRequest o = (SearchUserRequest) other;
            // Keys are compared with String.equals, so the match is exact and case-sensitive.
            return !this.unknownFields().equals(o.unknownFields()) || !this.search_key.equals(o.search_key) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21140, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21140, new Class[0], Integer.TYPE);
        } else {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Example: unknown fields hashing to 3 and the key "a", whose hash is 97, give 3 *
                // 37 + 97 = 208.
                result = result * 37 + this.search_key.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21141, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21141, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // The key is printed even when empty; for the key "abc" the buffer ", search_key=abc"
            // becomes "SearchUserRequest{search_key=abc}".
            builder.append(", search_key=");
            builder.append(this.search_key);
            return builder.replace(0, 2, "SearchUserRequest{").append('}').toString();
        }
    }

    public static final class Builder extends Message.Builder<SearchUserRequest, Builder> {
        public static IMoss quickRedirect;
        /**
         * Stays null until set, either directly or through setSearchKey; build checks for this.
         */
        public String searchKey;

        public Builder() {
        }

        /**
         * Returns the builder itself so calls can be chained.
         */
        public Builder setSearchKey(String searchKey) {
            this.searchKey = searchKey;
            return this;
        }

        @Override
        public SearchUserRequest build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21143, new Class[0], SearchUserRequest.class)) {
                return (SearchUserRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 21143, new Class[0], SearchUserRequest.class);
            } else {
                if (this.searchKey == null) {
                    // Internal.missingRequiredFields builds an exception naming search_key, which
                    // is thrown so that no message is made without a key.
                    throw Internal.missingRequiredFields(new Object[]{this.searchKey, "search_key"});
                } else {
                    // The unknown fields gathered on the builder are passed along with the key.
                    return new SearchUserRequest(this.searchKey, super.buildUnknownFields());
                }
            }
        }
    }

    public static final class ProtoAdapter_SearchUserRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 21149, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 21149, new Class[]{ProtoReader.class}, Object.class);
            }
            return this.readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 21150, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 21150, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.writeTo(writer, (SearchUserRequest)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21151, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21151, new Class[]{Object.class}, Integer.TYPE);
            }
            return this.sizeOf((SearchUserRequest)value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21152, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21152, new Class[]{Object.class}, Object.class);
            }
            return this.redactCopy((SearchUserRequest)value);
        }

        ProtoAdapter_SearchUserRequest() {
            // Unlike the response adapter, no field adapter is stored, because the single field
            // uses the built-in ProtoAdapter.STRING directly.
            super(FieldEncoding.LENGTH_DELIMITED, SearchUserRequest.class);
        }

        public int sizeOf(SearchUserRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21145, new Class[]{SearchUserRequest.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21145, new Class[]{SearchUserRequest.class}, Integer.TYPE);
            } else {
                // Example: the key "abc" takes one tag byte, one length byte and three data bytes,
                // 5 in all, and the unknown-field bytes are added on top.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.search_key) + value.unknownFields().size();
            }
        }

        public void writeTo(ProtoWriter writer, SearchUserRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 21146, new Class[]{ProtoWriter.class, SearchUserRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 21146, new Class[]{ProtoWriter.class, SearchUserRequest.class}, Void.TYPE);
            } else {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.search_key);
                writer.writeBytes(value.unknownFields());
            }
        }

        public SearchUserRequest readFrom(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 21147, new Class[]{ProtoReader.class}, SearchUserRequest.class)) {
                return (SearchUserRequest) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 21147, new Class[]{ProtoReader.class}, SearchUserRequest.class);
            } else {
                Builder builder = new Builder();
                // Presetting the default means a message that carries no field 1 still passes the
                // null check in build; a tag-1 record read later overwrites it.
                builder.setSearchKey("");
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    if (tag != 1) {
                        // Unrecognised tags are decoded by their wire encoding and kept on the
                        // builder, so writeTo writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object fieldValue = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, fieldValue);
                    } else {
                        // If field 1 appears more than once, each read overwrites the last, so the
                        // final value wins.
                        builder.searchKey = ProtoAdapter.STRING.decode(reader);
                    }
                }
            }
        }

        public SearchUserRequest redactCopy(SearchUserRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21148, new Class[]{SearchUserRequest.class}, SearchUserRequest.class)) {
                return (SearchUserRequest) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21148, new Class[]{SearchUserRequest.class}, SearchUserRequest.class);
            } else {
                // The key is not marked for redaction and is kept as is, so only the unknown
                // fields are cleared; a request with key "abc" plus unknown fields redacts to
                // SearchUserRequest{search_key=abc} with no extra bytes.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
