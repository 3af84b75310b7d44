/*
 * Keeps the signed-in user's LoginInfo in memory and as JSON in GlobalSP under key_logininfo. When
 * no stored info with a session exists, it rebuilds one from older separate keys. The user,
 * session and tenant getters all go through getLoginInfo. In the main process that returns the
 * in-memory copy once a load has succeeded; in other processes it reloads from storage on each
 * call. Reads take the read lock, while loadLoginInfo and saveLoginInfo take the write lock and
 * also synchronize on the singleton; a load that rebuilds info saves it back. FetchedUserMerger
 * copies fields from a fetched User into the current info and saves it.
 */
package com.ss.android.lark.login.service.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.service.IAccountManager;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.lark.util.share_preference.UserSP;
import com.ss.android.lark.utils.FastJsonUtil;
import com.ss.android.util.ProcessUtil;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountConstants;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.v1.http.account.LoginAccountService;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AccountManager implements IAccountManager {
    public static IMoss moss;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        if (MossProxy.iS(new Object[0], null, moss, true, 14158, new Class[0], AccountManager.class)) {
            return (AccountManager) MossProxy.aD(new Object[0], null, moss, true, 14158, new Class[0], AccountManager.class);
        }
        return HOLDER.instance;
    }

    /**
     * The in-memory copy. It is written only while the write lock is held, in loadLoginInfo and
     * saveLoginInfo, and it is null after clearLoginInfo or before any successful load.
     */
    private volatile LoginInfo loginInfo;

    /**
     * The read lock guards the reads in getCachedLoginInfo, and the write lock guards loads and
     * saves. The write lock is reentrant, so loadLoginInfo can call saveLoginInfo while already
     * holding it.
     */
    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public LoginInfo getLoginInfo() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14159, new Class[0], LoginInfo.class)) {
            return (LoginInfo) MossProxy.aD(new Object[0], this, moss, false, 14159, new Class[0], LoginInfo.class);
        }
        //只有主进程才使用缓存的登录信息
        return getCachedLoginInfo(ProcessUtil.isMainProcess(LoginModule.getDependency().getApplication()));
    }

    /**
     * Set true after a load ends with info that has a session, and false when the rebuild finds no
     * session. The cached path is used only when this is true and the field is non-null.
     */
    private volatile AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * With fromCache true, returns the held info if a load already succeeded; otherwise it loads
     * and returns whatever the field holds afterwards, which may be null. With fromCache false it
     * reloads on every call. Two threads that both miss the cache each run a load, one after the
     * other, because loadLoginInfo is synchronized.
     */
    private LoginInfo getCachedLoginInfo(boolean fromCache) {
        if (MossProxy.iS(new Object[]{new Byte(fromCache ? (byte) 1 : (byte) 0)}, this, moss, false, 14160, new Class[]{Boolean.TYPE}, LoginInfo.class)) {
            return (LoginInfo) MossProxy.aD(new Object[]{new Byte(fromCache ? (byte) 1 : (byte) 0)}, this, moss, false, 14160, new Class[]{Boolean.TYPE}, LoginInfo.class);
        }
        try {
            lock.readLock().lock();
            if (fromCache && loaded.get() && loginInfo != null) {
                return loginInfo;
            }
        } finally {
            lock.readLock().unlock();
        }

        // The read lock is released before loading. A ReentrantReadWriteLock cannot upgrade a read
        // lock to a write lock, so taking the write lock while still holding the read lock would
        // block forever.
        loadLoginInfo();
        try {
            lock.readLock().lock();
            return loginInfo;
        } finally {
            lock.readLock().unlock();
        }
    }


    @Override
    public String getUserId() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14161, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, moss, false, 14161, new Class[0], String.class);
        }
        LoginInfo cachedLoginInfo = getLoginInfo();
        // Returns "" rather than null when there is no login info, but passes through whatever
        // user id the info holds.
        return cachedLoginInfo == null ? "" : cachedLoginInfo.getUserId();
    }

    @Override
    public String getSession() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14162, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, moss, false, 14162, new Class[0], String.class);
        }
        LoginInfo cachedLoginInfo = getLoginInfo();
        return cachedLoginInfo == null ? "" : cachedLoginInfo.getSession();
    }

    /*
     * 这里拿到TenantCode的逻辑如下：
     * 首先看登录信息里有没有，如果有直接return
     *
     * 如果没有那么根据TenantId来判断：如果为"0"，返回"www"，如果为"1"，返回默认租户
     *
     * 如果都不满足，原样返回TenantCode
     */
    @Override
    public String getTenantCode() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14164, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, moss, false, 14164, new Class[0], String.class);
        }
        LoginInfo cachedLoginInfo = getLoginInfo();
        // Example: with no login info, tenantCode is "" and tenantId becomes "1", so the method
        // returns the default tenant's code.
        String tenantCode = cachedLoginInfo == null ? "" : cachedLoginInfo.getTenantCode();
        if (!TextUtils.isEmpty(tenantCode)) {
            return tenantCode;
        }
        String tenantId = cachedLoginInfo == null ? "1" : cachedLoginInfo.getTenantId();
        if ("0".equals(tenantId)) {
            return "www";
        }
        if ("1".equals(tenantId)) {
            return "examplecorp";
        }
        // Reached when the code is empty and the id is neither "0" nor "1". Example: tenantId "7"
        // with an empty code returns "" (or null, if the info holds null).
        return tenantCode;
    }

    @Override
    public boolean isLogin() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14165, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 14165, new Class[0], Boolean.TYPE)).booleanValue();
        }
        LoginInfo cachedLoginInfo = getLoginInfo();
        // Both a non-empty session and a non-empty user id are needed. Rebuilt info with a session
        // but no stored userId counts as logged out.
        return cachedLoginInfo != null && !TextUtils.isEmpty(cachedLoginInfo.getSession()) && !TextUtils.isEmpty(cachedLoginInfo.getUserId());
    }

    /**
     * Replaces the held info and writes its JSON under key_logininfo, both under the write lock.
     * Passing null is how clearLoginInfo empties the login. The synchronized modifier and the
     * reentrant write lock let loadLoginInfo call this from inside its own locked section.
     */
    public synchronized void saveLoginInfo(LoginInfo loginInfo) {
        if (MossProxy.iS(new Object[]{loginInfo}, this, moss, false, 14167, new Class[]{LoginInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loginInfo}, this, moss, false, 14167, new Class[]{LoginInfo.class}, Void.TYPE);
            return;
        }
        try {
            lock.writeLock().lock();
            this.loginInfo = loginInfo;
            String json = FastJsonUtil.toJSONString(loginInfo);
            GlobalSP.getInstance().putString("key_logininfo", json);


        } finally {
            lock.writeLock().unlock();
        }
        // Logging happens after the lock is released and records only whether a contact point is
        // present, not its value.
        if (loginInfo == null) {
            Log.i("AccountManager", "clear LoginInfo");
        } else {
            if (TextUtils.isEmpty(loginInfo.getContactPoint())) {
                Log.i("AccountManager", "saveLoginInfo : loginAccount is empty");
            } else {
                Log.i("AccountManager", "saveLoginInfo : loginAccount is not empty");
            }
        }
        // Runs after every save, including a clear, outside the write lock.
        UserSP.refresh();
    }

    public void clearLoginInfo() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14169, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 14169, new Class[0], Void.TYPE);
        } else {
            // The older session key is emptied first. Otherwise a load could find no info and
            // rebuild the cleared login from KEY_APPTOKEN.
            GlobalSP.getInstance().putString("KEY_APPTOKEN", "");
            saveLoginInfo(null);
        }
    }

    @Override
    public boolean isDefaultTenant() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14171, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 14171, new Class[0], Boolean.TYPE)).booleanValue();
        }
        LoginInfo loginInfo = getLoginInfo();
        // Example: null info, an empty tenantId or "1" all give true; "0" or any other id gives
        // false.
        return loginInfo == null || TextUtils.isEmpty(loginInfo.getTenantId()) || "1".equals(loginInfo.getTenantId());
    }

    /**
     * The type under which the signed-in accounts are kept on the device.
     */
    @Override
    public String getSuiteType() {
        return AccountConstants.getAccountType(SigninManager.getInstance().getContext());
    }


    /**
     * Reads key_logininfo and parses it into the field. If the result is missing or has no
     * session, it tries buildLoginInfo. The whole body runs under the write lock and the object
     * monitor, and the finally block releases the lock on the early return too.
     */
    private synchronized void loadLoginInfo() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14172, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 14172, new Class[0], Void.TYPE);
            return;
        }
        try {
            lock.writeLock().lock();
            String json = GlobalSP.getInstance().getString("key_logininfo", null);
            Log.i("AccountManager", "loadLoginInfo getSpData: isEmpty = " + TextUtils.isEmpty(json));
            // When the stored JSON is null or fails to parse, the field keeps the value it held
            // before this load.
            if (json != null) {
                try {
                    loginInfo = JSON.parseObject(json, LoginInfo.class);
                } catch (Throwable e) {
                    Log.e("AccountManager", "login info parse error" + e.getMessage(), e);
                }
            }

            //没有有效的登录信息时，从旧的存储字段重建
            if (loginInfo == null || TextUtils.isEmpty(loginInfo.getSession())) {
                LoginInfo builtLoginInfo = buildLoginInfo();
                if (builtLoginInfo == null) {
                    // No legacy session either, so loaded stays false and every later getLoginInfo
                    // call tries the load again.
                    loaded.set(false);
                    return;
                }
                loginInfo = builtLoginInfo;
                Log.i("AccountManager", "loadLoginInfo userId=" + builtLoginInfo.getUserId());
                // Writes the rebuilt info back under key_logininfo, so the next load parses it
                // directly. This re-enters the monitor and write lock already held here.
                saveLoginInfo(loginInfo);
            }
            loaded.set(true);
        } finally {
            lock.writeLock().unlock();
        }

    }

    /**
     * Builds LoginInfo from older GlobalSP keys: KEY_APPTOKEN for the session, userId,
     * chatter_info for names, and lastTryLoginUserPhone for the contact point. Returns null only
     * when the session key is empty. The other keys may be empty and are copied as they are.
     */
    private LoginInfo buildLoginInfo() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14173, new Class[0], LoginInfo.class)) {
            return (LoginInfo) MossProxy.aD(new Object[0], this, moss, false, 14173, new Class[0], LoginInfo.class);
        }
        String session = GlobalSP.getInstance().getString("KEY_APPTOKEN", "");
        if (TextUtils.isEmpty(session)) {
            Log.i("AccountManager", "buildLoginInfo session isEmpty");
            return null;
        }
        String loginUserId = GlobalSP.getInstance().getString("userId");
        if (TextUtils.isEmpty(loginUserId)) {
            Log.i("AccountManager->getLoginUserId from GlobalSP is empty and read copy loginUserId");
        }
        String loginUserChatter = GlobalSP.getInstance().getString("chatter_info");
        if (TextUtils.isEmpty(loginUserChatter)) {
            Log.i("AccountManager->getLoginUserId from GlobalSP is empty and read copy loginUserId");
        }
        // If the chatter JSON yields no Chatter, both names are set to "".
        Chatter chatter = com.ss.android.lark.utils.FastJsonUtil.parseObject(loginUserChatter, Chatter.class);
        String loginAccount = GlobalSP.getInstance().getString("lastTryLoginUserPhone");

        Log.i("getLastLoginAccount");
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setSession(session);
        loginInfo.setUserId(loginUserId);
        loginInfo.setUserName(chatter == null ? "" : chatter.getName());
        loginInfo.setUserNameEn(chatter == null ? "" : chatter.getEnName());
        // The tenant id is fixed to "1", so rebuilt info counts as the default tenant in
        // isDefaultTenant and getTenantCode.
        loginInfo.setTenantId("1");
        loginInfo.setContactPoint(loginAccount);
        return loginInfo;
    }

    /**
     * Holder idiom: the JVM creates the instance when HOLDER is first initialized, on the first
     * getInstance call, and class initialization is thread-safe.
     */
    public static class HOLDER {
        private static AccountManager instance = new AccountManager();

        private HOLDER() {
        }
    }

    /**
     * Callback for a login-user fetch. It merges the avatar key, tenant code and tenant icon URL
     * into the current LoginInfo.
     */
    public static class FetchedUserMerger implements LoginAccountService.IFetchLoginUserCallback {
        public static IMoss moss;
        AccountManager accountManager;

        @Override
        public void onLoginUser(User user) {
            if (MossProxy.iS(new Object[]{user}, this, moss, false, 14174, new Class[]{User.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{user}, this, moss, false, 14174, new Class[]{User.class}, Void.TYPE);
                return;
            }
            // Ignores a null user, a user without an id, and a user whose id differs from the
            // current login's. This keeps a fetch that finishes after an account switch from
            // writing into another account's info.
            if (user == null || TextUtils.isEmpty(user.getUserId()) || !user.getUserId().equals(accountManager.getUserId())) {
                return;
            }
            LoginInfo loginInfo = accountManager.getLoginInfo();
            if (loginInfo == null) {
                return;
            }
            // In the main process getLoginInfo returns the held instance itself, so these setters
            // change the shared object before saveLoginInfo persists it.
            loginInfo.setAvatarKey(user.getAvatarKey());
            loginInfo.setTenantCode(user.getTenantCode());
            loginInfo.setTenantIconUrl(user.getTenantIconUrl());
            accountManager.saveLoginInfo(loginInfo);
        }

        @Override
        public void onError(ErrorResult errorResult) {
            if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 14175, new Class[]{ErrorResult.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{errorResult}, this, moss, false, 14175, new Class[]{ErrorResult.class}, Void.TYPE);
            } else {
                // Errors are only logged; the login info is left unchanged.
                Log.e("AccountManager", "fetchLoginUser error: " + errorResult.toString());
            }
        }
    }
}
