/*
 * Models the JSON payload for log upload: a header describing device, app and user, plus a list of
 * entries that each pair a data string with a log type. The nested DataDataEntity holds one log
 * record's fields and hosts MessageBuilder, a fluent builder that joins a sequence id, a message
 * and optional key=value tags into one line. Fields marked with JSONField are written under their
 * snake_case names; the rest keep their Java names.
 */
package com.ss.lark.signinsdk.v1.http.log_upload;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.BaseModel;

import java.util.List;

public class UpdateLogRequestBody extends BaseModel {
    /**
     * Each element carries its payload as a string in data, tagged by log_type.
     */
    public List<DataEntity> data;
    public HeaderEntity header;

    /**
     * Fields of a single log record; modulePath is written as module_path.
     */
    public static class DataDataEntity extends BaseModel {
        public static IMoss changeQuickRedirect;
        public String file;
        public String level;
        public int line;
        public String message;
        public String module;
        @JSONField(name = "module_path")
        public String modulePath;
        public int pid;
        public String target;
        public String thread;
        public String time;

        /**
         * Setters return the builder so calls can chain. Fields left unset stay null or false and
         * build() omits them, except redirect, which is always written.
         */
        public static class MessageBuilder {
            public static IMoss changeQuickRedirect;
            private String aosProcessPort;
            private String appEnv;
            private String appType;
            private String businessMsg;
            private String cPoint;
            private String cpId;
            private String env;
            private boolean h5Log;
            private String installId;
            private String network;
            private String rid;
            private long seqId;
            private String traceId;
            /**
             * Defaults to false and, unlike the other optional fields, is always emitted, so the
             * output reads redirect=false rather than having no tag.
             */
            private boolean redirect = false;

            public MessageBuilder setSeqId(long seqId) {
                this.seqId = seqId;
                return this;
            }

            public MessageBuilder setBusinessMsg(String businessMsg) {
                this.businessMsg = businessMsg;
                return this;
            }

            public MessageBuilder setcPoint(String cPoint) {
                this.cPoint = cPoint;
                return this;
            }

            public MessageBuilder setCpId(String cpId) {
                this.cpId = cpId;
                return this;
            }

            public MessageBuilder setRid(String rid) {
                this.rid = rid;
                return this;
            }

            public MessageBuilder setEnv(String env) {
                this.env = env;
                return this;
            }

            public MessageBuilder setRedirect(boolean redirect) {
                this.redirect = redirect;
                return this;
            }

            public MessageBuilder setNetwork(String network) {
                this.network = network;
                return this;
            }

            public MessageBuilder setAosProcessPort(String aosProcessPort) {
                this.aosProcessPort = aosProcessPort;
                return this;
            }

            public MessageBuilder setH5Log(boolean h5Log) {
                this.h5Log = h5Log;
                return this;
            }

            public MessageBuilder setTraceId(String traceId) {
                this.traceId = traceId;
                return this;
            }

            public MessageBuilder setInstallId(String installId) {
                this.installId = installId;
                return this;
            }

            public MessageBuilder setAppType(String appType) {
                this.appType = appType;
                return this;
            }

            public MessageBuilder setAppEnv(String appEnv) {
                this.appEnv = appEnv;
                return this;
            }

            public String build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47100, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47100, new Class[0], String.class);
                }
                // The starting capacity of 256 only sizes the buffer, and longer messages grow it.
                // seqId and businessMsg always open the line, and a null businessMsg is appended
                // as the text null.
                StringBuilder sb = new StringBuilder(256);
                sb.append(this.seqId);
                sb.append(": ");
                sb.append(this.businessMsg);
                // Example: seqId 7, businessMsg login, rid r1 and nothing else set gives "7: login
                // rid=r1 redirect=false". Tags always follow this fixed order, whatever order the
                // setters were called in.
                if (this.cPoint != null) {
                    sb.append(" c_point=");
                    sb.append(this.cPoint);
                }
                if (this.cpId != null) {
                    sb.append(" cp_id=");
                    sb.append(this.cpId);
                }
                if (this.rid != null) {
                    sb.append(" rid=");
                    sb.append(this.rid);
                }
                if (this.env != null) {
                    sb.append(" env=");
                    sb.append(this.env);
                }
                sb.append(" redirect=");
                sb.append(this.redirect);
                if (this.network != null) {
                    sb.append(" network=");
                    sb.append(this.network);
                }
                if (this.aosProcessPort != null) {
                    sb.append(" aos_process_port=");
                    sb.append(this.aosProcessPort);
                }
                // h5_log appears only when true; false leaves no tag at all.
                if (this.h5Log) {
                    sb.append(" h5_log=true");
                }
                if (this.traceId != null) {
                    sb.append(" trace_id=");
                    sb.append(this.traceId);
                }
                if (this.installId != null) {
                    sb.append(" install_id=");
                    sb.append(this.installId);
                }
                if (this.appType != null) {
                    sb.append(" app_type=");
                    sb.append(this.appType);
                }
                if (this.appEnv != null) {
                    sb.append(" app_env=");
                    sb.append(this.appEnv);
                }
                return sb.toString();
            }
        }

        /**
         * Returns a new builder on each call, so no field values carry over between messages.
         */
        public static MessageBuilder newBuilder() {
            return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 47099, new Class[0], MessageBuilder.class) ? (MessageBuilder) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 47099, new Class[0], MessageBuilder.class) : new MessageBuilder();
        }
    }

    public static class DataEntity extends BaseModel {
        public String data;
        @JSONField(name = "log_type")
        public String logType;
    }

    /**
     * Identity fields for the whole batch. seqId here is a string, unlike the long seqId in
     * MessageBuilder.
     */
    public static class HeaderEntity extends BaseModel {
        public String aid;
        @JSONField(name = "device_id")
        public String deviceId;
        @JSONField(name = "device_model")
        public String deviceModel;
        @JSONField(name = "display_name")
        public String displayName;
        public String os;
        @JSONField(name = "os_version")
        public String osVersion;
        @JSONField(name = "sdk_version")
        public String sdkVersion;
        @JSONField(name = "seq_id")
        public String seqId;
        @JSONField(name = "tenant_id")
        public String tenantId;
        @JSONField(name = "user_id")
        public String userId;
        public String version;
    }
}
