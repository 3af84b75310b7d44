/*
 * Holds a guest login result as an immutable Wire protobuf message with two required strings, a
 * user id (tag 1) and a session key (tag 2), plus any unrecognized fields kept as raw bytes.
 * ADAPTER turns wire bytes into an instance through readFrom and Builder, and turns an instance
 * back into bytes through computeSize and writeTo. toBuilder copies an instance into a Builder,
 * and buildResponse checks the required fields and creates a new instance. Most methods first ask
 * MossProxy.iS whether the static redirect handles the call, and if it does they return
 * MossProxy.aD's result instead of running their own body.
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

public final class GuestLoginResponse extends Message {
    // Hotfix hook: when a patch is installed, each method defers to it.
    public static IMoss changeQuickRedirect;
    /**
     * The message constructor passes this adapter to Message, so every instance encodes, sizes and
     * redacts through it.
     */
    public static final ProtoAdapter<GuestLoginResponse> ADAPTER = new ProtoAdapter_GuestLoginResponse();
    private static final long serialVersionUID = 0;
    /**
     * Both defaults equal the empty strings that readFrom seeds before it reads, which is the
     * value a decoded message gets when a tag is absent.
     */
    public static final String DEFAULT_USER_ID = "";
    public static final String DEFAULT_SESSION_KEY = "";

    /**
     * REQUIRED here is enforced only by Builder.buildResponse, which throws on null; the
     * constructors accept any value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String user_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String session_key;

    /**
     * Use this form when there are no unrecognized fields to carry.
     */
    public GuestLoginResponse(String str, String str2) {
        this(str, str2, ByteString.EMPTY);
    }

    /**
     * byteString keeps the raw bytes of unrecognized fields so that writeTo can append them
     * unchanged when the message is encoded again.
     */
    public GuestLoginResponse(String str, String str2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.user_id = str;
        this.session_key = str2;
    }

    @Override
    public Message.Builder newBuilder() {
        // The redirect check passes the arguments, a fixed id and the return type; iS decides
        // whether a redirect applies and aD runs it with the same values. Every guarded method
        // below follows this pattern.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17341, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17341, new Class[0], Message.Builder.class);
        }
        // Delegating keeps newBuilder and toBuilder returning the same kind of copy.
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17337, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17337, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.userId = this.user_id;
        builder.sessionKey = this.session_key;
        // Unknown fields are copied as well, so a message rebuilt from this builder re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17338, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17338, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GuestLoginResponse)) {
                return false;
            }
            GuestLoginResponse guestLoginResponse = (GuestLoginResponse) obj;
            // Unknown fields take part in equality, so two messages with the same strings but
            // different extra bytes are not equal.
            if (unknownFields().equals(guestLoginResponse.unknownFields()) && this.user_id.equals(guestLoginResponse.user_id) && this.session_key.equals(guestLoginResponse.session_key)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17339, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17339, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in Message's hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies by 37 and adds the next part: with unknown hash U, user hash A and
        // key hash B the result is (U*37 + A)*37 + B, using int overflow.
        int hashCode = (((unknownFields().hashCode() * 37) + this.user_id.hashCode()) * 37) + this.session_key.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17340, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17340, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each field is written with a leading ", " so that replace(0, 2, ...) can turn the first
        // separator into the class prefix, giving "GuestLoginResponse{user_id=u, session_key=k}".
        sb.append(", user_id=");
        sb.append(this.user_id);
        sb.append(", session_key=");
        sb.append(this.session_key);
        return sb.replace(0, 2, "GuestLoginResponse{").append('}').toString();
    }

    public static final class ProtoAdapter_GuestLoginResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_GuestLoginResponse() {
            // A nested message is always framed with a length prefix, which is why the encoding is
            // LENGTH_DELIMITED.
            super(FieldEncoding.LENGTH_DELIMITED, GuestLoginResponse.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 17348, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 17348, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped overrides only cast and forward to the typed methods below; an argument
            // of another type fails with ClassCastException.
            return readFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 17349, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 17349, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeTo(protoWriter, (GuestLoginResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 17350, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 17350, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((GuestLoginResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 17351, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 17351, new Class[]{Object.class}, Object.class);
            }
            return redact((GuestLoginResponse) obj);
        }

        public int computeSize(GuestLoginResponse guestLoginResponse) {
            if (MossProxy.iS(new Object[]{guestLoginResponse}, this, quickRedirect, false, 17344, new Class[]{GuestLoginResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{guestLoginResponse}, this, quickRedirect, false, 17344, new Class[]{GuestLoginResponse.class}, Integer.TYPE)).intValue();
            }
            // A string field costs one tag byte, a length varint and its UTF-8 bytes, so user_id
            // "abc" adds 1 + 1 + 3 = 5; the unknown bytes are counted at their raw size.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, guestLoginResponse.user_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, guestLoginResponse.session_key) + guestLoginResponse.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, GuestLoginResponse guestLoginResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, guestLoginResponse}, this, quickRedirect, false, 17345, new Class[]{ProtoWriter.class, GuestLoginResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, guestLoginResponse}, this, quickRedirect, false, 17345, new Class[]{ProtoWriter.class, GuestLoginResponse.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order, and the preserved unknown bytes follow verbatim;
            // computeSize must count the same parts or the length prefix would be wrong.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, guestLoginResponse.user_id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, guestLoginResponse.session_key);
            protoWriter.writeBytes(guestLoginResponse.unknownFields());
        }

        public GuestLoginResponse readFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 17346, new Class[]{ProtoReader.class}, GuestLoginResponse.class)) {
                return (GuestLoginResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 17346, new Class[]{ProtoReader.class}, GuestLoginResponse.class);
            }
            Builder builder = new Builder();
            // Seeding empty strings means a payload without tag 1 or 2 still decodes, and
            // buildResponse does not throw for it.
            builder.setUserId("");
            builder.setSessionKey("");
            // The token from beginMessage must go back to endMessage so the reader can check that
            // the nested message ended at its declared length.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, which is the only way
                // out of the loop.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag == 1) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    builder.setUserId(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 2) {
                    // Any other tag is kept rather than skipped: its encoding is peeked, its raw
                    // value decoded, and both are stored so writeTo can reproduce it.
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setSessionKey(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public GuestLoginResponse redact(GuestLoginResponse guestLoginResponse) {
            if (MossProxy.iS(new Object[]{guestLoginResponse}, this, quickRedirect, false, 17347, new Class[]{GuestLoginResponse.class}, GuestLoginResponse.class)) {
                return (GuestLoginResponse) MossProxy.aD(new Object[]{guestLoginResponse}, this, quickRedirect, false, 17347, new Class[]{GuestLoginResponse.class}, GuestLoginResponse.class);
            }
            Builder builder = guestLoginResponse.toBuilder();
            // Redaction only drops unknown fields; user_id and session_key are copied unchanged
            // into the result.
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        /**
         * Both fields stay null until set, and buildResponse refuses to build while either one is
         * null.
         */
        public String userId;
        public String sessionKey;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 17343, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 17343, new Class[0], Message.class);
            }
            // build and buildResponse produce the same instance; buildResponse returns the
            // concrete type.
            return buildResponse();
        }

        /**
         * No null check is made here; a null value is caught only when the message is built.
         */
        public Builder setUserId(String str) {
            this.userId = str;
            return this;
        }

        public Builder setSessionKey(String str) {
            this.sessionKey = str;
            return this;
        }

        public GuestLoginResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 17342, new Class[0], GuestLoginResponse.class)) {
                return (GuestLoginResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 17342, new Class[0], GuestLoginResponse.class);
            }
            String str = this.userId;
            // Both values must be non-null, and only then is the instance created with the unknown
            // fields gathered so far.
            if (str != null) {
                String str2 = this.sessionKey;
                if (str2 != null) {
                    return new GuestLoginResponse(str, str2, super.buildUnknownFields());
                }
            }
            // The exception names each null field; with userId set and sessionKey null it reports
            // session_key.
            throw Internal.missingRequiredFields(new Object[]{this.userId, "user_id", this.sessionKey, "session_key"});
        }

        // Gives patches access to the superclass implementation.
        private Object proxySuper(String str, Object[] objArr) {
            // Only one method-name hash is routed to super.buildUnknownFields; any other name
            // returns null.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
