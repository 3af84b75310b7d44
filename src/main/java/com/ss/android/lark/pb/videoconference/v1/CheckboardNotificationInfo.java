/*
 * Wraps one required Checkboard in a Wire protobuf message. Builder holds the checkboard, and
 * buildResponse refuses to build without it, so instances coming from the builder or the decoder
 * carry a non-null checkboard; equals, hashCode and toString read it without null checks. The
 * adapter writes the checkboard under tag 1 followed by any unknown bytes, and reads it back the
 * same way. Methods guarded by changeQuickRedirect or quickRedirect pass a fixed id to
 * MossProxy.iS and return MossProxy.aD's value when it returns true.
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

public final class CheckboardNotificationInfo extends Message {
  public static IMoss changeQuickRedirect;

  /**
   * Shared adapter passed to Message by both constructors; all encoding, decoding and redaction go
   * through it.
   */
  public static final ProtoAdapter<CheckboardNotificationInfo> ADAPTER = new ProtoAdapter_CheckboardNotificationInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Marked REQUIRED, which is why buildResponse throws when it is missing.
   */
  @WireField(
      tag = 1,
      adapter = "com.ss.android.lark.pb.videoconference.v1.Checkboard#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Checkboard checkboard;

  /**
   * Builds a message that carries no unknown fields.
   */
  public CheckboardNotificationInfo(Checkboard checkboard) {
    this(checkboard, ByteString.EMPTY);
  }

  /**
   * Stores checkboard without a null check; only the Builder enforces the required field.
   */
  public CheckboardNotificationInfo(Checkboard checkboard, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checkboard = checkboard;
  }

  /**
   * Copies the checkboard and the unknown bytes into a new Builder; later edits to the builder
   * leave this instance unchanged.
   */
  public Builder newBuilderWithFields() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15633, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15633, new Class[0], Builder.class);
    }

    Builder builder = new Builder();
    builder.checkboard = checkboard;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public Message.Builder newBuilder() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15637, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15637, new Class[0], Message.Builder.class);
    }

    return newBuilderWithFields();
  }

  /**
   * Equal only when both the unknown bytes and the checkboards match; checkboard.equals is called
   * directly, so this expects a non-null checkboard.
   */
  @Override
  public boolean equals(Object other) {
    if(MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15634, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15634, new Class[]{Object.class}, Boolean.TYPE);
    }

    if (other == this) return true;
    if (!(other instanceof CheckboardNotificationInfo)) return false;
    CheckboardNotificationInfo o = (CheckboardNotificationInfo) other;
    return unknownFields().equals(o.unknownFields())
        && checkboard.equals(o.checkboard);
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; the result
   * is the unknown-bytes hash times 37 plus the checkboard hash.
   */
  @Override
  public int hashCode() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15635, new Class[0], Integer.TYPE)) {
      return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15635, new Class[0], Integer.TYPE);
    }

    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + checkboard.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Always prints the checkboard; the leading ", " is replaced by the class name, giving
   * CheckboardNotificationInfo{checkboard=...}.
   */
  @Override
  public String toString() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15636, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15636, new Class[0], String.class);
    }

    StringBuilder builder = new StringBuilder();
    builder.append(", checkboard=").append(checkboard);
    return builder.replace(0, 2, "CheckboardNotificationInfo{").append('}').toString();
  }

  /**
   * Mutable holder for the single field; it can be set directly or through setCheckboard.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss quickRedirect;

    public Checkboard checkboard;

    /**
     * Delegates to buildResponse so that callers holding the base type get the concrete message.
     */
    @Override
    public Message build() {
      if(MossProxy.iS(new Object[0], this, quickRedirect, false, 15639, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 15639, new Class[0], Message.class);
      }

      return buildResponse();
    }

    public Builder setCheckboard(Checkboard checkboard) {
      this.checkboard = checkboard;
      return this;
    }

    /**
     * Throws through Internal.missingRequiredFields when checkboard is null. Decoding bytes that
     * have no tag 1, for example, fails here instead of producing a partial message.
     */
    public CheckboardNotificationInfo buildResponse() {
      if(MossProxy.iS(new Object[0], this, quickRedirect, false, 15638, new Class[0], CheckboardNotificationInfo.class)) {
        return (CheckboardNotificationInfo) MossProxy.aD(new Object[0], this, quickRedirect, false, 15638, new Class[0], CheckboardNotificationInfo.class);
      }

      if (checkboard == null) {
        throw Internal.missingRequiredFields(checkboard, "checkboard");
      }
      return new CheckboardNotificationInfo(checkboard, super.buildUnknownFields());
    }

    // Dispatches a superclass call selected by the hash of its method name.
    private Object proxySuperBuildUnknownFields(String paramString, Object[] paramArrayOfObject) {
      switch (paramString.hashCode()) {
        case -327576580:
          return super.buildUnknownFields();
      }
      return null;
    }
  }

  /**
   * Converts CheckboardNotificationInfo to and from protobuf bytes; LENGTH_DELIMITED is the
   * framing used when it is nested in another message.
   */
  public static final class ProtoAdapter_CheckboardNotificationInfo extends ProtoAdapter {
    public static IMoss quickRedirect;

    ProtoAdapter_CheckboardNotificationInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckboardNotificationInfo.class);
    }

    /**
     * Untyped entry point from the base ProtoAdapter; it casts and forwards, so a value of another
     * type raises ClassCastException.
     */
    @Override
    public int encodedSize(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15646, new Class[]{Object.class}, Integer.TYPE)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15646, new Class[]{Object.class}, Integer.TYPE);
      }

      return encodedSizeOf((CheckboardNotificationInfo) value);
    }

    /**
     * Size of the tagged checkboard plus the raw unknown bytes, with no null branch because the
     * field is required; it must stay in step with what encodeMessage writes.
     */
    public int encodedSizeOf(CheckboardNotificationInfo value) {
      if(MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15640, new Class[]{CheckboardNotificationInfo.class}, Integer.TYPE)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15640, new Class[]{CheckboardNotificationInfo.class}, Integer.TYPE);
      }

      return Checkboard.ADAPTER.encodedSizeWithTag(1, value.checkboard)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 15645, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 15645, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        return;
      }

      encodeMessage(writer, (CheckboardNotificationInfo) value);
    }

    /**
     * Writes the checkboard under tag 1, then the unknown bytes unchanged.
     */
    public void encodeMessage(ProtoWriter writer, CheckboardNotificationInfo value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 15641, new Class[]{ProtoWriter.class, CheckboardNotificationInfo.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 15641, new Class[]{ProtoWriter.class, CheckboardNotificationInfo.class}, Void.TYPE);
        return;
      }

      Checkboard.ADAPTER.encodeWithTag(writer, 1, value.checkboard);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 15644, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 15644, new Class[]{ProtoReader.class}, Object.class);
      }

      return decodeMessage(reader);
    }

    /**
     * Starts with no defaults, so if tag 1 never appears buildResponse throws; a repeated tag 1
     * keeps the last checkboard read.
     */
    public CheckboardNotificationInfo decodeMessage(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 15642, new Class[]{ProtoReader.class}, CheckboardNotificationInfo.class)) {
        return (CheckboardNotificationInfo) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 15642, new Class[]{ProtoReader.class}, CheckboardNotificationInfo.class);
      }

      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setCheckboard(Checkboard.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and kept as unknown,
          // so it is written back out on encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the message opened by beginMessage, which must happen before the required-field
      // check in buildResponse runs.
      reader.endMessage(token);
      return builder.buildResponse();
    }

    @Override
    public Object redact(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15647, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15647, new Class[]{Object.class}, Object.class);
      }

      return redactMessage((CheckboardNotificationInfo) value);
    }

    /**
     * Redacts the nested checkboard through its own adapter and clears the unknown fields;
     * buildResponse then checks the required field again on the result.
     */
    public CheckboardNotificationInfo redactMessage(CheckboardNotificationInfo value) {
      if(MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15643, new Class[]{CheckboardNotificationInfo.class}, CheckboardNotificationInfo.class)) {
        return (CheckboardNotificationInfo) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15643, new Class[]{CheckboardNotificationInfo.class}, CheckboardNotificationInfo.class);
      }

      Builder builder = value.newBuilderWithFields();
      builder.checkboard = Checkboard.ADAPTER.redact(builder.checkboard);
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
}
