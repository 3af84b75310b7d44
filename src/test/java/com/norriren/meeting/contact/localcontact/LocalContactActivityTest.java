/*
 * Exercises LocalContactActivity: which fragment fills its container with and without
 * READ_CONTACTS, how a touch on the letter side bar scrolls the list, and how a
 * LocalContactAdapter row is rebound. The setUp step wires utilities and preferences to the test
 * application and signs in a guest before each test. The helper shown idles the main looper and
 * then reads the fragment container. Contacts are pushed straight into LocalContactViewModel's
 * live data rather than read from the device.
 */
package com.norriren.meeting.contact.localcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.localcontact.fragment.ContactListFragment;
import com.norriren.meeting.contact.localcontact.fragment.ContactNoPermissionFragment;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.lark.utils.UtilsDependency;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class LocalContactActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        UtilsDependency.setDependency(() -> app);
        SpInit.init(app, () -> "local-contact-user", new SpConfig(SpConfig.TYPE_SP));
        SdkTestUser.newGuest();
    }

    /**
     * Idling first commits pending fragment transactions, so the lookup sees the current page.
     */
    private static Fragment shown(LocalContactActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_contact_fragment_container);
    }

    @Test
    public void theDeviceContactsAreListedOnlyOnceTheUserAllowsReadingThem() {
        // No permission has been granted yet, so the activity starts on the no-permission page.
        ActivityController<LocalContactActivity> controller = Robolectric.buildActivity(LocalContactActivity.class).setup();
        assertTrue(shown(controller.get()) instanceof ContactNoPermissionFragment);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Granting alone changes nothing on screen; the pause and resume are what make the
        // activity show the list page.
        controller.pause().resume();
        assertTrue(shown(controller.get()) instanceof ContactListFragment);
    }

    @Test
    public void aLetterOfTheSideBarScrollsToTheFirstContactUnderIt() {
        // The permission is granted before the activity is built, so shown returns the list
        // fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        LocalContactActivity activity = Robolectric.buildActivity(LocalContactActivity.class).setup().get();
        Fragment list = shown(activity);
        List<LocalContact> contacts = new ArrayList<>();
        // Rows are grouped by letter: A at rows 0–3, B at 4–6, C at 7–8 and D at 9.
        for (String letter : new String[]{"A", "A", "A", "A", "B", "B", "B", "C", "C", "D"}) {
            contacts.add(new LocalContact.Builder().setExtra(letter).setNameText(letter).build());
        }
        LocalContactViewModel viewModel = ViewModelProviders.of(activity).get(LocalContactViewModel.class);
        ((MutableLiveData<List<LocalContact>>) viewModel.getLocalContactsLiveData()).setValue(contacts);
        viewModel.setContactListState(LocalContactViewModel.State.RESUME);
        shadowOf(Looper.getMainLooper()).idle();

        // "C" is the side bar's third letter; its first contact is row 7.
        View bar = list.getView().findViewById(R.id.view_contact_quick_sidebar);
        // Each side-bar letter is 16 dp tall, converted here to pixels with the display density.
        float letterHeight = 16 * activity.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // y = 2.5 × letterHeight falls in the middle of the third slot, between 2 and 3 letter
        // heights. At density 1 that is 40 px, inside 32–48, which is letter C; C's first row is 4
        // + 3 = 7.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, letterHeight * 2.5f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.getView().findViewById(R.id.rv_local_contact_list);
        // After the touch the list must have scrolled until row 7 is the first one visible.
        assertEquals(7, ((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void aRowReusedAfterAnAddOffersTheNextContactItsAddButton() throws Exception {
        // Ann's guest id goes into the contact's remark, so the add can name an existing user.
        String ann = SdkTestUser.newGuest();
        SdkTestUser.newGuest();
        LocalContactActivity activity = Robolectric.buildActivity(LocalContactActivity.class).setup().get();
        // The holder is created and bound by hand on a bare FrameLayout parent with view type 0,
        // so a single holder can be rebound as if recycled.
        LocalContactAdapter.LocalContactViewHolder row = new LocalContactAdapter().createContactViewHolder(new FrameLayout(activity), 0);
        row.bindContact(new LocalContact.Builder().setNameText("Ann").setRemark(ann)
                .setRelation(LocalContact.Relation.NEO_USER).build());
        row.itemView.findViewById(R.id.vg_invite_or_add).performClick();
        // Polls up to 250 × 20 ms for the add's reply to hide the add area.
        for (int i = 0; i < 250 && row.itemView.findViewById(R.id.vg_invite_or_add).getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.GONE, row.itemView.findViewById(R.id.vg_invite_or_add).getVisibility());

        // Scrolled away, the row shows a contact not yet added.
        row.bindContact(new LocalContact.Builder().setNameText("Bob").setRelation(LocalContact.Relation.NEO_USER).build());
        // Rebinding Bob, who was not added, must bring back the add area and hide the added
        // marker, so bindContact has to set both views from the new contact rather than keep Ann's
        // state.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.vg_invite_or_add).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.vg_contact_added).getVisibility());
    }
}
