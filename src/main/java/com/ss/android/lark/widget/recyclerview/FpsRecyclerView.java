package com.ss.android.lark.widget.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView that the app's lists extend.
 */
public class FpsRecyclerView extends RecyclerView {

    public FpsRecyclerView(Context context) {
        super(context);
    }

    public FpsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FpsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
