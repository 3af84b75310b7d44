/*
 * Defines an immutable protobuf request message with two version strings, a repeated list of
 * feature keys and a from-server flag, plus its mutable Builder and the Wire ProtoAdapter that
 * sizes, encodes, decodes and redacts it. Messages come from the constructors or from
 * Builder.buildRequest, which decodeRequest also uses after filling a builder tag by tag, while
 * toBuilder turns a message back into a builder for edits. Most methods first ask MossProxy.iS
 * whether to hand the call to MossProxy.aD and return that result, and run their own body only
 * when it answers false.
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

public final class GetFeatureGatingConfigRequest extends Message {
  /**
   * Passed to MossProxy.iS and aD by every guarded method of the message class itself.
   */
  public static IMoss changeQuickRedirect;
  private static final long serialVersionUID = 0L;

  /**
   * Single shared adapter; the constructor hands it to Message, so serialization of any instance
   * goes through it.
   */
  public static final ProtoAdapter<GetFeatureGatingConfigRequest> ADAPTER = new ProtoAdapter_GetFeatureGatingConfigRequest();

  /**
   * The three DEFAULT_ values are read only by decodeRequest, so they apply to decoded messages
   * and not to ones built directly.
   */
  public static final String DEFAULT_LARK_VERSION = "";

  public static final String DEFAULT_OS_VERSION = "";

  public static final Boolean DEFAULT_IS_FROM_SERVER = false;

  /**
   * 版本号。
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String lark_version;

  /**
   * Field 2; may be null when set through a constructor or builder, in which case sizing, encoding
   * and toString skip it.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String os_version;

  /**
   * Never null once constructed, since it is assigned only from immutableCopyOf, which rejects a
   * null list.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<String> feature_keys;

  /**
   * Field 4; a null value is left out of the encoding entirely, unlike false, which is written.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 4
  )
  public final Boolean is_from_server;

  @Override
  public Message.Builder newBuilder() {
    // Guard pattern repeated in most methods: if iS returns true, the result of aD with the same
    // arguments replaces the body below.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16587, new Class[0], Message.Builder.class)) {
      return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16587, new Class[0], Message.Builder.class);
    }
    // Same result as toBuilder, typed as the base Message.Builder.
    return toBuilder();
  }

  public GetFeatureGatingConfigRequest(String lark_version, String os_version, List<String> feature_keys, Boolean is_from_server) {
    // Starts with no unknown fields.
    this(lark_version, os_version, feature_keys, is_from_server, ByteString.EMPTY);
  }

  public GetFeatureGatingConfigRequest(String lark_version, String os_version, List<String> feature_keys, Boolean is_from_server, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.lark_version = lark_version;
    this.os_version = os_version;
    // Takes an unmodifiable copy, so later changes to the caller's list, such as a builder's, do
    // not reach this message.
    this.feature_keys = Internal.immutableCopyOf("feature_keys", feature_keys);
    this.is_from_server = is_from_server;
  }

  public Builder toBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16583, new Class[0], Builder.class)) {
      return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16583, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    builder.larkVersion = lark_version;
    builder.osVersion = os_version;
    // A mutable copy, so adding keys through the builder leaves this message's list untouched.
    builder.featureKeys = Internal.copyOf("feature_keys", feature_keys);
    builder.isFromServer = is_from_server;
    // Carries over unrecognised wire fields so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16584, new Class[]{Object.class}, boolean.class)) {
      return ((Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16584, new Class[]{Object.class}, boolean.class)).booleanValue();
    }
    if (other == this) return true;
    if (!(other instanceof GetFeatureGatingConfigRequest)) return false;
    GetFeatureGatingConfigRequest o = (GetFeatureGatingConfigRequest) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // extra wire data differ; feature_keys is compared directly because it cannot be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(lark_version, o.lark_version)
        && Internal.equals(os_version, o.os_version)
        && feature_keys.equals(o.feature_keys)
        && Internal.equals(is_from_server, o.is_from_server);
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16585, new Class[0], int.class)) {
      return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16585, new Class[0], int.class)).intValue();
    }
    // Reuses the hash cached in Message's hashCode field; a computed value of 0 looks uncached and
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, with 0 for null, so field
      // order changes the result.
      result = result * 37 + (lark_version != null ? lark_version.hashCode() : 0);
      result = result * 37 + (os_version != null ? os_version.hashCode() : 0);
      result = result * 37 + feature_keys.hashCode();
      result = result * 37 + (is_from_server != null ? is_from_server.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16586, new Class[0], String.class)) {
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16586, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    if (lark_version != null) builder.append(", lark_version=").append(lark_version);
    if (os_version != null) builder.append(", os_version=").append(os_version);
    // An empty key list is omitted, just as null scalars are.
    if (!feature_keys.isEmpty()) builder.append(", feature_keys=").append(feature_keys);
    if (is_from_server != null) builder.append(", is_from_server=").append(is_from_server);
    // Every fragment begins with ", ", so replacing the first two characters inserts the class
    // name; lark_version "x" alone gives "GetFeatureGatingConfigRequest{lark_version=x}", and no
    // set fields give "GetFeatureGatingConfigRequest{}".
    return builder.replace(0, 2, "GetFeatureGatingConfigRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    public String larkVersion;

    public String osVersion;

    public List<String> featureKeys;

    public Boolean isFromServer;

    public Builder() {
      // Starts as an empty mutable list so decodeRequest can append keys directly without a
      // setter.
      featureKeys = Internal.newMutableList();
    }

    /**
     * 版本号。
     */
    public Builder setLarkVersion(String lark_version) {
      this.larkVersion = lark_version;
      return this;
    }

    public Builder setOsVersion(String os_version) {
      this.osVersion = os_version;
      return this;
    }

    public Builder setFeatureKeys(List<String> feature_keys) {
      if (MossProxy.iS(new Object[]{feature_keys}, this, changeQuickRedirect, false, 16588, new Class[]{List.class}, Builder.class)) {
        return (Builder)MossProxy.aD(new Object[]{feature_keys}, this, changeQuickRedirect, false, 16588, new Class[]{List.class}, Builder.class);
      }
      // Rejects a null list or any null element up front; the list itself is stored as given and
      // copied only when a message is built.
      Internal.checkElementsNotNull(feature_keys);
      this.featureKeys = feature_keys;
      return this;
    }

    public Builder setIsFromServer(Boolean is_from_server) {
      this.isFromServer = is_from_server;
      return this;
    }

    public GetFeatureGatingConfigRequest buildRequest() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16589, new Class[0], GetFeatureGatingConfigRequest.class)) {
        return (GetFeatureGatingConfigRequest)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16589, new Class[0], GetFeatureGatingConfigRequest.class);
      }
      // Passes the accumulated unknown fields along with the four values; the constructor's copy
      // of featureKeys keeps the message independent of later builder edits.
      return new GetFeatureGatingConfigRequest(larkVersion, osVersion, featureKeys, isFromServer, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16590, new Class[0], Message.class)) {
        return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16590, new Class[0], Message.class);
      }
      // Base-typed entry point for Message.Builder callers; same result as buildRequest.
      return buildRequest();
    }

    // Gives patch code access to super.buildUnknownFields(), selected by the method name's hash.
    private Object proxyBuildUnknownFields(String methodName, Object[] paramArgs) {
      if (methodName.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }
  }

  /**
   * Wire adapter for this message; the Object-typed overrides cast and delegate to the typed
   * methods further down.
   */
  public static final class ProtoAdapter_GetFeatureGatingConfigRequest extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16595, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16595, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeRequest(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16596, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16596, new Class[]{ProtoWriter.class, Object.class}, void.class);
        return;
      }
      // A value that is not a GetFeatureGatingConfigRequest fails here with ClassCastException.
      encodeRequest(writer, (GetFeatureGatingConfigRequest) value);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16597, new Class[]{Object.class}, int.class)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16597, new Class[]{Object.class}, int.class)).intValue();
      }
      return encodedSize((GetFeatureGatingConfigRequest) value);
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16598, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16598, new Class[]{Object.class}, Object.class);
      }
      return redactRequest((GetFeatureGatingConfigRequest) value);
    }

    ProtoAdapter_GetFeatureGatingConfigRequest() {
      // Messages are written as length-delimited fields when nested inside other messages.
      super(FieldEncoding.LENGTH_DELIMITED, GetFeatureGatingConfigRequest.class);
    }

    public int encodedSize(GetFeatureGatingConfigRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16591, new Class[]{GetFeatureGatingConfigRequest.class}, int.class)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16591, new Class[]{GetFeatureGatingConfigRequest.class}, int.class)).intValue();
      }
      // Must count exactly what encodeRequest writes, field for field, or the length prefixes the
      // writer relies on would not match the bytes; the repeated size adds a tag for each key.
      return (value.lark_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lark_version) : 0)
          + (value.os_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.os_version) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.feature_keys)
          + (value.is_from_server != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_from_server) : 0)
          + value.unknownFields().size();
    }

    public void encodeRequest(ProtoWriter writer, GetFeatureGatingConfigRequest value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16592, new Class[]{ProtoWriter.class, GetFeatureGatingConfigRequest.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16592, new Class[]{ProtoWriter.class, GetFeatureGatingConfigRequest.class}, void.class);
        return;
      }
      // Fields go out in ascending tag order, followed by the raw bytes of any unknown fields.
      if (value.lark_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lark_version);
      if (value.os_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os_version);
      // Each key is written as its own tag-3 entry; an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.feature_keys);
      if (value.is_from_server != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_from_server);
      writer.writeBytes(value.unknownFields());
    }

    public GetFeatureGatingConfigRequest decodeRequest(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16593, new Class[]{ProtoReader.class}, GetFeatureGatingConfigRequest.class)) {
        return (GetFeatureGatingConfigRequest)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16593, new Class[]{ProtoReader.class}, GetFeatureGatingConfigRequest.class);
      }
      Builder builder = new Builder();
      // Pre-set defaults make absent fields decode as empty strings and false rather than null.
      builder.setLarkVersion(DEFAULT_LARK_VERSION);
      builder.setOsVersion(DEFAULT_OS_VERSION);
      builder.setIsFromServer(DEFAULT_IS_FROM_SERVER);
      // The token from beginMessage must be handed back to endMessage to close this nested
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.setLarkVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setOsVersion(ProtoAdapter.STRING.decode(reader)); break;
          // Appends once per occurrence, so two tag-3 entries "a" then "b" decode to the list [a,
          // b].
          case 3: builder.featureKeys.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setIsFromServer(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are kept as raw values with their wire encoding, so encodeRequest
            // writes them back out unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Goes through the constructor, which freezes the decoded key list.
      return builder.buildRequest();
    }

    public GetFeatureGatingConfigRequest redactRequest(GetFeatureGatingConfigRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16594, new Class[]{GetFeatureGatingConfigRequest.class}, GetFeatureGatingConfigRequest.class)) {
        return (GetFeatureGatingConfigRequest)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16594, new Class[]{GetFeatureGatingConfigRequest.class}, GetFeatureGatingConfigRequest.class);
      }
      // Redaction only drops unknown fields; the versions, keys and flag pass through unchanged.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildRequest();
    }
  }
}
