/*
 * Defines an immutable Wire protobuf message that carries a single required PushGrootChannelStatus
 * under tag 1, along with a Builder and a ProtoAdapter that encode, decode, size and redact it.
 * Decoding reads tags into a Builder, and the Builder's buildResponse enforces the required field.
 * Both encoding and sizing write tag 1 and then the raw unknown-field bytes. Every non-trivial
 * method first calls MossProxy.iS with its own numeric id and the class's changeQuickRedirect.
 * When that call returns true, the method returns MossProxy.aD's result instead of running its own
 * body.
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

public final class OpenGrootChannelResponse extends Message {
  /**
   * Static and never assigned in this class; it is passed as an argument to every MossProxy call
   * made by the outer class.
   */
  public static IMoss changeQuickRedirect;

  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter instance, also handed to the Message superclass by the constructor so that
   * serialization goes through it.
   */
  public static final ProtoAdapter<OpenGrootChannelResponse> ADAPTER = new ProtoAdapter_OpenGrootChannelResponse();

  @WireField(
      tag = 1,
      adapter = "com.ss.android.lark.pb.videoconference.v1.PushGrootChannelStatus#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final PushGrootChannelStatus status;

  public OpenGrootChannelResponse(PushGrootChannelStatus status) {
    // Uses ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(status, ByteString.EMPTY);
  }

  public OpenGrootChannelResponse(PushGrootChannelStatus status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18676, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18676, new Class[0], Message.Builder.class);
    }
    return newBuilder_2();
  }

  /**
   * Copies status and the unknown fields into a fresh Builder, so fields a newer schema added
   * survive a rebuild.
   */
  public Builder newBuilder_2() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18672, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18672, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18673, new Class[]{Object.class}, boolean.class)) {
      return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18673, new Class[]{Object.class}, boolean.class);
    }
    if (other == this) return true;
    if (!(other instanceof OpenGrootChannelResponse)) return false;
    OpenGrootChannelResponse o = (OpenGrootChannelResponse) other;
    return unknownFields().equals(o.unknownFields())
        && status.equals(o.status);
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18674, new Class[0], int.class)) {
      return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18674, new Class[0], int.class);
    }
    // Reads the hash cached in the hashCode field inherited from Message; 0 means nothing has been
    // computed yet, so a real hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown-field hash of 5 and a status hash of 2 give 5 * 37 + 2 = 187.
      result = result * 37 + status.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18675, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18675, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    builder.append(", status=").append(status);
    // The first two characters, ", ", are replaced with the class prefix, so the output reads
    // OpenGrootChannelResponse{status=...}.
    return builder.replace(0, 2, "OpenGrootChannelResponse{").append('}').toString();
  }

  /**
   * Mutable accumulator used both by callers and by decodeResponse; its status field is public and
   * may be set directly or through setStatus.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    public PushGrootChannelStatus status;

    /**
     * Returns this so that calls can be chained; a later call overwrites any earlier value.
     */
    public Builder setStatus(PushGrootChannelStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18678, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18678, new Class[0], Message.class);
      }
      return buildResponse();
    }

    /**
     * Wire's Internal.missingRequiredFields builds an exception naming "status", so neither
     * building nor decoding can succeed without tag 1.
     */
    public OpenGrootChannelResponse buildResponse() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18677, new Class[0], OpenGrootChannelResponse.class)) {
        return (OpenGrootChannelResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18677, new Class[0], OpenGrootChannelResponse.class);
      }
      if (status == null) {
        throw Internal.missingRequiredFields(status, "status");
      }
      // buildUnknownFields collects whatever addUnknownField or addUnknownFields stored on this
      // builder.
      return new OpenGrootChannelResponse(status, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_OpenGrootChannelResponse extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_OpenGrootChannelResponse() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // byte-length prefix followed by its body.
      super(FieldEncoding.LENGTH_DELIMITED, OpenGrootChannelResponse.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18683, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18683, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeResponse(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18684, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18684, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        return;
      }
      encodeResponse(writer, (OpenGrootChannelResponse) value);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18685, new Class[]{Object.class}, int.class)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18685, new Class[]{Object.class}, int.class);
      }
      return computeEncodedSize((OpenGrootChannelResponse) value);
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18686, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18686, new Class[]{Object.class}, Object.class);
      }
      return redactResponse((OpenGrootChannelResponse) value);
    }

    /**
     * Must stay consistent with encodeResponse, which writes exactly these two parts: tag 1 with
     * its status, then the unknown bytes.
     */
    public int computeEncodedSize(OpenGrootChannelResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18679, new Class[]{OpenGrootChannelResponse.class}, int.class)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18679, new Class[]{OpenGrootChannelResponse.class}, int.class);
      }
      return PushGrootChannelStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    public void encodeResponse(ProtoWriter writer, OpenGrootChannelResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18680, new Class[]{ProtoWriter.class, OpenGrootChannelResponse.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18680, new Class[]{ProtoWriter.class, OpenGrootChannelResponse.class}, Void.TYPE);
        return;
      }
      PushGrootChannelStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      // Unknown fields are written back verbatim after the known field, which preserves data this
      // schema does not define.
      writer.writeBytes(value.unknownFields());
    }

    public OpenGrootChannelResponse decodeResponse(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18681, new Class[]{ProtoReader.class}, OpenGrootChannelResponse.class)) {
        return (OpenGrootChannelResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18681, new Class[]{ProtoReader.class}, OpenGrootChannelResponse.class);
      }
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the loop finishes, so that
      // the reader leaves this message's bounds correctly.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if tag 1 appears more than once, the last
      // status decoded wins.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.setStatus(PushGrootChannelStatus.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the encoding peeked from the wire and kept as an unknown
            // field, rather than being dropped.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input never contained tag 1.
      return builder.buildResponse();
    }

    public OpenGrootChannelResponse redactResponse(OpenGrootChannelResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18682, new Class[]{OpenGrootChannelResponse.class}, OpenGrootChannelResponse.class)) {
        return (OpenGrootChannelResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18682, new Class[]{OpenGrootChannelResponse.class}, OpenGrootChannelResponse.class);
      }
      Builder builder = value.newBuilder_2();
      // Delegates to the status type's own adapter so that any redaction rules it defines are
      // applied to the nested message.
      builder.status = PushGrootChannelStatus.ADAPTER.redact(builder.status);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
}
