package com.ss.lark.signinsdk.base.widget.menu;

public interface IMenuAction {
}
