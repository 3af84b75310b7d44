/*
 * Holds a request to act on a video chat's live stream: the chat id, the action, the stream scope,
 * a map of string keys to on/off flags, the acting user and a text message. It is an immutable
 * Wire protobuf message with tags 1 to 6. Builder collects values, and build() copies the map into
 * an unmodifiable one. The nested adapter encodes and decodes the fields by tag, reading map
 * entries one record at a time and merging them. Action and StreamScope map wire numbers to
 * constants, and decode keeps an unknown number for either as an unknown field instead of failing.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class VideoChatLiveActionRequest extends Message<VideoChatLiveActionRequest, VideoChatLiveActionRequest.Builder> {
    /**
     * Passed to the superclass by the constructor, so every instance encodes through this one
     * shared adapter.
     */
    public static final ProtoAdapter<VideoChatLiveActionRequest> ADAPTER = new ProtoAdapter_VideoChatLiveActionRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 6 must match the numbers used in encodedSize, encode and decode below.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String video_chat_id;

    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatLiveActionRequest$Action#ADAPTER")
    public final VideoChatLiveActionRequest.Action action;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatLiveActionRequest$StreamScope#ADAPTER")
    public final VideoChatLiveActionRequest.StreamScope stream_scope;

    /**
     * Holds the immutable copy made in the constructor. Because equals, hashCode and toString use
     * it with no null check, the code relies on it never being null.
     */
    @WireField(tag = 4, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Map<String, Boolean> binding_toggle_sources;

    @WireField(tag = 5, adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewUser#ADAPTER")
    public final ByteviewUser user;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String message;

    public VideoChatLiveActionRequest(String videoChatId, VideoChatLiveActionRequest.Action action, VideoChatLiveActionRequest.StreamScope streamScope, Map<String, Boolean> bindingToggleSources, ByteviewUser user, String message) {
        this(videoChatId, action, streamScope, bindingToggleSources, user, message, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognised fields, which encode writes back after the
     * known ones.
     */
    public VideoChatLiveActionRequest(String videoChatId, VideoChatLiveActionRequest.Action action, VideoChatLiveActionRequest.StreamScope streamScope, Map<String, Boolean> bindingToggleSources, ByteviewUser user, String message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_chat_id = videoChatId;
        this.action = action;
        this.stream_scope = streamScope;
        // The copy means later changes to the caller's map do not show up in this message, and the
        // message cannot be changed through this field.
        this.binding_toggle_sources = Internal.immutableCopyOf("binding_toggle_sources", bindingToggleSources);
        this.user = user;
        this.message = message;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.videoChatId = video_chat_id;
        builder.action = action;
        builder.streamScope = stream_scope;
        // Gives the builder its own mutable copy, so edits made through the builder leave this
        // message as it is.
        builder.bindingToggleSources = Internal.copyOf("binding_toggle_sources", binding_toggle_sources);
        builder.user = user;
        builder.message = message;
        // Copies the unknown fields too, so a rebuilt message keeps the bytes it was read with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatLiveActionRequest)) return false;
        VideoChatLiveActionRequest o = (VideoChatLiveActionRequest) other;
        // Unknown fields count toward equality, so messages that differ only in unrecognised bytes
        // are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(video_chat_id, o.video_chat_id)
                && Internal.equals(action, o.action)
                && Internal.equals(stream_scope, o.stream_scope)
                && binding_toggle_sources.equals(o.binding_toggle_sources)
                && Internal.equals(user, o.user)
                && Internal.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        // The superclass field caches the hash and holds 0 until it is first computed; a hash that
        // truly works out to 0 is recomputed on each call. Each step is result * 37 + fieldHash,
        // with 0 for a null field.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.video_chat_id != null ? this.video_chat_id.hashCode() : 0);
            result = result * 37 + (this.action != null ? this.action.hashCode() : 0);
            result = result * 37 + (this.stream_scope != null ? this.stream_scope.hashCode() : 0);
            result = result * 37 + this.binding_toggle_sources.hashCode();
            result = result * 37 + (this.user != null ? this.user.hashCode() : 0);
            result = result * 37 + (this.message != null ? this.message.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (video_chat_id != null) builder.append(", video_chat_id=").append(video_chat_id);
        if (action != null) builder.append(", action=").append(action);
        if (stream_scope != null) builder.append(", stream_scope=").append(stream_scope);
        // An empty map is left out, the same way a null field is left out.
        if (!binding_toggle_sources.isEmpty()) builder.append(", binding_toggle_sources=").append(binding_toggle_sources);
        if (user != null) builder.append(", user=").append(user);
        if (message != null) builder.append(", message=").append(message);
        // Cuts the ", " that leads the first part. For example, video_chat_id "v" alone gives
        // "VideoChatLiveActionRequest{video_chat_id=v}", and nothing set gives
        // "VideoChatLiveActionRequest{}".
        return builder.replace(0, 2, "VideoChatLiveActionRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VideoChatLiveActionRequest, Builder> {
        public String videoChatId;
        public VideoChatLiveActionRequest.Action action;
        public VideoChatLiveActionRequest.StreamScope streamScope;
        public Map<String, Boolean> bindingToggleSources;
        public ByteviewUser user;
        public String message;

        public Builder() {
            // Starting with an empty mutable map lets decode call putAll for each map entry
            // without a null check, and lets build() copy a map even when no setter was called.
            bindingToggleSources = Internal.newMutableMap();
        }

        public Builder videoChatId(String videoChatId) {
            this.videoChatId = videoChatId;
            return this;
        }

        public Builder action(VideoChatLiveActionRequest.Action action) {
            this.action = action;
            return this;
        }

        public Builder streamScope(VideoChatLiveActionRequest.StreamScope streamScope) {
            this.streamScope = streamScope;
            return this;
        }

        /**
         * Checks the entries for null and then stores the caller's map itself, not a copy, so
         * changes to that map before build() are still picked up. build() then makes the copy.
         */
        public Builder bindingToggleSources(Map<String, Boolean> bindingToggleSources) {
            Internal.checkElementsNotNull(bindingToggleSources);
            this.bindingToggleSources = bindingToggleSources;
            return this;
        }

        public Builder user(ByteviewUser user) {
            this.user = user;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        @Override
        public VideoChatLiveActionRequest build() {
            // buildUnknownFields collects the fields added with addUnknownField, such as those
            // decode could not map.
            return new VideoChatLiveActionRequest(videoChatId, action, streamScope, bindingToggleSources, user, message, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatLiveActionRequest extends ProtoAdapter<VideoChatLiveActionRequest> {
        /**
         * Built once for each adapter instance and used by encodedSize, encode and decode alike.
         * It treats every map entry as its own tag-4 record holding a string key and a bool value.
         */
        private final ProtoAdapter<Map<String, Boolean>> bindingToggleSources = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL);

        ProtoAdapter_VideoChatLiveActionRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatLiveActionRequest.class);
        }

        @Override
        public int encodedSize(VideoChatLiveActionRequest value) {
            // Must add up to exactly the bytes encode writes: each null field counts 0, and the
            // unknown fields add their raw length.
            return (value.video_chat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_chat_id) : 0)
                    + (value.action != null ? VideoChatLiveActionRequest.Action.ADAPTER.encodedSizeWithTag(2, value.action) : 0)
                    + (value.stream_scope != null ? VideoChatLiveActionRequest.StreamScope.ADAPTER.encodedSizeWithTag(3, value.stream_scope) : 0)
                    + bindingToggleSources.encodedSizeWithTag(4, value.binding_toggle_sources)
                    + (value.user != null ? ByteviewUser.ADAPTER.encodedSizeWithTag(5, value.user) : 0)
                    + (value.message != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.message) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatLiveActionRequest value) throws IOException {
            if (value.video_chat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_chat_id);
            if (value.action != null) VideoChatLiveActionRequest.Action.ADAPTER.encodeWithTag(writer, 2, value.action);
            if (value.stream_scope != null) VideoChatLiveActionRequest.StreamScope.ADAPTER.encodeWithTag(writer, 3, value.stream_scope);
            bindingToggleSources.encodeWithTag(writer, 4, value.binding_toggle_sources);
            if (value.user != null) ByteviewUser.ADAPTER.encodeWithTag(writer, 5, value.user);
            if (value.message != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.message);
            // Unknown fields go last, as raw bytes, after all known fields.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatLiveActionRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.videoChatId("");
            builder.action(VideoChatLiveActionRequest.Action.UNKNOWN);
            builder.streamScope(VideoChatLiveActionRequest.StreamScope.UNKNOWN_SCOPE);
            builder.message("");
            // The token from beginMessage must be passed to endMessage, which bounds this
            // message's fields so nextTag returns -1 at its end.
            long token = reader.beginMessage();
            // A repeated scalar, enum or user tag calls its setter again, so the last occurrence
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.videoChatId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            builder.action(VideoChatLiveActionRequest.Action.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An action number with no constant leaves action as it was (UNKNOWN
                            // unless set by an earlier tag 2) and keeps the number as a varint
                            // unknown field, so re-encoding still carries it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        try {
                            builder.streamScope(VideoChatLiveActionRequest.StreamScope.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Handled the same way as action: an unknown scope number stays as an
                            // unknown field under tag 3, and stream_scope keeps its earlier value,
                            // which is UNKNOWN_SCOPE by default.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Each tag-4 record decodes to a single entry, and putAll merges it into the
                    // map built so far. A repeated key takes the later value: {"a": true} followed
                    // by {"a": false} leaves a = false.
                    case 4: builder.bindingToggleSources.putAll(bindingToggleSources.decode(reader)); break;
                    case 5: builder.user(ByteviewUser.ADAPTER.decode(reader)); break;
                    case 6: builder.message(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept as an unknown field.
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
        public VideoChatLiveActionRequest redact(VideoChatLiveActionRequest value) {
            // Edits a copy made by newBuilder, so the input message is left untouched.
            Builder builder = value.newBuilder();
            // Only the user goes through its own adapter's redact. The chat id, action, scope, map
            // and message text pass through unchanged, and clearUnknownFields then drops all
            // unrecognised fields.
            if (builder.user != null) builder.user = ByteviewUser.ADAPTER.redact(builder.user);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * getValue gives the number written on the wire; UNKNOWN (0) is what decode uses when tag 2 is
     * absent.
     */
    public enum Action implements WireEnum {
        UNKNOWN(0),
        START(1),
        STOP(2),
        PARTICIPANT_REQUEST_START(3),
        HOST_ACCEPT(4),
        HOST_REFUSE(5);

        /**
         * The enum adapter throws EnumConstantNotFoundException for a number with no constant,
         * which decode catches for tag 2.
         */
        public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);

        private final int value;

        Action(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Action fromValue(int value) {
            switch (value) {
                // Each case must match the number passed to that constant's constructor, and a new
                // constant needs its own case here.
                case 0: return UNKNOWN;
                case 1: return START;
                case 2: return STOP;
                case 3: return PARTICIPANT_REQUEST_START;
                case 4: return HOST_ACCEPT;
                case 5: return HOST_REFUSE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * getValue gives the wire number; UNKNOWN_SCOPE (0) is the value decode uses when tag 3 is
     * absent.
     */
    public enum StreamScope implements WireEnum {
        UNKNOWN_SCOPE(0),
        ALL(1),
        ONLY_BIND(2);

        /**
         * Throws EnumConstantNotFoundException on a number with no constant, which decode catches
         * for tag 3.
         */
        public static final ProtoAdapter<StreamScope> ADAPTER = ProtoAdapter.newEnumAdapter(StreamScope.class);

        private final int value;

        StreamScope(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static StreamScope fromValue(int value) {
            switch (value) {
                // The cases must stay in step with the constructor numbers above: 0, 1 and 2.
                case 0: return UNKNOWN_SCOPE;
                case 1: return ALL;
                case 2: return ONLY_BIND;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
