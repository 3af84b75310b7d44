/*
 * Exercises the UI kit's widgets: dialogs from each builder (plain, menu, multi-choice, check box,
 * global), the loading status view, toasts, the list dialog's smooth scroller, and the call
 * screens' toasts. Each test builds its widget on a set-up activity or on the application and acts
 * as a user would with performClick. It then idles the main looper, so posted work such as
 * dismissals, listener calls and toast hides has run before the checks. The list tests measure and
 * lay out the RecyclerView by hand, because rows exist only after a layout pass.
 */
package com.norriren.component.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.norriren.component.ui.dialog.ILKUIGlobalDialog;
import com.norriren.component.ui.dialog.LKUIDialog;
import com.norriren.component.ui.dialog.LKUIGlobalDialogActivity;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.norriren.component.ui.loading.LKUIStatus;
import com.norriren.component.ui.suiteui.R;
import com.norriren.component.ui.toast.LKUIToast;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LKUIWidgetsTest {

    @Test
    public void dialogShowsTitleMessageAndButtonsAndClosesOnClick() {
        // The activity is taken through setup (create, start, resume) so the dialog has a live
        // activity window to show on.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        // The left button has a null listener, and only the right one records what it is given, so
        // a recorded value shows which listener ran; "which" is the clicked button's view id.
        LKUIDialog dialog = new LKUIDialogBuilder(activity)
                .title("Leave meeting?")
                .message("The others stay in the meeting.")
                .addActionButton(R.id.lkui_dialog_btn_left, "Cancel", null)
                .addActionButton(R.id.lkui_dialog_btn_right, "Leave", (d, which) -> clicked.add(which))
                .show();
        assertTrue(dialog.isShowing());
        assertEquals("Leave meeting?", ((TextView) dialog.findViewById(R.id.lkui_dialog_title_tv)).getText().toString());
        assertEquals("The others stay in the meeting.",
                ((TextView) dialog.findViewById(R.id.lkui_dialog_content_message_tv)).getText().toString());
        TextView right = dialog.findViewById(R.id.lkui_dialog_btn_right);
        assertEquals("Leave", right.getText().toString());
        // Both side buttons: the divider between them shows.
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.lkui_dialog_btn_divider1).getVisibility());

        // The click's effects (listener call and dismissal) are checked only after the main looper
        // has run what the click queued.
        right.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicked.size());
        assertEquals(R.id.lkui_dialog_btn_right, (int) clicked.get(0));
        // Clicking an action button both calls its listener and closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void statusShowsLoadingWithItsTitleAndGoesOnDismiss() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A fresh FrameLayout is made the content view, giving the status a known parent to add
        // its views to and to be searched in.
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        activity.setContentView(container);
        LKUIStatus status = new LKUIStatus.Builder(container).setTitle("Loading").build();
        status.show();
        // The status views are looked up only after the looper runs, so work that show posts has
        // taken place.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = container.findViewById(R.id.lkui_load_status_tv);
        assertEquals("Loading", text.getText().toString());
        assertEquals(android.view.View.VISIBLE, container.findViewById(R.id.lkui_loading_view).getVisibility());
        status.dismiss();
        // dismiss removes the status views from the container at once: the lookup returns null
        // without another idle.
        assertEquals(null, container.findViewById(R.id.lkui_load_status_tv));
    }

    @Test
    public void globalDialogShowsAboveAnyContextAndFinishesItsHostWhenDismissed() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Built on the application rather than an activity, globalShow starts
        // LKUIGlobalDialogActivity to host the dialog.
        ILKUIGlobalDialog global = new LKUIDialogBuilder(app).title("Recording stopped").globalShow();
        android.content.Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LKUIGlobalDialogActivity.class.getName(), intent.getComponent().getClassName());
        // The dialog reports showing once its host activity has been set up from the captured
        // intent.
        LKUIGlobalDialogActivity host = Robolectric.buildActivity(LKUIGlobalDialogActivity.class, intent).setup().get();
        assertTrue(global.isShowing());
        global.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(global.isShowing());
        // Dismissing the global dialog also finishes the activity that hosted it.
        assertTrue(host.isFinishing());
    }

    @Test
    public void toastShowsTheTextAndIconHidesWithoutOne() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Shown with no icon, so the toast's image view must be GONE while its text view holds
        // "Saved".
        LKUIToast.show(app, "Saved");
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Saved", ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
        assertEquals(android.view.View.GONE, toast.getView().findViewById(R.id.image).getVisibility());
    }

    /** The menu the mine page opens to log out: the row tapped is told, and the menu closes. */
    @Test
    public void menuTellsTheRowTappedAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        // Two rows with row 0 preselected; the item listener records the position of the row
        // tapped.
        LKUIDialog menu = new com.norriren.component.ui.dialog.LKUIMenuDialogBuilder(activity)
                .title("You are in a call")
                .setItems(java.util.Arrays.asList(new com.norriren.component.ui.dialog.LKUIListItemData("Log out"),
                        new com.norriren.component.ui.dialog.LKUIListItemData("Cancel")))
                .selectPosition(0)
                .setOnItemClickListener((d, which) -> clicked.add(which))
                .show();
        android.support.v7.widget.RecyclerView rows = menu.findViewById(R.id.lkui_dialog_list_rv);
        // A RecyclerView creates its rows only in a measure and layout pass, so it is given 480
        // wide and at most 800 tall before its children are counted.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        assertEquals(2, rows.getChildCount());

        // Tapping row 1 ("Cancel") reports position 1 to the listener and closes the menu.
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicked.size());
        assertEquals(1, (int) clicked.get(0));
        assertFalse(menu.isShowing());
    }

    /** A multi-choice list starts with the rows given ticked, and tells of each change. */
    @Test
    public void multiChoiceListStartsWithTheGivenRowsTickedAndTellsOfChanges() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> changes = new ArrayList<>();
        LKUIDialog dialog = new com.norriren.component.ui.dialog.LKUIMultiChoiceListDialogBuilder(activity)
                .setItems(java.util.Arrays.asList(new com.norriren.component.ui.dialog.LKUIListItemData("Mic"),
                        new com.norriren.component.ui.dialog.LKUIListItemData("Camera")))
                .setSelectedItems(java.util.Arrays.asList(1))
                .setOnCheckChangeListener(() -> changes.add("changed"))
                .show();
        android.support.v7.widget.RecyclerView rows = dialog.findViewById(R.id.lkui_dialog_list_rv);
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        assertTrue(((android.widget.CheckBox) rows.getChildAt(1).findViewById(R.id.lkui_dialog_content_item_cb)).isChecked());

        // Ticking row 0 calls the change listener once; the listener takes no arguments, so only
        // the count of calls is checked.
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes.size());
    }

    /** The menu's checked row stays checked when rows before it are removed or moved. */
    @Test
    public void menuKeepsItsCheckedRowWhenRowsAreRemovedOrMoved() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<com.norriren.component.ui.dialog.LKUIListItemData> items = new ArrayList<>();
        // Four rows, with "Speaker" at position 2 checked.
        for (String title : new String[]{"Mute", "Camera", "Speaker", "Leave"}) {
            items.add(new com.norriren.component.ui.dialog.LKUIListItemData(title));
        }
        LKUIDialog menu = new com.norriren.component.ui.dialog.LKUIMenuDialogBuilder(activity)
                .setItems(items).selectPosition(2).show();
        android.support.v7.widget.RecyclerView rows = menu.findViewById(R.id.lkui_dialog_list_rv);

        // "Mute" goes: "Speaker" is row 1.
        items.remove(0);
        // The list is changed first and the adapter told afterwards; the check must follow
        // "Speaker" from position 2 to 1, and no other row may be checked.
        rows.getAdapter().notifyItemRemoved(0);
        assertTrue(isChecked(rows, 1));
        assertFalse(isChecked(rows, 0) || isChecked(rows, 2));
        // "Speaker" moves to the top; then "Leave" moves above "Camera".
        items.add(0, items.remove(1));
        rows.getAdapter().notifyItemMoved(1, 0);
        items.add(1, items.remove(2));
        rows.getAdapter().notifyItemMoved(2, 1);
        assertTrue(isChecked(rows, 0));
        assertFalse(isChecked(rows, 1) || isChecked(rows, 2));
    }

    /**
     * Measures and lays out again before each lookup, so pending adapter changes are applied and
     * the holder at the position exists; findViewHolderForAdapterPosition returns null for a row
     * with no laid-out view, and the call to isSelected would then throw a NullPointerException.
     */
    private static boolean isChecked(android.support.v7.widget.RecyclerView rows, int position) {
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        return ((com.norriren.component.ui.dialog.SelectableViewHolder) rows.findViewHolderForAdapterPosition(position))
                .isSelected();
    }

    /** The privacy dialog's check box: its agree button works only while the box is checked. */
    @Test
    public void checkBoxDialogEnablesItsButtonOnlyWhileChecked() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // setUnchecked(true) starts the box unchecked, so the agree button starts disabled.
        LKUIDialog dialog = new com.norriren.component.ui.dialog.LKUICheckBoxDialogBuilder(activity)
                .setCheckBoxText("I have read the privacy policy")
                .setCheckBoxVisible(true)
                .setUnchecked(true)
                .title("Privacy")
                .addActionButton(R.id.lkui_dialog_btn_right, "Agree", null)
                .show();
        TextView agree = dialog.findViewById(R.id.lkui_dialog_btn_right);
        android.widget.CheckBox box = dialog.findViewById(R.id.lkui_dialog_checkbox);
        assertFalse(agree.isEnabled());

        // Each click toggles the box, and the button's enabled state follows it both ways.
        box.performClick();
        assertTrue(agree.isEnabled());
        box.performClick();
        assertFalse(agree.isEnabled());

        // Without hint text the box still drives the button.
        LKUIDialog plain = new com.norriren.component.ui.dialog.LKUICheckBoxDialogBuilder(activity)
                .setCheckBoxVisible(true)
                .setUnchecked(true)
                .addActionButton(R.id.lkui_dialog_btn_right, "Agree", null)
                .show();
        ((android.widget.CheckBox) plain.findViewById(R.id.lkui_dialog_checkbox)).performClick();
        // The dialog built without setCheckBoxText still enables the button once the box is
        // ticked.
        assertTrue(((TextView) plain.findViewById(R.id.lkui_dialog_btn_right)).isEnabled());
    }

    /** A list dialog's smooth scroller, made on the list's context, brings a row to the list's centre. */
    @Test
    public void listDialogScrollerCentresARow() {
        // An anonymous subclass of the scroller, made on the application context, on which
        // calculateDtToFit is called directly.
        android.support.v7.widget.LinearSmoothScroller scroller =
                new com.norriren.component.ui.dialog.BaseLKUIListDialogBuilder.CenterSmoothScroller(
                        org.robolectric.RuntimeEnvironment.getApplication()) { };
        // Worked: a row from 100 to 300 has its centre at 200, and a box from 0 to 1000 has its
        // centre at 500, so the row must move by 500 - 200 = 300; snap preference 0 asks for
        // neither edge.
        assertEquals(300, scroller.calculateDtToFit(100, 300, 0, 1000, 0));
    }

    /** The call screens' toasts: each stays the time asked, then hides; a newer one takes the older one's place. */
    @Test
    public void globalToastHidesAfterItsTimeAndANewerOneReplacesIt() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The application context is set in VcContextDeps before the first toast is shown.
        com.ss.android.vc.dependency.VcContextDeps.setAppContext(app);
        com.ss.android.vc.common.utils.VCToastUtils.showToast(-1, "Call ended", 1000L);
        shadowOf(Looper.getMainLooper()).idle();
        Toast first = ShadowToast.getLatestToast();
        assertEquals("Call ended", ((TextView) first.getView().findViewById(R.id.text)).getText().toString());

        com.ss.android.vc.common.utils.VCToastUtils.showToast(-1, "Disconnected", 3000L);
        shadowOf(Looper.getMainLooper()).idle();
        Toast second = ShadowToast.getLatestToast();
        // Showing a newer toast cancels the one still up, and the newer one stays.
        assertTrue(shadowOf(first).isCancelled());
        assertFalse(shadowOf(second).isCancelled());
        // A 3000 ms request is shown as LENGTH_LONG, while the hide follows the requested time:
        // not cancelled after 2990 ms, cancelled once 10 ms more pass (3000 ms in all).
        assertEquals(Toast.LENGTH_LONG, second.getDuration());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2990));
        assertFalse(shadowOf(second).isCancelled());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        assertTrue(shadowOf(second).isCancelled());
    }
}
