/*
 * Models a protobuf message with no declared fields: a SetDomainAliasResponse carries only the
 * unknown-field bytes it was built or decoded with, and the nested Wire ProtoAdapter turns it to
 * and from wire bytes. Decoding collects every field into a Builder as unknown data, buildResponse
 * wraps those bytes in a new message, and encoding writes the same bytes back, so unrecognized
 * fields survive a round trip. Most methods first pass their arguments and a numeric id to
 * MossProxy.iS with the class's changeQuickRedirect; when that returns true, the result of
 * MossProxy.aD is returned and the method's own body is skipped.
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

public final class SetDomainAliasResponse extends Message {
  /**
   * Used by the redirect checks in the outer class; the nested Builder and adapter each declare
   * their own field of the same name, which shadows this one inside them.
   */
  public static IMoss changeQuickRedirect;

  /**
   * The single adapter handed to every constructor, so each instance encodes and decodes through
   * it.
   */
  public static final ProtoAdapter<SetDomainAliasResponse> ADAPTER = new ProtoAdapter_SetDomainAliasResponse();

  private static final long serialVersionUID = 0L;

  /**
   * An empty message with no unknown fields, equal to any other instance holding no unknown bytes.
   */
  public SetDomainAliasResponse() {
    super(ADAPTER, ByteString.EMPTY);
  }

  public SetDomainAliasResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21583, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21583, new Class[0], Message.Builder.class);
    }
    return createBuilder();
  }

  /**
   * Seeds a fresh Builder with this message's unknown fields, so that buildResponse on it yields
   * an equal message; redactResponse starts from this before clearing them.
   */
  public Builder createBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21580, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21580, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality rests only on the unknown-field bytes because there are no declared fields; this
    // method has no redirect check.
    if (!(other instanceof SetDomainAliasResponse)) return false;
    return unknownFields().equals(((SetDomainAliasResponse) other).unknownFields());
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21581, new Class[0], Integer.TYPE)) {
      return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21581, new Class[0], Integer.TYPE)).intValue();
    }
    // Hashes the same bytes that equals compares, keeping the two consistent.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21582, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21582, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    // On the empty StringBuilder, replace clamps the end index 2 to the length 0 and so acts as an
    // insert; the body yields SetDomainAliasResponse{}, since there are no fields to print.
    builder.replace(0, 2, "SetDomainAliasResponse{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder {
    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21585, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21585, new Class[0], Message.class);
      }
      // Delegates to buildResponse, so callers holding the generic Message.Builder type still get
      // the concrete message.
      return buildResponse();
    }

    public SetDomainAliasResponse buildResponse() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21584, new Class[0], SetDomainAliasResponse.class)) {
        return (SetDomainAliasResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21584, new Class[0], SetDomainAliasResponse.class);
      }
      // Wraps the bytes gathered through addUnknownField or addUnknownFields; an untouched builder
      // gives an empty message.
      return new SetDomainAliasResponse(super.buildUnknownFields());
    }

    public static IMoss changeQuickRedirect;

  }

  public static final class ProtoAdapter_SetDomainAliasResponse extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_SetDomainAliasResponse() {
      // The length-delimited encoding is how this message is framed when it is nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, SetDomainAliasResponse.class);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21592, new Class[]{Object.class}, Integer.TYPE)) {
        return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21592, new Class[]{Object.class}, Integer.TYPE)).intValue();
      }
      return computeEncodedSize((SetDomainAliasResponse) value);
    }

    public int computeEncodedSize(SetDomainAliasResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21586, new Class[]{SetDomainAliasResponse.class}, Integer.TYPE)) {
        return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21586, new Class[]{SetDomainAliasResponse.class}, Integer.TYPE)).intValue();
      }
      // The size is just the byte count of the unknown fields, which writeResponse writes
      // verbatim; the two must stay in step, or an enclosing message's length prefix will not
      // match what is written.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21591, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21591, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        return;
      }
      writeResponse(writer, (SetDomainAliasResponse) value);
    }

    public void writeResponse(ProtoWriter writer, SetDomainAliasResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21587, new Class[]{ProtoWriter.class, SetDomainAliasResponse.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21587, new Class[]{ProtoWriter.class, SetDomainAliasResponse.class}, Void.TYPE);
        return;
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21590, new Class[]{ProtoReader.class}, Object.class)) {
        return (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21590, new Class[]{ProtoReader.class}, Object.class);
      }
      return readResponse(reader);
    }

    public SetDomainAliasResponse readResponse(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21588, new Class[]{ProtoReader.class}, SetDomainAliasResponse.class)) {
        return (SetDomainAliasResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21588, new Class[]{ProtoReader.class}, SetDomainAliasResponse.class);
      }
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop to close this
      // message's bounds.
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message. Every tag is unknown here, so the loop
      // peeks its encoding, decodes the raw value, and stores it with its tag so that it can be
      // re-encoded.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.buildResponse();
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21593, new Class[]{Object.class}, Object.class)) {
        return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21593, new Class[]{Object.class}, Object.class);
      }
      return redactResponse((SetDomainAliasResponse) value);
    }

    public SetDomainAliasResponse redactResponse(SetDomainAliasResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21589, new Class[]{SetDomainAliasResponse.class}, SetDomainAliasResponse.class)) {
        return (SetDomainAliasResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21589, new Class[]{SetDomainAliasResponse.class}, SetDomainAliasResponse.class);
      }
      Builder builder = value.createBuilder();
      // Dropping the unknown fields leaves nothing, so the redacted copy is an empty message.
      builder.clearUnknownFields();
      return builder.buildResponse();
    }

  }
}
