/*
 * Models a protobuf message with no declared fields, so its whole content is the unknown-field
 * bytes it carries. Decoding through ADAPTER reads every tag into a Builder as an unknown field
 * and builds the message from them. Encoding writes those bytes back unchanged, and the encoded
 * size is their length. Most methods first call MossProxy.iS with their own numeric id; when that
 * returns true, they return the result of MossProxy.aD with the same arguments instead of running
 * their body. The overridden Message and ProtoAdapter methods forward to typed counterparts such
 * as newBuilder_2, buildResponse, decodeResponse and encodeResponse.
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

public final class NoticeClientEventResponse extends Message {
  /**
   * Passed to MossProxy.iS and MossProxy.aD by each guarded method of this class; the nested
   * classes keep their own field of the same name.
   */
  public static IMoss changeQuickRedirect;

  /**
   * Every constructed message is handed this one adapter, so all instances encode and decode
   * through ProtoAdapter_NoticeClientEventResponse.
   */
  public static final ProtoAdapter<NoticeClientEventResponse> ADAPTER = new ProtoAdapter_NoticeClientEventResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Produces a message with no unknown fields, which encodes to zero bytes.
   */
  public NoticeClientEventResponse() {
    this(ByteString.EMPTY);
  }

  public NoticeClientEventResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18520, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18520, new Class[0], Message.Builder.class);
    }
    return newBuilder_2();
  }

  /**
   * 根据对象 获取对应的Builder。
   */
  public Builder newBuilder_2() {
    // Seeds the new builder with this message's unknown fields, so building it again gives an
    // equal message.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18517, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18517, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, two responses are equal exactly when their unknown-field bytes
    // match; unlike its neighbours, this method has no MossProxy guard.
    return other instanceof NoticeClientEventResponse && unknownFields().equals(((NoticeClientEventResponse) other).unknownFields());
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18518, new Class[0], int.class)) {
      return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18518, new Class[0], int.class);
    }
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18519, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18519, new Class[0], String.class);
    }
    // Replacing range 0 to 2 of an empty builder just inserts the prefix, so the unguarded result
    // is NoticeClientEventResponse{} no matter what unknown fields are held.
    return new StringBuilder().replace(0, 2, "NoticeClientEventResponse{").append('}').toString();
  }

  /**
   * Accumulates unknown fields, filled either by decodeResponse or by newBuilder_2, and turns them
   * into a NoticeClientEventResponse.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    private Object proxySuper2757(String str, Object[] objArr) {
      // Only a name whose hashCode equals this constant reaches super.buildUnknownFields(); any
      // other name yields null.
      if (str.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18522, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18522, new Class[0], Message.class);
      }
      return buildResponse();
    }

    public NoticeClientEventResponse buildResponse() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18521, new Class[0], NoticeClientEventResponse.class)) {
        return (NoticeClientEventResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18521, new Class[0], NoticeClientEventResponse.class);
      }
      // The ByteString from buildUnknownFields becomes the new message's entire content.
      return new NoticeClientEventResponse(super.buildUnknownFields());
    }
  }

  /**
   * The overridden untyped methods cast their argument to NoticeClientEventResponse and forward to
   * typed methods, so passing another type to encode, encodedSize or redact fails with
   * ClassCastException.
   */
  public static final class ProtoAdapter_NoticeClientEventResponse extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_NoticeClientEventResponse() {
      // LENGTH_DELIMITED means the message gets a length prefix when it is nested as a field
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, NoticeClientEventResponse.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18527, new Class[]{ProtoReader.class}, Object.class)) {
        return (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18527, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeResponse(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18528, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18528, new Class[]{ProtoWriter.class, Object.class}, void.class);
        return;
      }
      encodeResponse(writer, (NoticeClientEventResponse) value);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18529, new Class[]{Object.class}, int.class)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18529, new Class[]{Object.class}, int.class);
      }
      return encodedSizeOf((NoticeClientEventResponse) value);
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18530, new Class[]{Object.class}, Object.class)) {
        return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18530, new Class[]{Object.class}, Object.class);
      }
      return redactResponse((NoticeClientEventResponse) value);
    }

    public int encodedSizeOf(NoticeClientEventResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18523, new Class[]{NoticeClientEventResponse.class}, int.class)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18523, new Class[]{NoticeClientEventResponse.class}, int.class);
      }
      // Equals the raw unknown-field byte count; for example, 6 stored bytes give 6, with no tag
      // or length prefix added here.
      return value.unknownFields().size();
    }

    public void encodeResponse(ProtoWriter writer, NoticeClientEventResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 18524, new Class[]{ProtoWriter.class, NoticeClientEventResponse.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 18524, new Class[]{ProtoWriter.class, NoticeClientEventResponse.class}, void.class);
        return;
      }
      // Writes the stored bytes verbatim, keeping their original tags and values, which is why
      // encodedSizeOf can return just their length.
      writer.writeBytes(value.unknownFields());
    }

    public NoticeClientEventResponse decodeResponse(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18525, new Class[]{ProtoReader.class}, NoticeClientEventResponse.class)) {
        return (NoticeClientEventResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18525, new Class[]{ProtoReader.class}, NoticeClientEventResponse.class);
      }
      Builder builder = new Builder();
      // The token must be handed to endMessage after the loop so the reader returns to the bounds
      // of the enclosing data.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, so empty input skips the loop
      // and builds an empty response.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Every field counts as unknown here, so each is decoded with the raw adapter for its wire
        // encoding and kept under its tag for re-encoding.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.buildResponse();
    }

    public NoticeClientEventResponse redactResponse(NoticeClientEventResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18526, new Class[]{NoticeClientEventResponse.class}, NoticeClientEventResponse.class)) {
        return (NoticeClientEventResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18526, new Class[]{NoticeClientEventResponse.class}, NoticeClientEventResponse.class);
      }
      Builder builder = value.newBuilder_2();
      // Dropping the unknown fields leaves nothing, so the redacted copy is always an empty
      // response.
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
}
