/*
 * Represents a message whose only modelled content is a required string device_id at protobuf
 * field 1, along with its Wire adapter and a mutable builder. The adapter's decodeValue collects
 * fields into a Builder and calls buildVal, which rejects a null id; encodeValue writes field 1
 * followed by any unknown bytes carried over from decoding. Every method here and in the nested
 * classes starts by calling MossProxy.iS with its own class's static changeQuickRedirect and, if
 * that is true, returns what MossProxy.aD gives rather than running its own body.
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

/**
 * device_id and the retained unknown bytes together drive equals, hashCode, encoding and size, so
 * extra fields seen on decode affect equality.
 */
public final class PlaybackDeviceIdVal extends Message {
    /**
     * Default empty id, matching the "" that decodeValue puts in the builder before reading.
     */
    public static final String DEFAULT_DEVICE_ID = "";
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter instance passed up to Message in the constructor, through which encoding of
     * any instance is routed.
     */
    public static final ProtoAdapter<PlaybackDeviceIdVal> ADAPTER = new ProtoAdapter_PlaybackDeviceIdVal();
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String device_id;

    @Override
    public Message.Builder newBuilder() {
        // A true answer from MossProxy.iS returns the redirected builder and skips toBuilder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18891, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18891, new Class[0], Message.Builder.class);
        } else {
            PlaybackDeviceIdVal.Builder builder = this.toBuilder();
            return builder;
        }
    }

    public PlaybackDeviceIdVal(String device_id) {
        this(device_id, ByteString.EMPTY);
    }

    /**
     * device_id is stored unchecked; the null check lives only in Builder.buildVal, and equals and
     * hashCode call methods on it, so a direct caller must not pass null.
     */
    public PlaybackDeviceIdVal(String device_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.device_id = device_id;
    }

    public PlaybackDeviceIdVal.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18887, new Class[0], PlaybackDeviceIdVal.Builder.class)) {
            return (PlaybackDeviceIdVal.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18887, new Class[0], PlaybackDeviceIdVal.Builder.class);
        } else {
            // Field and unknown bytes are copied across, so calling buildVal on the returned
            // builder without changes gives an equal value.
            PlaybackDeviceIdVal.Builder builder = new PlaybackDeviceIdVal.Builder();
            builder.deviceId = this.device_id;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18888, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18888, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof PlaybackDeviceIdVal)) {
            return false;
        } else {
            PlaybackDeviceIdVal that = (PlaybackDeviceIdVal)other;
            // A mismatch in unknown fields returns false before device_id is looked at.
            return !this.unknownFields().equals(that.unknownFields()) ? false : this.device_id.equals(that.device_id);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18889, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18889, new Class[0], Integer.TYPE);
        } else {
            // Cached in the inherited hashCode field; 0 marks "not computed", so a genuine hash of
            // 0 is worked out again each time.
            int result = this.hashCode;
            if (result == 0) {
                // For device_id "ab" (String hash 3105) and unknown-field hash h, the result is
                // h*37+3105.
                result = this.unknownFields().hashCode() * 37 + this.device_id.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18890, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18890, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Starting with ", " lets replace(0, 2, ...) below turn it into the class prefix; id
            // "x1" gives PlaybackDeviceIdVal{device_id=x1}.
            builder.append(", device_id=");
            builder.append(this.device_id);
            StringBuilder result = builder.replace(0, 2, "PlaybackDeviceIdVal{");
            result.append('}');
            return result.toString();
        }
    }

    /**
     * The untyped overrides cast their argument and call the typed methods, which do the actual
     * size, write, read and redact work.
     */
    public static final class ProtoAdapter_PlaybackDeviceIdVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PlaybackDeviceIdVal() {
            // Declared LENGTH_DELIMITED, the wire type used when this message appears inside
            // another one.
            super(FieldEncoding.LENGTH_DELIMITED, PlaybackDeviceIdVal.class);
        }

        public int computeSize(PlaybackDeviceIdVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18894, new Class[]{PlaybackDeviceIdVal.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18894, new Class[]{PlaybackDeviceIdVal.class}, Integer.TYPE);
            } else {
                // Size is tag byte plus varint length plus UTF-8 bytes of the id, then the unknown
                // bytes; an id "abcd" with no unknowns gives 1+1+4 = 6.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) + value.unknownFields().size();
            }
        }

        public void encodeValue(ProtoWriter writer, PlaybackDeviceIdVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18895, new Class[]{ProtoWriter.class, PlaybackDeviceIdVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18895, new Class[]{ProtoWriter.class, PlaybackDeviceIdVal.class}, Void.TYPE);
            } else {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
                // Writing the retained unknown bytes after field 1 keeps fields this class does
                // not know intact across decode and re-encode.
                writer.writeBytes(value.unknownFields());
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18898, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18898, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeValue(reader);
            }
        }

        public PlaybackDeviceIdVal decodeValue(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18896, new Class[]{ProtoReader.class}, PlaybackDeviceIdVal.class)) {
                return (PlaybackDeviceIdVal)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18896, new Class[]{ProtoReader.class}, PlaybackDeviceIdVal.class);
            } else {
                PlaybackDeviceIdVal.Builder builder = new PlaybackDeviceIdVal.Builder();
                // Because the builder starts with "", a message missing field 1 decodes to an
                // empty id rather than throwing.
                builder.setDeviceId("");

                long token = reader.beginMessage();
                while (true) {
                    // -1 signals the end of the current message's bytes.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }

                    if (tag != 1) {
                        // Non-1 tags are decoded with the encoding peeked from the wire and kept
                        // as unknown fields under their original tag.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                    }

                    // Repeated occurrences of field 1 overwrite one another; the last one read is
                    // kept.
                    builder.setDeviceId((String)ProtoAdapter.STRING.decode(reader));
                }
                // Closes the frame opened by beginMessage using its token; it has to run before
                // building.
                reader.endMessage(token);
                return builder.buildVal();
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18901, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18901, new Class[]{Object.class}, Object.class);
            } else {
                return this.redactValue((PlaybackDeviceIdVal)value);
            }
        }

        public PlaybackDeviceIdVal redactValue(PlaybackDeviceIdVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18897, new Class[]{PlaybackDeviceIdVal.class}, PlaybackDeviceIdVal.class)) {
                return (PlaybackDeviceIdVal)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18897, new Class[]{PlaybackDeviceIdVal.class}, PlaybackDeviceIdVal.class);
            } else {
                PlaybackDeviceIdVal.Builder builder = value.toBuilder();
                // Only unknown fields are removed; device_id survives since it carries no
                // redaction marking.
                builder.clearUnknownFields();
                return builder.buildVal();
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18899, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18899, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeValue(writer, (PlaybackDeviceIdVal)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18900, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18900, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.computeSize((PlaybackDeviceIdVal)value);
            }
        }
    }

    /**
     * Collects values for a new PlaybackDeviceIdVal; deviceId is null until setDeviceId or
     * toBuilder assigns it.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String deviceId;

        public Builder() {
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18893, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18893, new Class[0], Message.class);
            } else {
                // Routes the generic build through buildVal so the same required-field check
                // applies.
                PlaybackDeviceIdVal result = this.buildVal();
                return result;
            }
        }

        public PlaybackDeviceIdVal.Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public PlaybackDeviceIdVal buildVal() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18892, new Class[0], PlaybackDeviceIdVal.class)) {
                return (PlaybackDeviceIdVal)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18892, new Class[0], PlaybackDeviceIdVal.class);
            } else if (this.deviceId == null) {
                throw Internal.missingRequiredFields(new Object[]{this.deviceId, "device_id"});
            } else {
                // buildUnknownFields turns the unknown fields added so far into the byte string
                // stored on the new message.
                return new PlaybackDeviceIdVal(this.deviceId, super.buildUnknownFields());
            }
        }

        // Calls super.buildUnknownFields() when the key's hash matches.
        private Object proxySuper(String methodKey, Object[] args) {
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
