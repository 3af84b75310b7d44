/*
 * Defines an immutable protobuf message that reports a room version update: a required update
 * result plus an optional version string, client type and failure text. The nested Builder
 * collects values and buildRequest creates the message, refusing a builder without a result. The
 * adapter converts messages to and from protobuf bytes: decode fills a Builder from a ProtoReader,
 * while encode and encodedSize walk the same four tags in the same order. Many methods start by
 * testing MossProxy.iS with the static changeQuickRedirect field; when that returns true, they
 * return what MossProxy.aD gives and skip their own body.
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

public final class CompleteRoomVersionUpdateRequest extends Message<CompleteRoomVersionUpdateRequest, CompleteRoomVersionUpdateRequest.Builder> {
    /**
     * One shared adapter instance; the constructor passes it to Message, and the Message base
     * class uses this adapter to encode any instance.
     */
    public static final ProtoAdapter<CompleteRoomVersionUpdateRequest> ADAPTER = new ProtoAdapter_CompleteRoomVersionUpdateRequest();

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ values equal the literals that decode presets before reading, so a field
     * absent from the input bytes ends up with this value rather than null.
     */
    public static final UpdateResult DEFAULT_UPDATE_RESULT = UpdateResult.UNKNOWN;

    public static final String DEFAULT_CURRENT_VERSION = "";

    public static final ClientType DEFAULT_DEVICE_TYPE = ClientType.ROOM_CLIENT;

    public static final String DEFAULT_FAIL_MESSAGE = "";

    /**
     * 升级结果
     */
    @WireField(
            tag = 1,
            adapter = "com.ss.android.lark.pb.videoconference.v1.CompleteRoomVersionUpdateRequest$UpdateResult#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final UpdateResult update_result;

    /**
     * 当前房间版本
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String current_version;

    /**
     * 客户端类型
     */
    @WireField(
            tag = 3,
            adapter = "com.ss.android.lark.pb.videoconference.v1.ClientType#ADAPTER"
    )
    public final ClientType device_type;

    /**
     * 升级失败原因
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String fail_message;

    /**
     * Convenience constructor that passes ByteString.EMPTY, so unknownFields() of the result is
     * empty.
     */
    public CompleteRoomVersionUpdateRequest(UpdateResult update_result, String current_version, ClientType device_type, String fail_message) {
        this(update_result, current_version, device_type, fail_message, ByteString.EMPTY);
    }

    /**
     * Assigns the values as given; the required check on update_result is done in
     * Builder.buildRequest, not here.
     */
    public CompleteRoomVersionUpdateRequest(UpdateResult update_result, String current_version, ClientType device_type, String fail_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.update_result = update_result;
        this.current_version = current_version;
        this.device_type = device_type;
        this.fail_message = fail_message;
    }

    /**
     * Static, so all instances share it; the Builder, the enum and the adapter each declare their
     * own separate field of the same name.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public Builder newBuilder() {
        // When MossProxy.iS returns true, the builder comes from MossProxy.aD and newBuilder_2 is
        // not reached.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15748, new Class[0], Message.Builder.class)){
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15748, new Class[0], Message.Builder.class);
        }
        
        // newBuilder_2 returns the concrete Builder type, and redact calls it directly.
        return newBuilder_2();
    }
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15744, new Class[0], Builder.class)){
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15744, new Class[0], Builder.class);
        }
        
        // Copies all four fields plus the unknown-field bytes, so building the copy without
        // changes gives a message equal to this one.
        Builder builder = new Builder();
        builder.updateResult = update_result;
        builder.currentVersion = current_version;
        builder.deviceType = device_type;
        builder.failMessage = fail_message;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15745, new Class[]{Object.class}, boolean.class)){
            return (boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15745, new Class[]{Object.class}, boolean.class);
        }
        
        // Unknown fields are compared first, then update_result with a direct equals call, then
        // the three optional fields with Internal.equals so that two nulls count as equal.
        if (other == this) return true;
        if (!(other instanceof CompleteRoomVersionUpdateRequest)) return false;
        CompleteRoomVersionUpdateRequest o = (CompleteRoomVersionUpdateRequest) other;
        return unknownFields().equals(o.unknownFields())
                && update_result.equals(o.update_result)
                && Internal.equals(current_version, o.current_version)
                && Internal.equals(device_type, o.device_type)
                && Internal.equals(fail_message, o.fail_message);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15746, new Class[0], int.class)){
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15746, new Class[0], int.class);
        }
        
        // hashCode is the cache field inherited from Message; 0 means not yet computed, so a
        // message whose hash works out to 0 is recomputed on every call. Fields are folded in
        // declaration order with multiplier 37, and a null field adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + update_result.hashCode();
            result = result * 37 + (current_version != null ? current_version.hashCode() : 0);
            result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
            result = result * 37 + (fail_message != null ? fail_message.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15747, new Class[0], String.class)){
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15747, new Class[0], String.class);
        }
        
        // Each part is prefixed with a comma and space, and null optional fields are left out
        // entirely.
        StringBuilder builder = new StringBuilder();
        builder.append(", update_result=").append(update_result);
        if (current_version != null) builder.append(", current_version=").append(current_version);
        if (device_type != null) builder.append(", device_type=").append(device_type);
        if (fail_message != null) builder.append(", fail_message=").append(fail_message);
        // update_result is always appended, so there are at least two chars to replace; for
        // example, FAIL with fail_message "timeout" gives
        // CompleteRoomVersionUpdateRequest{update_result=FAIL, fail_message=timeout}.
        return builder.replace(0, 2, "CompleteRoomVersionUpdateRequest{").append('}').toString();
    }

    /**
     * Mutable holder whose public fields map one to one onto the message fields; every field
     * starts null, and each setter returns this for chaining.
     */
    public static final class Builder extends Message.Builder<CompleteRoomVersionUpdateRequest, Builder> {
        public static IMoss changeQuickRedirect;

        public UpdateResult updateResult;

        public String currentVersion;

        public ClientType deviceType;

        public String failMessage;

        public Builder() {
        }

        public Builder setUpdateResult(UpdateResult update_result) {
            this.updateResult = update_result;
            return this;
        }

        public Builder setCurrentVersion(String current_version) {
            this.currentVersion = current_version;
            return this;
        }

        public Builder setDeviceType(ClientType device_type) {
            this.deviceType = device_type;
            return this;
        }

        public Builder setFailMessage(String fail_message) {
            this.failMessage = fail_message;
            return this;
        }

        @Override
        public CompleteRoomVersionUpdateRequest build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15750, new Class[0], Message.class)){
                return (CompleteRoomVersionUpdateRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15750, new Class[0], Message.class);
            }
            
            // Both build and decode end in buildRequest, which holds the required-field check.
            return buildRequest();
        }
        public CompleteRoomVersionUpdateRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15749, new Class[0], CompleteRoomVersionUpdateRequest.class)){
                return (CompleteRoomVersionUpdateRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15749, new Class[0], CompleteRoomVersionUpdateRequest.class);
            }
            
            // update_result is the only required field, and a builder without it throws from
            // Internal.missingRequiredFields. The other three may stay null; encode then leaves
            // them out.
            if (updateResult == null) {
                throw Internal.missingRequiredFields(updateResult, "update_result");
            }
            return new CompleteRoomVersionUpdateRequest(updateResult, currentVersion, deviceType, failMessage, super.buildUnknownFields());
        }
    }

    /**
     * 升级结果
     */
    public enum UpdateResult implements WireEnum {
        /**
         * Each constant carries its wire number; UNKNOWN (0) is also the value decode presets when
         * tag 1 is absent.
         */
        UNKNOWN(0),

        SUCCESS(1),

        FAIL(2),

        ALREADY_LATEST(3),

        DOWNLOAD_START(4),

        DOWNLOAD_COMPLETE(5);

        /**
         * When the reader holds a number with no matching constant, decoding throws
         * EnumConstantNotFoundException, and the message decoder catches it.
         */
        public static final ProtoAdapter<UpdateResult> ADAPTER = ProtoAdapter.newEnumAdapter(UpdateResult.class);

        private final int value;

        public static IMoss changeQuickRedirect;

        UpdateResult(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Maps wire numbers 0 to 5 to their constants and returns null for any other number, for
         * example 6 or -1.
         */
        public static UpdateResult fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return SUCCESS;
                case 2: return FAIL;
                case 3: return ALREADY_LATEST;
                case 4: return DOWNLOAD_START;
                case 5: return DOWNLOAD_COMPLETE;
                default: return null;
            }
        }
    }

    public static final class ProtoAdapter_CompleteRoomVersionUpdateRequest extends ProtoAdapter<CompleteRoomVersionUpdateRequest> {

        public static IMoss changeQuickRedirect;

        ProtoAdapter_CompleteRoomVersionUpdateRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CompleteRoomVersionUpdateRequest.class);
        }

        /**
         * Adds the tagged size of update_result (always counted), the tagged size of each non-null
         * optional field, and the raw length of the unknown-field bytes. The total must equal the
         * byte count that encode writes, so both methods have to change together.
         */
        public int encodedSize(CompleteRoomVersionUpdateRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15751, new Class[]{CompleteRoomVersionUpdateRequest.class}, int.class)){
                return (int) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15751, new Class[]{CompleteRoomVersionUpdateRequest.class}, int.class);
            }
            
            return UpdateResult.ADAPTER.encodedSizeWithTag(1, value.update_result)
                    + (value.current_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.current_version) : 0)
                    + (value.device_type != null ? ClientType.ADAPTER.encodedSizeWithTag(3, value.device_type) : 0)
                    + (value.fail_message != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.fail_message) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CompleteRoomVersionUpdateRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15752, new Class[]{ProtoWriter.class, CompleteRoomVersionUpdateRequest.class}, void.class)){
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15752, new Class[]{ProtoWriter.class, CompleteRoomVersionUpdateRequest.class}, void.class);
                return;
            }
            
            // update_result is written unconditionally, then tags 2 to 4 only when non-null, and
            // finally the stored unknown-field bytes.
            UpdateResult.ADAPTER.encodeWithTag(writer, 1, value.update_result);
            if (value.current_version != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.current_version);
            }
            if (value.device_type != null) {
                ClientType.ADAPTER.encodeWithTag(writer, 3, value.device_type);
            }
            if (value.fail_message != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fail_message);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CompleteRoomVersionUpdateRequest decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15753, new Class[]{ProtoReader.class}, CompleteRoomVersionUpdateRequest.class)){
                return (CompleteRoomVersionUpdateRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15753, new Class[]{ProtoReader.class}, CompleteRoomVersionUpdateRequest.class);
            }
            
            // Presets the defaults, so missing fields decode as UNKNOWN, empty string, ROOM_CLIENT
            // and empty string rather than null; because of this, the required check in
            // buildRequest cannot fail on this path.
            Builder builder = new Builder();
            builder.setUpdateResult(UpdateResult.UNKNOWN);
            builder.setCurrentVersion("");
            builder.setDeviceType(ClientType.ROOM_CLIENT);
            builder.setFailMessage("");
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag appears twice, the later
            // value overwrites the earlier one, because each case just calls the setter.
            for (int nextTag; (nextTag = reader.nextTag()) != -1;) {
                switch (nextTag) {
                    case 1:
                        try {
                            builder.setUpdateResult(UpdateResult.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no constant, for example 9 under tag 1, is kept as a
                            // VARINT unknown field, and the builder keeps its preset or earlier
                            // value.
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.setCurrentVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.setDeviceType(ClientType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.setFailMessage(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as an unknown field, so encode writes it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the message opened by beginMessage, using the token it returned.
            reader.endMessage(token);
            return builder.buildRequest();
        }

        @Override
        public CompleteRoomVersionUpdateRequest redact(CompleteRoomVersionUpdateRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15754, new Class[]{CompleteRoomVersionUpdateRequest.class}, CompleteRoomVersionUpdateRequest.class)){
                return (CompleteRoomVersionUpdateRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15754, new Class[]{CompleteRoomVersionUpdateRequest.class}, CompleteRoomVersionUpdateRequest.class);
            }
            
            // Copies through newBuilder_2 and drops only the unknown fields; no field carries a
            // redaction marker, so all four values survive.
            Builder builder = value.newBuilder_2();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
