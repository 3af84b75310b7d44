package com.ss.lark.signinsdk.v1.http.password.check;

public class CheckPasswordResponse {
}
