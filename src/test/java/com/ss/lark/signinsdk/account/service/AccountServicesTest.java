/*
 * Checks that the app's manifest declares both authenticator services for the authenticator
 * intent. It also checks that each service, once created, binds an object implementing the
 * platform's account-authenticator or sync-adapter binder interface. Names are collected from the
 * package-manager query and compared by class name, so a service missing from the manifest fails
 * one of the first two asserts.
 */
package com.ss.lark.signinsdk.account.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;


import com.ss.lark.android.module.offlinepush.account.AccountSyncService;
import com.ss.lark.android.module.offlinepush.account.AuthenticatorService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountServicesTest {

    @Test
    public void accountServicesAreDeclaredAndBindTheirAuthenticatorsAndSyncAdapter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> authenticators = app.getPackageManager()
                .queryIntentServices(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName()), 0);
        // A set, because only membership matters; the order and any duplicates in the query
        // results are ignored.
        Set<String> names = new HashSet<>();
        for (ResolveInfo info : authenticators) {
            names.add(info.serviceInfo.name);
        }
        assertTrue(names.contains(SuiteAuthenticatorService.class.getName()));
        assertTrue(names.contains(AuthenticatorService.class.getName()));

        IBinder suite = Robolectric.buildService(SuiteAuthenticatorService.class).create().get()
                .onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT));
        // getInterfaceDescriptor names the interface behind the binder, so this shows the service
        // returns an authenticator binder.
        assertEquals("android.accounts.IAccountAuthenticator", suite.getInterfaceDescriptor());
        IBinder push = Robolectric.buildService(AuthenticatorService.class).create().get()
                .onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT));
        assertEquals("android.accounts.IAccountAuthenticator", push.getInterfaceDescriptor());
        IBinder sync = Robolectric.buildService(AccountSyncService.class).create().get()
                .onBind(new Intent("android.content.SyncAdapter"));
        assertEquals("android.content.ISyncAdapter", sync.getInterfaceDescriptor());
    }
}
