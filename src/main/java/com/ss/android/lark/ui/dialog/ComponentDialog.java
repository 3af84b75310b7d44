/*
 * A dialog whose whole content view is a FrameLayout created in the constructor. Subclasses place
 * one view in it through setContentLayoutView, which replaces any earlier child and makes the
 * frame visible. show turns on cancel-on-outside-touch every time before delegating to BaseDialog.
 */
package com.ss.android.lark.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.android.lark.ui.BaseDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ComponentDialog extends BaseDialog {

    @Retention(RetentionPolicy.SOURCE)
    public @interface GRAVITY {
    }

    private FrameLayout contentLayout;

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    public void setContentLayoutView(View contentView) {
        attachView(contentView, contentLayout);
    }

    /**
     * attach the child view to parent, and make parent's visibility VISIBLE
     */
    private void attachView(View childView, FrameLayout parent) {
        parent.setVisibility(View.VISIBLE);
        // Clearing first keeps at most one child in the frame, which CommonDialog's child-count
        // check relies on.
        parent.removeAllViews();
        parent.addView(childView);
    }

    @Override
    public void show() {
        // Set on every show, so an earlier setCanceledOnTouchOutside(false) does not survive it.
        setCanceledOnTouchOutside(true);
        super.show();
    }

    protected ComponentDialog(Context context) {
        super(context, 0);
        contentLayout = new FrameLayout(context);
        setContentView(contentLayout);
    }

}
