/*
 * Defines a protobuf response message for the Wire runtime that carries a repeated list of Contact
 * entries (tag 1), an optional 64-bit new_time (tag 2) and any unknown fields. Builder collects
 * values and builds immutable messages. The nested adapter computes sizes, writes tags 1, then 2,
 * then the unknown bytes, reads them back in any order, and redacts. Most methods first ask
 * MossProxy.iS whether the call is redirected for its numeric id. If so, they return
 * MossProxy.aD's result for the same arguments and id instead of running their own body.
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
import java.util.List;

import okio.ByteString;

public final class GetContactSnapInfoListResponse extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<GetContactSnapInfoListResponse> ADAPTER = new ProtoAdapter_GetContactSnapInfoListResponse();
    /**
     * Zero default for new_time, the same value decodeResponse puts in before reading.
     */
    public static final Long DEFAULT_NEW_TIME = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Repeated field with tag 1; it may be empty, and element order follows the order given or
     * decoded.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Contact#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Contact> contact_users;
    /**
     * Tag 2; it may be null when the message is built directly, and then it is left out of
     * encoding, toString and the hash.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long new_time;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16510, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16510, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Convenience constructor with no unknown fields.
     */
    public GetContactSnapInfoListResponse(List<Contact> list, Long l) {
        this(list, l, ByteString.EMPTY);
    }

    public GetContactSnapInfoListResponse(List<Contact> list, Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stored through Internal.immutableCopyOf, so the message does not share the caller's
        // mutable list, such as the builder's.
        this.contact_users = Internal.immutableCopyOf("contact_users", list);
        this.new_time = l;
    }

    public GetContactSnapInfoListResponse.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16506, new Class[0], GetContactSnapInfoListResponse.Builder.class)) {
            return (GetContactSnapInfoListResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16506, new Class[0], GetContactSnapInfoListResponse.Builder.class);
        }
        GetContactSnapInfoListResponse.Builder builder = new GetContactSnapInfoListResponse.Builder();
        // The builder gets its own mutable list through Internal.copyOf, so adding contacts to it
        // leaves this message's list unchanged.
        builder.contactUsers = Internal.copyOf("contact_users", this.contact_users);
        builder.newTime = this.new_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16507, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16507, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetContactSnapInfoListResponse)) {
                return false;
            }
            GetContactSnapInfoListResponse getContactSnapInfoListResponse = (GetContactSnapInfoListResponse) obj;
            if (!unknownFields().equals(getContactSnapInfoListResponse.unknownFields()) || !this.contact_users.equals(getContactSnapInfoListResponse.contact_users) || !Internal.equals(this.new_time, getContactSnapInfoListResponse.new_time)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16508, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16508, new Class[0], Integer.TYPE)).intValue();
        }
        // this.hashCode is the cached value held by Message; 0 means not yet computed, so a
        // message whose hash works out to 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: with unknown-field hash u, list hash c and new_time null, the result is (u*37 +
        // c)*37 + 0; int overflow simply wraps.
        int hashCode = (((unknownFields().hashCode() * 37) + this.contact_users.hashCode()) * 37) + (this.new_time != null ? this.new_time.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16509, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16509, new Class[0], String.class);
        }
        // Each present part is prefixed with ", ", and replace(0, 2, ...) swaps the first ", " for
        // the header. For example, an empty list and new_time 5 give ", new_time=5" and then
        // GetContactSnapInfoListResponse{new_time=5}. With nothing set, the header is simply
        // inserted.
        StringBuilder sb = new StringBuilder();
        if (!this.contact_users.isEmpty()) {
            sb.append(", contact_users=");
            sb.append(this.contact_users);
        }
        if (this.new_time != null) {
            sb.append(", new_time=");
            sb.append(this.new_time);
        }
        sb.replace(0, 2, "GetContactSnapInfoListResponse{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeRedirect;
        /**
         * Starts as an empty mutable list; callers and decodeResponse add to it directly, as there
         * is no setter for it.
         */
        public List<Contact> contactUsers = Internal.newMutableList();
        /**
         * Null until set; buildResponse passes it through as is.
         */
        public Long newTime;

        /**
         * Returns super.buildUnknownFields() only when the string's hash equals the constant; any
         * other string yields null.
         */
        private Object proxySuperf0af(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeRedirect, false, 16513, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeRedirect, false, 16513, new Class[0], Message.class);
            }
            return buildResponse();
        }

        /**
         * Returns the builder for chaining; null is accepted and leaves tag 2 out of the built
         * message's encoding.
         */
        public Builder setNewTime(Long l) {
            this.newTime = l;
            return this;
        }

        public GetContactSnapInfoListResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeRedirect, false, 16512, new Class[0], GetContactSnapInfoListResponse.class)) {
                return (GetContactSnapInfoListResponse) MossProxy.aD(new Object[0], this, changeRedirect, false, 16512, new Class[0], GetContactSnapInfoListResponse.class);
            }
            // The constructor takes an immutable copy of contactUsers, so this builder can keep
            // being edited without changing messages it already built.
            return new GetContactSnapInfoListResponse(this.contactUsers, this.newTime, super.buildUnknownFields());
        }
    }

    /**
     * Adapter registered as length-delimited, so this message can be nested as a field in other
     * messages.
     */
    public static final class ProtoAdapter_GetContactSnapInfoListResponse extends ProtoAdapter {
        public static IMoss changeRedirect;

        ProtoAdapter_GetContactSnapInfoListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetContactSnapInfoListResponse.class);
        }

        public int sizeOfResponse(GetContactSnapInfoListResponse getContactSnapInfoListResponse) {
            int i = 0;
            if (MossProxy.iS(new Object[]{getContactSnapInfoListResponse}, this, changeRedirect, false, 16514, new Class[]{GetContactSnapInfoListResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getContactSnapInfoListResponse}, this, changeRedirect, false, 16514, new Class[]{GetContactSnapInfoListResponse.class}, Integer.TYPE)).intValue();
            }
            // The size is the tag-1 size of all Contact entries, plus the INT64 tag-2 size only
            // when new_time is non-null (i stays 0 otherwise), plus the raw unknown bytes. It must
            // count exactly what encodeResponse writes.
            int encodedSizeWithTag = Contact.ADAPTER.asRepeated().encodedSizeWithTag(1, getContactSnapInfoListResponse.contact_users);
            if (getContactSnapInfoListResponse.new_time != null) {
                i = ProtoAdapter.INT64.encodedSizeWithTag(2, getContactSnapInfoListResponse.new_time);
            }
            return encodedSizeWithTag + i + getContactSnapInfoListResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, GetContactSnapInfoListResponse getContactSnapInfoListResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getContactSnapInfoListResponse}, this, changeRedirect, false, 16515, new Class[]{ProtoWriter.class, GetContactSnapInfoListResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getContactSnapInfoListResponse}, this, changeRedirect, false, 16515, new Class[]{ProtoWriter.class, GetContactSnapInfoListResponse.class}, Void.TYPE);
                return;
            }
            // Writes tag 1, then tag 2, then the unknown bytes; an empty contact list writes
            // nothing for tag 1.
            Contact.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, getContactSnapInfoListResponse.contact_users);
            if (getContactSnapInfoListResponse.new_time != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, getContactSnapInfoListResponse.new_time);
            }
            protoWriter.writeBytes(getContactSnapInfoListResponse.unknownFields());
        }

        public GetContactSnapInfoListResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeRedirect, false, 16516, new Class[]{ProtoReader.class}, GetContactSnapInfoListResponse.class)) {
                return (GetContactSnapInfoListResponse) MossProxy.aD(new Object[]{protoReader}, this, changeRedirect, false, 16516, new Class[]{ProtoReader.class}, GetContactSnapInfoListResponse.class);
            }
            Builder builder = new Builder();
            // Because newTime is seeded with 0, a decoded message has new_time 0 rather than null
            // when tag 2 is absent. Since encodeResponse writes any non-null value, re-encoding
            // such a message adds a tag-2 field holding 0.
            builder.setNewTime(0L);
            long token = protoReader.beginMessage();
            while (true) {
                // Each tag-1 occurrence decodes one Contact and appends it, preserving wire order.
                // A repeated tag 2 overwrites the earlier value, so the last one wins. Any other
                // tag is kept as an unknown field with its own encoding, so it survives a
                // re-encode.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    // endMessage must receive the token from beginMessage before the message is
                    // built.
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag == 1) {
                    builder.contactUsers.add(Contact.ADAPTER.decode(protoReader));
                } else if (tag == 2) {
                    builder.setNewTime(ProtoAdapter.INT64.decode(protoReader));
                } else {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                }
            }
        }

        public GetContactSnapInfoListResponse redactResponse(GetContactSnapInfoListResponse getContactSnapInfoListResponse) {
            if (MossProxy.iS(new Object[]{getContactSnapInfoListResponse}, this, changeRedirect, false, 16517, new Class[]{GetContactSnapInfoListResponse.class}, GetContactSnapInfoListResponse.class)) {
                return (GetContactSnapInfoListResponse) MossProxy.aD(new Object[]{getContactSnapInfoListResponse}, this, changeRedirect, false, 16517, new Class[]{GetContactSnapInfoListResponse.class}, GetContactSnapInfoListResponse.class);
            }
            Builder newBuilder_2 = getContactSnapInfoListResponse.newBuilder_2();
            // Each contact is redacted with Contact.ADAPTER and the unknown fields are dropped;
            // new_time is kept as it is.
            Internal.redactElements(newBuilder_2.contactUsers, Contact.ADAPTER);
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }

        /**
         * The untyped overrides below are what the Wire runtime calls; each casts obj and
         * delegates to the typed ...Response method, so a value of another type fails with
         * ClassCastException.
         */
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeRedirect, false, 16520, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeRedirect, false, 16520, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOfResponse((GetContactSnapInfoListResponse) obj);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeRedirect, false, 16519, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeRedirect, false, 16519, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(protoWriter, (GetContactSnapInfoListResponse) obj);
        }

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeRedirect, false, 16518, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeRedirect, false, 16518, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeRedirect, false, 16521, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeRedirect, false, 16521, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((GetContactSnapInfoListResponse) obj);
        }
    }
}
