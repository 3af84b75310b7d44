/*
 * Builds a LinearLayout that inflates a loading layout into itself and keeps three parts: a hidden
 * SpinKitView spinner with a stopped Circle drawable, a message TextView and a container view.
 * Each of the three constructors ends in init. setContainerBackGround then restyles the inner
 * container rather than this view.
 */
package com.ss.android.lark.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Circle;

public class CommonLoadingView extends LinearLayout {

    public static IMoss mossHandler;
    private Context context;
    private TextView messageView;
    private Circle circleDrawable;
    private View container;
    private SpinKitView spinKitView;

    public CommonLoadingView(Context context) {
        super(context);
        init(context);
    }

    public CommonLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, mossHandler, false, 24968, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, mossHandler, false, 24968, new Class[]{Context.class}, Void.TYPE);
        } else {
            this.context = context;
            // With attachToRoot true, the inflater returns this view as the root, which is why the
            // LinearLayout cast holds; the children are then found under it.
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_dialog_loading_layout, this, true);
            spinKitView = (SpinKitView) view.findViewById(R.id.spin_kit);
            messageView = (TextView) view.findViewById(R.id.content);
            container = view.findViewById(R.id.container);
            // The spinner starts hidden and its Circle drawable stopped, so nothing animates until
            // other code shows and starts it.
            spinKitView.setVisibility(GONE);
            circleDrawable = new Circle();
            spinKitView.setIndeterminateDrawable(circleDrawable);
            circleDrawable.stop();
        }
    }

    public void setContainerBackGround(Drawable background) {
        if (MossProxy.iS(new Object[]{background}, this, mossHandler, false, 24969, new Class[]{Drawable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{background}, this, mossHandler, false, 24969, new Class[]{Drawable.class}, Void.TYPE);
        } else {
            // This changes only the inner container's background; this view's own background is
            // untouched.
            container.setBackground(background);
        }
    }
}
