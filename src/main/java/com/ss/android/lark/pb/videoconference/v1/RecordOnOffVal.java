/*
 * Holds a single required SwitchAction, field tag 1, as an immutable Wire protobuf message with
 * the same layout as RecordOnOffModifyVal. Builder assembles new instances, and its build step is
 * also named buildModifyVal. The adapter reads bytes into a Builder preset to OFF, writes the
 * action and then any retained unknown bytes, and redacts by discarding those bytes. Each method
 * checks MossProxy.iS first; when that returns true, it returns what MossProxy.aD yields instead
 * of running its own code.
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

public final class RecordOnOffVal extends Message {
  /**
   * Hook passed to the outer class's MossProxy checks; Builder and the adapter each use their own
   * static mossRedirect.
   */
  public static IMoss changeQuickRedirect;

  /**
   * Single adapter instance, handed to the Message superclass in the constructor and used for
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<RecordOnOffVal> ADAPTER = new ProtoAdapter_RecordOnOffVal();

  private static final long serialVersionUID = 0L;

  /**
   * Same OFF value that decodeValue sets before reading, so a payload lacking tag 1 yields OFF.
   */
  public static final SwitchAction DEFAULT_ACTION = SwitchAction.OFF;

  /**
   * Tag 1 is required, so buildModifyVal refuses null, while the public constructors accept the
   * argument as passed.
   */
  @WireField(
      tag = 1,
      adapter = "com.ss.android.lark.pb.videoconference.v1.SwitchAction#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final SwitchAction action;

  public Message.Builder newBuilder() {
    // If MossProxy.iS answers true, the MossProxy.aD result is returned and toBuilder is skipped;
    // every method below starts with this guard.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19858, new Class[0], Message.Builder.class)) {
      return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19858, new Class[0], Message.Builder.class);
    }
    return toBuilder();
  }

  public RecordOnOffVal(SwitchAction action) {
    this(action, ByteString.EMPTY);
  }

  /**
   * unknownFields go to the superclass so that a later encode reproduces bytes that were decoded
   * but not understood.
   */
  public RecordOnOffVal(SwitchAction action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.action = action;
  }

  public Builder toBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19854, new Class[0], Builder.class)) {
      return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19854, new Class[0], Builder.class);
    }
    // Carrying the unknown bytes along lets build on this Builder recreate an equal message.
    Builder builder = new Builder();
    builder.action = action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19855, new Class[]{Object.class}, boolean.class)) {
      return ((Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19855, new Class[]{Object.class}, boolean.class)).booleanValue();
    }
    if (other == this) return true;
    if (!(other instanceof RecordOnOffVal)) return false;
    RecordOnOffVal o = (RecordOnOffVal) other;
    // Both the retained unknown bytes and the action must match; one extra decoded field is enough
    // to make otherwise equal messages unequal.
    return unknownFields().equals(o.unknownFields())
        && action.equals(o.action);
  }

  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19856, new Class[0], int.class)) {
      return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19856, new Class[0], int.class)).intValue();
    }
    // Uses the superclass cache field, where 0 stands for not computed, so a true hash of 0 is
    // recalculated each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + action.hashCode();
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19857, new Class[0], String.class)) {
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19857, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    // replace(0, 2, ...) swaps the leading ", " for the class name, so ", action=OFF" becomes
    // RecordOnOffVal{action=OFF} with the closing brace.
    builder.append(", action=").append(action);
    return builder.replace(0, 2, "RecordOnOffVal{").append('}').toString();
  }

  /**
   * Its action is null until setAction or a direct field write; only the adapter's decodeValue
   * starts it at OFF.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss mossRedirect;

    public SwitchAction action;

    public Builder() {
    }

    /**
     * Delegates to buildModifyVal, returning the result as Message.
     */
    public Message build() {
      if (MossProxy.iS(new Object[0], this, mossRedirect, false, 19860, new Class[0], Message.class)) {
        return (Message)MossProxy.aD(new Object[0], this, mossRedirect, false, 19860, new Class[0], Message.class);
      }
      return buildModifyVal();
    }

    public Builder setAction(SwitchAction action) {
      this.action = action;
      return this;
    }

    /**
     * Fails through Internal.missingRequiredFields if action was never set; otherwise it combines
     * action with the unknown bytes gathered so far.
     */
    public RecordOnOffVal buildModifyVal() {
      if (MossProxy.iS(new Object[0], this, mossRedirect, false, 19859, new Class[0], RecordOnOffVal.class)) {
        return (RecordOnOffVal)MossProxy.aD(new Object[0], this, mossRedirect, false, 19859, new Class[0], RecordOnOffVal.class);
      }
      if (action == null) {
        throw Internal.missingRequiredFields(action, "action");
      }
      return new RecordOnOffVal(action, super.buildUnknownFields());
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
   * LENGTH_DELIMITED makes this message carry a length prefix when nested inside another message.
   */
  public static final class ProtoAdapter_RecordOnOffVal extends ProtoAdapter {
    public static IMoss mossRedirect;

    ProtoAdapter_RecordOnOffVal() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordOnOffVal.class);
    }

    /**
     * decode, encode, encodedSize and redact take Object values, and each delegates to its typed
     * counterpart below, casting where needed.
     */
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 19865, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 19865, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeValue(reader);
    }

    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 19866, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 19866, new Class[]{ProtoWriter.class, Object.class}, void.class);
        return;
      }
      encodeValue(writer, (RecordOnOffVal) value);
    }

    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 19867, new Class[]{Object.class}, int.class)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 19867, new Class[]{Object.class}, int.class)).intValue();
      }
      return computeEncodedSize((RecordOnOffVal) value);
    }

    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 19868, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 19868, new Class[]{Object.class}, Object.class);
      }
      return redactValue((RecordOnOffVal) value);
    }

    public int computeEncodedSize(RecordOnOffVal value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 19861, new Class[]{RecordOnOffVal.class}, int.class)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 19861, new Class[]{RecordOnOffVal.class}, int.class)).intValue();
      }
      // The count covers the field 1 key and varint plus the raw unknown bytes, so an action
      // numbered under 128 adds exactly 2 bytes.
      return SwitchAction.ADAPTER.encodedSizeWithTag(1, value.action)
        + value.unknownFields().size();
    }

    public void encodeValue(ProtoWriter writer, RecordOnOffVal value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 19862, new Class[]{ProtoWriter.class, RecordOnOffVal.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 19862, new Class[]{ProtoWriter.class, RecordOnOffVal.class}, void.class);
        return;
      }
      // The action is written even when it is OFF, and then the unknown bytes; this order and
      // content match computeEncodedSize.
      SwitchAction.ADAPTER.encodeWithTag(writer, 1, value.action);
      writer.writeBytes(value.unknownFields());
    }

    public RecordOnOffVal decodeValue(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 19863, new Class[]{ProtoReader.class}, RecordOnOffVal.class)) {
        return (RecordOnOffVal)MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 19863, new Class[]{ProtoReader.class}, RecordOnOffVal.class);
      }
      Builder builder = new Builder();
      // Presetting OFF lets input without tag 1 pass the required-field check in buildModifyVal.
      builder.setAction(SwitchAction.OFF);
      // endMessage must receive this token so the reader closes the same length-delimited message
      // it opened.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When tag 1 appears more than once, each occurrence overwrites the previous one.
          case 1: {
            try {
              builder.setAction(SwitchAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An undefined enum number is preserved as an unknown varint under tag 1, leaving
              // action at OFF or at the last valid value read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognized tags are decoded by their own wire encoding and stored as unknown
            // fields, which survive a later encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildModifyVal();
    }

    public RecordOnOffVal redactValue(RecordOnOffVal value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 19864, new Class[]{RecordOnOffVal.class}, RecordOnOffVal.class)) {
        return (RecordOnOffVal)MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 19864, new Class[]{RecordOnOffVal.class}, RecordOnOffVal.class);
      }
      // Redaction keeps the action unchanged and drops only the unknown bytes.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildModifyVal();
    }
  }
}
