/*
 * Defines a protocol-buffer message carrying one required string field, target_user_id (tag 1),
 * together with its Wire adapter and builder. Messages are created directly or through
 * Builder.buildRequest, turned into bytes by the adapter's encode, and rebuilt from bytes by
 * decode, which goes through the same builder. Each method first asks MossProxy.iS whether the
 * call should be routed; when it answers true, MossProxy.aD supplies the result and the local body
 * is skipped. Fields with other tags survive a decode-encode round trip as unknown fields.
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

public final class GetPhoneQueryQuotaRequest extends Message<GetPhoneQueryQuotaRequest, GetPhoneQueryQuotaRequest.Builder> {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<GetPhoneQueryQuotaRequest> ADAPTER = new ProtoAdapter_GetPhoneQueryQuotaRequest();
    public static final String DEFAULT_TARGET_USER_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String target_user_id;

    public GetPhoneQueryQuotaRequest(String target_user_id) {
        this(target_user_id, ByteString.EMPTY);
    }

    public GetPhoneQueryQuotaRequest(String target_user_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.target_user_id = target_user_id;
    }

    /**
     * Delegates to toBuilder, so both return a builder that already holds this message's field and
     * unknown fields.
     */
    public Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16957, new Class[0], Message.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16957, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16953, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16953, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.targetUserId = this.target_user_id;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    /**
     * Two messages are equal only when their unknown fields and target_user_id both match, so a
     * message decoded with extra tags never equals one built without them.
     */
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16954, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16954, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof GetPhoneQueryQuotaRequest)) {
            return false;
        } else {
            GetPhoneQueryQuotaRequest o = (GetPhoneQueryQuotaRequest) other;
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.target_user_id.equals(o.target_user_id);
        }
    }

    /**
     * The result is cached in the inherited hashCode field, and zero means not yet computed. A
     * hash that really works out to zero is therefore recomputed on every call. The value is the
     * unknown fields' hash times 37 plus the string's hash.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16955, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16955, new Class[0], Integer.TYPE);
        } else {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode() * 37 + this.target_user_id.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16956, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16956, new Class[0], String.class);
        } else {
            // Writes a leading ", " and then replaces those two characters with the class prefix.
            // For target_user_id "u1" this gives "GetPhoneQueryQuotaRequest{target_user_id=u1}".
            StringBuilder builder = new StringBuilder();
            builder.append(", target_user_id=").append(this.target_user_id);
            return builder.replace(0, 2, "GetPhoneQueryQuotaRequest{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_GetPhoneQueryQuotaRequest extends ProtoAdapter<GetPhoneQueryQuotaRequest> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_GetPhoneQueryQuotaRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPhoneQueryQuotaRequest.class);
        }

        /**
         * Must agree byte for byte with encode: the tagged string for field 1 plus the raw length
         * of the retained unknown fields.
         */
        public int encodedSize(GetPhoneQueryQuotaRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16960, new Class[]{GetPhoneQueryQuotaRequest.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16960, new Class[]{GetPhoneQueryQuotaRequest.class}, Integer.TYPE);
            } else {
                return STRING.encodedSizeWithTag(1, value.target_user_id) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, GetPhoneQueryQuotaRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16961, new Class[]{ProtoWriter.class, GetPhoneQueryQuotaRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16961, new Class[]{ProtoWriter.class, GetPhoneQueryQuotaRequest.class}, Void.TYPE);
            } else {
                // Field 1 is written first, and the unknown fields are appended verbatim
                // afterward, so tags that decode did not recognise are sent on unchanged.
                STRING.encodeWithTag(writer, 1, value.target_user_id);
                writer.writeBytes(value.unknownFields());
            }
        }

        public GetPhoneQueryQuotaRequest decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16962, new Class[]{ProtoReader.class}, GetPhoneQueryQuotaRequest.class)) {
                return (GetPhoneQueryQuotaRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16962, new Class[]{ProtoReader.class}, GetPhoneQueryQuotaRequest.class);
            } else {
                Builder builder = new Builder();
                // Seeding an empty string means input with no tag 1 still passes the null check in
                // buildRequest instead of throwing. For example, bytes holding only tag 3 decode
                // to target_user_id "" with tag 3 kept as an unknown field.
                builder.setTargetUserId("");
                long token = reader.beginMessage();

                while(true) {
                    int tag;
                    // nextTag returns -1 at the end of this message's bounds. A repeated tag 1
                    // overwrites the earlier value, so the last occurrence wins.
                    while((tag = reader.nextTag()) != -1) {
                        if (tag != 1) {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        } else {
                            builder.setTargetUserId(STRING.decode(reader));
                        }
                    }

                    // Must pair with the beginMessage token taken above so that the reader
                    // restores its position and limits for the enclosing data.
                    reader.endMessage(token);
                    return builder.buildRequest();
                }
            }
        }

        /**
         * Drops only the unknown fields and keeps target_user_id as it is.
         */
        public GetPhoneQueryQuotaRequest redact(GetPhoneQueryQuotaRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16963, new Class[]{GetPhoneQueryQuotaRequest.class}, GetPhoneQueryQuotaRequest.class)) {
                return (GetPhoneQueryQuotaRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16963, new Class[]{GetPhoneQueryQuotaRequest.class}, GetPhoneQueryQuotaRequest.class);
            } else {
                Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetPhoneQueryQuotaRequest, Builder> {
        public static IMoss changeQuickRedirect;
        /**
         * Stays null until it is set. Only buildRequest enforces the required label, and decode
         * always sets it before building.
         */
        public String targetUserId;

        public Builder() {
        }

        /**
         * Delegates to buildRequest, so the required-field check applies to both entry points.
         */
        public GetPhoneQueryQuotaRequest build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16959, new Class[0], Message.class)) {
                return (GetPhoneQueryQuotaRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16959, new Class[0], Message.class);
            } else {
                return this.buildRequest();
            }
        }

        public Builder setTargetUserId(String target_user_id) {
            this.targetUserId = target_user_id;
            return this;
        }

        public GetPhoneQueryQuotaRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16958, new Class[0], GetPhoneQueryQuotaRequest.class)) {
                return (GetPhoneQueryQuotaRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16958, new Class[0], GetPhoneQueryQuotaRequest.class);
            } else if (this.targetUserId == null) {
                throw Internal.missingRequiredFields(new Object[]{this.targetUserId,
                        "target_user_id"});
            } else {
                return new GetPhoneQueryQuotaRequest(this.targetUserId, super.buildUnknownFields());
            }
        }

        /**
         * Dispatches on the hash code of methodKey. One key leads to the superclass
         * buildUnknownFields, and any other key returns null without calling anything.
         */
        private Object proxySuperBuildUnknownFields(String methodKey, Object[] args) {
            switch(methodKey.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                default:
                    return null;
            }
        }
    }
}
