/*
 * Carries a protobuf request made of a required string device_id at tag 1 and a repeated list of
 * DeviceInfoCell messages at tag 2, converted to and from the wire format with the Wire library.
 * Builder.buildRequest refuses a null device id, and the constructor keeps an unmodifiable copy of
 * the cell list, so a built message does not change when the list it was built from changes.
 * ProtoAdapter_UploadMonitorDeviceInfoRequest writes device_id, then the cells, then the unknown
 * fields, and its decodeFrom appends one cell for each tag 2 it reads. Most methods first ask
 * MossProxy.iS whether to return the result of MossProxy.aD instead of their own body.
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
import java.util.List;

import okio.ByteString;

public final class UploadMonitorDeviceInfoRequest extends Message {
    /**
     * Handed to every MossProxy.iS and MossProxy.aD call of the outer class; the adapter and
     * builder each have their own.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<UploadMonitorDeviceInfoRequest> ADAPTER = new ProtoAdapter_UploadMonitorDeviceInfoRequest();
    private static final long serialVersionUID = 0;
    /**
     * Empty-string default for device_id; decodeFrom seeds its builder with the same value.
     */
    public static final String DEFAULT_DEVICE_ID = "";
    /**
     * Repeated at tag 2: the order of the list is the order of the cells on the wire, and each
     * cell is encoded by DeviceInfoCell.ADAPTER.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.DeviceInfoCell#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<DeviceInfoCell> cells;
    /**
     * Required at tag 1: buildRequest throws when it is null, and equals and hashCode read it
     * without a null check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String device_id;

    /**
     * Builds with no unknown fields; unlike buildRequest, this constructor does not check the
     * device id for null.
     */
    public UploadMonitorDeviceInfoRequest(String str, List<DeviceInfoCell> list) {
        this(str, list, ByteString.EMPTY);
    }

    /**
     * Gives the builder its own mutable copy of cells through Internal.copyOf, so adding to
     * builder.cells does not reach this message's unmodifiable list; device id and unknown fields
     * are carried over too.
     */
    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22719, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22719, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.deviceId = this.device_id;
        builder.cells = Internal.copyOf("cells", this.cells);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Untyped form required by Message; it returns newTypedBuilder.
     */
    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22723, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22723, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    /**
     * Equal only when the unknown-field bytes, the device ids and the cell lists all match; list
     * equality compares the cells in order, so the same cells in another order are not equal.
     */
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22720, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22720, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof UploadMonitorDeviceInfoRequest)) {
                return false;
            }
            UploadMonitorDeviceInfoRequest uploadMonitorDeviceInfoRequest = (UploadMonitorDeviceInfoRequest) obj;
            return unknownFields().equals(uploadMonitorDeviceInfoRequest.unknownFields()) && this.device_id.equals(uploadMonitorDeviceInfoRequest.device_id) && this.cells.equals(uploadMonitorDeviceInfoRequest.cells);
        }
    }

    /**
     * Combines the three parts as ((unknown*37)+deviceId)*37+cells and caches the result, with
     * zero meaning not computed yet. With hashes 1, 2 and 3 that is (37+2)*37+3 = 1446.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22721, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22721, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + this.device_id.hashCode()) * 37) + this.cells.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22722, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22722, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", device_id=");
        sb.append(this.device_id);
        // Cells are printed only when the list is non-empty, so a request with device id "d1" and
        // no cells prints as UploadMonitorDeviceInfoRequest{device_id=d1}.
        if (!this.cells.isEmpty()) {
            sb.append(", cells=");
            sb.append(this.cells);
        }
        // Replaces the leading ", " left by the first field with the class name and opening brace.
        StringBuilder replace = sb.replace(0, 2, "UploadMonitorDeviceInfoRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Converts between UploadMonitorDeviceInfoRequest and protobuf bytes; the Object-typed
     * overrides cast and forward to the typed methods below.
     */
    public static final class ProtoAdapter_UploadMonitorDeviceInfoRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22731, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22731, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22732, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22732, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeTo(protoWriter, (UploadMonitorDeviceInfoRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22733, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22733, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((UploadMonitorDeviceInfoRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22734, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22734, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((UploadMonitorDeviceInfoRequest) obj);
        }

        ProtoAdapter_UploadMonitorDeviceInfoRequest() {
            // LENGTH_DELIMITED is the wire type used when this request is written as a field
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, UploadMonitorDeviceInfoRequest.class);
        }

        public int sizeOf(UploadMonitorDeviceInfoRequest uploadMonitorDeviceInfoRequest) {
            if (MossProxy.iS(new Object[]{uploadMonitorDeviceInfoRequest}, this, changeQuickRedirect, false, 22727, new Class[]{UploadMonitorDeviceInfoRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{uploadMonitorDeviceInfoRequest}, this, changeQuickRedirect, false, 22727, new Class[]{UploadMonitorDeviceInfoRequest.class}, Integer.TYPE)).intValue();
            }
            // Must match encodeTo part for part. The repeated adapter sums a tag and length for
            // each cell and gives 0 for an empty list, so device id "d1" with no cells and no
            // unknown fields comes to 1+1+2 = 4 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, uploadMonitorDeviceInfoRequest.device_id) + DeviceInfoCell.ADAPTER.asRepeated().encodedSizeWithTag(2, uploadMonitorDeviceInfoRequest.cells) + uploadMonitorDeviceInfoRequest.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter, UploadMonitorDeviceInfoRequest uploadMonitorDeviceInfoRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, uploadMonitorDeviceInfoRequest}, this, changeQuickRedirect, false, 22728, new Class[]{ProtoWriter.class, UploadMonitorDeviceInfoRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, uploadMonitorDeviceInfoRequest}, this, changeQuickRedirect, false, 22728, new Class[]{ProtoWriter.class, UploadMonitorDeviceInfoRequest.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, uploadMonitorDeviceInfoRequest.device_id);
            // Each cell is written as its own tag 2 entry, in list order, after the device id and
            // before the unknown fields.
            DeviceInfoCell.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, uploadMonitorDeviceInfoRequest.cells);
            // Unknown fields are copied back byte for byte so tags this class does not know
            // survive a decode followed by an encode.
            protoWriter.writeBytes(uploadMonitorDeviceInfoRequest.unknownFields());
        }

        public UploadMonitorDeviceInfoRequest decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22729, new Class[]{ProtoReader.class}, UploadMonitorDeviceInfoRequest.class)) {
                return (UploadMonitorDeviceInfoRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22729, new Class[]{ProtoReader.class}, UploadMonitorDeviceInfoRequest.class);
            }
            Builder builder = new Builder();
            // Starting device_id at "" means input without tag 1 decodes to an empty id instead of
            // failing the required check in buildRequest.
            builder.setDeviceId("");
            // The token from beginMessage must go back to endMessage once nextTag returns -1,
            // which marks the end of this request.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // If tag 1 appears more than once, the last value wins because
                            // setDeviceId overwrites.
                            builder.setDeviceId(ProtoAdapter.STRING.decode(protoReader));
                            continue;
                        case 2:
                            // Each tag 2 entry adds one cell to the end of the list, so repeated
                            // entries build the list in the order they were read.
                            builder.cells.add(DeviceInfoCell.ADAPTER.decode(protoReader));
                            continue;
                        default:
                            // Any other tag is read with the raw adapter for its wire encoding and
                            // kept as an unknown field for encodeTo to write again.
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            continue;
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                }
            }
        }

        public UploadMonitorDeviceInfoRequest redactMessage(UploadMonitorDeviceInfoRequest uploadMonitorDeviceInfoRequest) {
            if (MossProxy.iS(new Object[]{uploadMonitorDeviceInfoRequest}, this, changeQuickRedirect, false, 22730, new Class[]{UploadMonitorDeviceInfoRequest.class}, UploadMonitorDeviceInfoRequest.class)) {
                return (UploadMonitorDeviceInfoRequest) MossProxy.aD(new Object[]{uploadMonitorDeviceInfoRequest}, this, changeQuickRedirect, false, 22730, new Class[]{UploadMonitorDeviceInfoRequest.class}, UploadMonitorDeviceInfoRequest.class);
            }
            Builder builder = uploadMonitorDeviceInfoRequest.newTypedBuilder();
            // Replaces each cell in the builder's copy with DeviceInfoCell.ADAPTER's redacted
            // form; the device id is kept, as it is not marked redacted, and the unknown fields
            // are dropped.
            Internal.redactElements(builder.cells, DeviceInfoCell.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    /**
     * The ByteString holds the unknown fields; the list goes through Internal.immutableCopyOf, so
     * later changes to the caller's list do not show in this request.
     */
    public UploadMonitorDeviceInfoRequest(String str, List<DeviceInfoCell> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.device_id = str;
        this.cells = Internal.immutableCopyOf("cells", list);
    }

    /**
     * Mutable holder for device id, cells and unknown fields; buildRequest turns it into an
     * immutable request.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable list so decodeFrom and callers can add cells directly without
         * setting it first.
         */
        public List<DeviceInfoCell> cells = Internal.newMutableList();
        public String deviceId;

        /**
         * Returns this so calls can be chained; null is accepted here and rejected only when
         * buildRequest runs.
         */
        public Builder setDeviceId(String str) {
            this.deviceId = str;
            return this;
        }

        /**
         * Untyped entry point from Message.Builder that forwards to buildRequest.
         */
        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22726, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22726, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public UploadMonitorDeviceInfoRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22725, new Class[0], UploadMonitorDeviceInfoRequest.class)) {
                return (UploadMonitorDeviceInfoRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22725, new Class[0], UploadMonitorDeviceInfoRequest.class);
            } else if (this.deviceId != null) {
                return new UploadMonitorDeviceInfoRequest(this.deviceId, this.cells, super.buildUnknownFields());
            } else {
                // With deviceId still null, Internal.missingRequiredFields builds an exception
                // naming "device_id", which is thrown, so no request is built without an id.
                throw Internal.missingRequiredFields(this.deviceId, "device_id");
            }
        }

        // Gives patched code access to super.buildUnknownFields().
        private Object proxySuper1c78(String str, Object[] objArr) {
            // Any string whose hash differs from this one gets null instead of the built unknown
            // fields.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
