/*
 * Drives ContactTabViewModel against the SDK's test users by creating guests, naming two of them
 * and adding those two as contacts. It then calls refreshContacts and waits for pageState to
 * become HAS_CONTACTS or ERROR. setUp must run first so that the utilities and shared preferences
 * are bound to the Robolectric application. Loading is asynchronous, so each test repeatedly idles
 * the main looper and sleeps, at most 250 rounds of 20 ms, about five seconds, before it asserts.
 */
package com.norriren.meeting.contact.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.contact.model.NeoContact;
import com.norriren.meeting.contact.model.NeoContactHeader;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest;
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsResponse;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameRequest;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameResponse;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.lark.utils.UtilsDependency;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = NeoAppContext.class)
public class ContactTabViewModelTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Later code that asks the utilities for a context gets the test application.
        UtilsDependency.setDependency(() -> app);
        // Shared preferences are opened under a fixed id, backed by SP storage.
        SpInit.init(app, () -> "contact-tab-user", new SpConfig(SpConfig.TYPE_SP));
    }

    /**
     * Sends a synchronous SET_USER_NAME request. The request carries a name but no user id, so
     * each test calls it right after newGuest to name that guest.
     */
    private static void setName(String name) {
        SetUserNameRequest.Builder builder = new SetUserNameRequest.Builder();
        builder.name = name;
        SdkSender.sendRequestSync(Command.SET_USER_NAME, builder, SetUserNameResponse.ADAPTER::decode);
    }

    @Test
    public void theTabListsTheUsersContactsByNameUnderAHeader() throws Exception {
        String bob = SdkTestUser.newGuest();
        setName("Bob");
        String ann = SdkTestUser.newGuest();
        setName("Ann");
        // The third guest is created last and is never named, so the add request and the refresh
        // below both run after it.
        SdkTestUser.newGuest();
        AddNeoContactsRequest.Builder add = new AddNeoContactsRequest.Builder();
        add.userIds.add(bob);
        add.userIds.add(ann);
        // Bob's id is added before Ann's.
        SdkSender.sendRequestSync(Command.NEO_ADD_CONTACTS, add, AddNeoContactsResponse.ADAPTER::decode);

        ContactTabViewModel viewModel = new ContactTabViewModel();
        // Starts the fetch and returns at once; the result arrives through pageState.
        viewModel.refreshContacts(false, true);
        // On timeout the loop just ends, and the assertion below then fails.
        for (int i = 0; i < 250 && viewModel.pageState().getValue() != ContactTabViewModel.PageState.HAS_CONTACTS; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(ContactTabViewModel.PageState.HAS_CONTACTS, viewModel.pageState().getValue());
        // Three entries are expected: one NeoContactHeader followed by the two added contacts.
        assertEquals(3, viewModel.getContactList().size());
        assertTrue(viewModel.getContactList().get(0) instanceof NeoContactHeader);
        NeoContact first = viewModel.getContactList().get(1);
        NeoContact second = viewModel.getContactList().get(2);
        // Ann is listed first even though Bob was added first, so the list is ordered by name and
        // not by the order of adding.
        assertEquals("Ann", first.getNickName());
        assertEquals(ann, first.getUserId());
        // A contact that was added through NEO_ADD_CONTACTS reports isFriend.
        assertTrue(first.isFriend());
        assertEquals("Bob", second.getNickName());
    }

    @Test
    public void aRefreshThatFailsStopsTheLoadingIndicator() throws Exception {
        // Nobody is signed in, so the server refuses the contact list.
        SdkTestUser.install();
        SdkTestUser.as(null);

        ContactTabViewModel viewModel = new ContactTabViewModel();
        // This refresh uses different flags from the first test, and the server rejects it.
        viewModel.refreshContacts(false, false);
        for (int i = 0; i < 250 && viewModel.pageState().getValue() != ContactTabViewModel.PageState.ERROR; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(ContactTabViewModel.PageState.ERROR, viewModel.pageState().getValue());
        // A failed refresh must also clear isLoading, not only set ERROR.
        assertEquals(Boolean.FALSE, viewModel.isLoading().getValue());
    }
}
