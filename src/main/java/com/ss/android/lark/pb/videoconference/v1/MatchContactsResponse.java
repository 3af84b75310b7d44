/*
 * Holds the reply to a contact-matching request as a Wire protocol-buffer message: two repeated
 * Contact lists under tags 1 and 2, and an optional boolean under tag 3. The nested adapter turns
 * bytes into an instance by filling a Builder and calling buildMessage. It turns an instance back
 * into bytes field by field, and keeps tags it does not know as unknown fields. Builder holds
 * mutable lists that the constructor copies into unmodifiable ones, so a built message does not
 * change afterward. Most methods first ask MossProxy whether a redirect is active and, if so,
 * return its result instead of running their own body.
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

public final class MatchContactsResponse extends Message {
  /**
   * Static redirect handle passed to each MossProxy check in the outer class; the nested classes
   * each use their own redirectHandle.
   */
  public static IMoss changeQuickRedirect;
  /**
   * Shared codec instance; the constructor hands it to Message so the base class can serialize
   * through it.
   */
  public static final ProtoAdapter<MatchContactsResponse> ADAPTER = new ProtoAdapter_MatchContactsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Default of false for the flag, the same value decodeMessage seeds before it reads any tags.
   */
  public static final Boolean DEFAULT_IS_PARTIAL_MATCH = false;

  /**
   * Tag 1, repeated: each Contact appears as its own length-delimited entry on the wire, and order
   * is kept.
   */
  @WireField(
      tag = 1,
      adapter = "com.ss.android.lark.pb.videoconference.v1.Contact#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Contact> old_contacts;

  @WireField(
      tag = 2,
      adapter = "com.ss.android.lark.pb.videoconference.v1.Contact#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Contact> new_contacts;

  /**
   * Tag 3, optional: null means absent, and encoding, size and toString then skip it.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_partial_match;

  @Override
  public Message.Builder newBuilder() {
    // When the check reports an active redirect, the value from aD is returned and the normal path
    // is skipped; each method passes its own numeric id and argument types.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18268, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18268, new Class[0], Message.Builder.class);
    }
    return newBuilder_();
  }

  public MatchContactsResponse(List<Contact> old_contacts, List<Contact> new_contacts, Boolean is_partial_match) {
    this(old_contacts, new_contacts, is_partial_match, ByteString.EMPTY);
  }

  /**
   * Both lists are copied into unmodifiable lists, so later edits to a Builder's lists do not
   * reach this message.
   */
  public MatchContactsResponse(List<Contact> old_contacts, List<Contact> new_contacts, Boolean is_partial_match, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.old_contacts = Internal.immutableCopyOf("old_contacts", old_contacts);
    this.new_contacts = Internal.immutableCopyOf("new_contacts", new_contacts);
    this.is_partial_match = is_partial_match;
  }

  /**
   * Returns a Builder holding mutable copies of both lists plus the flag and the unknown fields,
   * so editing it leaves this message untouched.
   */
  public Builder newBuilder_() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18264, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18264, new Class[0], Builder.class);
    }
    Builder builder = new Builder();
    builder.oldContacts = Internal.copyOf("old_contacts", old_contacts);
    builder.newContacts = Internal.copyOf("new_contacts", new_contacts);
    builder.isPartialMatch = is_partial_match;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18265, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18265, new Class[]{Object.class}, Boolean.TYPE);
    }
    if (other == this) return true;
    if (!(other instanceof MatchContactsResponse)) return false;
    MatchContactsResponse o = (MatchContactsResponse) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && this.old_contacts.equals(o.old_contacts)
        && this.new_contacts.equals(o.new_contacts)
        && Internal.equals(this.is_partial_match, o.is_partial_match);
  }

  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18266, new Class[0], Integer.TYPE)) {
      return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18266, new Class[0], Integer.TYPE);
    }
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // result that is itself 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each part is mixed in by multiplying the running value by 37. For example, with an
      // unknown-fields hash of 0 and an empty list (hash 1), this step gives 0*37+1 = 1.
      result = result * 37 + old_contacts.hashCode();
      result = result * 37 + new_contacts.hashCode();
      result = result * 37 + (is_partial_match != null ? is_partial_match.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18267, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18267, new Class[0], String.class);
    }
    // Each present part is written with a leading ", ", and the first two characters are then
    // replaced by the class-name prefix. With nothing present the builder is empty and the replace
    // still works, giving "MatchContactsResponse{}".
    StringBuilder builder = new StringBuilder();
    if (!old_contacts.isEmpty()) builder.append(", old_contacts=").append(old_contacts);
    if (!new_contacts.isEmpty()) builder.append(", new_contacts=").append(new_contacts);
    if (is_partial_match != null) builder.append(", is_partial_match=").append(is_partial_match);
    return builder.replace(0, 2, "MatchContactsResponse{").append('}').toString();
  }

  public static final class ProtoAdapter_MatchContactsResponse extends ProtoAdapter {
    public static IMoss redirectHandle;

    ProtoAdapter_MatchContactsResponse() {
      // LENGTH_DELIMITED tells Wire that this message is nested inside others with a byte-length
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, MatchContactsResponse.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, redirectHandle, false, 18277, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, redirectHandle, false, 18277, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeMessage(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, redirectHandle, false, 18278, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, redirectHandle, false, 18278, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        return;
      }
      encodeMessage(writer, (MatchContactsResponse) value);
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 18279, new Class[]{Object.class}, Integer.TYPE)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 18279, new Class[]{Object.class}, Integer.TYPE);
      }
      return encodedSizeOf((MatchContactsResponse) value);
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 18280, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 18280, new Class[]{Object.class}, Object.class);
      }
      return redactMessage((MatchContactsResponse) value);
    }

    public int encodedSizeOf(MatchContactsResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 18273, new Class[]{MatchContactsResponse.class}, Integer.TYPE)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 18273, new Class[]{MatchContactsResponse.class}, Integer.TYPE);
      }
      // Sums the tagged size of each list element, the flag only when it is set, and the raw
      // unknown bytes. For example, a set flag alone costs two bytes: one for the key of tag 3 and
      // one for the boolean.
      return Contact.ADAPTER.asRepeated().encodedSizeWithTag(1, value.old_contacts)
          + Contact.ADAPTER.asRepeated().encodedSizeWithTag(2, value.new_contacts)
          + (value.is_partial_match != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_partial_match) : 0)
          + value.unknownFields().size();
    }

    public void encodeMessage(ProtoWriter writer, MatchContactsResponse value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, redirectHandle, false, 18274, new Class[]{ProtoWriter.class, MatchContactsResponse.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, redirectHandle, false, 18274, new Class[]{ProtoWriter.class, MatchContactsResponse.class}, Void.TYPE);
        return;
      }
      // Known fields are written in tag order, then the preserved unknown bytes are appended
      // unchanged, so a round trip keeps tags this class does not know.
      Contact.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.old_contacts);
      Contact.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.new_contacts);
      if (value.is_partial_match != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_partial_match);
      writer.writeBytes(value.unknownFields());
    }

    public MatchContactsResponse decodeMessage(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, redirectHandle, false, 18275, new Class[]{ProtoReader.class}, MatchContactsResponse.class)) {
        return (MatchContactsResponse) MossProxy.aD(new Object[]{reader}, this, redirectHandle, false, 18275, new Class[]{ProtoReader.class}, MatchContactsResponse.class);
      }
      Builder builder = new Builder();
      // Seeds the flag with false, so a payload without tag 3 decodes as false rather than null; a
      // message built directly may still hold null.
      builder.setIsPartialMatch(Boolean.valueOf(false));
      long token = reader.beginMessage();
      int tag;
      // Reads tags until nextTag returns -1 at the end of this message. Repeated tags append to
      // the lists in arrival order, and a repeated tag 3 keeps the last value.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.oldContacts.add(Contact.ADAPTER.decode(reader)); break;
          case 2: builder.newContacts.add(Contact.ADAPTER.decode(reader)); break;
          case 3: builder.setIsPartialMatch(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read with the raw adapter for their wire type and stored on
            // the builder instead of being dropped.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Pairs with beginMessage above; the token marks which nested message is being closed.
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public MatchContactsResponse redactMessage(MatchContactsResponse value) {
      if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 18276, new Class[]{MatchContactsResponse.class}, MatchContactsResponse.class)) {
        return (MatchContactsResponse) MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 18276, new Class[]{MatchContactsResponse.class}, MatchContactsResponse.class);
      }
      // Redaction works on a copy: each Contact is redacted through its own adapter, unknown
      // fields are cleared, and the flag is kept.
      Builder builder = value.newBuilder_();
      Internal.redactElements(builder.oldContacts, Contact.ADAPTER);
      Internal.redactElements(builder.newContacts, Contact.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  public static final class Builder extends Message.Builder {
    public static IMoss redirectHandle;

    /**
     * Starts as an empty mutable list, so decodeMessage and callers can add to it directly without
     * a null check.
     */
    public List<Contact> oldContacts = Internal.newMutableList();

    public List<Contact> newContacts = Internal.newMutableList();

    /**
     * Null until set; buildMessage passes it through as is.
     */
    public Boolean isPartialMatch;

    public Builder() {
    }

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, redirectHandle, false, 18272, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, redirectHandle, false, 18272, new Class[0], Message.class);
      }
      // Untyped form of buildMessage that fulfils the Message.Builder contract.
      return buildMessage();
    }

    /**
     * Stores the value, null included, and returns this builder for chaining.
     */
    public Builder setIsPartialMatch(Boolean is_partial_match) {
      this.isPartialMatch = is_partial_match;
      return this;
    }

    public MatchContactsResponse buildMessage() {
      if (MossProxy.iS(new Object[0], this, redirectHandle, false, 18271, new Class[0], MatchContactsResponse.class)) {
        return (MatchContactsResponse) MossProxy.aD(new Object[0], this, redirectHandle, false, 18271, new Class[0], MatchContactsResponse.class);
      }
      // Unknown fields gathered on this builder go into the new message, and the lists are copied
      // there, so the builder can be reused afterward.
      return new MatchContactsResponse(oldContacts, newContacts, isPartialMatch, super.buildUnknownFields());
    }

    // Gives the patch dispatcher access to the superclass implementation.
    private Object proxySuperfb54(String str, Object[] objArr) {
      // Returns the superclass buildUnknownFields result for the one string hash it knows, and
      // null for every other string.
      switch (str.hashCode()) {
        case -327576580: {
          return super.buildUnknownFields();
        }
      }
      return null;
    }
  }
}
