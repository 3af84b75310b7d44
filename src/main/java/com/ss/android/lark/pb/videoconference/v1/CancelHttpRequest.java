/*
 * Defines a Wire protobuf message carrying one required string, request_id, at tag 1, together
 * with its builder and adapter. Callers set the id on a Builder and call buildMessage, which
 * rejects a null id; the adapter encodes the id before any unknown-field bytes and decodes by
 * filling a Builder tag by tag. Decoding seeds the id with an empty string, so input lacking tag 1
 * still builds. equals, hashCode and toString read the id together with the unknown bytes, and
 * hashCode caches its result in the hashCode field inherited from Message. Most methods return
 * what MossProxy.aD gives in place of their own body whenever MossProxy.iS returns true.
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

public final class CancelHttpRequest extends Message {
  public static IMoss changeQuickRedirect;

  public static final ProtoAdapter<CancelHttpRequest> ADAPTER = new ProtoAdapter_CancelHttpRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REQUEST_ID = "";

  /**
   * 需要取消的httpresuest的id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String request_id;

  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15343, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15343, new Class[0], Message.Builder.class);
    }
    return toBuilder();
  }

  public CancelHttpRequest(String request_id) {
    // Starts with no unknown bytes; the id is stored as given, and only Builder.buildMessage
    // checks it for null.
    this(request_id, ByteString.EMPTY);
  }

  public CancelHttpRequest(String request_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_id = request_id;
  }

  public Builder toBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15339, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15339, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    // Copies both the id and the unknown bytes so that buildMessage on the returned builder gives
    // an equal message.
    builder.requestId = request_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15340, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15340, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    if (other == this) return true;
    if (!(other instanceof CancelHttpRequest)) return false;
    CancelHttpRequest o = (CancelHttpRequest) other;
    // Equal only when both the unknown bytes and the ids match, with the ids compared through
    // String.equals on this instance's id.
    return unknownFields().equals(o.unknownFields())
        && request_id.equals(o.request_id);
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15341, new Class[0], Integer.TYPE)) {
      return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15341, new Class[0], Integer.TYPE)).intValue();
    }
    // The inherited hashCode field starts at 0 and is written once computed, so later calls reuse
    // it; a result that itself comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Combines the same two parts that equals compares, so equal messages get equal hashes; the
      // multiply by 37 makes the order of the parts matter.
      result = result * 37 + request_id.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15342, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15342, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    // The first two characters of ", request_id=" are then overwritten by the prefix, so id abc
    // gives CancelHttpRequest{request_id=abc}.
    builder.append(", request_id=").append(request_id);
    builder.replace(0, 2, "CancelHttpRequest{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    /**
     * Stays null until set, and buildMessage refuses to build while it is null.
     */
    public String requestId;

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15345, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15345, new Class[0], Message.class);
      }
      return buildMessage();
    }

    /**
     * Returns the builder itself so calls chain, as in new
     * Builder().setRequestId(id).buildMessage().
     */
    public Builder setRequestId(String requestId) {
      this.requestId = requestId;
      return this;
    }

    public CancelHttpRequest buildMessage() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15344, new Class[0], CancelHttpRequest.class)) {
        return (CancelHttpRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15344, new Class[0], CancelHttpRequest.class);
      }
      // Enforces the REQUIRED label on the field: a builder whose id was never set throws the
      // exception that Internal.missingRequiredFields creates, naming request_id.
      if (requestId == null) {
        throw Internal.missingRequiredFields(requestId, "request_id");
      }
      return new CancelHttpRequest(requestId, super.buildUnknownFields());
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

  public static final class ProtoAdapter_CancelHttpRequest extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_CancelHttpRequest() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CancelHttpRequest.class);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15352, new Class[]{Object.class}, Integer.TYPE)) {
        return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15352, new Class[]{Object.class}, Integer.TYPE)).intValue();
      }
      return encodedSizeOf((CancelHttpRequest) value);
    }

    public int encodedSizeOf(CancelHttpRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15346, new Class[]{CancelHttpRequest.class}, Integer.TYPE)) {
        return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15346, new Class[]{CancelHttpRequest.class}, Integer.TYPE)).intValue();
      }
      // Size is the tagged string plus the unknown bytes and must match what encodeMessage writes;
      // for id abc and no unknown fields it is 1 tag byte + 1 length byte + 3 content bytes = 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15351, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15351, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        return;
      }
      encodeMessage(writer, (CancelHttpRequest) value);
    }

    public void encodeMessage(ProtoWriter writer, CancelHttpRequest value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15347, new Class[]{ProtoWriter.class, CancelHttpRequest.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15347, new Class[]{ProtoWriter.class, CancelHttpRequest.class}, Void.TYPE);
        return;
      }
      // The known field is written first and the preserved unknown bytes after it, so a round trip
      // places any unknown fields after tag 1 whatever their original position.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15350, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15350, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeMessage(reader);
    }

    public CancelHttpRequest decodeMessage(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15348, new Class[]{ProtoReader.class}, CancelHttpRequest.class)) {
        return (CancelHttpRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15348, new Class[]{ProtoReader.class}, CancelHttpRequest.class);
      }
      Builder builder = new Builder();
      // Seeding an empty id means input without tag 1 decodes to request_id "" instead of failing
      // the required-field check in buildMessage.
      builder.setRequestId("");
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each occurrence overwrites the builder, so the last
          // value wins.
          case 1: builder.setRequestId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is kept as an unknown field in its own wire type, so encoding the
            // result writes it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Hands back the token from beginMessage so the reader can close this message's bounds
      // before the builder is finished.
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15353, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15353, new Class[]{Object.class}, Object.class);
      }
      return redactMessage((CancelHttpRequest) value);
    }

    public CancelHttpRequest redactMessage(CancelHttpRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15349, new Class[]{CancelHttpRequest.class}, CancelHttpRequest.class)) {
        return (CancelHttpRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15349, new Class[]{CancelHttpRequest.class}, CancelHttpRequest.class);
      }
      Builder builder = value.toBuilder();
      // Only the unknown bytes are dropped; request_id is carried over by toBuilder, so the id
      // survives redaction unchanged.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
