/*
 * Builds the video-chat system message cells and their converter for the open message framework.
 * createMessageCell and getVOConverter delegate to typed helpers, so callers can get a
 * VCSysMessageCell or VCSysMessageVOConverter directly. Each call returns a new instance, so no
 * state is shared between cells or converters.
 */
package com.ss.android.vc.lark.message.vc;

import android.support.annotation.NonNull;

import com.ss.android.lark.chat.export.ui.message.IMessageContext;
import com.ss.android.lark.chat.export.ui.message.IOpenCellCallback;
import com.ss.android.lark.chat.export.ui.message.IOpenMessageCell;
import com.ss.android.lark.chat.export.ui.message.IOpenMessageCellFactory;
import com.ss.android.lark.chat.export.vo.IOpenMsgVOConverter;

import org.jetbrains.annotations.NotNull;

public class VCSysMessageCellFactory implements IOpenMessageCellFactory<VCSysContentVO, VCSysMessageVOConverter, VCSysMessageCell> {

    @NotNull
    @Override
    public IOpenMessageCell createMessageCell(@NonNull IMessageContext iMessageContext, @NonNull IOpenCellCallback iOpenCellCallback) {
        return createSysMessageCell(iMessageContext, iOpenCellCallback);
    }

    @NotNull
    @Override
    public IOpenMsgVOConverter getVOConverter() {
        return getSysVOConverter();
    }

    @NotNull
    public VCSysMessageVOConverter getSysVOConverter() {
        return new VCSysMessageVOConverter();
    }

    @NotNull
    public VCSysMessageCell createSysMessageCell(@NonNull IMessageContext context, @NonNull IOpenCellCallback<VCSysContentVO> cellCallback) {
        return new VCSysMessageCell(context);
    }
}
