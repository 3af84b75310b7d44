package com.ss.android.lark.widget.photo_picker.animation.activity_transition.core;

import android.view.View;

/**
 * One move between the thumbnail and the opened view: how far the view stands from the
 * thumbnail's place and how much smaller the thumbnail is, and the length of the move.
 */
public class MoveData {
    public View toView;
    public int duration;
    public int leftDelta;
    public int topDelta;
    public float widthScale = 1f;
    public float heightScale = 1f;
}
