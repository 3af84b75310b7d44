/*
 * Defines a protobuf request message that carries a repeated string field, reaction_keys, under
 * tag 1. It also defines a Builder for the message and a Wire ProtoAdapter that sizes, encodes,
 * decodes and redacts it. Keys pass from Builder.reactionKeys into an immutable list in the
 * constructor, and toBuilder copies them back into a mutable list. decodeRequest fills a fresh
 * Builder tag by tag and finishes with buildRequest. Most methods first call MossProxy.iS with
 * their own arguments and changeQuickRedirect; when that returns true, the method returns
 * MossProxy.aD's result and skips its own body. Unknown fields travel through construction,
 * equality, hashing and encoding, and only redaction drops them.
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

/**
 * fetch reaction resources
 */
public final class PullReactionsResourceRequest extends Message {
  /**
   * Static hook passed to every MossProxy.iS and MossProxy.aD call in this outer class; the
   * Builder and the adapter each have their own static field of the same name.
   */
  public static IMoss changeQuickRedirect;
  /**
   * Every constructor hands this single adapter to the Message superclass, so generic Wire encode
   * and decode of any instance goes through ProtoAdapter_PullReactionsResourceRequest.
   */
  public static final ProtoAdapter<PullReactionsResourceRequest> ADAPTER = new ProtoAdapter_PullReactionsResourceRequest();

  private static final long serialVersionUID = 0L;

  /**
   * reaction keys
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> reaction_keys;

  /**
   * Same as the two-argument constructor with no unknown fields (ByteString.EMPTY).
   */
  public PullReactionsResourceRequest(List<String> reaction_keys) {
    this(reaction_keys, ByteString.EMPTY);
  }

  /**
   * Wire's immutableCopyOf keeps an unmodifiable copy, so later edits to the caller's or a
   * Builder's list do not reach this message.
   */
  public PullReactionsResourceRequest(List<String> reaction_keys, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reaction_keys = Internal.immutableCopyOf("reaction_keys", reaction_keys);
  }

  /**
   * Satisfies the generic Message contract by returning the typed Builder from toBuilder.
   */
  @Override
  public Message.Builder newBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19342, new Class[0], Message.Builder.class)) {
      return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19342, new Class[0], Message.Builder.class);
    }
    return toBuilder();
  }

  /**
   * The builder gets a mutable copy of the keys, so editing it cannot change this message, and it
   * gets the unknown fields so that rebuilding round-trips them.
   */
  public Builder toBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19338, new Class[0], Builder.class)) {
      return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19338, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    builder.reactionKeys = Internal.copyOf("reaction_keys", this.reaction_keys);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the raw unknown-field bytes and the key lists both match; List.equals also
   * compares order and duplicates, so ["a","b"] differs from ["b","a"].
   */
  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19339, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19339, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    if (other == this) return true;
    if (!(other instanceof PullReactionsResourceRequest)) return false;
    PullReactionsResourceRequest o = (PullReactionsResourceRequest) other;
    return unknownFields().equals(o.unknownFields())
        && reaction_keys.equals(o.reaction_keys);
  }

  /**
   * Computes the hash once and caches it in the superclass field, where 0 means not yet computed;
   * a message whose hash really is 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19340, new Class[0], Integer.TYPE)) {
      return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19340, new Class[0], Integer.TYPE)).intValue();
    }
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: an unknown-field hash of 1 and a list hash of 2 give 1*37 + 2 = 39.
      result = result * 37 + reaction_keys.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and replace(0, 2, ...) turns that first
   * separator into the class name and "{". Keys ["a","b"] print as
   * PullReactionsResourceRequest{reaction_keys=[a, b]}. An empty list leaves the builder empty,
   * and replace on an empty builder still gives PullReactionsResourceRequest{}.
   */
  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19341, new Class[0], String.class)) {
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19341, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    if (!reaction_keys.isEmpty()) builder.append(", reaction_keys=").append(reaction_keys);
    return builder.replace(0, 2, "PullReactionsResourceRequest{").append('}').toString();
  }

  /**
   * Mutable staging area for a request; reactionKeys is public and starts as an empty mutable
   * list, so callers add keys to it directly before building.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;
    /**
     * reaction keys
     */
    public List<String> reactionKeys;

    public Builder() {
      reactionKeys = Internal.newMutableList();
    }

    /**
     * Builds from the current list and the accumulated unknown fields; the message keeps its own
     * copy, so the builder can keep being changed or reused afterwards.
     */
    public PullReactionsResourceRequest buildRequest() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19344, new Class[0], PullReactionsResourceRequest.class)) {
        return (PullReactionsResourceRequest)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19344, new Class[0], PullReactionsResourceRequest.class);
      }
      return new PullReactionsResourceRequest(reactionKeys, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19345, new Class[0], Message.class)) {
        return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19345, new Class[0], Message.class);
      }
      // Generic Message.Builder entry point; it returns the same result as buildRequest.
      return buildRequest();
    }

    // Gives patched code access to the superclass's buildUnknownFields.
    private Object proxySuper(String methodName, Object[] args) {
      // Returns null for any method name whose hash differs from this one constant; otherwise it
      // ignores args and returns the superclass's buildUnknownFields result.
      if (methodName.hashCode() != -327576580) {
        return null;
      }
      return super.buildUnknownFields();
    }
  }

  /**
   * LENGTH_DELIMITED because a message is embedded as a length-prefixed byte field.
   */
  public static final class ProtoAdapter_PullReactionsResourceRequest extends ProtoAdapter {
    public static IMoss changeQuickRedirect;
    ProtoAdapter_PullReactionsResourceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PullReactionsResourceRequest.class);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19352, new Class[]{Object.class}, Integer.TYPE)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19352, new Class[]{Object.class}, Integer.TYPE)).intValue();
      }
      return encodedSizeOf((PullReactionsResourceRequest) value);
    }

    /**
     * Each key is written as its own tag-1 record (tag byte, length varint, UTF-8 bytes), and the
     * raw unknown-field bytes are added. Example: ["ab","c"] gives (1+1+2) + (1+1+1) = 7 bytes,
     * plus the unknown bytes.
     */
    public int encodedSizeOf(PullReactionsResourceRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19346, new Class[]{PullReactionsResourceRequest.class}, Integer.TYPE)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19346, new Class[]{PullReactionsResourceRequest.class}, Integer.TYPE)).intValue();
      }
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.reaction_keys)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19351, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19351, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        return;
      }
      encodeRequest(writer, (PullReactionsResourceRequest) value);
    }

    /**
     * Writes the keys in list order, then the unknown bytes unchanged; this must write exactly
     * what encodedSizeOf counts, because a length prefix computed from that size precedes the
     * bytes.
     */
    public void encodeRequest(ProtoWriter writer, PullReactionsResourceRequest value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19347, new Class[]{ProtoWriter.class, PullReactionsResourceRequest.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19347, new Class[]{ProtoWriter.class, PullReactionsResourceRequest.class}, Void.TYPE);
        return;
      }
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.reaction_keys);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19350, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19350, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeRequest(reader);
    }

    /**
     * beginMessage and endMessage must bracket the loop with the same token so that the reader
     * stops at this message's end, where nextTag returns -1. Each tag-1 record appends one key, so
     * repeated records keep their wire order. Any other tag is read raw according to its wire
     * encoding and kept as an unknown field, so re-encoding preserves it.
     */
    public PullReactionsResourceRequest decodeRequest(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19348, new Class[]{ProtoReader.class}, PullReactionsResourceRequest.class)) {
        return (PullReactionsResourceRequest)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19348, new Class[]{ProtoReader.class}, PullReactionsResourceRequest.class);
      }
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reactionKeys.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildRequest();
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19353, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19353, new Class[]{Object.class}, Object.class);
      }
      return redactRequest((PullReactionsResourceRequest) value);
    }

    /**
     * Redaction removes only the unknown fields; no field here is marked redacted, so the keys are
     * kept unchanged.
     */
    public PullReactionsResourceRequest redactRequest(PullReactionsResourceRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19349, new Class[]{PullReactionsResourceRequest.class}, PullReactionsResourceRequest.class)) {
        return (PullReactionsResourceRequest)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19349, new Class[]{PullReactionsResourceRequest.class}, PullReactionsResourceRequest.class);
      }
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildRequest();
    }
  }
}
