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

import com.norriren.component.ui.dialog.LKUIDialog;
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
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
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

        right.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicked.size());
        assertEquals(R.id.lkui_dialog_btn_right, (int) clicked.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void statusShowsLoadingWithItsTitleAndGoesOnDismiss() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        activity.setContentView(container);
        LKUIStatus status = new LKUIStatus.Builder(container).setTitle("Loading").build();
        status.show();
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = container.findViewById(R.id.lkui_load_status_tv);
        assertEquals("Loading", text.getText().toString());
        assertEquals(android.view.View.VISIBLE, container.findViewById(R.id.lkui_loading_view).getVisibility());
        status.dismiss();
        assertEquals(null, container.findViewById(R.id.lkui_load_status_tv));
    }

    @Test
    public void toastShowsTheTextAndIconHidesWithoutOne() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        LKUIToast.show(app, "Saved");
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Saved", ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
        assertEquals(android.view.View.GONE, toast.getView().findViewById(R.id.image).getVisibility());
    }
}
