package com.ss.lark.signinsdk.v1.feature.country;

public interface OnPageCloseListener {
}
