package com.ss.lark.signinsdk.v1.web;

public class SigninActivity {
}
