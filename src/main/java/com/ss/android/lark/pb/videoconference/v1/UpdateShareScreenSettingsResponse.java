/*
 * Represents the reply to a screen-share settings update as a Wire protobuf message with no
 * declared fields, so its whole content is the unknown-field bytes it carries. The Builder only
 * accumulates those bytes. The nested adapter, published as ADAPTER, decodes every tag into them,
 * writes them back verbatim and sizes them by their byte count. As in the request type, most
 * methods first call MossProxy.iS with the static changeQuickRedirect and return MossProxy.aD's
 * result when it returns true.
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

public final class UpdateShareScreenSettingsResponse extends Message {

    public static IMoss changeQuickRedirect;
    /**
     * Set in the static block; both constructors pass it to Message, so encoding goes through the
     * nested adapter.
     */
    public static final ProtoAdapter<UpdateShareScreenSettingsResponse> ADAPTER;
    private static final long serialVersionUID = 0L;

    /**
     * Produces a message with no unknown bytes; two such instances are equal and hash alike.
     */
    public UpdateShareScreenSettingsResponse() {
        this(ByteString.EMPTY);
    }

    public UpdateShareScreenSettingsResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22613, new Class[0], Message.Builder.class)
            ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22613, new Class[0], Message.Builder.class)
            : this.toBuilder();
    }

    /**
     * Copies only the unknown bytes, since the message has nothing else to copy.
     */
    public UpdateShareScreenSettingsResponse.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22610, new Class[0], UpdateShareScreenSettingsResponse.Builder.class)) {
            return (UpdateShareScreenSettingsResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22610, new Class[0], UpdateShareScreenSettingsResponse.Builder.class);
        } else {
            UpdateShareScreenSettingsResponse.Builder builder = new UpdateShareScreenSettingsResponse.Builder();
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // True for an instance of this type with the same unknown fields. False for null and for
        // other types.
        return other instanceof UpdateShareScreenSettingsResponse && unknownFields().equals(((UpdateShareScreenSettingsResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Hashes the unknown bytes directly without caching, so equal messages, including two
        // empty ones, give the same hash.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22611, new Class[0], Integer.TYPE)
            ? ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22611, new Class[0], Integer.TYPE)).intValue()
            : this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // replace on the empty StringBuilder clamps its end to the current length, so it just
        // inserts the class name. The local path therefore returns
        // UpdateShareScreenSettingsResponse{} whatever unknown bytes exist.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22612, new Class[0], String.class)
            ? (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22612, new Class[0], String.class)
            : new StringBuilder()
            .replace(0, 2, "UpdateShareScreenSettingsResponse{")
            .append('}')
            .toString();
    }

    static {
        ADAPTER = new UpdateShareScreenSettingsResponse.ProtoAdapter_UpdateShareScreenSettingsResponse();
    }

    /**
     * Declares no fields of its own; Message.Builder keeps the unknown bytes added by toBuilder or
     * decodeResponse.
     */
    public static final class Builder extends Message.Builder {

        public static IMoss changeQuickRedirect;

        public Builder() {
        }

        @Override
        public Message build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22615, new Class[0], Message.class)
                ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22615, new Class[0], Message.class)
                : this.buildResponse();
        }

        /**
         * Cannot fail for missing fields, because there are none to check: any Builder yields a
         * message holding the unknown bytes it accumulated.
         */
        public UpdateShareScreenSettingsResponse buildResponse() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22614, new Class[0], UpdateShareScreenSettingsResponse.class)
                ? (UpdateShareScreenSettingsResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22614, new Class[0], UpdateShareScreenSettingsResponse.class)
                : new UpdateShareScreenSettingsResponse(super.buildUnknownFields());
        }

        // Entry point for the Moss patch runtime to reach the superclass implementation.
        private Object proxySuperec5d(String s, Object[] os) {
            // Only a name whose hash matches this constant reaches buildUnknownFields; any other
            // name returns null.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_UpdateShareScreenSettingsResponse extends ProtoAdapter {

        public static IMoss changeQuickRedirect;

        ProtoAdapter_UpdateShareScreenSettingsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateShareScreenSettingsResponse.class);
        }

        /**
         * The Object-typed overrides only cast their argument and delegate to decodeResponse,
         * encodeResponse, encodedSizeOf and copyRedacted.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22620, new Class[]{ProtoReader.class}, Object.class)
                ? MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22620, new Class[]{ProtoReader.class}, Object.class)
                : this.decodeResponse(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22621, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22621, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeResponse(writer, (UpdateShareScreenSettingsResponse) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22622, new Class[]{Object.class}, Integer.TYPE)
                ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22622, new Class[]{Object.class}, Integer.TYPE)
                : this.encodedSizeOf((UpdateShareScreenSettingsResponse) value);
        }

        @Override
        public Object redact(Object value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22623, new Class[]{Object.class}, Object.class)
                ? MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22623, new Class[]{Object.class}, Object.class)
                : this.copyRedacted((UpdateShareScreenSettingsResponse) value);
        }

        /**
         * The size is just the unknown byte count, mirroring encodeResponse, which writes those
         * bytes and nothing else; an empty response encodes to 0 bytes.
         */
        public int encodedSizeOf(UpdateShareScreenSettingsResponse value) {
            return MossProxy.iS(new Object[]{value}, this, ProtoAdapter_UpdateShareScreenSettingsResponse.changeQuickRedirect, false, 22616, new Class[]{UpdateShareScreenSettingsResponse.class}, Integer.TYPE)
                ? (Integer)MossProxy.aD(new Object[]{value}, this, ProtoAdapter_UpdateShareScreenSettingsResponse.changeQuickRedirect, false, 22616, new Class[]{UpdateShareScreenSettingsResponse.class}, Integer.TYPE)
                : value.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter writer, UpdateShareScreenSettingsResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, ProtoAdapter_UpdateShareScreenSettingsResponse.changeQuickRedirect, false, 22617, new Class[]{ProtoWriter.class, UpdateShareScreenSettingsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, ProtoAdapter_UpdateShareScreenSettingsResponse.changeQuickRedirect, false, 22617, new Class[]{ProtoWriter.class, UpdateShareScreenSettingsResponse.class}, Void.TYPE);
            } else {
                writer.writeBytes(value.unknownFields());
            }
        }

        public UpdateShareScreenSettingsResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22618, new Class[]{ProtoReader.class}, UpdateShareScreenSettingsResponse.class)) {
                return (UpdateShareScreenSettingsResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22618, new Class[]{ProtoReader.class}, UpdateShareScreenSettingsResponse.class);
            } else {
                UpdateShareScreenSettingsResponse.Builder builder = new UpdateShareScreenSettingsResponse.Builder();
                // The token from beginMessage must be passed back to endMessage once nextTag
                // returns -1.
                long token = reader.beginMessage();

                int tag;
                // Every tag is unknown to this type, so each field is copied with its own wire
                // encoding and encodeResponse later writes it back unchanged.
                while ((tag = reader.nextTag()) != -1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }

                reader.endMessage(token);
                return builder.buildResponse();
            }
        }

        public UpdateShareScreenSettingsResponse copyRedacted(UpdateShareScreenSettingsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22619, new Class[]{UpdateShareScreenSettingsResponse.class}, UpdateShareScreenSettingsResponse.class)) {
                return (UpdateShareScreenSettingsResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22619, new Class[]{UpdateShareScreenSettingsResponse.class}, UpdateShareScreenSettingsResponse.class);
            } else {
                // Clearing the unknown bytes removes the only content, so the result equals new
                // UpdateShareScreenSettingsResponse().
                UpdateShareScreenSettingsResponse.Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }
}
