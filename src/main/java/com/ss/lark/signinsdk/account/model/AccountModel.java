package com.ss.lark.signinsdk.account.model;

import android.accounts.Account;

/**
 * A system account of the sign-in SDK with the session that its auth token holds.
 */
public class AccountModel extends BaseModel {
    private final String session;
    private transient Account account;

    public AccountModel(String session) {
        this.session = session;
    }

    public String getSession() {
        return session;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
