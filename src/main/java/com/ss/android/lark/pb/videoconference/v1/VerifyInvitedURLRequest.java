/*
 * Defines a Wire protobuf message with one required string, invited_url, at field tag 1, plus a
 * nested adapter that converts it to and from bytes and a nested Builder that assembles it.
 * Decoding reads tags into a Builder. The Builder's buildMessage rejects a null invited_url before
 * it constructs the immutable message. toBuilder goes the other way, so newBuilder and redaction
 * can copy a message and rebuild it. Fields this class does not know are kept as raw bytes through
 * decode, encode, equals and hashCode. Most methods first call MossProxy.iS with
 * changeQuickRedirect and a fixed integer, and when it returns true they return MossProxy.aD's
 * result instead of running their own body.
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

/**
 * 验证邀请地址有效性请求
 */
public final class VerifyInvitedURLRequest extends Message {
  /**
   * Single shared codec instance; the constructor hands it to Message, so the message serializes
   * itself through this adapter.
   */
  public static final ProtoAdapter<VerifyInvitedURLRequest> ADAPTER = new ProtoAdapter_VerifyInvitedURLRequest();

  public static IMoss changeQuickRedirect;

  private static final long serialVersionUID = 0L;

  /**
   * The decoder puts this value into the Builder before reading, so input that lacks tag 1 still
   * builds a message with an empty URL instead of failing the required-field check.
   */
  public static final String DEFAULT_INVITED_URL = "";

  /**
   * 邀请地址，必须项
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String invited_url;

  public VerifyInvitedURLRequest(String invited_url) {
    this(invited_url, ByteString.EMPTY);
  }

  /**
   * Takes the unknown-field bytes as given; the one-argument form passes ByteString.EMPTY. Null is
   * not rejected here, only in Builder.buildMessage.
   */
  public VerifyInvitedURLRequest(String invited_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.invited_url = invited_url;
  }

  /**
   * Codec for the message as a length-delimited field. Each Object-typed override casts its
   * argument and delegates to a typed twin: encodedSize to encodedSizeOf, encode to encodeMessage,
   * decode to decodeMessage, redact to redactMessage.
   */
  public static final class ProtoAdapter_VerifyInvitedURLRequest extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_VerifyInvitedURLRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyInvitedURLRequest.class);
    }

    @Override
    public int encodedSize(Object value) {
      // When MossProxy.iS answers true for this id, the value from MossProxy.aD replaces the
      // computed size; the same guard opens the methods below, each with its own id.
      if(MossProxy.iS(new Object[]{value},this,changeQuickRedirect,false,22839,new Class[]{Object.class},Integer.TYPE)){
        return ((Integer)MossProxy.aD(new Object[]{value},this,changeQuickRedirect,false,22839,new Class[]{Object.class},Integer.TYPE)).intValue();
      }
      return encodedSizeOf((VerifyInvitedURLRequest) value);
    }

    public int encodedSizeOf(VerifyInvitedURLRequest value) {
      if(MossProxy.iS(new Object[]{value},this,changeQuickRedirect,false,22833,new Class[]{VerifyInvitedURLRequest.class},Integer.TYPE)){
        return ((Integer)MossProxy.aD(new Object[]{value},this,changeQuickRedirect,false,22833,new Class[]{VerifyInvitedURLRequest.class},Integer.TYPE)).intValue();
      }
      // Key byte plus length prefix plus UTF-8 bytes, then the raw unknown bytes: for invited_url
      // "abc" with no unknown fields this is 1 + 1 + 3 = 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.invited_url) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value},this,changeQuickRedirect,false,22838,new Class[]{ProtoWriter.class, Object.class},Void.TYPE)){
        MossProxy.aD(new Object[]{writer, value},this,changeQuickRedirect,false,22838,new Class[]{ProtoWriter.class, Object.class},Void.TYPE);
        return;
      }
      encodeMessage(writer, (VerifyInvitedURLRequest) value);
    }

    public void encodeMessage(ProtoWriter writer,
        VerifyInvitedURLRequest value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value},this,changeQuickRedirect,false,22834,new Class[]{ProtoWriter.class, VerifyInvitedURLRequest.class},Void.TYPE)){
        MossProxy.aD(new Object[]{writer, value},this,changeQuickRedirect,false,22834,new Class[]{ProtoWriter.class, VerifyInvitedURLRequest.class},Void.TYPE);
        return;
      }
      // The known field is written first, then the unknown fields exactly as captured, so a
      // decode-encode round trip keeps fields this class does not know.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.invited_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader},this,changeQuickRedirect,false,22837,new Class[]{ProtoReader.class},Object.class)){
        return MossProxy.aD(new Object[]{reader},this,changeQuickRedirect,false,22837,new Class[]{ProtoReader.class},Object.class);
      }
      return decodeMessage(reader);
    }

    public VerifyInvitedURLRequest decodeMessage(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader},this,changeQuickRedirect,false,22835,new Class[]{ProtoReader.class},VerifyInvitedURLRequest.class)){
        return (VerifyInvitedURLRequest)MossProxy.aD(new Object[]{reader},this,changeQuickRedirect,false,22835,new Class[]{ProtoReader.class},VerifyInvitedURLRequest.class);
      }
      Builder builder = new Builder();
      builder.invitedUrl(DEFAULT_INVITED_URL);
      long token = reader.beginMessage();
      int tag;
      // Reads until nextTag returns -1 at the end of the message; a second tag 1 overwrites the
      // first, so the last value wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.invitedUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the encoding peeked from the wire and stored raw on the
            // Builder, so it is written back out on re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the scope opened by beginMessage with its token; it has to run after the loop and
      // before building.
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public Object redact(Object value) {
      if(MossProxy.iS(new Object[]{value},this,changeQuickRedirect,false,22840,new Class[]{Object.class},Object.class)){
        return MossProxy.aD(new Object[]{value},this,changeQuickRedirect,false,22840,new Class[]{Object.class},Object.class);
      }
      return redactMessage((VerifyInvitedURLRequest) value);
    }

    /**
     * No field is marked for redaction, so this only drops unknown fields and keeps invited_url;
     * the copy goes through buildMessage and its null check again.
     */
    public VerifyInvitedURLRequest redactMessage(VerifyInvitedURLRequest value) {
      if(MossProxy.iS(new Object[]{value},this,changeQuickRedirect,false,22836,new Class[]{VerifyInvitedURLRequest.class},VerifyInvitedURLRequest.class)){
        return (VerifyInvitedURLRequest)MossProxy.aD(new Object[]{value},this,changeQuickRedirect,false,22836,new Class[]{VerifyInvitedURLRequest.class},VerifyInvitedURLRequest.class);
      }
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  @Override
  public Message.Builder newBuilder() {
    if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22830,new Class[0],Message.Builder.class)){
      return (Message.Builder)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22830,new Class[0],Message.Builder.class);
    }
    return toBuilder();
  }

  /**
   * Copies the URL and unknown fields into a fresh Builder; newBuilder and redactMessage both
   * build on this.
   */
  public Builder toBuilder() {
    if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22826,new Class[0],Builder.class)){
      return (Builder)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22826,new Class[0],Builder.class);
    }
    Builder builder = new Builder();
    builder.invitedUrl = invited_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if(MossProxy.iS(new Object[]{other},this,changeQuickRedirect,false,22827,new Class[]{Object.class},Boolean.TYPE)){
      return ((Boolean)MossProxy.aD(new Object[]{other},this,changeQuickRedirect,false,22827,new Class[]{Object.class},Boolean.TYPE)).booleanValue();
    }
    // Unknown fields take part in equality, so two messages with the same URL but different extra
    // bytes are unequal; hashCode mixes the same two parts to stay consistent.
    if (other == this) return true;
    if (!(other instanceof VerifyInvitedURLRequest)) return false;
    VerifyInvitedURLRequest o = (VerifyInvitedURLRequest) other;
    return unknownFields().equals(o.unknownFields())
        && invited_url.equals(o.invited_url);
  }

  @Override
  public int hashCode() {
    if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22828,new Class[0],Integer.TYPE)){
      return ((Integer)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22828,new Class[0],Integer.TYPE)).intValue();
    }
    // The hash is cached in the hashCode field inherited from Message, with 0 meaning not yet
    // computed, so a hash that really comes out as 0 is recomputed on every call. For
    // unknown-field hash h the result is h * 37 + invited_url.hashCode().
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + invited_url.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22829,new Class[0],String.class)){
      return (String)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22829,new Class[0],String.class);
    }
    StringBuilder builder = new StringBuilder();
    // The field is appended with a leading ", ". replace(0, 2, ...) swaps that separator for the
    // class prefix, so "abc" prints as VerifyInvitedURLRequest{invited_url=abc}.
    builder.append(", invited_url=").append(invited_url);
    return builder.replace(0, 2, "VerifyInvitedURLRequest{").append('}').toString();
  }

  /**
   * Mutable staging object. The public invitedUrl field or its chained setter feeds buildMessage,
   * and unknown fields added by the decoder or toBuilder travel with it.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    /**
     * 邀请地址，必须项
     */
    public String invitedUrl;

    public Builder() {
    }

    @Override
    public Message build() {
      if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22832,new Class[0],Message.class)){
        return (Message)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22832,new Class[0],Message.class);
      }
      return buildMessage();
    }

    /**
     * 邀请地址，必须项
     */
    public Builder invitedUrl(String invitedUrl) {
      this.invitedUrl = invitedUrl;
      return this;
    }

    public VerifyInvitedURLRequest buildMessage() {
      if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22831,new Class[0],VerifyInvitedURLRequest.class)){
        return (VerifyInvitedURLRequest)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22831,new Class[0],VerifyInvitedURLRequest.class);
      }
      // The required-field check: a null invitedUrl throws the exception that
      // Internal.missingRequiredFields creates naming invited_url, while an empty string passes.
      if (invitedUrl == null) {
        throw Internal.missingRequiredFields(this.invitedUrl, "invited_url");
      }
      return new VerifyInvitedURLRequest(invitedUrl, super.buildUnknownFields());
    }

    /**
     * 按方法键的哈希值调用对应的父类方法
     */
    private Object proxySuper(String methodKey, Object[] args) {
      // Any key whose hash differs from this constant gets null; a matching key returns
      // Message.Builder's buildUnknownFields result, and args are ignored.
      if (methodKey.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }
  }
}
