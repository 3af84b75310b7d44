package com.ss.lark.signinsdk.v1.http.verify.code.normal;

public class GetVerifyCodeResult {
}
