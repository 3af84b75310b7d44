/*
 * Holds a protobuf message with no declared fields, so its whole content is whatever unknown-field
 * bytes it carries. It converts to and from the wire format through the Wire library. A Builder
 * collects those bytes, and the nested adapter, shared as ADAPTER, encodes, sizes, decodes and
 * redacts the message. Equality and hashing depend only on the unknown-field bytes. Most methods
 * first ask MossProxy.iS whether a replacement is registered under their numeric id, and if so
 * return MossProxy.aD's result instead of their own.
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

public final class ConfirmPairResponse extends Message {
  public static IMoss changeQuickRedirect;
  /**
   * Single adapter instance that every constructor hands to the superclass.
   */
  public static final ProtoAdapter<ConfirmPairResponse> ADAPTER = new ProtoAdapter_ConfirmPairResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Builds an empty response, which encodes to zero bytes.
   */
  public ConfirmPairResponse() {
    this(ByteString.EMPTY);
  }

  public ConfirmPairResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * Copies only the unknown-field bytes, as there are no declared fields; building at once gives
   * an equal response.
   */
  public ConfirmPairResponse.Builder newResponseBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15790, new Class[0], ConfirmPairResponse.Builder.class)) {
      return (ConfirmPairResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15790, new Class[0], ConfirmPairResponse.Builder.class);
    } else {
      ConfirmPairResponse.Builder builder = new ConfirmPairResponse.Builder();
      builder.addUnknownFields(this.unknownFields());
      return builder;
    }
  }

  /**
   * Exposes newResponseBuilder through Wire's generic Message.Builder type.
   */
  public Message.Builder newBuilder() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15793, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15793, new Class[0], Message.Builder.class) : newResponseBuilder();
  }

  public boolean equals(Object other) {
    // Two ConfirmPairResponse objects are equal when their unknown fields are equal. Null and other types
    // give false. Unlike the other methods, there is no MossProxy check here.
    return other instanceof ConfirmPairResponse && this.unknownFields().equals(((ConfirmPairResponse)other).unknownFields());
  }

  /**
   * Hashes the unknown fields directly, without the superclass cache, so it is recomputed on every
   * call; it stays consistent with equals, which compares the same bytes.
   */
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15791, new Class[0], Integer.TYPE)) {
      return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15791, new Class[0], Integer.TYPE);
    } else {
      return this.unknownFields().hashCode();
    }
  }

  public String toString() {
    // On an empty StringBuilder, replace(0, 2, ...) clamps the end to length 0 and just inserts
    // the class name, so the local result is always ConfirmPairResponse{}.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15792, new Class[0], String.class) ? (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15792, new Class[0], String.class) : new StringBuilder().replace(0, 2, "ConfirmPairResponse{").append('}').toString();
  }

  /**
   * Holds only unknown fields, collected through the inherited addUnknownField and
   * addUnknownFields.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder {
    public static IMoss changeQuickRedirect;

    public Builder() {
    }

    public Message build() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15795, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15795, new Class[0], Message.class) : buildResponse();
    }

    public ConfirmPairResponse buildResponse() {
      // Cannot fail for missing fields, since none are declared.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15794, new Class[0], ConfirmPairResponse.class) ? (ConfirmPairResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15794, new Class[0], ConfirmPairResponse.class) : new ConfirmPairResponse(super.buildUnknownFields());
    }

    // Lets patched code reach super.buildUnknownFields() by the hash of its name.
    private Object proxySuper4efd(String name, Object[] args) {
      int hash = name.hashCode();
      // Any other name yields null without calling the superclass.
      return -327576580 == hash ? super.buildUnknownFields() : null;
    }
  }

  /**
   * Declares the message as length-delimited when it is nested in another. Its Object-typed
   * overrides cast to ConfirmPairResponse and forward to the typed methods below.
   */
  public static final class ProtoAdapter_ConfirmPairResponse extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_ConfirmPairResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ConfirmPairResponse.class);
    }

    public Object decode(ProtoReader reader) throws IOException {
      return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15800, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15800, new Class[]{ProtoReader.class}, Object.class) : decodeFrom(reader);
    }

    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15801, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15801, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
      } else {
        // A value of another type fails here with ClassCastException.
        encodeTo(writer, (ConfirmPairResponse)value);
      }
    }

    public int encodedSize(Object value) {
      return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15802, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15802, new Class[]{Object.class}, Integer.TYPE) : encodedSize((ConfirmPairResponse)value);
    }

    public Object redact(Object value) {
      return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15803, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15803, new Class[]{Object.class}, Object.class) : redactOf((ConfirmPairResponse)value);
    }

    public int encodedSize(ConfirmPairResponse value) {
      // The size is just the unknown-byte count, so an empty response is 0, matching encodeTo,
      // which writes nothing else.
      return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15796, new Class[]{ConfirmPairResponse.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15796, new Class[]{ConfirmPairResponse.class}, Integer.TYPE) : value.unknownFields().size();
    }

    public void encodeTo(ProtoWriter writer, ConfirmPairResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15797, new Class[]{ProtoWriter.class, ConfirmPairResponse.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15797, new Class[]{ProtoWriter.class, ConfirmPairResponse.class}, Void.TYPE);
      } else {
        // Writes the stored bytes verbatim.
        writer.writeBytes(value.unknownFields());
      }
    }

    public ConfirmPairResponse decodeFrom(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15798, new Class[]{ProtoReader.class}, ConfirmPairResponse.class)) {
        return (ConfirmPairResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15798, new Class[]{ProtoReader.class}, ConfirmPairResponse.class);
      } else {
        ConfirmPairResponse.Builder builder = new ConfirmPairResponse.Builder();
        // The token from beginMessage must be passed to endMessage once nextTag reports -1, the
        // end of this message.
        long token = reader.beginMessage();

        while(true) {
          int tag = reader.nextTag();
          if (tag == -1) {
            reader.endMessage(token);
            return builder.buildResponse();
          }

          // Every tag is unknown here, so each field is decoded raw by its wire encoding and kept,
          // and encoding the result writes them back.
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
        }
      }
    }

    public ConfirmPairResponse redactOf(ConfirmPairResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15799, new Class[]{ConfirmPairResponse.class}, ConfirmPairResponse.class)) {
        return (ConfirmPairResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15799, new Class[]{ConfirmPairResponse.class}, ConfirmPairResponse.class);
      } else {
        ConfirmPairResponse.Builder builder = value.newResponseBuilder();
        // Redaction drops all unknown fields, so the result is an empty response, equal to every
        // other empty one.
        builder.clearUnknownFields();
        return builder.buildResponse();
      }
    }
  }
}
