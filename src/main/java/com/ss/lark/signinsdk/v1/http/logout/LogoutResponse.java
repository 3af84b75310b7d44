package com.ss.lark.signinsdk.v1.http.logout;

public class LogoutResponse {
}
