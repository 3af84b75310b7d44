/*
 * Holds one required string, device_id, at protobuf field 1, with a Wire adapter that reads and
 * writes it and a builder that assembles it. Decoding fills a Builder and finishes with
 * buildModifyVal, so the required-field check sits in one place. Encoding writes field 1 and then
 * any preserved unknown bytes. Each method, including those of the nested classes, first asks
 * MossProxy.iS, with its class's static changeQuickRedirect, whether MossProxy.aD should answer
 * instead; only when iS is false does the local body run.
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
 * Equality, hashing and encoding all combine device_id with the unknown-field bytes kept from
 * decoding, so two values with the same id but different extra fields are unequal.
 */
public final class PlaybackDeviceIdModifyVal extends Message {
    /**
     * Empty-string default; decodeValue seeds the builder with the same "" so a payload lacking
     * field 1 still builds.
     */
    public static final String DEFAULT_DEVICE_ID = "";
    /**
     * Passed to each MossProxy.iS/aD pair in this class's methods; the nested adapter and builder
     * each hold their own separate field.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter, handed to the Message superclass by the constructor so encode and size
     * calls on any instance route to it.
     */
    public static final ProtoAdapter<PlaybackDeviceIdModifyVal> ADAPTER = new ProtoAdapter_PlaybackDeviceIdModifyVal();
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String device_id;

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS answers true, the redirected result is returned and toBuilder is never
        // called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18876, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18876, new Class[0], Message.Builder.class);
        } else {
            PlaybackDeviceIdModifyVal.Builder builder = this.toBuilder();
            return builder;
        }
    }

    public PlaybackDeviceIdModifyVal(String device_id) {
        this(device_id, ByteString.EMPTY);
    }

    /**
     * Stores device_id as passed; only Builder.buildModifyVal checks for null, so direct callers
     * must pass a non-null id because equals and hashCode dereference it.
     */
    public PlaybackDeviceIdModifyVal(String device_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.device_id = device_id;
    }

    public PlaybackDeviceIdModifyVal.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18872, new Class[0], PlaybackDeviceIdModifyVal.Builder.class)) {
            return (PlaybackDeviceIdModifyVal.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18872, new Class[0], PlaybackDeviceIdModifyVal.Builder.class);
        } else {
            // Copies the field and appends the current unknown bytes, so building the result
            // unchanged yields an equal value.
            PlaybackDeviceIdModifyVal.Builder builder = new PlaybackDeviceIdModifyVal.Builder();
            builder.deviceId = this.device_id;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18873, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18873, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof PlaybackDeviceIdModifyVal)) {
            return false;
        } else {
            PlaybackDeviceIdModifyVal that = (PlaybackDeviceIdModifyVal)other;
            // Unknown fields are compared first; only when they match does the device_id
            // comparison decide the result.
            return !this.unknownFields().equals(that.unknownFields()) ? false : this.device_id.equals(that.device_id);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18874, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18874, new Class[0], Integer.TYPE);
        } else {
            // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
            // value whose hash really is 0 is recomputed on each call.
            int result = this.hashCode;
            if (result == 0) {
                // Example: with unknown-field hash h and device_id "a" (String hash 97), the
                // result is h*37+97.
                result = this.unknownFields().hashCode() * 37 + this.device_id.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18875, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18875, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // The leading two-character ", " is swapped by the replace below for the class-name
            // prefix, so device_id "abc" prints as PlaybackDeviceIdModifyVal{device_id=abc}.
            builder.append(", device_id=");
            builder.append(this.device_id);
            StringBuilder result = builder.replace(0, 2, "PlaybackDeviceIdModifyVal{");
            result.append('}');
            return result.toString();
        }
    }

    /**
     * Raw ProtoAdapter subclass; the Object-typed decode, encode, encodedSize and redact cast and
     * forward to the typed decodeValue, encodeValue, computeSize and redactValue.
     */
    public static final class ProtoAdapter_PlaybackDeviceIdModifyVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PlaybackDeviceIdModifyVal() {
            // LENGTH_DELIMITED because, when nested in another message, this value is written as a
            // length-prefixed byte run.
            super(FieldEncoding.LENGTH_DELIMITED, PlaybackDeviceIdModifyVal.class);
        }

        public int computeSize(PlaybackDeviceIdModifyVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18879, new Class[]{PlaybackDeviceIdModifyVal.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18879, new Class[]{PlaybackDeviceIdModifyVal.class}, Integer.TYPE);
            } else {
                // Field 1 costs a tag byte, a varint length and the UTF-8 bytes; for "abc" that is
                // 1+1+3 = 5, plus the size of the preserved unknown bytes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) + value.unknownFields().size();
            }
        }

        public void encodeValue(ProtoWriter writer, PlaybackDeviceIdModifyVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18880, new Class[]{ProtoWriter.class, PlaybackDeviceIdModifyVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18880, new Class[]{ProtoWriter.class, PlaybackDeviceIdModifyVal.class}, Void.TYPE);
            } else {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
                // Unknown bytes are appended after field 1 as kept, letting a decode and re-encode
                // round trip carry fields this class does not model.
                writer.writeBytes(value.unknownFields());
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18883, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18883, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeValue(reader);
            }
        }

        public PlaybackDeviceIdModifyVal decodeValue(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18881, new Class[]{ProtoReader.class}, PlaybackDeviceIdModifyVal.class)) {
                return (PlaybackDeviceIdModifyVal)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18881, new Class[]{ProtoReader.class}, PlaybackDeviceIdModifyVal.class);
            } else {
                PlaybackDeviceIdModifyVal.Builder builder = new PlaybackDeviceIdModifyVal.Builder();
                // Seeding "" means an input with no field 1 builds a value with an empty id
                // instead of failing the required check.
                builder.setDeviceId("");

                long token = reader.beginMessage();
                while (true) {
                    // nextTag returns -1 once the bytes framed by beginMessage are used up.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }

                    if (tag != 1) {
                        // Any tag other than 1 is read with its own wire encoding and stored as an
                        // unknown field under the same tag for re-encoding.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                    }

                    // If field 1 appears more than once, each occurrence overwrites the last, so
                    // the final one wins.
                    builder.setDeviceId((String)ProtoAdapter.STRING.decode(reader));
                }
                // endMessage takes the token from beginMessage to close this message's frame
                // before the result is built.
                reader.endMessage(token);
                return builder.buildModifyVal();
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18886, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18886, new Class[]{Object.class}, Object.class);
            } else {
                return this.redactValue((PlaybackDeviceIdModifyVal)value);
            }
        }

        public PlaybackDeviceIdModifyVal redactValue(PlaybackDeviceIdModifyVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18882, new Class[]{PlaybackDeviceIdModifyVal.class}, PlaybackDeviceIdModifyVal.class)) {
                return (PlaybackDeviceIdModifyVal)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18882, new Class[]{PlaybackDeviceIdModifyVal.class}, PlaybackDeviceIdModifyVal.class);
            } else {
                // Redaction only drops unknown fields; device_id is kept because its field is not
                // marked redacted.
                PlaybackDeviceIdModifyVal.Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildModifyVal();
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18884, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18884, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeValue(writer, (PlaybackDeviceIdModifyVal)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18885, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18885, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.computeSize((PlaybackDeviceIdModifyVal)value);
            }
        }
    }

    /**
     * Mutable collector used by decodeValue, toBuilder and redactValue; deviceId stays null until
     * set.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String deviceId;

        public Builder() {
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18878, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18878, new Class[0], Message.class);
            } else {
                PlaybackDeviceIdModifyVal result = this.buildModifyVal();
                return result;
            }
        }

        public PlaybackDeviceIdModifyVal.Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public PlaybackDeviceIdModifyVal buildModifyVal() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18877, new Class[0], PlaybackDeviceIdModifyVal.class)) {
                return (PlaybackDeviceIdModifyVal)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18877, new Class[0], PlaybackDeviceIdModifyVal.class);
            } else if (this.deviceId == null) {
                throw Internal.missingRequiredFields(new Object[]{this.deviceId, "device_id"});
            } else {
                // super.buildUnknownFields packs whatever addUnknownField or addUnknownFields
                // gathered into the bytes kept by the new value.
                return new PlaybackDeviceIdModifyVal(this.deviceId, super.buildUnknownFields());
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
