/*
 * Defines a protobuf message on the Wire runtime that carries one repeated string field, ids,
 * under tag 1. A nested adapter encodes, decodes, sizes and redacts it, and a mutable builder
 * assembles it. Data enters either through the builder, whose buildRequest hands its list and
 * gathered unknown fields to the constructor, or through decodeRequest, which fills a fresh
 * builder from the wire. Most methods first ask the hotfix hook whether it takes the call and, if
 * so, return its result instead of running the body. Fields with other tags are kept as unknown
 * fields so they survive a decode and re-encode round trip.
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

public final class GetParticipantsByIdsRequest extends Message {
    // Hotfix hook: when a patch is installed, MossProxy takes over the guarded methods.
    public static IMoss changeQuickRedirect;
    /**
     * Shared stateless codec used by the Message superclass for encoding and by callers for
     * decoding.
     */
    public static final ProtoAdapter<GetParticipantsByIdsRequest> ADAPTER = new ProtoAdapter_GetParticipantsByIdsRequest();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> ids;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16925, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16925, new Class[0], Message.Builder.class);
        }
        return newRequestBuilder();
    }

    public GetParticipantsByIdsRequest(List<String> ids) {
        this(ids, ByteString.EMPTY);
    }

    public GetParticipantsByIdsRequest(List<String> ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire's immutableCopyOf takes its own read-only copy, so later edits to the caller's or
        // builder's list do not reach this message.
        this.ids = Internal.immutableCopyOf("ids", ids);
    }

    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16921, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16921, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // A mutable copy, so editing the builder's list leaves this immutable message untouched.
        builder.ids = Internal.copyOf("ids", this.ids);
        // Carries retained unknown fields over, so a rebuilt message re-encodes the same extra
        // bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16922, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16922, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof GetParticipantsByIdsRequest)) {
                return false;
            }
            GetParticipantsByIdsRequest o = (GetParticipantsByIdsRequest) other;
            // Unknown fields take part in equality, so two requests with identical ids but
            // different retained extra fields compare unequal.
            if (!unknownFields().equals(o.unknownFields()) || !this.ids.equals(o.ids)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16923, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16923, new Class[0], Integer.TYPE)).intValue();
        }
        // The cached hash lives in the inherited hashCode field; 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // For example, with an unknown-fields hash of 2 and an ids hash of 5, the result is 2*37+5
        // = 79.
        int computed = (unknownFields().hashCode() * 37) + this.ids.hashCode();
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16924, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16924, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // An empty list adds nothing, so the output is just the class name in braces.
        if (!this.ids.isEmpty()) {
            builder.append(", ids=");
            builder.append(this.ids);
        }
        // Each appended part begins with ", ", and replacing the first two characters swaps that
        // separator for the prefix. For ids [a, b] the text ", ids=[a, b]" becomes
        // "GetParticipantsByIdsRequest{ids=[a, b]}". On an empty builder the replace range is
        // clamped to length 0.
        return builder.replace(0, 2, "GetParticipantsByIdsRequest{").append('}').toString();
    }

    /**
     * Untyped overrides cast to this message type and forward to the typed helpers below, so
     * behaviour changes belong in those helpers.
     */
    public static final class ProtoAdapter_GetParticipantsByIdsRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16933, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16933, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16934, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16934, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(protoWriter, (GetParticipantsByIdsRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16935, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16935, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((GetParticipantsByIdsRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16936, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16936, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((GetParticipantsByIdsRequest) obj);
        }

        ProtoAdapter_GetParticipantsByIdsRequest() {
            // A nested message is framed as a length-delimited field when it is embedded in
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetParticipantsByIdsRequest.class);
        }

        public int sizeOf(GetParticipantsByIdsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16929, new Class[]{GetParticipantsByIdsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16929, new Class[]{GetParticipantsByIdsRequest.class}, Integer.TYPE)).intValue();
            }
            // The sum of every id written as its own tag-1 field plus the raw unknown bytes. A
            // single id "a" costs 3 bytes: key 10 ((1<<3)|2), length 1, and the one character.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.ids) + value.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter writer, GetParticipantsByIdsRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16930, new Class[]{ProtoWriter.class, GetParticipantsByIdsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16930, new Class[]{ProtoWriter.class, GetParticipantsByIdsRequest.class}, Void.TYPE);
                return;
            }
            // Ids are written in list order, one tag-1 entry each, because repeated strings are
            // never packed. Duplicates and empty strings are written as they are.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ids);
            // Unknown fields are appended verbatim after the known ones, which keeps the output
            // the same size as sizeOf reports.
            writer.writeBytes(value.unknownFields());
        }

        public GetParticipantsByIdsRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16931, new Class[]{ProtoReader.class}, GetParticipantsByIdsRequest.class)) {
                return (GetParticipantsByIdsRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16931, new Class[]{ProtoReader.class}, GetParticipantsByIdsRequest.class);
            }
            // A fresh builder starts with an empty mutable list, so a message with no tag-1
            // entries still yields a non-null empty ids list.
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader can
            // check that the message's length bounds were consumed.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 signals the end of this message's bytes.
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Any other tag is decoded raw with its own wire encoding and stored as an
                    // unknown field, so it can be written back unchanged.
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 entry is appended in arrival order; repeated or duplicate ids are
                    // all kept.
                    builder.ids.add(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.buildRequest();
        }

        public GetParticipantsByIdsRequest redactRequest(GetParticipantsByIdsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16932, new Class[]{GetParticipantsByIdsRequest.class}, GetParticipantsByIdsRequest.class)) {
                return (GetParticipantsByIdsRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16932, new Class[]{GetParticipantsByIdsRequest.class}, GetParticipantsByIdsRequest.class);
            }
            Builder builder = value.newRequestBuilder();
            // Redaction only drops unknown fields; ids is not marked redacted, so it passes
            // through unchanged.
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Public and mutable so callers and decodeRequest can add to it directly; buildRequest
         * copies it, so the builder may be reused afterwards.
         */
        public List<String> ids = Internal.newMutableList();

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16928, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16928, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public GetParticipantsByIdsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16927, new Class[0], GetParticipantsByIdsRequest.class)) {
                return (GetParticipantsByIdsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16927, new Class[0], GetParticipantsByIdsRequest.class);
            }
            // Unknown fields gathered through addUnknownField(s) are packed into bytes here and
            // owned by the new message.
            return new GetParticipantsByIdsRequest(this.ids, super.buildUnknownFields());
        }

        // Lets a hotfix patch reach the superclass implementation, selected by the method key's hash.
        private Object proxySuper220f(String method, Object[] args) {
            if (method.hashCode() != -327576580) {
                // Any other key yields null.
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
