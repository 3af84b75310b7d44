package com.ss.lark.signinsdk.v1.feature.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The email input of the v1 login pages: the same widget as the v2 one, which binds its own views.
 */
public class MailInput extends com.ss.lark.signinsdk.v2.featurec.widget.MailInput {
    public MailInput(Context context) {
        super(context);
    }

    public MailInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MailInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Nothing is held past the page: the divider animation is not kept.
     */
    public void destroy() {
    }
}
