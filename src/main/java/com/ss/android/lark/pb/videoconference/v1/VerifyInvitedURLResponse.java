/*
 * Defines a Wire protobuf message that answers an invited-URL check with two required fields: the
 * URL string at tag 1 and an InvitedURLInvalidReason enum at tag 2. The nested adapter encodes
 * both fields followed by preserved unknown bytes. It decodes into a Builder that is pre-filled
 * with an empty URL and VALID before any tag is read. Builder.buildMessage rejects a null URL or
 * reason; decoding and redaction both create their message through it. Most methods first call
 * MossProxy.iS with changeQuickRedirect and a fixed id, and return MossProxy.aD's result when it
 * answers true.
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

/**
 * 验证邀请地址有效性响应
 */
public final class VerifyInvitedURLResponse extends Message {
  public static final ProtoAdapter<VerifyInvitedURLResponse> ADAPTER = new ProtoAdapter_VerifyInvitedURLResponse();

  public static IMoss changeQuickRedirect;

  private static final long serialVersionUID = 0L;

  /**
   * Starting URL for decoding; input lacking tag 1 yields an empty URL instead of a missing-field
   * error.
   */
  public static final String DEFAULT_INVITED_URL = "";

  /**
   * The decoder sets InvitedURLInvalidReason.VALID directly instead of reading this field, so
   * changing this constant alone does not change decoding.
   */
  public static final InvitedURLInvalidReason DEFAULT_REASON = InvitedURLInvalidReason.VALID;

  /**
   * 邀请地址，必须项
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String invited_url;

  /**
   * 邀请地址的校验结果，必须项
   */
  @WireField(
      tag = 2,
      adapter = "com.ss.android.lark.pb.videoconference.v1.VerifyInvitedURLResponse$InvitedURLInvalidReason#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final InvitedURLInvalidReason reason;

  public VerifyInvitedURLResponse(String invited_url, InvitedURLInvalidReason reason) {
    this(invited_url, reason, ByteString.EMPTY);
  }

  /**
   * Stores both fields and the unknown-field bytes as given; nulls are not rejected here, only in
   * Builder.buildMessage.
   */
  public VerifyInvitedURLResponse(String invited_url, InvitedURLInvalidReason reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.invited_url = invited_url;
    this.reason = reason;
  }

  /**
   * Codec pairing each Object-typed override with a typed method that does the work.
   */
  public static final class ProtoAdapter_VerifyInvitedURLResponse extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_VerifyInvitedURLResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyInvitedURLResponse.class);
    }

    @Override
    public int encodedSize(Object value) {
      if(MossProxy.iS(new Object[]{value},this,changeQuickRedirect,false,22856,new Class[]{Object.class},Integer.TYPE)){
        return ((Integer)MossProxy.aD(new Object[]{value},this,changeQuickRedirect,false,22856,new Class[]{Object.class},Integer.TYPE)).intValue();
      }
      return encodedSizeOf((VerifyInvitedURLResponse) value);
    }

    public int encodedSizeOf(VerifyInvitedURLResponse value) {
      if(MossProxy.iS(new Object[]{value},this,changeQuickRedirect,false,22850,new Class[]{VerifyInvitedURLResponse.class},Integer.TYPE)){
        return ((Integer)MossProxy.aD(new Object[]{value},this,changeQuickRedirect,false,22850,new Class[]{VerifyInvitedURLResponse.class},Integer.TYPE)).intValue();
      }
      // Sum of both tagged fields plus the raw unknown bytes. For "abc" and VALID with no unknown
      // fields, tag 1 costs 1 + 1 + 3 = 5 and tag 2 costs one key byte plus a one-byte varint 0 =
      // 2, a total of 7.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.invited_url)
          + InvitedURLInvalidReason.ADAPTER.encodedSizeWithTag(2, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value},this,changeQuickRedirect,false,22855,new Class[]{ProtoWriter.class, Object.class},Void.TYPE)){
        MossProxy.aD(new Object[]{writer, value},this,changeQuickRedirect,false,22855,new Class[]{ProtoWriter.class, Object.class},Void.TYPE);
        return;
      }
      encodeMessage(writer, (VerifyInvitedURLResponse) value);
    }

    public void encodeMessage(ProtoWriter writer,
        VerifyInvitedURLResponse value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value},this,changeQuickRedirect,false,22851,new Class[]{ProtoWriter.class, VerifyInvitedURLResponse.class},Void.TYPE)){
        MossProxy.aD(new Object[]{writer, value},this,changeQuickRedirect,false,22851,new Class[]{ProtoWriter.class, VerifyInvitedURLResponse.class},Void.TYPE);
        return;
      }
      // Field order matches the terms of encodedSizeOf; unknown fields go last, as captured.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.invited_url);
      InvitedURLInvalidReason.ADAPTER.encodeWithTag(writer, 2, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader},this,changeQuickRedirect,false,22854,new Class[]{ProtoReader.class},Object.class)){
        return MossProxy.aD(new Object[]{reader},this,changeQuickRedirect,false,22854,new Class[]{ProtoReader.class},Object.class);
      }
      return decodeMessage(reader);
    }

    public VerifyInvitedURLResponse decodeMessage(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader},this,changeQuickRedirect,false,22852,new Class[]{ProtoReader.class},VerifyInvitedURLResponse.class)){
        return (VerifyInvitedURLResponse)MossProxy.aD(new Object[]{reader},this,changeQuickRedirect,false,22852,new Class[]{ProtoReader.class},VerifyInvitedURLResponse.class);
      }
      // Defaults go into the Builder before reading, so a message missing either tag still builds;
      // an empty buffer decodes to invited_url "" and reason VALID.
      Builder builder = new Builder();
      builder.invitedUrl(DEFAULT_INVITED_URL);
      builder.reason(InvitedURLInvalidReason.VALID);
      long token = reader.beginMessage();
      int tag;
      // Loops until nextTag returns -1; a repeated tag overwrites the earlier value.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.invitedUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // An enum number with no constant here, for example 5, is kept as unknown varint field
            // 2 with value 5. reason then keeps its earlier value, which is VALID unless an
            // earlier tag 2 set another.
            try {
              builder.reason(InvitedURLInvalidReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other tags are stored raw with the encoding peeked from the wire, so they survive
          // re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Ends the scope opened by beginMessage before building.
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public Object redact(Object value) {
      if(MossProxy.iS(new Object[]{value},this,changeQuickRedirect,false,22857,new Class[]{Object.class},Object.class)){
        return MossProxy.aD(new Object[]{value},this,changeQuickRedirect,false,22857,new Class[]{Object.class},Object.class);
      }
      return redactMessage((VerifyInvitedURLResponse) value);
    }

    /**
     * Only unknown fields are dropped; URL and reason stay, and buildMessage reruns its null
     * checks on the copy.
     */
    public VerifyInvitedURLResponse redactMessage(VerifyInvitedURLResponse value) {
      if(MossProxy.iS(new Object[]{value},this,changeQuickRedirect,false,22853,new Class[]{VerifyInvitedURLResponse.class},VerifyInvitedURLResponse.class)){
        return (VerifyInvitedURLResponse)MossProxy.aD(new Object[]{value},this,changeQuickRedirect,false,22853,new Class[]{VerifyInvitedURLResponse.class},VerifyInvitedURLResponse.class);
      }
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  @Override
  public Message.Builder newBuilder() {
    if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22845,new Class[0],Message.Builder.class)){
      return (Message.Builder)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22845,new Class[0],Message.Builder.class);
    }
    return toBuilder();
  }

  /**
   * Copies both fields and the unknown bytes into a new Builder, used by newBuilder and
   * redactMessage.
   */
  public Builder toBuilder() {
    if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22841,new Class[0],Builder.class)){
      return (Builder)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22841,new Class[0],Builder.class);
    }
    Builder builder = new Builder();
    builder.invitedUrl = invited_url;
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if(MossProxy.iS(new Object[]{other},this,changeQuickRedirect,false,22842,new Class[]{Object.class},Boolean.TYPE)){
      return ((Boolean)MossProxy.aD(new Object[]{other},this,changeQuickRedirect,false,22842,new Class[]{Object.class},Boolean.TYPE)).booleanValue();
    }
    if (other == this) return true;
    if (!(other instanceof VerifyInvitedURLResponse)) return false;
    VerifyInvitedURLResponse o = (VerifyInvitedURLResponse) other;
    // Unknown bytes, URL and reason all have to match; the enum constants compare by identity
    // through equals.
    return unknownFields().equals(o.unknownFields())
        && invited_url.equals(o.invited_url)
        && reason.equals(o.reason);
  }

  @Override
  public int hashCode() {
    if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22843,new Class[0],Integer.TYPE)){
      return ((Integer)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22843,new Class[0],Integer.TYPE)).intValue();
    }
    // Cached in Message's hashCode field with 0 meaning uncomputed, so a result of 0 is
    // recalculated on each call. With unknown-field hash h, URL hash u and reason hash r, the
    // value is (h * 37 + u) * 37 + r. r is the enum's identity hash, so the result is not stable
    // across runs.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + invited_url.hashCode();
      result = result * 37 + reason.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22844,new Class[0],String.class)){
      return (String)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22844,new Class[0],String.class);
    }
    // The leading ", " of the first entry is replaced by the class prefix, so "abc" with RESET
    // prints as VerifyInvitedURLResponse{invited_url=abc, reason=RESET}.
    StringBuilder builder = new StringBuilder();
    builder.append(", invited_url=").append(invited_url);
    builder.append(", reason=").append(reason);
    return builder.replace(0, 2, "VerifyInvitedURLResponse{").append('}').toString();
  }

  /**
   * Outcome of the check, sent as its number. The wire number is the constructor argument returned
   * by getValue, not the ordinal, though the two coincide here: VALID 0, RESET 1,
   * REACHED_MAX_COUNT 2.
   */
  public enum InvitedURLInvalidReason implements WireEnum {
    /**
     * 有效
     */
    VALID(0),

    /**
     * 重置
     */
    RESET(1),

    /**
     * 达到最大数量
     */
    REACHED_MAX_COUNT(2);

    public static IMoss changeQuickRedirect;

    /**
     * Enum codec built by Wire from this class; the response decoder catches its
     * EnumConstantNotFoundException for numbers that have no constant.
     */
    public static final ProtoAdapter<InvitedURLInvalidReason> ADAPTER = ProtoAdapter.newEnumAdapter(InvitedURLInvalidReason.class);

    private final int value;

    InvitedURLInvalidReason(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number back to its constant; any number other than 0, 1 or 2 gives null, so 3
     * gives null.
     */
    public static InvitedURLInvalidReason fromValue(int value) {
      switch (value) {
        case 0: return VALID;
        case 1: return RESET;
        case 2: return REACHED_MAX_COUNT;
        default: return null;
      }
    }
  }

  /**
   * Mutable staging object for both required fields plus unknown fields; each field can be set
   * through its public field or its chained setter before buildMessage.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    /**
     * 邀请地址，必须项
     */
    public String invitedUrl;

    /**
     * 邀请地址的校验结果，必须项
     */
    public InvitedURLInvalidReason reason;

    public Builder() {
    }

    @Override
    public Message build() {
      if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22847,new Class[0],Message.class)){
        return (Message)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22847,new Class[0],Message.class);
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

    /**
     * 邀请地址的校验结果，必须项
     */
    public Builder reason(InvitedURLInvalidReason reason) {
      this.reason = reason;
      return this;
    }

    public VerifyInvitedURLResponse buildMessage() {
      if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,22846,new Class[0],VerifyInvitedURLResponse.class)){
        return (VerifyInvitedURLResponse)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,22846,new Class[0],VerifyInvitedURLResponse.class);
      }
      // Throws if either field is null. Internal.missingRequiredFields receives value-name pairs
      // and names only those whose value is null, so URL "x" with a null reason reports only
      // reason.
      if (invitedUrl == null || reason == null) {
        throw Internal.missingRequiredFields(this.invitedUrl, "invited_url", reason, "reason");
      }
      return new VerifyInvitedURLResponse(invitedUrl, reason, super.buildUnknownFields());
    }

    /**
     * 按方法键的哈希值调用对应的父类方法
     */
    private Object proxySuper(String methodKey, Object[] args) {
      // Only a key whose hash equals this constant gets Message.Builder's buildUnknownFields
      // result; every other key yields null, and args are ignored.
      if (methodKey.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }
  }
}
