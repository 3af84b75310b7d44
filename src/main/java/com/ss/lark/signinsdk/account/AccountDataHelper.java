/*
 * Persists the signed-in account and the login screen's last input as entries in the SPHelper
 * key-value store, through static getters and setters that keep no in-memory state of their own.
 * setUserAccount writes a whole session: token, account name, the user serialized to JSON and its
 * id. getUser and getUserModel read that session back, and clearCurrentUser removes it. A second
 * group stores the last entered content, input mode and country code, and the mode's default
 * depends on whether the tenant is overseas. Most methods first ask MossProxy.iS whether their
 * numbered call is redirected; if so, MossProxy.aD runs instead and the body below is skipped.
 */
package com.ss.lark.signinsdk.account;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.util.FastJsonUtil;
import com.ss.lark.signinsdk.SigninConfigManager;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.entity.LoginUserInput;
import com.ss.lark.signinsdk.entity.LoginUserInputV2;
import com.ss.lark.signinsdk.sphelper.SPHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;

public class AccountDataHelper {
    /**
     * Static handle passed, together with each method's numeric id, to every MossProxy.iS and
     * MossProxy.aD call; this class never assigns it.
     */
    public static IMoss changeQuickRedirect;

    private static final String TAG = "AccountDataHelper";

    public static String getAccountName() {
        // When MossProxy.iS reports a redirect for this id, the value from MossProxy.aD is
        // returned and storage is not read. The same two-call pattern, each time with its own id,
        // opens most methods below.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45070, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45070, new Class[0], String.class);
        }
        return SPHelper.getInstance().getString("key_account_name", "");
    }

    public static void setAccountName(String accountName) {
        if (MossProxy.iS(new Object[]{accountName}, null, changeQuickRedirect, true, 45071, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{accountName}, null, changeQuickRedirect, true, 45071, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Null is stored as an empty string, so after setAccountName(null) getAccountName returns
        // "" rather than null.
        if (accountName == null) {
            accountName = "";
        }
        SPHelper.getInstance().save("key_account_name", accountName);
    }

    public static String getToken() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45072, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45072, new Class[0], String.class);
        }
        return SPHelper.getInstance().getString("key_token", "");
    }

    public static void setToken(String token) {
        if (MossProxy.iS(new Object[]{token}, null, changeQuickRedirect, true, 45073, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token}, null, changeQuickRedirect, true, 45073, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Same null-to-empty rule as the account name, so getToken never yields null from a null
        // argument.
        if (token == null) {
            token = "";
        }
        SPHelper.getInstance().save("key_token", token);
    }

    public static String getDeviceLoginId() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45074, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45074, new Class[0], String.class);
        }
        // Reads the same key as getLoginDeviceId, and both setters write it, so the two pairs
        // share one stored value; they differ only in how they log.
        return SPHelper.getInstance().getString("key_login_device_id", "");
    }

    public static void setDeviceLoginId(String deviceID) {
        if (MossProxy.iS(new Object[]{deviceID}, null, changeQuickRedirect, true, 45075, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceID}, null, changeQuickRedirect, true, 45075, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Logged before normalization, so a null argument shows up in the log as the text "null".
        Log.i(TAG, "setDeviceLoginId " + deviceID);
        if (deviceID == null) {
            deviceID = "";
        }
        SPHelper.getInstance().save("key_login_device_id", deviceID);
    }

    public static void setCountryCode(String countryCode) {
        if (MossProxy.iS(new Object[]{countryCode}, null, changeQuickRedirect, true, 45076, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{countryCode}, null, changeQuickRedirect, true, 45076, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (countryCode == null) {
            countryCode = "";
        }
        SPHelper.getInstance().save("key_country_code", countryCode);
    }

    public static String getCountryCode() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45077, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45077, new Class[0], String.class);
        }
        return SPHelper.getInstance().getString("key_country_code", "");
    }

    public static User getUser() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45078, new Class[0], User.class)) {
            return (User) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45078, new Class[0], User.class);
        }
        // An absent key yields "", which is then handed to the JSON parser.
        String userJson = SPHelper.getInstance().getString("key_user", "");
        User user = FastJsonUtil.parseObject(userJson, User.class);
        // A null parse result covers two cases, nothing stored or unparseable JSON; the log says
        // which, and a new User is returned so callers never get null from here.
        if (user == null) {
            String errMsg = TextUtils.isEmpty(userJson) ? "AccountDataHelper getUser userStr empty" : "AccountDataHelper getUser userStr json parse error";
            LogUpload.i("SigninSDK", errMsg, null);
            user = new User();
        } else {
            LogUpload.i("SigninSDK", "AccountDataHelper getUser userStr", null);
        }
        return user;
    }

    public static void setUserAccount(UserAccount votePerson) {
        if (MossProxy.iS(new Object[]{votePerson}, null, changeQuickRedirect, true, 45079, new Class[]{UserAccount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{votePerson}, null, changeQuickRedirect, true, 45079, new Class[]{UserAccount.class}, Void.TYPE);
        } else if (votePerson == null) {
            LogUpload.i("SigninSDK", "AccountDataHelper setUser empty", null);
        } else {
            // The session is checked before anything is written, so an empty session leaves token,
            // account name and user all unchanged.
            String session = votePerson.getSession();
            if (TextUtils.isEmpty(session)) {
                LogUpload.i("SigninSDK", "AccountDataHelper setUser session empty", null);
                return;
            }
            // The session string is what getToken later returns, and getUserModel pairs it with
            // the stored user.
            setToken(session);
            setAccountName(votePerson.getContactPoint());
            User user = votePerson.getUser();
            // The user is serialized whole; getUser parses this same JSON back into a User.
            String userJson = FastJsonUtil.toJsonString(user);
            LogUpload.i("SigninSDK", "AccountDataHelper setUser", user != null ? user.getUserId() : null);
            SPHelper.getInstance().save("key_user", userJson);
            // With a null user the last-user id is saved as an empty string instead of null.
            SPHelper.getInstance().save("key_last_user_id", user == null ? "" : user.getUserId());
        }
    }

    public static void clearCurrentUser() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45080, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45080, new Class[0], Void.TYPE);
            return;
        }
        Log.i("SigninSDK", "AccountDataHelper clearCurrentUser");
        // Only the account name, token and user entries are removed; device id, country code,
        // login input mode and content, and the last-user id all remain.
        SPHelper.getInstance().remove("key_account_name");
        SPHelper.getInstance().remove("key_token");
        SPHelper.getInstance().remove("key_user");
    }

    public static String getUserId() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45081, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45081, new Class[0], String.class);
        }
        // getUser already replaces a missing or unparseable entry with a new User, so the id
        // returned then is whatever that fresh User reports.
        User user = getUser();
        if (user != null) {
            return user.getUserId();
        }
        return null;
    }

    public static UserAccount getUserModel() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45082, new Class[0], UserAccount.class)) {
            return (UserAccount) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45082, new Class[0], UserAccount.class);
        }
        User user = getUser();
        // A signed-in user is recognized by a non-empty id; without one, null is returned rather
        // than an account with blank fields.
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            LogUpload.i("SigninSDK", "AccountDataHelper getUserModel user empty", null);
            return null;
        }
        LogUpload.i("SigninSDK", "AccountDataHelper getUserModel user", user.getUserId());
        // Account name and token come from their own keys and are not checked for emptiness before
        // being paired with the user.
        UserAccount votePerson = new UserAccount(getAccountName(), getToken());
        votePerson.setUser(user);
        return votePerson;
    }

    public static void setCaptchaIdAddress(String address) {
        if (MossProxy.iS(new Object[]{address}, null, changeQuickRedirect, true, 45083, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{address}, null, changeQuickRedirect, true, 45083, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Passed straight through without the null-to-empty step the account setters apply, using
        // the three-argument save overload like the other login-input keys.
        SPHelper.getInstance().save("key_captcha_id_address", address, true);
    }

    public static String getCaptChaIdAddress() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45084, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45084, new Class[0], String.class);
        }
        return SPHelper.getInstance().getString("key_captcha_id_address", "");
    }

    public static void setLoginInputType(int type) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(type)}, null, changeQuickRedirect, true, 45085, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(type)}, null, changeQuickRedirect, true, 45085, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // The int mode is boxed for the generic save call; the getLoginInputType methods read it
        // back with getInt.
        SPHelper.getInstance().save("key_login_input_mode", Integer.valueOf(type), true);
    }

    @Deprecated
    private static int getLoginInputType() {
        // Falls back to 0 whatever the tenant, unlike getLoginInputTypeV2, whose default depends
        // on tenant type.
        return SPHelper.getInstance().getInt("key_login_input_mode", 0);
    }

    private static void setLoginInputContent(String address) {
        if (MossProxy.iS(new Object[]{address}, null, changeQuickRedirect, true, 45086, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{address}, null, changeQuickRedirect, true, 45086, new Class[]{String.class}, Void.TYPE);
            return;
        }
        SPHelper.getInstance().save("key_login_input_content", address, true);
    }

    private static String getLoginInputContent() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45087, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45087, new Class[0], String.class);
        }
        return SPHelper.getInstance().getString("key_login_input_content", "");
    }

    @Deprecated
    private static void setRegionCode(String regionCode) {
        // Has no MossProxy check; reached only from the deprecated input methods and from
        // clearLoginUserInput.
        SPHelper.getInstance().save("key_login_region_code", regionCode, true);
    }

    @Deprecated
    private static String getRegionCode() {
        return SPHelper.getInstance().getString("key_login_region_code", "");
    }

    public static void setLoginUserInputV2(LoginUserInputV2 loginUserInput) {
        if (MossProxy.iS(new Object[]{loginUserInput}, null, changeQuickRedirect, true, 45088, new Class[]{LoginUserInputV2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loginUserInput}, null, changeQuickRedirect, true, 45088, new Class[]{LoginUserInputV2.class}, Void.TYPE);
            return;
        }
        // loginUserInput must be non-null, since its getters are called directly. Content, mode,
        // country code and contact point are saved in that order, and the contact point becomes
        // the account name.
        setLoginInputContent(loginUserInput.getContent());
        setLoginInputType(loginUserInput.getMode());
        setCountryCode(loginUserInput.getCountryCode());
        setAccountName(loginUserInput.getCp());
    }

    public static void saveInputTypeWhenChangeLanguage(int type) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(type)}, null, changeQuickRedirect, true, 45089, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(type)}, null, changeQuickRedirect, true, 45089, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (type != getLoginInputTypeV2()) {
            setLoginInputContent("");
            setLoginInputType(type);
            setAccountName("");
        }
    }

    @Deprecated
    public static void setLoginUserInput(LoginUserInput loginUserInput) {
        setLoginInputContent(loginUserInput.getContent());
        setLoginInputType(loginUserInput.getMode());
        setRegionCode(loginUserInput.getRegionCode());
    }

    @Deprecated
    public static LoginUserInput getLoginUserInput() {
        // Rebuilds the old-style input from region code, content and a mode that defaults to 0
        // when none is stored.
        LoginUserInput loginUserInput = new LoginUserInput();
        loginUserInput.setRegionCode(getRegionCode());
        loginUserInput.setContent(getLoginInputContent());
        loginUserInput.setMode(getLoginInputType());
        return loginUserInput;
    }

    public static void clearLoginUserInput() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45090, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45090, new Class[0], Void.TYPE);
            return;
        }
        // Resets country code, content and region code to empty strings but keeps the stored mode
        // and the account name.
        setCountryCode("");
        setLoginInputContent("");
        setRegionCode("");
    }

    private static int getLoginInputTypeV2(int defType) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(defType)}, null, changeQuickRedirect, true, 45091, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(defType)}, null, changeQuickRedirect, true, 45091, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // defType is returned only when no mode has been saved under the key.
        return SPHelper.getInstance().getInt("key_login_input_mode", defType);
    }

    private static int getLoginInputTypeV2() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45092, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45092, new Class[0], Integer.TYPE)).intValue();
        }
        // The default mode is 1 for an overseas tenant and 0 otherwise. Example: nothing stored on
        // an overseas tenant gives 1; once mode 0 is saved, 0 is returned on either tenant.
        if (SigninConfigManager.getInstance().isOverSeaTenant()) {
            return getLoginInputTypeV2(1);
        }
        return getLoginInputTypeV2(0);
    }

    public static LoginUserInput getLoginUserInputV2() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45093, new Class[0], LoginUserInput.class)) {
            return (LoginUserInput) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45093, new Class[0], LoginUserInput.class);
        }
        // Unlike getLoginUserInput, no region code is filled in, and the mode default follows
        // tenant type.
        int mode = getLoginInputTypeV2();
        LoginUserInput loginUserInput = new LoginUserInput();
        loginUserInput.setContent(getLoginInputContent());
        loginUserInput.setMode(mode);
        return loginUserInput;
    }

    public static void setLoginDeviceId(String deviceId) {
        if (MossProxy.iS(new Object[]{deviceId}, null, changeQuickRedirect, true, 45094, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId}, null, changeQuickRedirect, true, 45094, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The raw id, null included, goes to the uploaded log; only the stored value is normalized
        // to "".
        LogUpload.i("SigninSDK", "setLoginDeviceId: " + deviceId, null);
        SPHelper.getInstance().save("key_login_device_id", deviceId == null ? "" : deviceId);
    }

    public static String getLoginDeviceId() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45095, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45095, new Class[0], String.class);
        }
        String deviceId = SPHelper.getInstance().getString("key_login_device_id", "");
        // Every read is logged with the value found, which is "" when nothing was saved.
        LogUpload.i("SigninSDK", "getLoginDeviceId: " + deviceId, null);
        return deviceId;
    }

    public static String getLastLoginUserId() {
        // Always returns an empty string and reads no stored value.
        return "";
    }
}
