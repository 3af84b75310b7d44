/*
 * Holds a response message with one optional string, feedback_id (tag 1), and converts it to and
 * from protobuf bytes with the Wire library. Instances are immutable. The Builder collects
 * feedback_id and any unknown fields, and buildMessage turns them into a new message. ADAPTER does
 * the byte-level work: decodeMessage reads tags into a Builder, encodeMessage writes feedback_id
 * and then the retained unknown-field bytes, computeSize predicts that length, and redactMessage
 * copies a message without its unknown fields. Nearly every method first asks MossProxy.iS whether
 * to divert the call; when it answers true, the value from MossProxy.aD is returned and the local
 * body never runs.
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

/**
 * The class is final, and the unknown-field bytes handed to the constructor are kept by the
 * Message base class and come back from unknownFields().
 */
public final class SubmitNeoFeedbacksResponse extends Message {
    /**
     * A single shared adapter serves every instance; the Message base is given it in the
     * constructor, and it is also the entry point for decoding from bytes.
     */
    public static final ProtoAdapter<SubmitNeoFeedbacksResponse> ADAPTER = new ProtoAdapter_SubmitNeoFeedbacksResponse();
    public static final String DEFAULT_FEEDBACK_ID = "";
    /**
     * Every MossProxy.iS/aD call in the outer class passes this static field; each nested type
     * passes its own separate field of the same name.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String feedback_id;

    @Override
    public Message.Builder newBuilder() {
        // Returns the same builder as newBuilder_2, typed as the base Message.Builder, unless the
        // MossProxy check diverts the call.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22333, new Class[0], Message.Builder.class)) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22333, new Class[0], Message.Builder.class) : newBuilder_2();
    }

    public SubmitNeoFeedbacksResponse(String str) {
        // ByteString.EMPTY means the message carries no unknown fields.
        this(str, ByteString.EMPTY);
    }

    public SubmitNeoFeedbacksResponse(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.feedback_id = str;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22329, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22329, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies both the field and the unknown fields, so calling buildMessage on an untouched
        // builder gives a message equal to this one.
        builder.feedbackId = this.feedback_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22330, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22330, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SubmitNeoFeedbacksResponse)) {
                return false;
            }
            SubmitNeoFeedbacksResponse submitNeoFeedbacksResponse = (SubmitNeoFeedbacksResponse) obj;
            // Two responses are equal only when feedback_id matches and the raw unknown-field
            // bytes match. Internal.equals makes the comparison null-safe, so two null ids count
            // as a match, while an extra unknown tag makes the messages differ.
            if (!unknownFields().equals(submitNeoFeedbacksResponse.unknownFields()) || !Internal.equals(this.feedback_id, submitNeoFeedbacksResponse.feedback_id)) {
                equal = false;
            }
            return equal;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22331, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22331, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that is really 0 is simply recomputed on each call, which gives the same answer
        // because the message never changes.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Computed as unknownFieldsHash * 37 + idHash, where a null id contributes 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.feedback_id != null ? this.feedback_id.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22332, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22332, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // A null id is left out of the output. With feedback_id "abc" the buffer holds ",
        // feedback_id=abc", and the replace below swaps the leading ", " for the class prefix,
        // giving SubmitNeoFeedbacksResponse{feedback_id=abc}. With a null id the result is
        // SubmitNeoFeedbacksResponse{}, because replace clamps its end index to the buffer length.
        if (this.feedback_id != null) {
            sb.append(", feedback_id=");
            sb.append(this.feedback_id);
        }
        return sb.replace(0, 2, "SubmitNeoFeedbacksResponse{").append('}').toString();
    }

    /**
     * Plain mutable builder. feedbackId may be left null, because buildMessage performs no
     * required-field check.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String feedbackId;

        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22335, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22335, new Class[0], Message.class);
            }
            return buildMessage();
        }

        /**
         * Returns super.buildUnknownFields() only when the hash of str equals the single constant
         * checked here; any other string yields null, and objArr is never read.
         */
        private Object proxySuper6c26(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Returns this so calls can be chained, for example new
         * Builder().setFeedbackId(id).buildMessage().
         */
        public Builder setFeedbackId(String str) {
            this.feedbackId = str;
            return this;
        }

        public SubmitNeoFeedbacksResponse buildMessage() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22334, new Class[0], SubmitNeoFeedbacksResponse.class)) {
                return (SubmitNeoFeedbacksResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22334, new Class[0], SubmitNeoFeedbacksResponse.class);
            }
            // Unknown fields gathered through addUnknownField or addUnknownFields are frozen into
            // the new message at this point.
            return new SubmitNeoFeedbacksResponse(this.feedbackId, super.buildUnknownFields());
        }
    }

    /**
     * The adapter is declared LENGTH_DELIMITED because a message nested inside another is written
     * as a length-prefixed run of bytes.
     */
    public static final class ProtoAdapter_SubmitNeoFeedbacksResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22340, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22340, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22341, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22341, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast means any argument that is not a SubmitNeoFeedbacksResponse fails with
            // ClassCastException.
            encodeMessage(protoWriter, (SubmitNeoFeedbacksResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22342, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22342, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((SubmitNeoFeedbacksResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22343, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22343, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((SubmitNeoFeedbacksResponse) obj);
        }

        ProtoAdapter_SubmitNeoFeedbacksResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SubmitNeoFeedbacksResponse.class);
        }

        public int computeSize(SubmitNeoFeedbacksResponse submitNeoFeedbacksResponse) {
            if (MossProxy.iS(new Object[]{submitNeoFeedbacksResponse}, this, changeQuickRedirect, false, 22336, new Class[]{SubmitNeoFeedbacksResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{submitNeoFeedbacksResponse}, this, changeQuickRedirect, false, 22336, new Class[]{SubmitNeoFeedbacksResponse.class}, Integer.TYPE)).intValue();
            }
            // The result must match what encodeMessage writes, byte for byte. A null id adds
            // nothing; otherwise the id costs one key byte, a varint length and its UTF-8 bytes,
            // so "abc" costs 1 + 1 + 3 = 5. The raw unknown-field length is added on top.
            return (submitNeoFeedbacksResponse.feedback_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, submitNeoFeedbacksResponse.feedback_id) : 0) + submitNeoFeedbacksResponse.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, SubmitNeoFeedbacksResponse submitNeoFeedbacksResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, submitNeoFeedbacksResponse}, this, changeQuickRedirect, false, 22337, new Class[]{ProtoWriter.class, SubmitNeoFeedbacksResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, submitNeoFeedbacksResponse}, this, changeQuickRedirect, false, 22337, new Class[]{ProtoWriter.class, SubmitNeoFeedbacksResponse.class}, Void.TYPE);
                return;
            }
            // A null id is skipped entirely, so a reader of the output sees no tag 1.
            if (submitNeoFeedbacksResponse.feedback_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, submitNeoFeedbacksResponse.feedback_id);
            }
            // Unknown fields are written last, as their original encoded bytes, so tags this class
            // does not recognize survive a decode and re-encode.
            protoWriter.writeBytes(submitNeoFeedbacksResponse.unknownFields());
        }

        public SubmitNeoFeedbacksResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22338, new Class[]{ProtoReader.class}, SubmitNeoFeedbacksResponse.class)) {
                return (SubmitNeoFeedbacksResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22338, new Class[]{ProtoReader.class}, SubmitNeoFeedbacksResponse.class);
            }
            Builder builder = new Builder();
            // Seeding the builder means a message without tag 1 decodes with an empty-string id
            // rather than null.
            builder.setFeedbackId("");
            // beginMessage returns a token that endMessage needs in order to check that the
            // message was read to its end. nextTag returns -1 once this message's bytes are used
            // up.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 appears more than once, the last value read wins.
                    builder.setFeedbackId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public SubmitNeoFeedbacksResponse redactMessage(SubmitNeoFeedbacksResponse submitNeoFeedbacksResponse) {
            if (MossProxy.iS(new Object[]{submitNeoFeedbacksResponse}, this, changeQuickRedirect, false, 22339, new Class[]{SubmitNeoFeedbacksResponse.class}, SubmitNeoFeedbacksResponse.class)) {
                return (SubmitNeoFeedbacksResponse) MossProxy.aD(new Object[]{submitNeoFeedbacksResponse}, this, changeQuickRedirect, false, 22339, new Class[]{SubmitNeoFeedbacksResponse.class}, SubmitNeoFeedbacksResponse.class);
            }
            // Copies the message, drops its unknown fields and rebuilds it. feedback_id itself is
            // kept, because its field annotation carries no redaction flag.
            Builder newBuilder = submitNeoFeedbacksResponse.newBuilder_2();
            newBuilder.clearUnknownFields();
            return newBuilder.buildMessage();
        }
    }
}
