/*
 * Gives the chat framework what it needs to show VoIP system messages: a VOIPSysMessageVOConverter
 * that turns raw system messages into VOIPSysContentVO, and a VOIPSysMessageCell that draws them.
 * Each call builds a new object, so converters and cells share no state through this factory.
 */
package com.ss.android.vc.lark.message.voip;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.ui.message.IMessageContext;
import com.ss.android.lark.chat.export.ui.message.IOpenCellCallback;
import com.ss.android.lark.chat.export.ui.message.IOpenMessageCellFactory;

import org.jetbrains.annotations.NotNull;

public class VOIPSysMessageCellFactory implements IOpenMessageCellFactory<VOIPSysContentVO,
        VOIPSysMessageVOConverter, VOIPSysMessageCell> {

    public static IMoss changeQuickRedirect;

    @NotNull
    @Override
    public VOIPSysMessageVOConverter getVOConverter() {
        if (MossProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36740, new Class[0], VOIPSysMessageVOConverter.class)) {
            return (VOIPSysMessageVOConverter) MossProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36740, new Class[0], VOIPSysMessageVOConverter.class);
        }
        return new VOIPSysMessageVOConverter();
    }

    @NotNull
    @Override
    public VOIPSysMessageCell createMessageCell(@NonNull IMessageContext messageContext, @NonNull IOpenCellCallback<VOIPSysContentVO> iOpenCellCallback) {
        if (MossProxy.isSupport(new Object[]{messageContext, iOpenCellCallback}, this, changeQuickRedirect, false, 36741, new Class[]{IMessageContext.class, IOpenCellCallback.class}, VOIPSysMessageCell.class)) {
            return (VOIPSysMessageCell) MossProxy.accessDispatch(new Object[]{messageContext, iOpenCellCallback}, this, changeQuickRedirect, false, 36741, new Class[]{IMessageContext.class, IOpenCellCallback.class}, VOIPSysMessageCell.class);
        }
        // Only the message context is passed to the new cell; the cell callback argument is not
        // handed on.
        return new VOIPSysMessageCell(messageContext);
    }
}
