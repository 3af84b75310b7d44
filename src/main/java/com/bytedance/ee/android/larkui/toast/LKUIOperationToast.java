/*
 * Shows one shared popup bar, full width and 48 dp tall, holding an icon, a message and an action
 * icon that closes the popup. getInstance builds the single instance lazily using double-checked
 * locking. configure fills the three parts, and showAt anchors the popup below a view, dismissing
 * any copy already showing first. Because the instance is shared, each configure call overwrites
 * what earlier callers set.
 */
package com.bytedance.ee.android.larkui.toast;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.ee.android.larkui.R;
import com.bytedance.ee.android.larkui.util.LKUIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LKUIOperationToast {

    public static IMoss quickRedirect;

    private TextView textView;
    private PopupWindow popupWindow;
    private View contentView;
    private ImageView iconView;
    private ImageView actionView;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private volatile static LKUIOperationToast instance;

    /**
     * Package-private; other code obtains the instance through getInstance.
     */
    LKUIOperationToast(Context context) {
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.lkui_toast_operation, null);
        // Height is 48 dp converted to px.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) LKUIUtils.dp2px(context, 48));
        popupWindow.setOutsideTouchable(true);
        iconView = (ImageView) contentView.findViewById(R.id.icon);
        textView = (TextView) contentView.findViewById(R.id.text);
        actionView = (ImageView) contentView.findViewById(R.id.action);
    }

    /**
     * Only the first caller's application context is used to build the views; contexts passed
     * later are ignored.
     */
    static LKUIOperationToast getInstance(Context context) {
        // When the IMoss redirect check passes, MossProxy.aD supplies the result and the body is
        // skipped; every method here opens with this guard.
        if(MossProxy.iS(new Object[]{context}, null, quickRedirect, true, 3980, new Class[]{Context.class}, LKUIOperationToast.class)) {
            return (LKUIOperationToast) MossProxy.aD(new Object[]{context}, null, quickRedirect, true, 3980, new Class[]{Context.class}, LKUIOperationToast.class);
        }
        // The outer check avoids locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (LKUIOperationToast.class) {
                if (instance == null) {
                    // The views are built with the application context, so the shared instance
                    // does not hold on to the caller's activity.
                    instance = new LKUIOperationToast(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    void configure(@DrawableRes int icon, @StringRes int text, @DrawableRes int action) {
        if(MossProxy.iS(new Object[]{new Integer(icon), new Integer(text), new Integer(action)}, this, quickRedirect, false, 3981, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(icon), new Integer(text), new Integer(action)}, this, quickRedirect, false, 3981, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // -1 for the icon or the action hides that view; -1 for the text keeps the previous
        // message.
        setIcon(icon);
        setText(text);
        setAction(action);
    }

    public void setIcon(@DrawableRes int resId) {
        if(MossProxy.iS(new Object[]{new Integer(resId)}, this, quickRedirect, false, 3982, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(resId)}, this, quickRedirect, false, 3982, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (resId == -1) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(resId);
        }
    }

    public void setText(@StringRes int resId) {
        if(MossProxy.iS(new Object[]{new Integer(resId)}, this, quickRedirect, false, 3983, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(resId)}, this, quickRedirect, false, 3983, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // -1 leaves the previous message in place, which on the shared instance may belong to
        // another caller.
        if (resId == -1) {
            return;
        }
        // Resolved with the application context the views were built with.
        textView.setText(contentView.getContext().getString(resId));
    }

    public void setAction(@DrawableRes int resId) {
        if(MossProxy.iS(new Object[]{new Integer(resId)}, this, quickRedirect, false, 3984, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(resId)}, this, quickRedirect, false, 3984, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (resId == -1) {
            actionView.setVisibility(View.GONE);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setImageResource(resId);
            // Each call installs a fresh listener that replaces the old one; a click only
            // dismisses the popup.
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(MossProxy.iS(new Object[]{view}, this, quickRedirect, false, 3987, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view}, this, quickRedirect, false, 3987, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    popupWindow.dismiss();
                }
            });
        }
    }

    public void showAt(View view) {
        if(MossProxy.iS(new Object[]{view}, this, quickRedirect, false, 3985, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, quickRedirect, false, 3985, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (popupWindow != null) {
            // Dismissing first lets a repeated call move the popup to the new anchor; PopupWindow
            // ignores showAsDropDown while it is already showing.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow.showAsDropDown(view);
        }
    }

    public void dismissPopup() {
        if(MossProxy.iS(new Object[0], this, quickRedirect, false, 3986, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 3986, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing when the popup is not currently showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
