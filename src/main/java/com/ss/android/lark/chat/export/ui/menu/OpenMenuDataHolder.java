package com.ss.android.lark.chat.export.ui.menu;

import com.ss.android.lark.chat.export.vo.OpenMessageVO;

/**
 * The message that a context menu is opened on.
 */
public class OpenMenuDataHolder<T> {
    private final OpenMessageVO<T> message;

    public OpenMenuDataHolder(OpenMessageVO<T> message) {
        this.message = message;
    }

    public OpenMessageVO<T> getMessage() {
        return message;
    }
}
