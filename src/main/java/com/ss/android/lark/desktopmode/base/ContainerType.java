package com.ss.android.lark.desktopmode.base;

/**
 * The containers a desktop-mode fragment can be shown in.
 */
public enum ContainerType {
    Float,
    Drawer
}
