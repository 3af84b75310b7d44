package com.bytedance.ee.bear.doceditor.pool;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.ee.bear.doceditor.WebEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/**
 * The doc editor pool hands out its preloaded editors, takes one back from the earliest screen when
 * it runs dry, gives one again to a screen that is shown again, and takes back the editor of a
 * screen that leaves the window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebEditorPoolTest {

    @Test
    public void preloadedEditorsAreHandedOutAndRecycled() {
        WebEditor.init(RuntimeEnvironment.getApplication());
        WebEditorWrapper first = WebEditor.obtain();
        WebEditorWrapper second = WebEditor.obtain();
        View firstEditor = first.getChildAt(0);
        View secondEditor = second.getChildAt(0);
        assertNotSame(firstEditor, secondEditor);

        // The pool of two is dry: the earliest screen's editor goes to the new one.
        WebEditorWrapper third = WebEditor.obtain();
        assertSame(firstEditor, third.getChildAt(0));
        assertEquals(0, first.getChildCount());

        // The first screen is shown again: it takes the next editor back, and the screens opened
        // after it are recycled, which frees the pool's first editor.
        first.restore();
        assertSame(secondEditor, first.getChildAt(0));
        assertEquals(0, second.getChildCount());
        assertEquals(0, third.getChildCount());
        WebEditorWrapper fourth = WebEditor.obtain();
        assertSame(firstEditor, fourth.getChildAt(0));

        // A screen that leaves the window gives its editor back to the pool.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(fourth);
        root.removeView(fourth);
        assertEquals(0, fourth.getChildCount());
        assertSame(firstEditor, WebEditor.obtain().getChildAt(0));
    }
}
