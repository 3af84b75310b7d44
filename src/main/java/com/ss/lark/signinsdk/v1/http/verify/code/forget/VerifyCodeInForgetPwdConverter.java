package com.ss.lark.signinsdk.v1.http.verify.code.forget;

public class VerifyCodeInForgetPwdConverter {
}
