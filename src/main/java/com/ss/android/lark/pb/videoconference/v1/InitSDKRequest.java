/*
 * Defines a protobuf request message with fifteen tagged fields, four of them required, along with
 * its four nested enums, a mutable Builder and the Wire ProtoAdapter that sizes, writes, reads and
 * redacts it. Instances are immutable and get their values in one of two ways: through
 * Builder.buildRequest, which rejects a null storage path, env, version or user agent, or through
 * decodeRequest, which first fills every field with a default and then overwrites the ones present
 * on the wire. encodeRequest and sizeOf walk the same fields under the same null checks, so the
 * computed size matches the bytes written. Unknown fields captured while decoding travel through
 * toBuilder and are appended after the known fields on encode. Each of newBuilder, toBuilder,
 * equals, hashCode, toString, build, buildRequest and the adapter's non-constructor methods first
 * calls MossProxy.iS with its own number; when that returns true, the method returns what
 * MossProxy.aD gives instead of running its own body.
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

import okio.ByteString;

public final class InitSDKRequest extends Message {
    /**
     * The single shared adapter. Every instance hands it to the Message constructor, and all
     * sizing, encoding and decoding of this type goes through it.
     */
    public static final ProtoAdapter<InitSDKRequest> ADAPTER = new ProtoAdapter_InitSDKRequest();
    /**
     * The DEFAULT_ constants are the starting values decodeRequest puts into its builder, so a
     * field absent from the wire reads back as this value rather than null. A Builder made with
     * new Builder() gets none of them and starts with every field null.
     */
    public static final String DEFAULT_APP_ID = "1758";
    public static final String DEFAULT_CLIENT_LOG_STORAGE_PATH = "";
    public static final ClientType DEFAULT_CLIENT_TYPE = ClientType.UNKNOWN;
    public static final EnvType DEFAULT_ENV = EnvType.ONLINE;
    public static final String DEFAULT_LOCALE_IDENTIFIER = "zh_CN";
    /**
     * need_call_async defaults to false on decode, while a freshly built message leaves it null
     * unless it is set.
     */
    public static final Boolean DEFAULT_NEED_CALL_ASYNC = false;
    public static final PackageId DEFAULT_PACKAGE_ID = PackageId.FEISHU_MEETINGS;
    public static final String DEFAULT_PATH_PREFIX = "";
    public static final ProcessType DEFAULT_PROCESS_TYPE = ProcessType.MAIN;
    public static final String DEFAULT_STORAGE_PATH = "";
    public static final String DEFAULT_SUB_ACCOUNT_PATH = "";
    public static final String DEFAULT_SUB_USER_PATH = "";
    public static final String DEFAULT_USER_AGENT = "";
    public static final String DEFAULT_USER_ID = "";
    public static final String DEFAULT_VERSION = "";
    private static final long serialVersionUID = 0;
    /**
     * Passed as the third argument to every MossProxy.iS and MossProxy.aD call in this class. It
     * is public, static and not final, and nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The field declarations are not in tag order. Only the tag numbers fix the wire layout, and
     * encodeRequest writes the fields in ascending tag order regardless of where they are
     * declared.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.InitSDKRequest$ClientType#ADAPTER", tag = 14)
    public final ClientType client_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String client_log_storage_path;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String app_id;
    /**
     * Tags 1 to 4 (storage_path, env, version, user_agent) are REQUIRED. buildRequest refuses
     * nulls for them, and equals, hashCode, encodeRequest and sizeOf use them without null checks,
     * relying on that.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.InitSDKRequest$EnvType#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final EnvType env;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String storage_path;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 3)
    public final String version;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 4)
    public final String user_agent;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.InitSDKRequest$ProcessType#ADAPTER", tag = 5)
    public final ProcessType process_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String user_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String sub_user_path;
    /**
     * Boxed Boolean, so null means "not set". The field is encoded and printed only when it is
     * non-null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
    public final Boolean need_call_async;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.InitSDKRequest$PackageId#ADAPTER", tag = 15)
    public final PackageId package_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String locale_identifier;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String path_prefix;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String sub_account_path;

    /**
     * ClientType is the only one of the four enums with a zero value; UNKNOWN(0) is also the
     * decode default.
     */
    public enum ClientType implements WireEnum {
        UNKNOWN(0),
        ROOM(1),
        CONTROLLER(2),
        CHECKBOARD(3),
        NEO(4);
        
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<ClientType> ADAPTER = ProtoAdapter.newEnumAdapter(ClientType.class);
        /**
         * The protobuf number for the constant, returned by getValue and written as a varint.
         */
        private final int value;

        private ClientType(int i) {
            this.value = i;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        /**
         * Maps a wire number back to its constant by direct comparison. Any number outside 0 to 4,
         * such as 5 or -1, returns null instead of throwing.
         */
        public static ClientType fromValue(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return ROOM;
            }
            if (i == 2) {
                return CONTROLLER;
            }
            if (i == 3) {
                return CHECKBOARD;
            }
            if (i != 4) {
                return null;
            }
            return NEO;
        }
    }

    /**
     * Numbering starts at 1, so the wire value 0 has no constant here.
     */
    public enum EnvType implements WireEnum {
        ONLINE(1),
        STAGING(2),
        PRE_RELEASE(3),
        OVERSEA(4),
        OVERSEA_STAGING(5),
        OVERSEA_PRE(6);
        
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<EnvType> ADAPTER = ProtoAdapter.newEnumAdapter(EnvType.class);
        private final int value;

        private EnvType(int i) {
            this.value = i;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        /**
         * Returns the constant for 1 to 6. Any other number, such as 0 or 7, returns null.
         */
        public static EnvType fromValue(int i) {
            if (i == 1) {
                return ONLINE;
            }
            if (i == 2) {
                return STAGING;
            }
            if (i == 3) {
                return PRE_RELEASE;
            }
            if (i == 4) {
                return OVERSEA;
            }
            if (i == 5) {
                return OVERSEA_STAGING;
            }
            if (i != 6) {
                return null;
            }
            return OVERSEA_PRE;
        }
    }

    /**
     * Only the numbers 1 and 2 are defined; FEISHU_MEETINGS is the decode default.
     */
    public enum PackageId implements WireEnum {
        FEISHU_MEETINGS(1),
        LARK_MEETINGS(2);
        
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<PackageId> ADAPTER = ProtoAdapter.newEnumAdapter(PackageId.class);
        private final int value;

        private PackageId(int i) {
            this.value = i;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        /**
         * 1 and 2 map to constants; every other number, such as 3, returns null.
         */
        public static PackageId fromValue(int i) {
            if (i == 1) {
                return FEISHU_MEETINGS;
            }
            if (i != 2) {
                return null;
            }
            return LARK_MEETINGS;
        }
    }

    /**
     * Numbering starts at 1; MAIN is the decode default.
     */
    public enum ProcessType implements WireEnum {
        MAIN(1),
        CHILD(2),
        NETWORK(3);
        
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<ProcessType> ADAPTER = ProtoAdapter.newEnumAdapter(ProcessType.class);
        private final int value;

        private ProcessType(int i) {
            this.value = i;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        /**
         * 1 to 3 map to constants; any other number returns null.
         */
        public static ProcessType fromValue(int i) {
            if (i == 1) {
                return MAIN;
            }
            if (i == 2) {
                return CHILD;
            }
            if (i != 3) {
                return null;
            }
            return NETWORK;
        }
    }

    /**
     * Returns the typed toBuilder result as a plain Message.Builder, so it carries the same field
     * and unknown-field copies.
     */
    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17743, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17743, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Convenience constructor that passes ByteString.EMPTY, giving the message no unknown fields.
     */
    public InitSDKRequest(String storage_path, EnvType env, String version, String user_agent, ProcessType process_type, String user_id, Boolean need_call_async, String app_id, String locale_identifier, String client_log_storage_path, String path_prefix, String sub_account_path, String sub_user_path, ClientType client_type, PackageId package_id) {
        this(storage_path, env, version, user_agent, process_type, user_id, need_call_async, app_id, locale_identifier, client_log_storage_path, path_prefix, sub_account_path, sub_user_path, client_type, package_id, ByteString.EMPTY);
    }

    /**
     * Assigns every argument as given and never checks the required ones for null. Only
     * buildRequest enforces that, so callers of this constructor must pass non-null storage_path,
     * env, version and user_agent themselves.
     */
    public InitSDKRequest(String storage_path, EnvType env, String version, String user_agent, ProcessType process_type, String user_id, Boolean need_call_async, String app_id, String locale_identifier, String client_log_storage_path, String path_prefix, String sub_account_path, String sub_user_path, ClientType client_type, PackageId package_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.storage_path = storage_path;
        this.env = env;
        this.version = version;
        this.user_agent = user_agent;
        this.process_type = process_type;
        this.user_id = user_id;
        this.need_call_async = need_call_async;
        this.app_id = app_id;
        this.locale_identifier = locale_identifier;
        this.client_log_storage_path = client_log_storage_path;
        this.path_prefix = path_prefix;
        this.sub_account_path = sub_account_path;
        this.sub_user_path = sub_user_path;
        this.client_type = client_type;
        this.package_id = package_id;
    }

    /**
     * Copies all fifteen fields into a new Builder, so changing the builder and rebuilding yields
     * a new message and leaves this one untouched.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17739, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17739, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.storagePath = this.storage_path;
        builder.env = this.env;
        builder.version = this.version;
        builder.userAgent = this.user_agent;
        builder.processType = this.process_type;
        builder.userId = this.user_id;
        builder.needCallAsync = this.need_call_async;
        builder.appId = this.app_id;
        builder.localeIdentifier = this.locale_identifier;
        builder.clientLogStoragePath = this.client_log_storage_path;
        builder.pathPrefix = this.path_prefix;
        builder.subAccountPath = this.sub_account_path;
        builder.subUserPath = this.sub_user_path;
        builder.clientType = this.client_type;
        builder.packageId = this.package_id;
        // Carries the unrecognized wire data over, so rebuilding and re-encoding keeps it.
        // redactRequest clears it again right after calling this.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17740, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17740, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof InitSDKRequest)) {
                return false;
            }
            InitSDKRequest initSDKRequest = (InitSDKRequest) obj;
            // Unknown fields are compared first. The four required fields are compared with equals
            // directly and so must be non-null. The optional ones go through Internal.equals,
            // where two nulls count as equal. A built message with user_id null and a decoded one
            // with user_id "" are therefore not equal.
            return unknownFields().equals(initSDKRequest.unknownFields()) && this.storage_path.equals(initSDKRequest.storage_path) && this.env.equals(initSDKRequest.env) && this.version.equals(initSDKRequest.version) && this.user_agent.equals(initSDKRequest.user_agent) && Internal.equals(this.process_type, initSDKRequest.process_type) && Internal.equals(this.user_id, initSDKRequest.user_id) && Internal.equals(this.need_call_async, initSDKRequest.need_call_async) && Internal.equals(this.app_id, initSDKRequest.app_id) && Internal.equals(this.locale_identifier, initSDKRequest.locale_identifier) && Internal.equals(this.client_log_storage_path, initSDKRequest.client_log_storage_path) && Internal.equals(this.path_prefix, initSDKRequest.path_prefix) && Internal.equals(this.sub_account_path, initSDKRequest.sub_account_path) && Internal.equals(this.sub_user_path, initSDKRequest.sub_user_path) && Internal.equals(this.client_type, initSDKRequest.client_type) && Internal.equals(this.package_id, initSDKRequest.package_id);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17741, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17741, new Class[0], Integer.TYPE)).intValue();
        }
        // this.hashCode is the cache inherited from Message, where 0 means "not computed yet". A
        // hash that actually works out to 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds in the unknown-field hash and then each field in tag order, multiplying by 37
        // before each add. A null optional field adds 0, and int overflow wraps silently. For
        // example, an unknown-field hash of 0 and storage_path "a" (hash 97) give 0*37 + 97 = 97,
        // which becomes 3589 before env is added.
        int hashCode = ((((((((((((unknownFields().hashCode() * 37) + this.storage_path.hashCode()) * 37) + this.env.hashCode()) * 37) + this.version.hashCode()) * 37) + this.user_agent.hashCode()) * 37) + (this.process_type != null ? this.process_type.hashCode() : 0)) * 37) + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37;
        Boolean needCallAsync = this.need_call_async;
        // packageIdHash stays 0 when package_id is null. The last step adds it with no trailing
        // multiply by 37.
        int packageIdHash = 0;
        int withNeedCallAsync = (hashCode + (needCallAsync != null ? needCallAsync.hashCode() : 0)) * 37;
        String appId = this.app_id;
        int withAppId = (withNeedCallAsync + (appId != null ? appId.hashCode() : 0)) * 37;
        String localeIdentifier = this.locale_identifier;
        int withLocaleIdentifier = (withAppId + (localeIdentifier != null ? localeIdentifier.hashCode() : 0)) * 37;
        String clientLogStoragePath = this.client_log_storage_path;
        int withClientLogStoragePath = (withLocaleIdentifier + (clientLogStoragePath != null ? clientLogStoragePath.hashCode() : 0)) * 37;
        String pathPrefix = this.path_prefix;
        int withPathPrefix = (withClientLogStoragePath + (pathPrefix != null ? pathPrefix.hashCode() : 0)) * 37;
        String subAccountPath = this.sub_account_path;
        int withSubAccountPath = (withPathPrefix + (subAccountPath != null ? subAccountPath.hashCode() : 0)) * 37;
        String subUserPath = this.sub_user_path;
        int withSubUserPath = (withSubAccountPath + (subUserPath != null ? subUserPath.hashCode() : 0)) * 37;
        ClientType clientType = this.client_type;
        int withClientType = (withSubUserPath + (clientType != null ? clientType.hashCode() : 0)) * 37;
        PackageId packageId = this.package_id;
        if (packageId != null) {
            packageIdHash = packageId.hashCode();
        }
        int result = withClientType + packageIdHash;
        // Caches the result so later calls return it at once; the message is immutable, so the
        // cached value stays valid.
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17742, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17742, new Class[0], String.class);
        }
        // Every segment starts with ", " so the replace at the end can strip the first one.
        // Required fields are always printed, and optional ones only when non-null.
        StringBuilder sb = new StringBuilder();
        sb.append(", storage_path=");
        sb.append(this.storage_path);
        sb.append(", env=");
        sb.append(this.env);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", user_agent=");
        sb.append(this.user_agent);
        if (this.process_type != null) {
            sb.append(", process_type=");
            sb.append(this.process_type);
        }
        if (this.user_id != null) {
            sb.append(", user_id=");
            sb.append(this.user_id);
        }
        if (this.need_call_async != null) {
            sb.append(", need_call_async=");
            sb.append(this.need_call_async);
        }
        if (this.app_id != null) {
            sb.append(", app_id=");
            sb.append(this.app_id);
        }
        if (this.locale_identifier != null) {
            sb.append(", locale_identifier=");
            sb.append(this.locale_identifier);
        }
        if (this.client_log_storage_path != null) {
            sb.append(", client_log_storage_path=");
            sb.append(this.client_log_storage_path);
        }
        if (this.path_prefix != null) {
            sb.append(", path_prefix=");
            sb.append(this.path_prefix);
        }
        if (this.sub_account_path != null) {
            sb.append(", sub_account_path=");
            sb.append(this.sub_account_path);
        }
        if (this.sub_user_path != null) {
            sb.append(", sub_user_path=");
            sb.append(this.sub_user_path);
        }
        if (this.client_type != null) {
            sb.append(", client_type=");
            sb.append(this.client_type);
        }
        if (this.package_id != null) {
            sb.append(", package_id=");
            sb.append(this.package_id);
        }
        // Swaps the two leading characters ", " for the type name and an opening brace.
        // storage_path "/a", env ONLINE, version "1" and user_agent "ua" with nothing else set
        // print as InitSDKRequest{storage_path=/a, env=ONLINE, version=1, user_agent=ua}. A
        // decoded message prints all fifteen fields, because decoding sets defaults for each one.
        StringBuilder replace = sb.replace(0, 2, "InitSDKRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * A mutable holder whose public fields mirror the message fields in camelCase. Every field
     * starts null, and each setter stores its argument and returns this for chaining.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String appId;
        public String clientLogStoragePath;
        public ClientType clientType;
        public EnvType env;
        public String localeIdentifier;
        public Boolean needCallAsync;
        public String pathPrefix;
        public PackageId packageId;
        public ProcessType processType;
        public String storagePath;
        public String subAccountPath;
        public String subUserPath;
        public String userAgent;
        public String userId;
        public String version;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17745, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17745, new Class[0], Message.class);
            }
            return buildRequest();
        }

        /**
         * Leaves every field null, unlike decodeRequest, which presets defaults before reading.
         */
        public Builder() {
        }

        /**
         * The setters accept null and do no checking; validation happens only in buildRequest.
         */
        public Builder storagePath(String storagePath) {
            this.storagePath = storagePath;
            return this;
        }

        public Builder env(EnvType env) {
            this.env = env;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder processType(ProcessType processType) {
            this.processType = processType;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder needCallAsync(Boolean needCallAsync) {
            this.needCallAsync = needCallAsync;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder localeIdentifier(String localeIdentifier) {
            this.localeIdentifier = localeIdentifier;
            return this;
        }

        public Builder clientLogStoragePath(String clientLogStoragePath) {
            this.clientLogStoragePath = clientLogStoragePath;
            return this;
        }

        public Builder pathPrefix(String pathPrefix) {
            this.pathPrefix = pathPrefix;
            return this;
        }

        public Builder subAccountPath(String subAccountPath) {
            this.subAccountPath = subAccountPath;
            return this;
        }

        public Builder subUserPath(String subUserPath) {
            this.subUserPath = subUserPath;
            return this;
        }

        public Builder clientType(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        public Builder packageId(PackageId packageId) {
            this.packageId = packageId;
            return this;
        }

        /**
         * Tests the four required fields in tag order with nested null checks. Only when all four
         * are set does it construct the message. It hands over the optional fields as they are,
         * nulls included, along with the unknown fields collected by the parent builder.
         */
        public InitSDKRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17744, new Class[0], InitSDKRequest.class)) {
                return (InitSDKRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17744, new Class[0], InitSDKRequest.class);
            }
            String storagePath = this.storagePath;
            if (storagePath != null) {
                EnvType env = this.env;
                if (env != null) {
                    String version = this.version;
                    if (version != null) {
                        String userAgent = this.userAgent;
                        if (userAgent != null) {
                            return new InitSDKRequest(storagePath, env, version, userAgent, this.processType, this.userId, this.needCallAsync, this.appId, this.localeIdentifier, this.clientLogStoragePath, this.pathPrefix, this.subAccountPath, this.subUserPath, this.clientType, this.packageId, super.buildUnknownFields());
                        }
                    }
                }
            }
            // Reached when any required field is null. Internal.missingRequiredFields names each
            // null one: with only storagePath and env set, it reports version and user_agent.
            throw Internal.missingRequiredFields(this.storagePath, "storage_path", this.env, "env", this.version, "version", this.userAgent, "user_agent");
        }

        // Routes a super call, picked by the hash of its name, to the parent implementation.
        private Object proxySuper(String str, Object[] objArr) {
            // A name with any other hash returns null; the one matching hash returns the parent's
            // buildUnknownFields result.
            return str.hashCode() != -327576580 ? null : super.buildUnknownFields();
        }
    }

    /**
     * Holds no per-message state, so the single ADAPTER instance serves every message.
     */
    public static final class ProtoAdapter_InitSDKRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17761, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17761, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((InitSDKRequest) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 17759, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 17759, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(protoWriter, (InitSDKRequest) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17758, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17758, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17760, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17760, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((InitSDKRequest) value);
        }

        ProtoAdapter_InitSDKRequest() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written behind a length prefix, which is why the size must be known before writing.
            super(FieldEncoding.LENGTH_DELIMITED, InitSDKRequest.class);
        }

        /**
         * Sums the tagged size of each field that encodeRequest writes, under the same null
         * checks, plus the raw unknown-field bytes. The two methods must stay in step, or an
         * enclosing message's length prefix would not match its bytes. For example, storage_path
         * "abc" costs 5 bytes (a tag byte, a length byte and three characters), and env ONLINE
         * costs 2 (a tag byte and a one-byte varint).
         */
        public int sizeOf(InitSDKRequest initSDKRequest) {
            int processTypeSize;
            if (MossProxy.iS(new Object[]{initSDKRequest}, this, changeQuickRedirect, false, 17754, new Class[]{InitSDKRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{initSDKRequest}, this, changeQuickRedirect, false, 17754, new Class[]{InitSDKRequest.class}, Integer.TYPE)).intValue();
            }
            int packageIdSize = 0;
            if (initSDKRequest.process_type != null) {
                processTypeSize = ProcessType.ADAPTER.encodedSizeWithTag(5, initSDKRequest.process_type);
            } else {
                processTypeSize = 0;
            }
            // Tags 1 to 4 are added without null checks; optional tags 5 to 14 add 0 when null,
            // and tag 15 follows below the same way.
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, initSDKRequest.storage_path) + EnvType.ADAPTER.encodedSizeWithTag(2, initSDKRequest.env) + ProtoAdapter.STRING.encodedSizeWithTag(3, initSDKRequest.version) + ProtoAdapter.STRING.encodedSizeWithTag(4, initSDKRequest.user_agent) + processTypeSize + (initSDKRequest.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, initSDKRequest.user_id) : 0) + (initSDKRequest.need_call_async != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, initSDKRequest.need_call_async) : 0) + (initSDKRequest.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, initSDKRequest.app_id) : 0) + (initSDKRequest.locale_identifier != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, initSDKRequest.locale_identifier) : 0) + (initSDKRequest.client_log_storage_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, initSDKRequest.client_log_storage_path) : 0) + (initSDKRequest.path_prefix != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, initSDKRequest.path_prefix) : 0) + (initSDKRequest.sub_account_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, initSDKRequest.sub_account_path) : 0) + (initSDKRequest.sub_user_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, initSDKRequest.sub_user_path) : 0) + (initSDKRequest.client_type != null ? ClientType.ADAPTER.encodedSizeWithTag(14, initSDKRequest.client_type) : 0);
            if (initSDKRequest.package_id != null) {
                packageIdSize = PackageId.ADAPTER.encodedSizeWithTag(15, initSDKRequest.package_id);
            }
            return encodedSizeWithTag + packageIdSize + initSDKRequest.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order. The required tags 1 to 4 are written
         * unconditionally, and each optional field only when it is non-null, so an unset field
         * takes no bytes at all rather than being written as its default.
         */
        public void encodeRequest(ProtoWriter protoWriter, InitSDKRequest initSDKRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, initSDKRequest}, this, changeQuickRedirect, false, 17755, new Class[]{ProtoWriter.class, InitSDKRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, initSDKRequest}, this, changeQuickRedirect, false, 17755, new Class[]{ProtoWriter.class, InitSDKRequest.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, initSDKRequest.storage_path);
            EnvType.ADAPTER.encodeWithTag(protoWriter, 2, initSDKRequest.env);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, initSDKRequest.version);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, initSDKRequest.user_agent);
            if (initSDKRequest.process_type != null) {
                ProcessType.ADAPTER.encodeWithTag(protoWriter, 5, initSDKRequest.process_type);
            }
            if (initSDKRequest.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, initSDKRequest.user_id);
            }
            if (initSDKRequest.need_call_async != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, initSDKRequest.need_call_async);
            }
            if (initSDKRequest.app_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, initSDKRequest.app_id);
            }
            if (initSDKRequest.locale_identifier != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, initSDKRequest.locale_identifier);
            }
            if (initSDKRequest.client_log_storage_path != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 10, initSDKRequest.client_log_storage_path);
            }
            if (initSDKRequest.path_prefix != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 11, initSDKRequest.path_prefix);
            }
            if (initSDKRequest.sub_account_path != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 12, initSDKRequest.sub_account_path);
            }
            if (initSDKRequest.sub_user_path != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 13, initSDKRequest.sub_user_path);
            }
            if (initSDKRequest.client_type != null) {
                ClientType.ADAPTER.encodeWithTag(protoWriter, 14, initSDKRequest.client_type);
            }
            if (initSDKRequest.package_id != null) {
                PackageId.ADAPTER.encodeWithTag(protoWriter, 15, initSDKRequest.package_id);
            }
            // Unknown fields go last as raw bytes, already tagged, so tags that decodeRequest did
            // not recognize are sent on unchanged after the known ones.
            protoWriter.writeBytes(initSDKRequest.unknownFields());
        }

        public InitSDKRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17756, new Class[]{ProtoReader.class}, InitSDKRequest.class)) {
                return (InitSDKRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17756, new Class[]{ProtoReader.class}, InitSDKRequest.class);
            }
            // Starts from a builder preset with every default, so an absent field comes back as
            // its default rather than null. As a result, a decoded message never has a null field
            // unless the wire supplied one.
            Builder builder = new Builder();
            builder.storagePath(InitSDKRequest.DEFAULT_STORAGE_PATH);
            builder.env(EnvType.ONLINE);
            builder.version(InitSDKRequest.DEFAULT_VERSION);
            builder.userAgent("");
            builder.processType(ProcessType.MAIN);
            builder.userId("");
            builder.needCallAsync(false);
            builder.appId(InitSDKRequest.DEFAULT_APP_ID);
            builder.localeIdentifier(InitSDKRequest.DEFAULT_LOCALE_IDENTIFIER);
            builder.clientLogStoragePath("");
            builder.pathPrefix(InitSDKRequest.DEFAULT_PATH_PREFIX);
            builder.subAccountPath(InitSDKRequest.DEFAULT_SUB_ACCOUNT_PATH);
            builder.subUserPath(InitSDKRequest.DEFAULT_SUB_USER_PATH);
            builder.clientType(ClientType.UNKNOWN);
            builder.packageId(PackageId.FEISHU_MEETINGS);
            // The token from beginMessage must be handed back to endMessage once the loop ends.
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 when the current message's bytes are used up, which ends the
                // loop.
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        // A tag that appears twice simply overwrites the builder field, so the
                        // last value read wins.
                        case 1:
                            builder.storagePath(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            // An enum number with no constant raises
                            // EnumConstantNotFoundException. The raw number is kept as an unknown
                            // VARINT field under the same tag, and the builder field keeps its
                            // default: an env of 9 leaves env as ONLINE and stores 9 among the
                            // unknown fields.
                            try {
                                builder.env(EnvType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 3:
                            builder.version(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            builder.userAgent(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 5:
                            // Same handling as env: an unrecognized process type keeps MAIN and
                            // stores the number as an unknown field.
                            try {
                                builder.processType(ProcessType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 6:
                            builder.userId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 7:
                            builder.needCallAsync(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        case 8:
                            builder.appId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 9:
                            builder.localeIdentifier(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 10:
                            builder.clientLogStoragePath(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 11:
                            builder.pathPrefix(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 12:
                            builder.subAccountPath(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 13:
                            builder.subUserPath(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 14:
                            // An unrecognized client type keeps UNKNOWN, and the raw number is
                            // kept under tag 14.
                            try {
                                builder.clientType(ClientType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 15:
                            // An unrecognized package id keeps FEISHU_MEETINGS, and the raw number
                            // is kept under tag 15.
                            try {
                                builder.packageId(PackageId.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        default:
                            // For an unrecognized tag, the wire type is peeked and that type's raw
                            // adapter reads the value. It is then stored with its tag so that
                            // re-encoding reproduces it.
                            FieldEncoding encoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    // Because the defaults were preset, the required-field check in buildRequest
                    // passes even when tags 1 to 4 were absent; those fields then hold their
                    // defaults.
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                }
            }
        }

        /**
         * Drops only the unknown fields. No field here is marked as redacted, so every known
         * value, user_id included, is kept.
         */
        public InitSDKRequest redactRequest(InitSDKRequest initSDKRequest) {
            if (MossProxy.iS(new Object[]{initSDKRequest}, this, changeQuickRedirect, false, 17757, new Class[]{InitSDKRequest.class}, InitSDKRequest.class)) {
                return (InitSDKRequest) MossProxy.aD(new Object[]{initSDKRequest}, this, changeQuickRedirect, false, 17757, new Class[]{InitSDKRequest.class}, InitSDKRequest.class);
            }
            // Works on a copy from toBuilder, so the original message keeps its unknown fields.
            Builder builder = initSDKRequest.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
