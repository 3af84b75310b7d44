/*
 * Checks the offline-push account plumbing under Robolectric. Three services must each return a
 * non-null binder from onBind. AccountManager.syncAccounts must leave exactly one system account
 * of the package's type, named after the app label, with syncing on and a periodic sync. Seeding a
 * stale account and calling syncAccounts twice shows that the call can be repeated and that it
 * removes accounts under other names.
 */
package com.ss.lark.android.module.offlinepush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import com.ss.lark.android.module.offlinepush.account.AccountManager;
import com.ss.lark.android.module.offlinepush.account.AccountSyncService;
import com.ss.lark.android.module.offlinepush.account.AuthenticatorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflinePushAccountTest {

    @Test
    public void servicesHandTheSystemTheirBinders() {
        Intent intent = new Intent();
        // create() runs onCreate before onBind is called, as the system would.
        assertNotNull(Robolectric.buildService(AuthenticatorService.class, intent).create().get().onBind(intent));
        assertNotNull(Robolectric.buildService(AccountSyncService.class, intent).create().get().onBind(intent));
        assertNotNull(Robolectric.buildService(com.ss.lark.signinsdk.account.service.SuiteAuthenticatorService.class, intent).create().get().onBind(intent));
    }

    @Test
    public void syncAccountsRegistersTheAppAccountWithAPeriodicSyncOnceAndDropsStaleNames() {
        Context context = RuntimeEnvironment.getApplication();
        // The expected account name is the application label, resolved from its resource id.
        String label = context.getString(context.getApplicationInfo().labelRes);
        android.accounts.AccountManager system = android.accounts.AccountManager.get(context);
        Account stale = new Account("old name", context.getPackageName());
        // The stale account shares the package's account type but not the label, so syncAccounts
        // must remove it for one account to remain.
        system.addAccountExplicitly(stale, null, null);

        AccountManager.syncAccounts(context);
        // The second call must not add another account of this type.
        AccountManager.syncAccounts(context);

        Account[] accounts = system.getAccountsByType(context.getPackageName());
        assertEquals(1, accounts.length);
        Account account = accounts[0];
        assertEquals(label, account.name);
        String authority = AccountManager.syncAuthority;
        assertEquals("com.norriren.meeting.offlinepush.account", authority);
        assertEquals(1, ContentResolver.getIsSyncable(account, authority));
        assertTrue(ContentResolver.getSyncAutomatically(account, authority));
        // ContentResolver sync periods are in seconds, so this checks that the first periodic sync
        // for the account and authority runs every 900 seconds.
        assertEquals(900L, ContentResolver.getPeriodicSyncs(account, authority).get(0).period);
    }
}
