/*
 * Holds a protobuf message with two required boolean fields, tags 1 and 2, and keeps any tags it
 * does not model as unknown-field bytes. The nested adapter decodes wire bytes into instances
 * through the Builder. It encodes instances back field by field, followed by the unknown bytes.
 * newBuilder_2 goes the other way, copying an instance into a Builder. Each public method first
 * asks MossProxy.iS whether to hand the call to MossProxy.aD, and runs its own body only when that
 * returns false.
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

public final class UserPrivacySettingsResponse extends Message {
  /**
   * Passed to every MossProxy check in the outer class; the shown code never assigns it, so any
   * value comes from outside.
   */
  public static IMoss changeQuickRedirect;
  /**
   * Marked required on the wire, but the constructors accept any value; only the Builder checks
   * that it is present.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Boolean is_callable;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Boolean is_searchable;

  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this type; each constructor hands it to the Message base.
   */
  public static final ProtoAdapter<UserPrivacySettingsResponse> ADAPTER = new ProtoAdapter_UserPrivacySettingsResponse();

  /**
   * Named defaults; decodeBody presets false through Boolean.valueOf rather than reading these
   * constants.
   */
  public static final Boolean DEFAULT_IS_CALLABLE = false;

  public static final Boolean DEFAULT_IS_SEARCHABLE = false;

  /**
   * Convenience form that attaches ByteString.EMPTY as the unknown fields.
   */
  public UserPrivacySettingsResponse(Boolean is_callable, Boolean is_searchable) {
    this(is_callable, is_searchable, ByteString.EMPTY);
  }

  /**
   * Keeps the given unknown-field bytes so that tags this class does not model survive a
   * decode-then-encode round trip.
   */
  public UserPrivacySettingsResponse(Boolean is_callable, Boolean is_searchable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_callable = is_callable;
    this.is_searchable = is_searchable;
  }

  /**
   * Copies both flags and the unknown bytes into a new Builder, so changes made on the Builder
   * leave this instance untouched.
   */
  public Builder newBuilder_2() {
    // When MossProxy.iS reports the call as redirected, MossProxy.aD supplies the result from the
    // same arguments and id 22794; the other methods in this file follow the same pattern, each
    // with its own id.
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22794, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22794, new Class[0], Builder.class);
    } else {
      Builder builder = new Builder();
      builder.isCallable = is_callable;
      builder.isSearchable = is_searchable;
      builder.addUnknownFields(unknownFields());
      return builder;
    }
  }

  public boolean equals(Object other) {
    if(MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22795, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22795, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    } else if(other == this) {
      return true;
    } else if(!(other instanceof UserPrivacySettingsResponse)) {
      return false;
    } else {
      UserPrivacySettingsResponse o = (UserPrivacySettingsResponse) other;
      // Compares unknown bytes first, then is_callable, then is_searchable, and stops at the first
      // mismatch; equal flags with different unknown bytes are not equal.
      return !unknownFields().equals(o.unknownFields())?false:(!is_callable.equals(o.is_callable)?false:is_searchable.equals(o.is_searchable));
    }
  }

  public int hashCode() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22796, new Class[0], Integer.TYPE)) {
      return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22796, new Class[0], Integer.TYPE)).intValue();
    } else {
      // Reuses the hash cached in the Message base; zero means not yet computed, so a hash that
      // really is zero is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
        // Folds in each part with multiplier 37, for example unknown hash u with true and false
        // gives (u*37+1231)*37+1237, using Boolean's fixed hash values, with int overflow
        // wrapping.
        result = unknownFields().hashCode();
        result = result * 37 + this.is_callable.hashCode();
        result = result * 37 + this.is_searchable.hashCode();
        this.hashCode = result;
      }

      return result;
    }
  }

  public String toString() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22797, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22797, new Class[0], String.class);
    } else {
      StringBuilder builder = new StringBuilder();
      // Each part starts with a comma and a space; the replace below swaps the first two
      // characters for the class prefix, giving UserPrivacySettingsResponse{is_callable=true,
      // is_searchable=false}.
      builder.append(", is_callable=").append(is_callable);
      builder.append(", is_searchable=").append(is_searchable);
      return builder.replace(0, 2, "UserPrivacySettingsResponse{").append('}').toString();
    }
  }

  /**
   * Generic entry point required by Message; returns the typed Builder from newBuilder_2.
   */
  @Override
  public Message.Builder newBuilder() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22798, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22798, new Class[0], Message.Builder.class);
    } else {
      return this.newBuilder_2();
    }
  }

  /**
   * Mutable holder filled by callers and by decodeBody; both fields stay null until they are set.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;
    public Boolean isCallable;
    public Boolean isSearchable;

    public Builder setIsCallable(Boolean isCallable) {
      this.isCallable = isCallable;
      return this;
    }

    public Builder setIsSearchable(Boolean isSearchable) {
      this.isSearchable = isSearchable;
      return this;
    }

    /**
     * Builds only when both flags are non-null, attaching the unknown fields gathered so far;
     * otherwise Internal.missingRequiredFields throws and names each missing field, so setting
     * only isCallable reports is_searchable.
     */
    public UserPrivacySettingsResponse buildResponse() {
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22799, new Class[0], UserPrivacySettingsResponse.class)) {
        return (UserPrivacySettingsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22799, new Class[0], UserPrivacySettingsResponse.class);
      } else if(isCallable != null && isSearchable != null) {
        return new UserPrivacySettingsResponse(isCallable, isSearchable, super.buildUnknownFields());
      } else {
        throw Internal.missingRequiredFields(new Object[]{isCallable, "is_callable", isSearchable, "is_searchable"});
      }
    }

    /**
     * Untyped build required by Message.Builder; delegates to buildResponse.
     */
    public Message build() {
      return (Message) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22800, new Class[0], Message.class)?MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22800, new Class[0], Message.class):this.buildResponse());
    }

    /**
     * Dispatches on the hash of the given name; the one listed hash calls
     * super.buildUnknownFields, and any other name yields null.
     */
    private Object proxySupera868(String string, Object[] objects) {
      switch(string.hashCode()) {
      case -327576580:
        return super.buildUnknownFields();
      default:
        return null;
      }
    }
  }

  /**
   * Length-delimited codec whose Object-typed overrides cast the value and forward it to the typed
   * encodedSize, encodeBody, decodeBody and redactResponse below.
   */
  public static final class ProtoAdapter_UserPrivacySettingsResponse extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_UserPrivacySettingsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UserPrivacySettingsResponse.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22805, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22805, new Class[]{ProtoReader.class}, Object.class);
      } else {
        return this.decodeBody(reader);
      }
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22806, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22806, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
      } else {
        this.encodeBody(writer, (UserPrivacySettingsResponse) value);
      }
    }

    @Override
    public int encodedSize(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22807, new Class[]{Object.class}, Integer.TYPE)) {
        return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22807, new Class[]{Object.class}, Integer.TYPE)).intValue();
      } else {
        return this.encodedSize((UserPrivacySettingsResponse) value);
      }
    }

    @Override
    public Object redact(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22808, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22808, new Class[]{Object.class}, Object.class);
      } else {
        return this.redactResponse((UserPrivacySettingsResponse) value);
      }
    }

    public int encodedSize(UserPrivacySettingsResponse value) {
      // Sums the tag-plus-value sizes of both booleans and the stored unknown bytes; with no
      // unknown fields that is 2 + 2 = 4 bytes, since tags 1 and 2 and a bool each fit in one
      // byte.
      return (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22801, new Class[]{UserPrivacySettingsResponse.class}, Integer.TYPE)) ? ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22801, new Class[]{UserPrivacySettingsResponse.class}, Integer.TYPE)).intValue() : ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_callable) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_searchable) + value.unknownFields().size();
    }

    public void encodeBody(ProtoWriter writer, UserPrivacySettingsResponse value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22802, new Class[]{ProtoWriter.class, UserPrivacySettingsResponse.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22802, new Class[]{ProtoWriter.class, UserPrivacySettingsResponse.class}, Void.TYPE);
      } else {
        // Writes tag 1, then tag 2, then appends the unknown bytes exactly as stored; encodedSize
        // must count the same three parts.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_callable);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_searchable);
        writer.writeBytes(value.unknownFields());
      }
    }

    public UserPrivacySettingsResponse decodeBody(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22803, new Class[]{ProtoReader.class}, UserPrivacySettingsResponse.class)) {
        return (UserPrivacySettingsResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22803, new Class[]{ProtoReader.class}, UserPrivacySettingsResponse.class);
      } else {
        // Presets both flags to false so that a message missing either tag still builds instead of
        // throwing; empty input decodes to is_callable=false, is_searchable=false.
        UserPrivacySettingsResponse.Builder builder = new UserPrivacySettingsResponse.Builder();
        builder.setIsCallable(Boolean.valueOf(false));
        builder.setIsSearchable(Boolean.valueOf(false));

        // The token from beginMessage must be passed back to endMessage once nextTag signals the
        // end with -1.
        long token = reader.beginMessage();

        while(true) {
          int tag = reader.nextTag();
          if(tag == -1) {
            reader.endMessage(token);
            return builder.buildResponse();
          }

          FieldEncoding fieldEncoding;
          if(tag == 1) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            builder.setIsCallable(ProtoAdapter.BOOL.decode(reader));
          } else if(tag == 2) {
            builder.setIsSearchable(ProtoAdapter.BOOL.decode(reader));
          } else {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field, so encodeBody writes it out again.
            fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
    }

    public UserPrivacySettingsResponse redactResponse(UserPrivacySettingsResponse value) {
      if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22804, new Class[]{UserPrivacySettingsResponse.class}, UserPrivacySettingsResponse.class)) {
        return (UserPrivacySettingsResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22804, new Class[]{UserPrivacySettingsResponse.class}, UserPrivacySettingsResponse.class);
      } else {
        // Copies through the Builder and drops only the unknown fields; neither flag is marked for
        // redaction, so both values are kept.
        UserPrivacySettingsResponse.Builder builder = value.newBuilder_2();
        builder.clearUnknownFields();
        return builder.buildResponse();
      }
    }
  }
}
