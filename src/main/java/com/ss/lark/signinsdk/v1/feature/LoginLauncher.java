package com.ss.lark.signinsdk.v1.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.v2.featurec.login.LoginActivity;

/**
 * Opens the login page: the v2 LoginActivity while the passport 2C setting is on, else the v1
 * SuiteLoginActivity. A page that does not pop over the caller starts a new task of its own.
 */
public class LoginLauncher {

    public static void login(Context context, boolean isPop) {
        start(context, isPop, false);
    }

    /**
     * Opens the login page on its register part.
     */
    public static void loginWithOpenRegisterPage(Context context, boolean isPop) {
        start(context, isPop, true);
    }

    private static void start(Context context, boolean isPop, boolean openRegister) {
        Class<? extends Activity> page;
        if (SigninDependency.isEnablePassport2C()) {
            page = LoginActivity.class;
        } else {
            page = isPop ? SuiteLoginActivity.class : SuiteLoginClearTaskActivity.class;
        }
        Intent intent = new Intent(context, page);
        intent.putExtra(SuiteLoginActivity.TAG_OPEN_CREATE_TEAM, openRegister);
        if (!isPop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
