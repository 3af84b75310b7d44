package com.ss.lark.signinsdk.v1.http.account;

public class SessionInfo {
}
