package com.ss.lark.signinsdk.base.widget.verifycode;

public class VerifyCodeEditText {
}
