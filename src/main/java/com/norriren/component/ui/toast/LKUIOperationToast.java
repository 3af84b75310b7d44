/*
 * Shows a full-width, 48dp-tall popup with an icon, a text and an action button directly below an
 * anchor view. getInstance hands out one shared instance and rebuilds it only when the caller
 * passes a different Context. Contents set by one caller therefore persist for the next caller
 * with the same Context. setContent fills the icon, text and action in turn: -1 hides the icon or
 * action, and for the text it keeps the current value. The action button only dismisses the popup,
 * and showAt and dismiss operate on the single PopupWindow created in the constructor.
 */
package com.norriren.component.ui.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.suiteui.R;
import com.norriren.component.ui.util.LKUIUtils;

/**
 * 提供带有交互的Toast，以通栏PopupWindow的形式显示在指定View下方。
 */
public class LKUIOperationToast {
    public static IMoss changeQuickRedirect;


    /**
     * volatile so that a thread skipping the lock in getInstance sees a fully built instance.
     */
    private static volatile LKUIOperationToast instance;
    private PopupWindow popup;
    private View view;
    private ImageView iconView;
    private TextView textView;
    private ImageView actionView;

    LKUIOperationToast(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.lkui_toast_operation, null);
        // The int cast truncates the pixel height; if dp2px returns 63.84, the popup is 63 px
        // tall.
        popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) LKUIUtils.dp2px(context, 48));
        popup.setOutsideTouchable(true);
        iconView = view.findViewById(R.id.icon);
        textView = view.findViewById(R.id.text);
        actionView = view.findViewById(R.id.action);
    }

    /**
     * The instance is rebuilt whenever the context differs from the one its views were inflated
     * with, so it keeps only the most recent caller's context.
     */
    static LKUIOperationToast getInstance(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 7431, new Class[]{Context.class}, LKUIOperationToast.class)) {
            return (LKUIOperationToast) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 7431, new Class[]{Context.class}, LKUIOperationToast.class);
        }
        // Contexts are compared by identity; the check repeats inside the lock so that two threads
        // racing past the first check build only one instance.
        if (instance == null || instance.view.getContext() != context) {
            synchronized (LKUIOperationToast.class) {
                if (instance == null || instance.view.getContext() != context) {
                    instance = new LKUIOperationToast(context);
                }
            }
        }
        return instance;
    }

    void setContent(int iconResId, int textResId, int actionResId) {
        if (MossProxy.iS(new Object[]{new Integer(iconResId), new Integer(textResId), new Integer(actionResId)}, this, changeQuickRedirect, false, 7432, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(iconResId), new Integer(textResId), new Integer(actionResId)}, this, changeQuickRedirect, false, 7432, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        setIcon(iconResId);

        setText(textResId);

        setAction(actionResId);

    }

    public void setIcon(int iconResId) {
        if (MossProxy.iS(new Object[]{new Integer(iconResId)}, this, changeQuickRedirect, false, 7433, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(iconResId)}, this, changeQuickRedirect, false, 7433, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // -1 hides the icon; any other value is shown as a drawable resource.
        if (iconResId == -1) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(iconResId);
        }
    }

    public void setText(int textResId) {
        if (MossProxy.iS(new Object[]{new Integer(textResId)}, this, changeQuickRedirect, false, 7434, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(textResId)}, this, changeQuickRedirect, false, 7434, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // -1 leaves the previous text, which on the shared instance may come from an earlier
        // caller; the string is resolved through the context the views were inflated with.
        if (textResId != -1) {
            textView.setText(view.getContext().getString(textResId));
        }
    }

    public void setAction(int actionResId) {
        if (MossProxy.iS(new Object[]{new Integer(actionResId)}, this, changeQuickRedirect, false, 7435, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(actionResId)}, this, changeQuickRedirect, false, 7435, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (actionResId == -1) {
            actionView.setVisibility(View.GONE);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setImageResource(actionResId);
            // A new listener replaces the old one on each call; a click only dismisses the popup
            // and reports nothing to the caller.
            actionView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 7438, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 7438, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    popup.dismiss();
                }
            });
        }
    }

    public void showAt(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7436, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7436, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (popup != null) {
            if (popup.isShowing()) {
                // A popup that is already showing ignores showAsDropDown, so it is dismissed first
                // to let it reappear under the new anchor.
                popup.dismiss();
            }
            // The parameter, not the view field, is the anchor; the popup appears below its
            // bottom-left corner.
            popup.showAsDropDown(view);
        }
    }

    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7437, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7437, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing when the popup is not showing, so it may be called repeatedly.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
