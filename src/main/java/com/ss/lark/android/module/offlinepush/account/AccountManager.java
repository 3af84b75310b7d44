/*
 * Keeps one system account of this app's own type in place, registers it for automatic periodic
 * sync, and removes stale accounts of the same type. syncAccountsAsync pushes syncAccounts onto
 * the shared IO thread pool. syncAccounts builds the account from the app label and package name,
 * adds it, sets up sync against the authority from getSyncAuthority, and then prunes the old
 * accounts. Every method first checks MossProxy.iS and, when that returns true, hands the call to
 * MossProxy.aD instead of running its own body.
 */
package com.ss.lark.android.module.offlinepush.account;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.thread.CoreThreadPool;

public class AccountManager {
    public static IMoss mossInstance;
    public static String syncAuthority;

    private static String getSyncAuthority(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 44959, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, mossInstance, true, 44959, new Class[]{Context.class}, String.class);
        }
        // Only a non-null lookup result is cached, so a null result makes the lookup run again on
        // the next call.
        if (syncAuthority == null) {
            syncAuthority = ToolUtils.c(context, AccountProvider.class.getName());
        }
        return syncAuthority;
    }

    /**
     * Returns at once, and the work and any failure happen on an IO pool thread. The anonymous
     * Runnable has its own redirect check before it calls syncAccounts.
     */
    public static void syncAccountsAsync(final Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 44958, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, mossInstance, true, 44958, new Class[]{Context.class}, Void.TYPE);
        } else {
            CoreThreadPool.getInstance().getIOThreadPool().submit(new Runnable() {
                public static IMoss mossInstance;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossInstance, false, 44962, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossInstance, false, 44962, new Class[0], Void.TYPE);
                        return;
                    }
                    AccountManager.syncAccounts(context);
                }
            });
        }
    }

    public static void syncAccounts(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 44960, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, mossInstance, true, 44960, new Class[]{Context.class}, Void.TYPE);
        } else if (context != null) {
            try {
                String packageName = context.getPackageName();
                // If the label resource is missing or labelRes is 0, getString throws; the catch
                // below swallows that, so no account is added.
                String string = context.getString(context.getApplicationInfo().labelRes);
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(packageName)) {
                    Account account = new Account(string, packageName);
                    android.accounts.AccountManager accountManager = android.accounts.AccountManager.get(context);
                    // addAccountExplicitly returns false when the account already exists, so the
                    // sync settings are applied only when the account is first created. An
                    // existing account keeps whatever sync settings it already has.
                    if (accountManager.addAccountExplicitly(account, null, null)) {
                        ContentResolver.setIsSyncable(account, getSyncAuthority(context), 1);
                        ContentResolver.setSyncAutomatically(account, getSyncAuthority(context), true);
                        // The poll frequency is in seconds, so 900 asks for a sync about every 15
                        // minutes, with empty extras.
                        ContentResolver.addPeriodicSync(account, getSyncAuthority(context), new Bundle(), 900L);
                    }
                    Account[] accounts = accountManager.getAccounts();
                    if (accounts != null) {
                        // Drop this app's accounts that no longer carry the current label
                        for (Account existingAccount : accounts) {
                            // For example, if the app label changes from an old name to a new one,
                            // the account with the old name and this package's type is removed,
                            // while the account just added stays. Accounts of other types are
                            // never touched.
                            if (existingAccount != null && !string.equals(existingAccount.name) && context.getPackageName().equals(existingAccount.type)) {
                                removeAccount(context, existingAccount);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Errors inside the try block are only printed and are not rethrown to the caller.
                th.printStackTrace();
            }
        }
    }

    private static void removeAccount(Context context, Account account) {
        if (MossProxy.iS(new Object[]{context, account}, null, mossInstance, true, 44961, new Class[]{Context.class, Account.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, account}, null, mossInstance, true, 44961, new Class[]{Context.class, Account.class}, Void.TYPE);
        } else if (account != null) {
            android.accounts.AccountManager accountManager = android.accounts.AccountManager.get(context);
            // removeAccountExplicitly exists from API 22 and removes the account directly. Older
            // versions use the asynchronous removeAccount with no callback, so its result is never
            // observed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(account);
            } else {
                accountManager.removeAccount(account, null, null);
            }
        }
    }
}
