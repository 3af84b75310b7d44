package com.norriren.meeting.app.main.app.detail;

import android.widget.EditText;

import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.MainModule;
import com.ss.android.lark.main.R;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The name edit of the logged-in user: the new name is saved and the screen shows it when opened
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNameActivityTest {

    @Test
    public void theSavedNameIsShownAgain() throws Exception {
        PassportStubServer server = StartApp.agreeAndLogIn("13800000002");
        try {
            StartApp.restart();
            EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class).setup().get();
            assertEquals("Cy", ((EditText) edit.findViewById(R.id.et_new_name)).getText().toString());

            ((EditText) edit.findViewById(R.id.et_new_name)).setText("Cyra");
            SigninTestHost.click(edit.findViewById(R.id.bt_save_new_name));
            SigninTestHost.waitFor(edit::isFinishing);

            assertEquals("Cyra", MainModule.getDependency().getLoginDependency().getLoginInfo().getUserName());
            EditNameActivity again = Robolectric.buildActivity(EditNameActivity.class).setup().get();
            assertEquals("Cyra", ((EditText) again.findViewById(R.id.et_new_name)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
