/*
 * Builds captcha app-id keys by putting a flow type string into a fixed template; the nested
 * annotation lists the allowed type strings and marks the parameters that take one.
 */
package com.ss.lark.signinsdk.v2.http.captcha;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CaptchaKeys {

    /**
     * Source retention means the annotation is dropped at compile time and only documents callers
     * in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CaptchaType {
        String TYPE_REGISTER = "register_type";
        String TYPE_ENTER_APP = "enter_app";
        String TYPE_VERIFY_CODE = "verify_code";
        String TYPE_CREATE = "create";
        String TYPE_LOGIN = "login_type";
        String TYPE_VERIFY_PWD = "verify_pwd";
        String TYPE_SET_PWD = "set_pwd";
        String TYPE_SET_NAME = "set_name";
        String TYPE_APPLY_CODE = "apply_code";
        String TYPE_TEAM_CODE_JOIN = "team_code_join";
        String TYPE_TEAM_CODE_CONFIRM = "team_code_confirm";
        String TYPE_IDP_AUTH_URL = "idp_auth_url";
        String TYPE_TEAM_EMAIL = "official_email_join";
    }

    private static final String APPID_CAPTCHA_FORMAT = "suite_pasport_{{type}}_android";

    public static String getAppidCaptchaKey(@CaptchaType String type) {
        // For "login_type" this gives "suite_pasport_login_type_android"; null is mapped first
        // because String.replace throws on a null replacement.
        return APPID_CAPTCHA_FORMAT.replace("{{type}}", type == null ? "" : type);
    }
}
