/*
 * Shared names for the account code: user-data keys such as the app-set and tenants keys, the
 * separator that joins two parts of an account name, and the log tag. getAccountType reads the
 * account type from a string resource.
 */
package com.ss.lark.signinsdk.account;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;

public class AccountConstants {
    public static final String ACCOUNT_NAME = "norriRen";
    public static final String AUTH_TOKEN_TYPE = "norriRenAccount";
    /**
     * AccountCleaner splits account names on this with String.split, which reads it as a regular
     * expression; none of its characters is special there, so it matches literally.
     */
    public static final String CP_TENANT_SEPERATOR = "_=_=";
    public static final String KEY_ACCOUNT_NAME = "key_account_name";
    public static final String KEY_APPSETS = "appsets";
    public static final String KEY_CAPTCHA_ID_ADDRESS = "key_captcha_id_address";
    public static final String KEY_COUNTRY_CODE = "key_country_code";
    public static final String KEY_LAST_USER_ID = "key_last_user_id";
    public static final String KEY_LOGIN_DEVICE_ID = "key_login_device_id";
    public static final String KEY_LOGIN_INPUT_CONTENT = "key_login_input_content";
    public static final String KEY_LOGIN_INPUT_MODE = "key_login_input_mode";
    public static final String KEY_LOGIN_REGION_CODE = "key_login_region_code";
    public static final String KEY_TENANTS = "tenants";
    public static final String KEY_TOKEN = "key_token";
    public static final String KEY_USER = "key_user";
    public static final String TAG = "SigninSDK";
    public static IMoss changeQuickRedirect;

    public static final String getAccountType(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 45069, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 45069, new Class[]{Context.class}, String.class);
        }
        // The resource is read again on every call, and each call also writes a debug log line.
        String string = UIUtils.getString(context, R.string.signin_sdk_acount_type);
        LogUpload.d("SigninSDK", "signinSdkAcountType = " + string, null);
        return string;
    }
}
