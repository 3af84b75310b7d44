/*
 * Builds UserStatusTextView in a Robolectric activity and checks that a short status set with
 * setText reads back unchanged from getText().
 */
package com.ss.android.lark.widget.status;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A status line shows its text; only text longer than its lines is cut.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserStatusTextViewTest {

    @Test
    public void showsShortStatusWhole() {
        // A real activity gives the view a themed context, as it would have inside a screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserStatusTextView view = new UserStatusTextView(activity);

        view.setText("In a meeting");

        assertEquals("In a meeting", view.getText().toString());
    }
}
