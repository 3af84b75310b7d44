package com.norriren.component.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.joooonho.SelectableRoundedImageView;

/**
 * The LKUI image view with rounded corners (or an oval), as avatars show.
 */
public class LKUIRoundedImageView extends SelectableRoundedImageView {

    public LKUIRoundedImageView(Context context) {
        super(context);
    }

    public LKUIRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LKUIRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The same radius, in dp, on all four corners. */
    public void setCornerRadiusDP(float radiusDp) {
        setCornerRadiiDP(radiusDp, radiusDp, radiusDp, radiusDp);
    }
}
