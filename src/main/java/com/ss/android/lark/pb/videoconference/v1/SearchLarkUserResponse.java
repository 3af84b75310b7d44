/*
 * Holds the reply to a user search as a map from string keys to LarkUser messages, and converts it
 * to and from protobuf bytes through the Wire library. The message itself is immutable: Builder
 * collects entries in a mutable map, and build copies that map into the message.
 * ProtoAdapter_SearchLarkUserResponse decodes bytes into a Builder, encodes the map as field 1
 * followed by any unknown fields kept from the input, and makes redacted copies. Every method
 * first calls MossProxy.iS and, when that returns true, returns MossProxy.aD's result instead of
 * running its own body.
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

/**
 * LarkUser查询的应答
 */
public final class SearchLarkUserResponse extends Message<SearchLarkUserResponse, SearchLarkUserResponse.Builder> {
    public static IMoss changeQuickRedirect;
    /**
     * Created when the class is initialised and shared by every instance; it is handed to the base
     * class in the constructor and does all encoding, decoding and redaction.
     */
    public static final ProtoAdapter<SearchLarkUserResponse> ADAPTER = new ProtoAdapter_SearchLarkUserResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Field 1 is a protobuf map, so on the wire each entry is its own tag-1 record holding a
     * STRING key and a LarkUser value; this is why the adapter builds a map adapter and decoding
     * merges entries one at a time.
     */
    @WireField(
            tag = 1,
            adapter = "com.ss.android.lark.pb.videoconference.v1.LarkUser#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, LarkUser> users;

    public SearchLarkUserResponse(Map<String, LarkUser> users) {
        this(users, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build and by the other constructor; the unknown fields are stored by the
     * base class and written back out after the known field.
     */
    public SearchLarkUserResponse(Map<String, LarkUser> users, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an unmodifiable map, so later edits to the caller's or builder's map cannot
        // change this message.
        this.users = Internal.immutableCopyOf("users", users);
    }

    @Override
    public Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21122, new Class[0], SearchLarkUserResponse.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21122, new Class[0], SearchLarkUserResponse.Builder.class);
        } else {
            Builder builder = new Builder();
            // The map is copied into a new mutable one, so edits on the builder never reach this
            // message; redactCopy depends on this to leave its input untouched.
            builder.users = Internal.copyOf("users", this.users);
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21123, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21123, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof SearchLarkUserResponse)) {
            return false;
        } else {
            SearchLarkUserResponse o = (SearchLarkUserResponse) other;
            // Two responses are equal only when both their unknown fields and their user maps
            // match; map equality compares entries, not insertion order.
            return !this.unknownFields().equals(o.unknownFields()) || !this.users.equals(o.users) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21124, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21124, new Class[0], Integer.TYPE);
        } else {
            // The result is cached in the inherited hashCode field, where 0 means not yet
            // computed, so a hash that really is 0 is recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Example: unknown fields hashing to 5 and a users map hashing to 2 give 5 * 37 +
                // 2 = 187.
                result = result * 37 + this.users.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21125, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21125, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Each field is appended as ", name=value" and the first two characters are later
            // replaced by the header; with no users the buffer is empty, replace clamps its end to
            // the length, and the result is "SearchLarkUserResponse{}".
            if (!this.users.isEmpty()) {
                builder.append(", users=");
                builder.append(this.users);
            }

            return builder.replace(0, 2, "SearchLarkUserResponse{").append('}').toString();
        }
    }

    public static final class Builder extends Message.Builder<SearchLarkUserResponse, Builder> {
        public static IMoss quickRedirect;
        /**
         * Starts as an empty mutable map, so callers and readFrom can put entries into it directly
         * without a null check.
         */
        public Map<String, LarkUser> users = Internal.newMutableMap();

        public Builder() {
        }

        @Override
        public SearchLarkUserResponse build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21128, new Class[0], SearchLarkUserResponse.class)) {
                return (SearchLarkUserResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 21128, new Class[0], SearchLarkUserResponse.class);
            } else {
                // There are no required fields, so build cannot fail here; because the constructor
                // copies the map, the builder may be changed or reused afterwards.
                return new SearchLarkUserResponse(this.users, super.buildUnknownFields());
            }
        }
    }

    public static final class ProtoAdapter_SearchLarkUserResponse extends ProtoAdapter {
        public static IMoss quickRedirect;
        /**
         * Built once in the adapter's constructor and reused for every size, write and read of
         * field 1.
         */
        private final ProtoAdapter<Map<String, LarkUser>> usersAdapter;

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 21134, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 21134, new Class[]{ProtoReader.class}, Object.class);
            }
            return this.readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 21135, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 21135, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.writeTo(writer, (SearchLarkUserResponse)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21136, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21136, new Class[]{Object.class}, Integer.TYPE);
            }
            return this.sizeOf((SearchLarkUserResponse)value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21137, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21137, new Class[]{Object.class}, Object.class);
            }
            return this.redactCopy((SearchLarkUserResponse)value);
        }

        ProtoAdapter_SearchLarkUserResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchLarkUserResponse.class);
            this.usersAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, LarkUser.ADAPTER);
        }

        public int sizeOf(SearchLarkUserResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21130, new Class[]{SearchLarkUserResponse.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21130, new Class[]{SearchLarkUserResponse.class}, Integer.TYPE);
            } else {
                // Example: one entry with key "a" and a LarkUser that encodes to 4 bytes has an
                // entry body of 1+1+1 for the key plus 1+1+4 for the value, 9 bytes, wrapped in a
                // tag byte and a length byte for 11; an empty map adds 0.
                return this.usersAdapter.encodedSizeWithTag(1, value.users) + value.unknownFields().size();
            }
        }

        public void writeTo(ProtoWriter writer, SearchLarkUserResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 21131, new Class[]{ProtoWriter.class, SearchLarkUserResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 21131, new Class[]{ProtoWriter.class, SearchLarkUserResponse.class}, Void.TYPE);
            } else {
                // The known field goes first and the raw unknown-field bytes after it, matching
                // the two parts summed in sizeOf.
                this.usersAdapter.encodeWithTag(writer, 1, value.users);
                writer.writeBytes(value.unknownFields());
            }
        }

        public SearchLarkUserResponse readFrom(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 21132, new Class[]{ProtoReader.class}, SearchLarkUserResponse.class)) {
                return (SearchLarkUserResponse) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 21132, new Class[]{ProtoReader.class}, SearchLarkUserResponse.class);
            } else {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while(true) {
                    // nextTag returns -1 once this message's bytes are used up; endMessage then
                    // closes the frame that beginMessage opened.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    if (tag != 1) {
                        // Unrecognised tags are decoded by their wire encoding and kept on the
                        // builder, so writeTo emits them again and a round trip does not drop
                        // them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object fieldValue = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, fieldValue);
                    } else {
                        // Each tag-1 record decodes to a single entry, and putAll accumulates
                        // them; when a key appears twice, the later value replaces the earlier
                        // one.
                        builder.users.putAll(this.usersAdapter.decode(reader));
                    }
                }
            }
        }

        public SearchLarkUserResponse redactCopy(SearchLarkUserResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 21133, new Class[]{SearchLarkUserResponse.class}, SearchLarkUserResponse.class)) {
                return (SearchLarkUserResponse) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 21133, new Class[]{SearchLarkUserResponse.class}, SearchLarkUserResponse.class);
            } else {
                Builder builder = value.newBuilder();
                // Each LarkUser value is replaced by its redacted form while the keys stay as they
                // are; clearing unknown fields next leaves only the redacted map in the copy.
                Internal.redactElements(builder.users, LarkUser.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
