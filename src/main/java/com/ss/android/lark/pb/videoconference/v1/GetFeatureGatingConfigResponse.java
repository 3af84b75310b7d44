/*
 * Holds a reply made of two string-keyed maps, one of boolean flags and one of string values, and
 * converts it to and from protobuf bytes through the nested adapter. Decoding fills a mutable
 * Builder entry by entry, and build() hands its maps to the constructor, which stores immutable
 * copies; createBuilder goes the other way so a message can be edited. Tags the adapter does not
 * know are kept as unknown fields, so they survive a decode-then-encode round trip. Most methods
 * first run a MossProxy guard and, when it returns true, return MossProxy.aD's result instead of
 * running their own body.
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
import java.util.Map;

import okio.ByteString;

public final class GetFeatureGatingConfigResponse extends Message<GetFeatureGatingConfigResponse, GetFeatureGatingConfigResponse.Builder> {
  public static IMoss changeQuickRedirect;

  /**
   * Passed to super by every constructor and used by callers to encode or decode; being static
   * final, it exists before any instance is made.
   */
  public static final ProtoAdapter<GetFeatureGatingConfigResponse> ADAPTER = new ProtoAdapter_GetFeatureGatingConfigResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 on the wire; each map entry is written as its own length-delimited key/value record
   * under this tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, Boolean> features;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> values;

  public GetFeatureGatingConfigResponse(Map<String, Boolean> features, Map<String, String> values) {
    this(features, values, ByteString.EMPTY);
  }

  /**
   * Used by build() and decode; both maps are stored as immutable copies, so later changes to the
   * passed maps do not show in this message.
   */
  public GetFeatureGatingConfigResponse(Map<String, Boolean> features, Map<String, String> values, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.features = Internal.immutableCopyOf("features", features);
    this.values = Internal.immutableCopyOf("values", values);
  }

  public Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16603, new Class[0], Message.Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16603, new Class[0], Message.Builder.class);
    }
    return createBuilder();
  }

  public Builder createBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16599, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16599, new Class[0], Builder.class);
    }
    // The builder gets mutable copies of both maps plus the unknown fields, so editing it never
    // changes this message.
    Builder builder = new Builder();
    builder.features = Internal.copyOf("features", features);
    builder.values = Internal.copyOf("values", values);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16600, new Class[]{Object.class}, boolean.class)) {
      return (boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16600, new Class[]{Object.class}, boolean.class);
    }
    if (other == this) return true;
    if (!(other instanceof GetFeatureGatingConfigResponse)) return false;
    GetFeatureGatingConfigResponse o = (GetFeatureGatingConfigResponse) other;
    // Unknown fields count toward equality: two replies with the same maps but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && features.equals(o.features)
        && values.equals(o.values);
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16601, new Class[0], int.class)) {
      return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16601, new Class[0], int.class);
    }
    // hashCode is the cached value inherited from Message, and 0 means not yet computed, so a
    // combination that really hashes to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: an unknown-field hash of 1, a features hash of 2 and a values hash of 3 give
      // (1*37+2)*37+3 = 1446.
      result = result * 37 + features.hashCode();
      result = result * 37 + values.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16602, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16602, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    // Each part that is present starts with ", "; an empty map is left out of the text.
    if (!features.isEmpty()) builder.append(", features=").append(features);
    if (!values.isEmpty()) builder.append(", values=").append(values);
    // The leading ", " is swapped for the class prefix, so features {a=true} alone gives
    // "GetFeatureGatingConfigResponse{features={a=true}}"; with both maps empty the builder is
    // empty, replace only inserts the prefix, and the result is
    // "GetFeatureGatingConfigResponse{}".
    return builder.replace(0, 2, "GetFeatureGatingConfigResponse{").append('}').toString();
  }

  public static final class ProtoAdapter_GetFeatureGatingConfigResponse extends ProtoAdapter<GetFeatureGatingConfigResponse> {
    public static IMoss changeQuickRedirect;

    /**
     * Map adapters for tags 1 and 2; each encodes or decodes entries with string keys and the
     * value adapter named here.
     */
    private final ProtoAdapter<Map<String, Boolean>> featuresAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL);

    private final ProtoAdapter<Map<String, String>> valuesAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    ProtoAdapter_GetFeatureGatingConfigResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFeatureGatingConfigResponse.class);
    }

    @Override
    public int encodedSize(GetFeatureGatingConfigResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16608, new Class[]{GetFeatureGatingConfigResponse.class}, int.class)) {
        return (int) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16608, new Class[]{GetFeatureGatingConfigResponse.class}, int.class);
      }
      // Must add up to exactly the bytes encode writes: both map fields plus the raw unknown-field
      // bytes.
      return featuresAdapter.encodedSizeWithTag(1, value.features)
          + valuesAdapter.encodedSizeWithTag(2, value.values)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFeatureGatingConfigResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16609, new Class[]{ProtoWriter.class, GetFeatureGatingConfigResponse.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16609, new Class[]{ProtoWriter.class, GetFeatureGatingConfigResponse.class}, void.class);
        return;
      }
      // Known fields are written in tag order, then the saved unknown bytes are appended
      // unchanged.
      featuresAdapter.encodeWithTag(writer, 1, value.features);
      valuesAdapter.encodeWithTag(writer, 2, value.values);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFeatureGatingConfigResponse decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16610, new Class[]{ProtoReader.class}, GetFeatureGatingConfigResponse.class)) {
        return (GetFeatureGatingConfigResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16610, new Class[]{ProtoReader.class}, GetFeatureGatingConfigResponse.class);
      }
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this message's bounds;
      // nextTag returns -1 once those bounds are reached.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A map field can arrive as many tagged records, so each decoded piece is merged with
          // putAll; a key seen twice keeps its last value.
          case 1: builder.features.putAll(featuresAdapter.decode(reader)); break;
          case 2: builder.values.putAll(valuesAdapter.decode(reader)); break;
          default: {
            // Any other tag is read with the encoding it arrived with and kept as an unknown field
            // rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFeatureGatingConfigResponse redact(GetFeatureGatingConfigResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16611, new Class[]{GetFeatureGatingConfigResponse.class}, GetFeatureGatingConfigResponse.class)) {
        return (GetFeatureGatingConfigResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16611, new Class[]{GetFeatureGatingConfigResponse.class}, GetFeatureGatingConfigResponse.class);
      }
      // Only unknown fields are removed; both maps are kept as they are, since neither field is
      // marked for redaction.
      Builder builder = value.createBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message; its public maps can be edited directly before build().
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<GetFeatureGatingConfigResponse, Builder> {
    public static IMoss changeQuickRedirect;

    public Map<String, Boolean> features;

    public Map<String, String> values;

    public Builder() {
      // Both maps start empty, so decode can putAll into them without a null check, and build() on
      // a fresh builder yields empty maps.
      this.features = Internal.newMutableMap();
      this.values = Internal.newMutableMap();
    }

    @Override
    public GetFeatureGatingConfigResponse build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16606, new Class[0], GetFeatureGatingConfigResponse.class)) {
        return (GetFeatureGatingConfigResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16606, new Class[0], GetFeatureGatingConfigResponse.class);
      }
      // The constructor copies the maps, so this builder can go on being edited or reused after
      // build() without changing the built message.
      return new GetFeatureGatingConfigResponse(features, values, super.buildUnknownFields());
    }

    // Lets patched code reach super.buildUnknownFields(), selected by the name's hash.
    private Object proxySuper1431(String methodName, Object[] args) {
      switch (methodName.hashCode()) {
        case -327576580: {
          return super.buildUnknownFields();
        }
      }
      return null;
    }
  }
}
