package com.norriren.meeting.contact;

import static org.junit.Assert.assertEquals;

import com.norriren.meeting.integrator.provider.ContactModuleProvider;
import com.ss.android.lark.applink.AppLink;
import com.ss.android.vc.meeting.MeetingTestApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The invitation links the contact module keeps: an invitation link opened in the app is stored,
 * and whoever hears the invitation state turn true reads it among the pending links.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationLinksTest {

    @Test
    public void theLinkJustOpenedIsPendingWhenTheStateTurnsTrue() throws Exception {
        MeetingTestApp.startAgreedApp();
        ContactModule module = ContactModuleProvider.getModule();
        List<List<String>> heard = new ArrayList<>();
        module.observeInvitationState().observeForever(hasInvitation -> {
            if (hasInvitation != null && hasInvitation) {
                heard.add(module.getInvitationLinks());
            }
        });
        String link = "larkm://meeting.example/applink/i?code=abc123";
        module.getAppLinkHandlers().get(ContactModule.IROUTER_APP_LINK_INVITATION)
                .handle(RuntimeEnvironment.getApplication(), new AppLink(link, 0));

        assertEquals(Collections.singletonList(Collections.singletonList(link)), heard);
    }
}
