package com.ss.lark.signinsdk.base.widget.quick_sidebar.tipsview;

public class QuickSideBarTipsItemView {
}
