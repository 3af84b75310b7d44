/*
 * Defines an immutable Wire protocol-buffer message with two required strings, unique_id (tag 1)
 * and user_id (tag 2), along with the adapter that reads and writes it and the builder that checks
 * it. ADAPTER writes both tags and then any unknown bytes. Decoding fills a Builder tag by tag and
 * finishes with buildResult, which rejects a missing field. newTypedBuilder copies an instance
 * back into a builder, and redact uses that copy to produce a message without unknown bytes. Apart
 * from the constructors, the setters and proxySuper8419, each method first asks MossProxy.iS
 * whether to return MossProxy.aD's result instead of running its own body.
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

public final class VerifyJoinCalendarSuccess extends Message {
  /**
   * One adapter is shared by every instance, since both constructors pass it to the superclass. It
   * is created when the class initialises, before any message can exist.
   */
  public static final ProtoAdapter<VerifyJoinCalendarSuccess> ADAPTER = new ProtoAdapter_VerifyJoinCalendarSuccess();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UNIQUE_ID = "";

  public static final String DEFAULT_USER_ID = "";

  public static IMoss changeQuickRedirect;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String unique_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  /**
   * Builds a message with no unknown fields by delegating, so the field assignments stay in one
   * constructor.
   */
  public VerifyJoinCalendarSuccess(String unique_id, String user_id) {
    this(unique_id, user_id, ByteString.EMPTY);
  }

  /**
   * Stores both strings exactly as given. The null check for the required fields exists only in
   * Builder.buildResult.
   */
  public VerifyJoinCalendarSuccess(String unique_id, String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unique_id = unique_id;
    this.user_id = user_id;
  }

  @Override
  public Message.Builder newBuilder() {
    // When MossProxy.iS returns true, the result of MossProxy.aD is returned and the normal body
    // is skipped. The same guard opens most methods below.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22862, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22862, new Class[0], Message.Builder.class);
    }
    // Hands back the typed builder as the untyped Message.Builder that the superclass declares.
    return newTypedBuilder();
  }

  public Builder newTypedBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22858, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22858, new Class[0], Builder.class);
    }
    // The copy includes the unknown bytes, so a message rebuilt from this builder re-encodes them
    // unchanged.
    Builder builder = new Builder();
    builder.uniqueId = unique_id;
    builder.userId = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22859, new Class[]{Object.class}, Boolean.TYPE)) {
      return (boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22859, new Class[]{Object.class}, Boolean.TYPE);
    }
    // The identity check comes first. The instanceof test also rejects null, because instanceof is
    // false for null.
    if (other == this) return true;
    if (!(other instanceof VerifyJoinCalendarSuccess)) return false;
    VerifyJoinCalendarSuccess o = (VerifyJoinCalendarSuccess) other;
    // Unknown bytes take part in equality, so two messages with the same strings but different
    // unknown fields are unequal. Calling unique_id.equals relies on unique_id being non-null,
    // which buildResult ensures.
    return unknownFields().equals(o.unknownFields())
        && unique_id.equals(o.unique_id)
        && user_id.equals(o.user_id);
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22860, new Class[0], Integer.TYPE)) {
      return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22860, new Class[0], Integer.TYPE);
    }
    // hashCode is the cache field inherited from Message, and 0 means it has not been computed
    // yet. For example, with hashes 1 for the unknown bytes, 2 for unique_id and 3 for user_id,
    // the result is (1*37+2)*37+3 = 1446. A computed total of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + unique_id.hashCode();
      result = result * 37 + user_id.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22861, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22861, new Class[0], String.class);
    }
    // Each field is appended with a leading comma, and replace then swaps the first two characters
    // for the class prefix. For unique_id "a" and user_id "b", ", unique_id=a, user_id=b" becomes
    // "VerifyJoinCalendarSuccess{unique_id=a, user_id=b}". Unknown bytes are not shown.
    StringBuilder builder = new StringBuilder();
    builder.append(", unique_id=").append(unique_id);
    builder.append(", user_id=").append(user_id);
    return builder.replace(0, 2, "VerifyJoinCalendarSuccess{").append('}').toString();
  }

  /**
   * Converts messages to and from protobuf wire bytes. The typed methods do the work, and the
   * Object overloads further down cast their argument and forward to them.
   */
  public static final class ProtoAdapter_VerifyJoinCalendarSuccess extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_VerifyJoinCalendarSuccess() {
      // Marks the message as length-delimited for when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, VerifyJoinCalendarSuccess.class);
    }

    public int encodedSize(VerifyJoinCalendarSuccess value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22865, new Class[]{VerifyJoinCalendarSuccess.class}, Integer.TYPE)) {
        return (int) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22865, new Class[]{VerifyJoinCalendarSuccess.class}, Integer.TYPE);
      }
      // The size is the two tagged strings plus the raw unknown bytes. For example, unique_id
      // "abc" takes one key byte, one length byte and three data bytes, five bytes in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unique_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, VerifyJoinCalendarSuccess value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22866, new Class[]{ProtoWriter.class, VerifyJoinCalendarSuccess.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22866, new Class[]{ProtoWriter.class, VerifyJoinCalendarSuccess.class}, Void.TYPE);
        return;
      }
      // Fields are written in tag order with the preserved unknown bytes last, which keeps the
      // output in step with encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unique_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    public VerifyJoinCalendarSuccess decodeMessage(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22867, new Class[]{ProtoReader.class}, VerifyJoinCalendarSuccess.class)) {
        return (VerifyJoinCalendarSuccess) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22867, new Class[]{ProtoReader.class}, VerifyJoinCalendarSuccess.class);
      }
      // Both fields start as empty strings, so input that lacks either tag still passes the
      // required check in buildResult instead of throwing.
      Builder builder = new Builder();
      builder.setUniqueId("");
      builder.setUserId("");
      // nextTag returns -1 once the stream reaches the bound set by beginMessage. endMessage must
      // then receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUniqueId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is kept as an unknown field, decoded with the raw adapter for its wire
          // encoding, so fields this class does not know survive a decode and re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildResult();
    }

    public VerifyJoinCalendarSuccess redact(VerifyJoinCalendarSuccess value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22868, new Class[]{VerifyJoinCalendarSuccess.class}, VerifyJoinCalendarSuccess.class)) {
        return (VerifyJoinCalendarSuccess) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22868, new Class[]{VerifyJoinCalendarSuccess.class}, VerifyJoinCalendarSuccess.class);
      }
      // Keeps both strings and removes only the unknown bytes, because no field here is marked for
      // redaction.
      Builder builder = value.newTypedBuilder();
      builder.clearUnknownFields();
      return builder.buildResult();
    }

    @Override
		public Object redact(java.lang.Object arg1)
		{
			if (MossProxy.iS(new Object[]{arg1}, this, changeQuickRedirect, false, 22872, new Class[]
			{ Object.class }, Object.class))
			{
				return MossProxy.aD(new Object[]{arg1}, this, changeQuickRedirect, false, 22872, new Class[]
				{ Object.class }, Object.class);
			}
			// This overload is called through the untyped ProtoAdapter. After the guard it casts
			// and forwards, so a value of any other type throws ClassCastException.
			return redact((VerifyJoinCalendarSuccess) arg1);

    }

    @Override
		public int encodedSize(java.lang.Object arg1)
		{
			if (MossProxy.iS(new Object[]{arg1}, this, changeQuickRedirect, false, 22871, new Class[]
			{ Object.class }, Integer.TYPE))
			{
				return ((Integer) MossProxy.aD(new Object[]{arg1}, this, changeQuickRedirect, false, 22871, new Class[]
				{ Object.class }, Integer.TYPE)).intValue();
			}
			// The result is unboxed from the guarded path. Otherwise the call is cast and passed
			// to the typed encodedSize.
			return encodedSize((VerifyJoinCalendarSuccess) arg1);

    }

    @Override
		public void encode(ProtoWriter arg1, java.lang.Object arg2) throws IOException
		{
			if (MossProxy.iS(new Object[]{arg1, arg2}, this, changeQuickRedirect, false, 22870, new Class[]
			{ ProtoWriter.class, Object.class }, Void.TYPE))
			{
				MossProxy.aD(new Object[]{arg1, arg2}, this, changeQuickRedirect, false, 22870, new Class[]
				{ ProtoWriter.class, Object.class }, Void.TYPE);
			}
			else
			{
				// The else branch stands in for the early return used elsewhere, so exactly one of
				// the two paths writes.
				encode(arg1, (VerifyJoinCalendarSuccess) arg2);
			}
    }

    @Override
		public java.lang.Object decode(ProtoReader arg1) throws IOException
		{
			if (MossProxy.iS(new Object[]{arg1}, this, changeQuickRedirect, false, 22869, new Class[]
			{ ProtoReader.class }, Object.class))
			{
				return MossProxy.aD(new Object[]{arg1}, this, changeQuickRedirect, false, 22869, new Class[]
				{ ProtoReader.class }, Object.class);
			}
			// Forwards to decodeMessage, which holds the tag loop.
			return decodeMessage(arg1);

    }
  }

  /**
   * A mutable builder whose setters accept any value, including null. The required-field check
   * runs only in buildResult.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    public String uniqueId;

    public String userId;

    public Builder() {
    }

    public Builder setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
      return this;
    }

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    /** Builds the message. */
    public VerifyJoinCalendarSuccess buildResult() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22863, new Class[0], VerifyJoinCalendarSuccess.class)) {
        return (VerifyJoinCalendarSuccess) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22863, new Class[0], VerifyJoinCalendarSuccess.class);
      }
      // A null in either field throws through Internal.missingRequiredFields, which names the
      // missing fields. Otherwise the unknown bytes gathered by addUnknownField or
      // addUnknownFields are handed to the new message.
      if (uniqueId == null
          || userId == null) {
        throw Internal.missingRequiredFields(
            uniqueId, "unique_id",
            userId, "user_id");
      }
      return new VerifyJoinCalendarSuccess(uniqueId, userId, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22864, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22864, new Class[0], Message.class);
      }
      // Returns the same object as buildResult, typed as Message to meet the superclass signature.
      return buildResult();
    }

		// Lets patched code reach the superclass implementation.
		private java.lang.Object proxySuper8419(String methodKey, java.lang.Object[] args)
		{
			// Dispatches on the hash of methodKey. The single case returns the superclass
			// buildUnknownFields result, and any other key yields null.
			switch (methodKey.hashCode())
			{
			case -327576580:
				return super.buildUnknownFields();
			}

			return null;
    }
  }
}
