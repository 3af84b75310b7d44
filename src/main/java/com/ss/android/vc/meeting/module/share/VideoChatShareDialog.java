/*
 * Hosts the share view in a full-screen dialog that also serves as the view's Dependency.
 * setShareVideoChatData must come before the dialog is created, since onCreate hands the data to
 * the view it builds.
 */
package com.ss.android.vc.meeting.module.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * Shares a meeting's card to chats and people picked by search.
 */
public class VideoChatShareDialog extends Dialog implements VideoChatShareView.Dependency {
    private ShareVideoChatData shareVideoChatData;
    private VideoChatShareView shareView;

    /** The meeting is the one the callers share; the data set next names it. */
    public VideoChatShareDialog(Activity activity, Meeting meeting) {
        super(activity);
    }

    /**
     * Returns the dialog for chaining; data set after onCreate does not reach the view built
     * there.
     */
    public VideoChatShareDialog setShareVideoChatData(ShareVideoChatData data) {
        shareVideoChatData = data;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since a window feature cannot be requested once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareView = new VideoChatShareView(getContext(), shareVideoChatData, this);
        setContentView(shareView.getRootView());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** Keeps the list above the keyboard while it shows. */
    public void updateUIByKeyboard(boolean isKeyboardShowing, int keyboardHeight) {
        // Before onCreate there is no view, so the call does nothing. With a 700-pixel keyboard
        // the bottom padding becomes 700, and it returns to 0 once the keyboard hides.
        if (shareView != null) {
            shareView.getRootView().setPadding(0, 0, 0, isKeyboardShowing ? keyboardHeight : 0);
        }
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void toggleKeyBoard(boolean show, View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || view == null) {
            return;
        }
        if (show) {
            // Focus is requested first because the input method opens only for the focused view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
