/*
 * ListView that reports whether it is inside its own measure pass. The public measuring flag is
 * true only while ListView's onMeasure runs, so code called during that pass, for example the
 * adapter building child views, can check isMeasuring() to tell measurement apart from layout.
 */
package com.norriren.meeting.vc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class MeasureListView extends ListView {
    public static IMoss quickRedirect;
    public boolean measuring;

    public MeasureListView(Context context) {
        super(context);
    }

    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isMeasuring() {
        return this.measuring;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, quickRedirect, false, 10805, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, quickRedirect, false, 10805, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // The flag is raised before super.onMeasure and cleared after it, so it is false again
            // once measurement returns; a MossProxy takeover leaves it untouched.
            this.measuring = true;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            this.measuring = false;
        }
    }

}
