package com.ss.lark.signinsdk.v1.http.login;

public class LoginFinishResponse {
}
