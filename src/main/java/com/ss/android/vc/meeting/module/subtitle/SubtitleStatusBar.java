package com.ss.android.vc.meeting.module.subtitle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ss.android.vc.R;

/**
 * Shown over the subtitles while they are turned on and no line has come yet.
 */
public class SubtitleStatusBar extends TextView {
    public SubtitleStatusBar(Context context) {
        this(context, null);
    }

    public SubtitleStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.vc_subtitle_waiting);
    }
}
