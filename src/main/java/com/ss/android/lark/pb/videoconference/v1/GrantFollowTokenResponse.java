/*
 * Wire protobuf message with no declared fields: every field read off the wire is kept as
 * unknown-field bytes, and those bytes alone drive encoding, size, equality, hashing and copying.
 * ADAPTER decodes by gathering each tag into a Builder, and buildMessage wraps the gathered bytes
 * in a new instance; encode writes the same bytes back out unchanged. Most methods first call
 * MossProxy.iS with a fixed numeric id and, when it returns true, return what MossProxy.aD gives
 * instead of running their own body.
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

public final class GrantFollowTokenResponse extends Message<GrantFollowTokenResponse, GrantFollowTokenResponse.Builder> {
    /**
     * Shared adapter used by the constructor and by Wire for all reads and writes of this type.
     */
    public static final ProtoAdapter<GrantFollowTokenResponse> ADAPTER = new ProtoAdapter_GrantFollowTokenResponse();
    private static final long serialVersionUID = 0;
    /**
     * Passed as the redirect argument to every MossProxy check in this class, where each method
     * uses its own fixed id.
     */
    public static IMoss changeQuickRedirect;

    public GrantFollowTokenResponse() {
        this(ByteString.EMPTY);
    }

    public GrantFollowTokenResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        // The Moss check must come first; when it passes, the lines below never run.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17293, new Class[0], Message.Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17293, new Class[0], Message.Builder.class);
        }
        // Without the Moss branch, newBuilder is simply newBuilderWithUnknownFields.
        return newBuilderWithUnknownFields();
    }

    public Builder newBuilderWithUnknownFields() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17290, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17290, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies the message's unknown bytes into the builder, so a rebuilt message keeps every
        // field it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        // Equality depends only on the unknown bytes, so two instances with identical raw bytes
        // are equal, including two empty ones. Unlike hashCode, this path has no Moss check.
        return obj instanceof GrantFollowTokenResponse && unknownFields().equals(((GrantFollowTokenResponse) obj).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17291, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17291, new Class[0], Integer.TYPE)).intValue();
        }
        // Hash comes from the same bytes that equals compares, which keeps the two consistent.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17292, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17292, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty StringBuilder, replace clamps its end index of 2 to length 0 and inserts the
        // text, so the result is always "GrantFollowTokenResponse{}" no matter what unknown fields
        // are present.
        sb.replace(0, 2, "GrantFollowTokenResponse{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<GrantFollowTokenResponse, Builder> {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public GrantFollowTokenResponse build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 17295, new Class[0], Message.class)) {
                return (GrantFollowTokenResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 17295, new Class[0], Message.class);
            }
            // Delegates to buildMessage, which does the actual construction.
            return buildMessage();
        }

        public GrantFollowTokenResponse buildMessage() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 17294, new Class[0], GrantFollowTokenResponse.class)) {
                return (GrantFollowTokenResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 17294, new Class[0], GrantFollowTokenResponse.class);
            }
            // Takes the unknown fields collected by addUnknownField or addUnknownFields.
            return new GrantFollowTokenResponse(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GrantFollowTokenResponse extends ProtoAdapter<GrantFollowTokenResponse> {
        public static IMoss quickRedirect;

        ProtoAdapter_GrantFollowTokenResponse() {
            // LENGTH_DELIMITED is the wire encoding this adapter declares for the message when it
            // is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, GrantFollowTokenResponse.class);
        }

        public int encodedSize(GrantFollowTokenResponse grantFollowTokenResponse) {
            if (MossProxy.iS(new Object[]{grantFollowTokenResponse}, this, quickRedirect, false, 17296, new Class[]{GrantFollowTokenResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{grantFollowTokenResponse}, this, quickRedirect, false, 17296, new Class[]{GrantFollowTokenResponse.class}, Integer.TYPE)).intValue();
            }
            // Must match exactly what encode writes: the raw unknown bytes and nothing more. For
            // example, 7 stored bytes give a size of 7.
            return grantFollowTokenResponse.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GrantFollowTokenResponse grantFollowTokenResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, grantFollowTokenResponse}, this, quickRedirect, false, 17297, new Class[]{ProtoWriter.class, GrantFollowTokenResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, grantFollowTokenResponse}, this, quickRedirect, false, 17297, new Class[]{ProtoWriter.class, GrantFollowTokenResponse.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes verbatim, which preserves their original tags and encodings.
            protoWriter.writeBytes(grantFollowTokenResponse.unknownFields());
        }

        public GrantFollowTokenResponse decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 17298, new Class[]{ProtoReader.class}, GrantFollowTokenResponse.class)) {
                return (GrantFollowTokenResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 17298, new Class[]{ProtoReader.class}, GrantFollowTokenResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage has to be handed back to endMessage once the loop sees
            // the end of the message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 means the message's bytes are used up. An empty input reaches this
                // on the first pass and yields an empty message.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                }
                FieldEncoding encoding = protoReader.peekFieldEncoding();
                // Every tag is treated as unknown: its value is read with the raw adapter for its
                // wire encoding and stored together with that tag.
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public GrantFollowTokenResponse redact(GrantFollowTokenResponse grantFollowTokenResponse) {
            if (MossProxy.iS(new Object[]{grantFollowTokenResponse}, this, quickRedirect, false, 17299, new Class[]{GrantFollowTokenResponse.class}, GrantFollowTokenResponse.class)) {
                return (GrantFollowTokenResponse) MossProxy.aD(new Object[]{grantFollowTokenResponse}, this, quickRedirect, false, 17299, new Class[]{GrantFollowTokenResponse.class}, GrantFollowTokenResponse.class);
            }
            Builder newBuilder = grantFollowTokenResponse.newBuilderWithUnknownFields();
            // Clearing the unknown fields removes all content, so a redacted copy always encodes
            // to zero bytes.
            newBuilder.clearUnknownFields();
            return newBuilder.buildMessage();
        }
    }
}
