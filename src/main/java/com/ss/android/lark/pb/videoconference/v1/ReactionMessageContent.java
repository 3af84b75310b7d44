/*
 * Holds one optional text field in a Wire protobuf message, with an immutable value class, a
 * mutable Builder and a ProtoAdapter that moves the value to and from the wire as field 1.
 * Decoding runs through ProtoAdapter_ReactionMessageContent.decodeMessage, which fills a Builder
 * and then calls buildMessage. Encoding and size computation read the finished object's content
 * and unknownFields. Tags other than 1 are kept as unknown fields so they survive a decode and
 * re-encode, and redaction drops only those. Each public method except setContent first calls
 * MossProxy.iS with changeQuickRedirect and a fixed number; when that returns true, it returns
 * what MossProxy.aD gives instead of running the local body.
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

public final class ReactionMessageContent extends Message {
  /**
   * Shared adapter handed to the superclass in every constructor; LENGTH_DELIMITED means that,
   * when nested in another message, this one is written as a length-prefixed field.
   */
  public static final ProtoAdapter<ReactionMessageContent> ADAPTER = new ProtoAdapter_ReactionMessageContent();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTENT = "";

  /**
   * Passed into each MossProxy.iS and MossProxy.aD call made by this class; the nested Builder and
   * adapter each declare their own field of the same name.
   */
  public static IMoss changeQuickRedirect;

  /**
   * Field number 1, which may be null when built directly or through the Builder; decoding always
   * sets it, at least to an empty string.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * Creates a message with no unknown fields, so encoding it writes only content.
   */
  public ReactionMessageContent(String content) {
    this(content, ByteString.EMPTY);
  }

  public ReactionMessageContent(String content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.content = content;
  }

  @Override
  public Message.Builder newBuilder() {
    // Returns the typed builder from newBuilder_2 under the Message.Builder type that the
    // superclass declares.
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19736, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19736, new Class[0], Message.Builder.class);
    } else {
      return newBuilder_2();
    }
  }

  public ReactionMessageContent.Builder newBuilder_2() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19732, new Class[0], ReactionMessageContent.Builder.class)) {
      return (ReactionMessageContent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19732, new Class[0], ReactionMessageContent.Builder.class);
    } else {
      // Copies content and the raw unknown-field bytes into a fresh builder, so rebuilding without
      // edits yields an equal message.
      ReactionMessageContent.Builder builder = new ReactionMessageContent.Builder();
      builder.content = this.content;
      builder.addUnknownFields(this.unknownFields());
      return builder;
    }
  }

  @Override
  public boolean equals(Object other) {
    if(MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19733, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19733, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    } else if(other == this) {
      return true;
    } else if(!(other instanceof ReactionMessageContent)) {
      return false;
    } else {
      ReactionMessageContent o = (ReactionMessageContent) other;
      // Messages are equal only when both their unknown-field bytes and their content match;
      // Internal.equals treats two null contents as equal.
      if(!this.unknownFields().equals(o.unknownFields())) {
        return false;
      } else if(!Internal.equals(this.content, o.content)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19734, new Class[0], Integer.TYPE)) {
      return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19734, new Class[0], Integer.TYPE)).intValue();
    } else {
      // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
      // that really is 0 is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
        // Combines the unknown-field hash times 37 with content's hash, counting null content as
        // 0, which keeps it consistent with equals.
        result = this.unknownFields().hashCode() * 37;
        result = result + (this.content != null?this.content.hashCode():0);
        this.hashCode = result;
      }

      return result;
    }
  }

  @Override
  public String toString() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19735, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19735, new Class[0], String.class);
    } else {
      // Each present field is appended with a leading ", " and the first two characters are then
      // replaced by the class name and brace: content "hi" gives
      // ReactionMessageContent{content=hi}, and with null content the replace on an empty builder
      // yields ReactionMessageContent{}.
      StringBuilder builder = new StringBuilder();
      if(this.content != null) {
        builder.append(", content=");
        builder.append(this.content);
      }

      return builder.replace(0, 2, "ReactionMessageContent{").append('}').toString();
    }
  }

  /**
   * Mutable holder for content plus the unknown fields collected by the superclass; content is
   * public, so newBuilder_2 assigns it directly while setContent offers the chained form.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    public String content;

    public Builder() {
    }

    public ReactionMessageContent.Builder setContent(String content) {
      this.content = content;
      return this;
    }

    @Override
    public Message build() {
      // Returns buildMessage's result under the Message type that the superclass declares.
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19738, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19738, new Class[0], Message.class);
      } else {
        return this.buildMessage();
      }
    }

    public ReactionMessageContent buildMessage() {
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19737, new Class[0], ReactionMessageContent.class)) {
        return (ReactionMessageContent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19737, new Class[0], ReactionMessageContent.class);
      } else {
        // No field is required here, so a null content passes through; buildUnknownFields hands
        // over whatever bytes were added with addUnknownField or addUnknownFields.
        return new ReactionMessageContent(this.content, super.buildUnknownFields());
      }
    }

    // Lets the Moss proxy reach the superclass implementation.
    private Object proxySuper310f(String name, Object[] args) {
      // Only one method name is served; any other name gets null.
      if(name.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }
  }

  public static final class ProtoAdapter_ReactionMessageContent extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_ReactionMessageContent() {
      super(FieldEncoding.LENGTH_DELIMITED, ReactionMessageContent.class);
    }

    /**
     * These four overrides take Object and cast it to ReactionMessageContent, so a value of
     * another type throws ClassCastException; each one delegates to its typed counterpart below.
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19743, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19743, new Class[]{ProtoReader.class}, Object.class);
      } else {
        return this.decodeMessage(reader);
      }
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19744, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19744, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
      } else {
        this.encodeTo(writer, (ReactionMessageContent) value);
      }
    }

    @Override
    public int encodedSize(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19745, new Class[]{Object.class}, Integer.TYPE)) {
        return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19745, new Class[]{Object.class}, Integer.TYPE)).intValue();
      } else {
        return this.sizeOf((ReactionMessageContent) value);
      }
    }

    @Override
    public Object redact(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19746, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19746, new Class[]{Object.class}, Object.class);
      } else {
        return this.redactMessage((ReactionMessageContent) value);
      }
    }

    public int sizeOf(ReactionMessageContent value) {
      // Must count exactly what encodeTo writes: the tagged string when content is non-null, plus
      // the unknown-field bytes. For content "hi" that is one tag byte, one length byte and two
      // data bytes, 4 in all.
      return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19739, new Class[]{ReactionMessageContent.class}, Integer.TYPE)?((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19739, new Class[]{ReactionMessageContent.class}, Integer.TYPE)).intValue():(value.content != null? ProtoAdapter.STRING.encodedSizeWithTag(1, value.content):0) + value.unknownFields().size();
    }

    public void encodeTo(ProtoWriter writer, ReactionMessageContent value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19740, new Class[]{ProtoWriter.class, ReactionMessageContent.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19740, new Class[]{ProtoWriter.class, ReactionMessageContent.class}, Void.TYPE);
      } else {
        // Null content is left out of the output, matching sizeOf; unknown fields follow the known
        // field.
        if(value.content != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
        }

        writer.writeBytes(value.unknownFields());
      }
    }

    public ReactionMessageContent decodeMessage(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19741, new Class[]{ProtoReader.class}, ReactionMessageContent.class)) {
        return (ReactionMessageContent) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19741, new Class[]{ProtoReader.class}, ReactionMessageContent.class);
      } else {
        ReactionMessageContent.Builder builder = new ReactionMessageContent.Builder();
        // Seeding an empty string means a message without field 1 still decodes with non-null
        // content; if field 1 appears more than once, the last value wins.
        builder.setContent("");
        // beginMessage and the matching endMessage(token) bracket this message's bytes, so the
        // loop stops at its own end even when the message is nested.
        long token = reader.beginMessage();

        while(true) {
          int tag = reader.nextTag();
          // nextTag returns -1 once this message's bytes are used up.
          if(tag == -1) {
            break;
          }
          if(tag != 1) {
            // Any other tag is read with the raw adapter for its wire encoding and stored as an
            // unknown field, so encodeTo later writes it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
          }

          builder.setContent(ProtoAdapter.STRING.decode(reader));
        }

        reader.endMessage(token);
        return builder.buildMessage();
      }
    }

    public ReactionMessageContent redactMessage(ReactionMessageContent value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19742, new Class[]{ReactionMessageContent.class}, ReactionMessageContent.class)) {
        return (ReactionMessageContent) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19742, new Class[]{ReactionMessageContent.class}, ReactionMessageContent.class);
      } else {
        // Redaction keeps content and discards only the unknown fields before rebuilding.
        ReactionMessageContent.Builder builder = value.newBuilder_2();
        builder.clearUnknownFields();
        return builder.buildMessage();
      }
    }
  }
}
