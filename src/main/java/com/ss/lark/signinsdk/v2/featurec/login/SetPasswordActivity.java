package com.ss.lark.signinsdk.v2.featurec.login;

public class SetPasswordActivity {
}
