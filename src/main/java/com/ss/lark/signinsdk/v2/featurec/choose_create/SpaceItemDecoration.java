/*
 * Sets the same bottom offset, in the pixels passed to the constructor, under every RecyclerView
 * item, and leaves the other three sides of the Rect as they arrived.
 */
package com.ss.lark.signinsdk.v2.featurec.choose_create;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 为recycerview的每个item设置固定的下边距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = mSpace;
    }
}
