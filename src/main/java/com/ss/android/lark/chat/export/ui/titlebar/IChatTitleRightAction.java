package com.ss.android.lark.chat.export.ui.titlebar;

import android.app.Activity;
import android.view.View;

/**
 * A view that another module puts at the right of the chat's title bar.
 */
public interface IChatTitleRightAction {
    View onCreateView(Activity activity);

    void onPostAllowedChanged(boolean postAllowed);

    void onDestroyView();
}
