/*
 * Defines a protobuf response message with no declared fields, so everything it carries is
 * unknown-field bytes. The Builder only collects unknown fields, and buildResponse wraps them in a
 * new instance. The adapter's decode stores every incoming tag as an unknown field, and encode
 * writes the stored bytes back, so decoding and then encoding keeps the fields that were read.
 * Most methods start by testing MossProxy.iS with changeQuickRedirect; when it returns true, they
 * return what MossProxy.aD gives instead of running their own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CompleteRoomVersionUpdateResponse extends Message<CompleteRoomVersionUpdateResponse, CompleteRoomVersionUpdateResponse.Builder> {
    public static final ProtoAdapter<CompleteRoomVersionUpdateResponse> ADAPTER = new ProtoAdapter_CompleteRoomVersionUpdateResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Creates a response with no unknown fields.
     */
    public CompleteRoomVersionUpdateResponse() {
        this(ByteString.EMPTY);
    }

    public CompleteRoomVersionUpdateResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public static IMoss changeQuickRedirect;

    @Override
    public Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15764, new Class[0], Message.Builder.class)){
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15764, new Class[0], Message.Builder.class);
        }
        
        // newBuilder_2 returns the concrete Builder type, and redact calls it directly.
        return newBuilder_2();
    }
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15761, new Class[0], Builder.class)){
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15761, new Class[0], Builder.class);
        }
        
        Builder builder = new Builder();
        // The unknown fields are the only state there is to copy.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unlike the other methods here, equals has no MossProxy check. Two responses are equal
        // exactly when their unknown-field bytes match, and instanceof makes a null argument
        // return false.
        return other instanceof CompleteRoomVersionUpdateResponse
                && unknownFields().equals(((CompleteRoomVersionUpdateResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15762, new Class[0], int.class)){
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15762, new Class[0], int.class);
        }
        
        // Matches equals by hashing only the unknown fields; unlike the request, nothing is
        // cached, so the hash is recomputed on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15763, new Class[0], String.class)){
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15763, new Class[0], String.class);
        }
        
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace clamps its end index to length 0 and inserts the name
        // at the start; this body returns CompleteRoomVersionUpdateResponse{} whatever unknown
        // fields are held.
        return builder.replace(0, 2, "CompleteRoomVersionUpdateResponse{").append('}').toString();
    }

    /**
     * Has no fields of its own; only the unknown fields inherited from Message.Builder reach the
     * built response.
     */
    public static final class Builder extends Message.Builder<CompleteRoomVersionUpdateResponse, Builder> {
        public static IMoss changeQuickRedirect;

        public Builder() {
        }

        @Override
        public CompleteRoomVersionUpdateResponse build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15766, new Class[0], Message.class)){
                return (CompleteRoomVersionUpdateResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15766, new Class[0], Message.class);
            }
            
            return buildResponse();
        }
        public CompleteRoomVersionUpdateResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15765, new Class[0], CompleteRoomVersionUpdateResponse.class)){
                return (CompleteRoomVersionUpdateResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15765, new Class[0], CompleteRoomVersionUpdateResponse.class);
            }
            
            // No field is required, so this build step has no missing-field check and wraps
            // whatever unknown bytes were collected.
            return new CompleteRoomVersionUpdateResponse(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CompleteRoomVersionUpdateResponse extends ProtoAdapter<CompleteRoomVersionUpdateResponse> {

        public static IMoss changeQuickRedirect;

        ProtoAdapter_CompleteRoomVersionUpdateResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CompleteRoomVersionUpdateResponse.class);
        }

        public int encodedSize(CompleteRoomVersionUpdateResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15767, new Class[]{CompleteRoomVersionUpdateResponse.class}, int.class)){
                return (int) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15767, new Class[]{CompleteRoomVersionUpdateResponse.class}, int.class);
            }
            
            // Only the unknown-field byte count, which matches encode, since encode writes nothing
            // else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CompleteRoomVersionUpdateResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15768, new Class[]{ProtoWriter.class, CompleteRoomVersionUpdateResponse.class}, void.class)){
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15768, new Class[]{ProtoWriter.class, CompleteRoomVersionUpdateResponse.class}, void.class);
                return;
            }
            
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CompleteRoomVersionUpdateResponse decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15769, new Class[]{ProtoReader.class}, CompleteRoomVersionUpdateResponse.class)){
                return (CompleteRoomVersionUpdateResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15769, new Class[]{ProtoReader.class}, CompleteRoomVersionUpdateResponse.class);
            }
            
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag falls into the default branch because the message declares none; each
            // value is read with the raw adapter for its wire type and kept as an unknown field.
            for (int nextTag; (nextTag = reader.nextTag()) != -1;) {
                switch (nextTag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildResponse();
        }

        @Override
        public CompleteRoomVersionUpdateResponse redact(CompleteRoomVersionUpdateResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15770, new Class[]{CompleteRoomVersionUpdateResponse.class}, CompleteRoomVersionUpdateResponse.class)){
                return (CompleteRoomVersionUpdateResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15770, new Class[]{CompleteRoomVersionUpdateResponse.class}, CompleteRoomVersionUpdateResponse.class);
            }
            
            // Clearing the unknown fields removes all of this message's content, so a redacted
            // copy is always an empty response.
            Builder builder = value.newBuilder_2();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
