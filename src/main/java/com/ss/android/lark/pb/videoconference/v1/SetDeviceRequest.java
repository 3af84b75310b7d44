/*
 * Defines the message that carries a device's identity and platform details. It comes with a
 * chained Builder for assembling it and a protobuf adapter that sizes, writes, reads and strips
 * it. A message is made through buildRequest, through decode, or through the constructors
 * directly, and each route ends in the final fields. newRequestBuilder goes the other way, copying
 * a message back into a mutable Builder. The adapter writes tags 1 to 7 in order and then appends
 * any unknown fields kept from decoding, so encodedSize and encode must list the same fields under
 * the same conditions. Apart from constructors and setters, each method first asks MossProxy.iS
 * whether to return the result of MossProxy.aD instead.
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

public final class SetDeviceRequest extends Message {
    /**
     * Hook object passed to the MossProxy checks in the message's own methods; the Builder and the
     * adapter pass their own redirectHook fields instead.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The DEFAULT_ values are read only by the adapter's decode, which seeds the Builder with them
     * so that tags missing from the input come out as these values instead of null.
     */
    public static final String DEFAULT_DEVICE_ID = "";

    public static final String DEFAULT_INSTALL_ID = "";

    public static final String DEFAULT_OS_VERSION = "";

    public static final OSType DEFAULT_OS_TYPE = OSType.UNKNOWN_OSTYPE;

    public static final String DEFAULT_HARDWARE = "";

    public static final String DEFAULT_UDID_TOKEN = "";

    public static final Boolean DEFAULT_SYNC_TO_SERVER = false;

    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter handed to super by the full constructor, which the short constructor also
     * reaches, so every instance encodes and decodes through it.
     */
    public static final ProtoAdapter<SetDeviceRequest> ADAPTER = new ProtoAdapter_SetDeviceRequest();

    /**
     * 设备标识
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String device_id;

    /**
     * App每次安装唯一标识
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String install_id;

    /**
     * 系统版本号
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String os_version;

    /**
     * 系统类型
     */
    @WireField(
            tag = 4,
            adapter = "com.ss.android.lark.pb.videoconference.v1.OSType#ADAPTER"
    )
    public final OSType os_type;

    /**
     * 硬件型号
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String hardware;

    /**
     * 设备号token
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String udid_token;

    /**
     * 是否同步到服务端
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean sync_to_server;

    /**
     * Returns the typed Builder from newRequestBuilder under the base type, so a caller holding
     * only a Message still gets a builder pre-filled with this message's values.
     */
    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for these arguments, the value from MossProxy.aD with the
        // same arguments is returned and the body below is skipped; the other guarded methods
        // follow the same pattern.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21539, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21539, new Class[0], Message.Builder.class);
        }
        return newRequestBuilder();
    }

    /**
     * For messages built in code: it carries over no unknown fields, so re-encoding writes only
     * the seven known tags.
     */
    public SetDeviceRequest(String device_id, String install_id, String os_version, OSType os_type, String hardware, String udid_token, Boolean sync_to_server) {
        this(device_id, install_id, os_version, os_type, hardware, udid_token, sync_to_server, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without checking them. equals and hashCode call methods on
     * device_id directly, so a caller of this constructor must pass a non-null device_id, which
     * buildRequest enforces on the Builder path.
     */
    public SetDeviceRequest(String device_id, String install_id, String os_version, OSType os_type, String hardware, String udid_token, Boolean sync_to_server, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.device_id = device_id;
        this.install_id = install_id;
        this.os_version = os_version;
        this.os_type = os_type;
        this.hardware = hardware;
        this.udid_token = udid_token;
        this.sync_to_server = sync_to_server;
    }

    /**
     * Copies every field and any unknown fields into a fresh Builder. Editing the Builder leaves
     * this message unchanged, and building it again without edits gives a message equal to this
     * one.
     */
    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21535, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21535, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.deviceId = device_id;
        builder.installId = install_id;
        builder.osVersion = os_version;
        builder.osType = os_type;
        builder.hardware = hardware;
        builder.udidToken = udid_token;
        builder.syncToServer = sync_to_server;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21536, new Class[]{Object.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21536, new Class[]{Object.class}, Boolean.TYPE);
        }
        // The identity shortcut skips the field-by-field comparison when both references are the
        // same object.
        if (other == this) return true;
        if (!(other instanceof SetDeviceRequest)) return false;
        SetDeviceRequest o = (SetDeviceRequest) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different kept unknown bytes are not equal. device_id is compared directly, and the
        // optional fields go through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && device_id.equals(o.device_id)
                && Internal.equals(install_id, o.install_id)
                && Internal.equals(os_version, o.os_version)
                && Internal.equals(os_type, o.os_type)
                && Internal.equals(hardware, o.hardware)
                && Internal.equals(udid_token, o.udid_token)
                && Internal.equals(sync_to_server, o.sync_to_server);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21537, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21537, new Class[0], Integer.TYPE);
        }
        // hashCode is a cache field inherited from Message, where zero means not yet computed; a
        // message whose hash really works out to zero is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result * 37 + its hash, using 0 for a null optional
            // field, in the same order equals compares them; equal messages therefore hash alike.
            result = result * 37 + device_id.hashCode();
            result = result * 37 + (install_id != null ? install_id.hashCode() : 0);
            result = result * 37 + (os_version != null ? os_version.hashCode() : 0);
            result = result * 37 + (os_type != null ? os_type.hashCode() : 0);
            result = result * 37 + (hardware != null ? hardware.hashCode() : 0);
            result = result * 37 + (udid_token != null ? udid_token.hashCode() : 0);
            result = result * 37 + (sync_to_server != null ? sync_to_server.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21538, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21538, new Class[0], String.class);
        }
        // Each present field is appended with a leading comma, and the first two characters are
        // then replaced by the header. For example, with only device_id "d1" set, ", device_id=d1"
        // becomes "SetDeviceRequest{device_id=d1}". Null optional fields are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", device_id=").append(device_id);
        if (install_id != null) builder.append(", install_id=").append(install_id);
        if (os_version != null) builder.append(", os_version=").append(os_version);
        if (os_type != null) builder.append(", os_type=").append(os_type);
        if (hardware != null) builder.append(", hardware=").append(hardware);
        if (udid_token != null) builder.append(", udid_token=").append(udid_token);
        if (sync_to_server != null) builder.append(", sync_to_server=").append(sync_to_server);
        return builder.replace(0, 2, "SetDeviceRequest{").append('}').toString();
    }

    /**
     * Mutable holder whose fields start as null. Each setter returns this so calls can be chained,
     * and buildRequest turns the result into an immutable message.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss redirectHook;

        public String deviceId;

        public String installId;

        public String osVersion;

        public OSType osType;

        public String hardware;

        public String udidToken;

        public Boolean syncToServer;

        /**
         * The generic build entry point simply returns buildRequest, so the required-field check
         * applies here as well.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, redirectHook, false, 21541, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, redirectHook, false, 21541, new Class[0], Message.class);
            }
            return buildRequest();
        }

        /**
         * 设备标识
         */
        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * App每次安装唯一标识
         */
        public Builder setInstallId(String installId) {
            this.installId = installId;
            return this;
        }

        /**
         * 系统版本号
         */
        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        /**
         * 系统类型
         */
        public Builder setOsType(OSType osType) {
            this.osType = osType;
            return this;
        }

        /**
         * 硬件型号
         */
        public Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        /**
         * 设备号token
         */
        public Builder setUdidToken(String udidToken) {
            this.udidToken = udidToken;
            return this;
        }

        /**
         * 是否同步到服务端
         */
        public Builder setSyncToServer(Boolean syncToServer) {
            this.syncToServer = syncToServer;
            return this;
        }

        public SetDeviceRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, redirectHook, false, 21540, new Class[0], SetDeviceRequest.class)) {
                return (SetDeviceRequest) MossProxy.aD(new Object[0], this, redirectHook, false, 21540, new Class[0], SetDeviceRequest.class);
            }
            // device_id is the only required field. A Builder that never had setDeviceId called,
            // or had it set to null, throws the exception from Internal.missingRequiredFields here
            // instead of producing a message.
            if (deviceId == null) {
                throw Internal.missingRequiredFields(deviceId, "device_id");
            }
            // Unknown fields gathered through addUnknownField or addUnknownFields move into the
            // new message, so a decode followed by an encode keeps tags this class does not
            // declare.
            return new SetDeviceRequest(deviceId, installId, osVersion, osType, hardware, udidToken, syncToServer, super.buildUnknownFields());
        }
    }

    /**
     * Converts the message to and from protobuf wire format, registered as a length-delimited
     * type.
     */
    public static final class ProtoAdapter_SetDeviceRequest extends ProtoAdapter<SetDeviceRequest> {
        public static IMoss redirectHook;

        ProtoAdapter_SetDeviceRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SetDeviceRequest.class);
        }

        @Override
        public int encodedSize(SetDeviceRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHook, false, 21542, new Class[]{SetDeviceRequest.class}, Integer.TYPE)) {
                return (int) MossProxy.aD(new Object[]{value}, this, redirectHook, false, 21542, new Class[]{SetDeviceRequest.class}, Integer.TYPE);
            }
            // Must add up exactly the bytes that encode writes. device_id always counts, each
            // optional field counts only when non-null, and the raw unknown bytes are added last.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
                    + (value.install_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.install_id) : 0)
                    + (value.os_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.os_version) : 0)
                    + (value.os_type != null ? OSType.ADAPTER.encodedSizeWithTag(4, value.os_type) : 0)
                    + (value.hardware != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.hardware) : 0)
                    + (value.udid_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.udid_token) : 0)
                    + (value.sync_to_server != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.sync_to_server) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetDeviceRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, redirectHook, false, 21543, new Class[]{ProtoWriter.class, SetDeviceRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, redirectHook, false, 21543, new Class[]{ProtoWriter.class, SetDeviceRequest.class}, Void.TYPE);
                return;
            }
            // device_id is written unconditionally, while optional fields are skipped when null. A
            // message built in code with nulls omits those tags; a decoded one holds defaults in
            // every field and so writes all seven.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
            if (value.install_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.install_id);
            if (value.os_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os_version);
            if (value.os_type != null) OSType.ADAPTER.encodeWithTag(writer, 4, value.os_type);
            if (value.hardware != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.hardware);
            if (value.udid_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.udid_token);
            if (value.sync_to_server != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.sync_to_server);
            // Unknown bytes go after the known tags, exactly as they were kept, with no
            // re-parsing.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetDeviceRequest decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, redirectHook, false, 21544, new Class[]{ProtoReader.class}, SetDeviceRequest.class)) {
                return (SetDeviceRequest) MossProxy.aD(new Object[]{reader}, this, redirectHook, false, 21544, new Class[]{ProtoReader.class}, SetDeviceRequest.class);
            }
            // Because of these seeds, absent tags decode as empty strings, UNKNOWN_OSTYPE or
            // false. device_id is therefore never null by the time buildRequest runs here, so
            // input lacking tag 1 decodes with device_id set to "" rather than failing.
            Builder builder = new Builder();
            builder.setDeviceId(DEFAULT_DEVICE_ID);
            builder.setInstallId(DEFAULT_INSTALL_ID);
            builder.setOsVersion(DEFAULT_OS_VERSION);
            builder.setOsType(DEFAULT_OS_TYPE);
            builder.setHardware(DEFAULT_HARDWARE);
            builder.setUdidToken(DEFAULT_UDID_TOKEN);
            builder.setSyncToServer(DEFAULT_SYNC_TO_SERVER);
            // beginMessage and endMessage bracket the loop over this message's bytes, and nextTag
            // returns -1 once they are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that appears twice simply overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1: builder.setDeviceId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setInstallId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setOsVersion(ProtoAdapter.STRING.decode(reader)); break;
                    // An enum number that OSType does not know leaves os_type at its seeded
                    // default and is kept as a varint unknown field under tag 4, so re-encoding
                    // still emits the original number.
                    case 4: try { builder.setOsType(OSType.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    case 5: builder.setHardware(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setUdidToken(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setSyncToServer(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Any other tag is read raw according to its wire encoding and kept as an
                        // unknown field instead of being skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildRequest();
        }

        @Override
        public SetDeviceRequest redact(SetDeviceRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHook, false, 21545, new Class[]{SetDeviceRequest.class}, SetDeviceRequest.class)) {
                return (SetDeviceRequest) MossProxy.aD(new Object[]{value}, this, redirectHook, false, 21545, new Class[]{SetDeviceRequest.class}, SetDeviceRequest.class);
            }
            // Redaction here only discards unknown fields; every known field, device_id included,
            // is copied unchanged.
            Builder builder = value.newRequestBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
