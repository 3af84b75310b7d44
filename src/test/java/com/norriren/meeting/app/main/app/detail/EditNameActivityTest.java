/*
 * Logs in and restarts, then checks that the user info screen and the name edit both start from
 * the stub user's name. It saves a new name and checks that both the login info and a freshly
 * built info screen carry it. The pages are built directly rather than reached through the mine
 * screen.
 */
package com.norriren.meeting.app.main.app.detail;

import android.widget.EditText;
import android.widget.TextView;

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
 * The name edit of the logged-in user: the new name is saved and the user info screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNameActivityTest {

    @Test
    public void theSavedNameIsShownAgain() throws Exception {
        PassportStubServer server = StartApp.agreeAndLogIn("13800000002");
        try {
            StartApp.restart();
            MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
            assertEquals("Cy", ((TextView) info.findViewById(R.id.tv_mine_info_user_name)).getText().toString());
            EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class).setup().get();
            // The edit field starts filled with the current name.
            assertEquals("Cy", ((EditText) edit.findViewById(R.id.et_new_name)).getText().toString());

            ((EditText) edit.findViewById(R.id.et_new_name)).setText("Cyra");
            SigninTestHost.click(edit.findViewById(R.id.bt_save_new_name));
            // The page finishing marks the save as done, and the checks below run only after it.
            SigninTestHost.waitFor(edit::isFinishing);

            // Read straight from the main module's login dependency rather than from a page.
            assertEquals("Cyra", MainModule.getDependency().getLoginDependency().getLoginInfo().getUserName());
            // A new info screen, so the name it shows comes from the saved state rather than from
            // the first screen.
            MineInfoActivity again = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
            assertEquals("Cyra", ((TextView) again.findViewById(R.id.tv_mine_info_user_name)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
