/*
 * Defines an immutable Wire protocol-buffer message that describes an HTTP call. It holds a
 * required URL and method, string-to-string header and form maps, an optional JSON body, timeout,
 * request id, download and upload file paths, and two boolean flags. Instances come either from
 * the nested Builder, whose buildRequest rejects a missing url or method, or from the nested
 * adapter, which reads tags 1 to 11 from a ProtoReader into a Builder; encoding writes the same
 * tags back in order, followed by any unknown fields. Many methods open with a MossProxy.iS check
 * and, when it is true, return MossProxy.aD's result in place of their own body. The Method enum
 * maps the wire integers 1 to 5 to HTTP verbs.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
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

/**
 * All fields are final and both maps are stored as copies, so a value never changes after
 * construction; derive changed values through newBuilder_2 or a fresh Builder.
 */
public final class SendHttpRequest extends Message {
    /**
     * Passed to the MossProxy calls at the top of this class's methods; the nested adapter, enum
     * and Builder each declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_DOWNLOAD_FILE_PATH = "";
    public static final String DEFAULT_JSON_BODY = "";
    public static final String DEFAULT_REQUEST_ID = "";
    public static final String DEFAULT_UPLOAD_FILE_PATH = "";
    public static final String DEFAULT_URL = "";
    /**
     * One shared adapter instance, handed to the base class by the constructor and used for all
     * encoding, decoding, sizing and redaction of this message.
     */
    public static final ProtoAdapter<SendHttpRequest> ADAPTER = new ProtoAdapter_SendHttpRequest();
    /**
     * decodeRequest seeds its Builder with values matching these defaults (GET, 0, false and empty
     * strings) before reading any tag, so a decoded message carries them wherever the input
     * omitted the field.
     */
    public static final Method DEFAULT_METHOD = Method.GET;
    public static final Integer DEFAULT_TIMEOUT = 0;
    public static final Boolean DEFAULT_NEED_DEVICE_ID = false;
    public static final Boolean DEFAULT_IS_RETURN_BODY_BUFFER = false;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String download_file_path;

    /**
     * Encoded under tag 5 as protobuf map entries. equals, hashCode and toString call methods on
     * it with no null check, so it must be non-null.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> form_body;

    /**
     * Encoded under tag 3 like form_body; when set through Builder.headers, its keys and values
     * are checked for null first.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> headers;

    /**
     * Optional flag under tag 11; null means absent, and computeSize and encodeRequest then skip
     * it.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_return_body_buffer;

    /**
     * Optional; a null value is left out of the encoding, the size and toString, while an empty
     * string set explicitly is still written.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String json_body;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean need_device_id;

    /**
     * Required: buildRequest throws when it is null. On the wire it travels as the enum's integer,
     * for example 2 for POST.
     */
    @WireField(
            tag = 2,
            adapter = "com.ss.android.lark.pb.videoconference.v1.SendHttpRequest$Method#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Method method;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String request_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer timeout;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String upload_file_path;

    /**
     * Required like method. equals and hashCode call url.equals and url.hashCode directly, so
     * those methods need a non-null url.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String url;

    /**
     * For messages with no extra tags; it passes ByteString.EMPTY, so equals treats the result
     * like a decoded message that had no unknown fields.
     */
    public SendHttpRequest(String url, Method method, Map<String, String> headers, String jsonBody, Map<String, String> formBody, Integer timeout, String requestId, String downloadFilePath, String uploadFilePath, Boolean needDeviceId, Boolean isReturnBodyBuffer) {
        this(url, method, headers, jsonBody, formBody, timeout, requestId, downloadFilePath, uploadFilePath, needDeviceId, isReturnBodyBuffer, ByteString.EMPTY);
    }

    /**
     * Stores the arguments without checking url or method, which only Builder.buildRequest
     * enforces. The maps are copied, so later changes to the caller's maps do not reach this
     * message.
     */
    public SendHttpRequest(String url, Method method, Map<String, String> headers, String jsonBody, Map<String, String> formBody, Integer timeout, String requestId, String downloadFilePath, String uploadFilePath, Boolean needDeviceId, Boolean isReturnBodyBuffer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.method = method;
        this.headers = Internal.immutableCopyOf("headers", headers);
        this.json_body = jsonBody;
        this.form_body = Internal.immutableCopyOf("form_body", formBody);
        this.timeout = timeout;
        this.request_id = requestId;
        this.download_file_path = downloadFilePath;
        this.upload_file_path = uploadFilePath;
        this.need_device_id = needDeviceId;
        this.is_return_body_buffer = isReturnBodyBuffer;
    }

    /**
     * Satisfies the base class's generic return type and hands off to newBuilder_2, which returns
     * the concrete Builder.
     */
    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21379, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21379, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Returns a Builder pre-filled with this message's values. The maps go through
     * Internal.copyOf, so the builder can change its own copies without touching this message.
     * Unknown fields are carried over, so they survive a round trip through the builder.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21375, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21375, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.url = this.url;
        builder.method = this.method;
        builder.headers = Internal.copyOf("headers", this.headers);
        builder.json_body = this.json_body;
        builder.form_body = Internal.copyOf("form_body", this.form_body);
        builder.timeout = this.timeout;
        builder.request_id = this.request_id;
        builder.download_file_path = this.download_file_path;
        builder.upload_file_path = this.upload_file_path;
        builder.need_device_id = this.need_device_id;
        builder.is_return_body_buffer = this.is_return_body_buffer;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two requests are equal when their unknown-field bytes and all eleven fields match. url,
     * method and both maps are compared with equals directly; the other fields go through
     * Internal.equals, which treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21376, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21376, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SendHttpRequest)) {
                return false;
            }
            SendHttpRequest other = (SendHttpRequest) obj;
            if (!unknownFields().equals(other.unknownFields()) || !this.url.equals(other.url) || !this.method.equals(other.method) || !this.headers.equals(other.headers) || !Internal.equals(this.json_body, other.json_body) || !this.form_body.equals(other.form_body) || !Internal.equals(this.timeout, other.timeout) || !Internal.equals(this.request_id, other.request_id) || !Internal.equals(this.download_file_path, other.download_file_path) || !Internal.equals(this.upload_file_path, other.upload_file_path) || !Internal.equals(this.need_device_id, other.need_device_id) || !Internal.equals(this.is_return_body_buffer, other.is_return_body_buffer)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Starts from the unknown fields' hash, then for each field in tag order 1 to 11 multiplies
     * the running value by 37 and adds that field's hash, using 0 for a null field. The result is
     * cached in the inherited hashCode field.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21377, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21377, new Class[0], Integer.TYPE)).intValue();
        }
        // A stored 0 means the hash is not yet computed, so a message whose hash comes out as
        // exactly 0 is recomputed on every call. The fields are final, so a cached value never
        // goes stale.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // For a request with every optional field null, each later step only adds 0 and multiplies
        // by 37 (wrapping on int overflow), apart from adding the form_body map's hash.
        int hashCode = ((((((unknownFields().hashCode() * 37) + this.url.hashCode()) * 37) + this.method.hashCode()) * 37) + this.headers.hashCode()) * 37;
        String jsonBody = this.json_body;
        int lastHash = 0;
        int hashCode2 = (((hashCode + (jsonBody != null ? jsonBody.hashCode() : 0)) * 37) + this.form_body.hashCode()) * 37;
        Integer timeout = this.timeout;
        int hashCode3 = (hashCode2 + (timeout != null ? timeout.hashCode() : 0)) * 37;
        String requestId = this.request_id;
        int hashCode4 = (hashCode3 + (requestId != null ? requestId.hashCode() : 0)) * 37;
        String downloadFilePath = this.download_file_path;
        int hashCode5 = (hashCode4 + (downloadFilePath != null ? downloadFilePath.hashCode() : 0)) * 37;
        String uploadFilePath = this.upload_file_path;
        int hashCode6 = (hashCode5 + (uploadFilePath != null ? uploadFilePath.hashCode() : 0)) * 37;
        Boolean needDeviceId = this.need_device_id;
        int hashCode7 = (hashCode6 + (needDeviceId != null ? needDeviceId.hashCode() : 0)) * 37;
        Boolean isReturnBodyBuffer = this.is_return_body_buffer;
        if (isReturnBodyBuffer != null) {
            lastHash = isReturnBodyBuffer.hashCode();
        }
        int result = hashCode7 + lastHash;
        this.hashCode = result;
        return result;
    }

    /**
     * For url "u" and method GET with nothing else set, this yields SendHttpRequest{url=u,
     * method=GET}; empty maps and null optional fields are left out.
     */
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21378, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21378, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", method=");
        sb.append(this.method);
        if (!this.headers.isEmpty()) {
            sb.append(", headers=");
            sb.append(this.headers);
        }
        if (this.json_body != null) {
            sb.append(", json_body=");
            sb.append(this.json_body);
        }
        if (!this.form_body.isEmpty()) {
            sb.append(", form_body=");
            sb.append(this.form_body);
        }
        if (this.timeout != null) {
            sb.append(", timeout=");
            sb.append(this.timeout);
        }
        if (this.request_id != null) {
            sb.append(", request_id=");
            sb.append(this.request_id);
        }
        if (this.download_file_path != null) {
            sb.append(", download_file_path=");
            sb.append(this.download_file_path);
        }
        if (this.upload_file_path != null) {
            sb.append(", upload_file_path=");
            sb.append(this.upload_file_path);
        }
        if (this.need_device_id != null) {
            sb.append(", need_device_id=");
            sb.append(this.need_device_id);
        }
        if (this.is_return_body_buffer != null) {
            sb.append(", is_return_body_buffer=");
            sb.append(this.is_return_body_buffer);
        }
        // Every appended piece starts with ", " and url always comes first, so replacing the first
        // two characters turns that leading separator into the class name and opening brace.
        StringBuilder replace = sb.replace(0, 2, "SendHttpRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * The four ProtoAdapter overrides take Object, cast it to SendHttpRequest and hand off to
     * computeSize, encodeRequest, decodeRequest and redactRequest. Fields are read and written in
     * the same tag order throughout.
     */
    public static final class ProtoAdapter_SendHttpRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Each map field gets its own string-to-string map adapter; each map pair is encoded as a
         * separate tagged entry.
         */
        private final ProtoAdapter<Map<String, String>> formBodyAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        private final ProtoAdapter<Map<String, String>> headersAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        /**
         * Returns the decoded SendHttpRequest typed as Object.
         */
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21390, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21390, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(reader);
        }

        public void encode(ProtoWriter writer, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{writer, obj}, this, changeQuickRedirect, false, 21391, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, obj}, this, changeQuickRedirect, false, 21391, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(writer, (SendHttpRequest) obj);
        }

        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21392, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21392, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((SendHttpRequest) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21393, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21393, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((SendHttpRequest) obj);
        }

        /**
         * Used once, for the static ADAPTER field; LENGTH_DELIMITED marks the message as a
         * length-prefixed field when it is nested in another message.
         */
        ProtoAdapter_SendHttpRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SendHttpRequest.class);
        }

        /**
         * Must stay in step with encodeRequest. Each field that encodeRequest writes adds its
         * tagged size here, a null optional field adds 0, and the unknown-field bytes are added at
         * the end.
         */
        public int computeSize(SendHttpRequest request) {
            if (MossProxy.iS(new Object[]{request}, this, changeQuickRedirect, false, 21386, new Class[]{SendHttpRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{request}, this, changeQuickRedirect, false, 21386, new Class[]{SendHttpRequest.class}, Integer.TYPE)).intValue();
            }
            // Example: url "a", method GET and nothing else give 3 bytes for tag 1 (key, length,
            // one character), 2 bytes for tag 2 (key, varint 1), 0 for the empty maps and no
            // unknown bytes, 5 bytes in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, request.url) + Method.ADAPTER.encodedSizeWithTag(2, request.method) + this.headersAdapter.encodedSizeWithTag(3, request.headers) + (request.json_body != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, request.json_body) : 0) + this.formBodyAdapter.encodedSizeWithTag(5, request.form_body) + (request.timeout != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, request.timeout) : 0) + (request.request_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, request.request_id) : 0) + (request.download_file_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, request.download_file_path) : 0) + (request.upload_file_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, request.upload_file_path) : 0) + (request.need_device_id != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, request.need_device_id) : 0) + (request.is_return_body_buffer != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, request.is_return_body_buffer) : 0) + request.unknownFields().size();
        }

        /**
         * Writes url and method unconditionally and the maps as zero or more entries. Each
         * optional scalar is written only when it is non-null, so an explicit empty string, 0 or
         * false is still written.
         */
        public void encodeRequest(ProtoWriter writer, SendHttpRequest request) throws IOException {
            if (MossProxy.iS(new Object[]{writer, request}, this, changeQuickRedirect, false, 21387, new Class[]{ProtoWriter.class, SendHttpRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, request}, this, changeQuickRedirect, false, 21387, new Class[]{ProtoWriter.class, SendHttpRequest.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(writer, 1, request.url);
            Method.ADAPTER.encodeWithTag(writer, 2, request.method);
            this.headersAdapter.encodeWithTag(writer, 3, request.headers);
            if (request.json_body != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, request.json_body);
            }
            this.formBodyAdapter.encodeWithTag(writer, 5, request.form_body);
            if (request.timeout != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, request.timeout);
            }
            if (request.request_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, request.request_id);
            }
            if (request.download_file_path != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, request.download_file_path);
            }
            if (request.upload_file_path != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, request.upload_file_path);
            }
            if (request.need_device_id != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, request.need_device_id);
            }
            if (request.is_return_body_buffer != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, request.is_return_body_buffer);
            }
            // Unknown fields go last, so tags this class does not declare survive a decode
            // followed by a re-encode.
            writer.writeBytes(request.unknownFields());
        }

        /**
         * Reads one message into a fresh Builder and builds it. Because of the seeding below, an
         * absent tag yields the default value rather than null, and the required-field check in
         * buildRequest cannot fail even when url or method is missing from the input.
         */
        public SendHttpRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21388, new Class[]{ProtoReader.class}, SendHttpRequest.class)) {
                return (SendHttpRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21388, new Class[]{ProtoReader.class}, SendHttpRequest.class);
            }
            // Because of this seeding, a decoded message that is encoded again writes tags 4 and 6
            // to 11 with these default values even if the input lacked them.
            Builder builder = new Builder();
            builder.url("");
            builder.method(Method.GET);
            builder.setJsonBody("");
            builder.setTimeout(0);
            builder.setRequestId("");
            builder.setDownloadFilePath("");
            builder.setUploadFilePath("");
            builder.setNeedDeviceId(false);
            builder.setIsReturnBodyBuffer(false);
            // beginMessage and endMessage bracket the message body, and the token from one must be
            // passed to the other.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the body is exhausted. Until then each tag is dispatched
                // below, and a repeated scalar tag overwrites the value read before it.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // A number with no Method constant makes the enum adapter throw. The
                            // raw number is then kept as an unknown varint field under tag 2, and
                            // method stays at the seeded GET.
                            try {
                                builder.method(Method.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 3:
                            // Each occurrence of tag 3 decodes one entry, and putAll merges it in,
                            // so a key that repeats keeps the last value read.
                            builder.headers.putAll(this.headersAdapter.decode(reader));
                            break;
                        case 4:
                            builder.setJsonBody(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.form_body.putAll(this.formBodyAdapter.decode(reader));
                            break;
                        case 6:
                            builder.setTimeout(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.setRequestId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.setDownloadFilePath(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.setUploadFilePath(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            builder.setNeedDeviceId(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 11:
                            builder.setIsReturnBodyBuffer(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Any tag other than 1 to 11 is read with the raw adapter for its wire
                            // type and stored as an unknown field, which encodeRequest later
                            // writes back.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Ending the message before building checks that the reader consumed exactly
                    // this message's bytes.
                    reader.endMessage(token);
                    return builder.buildRequest();
                }
            }
        }

        /**
         * Returns a copy with the unknown fields dropped; every declared field, headers and body
         * included, is kept as is.
         */
        public SendHttpRequest redactRequest(SendHttpRequest request) {
            if (MossProxy.iS(new Object[]{request}, this, changeQuickRedirect, false, 21389, new Class[]{SendHttpRequest.class}, SendHttpRequest.class)) {
                return (SendHttpRequest) MossProxy.aD(new Object[]{request}, this, changeQuickRedirect, false, 21389, new Class[]{SendHttpRequest.class}, SendHttpRequest.class);
            }
            Builder newBuilder_2 = request.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }
    }

    /**
     * getValue gives the number written on the wire, and fromValue maps a number back to a
     * constant.
     */
    public enum Method implements WireEnum {
        GET(1),
        POST(2),
        DELETE(3),
        PUT(4),
        PATCH(5);
        
        public static IMoss changeQuickRedirect;
        /**
         * Used for tag 2. Decoding a number that matches no constant throws
         * EnumConstantNotFoundException, which decodeRequest catches.
         */
        public static final ProtoAdapter<Method> ADAPTER = ProtoAdapter.newEnumAdapter(Method.class);
        private final int value;

        private Method(int i) {
            this.value = i;
        }

        /**
         * Example: fromValue(3) returns DELETE, and any value outside 1 to 5, such as 0 or 6,
         * returns null.
         */
        public static Method fromValue(int i) {
            if (i == 1) {
                return GET;
            }
            if (i == 2) {
                return POST;
            }
            if (i == 3) {
                return DELETE;
            }
            if (i == 4) {
                return PUT;
            }
            if (i != 5) {
                return null;
            }
            return PATCH;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Mutable collector for a SendHttpRequest. The maps start empty and mutable so decodeRequest
     * can putAll into them, and url and method must be set before buildRequest.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String download_file_path;
        public Map<String, String> form_body = Internal.newMutableMap();
        public Map<String, String> headers = Internal.newMutableMap();
        public Boolean is_return_body_buffer;
        public String json_body;
        public Boolean need_device_id;
        public Method method;
        public Integer timeout;
        public String request_id;
        public String upload_file_path;
        public String url;

        /**
         * Generic entry from Message.Builder; it produces the same result as buildRequest.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21383, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21383, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(Method method) {
            this.method = method;
            return this;
        }

        /**
         * Checks the map's entries for null and then keeps a reference to the caller's map, so
         * changes made to it before buildRequest show up in the built message; the constructor
         * then copies it.
         */
        public Builder headers(Map<String, String> map) {
            if (MossProxy.iS(new Object[]{map}, this, changeQuickRedirect, false, 21380, new Class[]{Map.class}, Builder.class)) {
                return (Builder) MossProxy.aD(new Object[]{map}, this, changeQuickRedirect, false, 21380, new Class[]{Map.class}, Builder.class);
            }
            Internal.checkElementsNotNull(map);
            this.headers = map;
            return this;
        }

        public Builder setJsonBody(String jsonBody) {
            this.json_body = jsonBody;
            return this;
        }

        public Builder setTimeout(Integer timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setRequestId(String requestId) {
            this.request_id = requestId;
            return this;
        }

        public Builder setDownloadFilePath(String downloadFilePath) {
            this.download_file_path = downloadFilePath;
            return this;
        }

        public Builder setUploadFilePath(String uploadFilePath) {
            this.upload_file_path = uploadFilePath;
            return this;
        }

        public Builder setNeedDeviceId(Boolean needDeviceId) {
            this.need_device_id = needDeviceId;
            return this;
        }

        public Builder setIsReturnBodyBuffer(Boolean isReturnBodyBuffer) {
            this.is_return_body_buffer = isReturnBodyBuffer;
            return this;
        }

        /**
         * Fails through Internal.missingRequiredFields when url or method is null. Otherwise it
         * passes the current values and the unknown fields collected so far to the full
         * constructor.
         */
        public SendHttpRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21382, new Class[0], SendHttpRequest.class)) {
                return (SendHttpRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21382, new Class[0], SendHttpRequest.class);
            }
            String url = this.url;
            if (url == null || this.method == null) {
                // The array pairs each checked value with its field name, so the failure can
                // report which required fields were absent.
                throw Internal.missingRequiredFields(new Object[]{this.url, "url", this.method, "method"});
            }
            Map<String, String> headers = this.headers;
            String jsonBody = this.json_body;
            Map<String, String> formBody = this.form_body;
            Integer timeout = this.timeout;
            String requestId = this.request_id;
            String downloadFilePath = this.download_file_path;
            String uploadFilePath = this.upload_file_path;
            Boolean needDeviceId = this.need_device_id;
            Boolean isReturnBodyBuffer = this.is_return_body_buffer;
            // Unknown fields gathered by addUnknownField during decoding, or copied in by
            // newBuilder_2, end up in the message here.
            SendHttpRequest request = new SendHttpRequest(url, this.method, headers, jsonBody, formBody, timeout, requestId, downloadFilePath, uploadFilePath, needDeviceId, isReturnBodyBuffer, super.buildUnknownFields());
            return request;
        }

        /**
         * Returns super.buildUnknownFields() only when the name's hash equals the constant shown,
         * and null for any other name.
         */
        private Object proxySuper0857(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
