/*
 * Inflates the play control layout into this bar and binds the play checkbox, the seek bar and the
 * duration label through ButterKnife. Callers drive the fields, which are visible within the
 * package.
 */
package com.ss.android.lark.widget.lark_chat_keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ss.android.lark.widgets.R;

/**
 * The chat keyboard's play control bar: the play button, the seek bar and the duration.
 */
public class PlayControlBar extends LinearLayout {
    @BindView(R.id.play_btn)
    CheckBox mPlayBtn;
    @BindView(R.id.play_seekbar)
    SeekBar mSeekBar;
    @BindView(R.id.duration_tv)
    TextView mDurationTv;

    public PlayControlBar(Context context) {
        this(context, null);
    }

    public PlayControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, the children are attached directly to the bar. Binding must
        // follow, because ButterKnife looks the ids up among those children.
        inflate(context, R.layout.play_control_bar, this);
        ButterKnife.bind(this);
    }
}
