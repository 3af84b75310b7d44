/*
 * Represents a protobuf response message with no declared fields, so whatever a peer sends is kept
 * only as unknown fields and written back unchanged. Decoding runs through
 * ProtoAdapter_SetEnvResponse.decodeFrom, which collects every tag into a Builder and finishes
 * with buildResponse. Encoding and size only copy or measure those stored bytes. Equality, hashing
 * and copying through newBuilderWithUnknownFields all rest on the same unknown-field ByteString.
 * Most methods first pass changeQuickRedirect and a per-method constant to MossProxy.iS, and when
 * that check is true they return the value from MossProxy.aD instead of running the local body.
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

public final class SetEnvResponse extends Message {
    /**
     * Static hook handed to every MossProxy check in the outer class; the nested Builder and
     * adapter each keep their own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * The constructor passes this shared adapter to Message, so every instance encodes and decodes
     * through ProtoAdapter_SetEnvResponse.
     */
    public static final ProtoAdapter<SetEnvResponse> ADAPTER = new ProtoAdapter_SetEnvResponse();

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21612, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21612, new Class[0], Message.Builder.class);
        } else {
            // On the local path the builder comes back already holding this message's unknown
            // fields, so building it again gives an equal copy.
            return newBuilderWithUnknownFields();
        }
    }

    public SetEnvResponse() {
        // A default instance carries ByteString.EMPTY, which makes it equal to any decoded
        // response that had no fields at all.
        this(ByteString.EMPTY);
    }

    public SetEnvResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilderWithUnknownFields() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21609, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21609, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            // Copies the stored bytes into the builder; without this line a round-trip through the
            // builder would lose everything the message holds.
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, two responses are equal exactly when their unknown-field bytes
        // match.
        return other instanceof SetEnvResponse && unknownFields().equals(((SetEnvResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21610, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21610, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Hashes the same ByteString that equals compares, so equal responses get equal hash
            // codes.
            return unknownFields().hashCode();
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21611, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21611, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // On an empty StringBuilder this replace acts as an insert at position zero, so the
            // local path yields "SetEnvResponse{}" whatever unknown fields are stored.
            builder.replace(0, 2, "SetEnvResponse{");
            builder.append('}');
            return builder.toString();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public SetEnvResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21613, new Class[0], SetEnvResponse.class)) {
                return (SetEnvResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21613, new Class[0], SetEnvResponse.class);
            } else {
                // buildUnknownFields returns what addUnknownField and addUnknownFields gathered,
                // and that becomes the whole content of the new response.
                return new SetEnvResponse(super.buildUnknownFields());
            }
        }

        // Lets the hotfix proxy reach the superclass implementation by hash of its name.
        private Object proxySuper5b35(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21614, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21614, new Class[0], Message.class);
            } else {
                // Returns the same response buildResponse gives, typed as Message for callers of
                // the base builder.
                return buildResponse();
            }
        }
    }

    public static final class ProtoAdapter_SetEnvResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21619, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21619, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21621, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21621, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((SetEnvResponse) obj);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21620, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21620, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeTo(protoWriter, (SetEnvResponse) obj);
        }

        ProtoAdapter_SetEnvResponse() {
            // LENGTH_DELIMITED is the wire encoding used when this message appears nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, SetEnvResponse.class);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21622, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21622, new Class[]{Object.class}, Object.class);
            }
            // Because every field is unknown, redacting yields an empty response.
            return withoutUnknownFields((SetEnvResponse) obj);
        }

        public int encodedSize(SetEnvResponse setEnvResponse) {
            if (MossProxy.iS(new Object[]{setEnvResponse}, this, changeQuickRedirect, false, 21615, new Class[]{SetEnvResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{setEnvResponse}, this, changeQuickRedirect, false, 21615, new Class[]{SetEnvResponse.class}, Integer.TYPE)).intValue();
            } else {
                // The size equals the stored byte count because encodeTo writes those bytes
                // verbatim, with no tag or length prefix added; 7 stored bytes give 7.
                return setEnvResponse.unknownFields().size();
            }
        }

        public void encodeTo(ProtoWriter protoWriter, SetEnvResponse setEnvResponse) throws IOException {
            if (!MossProxy.iS(new Object[]{protoWriter, setEnvResponse}, this, changeQuickRedirect, false, 21616, new Class[]{ProtoWriter.class, SetEnvResponse.class}, Void.TYPE)) {
                // The stored bytes already hold each field's tag and value in wire format, so
                // writing them raw reproduces the received fields.
                protoWriter.writeBytes(setEnvResponse.unknownFields());
            } else {
                MossProxy.aD(new Object[]{protoWriter, setEnvResponse}, this, changeQuickRedirect, false, 21616, new Class[]{ProtoWriter.class, SetEnvResponse.class}, Void.TYPE);
            }
        }

        public SetEnvResponse decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21617, new Class[]{ProtoReader.class}, SetEnvResponse.class)) {
                return (SetEnvResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21617, new Class[]{ProtoReader.class}, SetEnvResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader restores the
            // bounds of the enclosing data.
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message ends; every other tag, whatever its number,
                // becomes an unknown field.
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    // The encoding is peeked first so the matching raw adapter consumes exactly
                    // that value; a varint field with tag 1 is read as a varint and stored with
                    // tag 1 and VARINT encoding.
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(token);
                    // Reached only after endMessage, so the built response holds every field read
                    // between the two calls.
                    return builder.buildResponse();
                }
            }
        }

        public SetEnvResponse withoutUnknownFields(SetEnvResponse setEnvResponse) {
            if (MossProxy.iS(new Object[]{setEnvResponse}, this, changeQuickRedirect, false, 21618, new Class[]{SetEnvResponse.class}, SetEnvResponse.class)) {
                return (SetEnvResponse) MossProxy.aD(new Object[]{setEnvResponse}, this, changeQuickRedirect, false, 21618, new Class[]{SetEnvResponse.class}, SetEnvResponse.class);
            }
            Builder newBuilderWithUnknownFields = setEnvResponse.newBuilderWithUnknownFields();
            // Clearing the copied unknown fields leaves a response equal to a default
            // SetEnvResponse().
            newBuilderWithUnknownFields.clearUnknownFields();
            return newBuilderWithUnknownFields.buildResponse();
        }
    }
}
