/*
 * Defines the protobuf response that carries one optional VideoChatInteractionMessage in field 1,
 * plus its Wire builder and its binary adapter. Unknown fields read from the wire are kept as raw
 * bytes, so they are re-encoded and take part in equals and hashCode. Decoding fills a Builder tag
 * by tag and then builds an immutable instance. Redaction copies the instance through its builder,
 * redacts the nested message and drops unknown fields. Each public method first asks MossProxy,
 * with its own numeric id, whether to return a value from MossProxy; only when that check is false
 * does the local body or its helper run.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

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

public final class SendVideoChatInteractionMessageResponse extends Message<SendVideoChatInteractionMessageResponse, SendVideoChatInteractionMessageResponse.Builder> {
  /**
   * Passed as the redirect argument to each MossProxy call made by the outer class; Builder and
   * the adapter each declare their own field of this name, which their own calls use.
   */
  public static IMoss changeQuickRedirect;

  /**
   * Given to the Message superclass in the constructor, so every instance is tied to this adapter
   * for encoding, decoding and redaction.
   */
  public static final ProtoAdapter<SendVideoChatInteractionMessageResponse> ADAPTER = new ProtoAdapter_SendVideoChatInteractionMessageResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 on the wire, encoded with the nested type's ADAPTER; null means the field is absent, and
   * then neither size nor encoding counts it.
   */
  @WireField(
      tag = 1,
      adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInteractionMessage#ADAPTER"
  )
  @Nullable
  public final VideoChatInteractionMessage message;

  /**
   * When the MossProxy check is false, the work goes to newBuilder_2, so that method holds the
   * real copy logic.
   */
  @Override
  public Builder newBuilder() {return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21431, new Class[0], Message.Builder.class)) ? (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21431, new Class[0], Message.Builder.class) : newBuilder_2();}

  /**
   * Uses ByteString.EMPTY, so an instance built here has no unknown fields and encodes only field
   * 1.
   */
  public SendVideoChatInteractionMessageResponse(@Nullable VideoChatInteractionMessage message) {
    this(message, ByteString.EMPTY);
  }

  public SendVideoChatInteractionMessageResponse(@Nullable VideoChatInteractionMessage message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.message = message;
  }

  /**
   * Copies the field and the unknown-field bytes into a fresh Builder, so changes to the builder
   * leave this instance untouched; redactResponse relies on this copy.
   */
  public Builder newBuilder_2() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21427, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21427, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    builder.message = message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21428, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21428, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    // Identity returns true at once; otherwise the other object must be this exact response type,
    // and both the unknown bytes and the nested message must match, with two nulls counted as
    // equal.
    if (other == this) return true;
    if (!(other instanceof SendVideoChatInteractionMessageResponse)) return false;
    SendVideoChatInteractionMessageResponse o = (SendVideoChatInteractionMessageResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(message, o.message);
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21429, new Class[0], Integer.TYPE)) {
      return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21429, new Class[0], Integer.TYPE)).intValue();
    }
    // The hashCode field inherited from Message caches the result, and 0 means not yet computed;
    // if the computed value is itself 0, it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: unknown bytes hashing to 5 and a message hashing to 2 give 5 * 37 + 2 = 187; a
      // null message adds 0.
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21430, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21430, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " so the next step can swap the first two
    // characters for the type name.
    if (message != null) builder.append(", message=").append(message);
    // With a message this turns ", message=X" into
    // "SendVideoChatInteractionMessageResponse{message=X}"; with none the builder is empty,
    // replace clips its end index to length 0, and the result is
    // "SendVideoChatInteractionMessageResponse{}".
    return builder.replace(0, 2, "SendVideoChatInteractionMessageResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendVideoChatInteractionMessageResponse, Builder> {
    public static IMoss changeQuickRedirect;

    /**
     * Left null until setMessage is called or a copy is made; a null value builds a response
     * without field 1.
     */
    public VideoChatInteractionMessage message;

    /**
     * When the MossProxy check is false, building goes to buildResponse, which decodeResponse and
     * redactResponse also call directly.
     */
    @Override
    public SendVideoChatInteractionMessageResponse build() {return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21433, new Class[0], Message.class)) ? (SendVideoChatInteractionMessageResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21433, new Class[0], Message.class) : buildResponse();}

    public Builder setMessage(VideoChatInteractionMessage message) {
      this.message = message;
      return this;
    }

    public SendVideoChatInteractionMessageResponse buildResponse() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21432, new Class[0], SendVideoChatInteractionMessageResponse.class)) {
        return (SendVideoChatInteractionMessageResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21432, new Class[0], SendVideoChatInteractionMessageResponse.class);
      }
      // Passes along the unknown fields gathered by addUnknownField or addUnknownFields, so they
      // survive into the built instance.
      return new SendVideoChatInteractionMessageResponse(message, super.buildUnknownFields());
    }

    // Dispatches a patched call to the superclass's buildUnknownFields by its name hash.
    private Object proxySuperBuildUnknownFields(String paramString, Object[] paramArrayOfObject) {
      // Any name whose hash differs from this constant gets null, and only a match reaches the
      // superclass call.
      if (paramString.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }
  }

  public static final class ProtoAdapter_SendVideoChatInteractionMessageResponse extends ProtoAdapter<SendVideoChatInteractionMessageResponse> {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_SendVideoChatInteractionMessageResponse() {
      // LENGTH_DELIMITED is the wire type this message uses when it appears nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, SendVideoChatInteractionMessageResponse.class);
    }

    @Override
    public int encodedSize(SendVideoChatInteractionMessageResponse value) {return (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21440, new Class[]{Object.class}, Integer.TYPE)) ? ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21440, new Class[]{Object.class}, Integer.TYPE)).intValue() : sizeOf(value);}

    @Override
    public void encode(ProtoWriter writer, SendVideoChatInteractionMessageResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21439, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21439, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
      } else {
        encodeResponse(writer, value);
      }
    }

    @Override
    public SendVideoChatInteractionMessageResponse decode(ProtoReader reader) throws IOException {return (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21438, new Class[]{ProtoReader.class}, Object.class)) ? (SendVideoChatInteractionMessageResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21438, new Class[]{ProtoReader.class}, Object.class) : decodeResponse(reader);}

    @Override
    public SendVideoChatInteractionMessageResponse redact(SendVideoChatInteractionMessageResponse value) {return (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21441, new Class[]{Object.class}, Object.class)) ? (SendVideoChatInteractionMessageResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21441, new Class[]{Object.class}, Object.class) : redactResponse(value);}

    public int sizeOf(SendVideoChatInteractionMessageResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21434, new Class[]{SendVideoChatInteractionMessageResponse.class}, Integer.TYPE)) {
        return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21434, new Class[]{SendVideoChatInteractionMessageResponse.class}, Integer.TYPE)).intValue();
      }
      // Must agree byte for byte with encodeResponse: the tagged nested message only when it is
      // non-null, plus the raw unknown bytes.
      return (value.message != null ? VideoChatInteractionMessage.ADAPTER.encodedSizeWithTag(1, value.message) : 0)
          + value.unknownFields().size();
    }

    public void encodeResponse(ProtoWriter writer, SendVideoChatInteractionMessageResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21435, new Class[]{ProtoWriter.class, SendVideoChatInteractionMessageResponse.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21435, new Class[]{ProtoWriter.class, SendVideoChatInteractionMessageResponse.class}, Void.TYPE);
        return;
      }
      if (value.message != null) {
        VideoChatInteractionMessage.ADAPTER.encodeWithTag(writer, 1, value.message);
      }
      // Unknown fields are written after the known field, as the same bytes that were kept at
      // decode time.
      writer.writeBytes(value.unknownFields());
    }

    public SendVideoChatInteractionMessageResponse decodeResponse(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21436, new Class[]{ProtoReader.class}, SendVideoChatInteractionMessageResponse.class)) {
        return (SendVideoChatInteractionMessageResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21436, new Class[]{ProtoReader.class}, SendVideoChatInteractionMessageResponse.class);
      }
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds; the tags in between are read only inside those bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which stops the loop; a repeated tag 1
      // calls setMessage again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.setMessage(VideoChatInteractionMessage.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so
            // it is not lost on re-encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Calls buildResponse directly rather than build, so this step does not go through the
      // MossProxy check in build.
      return builder.buildResponse();
    }

    public SendVideoChatInteractionMessageResponse redactResponse(SendVideoChatInteractionMessageResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21437, new Class[]{SendVideoChatInteractionMessageResponse.class}, SendVideoChatInteractionMessageResponse.class)) {
        return (SendVideoChatInteractionMessageResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21437, new Class[]{SendVideoChatInteractionMessageResponse.class}, SendVideoChatInteractionMessageResponse.class);
      }
      Builder builder = value.newBuilder_2();
      // The nested message is redacted through its own adapter, so any redaction rules of that
      // type apply to it.
      if (builder.message != null) builder.message = VideoChatInteractionMessage.ADAPTER.redact(builder.message);
      // Unknown fields are cleared, so a redacted response carries only the known field.
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
}
