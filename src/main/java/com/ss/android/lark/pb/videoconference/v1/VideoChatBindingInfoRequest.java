/*
 * Defines an immutable Wire protocol-buffer message with a required user_id (tag 1) and an
 * optional meeting_id (tag 2), plus its adapter and builder. ADAPTER writes user_id, then
 * meeting_id only when it is non-null, then any unknown bytes. decodeMessage fills a Builder tag
 * by tag, and buildResult rejects a missing user_id. newTypedBuilder copies an instance back into
 * a builder, which redact uses to make a copy without unknown bytes. Apart from the constructors,
 * the setters and proxySuperb42b, each method opens with a MossProxy.iS guard that can return
 * MossProxy.aD's result in place of the normal body.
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

public final class VideoChatBindingInfoRequest extends Message {
  /**
   * A single adapter is created at class initialisation and passed to the superclass by both
   * constructors.
   */
  public static final ProtoAdapter<VideoChatBindingInfoRequest> ADAPTER = new ProtoAdapter_VideoChatBindingInfoRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_MEETING_ID = "";

  public static IMoss changeQuickRedirect;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String meeting_id;

  /**
   * Builds a message with no unknown fields by delegating to the three-argument constructor.
   */
  public VideoChatBindingInfoRequest(String user_id, String meeting_id) {
    this(user_id, meeting_id, ByteString.EMPTY);
  }

  /**
   * Accepts nulls for both strings. Only Builder.buildResult enforces that user_id is present, and
   * meeting_id may stay null.
   */
  public VideoChatBindingInfoRequest(String user_id, String meeting_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.meeting_id = meeting_id;
  }

  @Override
  public Message.Builder newBuilder() {
    // If MossProxy.iS returns true, MossProxy.aD supplies the return value and the body below is
    // skipped. Later methods share this guard.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22877, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22877, new Class[0], Message.Builder.class);
    }
    return newTypedBuilder();
  }

  public Builder newTypedBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22873, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22873, new Class[0], Builder.class);
    }
    // Copies both strings and the unknown bytes, so building straight from this builder reproduces
    // an equal message.
    Builder builder = new Builder();
    builder.userId = user_id;
    builder.meetingId = meeting_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22874, new Class[]{Object.class}, Boolean.TYPE)) {
      return (boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22874, new Class[]{Object.class}, Boolean.TYPE);
    }
    // Identity is checked first. The instanceof test also returns false for null.
    if (other == this) return true;
    if (!(other instanceof VideoChatBindingInfoRequest)) return false;
    VideoChatBindingInfoRequest o = (VideoChatBindingInfoRequest) other;
    // user_id is compared directly because buildResult keeps it non-null. meeting_id goes through
    // Internal.equals, which treats two nulls as equal. Differing unknown bytes make messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && user_id.equals(o.user_id)
        && Internal.equals(meeting_id, o.meeting_id);
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22875, new Class[0], Integer.TYPE)) {
      return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22875, new Class[0], Integer.TYPE);
    }
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A null
    // meeting_id contributes 0. For example, unknown-bytes hash 1, user_id hash 2 and a null
    // meeting_id give (1*37+2)*37+0 = 1443.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + (meeting_id != null ? meeting_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22876, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22876, new Class[0], String.class);
    }
    // A null meeting_id is left out of the text. For user_id "u" with no meeting_id, ", user_id=u"
    // becomes "VideoChatBindingInfoRequest{user_id=u}" once replace swaps the leading comma and
    // space.
    StringBuilder builder = new StringBuilder();
    builder.append(", user_id=").append(user_id);
    if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
    return builder.replace(0, 2, "VideoChatBindingInfoRequest{").append('}').toString();
  }

  /**
   * Reads and writes the wire form. The Object overloads at the end cast their argument and
   * forward to the typed methods.
   */
  public static final class ProtoAdapter_VideoChatBindingInfoRequest extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_VideoChatBindingInfoRequest() {
      // Marks the message as length-delimited for when it is embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, VideoChatBindingInfoRequest.class);
    }

    public int encodedSize(VideoChatBindingInfoRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22880, new Class[]{VideoChatBindingInfoRequest.class}, Integer.TYPE)) {
        return (int) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22880, new Class[]{VideoChatBindingInfoRequest.class}, Integer.TYPE);
      }
      // The optional field adds bytes only when present. For example, meeting_id "m1" adds one key
      // byte, one length byte and two data bytes, so four.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
          + (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.meeting_id) : 0)
          + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, VideoChatBindingInfoRequest value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22881, new Class[]{ProtoWriter.class, VideoChatBindingInfoRequest.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22881, new Class[]{ProtoWriter.class, VideoChatBindingInfoRequest.class}, Void.TYPE);
        return;
      }
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      // This null test mirrors the one in encodedSize, so the bytes written match the computed
      // size.
      if (value.meeting_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.meeting_id);
      }
      writer.writeBytes(value.unknownFields());
    }

    public VideoChatBindingInfoRequest decodeMessage(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22882, new Class[]{ProtoReader.class}, VideoChatBindingInfoRequest.class)) {
        return (VideoChatBindingInfoRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22882, new Class[]{ProtoReader.class}, VideoChatBindingInfoRequest.class);
      }
      // Both fields start as empty strings, so a decoded message passes buildResult even without
      // tag 1, and its meeting_id is never null.
      Builder builder = new Builder();
      builder.userId("");
      builder.setMeetingId("");
      // The token from beginMessage bounds the loop. nextTag returns -1 at that bound, and
      // endMessage closes the same message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setMeetingId(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire encoding and stored as
          // unknown fields, so they are written back out by encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.buildResult();
    }

    public VideoChatBindingInfoRequest redact(VideoChatBindingInfoRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22883, new Class[]{VideoChatBindingInfoRequest.class}, VideoChatBindingInfoRequest.class)) {
        return (VideoChatBindingInfoRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22883, new Class[]{VideoChatBindingInfoRequest.class}, VideoChatBindingInfoRequest.class);
      }
      // Both strings are kept, and only the unknown bytes are cleared in the copy.
      Builder builder = value.newTypedBuilder();
      builder.clearUnknownFields();
      return builder.buildResult();
    }

    @Override
		public Object redact(java.lang.Object arg1)
		{
			if (MossProxy.iS(new Object[]{arg1}, this, changeQuickRedirect, false, 22887, new Class[]
			{ Object.class }, Object.class))
			{
				return MossProxy.aD(new Object[]{arg1}, this, changeQuickRedirect, false, 22887, new Class[]
				{ Object.class }, Object.class);
			}
			// Reached through the untyped adapter interface. The cast throws ClassCastException
			// for any other message type.
			return redact((VideoChatBindingInfoRequest) arg1);

    }

    @Override
		public int encodedSize(java.lang.Object arg1)
		{
			if (MossProxy.iS(new Object[]{arg1}, this, changeQuickRedirect, false, 22886, new Class[]
			{ Object.class }, Integer.TYPE))
			{
				return ((Integer) MossProxy.aD(new Object[]{arg1}, this, changeQuickRedirect, false, 22886, new Class[]
				{ Object.class }, Integer.TYPE)).intValue();
			}
			// Falls through to the typed encodedSize when the guard does not take over.
			return encodedSize((VideoChatBindingInfoRequest) arg1);

    }

    @Override
		public void encode(ProtoWriter arg1, java.lang.Object arg2) throws IOException
		{
			if (MossProxy.iS(new Object[]{arg1, arg2}, this, changeQuickRedirect, false, 22885, new Class[]
			{ ProtoWriter.class, Object.class }, Void.TYPE))
			{
				MossProxy.aD(new Object[]{arg1, arg2}, this, changeQuickRedirect, false, 22885, new Class[]
				{ ProtoWriter.class, Object.class }, Void.TYPE);
			}
			else
			{
				// Only one branch runs, so the typed encode is skipped whenever the guarded path
				// has already handled the call.
				encode(arg1, (VideoChatBindingInfoRequest) arg2);
			}
    }

    @Override
		public java.lang.Object decode(ProtoReader arg1) throws IOException
		{
			if (MossProxy.iS(new Object[]{arg1}, this, changeQuickRedirect, false, 22884, new Class[]
			{ ProtoReader.class }, Object.class))
			{
				return MossProxy.aD(new Object[]{arg1}, this, changeQuickRedirect, false, 22884, new Class[]
				{ ProtoReader.class }, Object.class);
			}
			// Delegates to decodeMessage, where fields are actually read.
			return decodeMessage(arg1);

    }
  }

  /**
   * A mutable builder. Setters store any value, including null, and validation waits for
   * buildResult.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;

    public String userId;

    public String meetingId;

    public Builder() {
    }

    /**
     * Sets user_id; unlike the meeting-id setter, this one has no set prefix.
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder setMeetingId(String meetingId) {
      this.meetingId = meetingId;
      return this;
    }

    /** Builds the message. */
    public VideoChatBindingInfoRequest buildResult() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22878, new Class[0], VideoChatBindingInfoRequest.class)) {
        return (VideoChatBindingInfoRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22878, new Class[0], VideoChatBindingInfoRequest.class);
      }
      // Only user_id is required, so a null meetingId passes and yields a message whose meeting_id
      // is null.
      if (userId == null) {
        throw Internal.missingRequiredFields(userId, "user_id");
      }
      // super.buildUnknownFields returns the unknown bytes collected through addUnknownField or
      // addUnknownFields.
      return new VideoChatBindingInfoRequest(userId, meetingId, super.buildUnknownFields());
    }

    @Override
    public Message build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22879, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22879, new Class[0], Message.class);
      }
      // Gives the superclass its Message-typed build by returning the result of buildResult.
      return buildResult();
    }

		// Lets patched code reach the superclass implementation.
		private java.lang.Object proxySuperb42b(String methodKey, java.lang.Object[] args)
		{
			// The switch uses the hash of methodKey. Its single case returns the superclass
			// buildUnknownFields result, and every other key gets null.
			switch (methodKey.hashCode())
			{
			case -327576580:
				return super.buildUnknownFields();
			}

			return null;
    }
  }
}
