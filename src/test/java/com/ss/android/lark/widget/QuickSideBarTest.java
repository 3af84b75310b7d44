package com.ss.android.lark.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.ss.android.lark.widget.quick_sidebar.QuickSideBarView;
import com.ss.android.lark.widget.quick_sidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickSideBarTest {

    private static void touch(QuickSideBarView bar, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 5, y, 0);
        bar.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void slidingOverTheBarReportsEachNewLetterOnceAndTheEndOfTheTouch() {
        Application app = RuntimeEnvironment.getApplication();
        QuickSideBarView bar = new QuickSideBarView(app);
        bar.setLetters(Arrays.asList("A", "B", "C"));
        List<String> heard = new ArrayList<>();
        bar.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterChanged(String letter, int position, float y) {
                heard.add(letter + position);
            }

            @Override
            public void onLetterTouching(boolean touching) {
                heard.add(touching ? "down" : "up");
            }
        });
        float item = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, app.getResources().getDisplayMetrics());

        touch(bar, MotionEvent.ACTION_DOWN, item * 2.5f);
        touch(bar, MotionEvent.ACTION_MOVE, item * 2.7f);
        touch(bar, MotionEvent.ACTION_MOVE, item * 0.5f);
        touch(bar, MotionEvent.ACTION_MOVE, item * 5.5f);
        touch(bar, MotionEvent.ACTION_UP, item * 5.5f);
        touch(bar, MotionEvent.ACTION_DOWN, item * 0.5f);

        assertEquals(Arrays.asList("down", "C2", "A0", "up", "down", "A0"), heard);
    }
}
