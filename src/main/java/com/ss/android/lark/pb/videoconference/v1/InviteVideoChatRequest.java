/*
 * Holds one protobuf message carrying a video chat id and two string lists, user_ids and
 * interviewees, and converts it to and from wire bytes through ADAPTER. Callers fill a Builder,
 * and build() hands its lists to the constructor, which copies them into unmodifiable lists.
 * newBuilder() goes the other way with mutable copies, so edits on a builder do not reach an
 * existing message. The private adapter writes the id, each list element and then any unknown
 * bytes kept from decoding. Its decode fills a fresh Builder tag by tag and then calls build().
 */
package com.ss.android.lark.pb.videoconference.v1;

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

public final class InviteVideoChatRequest extends Message<InviteVideoChatRequest, InviteVideoChatRequest.Builder> {
    /**
     * The constructor hands this one shared adapter to the Message base, which uses it to encode
     * every instance.
     */
    public static final ProtoAdapter<InviteVideoChatRequest> ADAPTER = new ProtoAdapter_InviteVideoChatRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String video_chat_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> user_ids;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> interviewees;

    public InviteVideoChatRequest(String videoChatId, List<String> userIds, List<String> interviewees) {
        this(videoChatId, userIds, interviewees, ByteString.EMPTY);
    }

    public InviteVideoChatRequest(String videoChatId, List<String> userIds, List<String> interviewees, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_chat_id = videoChatId;
        // The caller's list is copied rather than kept, so a Builder whose list changes after
        // build() cannot alter this message.
        this.user_ids = Internal.immutableCopyOf("user_ids", userIds);
        this.interviewees = Internal.immutableCopyOf("interviewees", interviewees);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.videoChatId = video_chat_id;
        builder.userIds = Internal.copyOf("user_ids", user_ids);
        builder.interviewees = Internal.copyOf("interviewees", interviewees);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InviteVideoChatRequest)) return false;
        InviteVideoChatRequest o = (InviteVideoChatRequest) other;
        // Unknown bytes count toward equality, so two requests with the same id and lists but
        // different preserved unknown fields are unequal; list comparison is order sensitive.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(video_chat_id, o.video_chat_id)
                && user_ids.equals(o.user_ids)
                && interviewees.equals(o.interviewees);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base field, where 0 means not yet computed, so a hash that
        // truly works out to 0 is recomputed on each call; each field folds in as result*37 +
        // fieldHash, with a null id adding 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.video_chat_id != null ? this.video_chat_id.hashCode() : 0);
            result = result * 37 + this.user_ids.hashCode();
            result = result * 37 + this.interviewees.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (video_chat_id != null) builder.append(", video_chat_id=").append(video_chat_id);
        if (!user_ids.isEmpty()) builder.append(", user_ids=").append(user_ids);
        if (!interviewees.isEmpty()) builder.append(", interviewees=").append(interviewees);
        // Each present part starts with ", ", so replacing the first two characters with the type
        // name drops that separator; with a null id and two empty lists the builder is empty and
        // the result is InviteVideoChatRequest{}.
        return builder.replace(0, 2, "InviteVideoChatRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<InviteVideoChatRequest, Builder> {
        public String videoChatId;
        public List<String> userIds;
        public List<String> interviewees;

        public Builder() {
            // The lists start empty and mutable so decode can append to them directly without a
            // setter.
            userIds = Internal.newMutableList();
            interviewees = Internal.newMutableList();
        }

        public Builder videoChatId(String videoChatId) {
            this.videoChatId = videoChatId;
            return this;
        }

        public Builder userIds(List<String> userIds) {
            Internal.checkElementsNotNull(userIds);
            // The caller's list is stored by reference; any change made to it before build() still
            // shows up, because build() takes the immutable copy.
            this.userIds = userIds;
            return this;
        }

        public Builder interviewees(List<String> interviewees) {
            Internal.checkElementsNotNull(interviewees);
            this.interviewees = interviewees;
            return this;
        }

        @Override
        public InviteVideoChatRequest build() {
            return new InviteVideoChatRequest(videoChatId, userIds, interviewees, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InviteVideoChatRequest extends ProtoAdapter<InviteVideoChatRequest> {

        ProtoAdapter_InviteVideoChatRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, InviteVideoChatRequest.class);
        }

        @Override
        public int encodedSize(InviteVideoChatRequest value) {
            // This must equal the bytes encode writes: the id counts only when non-null, and a
            // repeated field adds nothing when its list is empty.
            return (value.video_chat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_chat_id) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.user_ids)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.interviewees)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InviteVideoChatRequest value) throws IOException {
            if (value.video_chat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_chat_id);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.user_ids);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.interviewees);
            // Unknown fields are appended as raw bytes after the known tags, so fields this class
            // does not declare survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public InviteVideoChatRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Because of this preset, a decoded message always has a non-null id, and re-encoding
            // then writes tag 1 even if the input had none. If tag 1 appears twice, the later
            // value wins.
            builder.videoChatId("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.videoChatId(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 2 entry appends one id, so the list keeps wire order, and an id
                    // sent twice appears twice.
                    case 2: builder.userIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.interviewees.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is read whole with the raw adapter for its wire type
                        // and kept, so the reader stays aligned on the next tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage closes this length-delimited scope before the message is
            // built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public InviteVideoChatRequest redact(InviteVideoChatRequest value) {
            Builder builder = value.newBuilder();
            // No field here is a nested message, so redaction only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
