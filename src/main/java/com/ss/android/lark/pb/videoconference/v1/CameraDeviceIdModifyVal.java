/*
 * Holds one required string, device_id, as an immutable Wire protobuf message and converts it to
 * and from the wire format. Incoming bytes go through ProtoAdapter_CameraDeviceIdModifyVal.decode,
 * which fills a Builder tag by tag and finishes with buildValue, which in turn calls the
 * two-argument constructor. encode and encodedSize walk a finished message the other way and must
 * agree byte for byte. Tags this class does not know survive the round trip as unknown fields.
 * Most methods first call MossProxy.iS with their own numeric id, and when that returns true they
 * return MossProxy.aD's result instead of running their own body.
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

public final class CameraDeviceIdModifyVal extends Message {
    /**
     * Single adapter instance passed to super by every constructor, so encoding and decoding
     * through the Message base class end up in the adapter declared below.
     */
    public static final ProtoAdapter<CameraDeviceIdModifyVal> ADAPTER = new ProtoAdapter_CameraDeviceIdModifyVal();

    private static final long serialVersionUID = 0L;

    /**
     * Same empty string that decodeValue places in the builder before reading, so a payload
     * without tag 1 decodes to this value.
     */
    public static final String DEFAULT_DEVICE_ID = "";

    /**
     * 选择摄像头Id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String device_id;

    /**
     * Constructor for messages made in code; the message carries no unknown fields.
     */
    public CameraDeviceIdModifyVal(String device_id) {
        this(device_id, ByteString.EMPTY);
    }

    /**
     * Stores device_id as given. The null check for this required field happens only in
     * Builder.buildValue, not here.
     */
    public CameraDeviceIdModifyVal(String device_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.device_id = device_id;
    }

    /**
     * Static hook passed to every MossProxy call in this class; the Builder and the adapter each
     * declare their own.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public Message.Builder newBuilder() {
        // Pattern used throughout: when MossProxy.iS returns true for this method's id, the value
        // from MossProxy.aD is returned and the body below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15237, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15237, new Class[0], Message.Builder.class);
        } else {
            // Hands back a prefilled copy, so edits made on the builder never reach this immutable
            // message.
            return toBuilder();
        }
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15233, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15233, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.deviceId = device_id;
            // Copies unknown fields across, so a message rebuilt from this builder re-encodes them
            // unchanged.
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15234, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15234, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof CameraDeviceIdModifyVal)) {
                return false;
            }
            CameraDeviceIdModifyVal o = (CameraDeviceIdModifyVal) other;
            // Both unknown fields and device_id must match. hashCode combines the same two parts,
            // so equal messages hash alike.
            return unknownFields().equals(o.unknownFields()) && device_id.equals(o.device_id);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15235, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15235, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Caches the result in the hashCode field inherited from Message. Zero means not yet
            // computed, so a hash that is itself 0 is recomputed on each call.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Example: empty unknown fields hash to 1 in Okio, and device_id "a" hashes to 97,
                // so the result is 1*37 + 97 = 134.
                result = (result * 37) + device_id.hashCode();
                hashCode = result;
            }
            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15236, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15236, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(", device_id=").append(device_id);
            // Replaces the leading ", " with the class name and an opening brace; device_id "cam1"
            // gives CameraDeviceIdModifyVal{device_id=cam1}.
            return builder.replace(0, 2, "CameraDeviceIdModifyVal{").append('}').toString();
        }
    }

    /**
     * Mutable staging object filled by toBuilder or decodeValue; buildValue checks it and produces
     * the immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {

        /**
         * 选择摄像头Id
         */
        public String deviceId;

        public static IMoss changeQuickRedirect;

        public Builder() {
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15239, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15239, new Class[0], Message.class);
            } else {
                // Generic Message.Builder entry point; returns the same object buildValue makes.
                return buildValue();
            }
        }

        /**
         * 选择摄像头Id
         */
        public Builder setDeviceId(String deviceId) {
            // Accepts null, since the required-field check is deferred to buildValue; returns this
            // so calls can be chained.
            this.deviceId = deviceId;
            return this;
        }

        public CameraDeviceIdModifyVal buildValue() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15238, new Class[0], CameraDeviceIdModifyVal.class)) {
                return (CameraDeviceIdModifyVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15238, new Class[0], CameraDeviceIdModifyVal.class);
            } else if (deviceId == null) {
                // device_id is REQUIRED, so a builder that never received a value fails here with
                // the exception from Internal.missingRequiredFields instead of producing a
                // message.
                throw Internal.missingRequiredFields(deviceId, "device_id");
            } else {
                // Unknown fields gathered through addUnknownField or addUnknownFields are frozen
                // into the new message together with deviceId.
                return new CameraDeviceIdModifyVal(deviceId, super.buildUnknownFields());
            }
        }

        // Lets a Moss patch reach the superclass implementation of an overridden method.
        private Object proxySuper2ad0(String name, Object[] args) {
            // Only one method name is dispatched. Any other name returns null, and args is never
            // read.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a message is written as a length-prefixed block of bytes.
     * The Object-typed overrides cast and forward to the typed methods, so a value of another type
     * fails with ClassCastException.
     */
    public static final class ProtoAdapter_CameraDeviceIdModifyVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_CameraDeviceIdModifyVal() {
            super(FieldEncoding.LENGTH_DELIMITED, CameraDeviceIdModifyVal.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15244, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15244, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15245, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15245, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (CameraDeviceIdModifyVal) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15246, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15246, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((CameraDeviceIdModifyVal) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15247, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15247, new Class[]{Object.class}, Object.class);
            }
            // Redaction here only drops unknown fields; redactValue does the work.
            return redactValue((CameraDeviceIdModifyVal) value);
        }

        public int encodedSize(CameraDeviceIdModifyVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15240, new Class[]{CameraDeviceIdModifyVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15240, new Class[]{CameraDeviceIdModifyVal.class}, Integer.TYPE)).intValue();
            } else {
                // Must equal what encode writes: field 1 as a tagged string plus the raw unknown
                // bytes. Example: device_id "ab" takes one key byte, one length byte and two data
                // bytes, 4 bytes before any unknown fields.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, CameraDeviceIdModifyVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15241, new Class[]{ProtoWriter.class, CameraDeviceIdModifyVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15241, new Class[]{ProtoWriter.class, CameraDeviceIdModifyVal.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
            // The known field is written first, then the unknown bytes verbatim, so tags this
            // class does not know are passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public CameraDeviceIdModifyVal decodeValue(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15242, new Class[]{ProtoReader.class}, CameraDeviceIdModifyVal.class)) {
                return (CameraDeviceIdModifyVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15242, new Class[]{ProtoReader.class}, CameraDeviceIdModifyVal.class);
            }
            CameraDeviceIdModifyVal.Builder builder = new CameraDeviceIdModifyVal.Builder();
            // Preset so that input lacking tag 1 still builds, rather than failing the required
            // check in buildValue.
            builder.setDeviceId("");
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; no more tags follow.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildValue();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Any other tag is read with the raw adapter for its wire encoding and kept as
                    // an unknown field, so encode writes it out again.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 appears more than once, the last value read wins.
                    builder.setDeviceId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public CameraDeviceIdModifyVal redactValue(CameraDeviceIdModifyVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15243, new Class[]{CameraDeviceIdModifyVal.class}, CameraDeviceIdModifyVal.class)) {
                return (CameraDeviceIdModifyVal) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15243, new Class[]{CameraDeviceIdModifyVal.class}, CameraDeviceIdModifyVal.class);
            }
            // Copies through toBuilder and then clears unknown fields. device_id is kept, since
            // nothing in this class marks it for redaction.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildValue();
        }
    }
}
