/*
 * Represents a request message with no fields of its own, so everything it carries is the
 * unknown-field bytes held by the Wire Message base. The nested adapter decodes a stream by
 * gathering every tag into a Builder as an unknown field, then calls buildRequest. It encodes by
 * writing those bytes back unchanged, and encodedSize gives their length. toBuilder, the Builder
 * and stripUnknownFields move the same bytes between message and builder. Most methods open with a
 * MossProxy.iS check against changeQuickRedirect, and when it reports true they return the
 * MossProxy.aD result in place of their own body.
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

/**
 * 视频会议拉取直播策略
 */
public final class VideoChatFetchLivePolicyRequest extends Message {
    /**
     * Static handle fed to each MossProxy check in the outer class. The nested Builder and adapter
     * each keep a separate field of the same name.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The single adapter passed to super by every instance. Being static final, it exists before
     * any constructor runs, so instances never see it unset.
     */
    public static final ProtoAdapter<VideoChatFetchLivePolicyRequest> ADAPTER = new ProtoAdapter_VideoChatFetchLivePolicyRequest();

    /**
     * Fixed at zero. Altering it breaks Java deserialization of instances written with the
     * previous value.
     */
    private static final long serialVersionUID = 0L;

    @Override
    public Message.Builder newBuilder() {
        // A true result from MossProxy.iS makes this return the MossProxy.aD value without
        // reaching toBuilder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23003, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23003, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * The empty request: with no unknown bytes it encodes to zero bytes, and all such instances
     * are equal to each other.
     */
    public VideoChatFetchLivePolicyRequest() {
        this(ByteString.EMPTY);
    }

    public VideoChatFetchLivePolicyRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Puts this message's unknown bytes into a new Builder, so buildRequest on it rebuilds an
     * equal request. stripUnknownFields starts from this copy and then clears it.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23000, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23000, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Only the unknown bytes are compared, since the type declares no fields. null and other
        // types fail instanceof and return false.
        return other instanceof VideoChatFetchLivePolicyRequest && unknownFields().equals(((VideoChatFetchLivePolicyRequest) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23001, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23001, new Class[0], Integer.TYPE)).intValue();
        }
        // Uses the hash of the same bytes that equals compares, keeping the two consistent on this
        // path.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23002, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23002, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // replace(0, 2, ...) on an empty StringBuilder clamps the end to 0 and acts as an insert.
        // The local path always yields "VideoChatFetchLivePolicyRequest{}" without any field
        // content.
        builder.replace(0, 2, "VideoChatFetchLivePolicyRequest{");
        builder.append('}');
        return builder.toString();
    }

    /**
     * Builder that holds unknown fields through the Message.Builder base. Both build and
     * buildRequest produce a VideoChatFetchLivePolicyRequest from them.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23005, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23005, new Class[0], Message.class);
            }
            // Forwards to buildRequest so that the generic and typed entry points give the same
            // result.
            return buildRequest();
        }

        public VideoChatFetchLivePolicyRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23004, new Class[0], VideoChatFetchLivePolicyRequest.class)) {
                return (VideoChatFetchLivePolicyRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23004, new Class[0], VideoChatFetchLivePolicyRequest.class);
            }
            // Wraps whatever bytes have been added so far. With none added, the request equals the
            // no-argument one.
            return new VideoChatFetchLivePolicyRequest(super.buildUnknownFields());
        }

        // Lets the hotfix proxy reach the superclass implementation of buildUnknownFields().
        private Object proxySuper(String method, Object[] args) {
            // The method name is matched only by its hashCode against this constant. A mismatch
            // returns null, and args is never read.
            if (method.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Adapter that keeps every field it sees as unknown. LENGTH_DELIMITED means the message is
     * written with a length prefix when embedded in another message.
     */
    public static final class ProtoAdapter_VideoChatFetchLivePolicyRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_VideoChatFetchLivePolicyRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatFetchLivePolicyRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 23010, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 23010, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 23011, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 23011, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Casting throws ClassCastException for any other type. A null value gets through the
            // cast and then fails in encodeTo on unknownFields().
            encodeTo(writer, (VideoChatFetchLivePolicyRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 23012, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 23012, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((VideoChatFetchLivePolicyRequest) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 23013, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 23013, new Class[]{Object.class}, Object.class);
            }
            // Redaction drops every unknown byte, and with no declared fields that leaves an empty
            // request.
            return stripUnknownFields((VideoChatFetchLivePolicyRequest) value);
        }

        public int encodedSize(VideoChatFetchLivePolicyRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 23006, new Class[]{VideoChatFetchLivePolicyRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 23006, new Class[]{VideoChatFetchLivePolicyRequest.class}, Integer.TYPE)).intValue();
            }
            // Returns the stored byte count. A request carrying one length-delimited field, tag 2
            // holding three bytes, reports 5: one key byte, one length byte and three data bytes.
            return value.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, VideoChatFetchLivePolicyRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 23007, new Class[]{ProtoWriter.class, VideoChatFetchLivePolicyRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 23007, new Class[]{ProtoWriter.class, VideoChatFetchLivePolicyRequest.class}, Void.TYPE);
                return;
            }
            // Emits the stored bytes unchanged with no header, which keeps this output the same
            // size as encodedSize reports.
            writer.writeBytes(value.unknownFields());
        }

        public VideoChatFetchLivePolicyRequest decodeFrom(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 23008, new Class[]{ProtoReader.class}, VideoChatFetchLivePolicyRequest.class)) {
                return (VideoChatFetchLivePolicyRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 23008, new Class[]{ProtoReader.class}, VideoChatFetchLivePolicyRequest.class);
            }
            Builder builder = new Builder();
            // beginMessage hands back a token that endMessage below must receive to finish reading
            // this message's span.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 from nextTag signals the end of this message and is the loop's only exit. An
                // empty payload leaves immediately and yields an empty request.
                if (tag == -1) {
                    break;
                }
                // The encoding is peeked so that the matching raw adapter can read the value. The
                // field is then stored as unknown under its original tag for encodeTo to write
                // again.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.buildRequest();
        }

        public VideoChatFetchLivePolicyRequest stripUnknownFields(VideoChatFetchLivePolicyRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 23009, new Class[]{VideoChatFetchLivePolicyRequest.class}, VideoChatFetchLivePolicyRequest.class)) {
                return (VideoChatFetchLivePolicyRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 23009, new Class[]{VideoChatFetchLivePolicyRequest.class}, VideoChatFetchLivePolicyRequest.class);
            }
            // Copying the bytes in through toBuilder and clearing them right away leaves a builder
            // with nothing in it. The result equals new VideoChatFetchLivePolicyRequest().
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
