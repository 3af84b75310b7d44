/*
 * Defines an immutable Wire protobuf message that carries a repeated list of invited URLs under
 * field tag 1. Messages are built directly or through the mutable Builder, and newBuilder turns a
 * message back into a Builder. ProtoAdapter_AcceptInvitationsRequest converts messages to and from
 * the wire format. It keeps unrecognized fields as unknownFields, so they survive a decode and
 * re-encode. As in the web client, most methods first consult MossProxy with changeQuickRedirect
 * and return its result instead of running their own body.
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
import java.util.List;

import okio.ByteString;

public final class AcceptInvitationsRequest extends Message<AcceptInvitationsRequest, AcceptInvitationsRequest.Builder> {
  public static IMoss changeQuickRedirect;

  /**
   * Shared codec for this type, also passed to the Message superclass in the constructor.
   */
  public static final ProtoAdapter<AcceptInvitationsRequest> ADAPTER = new ProtoAdapter_AcceptInvitationsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * invited video meeting URLs
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> invitedURLs;

  /**
   * Constructor for a message with no unknown fields.
   */
  public AcceptInvitationsRequest(List<String> invitedURLs) {
    this(invitedURLs, ByteString.EMPTY);
  }

  public AcceptInvitationsRequest(List<String> invitedURLs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.invitedURLs = Internal.immutableCopyOf("invitedURLs", invitedURLs);
  }

  @Override
  public Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14907, new Class[0],
        AcceptInvitationsRequest.Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14907, new Class[0],
          AcceptInvitationsRequest.Builder.class);
    }
    Builder builder = new Builder();
    // The builder gets this message's URLs and unknown fields, so calling build on it unchanged
    // yields an equal message.
    builder.invitedURLs = Internal.copyOf("invitedURLs", this.invitedURLs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 14908, new Class[]{Object.class},
        boolean.class)) {
      return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 14908,
          new Class[]{Object.class}, boolean.class);
    }
    // Messages are equal only when both the URL lists, compared element by element in order, and
    // the unknown-field bytes match.
    if (other == this) return true;
    if (!(other instanceof AcceptInvitationsRequest)) return false;
    AcceptInvitationsRequest o = (AcceptInvitationsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && this.invitedURLs.equals(o.invitedURLs);
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14909, new Class[0], int.class)) {
      return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14909, new Class[0],
          int.class);
    }
    // Uses the hashCode field cached in Message, where 0 means not yet computed, so a true hash of
    // 0 is recomputed on each call. With an unknown-fields hash u and a list hash h, the result is
    // u * 37 + h, and caching holds because both inputs are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + invitedURLs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14910, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14910, new Class[0],
          String.class);
    }
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and replace(0, 2, …) then swaps those
    // two characters for the class prefix. With URLs [a] this gives
    // AcceptInvitationsRequest{invitedURLs=[a]}. With an empty list the buffer is empty, so the
    // prefix is inserted and the result is AcceptInvitationsRequest{}.
    if (!invitedURLs.isEmpty()) builder.append(", invitedURLs=").append(invitedURLs);
    return builder.replace(0, 2, "AcceptInvitationsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AcceptInvitationsRequest, Builder> {
    public static IMoss changeQuickRedirect;

    /**
     * Public and mutable: decode appends to it directly and build hands it to the constructor.
     */
    public List<String> invitedURLs;

    public Builder() {
      invitedURLs = Internal.newMutableList();
    }

    @Override
    public AcceptInvitationsRequest build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14913, new Class[0],
          AcceptInvitationsRequest.class)) {
        return (AcceptInvitationsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14913,
            new Class[0], AcceptInvitationsRequest.class);
      }
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields,
      // so those fields carry into the message.
      return new AcceptInvitationsRequest(invitedURLs, super.buildUnknownFields());
    }

    // Runs a super implementation chosen by the hash of its method key, for hotfix patches.
    private Object proxySuper57c5(String methodKey, Object[] args) {
      // Only one superclass method is reachable through this dispatcher, and any other key hash
      // returns null.
      if (methodKey.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }
  }

  public static final class ProtoAdapter_AcceptInvitationsRequest extends ProtoAdapter<AcceptInvitationsRequest> {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_AcceptInvitationsRequest() {
      // A message type is length-delimited when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, AcceptInvitationsRequest.class);
    }

    @Override
    public int encodedSize(AcceptInvitationsRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14915,
          new Class[]{AcceptInvitationsRequest.class}, int.class)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14915,
            new Class[]{AcceptInvitationsRequest.class}, int.class);
      }
      // Sums each URL's tag, length prefix and bytes, then adds the raw unknown bytes, and this
      // must match what encode writes. For example, one 3-character ASCII URL costs 1 tag byte + 1
      // length byte + 3 = 5 bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.invitedURLs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AcceptInvitationsRequest value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 14916,
          new Class[]{ProtoWriter.class, AcceptInvitationsRequest.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 14916,
            new Class[]{ProtoWriter.class, AcceptInvitationsRequest.class}, void.class);
        return;
      }
      // Writes one tagged entry per URL in list order, so an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.invitedURLs);
      // Unknown fields are written back, as the bytes they were received as, after the known
      // field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AcceptInvitationsRequest decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 14917,
          new Class[]{ProtoReader.class}, AcceptInvitationsRequest.class)) {
        return (AcceptInvitationsRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false,
            14917, new Class[]{ProtoReader.class}, AcceptInvitationsRequest.class);
      }
      Builder builder = new Builder();
      // The token from beginMessage must be passed unchanged to endMessage, which closes this
      // nested read.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Each tag-1 entry appends one URL, so entries keep wire order and duplicates are kept.
          case 1: builder.invitedURLs.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is decoded by its wire encoding and stored as an unknown field
            // rather than dropped, so re-encoding keeps it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AcceptInvitationsRequest redact(AcceptInvitationsRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14918,
          new Class[]{AcceptInvitationsRequest.class}, AcceptInvitationsRequest.class)) {
        return (AcceptInvitationsRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false,
            14918, new Class[]{AcceptInvitationsRequest.class}, AcceptInvitationsRequest.class);
      }
      // Only the unknown fields are stripped here, and the URL list passes through to the redacted
      // copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
