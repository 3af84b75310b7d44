/*
 * Defines a protobuf message with one required string field, id at tag 1, along with its builder
 * and the Wire adapter that encodes, sizes, decodes and redacts it. Decoding runs reader → Builder
 * → buildRequest → immutable message, and toBuilder reverses this so a message can be copied and
 * changed. Tags the adapter does not know are kept as unknownFields and written back after id, so
 * they survive a round trip. Most methods first ask MossProxy.iS whether the call is redirected;
 * if it is, they return MossProxy.aD's result instead of running their own body.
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

public final class JoinVideoChatRequest extends Message {
    /**
     * Redirect handle passed to the MossProxy checks in the message's own methods; Builder and the
     * adapter each hold a separate mossRedirect field for theirs.
     */
    public static IMoss changeQuickRedirect;
    /**
     * A single shared adapter, handed to the Message base in the constructor so the base can
     * serialize this type.
     */
    public static final ProtoAdapter<JoinVideoChatRequest> ADAPTER = new ProtoAdapter_JoinVideoChatRequest();
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Required at tag 1: buildRequest throws if it is still null, so any message built through the
     * builder or the adapter has a non-null id.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final String id;

    public JoinVideoChatRequest(String id) {
        this(id, ByteString.EMPTY);
    }

    /**
     * Does not check id for null itself; only buildRequest enforces the required rule.
     */
    public JoinVideoChatRequest(String id2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id2;
    }

    @Override
    public Message.Builder newBuilder() {
        // Redirect pattern used throughout: the integer constant differs for each method, and when
        // iS returns true the local body is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18004, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18004, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18000, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18000, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.id = this.id;
        // Copying the unknown fields lets a message rebuilt from this builder keep tags it does
        // not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;
        /**
         * Starts as null; buildRequest rejects a builder whose id was never set.
         */
        public String id;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 18006, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 18006, new Class[0], Message.class);
            }
            // build must return the base Message type, so it delegates to buildRequest, which
            // returns the concrete type.
            return buildRequest();
        }

        public Builder setId(String id2) {
            this.id = id2;
            return this;
        }

        public JoinVideoChatRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 18005, new Class[0], JoinVideoChatRequest.class)) {
                return (JoinVideoChatRequest) MossProxy.aD(new Object[0], this, mossRedirect, false, 18005, new Class[0], JoinVideoChatRequest.class);
            } else if (this.id != null) {
                // buildUnknownFields packs the fields gathered through addUnknownField or
                // addUnknownFields into the ByteString the message keeps.
                return new JoinVideoChatRequest(this.id, super.buildUnknownFields());
            } else {
                // Internal.missingRequiredFields builds the exception naming "id", which is then
                // thrown.
                throw Internal.missingRequiredFields(this.id, "id");
            }
        }

        // Entry point for hotfix patches to reach the superclass implementation.
        private Object proxySuper9a8b(String s, Object[] os) {
            // Returns null unless the given string's hash equals this one constant; only then does
            // it call the superclass buildUnknownFields.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_JoinVideoChatRequest extends ProtoAdapter {
        public static IMoss mossRedirect;

        ProtoAdapter_JoinVideoChatRequest() {
            // LENGTH_DELIMITED is the wire encoding used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, JoinVideoChatRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 18011, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 18011, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 18012, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 18012, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (JoinVideoChatRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 18013, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 18013, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((JoinVideoChatRequest) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 18014, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 18014, new Class[]{Object.class}, Object.class);
            }
            return redact((JoinVideoChatRequest) value);
        }

        public int encodedSize(JoinVideoChatRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 18007, new Class[]{JoinVideoChatRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 18007, new Class[]{JoinVideoChatRequest.class}, Integer.TYPE)).intValue();
            }
            // Example: id "ab" takes 1 key byte for tag 1, 1 length byte and 2 UTF-8 bytes, so 4;
            // any retained unknown bytes are then added unchanged.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, JoinVideoChatRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 18008, new Class[]{ProtoWriter.class, JoinVideoChatRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 18008, new Class[]{ProtoWriter.class, JoinVideoChatRequest.class}, Void.TYPE);
                return;
            }
            // id goes first, then the raw unknown-field bytes, which must match the total that
            // encodedSize reports.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            writer.writeBytes(value.unknownFields());
        }

        public JoinVideoChatRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 18009, new Class[]{ProtoReader.class}, JoinVideoChatRequest.class)) {
                return (JoinVideoChatRequest) MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 18009, new Class[]{ProtoReader.class}, JoinVideoChatRequest.class);
            }
            Builder builder = new Builder();
            // Seeding an empty string means input with no tag 1 decodes to id "" instead of
            // failing the required check in buildRequest.
            builder.id = "";
            // The token from beginMessage must be passed back to endMessage to close this
            // message's bounds inside the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Any tag other than 1 is read raw in its own wire encoding and stored, so it
                    // is written back out on encode.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 appears more than once, each read overwrites the last, so the final
                    // value wins.
                    builder.id = ProtoAdapter.STRING.decode(reader);
                }
            }
        }

        public JoinVideoChatRequest redact(JoinVideoChatRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 18010, new Class[]{JoinVideoChatRequest.class}, JoinVideoChatRequest.class)) {
                return (JoinVideoChatRequest) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 18010, new Class[]{JoinVideoChatRequest.class}, JoinVideoChatRequest.class);
            }
            Builder builder = value.toBuilder();
            // Redaction drops only the unknown fields; id is kept as is.
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18001, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18001, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof JoinVideoChatRequest)) {
                return false;
            }
            JoinVideoChatRequest o = (JoinVideoChatRequest) other;
            // Two messages are equal only when both their id strings and their retained unknown
            // bytes match; this relies on id being non-null, which buildRequest ensures.
            if (!unknownFields().equals(o.unknownFields()) || !this.id.equals(o.id)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18002, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18002, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that is really 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: unknown-fields hash 2 and id hash 5 give 2 * 37 + 5 = 79.
        int result2 = (unknownFields().hashCode() * 37) + this.id.hashCode();
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18003, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18003, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(", id=");
        builder.append(this.id);
        // The text starts as ", id=abc"; replacing the first two characters yields
        // "JoinVideoChatRequest{id=abc", and the closing brace is appended next.
        StringBuilder replace = builder.replace(0, 2, "JoinVideoChatRequest{");
        replace.append('}');
        return replace.toString();
    }
}
