/*
 * Prunes the Android accounts used by sign-in, each of which stores a JSON array of package names
 * under the app-set user-data key. clearAllUninstalledApps runs on an RxJava io thread and
 * snapshots the installed packages once. It then passes each account to clearAccountApps, which
 * parses the array and hands it to clearUninstalledApps and, when clearSelf is set, to clearApps
 * for this app's own package. Whenever an account's array becomes empty, the account is removed,
 * and for names made of two parts around the separator the base account named by the first part is
 * removed too. removeAccount(UserAccount) does the same for one user but drops only this app's
 * package. Every log line carries the user id cached by getUserId.
 */
package com.ss.lark.signinsdk.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.util.log.LogUpload;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountCleaner {
    public static IMoss changeQuickRedirect;
    private Context mContext;
    private SuiteAccountManager mManager;
    /**
     * Filled lazily by getUserId and assigned nowhere else, so once it is non-null a later change
     * of user is not picked up.
     */
    private String mUser;

    public AccountCleaner(Context context, SuiteAccountManager suiteAccountManager) {
        this.mContext = context;
        this.mManager = suiteAccountManager;
    }

    /**
     * Returns at once: the work is scheduled on Schedulers.io() and subscribed with no observer,
     * so an exception thrown inside reaches RxJava's global error handler rather than the caller.
     */
    public void clearAllUninstalledApps(final Context context, final boolean clearSelf) {
        if (MossProxy.iS(new Object[]{context, new Byte(clearSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45055, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Byte(clearSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45055, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        Observable.create(new ObservableOnSubscribe<Object>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void subscribe(ObservableEmitter<Object> observableEmitter) {
                if (MossProxy.iS(new Object[]{observableEmitter}, this, changeQuickRedirect, false, 45068, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{observableEmitter}, this, changeQuickRedirect, false, 45068, new Class[]{ObservableEmitter.class}, Void.TYPE);
                    return;
                }
                // A null or empty result ends the run with only a log line, and no account is
                // touched.
                Account[] accounts = AccountCleaner.this.mManager.getAccounts();
                LogUpload.i("SigninSDK", "clearAllUninstalledApps clearSelf:" + clearSelf, AccountCleaner.this.getUserId());
                if (accounts == null || accounts.length <= 0) {
                    LogUpload.i("SigninSDK", "clearAllUninstalledApps accounts is empty", AccountCleaner.this.getUserId());
                    return;
                }
                LogUpload.i("SigninSDK", "clearAllUninstalledApps accounts size:" + accounts.length, AccountCleaner.this.getUserId());
                // Built once per run and shared by every account, so all accounts are compared
                // against the same package snapshot.
                Map installedApps = AccountCleaner.this.getInstalledApps(context);
                for (Account account : accounts) {
                    AccountCleaner.this.clearAccountApps(context, account, installedApps, clearSelf);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Returns the cached id or looks it up through AccountDataHelper; when there is no user, mUser
     * stays null and the lookup is repeated on the next call.
     */
    private String getUserId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45056, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45056, new Class[0], String.class);
        } else if (this.mUser != null) {
            return this.mUser;
        } else {
            User user = AccountDataHelper.getUser();
            this.mUser = user != null ? user.getUserId() : null;
            return this.mUser;
        }
    }

    /**
     * Returns the package names removed from this account. It returns an empty list when the user
     * data cannot be read or parsed, and null when the account is null or was removed outright
     * because its array was empty.
     */
    private List<String> clearAccountApps(Context context, Account account, Map<String, PackageInfo> map, boolean clearSelf) {
        JSONArray array;
        if (MossProxy.iS(new Object[]{context, account, map, new Byte(clearSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45057, new Class[]{Context.class, Account.class, Map.class, Boolean.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context, account, map, new Byte(clearSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45057, new Class[]{Context.class, Account.class, Map.class, Boolean.TYPE}, List.class);
        }
        LogUpload.i("SigninSDK", "clearAccountApps account start", getUserId());
        if (account == null) {
            LogUpload.i("SigninSDK", "clearAccountApps account is empty", getUserId());
            return null;
        }
        AccountManager accountManager = this.mManager.getAccountManager();
        try {
            String userData = accountManager.getUserData(account, AccountConstants.KEY_APPSETS);
            // Missing user data is treated as an empty array, so an account without the key takes
            // the empty-array path instead of failing to parse.
            if (TextUtils.isEmpty(userData)) {
                userData = "[]";
            }
            array = JSONArray.parseArray(userData);
        } catch (Exception e) {
            e.printStackTrace();
            LogUpload.e("SigninSDK", "clearAccountApps failed", getUserId());
            return new ArrayList();
        }
        LogUpload.i("SigninSDK", "clearAccountApps account apps size:" + (array != null ? array.size() : 0), getUserId());
        // String.split drops trailing empty parts, so "alice_=_=t1" gives ["alice","t1"] (length
        // 2), while "alice" or "alice_=_=" gives length 1.
        String[] split = account.name.split(AccountConstants.CP_TENANT_SEPERATOR);
        // An empty account is removed here only when its name has exactly two parts. A one-part
        // account with no apps falls through to the pruning below, which has nothing to remove and
        // returns an empty list.
        if ((array == null || array.size() <= 0) && (split == null || split.length == 2)) {
            boolean removeAccount = removeAccount(accountManager, account);
            LogUpload.e("SigninSDK", "clearAccountApps removed:" + removeAccount, getUserId());
            return null;
        }
        // The same array object is mutated in place and then passed to clearApps, so the
        // self-removal step sees the already pruned list.
        List<String> clearUninstalledApps = clearUninstalledApps(accountManager, account, array, map);
        if (clearSelf) {
            // clearApps compares names exactly and with case, unlike removeApp, which ignores
            // case.
            String packageName = context.getPackageName();
            ArrayList selfApps = new ArrayList();
            selfApps.add(packageName);
            clearUninstalledApps.addAll(clearApps(accountManager, account, array, selfApps));
        }
        return clearUninstalledApps;
    }

    /**
     * Drops every entry whose name is not a key of map and returns the removed names, leaving out
     * empty ones. The user data is rewritten only when at least one entry was removed.
     */
    private List<String> clearUninstalledApps(AccountManager accountManager, Account account, JSONArray array, Map<String, PackageInfo> map) {
        if (MossProxy.iS(new Object[]{accountManager, account, array, map}, this, changeQuickRedirect, false, 45058, new Class[]{AccountManager.class, Account.class, JSONArray.class, Map.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{accountManager, account, array, map}, this, changeQuickRedirect, false, 45058, new Class[]{AccountManager.class, Account.class, JSONArray.class, Map.class}, List.class);
        }
        int size = array == null ? 0 : array.size();
        ArrayList removedIndexes = new ArrayList();
        // Indexes are collected first because removing while scanning forward would shift later
        // entries; for example, ["a","b","c"] with only "b" installed collects [0,2], and removing
        // index 2 and then index 0 leaves ["b"].
        for (int i = 0; i < size; i++) {
            try {
                if (!map.containsKey(array.getString(i))) {
                    removedIndexes.add(Integer.valueOf(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ArrayList removedApps = new ArrayList();
        if (!removedIndexes.isEmpty()) {
            // walk backwards so earlier indexes stay valid while removing
            for (int index = removedIndexes.size() - 1; index >= 0; index--) {
                String app = (String) array.remove(((Integer) removedIndexes.get(index)).intValue());
                if (!TextUtils.isEmpty(app)) {
                    removedApps.add(app);
                }
            }
            try {
                // If the write fails, the removed names are still returned even though the stored
                // array was not updated, and no account is removed.
                accountManager.setUserData(account, AccountConstants.KEY_APPSETS, array.toString());
            } catch (Exception e) {
                LogUpload.e("SigninSDK", "AccountCleaner clearUninstalledApps", e, getUserId());
                return removedApps;
            }
            // Once the last app is gone, this account is removed. For a two-part name the base
            // account is then built directly from split[0] and the configured account type.
            if (array == null || array.size() <= 0) {
                boolean removeAccount = removeAccount(accountManager, account);
                LogUpload.i("SigninSDK", "clearUninstalledApps internal removed:" + removeAccount + ",which was account", getUserId());
                String[] split = account.name.split(AccountConstants.CP_TENANT_SEPERATOR);
                if (split != null && split.length == 2) {
                    boolean removeBaseAccount = removeAccount(accountManager, new Account(split[0], AccountConstants.getAccountType(this.mContext)));
                    LogUpload.i("SigninSDK", "clearUninstalledApps internal removed:" + removeBaseAccount + ",which was baseaccount", getUserId());
                }
            }
        }
        return removedApps;
    }

    /**
     * For each name in list, removes its first exact match from array, so later duplicates stay.
     * Returns the names that were removed.
     */
    private List<String> clearApps(AccountManager accountManager, Account account, JSONArray array, List<String> list) {
        if (MossProxy.iS(new Object[]{accountManager, account, array, list}, this, changeQuickRedirect, false, 45059, new Class[]{AccountManager.class, Account.class, JSONArray.class, List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{accountManager, account, array, list}, this, changeQuickRedirect, false, 45059, new Class[]{AccountManager.class, Account.class, JSONArray.class, List.class}, List.class);
        }
        ArrayList removedApps = new ArrayList();
        if (array == null || list == null) {
            return removedApps;
        }
        for (String app : list) {
            int size = array.size();
            for (int i = 0; i < size; i++) {
                try {
                    if (app.equals(array.getString(i))) {
                        array.remove(i);
                        removedApps.add(app);
                        // break ends the scan for this name, which also stops the loop before the
                        // cached size can run past the shortened array.
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUpload.i("SigninSDK", "clearApps removedApps size:" + removedApps.size(), getUserId());
        // The write-back and any account removal run only when something changed; an exception
        // there is logged, and the removed names are still returned.
        if (!removedApps.isEmpty()) {
            try {
                accountManager.setUserData(account, AccountConstants.KEY_APPSETS, array.toString());
                if (array != null && array.size() <= 0) {
                    String accountName = account.name;
                    boolean removeAccount = removeAccount(accountManager, account);
                    LogUpload.i("SigninSDK", "clearApps removed:" + removeAccount, getUserId());
                    // The base account is removed only when removing this account succeeded.
                    if (removeAccount) {
                        if (array == null || array.size() == 0) {
                            removeBaseAccount(accountManager, accountName);
                        }
                    }
                }
            } catch (Exception e) {
                LogUpload.e("SigninSDK", "AccountCleaner clearApps exception:" + e.getMessage(), getUserId());
            }
        }
        return removedApps;
    }

    /**
     * Removes the account whose name is the part before the separator, looked up through
     * SuiteAccountManager; for example, "alice_=_=t1" removes "alice". Returns false for a null
     * name, a name without exactly two parts, or a name with no matching base account.
     */
    public boolean removeBaseAccount(AccountManager accountManager, String accountName) {
        if (MossProxy.iS(new Object[]{accountManager, accountName}, this, changeQuickRedirect, false, 45060, new Class[]{AccountManager.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{accountManager, accountName}, this, changeQuickRedirect, false, 45060, new Class[]{AccountManager.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (accountName == null) {
            return false;
        } else {
            LogUpload.i("SigninSDK", "AccountTask removeBaseAccount account", getUserId());
            String[] split = accountName.split(AccountConstants.CP_TENANT_SEPERATOR);
            if (split != null && split.length == 2) {
                String baseName = split[0];
                Account accountByName = this.mManager.getAccountByName(baseName);
                if (accountByName != null) {
                    boolean removeAccount = removeAccount(accountManager, accountByName);
                    LogUpload.i("SigninSDK", "AccountTask removeBaseAccount account removed:" + removeAccount, getUserId());
                    return removeAccount;
                }
                LogUpload.i("SigninSDK", "AccountTask removeBaseAccount ac is empty", getUserId());
            }
            return false;
        }
    }

    /**
     * Maps each package name to its PackageInfo so that clearUninstalledApps can test membership
     * by key. A null or empty package list gives an empty map, which makes every stored app look
     * uninstalled.
     */
    private Map<String, PackageInfo> getInstalledApps(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 45061, new Class[]{Context.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 45061, new Class[]{Context.class}, Map.class);
        }
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(8192);
        if (installedPackages == null || installedPackages.isEmpty()) {
            return new HashMap();
        }
        HashMap hashMap = new HashMap();
        for (PackageInfo packageInfo : installedPackages) {
            hashMap.put(packageInfo.packageName, packageInfo);
        }
        return hashMap;
    }

    /**
     * Removes the first entry that matches packageName ignoring case and returns its former index.
     * Returns -1 when array is null, the name is empty or nothing matches.
     */
    private int removeApp(JSONArray array, String packageName) {
        if (MossProxy.iS(new Object[]{array, packageName}, this, changeQuickRedirect, false, 45062, new Class[]{JSONArray.class, String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{array, packageName}, this, changeQuickRedirect, false, 45062, new Class[]{JSONArray.class, String.class}, Integer.TYPE)).intValue();
        }
        if (array == null || TextUtils.isEmpty(packageName)) {
            return -1;
        }
        for (int i = 0; i < array.size(); i++) {
            try {
                if (packageName.equalsIgnoreCase(array.getString(i))) {
                    array.remove(i);
                    return i;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Returns true when the manager or the account is null. On API 22 and above,
     * removeAccountExplicitly reports the result; below that, the asynchronous removeAccount is
     * started and true is returned without waiting for it. Any exception gives false.
     */
    public static boolean removeAccount(AccountManager accountManager, Account account) {
        if (MossProxy.iS(new Object[]{accountManager, account}, null, changeQuickRedirect, true, 45063, new Class[]{AccountManager.class, Account.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{accountManager, account}, null, changeQuickRedirect, true, 45063, new Class[]{AccountManager.class, Account.class}, Boolean.TYPE)).booleanValue();
        }
        if (!(accountManager == null || account == null)) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    return accountManager.removeAccountExplicitly(account);
                }
                accountManager.removeAccount(account, null, null);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Signs one user out for this app. Nothing happens unless the account has both a contact point
     * and a session.
     */
    public void removeAccount(UserAccount userAccount) {
        if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 45064, new Class[]{UserAccount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 45064, new Class[]{UserAccount.class}, Void.TYPE);
            return;
        }
        LogUpload.i("SigninSDK", "AccountCleaner removeAccount", getUserId());
        if (userAccount != null && !TextUtils.isEmpty(userAccount.getContactPoint()) && !TextUtils.isEmpty(userAccount.getSession())) {
            AccountManager accountManager = this.mManager.getAccountManager();
            // With no user object there is no tenant id, so the account named by the contact point
            // alone is removed directly, without looking at its app set.
            if (userAccount.getUser() == null) {
                LogUpload.i("SigninSDK", "AccountCleaner removeAccount getUser empty", getUserId());
                Account accountByName = this.mManager.getAccountByName(userAccount.getContactPoint());
                if (accountByName != null) {
                    LogUpload.i(AccountConstants.getAccountType(this.mContext), "SuiteAccountManager removeAccount remove account success:" + removeAccount(accountManager, accountByName), getUserId());
                    return;
                }
                return;
            }
            LogUpload.i("SigninSDK", "AccountCleaner removeAccount getUser not empty", getUserId());
            // The login account's name is built from the contact point and the tenant id by
            // SuiteAccountManager.getAccountName.
            Account loginAccount = this.mManager.getAccountByName(SuiteAccountManager.getAccountName(userAccount.getContactPoint(), userAccount.getUser().getTenantId()));
            if (loginAccount == null) {
                return;
            }
            JSONArray appSetsArray = this.mManager.getAppSetsArray(loginAccount);
            String sizeText = "0";
            LogUpload.i("SigninSDK", "SuiteAccountManager removeAccount origin appSet size: " + (appSetsArray == null ? sizeText : Integer.valueOf(appSetsArray.size())), getUserId());
            // Only this app's package is dropped, so a login account still listing other apps
            // stays in place.
            removeApp(appSetsArray, this.mContext.getPackageName());
            this.mManager.updateAppSet(loginAccount, appSetsArray);
            StringBuilder sb = new StringBuilder();
            sb.append("SuiteAccountManager removeAccount removed appSet size:");
            if (appSetsArray != null) {
                sizeText = String.valueOf(appSetsArray.size());
            }
            sb.append(sizeText);
            LogUpload.i("SigninSDK", sb.toString(), getUserId());
            // A null app set is treated like an empty one, so both the login account and the
            // account named by the contact point alone are removed.
            if (appSetsArray == null || appSetsArray.size() <= 0) {
                if (loginAccount != null) {
                    LogUpload.i("SigninSDK", "SuiteAccountManager removeAccount remove login account success:" + removeAccount(accountManager, loginAccount), getUserId());
                }
                Account verifyAccount = this.mManager.getAccountByName(userAccount.getContactPoint());
                if (verifyAccount != null) {
                    LogUpload.i("SigninSDK", "SuiteAccountManager removeAccount remove verify account success:" + removeAccount(accountManager, verifyAccount), getUserId());
                }
            }
        }
    }
}
