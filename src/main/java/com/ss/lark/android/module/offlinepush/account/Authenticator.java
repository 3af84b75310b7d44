/*
 * Serves as the authenticator for this app's account type while carrying out none of the account
 * operations itself. Each override passes its arguments, parameter types and return type to
 * MossProxy.iS. Only when that returns true does the method return the result of MossProxy.aD;
 * otherwise it throws UnsupportedOperationException. The account is created with
 * addAccountExplicitly, which stores it directly without calling addAccount, so creating it does
 * not run into these throws.
 */
package com.ss.lark.android.module.offlinepush.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class Authenticator extends AbstractAccountAuthenticator {
    public static IMoss mossInstance;

    @Override // android.accounts.AbstractAccountAuthenticator
    public String getAuthTokenLabel(String authTokenType) {
        if (!MossProxy.iS(new Object[]{authTokenType}, this, mossInstance, false, 44969, new Class[]{String.class}, String.class)) {
            throw new UnsupportedOperationException();
        }
        return (String) MossProxy.aD(new Object[]{authTokenType}, this, mossInstance, false, 44969, new Class[]{String.class}, String.class);
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        if (!MossProxy.iS(new Object[]{accountAuthenticatorResponse, account, authTokenType, options}, this, mossInstance, false, 44970, new Class[]{AccountAuthenticatorResponse.class, Account.class, String.class, Bundle.class}, Bundle.class)) {
            throw new UnsupportedOperationException();
        }
        return (Bundle) MossProxy.aD(new Object[]{accountAuthenticatorResponse, account, authTokenType, options}, this, mossInstance, false, 44970, new Class[]{AccountAuthenticatorResponse.class, Account.class, String.class, Bundle.class}, Bundle.class);
    }

    /**
     * AuthenticatorService passes itself as the context.
     */
    public Authenticator(Context context) {
        super(context);
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle editProperties(AccountAuthenticatorResponse accountAuthenticatorResponse, String accountType) {
        if (!MossProxy.iS(new Object[]{accountAuthenticatorResponse, accountType}, this, mossInstance, false, 44965, new Class[]{AccountAuthenticatorResponse.class, String.class}, Bundle.class)) {
            throw new UnsupportedOperationException();
        }
        return (Bundle) MossProxy.aD(new Object[]{accountAuthenticatorResponse, accountType}, this, mossInstance, false, 44965, new Class[]{AccountAuthenticatorResponse.class, String.class}, Bundle.class);
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle addAccount(AccountAuthenticatorResponse accountAuthenticatorResponse, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        if (!MossProxy.iS(new Object[]{accountAuthenticatorResponse, accountType, authTokenType, requiredFeatures, options}, this, mossInstance, false, 44966, new Class[]{AccountAuthenticatorResponse.class, String.class, String.class, String[].class, Bundle.class}, Bundle.class)) {
            throw new UnsupportedOperationException();
        }
        return (Bundle) MossProxy.aD(new Object[]{accountAuthenticatorResponse, accountType, authTokenType, requiredFeatures, options}, this, mossInstance, false, 44966, new Class[]{AccountAuthenticatorResponse.class, String.class, String.class, String[].class, Bundle.class}, Bundle.class);
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, Bundle options) throws NetworkErrorException {
        if (!MossProxy.iS(new Object[]{accountAuthenticatorResponse, account, options}, this, mossInstance, false, 44967, new Class[]{AccountAuthenticatorResponse.class, Account.class, Bundle.class}, Bundle.class)) {
            throw new UnsupportedOperationException();
        }
        return (Bundle) MossProxy.aD(new Object[]{accountAuthenticatorResponse, account, options}, this, mossInstance, false, 44967, new Class[]{AccountAuthenticatorResponse.class, Account.class, Bundle.class}, Bundle.class);
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        if (!MossProxy.iS(new Object[]{accountAuthenticatorResponse, account, authTokenType, options}, this, mossInstance, false, 44968, new Class[]{AccountAuthenticatorResponse.class, Account.class, String.class, Bundle.class}, Bundle.class)) {
            throw new UnsupportedOperationException();
        }
        return (Bundle) MossProxy.aD(new Object[]{accountAuthenticatorResponse, account, authTokenType, options}, this, mossInstance, false, 44968, new Class[]{AccountAuthenticatorResponse.class, Account.class, String.class, Bundle.class}, Bundle.class);
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String[] features) throws NetworkErrorException {
        if (!MossProxy.iS(new Object[]{accountAuthenticatorResponse, account, features}, this, mossInstance, false, 44971, new Class[]{AccountAuthenticatorResponse.class, Account.class, String[].class}, Bundle.class)) {
            throw new UnsupportedOperationException();
        }
        return (Bundle) MossProxy.aD(new Object[]{accountAuthenticatorResponse, account, features}, this, mossInstance, false, 44971, new Class[]{AccountAuthenticatorResponse.class, Account.class, String[].class}, Bundle.class);
    }
}
