package com.ss.lark.signinsdk.base.widget.quick_sidebar;

public class QuickSideBarView {
}
