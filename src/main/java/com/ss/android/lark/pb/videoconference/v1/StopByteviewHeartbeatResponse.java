/*
 * Models a message that declares no fields of its own, so any bytes it carries are kept only as
 * unknown fields, and equality, hashing, encoding and sizing are all computed from those bytes.
 * The nested adapter decodes a stream into the builder and then builds the message, and it writes
 * the stored bytes back out on encode. Most methods first call MossProxy.iS with the shared
 * changeQuickRedirect and a numeric id; when that returns true, the value from MossProxy.aD is
 * returned and the normal body is skipped.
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

/**
 * Holds no data beyond what the Message base keeps for unknown fields.
 */
public final class StopByteviewHeartbeatResponse extends Message {

  // Hotfix redirect consulted before each method body runs.
  public static IMoss changeQuickRedirect;

  /**
   * Single shared adapter; both constructors pass it to the Message superclass, so it must be
   * initialized before any instance is created.
   */
  public static final ProtoAdapter<StopByteviewHeartbeatResponse> ADAPTER = new ProtoAdapter_StopByteviewHeartbeatResponse();

  private static final long serialVersionUID = 0L;

  /**
   * An instance made this way has no unknown fields, so it encodes to zero bytes.
   */
  public StopByteviewHeartbeatResponse() {
    this(ByteString.EMPTY);
  }

  public StopByteviewHeartbeatResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Message.Builder newBuilder() {
    // On a redirect hit the replacement builder is returned as is and newResponseBuilder is never
    // called.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22238, new Class[0], Message.Builder.class)) {
      return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22238, new Class[0], Message.Builder.class);
    }

    return newResponseBuilder();
  }

  public StopByteviewHeartbeatResponse.Builder newResponseBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22235, new Class[0], StopByteviewHeartbeatResponse.Builder.class)) {
      return (StopByteviewHeartbeatResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22235, new Class[0], StopByteviewHeartbeatResponse.Builder.class);
    }

    StopByteviewHeartbeatResponse.Builder builder = new StopByteviewHeartbeatResponse.Builder();
    // Copies the current unknown fields into the fresh builder so that a build with no further
    // changes yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    // No redirect check here, so equality always compares only the unknown-field bytes; two empty
    // responses are equal.
    return o instanceof StopByteviewHeartbeatResponse && unknownFields().equals(((StopByteviewHeartbeatResponse) o).unknownFields());
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22236, new Class[0], Integer.TYPE)) {
      return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22236, new Class[0], Integer.TYPE)).intValue();
    }

    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22237, new Class[0], String.class)) {
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22237, new Class[0], String.class);
    }

    StringBuilder builder = new StringBuilder();
    // On the empty builder replace inserts the text because the end index is clamped to the
    // length, giving "StopByteviewHeartbeatResponse{}" once the brace is appended.
    builder.replace(0, 2, "StopByteviewHeartbeatResponse{");
    builder.append('}');
    return builder.toString();
  }

  /**
   * Has no setters of its own; it only gathers unknown fields and turns them into a response.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22240, new Class[0], Message.class)) {
        return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22240, new Class[0], Message.class);
      }

      return buildMessage();
    }

    public StopByteviewHeartbeatResponse buildMessage() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22239, new Class[0], StopByteviewHeartbeatResponse.class)) {
        return (StopByteviewHeartbeatResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22239, new Class[0], StopByteviewHeartbeatResponse.class);
      }

      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields
      // into one byte string.
      return new StopByteviewHeartbeatResponse(super.buildUnknownFields());
    }

    // Lets a hotfix patch reach the superclass implementation.
    private Object proxySuperaffb(String str, Object[] arr) {
      // Only the hash of one method name is matched, and that match reaches
      // super.buildUnknownFields; arr is not read.
      switch (str.hashCode()) {
        case -327576580: {
          return super.buildUnknownFields();
        }
      }
      // Any other name falls through to null.
      return null;
    }
  }

  public static final class ProtoAdapter_StopByteviewHeartbeatResponse extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_StopByteviewHeartbeatResponse() {
      // Marks the message as length-delimited when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, StopByteviewHeartbeatResponse.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22245, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22245, new Class[]{ProtoReader.class}, Object.class);
      }

      return decodeMessage(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22246, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22246, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        return;
      }

      encodeMessage(writer, (StopByteviewHeartbeatResponse) value);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22247, new Class[]{Object.class}, Integer.TYPE)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22247, new Class[]{Object.class}, Integer.TYPE)).intValue();
      }

      return encodedSizeOf((StopByteviewHeartbeatResponse) value);
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22248, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22248, new Class[]{Object.class}, Object.class);
      }

      return redactMessage((StopByteviewHeartbeatResponse) value);
    }

    /**
     * The returned size must match what encodeMessage writes, because the writer relies on it for
     * length prefixes; for example, 5 stored unknown bytes give 5 here and 5 written bytes.
     */
    public int encodedSizeOf(StopByteviewHeartbeatResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22241, new Class[]{StopByteviewHeartbeatResponse.class}, Integer.TYPE)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22241, new Class[]{StopByteviewHeartbeatResponse.class}, Integer.TYPE)).intValue();
      }
      
      return value.unknownFields().size();
    }

    public void encodeMessage(ProtoWriter writer, StopByteviewHeartbeatResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22242, new Class[]{ProtoWriter.class, StopByteviewHeartbeatResponse.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22242, new Class[]{ProtoWriter.class, StopByteviewHeartbeatResponse.class}, Void.TYPE);
        return;
      }

      // Writes the stored bytes raw with no tag of its own, so fields decoded earlier are emitted
      // again unchanged.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Every tag is unknown to this type, so each field read is kept rather than dropped, which
     * lets a decode followed by an encode keep the original fields.
     */
    public StopByteviewHeartbeatResponse decodeMessage(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22243, new Class[]{ProtoReader.class}, StopByteviewHeartbeatResponse.class)) {
        return (StopByteviewHeartbeatResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22243, new Class[]{ProtoReader.class}, StopByteviewHeartbeatResponse.class);
      }

      StopByteviewHeartbeatResponse.Builder builder = new StopByteviewHeartbeatResponse.Builder();
      // The token from beginMessage must be passed to endMessage so the reader returns to the
      // enclosing message's bounds.
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 once the current message's bytes are used up, so an empty body builds a
      // response with no unknown fields.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // The field encoding is peeked before decoding so the raw value and its wire type are
        // stored together and can be re-encoded the same way.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    /**
     * Clearing the unknown fields makes the redacted copy an empty response whose encoded size is
     * 0; the input message itself is not changed.
     */
    public StopByteviewHeartbeatResponse redactMessage(StopByteviewHeartbeatResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22244, new Class[]{StopByteviewHeartbeatResponse.class}, StopByteviewHeartbeatResponse.class)) {
        return (StopByteviewHeartbeatResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22244, new Class[]{StopByteviewHeartbeatResponse.class}, StopByteviewHeartbeatResponse.class);
      }

      StopByteviewHeartbeatResponse.Builder builder = value.newResponseBuilder();
      // Only the builder's copy is cleared, which the earlier newResponseBuilder call made from
      // the input's fields.
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
