/*
 * A LinearLayout that inflates a seek bar with a text tip above it; while the user drags, the tip
 * shows the progress offset by 50 and follows the thumb, then hides when the drag ends.
 * setOnSeekBarChangeListener wraps the caller's listener, so the tip is updated first and each
 * event is then forwarded to that listener.
 */
package com.ss.android.photoeditor.graffiti;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ss.android.lark.photoeditor.R;
import com.ss.android.photoeditor.util.ScreenUtil;

public class ShowTipsSeekBarLinearLayout extends LinearLayout {
    private TextView tipsView;
    private AppCompatSeekBar paintSizeSeekBar;

    public ShowTipsSeekBarLinearLayout(Context context) {
        super(context);
        initView();
    }

    public ShowTipsSeekBarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShowTipsSeekBarLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this, so the inflated layout must contain tv_tips and
     * seek_bar_paint_size, or the fields stay null and later calls fail.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_photo_editor_graffiti_showtips_seekbar, this);
        tipsView = findViewById(R.id.tv_tips);
        paintSizeSeekBar = findViewById(R.id.seek_bar_paint_size);
    }

    /**
     * 改用我们自定义的seekbar进度监听，这样展示Seekbar滑动值的对话框可以移动
     * @param seekBarListener  seekbar进度监听
     */
    public void setOnSeekBarChangeListener(final SeekBar.OnSeekBarChangeListener seekBarListener) {
        paintSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //提示文字的位置会跟随进度条的拖动而移动
                int percent = (progress-50);
                String percentStr = String.valueOf(percent);
                if (percent > 0) {
                    percentStr = "+" + percentStr;
                }
                tipsView.setText(percentStr);
                updateTipPosition(progress);
                invalidate();
                //把事件分发给控制类
                if (seekBarListener != null) {
                    seekBarListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The tip is only visible during a touch drag, so programmatic progress changes
                // move its text but leave it hidden.
                tipsView.setVisibility(VISIBLE);
                if (seekBarListener != null) {
                    seekBarListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                invalidate();
                tipsView.setVisibility(INVISIBLE);
                if (seekBarListener != null) {
                    seekBarListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    private void updateTipPosition(int progress) {
        //获取滑动条的顶点x坐标
        //默认滑动条完全和视图控件一样大，这里注意！！！否则计算出现异错位
        float paddingLeft = paintSizeSeekBar.getPaddingLeft();
        // Treats progress as a percentage of the track between the left and right padding, then
        // centres the tip on that point; with left 0, padding 20, width 440 and a tip 40 wide,
        // progress 50 gives 0 + 20 + 200 - 20 = 200.
        float x = paintSizeSeekBar.getLeft() + paddingLeft
                + (paintSizeSeekBar.getWidth() - paddingLeft * 2f) / 100f * progress
                - tipsView.getWidth() / 2f;

        // Puts the tip's bottom edge 4dp above the seek bar's top.
        float y = paintSizeSeekBar.getTop() - tipsView.getHeight() - ScreenUtil.dpToPx(4);
        // The cast requires the tip's parent in the inflated layout to be a RelativeLayout, or a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) tipsView.getLayoutParams();
        tipParams.leftMargin = (int) x;
        tipParams.topMargin = (int) y;
        tipsView.setLayoutParams(tipParams);
    }

    /**
     * If a listener was set, a change here still runs the wrapper, updating the tip text and
     * position with fromUser false.
     */
    public void setProgress(int progress) {
        paintSizeSeekBar.setProgress(progress);
    }
}
