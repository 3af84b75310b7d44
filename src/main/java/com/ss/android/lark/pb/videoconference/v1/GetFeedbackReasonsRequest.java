/*
 * Represents a request with no declared fields: its only content is whatever unknown fields it was
 * built or decoded with, and the nested adapter reads and writes just those bytes. Decoding
 * collects every tag into a Builder as an unknown field, build() wraps them in a new request, and
 * createBuilder copies them back out for edits. Most methods, but not equals, first run a
 * MossProxy guard and return MossProxy.aD's result when that guard returns true.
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

public final class GetFeedbackReasonsRequest extends Message<GetFeedbackReasonsRequest, GetFeedbackReasonsRequest.Builder> {
  public static IMoss changeQuickRedirect;

  public static final ProtoAdapter<GetFeedbackReasonsRequest> ADAPTER = new ProtoAdapter_GetFeedbackReasonsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * A request with no unknown fields; it encodes to zero bytes.
   */
  public GetFeedbackReasonsRequest() {
    this(ByteString.EMPTY);
  }

  public GetFeedbackReasonsRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16619, new Class[0], Message.Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16619, new Class[0], Message.Builder.class);
    }
    return createBuilder();
  }

  public Builder createBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16616, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16616, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    // Copies the unknown fields into the builder, since they are the only state this message has.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality is by type and unknown fields and has no MossProxy guard.
    return other instanceof GetFeedbackReasonsRequest && unknownFields().equals(((GetFeedbackReasonsRequest) other).unknownFields());
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16617, new Class[0], int.class)) {
      return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16617, new Class[0], int.class);
    }
    // Not cached, unlike GetFeatureGatingConfigResponse; it agrees with equals, which also looks
    // only at the unknown fields.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16618, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16618, new Class[0], String.class);
    }
    // Nothing is ever appended, so replace on the empty builder only inserts the prefix, and the
    // result is always "GetFeedbackReasonsRequest{}", even when unknown fields are present.
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "GetFeedbackReasonsRequest{").append('}').toString();
  }

  public static final class ProtoAdapter_GetFeedbackReasonsRequest extends ProtoAdapter<GetFeedbackReasonsRequest> {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_GetFeedbackReasonsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFeedbackReasonsRequest.class);
    }

    @Override
    public int encodedSize(GetFeedbackReasonsRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16622, new Class[]{GetFeedbackReasonsRequest.class}, int.class)) {
        return (int) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16622, new Class[]{GetFeedbackReasonsRequest.class}, int.class);
      }
      // With no declared fields the size is just the saved unknown bytes; for a new empty request
      // it is 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFeedbackReasonsRequest value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16623, new Class[]{ProtoWriter.class, GetFeedbackReasonsRequest.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16623, new Class[]{ProtoWriter.class, GetFeedbackReasonsRequest.class}, void.class);
        return;
      }
      // Writes the saved unknown bytes back unchanged, so fields this type does not declare
      // survive a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFeedbackReasonsRequest decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16624, new Class[]{ProtoReader.class}, GetFeedbackReasonsRequest.class)) {
        return (GetFeedbackReasonsRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16624, new Class[]{ProtoReader.class}, GetFeedbackReasonsRequest.class);
      }
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // There is no known tag, so every field read is kept as an unknown field with its original
      // encoding until nextTag returns -1 at the end of the message.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFeedbackReasonsRequest redact(GetFeedbackReasonsRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16625, new Class[]{GetFeedbackReasonsRequest.class}, GetFeedbackReasonsRequest.class)) {
        return (GetFeedbackReasonsRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16625, new Class[]{GetFeedbackReasonsRequest.class}, GetFeedbackReasonsRequest.class);
      }
      // Clearing the unknown fields leaves nothing, so redaction always yields an empty request.
      Builder builder = value.createBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Holds only the unknown fields gathered by decode or createBuilder.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<GetFeedbackReasonsRequest, Builder> {
    public static IMoss changeQuickRedirect;

    public Builder() {
    }

    @Override
    public GetFeedbackReasonsRequest build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16620, new Class[0], GetFeedbackReasonsRequest.class)) {
        return (GetFeedbackReasonsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16620, new Class[0], GetFeedbackReasonsRequest.class);
      }
      // Wraps the gathered unknown bytes in a new request; if none were added, the result is an
      // empty request.
      return new GetFeedbackReasonsRequest(super.buildUnknownFields());
    }

    // Lets patched code reach super.buildUnknownFields(), selected by the name's hash.
    private Object proxySuper6281(String methodName, Object[] args) {
      switch (methodName.hashCode()) {
        case -327576580: {
          return super.buildUnknownFields();
        }
      }
      return null;
    }
  }
}
