package com.ss.android.lark.widget.photo_picker.animation.activity_alpha.core;

import android.view.View;

import java.util.List;

/**
 * One fade: the views (the first one fades), its length and the alpha it goes from and to.
 */
public class AlphaData {
    public int duration;
    public List<View> views;
    public float fromAlpha;
    public float toAlpha;
}
