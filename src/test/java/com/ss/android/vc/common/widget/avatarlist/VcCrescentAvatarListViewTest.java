/*
 * Feeds `VcCrescentAvatarListView` participant lists of different sizes and reads back the avatar
 * `RecyclerView`'s item count, the visibility of the "last participant" view and the count text.
 * The same view receives two lists in a row, so the second check also shows that `setData`
 * replaces the earlier state.
 */
package com.ss.android.vc.common.widget.avatarlist;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ss.android.vc.R;
import com.ss.android.vc.entity.Participant;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The preview page shows who is in the meeting: at most five avatars, a last one standing for the
 * rest, and how many there are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VcCrescentAvatarListViewTest {

    /**
     * Builds `count` participants with distinct ids "u0", "u1", … and device ids "d0", "d1", …
     */
    private static List<Participant> participants(int count) {
        List<Participant> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Participant p = new Participant();
            p.setId("u" + i);
            p.setDeviceId("d" + i);
            list.add(p);
        }
        return list;
    }

    @Test
    public void showsFiveAvatarsAndTheCountOfAll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VcCrescentAvatarListView view = new VcCrescentAvatarListView(activity);
        RecyclerView avatars = view.findViewById(R.id.video_meeting_card_participant);
        View more = view.findViewById(R.id.video_meeting_card_last_participant);
        TextView number = view.findViewById(R.id.video_meeting_card_participant_number);

        // With 7 participants, the adapter holds 5 avatars, the extra view shows, and the text
        // gives the full count of 7, not 5.
        view.setData(participants(7));
        assertEquals(5, avatars.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("7", number.getText().toString());

        // With 2 participants, both fit, so the extra view goes back to GONE and the text reads
        // "2".
        view.setData(participants(2));
        assertEquals(2, avatars.getAdapter().getItemCount());
        assertEquals(View.GONE, more.getVisibility());
        assertEquals("2", number.getText().toString());
    }
}
