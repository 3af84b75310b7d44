/*
 * Acts as the AbstractAccountAuthenticator for the sign-in account type, giving Android's account
 * framework an owner for those accounts; every callback the framework can make throws
 * UnsupportedOperationException, so any system-driven edit, add, confirm, token, label, update or
 * feature query fails at once instead of returning a bundle.
 */
package com.ss.lark.signinsdk.account.service;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

/**
 * Owns the sign-in account type (signin_sdk_acount_type). The accounts are added and removed by
 * SuiteAccountManager itself; none is added or authenticated through the system screens, so each
 * of those operations is unsupported.
 */
public class SuiteAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Only passes the context to the base class; the authenticator keeps no state of its own.
     */
    public SuiteAuthenticator(Context context) {
        super(context);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
            String[] requiredFeatures, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws instead of issuing a token, so no auth token for these accounts can be obtained
     * through the framework's token request.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        // Even a feature query is refused, so callers cannot filter these accounts by feature.
        throw new UnsupportedOperationException();
    }
}
