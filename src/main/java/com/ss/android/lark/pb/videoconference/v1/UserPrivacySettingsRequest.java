/*
 * Holds two required Boolean fields, tag 1 is_callable and tag 2 is_searchable, plus any
 * unknown-field bytes, as an immutable Wire protobuf message. On encode the nested adapter writes
 * both fields in tag order and then the retained unknown bytes. On decode it seeds both fields
 * with false, so an absent tag decodes as false rather than failing the required check, and it
 * keeps any other tag as an unknown field. Builder.buildRequest throws when either field is still
 * null, and hashCode caches its result in the inherited hashCode field. Most methods first consult
 * MossProxy.iS and return MossProxy.aD's result when that answers true.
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

public final class UserPrivacySettingsRequest extends Message {

    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<UserPrivacySettingsRequest> ADAPTER = new ProtoAdapter_UserPrivacySettingsRequest();
    /**
     * Holds the same false value that decodeMessage seeds into the builder before reading.
     */
    public static final Boolean DEFAULT_IS_CALLABLE = false;
    public static final Boolean DEFAULT_IS_SEARCHABLE = false;
    private static final long serialVersionUID = 0;
    /**
     * @brief 接受视频会议呼叫
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 1)
    public final Boolean is_callable;
    /**
     * @brief 允许视频会议搜索
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 2)
    public final Boolean is_searchable;

    /**
     * Converts between UserPrivacySettingsRequest and protobuf wire bytes; the untyped overrides
     * cast and delegate to the typed methods.
     */
    public static final class ProtoAdapter_UserPrivacySettingsRequest extends ProtoAdapter {

        public static IMoss userPrivacyAdapterQuickRedirect;

        ProtoAdapter_UserPrivacySettingsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UserPrivacySettingsRequest.class);
        }

        public int encodedSizeOf(UserPrivacySettingsRequest userPrivacySettingsRequest) {
            if (MossProxy.iS(new Object[]{userPrivacySettingsRequest}, this, userPrivacyAdapterQuickRedirect, false, 22786, new Class[]{UserPrivacySettingsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{userPrivacySettingsRequest}, this, userPrivacyAdapterQuickRedirect, false, 22786, new Class[]{UserPrivacySettingsRequest.class}, Integer.TYPE)).intValue();
            }
            // Each Boolean field takes two bytes: one tag byte (a field number of 1 or 2 with
            // varint encoding fits in one byte) and one varint byte for 0 or 1. A message with no
            // unknown fields is therefore 2 + 2 + 0 = 4 bytes, and this sum must match what
            // encodeMessage writes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, userPrivacySettingsRequest.is_callable) + ProtoAdapter.BOOL.encodedSizeWithTag(2, userPrivacySettingsRequest.is_searchable) + userPrivacySettingsRequest.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, UserPrivacySettingsRequest userPrivacySettingsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, userPrivacySettingsRequest}, this, userPrivacyAdapterQuickRedirect, false, 22787, new Class[]{ProtoWriter.class, UserPrivacySettingsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, userPrivacySettingsRequest}, this, userPrivacyAdapterQuickRedirect, false, 22787, new Class[]{ProtoWriter.class, UserPrivacySettingsRequest.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order and the unknown bytes go last, so a decoded message
            // re-encodes with its extra fields after the known ones.
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, userPrivacySettingsRequest.is_callable);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, userPrivacySettingsRequest.is_searchable);
            protoWriter.writeBytes(userPrivacySettingsRequest.unknownFields());
        }

        public UserPrivacySettingsRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, userPrivacyAdapterQuickRedirect, false, 22788, new Class[]{ProtoReader.class}, UserPrivacySettingsRequest.class)) {
                return (UserPrivacySettingsRequest) MossProxy.aD(new Object[]{protoReader}, this, userPrivacyAdapterQuickRedirect, false, 22788, new Class[]{ProtoReader.class}, UserPrivacySettingsRequest.class);
            }
            Builder builder = new Builder();
            // Seeding false before reading means input that omits tag 1 or tag 2 still passes
            // buildRequest's null check instead of throwing.
            builder.setIsCallable(false);
            builder.setIsSearchable(false);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 marks the end of this message's bytes; endMessage must run with the token
                // from beginMessage before the builder is finished.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag == 1) {
                    builder.setIsCallable(ProtoAdapter.BOOL.decode(protoReader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setIsSearchable(ProtoAdapter.BOOL.decode(protoReader));
                }
            }
        }

        public UserPrivacySettingsRequest redactMessage(UserPrivacySettingsRequest userPrivacySettingsRequest) {
            if (MossProxy.iS(new Object[]{userPrivacySettingsRequest}, this, userPrivacyAdapterQuickRedirect, false, 22789, new Class[]{UserPrivacySettingsRequest.class}, UserPrivacySettingsRequest.class)) {
                return (UserPrivacySettingsRequest) MossProxy.aD(new Object[]{userPrivacySettingsRequest}, this, userPrivacyAdapterQuickRedirect, false, 22789, new Class[]{UserPrivacySettingsRequest.class}, UserPrivacySettingsRequest.class);
            }
            // Both booleans are copied unchanged and only the unknown fields are dropped, so
            // redaction keeps is_callable and is_searchable as they were.
            Builder newBuilder = userPrivacySettingsRequest.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, userPrivacyAdapterQuickRedirect, false, 22790, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, userPrivacyAdapterQuickRedirect, false, 22790, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, userPrivacyAdapterQuickRedirect, false, 22791, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, userPrivacyAdapterQuickRedirect, false, 22791, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The unchecked cast throws ClassCastException for any other type; the encodedSize and
            // redact overrides below cast the same way.
            encodeMessage(protoWriter, (UserPrivacySettingsRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, userPrivacyAdapterQuickRedirect, false, 22792, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, userPrivacyAdapterQuickRedirect, false, 22792, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((UserPrivacySettingsRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, userPrivacyAdapterQuickRedirect, false, 22793, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, userPrivacyAdapterQuickRedirect, false, 22793, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((UserPrivacySettingsRequest) obj);
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22783, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22783, new Class[0], Message.Builder.class);
        }
        // Returns a typed Builder already filled with this message's values.
        return toBuilder();
    }

    public UserPrivacySettingsRequest(Boolean isCallable, Boolean isSearchable) {
        // Uses empty unknown fields. The values are stored as given, without the null check that
        // Builder.buildRequest performs.
        this(isCallable, isSearchable, ByteString.EMPTY);
    }

    public UserPrivacySettingsRequest(Boolean isCallable, Boolean isSearchable, ByteString byteString) {
        super(ADAPTER, byteString);
        this.is_callable = isCallable;
        this.is_searchable = isSearchable;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22779, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22779, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Assigns the builder's public fields directly rather than calling the setters; the result
        // is the same because the setters only assign.
        builder.isCallable = this.is_callable;
        builder.isSearchable = this.is_searchable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22780, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22780, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof UserPrivacySettingsRequest)) {
                return false;
            }
            UserPrivacySettingsRequest userPrivacySettingsRequest = (UserPrivacySettingsRequest) obj;
            // Unknown bytes are compared first, then each Boolean with equals, which requires both
            // fields to be non-null on this instance.
            if (!unknownFields().equals(userPrivacySettingsRequest.unknownFields()) || !this.is_callable.equals(userPrivacySettingsRequest.is_callable) || !this.is_searchable.equals(userPrivacySettingsRequest.is_searchable)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22781, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22781, new Class[0], Integer.TYPE)).intValue();
        }
        // A cached value of 0 means the hash has not been computed yet. A hash that really comes
        // out as 0 is recomputed on every call, which still gives the same result.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Combines the values with multiplier 37: with unknown-field hash u, is_callable true
        // (1231) and is_searchable false (1237), the result is (u*37 + 1231)*37 + 1237, with int
        // overflow wrapping.
        int partial = ((unknownFields().hashCode() * 37) + this.is_callable.hashCode()) * 37;
        int computed = partial + this.is_searchable.hashCode();
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22782, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22782, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Every part starts with ", ", and the later replace swaps the first two characters for
        // the class-name prefix, giving for example UserPrivacySettingsRequest{is_callable=true,
        // is_searchable=false}.
        sb.append(", is_callable=");
        sb.append(this.is_callable);
        sb.append(", is_searchable=");
        sb.append(this.is_searchable);
        sb.replace(0, 2, "UserPrivacySettingsRequest{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * A mutable builder whose Boolean fields stay null until they are set; buildRequest turns it
     * into the immutable message.
     */
    public static final class Builder extends Message.Builder {

        public static IMoss builderQuickRedirect;
        public Boolean isCallable;
        public Boolean isSearchable;

        /**
         * Accepts null, which leaves the field unset; buildRequest then rejects it.
         */
        public Builder setIsCallable(Boolean isCallable) {
            this.isCallable = isCallable;
            return this;
        }

        public Builder setIsSearchable(Boolean isSearchable) {
            this.isSearchable = isSearchable;
            return this;
        }

        public UserPrivacySettingsRequest buildRequest() {
            Boolean searchable;
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 22784, new Class[0], UserPrivacySettingsRequest.class)) {
                return (UserPrivacySettingsRequest) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 22784, new Class[0], UserPrivacySettingsRequest.class);
            }
            Boolean callable = this.isCallable;
            // Because of short-circuit evaluation, searchable is only assigned when callable is
            // non-null. The throw below therefore covers a null in either field.
            if (callable == null || (searchable = this.isSearchable) == null) {
                // Wire's helper builds an exception that names each field still null, for example
                // is_searchable when only setIsCallable was called.
                throw Internal.missingRequiredFields(this.isCallable, "is_callable", this.isSearchable, "is_searchable");
            }
            // Both values are checked as non-null at this point, so equals and hashCode on the
            // result can call methods on them.
            return new UserPrivacySettingsRequest(callable, searchable, super.buildUnknownFields());
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 22785, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 22785, new Class[0], Message.class);
            }
            // Generic Message.Builder entry point; it throws for missing required fields just as
            // buildRequest does.
            return buildRequest();
        }
    }
}
