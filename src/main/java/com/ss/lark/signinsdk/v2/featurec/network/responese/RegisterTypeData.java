package com.ss.lark.signinsdk.v2.featurec.network.responese;

public class RegisterTypeData {
}
