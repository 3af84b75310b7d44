/*
 * Carries one required text field, status, as a Wire protobuf message, with an immutable value
 * class, a mutable Builder and a ProtoAdapter that reads and writes the value as field 1. Decoding
 * goes through ProtoAdapter_RecordDeviceIdErrorVal.decodeMessage, which fills a Builder and ends
 * in buildMessage, the only shown place that rejects a null status. Encoding, size, equality,
 * hashing and toString then read status without null checks. Tags other than 1 survive as unknown
 * fields, and redaction removes only those. Each public method except setStatus first asks
 * MossProxy.iS with changeQuickRedirect and a fixed number, and returns MossProxy.aD's result
 * instead of the local body when that returns true.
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

public final class RecordDeviceIdErrorVal extends Message {
  /**
   * Shared adapter handed to the superclass in every constructor; LENGTH_DELIMITED makes a nested
   * copy of this message appear as a length-prefixed field.
   */
  public static final ProtoAdapter<RecordDeviceIdErrorVal> ADAPTER = new ProtoAdapter_RecordDeviceIdErrorVal();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STATUS = "";

  public static IMoss changeQuickRedirect;

  /**
   * Required field 1: the Builder refuses to build without it, and decoding always supplies at
   * least an empty string.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String status;

  /**
   * Neither constructor checks status; the null check lives only in Builder.buildMessage.
   */
  public RecordDeviceIdErrorVal(String status) {
    this(status, ByteString.EMPTY);
  }

  public RecordDeviceIdErrorVal(String status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Message.Builder newBuilder() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19751, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19751, new Class[0], Message.Builder.class);
    } else {
      return newBuilder_2();
    }
  }

  public RecordDeviceIdErrorVal.Builder newBuilder_2() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19747, new Class[0], RecordDeviceIdErrorVal.Builder.class)) {
      return (RecordDeviceIdErrorVal.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19747, new Class[0], RecordDeviceIdErrorVal.Builder.class);
    } else {
      // Copies status and the unknown-field bytes, so building the result unchanged gives a
      // message equal to this one.
      RecordDeviceIdErrorVal.Builder builder = new RecordDeviceIdErrorVal.Builder();
      builder.status = this.status;
      builder.addUnknownFields(this.unknownFields());
      return builder;
    }
  }

  @Override
  public boolean equals(Object other) {
    if(MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19748, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19748, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    } else if(other == this) {
      return true;
    } else if(!(other instanceof RecordDeviceIdErrorVal)) {
      return false;
    } else {
      RecordDeviceIdErrorVal o = (RecordDeviceIdErrorVal) other;
      // Equality needs matching unknown-field bytes and matching status; status is compared with
      // its own equals, which assumes it is non-null.
      if(!this.unknownFields().equals(o.unknownFields())) {
        return false;
      } else if(!this.status.equals(o.status)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19749, new Class[0], Integer.TYPE)) {
      return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19749, new Class[0], Integer.TYPE)).intValue();
    } else {
      // The inherited hashCode field caches the result, 0 meaning not yet computed, so a true hash
      // of 0 is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
        result = this.unknownFields().hashCode() * 37 + this.status.hashCode();
        this.hashCode = result;
      }

      return result;
    }
  }

  @Override
  public String toString() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19750, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19750, new Class[0], String.class);
    } else {
      StringBuilder builder = new StringBuilder();
      // status is appended unconditionally and the leading ", " is then replaced, so status "ok"
      // gives RecordDeviceIdErrorVal{status=ok}.
      builder.append(", status=");
      builder.append(this.status);
      return builder.replace(0, 2, "RecordDeviceIdErrorVal{").append('}').toString();
    }
  }

  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    /**
     * Starts as null, so buildMessage throws unless setStatus or a direct assignment runs first.
     */
    public String status;

    public Builder() {
    }

    public RecordDeviceIdErrorVal.Builder setStatus(String status) {
      this.status = status;
      return this;
    }

    @Override
    public Message build() {
      // Returns buildMessage's result under the Message type that the superclass declares.
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19753, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19753, new Class[0], Message.class);
      } else {
        return this.buildMessage();
      }
    }

    public RecordDeviceIdErrorVal buildMessage() {
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19752, new Class[0], RecordDeviceIdErrorVal.class)) {
        return (RecordDeviceIdErrorVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19752, new Class[0], RecordDeviceIdErrorVal.class);
      } else if(this.status == null) {
        throw Internal.missingRequiredFields(new Object[]{this.status, "status"});
      } else {
        return new RecordDeviceIdErrorVal(this.status, super.buildUnknownFields());
      }
    }

    // Lets the Moss proxy reach the superclass implementation.
    private Object proxySuper1383(String name, Object[] args) {
      // Only one method name is served; any other name gets null.
      if(name.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }
  }

  public static final class ProtoAdapter_RecordDeviceIdErrorVal extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_RecordDeviceIdErrorVal() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordDeviceIdErrorVal.class);
    }

    /**
     * These four overrides take Object and cast it to RecordDeviceIdErrorVal, so a value of
     * another type throws ClassCastException; each one delegates to its typed counterpart below.
     */
    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19758, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19758, new Class[]{ProtoReader.class}, Object.class);
      } else {
        return this.decodeMessage(reader);
      }
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19759, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19759, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
      } else {
        this.encodeTo(writer, (RecordDeviceIdErrorVal) value);
      }
    }

    @Override
    public int encodedSize(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19760, new Class[]{Object.class}, Integer.TYPE)) {
        return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19760, new Class[]{Object.class}, Integer.TYPE)).intValue();
      } else {
        return this.sizeOf((RecordDeviceIdErrorVal) value);
      }
    }

    @Override
    public Object redact(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19761, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19761, new Class[]{Object.class}, Object.class);
      } else {
        return this.redactMessage((RecordDeviceIdErrorVal) value);
      }
    }

    public int sizeOf(RecordDeviceIdErrorVal value) {
      // Always counts field 1 because status is always written: an empty status still costs 2
      // bytes, a tag and a zero length, and "ok" costs 4, before the unknown-field bytes are
      // added.
      return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19754, new Class[]{RecordDeviceIdErrorVal.class}, Integer.TYPE)?((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19754, new Class[]{RecordDeviceIdErrorVal.class}, Integer.TYPE)).intValue():ProtoAdapter.STRING.encodedSizeWithTag(1, value.status) + value.unknownFields().size();
    }

    public void encodeTo(ProtoWriter writer, RecordDeviceIdErrorVal value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19755, new Class[]{ProtoWriter.class, RecordDeviceIdErrorVal.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19755, new Class[]{ProtoWriter.class, RecordDeviceIdErrorVal.class}, Void.TYPE);
      } else {
        // Writes status with no null check, then appends the unknown-field bytes, matching the
        // order and total that sizeOf counts.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status);
        writer.writeBytes(value.unknownFields());
      }
    }

    public RecordDeviceIdErrorVal decodeMessage(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19756, new Class[]{ProtoReader.class}, RecordDeviceIdErrorVal.class)) {
        return (RecordDeviceIdErrorVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19756, new Class[]{ProtoReader.class}, RecordDeviceIdErrorVal.class);
      } else {
        RecordDeviceIdErrorVal.Builder builder = new RecordDeviceIdErrorVal.Builder();
        // Seeding an empty string keeps buildMessage from throwing when field 1 is absent on the
        // wire; if field 1 repeats, the last value wins.
        builder.setStatus("");
        // beginMessage and endMessage(token) bracket this message's bytes, so the loop stops at
        // its own end even when nested.
        long token = reader.beginMessage();

        while(true) {
          int tag = reader.nextTag();
          if(tag == -1) {
            break;
          }
          // Unknown tags are decoded with the raw adapter for their wire encoding and kept, so
          // encodeTo writes them back unchanged.
          if(tag != 1) {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
          }

          builder.setStatus(ProtoAdapter.STRING.decode(reader));
        }

        reader.endMessage(token);
        return builder.buildMessage();
      }
    }

    public RecordDeviceIdErrorVal redactMessage(RecordDeviceIdErrorVal value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19757, new Class[]{RecordDeviceIdErrorVal.class}, RecordDeviceIdErrorVal.class)) {
        return (RecordDeviceIdErrorVal) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19757, new Class[]{RecordDeviceIdErrorVal.class}, RecordDeviceIdErrorVal.class);
      } else {
        // Redaction keeps status and drops only the unknown fields; the rebuild goes through
        // buildMessage, so it also needs a non-null status.
        RecordDeviceIdErrorVal.Builder builder = value.newBuilder_2();
        builder.clearUnknownFields();
        return builder.buildMessage();
      }
    }
  }
}
