/*
 * Names one video chat by its id in tag 1 and lists the chat ids and user ids it is shared with in
 * tags 2 and 3, as an immutable Wire protobuf message. The constructor freezes both lists,
 * newBuilder copies them into mutable lists, and build freezes them again. The adapter writes the
 * id, then each chat id and each user id as its own tagged record, then unknown fields. Decoding
 * appends to the builder's lists in the order the records arrive.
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

public final class ShareVideoChatRequest extends Message<ShareVideoChatRequest, ShareVideoChatRequest.Builder> {
    public static final ProtoAdapter<ShareVideoChatRequest> ADAPTER = new ProtoAdapter_ShareVideoChatRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String video_chat_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> share_chat_ids;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> share_user_ids;

    public ShareVideoChatRequest(String videoChatId, List<String> shareChatIds, List<String> shareUserIds) {
        this(videoChatId, shareChatIds, shareUserIds, ByteString.EMPTY);
    }

    public ShareVideoChatRequest(String videoChatId, List<String> shareChatIds, List<String> shareUserIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_chat_id = videoChatId;
        // The name passed in labels the error when the list is null; the stored copy cannot be
        // modified, so neither the caller's list nor a builder used after build can change this
        // message.
        this.share_chat_ids = Internal.immutableCopyOf("share_chat_ids", shareChatIds);
        this.share_user_ids = Internal.immutableCopyOf("share_user_ids", shareUserIds);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.videoChatId = video_chat_id;
        builder.shareChatIds = Internal.copyOf("share_chat_ids", share_chat_ids);
        builder.shareUserIds = Internal.copyOf("share_user_ids", share_user_ids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ShareVideoChatRequest)) return false;
        ShareVideoChatRequest o = (ShareVideoChatRequest) other;
        // Lists compare element by element in order, so the same ids in a different order make the
        // messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(video_chat_id, o.video_chat_id)
                && share_chat_ids.equals(o.share_chat_ids)
                && share_user_ids.equals(o.share_user_ids);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.video_chat_id != null ? this.video_chat_id.hashCode() : 0);
            // No null check is needed for the lists because the constructor never stores a null
            // list; under the List contract an empty list still hashes to 1.
            result = result * 37 + this.share_chat_ids.hashCode();
            result = result * 37 + this.share_user_ids.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (video_chat_id != null) builder.append(", video_chat_id=").append(video_chat_id);
        // Empty lists are omitted from the text, so a message holding only an id prints just
        // video_chat_id.
        if (!share_chat_ids.isEmpty()) builder.append(", share_chat_ids=").append(share_chat_ids);
        if (!share_user_ids.isEmpty()) builder.append(", share_user_ids=").append(share_user_ids);
        return builder.replace(0, 2, "ShareVideoChatRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ShareVideoChatRequest, Builder> {
        public String videoChatId;
        public List<String> shareChatIds;
        public List<String> shareUserIds;

        public Builder() {
            // Both lists start empty and mutable, so decode can append to them directly and build
            // works when no ids were added.
            shareChatIds = Internal.newMutableList();
            shareUserIds = Internal.newMutableList();
        }

        public Builder videoChatId(String videoChatId) {
            this.videoChatId = videoChatId;
            return this;
        }

        public Builder shareChatIds(List<String> shareChatIds) {
            // This rejects null elements, then keeps the given list itself rather than a copy
            // until build copies it.
            Internal.checkElementsNotNull(shareChatIds);
            this.shareChatIds = shareChatIds;
            return this;
        }

        public Builder shareUserIds(List<String> shareUserIds) {
            Internal.checkElementsNotNull(shareUserIds);
            this.shareUserIds = shareUserIds;
            return this;
        }

        @Override
        public ShareVideoChatRequest build() {
            return new ShareVideoChatRequest(videoChatId, shareChatIds, shareUserIds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShareVideoChatRequest extends ProtoAdapter<ShareVideoChatRequest> {

        ProtoAdapter_ShareVideoChatRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ShareVideoChatRequest.class);
        }

        @Override
        public int encodedSize(ShareVideoChatRequest value) {
            return (value.video_chat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_chat_id) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.share_chat_ids)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.share_user_ids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ShareVideoChatRequest value) throws IOException {
            if (value.video_chat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_chat_id);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.share_chat_ids);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.share_user_ids);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public ShareVideoChatRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Only the id is preset; the lists already start empty in the Builder constructor, so
            // absent tags 2 and 3 decode to empty lists.
            builder.videoChatId("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.videoChatId(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-2 record adds one chat id and each tag-3 record one user id, so
                    // records of the two tags may be interleaved and each list keeps its own
                    // arrival order.
                    case 2: builder.shareChatIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.shareUserIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ShareVideoChatRequest redact(ShareVideoChatRequest value) {
            // Only unknown fields are dropped; the id and both lists are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
