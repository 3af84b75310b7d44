/*
 * Checks that CommonDialog.setMessageContent shows its text in the dialog's content container. The
 * test reads the container's last child, so the message view is expected to be the final view
 * there.
 */
package com.ss.lark.signinsdk.base.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogMessageTest {

    @Test
    public void aMessageContentShowsInTheContentArea() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CommonDialog dialog = new CommonDialog(activity).setMessageContent("Team created");
        ViewGroup content = dialog.getContentContainer();
        TextView message = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Team created", message.getText().toString());
    }
}
