/*
 * Exercises three dialog pieces inside a Robolectric activity. The first is a bare ComponentDialog
 * showing a view set as its content. The second is CommonDialog, whose buttons come from
 * ButtonContent entries and whose left and right listeners are chained setters. The third is
 * ButtonListAdapter, which renders one row per ButtonContent and passes the tapped button's id to
 * a callback. ButtonContent is a plain holder whose buttonId and text fields are set directly.
 */
package com.ss.android.lark.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ss.android.lark.ui.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentDialogTest {

    @Test
    public void dialogShowsTheViewSetAsItsContent() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // An empty anonymous subclass is enough to get a working dialog, so only the base class's
        // behaviour is under test.
        ComponentDialog dialog = new ComponentDialog(activity) { };
        TextView content = new TextView(activity);
        content.setText("Leave the meeting?");

        dialog.setContentLayoutView(content);
        dialog.show();

        assertTrue(dialog.isShowing());
        // isShown is true only when the view and all its ancestors are visible and attached, which
        // proves the content sits in the shown window.
        assertTrue(content.isShown());
    }

    @Test
    public void commonDialogShowsItsButtonsAndRunsTheTappedSidesListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A CommonDialog with no button contents must still show.
        CommonDialog plain = new CommonDialog(activity);
        plain.show();
        assertTrue(plain.isShowing());

        List<ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent> contents = new ArrayList<>();
        for (String text : new String[]{"Cancel", "Leave"}) {
            ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent content =
                    new ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent();
            // Ids run 1 and 2 in text order. The second entry, "Leave", is expected on the right
            // button.
            content.buttonId = contents.size() + 1;
            content.text = text;
            contents.add(content);
        }
        List<String> clicked = new ArrayList<>();
        // Each setter returns the dialog, so the contents and both listeners chain onto one
        // expression.
        CommonDialog dialog = new CommonDialog(activity).setButtonContents(contents)
                .setLeftClickListener(() -> clicked.add("left"))
                .setRightClickListener(() -> clicked.add("right"));
        dialog.show();
        TextView right = dialog.findViewById(R.id.btn_right);
        assertEquals("Leave", right.getText().toString());
        // Tapping the right button must run only the right listener, and the assertion after it
        // expects the tap to dismiss the dialog.
        right.performClick();
        assertEquals(List.of("right"), clicked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void buttonListShowsARowPerButtonAndReportsTheTappedId() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent[] contents =
                new ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent[2];
        String[] texts = {"Save", "Delete"};
        for (int i = 0; i < contents.length; i++) {
            contents[i] = new ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent();
            // The ids here are 1 and 2, so a tap on the second row should report 2.
            contents[i].buttonId = i + 1;
            contents[i].text = texts[i];
        }
        List<Integer> clicked = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter's callback receives the tapped button's id, and clicked::add records it.
        list.setAdapter(new ButtonListAdapter(activity, contents, clicked::add));
        activity.setContentView(list);
        // Measuring and laying out by hand binds both rows without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        // Each row's text lives in a view with id R.id.button, and that view takes the click.
        TextView second = list.getChildAt(1).findViewById(R.id.button);
        assertEquals("Delete", second.getText().toString());
        second.performClick();
        assertEquals(List.of(2), clicked);
    }
}
