/*
 * Defines a protocol buffer message with two required enum fields, status at tag 1 and type at tag
 * 2, plus any unknown fields kept from decoding. The ADAPTER decodes through a Builder preset to
 * DID_FINISH_LAUNCHING and ROOM, so a message missing either tag still builds. buildVal throws
 * when a builder filled by hand leaves either field null. Encoding writes tag 1, then tag 2, then
 * the unknown bytes, and computeSize sums those same three parts. Methods that carry an integer id
 * first check MossProxy.iS and return MossProxy.aD's result when it is true.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ClientStatusVal extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<ClientStatusVal> ADAPTER = new ProtoAdapter_ClientStatusVal();
    /**
     * These match the values readFrom presets on its builder, so a tag that is absent decodes to
     * them.
     */
    public static final ClientStatus DEFAULT_STATUS = ClientStatus.DID_FINISH_LAUNCHING;
    public static final ClientType DEFAULT_TYPE = ClientType.ROOM;
    private static final long serialVersionUID = 0;
    /**
     * REQUIRED in the annotation, but it is enforced only when buildVal runs, not by the
     * constructors.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ClientStatusVal$ClientStatus#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final ClientStatus status;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ClientStatusVal$ClientType#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final ClientType type;

    /**
     * Stores both values as given with no unknown fields; no null check is made here.
     */
    public ClientStatusVal(ClientStatus clientStatus, ClientType clientType) {
        this(clientStatus, clientType, ByteString.EMPTY);
    }

    public ClientStatusVal(ClientStatus clientStatus, ClientType clientType, ByteString byteString) {
        super(ADAPTER, byteString);
        this.status = clientStatus;
        this.type = clientType;
    }

    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15695, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15695, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Copies both fields and the unknown fields, so buildVal on the result gives a message equal
     * to this one.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15691, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15691, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.status = this.status;
        builder.type = this.type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields, then status, then type, and a mismatch in any of them gives false.
     * status and type are dereferenced without null checks, which buildVal and readFrom satisfy.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15692, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15692, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ClientStatusVal)) {
                return false;
            }
            ClientStatusVal clientStatusVal = (ClientStatusVal) obj;
            if (!unknownFields().equals(clientStatusVal.unknownFields()) || !this.status.equals(clientStatusVal.status) || !this.type.equals(clientStatusVal.type)) {
                equal = false;
            }
            return equal;
        }
    }

    /**
     * Caches the hash in Message's hashCode field, with 0 meaning not yet computed, so a hash that
     * is really 0 is recomputed on every call. Example: unknown-field hash h, status hash s and
     * type hash t give (h*37 + s)*37 + t. Enum hashCode is identity-based, so the value can differ
     * between runs.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15693, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15693, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + this.status.hashCode()) * 37) + this.type.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15694, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15694, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", type=");
        sb.append(this.type);
        // Each field was appended with a leading ", ", and this swaps the first such pair for the
        // class name, giving for example ClientStatusVal{status=DID_FINISH_LAUNCHING, type=ROOM}.
        sb.replace(0, 2, "ClientStatusVal{");
        sb.append('}');
        return sb.toString();
    }

    public enum ClientType implements WireEnum {
        ROOM(1),
        CONTROLLER(2);
        
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<ClientType> ADAPTER = ProtoAdapter.newEnumAdapter(ClientType.class);
        private final int value;

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        private ClientType(int i) {
            this.value = i;
        }

        /**
         * Maps 1 and 2 to constants and any other number to null; readFrom catches the
         * EnumConstantNotFoundException that ADAPTER raises for such numbers.
         */
        public static ClientType fromValue(int i) {
            if (i == 1) {
                return ROOM;
            }
            if (i != 2) {
                return null;
            }
            return CONTROLLER;
        }
    }

    /**
     * Only one status exists, numbered 1, and it is also the field default.
     */
    public enum ClientStatus implements WireEnum {
        DID_FINISH_LAUNCHING(1);
        
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<ClientStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ClientStatus.class);
        private final int value;

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        private ClientStatus(int i) {
            this.value = i;
        }

        /**
         * Any number other than 1 gives null.
         */
        public static ClientStatus fromValue(int i) {
            if (i != 1) {
                return null;
            }
            return DID_FINISH_LAUNCHING;
        }
    }

    /**
     * Codec for ClientStatusVal; the untyped overrides cast and forward to the typed methods
     * below.
     */
    public static final class ProtoAdapter_ClientStatusVal extends ProtoAdapter {
        public static IMoss redirectHandle;

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, redirectHandle, false, 15706, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, redirectHandle, false, 15706, new Class[]{ProtoReader.class}, Object.class);
            }
            return readFrom(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, redirectHandle, false, 15707, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, redirectHandle, false, 15707, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeTo(protoWriter, (ClientStatusVal) obj);
        }

        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, redirectHandle, false, 15708, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, redirectHandle, false, 15708, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((ClientStatusVal) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, redirectHandle, false, 15709, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, redirectHandle, false, 15709, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((ClientStatusVal) obj);
        }

        ProtoAdapter_ClientStatusVal() {
            super(FieldEncoding.LENGTH_DELIMITED, ClientStatusVal.class);
        }

        /**
         * Must match writeTo byte for byte. Example: DID_FINISH_LAUNCHING and CONTROLLER with no
         * unknown fields take 2 + 2 = 4 bytes, each field being a one-byte key (0x08 or 0x10) and
         * a one-byte varint.
         */
        public int computeSize(ClientStatusVal clientStatusVal) {
            if (MossProxy.iS(new Object[]{clientStatusVal}, this, redirectHandle, false, 15702, new Class[]{ClientStatusVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{clientStatusVal}, this, redirectHandle, false, 15702, new Class[]{ClientStatusVal.class}, Integer.TYPE)).intValue();
            }
            return ClientStatus.ADAPTER.encodedSizeWithTag(1, clientStatusVal.status) + ClientType.ADAPTER.encodedSizeWithTag(2, clientStatusVal.type) + clientStatusVal.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, ClientStatusVal clientStatusVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, clientStatusVal}, this, redirectHandle, false, 15703, new Class[]{ProtoWriter.class, ClientStatusVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, clientStatusVal}, this, redirectHandle, false, 15703, new Class[]{ProtoWriter.class, ClientStatusVal.class}, Void.TYPE);
                return;
            }
            // Both fields are written even when they equal the defaults, so the required tags
            // always appear in the output.
            ClientStatus.ADAPTER.encodeWithTag(protoWriter, 1, clientStatusVal.status);
            ClientType.ADAPTER.encodeWithTag(protoWriter, 2, clientStatusVal.type);
            // Unknown fields go last, so an unrecognised enum number saved under tag 1 or 2 is
            // written again here, after the known value.
            protoWriter.writeBytes(clientStatusVal.unknownFields());
        }

        public ClientStatusVal readFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, redirectHandle, false, 15704, new Class[]{ProtoReader.class}, ClientStatusVal.class)) {
                return (ClientStatusVal) MossProxy.aD(new Object[]{protoReader}, this, redirectHandle, false, 15704, new Class[]{ProtoReader.class}, ClientStatusVal.class);
            }
            Builder builder = new Builder();
            // The presets let a message that lacks tag 1 or 2 build instead of failing the
            // required-field check; a repeated tag overwrites the value read earlier.
            builder.setStatus(ClientStatus.DID_FINISH_LAUNCHING);
            builder.setType(ClientType.ROOM);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 marks the end of this message's bytes; endMessage must receive the token from
                // beginMessage.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildVal();
                } else if (tag != 1) {
                    if (tag != 2) {
                        // Tags other than 1 and 2 are kept raw under their own number and wire
                        // type, so re-encoding preserves them.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // An enum number this enum lacks, say 7 under tag 2, leaves type at its
                        // preset or earlier value and is stored as unknown varint field 2 = 7
                        // rather than failing the decode.
                        try {
                            builder.setType(ClientType.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                } else {
                    // Same fallback for status: an unmapped number such as 5 keeps the current
                    // status and is saved as unknown varint field 1.
                    try {
                        builder.setStatus(ClientStatus.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        /**
         * Drops only the unknown fields; status and type are kept, since neither field's
         * annotation marks it as redacted.
         */
        public ClientStatusVal redactCopy(ClientStatusVal clientStatusVal) {
            if (MossProxy.iS(new Object[]{clientStatusVal}, this, redirectHandle, false, 15705, new Class[]{ClientStatusVal.class}, ClientStatusVal.class)) {
                return (ClientStatusVal) MossProxy.aD(new Object[]{clientStatusVal}, this, redirectHandle, false, 15705, new Class[]{ClientStatusVal.class}, ClientStatusVal.class);
            }
            Builder newBuilder_2 = clientStatusVal.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildVal();
        }
    }

    /**
     * Mutable holder whose public fields are set by the setters, by newBuilder_2 or directly;
     * nothing is checked until buildVal.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss redirectHandle;
        public ClientStatus status;
        public ClientType type;

        public Message build() {
            if (MossProxy.iS(new Object[0], this, redirectHandle, false, 15697, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, redirectHandle, false, 15697, new Class[0], Message.class);
            }
            return buildVal();
        }

        /**
         * Returns this so calls can chain; null is accepted here and rejected only by buildVal.
         */
        public Builder setStatus(ClientStatus clientStatus) {
            this.status = clientStatus;
            return this;
        }

        public Builder setType(ClientType clientType) {
            this.type = clientType;
            return this;
        }

        /**
         * Both fields must be non-null, otherwise missingRequiredFields throws naming the missing
         * ones; for example, a builder with only status set fails naming type.
         */
        public ClientStatusVal buildVal() {
            if (MossProxy.iS(new Object[0], this, redirectHandle, false, 15696, new Class[0], ClientStatusVal.class)) {
                return (ClientStatusVal) MossProxy.aD(new Object[0], this, redirectHandle, false, 15696, new Class[0], ClientStatusVal.class);
            }
            ClientStatus clientStatus = this.status;
            if (clientStatus != null) {
                ClientType clientType = this.type;
                if (clientType != null) {
                    return new ClientStatusVal(clientStatus, clientType, super.buildUnknownFields());
                }
            }
            throw Internal.missingRequiredFields(this.status, "status", this.type, "type");
        }

        // Invokes the super implementation selected by the hash of its name.
        private Object proxySuper(String methodName, Object[] args) {
            // Other names return null without calling super.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
