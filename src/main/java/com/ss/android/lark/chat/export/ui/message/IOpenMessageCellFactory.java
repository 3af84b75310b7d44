package com.ss.android.lark.chat.export.ui.message;

import com.ss.android.lark.chat.export.vo.IOpenMsgVOConverter;

/**
 * Pairs the converter that turns a message into the content T with the cell that shows it.
 */
public interface IOpenMessageCellFactory<T, C extends IOpenMsgVOConverter<T>, V extends IOpenMessageCell<T>> {
    IOpenMsgVOConverter<T> getVOConverter();

    IOpenMessageCell<T> createMessageCell(IMessageContext context, IOpenCellCallback<T> callback);
}
