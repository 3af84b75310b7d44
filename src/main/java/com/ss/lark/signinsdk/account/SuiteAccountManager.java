/*
 * Stores sign-in sessions in the Android AccountManager under one account type, as two kinds of
 * entries: a verify account named by the bare contact point, and a login account named contact
 * point plus "_=_=" plus tenant id. Both kinds keep the session string as the auth token of type
 * "norriRenAccount". Login accounts also carry an "appsets" user-data JSON array listing the
 * package names of apps that use the account. Writes go through addLarkAccount and the private
 * add/update helpers, reads go through getAccounts and getSession, and removal is handed to an
 * AccountCleaner built with this manager. Each method first runs a MossProxy guard; when that
 * guard returns true, the method returns the proxy result and its own body is skipped.
 */
package com.ss.lark.signinsdk.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.model.AccountModel;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.util.log.LogUpload;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SuiteAccountManager {
    /**
     * Static slot passed into every MossProxy guard call in this class; the anonymous inner
     * classes declare their own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Created lazily by getAccountManager; read it through that method, never directly.
     */
    private AccountManager mAccountManager;
    private Context mContext;
    /**
     * 账号清理
     */
    private AccountCleaner mCleaner;

    /**
     * The cleaner receives this manager, so it exists as soon as construction ends and shares the
     * same context.
     */
    public SuiteAccountManager(Context context) {
        mContext = context;
        mCleaner = new AccountCleaner(mContext, this);
    }

    public Context getContext() {
        return mContext;
    }

    public AccountManager getAccountManager() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45111, new Class[0], AccountManager.class)) {
            return (AccountManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45111, new Class[0], AccountManager.class);
        }
        // Lazy init with no locking: two threads arriving at once may each call
        // AccountManager.get, and the last one to assign wins.
        if (mAccountManager == null) {
            mAccountManager = AccountManager.get(mContext);
        }
        return mAccountManager;
    }

    /**
     * Collects a session for every account of this type, both verify and login entries, skipping
     * accounts whose token lookup fails or is empty; returns an empty list, never null.
     */
    public List<AccountModel> getSessions() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45112, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45112, new Class[0], List.class);
        }
        Account[] accounts = getAccounts();
        List<AccountModel> list = new ArrayList<>();
        if (accounts != null && accounts.length > 0) {
            getAccountManager();
            for (Account account : accounts) {
                AccountModel session = getSession(account);
                if (session != null) {
                    list.add(session);
                }
            }
        }
        return list;
    }

    /**
     * Same as getSessions but keeps only login accounts, picked out by the "_=_=" marker in the
     * name, e.g. "c1_=_=t9" is kept and "c1" is dropped.
     */
    public List<AccountModel> getLoginSessions() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45113, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45113, new Class[0], List.class);
        }
        Account[] accounts = getAccounts();
        List<AccountModel> list = new ArrayList<>();
        if (accounts != null && accounts.length > 0) {
            for (Account account : accounts) {
                String name = account.name;
                if (!TextUtils.isEmpty(name) && name.contains("_=_=")) {
                    AccountModel session = getSession(account);
                    if (session != null) {
                        list.add(session);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Looks up an account by its exact name, so a bare contact point returns the verify account's
     * session; a name with no matching account gives null.
     */
    public AccountModel getSession(String contactPoint) {
        if (MossProxy.iS(new Object[]{contactPoint}, this, changeQuickRedirect, false, 45114, new Class[]{String.class}, AccountModel.class)) {
            return (AccountModel) MossProxy.aD(new Object[]{contactPoint}, this, changeQuickRedirect, false, 45114, new Class[]{String.class}, AccountModel.class);
        }
        Account account = getAccountByName(contactPoint);
        return getSession(account);
    }

    /**
     * Reads the stored session token for one account and wraps it with the account; returns null
     * for a null account, an empty token, or any failure.
     */
    public AccountModel getSession(Account account) {
        if (MossProxy.iS(new Object[]{account}, this, changeQuickRedirect, false, 45115, new Class[]{Account.class}, AccountModel.class)) {
            return (AccountModel) MossProxy.aD(new Object[]{account}, this, changeQuickRedirect, false, 45115, new Class[]{Account.class}, AccountModel.class);
        }
        if (account == null) {
            return null;
        }
        // notifyAuthFailure is false and no callback or handler is given, so nothing is shown to
        // the user and the result is only read through the future below.
        AccountManagerFuture<Bundle> future = getAccountManager().getAuthToken(account,
                "norriRenAccount", null, false, null, null);
        try {
            // getResult blocks the calling thread until the AccountManager answers, which is why
            // sessionsExpired calls this path on the io scheduler.
            Bundle bundle = future.getResult();
            String token = bundle.getString(AccountManager.KEY_AUTHTOKEN);
            if (!TextUtils.isEmpty(token)) {
                AccountModel am = new AccountModel(token);
                am.setAccount(account);
                return am;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null rather than an empty array when the lookup throws, so every caller checks for
     * both null and length zero.
     */
    public Account[] getAccounts() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45116, new Class[0], Account[].class)) {
            return (Account[]) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45116, new Class[0], Account[].class);
        }
        AccountManager accountManager = getAccountManager();
        try {
            return accountManager.getAccountsByType(AccountConstants.getAccountType(mContext));
        } catch (Exception e) {
            LogUpload.e("SigninSDK", "SuiteAccountManager getAccounts exception:" + e.getMessage(), null);
        }
        return null;
    }

    /**
     * Writes a UserAccount into the store by choosing among four cases, and always returns true.
     * With no user, it writes only the verify account. With a user and no verify account named by
     * the contact point, it writes both verify and login accounts. If the verify account exists
     * but "c1_=_=t9" does not, it adds just the login account. If both exist, it rewrites both
     * tokens with the new session and makes sure the app is listed.
     */
    public boolean addLarkAccount(UserAccount userModel) {
        if (MossProxy.iS(new Object[]{userModel}, this, changeQuickRedirect, false, 45117, new Class[]{UserAccount.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{userModel}, this, changeQuickRedirect, false, 45117, new Class[]{UserAccount.class}, Boolean.TYPE);
        }
        User user = userModel.getUser();
        Account account;
        // Without a user there is no tenant id to build a login account name, so only the
        // contact-point account is written.
        if (user == null) {
            this.addVerifyAccount(userModel);
            LogUpload.i("SigninSDK", "SuiteAccountManager addLarkAccount add verify account", null);
        } else {
            account = this.getAccountByName(userModel.getContactPoint());
            if (account == null) {
                this.addVerifyAccount(userModel);
                this.addLoginAccount(userModel);
                LogUpload.i("SigninSDK", "SuiteAccountManager addLarkAccount add new account", user.getUserId());
            } else {
                Account loginAccount = this.getAccountByName(userModel.getContactPoint() + "_=_=" + user.getTenantId());
                if (loginAccount == null) {
                    this.addLoginAccount(userModel);
                    LogUpload.i("SigninSDK", "SuiteAccountManager addLarkAccount add new account2", user.getUserId());
                } else {
                    this.updateAccountTokenAndAppInfo(account, loginAccount, userModel.getSession(), user.getTenantId());
                    LogUpload.i("SigninSDK", "SuiteAccountManager addLarkAccount verify account", user.getUserId());
                }
            }
        }

        return true;
    }

    /**
     * Removes every stored account whose token equals one of the given expired session strings;
     * null or empty input returns at once. The work runs on the io scheduler because getSessions
     * blocks on token lookups.
     */
    public void sessionsExpired(final List<String> sessions) {
        if (MossProxy.iS(new Object[]{sessions}, this, changeQuickRedirect, false, 45118, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sessions}, this, changeQuickRedirect, false, 45118, new Class[]{List.class}, Void.TYPE);
            return;
        }
        LogUpload.i("SigninSDK", "sessionsExpired", null);
        if (sessions == null || sessions.isEmpty()) {
            return;
        }
        final AccountManager am = getAccountManager();
        Observable.create(new ObservableOnSubscribe<List<AccountModel>>() {
            public static IMoss changeQuickRedirect;

            public void subscribe(ObservableEmitter<List<AccountModel>> emitter) {
                if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 45136, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 45136, new Class[]{ObservableEmitter.class}, Void.TYPE);
                    return;
                }
                List<AccountModel> models = getSessions();
                // Nested loop compares each expired session with each stored account, so one
                // session that is shared by a verify account and its login account removes both.
                if (models != null && !models.isEmpty()) {
                    for (String session : sessions) {
                        for (AccountModel accountModel : models) {
                            if (session.equals(accountModel.getSession())) {
                                Account account = accountModel.getAccount();
                                if (account != null) {
                                    boolean removed = AccountCleaner.removeAccount(am, account);
                                    LogUpload.i("SigninSDK", "sessionsExpired removed account removed:" + removed, null);
                                }
                            }
                        }
                    }
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<AccountModel>>() {
            public static IMoss changeQuickRedirect;

            public void accept(List<AccountModel> accountModels) throws Exception {
                if (MossProxy.iS(new Object[]{accountModels}, this, changeQuickRedirect, false, 45135, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{accountModels}, this, changeQuickRedirect, false, 45135, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
            }
        });
    }

    /**
     * Linear scan over this type's accounts with a case-sensitive exact name match; an empty name
     * returns null without querying the AccountManager.
     */
    public Account getAccountByName(String accountName) {
        if (MossProxy.iS(new Object[]{accountName}, this, changeQuickRedirect, false, 45119, new Class[]{String.class}, Account.class)) {
            return (Account) MossProxy.aD(new Object[]{accountName}, this, changeQuickRedirect, false, 45119, new Class[]{String.class}, Account.class);
        }
        if (TextUtils.isEmpty(accountName)) {
            return null;
        }
        Account[] accounts = getAccounts();
        if (accounts != null && accounts.length > 0) {
            for (Account account : accounts) {
                if (accountName.equals(account.name)) {
                    return account;
                }
            }
        }
        return null;
    }

    public UserAccount getUserAccount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45120, new Class[0], UserAccount.class)) {
            return (UserAccount) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45120, new Class[0], UserAccount.class);
        }
        return AccountDataHelper.getUserModel();
    }

    /**
     * Logging out goes the same way as clearAccount and returns the same UserAccount it was given.
     */
    public UserAccount logout(UserAccount logoutOne) {
        if (MossProxy.iS(new Object[]{logoutOne}, this, changeQuickRedirect, false, 45121, new Class[]{UserAccount.class}, UserAccount.class)) {
            return (UserAccount) MossProxy.aD(new Object[]{logoutOne}, this, changeQuickRedirect, false, 45121, new Class[]{UserAccount.class}, UserAccount.class);
        }
        return clearAccount(logoutOne);
    }

    /**
     * Order matters: the old current user is read first, then the new one is made current, then
     * the old one's accounts are removed and a login account is added for the new one. The old
     * user is returned so the caller can see what was replaced.
     */
    public UserAccount updateAccount(UserAccount newAccount) {
        if (MossProxy.iS(new Object[]{newAccount}, this, changeQuickRedirect, false, 45122, new Class[]{UserAccount.class}, UserAccount.class)) {
            return (UserAccount) MossProxy.aD(new Object[]{newAccount}, this, changeQuickRedirect, false, 45122, new Class[]{UserAccount.class}, UserAccount.class);
        }
        UserAccount oldAccount = AccountDataHelper.getUserModel();
        AccountDataHelper.setUserAccount(newAccount);
        mCleaner.removeAccount(oldAccount);
        addLoginAccount(newAccount);
        return oldAccount;
    }

    /**
     * The stored current user is cleared only when its session equals the logged-out one;
     * TextUtils.equals treats two nulls as equal and a single null as unequal. Account removal for
     * logoutOne is delegated to the cleaner either way.
     */
    public UserAccount clearAccount(UserAccount logoutOne) {
        if (MossProxy.iS(new Object[]{logoutOne}, this, changeQuickRedirect, false, 45123, new Class[]{UserAccount.class}, UserAccount.class)) {
            return (UserAccount) MossProxy.aD(new Object[]{logoutOne}, this, changeQuickRedirect, false, 45123, new Class[]{UserAccount.class}, UserAccount.class);
        }
        Log.i("SigninSDK", "clearAccount");
        UserAccount currentUser = AccountDataHelper.getUserModel();
        if (logoutOne != null && currentUser != null && TextUtils.equals(logoutOne.getSession(), currentUser.getSession())) {
            Log.i("SigninSDK", "clearAccount clear current user");
            AccountDataHelper.clearCurrentUser();
        }
        mCleaner.removeAccount(logoutOne);

        return logoutOne;
    }

    /**
     * Fire-and-forget: the sweep runs on the io scheduler and the subscription is not kept, so the
     * caller cannot wait for it or cancel it.
     */
    public void clearUninstallApps(final boolean preRemovedSelf) {
        if (MossProxy.iS(new Object[]{new Byte(preRemovedSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45124, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(preRemovedSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45124, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Observable.create(new ObservableOnSubscribe<Object>() {
            public static IMoss changeQuickRedirect;

            public void subscribe(ObservableEmitter<Object> emitter) {
                if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 45137, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 45137, new Class[]{ObservableEmitter.class}, Void.TYPE);
                    return;
                }
                mCleaner.clearAllUninstalledApps(mContext, preRemovedSelf);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Restores the stored accounts from a saved UserAccount, but only when it has both a contact
     * point and a session; otherwise it logs and does nothing.
     */
    public void recoverUserData(UserAccount userAccount) {
        if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 45125, new Class[]{UserAccount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 45125, new Class[]{UserAccount.class}, Void.TYPE);
            return;
        }
        if (userAccount == null || TextUtils.isEmpty(userAccount.getContactPoint()) || TextUtils.isEmpty(userAccount.getSession())) {
            LogUpload.i("SigninSDK", "SuiteAccountManager recoverUserData empty", null);
            return;
        }
        addLarkAccount(userAccount);
    }

    /**
     * Builds the login-account name format also used inline by addLarkAccount and addLoginAccount,
     * e.g. ("c1", "t9") gives "c1_=_=t9"; a null part is appended as the text "null".
     */
    public static String getAccountName(String contactPoint, String tenantId) {
        if (MossProxy.iS(new Object[]{contactPoint, tenantId}, null, changeQuickRedirect, true, 45126, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{contactPoint, tenantId}, null, changeQuickRedirect, true, 45126, new Class[]{String.class, String.class}, String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(contactPoint);
        sb.append("_=_=");
        sb.append(tenantId);
        return sb.toString();
    }

    /**
     * Verify accounts are keyed by the bare contact point and hold the same session as the login
     * account.
     */
    private Account addVerifyAccount(UserAccount userModel) {
        if (MossProxy.iS(new Object[]{userModel}, this, changeQuickRedirect, false, 45127, new Class[]{UserAccount.class}, Account.class)) {
            return (Account) MossProxy.aD(new Object[]{userModel}, this, changeQuickRedirect, false, 45127, new Class[]{UserAccount.class}, Account.class);
        }
        Account account = addAccount(userModel.getContactPoint(), userModel.getSession());
        return account;
    }

    /**
     * Reads the tenant id from the user, so the caller must pass a UserAccount with a user; it
     * also records this app in the new account's "appsets".
     */
    private Account addLoginAccount(UserAccount userModel) {
        if (MossProxy.iS(new Object[]{userModel}, this, changeQuickRedirect, false, 45128, new Class[]{UserAccount.class}, Account.class)) {
            return (Account) MossProxy.aD(new Object[]{userModel}, this, changeQuickRedirect, false, 45128, new Class[]{UserAccount.class}, Account.class);
        }
        User user = userModel.getUser();
        Account account = addAccount(userModel.getContactPoint() + "_=_=" + user.getTenantId(),
                userModel.getSession());

        addAppInfo(account);
        return account;
    }

    /**
     * Creates the Account object and stores it together with the session token; the Account is
     * returned even when adding it failed.
     */
    private Account addAccount(String contactPoint, String session) {
        if (MossProxy.iS(new Object[]{contactPoint, session}, this, changeQuickRedirect, false, 45129, new Class[]{String.class, String.class}, Account.class)) {
            return (Account) MossProxy.aD(new Object[]{contactPoint, session}, this, changeQuickRedirect, false, 45129, new Class[]{String.class, String.class}, Account.class);
        }
        boolean success = false;
        Account account = new Account(contactPoint, AccountConstants.getAccountType(mContext));
        AccountManager accountManager = getAccountManager();
        try {
            // addAccountExplicitly returns false when an account with this name and type already
            // exists. The token is still set on the next line in that case, so an existing account
            // gets the new session. If the add throws, the token is not set.
            success = accountManager.addAccountExplicitly(account, "", null);
            accountManager.setAuthToken(account, "norriRenAccount", session);
        } catch (Exception e) {
            LogUpload.e("SigninSDK", e.getMessage(), null);
        }
        LogUpload.i("SigninSDK", "addAccount success:" + success, null);
        return account;
    }

    /**
     * trustAccount is the verify account and account is the login account; both receive the same
     * session, but only the login account gets the app-set update.
     */
    private void updateAccountTokenAndAppInfo(Account trustAccount, Account account, String session, String tenantId) {
        if (MossProxy.iS(new Object[]{trustAccount, account, session, tenantId}, this, changeQuickRedirect, false, 45130, new Class[]{Account.class, Account.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{trustAccount, account, session, tenantId}, this, changeQuickRedirect, false, 45130, new Class[]{Account.class, Account.class, String.class, String.class}, Void.TYPE);
            return;
        }
        AccountManager accountManager = getAccountManager();
        try {
            accountManager.setAuthToken(trustAccount, "norriRenAccount", session);
            accountManager.setAuthToken(account, "norriRenAccount", session);
        } catch (Exception e) {
            LogUpload.e("SigninSDK", "SuiteAccountManager updateAccountTokenAndAppInfo", e, null);
        }

        addAppInfo(account);
    }

    /**
     * Adds this app's package name to the account's "appsets" JSON array unless it is already
     * there (matched case-insensitively), and returns the same account. For example, with
     * '["com.a"]' stored and package "com.b", it writes '["com.a","com.b"]'.
     */
    private Account addAppInfo(Account account) {
        if (MossProxy.iS(new Object[]{account}, this, changeQuickRedirect, false, 45131, new Class[]{Account.class}, Account.class)) {
            return (Account) MossProxy.aD(new Object[]{account}, this, changeQuickRedirect, false, 45131, new Class[]{Account.class}, Account.class);
        }
        SigninManager signinManager = SigninManager.getInstance();
        String packageName = signinManager.getContext().getPackageName();
        String appSets = "";
        String uid = AccountDataHelper.getUser().getUserId();
        try {
            // If the read throws, appSets stays "" and is treated below as an empty list.
            appSets = getAccountManager().getUserData(account, "appsets");
        } catch (Exception e) {
            LogUpload.e("SigninSDK", e.getMessage(), uid);
        }
        LogUpload.i("SigninSDK", "addAppInfo app", uid);
        // contains also gives -1 for text that is not valid JSON; parseArray below then throws
        // inside the try, the error is logged, and nothing is written.
        int index = contains(appSets, packageName);
        if (index == -1) {
            try {
                if (TextUtils.isEmpty(appSets)) {
                    appSets = "[]";
                }

                JSONArray array = JSONArray.parseArray(appSets);
                array.add(packageName);
                String set = array.toString();
                this.getAccountManager().setUserData(account, "appsets", set);
                LogUpload.i("SigninSDK", "addAppInfo setUserData account apps", uid);
            } catch (Exception e) {
                LogUpload.e("SigninSDK", "SuiteAccountManager addAppInfo", e, uid);
            }
        }

        LogUpload.i("SigninSDK", "addAppInfo all apps", uid);
        return account;
    }

    /**
     * Returns the index of app in a JSON string array, ignoring case, or -1 when either argument
     * is empty, there is no match, or the string fails to parse. For example,
     * ("[\"X.y\",\"a.b\"]", "A.B") gives 1.
     */
    private static int contains(String string, String app) {
        if (MossProxy.iS(new Object[]{string, app}, null, changeQuickRedirect, true, 45132, new Class[]{String.class, String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{string, app}, null, changeQuickRedirect, true, 45132, new Class[]{String.class, String.class}, Integer.TYPE);
        }
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(app)) {
            return -1;
        }

        try {
            JSONArray array = JSONArray.parseArray(string);

            for (int i = 0; i < array.size(); ++i) {
                if (app.equalsIgnoreCase(array.getString(i))) {
                    return i;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Package-private reader of an account's app list. Missing data becomes an empty array, but a
     * read or parse failure returns null, so callers must check.
     */
    JSONArray getAppSetsArray(Account account) {
        if (MossProxy.iS(new Object[]{account}, this, changeQuickRedirect, false, 45133, new Class[]{Account.class}, JSONArray.class)) {
            return (JSONArray) MossProxy.aD(new Object[]{account}, this, changeQuickRedirect, false, 45133, new Class[]{Account.class}, JSONArray.class);
        }
        JSONArray array = null;

        try {
            String set = getAccountManager().getUserData(account, "appsets");
            if (TextUtils.isEmpty(set)) {
                set = "[]";
            }

            array = JSONArray.parseArray(set);
        } catch (Exception e) {
            LogUpload.e("SigninSDK", "SuiteAccountManager getAppSetsArray", e, null);
        }

        return array;
    }

    /**
     * Package-private writer that replaces the whole "appsets" value; a null array is stored as
     * "[]" rather than removing the key.
     */
    void updateAppSet(Account account, JSONArray array) {
        if (MossProxy.iS(new Object[]{account, array}, this, changeQuickRedirect, false, 45134, new Class[]{Account.class, JSONArray.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{account, array}, this, changeQuickRedirect, false, 45134, new Class[]{Account.class, JSONArray.class}, Void.TYPE);
            return;
        }
        String set = array != null ? array.toString() : "[]";
        try {
            this.getAccountManager().setUserData(account, "appsets", set);
        } catch (Exception e) {
            LogUpload.e("SigninSDK", "SuiteAccountManager updateAppSet", e, null);
        }
    }
}
