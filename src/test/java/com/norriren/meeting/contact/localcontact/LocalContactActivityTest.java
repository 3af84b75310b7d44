package com.norriren.meeting.contact.localcontact;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.localcontact.fragment.ContactListFragment;
import com.norriren.meeting.contact.localcontact.fragment.ContactNoPermissionFragment;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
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
public class LocalContactActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        UtilsDependency.setDependency(() -> app);
        SpInit.init(app, () -> "local-contact-user", new SpConfig(SpConfig.TYPE_SP));
        SdkTestUser.newGuest();
    }

    private static Fragment shown(LocalContactActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_contact_fragment_container);
    }

    @Test
    public void theDeviceContactsAreListedOnlyOnceTheUserAllowsReadingThem() {
        ActivityController<LocalContactActivity> controller = Robolectric.buildActivity(LocalContactActivity.class).setup();
        assertTrue(shown(controller.get()) instanceof ContactNoPermissionFragment);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        controller.pause().resume();
        assertTrue(shown(controller.get()) instanceof ContactListFragment);
    }
}
