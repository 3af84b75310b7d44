package com.ss.lark.signinsdk.v1.http.active_user;

public class ActiveUserResponse {
}
