/*
 * Supplies a title-bar image action that holds a text, a drawable resource and a click listener.
 * When the bar performs the action, the view and that same drawable id go to the listener, which
 * lets one listener serve several buttons by branching on the icon.
 */
package com.ss.android.vc.meeting.module.tab.chathistory;

import android.support.annotation.DrawableRes;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.IActionTitlebar;

public class ChatHisTitleBarButton extends IActionTitlebar.ImageAction {
    /**
     * Static and shared by every instance; performAction passes it to MossProxy.
     */
    public static IMoss changeQuickRedirect;
    private String mText;
    private @DrawableRes
    int mRes;
    private ITitleBarButtonClickListener mClickListener;

    public ChatHisTitleBarButton(String text, @DrawableRes int res, ITitleBarButtonClickListener listener) {
        super(res);
        this.mText = text;
        this.mRes = res;
        this.mClickListener = listener;
    }

    @Override
    public IActionTitlebar.Action setTag(Object tag) {
        // The tag is dropped and null returned, so tags are not stored on this action.
        return null;
    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public String getText() {
        return this.mText;
    }

    @Override
    public int getDrawableRes() {
        return mRes;
    }

    @Override
    public int getBackground() {
        // Zero here means no background resource is supplied.
        return 0;
    }

    @Override
    public void performAction(View view) {
        // When MossProxy.iS reports a redirect, MossProxy.aD handles the call and the listener is
        // not invoked.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 41393, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 41393, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // A null listener turns the click into a no-op.
        if (this.mClickListener != null) {
            this.mClickListener.onClick(view, mRes);
        }
    }

    /**
     * Receives the clicked view and the drawable id the button was built with.
     */
    public interface ITitleBarButtonClickListener {
        void onClick(View view, @DrawableRes int res);
    }
}
