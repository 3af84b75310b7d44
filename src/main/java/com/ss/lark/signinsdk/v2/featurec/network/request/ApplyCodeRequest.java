package com.ss.lark.signinsdk.v2.featurec.network.request;

public class ApplyCodeRequest {
}
