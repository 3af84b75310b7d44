/*
 * Defines a protobuf message with no declared fields for the Wire runtime, so its whole content is
 * whatever unknown fields the input bytes carry. The nested adapter reads every tag into the
 * builder's unknown fields and writes those bytes back unchanged, and the builder rebuilds the
 * message from them. Most methods first ask MossProxy.iS whether a redirect is active for them
 * and, if so, return MossProxy.aD's result instead of running their own body, using the class's
 * changeQuickRedirect field.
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

public final class SetClientStatusResponse extends Message<SetClientStatusResponse, SetClientStatusResponse.Builder> {
    /**
     * Shared adapter instance that the constructors hand to Message, so encoding and decoding of
     * any instance go through ProtoAdapter_SetClientStatusResponse.
     */
    public static final ProtoAdapter<SetClientStatusResponse> ADAPTER = new ProtoAdapter_SetClientStatusResponse();
    private static final long serialVersionUID = 0;
    /**
     * Passed to MossProxy.iS at the top of each redirectable method; Builder and the adapter each
     * declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    /**
     * With no unknown bytes the message is empty and encodedSize reports 0 for it.
     */
    public SetClientStatusResponse() {
        this(ByteString.EMPTY);
    }

    public SetClientStatusResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    /**
     * Delegates to toBuilder after its own redirect check, so toBuilder's check also runs on this
     * path.
     */
    public Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21492, new Class[0], Message.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21492, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21489, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21489, new Class[0], Builder.class);
        }
        // Only the unknown fields are copied into the builder, because the message declares no
        // fields of its own.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * With no declared fields, two instances are equal exactly when their unknown-field bytes
     * match; for example, two instances decoded from empty input are equal.
     */
    public boolean equals(Object obj) {
        return obj instanceof SetClientStatusResponse && unknownFields().equals(((SetClientStatusResponse) obj).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21490, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21490, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21491, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21491, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) only inserts the prefix and the result is
        // "SetClientStatusResponse{}"; unknown fields are never printed.
        return sb.replace(0, 2, "SetClientStatusResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SetClientStatusResponse, Builder> {
        public static IMoss changeQuickRedirect;

        // Gives the hotfix runtime access to super.buildUnknownFields()
        private Object proxySuper0fa1(String methodKey, Object[] args) {
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override // com.squareup.wire.Message.Builder
        public SetClientStatusResponse build() {
            // Wire calls build(), but decode and redact call buildResponse directly and so skip
            // this method's redirect check.
            return (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21494, new Class[0], Message.class)) ? buildResponse() : (SetClientStatusResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21494, new Class[0], Message.class);
        }

        public SetClientStatusResponse buildResponse() {
            // Wraps the unknown-field bytes gathered by buildUnknownFields in a new message.
            return (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21493, new Class[0], SetClientStatusResponse.class)) ? new SetClientStatusResponse(super.buildUnknownFields()) : (SetClientStatusResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21493, new Class[0], SetClientStatusResponse.class);
        }
    }

    public static final class ProtoAdapter_SetClientStatusResponse extends ProtoAdapter<SetClientStatusResponse> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_SetClientStatusResponse() {
            // LENGTH_DELIMITED means Wire length-prefixes this message when it is nested inside
            // another one.
            super(FieldEncoding.LENGTH_DELIMITED, SetClientStatusResponse.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SetClientStatusResponse setClientStatusResponse) {
            // The size is just the byte length of the stored unknown fields, which must match what
            // encode writes.
            return (!MossProxy.iS(new Object[]{setClientStatusResponse}, this, changeQuickRedirect, false, 21495, new Class[]{SetClientStatusResponse.class}, Integer.TYPE)) ? setClientStatusResponse.unknownFields().size() : ((Integer) MossProxy.aD(new Object[]{setClientStatusResponse}, this, changeQuickRedirect, false, 21495, new Class[]{SetClientStatusResponse.class}, Integer.TYPE)).intValue();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, SetClientStatusResponse setClientStatusResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, setClientStatusResponse}, this, changeQuickRedirect, false, 21496, new Class[]{ProtoWriter.class, SetClientStatusResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, setClientStatusResponse}, this, changeQuickRedirect, false, 21496, new Class[]{ProtoWriter.class, SetClientStatusResponse.class}, Void.TYPE);
                return;
            }
            // The stored bytes are written back as they are, so a decode and encode round trip
            // keeps fields this class does not declare.
            protoWriter.writeBytes(setClientStatusResponse.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SetClientStatusResponse decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21497, new Class[]{ProtoReader.class}, SetClientStatusResponse.class)) {
                return (SetClientStatusResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21497, new Class[]{ProtoReader.class}, SetClientStatusResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1,
            // which marks the end of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                // Every tag counts as unknown here: its wire encoding is peeked, the raw value is
                // read with the matching adapter, and it is stored under its tag.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SetClientStatusResponse redact(SetClientStatusResponse setClientStatusResponse) {
            if (MossProxy.iS(new Object[]{setClientStatusResponse}, this, changeQuickRedirect, false, 21498, new Class[]{SetClientStatusResponse.class}, SetClientStatusResponse.class)) {
                return (SetClientStatusResponse) MossProxy.aD(new Object[]{setClientStatusResponse}, this, changeQuickRedirect, false, 21498, new Class[]{SetClientStatusResponse.class}, SetClientStatusResponse.class);
            }
            Builder builder = setClientStatusResponse.toBuilder();
            // After the unknown fields are cleared nothing is left, so the redacted copy carries
            // no data at all.
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
