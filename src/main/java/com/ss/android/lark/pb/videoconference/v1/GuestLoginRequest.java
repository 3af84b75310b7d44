/*
 * Defines a protobuf message with no declared fields, so everything it carries lives in its
 * unknown fields. The Wire ADAPTER decodes each incoming field into those unknown fields, encodes
 * them back verbatim and sizes them by their byte count. The Builder collects unknown fields and
 * builds instances, and redact yields an empty message. Most methods first ask MossProxy.iS
 * whether the call, identified by a numeric id and its argument types, is redirected through a
 * static IMoss field. If it is, MossProxy.aD supplies the result; otherwise the local body runs.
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

public final class GuestLoginRequest extends Message {
  /**
   * Passed to every MossProxy check in the message class itself; the Builder and the adapter each
   * check against their own redirector field instead.
   */
  public static IMoss changeQuickRedirect;
  /**
   * Single adapter instance handed to every message through the constructor, and used for
   * encoding, decoding and sizing.
   */
  public static final ProtoAdapter<GuestLoginRequest> ADAPTER = new ProtoAdapter_GuestLoginRequest();
  private static final long serialVersionUID = 0L;

  public GuestLoginRequest() {
    // Yields a message with no unknown fields, which encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public GuestLoginRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17326, new Class[0], Message.Builder.class)) {
      return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17326, new Class[0], Message.Builder.class);
    } else {
      // Delegates so that callers get a Builder already holding this message's unknown fields.
      return this.newBuilderWithUnknownFields();
    }
  }

  public Builder newBuilderWithUnknownFields() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17323, new Class[0], GuestLoginRequest.Builder.class)) {
      return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17323, new Class[0], GuestLoginRequest.Builder.class);
    } else {
      GuestLoginRequest.Builder builder = new GuestLoginRequest.Builder();
      // Copying the unknown fields lets a rebuilt message keep every field that was decoded.
      builder.addUnknownFields(this.unknownFields());
      return builder;
    }
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, two instances are equal exactly when their unknown-field bytes
    // match; hashCode stays consistent by hashing those same bytes.
    return other instanceof GuestLoginRequest && unknownFields().equals(((GuestLoginRequest) other).unknownFields());
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17324, new Class[0], Integer.TYPE)) {
      return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17324, new Class[0], Integer.TYPE);
    } else {
      return this.unknownFields().hashCode();
    }
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17325, new Class[0], String.class)) {
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17325, new Class[0], String.class);
    } else {
      StringBuilder builder = new StringBuilder();
      // On an empty builder, replace(0, 2, ...) clamps the end to length 0 and simply inserts the
      // prefix, so the result is GuestLoginRequest{} and unknown fields are never shown.
      return builder.replace(0, 2, "GuestLoginRequest{").append('}').toString();
    }
  }

  public static final class Builder extends com.squareup.wire.Message.Builder {
    public static IMoss redirector;

    public Builder() {
    }

    public GuestLoginRequest buildRequest() {
      if (MossProxy.iS(new Object[0], this, redirector, false, 17327, new Class[0], GuestLoginRequest.class)) {
        return (GuestLoginRequest)MossProxy.aD(new Object[0], this, redirector, false, 17327, new Class[0], GuestLoginRequest.class);
      } else {
        // The unknown fields gathered so far become the new message's only content.
        return new GuestLoginRequest(super.buildUnknownFields());
      }
    }

    @Override
    public com.squareup.wire.Message build() {
      if (MossProxy.iS(new Object[0], this, redirector, false, 17328, new Class[0], com.squareup.wire.Message.class)) {
        return (com.squareup.wire.Message)MossProxy.aD(new Object[0], this, redirector, false, 17328, new Class[0], com.squareup.wire.Message.class);
      } else {
        // Returns the same message as buildRequest, typed as Message to meet the Wire Builder
        // contract.
        return this.buildRequest();
      }
    }

    // Calls the super implementation selected by the hash of the method key.
    private Object proxySuper(String methodKey, Object[] args) {
      switch(methodKey.hashCode()) {
        case -327576580:
          return super.buildUnknownFields();
        default:
          // Any key whose hash is not listed yields null rather than throwing.
          return null;
      }
    }
  }

  public static final class ProtoAdapter_GuestLoginRequest extends ProtoAdapter {
    public static IMoss redirector;

    ProtoAdapter_GuestLoginRequest() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GuestLoginRequest.class);
    }

    public int computeSize(GuestLoginRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, redirector, false, 17329, new Class[]{GuestLoginRequest.class}, Integer.TYPE)) {
        return (Integer)MossProxy.aD(new Object[]{value}, this, redirector, false, 17329, new Class[]{GuestLoginRequest.class}, Integer.TYPE);
      } else {
        // The size is the raw unknown-field byte count, so three stored bytes give 3; this must
        // match what encode writes.
        return value.unknownFields().size();
      }
    }

    public void encode(ProtoWriter writer, GuestLoginRequest value) throws IOException {
      if (!MossProxy.iS(new Object[]{writer, value}, this, redirector, false, 17330, new Class[]{ProtoWriter.class, GuestLoginRequest.class}, Void.TYPE)) {
        // Writes the stored bytes unchanged, so encoding after a decode reproduces the fields that
        // were read, in their original order.
        writer.writeBytes(value.unknownFields());
      } else {
        MossProxy.aD(new Object[]{writer, value}, this, redirector, false, 17330, new Class[]{ProtoWriter.class, GuestLoginRequest.class}, Void.TYPE);
      }
    }

    public GuestLoginRequest decodeRequest(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, redirector, false, 17331, new Class[]{ProtoReader.class}, GuestLoginRequest.class)) {
        return (GuestLoginRequest)MossProxy.aD(new Object[]{reader}, this, redirector, false, 17331, new Class[]{ProtoReader.class}, GuestLoginRequest.class);
      } else {
        GuestLoginRequest.Builder builder = new GuestLoginRequest.Builder();

        // beginMessage and endMessage bracket the read, and the token returned here must be passed
        // back to endMessage.
        long token = reader.beginMessage();
        while (true) {
          int tag = reader.nextTag();
          // nextTag returns -1 at the end of this message's bytes; empty input leaves the loop at
          // once and yields a message with no unknown fields.
          if (tag == -1) {
            break;
          }
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Every field, whatever its tag, is read with the raw adapter for its wire encoding and
          // kept as an unknown field, since none are declared.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }

        reader.endMessage(token);
        return builder.buildRequest();
      }
    }

    public GuestLoginRequest redact(GuestLoginRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, redirector, false, 17332, new Class[]{GuestLoginRequest.class}, GuestLoginRequest.class)) {
        return (GuestLoginRequest)MossProxy.aD(new Object[]{value}, this, redirector, false, 17332, new Class[]{GuestLoginRequest.class}, GuestLoginRequest.class);
      } else {
        GuestLoginRequest.Builder builder = value.newBuilderWithUnknownFields();
        // Once the unknown fields are cleared nothing is left, so the local path always returns an
        // empty message whatever the input held.
        builder.clearUnknownFields();
        return builder.buildRequest();
      }
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, redirector, false, 17333, new Class[]{ProtoReader.class}, Object.class)) {
        return (Object)MossProxy.aD(new Object[]{reader}, this, redirector, false, 17333, new Class[]{ProtoReader.class}, Object.class);
      } else {
        return this.decodeRequest(reader);
      }
    }

    /**
     * These untyped overrides from ProtoAdapter cast to GuestLoginRequest and forward to the typed
     * methods; a value of another type fails with ClassCastException.
     */
    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (!MossProxy.iS(new Object[]{writer, value}, this, redirector, false, 17334, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        this.encode(writer, (GuestLoginRequest)value);
      } else {
        MossProxy.aD(new Object[]{writer, value}, this, redirector, false, 17334, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
      }
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, redirector, false, 17335, new Class[]{Object.class}, Integer.TYPE)) {
        return (Integer)MossProxy.aD(new Object[]{value}, this, redirector, false, 17335, new Class[]{Object.class}, Integer.TYPE);
      } else {
        // Delegating to computeSize keeps the reported size in step with the bytes that encode
        // writes.
        return this.computeSize((GuestLoginRequest)value);
      }
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, redirector, false, 17336, new Class[]{Object.class}, Object.class)) {
        return (Object)MossProxy.aD(new Object[]{value}, this, redirector, false, 17336, new Class[]{Object.class}, Object.class);
      } else {
        return this.redact((GuestLoginRequest)value);
      }
    }
  }
}
