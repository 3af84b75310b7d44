/*
 * Holds a protobuf message with two required strings, a pairing code and a device id, and converts
 * it to and from the wire format with the Wire library. Messages come from the constructors or
 * from the nested Builder, whose buildRequest refuses a null field. The nested adapter, shared as
 * ADAPTER, encodes, sizes, decodes and redacts them. Tags other than 1 and 2 are kept as
 * unknown-field bytes on decode and written back on encode. Most methods first ask MossProxy.iS
 * whether a replacement is registered under their numeric id, and if so return MossProxy.aD's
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

public final class ConfirmPairRequest extends Message {
  public static IMoss changeQuickRedirect;
  /**
   * Single adapter instance that every constructor hands to the superclass; Wire uses it to encode
   * and decode this type.
   */
  public static final ProtoAdapter<ConfirmPairRequest> ADAPTER = new ProtoAdapter_ConfirmPairRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAIR_CODE = "";

  public static final String DEFAULT_DEVICE_ID = "";

  /**
   * 配对码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String pair_code;

  /**
   * 设备号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String device_id;

  /**
   * Starts with no unknown fields, so the message encodes to just tags 1 and 2.
   */
  public ConfirmPairRequest(String pair_code, String device_id) {
    this(pair_code, device_id, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given; the only null check on these fields is in Builder.buildRequest.
   */
  public ConfirmPairRequest(String pair_code, String device_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pair_code = pair_code;
    this.device_id = device_id;
  }

  /**
   * Copies both fields and the unknown-field bytes into a fresh Builder, so building it at once
   * gives a message equal to this one.
   */
  public ConfirmPairRequest.Builder newRequestBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15775, new Class[0], ConfirmPairRequest.Builder.class)) {
      return (ConfirmPairRequest.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15775, new Class[0], ConfirmPairRequest.Builder.class);
    } else {
      ConfirmPairRequest.Builder builder = new ConfirmPairRequest.Builder();
      builder.pair_code = this.pair_code;
      builder.device_id = this.device_id;
      builder.addUnknownFields(this.unknownFields());
      return builder;
    }
  }

  /**
   * Exposes newRequestBuilder through Wire's generic Message.Builder type.
   */
  public Message.Builder newBuilder() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15779, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15779, new Class[0], Message.Builder.class) : newRequestBuilder();
  }

  /**
   * Returns true for the same instance and false for null or any other type. Otherwise it compares
   * the unknown fields first, then both strings by value.
   */
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15776, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15776, new Class[]{Object.class}, Boolean.TYPE);
    } else if (other == this) {
      return true;
    } else if (!(other instanceof ConfirmPairRequest)) {
      return false;
    } else {
      ConfirmPairRequest o = (ConfirmPairRequest)other;
      return this.unknownFields().equals(o.unknownFields()) && this.pair_code.equals(o.pair_code) && this.device_id.equals(o.device_id);
    }
  }

  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15777, new Class[0], Integer.TYPE)) {
      return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15777, new Class[0], Integer.TYPE);
    } else {
      // this.hashCode is the superclass cache, and 0 means not yet computed, so a message whose
      // hash really is 0 is recomputed on each call.
      int result = this.hashCode;
      if (result == 0) {
        // With unknown-field hash u, pair hash p and device hash d the result is (u*37 + p)*37 +
        // d; for u=0, p=1, d=2 that is 39.
        result = this.unknownFields().hashCode();
        result = result * 37 + this.pair_code.hashCode();
        result = result * 37 + this.device_id.hashCode();
        this.hashCode = result;
      }

      return result;
    }
  }

  public String toString() {
    // Each field is appended with a leading comma and space, then replace(0, 2, ...) swaps the
    // first ", " for the class name; pair_code "A" and device_id "B" give
    // ConfirmPairRequest{pair_code=A, device_id=B}.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15778, new Class[0], String.class) ? (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15778, new Class[0], String.class) : new StringBuilder().append(", pair_code=").append(this.pair_code).append(", device_id=").append(this.device_id).replace(0, 2, "ConfirmPairRequest{").append('}').toString();
  }

  /**
   * Mutable holder whose fields start null; the setters return the builder for chaining, and the
   * fields are public so newRequestBuilder can assign them directly.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder {
    public static IMoss changeQuickRedirect;
    public String pair_code;
    public String device_id;

    public Builder() {
    }

    /**
     * Generic Wire entry point; it delegates to buildRequest unless MossProxy supplies a
     * replacement.
     */
    public Message build() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15781, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15781, new Class[0], Message.class) : buildRequest();
    }

    public ConfirmPairRequest.Builder pairCode(String pair_code) {
      this.pair_code = pair_code;
      return this;
    }

    public ConfirmPairRequest.Builder deviceId(String device_id) {
      this.device_id = device_id;
      return this;
    }

    /**
     * Requires both fields to be non-null, as their REQUIRED labels state; an empty string passes.
     */
    public ConfirmPairRequest buildRequest() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15780, new Class[0], ConfirmPairRequest.class)) {
        return (ConfirmPairRequest)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15780, new Class[0], ConfirmPairRequest.class);
      } else if (this.pair_code != null && this.device_id != null) {
        return new ConfirmPairRequest(this.pair_code, this.device_id, super.buildUnknownFields());
      } else {
        // Internal.missingRequiredFields takes value/name pairs and builds an exception naming the
        // null ones, which is thrown here.
        throw Internal.missingRequiredFields(new Object[]{this.pair_code, "pair_code", this.device_id, "device_id"});
      }
    }

    // Lets patched code reach super.buildUnknownFields() by the hash of its name.
    private Object proxySuperce20(String name, Object[] args) {
      int hash = name.hashCode();
      // Any other name yields null without calling the superclass.
      return -327576580 == hash ? super.buildUnknownFields() : null;
    }
  }

  /**
   * Declares the message as length-delimited when it is nested in another. Its Object-typed
   * overrides cast to ConfirmPairRequest and forward to the typed methods below.
   */
  public static final class ProtoAdapter_ConfirmPairRequest extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_ConfirmPairRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ConfirmPairRequest.class);
    }

    public Object decode(ProtoReader reader) throws IOException {
      return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15786, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15786, new Class[]{ProtoReader.class}, Object.class) : decodeFrom(reader);
    }

    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15787, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15787, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
      } else {
        // A value of another type fails here with ClassCastException.
        encodeTo(writer, (ConfirmPairRequest)value);
      }
    }

    public int encodedSize(Object value) {
      return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15788, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15788, new Class[]{Object.class}, Integer.TYPE) : encodedSize((ConfirmPairRequest)value);
    }

    public Object redact(Object value) {
      return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15789, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15789, new Class[]{Object.class}, Object.class) : redactOf((ConfirmPairRequest)value);
    }

    /**
     * Must agree with encodeTo: two tagged strings plus the raw unknown bytes. For pair_code "12"
     * and device_id "ab" with no unknown fields, each string costs one tag byte, one length byte
     * and two content bytes, so the size is 8.
     */
    public int encodedSize(ConfirmPairRequest value) {
      return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15782, new Class[]{ConfirmPairRequest.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15782, new Class[]{ConfirmPairRequest.class}, Integer.TYPE) : ProtoAdapter.STRING.encodedSizeWithTag(1, value.pair_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id) + value.unknownFields().size();
    }

    public void encodeTo(ProtoWriter writer, ConfirmPairRequest value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15783, new Class[]{ProtoWriter.class, ConfirmPairRequest.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15783, new Class[]{ProtoWriter.class, ConfirmPairRequest.class}, Void.TYPE);
      } else {
        // Known tags are written in ascending order and the unknown-field bytes come last, copied
        // verbatim.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pair_code);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
        writer.writeBytes(value.unknownFields());
      }
    }

    public ConfirmPairRequest decodeFrom(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15784, new Class[]{ProtoReader.class}, ConfirmPairRequest.class)) {
        return (ConfirmPairRequest)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15784, new Class[]{ProtoReader.class}, ConfirmPairRequest.class);
      } else {
        ConfirmPairRequest.Builder builder = new ConfirmPairRequest.Builder();
        // Seeding empty strings means a payload lacking tag 1 or 2 decodes to "" rather than
        // making buildRequest throw.
        builder.pairCode("");
        builder.deviceId("");
        // The token from beginMessage must be passed to endMessage once nextTag reports -1, the
        // end of this message.
        long token = reader.beginMessage();

        while(true) {
          int tag = reader.nextTag();
          if (tag == -1) {
            reader.endMessage(token);
            return builder.buildRequest();
          }

          switch(tag) {
          case 1:
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            builder.pairCode(ProtoAdapter.STRING.decode(reader));
            break;
          case 2:
            builder.deviceId(ProtoAdapter.STRING.decode(reader));
            break;
          default:
            // Unrecognised tags are decoded raw by their wire encoding and kept, so encoding the
            // result writes them back.
            FieldEncoding encoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          }
        }
      }
    }

    public ConfirmPairRequest redactOf(ConfirmPairRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15785, new Class[]{ConfirmPairRequest.class}, ConfirmPairRequest.class)) {
        return (ConfirmPairRequest)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15785, new Class[]{ConfirmPairRequest.class}, ConfirmPairRequest.class);
      } else {
        // Keeps pair_code and device_id unchanged and drops only the unknown fields.
        ConfirmPairRequest.Builder builder = value.newRequestBuilder();
        builder.clearUnknownFields();
        return builder.buildRequest();
      }
    }
  }
}
