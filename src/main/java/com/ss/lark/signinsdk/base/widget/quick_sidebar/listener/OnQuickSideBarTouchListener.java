package com.ss.lark.signinsdk.base.widget.quick_sidebar.listener;

public interface OnQuickSideBarTouchListener {
}
