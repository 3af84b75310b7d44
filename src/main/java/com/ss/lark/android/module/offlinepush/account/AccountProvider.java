package com.ss.lark.android.module.offlinepush.account;

public class AccountProvider {
}
