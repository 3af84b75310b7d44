/*
 * Checks which fragment ContactDetailActivity places in its contact_detail_fragment container for
 * a given contact and page. Before each test, the setUp step binds utilities to the test
 * application, initialises preferences under a fixed user key and sets up sign-in dependencies.
 * Each test creates a guest for the contact, then signs in a further guest as the viewer. It
 * builds a NeoContact from a Contact proto and passes it in the launch intent. Adding the contact,
 * or setting a page on ContactDetailViewModel, must swap the fragment, and the settings page must
 * survive a recreate.
 */
package com.norriren.meeting.contact.contactdetail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.integrator.provider.SigninModuleDepenencyInitor;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.contactdetail.fragment.ContactDetailFriendFragment;
import com.norriren.meeting.contact.contactdetail.fragment.ContactDetailNotFriendFragment;
import com.norriren.meeting.contact.contactdetail.fragment.ContactDetailSettingFragment;
import com.norriren.meeting.contact.model.NeoContact;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Contact;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.lark.utils.UtilsDependency;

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
public class ContactDetailActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        UtilsDependency.setDependency(() -> app);
        SpInit.init(app, () -> "contact-detail-user", new SpConfig(SpConfig.TYPE_SP));
        // As the app's launch task InitSignInSdkTask does.
        SigninModuleDepenencyInitor.initSigninDependency(app);
    }

    /**
     * Idles the main looper so pending fragment transactions commit before the lookup; returns
     * null when the container holds no fragment.
     */
    private static Fragment shown(ContactDetailActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.contact_detail_fragment);
    }

    @Test
    public void addingAStrangerTurnsTheirPageIntoTheFriendPage() throws Exception {
        // SdkTestUser.newGuest returns the id of a freshly signed-in guest; Eve keeps the first id
        // and the second call makes a different guest the viewer.
        String eve = SdkTestUser.newGuest();
        SdkTestUser.newGuest();
        NeoContact stranger = NeoContact.Companion.fromContact(new Contact.Builder().setUserId(eve).setName("Eve").setBlockType(Contact.BlockType.UNBLOCKED).buildContact());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactDetailActivity.class)
                .putExtra(ContactDetailViewModel.CONTACT_DETAIL_KEY_NEO_CONTACT, stranger);
        ContactDetailActivity activity = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        // A contact not marked as friend opens on the not-friend page.
        assertTrue(shown(activity) instanceof ContactDetailNotFriendFragment);

        activity.findViewById(R.id.tv_contact_detail_add_to_contact).performClick();
        // Polls up to 250 times, 20 ms apart; each call to shown idles the looper, so the swap
        // posted by the add's reply can commit.
        for (int i = 0; i < 250 && !(shown(activity) instanceof ContactDetailFriendFragment); i++) {
            Thread.sleep(20);
        }

        assertTrue(shown(activity) instanceof ContactDetailFriendFragment);
        // The contact passed in the intent must now report itself as a friend.
        assertTrue(stranger.isFriend());
    }

    @Test
    public void theSettingsPageStaysWhenTheActivityIsRecreated() throws Exception {
        String eve = SdkTestUser.newGuest();
        SdkTestUser.newGuest();
        NeoContact friend = NeoContact.Companion.fromContact(new Contact.Builder().setUserId(eve).setName("Eve").setBlockType(Contact.BlockType.UNBLOCKED).buildContact());
        // Marked as a friend, the contact opens on the friend page.
        friend.setFriend(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactDetailActivity.class)
                .putExtra(ContactDetailViewModel.CONTACT_DETAIL_KEY_NEO_CONTACT, friend);
        ActivityController<ContactDetailActivity> controller = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup();
        assertTrue(shown(controller.get()) instanceof ContactDetailFriendFragment);
        // Setting the page on the activity-scoped view model is what swaps the fragment to the
        // settings page.
        ViewModelProviders.of(controller.get()).get(ContactDetailViewModel.class).setCurrentPageLiveData(ContactDetailViewModel.Page.SETTING);
        assertTrue(shown(controller.get()) instanceof ContactDetailSettingFragment);

        // recreate destroys the activity and builds a new one; the settings page must still be the
        // one shown.
        controller.recreate();
        assertTrue(shown(controller.get()) instanceof ContactDetailSettingFragment);
    }
}
