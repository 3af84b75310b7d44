/*
 * Models a one-field protobuf message that reports a network state, one of six NetStatus values,
 * and converts it to and from the wire format using Wire's runtime. Instances are immutable and
 * are made through Builder, which refuses to build without a state; toBuilder copies a message
 * back into a Builder for edits. ProtoAdapter_PushNetStatus writes the state as field 1 followed
 * by any unknown fields kept from decoding, and reads by looping over tags until the end of the
 * message. Each method that calls MossProxy.iS first checks for a redirect and, if one is
 * reported, returns MossProxy.aD's result instead of running its own body.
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

public final class PushNetStatus extends Message {
  public static IMoss changeQuickRedirect;
  
  private static final long serialVersionUID = 0L;
  
  /**
   * Single codec instance handed to every PushNetStatus through super(ADAPTER, ...), so all
   * encoding and decoding goes through ProtoAdapter_PushNetStatus.
   */
  public static final ProtoAdapter<PushNetStatus> ADAPTER = new ProtoAdapter_PushNetStatus();
  
  /**
   * Same value that decodeMessage presets before reading, so a stream without field 1 yields
   * EXCELLENT.
   */
  public static final NetStatus DEFAULT_NET_STATUS = NetStatus.EXCELLENT;
  
  /**
   * Required field with tag 1, encoded through NetStatus.ADAPTER; the Builder holds it under the
   * name netStatus.
   */
  @WireField(
      adapter = "com.ss.android.lark.pb.videoconference.v1.PushNetStatus$NetStatus#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final NetStatus net_status;
  
  /**
   * Convenience form for a message with no unknown fields to carry.
   */
  public PushNetStatus(NetStatus netStatus) {
    this(netStatus, ByteString.EMPTY);
  }
  
  public PushNetStatus(NetStatus netStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.net_status = netStatus;
  }
  
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19564, new Class[0], Message.Builder.class))
      return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19564, new Class[0], Message.Builder.class); 
    return toBuilder();
  }
  
  /**
   * Copies net_status into the Builder's netStatus and keeps the unknown-field bytes, so building
   * the copy unchanged gives an equal message.
   */
  public Builder toBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19560, new Class[0], Builder.class))
      return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19560, new Class[0], Builder.class); 
    Builder builder = new Builder();
    builder.netStatus = this.net_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Equal only when other is a PushNetStatus with the same state and byte-identical unknown
   * fields; a decoded message that carried extra tags therefore differs from one built with the
   * same state.
   */
  public boolean equals(Object other) {
    boolean bool = false;
    if (MossProxy.iS(new Object[] { other }, this, changeQuickRedirect, false, 19561, new Class[] { Object.class }, boolean.class))
      return ((Boolean)MossProxy.aD(new Object[] { other }, this, changeQuickRedirect, false, 19561, new Class[] { Object.class }, boolean.class)).booleanValue(); 
    if (other == this)
      return true; 
    if (!(other instanceof PushNetStatus))
      return false; 
    PushNetStatus that = (PushNetStatus)other;
    if (unknownFields().equals(that.unknownFields()) && this.net_status.equals(that.net_status))
      bool = true; 
    return bool;
  }
  
  /**
   * Caches the result in the inherited hashCode field, where zero means not yet computed; a hash
   * that happens to be zero is recomputed on each call, which still gives the same answer because
   * the message is immutable.
   */
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19562, new Class[0], int.class))
      return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19562, new Class[0], int.class)).intValue(); 
    int i = this.hashCode;
    if (i == 0) {
      i = unknownFields().hashCode() * 37 + this.net_status.hashCode();
      this.hashCode = i;
    } 
    return i;
  }
  
  /**
   * The field is appended with a leading ", " and the first two characters are then replaced by
   * the class prefix, so ", net_status=WEAK" becomes "PushNetStatus{net_status=WEAK}".
   */
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19563, new Class[0], String.class))
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19563, new Class[0], String.class); 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(", net_status=");
    stringBuilder.append(this.net_status);
    return stringBuilder.replace(0, 2, "PushNetStatus{").append('}').toString();
  }
  
  /**
   * Wire enum whose wire numbers, returned by getValue, run from 1 for EXCELLENT to 6 for OFFLINE
   * in declaration order.
   */
  public enum NetStatus implements WireEnum {
    EXCELLENT(1),
    EVALUATING(2),
    WEAK(3),
    NET_UNAVAILABLE(4),
    SERVICE_UNAVAILABLE(5),
    OFFLINE(6);
    
    public static final ProtoAdapter<NetStatus> ADAPTER;
    
    public static IMoss changeQuickRedirect;
    
    private final int value;
    
    static {
      // Wire's runtime enum adapter reaches constants through fromValue; a number it cannot map
      // surfaces as EnumConstantNotFoundException, which decodeMessage catches.
      ADAPTER = ProtoAdapter.newEnumAdapter(NetStatus.class);
    }
    
    NetStatus(int value) {
      this.value = value;
    }
    
    /**
     * Numbers outside 1 to 6 give null, for example fromValue(0) or fromValue(7).
     */
    public static NetStatus fromValue(int value) {
      switch (value) {
        default:
          return null;
        case 6:
          return OFFLINE;
        case 5:
          return SERVICE_UNAVAILABLE;
        case 4:
          return NET_UNAVAILABLE;
        case 3:
          return WEAK;
        case 2:
          return EVALUATING;
        case 1:
          break;
      } 
      return EXCELLENT;
    }
    
    public int getValue() {
      return this.value;
    }
  }
  
  /**
   * Registered as LENGTH_DELIMITED, the encoding used for embedded messages; the Object-typed
   * overrides only cast and forward to the typed methods below.
   */
  public static final class ProtoAdapter_PushNetStatus extends ProtoAdapter {
    public static IMoss mossHandle;
    
    ProtoAdapter_PushNetStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, PushNetStatus.class);
    }
    
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[] { reader }, this, mossHandle, false, 19573, new Class[] { ProtoReader.class }, Object.class))
        return MossProxy.aD(new Object[] { reader }, this, mossHandle, false, 19573, new Class[] { ProtoReader.class }, Object.class); 
      return decodeMessage(reader);
    }
    
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[] { writer, value }, this, mossHandle, false, 19574, new Class[] { ProtoWriter.class, Object.class }, void.class)) {
        MossProxy.aD(new Object[] { writer, value }, this, mossHandle, false, 19574, new Class[] { ProtoWriter.class, Object.class }, void.class);
        return;
      } 
      encode(writer, (PushNetStatus)value);
    }
    
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[] { value }, this, mossHandle, false, 19575, new Class[] { Object.class }, int.class))
        return ((Integer)MossProxy.aD(new Object[] { value }, this, mossHandle, false, 19575, new Class[] { Object.class }, int.class)).intValue(); 
      return encodedSize((PushNetStatus)value);
    }
    
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[] { value }, this, mossHandle, false, 19576, new Class[] { Object.class }, Object.class))
        return MossProxy.aD(new Object[] { value }, this, mossHandle, false, 19576, new Class[] { Object.class }, Object.class); 
      return redactMessage((PushNetStatus)value);
    }
    
    /**
     * Writes the state under tag 1, then appends the unknown fields verbatim so data from other
     * tags survives a decode and re-encode.
     */
    public void encode(ProtoWriter writer, PushNetStatus message) throws IOException {
      if (MossProxy.iS(new Object[] { writer, message }, this, mossHandle, false, 19570, new Class[] { ProtoWriter.class, PushNetStatus.class }, void.class)) {
        MossProxy.aD(new Object[] { writer, message }, this, mossHandle, false, 19570, new Class[] { ProtoWriter.class, PushNetStatus.class }, void.class);
        return;
      } 
      PushNetStatus.NetStatus.ADAPTER.encodeWithTag(writer, 1, message.net_status);
      writer.writeBytes(message.unknownFields());
    }
    
    /**
     * Must match the bytes encode writes: the tagged state size plus the raw length of the
     * unknown-field bytes.
     */
    public int encodedSize(PushNetStatus message) {
      if (MossProxy.iS(new Object[] { message }, this, mossHandle, false, 19569, new Class[] { PushNetStatus.class }, int.class))
        return ((Integer)MossProxy.aD(new Object[] { message }, this, mossHandle, false, 19569, new Class[] { PushNetStatus.class }, int.class)).intValue(); 
      return PushNetStatus.NetStatus.ADAPTER.encodedSizeWithTag(1, message.net_status) + message.unknownFields().size();
    }
    
    /**
     * Reads tags until nextTag returns -1, then closes the message with the token from
     * beginMessage and builds.
     */
    public PushNetStatus decodeMessage(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[] { reader }, this, mossHandle, false, 19571, new Class[] { ProtoReader.class }, PushNetStatus.class))
        return (PushNetStatus)MossProxy.aD(new Object[] { reader }, this, mossHandle, false, 19571, new Class[] { ProtoReader.class }, PushNetStatus.class); 
      PushNetStatus.Builder builder = new PushNetStatus.Builder();
      // Presetting EXCELLENT lets a message that lacks field 1 still build instead of failing the
      // null check in buildPushNetStatus.
      builder.setNetStatus(PushNetStatus.NetStatus.EXCELLENT);
      long l = reader.beginMessage();
      while (true) {
        int i = reader.nextTag();
        if (i == -1) {
          reader.endMessage(l);
          return builder.buildPushNetStatus();
        } 
        // Any tag other than 1 is read with the codec for its wire encoding and kept as an unknown
        // field for re-encoding.
        if (i != 1) {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          continue;
        } 
        // If field 1 appears more than once, the last readable value wins; for example tag 1 with
        // 3 and then with 6 leaves OFFLINE.
        try {
          builder.setNetStatus(PushNetStatus.NetStatus.ADAPTER.decode(reader));
        } catch (ProtoAdapter.EnumConstantNotFoundException enumConstantNotFoundException) {
          // An undefined number such as 7 is kept as an unknown varint under tag 1, and the state
          // keeps its previous value, EXCELLENT if nothing valid came before.
          builder.addUnknownField(i, FieldEncoding.VARINT, Long.valueOf(enumConstantNotFoundException.value));
        } 
      } 
    }
    
    /**
     * Returns a copy with the unknown fields dropped; the state is kept as is.
     */
    public PushNetStatus redactMessage(PushNetStatus message) {
      if (MossProxy.iS(new Object[] { message }, this, mossHandle, false, 19572, new Class[] { PushNetStatus.class }, PushNetStatus.class))
        return (PushNetStatus)MossProxy.aD(new Object[] { message }, this, mossHandle, false, 19572, new Class[] { PushNetStatus.class }, PushNetStatus.class); 
      PushNetStatus.Builder builder = message.toBuilder();
      builder.clearUnknownFields();
      return builder.buildPushNetStatus();
    }
  }
  
  /**
   * Mutable collector for the state and unknown fields; set netStatus directly or through
   * setNetStatus, then call build or buildPushNetStatus.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss mossHandle;
    
    public PushNetStatus.NetStatus netStatus;
    
    // Gives patch code access to super.buildUnknownFields(), selected by method-name hash.
    private Object dispatchSuperBuild(String methodName, Object[] args) {
      int i = methodName.hashCode();
      if (i != -327576580)
        return null; 
      return super.buildUnknownFields();
    }
    
    public Builder setNetStatus(PushNetStatus.NetStatus netStatus) {
      this.netStatus = netStatus;
      return this;
    }
    
    public Message build() {
      if (MossProxy.iS(new Object[0], this, mossHandle, false, 19566, new Class[0], Message.class))
        return (Message)MossProxy.aD(new Object[0], this, mossHandle, false, 19566, new Class[0], Message.class); 
      return buildPushNetStatus();
    }
    
    /**
     * The null check is the only guard on the required field; unknown fields gathered by
     * addUnknownField or addUnknownFields become the message's byte string.
     */
    public PushNetStatus buildPushNetStatus() {
      if (MossProxy.iS(new Object[0], this, mossHandle, false, 19565, new Class[0], PushNetStatus.class))
        return (PushNetStatus)MossProxy.aD(new Object[0], this, mossHandle, false, 19565, new Class[0], PushNetStatus.class); 
      PushNetStatus.NetStatus netStatus = this.netStatus;
      if (netStatus != null)
        return new PushNetStatus(netStatus, super.buildUnknownFields()); 
      // Wire's helper creates an exception naming the missing field by its wire name "net_status",
      // which is then thrown.
      throw Internal.missingRequiredFields(new Object[] { this.netStatus, "net_status" });
    }
  }
}
