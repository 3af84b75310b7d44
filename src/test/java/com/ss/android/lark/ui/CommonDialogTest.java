/*
 * Checks two dialog behaviours on Robolectric activities. MenuUtils.showBottomDialogWithListener
 * shows a list of DialogItems; tapping one runs its action and closes the dialog, and the cancel
 * row runs the cancel listener and closes it. BaseDialog.show does nothing when its activity has
 * finished and shows normally for a running activity.
 */
package com.ss.android.lark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.ss.android.lark.widget.menu.MenuUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogTest {

    @Test
    public void menuDialogListsItsItemsAndRunsTheTappedOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> clicked = new ArrayList<>();
        List<MenuUtils.DialogItem> items = new ArrayList<>();
        for (String name : new String[]{"Copy", "Forward"}) {
            // Each item's action records its own name, so clicked shows which item ran and in what
            // order.
            MenuUtils.DialogItem item = new MenuUtils.DialogItem(() -> clicked.add(name));
            item.text = name;
            items.add(item);
        }
        Dialog dialog = MenuUtils.showBottomDialogWithListener(activity, items, true, v -> clicked.add("cancel"));
        // Runs pending main-looper work so the dialog is showing before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        ListView list = dialog.findViewById(com.ss.android.lark.widgets.R.id.list_dialog);
        assertEquals(2, list.getAdapter().getCount());
        // getView(1, null, list) builds the second row with no recycled view, and its text_menu
        // view must hold the item's text.
        TextView second = list.getAdapter().getView(1, null, list).findViewById(com.ss.android.lark.widgets.R.id.text_menu);
        assertEquals("Forward", second.getText().toString());
        // Clicking position 1 runs the second item's action and dismisses the dialog.
        list.performItemClick(second, 1, 1);
        assertEquals("Forward", clicked.get(0));
        assertFalse(dialog.isShowing());

        Dialog again = MenuUtils.showBottomDialogWithListener(activity, items, true, v -> clicked.add("cancel"));
        // The cancel row calls the listener passed as the last argument, which appends "cancel"
        // after "Forward".
        again.findViewById(com.ss.android.lark.widgets.R.id.menu_cancel_item).performClick();
        assertEquals("cancel", clicked.get(1));
        assertFalse(again.isShowing());
    }

    @Test
    public void baseDialogOfAFinishedActivityDoesNotShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // finish leaves the activity finishing, so the BaseDialog built on it must not appear when
        // shown.
        activity.finish();
        BaseDialog dialog = new BaseDialog(activity);
        dialog.show();
        assertFalse(dialog.isShowing());
        Activity running = Robolectric.setupActivity(Activity.class);
        BaseDialog shown = new BaseDialog(running);
        shown.show();
        assertTrue(shown.isShowing());
        // An identity check: the dialog Robolectric tracks as the latest must be this very
        // instance.
        assertTrue(ShadowDialog.getLatestDialog() == shown);
    }
}
