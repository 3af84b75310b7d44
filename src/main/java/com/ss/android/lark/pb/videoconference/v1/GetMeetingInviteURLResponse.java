/*
 * Wire protobuf message holding one required string, url at tag 1, plus the adapter that reads and
 * writes it and a builder that assembles it. Decoding feeds a Builder that starts from an empty
 * url, stores unrecognized tags as unknown fields and finishes with buildResponse. Encoding writes
 * tag 1 followed by those saved bytes. Most methods are fronted by a MossProxy.iS check; when it
 * returns true, the method returns MossProxy.aD's value instead.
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

public final class GetMeetingInviteURLResponse extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter handed to Message by the constructor, so every instance is encoded and
     * decoded through ProtoAdapter_GetMeetingInviteURLResponse.
     */
    public static final ProtoAdapter<GetMeetingInviteURLResponse> ADAPTER = new ProtoAdapter_GetMeetingInviteURLResponse();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_URL = "";

    /**
     * The REQUIRED label matches buildResponse, which refuses a null url.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String url;

    /**
     * Message's untyped builder hook, served by newResponseBuilder.
     */
    @Override
    public Message.Builder newBuilder() {
        // A true MossProxy.iS short-circuits to MossProxy.aD's result; otherwise the local body
        // runs, as in each guarded method here.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16792, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16792, new Class[0], Message.Builder.class);
        } else {
            return this.newResponseBuilder();
        }
    }

    /**
     * No unknown fields are attached, so an encoded instance holds only tag 1.
     */
    public GetMeetingInviteURLResponse(String url) {
        this(url, ByteString.EMPTY);
    }

    /**
     * Unknown bytes passed here are written back by encodeResponse after url.
     */
    public GetMeetingInviteURLResponse(String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
    }

    public GetMeetingInviteURLResponse.Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16788, new Class[0], GetMeetingInviteURLResponse.Builder.class)) {
            return (GetMeetingInviteURLResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16788, new Class[0], GetMeetingInviteURLResponse.Builder.class);
        } else {
            // The builder starts with this message's url and unknown fields, so building it
            // unchanged gives an equal message.
            GetMeetingInviteURLResponse.Builder builder = new GetMeetingInviteURLResponse.Builder();
            builder.url = this.url;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    /**
     * Identity shortcut first, then a type check; equality needs both the unknown-field bytes and
     * url to match.
     */
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16789, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16789, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof GetMeetingInviteURLResponse)) {
            return false;
        } else {
            GetMeetingInviteURLResponse o = (GetMeetingInviteURLResponse)other;
            // url must be non-null here, which buildResponse guarantees for the messages it
            // builds.
            return this.unknownFields().equals(o.unknownFields()) && this.url.equals(o.url);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16790, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16790, new Class[0], Integer.TYPE);
        } else {
            // Cached in Message's hashCode field, where zero marks not computed, so a computed
            // value of zero is recomputed on each call.
            int result = this.hashCode;
            if (result == 0) {
                // Mirrors equals: the unknown-field hash times 37 plus the url hash, so equal
                // messages hash equally.
                result = this.unknownFields().hashCode() * 37 + this.url.hashCode();
                this.hashCode = result;
            }
            return result;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16791, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16791, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // The leading comma and space are replaced by the class prefix; url "abc" becomes
            // GetMeetingInviteURLResponse{url=abc}.
            builder.append(", url=").append(this.url);
            return builder.replace(0, 2, "GetMeetingInviteURLResponse{").append('}').toString();
        }
    }

    /**
     * The untyped ProtoAdapter overrides only cast and forward to the typed sizeOf,
     * encodeResponse, decodeResponse and redactResponse.
     */
    public static final class ProtoAdapter_GetMeetingInviteURLResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16799, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16799, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeResponse(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 16800, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 16800, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeResponse(writer, (GetMeetingInviteURLResponse) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16801, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16801, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.sizeOf((GetMeetingInviteURLResponse) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16802, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16802, new Class[]{Object.class}, Object.class);
            } else {
                return this.redactResponse((GetMeetingInviteURLResponse) value);
            }
        }

        ProtoAdapter_GetMeetingInviteURLResponse() {
            // LENGTH_DELIMITED: when nested, this message is written as a length followed by its
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetMeetingInviteURLResponse.class);
        }

        public int sizeOf(GetMeetingInviteURLResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16795, new Class[]{GetMeetingInviteURLResponse.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16795, new Class[]{GetMeetingInviteURLResponse.class}, Integer.TYPE);
            } else {
                // Counts the key byte, the length varint and url's UTF-8 bytes, then adds the
                // unknown bytes; url "abc" with none gives 1 + 1 + 3 = 5. A nested length prefix
                // depends on this, so it must stay in step with encodeResponse.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) + value.unknownFields().size();
            }
        }

        public void encodeResponse(ProtoWriter writer, GetMeetingInviteURLResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 16796, new Class[]{ProtoWriter.class, GetMeetingInviteURLResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 16796, new Class[]{ProtoWriter.class, GetMeetingInviteURLResponse.class}, Void.TYPE);
            } else {
                // url goes out first and the preserved unknown bytes follow unchanged.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
                writer.writeBytes(value.unknownFields());
            }
        }

        public GetMeetingInviteURLResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16797, new Class[]{ProtoReader.class}, GetMeetingInviteURLResponse.class)) {
                return (GetMeetingInviteURLResponse) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16797, new Class[]{ProtoReader.class}, GetMeetingInviteURLResponse.class);
            } else {
                GetMeetingInviteURLResponse.Builder builder = new GetMeetingInviteURLResponse.Builder();
                // The empty starting url means a message lacking tag 1 decodes to an empty url
                // instead of failing in buildResponse; zero-length input returns that at once.
                builder.setUrl("");
                long token = reader.beginMessage();

                while(true) {
                    // -1 marks the end of this message's bytes; endMessage takes the token from
                    // beginMessage and must run before the builder is built.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    switch(tag) {
                        case 1:
                            // If tag 1 appears more than once, each setUrl overwrites the previous
                            // value, so the final one is kept.
                            builder.setUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are decoded raw according to their wire encoding
                            // and kept, so re-encoding does not lose them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public GetMeetingInviteURLResponse redactResponse(GetMeetingInviteURLResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16798, new Class[]{GetMeetingInviteURLResponse.class}, GetMeetingInviteURLResponse.class)) {
                return (GetMeetingInviteURLResponse)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16798, new Class[]{GetMeetingInviteURLResponse.class}, GetMeetingInviteURLResponse.class);
            } else {
                // Redaction keeps url and clears only the unknown fields before rebuilding.
                GetMeetingInviteURLResponse.Builder builder = value.newResponseBuilder();
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    /**
     * Collects url for decoding and for newResponseBuilder; url is null until set.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        public String url;

        public Builder() {
        }

        /**
         * Generic build path, routed to buildResponse so the required-field check is shared.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16794, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 16794, new Class[0], Message.class);
            } else {
                return this.buildResponse();
            }
        }

        /**
         * No validation here; it returns this so calls chain, and a null url is rejected only at
         * build time.
         */
        public GetMeetingInviteURLResponse.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public GetMeetingInviteURLResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16793, new Class[0], GetMeetingInviteURLResponse.class)) {
                return (GetMeetingInviteURLResponse)MossProxy.aD(new Object[0], this, quickRedirect, false, 16793, new Class[0], GetMeetingInviteURLResponse.class);
            } else if (this.url == null) {
                // A null url throws the exception returned by Internal.missingRequiredFields,
                // which names the url field.
                throw Internal.missingRequiredFields(new Object[]{this.url, "url"});
            } else {
                // buildUnknownFields collects the bytes added through addUnknownField or
                // addUnknownFields.
                return new GetMeetingInviteURLResponse(this.url, super.buildUnknownFields());
            }
        }
    }
}
