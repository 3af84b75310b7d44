/*
 * Holds one proxy setting of five optional fields (mode, host, port, user, password) as an
 * immutable protobuf message, with Builder for assembling or changing a copy and ADAPTER for the
 * wire form. A message is made through Builder.build or a constructor, and newBuilder turns a
 * message back into an editable Builder. ADAPTER sizes and writes only non-null fields, in tag
 * order, followed by any unknown bytes the message carries. Decoding keeps tags it cannot read as
 * unknown fields, so they survive a round trip, and equals and hashCode cover those unknown fields
 * as well.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ProxyInfo extends Message<ProxyInfo, ProxyInfo.Builder> {
    public static final ProtoAdapter<ProxyInfo> ADAPTER = new ProtoAdapter_ProxyInfo();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.ProxyMode#ADAPTER")
    public final ProxyMode mode;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String host;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer port;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String user;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String password;

    /**
     * A null field counts as not set: encode and encodedSize skip it and toString leaves it out.
     */
    public ProxyInfo(ProxyMode mode, String host, Integer port, String user, String password) {
        this(mode, host, port, user, password, ByteString.EMPTY);
    }

    public ProxyInfo(ProxyMode mode, String host, Integer port, String user, String password, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mode = mode;
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the result unchanged gives a
     * message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mode = mode;
        builder.host = host;
        builder.port = port;
        builder.user = user;
        builder.password = password;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProxyInfo)) return false;
        ProxyInfo o = (ProxyInfo) other;
        // Unknown fields count toward equality. A decoded message with no port on the wire holds
        // 0, so it does not equal one built with port left null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(mode, o.mode)
                && Internal.equals(host, o.host)
                && Internal.equals(port, o.port)
                && Internal.equals(user, o.user)
                && Internal.equals(password, o.password);
    }

    @Override
    public int hashCode() {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that comes
        // out as 0 is recomputed on each call. Each step is result * 37 plus a field hash, and a
        // null field adds 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.mode != null ? this.mode.hashCode() : 0);
            result = result * 37 + (this.host != null ? this.host.hashCode() : 0);
            result = result * 37 + (this.port != null ? this.port.hashCode() : 0);
            result = result * 37 + (this.user != null ? this.user.hashCode() : 0);
            result = result * 37 + (this.password != null ? this.password.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (mode != null) builder.append(", mode=").append(mode);
        if (host != null) builder.append(", host=").append(host);
        if (port != null) builder.append(", port=").append(port);
        if (user != null) builder.append(", user=").append(user);
        if (password != null) builder.append(", password=").append(password);
        // The first field appended starts with ", ", which replace(0, 2, ...) turns into the class
        // prefix: mode No and port 8080 give ProxyInfo{mode=No, port=8080}, and with all fields
        // null the empty builder gives ProxyInfo{}.
        return builder.replace(0, 2, "ProxyInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ProxyInfo, Builder> {
        public ProxyMode mode;
        public String host;
        public Integer port;
        public String user;
        public String password;

        public Builder() {
        }

        public Builder mode(ProxyMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder port(Integer port) {
            this.port = port;
            return this;
        }

        public Builder user(String user) {
            this.user = user;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        @Override
        public ProxyInfo build() {
            return new ProxyInfo(mode, host, port, user, password, super.buildUnknownFields());
        }
    }

    /**
     * When a ProxyInfo is nested in another message, its length prefix comes from encodedSize, so
     * encodedSize and encode must count the same fields.
     */
    private static final class ProtoAdapter_ProxyInfo extends ProtoAdapter<ProxyInfo> {

        ProtoAdapter_ProxyInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ProxyInfo.class);
        }

        @Override
        public int encodedSize(ProxyInfo value) {
            // For example, port 8080 alone costs 3 bytes: one key byte for tag 3 and a two-byte
            // varint, since 8080 lies between 128 and 16383.
            return (value.mode != null ? ProxyMode.ADAPTER.encodedSizeWithTag(1, value.mode) : 0)
                    + (value.host != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.host) : 0)
                    + (value.port != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.port) : 0)
                    + (value.user != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user) : 0)
                    + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.password) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ProxyInfo value) throws IOException {
            if (value.mode != null) ProxyMode.ADAPTER.encodeWithTag(writer, 1, value.mode);
            if (value.host != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host);
            if (value.port != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.port);
            if (value.user != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user);
            if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.password);
            // Unknown bytes go last and unchanged, so tags this class cannot read are passed on
            // when a decoded message is encoded again.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public ProxyInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Defaults go in before the loop, so a tag read later replaces them, and a tag seen
            // twice keeps its last value. Because only null is skipped on encode, re-encoding a
            // decoded message writes these defaults too, for example port 0 as two bytes.
            builder.mode(ProxyMode.No);
            builder.host("");
            builder.port(0);
            builder.user("");
            builder.password("");
            // endMessage must get back this token once nextTag returns -1 at the end of this
            // message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.mode(ProxyMode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A mode number ProxyMode has no constant for is kept as a varint
                            // unknown field so encode writes it back, while mode stays at No.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.host(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.port(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.user(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.password(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read raw in the encoding it was sent with and stored,
                        // so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ProxyInfo redact(ProxyInfo value) {
            // The copy keeps all five declared fields as they are and drops only the unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
