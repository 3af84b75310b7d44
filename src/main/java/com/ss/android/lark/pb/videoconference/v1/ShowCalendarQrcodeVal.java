/*
 * Defines a Wire protobuf message holding a required string url (tag 1) and a required boolean
 * is_show (tag 2), plus its Builder and ProtoAdapter. A Builder gathers field values and create()
 * turns them into an immutable message once both are set. The adapter writes the two tagged fields
 * followed by any unknown fields it kept, and reads them back through a Builder seeded with
 * defaults. Fields with unrecognised tags ride along as unknown fields through decode, toBuilder,
 * equals and encode, and only redact drops them.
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

public final class ShowCalendarQrcodeVal extends Message {
  public static final ProtoAdapter<ShowCalendarQrcodeVal> ADAPTER = new ProtoAdapter_ShowCalendarQrcodeVal();

  // Hot-patch hook checked at the start of each method.
  public static IMoss changeQuickRedirect;

  /**
   * Wire messages are Serializable, so this fixes the stream version for serialized instances.
   */
  private static final long serialVersionUID = 0L;

  /**
   * decodeMessage seeds the Builder with the literals "" and false, which equal these two
   * defaults.
   */
  public static final String DEFAULT_URL = "";

  public static final Boolean DEFAULT_IS_SHOW = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean is_show;

  public ShowCalendarQrcodeVal(String url, Boolean is_show) {
    this(url, is_show, ByteString.EMPTY);
  }

  /**
   * Neither value is null-checked here, yet equals and hashCode call methods on both, so callers
   * must pass non-null values; only Builder.create() enforces that.
   */
  public ShowCalendarQrcodeVal(String url, Boolean is_show, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.is_show = is_show;
  }

  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21885, new Class[0], Message.Builder.class)) {
      return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21885, new Class[0], Message.Builder.class);
    } else {
      // Builds a copy through toBuilder, so editing the result never touches this immutable
      // message.
      return this.toBuilder();
    }
  }

  public Builder toBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21881, new Class[0], ShowCalendarQrcodeVal.Builder.class)) {
      return (ShowCalendarQrcodeVal.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21881, new Class[0], ShowCalendarQrcodeVal.Builder.class);
    } else {
      Builder builder = new Builder();
      builder.url = this.url;
      builder.isShow = this.is_show;
      // Carrying the unknown fields into the builder means a message rebuilt from it re-encodes
      // the tags this class does not recognise.
      builder.addUnknownFields(this.unknownFields());
      return builder;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21882, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21882, new Class[]{Object.class}, Boolean.TYPE);
    } else if (other == this) {
      return true;
    } else if (!(other instanceof ShowCalendarQrcodeVal)) {
      return false;
    } else {
      ShowCalendarQrcodeVal o = (ShowCalendarQrcodeVal)other;
      // Unknown fields are compared first, so two messages with equal url and is_show are still
      // unequal if they kept different unrecognised tags.
      return !this.unknownFields().equals(o.unknownFields()) ? false : this.url.equals(o.url) && this.is_show.equals(o.is_show);
    }
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21883, new Class[0], Integer.TYPE)) {
      return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21883, new Class[0], Integer.TYPE);
    } else {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
      // hash that really comes out as 0 is simply recomputed on every call.
      int result = this.hashCode;
      if (result == 0) {
        // Each step multiplies by 37 and adds the next field's hash, giving
        // ((unknown*37)+url)*37+is_show, so field order affects the result.
        result = (this.unknownFields().hashCode() * 37 + this.url.hashCode()) * 37 + this.is_show.hashCode();
        this.hashCode = result;
      }

      return result;
    }
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21884, new Class[0], String.class)) {
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21884, new Class[0], String.class);
    } else {
      StringBuilder builder = new StringBuilder();
      // Every field is written with a leading ", " so none needs a special case for being first.
      builder.append(", url=").append(this.url);
      builder.append(", is_show=").append(this.is_show);
      // Swaps the leading ", " for the class name; url "a" with is_show true gives
      // "ShowCalendarQrcodeVal{url=a, is_show=true}".
      return builder.replace(0, 2, "ShowCalendarQrcodeVal{").append('}').toString();
    }
  }

  /**
   * Mutable collector for the two required fields; its isShow field is the camel-case counterpart
   * of the message's is_show.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss mossRedirect;

    public String url;

    public Boolean isShow;

    /**
     * Setters return the builder so calls can be chained; they accept null, and create() checks
     * for it later.
     */
    public ShowCalendarQrcodeVal.Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public ShowCalendarQrcodeVal.Builder setIsShow(Boolean is_show) {
      this.isShow = is_show;
      return this;
    }

    public ShowCalendarQrcodeVal create() {
      if (MossProxy.iS(new Object[0], this, mossRedirect, false, 21886, new Class[0], ShowCalendarQrcodeVal.class)) {
        return (ShowCalendarQrcodeVal)MossProxy.aD(new Object[0], this, mossRedirect, false, 21886, new Class[0], ShowCalendarQrcodeVal.class);
      } else if (this.url != null && this.isShow != null) {
        return new ShowCalendarQrcodeVal(this.url, this.isShow, super.buildUnknownFields());
      } else {
        // The helper returns an exception naming the null fields, for example only "is_show" when
        // url was set but isShow was not, and it is thrown here.
        throw Internal.missingRequiredFields(new Object[]{this.url, "url", this.isShow, "is_show"});
      }
    }

    @Override
    public Message build() {
      // Returns the same message create() gives, typed as the base Message.
      return MossProxy.iS(new Object[0], this, mossRedirect, false, 21887, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, mossRedirect, false, 21887, new Class[0], Message.class) : this.create();
    }

    // Lets the patch proxy reach super methods, selected by the hash of their signature.
    private Object proxySuper1d78(String signature, Object[] args) {
      // Picks the super method by the signature string's hashCode; any signature without a
      // matching case yields null.
      int signatureHash = signature.hashCode();
      switch(signatureHash) {
      case -327576580:
        return super.buildUnknownFields();
      default:
        return null;
      }
    }
  }

  public static final class ProtoAdapter_ShowCalendarQrcodeVal extends ProtoAdapter {
    public static IMoss mossRedirect;

    ProtoAdapter_ShowCalendarQrcodeVal() {
      // LENGTH_DELIMITED marks this as a nested message type when it appears inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, ShowCalendarQrcodeVal.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 21892, new Class[]{ProtoReader.class}, Object.class)) {
        return (Object)MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 21892, new Class[]{ProtoReader.class}, Object.class);
      } else {
        // Each Object overload here and below casts or forwards to the typed overload, so passing
        // any other class fails with ClassCastException.
        return this.decodeMessage(reader);
      }
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 21893, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 21893, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
      } else {
        this.encode(writer, (ShowCalendarQrcodeVal)value);
      }
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 21894, new Class[]{Object.class}, Integer.TYPE)) {
        return (Integer)MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 21894, new Class[]{Object.class}, Integer.TYPE);
      } else {
        return this.encodedSize((ShowCalendarQrcodeVal)value);
      }
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 21895, new Class[]{Object.class}, Object.class)) {
        return (Object)MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 21895, new Class[]{Object.class}, Object.class);
      } else {
        return this.redact((ShowCalendarQrcodeVal)value);
      }
    }

    public int encodedSize(ShowCalendarQrcodeVal value) {
      // Adds the tagged sizes of both fields and the raw unknown-field bytes, matching exactly
      // what encode writes so length prefixes agree with the bytes that follow.
      return MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 21888, new Class[]{ShowCalendarQrcodeVal.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 21888, new Class[]{ShowCalendarQrcodeVal.class}, Integer.TYPE) : ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_show) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, ShowCalendarQrcodeVal value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 21889, new Class[]{ProtoWriter.class, ShowCalendarQrcodeVal.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 21889, new Class[]{ProtoWriter.class, ShowCalendarQrcodeVal.class}, Void.TYPE);
      } else {
        // Known fields go out in tag order 1 then 2, and the saved unknown fields are appended
        // unchanged after them.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_show);
        writer.writeBytes(value.unknownFields());
      }
    }

    public ShowCalendarQrcodeVal decodeMessage(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 21890, new Class[]{ProtoReader.class}, ShowCalendarQrcodeVal.class)) {
        return (ShowCalendarQrcodeVal)MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 21890, new Class[]{ProtoReader.class}, ShowCalendarQrcodeVal.class);
      } else {
        ShowCalendarQrcodeVal.Builder builder = new ShowCalendarQrcodeVal.Builder();
        // Seeding the defaults means input missing tag 1 or 2 decodes to "" or false instead of
        // making create() throw for missing required fields.
        builder.setUrl("");
        builder.setIsShow(false);
        // The token from beginMessage must be passed to endMessage once the loop finishes,
        // bracketing this message's bytes.
        long token = reader.beginMessage();

        while(true) {
          int tag = reader.nextTag();
          // nextTag returns -1 once this message's bytes are used up, which is the only way out of
          // the loop.
          if (tag == -1) {
            reader.endMessage(token);
            return builder.create();
          }

          // If a tag appears more than once, its later value overwrites the earlier one in the
          // builder.
          switch(tag) {
          case 1:
            builder.setUrl(ProtoAdapter.STRING.decode(reader));
            break;
          case 2:
            builder.setIsShow(ProtoAdapter.BOOL.decode(reader));
            break;
          default:
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored
            // under the same tag, so encode writes it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
    }

    public ShowCalendarQrcodeVal redact(ShowCalendarQrcodeVal value) {
      if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 21891, new Class[]{ShowCalendarQrcodeVal.class}, ShowCalendarQrcodeVal.class)) {
        return (ShowCalendarQrcodeVal)MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 21891, new Class[]{ShowCalendarQrcodeVal.class}, ShowCalendarQrcodeVal.class);
      } else {
        // Only the unknown fields are removed; url and is_show are copied into the result
        // unchanged.
        ShowCalendarQrcodeVal.Builder builder = value.toBuilder();
        builder.clearUnknownFields();
        return builder.create();
      }
    }
  }
}
