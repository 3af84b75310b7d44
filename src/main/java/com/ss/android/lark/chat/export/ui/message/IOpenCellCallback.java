package com.ss.android.lark.chat.export.ui.message;

import android.view.View;

import com.ss.android.lark.chat.export.vo.OpenMessageVO;

/**
 * The chat's handling of a tap or a long press on a message cell.
 */
public interface IOpenCellCallback<T> {
    void onCellClick(View view, OpenMessageVO<T> message);

    boolean onCellLongClick(View view, OpenMessageVO<T> message);
}
