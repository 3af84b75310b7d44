package com.ss.lark.signinsdk.base.widget.toast;

public class CommonToast {
}
