package com.ss.lark.signinsdk.v1.feature.identity;

public class SetPersonalIdentityModel {
}
