package com.ss.lark.signinsdk.v2.featurec.widget;

public interface OnMenuActionClickListener {
}
