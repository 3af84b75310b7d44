// Stand-in for yoga-layout's android layout factory (yoga.android is not served, and its layout
// engine is native). The factory would inflate YogaLayout tags; the app's layouts use none, so it
// leaves every view to the normal inflation.
package com.facebook.yoga.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class YogaViewLayoutFactory implements LayoutInflater.Factory {
    private static final YogaViewLayoutFactory INSTANCE = new YogaViewLayoutFactory();

    public static YogaViewLayoutFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
