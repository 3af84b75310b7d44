/*
 * Base badge wrapper pairing a view with a value type; setValue does nothing here.
 */
package com.ss.android.lark.widget.tab;

import android.view.View;

public class RedDotView<T extends View, D> {
    protected T view;

    public boolean isDotVisible() {
        // GONE and INVISIBLE both count as not visible.
        return getView().getVisibility() == View.VISIBLE;
    }
    public T getView() {
        return view;
    }

    public void setValue(D value) {
    }

    public void hide() {
        getView().setVisibility(View.GONE);
    }
}
