/*
 * Defines a protobuf message on the Wire runtime that declares no fields, together with its
 * builder and adapter. Its only content is the unknown-field bytes carried in from decoding, so
 * equality, hashing, sizing and encoding all reduce to those bytes. Decoding goes through the
 * adapter's decodeMessage, which files every tag as an unknown field on a Builder and then calls
 * buildMessage; toBuilder and redactMessage go the other way, copying or dropping those bytes.
 * Most methods first call MossProxy.iS with a per-method integer, and when that returns true they
 * return what MossProxy.aD gives instead of running their own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 取消拉取返回
 */
public final class CancelFetchResponse extends Message {
  /**
   * Shared by every instance and passed into each MossProxy call of this class; the nested Builder
   * and adapter each have their own separate field of the same name.
   */
  public static IMoss changeQuickRedirect;

  /**
   * One adapter instance serves every message: the constructor hands it to Message, and sizing,
   * encoding, decoding and redaction all run through it.
   */
  public static final ProtoAdapter<CancelFetchResponse> ADAPTER = new ProtoAdapter_CancelFetchResponse();

  private static final long serialVersionUID = 0L;

  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15328, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15328, new Class[0], Message.Builder.class);
    }
    return toBuilder();
  }

  public CancelFetchResponse() {
    // A message built with no arguments holds no unknown bytes, so it equals any other instance
    // that also holds none.
    this(ByteString.EMPTY);
  }

  public CancelFetchResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder toBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15325, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15325, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    // Unknown bytes are the message's only state, so copying them here is what lets toBuilder
    // followed by buildMessage give back an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two instances are equal exactly when their unknown-field bytes match, the same bytes
    // hashCode uses, so equal messages hash alike.
    if (other == this) return true;
    if (!(other instanceof CancelFetchResponse)) return false;
    return unknownFields().equals(((CancelFetchResponse) other).unknownFields());
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15326, new Class[0], Integer.TYPE)) {
      return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15326, new Class[0], Integer.TYPE)).intValue();
    }
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15327, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15327, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    // On the empty builder, replace(0, 2, ...) just inserts the prefix because the end index is
    // clamped to the current length; the result is CancelFetchResponse{} whatever unknown fields
    // the message holds.
    builder.replace(0, 2, "CancelFetchResponse{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15330, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15330, new Class[0], Message.class);
      }
      return buildMessage();
    }

    public CancelFetchResponse buildMessage() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15329, new Class[0], CancelFetchResponse.class)) {
        return (CancelFetchResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15329, new Class[0], CancelFetchResponse.class);
      }
      // Every field collected through addUnknownField or addUnknownFields becomes the new
      // message's unknown bytes.
      return new CancelFetchResponse(super.buildUnknownFields());
    }

    // Forwards to super.buildUnknownFields() when the name hash matches.
    private Object proxySuper(String methodName, Object[] args) {
      // Any other method name yields null rather than an exception.
      if (methodName.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }
  }

  public static final class ProtoAdapter_CancelFetchResponse extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_CancelFetchResponse() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CancelFetchResponse.class);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15337, new Class[]{Object.class}, Integer.TYPE)) {
        return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15337, new Class[]{Object.class}, Integer.TYPE)).intValue();
      }
      return encodedSizeOf((CancelFetchResponse) value);
    }

    public int encodedSizeOf(CancelFetchResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15331, new Class[]{CancelFetchResponse.class}, Integer.TYPE)) {
        return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15331, new Class[]{CancelFetchResponse.class}, Integer.TYPE)).intValue();
      }
      // With no declared fields the size is just the length of the unknown bytes, so an empty
      // message encodes to 0 bytes; this must match what encodeMessage writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15336, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15336, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        return;
      }
      encodeMessage(writer, (CancelFetchResponse) value);
    }

    public void encodeMessage(ProtoWriter writer, CancelFetchResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15332, new Class[]{ProtoWriter.class, CancelFetchResponse.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15332, new Class[]{ProtoWriter.class, CancelFetchResponse.class}, Void.TYPE);
        return;
      }
      // Writes the preserved unknown bytes verbatim, so a decode followed by an encode returns the
      // original field bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15335, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15335, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeMessage(reader);
    }

    public CancelFetchResponse decodeMessage(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15333, new Class[]{ProtoReader.class}, CancelFetchResponse.class)) {
        return (CancelFetchResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15333, new Class[]{ProtoReader.class}, CancelFetchResponse.class);
      }
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop so the reader
      // can close this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; every tag is unknown here, so each value is
      // read by the raw adapter for its wire type and kept, for example a varint under tag 3 is
      // stored as tag 3 with varint encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15338, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15338, new Class[]{Object.class}, Object.class);
      }
      return redactMessage((CancelFetchResponse) value);
    }

    public CancelFetchResponse redactMessage(CancelFetchResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15334, new Class[]{CancelFetchResponse.class}, CancelFetchResponse.class)) {
        return (CancelFetchResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15334, new Class[]{CancelFetchResponse.class}, CancelFetchResponse.class);
      }
      Builder builder = value.toBuilder();
      // Dropping the unknown bytes leaves nothing, so redaction always yields a message equal to
      // new CancelFetchResponse().
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
