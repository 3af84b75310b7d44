/*
 * Wraps one required SwitchAction value, field tag 1, as an immutable Wire protobuf message.
 * Instances come from the constructors or from Builder, and toBuilder copies a message back into a
 * Builder. The nested adapter decodes bytes through a Builder preset to OFF. It encodes the action
 * followed by any unknown bytes kept from decoding, and it redacts by dropping those unknown
 * bytes. Each method here first checks MossProxy.iS; when that returns true, the method returns
 * the value from MossProxy.aD and skips its own body.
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

public final class RecordOnOffModifyVal extends Message {
  /**
   * Static hook passed to every MossProxy check in the outer class; the Builder and the adapter
   * each keep their own mossRedirect field for their checks.
   */
  public static IMoss changeQuickRedirect;

  /**
   * Shared adapter that each constructor hands to the Message superclass; callers use it to
   * encode, decode and redact this type.
   */
  public static final ProtoAdapter<RecordOnOffModifyVal> ADAPTER = new ProtoAdapter_RecordOnOffModifyVal();

  private static final long serialVersionUID = 0L;

  /**
   * Matches the value decodeValue presets, so bytes with no tag 1 decode to OFF.
   */
  public static final SwitchAction DEFAULT_ACTION = SwitchAction.OFF;

  /**
   * Required field 1. buildModifyVal rejects null, but the public constructors store whatever
   * value they are given.
   */
  @WireField(
      tag = 1,
      adapter = "com.ss.android.lark.pb.videoconference.v1.SwitchAction#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final SwitchAction action;

  public Message.Builder newBuilder() {
    // When MossProxy.iS returns true, the value from MossProxy.aD is returned and toBuilder is not
    // reached; the same guard opens every method below.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19843, new Class[0], Message.Builder.class)) {
      return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19843, new Class[0], Message.Builder.class);
    }
    return toBuilder();
  }

  public RecordOnOffModifyVal(SwitchAction action) {
    this(action, ByteString.EMPTY);
  }

  /**
   * Keeps unknownFields in the superclass so that encoding this message again writes back bytes
   * that were read but not interpreted.
   */
  public RecordOnOffModifyVal(SwitchAction action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.action = action;
  }

  public Builder toBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19839, new Class[0], Builder.class)) {
      return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19839, new Class[0], Builder.class);
    }
    // Copies both the action and the unknown bytes, so building from the returned Builder gives an
    // equal message.
    Builder builder = new Builder();
    builder.action = action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19840, new Class[]{Object.class}, boolean.class)) {
      return ((Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19840, new Class[]{Object.class}, boolean.class)).booleanValue();
    }
    if (other == this) return true;
    if (!(other instanceof RecordOnOffModifyVal)) return false;
    RecordOnOffModifyVal o = (RecordOnOffModifyVal) other;
    // Equality needs both the action and the retained unknown bytes to match, so a decoded message
    // carrying extra fields differs from one built with the same action.
    return unknownFields().equals(o.unknownFields())
        && action.equals(o.action);
  }

  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19841, new Class[0], int.class)) {
      return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19841, new Class[0], int.class)).intValue();
    }
    // hashCode is the superclass cache field, where zero means not yet computed; a hash that
    // happens to come out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + action.hashCode();
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19842, new Class[0], String.class)) {
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19842, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    // The leading ", " is overwritten by replace(0, 2, ...), turning ", action=OFF" into
    // RecordOnOffModifyVal{action=OFF} once the closing brace is appended.
    builder.append(", action=").append(action);
    return builder.replace(0, 2, "RecordOnOffModifyVal{").append('}').toString();
  }

  /**
   * Mutable holder whose action starts null and must be set before buildModifyVal; only
   * decodeValue presets it to OFF.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss mossRedirect;

    public SwitchAction action;

    public Builder() {
    }

    /**
     * Returns the same object as buildModifyVal, typed as Message to satisfy the superclass
     * contract.
     */
    public Message build() {
      if (MossProxy.iS(new Object[0], this, mossRedirect, false, 19845, new Class[0], Message.class)) {
        return (Message)MossProxy.aD(new Object[0], this, mossRedirect, false, 19845, new Class[0], Message.class);
      }
      return buildModifyVal();
    }

    public Builder setAction(SwitchAction action) {
      this.action = action;
      return this;
    }

    /**
     * Throws through Internal.missingRequiredFields while action is still null. Otherwise it pairs
     * action with the unknown bytes gathered through addUnknownField or addUnknownFields.
     */
    public RecordOnOffModifyVal buildModifyVal() {
      if (MossProxy.iS(new Object[0], this, mossRedirect, false, 19844, new Class[0], RecordOnOffModifyVal.class)) {
        return (RecordOnOffModifyVal)MossProxy.aD(new Object[0], this, mossRedirect, false, 19844, new Class[0], RecordOnOffModifyVal.class);
      }
      if (action == null) {
        throw Internal.missingRequiredFields(action, "action");
      }
      return new RecordOnOffModifyVal(action, super.buildUnknownFields());
    }

    // Gives patch code access to the superclass implementation of buildUnknownFields.
    private Object proxySuperBuildUnknownFields(String str, Object[] args) {
      switch (str.hashCode()) {
        case -327576580: { return super.buildUnknownFields(); } 
        default:
          return null;
      }
    }

  }

  /**
   * LENGTH_DELIMITED means that when this message is embedded in another, it is written with a
   * length prefix.
   */
  public static final class ProtoAdapter_RecordOnOffModifyVal extends ProtoAdapter {
    public static IMoss mossRedirect;

    ProtoAdapter_RecordOnOffModifyVal() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordOnOffModifyVal.class);
    }

    /**
     * The Object-typed overrides, decode, encode, encodedSize and redact, delegate to the typed
     * methods below and cast where needed.
     */
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 19850, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 19850, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeValue(reader);
    }

    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 19851, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 19851, new Class[]{ProtoWriter.class, Object.class}, void.class);
        return;
      }
      encodeValue(writer, (RecordOnOffModifyVal) value);
    }

    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 19852, new Class[]{Object.class}, int.class)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 19852, new Class[]{Object.class}, int.class)).intValue();
      }
      return computeEncodedSize((RecordOnOffModifyVal) value);
    }

    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 19853, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 19853, new Class[]{Object.class}, Object.class);
      }
      return redactValue((RecordOnOffModifyVal) value);
    }

    public int computeEncodedSize(RecordOnOffModifyVal value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 19846, new Class[]{RecordOnOffModifyVal.class}, int.class)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 19846, new Class[]{RecordOnOffModifyVal.class}, int.class)).intValue();
      }
      // The result is the key and varint for field 1 plus the raw unknown bytes; an action whose
      // wire number is below 128 takes 2 bytes, one for key 0x08 and one for the value.
      return SwitchAction.ADAPTER.encodedSizeWithTag(1, value.action)
        + value.unknownFields().size();
    }

    public void encodeValue(ProtoWriter writer, RecordOnOffModifyVal value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 19847, new Class[]{ProtoWriter.class, RecordOnOffModifyVal.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 19847, new Class[]{ProtoWriter.class, RecordOnOffModifyVal.class}, void.class);
        return;
      }
      // The action is always written, even when it is OFF. Unknown bytes follow unchanged, which
      // keeps the output consistent with computeEncodedSize.
      SwitchAction.ADAPTER.encodeWithTag(writer, 1, value.action);
      writer.writeBytes(value.unknownFields());
    }

    public RecordOnOffModifyVal decodeValue(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 19848, new Class[]{ProtoReader.class}, RecordOnOffModifyVal.class)) {
        return (RecordOnOffModifyVal)MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 19848, new Class[]{ProtoReader.class}, RecordOnOffModifyVal.class);
      }
      Builder builder = new Builder();
      // With OFF preset, input that lacks tag 1 still builds instead of failing the required-field
      // check.
      builder.setAction(SwitchAction.OFF);
      // The token from beginMessage must be passed to endMessage to close this same
      // length-delimited message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: {
            try {
              builder.setAction(SwitchAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no SwitchAction constant is kept as an unknown varint under tag 1,
              // and action keeps its earlier value: OFF if no valid value was read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read in its own wire encoding and stored as an unknown field, so it
            // is written back on re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildModifyVal();
    }

    public RecordOnOffModifyVal redactValue(RecordOnOffModifyVal value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 19849, new Class[]{RecordOnOffModifyVal.class}, RecordOnOffModifyVal.class)) {
        return (RecordOnOffModifyVal)MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 19849, new Class[]{RecordOnOffModifyVal.class}, RecordOnOffModifyVal.class);
      }
      // Only the unknown bytes are cleared; action has no redaction marking and is kept.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildModifyVal();
    }
  }
}
