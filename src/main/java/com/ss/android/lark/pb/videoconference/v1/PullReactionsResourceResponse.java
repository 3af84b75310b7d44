/*
 * Defines a protobuf response message whose single field, reaction_resources under tag 1, maps
 * reaction keys to resource strings. A Builder and a Wire ProtoAdapter carry the map between the
 * message and its wire form. The constructor freezes the map, toBuilder copies it back into a
 * mutable map, and decodeResponse merges each decoded entry into a Builder before calling
 * buildResponse. Most methods first call MossProxy.iS with their arguments and
 * changeQuickRedirect; when that returns true, they return MossProxy.aD's result and skip their
 * own body. Unknown fields are preserved everywhere except in redaction.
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

/**
 * fetch reaction resources
 */
public final class PullReactionsResourceResponse extends Message {
  /**
   * Static hook used by every MossProxy call in this outer class; the Builder and the adapter each
   * have a separate static field of the same name.
   */
  public static IMoss changeQuickRedirect;
  /**
   * Every constructor passes this single adapter to the Message superclass, so generic encoding
   * and decoding go through ProtoAdapter_PullReactionsResourceResponse.
   */
  public static final ProtoAdapter<PullReactionsResourceResponse> ADAPTER = new ProtoAdapter_PullReactionsResourceResponse();

  private static final long serialVersionUID = 0L;

  /**
   * key: reaction key, value: reaction resource
   */
  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> reaction_resources;

  /**
   * Same as the two-argument constructor with no unknown fields (ByteString.EMPTY).
   */
  public PullReactionsResourceResponse(Map<String, String> reaction_resources) {
    this(reaction_resources, ByteString.EMPTY);
  }

  /**
   * Wire's immutableCopyOf stores an unmodifiable copy, so later changes to the caller's or a
   * Builder's map do not reach this message.
   */
  public PullReactionsResourceResponse(Map<String, String> reaction_resources, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reaction_resources = Internal.immutableCopyOf("reaction_resources", reaction_resources);
  }

  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19358, new Class[0], Message.Builder.class)) {
      return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19358, new Class[0], Message.Builder.class);
    }
    // Satisfies the generic Message contract by returning the typed Builder from toBuilder.
    return toBuilder();
  }

  /**
   * The copy into a mutable map lets callers edit the builder without touching this message, and
   * carrying the unknown fields over lets a rebuild reproduce the same bytes.
   */
  public Builder toBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19354, new Class[0], Builder.class)) {
      return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19354, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    builder.reactionResources = Internal.copyOf("reaction_resources", this.reaction_resources);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Map.equals ignores entry order, so two responses with the same pairs in any insertion order
   * are equal when their unknown-field bytes also match.
   */
  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19355, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19355, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    if (other == this) return true;
    if (!(other instanceof PullReactionsResourceResponse)) return false;
    PullReactionsResourceResponse o = (PullReactionsResourceResponse) other;
    return unknownFields().equals(o.unknownFields())
        && reaction_resources.equals(o.reaction_resources);
  }

  /**
   * The hash is cached in the superclass field, and 0 marks it as not yet computed; a true hash of
   * 0 is therefore recomputed on each call. Example: an unknown-field hash of 3 and a map hash of
   * 5 give 3*37 + 5 = 116.
   */
  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19356, new Class[0], Integer.TYPE)) {
      return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19356, new Class[0], Integer.TYPE)).intValue();
    }
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reaction_resources.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19357, new Class[0], String.class)) {
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19357, new Class[0], String.class);
    }
    // The leading ", " of the first appended field is replaced by the class name and "{". Map
    // {a=b} prints PullReactionsResourceResponse{reaction_resources={a=b}}, and an empty map
    // prints PullReactionsResourceResponse{}.
    StringBuilder builder = new StringBuilder();
    if (!reaction_resources.isEmpty()) builder.append(", reaction_resources=").append(reaction_resources);
    return builder.replace(0, 2, "PullReactionsResourceResponse{").append('}').toString();  }

  /**
   * Mutable staging area; reactionResources is public and starts as an empty mutable map, so
   * callers put entries into it before building.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;
    /**
     * key: reaction key, value: reaction resource
     */
    public Map<String, String> reactionResources;

    public Builder() {
      reactionResources = Internal.newMutableMap();
    }

    /**
     * Creates the message from the current map and the collected unknown fields; the message keeps
     * its own copy, so the builder stays usable afterwards.
     */
    public PullReactionsResourceResponse buildResponse() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19360, new Class[0], PullReactionsResourceResponse.class)) {
        return (PullReactionsResourceResponse)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19360, new Class[0], PullReactionsResourceResponse.class);
      }
      return new PullReactionsResourceResponse(reactionResources, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19361, new Class[0], Message.class)) {
        return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19361, new Class[0], Message.class);
      }
      // Generic builder entry point; it returns the same result as buildResponse.
      return buildResponse();
    }

    // Gives patched code access to the superclass's buildUnknownFields.
    private Object proxySuper(String methodName, Object[] args) {
      // Any method name whose hash differs from this single constant yields null; a match ignores
      // args and returns the superclass's buildUnknownFields result.
      if (methodName.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }
  }

  /**
   * LENGTH_DELIMITED because the message is embedded as a length-prefixed byte field.
   */
  public static final class ProtoAdapter_PullReactionsResourceResponse extends ProtoAdapter {
    public static IMoss changeQuickRedirect;
    /**
     * Built once per adapter and reused by sizing, encoding and decoding; each map entry travels
     * as its own tag-1 record holding a key field and a value field.
     */
    private final ProtoAdapter<Map<String, String>> reactionResources = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    ProtoAdapter_PullReactionsResourceResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PullReactionsResourceResponse.class);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19368, new Class[]{Object.class}, Integer.TYPE)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19368, new Class[]{Object.class}, Integer.TYPE)).intValue();
      }
      return encodedSizeOf((PullReactionsResourceResponse) value);
    }

    /**
     * Sums the tagged size of every map entry and the raw unknown bytes. Example: {"a":"b"} has an
     * entry body of (1+1+1) + (1+1+1) = 6 bytes, plus 1 tag byte and 1 length byte, for 8 bytes
     * before any unknown bytes.
     */
    public int encodedSizeOf(PullReactionsResourceResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19362, new Class[]{PullReactionsResourceResponse.class}, Integer.TYPE)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19362, new Class[]{PullReactionsResourceResponse.class}, Integer.TYPE)).intValue();
      }
      return reactionResources.encodedSizeWithTag(1, value.reaction_resources)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19367, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19367, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        return;
      }
      encodeResponse(writer, (PullReactionsResourceResponse) value);
    }

    /**
     * Writes the map entries and then the unknown bytes unchanged; this must match encodedSizeOf
     * exactly, because a length prefix computed from that size is written ahead of these bytes.
     */
    public void encodeResponse(ProtoWriter writer, PullReactionsResourceResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19363, new Class[]{ProtoWriter.class, PullReactionsResourceResponse.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19363, new Class[]{ProtoWriter.class, PullReactionsResourceResponse.class}, Void.TYPE);
        return;
      }
      reactionResources.encodeWithTag(writer, 1, value.reaction_resources);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19366, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19366, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeResponse(reader);
    }

    /**
     * The matching beginMessage and endMessage token confines reading to this message, and nextTag
     * returns -1 at its end. Each tag-1 record decodes to a one-entry map, and putAll merges it,
     * so if a key appears twice the later value replaces the earlier one. Other tags are read raw
     * according to their wire encoding and kept as unknown fields for re-encoding.
     */
    public PullReactionsResourceResponse decodeResponse(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19364, new Class[]{ProtoReader.class}, PullReactionsResourceResponse.class)) {
        return (PullReactionsResourceResponse)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19364, new Class[]{ProtoReader.class}, PullReactionsResourceResponse.class);
      }
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reactionResources.putAll(this.reactionResources.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildResponse();
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19369, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19369, new Class[]{Object.class}, Object.class);
      }
      return redactResponse((PullReactionsResourceResponse) value);
    }

    /**
     * Redaction clears only the unknown fields and keeps the map unchanged, because no field here
     * is marked redacted.
     */
    public PullReactionsResourceResponse redactResponse(PullReactionsResourceResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19365, new Class[]{PullReactionsResourceResponse.class}, PullReactionsResourceResponse.class)) {
        return (PullReactionsResourceResponse)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19365, new Class[]{PullReactionsResourceResponse.class}, PullReactionsResourceResponse.class);
      }
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
}
