/*
 * A protobuf response message for the Wire library that declares no fields of its own, so its
 * whole content is the unknown-field bytes it keeps. The nested adapter decodes every incoming tag
 * into those unknown fields, writes them back out unchanged, and can strip them for redaction. The
 * nested builder gathers unknown fields and produces the immutable message. Nearly every method
 * first calls MossProxy.iS with its arguments, its class's changeQuickRedirect field and a
 * per-method number; when that returns true, the result of MossProxy.aD is returned and the method
 * body is skipped.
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

public final class StartByteviewPollingResponse extends Message {
  /**
   * Passed to every MossProxy check in the outer class; the adapter and builder each declare their
   * own static field of the same name.
   */
  public static IMoss changeQuickRedirect;
  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter handed to the superclass by the constructor, so all encoding and decoding of
   * this type goes through the nested adapter class.
   */
  public static final ProtoAdapter<StartByteviewPollingResponse> ADAPTER = new ProtoAdapter_StartByteviewPollingResponse();

  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22146, new Class[0], Message.Builder.class)) {return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22146, new Class[0], Message.Builder.class);}
    return newResponseBuilder();
  }

  public StartByteviewPollingResponse() {
    // Starts with empty unknown fields, so the message encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public StartByteviewPollingResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public StartByteviewPollingResponse.Builder newResponseBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22143, new Class[0], StartByteviewPollingResponse.Builder.class)) {return (StartByteviewPollingResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22143, new Class[0], StartByteviewPollingResponse.Builder.class);}
    StartByteviewPollingResponse.Builder builder = new StartByteviewPollingResponse.Builder();
    // Copying the unknown fields lets a message rebuilt from this builder keep every byte it was
    // decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, two responses are equal exactly when their unknown-field bytes
    // match, which keeps equals consistent with hashCode.
    return other instanceof StartByteviewPollingResponse && unknownFields().equals(((StartByteviewPollingResponse) other).unknownFields());
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22144, new Class[0], int.class)) {return (int)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22144, new Class[0], int.class);}
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22145, new Class[0], String.class)) {return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22145, new Class[0], String.class);}
    StringBuilder builder = new StringBuilder();
    // On an empty builder, replace clamps the end index to the length of zero, so it acts as an
    // append and the result is always StartByteviewPollingResponse{}.
    builder.replace(0, 2, "StartByteviewPollingResponse{");
    builder.append('}');
    return builder.toString();
  }

  public static final class ProtoAdapter_StartByteviewPollingResponse extends ProtoAdapter {
  public static IMoss changeQuickRedirect;

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22153, new Class[]{ProtoReader.class}, Object.class)) {return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22153, new Class[]{ProtoReader.class}, Object.class);}
    return decodeFrom(reader);
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    if (MossProxy.iS(new Object[]{writer,value}, this, changeQuickRedirect, false, 22154, new Class[]{ProtoWriter.class,Object.class}, void.class)) {MossProxy.aD(new Object[]{writer,value}, this, changeQuickRedirect, false, 22154, new Class[]{ProtoWriter.class,Object.class}, void.class);return;}
    encodeTo(writer, (StartByteviewPollingResponse) value);
  }

  @Override
  public int encodedSize(Object value) {
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22155, new Class[]{Object.class}, int.class)) {return (int)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22155, new Class[]{Object.class}, int.class);}
    return encodedSize((StartByteviewPollingResponse) value);
  }

  @Override
  public Object redact(Object value) {
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22156, new Class[]{Object.class}, Object.class)) {return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22156, new Class[]{Object.class}, Object.class);}
    return stripUnknownFields((StartByteviewPollingResponse) value);
  }

    /**
     * Declares the message as length-delimited, the wire type used for embedded messages.
     */
    ProtoAdapter_StartByteviewPollingResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StartByteviewPollingResponse.class);
    }

  public int encodedSize(StartByteviewPollingResponse value) {
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22149, new Class[]{StartByteviewPollingResponse.class}, int.class)) {return (int)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22149, new Class[]{StartByteviewPollingResponse.class}, int.class);}
      // The encoded size is just the unknown-field byte count: a message holding 5 unknown bytes
      // reports 5.
      int size = value.unknownFields().size();
      return size;
    }

  public void encodeTo(ProtoWriter writer, StartByteviewPollingResponse value)
        throws IOException {
      if (MossProxy.iS(new Object[]{writer,value}, this, changeQuickRedirect, false, 22150, new Class[]{ProtoWriter.class,StartByteviewPollingResponse.class}, void.class)) {MossProxy.aD(new Object[]{writer,value}, this, changeQuickRedirect, false, 22150, new Class[]{ProtoWriter.class,StartByteviewPollingResponse.class}, void.class);return;}
      // Writes the stored unknown bytes verbatim; no tags are added because those bytes already
      // carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

  public StartByteviewPollingResponse decodeFrom(ProtoReader reader) throws IOException {
    if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22151, new Class[]{ProtoReader.class}, StartByteviewPollingResponse.class)) {return (StartByteviewPollingResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22151, new Class[]{ProtoReader.class}, StartByteviewPollingResponse.class);}
      StartByteviewPollingResponse.Builder builder = new StartByteviewPollingResponse.Builder();
      // The token from beginMessage must be passed back to endMessage so the reader can check that
      // the message's bounds were consumed.
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of the message, which ends the loop; an empty input builds a
      // response with no unknown fields.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            // Every tag falls into the default branch; the raw adapter for its wire encoding reads
            // the value, and addUnknownField stores it so a later encode reproduces it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildResponse();
    }

  public StartByteviewPollingResponse stripUnknownFields(StartByteviewPollingResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22152, new Class[]{StartByteviewPollingResponse.class}, StartByteviewPollingResponse.class)) {return (StartByteviewPollingResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22152, new Class[]{StartByteviewPollingResponse.class}, StartByteviewPollingResponse.class);}
      StartByteviewPollingResponse.Builder builder = value.newResponseBuilder();
      // Clearing the unknown fields removes all of this message's content, so the redacted result
      // equals a response built with the no-argument constructor.
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }

  public static final class Builder extends Message.Builder {
  public static IMoss changeQuickRedirect;

  @Override
  public Message build() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22148, new Class[0], Message.class)) {return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22148, new Class[0], Message.class);}
    return buildResponse();
  }

  public StartByteviewPollingResponse buildResponse() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22147, new Class[0], StartByteviewPollingResponse.class)) {return (StartByteviewPollingResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22147, new Class[0], StartByteviewPollingResponse.class);}
      // buildUnknownFields turns the fields gathered through addUnknownField or addUnknownFields
      // into the byte string stored in the new message.
      return new StartByteviewPollingResponse(super.buildUnknownFields());
    }

  // Lets the patch proxy reach the superclass implementation by method-name hash.
  private Object proxySuperbc5a(String methodName, Object[] args) {
    // Only a method name whose hashCode matches this constant reaches buildUnknownFields; any
    // other name makes the method return null.
    if (methodName.hashCode() != -327576580) {
      return null;
    }
    return super.buildUnknownFields();
  }
  }
}
