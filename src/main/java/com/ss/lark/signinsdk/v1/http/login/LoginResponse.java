/*
 * Holds the reply of the login type call as a plain bean that fastjson fills by the snake_case
 * names given in each @JSONField, plus a nested bean of service URLs for each entry of the service
 * map. LoginService reads the next step, session key, new-account flag, cp_id and service data
 * from it and copies them into its own UI result. toString prints the routing fields and a
 * shortened session key so the object can be logged.
 */
package com.ss.lark.signinsdk.v1.http.login;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.BaseResponseModel;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class LoginResponse extends BaseResponseModel {
    public static IMoss changeQuickRedirect;
    @JSONField(name = "suite_session_key")
    private String suiteSessionKey;
    @JSONField(name = "is_new_account")
    private boolean isNewAccount;
    /**
     * Raw step name from the server. LoginService maps verify_code, verify_pwd and
     * redirect_login_service to NextStep values, and maps anything else, including null, to
     * UNKNOWN.
     */
    @JSONField(name = "next_step")
    private String nextStep;
    @JSONField(name = "prompt_message")
    private String promptMessage;
    /**
     * LinkedHashMap keeps the entries in the order fastjson reads them from the JSON object.
     * LoginService logs when this map is empty for a redirect step and passes it to the caller
     * unchanged.
     */
    @JSONField(name = "login_service_data")
    private LinkedHashMap<String, LoginServiceDataBean> loginServiceData;
    /**
     * Handed to LogUpload.setCpId on each successful login type call.
     */
    @JSONField(name = "cp_id")
    private String cpId;

    public String getSuiteSessionKey() {
        return suiteSessionKey;
    }

    public void setSuiteSessionKey(String suiteSessionKey) {
        this.suiteSessionKey = suiteSessionKey;
    }

    public boolean isNewAccount() {
        return isNewAccount;
    }

    public void setNewAccount(boolean newAccount) {
        isNewAccount = newAccount;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public String getPromptMessage() {
        return promptMessage;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }

    public LinkedHashMap<String, LoginServiceDataBean> getLoginServiceData() {
        return loginServiceData;
    }

    public void setLoginServiceData(LinkedHashMap<String, LoginServiceDataBean> loginServiceData) {
        this.loginServiceData = loginServiceData;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47110, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47110, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("next_step:").append(nextStep).append(", cp_id:").append(cpId)
                .append(", is_new_account:").append(isNewAccount)
                .append(", suite_session_key:");
        // the session key is masked so that it never shows up in logs in full
        String session = suiteSessionKey;
        // A null key prints the text null and an empty key prints nothing, so the two cases stay
        // distinct in the log.
        if (TextUtils.isEmpty(session)) {
            builder.append(session == null ? "null" : "");
        } else {
            int size = session.length();
            // Keys longer than four characters keep their first two and last two characters around
            // the mask; for example, abcdef becomes ab***ef. Keys of one to four characters become
            // just ***, so short keys are not shown even in part.
            if (size > 4) {
                builder.append(session.substring(0, 2));
                builder.append("***");
                builder.append(session.substring(size - 2));
            } else {
                builder.append("***");
            }
        }
        return builder.toString();
    }

    /**
     * Serializable because UILoginResponse, which is Serializable, keeps a map of these beans;
     * without it, Java serialization of that response would throw NotSerializableException.
     */
    public final static class LoginServiceDataBean implements Serializable {
        public static IMoss changeQuickRedirect;
        @JSONField(name = "passport_service_url")
        private String passportServiceUrl;
        @JSONField(name = "device_service_url")
        private String deviceServiceUrl;
        @JSONField(name = "captcha_service_url")
        private String captchaServiceUrl;
        @JSONField(name = "root_domain")
        private String rootDomain;

        public String getPassportServiceUrl() {
            return passportServiceUrl;
        }

        public void setPassportServiceUrl(String passportServiceUrl) {
            this.passportServiceUrl = passportServiceUrl;
        }

        public String getDeviceServiceUrl() {
            return deviceServiceUrl;
        }

        public void setDeviceServiceUrl(String deviceServiceUrl) {
            this.deviceServiceUrl = deviceServiceUrl;
        }

        public String getCaptchaServiceUrl() {
            return captchaServiceUrl;
        }

        public void setCaptchaServiceUrl(String captchaServiceUrl) {
            this.captchaServiceUrl = captchaServiceUrl;
        }

        public String getRootDomain() {
            return rootDomain;
        }

        public void setRootDomain(String rootDomain) {
            this.rootDomain = rootDomain;
        }
    }
}
