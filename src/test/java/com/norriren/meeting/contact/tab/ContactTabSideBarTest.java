package com.norriren.meeting.contact.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.MainActivity;
import com.norriren.meeting.contact.R;
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameRequest;
import com.ss.android.lark.sdk.SdkDependency;
import com.ss.android.lark.widget.quick_sidebar.QuickSideBarView;
import com.ss.android.vc.meeting.MeetingTestApp;
import com.ss.lark.signinsdk.stub.PassportStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okio.ByteString;

/**
 * The home's contacts tab, shown while the server switches it on: it lists the user's contacts, and
 * a letter touched on its side bar brings the first contact under that letter to the top of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactTabSideBarTest {

    @Test
    public void theContactsTabListsTheContactsItsSideBarScrollsAndItGoesWhenSwitchedOff() throws Exception {
        // The operators switch the contacts tab on.
        Sdk.getServer().featureGates.put("neo_contacts_tab", true);
        PassportStubServer server = StartApp.agreeAndLogIn("13800000005");
        try {
            StartApp.restart();
            // The user's contacts on the server: two under A, two under B, then one a letter.
            String me = SdkDependency.getDependency().getUserId();
            String[] names = {"Amy", "Ann", "Bea", "Bob", "Cal", "Dan", "Eve", "Fay", "Gus", "Hal", "Ivy", "Jo", "Kim", "Lou", "Max", "Ned"};
            AddNeoContactsRequest.Builder add = new AddNeoContactsRequest.Builder();
            for (int i = 0; i < names.length; i++) {
                String id = String.valueOf(710000 + i);
                Sdk.invoke(new Packet.Builder().setCmd(Command.SET_USER_NAME).setUserId(id).setPayload(ByteString.of(
                        new SetUserNameRequest.Builder().setName(names[i]).build().encode())).buildPacket());
                add.userInfos.add(new AddNeoContactsRequest.UserInfo.Builder().setUserId(id).buildUserInfo());
            }
            Sdk.invoke(new Packet.Builder().setCmd(Command.NEO_ADD_CONTACTS).setUserId(me).setPayload(ByteString.of(
                    add.buildRequest().encode())).buildPacket());

            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The home's tab bar opens the contacts page, its second tab. Its first visit asks for
            // the device's contacts, with the app's name in the question; the user declines.
            ViewGroup tabs = main.findViewById(com.ss.android.lark.main.R.id.main_tab);
            MeetingTestApp.await(tabs::isShown);
            tabs.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(StartApp.visibleTexts(ask.getWindow().getDecorView()).contains("Allow Meeting to access your contacts"));
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            RecyclerView rows = main.findViewById(R.id.contactRecyclerView);
            MeetingTestApp.await(() -> rows.getAdapter().getItemCount() == 1 + names.length);

            QuickSideBarView bar = main.findViewById(R.id.quickSideBarView);
            float letterHeight = 16 * main.getResources().getDisplayMetrics().density;
            float c = letterHeight * (bar.getLetters().indexOf("C") + 0.5f);
            long now = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, c, 0));
            shadowOf(Looper.getMainLooper()).idle();
            LinearLayoutManager layout = (LinearLayoutManager) rows.getLayoutManager();
            TextView first = layout.findViewByPosition(layout.findFirstVisibleItemPosition()).findViewById(R.id.nick_name);
            assertEquals("Cal", first.getText().toString());

            // The operators switch the tab off; the home follows the next fetch of the gates.
            Sdk.getServer().featureGates.put("neo_contacts_tab", false);
            MainModule.getDependency().getFeatureGatingDependency().refresh();
            MeetingTestApp.await(() -> !tabs.isShown());
        } finally {
            server.stop();
        }
    }
}
