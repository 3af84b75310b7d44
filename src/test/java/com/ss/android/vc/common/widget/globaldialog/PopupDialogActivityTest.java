/*
 * Opens `PopupDialogActivity` through the `PopupDialog` singleton and checks the texts and button
 * wiring. The helper `open` configures the singleton, calls `show` with the application context,
 * captures the started intent and builds the activity from it. The two dialogs opened in a row
 * share one `actions` list, so the final check shows the confirm and cancel clicks each reached
 * the listener once, in order.
 */
package com.ss.android.vc.common.widget.globaldialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.ss.android.vc.R;
import com.ss.android.vc.dependency.VcContextDeps;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A popup dialog opens over whatever shows, with the texts its caller set, and its buttons reach
 * the caller's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogActivityTest {

    private static PopupDialogActivity open(Application app, List<String> actions) {
        // Each call reconfigures the singleton from scratch, so the second dialog gets the same
        // texts and a fresh listener writing to the same list.
        PopupDialog.getInstance().setTitle("Join this meeting?").setMessage("You will leave the current one.")
                .setConfirmText("Join").setCancelText("Stay").setListener(new PopupDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        actions.add("confirm");
                    }

                    @Override
                    public void onCancel() {
                        actions.add("cancel");
                    }
                });
        // `show` receives an `Application`, not an `Activity`, which is why the started intent
        // must carry `FLAG_ACTIVITY_NEW_TASK`.
        PopupDialog.getInstance().show(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PopupDialogActivity.class.getName(), started.getComponent().getClassName());
        // Masking isolates this one flag, so any other flags set on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(PopupDialogActivity.class, started).setup().get();
    }

    @Test
    public void dialogShowsItsTextsAndItsButtonsReachTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        // Called before the dialog is used; the returned module is not kept.
        VideoChatModuleProvider.getVideoChatModule();
        VcContextDeps.setAppContext(app);
        List<String> actions = new ArrayList<>();

        PopupDialogActivity dialog = open(app, actions);
        assertEquals("Join this meeting?", ((TextView) dialog.findViewById(R.id.popup_dialog_title)).getText().toString());
        assertEquals("You will leave the current one.", ((TextView) dialog.findViewById(R.id.popup_dialog_prompt)).getText().toString());
        assertEquals("Join", ((TextView) dialog.findViewById(R.id.popup_dialog_start)).getText().toString());
        assertEquals("Stay", ((TextView) dialog.findViewById(R.id.popup_dialog_cancel)).getText().toString());
        // Confirm records "confirm" and finishes the dialog.
        dialog.findViewById(R.id.popup_dialog_start).performClick();
        assertTrue(dialog.isFinishing());

        PopupDialogActivity second = open(app, actions);
        // Cancel on the second dialog records "cancel" after the earlier "confirm".
        second.findViewById(R.id.popup_dialog_cancel).performClick();
        assertTrue(second.isFinishing());
        assertEquals(java.util.Arrays.asList("confirm", "cancel"), actions);
    }
}
