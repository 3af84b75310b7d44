/*
 * Drives the contacts tab, the invitation card and the suggestions list end to end under
 * Robolectric, feeding user-name and add-contact packets straight into the SDK and then building
 * each screen from the intent its real launch call produced. The static helpers await and opened
 * are shared with InvitationCardSaveTest. await keeps the main looper running until a background
 * reply has been posted back. opened consumes the launch that the previous call recorded. The
 * suggestion tests first refresh their own ContactTabViewModel, and the list it builds becomes the
 * argument that ContactRecommendActivity.start receives.
 */
package com.norriren.meeting.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.app.main.app.tab.ContactsTabPageSpec;
import com.norriren.meeting.component.share.ShareBroadcastReceiver;
import com.norriren.meeting.contact.invitation.InvitationActivity;
import com.norriren.meeting.contact.recommend.ContactRecommendActivity;
import com.norriren.meeting.contact.recommend.ContactRecommendAdapter;
import com.norriren.meeting.contact.tab.ContactTabViewModel;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameRequest;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.statistics.StatisticsLazy;
import com.ss.android.vc.meeting.MeetingTestApp;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okio.ByteString;

/**
 * The contacts tab, which hears of the user's new contacts, and the two contact screens it opens:
 * the invitation card (with the share of its link, answered to the share receiver) and the
 * suggestions list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactInviteFlowsTest {

    /**
     * Runs before every test, so the app is started before any packet is sent or screen built; the
     * tests then read the current guest's id from NeoAccountManager.
     */
    @Before
    public void setUp() throws Exception {
        MeetingTestApp.startAgreedApp();
    }

    /**
     * Polls at most 250 times, each pass idling the main looper and then sleeping 20 ms, giving a
     * ceiling of about 250 × 20 ms = 5 s before the final assertTrue fails the test. If done
     * already holds, no pass runs and only the assert does.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Idling first delivers callbacks that replies posted to the main thread, so the next
            // check sees their effect.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Someone who signed in with an account on another device names themselves. */
    private static void someone(String userId, String name) {
        // The packet carries the given user id, not the current guest's, so the name is recorded
        // for that user; the request is encoded and wrapped as the packet payload.
        Sdk.invoke(new Packet.Builder().setCmd(Command.SET_USER_NAME).setUserId(userId).setPayload(ByteString.of(
                new SetUserNameRequest.Builder().setName(name).build().encode())).buildPacket());
    }

    /**
     * getNextStartedActivity consumes the oldest recorded start, so this must follow the launch it
     * checks with no unread start in between. If nothing was started, next is null and the test
     * fails on getComponent.
     */
    static Intent opened(Class<?> activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Launching through a plain host activity captures the real launch intent, which opened then
     * checks and returns.
     */
    @Test
    public void theInvitationCardShowsTheLinkTheServerHandsOut() throws Exception {
        String me = NeoAccountManager.getInstance().getGuestManager().getUserId();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InvitationActivity.launch(host);
        // Building from the captured intent gives the activity the extras its launch put in.
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class, opened(InvitationActivity.class)).setup().get();

        TextView link = activity.findViewById(R.id.tv_invitation_link);
        // The link is filled in asynchronously; it must embed the current guest's id between
        // "/invite/" and the next slash.
        await(() -> link.getText().toString().contains("/invite/" + me + "/"));
        // Once the link has arrived, the body must be showing and the loading-error view must be
        // gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vg_invitation_body).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.vg_invitation_loading_error).getVisibility());
    }

    @Test
    public void suggestionsAreAddedAsContacts() throws Exception {
        // Two people who signed in with an account (guests are not suggested).
        someone("700001", "Ann");
        // Ann and Bob are named under ids of their own, distinct from the current guest.
        someone("700002", "Bob");
        ContactTabViewModel tab = new ContactTabViewModel();
        // A fresh view model is refreshed here only to obtain the suggestions list to launch with;
        // the wait expects exactly two entries.
        tab.refreshContacts(false, true);
        await(() -> tab.getPromoteContactList().size() == 2);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The suggestions list produced above is what the activity receives and shows.
        ContactRecommendActivity.start(host, tab.getPromoteContactList());
        ContactRecommendActivity activity = Robolectric.buildActivity(ContactRecommendActivity.class, opened(ContactRecommendActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recommendRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Without an exact measure and layout the RecyclerView creates no child views and
        // getChildAt(0) would return null; 480 × 800 is tall enough for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Child 0 is the first suggestion, asserted to be Ann.
        View ann = list.getChildAt(0);
        assertEquals("Ann", ((TextView) ann.findViewById(R.id.nick_name)).getText().toString());

        // The add area disappears once the add has been answered.
        ann.findViewById(R.id.addLayout).performClick();
        await(() -> ann.findViewById(R.id.addLayout).getVisibility() == View.GONE);
        // A second, independently refreshed view model checks that 700001 is now a friend in the
        // contact list, so the add reached stored state and not only the row.
        ContactTabViewModel after = new ContactTabViewModel();
        after.refreshContacts(false, true);
        await(() -> after.getContactList().stream().anyMatch(c -> "700001".equals(c.getUserId()) && c.isFriend()));
    }

    /** A suggestion tapped to add is still added when a row scrolls out before the answer. */
    @Test
    public void aSuggestionIsAddedWhenARowScrollsOutMeanwhile() throws Exception {
        // These ids differ from those the other tests name.
        someone("700011", "Eve");
        someone("700012", "Fay");
        ContactTabViewModel tab = new ContactTabViewModel();
        tab.refreshContacts(false, true);
        // The wait accepts more than two suggestions; it only needs enough rows for a scroll.
        await(() -> tab.getPromoteContactList().size() >= 2);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContactRecommendActivity.start(host, tab.getPromoteContactList());
        ContactRecommendActivity activity = Robolectric.buildActivity(ContactRecommendActivity.class, opened(ContactRecommendActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recommendRecyclerView);
        // A 40-pixel-tall list lays out only the top row or so, which makes the 400-pixel scroll
        // below carry the clicked row out of the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 40);
        View first = list.getChildAt(0);
        // The add is tapped before the scroll, so its answer arrives after the row has left.
        first.findViewById(R.id.addLayout).performClick();
        list.scrollBy(0, 400);
        // A null parent confirms that the clicked row's view was detached before the answer came.
        assertTrue(first.getParent() == null);
        // The detached view must still switch its add area to GONE when the reply arrives.
        await(() -> first.findViewById(R.id.addLayout).getVisibility() == View.GONE);
    }

    /** The contacts tab, its view rebuilt when it comes back from the back stack, still hears of new contacts. */
    @Test
    public void theTabHearsOfANewContactAfterItsViewIsRebuilt() throws Exception {
        // The fragment comes from the tab spec, as the main screen would get it.
        Fragment tab = new ContactsTabPageSpec(RuntimeEnvironment.getApplication()).getTabFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Detaching destroys the fragment's view and attaching builds a new one, which is what a
        // return from the back stack does; commitNow applies each step at once.
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // Idling lets any work posted by the rebuilt view run before the packet arrives.
        shadowOf(Looper.getMainLooper()).idle();

        someone("700031", "Zoe");
        AddNeoContactsRequest.Builder add = new AddNeoContactsRequest.Builder();
        add.userInfos.add(new AddNeoContactsRequest.UserInfo.Builder().setUserId("700031").buildUserInfo());
        // The add request is sent as the current guest and names Zoe's id in its user list.
        Sdk.invoke(new Packet.Builder().setCmd(Command.NEO_ADD_CONTACTS).setUserId(NeoAccountManager.getInstance().getGuestManager().getUserId())
                .setPayload(ByteString.of(add.buildRequest().encode())).buildPacket());
        // ViewModelProviders.of(tab) yields the view model scoped to the fragment, the same
        // instance its rebuilt view observes.
        ContactTabViewModel viewModel = ViewModelProviders.of(tab).get(ContactTabViewModel.class);
        await(() -> viewModel.getContactList().stream().anyMatch(c -> "700031".equals(c.getUserId())));
    }

    /** In select mode a checked suggestion stays the only row shown checked while the list scrolls. */
    @Test
    public void aCheckedSuggestionShowsCheckedOnlyOnItsOwnRowWhileTheListScrolls() throws Exception {
        // Creates eight users with ids 700021 to 700028, named "Pat 0" to "Pat 7", enough to fill
        // more rows than the 40-pixel list shows.
        for (int i = 0; i < 8; i++) {
            someone(String.valueOf(700021 + i), "Pat " + i);
        }
        ContactTabViewModel tab = new ContactTabViewModel();
        tab.refreshContacts(false, true);
        await(() -> tab.getPromoteContactList().size() >= 8);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContactRecommendActivity.start(host, tab.getPromoteContactList());
        ContactRecommendActivity activity = Robolectric.buildActivity(ContactRecommendActivity.class, opened(ContactRecommendActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recommendRecyclerView);
        ((ContactRecommendAdapter) list.getAdapter()).setSelectMode(true);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        // Select mode is switched on before this first layout, so every row is bound in select
        // mode.
        list.layout(0, 0, 480, 40);
        // Clicking the row at adapter position 0 checks it; no other row is ever clicked.
        list.getChildAt(0).performClick();
        // Six 64-pixel steps down and six back up return to the top, and each step recycles rows,
        // so a reused row holding a stale check would show up.
        for (int step : new int[]{64, 64, 64, 64, 64, 64, -64, -64, -64, -64, -64, -64}) {
            list.scrollBy(0, step);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Only the row whose adapter position is 0 may show a checked box; every other
                // visible row must be unchecked.
                assertEquals(list.getChildAdapterPosition(row) == 0, ((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
            }
        }
    }

    /**
     * Sharing the link from the card opens the system chooser; the app the user picks there is
     * reported back to the share receiver, which records it for the add-contacts page.
     */
    @Test
    public void theAppPickedToShareTheLinkIsRecordedForTheAddContactsPage() throws Exception {
        // The broadcast sent by the receiver and the statistics event are both checked from this
        // application context.
        Application app = RuntimeEnvironment.getApplication();
        // CopyOnWriteArrayList lets events be added from any thread while await reads them.
        List<String> events = new CopyOnWriteArrayList<>();
        // A dynamic proxy answers every ILazyStatisticsDepend call: sendHitPoint records its first
        // two arguments joined by a space, isMainProcess answers true, and every other method
        // returns null.
        StatisticsLazy.init((StatisticsLazy.ILazyStatisticsDepend) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StatisticsLazy.ILazyStatisticsDepend.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendHitPoint")) {
                        events.add(args[0] + " " + args[1]);
                    }
                    return method.getName().equals("isMainProcess") ? Boolean.TRUE : null;
                }));
        // The device's chooser.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("android", "ChooserActivity"));
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("android", "ChooserActivity"), choose);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InvitationActivity.launch(host);
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class, opened(InvitationActivity.class)).setup().get();
        TextView link = activity.findViewById(R.id.tv_invitation_link);
        // The share is only tried once the link has loaded.
        await(() -> link.getText().length() > 0);
        // The link toggle is clicked before the share button.
        activity.findViewById(R.id.bt_toggle_link_invite).performClick();
        activity.findViewById(R.id.bt_share_invitation_info).performClick();

        // The next recorded start must be the system chooser, not a share target.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, shown.getAction());
        // The chooser answers through the pending broadcast the share left with it.
        PendingIntent reply = PendingIntent.getBroadcast(app, ShareBroadcastReceiver.requestCode,
                new Intent(app, ShareBroadcastReceiver.class), PendingIntent.FLAG_NO_CREATE);
        // FLAG_NO_CREATE returns the pending broadcast only if the share already created one with
        // this request code and an equal intent; otherwise reply is null and send fails the test.
        // The fill-in intent adds EXTRA_CHOSEN_COMPONENT, as the chooser does when an app is
        // picked.
        reply.send(app, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("org.example.mail", "Compose")));
        // The system hands the broadcast to the receiver the manifest names for it.
        Intent picked = shadowOf(app).getBroadcastIntents().stream()
                .filter(sent -> sent.hasExtra(Intent.EXTRA_CHOSEN_COMPONENT)).findFirst().get();
        // The recorded broadcast carrying the chosen component is resolved against the manifest;
        // exactly one receiver must match, and it is then instantiated by class name and handed
        // the intent directly.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(picked, 0);
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, picked);
        // What the app's activity frame does when a page finishes: the statistics start sending.
        Statistics.initialize(activity);
        // The expected event's name starts with vc_add_contacts_page, and its parameters name the
        // picked package and share_to_other_app.
        await(() -> events.stream().anyMatch(e -> e.startsWith("vc_add_contacts_page") && e.contains("org.example.mail") && e.contains("share_to_other_app")));
    }
}
