package com.ss.lark.signinsdk.base.component;

/**
 * A page that names itself in the statistics events.
 */
public interface ITeaPage {
    String getTeaPageKey();
}
