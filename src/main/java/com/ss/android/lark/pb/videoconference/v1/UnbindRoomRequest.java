/*
 * Defines a protobuf message with no declared fields, so its only content is the unknown-field
 * bytes kept by Wire's Message. The nested adapter decodes by collecting every incoming field into
 * a Builder as an unknown field. It encodes by writing those bytes back unchanged and reports
 * their length as the size, and redaction drops them. Most methods first ask MossProxy.iS whether
 * a redirect applies to their integer key and, if so, return MossProxy.aD's result instead of
 * running their own body. equals, the constructors and the Builder's proxySuper helper have no
 * such check.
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

public final class UnbindRoomRequest extends Message {
    /**
     * Redirect hook read by the MossProxy checks in newBuilder, newBuilder_2, hashCode and
     * toString; equals does not consult it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter, handed to Message by the constructor, so every instance encodes and
     * decodes through ProtoAdapter_UnbindRoomRequest.
     */
    public static final ProtoAdapter<UnbindRoomRequest> ADAPTER = new ProtoAdapter_UnbindRoomRequest();
    private static final long serialVersionUID = 0;

    /**
     * Satisfies Wire's untyped Message.Builder contract; with no redirect it just delegates to the
     * typed newBuilder_2.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22511, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22511, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * An empty message with no unknown fields, which encodes to zero bytes.
     */
    public UnbindRoomRequest() {
        this(ByteString.EMPTY);
    }

    public UnbindRoomRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    /**
     * Copies this message's unknown fields into a fresh Builder; redactMessage starts from this
     * copy, and so does newBuilder through it.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22508, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22508, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * With no declared fields, two instances are equal exactly when their unknown-field bytes
     * match, and hashCode hashes those same bytes so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnbindRoomRequest && unknownFields().equals(((UnbindRoomRequest) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22509, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22509, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22510, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22510, new Class[0], String.class);
        }
        // The builder starts empty, so replace(0, 2, ...) clamps its end to length 0 and simply
        // inserts; with no redirect the result is "UnbindRoomRequest{}" whatever the unknown
        // fields hold.
        StringBuilder sb = new StringBuilder();
        return sb.replace(0, 2, "UnbindRoomRequest{").append('}').toString();
    }

    /**
     * Wire adapter for this message; each Object-typed override casts its argument and forwards to
     * the matching typed method below.
     */
    public static final class ProtoAdapter_UnbindRoomRequest extends ProtoAdapter {
        public static IMoss mossRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 22518, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 22518, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossRedirect, false, 22519, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, mossRedirect, false, 22519, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (UnbindRoomRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 22520, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 22520, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((UnbindRoomRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 22521, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 22521, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((UnbindRoomRequest) obj);
        }

        /**
         * LENGTH_DELIMITED means that when this message is nested in another, it is written as a
         * length prefix followed by its bytes.
         */
        ProtoAdapter_UnbindRoomRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UnbindRoomRequest.class);
        }

        /**
         * Has to equal the byte count encodeMessage writes, because the enclosing length prefix is
         * taken from this value; for example, 5 unknown-field bytes give a size of 5.
         */
        public int computeSize(UnbindRoomRequest unbindRoomRequest) {
            if (MossProxy.iS(new Object[]{unbindRoomRequest}, this, mossRedirect, false, 22514, new Class[]{UnbindRoomRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{unbindRoomRequest}, this, mossRedirect, false, 22514, new Class[]{UnbindRoomRequest.class}, Integer.TYPE)).intValue();
            }
            return unbindRoomRequest.unknownFields().size();
        }

        /**
         * Writes the retained unknown-field bytes verbatim, so whatever decodeMessage read comes
         * back out unchanged.
         */
        public void encodeMessage(ProtoWriter protoWriter, UnbindRoomRequest unbindRoomRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, unbindRoomRequest}, this, mossRedirect, false, 22515, new Class[]{ProtoWriter.class, UnbindRoomRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, unbindRoomRequest}, this, mossRedirect, false, 22515, new Class[]{ProtoWriter.class, UnbindRoomRequest.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(unbindRoomRequest.unknownFields());
        }

        public UnbindRoomRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 22516, new Class[]{ProtoReader.class}, UnbindRoomRequest.class)) {
                return (UnbindRoomRequest) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 22516, new Class[]{ProtoReader.class}, UnbindRoomRequest.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage after the loop, which closes
            // this message's bounds in the reader.
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag yields -1 once this message's bytes are used up; empty input therefore
                // ends the loop at once and yields an empty message.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    break;
                }
                // No tag is recognised here, so every field, whatever its number, is read with the
                // raw adapter for its wire encoding and appended as an unknown field; a repeated
                // tag is appended again.
                FieldEncoding encoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.buildRequest();
        }

        /**
         * Starts from a copy and clears all unknown fields, so with no redirect the result is an
         * empty message equal to new UnbindRoomRequest().
         */
        public UnbindRoomRequest redactMessage(UnbindRoomRequest unbindRoomRequest) {
            if (MossProxy.iS(new Object[]{unbindRoomRequest}, this, mossRedirect, false, 22517, new Class[]{UnbindRoomRequest.class}, UnbindRoomRequest.class)) {
                return (UnbindRoomRequest) MossProxy.aD(new Object[]{unbindRoomRequest}, this, mossRedirect, false, 22517, new Class[]{UnbindRoomRequest.class}, UnbindRoomRequest.class);
            }
            Builder newBuilder_2 = unbindRoomRequest.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }
    }

    /**
     * Builder whose only state is the unknown-field buffer inherited from Message.Builder.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;

        // Lets the hotfix proxy reach the superclass implementation.
        private Object proxySuper5d42(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Untyped build for generic Message.Builder callers; returns the same object buildRequest
         * would.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 22513, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 22513, new Class[0], Message.class);
            }
            return buildRequest();
        }

        /**
         * Snapshots the accumulated unknown-field bytes into a new message; decodeMessage and
         * redactMessage both finish through here.
         */
        public UnbindRoomRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 22512, new Class[0], UnbindRoomRequest.class)) {
                return (UnbindRoomRequest) MossProxy.aD(new Object[0], this, mossRedirect, false, 22512, new Class[0], UnbindRoomRequest.class);
            }
            return new UnbindRoomRequest(super.buildUnknownFields());
        }
    }
}
