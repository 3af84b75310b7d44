package com.ss.lark.signinsdk.idp;

public class IdPSettingResponse {
}
