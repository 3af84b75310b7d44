/*
 * Simulates the soft keyboard by shrinking, then restoring, the layout's measured height, and
 * records what the listener hears. The listener must get one "shown" event carrying the lost
 * height and then one "hidden" event.
 */
package com.ss.android.lark.widget.lark_chat_keyboard.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyboardDetectorFrameLayoutTest {

    @Test
    public void listenerHearsTheKeyboardShowAndHide() {
        KeyboardDetectorFrameLayout layout = new KeyboardDetectorFrameLayout(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        layout.addSoftKeyboardStateListener(new KeyboardDetectorFrameLayout.SoftKeyboardStateListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                events.add("shown " + keyboardHeight);
            }

            @Override
            public void onKeyboardHidden() {
                events.add("hidden");
            }
        });
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);

        // Laying out at 1800 first sets the full height that later measurements are compared
        // against.
        layout.layout(0, 0, 1080, 1800);
        // Measuring at 1000 after a layout at 1800 gives the reported keyboard height: 1800 − 1000
        // = 800.
        layout.measure(width, View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1000);
        // Measuring back at the full 1800 after a layout at 1000 is the height returning, which is
        // reported as hidden.
        layout.measure(width, View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));

        assertEquals(List.of("shown 800", "hidden"), events);
    }
}
