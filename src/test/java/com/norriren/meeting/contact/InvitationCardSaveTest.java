package com.norriren.meeting.contact;

import static com.norriren.meeting.contact.ContactInviteFlowsTest.await;
import static com.norriren.meeting.contact.ContactInviteFlowsTest.opened;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.norriren.meeting.contact.invitation.InvitationActivity;
import com.ss.android.vc.meeting.MeetingTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The invitation card saved from its QR side (its own JVM: the start signs in as a guest once).
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationCardSaveTest {

    /** A guest has no avatar: the card saved from the QR side is stored and the toast says so. */
    @Test
    public void theCardOfAUserWithoutAnAvatarIsSaved() throws Exception {
        MeetingTestApp.startAgreedApp();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InvitationActivity.launch(host);
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class, opened(InvitationActivity.class)).setup().get();
        TextView link = activity.findViewById(R.id.tv_invitation_link);
        await(() -> link.getText().length() > 0);
        activity.findViewById(R.id.bt_save_or_copy_invitation_info).performClick();

        String saved = app.getString(R.string.View_N_SavedToAlbum);
        await(() -> ShadowToast.getLatestToast() != null && saved.equals(((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.norriren.component.ui.suiteui.R.id.text)).getText().toString()));
    }
}
