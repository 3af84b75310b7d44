/*
 * Checks ShowTipsSeekBarLinearLayout's tip and its listener forwarding. Progress set on the layout
 * shows in the tip as a signed offset from 50, and touch tracking on the inner seek bar shows and
 * hides the tip. A recording listener on the layout must hear every progress change and both
 * tracking calls, in order.
 */
package com.ss.android.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ss.android.lark.photoeditor.R;
import com.ss.android.photoeditor.graffiti.ShowTipsSeekBarLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GraffitiSeekBarTest {

    @Test
    public void theTipShowsTheSizeFromTheMiddleWhileDraggingAndHandsTheProgressOn() {
        ShowTipsSeekBarLinearLayout layout = new ShowTipsSeekBarLinearLayout(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        layout.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                heard.add("progress " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                heard.add("start");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                heard.add("stop");
            }
        });
        TextView tips = layout.findViewById(R.id.tv_tips);
        SeekBar seekBar = layout.findViewById(R.id.seek_bar_paint_size);

        // 80 − 50 gives "+30", 20 − 50 gives "-30", and 50 itself shows "0" without a sign.
        layout.setProgress(80);
        assertEquals("+30", tips.getText().toString());
        layout.setProgress(20);
        assertEquals("-30", tips.getText().toString());
        layout.setProgress(50);
        assertEquals("0", tips.getText().toString());

        // Calls the listener that the layout installed on its inner SeekBar, as a user's touch
        // would, and checks that the tip toggles and that both calls reach the outer listener.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStartTrackingTouch(seekBar);
        assertEquals(View.VISIBLE, tips.getVisibility());
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(View.INVISIBLE, tips.getVisibility());
        // Progress set in code is forwarded as well, not only changes from the user's drags.
        assertEquals("[progress 80, progress 20, progress 50, start, stop]", heard.toString());
    }
}
