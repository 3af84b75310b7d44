package com.ss.lark.signinsdk.v2.featurec.join_team.qr_code;

public class CustomViewProviderImpl {
}
