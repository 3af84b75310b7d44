package com.ss.lark.signinsdk.v2.featurec;

public class InputCodeActivity {
}
