/*
 * Holds the request for updating screen-share settings as an immutable Wire protobuf message with
 * three required fields (meeting_id, share_screen_id and version, tags 1 to 3) and three optional
 * ones (width, height and accessibility, tags 10 to 12). Callers fill a Builder, whose
 * buildRequest checks the required fields and constructs the message; toBuilder copies a message
 * back into a Builder. The nested adapter, published as ADAPTER, writes the fields in tag order
 * followed by the preserved unknown bytes, sizes them the same way, and decodes by feeding a
 * Builder. Each method other than the constructors, setters and proxySuper1123 first calls
 * MossProxy.iS with the static changeQuickRedirect and a per-method number, and when that returns
 * true it returns MossProxy.aD's result instead of running its own body.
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

public final class UpdateShareScreenSettingsRequest extends Message {

    /**
     * Static, so all instances share it, and it is passed to every MossProxy guard in the outer
     * class; the Builder and the adapter each hold their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Assigned in the static block below, before any constructor can run, because each constructor
     * hands it to Message's constructor.
     */
    public static final ProtoAdapter<UpdateShareScreenSettingsRequest> ADAPTER;
    /**
     * These are declared defaults, but decodeRequest writes the same literal values into its
     * Builder instead of reading these constants, so changing one here does not change decoding.
     */
    public static final Integer DEFAULT_VERSION;
    public static final Integer DEFAULT_WIDTH;
    public static final Integer DEFAULT_HEIGHT;
    public static final Boolean DEFAULT_ACCESSIBILITY;
    private static final long serialVersionUID = 0L;
    /**
     * Empty-string defaults for the two string fields, matching what decodeRequest presets when a
     * tag is absent from the input.
     */
    public static final String DEFAULT_MEETING_ID = "";
    public static final String DEFAULT_SHARE_SCREEN_ID = "";

    /**
     * This and the next two fields are required: buildRequest refuses a null for any of them, and
     * equals and hashCode call methods on them without null checks.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        tag = 1
    )
    public final String meeting_id;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        tag = 2
    )
    public final String share_screen_id;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED,
        tag = 3
    )
    public final Integer version;

    /**
     * This and the next two fields are optional, and null means unset, so encoding, sizing and
     * toString all skip a null one; a decoded message holds 0 or false here instead of null.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 10
    )
    public final Integer width;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 11
    )
    public final Integer height;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 12
    )
    public final Boolean accessibility;

    /**
     * Convenience constructor with no unknown bytes; like the full constructor it does no
     * required-field check, unlike Builder.buildRequest.
     */
    public UpdateShareScreenSettingsRequest(String meeting_id, String share_screen_id, Integer version, Integer width, Integer height, Boolean accessibility) {
        this(meeting_id, share_screen_id, version, width, height, accessibility, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes for tags this class does not read, so they survive a decode and
     * re-encode round trip.
     */
    public UpdateShareScreenSettingsRequest(String meeting_id, String share_screen_id, Integer version, Integer width, Integer height, Boolean accessibility, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meeting_id = meeting_id;
        this.share_screen_id = share_screen_id;
        this.version = version;
        this.width = width;
        this.height = height;
        this.accessibility = accessibility;
    }

    @Override
    public Message.Builder newBuilder() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22599, new Class[0], Message.Builder.class)
            ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22599, new Class[0], Message.Builder.class)
            : this.toBuilder();
    }

    public UpdateShareScreenSettingsRequest.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22595, new Class[0], UpdateShareScreenSettingsRequest.Builder.class)) {
            return (UpdateShareScreenSettingsRequest.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22595, new Class[0], UpdateShareScreenSettingsRequest.Builder.class);
        } else {
            // Copies every field and the unknown bytes into a new Builder, so later edits to the
            // Builder leave this message's final fields unchanged.
            UpdateShareScreenSettingsRequest.Builder builder = new UpdateShareScreenSettingsRequest.Builder();
            builder.meetingId = this.meeting_id;
            builder.shareScreenId = this.share_screen_id;
            builder.version = this.version;
            builder.width = this.width;
            builder.height = this.height;
            builder.accessibility = this.accessibility;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22596, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22596, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else if (!(other instanceof UpdateShareScreenSettingsRequest)) {
            return false;
        } else {
            UpdateShareScreenSettingsRequest o = (UpdateShareScreenSettingsRequest)other;
            // Compares unknown bytes first, then the required fields with plain equals and the
            // optional fields with Internal.equals, which treats two nulls as equal; the nested
            // conditionals return false at the first mismatch.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.meeting_id.equals(o.meeting_id) ? false : (!this.share_screen_id.equals(o.share_screen_id) ? false : (!this.version.equals(o.version) ? false : (!Internal.equals(this.width, o.width) ? false : (!Internal.equals(this.height, o.height) ? false : Internal.equals(this.accessibility, o.accessibility))))));
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22597, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22597, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Reuses the hash cached in Message's hashCode field, where 0 means not yet computed,
            // so a message whose hash really is 0 is recomputed on each call.
            int result = this.hashCode;
            if (result == 0) {
                // Folds each field in with multiplier 37 and uses 0 for a null optional: starting
                // from unknown-byte hash h, adding meeting_id hash m gives h*37+m, and so on
                // through accessibility, with overflow wrapping as normal int arithmetic.
                result = this.unknownFields().hashCode();
                result = result * 37 + this.meeting_id.hashCode();
                result = result * 37 + this.share_screen_id.hashCode();
                result = result * 37 + this.version.hashCode();
                result = result * 37 + (this.width != null ? this.width.hashCode() : 0);
                result = result * 37 + (this.height != null ? this.height.hashCode() : 0);
                result = result * 37 + (this.accessibility != null ? this.accessibility.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22598, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22598, new Class[0], String.class);
        } else {
            // Every fragment starts with a comma and a space, and the final replace swaps the
            // first two characters for the class name and brace. For meeting_id m1,
            // share_screen_id s1, version 2 and no optionals the result is
            // UpdateShareScreenSettingsRequest{meeting_id=m1, share_screen_id=s1, version=2}.
            StringBuilder builder = new StringBuilder();
            builder.append(", meeting_id=");
            builder.append(this.meeting_id);
            builder.append(", share_screen_id=");
            builder.append(this.share_screen_id);
            builder.append(", version=");
            builder.append(this.version);
            if (this.width != null) {
                builder.append(", width=");
                builder.append(this.width);
            }

            if (this.height != null) {
                builder.append(", height=");
                builder.append(this.height);
            }

            if (this.accessibility != null) {
                builder.append(", accessibility=");
                builder.append(this.accessibility);
            }

            return builder.replace(0, 2, "UpdateShareScreenSettingsRequest{").append('}').toString();
        }
    }

    static {
        ADAPTER = new UpdateShareScreenSettingsRequest.ProtoAdapter_UpdateShareScreenSettingsRequest();
        DEFAULT_VERSION = 0;
        DEFAULT_WIDTH = 0;
        DEFAULT_HEIGHT = 0;
        DEFAULT_ACCESSIBILITY = false;
    }

    /**
     * Mutable staging area with public fields. The setters return the Builder for chaining and
     * accept null without checks, leaving validation to buildRequest.
     */
    public static final class Builder extends Message.Builder {

        public static IMoss changeQuickRedirect;
        public String meetingId;
        public String shareScreenId;
        public Integer version;
        public Integer width;
        public Integer height;
        public Boolean accessibility;

        public Builder() {
        }

        public UpdateShareScreenSettingsRequest.Builder setMeetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public UpdateShareScreenSettingsRequest.Builder setShareScreenId(String shareScreenId) {
            this.shareScreenId = shareScreenId;
            return this;
        }

        public UpdateShareScreenSettingsRequest.Builder setVersion(Integer version) {
            this.version = version;
            return this;
        }

        public UpdateShareScreenSettingsRequest.Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public UpdateShareScreenSettingsRequest.Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public UpdateShareScreenSettingsRequest.Builder setAccessibility(Boolean accessibility) {
            this.accessibility = accessibility;
            return this;
        }

        @Override
        public Message build() {
            // Generic Message.Builder entry point; it falls through to buildRequest, so the same
            // required-field check applies.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22601, new Class[0], Message.class)
                ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22601, new Class[0], Message.class)
                : this.buildRequest();
        }

        public UpdateShareScreenSettingsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22600, new Class[0], UpdateShareScreenSettingsRequest.class)) {
                return (UpdateShareScreenSettingsRequest)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22600, new Class[0], UpdateShareScreenSettingsRequest.class);
            } else if (this.meetingId != null && this.shareScreenId != null && this.version != null) {
                return new UpdateShareScreenSettingsRequest(this.meetingId, this.shareScreenId, this.version, this.width, this.height, this.accessibility, super.buildUnknownFields());
            } else {
                // Internal.missingRequiredFields takes value and name pairs and builds an
                // exception naming each null one; if only version is missing, only version is
                // named.
                throw Internal.missingRequiredFields(new Object[]{this.meetingId, "meeting_id", this.shareScreenId, "share_screen_id", this.version, "version"});
            }
        }

        // Entry point for the Moss patch runtime to reach the superclass implementation.
        private Object proxySuper1123(String s, Object[] os) {
            // Only a name whose hash matches this constant reaches buildUnknownFields; any other
            // name returns null.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * LENGTH_DELIMITED makes Wire embed this message as a length-prefixed field when it is nested
     * inside another message.
     */
    public static final class ProtoAdapter_UpdateShareScreenSettingsRequest extends ProtoAdapter {

        public static IMoss changeQuickRedirect;

        ProtoAdapter_UpdateShareScreenSettingsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateShareScreenSettingsRequest.class);
        }

        /**
         * The Object-typed overrides decode, encode, encodedSize and redact only cast their
         * argument and delegate to the typed methods below.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22606, new Class[]{ProtoReader.class}, Object.class)
                ? MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22606, new Class[]{ProtoReader.class}, Object.class)
                : this.decodeRequest(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22607, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22607, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeRequest(writer, (UpdateShareScreenSettingsRequest) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22608, new Class[]{Object.class}, Integer.TYPE)
                ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22608, new Class[]{Object.class}, Integer.TYPE)
                : this.encodedSizeOf((UpdateShareScreenSettingsRequest) value);
        }

        @Override
        public Object redact(Object value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22609, new Class[]{Object.class}, Object.class)
                ? MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22609, new Class[]{Object.class}, Object.class)
                : this.copyRedacted((UpdateShareScreenSettingsRequest) value);
        }

        /**
         * Must agree byte for byte with encodeRequest, because Wire relies on it for length
         * prefixes. Each field costs its tag key plus its payload: meeting_id abc gives 1+1+3=5,
         * an empty share_screen_id gives 2 and version 0 gives 2, so with no optionals and no
         * unknown bytes the total is 9.
         */
        public int encodedSizeOf(UpdateShareScreenSettingsRequest value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22602, new Class[]{UpdateShareScreenSettingsRequest.class}, Integer.TYPE)
                ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22602, new Class[]{UpdateShareScreenSettingsRequest.class}, Integer.TYPE)
                : ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.share_screen_id) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.version) + (value.width != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.width) : 0) + (value.height != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.height) : 0) + (value.accessibility != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.accessibility) : 0) + value.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter writer, UpdateShareScreenSettingsRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22603, new Class[]{ProtoWriter.class, UpdateShareScreenSettingsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22603, new Class[]{ProtoWriter.class, UpdateShareScreenSettingsRequest.class}, Void.TYPE);
            } else {
                // The required fields are written in tag order 1, 2, 3 with no null check, even
                // when they hold default values.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.share_screen_id);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.version);
                // Optional fields are written only when set, under the same conditions
                // encodedSizeOf uses.
                if (value.width != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 10, value.width);
                }

                if (value.height != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 11, value.height);
                }

                if (value.accessibility != null) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.accessibility);
                }

                // Unknown bytes go last, re-emitting the tags this class does not read.
                writer.writeBytes(value.unknownFields());
            }
        }

        public UpdateShareScreenSettingsRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22604, new Class[]{ProtoReader.class}, UpdateShareScreenSettingsRequest.class)) {
                return (UpdateShareScreenSettingsRequest)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22604, new Class[]{ProtoReader.class}, UpdateShareScreenSettingsRequest.class);
            } else {
                // Presets every field to its default before reading, so fields absent from the
                // input keep an empty string, 0 or false. As a result buildRequest's
                // required-field check cannot fail here, and width, height and accessibility come
                // out as 0 or false rather than null, so re-encoding writes them even when the
                // input omitted them.
                UpdateShareScreenSettingsRequest.Builder builder = new UpdateShareScreenSettingsRequest.Builder();
                builder.setMeetingId("");
                builder.setShareScreenId("");
                builder.setVersion(0);
                builder.setWidth(0);
                builder.setHeight(0);
                builder.setAccessibility(false);
                // beginMessage returns a token that must be passed back to endMessage after the
                // loop; nextTag returns -1 at the end of this message.
                long token = reader.beginMessage();

                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    // A repeated tag overwrites the earlier value, since each case just calls the
                    // setter again.
                    switch (tag) {
                        case 1:
                            builder.setMeetingId((String)ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setShareScreenId((String)ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setVersion((Integer)ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            switch (tag) {
                                case 10:
                                    builder.setWidth((Integer)ProtoAdapter.INT32.decode(reader));
                                    break;
                                case 11:
                                    builder.setHeight((Integer)ProtoAdapter.INT32.decode(reader));
                                    break;
                                case 12:
                                    builder.setAccessibility((Boolean)ProtoAdapter.BOOL.decode(reader));
                                    break;
                                default:
                                    // Any other tag is kept as raw bytes in its own wire encoding,
                                    // so it reaches unknownFields and encodeRequest writes it
                                    // back.
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            }
                    }
                }

                reader.endMessage(token);
                return builder.buildRequest();
            }
        }

        public UpdateShareScreenSettingsRequest copyRedacted(UpdateShareScreenSettingsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22605, new Class[]{UpdateShareScreenSettingsRequest.class}, UpdateShareScreenSettingsRequest.class)) {
                return (UpdateShareScreenSettingsRequest)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22605, new Class[]{UpdateShareScreenSettingsRequest.class}, UpdateShareScreenSettingsRequest.class);
            } else {
                // No field of this message is redacted, so the copy keeps every known field and
                // only drops the unknown bytes.
                UpdateShareScreenSettingsRequest.Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }
}
