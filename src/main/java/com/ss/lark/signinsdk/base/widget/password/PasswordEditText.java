package com.ss.lark.signinsdk.base.widget.password;

public class PasswordEditText {
}
