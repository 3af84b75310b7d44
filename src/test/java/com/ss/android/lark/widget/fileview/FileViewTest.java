/*
 * Builds a FileView for a deleted PDF, checks the name, type, size and state it shows, then taps
 * it. The module dependency is replaced by a lambda that records each event name with its
 * file_type parameter. The tap must log one event and leave a dialog showing.
 */
package com.ss.android.lark.widget.fileview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.ss.android.lark.WidgetModuleDependency;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileViewTest {

    @Test
    public void showsTheFileAndATapOnADeletedOneTracksAndWarns() {
        List<String> events = new ArrayList<>();
        // Each entry is the event name, a space, and the params' file_type value.
        WidgetModuleDependency.setDependency((event, params) -> events.add(event + " " + params.optString("file_type")));
        Activity activity = Robolectric.setupActivity(Activity.class);
        FileView view = new FileView(activity);
        activity.setContentView(view);

        FileView.FileInfo info = new FileView.FileInfo();
        // The name is split at the extension: "minutes" and "pdf" appear in separate views.
        info.fileName = "minutes.pdf";
        info.mimeType = "application/pdf";
        // 2048 bytes divided by 1024 is shown as "2 KB".
        info.fileSize = 2048;
        info.state = new FileView.FileState();
        info.enabled = true;
        // A deleted, enabled file shows the state button with the deleted-source text, and the
        // progress bar stays hidden.
        info.deleted = true;
        view.setInfo(info);
        view.setCallback(new FileView.IFileCallback());

        assertEquals("minutes", view.mTextFileName.getText().toString());
        assertEquals("pdf", view.mTextFileType.getText().toString());
        assertEquals("2 KB", view.mTextFileSize.getText().toString());
        assertEquals(View.VISIBLE, view.mBtnFileState.getVisibility());
        assertEquals(activity.getString(com.ss.android.lark.widgets.R.string.Lark_Legacy_FileSourceDelete),
                view.mBtnFileState.getText().toString());
        assertEquals(View.GONE, view.mProgressBar.getVisibility());

        view.performClick();
        // Idling the main looper runs work the click posted before the event and the dialog are
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // file_type carries the MIME type, not the extension.
        assertEquals("open_attach_card application/pdf", events.get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
