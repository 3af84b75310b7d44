package com.ss.lark.signinsdk.v1.http.doublecheck;

public class SetDoubleCheckResponse {
}
