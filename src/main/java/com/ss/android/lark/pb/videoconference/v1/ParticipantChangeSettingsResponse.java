/*
 * Models a video-conference response message that declares no fields of its own, so every byte it
 * carries lives in Wire's unknown-fields store. The nested adapter decodes by routing each tag
 * into a Builder's unknown fields, encodes by writing those bytes back unchanged, and redacts by
 * dropping them. The Builder turns the collected bytes into a new instance, and toBuilder,
 * newBuilder and redaction all pass through it. Most methods first offer the call to MossProxy
 * with a per-method number and run their local body only when that check returns false.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ParticipantChangeSettingsResponse extends Message {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared by every instance and passed to each MossProxy check, together with a distinct
	 * constant for each method.
	 */
	public static IMoss changeQuickRedirect;
	/**
	 * The single adapter instance is handed to Message through the constructor, so encoding any
	 * instance goes through the nested adapter.
	 */
	public static final ProtoAdapter<ParticipantChangeSettingsResponse> ADAPTER = new ProtoAdapter_ParticipantChangeSettingsResponse();

	@Override
	public Message.Builder newBuilder() {
		// When the check returns false, this falls back to toBuilder, so both builder routes yield
		// the same copy of the unknown fields.
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18807, new Class[0], Message.Builder.class)) {
			return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18807, new Class[0], Message.Builder.class);
		} else {
			return toBuilder();
		}
	}

	public ParticipantChangeSettingsResponse() {
		// An instance built this way holds no bytes: it equals any other empty response and
		// encodes to zero bytes.
		this(ByteString.EMPTY);
	}

	public ParticipantChangeSettingsResponse(ByteString unknownFields) {
		super(ADAPTER, unknownFields);
	}

	public ParticipantChangeSettingsResponse.Builder toBuilder() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18804, new Class[0], ParticipantChangeSettingsResponse.Builder.class)) {
			return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18804, new Class[0], ParticipantChangeSettingsResponse.Builder.class);
		} else {
			Builder builder = new Builder();
			// Copying the unknown fields is the only state a builder needs, since the type
			// declares no fields, so a builder round trip keeps the wire bytes intact.
			builder.addUnknownFields(this.unknownFields());
			return builder;
		}
	}

	@Override
	public boolean equals(Object other) {
		// Equality depends only on the unknown-field bytes, which matches hashCode below.
		return other instanceof ParticipantChangeSettingsResponse && unknownFields().equals(((ParticipantChangeSettingsResponse) other).unknownFields());
	}

	@Override
	public int hashCode() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18805, new Class[0], Integer.TYPE)) {
			return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18805, new Class[0], Integer.TYPE)).intValue();
		} else {
			return this.unknownFields().hashCode();
		}
	}

	@Override
	public String toString() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18806, new Class[0], String.class)) {
			return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18806, new Class[0], String.class);
		} else {
			StringBuilder stringBuilder = new StringBuilder();
			// On an empty builder, replace with start 0 and end 2 just inserts the text, because
			// end is clamped to the length. The result is always the class name followed by
			// braces, and unknown fields are never printed.
			stringBuilder.replace(0, 2, "ParticipantChangeSettingsResponse{");
			stringBuilder.append('}');
			return stringBuilder.toString();
		}
	}

	public static final class ProtoAdapter_ParticipantChangeSettingsResponse extends ProtoAdapter {
		public static IMoss redirector;

		ProtoAdapter_ParticipantChangeSettingsResponse() {
			// LENGTH_DELIMITED makes Wire frame this message with a length prefix when it is
			// nested in another message.
			super(FieldEncoding.LENGTH_DELIMITED, ParticipantChangeSettingsResponse.class);
		}

		@Override
		public Object decode(ProtoReader reader) throws IOException {
			if (MossProxy.iS(new Object[]{reader}, this, redirector, false, 18814, new Class[]{ProtoReader.class}, Object.class)) {
				return MossProxy.aD(new Object[]{reader}, this, redirector, false, 18814, new Class[]{ProtoReader.class}, Object.class);
			} else {
				return decodeResponse(reader);
			}
		}

		@Override
		public void encode(ProtoWriter writer, Object value) throws IOException {
			if (MossProxy.iS(new Object[]{writer, value}, this, redirector, false, 18815, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
				MossProxy.aD(new Object[]{writer, value}, this, redirector, false, 18815, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
			} else {
				// The cast throws ClassCastException if a different message type is passed in.
				encodeResponse(writer, (ParticipantChangeSettingsResponse) value);
			}
		}

		@Override
		public int encodedSize(Object value) {
			if (MossProxy.iS(new Object[]{value}, this, redirector, false, 18816, new Class[]{Object.class}, Integer.TYPE)) {
				return ((Integer) MossProxy.aD(new Object[]{value}, this, redirector, false, 18816, new Class[]{Object.class}, Integer.TYPE)).intValue();
			} else {
				return encodedSizeOf((ParticipantChangeSettingsResponse) value);
			}
		}

		@Override
		public Object redact(Object value) {
			if (MossProxy.iS(new Object[]{value}, this, redirector, false, 18817, new Class[]{Object.class}, Object.class)) {
				return MossProxy.aD(new Object[]{value}, this, redirector, false, 18817, new Class[]{Object.class}, Object.class);
			} else {
				return redactResponse((ParticipantChangeSettingsResponse) value);
			}
		}

		public int encodedSizeOf(ParticipantChangeSettingsResponse value) {
			// The size is just the byte count of the unknown fields, because encodeResponse writes
			// nothing else; for example, 7 stored bytes give a size of 7.
			return MossProxy.iS(new Object[]{value}, this, redirector, false, 18810, new Class[]{ParticipantChangeSettingsResponse.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{value}, this, redirector, false, 18810, new Class[]{ParticipantChangeSettingsResponse.class}, Integer.TYPE)).intValue() : value.unknownFields().size();
		}

		public void encodeResponse(ProtoWriter writer, ParticipantChangeSettingsResponse value) throws IOException {
			if (MossProxy.iS(new Object[]{writer, value}, this, redirector, false, 18811, new Class[]{ProtoWriter.class, ParticipantChangeSettingsResponse.class}, Void.TYPE)) {
				MossProxy.aD(new Object[]{writer, value}, this, redirector, false, 18811, new Class[]{ProtoWriter.class, ParticipantChangeSettingsResponse.class}, Void.TYPE);
			} else {
				// Writing the raw bytes back reproduces every field that decodeResponse captured,
				// in the order it was read.
				writer.writeBytes(value.unknownFields());
			}
		}

		public ParticipantChangeSettingsResponse decodeResponse(ProtoReader reader) throws IOException {
			if (MossProxy.iS(new Object[]{reader}, this, redirector, false, 18812, new Class[]{ProtoReader.class}, ParticipantChangeSettingsResponse.class)) {
				return (ParticipantChangeSettingsResponse) MossProxy.aD(new Object[]{reader}, this, redirector, false, 18812, new Class[]{ProtoReader.class}, ParticipantChangeSettingsResponse.class);
			} else {
				Builder builder = new Builder();
				// The token must be passed back to endMessage once nextTag reports the end, which
				// closes this message's scope in the reader.
				long token = reader.beginMessage();

				while (true) {
					int tag = reader.nextTag();
					// nextTag returns -1 at the end of this message's bytes, and that is the
					// loop's only exit; an empty payload yields an empty response.
					if (tag == -1) {
						reader.endMessage(token);
						return builder.buildResponse();
					}

					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					// With no known tags, every field is decoded by the raw adapter for its wire
					// encoding and kept as an unknown field, so nothing read is discarded.
					builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
				}
			}
		}

		public ParticipantChangeSettingsResponse redactResponse(ParticipantChangeSettingsResponse value) {
			if (MossProxy.iS(new Object[]{value}, this, redirector, false, 18813, new Class[]{ParticipantChangeSettingsResponse.class}, ParticipantChangeSettingsResponse.class)) {
				return (ParticipantChangeSettingsResponse) MossProxy.aD(new Object[]{value}, this, redirector, false, 18813, new Class[]{ParticipantChangeSettingsResponse.class}, ParticipantChangeSettingsResponse.class);
			} else {
				Builder builder = value.toBuilder();
				// Clearing the unknown fields removes all content, so the non-proxied path always
				// returns an empty response.
				builder.clearUnknownFields();
				return builder.buildResponse();
			}
		}
	}

	public static final class Builder extends Message.Builder {
		public static IMoss redirector;

		public Builder() {
		}

		@Override
		public Message build() {
			if (MossProxy.iS(new Object[0], this, redirector, false, 18809, new Class[0], Message.class)) {
				return (Message) MossProxy.aD(new Object[0], this, redirector, false, 18809, new Class[0], Message.class);
			} else {
				// build satisfies Message.Builder by returning what buildResponse returns.
				return this.buildResponse();
			}
		}

		public ParticipantChangeSettingsResponse buildResponse() {
			if (MossProxy.iS(new Object[0], this, redirector, false, 18808, new Class[0], ParticipantChangeSettingsResponse.class)) {
				return (ParticipantChangeSettingsResponse) MossProxy.aD(new Object[0], this, redirector, false, 18808, new Class[0], ParticipantChangeSettingsResponse.class);
			} else {
				// buildUnknownFields gathers the bytes added through addUnknownField or
				// addUnknownFields; when none were added, the result is empty.
				return new ParticipantChangeSettingsResponse(super.buildUnknownFields());
			}
		}

		// Lets hot patches reach the superclass's buildUnknownFields by method hash.
		private Object proxySuperfa5f(String methodKey, Object[] args) {
			// Any other key returns null without calling the superclass.
			if (methodKey.hashCode() != -327576580) {
				return null;
			}
			return super.buildUnknownFields();
		}
	}
}
