package com.ss.lark.signinsdk.v2.featurec.choose_create;

public class ChooseCreateWrapper {
}
