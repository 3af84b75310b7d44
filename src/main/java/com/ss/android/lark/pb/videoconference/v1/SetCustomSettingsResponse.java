/*
 * Carries a protobuf message, built on the Wire library, whose only declared field is a repeated
 * list of setting keys at tag 1, plus any unknown fields kept as raw bytes. The nested adapter
 * reads wire bytes into a Builder and then a message (readFrom), and writes them back out (encode,
 * encodedSize). The Builder is also how copies and redacted copies are made. Each method apart
 * from the constructors and proxySuper8cdc first asks MossProxy.iS, passing its own integer id,
 * whether to divert the call; if so it returns MossProxy.aD's result instead of running the body.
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

public final class SetCustomSettingsResponse extends Message {

	public static IMoss changeQuickRedirect;

	/**
	 * Shared adapter instance, passed to the Message superclass by the constructor and used for
	 * all encoding and decoding of this type.
	 */
	public static final ProtoAdapter<SetCustomSettingsResponse> ADAPTER = new ProtoAdapter_SetCustomSettingsResponse();

	private static final long serialVersionUID = 0L;

	/**
	 * 会议设置字段key列表
	 */
	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
	public final List<String> keys;

	/**
	 * Used when there are no unknown fields to carry, such as a message built in code rather than
	 * decoded.
	 */
	public SetCustomSettingsResponse(List<String> keys) {
		this(keys, ByteString.EMPTY);
	}

	public SetCustomSettingsResponse(List<String> keys, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.keys = Internal.immutableCopyOf("keys", keys);
	}

	@Override
	public Message.Builder newBuilder() {
		// Returns the typed builder from newBuilder_2, after the same redirect check that every
		// method here makes.
		return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21523, new Class[0], Message.Builder.class) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21523, new Class[0], Message.Builder.class) : newBuilder_2();
	}

	public Builder newBuilder_2() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21519, new Class[0], Builder.class)) {
			return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21519, new Class[0], Builder.class);
		}
		Builder builder = new Builder();
		// The builder starts with this message's keys and unknown fields, so building it unchanged
		// gives a message equal to this one.
		builder.keys = Internal.copyOf("keys", this.keys);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21520, new Class[]{Object.class}, Boolean.TYPE)) {
			return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21520, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
		}
		if (other == this) {
			return true;
		} else if (!(other instanceof SetCustomSettingsResponse)) {
			return false;
		} else {
			SetCustomSettingsResponse o = (SetCustomSettingsResponse) other;
			// Two messages are equal only when both their unknown-field bytes and their key lists
			// match, including the order of the keys.
			return !this.unknownFields().equals(o.unknownFields()) || !this.keys.equals(o.keys) ? false : true;
		}
	}

	@Override
	public int hashCode() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21521, new Class[0], Integer.TYPE)) {
			return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21521, new Class[0], Integer.TYPE)).intValue();
		}
		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
		// result that really is 0 is therefore recomputed on every call.
		int result = this.hashCode;
		if (result == 0) {
			result = this.unknownFields().hashCode() * 37 + this.keys.hashCode();
			this.hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21522, new Class[0], String.class)) {
			return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21522, new Class[0], String.class);
		}
		StringBuilder builder = new StringBuilder();
		if (!this.keys.isEmpty()) {
			builder.append(", keys=");
			builder.append(this.keys);
		}
		// The leading ", " is swapped for the class prefix. For example, keys [a, b] build ",
		// keys=[a, b]", which becomes "SetCustomSettingsResponse{keys=[a, b]}". With no keys the
		// builder is empty and the result is "SetCustomSettingsResponse{}".
		return builder.replace(0, 2, "SetCustomSettingsResponse{").append('}').toString();
	}

	public static final class ProtoAdapter_SetCustomSettingsResponse extends ProtoAdapter {

		public static IMoss changeQuickRedirect;

		ProtoAdapter_SetCustomSettingsResponse() {
			super(FieldEncoding.LENGTH_DELIMITED, SetCustomSettingsResponse.class);
		}

		@Override
		public Object decode(ProtoReader reader) throws IOException {
			return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21531, new Class[]{ProtoReader.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21531, new Class[]{ProtoReader.class}, Object.class) : this.readFrom(reader);
		}

		@Override
		public void encode(ProtoWriter writer, Object value) throws IOException {
			if (!MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21532, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
				encode(writer, (SetCustomSettingsResponse) value);
			} else {
				MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21532, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
			}
		}

		@Override
		public int encodedSize(Object value) {
			return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21533, new Class[]{Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21533, new Class[]{Object.class}, Integer.TYPE)).intValue() : encodedSize((SetCustomSettingsResponse) value);
		}

		@Override
		public Object redact(Object value) {
			return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21534, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21534, new Class[]{Object.class}, Object.class) : this.redactedCopy((SetCustomSettingsResponse) value);
		}

		public int encodedSize(SetCustomSettingsResponse value) {
			// Each key counts as its own tag-1 field, and unknown bytes are added as they are. For
			// example, the single key "ab" costs 1 tag byte, 1 length byte and 2 data bytes, which
			// is 4 in all.
			return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21527, new Class[]{SetCustomSettingsResponse.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21527, new Class[]{SetCustomSettingsResponse.class}, Integer.TYPE)).intValue() : ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.keys) + value.unknownFields().size();
		}

		public void encode(ProtoWriter writer, SetCustomSettingsResponse value) throws IOException {
			if (!MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21528, new Class[]{ProtoWriter.class, SetCustomSettingsResponse.class}, Void.TYPE)) {
				// Keys are written in list order, each as a separate tag-1 field, and the
				// preserved unknown bytes follow after them.
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.keys);
				writer.writeBytes(value.unknownFields());
			} else {
				MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21528, new Class[]{ProtoWriter.class, SetCustomSettingsResponse.class}, Void.TYPE);
			}
		}

		public SetCustomSettingsResponse readFrom(ProtoReader reader) throws IOException {
			if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21529, new Class[]{ProtoReader.class}, SetCustomSettingsResponse.class)) {
				return (SetCustomSettingsResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21529, new Class[]{ProtoReader.class}, SetCustomSettingsResponse.class);
			} else {
				Builder builder = new Builder();
				// The token from beginMessage must be handed back to endMessage when the tags run
				// out, so that the reader can close this message's bounds.
				long token = reader.beginMessage();

				while (true) {
					int tag = reader.nextTag();
					if (tag == -1) {
						reader.endMessage(token);
						return builder.buildResponse();
					}
					if (tag == 1) {
						// Every occurrence of tag 1 appends one key, so repeated and duplicate
						// keys are all kept, in the order they arrived.
						builder.keys.add(ProtoAdapter.STRING.decode(reader));
					} else {
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						// Tags this message doesn't declare are decoded by their wire encoding and
						// kept, so that encoding the message again writes them back out.
						builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
					}
				}
			}
		}

		public SetCustomSettingsResponse redactedCopy(SetCustomSettingsResponse value) {
			if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21530, new Class[]{SetCustomSettingsResponse.class}, SetCustomSettingsResponse.class)) {
				return (SetCustomSettingsResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21530, new Class[]{SetCustomSettingsResponse.class}, SetCustomSettingsResponse.class);
			} else {
				Builder builder = value.newBuilder_2();
				// Only the unknown fields are dropped; the keys are carried over unchanged.
				builder.clearUnknownFields();
				return builder.buildResponse();
			}
		}
	}

	public static final class Builder extends Message.Builder {

		public static IMoss changeQuickRedirect;

		/**
		 * A mutable list that readFrom appends to directly while decoding. Callers may also fill
		 * it before building.
		 */
		public List<String> keys;

		public Builder() {
			this.keys = Internal.newMutableList();
		}

		@Override
		public Message build() {
			return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21526, new Class[0], Message.class) ? (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21526, new Class[0], Message.class) : this.buildResponse();
		}

		public SetCustomSettingsResponse buildResponse() {
			// The built message takes the current keys together with the unknown fields collected
			// through addUnknownField or addUnknownFields.
			return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21525, new Class[0], SetCustomSettingsResponse.class) ? (SetCustomSettingsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21525, new Class[0], SetCustomSettingsResponse.class) : new SetCustomSettingsResponse(this.keys, super.buildUnknownFields());
		}

		// Gives the hotfix proxy access to super calls, selected by the hash of the method name.
		private Object proxySuper8cdc(String methodName, Object[] args) {
			// Any method name other than the single one matched here gets null back.
			if (methodName.hashCode() != -327576580) {
				return null;
			}
			return super.buildUnknownFields();
		}
	}
}
