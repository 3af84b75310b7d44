/*
 * Models a one-field protobuf message that carries a result status, SUCCESS or FAIL, and converts
 * it to and from the wire format using Wire's runtime. Instances are immutable and are made
 * through Builder, which refuses to build without a status; toBuilder turns a message back into a
 * Builder for edits. ProtoAdapter_PushInitSDK writes the status as field 1 followed by any unknown
 * fields kept from decoding, and reads by looping over tags until the end of the message. Each
 * method that calls MossProxy.iS first checks for a redirect and, if one is reported, returns
 * MossProxy.aD's result instead of running its own body.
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

public final class PushInitSDK extends Message {
  public static IMoss changeQuickRedirect;
  private static final long serialVersionUID = 0L;
  
  /**
   * Single codec instance handed to every PushInitSDK through super(ADAPTER, ...), so all encoding
   * and decoding goes through ProtoAdapter_PushInitSDK.
   */
  public static final ProtoAdapter<PushInitSDK> ADAPTER = new ProtoAdapter_PushInitSDK();
  
  /**
   * Same value that decodeMessage presets before reading, so a stream without field 1 yields
   * SUCCESS.
   */
  public static final Status DEFAULT_STATUS = Status.SUCCESS;
  
  /**
   * Required field with tag 1, encoded through Status.ADAPTER as named in the annotation.
   */
  @WireField(
      adapter = "com.ss.android.lark.pb.videoconference.v1.PushInitSDK$Status#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Status status;
  
  /**
   * Convenience form for a message with no unknown fields to carry.
   */
  public PushInitSDK(Status status) {
    this(status, ByteString.EMPTY);
  }
  
  public PushInitSDK(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }
  
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19547, new Class[0], Message.Builder.class))
      return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19547, new Class[0], Message.Builder.class); 
    return toBuilder();
  }
  
  /**
   * Copies the status and the retained unknown-field bytes, so building the copy unchanged gives a
   * message equal to this one.
   */
  public Builder toBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19543, new Class[0], Builder.class))
      return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19543, new Class[0], Builder.class); 
    Builder builder = new Builder();
    builder.status = this.status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Equal only when other is a PushInitSDK with the same status and byte-identical unknown fields;
   * a decoded message that carried extra tags therefore differs from one built with the same
   * status.
   */
  public boolean equals(Object other) {
    boolean bool = false;
    if (MossProxy.iS(new Object[] { other }, this, changeQuickRedirect, false, 19544, new Class[] { Object.class }, boolean.class))
      return ((Boolean)MossProxy.aD(new Object[] { other }, this, changeQuickRedirect, false, 19544, new Class[] { Object.class }, boolean.class)).booleanValue(); 
    if (other == this)
      return true; 
    if (!(other instanceof PushInitSDK))
      return false; 
    PushInitSDK that = (PushInitSDK)other;
    if (unknownFields().equals(that.unknownFields()) && this.status.equals(that.status))
      bool = true; 
    return bool;
  }
  
  /**
   * Caches the result in the inherited hashCode field, where zero means not yet computed; a hash
   * that happens to be zero is recomputed on each call, which still gives the same answer because
   * the message is immutable.
   */
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19545, new Class[0], int.class))
      return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19545, new Class[0], int.class)).intValue(); 
    int i = this.hashCode;
    if (i == 0) {
      i = unknownFields().hashCode() * 37 + this.status.hashCode();
      this.hashCode = i;
    } 
    return i;
  }
  
  /**
   * Each field is appended with a leading ", " and the first two characters are then replaced by
   * the class prefix, so ", status=FAIL" becomes "PushInitSDK{status=FAIL}".
   */
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19546, new Class[0], String.class))
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19546, new Class[0], String.class); 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(", status=");
    stringBuilder.append(this.status);
    return stringBuilder.replace(0, 2, "PushInitSDK{").append('}').toString();
  }
  
  /**
   * Wire enum whose wire numbers, returned by getValue, are 1 for SUCCESS and 2 for FAIL.
   */
  public enum Status implements WireEnum {
    SUCCESS(1),
    FAIL(2);
    
    public static final ProtoAdapter<Status> ADAPTER;
    
    public static IMoss changeQuickRedirect;
    
    private final int value;
    
    static {
      // Wire's runtime enum adapter reaches constants through fromValue; a number it cannot map
      // surfaces as EnumConstantNotFoundException, which decodeMessage catches.
      ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);
    }
    
    Status(int value) {
      this.value = value;
    }
    
    /**
     * Any number other than 1 or 2 gives null, for example fromValue(3).
     */
    public static Status fromValue(int value) {
      switch (value) {
        default:
          return null;
        case 2:
          return FAIL;
        case 1:
          break;
      } 
      return SUCCESS;
    }
    
    public int getValue() {
      return this.value;
    }
  }
  
  /**
   * Registered as LENGTH_DELIMITED, the encoding used for embedded messages; the Object-typed
   * overrides only cast and forward to the typed methods below.
   */
  public static final class ProtoAdapter_PushInitSDK extends ProtoAdapter {
    public static IMoss mossHandle;
    
    ProtoAdapter_PushInitSDK() {
      super(FieldEncoding.LENGTH_DELIMITED, PushInitSDK.class);
    }
    
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[] { reader }, this, mossHandle, false, 19554, new Class[] { ProtoReader.class }, Object.class))
        return MossProxy.aD(new Object[] { reader }, this, mossHandle, false, 19554, new Class[] { ProtoReader.class }, Object.class); 
      return decodeMessage(reader);
    }
    
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[] { writer, value }, this, mossHandle, false, 19555, new Class[] { ProtoWriter.class, Object.class }, void.class)) {
        MossProxy.aD(new Object[] { writer, value }, this, mossHandle, false, 19555, new Class[] { ProtoWriter.class, Object.class }, void.class);
        return;
      } 
      encode(writer, (PushInitSDK)value);
    }
    
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[] { value }, this, mossHandle, false, 19556, new Class[] { Object.class }, int.class))
        return ((Integer)MossProxy.aD(new Object[] { value }, this, mossHandle, false, 19556, new Class[] { Object.class }, int.class)).intValue(); 
      return encodedSize((PushInitSDK)value);
    }
    
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[] { value }, this, mossHandle, false, 19557, new Class[] { Object.class }, Object.class))
        return MossProxy.aD(new Object[] { value }, this, mossHandle, false, 19557, new Class[] { Object.class }, Object.class); 
      return redactMessage((PushInitSDK)value);
    }
    
    /**
     * Writes the status under tag 1, then appends the unknown fields verbatim so data from other
     * tags survives a decode and re-encode.
     */
    public void encode(ProtoWriter writer, PushInitSDK message) throws IOException {
      if (MossProxy.iS(new Object[] { writer, message }, this, mossHandle, false, 19551, new Class[] { ProtoWriter.class, PushInitSDK.class }, void.class)) {
        MossProxy.aD(new Object[] { writer, message }, this, mossHandle, false, 19551, new Class[] { ProtoWriter.class, PushInitSDK.class }, void.class);
        return;
      } 
      PushInitSDK.Status.ADAPTER.encodeWithTag(writer, 1, message.status);
      writer.writeBytes(message.unknownFields());
    }
    
    /**
     * Must match the bytes encode writes: the tagged status size plus the raw length of the
     * unknown-field bytes.
     */
    public int encodedSize(PushInitSDK message) {
      if (MossProxy.iS(new Object[] { message }, this, mossHandle, false, 19550, new Class[] { PushInitSDK.class }, int.class))
        return ((Integer)MossProxy.aD(new Object[] { message }, this, mossHandle, false, 19550, new Class[] { PushInitSDK.class }, int.class)).intValue(); 
      return PushInitSDK.Status.ADAPTER.encodedSizeWithTag(1, message.status) + message.unknownFields().size();
    }
    
    /**
     * Reads tags until nextTag returns -1, then closes the message with the token from
     * beginMessage and builds.
     */
    public PushInitSDK decodeMessage(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[] { reader }, this, mossHandle, false, 19552, new Class[] { ProtoReader.class }, PushInitSDK.class))
        return (PushInitSDK)MossProxy.aD(new Object[] { reader }, this, mossHandle, false, 19552, new Class[] { ProtoReader.class }, PushInitSDK.class); 
      PushInitSDK.Builder builder = new PushInitSDK.Builder();
      // Presetting SUCCESS lets a message that lacks field 1 still build instead of failing the
      // null check in buildPushInitSDK.
      builder.setStatus(PushInitSDK.Status.SUCCESS);
      long l = reader.beginMessage();
      while (true) {
        int i = reader.nextTag();
        if (i == -1) {
          reader.endMessage(l);
          return builder.buildPushInitSDK();
        } 
        // Any tag other than 1 is read with the codec for its wire encoding and kept as an unknown
        // field for re-encoding.
        if (i != 1) {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          continue;
        } 
        // If field 1 appears more than once, the last readable value wins.
        try {
          builder.setStatus(PushInitSDK.Status.ADAPTER.decode(reader));
        } catch (ProtoAdapter.EnumConstantNotFoundException enumConstantNotFoundException) {
          // An undefined number such as 3 is kept as an unknown varint under tag 1, and status
          // keeps its previous value, SUCCESS if nothing valid came before.
          builder.addUnknownField(i, FieldEncoding.VARINT, Long.valueOf(enumConstantNotFoundException.value));
        } 
      } 
    }
    
    /**
     * Returns a copy with the unknown fields dropped; the status is kept as is.
     */
    public PushInitSDK redactMessage(PushInitSDK message) {
      if (MossProxy.iS(new Object[] { message }, this, mossHandle, false, 19553, new Class[] { PushInitSDK.class }, PushInitSDK.class))
        return (PushInitSDK)MossProxy.aD(new Object[] { message }, this, mossHandle, false, 19553, new Class[] { PushInitSDK.class }, PushInitSDK.class); 
      PushInitSDK.Builder builder = message.toBuilder();
      builder.clearUnknownFields();
      return builder.buildPushInitSDK();
    }
  }
  
  /**
   * Mutable collector for the status and unknown fields; set status directly or through setStatus,
   * then call build or buildPushInitSDK.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss mossHandle;
    
    public Status status;
    
    // Gives patch code access to super.buildUnknownFields(), selected by method-name hash.
    private Object dispatchSuperBuild(String methodName, Object[] args) {
      int i = methodName.hashCode();
      if (i != -327576580)
        return null; 
      return super.buildUnknownFields();
    }
    
    public Builder setStatus(Status status) {
      this.status = status;
      return this;
    }
    
    public Message build() {
      if (MossProxy.iS(new Object[0], this, mossHandle, false, 19549, new Class[0], Message.class))
        return (Message)MossProxy.aD(new Object[0], this, mossHandle, false, 19549, new Class[0], Message.class); 
      return buildPushInitSDK();
    }
    
    /**
     * The null check is the only guard on the required field; unknown fields gathered by
     * addUnknownField or addUnknownFields become the message's byte string.
     */
    public PushInitSDK buildPushInitSDK() {
      if (MossProxy.iS(new Object[0], this, mossHandle, false, 19548, new Class[0], PushInitSDK.class))
        return (PushInitSDK)MossProxy.aD(new Object[0], this, mossHandle, false, 19548, new Class[0], PushInitSDK.class); 
      Status status = this.status;
      if (status != null)
        return new PushInitSDK(status, super.buildUnknownFields()); 
      // Wire's helper creates an exception naming the missing field, here "status", which is then
      // thrown.
      throw Internal.missingRequiredFields(new Object[] { this.status, "status" });
    }
  }
}
