/*
 * Wire protobuf message describing a device: two required strings (tags 1 and 2) and four optional
 * Boolean capability flags (tags 3 to 6), plus its Builder and ProtoAdapter. Decoding fills a
 * Builder seeded with defaults and finishes through buildDevice, while encoding and size
 * computation walk the same tags in the same order and then append any unknown fields. Instances
 * are immutable; toBuilder, redactDevice and newBuilder all go back through the Builder to make
 * changed copies. Most methods first ask MossProxy.iS whether to divert the call and, if it says
 * yes, return MossProxy.aD's result without running their own body.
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
 * 设备
 */
public final class Device extends Message {
  /**
   * Passed to the Message constructor so every Device serializes, sizes and redacts through
   * ProtoAdapter_Device.
   */
  public static final ProtoAdapter<Device> ADAPTER = new ProtoAdapter_Device();

  /**
   * Redirect argument that Device's own methods pass to MossProxy.iS and MossProxy.aD; Builder and
   * ProtoAdapter_Device each have their own.
   */
  public static IMoss changeQuickRedirect;

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_DEVICE_NAME = "";

  /**
   * The four DEFAULT Boolean constants are read only by decodeDevice, which presets them before
   * reading. So a decoded Device reports volume set and get as true and move and zoom as false
   * when those tags are absent.
   */
  public static final Boolean DEFAULT_CAN_SET_VOLUME = true;

  public static final Boolean DEFAULT_CAN_GET_VOLUME = true;

  public static final Boolean DEFAULT_CAN_MOVE = false;

  public static final Boolean DEFAULT_CAN_ZOOM = false;

  /**
   * Required: buildDevice throws if it is null, and encodeDevice writes it unconditionally.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String device_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String device_name;

  /**
   * Optional: when this is null, encodedSizeOf and encodeDevice skip tag 3. The same null-skip
   * applies to tags 4 to 6 below.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_set_volume;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_get_volume;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_move;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_zoom;

  public Device(String device_id, String device_name, Boolean can_set_volume, Boolean can_get_volume, Boolean can_move, Boolean can_zoom) {
    this(device_id, device_name, can_set_volume, can_get_volume, can_move, can_zoom, ByteString.EMPTY);
  }

  /**
   * Stores its arguments as given, with no null check. The required-field check happens only in
   * Builder.buildDevice.
   */
  public Device(String device_id, String device_name, Boolean can_set_volume, Boolean can_get_volume, Boolean can_move, Boolean can_zoom, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
    this.device_name = device_name;
    this.can_set_volume = can_set_volume;
    this.can_get_volume = can_get_volume;
    this.can_move = can_move;
    this.can_zoom = can_zoom;
  }

  public Device.Builder toBuilder() {
    // When MossProxy.iS reports a redirect for this method, the aD result replaces the body. The
    // same guard pattern opens the other non-setter methods.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15951, new Class[0], Device.Builder.class)) {
      return (Device.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15951, new Class[0], Device.Builder.class);
    }
    Device.Builder builder = new Device.Builder();
    builder.deviceId = device_id;
    builder.deviceName = device_name;
    builder.canSetVolume = can_set_volume;
    builder.canGetVolume = can_get_volume;
    builder.canMove = can_move;
    builder.canZoom = can_zoom;
    // Unknown fields are copied as well, so buildDevice on an unchanged builder yields a Device
    // that equals this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15952, new Class[]{Object.class}, boolean.class)) {
      return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15952, new Class[]{Object.class}, boolean.class);
    }
    if (other == this) return true;
    if (!(other instanceof Device)) return false;
    Device o = (Device) other;
    // Calls device_id.equals and device_name.equals directly, so it relies on those two fields
    // being non-null, as buildDevice ensures. The nullable flags go through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && device_id.equals(o.device_id)
        && device_name.equals(o.device_name)
        && Internal.equals(can_set_volume, o.can_set_volume)
        && Internal.equals(can_get_volume, o.can_get_volume)
        && Internal.equals(can_move, o.can_move)
        && Internal.equals(can_zoom, o.can_zoom);
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15953, new Class[0], int.class)) {
      return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15953, new Class[0], int.class);
    }
    // Uses the hashCode field inherited from Message as a cache, where 0 means not yet computed. A
    // hash that really comes out as 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Folds each field as result * 37 + fieldHash, with null flags counting as 0. For example,
      // with unknown hash u and id hash i, the value is u*37 + i after the second step.
      result = unknownFields().hashCode();
      result = result * 37 + device_id.hashCode();
      result = result * 37 + device_name.hashCode();
      result = result * 37 + (can_set_volume != null ? can_set_volume.hashCode() : 0);
      result = result * 37 + (can_get_volume != null ? can_get_volume.hashCode() : 0);
      result = result * 37 + (can_move != null ? can_move.hashCode() : 0);
      result = result * 37 + (can_zoom != null ? can_zoom.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15954, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15954, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ". The final replace swaps the first two characters for "Device{".
    // For example, id "a" and name "b" give "Device{device_id=a, device_name=b}". The id is always
    // appended, so the buffer is never too short.
    builder.append(", device_id=").append(device_id);
    builder.append(", device_name=").append(device_name);
    if (can_set_volume != null) builder.append(", can_set_volume=").append(can_set_volume);
    if (can_get_volume != null) builder.append(", can_get_volume=").append(can_get_volume);
    if (can_move != null) builder.append(", can_move=").append(can_move);
    if (can_zoom != null) builder.append(", can_zoom=").append(can_zoom);
    return builder.replace(0, 2, "Device{").append('}').toString();
  }

  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15955, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15955, new Class[0], Message.Builder.class);
    }
    // Returns the same populated builder as toBuilder, typed as the base Message.Builder.
    return toBuilder();
  }

  /**
   * Mutable staging area for a Device. Setters only store a value and return this for chaining;
   * validation waits for buildDevice.
   */
  public static final class Builder extends Message.Builder {
    public String deviceId;

    public String deviceName;

    public Boolean canSetVolume;

    public Boolean canGetVolume;

    public Boolean canMove;

    public Boolean canZoom;

    public static IMoss changeQuickRedirect;

    public Device.Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Device.Builder setDeviceName(String deviceName) {
      this.deviceName = deviceName;
      return this;
    }

    public Device.Builder setCanSetVolume(Boolean canSetVolume) {
      this.canSetVolume = canSetVolume;
      return this;
    }

    public Device.Builder setCanGetVolume(Boolean canGetVolume) {
      this.canGetVolume = canGetVolume;
      return this;
    }

    public Device.Builder setCanMove(Boolean canMove) {
      this.canMove = canMove;
      return this;
    }

    public Device.Builder setCanZoom(Boolean canZoom) {
      this.canZoom = canZoom;
      return this;
    }

    public Device buildDevice() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15956, new Class[0], Device.class)) {
        return (Device) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15956, new Class[0], Device.class);
      }
      // Internal.missingRequiredFields builds the exception naming whichever of device_id and
      // device_name is null, and it is thrown here.
      if (deviceId == null
          || deviceName == null) {
        throw Internal.missingRequiredFields(deviceId, "device_id",
            deviceName, "device_name");
      }
      // The flags pass through unchanged, so a null flag stays null in the Device, unlike the
      // defaults a decode applies.
      return new Device(deviceId, deviceName, canSetVolume, canGetVolume, canMove, canZoom, super.buildUnknownFields());
    }

    // Invokes the superclass method identified by the hash of the given key.
    private Object proxySuper(String methodKey, Object[] args) {
      // Any key whose hash matches no case falls through to return null.
      switch (methodKey.hashCode()) {
        case -327576580:
          return super.buildUnknownFields();
      }
      return null;
    }

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15957, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15957, new Class[0], Message.class);
      }
      // Delegates to buildDevice, so it has the same required-field check and exception.
      return buildDevice();
    }
  }

  /**
   * Bridges the untyped ProtoAdapter overrides to the typed methods below by casting to Device. A
   * value of another type fails with ClassCastException.
   */
  public static final class ProtoAdapter_Device extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_Device() {
      // LENGTH_DELIMITED marks Device as an embedded message when another message writes it as a
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, Device.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15962, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15962, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeDevice(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15963, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15963, new Class[]{ProtoWriter.class, Object.class}, void.class);
        return;
      }
      encodeDevice(writer, (Device) value);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15964, new Class[]{Object.class}, int.class)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15964, new Class[]{Object.class}, int.class);
      }
      return encodedSizeOf((Device) value);
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15965, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15965, new Class[]{Object.class}, Object.class);
      }
      return redactDevice((Device) value);
    }

    public int encodedSizeOf(Device value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15958, new Class[]{Device.class}, int.class)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15958, new Class[]{Device.class}, int.class);
      }
      // Must stay in step with encodeDevice: the same tags, the same null-skips and the raw
      // unknown-field bytes. Otherwise the size reported for a length prefix would not match the
      // bytes actually written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_name)
          + (value.can_set_volume != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_set_volume) : 0)
          + (value.can_get_volume != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.can_get_volume) : 0)
          + (value.can_move != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.can_move) : 0)
          + (value.can_zoom != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.can_zoom) : 0)
          + value.unknownFields().size();
    }

    public void encodeDevice(ProtoWriter writer, Device value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15959, new Class[]{ProtoWriter.class, Device.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15959, new Class[]{ProtoWriter.class, Device.class}, void.class);
        return;
      }
      // Writes the two required strings first, then each non-null flag, then the stored
      // unknown-field bytes verbatim. Fields that were not recognized on decode therefore survive
      // a re-encode.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_name);
      if (value.can_set_volume != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_set_volume);
      }
      if (value.can_get_volume != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.can_get_volume);
      }
      if (value.can_move != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.can_move);
      }
      if (value.can_zoom != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.can_zoom);
      }
      writer.writeBytes(value.unknownFields());
    }

    public Device decodeDevice(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15960, new Class[]{ProtoReader.class}, Device.class)) {
        return (Device) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15960, new Class[]{ProtoReader.class}, Device.class);
      }
      // Presetting every field means an input missing tag 1 or 2 still passes buildDevice's
      // required check. Absent flags take the DEFAULT constants, not null.
      Device.Builder builder = new Device.Builder();
      builder.setDeviceId("");
      builder.setDeviceName("");
      builder.setCanSetVolume(DEFAULT_CAN_SET_VOLUME);
      builder.setCanGetVolume(DEFAULT_CAN_GET_VOLUME);
      builder.setCanMove(DEFAULT_CAN_MOVE);
      builder.setCanZoom(DEFAULT_CAN_ZOOM);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. If a tag repeats, its setter runs
      // again, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setDeviceId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setDeviceName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setCanSetVolume(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.setCanGetVolume(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.setCanMove(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.setCanZoom(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags outside 1 to 6 are read with the raw adapter for their wire encoding and kept
            // as unknown fields rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      // Closes the scope opened by beginMessage using the same token, which must happen before the
      // builder result is returned.
      reader.endMessage(token);
      return builder.buildDevice();
    }

    public Device redactDevice(Device value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15961, new Class[]{Device.class}, Device.class)) {
        return (Device) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15961, new Class[]{Device.class}, Device.class);
      }
      // No field is marked for redaction, so only the unknown fields are removed. The known values
      // are copied as they are, and required fields are checked again.
      Device.Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildDevice();
    }
  }
}
