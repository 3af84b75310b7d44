/*
 * Models a Wire protobuf message with one required string field, meeting_id at tag 1, plus any
 * unrecognised fields kept as raw bytes. The nested adapter encodes the tag-1 string followed by
 * those raw bytes. It decodes by looping over tags, sending tag 1 to the Builder and every other
 * tag to the Builder's unknown-field store. Builder.buildRequest is the one construction path that
 * decoding and redaction both use, and it rejects a null meeting_id. Most methods first call
 * MossProxy.iS with changeQuickRedirect and a per-method number, and when that returns true they
 * return MossProxy.aD's result instead of running their own body.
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

public final class TriggerPushCombinedInfoRequest extends Message {
    /**
     * One shared adapter instance is handed to the Message superclass by every constructor, so
     * encoding and decoding of every instance go through the nested adapter class.
     */
    public static final ProtoAdapter<TriggerPushCombinedInfoRequest> ADAPTER = new ProtoAdapter_TriggerPushCombinedInfoRequest();
    public static final String DEFAULT_MEETING_ID = "";
    private static final long serialVersionUID = 0;
    public static IMoss changeQuickRedirect;
    /**
     * Callers of the constructors must pass a non-null value, because equals and hashCode
     * dereference this field without a null check; decoding and buildRequest never produce null
     * here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String meeting_id;

    public TriggerPushCombinedInfoRequest(String str) {
        // No unknown fields are carried, so encoding yields only the tag-1 string.
        this(str, ByteString.EMPTY);
    }

    public TriggerPushCombinedInfoRequest(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.meeting_id = str;
    }

    @Override
    public Message.Builder newBuilder() {
        // When iS reports true, the value from aD with the same arguments is returned and the
        // local body is skipped; the same two-call guard opens most methods in this file.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22451, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22451, new Class[0], Message.Builder.class);
        }
        // Delegating keeps the untyped Message.Builder path and the typed path producing the same
        // copy.
        return newRequestBuilder();
    }

    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22447, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22447, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Both the id and the unknown-field bytes are copied, so buildRequest on an unmodified
        // copy yields a message equal to this one; redactRequest relies on this and then drops
        // only the unknown fields.
        builder.meetingId = this.meeting_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22448, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22448, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TriggerPushCombinedInfoRequest)) {
                return false;
            }
            TriggerPushCombinedInfoRequest triggerPushCombinedInfoRequest = (TriggerPushCombinedInfoRequest) obj;
            // Equality needs identical unknown-field bytes as well as an equal meeting_id, so two
            // requests for the same meeting differ if one carried extra wire fields.
            if (unknownFields().equals(triggerPushCombinedInfoRequest.unknownFields()) && this.meeting_id.equals(triggerPushCombinedInfoRequest.meeting_id)) {
                result = true;
            }
            return result;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22449, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22449, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hashCode field acts as a cache with 0 meaning not yet computed, so a
        // combined hash that happens to be 0 is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int result = (unknownFields().hashCode() * 37) + this.meeting_id.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22450, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22450, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The leading ", " is a separator that the replace below overwrites: for meeting_id "abc"
        // the text ", meeting_id=abc" becomes "TriggerPushCombinedInfoRequest{meeting_id=abc}".
        // Unknown fields are never printed.
        sb.append(", meeting_id=");
        sb.append(this.meeting_id);
        StringBuilder replace = sb.replace(0, 2, "TriggerPushCombinedInfoRequest{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_TriggerPushCombinedInfoRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_TriggerPushCombinedInfoRequest() {
            // LENGTH_DELIMITED lets this message be embedded as a field of another message, with a
            // length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, TriggerPushCombinedInfoRequest.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22458, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22458, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22459, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22459, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The generic overrides cast and forward to the typed methods, so passing any other
            // message type throws ClassCastException.
            encodeRequest(protoWriter, (TriggerPushCombinedInfoRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22460, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22460, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return requestEncodedSize((TriggerPushCombinedInfoRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22461, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22461, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((TriggerPushCombinedInfoRequest) obj);
        }

        public int requestEncodedSize(TriggerPushCombinedInfoRequest triggerPushCombinedInfoRequest) {
            if (MossProxy.iS(new Object[]{triggerPushCombinedInfoRequest}, this, changeQuickRedirect, false, 22454, new Class[]{TriggerPushCombinedInfoRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{triggerPushCombinedInfoRequest}, this, changeQuickRedirect, false, 22454, new Class[]{TriggerPushCombinedInfoRequest.class}, Integer.TYPE)).intValue();
            }
            // Size is the tagged string plus the raw unknown bytes and must match what
            // encodeRequest writes. Example: meeting_id "abc" costs one key byte, one length byte
            // and three data bytes, 5 in total, before any unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, triggerPushCombinedInfoRequest.meeting_id) + triggerPushCombinedInfoRequest.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter protoWriter, TriggerPushCombinedInfoRequest triggerPushCombinedInfoRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, triggerPushCombinedInfoRequest}, this, changeQuickRedirect, false, 22455, new Class[]{ProtoWriter.class, TriggerPushCombinedInfoRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, triggerPushCombinedInfoRequest}, this, changeQuickRedirect, false, 22455, new Class[]{ProtoWriter.class, TriggerPushCombinedInfoRequest.class}, Void.TYPE);
                return;
            }
            // The known field is written first, then the preserved unknown bytes verbatim, so
            // fields this class does not model survive a decode/encode round trip.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, triggerPushCombinedInfoRequest.meeting_id);
            protoWriter.writeBytes(triggerPushCombinedInfoRequest.unknownFields());
        }

        public TriggerPushCombinedInfoRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22456, new Class[]{ProtoReader.class}, TriggerPushCombinedInfoRequest.class)) {
                return (TriggerPushCombinedInfoRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22456, new Class[]{ProtoReader.class}, TriggerPushCombinedInfoRequest.class);
            }
            Builder builder = new Builder();
            // Seeding the required field means a stream lacking tag 1 still builds, with an empty
            // id, instead of failing in buildRequest.
            builder.setMeetingId("");
            // The token from beginMessage must be handed to endMessage once nextTag signals the
            // end with -1; the reader uses it to close this message's bounds.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    // Any tag other than 1 is stored with its wire encoding so that it can be
                    // re-emitted byte for byte when encoding.
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 appears more than once, each read overwrites the builder's value,
                    // so the last occurrence wins.
                    builder.setMeetingId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public TriggerPushCombinedInfoRequest redactRequest(TriggerPushCombinedInfoRequest triggerPushCombinedInfoRequest) {
            if (MossProxy.iS(new Object[]{triggerPushCombinedInfoRequest}, this, changeQuickRedirect, false, 22457, new Class[]{TriggerPushCombinedInfoRequest.class}, TriggerPushCombinedInfoRequest.class)) {
                return (TriggerPushCombinedInfoRequest) MossProxy.aD(new Object[]{triggerPushCombinedInfoRequest}, this, changeQuickRedirect, false, 22457, new Class[]{TriggerPushCombinedInfoRequest.class}, TriggerPushCombinedInfoRequest.class);
            }
            // Redaction keeps meeting_id unchanged and drops only the unknown fields.
            Builder newRequestBuilder = triggerPushCombinedInfoRequest.newRequestBuilder();
            newRequestBuilder.clearUnknownFields();
            return newRequestBuilder.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Left null until set; buildRequest throws if it is still null.
         */
        public String meetingId;

        /**
         * Unlike most methods here it has no guard; returning this allows chained calls.
         */
        public Builder setMeetingId(String str) {
            this.meetingId = str;
            return this;
        }

        public TriggerPushCombinedInfoRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22452, new Class[0], TriggerPushCombinedInfoRequest.class)) {
                return (TriggerPushCombinedInfoRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22452, new Class[0], TriggerPushCombinedInfoRequest.class);
            } else if (this.meetingId != null) {
                return new TriggerPushCombinedInfoRequest(this.meetingId, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(new Object[]{this.meetingId, "meeting_id"});
            }
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22453, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22453, new Class[0], Message.class);
            }
            // Forwards to buildRequest, so the null check applies to the generic build path too.
            return buildRequest();
        }

        // Calls super.buildUnknownFields() when the requested method name hash matches.
        private Object proxySuper(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
