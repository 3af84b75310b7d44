/*
 * Holds the activity, user id and SigninListener that the FinishLoginRunnable classes read to
 * finish a login.
 */
package com.ss.android.lark.login.service.impl;

import android.app.Activity;

import com.ss.android.lark.login.service.ILoginService;

public class SigninDialogCallback implements ILoginService.IDialogActionCallback {
    Activity activity;
    String userId;
    SigninListener listener;
}
