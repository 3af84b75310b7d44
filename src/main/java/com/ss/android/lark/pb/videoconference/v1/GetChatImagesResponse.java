/*
 * Models a paged reply as Wire protocol buffer messages: a list of resources, each with an id, an
 * optional ImageSet and optional media metadata, plus nested adapters that size, write, read and
 * redact them. Bytes come in through each adapter's decode, which fills a Builder tag by tag and
 * then builds. They go back out through encode, which writes the same tags in ascending order. The
 * outer decode hands each tag-1 entry to Resource.ADAPTER, which in turn hands tags 2 and 3 to
 * ImageSet.ADAPTER and MediaMeta.ADAPTER. Apart from constructors and setters, each method first
 * asks MossProxy.iS whether a redirect applies under its numeric id and, if so, returns
 * MossProxy.aD's result instead of running its own body. Built messages have final fields; to
 * change one, call newBuilder, edit and build again.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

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

/**
 * Immutable response message with resources at tag 1 (repeated), next_cursor at tag 2 and the
 * required has_more at tag 3. Unknown fields are kept as raw bytes, so they survive a decode
 * followed by a re-encode.
 */
public final class GetChatImagesResponse extends Message<GetChatImagesResponse, GetChatImagesResponse.Builder> {
    /**
     * Passed as the changeQuickRedirect argument to MossProxy.iS and MossProxy.aD by newBuilder,
     * equals, hashCode and toString of this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single shared adapter used for encoding, decoding and redaction. It is also passed to the
     * superclass constructor, so the base Message can serialize itself.
     */
    public static final ProtoAdapter<GetChatImagesResponse> ADAPTER = new ProtoAdapter_GetChatImagesResponse();
    /**
     * Value that decode seeds next_cursor with before reading, so a reply without tag 2 decodes to
     * -1 rather than null.
     */
    public static final Integer DEFAULT_NEXT_CURSOR = -1;
    /**
     * Value that decode seeds has_more with, so a reply missing tag 3 still passes the required
     * check in buildResponse.
     */
    public static final Boolean DEFAULT_HAS_MORE = false;
    private static final long serialVersionUID = 0;

    /**
     * Optional; null means not set, and encode then skips tag 2 entirely.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer next_cursor;

    /**
     * Never null after construction; an empty list encodes to no bytes at all.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.GetChatImagesResponse$Resource#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Resource> resources;

    /**
     * Required: buildResponse refuses to build while it is null, and encode, equals and hashCode
     * use it without a null check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 3)
    public final Boolean has_more;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public GetChatImagesResponse(List<Resource> list, Integer num, Boolean bool) {
        this(list, num, bool, ByteString.EMPTY);
    }

    /**
     * Keeps byteString as the unknown fields, so tags this class does not declare are written back
     * out unchanged by encode.
     */
    public GetChatImagesResponse(List<Resource> list, Integer num, Boolean bool, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stores an immutable copy, so later changes to the caller's list, such as a builder's
        // resources, do not alter this message.
        this.resources = Internal.immutableCopyOf("resources", list);
        this.next_cursor = num;
        this.has_more = bool;
    }

    /**
     * Returns a builder holding this message's values. The resource list is copied into a fresh
     * mutable list, so adding to the builder leaves this message untouched.
     */
    public Builder newBuilder() {
        // When MossProxy.iS reports a redirect for this call, MossProxy.aD's result is returned
        // and the copy below is skipped. Many methods below open with the same guard under their
        // own id.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16416, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16416, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.resources = Internal.copyOf("resources", this.resources);
        builder.nextCursor = this.next_cursor;
        builder.hasMore = this.has_more;
        // Unknown fields carry over, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two responses are equal only when unknown fields, the resource list element by element,
     * next_cursor (null-aware) and has_more all match.
     */
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16417, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16417, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetChatImagesResponse)) {
                return false;
            }
            GetChatImagesResponse getChatImagesResponse = (GetChatImagesResponse) obj;
            // Unknown fields are compared first, so two messages with the same known values but
            // different extra bytes are not equal. has_more is dereferenced directly, relying on
            // it being non-null as buildResponse requires.
            return unknownFields().equals(getChatImagesResponse.unknownFields()) && this.resources.equals(getChatImagesResponse.resources) && Internal.equals(this.next_cursor, getChatImagesResponse.next_cursor) && this.has_more.equals(getChatImagesResponse.has_more);
        }
    }

    /**
     * Computes a 37-based polynomial over unknown fields, resources, next_cursor and has_more, and
     * caches it in the inherited hashCode field.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16418, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16418, new Class[0], Integer.TYPE)).intValue();
        }
        // Zero doubles as "not yet computed", so a message whose hash really is 0 recomputes it on
        // every call. The cached value stays valid because every field is final.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // A null next_cursor contributes 0. Example: with unknown-field hash u, resources hash r,
        // next_cursor 5 and has_more false (Boolean hash 1237), the result is ((u*37 + r)*37 +
        // 5)*37 + 1237, with int overflow wrapping.
        int hashCode = (((unknownFields().hashCode() * 37) + this.resources.hashCode()) * 37) + (this.next_cursor != null ? this.next_cursor.hashCode() : 0);
        int result = (hashCode * 37) + this.has_more.hashCode();
        this.hashCode = result;
        return result;
    }

    /**
     * Lists only the fields that are set. Each one is appended with a leading ", ", and the first
     * of these is then overwritten by the class name.
     */
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16419, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16419, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty list is left out, in line with encode writing nothing for it.
        if (!this.resources.isEmpty()) {
            sb.append(", resources=");
            sb.append(this.resources);
        }
        if (this.next_cursor != null) {
            sb.append(", next_cursor=");
            sb.append(this.next_cursor);
        }
        // has_more is always printed, so the buffer is never empty before the replace below.
        sb.append(", has_more=");
        sb.append(this.has_more);
        // Swaps the first ", " for the prefix. Example: no resources, next_cursor 3 and has_more
        // true give "GetChatImagesResponse{next_cursor=3, has_more=true}".
        StringBuilder replace = sb.replace(0, 2, "GetChatImagesResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Converts GetChatImagesResponse to and from the protobuf wire format. encodedSize and encode
     * must agree field for field; otherwise a length prefix written by an enclosing writer would
     * not match the bytes that follow it.
     */
    public static final class ProtoAdapter_GetChatImagesResponse extends ProtoAdapter<GetChatImagesResponse> {
        public static IMoss mossRedirect;

        /**
         * Uses LENGTH_DELIMITED because a message nested in another is written as a
         * length-prefixed block of bytes.
         */
        ProtoAdapter_GetChatImagesResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetChatImagesResponse.class);
        }

        /**
         * Sums the tagged size of each field that encode writes, plus the raw unknown-field bytes.
         */
        public int encodedSize(GetChatImagesResponse getChatImagesResponse) {
            if (MossProxy.iS(new Object[]{getChatImagesResponse}, this, mossRedirect, false, 16424, new Class[]{GetChatImagesResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getChatImagesResponse}, this, mossRedirect, false, 16424, new Class[]{GetChatImagesResponse.class}, Integer.TYPE)).intValue();
            }
            // A null next_cursor adds nothing, the same rule encode follows; has_more is always
            // counted.
            return Resource.ADAPTER.asRepeated().encodedSizeWithTag(1, getChatImagesResponse.resources) + (getChatImagesResponse.next_cursor != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, getChatImagesResponse.next_cursor) : 0) + ProtoAdapter.BOOL.encodedSizeWithTag(3, getChatImagesResponse.has_more) + getChatImagesResponse.unknownFields().size();
        }

        /**
         * Writes tags in the order 1, 2, 3, then the unknown fields exactly as they were received.
         */
        public void encode(ProtoWriter protoWriter, GetChatImagesResponse getChatImagesResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getChatImagesResponse}, this, mossRedirect, false, 16425, new Class[]{ProtoWriter.class, GetChatImagesResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getChatImagesResponse}, this, mossRedirect, false, 16425, new Class[]{ProtoWriter.class, GetChatImagesResponse.class}, Void.TYPE);
                return;
            }
            // The repeated adapter writes each resource as its own tag-1 entry; an empty list
            // writes nothing.
            Resource.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, getChatImagesResponse.resources);
            if (getChatImagesResponse.next_cursor != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, getChatImagesResponse.next_cursor);
            }
            // Written even when false, since the field is required.
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, getChatImagesResponse.has_more);
            // Unknown fields are stored already tagged, so appending their raw bytes last is
            // enough.
            protoWriter.writeBytes(getChatImagesResponse.unknownFields());
        }

        /**
         * Reads tags until the end of this message, routes each to the builder, then builds. A
         * reply missing has_more is not an error, because of the default seeded below.
         */
        public GetChatImagesResponse decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 16426, new Class[]{ProtoReader.class}, GetChatImagesResponse.class)) {
                return (GetChatImagesResponse) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 16426, new Class[]{ProtoReader.class}, GetChatImagesResponse.class);
            }
            // Defaults go in before any tag is read, so every field present in the input
            // overwrites its default and every absent field keeps it.
            Builder builder = new Builder();
            builder.setNextCursor(-1);
            builder.setHasMore(false);
            // The token returned here must be handed back to endMessage, which closes this nested
            // message and returns the reader to the enclosing one.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag == 1) {
                    // Each tag-1 entry appends one resource, so the list keeps wire order and
                    // keeps duplicates.
                    builder.resources.add(Resource.ADAPTER.decode(protoReader));
                } else if (tag != 2) {
                    if (tag != 3) {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored, so encode writes it back out.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setHasMore(ProtoAdapter.BOOL.decode(protoReader));
                    }
                } else {
                    builder.setNextCursor(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        /**
         * Produces a copy in which each resource is redacted by Resource.ADAPTER and unknown
         * fields are dropped; next_cursor and has_more are kept.
         */
        public GetChatImagesResponse redact(GetChatImagesResponse getChatImagesResponse) {
            if (MossProxy.iS(new Object[]{getChatImagesResponse}, this, mossRedirect, false, 16427, new Class[]{GetChatImagesResponse.class}, GetChatImagesResponse.class)) {
                return (GetChatImagesResponse) MossProxy.aD(new Object[]{getChatImagesResponse}, this, mossRedirect, false, 16427, new Class[]{GetChatImagesResponse.class}, GetChatImagesResponse.class);
            }
            Builder newBuilder = getChatImagesResponse.newBuilder();
            // Replaces each element of the builder's mutable list, in place, with its redacted
            // form.
            Internal.redactElements(newBuilder.resources, Resource.ADAPTER);
            // The result carries only declared fields.
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }

    /**
     * One entry of the response: a string id at tag 1, an optional ImageSet at tag 2 and optional
     * MediaMeta at tag 3. Each may be null, and encode skips it when it is.
     */
    public static final class Resource extends Message<Resource, Resource.Builder> {
        public static IMoss changeQuickRedirect;
        /**
         * Used by the outer adapter for each tag-1 entry and by Internal.redactElements during
         * redaction.
         */
        public static final ProtoAdapter<Resource> ADAPTER = new ProtoAdapter_Resource();
        /**
         * Value that decode gives id before reading, so a decoded resource without tag 1 has ""
         * instead of null.
         */
        public static final String DEFAULT_ID = "";
        private static final long serialVersionUID = 0;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;

        @Nullable
        @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ImageSet#ADAPTER", tag = 2)
        public final ImageSet image_set;

        @Nullable
        @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.GetChatImagesResponse$Resource$MediaMeta#ADAPTER", tag = 3)
        public final MediaMeta media_meta;

        /**
         * Convenience form that starts with no unknown fields.
         */
        public Resource(String str, @Nullable ImageSet imageSet, @Nullable MediaMeta mediaMeta) {
            this(str, imageSet, mediaMeta, ByteString.EMPTY);
        }

        /**
         * Stores the given values as they are; none is checked for null here.
         */
        public Resource(String str, @Nullable ImageSet imageSet, @Nullable MediaMeta mediaMeta, ByteString byteString) {
            super(ADAPTER, byteString);
            this.id = str;
            this.image_set = imageSet;
            this.media_meta = mediaMeta;
        }

        /**
         * Copies the three fields into a new builder. The nested ImageSet and MediaMeta objects
         * are passed by reference, not copied.
         */
        public Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16432, new Class[0], Builder.class)) {
                return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16432, new Class[0], Builder.class);
            }
            Builder builder = new Builder();
            builder.id = this.id;
            builder.imageSet = this.image_set;
            builder.mediaMeta = this.media_meta;
            // Kept so that rebuilding from this builder preserves extra tags.
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Equal when unknown fields and all three fields match; a null equals only another null.
         */
        public boolean equals(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16433, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16433, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof Resource)) {
                    return false;
                }
                Resource resource = (Resource) obj;
                // Internal.equals treats two nulls as equal, so a resource built without image_set
                // equals another that also lacks it.
                return unknownFields().equals(resource.unknownFields()) && Internal.equals(this.id, resource.id) && Internal.equals(this.image_set, resource.image_set) && Internal.equals(this.media_meta, resource.media_meta);
            }
        }

        /**
         * Same cached 37-based scheme as the outer class, with each null field counting as 0.
         */
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16434, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16434, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Example: unknown-field hash u, id hash a, no image_set and media_meta hash m give
            // ((u*37 + a)*37 + 0)*37 + m.
            int hashCode = unknownFields().hashCode() * 37;
            String str = this.id;
            int i2 = 0;
            int withId = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
            ImageSet imageSet = this.image_set;
            int withImageSet = (withId + (imageSet != null ? imageSet.hashCode() : 0)) * 37;
            MediaMeta mediaMeta = this.media_meta;
            if (mediaMeta != null) {
                i2 = mediaMeta.hashCode();
            }
            int result = withImageSet + i2;
            this.hashCode = result;
            return result;
        }

        /**
         * Prints only non-null fields, in tag order.
         */
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16435, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16435, new Class[0], String.class);
            }
            StringBuilder sb = new StringBuilder();
            if (this.id != null) {
                sb.append(", id=");
                sb.append(this.id);
            }
            if (this.image_set != null) {
                sb.append(", image_set=");
                sb.append(this.image_set);
            }
            if (this.media_meta != null) {
                sb.append(", media_meta=");
                sb.append(this.media_meta);
            }
            // With every field null the buffer is empty; replace then clamps the end index to the
            // length, and the result is "Resource{}".
            StringBuilder replace = sb.replace(0, 2, "Resource{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Metadata for a media file: key (tag 2), url (3), file_path (4), size as int64 (5) and
         * mime (6). All five are optional on the wire.
         */
        public static final class MediaMeta extends Message<MediaMeta, MediaMeta.Builder> {
            public static IMoss changeQuickRedirect;
            public static final ProtoAdapter<MediaMeta> ADAPTER = new ProtoAdapter_MediaMeta();
            /**
             * This and the next four defaults match what decode seeds before reading, so decoded
             * instances never hold null in these fields.
             */
            public static final String DEFAULT_FILE_PATH = "";
            public static final String DEFAULT_KEY = "";
            public static final String DEFAULT_MIME = "";
            public static final String DEFAULT_URL = "";
            public static final Long DEFAULT_SIZE = 0L;
            private static final long serialVersionUID = 0;

            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
            public final String file_path;

            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
            public final String key;

            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
            public final String mime;

            @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
            public final Long size;

            @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
            public final String url;

            /**
             * Parameters come in the order key, url, filePath, size, mime, which follows tag order
             * rather than the field declarations above. Passing arguments in declaration order
             * would silently swap values.
             */
            public MediaMeta(String key, String url, String filePath, Long size, String mime) {
                this(key, url, filePath, size, mime, ByteString.EMPTY);
            }

            /**
             * Same parameter order as the short form, with the unknown fields appended.
             */
            public MediaMeta(String key, String url, String filePath, Long size, String mime, ByteString byteString) {
                super(ADAPTER, byteString);
                this.key = key;
                this.url = url;
                this.file_path = filePath;
                this.size = size;
                this.mime = mime;
            }

            /**
             * Copies all five values and the unknown fields into a new builder.
             */
            public Builder newBuilder() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16439, new Class[0], Builder.class)) {
                    return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16439, new Class[0], Builder.class);
                }
                Builder builder = new Builder();
                builder.key = this.key;
                builder.url = this.url;
                builder.file_path = this.file_path;
                builder.size = this.size;
                builder.mime = this.mime;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            /**
             * Equal only when unknown fields and all five values match, null-aware.
             */
            public boolean equals(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16440, new Class[]{Object.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16440, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
                } else if (obj == this) {
                    return true;
                } else {
                    if (!(obj instanceof MediaMeta)) {
                        return false;
                    }
                    MediaMeta mediaMeta = (MediaMeta) obj;
                    return unknownFields().equals(mediaMeta.unknownFields()) && Internal.equals(this.key, mediaMeta.key) && Internal.equals(this.url, mediaMeta.url) && Internal.equals(this.file_path, mediaMeta.file_path) && Internal.equals(this.size, mediaMeta.size) && Internal.equals(this.mime, mediaMeta.mime);
                }
            }

            /**
             * Same cached 37-based scheme as the enclosing classes, extended over five fields.
             */
            public int hashCode() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16441, new Class[0], Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16441, new Class[0], Integer.TYPE)).intValue();
                }
                int i = this.hashCode;
                if (i != 0) {
                    return i;
                }
                // Example: unknown-field hash u and value hashes k, r, f, s, t give ((((u*37 +
                // k)*37 + r)*37 + f)*37 + s)*37 + t. Any null counts as 0, and overflow wraps.
                int hashCode = unknownFields().hashCode() * 37;
                String key = this.key;
                int i2 = 0;
                int withKey = (hashCode + (key != null ? key.hashCode() : 0)) * 37;
                String url = this.url;
                int withUrl = (withKey + (url != null ? url.hashCode() : 0)) * 37;
                String filePath = this.file_path;
                int withFilePath = (withUrl + (filePath != null ? filePath.hashCode() : 0)) * 37;
                Long l = this.size;
                int withSize = (withFilePath + (l != null ? l.hashCode() : 0)) * 37;
                String mime = this.mime;
                if (mime != null) {
                    i2 = mime.hashCode();
                }
                int result = withSize + i2;
                this.hashCode = result;
                return result;
            }

            /**
             * Prints non-null fields in tag order; a decoded instance prints all five, because
             * decode fills each with a default.
             */
            public String toString() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16442, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16442, new Class[0], String.class);
                }
                StringBuilder sb = new StringBuilder();
                if (this.key != null) {
                    sb.append(", key=");
                    sb.append(this.key);
                }
                if (this.url != null) {
                    sb.append(", url=");
                    sb.append(this.url);
                }
                if (this.file_path != null) {
                    sb.append(", file_path=");
                    sb.append(this.file_path);
                }
                if (this.size != null) {
                    sb.append(", size=");
                    sb.append(this.size);
                }
                if (this.mime != null) {
                    sb.append(", mime=");
                    sb.append(this.mime);
                }
                // Replaces the leading ", "; with no field set, the output is "MediaMeta{}".
                StringBuilder replace = sb.replace(0, 2, "MediaMeta{");
                replace.append('}');
                return replace.toString();
            }

            /**
             * Wire adapter for MediaMeta. Every field is optional, so each is sized and written
             * only when non-null.
             */
            public static final class ProtoAdapter_MediaMeta extends ProtoAdapter<MediaMeta> {
                public static IMoss mossRedirect;

                ProtoAdapter_MediaMeta() {
                    super(FieldEncoding.LENGTH_DELIMITED, MediaMeta.class);
                }

                /**
                 * Must count exactly the fields that encode writes.
                 */
                public int encodedSize(MediaMeta mediaMeta) {
                    if (MossProxy.iS(new Object[]{mediaMeta}, this, mossRedirect, false, 16446, new Class[]{MediaMeta.class}, Integer.TYPE)) {
                        return ((Integer) MossProxy.aD(new Object[]{mediaMeta}, this, mossRedirect, false, 16446, new Class[]{MediaMeta.class}, Integer.TYPE)).intValue();
                    }
                    int i = 0;
                    // Sums tags 2 to 5, with each null field contributing 0; mime is added next.
                    int encodedSizeWithTag = (mediaMeta.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, mediaMeta.key) : 0) + (mediaMeta.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, mediaMeta.url) : 0) + (mediaMeta.file_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, mediaMeta.file_path) : 0) + (mediaMeta.size != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, mediaMeta.size) : 0);
                    if (mediaMeta.mime != null) {
                        i = ProtoAdapter.STRING.encodedSizeWithTag(6, mediaMeta.mime);
                    }
                    return encodedSizeWithTag + i + mediaMeta.unknownFields().size();
                }

                /**
                 * Writes the set fields in ascending tag order, 2 to 6, then the unknown fields.
                 */
                public void encode(ProtoWriter protoWriter, MediaMeta mediaMeta) throws IOException {
                    if (MossProxy.iS(new Object[]{protoWriter, mediaMeta}, this, mossRedirect, false, 16447, new Class[]{ProtoWriter.class, MediaMeta.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{protoWriter, mediaMeta}, this, mossRedirect, false, 16447, new Class[]{ProtoWriter.class, MediaMeta.class}, Void.TYPE);
                        return;
                    }
                    if (mediaMeta.key != null) {
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, mediaMeta.key);
                    }
                    if (mediaMeta.url != null) {
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, mediaMeta.url);
                    }
                    if (mediaMeta.file_path != null) {
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, mediaMeta.file_path);
                    }
                    if (mediaMeta.size != null) {
                        ProtoAdapter.INT64.encodeWithTag(protoWriter, 5, mediaMeta.size);
                    }
                    if (mediaMeta.mime != null) {
                        ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, mediaMeta.mime);
                    }
                    // Unknown fields go last, as raw bytes that already carry their tags.
                    protoWriter.writeBytes(mediaMeta.unknownFields());
                }

                /**
                 * Seeds all five fields with their defaults, then lets each tag overwrite one.
                 * Unknown tags are kept; a repeated tag leaves its last value.
                 */
                public MediaMeta decode(ProtoReader protoReader) throws IOException {
                    if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 16448, new Class[]{ProtoReader.class}, MediaMeta.class)) {
                        return (MediaMeta) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 16448, new Class[]{ProtoReader.class}, MediaMeta.class);
                    }
                    Builder builder = new Builder();
                    builder.setKey("");
                    builder.setUrl("");
                    builder.setFilePath("");
                    builder.setSize(0L);
                    builder.setMime("");
                    // Pairs with endMessage below; the reader uses the token to know where this
                    // nested message ends.
                    long token = protoReader.beginMessage();
                    while (true) {
                        int tag = protoReader.nextTag();
                        if (tag == -1) {
                            protoReader.endMessage(token);
                            return builder.buildMediaMeta();
                        } else if (tag == 2) {
                            builder.setKey(ProtoAdapter.STRING.decode(protoReader));
                        } else if (tag == 3) {
                            builder.setUrl(ProtoAdapter.STRING.decode(protoReader));
                        } else if (tag == 4) {
                            builder.setFilePath(ProtoAdapter.STRING.decode(protoReader));
                        } else if (tag != 5) {
                            // Tag 5 is read as int64 and tag 6 as a string; any other tag goes
                            // into the unknown fields.
                            if (tag != 6) {
                                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            } else {
                                builder.setMime(ProtoAdapter.STRING.decode(protoReader));
                            }
                        } else {
                            builder.setSize(ProtoAdapter.INT64.decode(protoReader));
                        }
                    }
                }

                /**
                 * MediaMeta has no nested messages, so redaction only drops its unknown fields and
                 * keeps every declared value.
                 */
                public MediaMeta redact(MediaMeta mediaMeta) {
                    if (MossProxy.iS(new Object[]{mediaMeta}, this, mossRedirect, false, 16449, new Class[]{MediaMeta.class}, MediaMeta.class)) {
                        return (MediaMeta) MossProxy.aD(new Object[]{mediaMeta}, this, mossRedirect, false, 16449, new Class[]{MediaMeta.class}, MediaMeta.class);
                    }
                    Builder newBuilder = mediaMeta.newBuilder();
                    newBuilder.clearUnknownFields();
                    return newBuilder.buildMediaMeta();
                }
            }

            /**
             * Mutable holder filled by decode or newBuilder. Its fields are public and may be set
             * directly or through the chained setters.
             */
            public static final class Builder extends Message.Builder<MediaMeta, Builder> {
                public static IMoss mossRedirect;
                public String file_path;
                public String key;
                public String mime;
                public Long size;
                public String url;

                public Builder setKey(String str) {
                    this.key = str;
                    return this;
                }

                public Builder setUrl(String str) {
                    this.url = str;
                    return this;
                }

                public Builder setFilePath(String str) {
                    this.file_path = str;
                    return this;
                }

                public Builder setSize(Long l) {
                    this.size = l;
                    return this;
                }

                public Builder setMime(String str) {
                    this.mime = str;
                    return this;
                }

                /**
                 * Builds from the current values without validation; null fields are allowed,
                 * since none is required.
                 */
                public MediaMeta buildMediaMeta() {
                    if (MossProxy.iS(new Object[0], this, mossRedirect, false, 16444, new Class[0], MediaMeta.class)) {
                        return (MediaMeta) MossProxy.aD(new Object[0], this, mossRedirect, false, 16444, new Class[0], MediaMeta.class);
                    }
                    return new MediaMeta(this.key, this.url, this.file_path, this.size, this.mime, super.buildUnknownFields());
                }

                /**
                 * Base-class entry point; it forwards to buildMediaMeta, so both paths give the
                 * same result.
                 */
                @Override // com.squareup.wire.Message.Builder
                public MediaMeta build() {
                    if (MossProxy.iS(new Object[0], this, mossRedirect, false, 16445, new Class[0], Message.class)) {
                        return (MediaMeta) MossProxy.aD(new Object[0], this, mossRedirect, false, 16445, new Class[0], Message.class);
                    }
                    return buildMediaMeta();
                }
            }
        }

        /**
         * Wire adapter for Resource. Nested messages are delegated to ImageSet.ADAPTER and
         * MediaMeta.ADAPTER, which size and write their own length-prefixed blocks.
         */
        public static final class ProtoAdapter_Resource extends ProtoAdapter<Resource> {
            public static IMoss mossRedirect;

            ProtoAdapter_Resource() {
                super(FieldEncoding.LENGTH_DELIMITED, Resource.class);
            }

            /**
             * Each null field adds 0, in step with encode.
             */
            public int encodedSize(Resource resource) {
                if (MossProxy.iS(new Object[]{resource}, this, mossRedirect, false, 16454, new Class[]{Resource.class}, Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[]{resource}, this, mossRedirect, false, 16454, new Class[]{Resource.class}, Integer.TYPE)).intValue();
                }
                return (resource.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, resource.id) : 0) + (resource.image_set != null ? ImageSet.ADAPTER.encodedSizeWithTag(2, resource.image_set) : 0) + (resource.media_meta != null ? MediaMeta.ADAPTER.encodedSizeWithTag(3, resource.media_meta) : 0) + resource.unknownFields().size();
            }

            /**
             * Writes id, image_set and media_meta in tag order, skipping nulls, then the unknown
             * fields.
             */
            public void encode(ProtoWriter protoWriter, Resource resource) throws IOException {
                if (MossProxy.iS(new Object[]{protoWriter, resource}, this, mossRedirect, false, 16455, new Class[]{ProtoWriter.class, Resource.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{protoWriter, resource}, this, mossRedirect, false, 16455, new Class[]{ProtoWriter.class, Resource.class}, Void.TYPE);
                    return;
                }
                if (resource.id != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, resource.id);
                }
                if (resource.image_set != null) {
                    ImageSet.ADAPTER.encodeWithTag(protoWriter, 2, resource.image_set);
                }
                if (resource.media_meta != null) {
                    MediaMeta.ADAPTER.encodeWithTag(protoWriter, 3, resource.media_meta);
                }
                protoWriter.writeBytes(resource.unknownFields());
            }

            /**
             * Only id gets a default; image_set and media_meta stay null unless their tags appear.
             */
            public Resource decode(ProtoReader protoReader) throws IOException {
                if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 16456, new Class[]{ProtoReader.class}, Resource.class)) {
                    return (Resource) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 16456, new Class[]{ProtoReader.class}, Resource.class);
                }
                Builder builder = new Builder();
                // The "" default means a missing id never reaches the builder as null.
                builder.setId("");
                long token = protoReader.beginMessage();
                while (true) {
                    int tag = protoReader.nextTag();
                    if (tag == -1) {
                        protoReader.endMessage(token);
                        return builder.buildResource();
                    } else if (tag == 1) {
                        builder.setId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (tag == 2) {
                        builder.setImageSet(ImageSet.ADAPTER.decode(protoReader));
                    } else if (tag != 3) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setMediaMeta(MediaMeta.ADAPTER.decode(protoReader));
                    }
                }
            }

            /**
             * Redacts the nested messages through their own adapters and drops unknown fields; id
             * is kept as it is.
             */
            public Resource redact(Resource resource) {
                if (MossProxy.iS(new Object[]{resource}, this, mossRedirect, false, 16457, new Class[]{Resource.class}, Resource.class)) {
                    return (Resource) MossProxy.aD(new Object[]{resource}, this, mossRedirect, false, 16457, new Class[]{Resource.class}, Resource.class);
                }
                Builder newBuilder = resource.newBuilder();
                // The null checks are needed because both nested messages are optional.
                if (newBuilder.imageSet != null) {
                    newBuilder.imageSet = ImageSet.ADAPTER.redact(newBuilder.imageSet);
                }
                if (newBuilder.mediaMeta != null) {
                    newBuilder.mediaMeta = MediaMeta.ADAPTER.redact(newBuilder.mediaMeta);
                }
                newBuilder.clearUnknownFields();
                return newBuilder.buildResource();
            }
        }

        /**
         * Mutable holder for Resource fields, filled by decode or newBuilder.
         */
        public static final class Builder extends Message.Builder<Resource, Builder> {
            public static IMoss mossRedirect;
            public String id;
            public ImageSet imageSet;
            public MediaMeta mediaMeta;

            public Builder setId(String str) {
                this.id = str;
                return this;
            }

            public Builder setImageSet(ImageSet imageSet) {
                this.imageSet = imageSet;
                return this;
            }

            public Builder setMediaMeta(MediaMeta mediaMeta) {
                this.mediaMeta = mediaMeta;
                return this;
            }

            /**
             * Builds without validation; any of the three fields may be null.
             */
            public Resource buildResource() {
                if (MossProxy.iS(new Object[0], this, mossRedirect, false, 16437, new Class[0], Resource.class)) {
                    return (Resource) MossProxy.aD(new Object[0], this, mossRedirect, false, 16437, new Class[0], Resource.class);
                }
                return new Resource(this.id, this.imageSet, this.mediaMeta, super.buildUnknownFields());
            }

            /**
             * Base-class entry point; it forwards to buildResource.
             */
            @Override // com.squareup.wire.Message.Builder
            public Resource build() {
                if (MossProxy.iS(new Object[0], this, mossRedirect, false, 16438, new Class[0], Message.class)) {
                    return (Resource) MossProxy.aD(new Object[0], this, mossRedirect, false, 16438, new Class[0], Message.class);
                }
                return buildResource();
            }
        }
    }

    /**
     * Mutable holder used by decode, newBuilder and redact; buildResponse checks its one required
     * field.
     */
    public static final class Builder extends Message.Builder<GetChatImagesResponse, Builder> {
        public static IMoss mossRedirect;
        public Integer nextCursor;
        public Boolean hasMore;
        /**
         * Starts as an empty mutable list, so decode can append to it directly.
         */
        public List<Resource> resources = Internal.newMutableList();

        public Builder setNextCursor(Integer num) {
            this.nextCursor = num;
            return this;
        }

        public Builder setHasMore(Boolean bool) {
            this.hasMore = bool;
            return this;
        }

        /**
         * Builds only when hasMore is set. nextCursor may be null, and resources is copied
         * immutably by the constructor.
         */
        public GetChatImagesResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 16422, new Class[0], GetChatImagesResponse.class)) {
                return (GetChatImagesResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 16422, new Class[0], GetChatImagesResponse.class);
            } else if (this.hasMore != null) {
                return new GetChatImagesResponse(this.resources, this.nextCursor, this.hasMore, super.buildUnknownFields());
            } else {
                // Reports has_more as missing through Internal.missingRequiredFields, whose
                // returned exception is thrown here.
                throw Internal.missingRequiredFields(new Object[]{this.hasMore, "has_more"});
            }
        }

        /**
         * Base-class entry point; it forwards to buildResponse, so the required-field check runs
         * on both paths.
         */
        @Override // com.squareup.wire.Message.Builder
        public GetChatImagesResponse build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 16423, new Class[0], Message.class)) {
                return (GetChatImagesResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 16423, new Class[0], Message.class);
            }
            return buildResponse();
        }
    }
}
