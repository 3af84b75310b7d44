/*
 * Runs SearchActivity under NeoContext with a guest signed in and names set through SET_USER_NAME
 * requests. The setUp step routes RxJava's computation scheduler to a TestScheduler, so a
 * debounced search fires only when the test advances virtual time; tearDown resets the plugins for
 * later tests. One test types a user id and waits for the server's single result to appear in
 * searchRecyclerView. The other test loads a result directly into ContactTabListSearchAdapter and
 * checks that a refused add hides the row's progress bar again.
 */
package com.norriren.meeting.contact.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norriren.meeting.contact.model.NeoContact;
import com.norriren.meeting.integrator.NeoContext;
import com.norriren.meeting.integrator.provider.SigninModuleDepenencyInitor;
import com.norriren.meeting.contact.R;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.pb.videoconference.v1.Contact;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameRequest;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameResponse;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.lark.utils.UtilsDependency;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = NeoContext.class)
public class SearchActivityTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own scheduler whose clock
     * moves only through advanceTimeBy.
     */
    private final TestScheduler debounce = new TestScheduler();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        UtilsDependency.setDependency(() -> app);
        SpInit.init(app, () -> "contact-search-user", new SpConfig(SpConfig.TYPE_SP));
        // As the app's launch task InitSignInSdkTask does.
        SigninModuleDepenencyInitor.initSigninDependency(app);
        // Every request for the computation scheduler now gets this one, including the default one
        // that RxJava's time-based debounce uses.
        RxJavaPlugins.setComputationSchedulerHandler(s -> debounce);
    }

    @After
    public void tearDown() {
        // Removes the handler, so later code in the same JVM gets real schedulers again.
        RxJavaPlugins.reset();
    }

    /**
     * Names the most recently signed-in guest; sendRequestSync waits for the response and decodes
     * it with SetUserNameResponse.ADAPTER.
     */
    private static void setName(String name) {
        SetUserNameRequest.Builder builder = new SetUserNameRequest.Builder();
        builder.name = name;
        SdkSender.sendRequestSync(Command.SET_USER_NAME, builder, SetUserNameResponse.ADAPTER::decode);
    }

    /**
     * A typed number searches the server (a name matches only the local list, which this screen
     * leaves empty); the server stand-in finds a user by the id typed as the number.
     */
    @Test
    public void typedNumberSearchesTheServerAndListsTheUserItFinds() throws Exception {
        // Carol and Dan are each named right after signing in; a third guest is then signed in to
        // do the search, so the searcher is neither of them.
        String carol = SdkTestUser.newGuest();
        setName("Carol Stone");
        SdkTestUser.newGuest();
        setName("Dan");
        SdkTestUser.newGuest();

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_contact_search)).setText(carol);
        // Moves virtual time 300 ms forward so a debounce no longer than that releases the typed
        // text.
        debounce.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        RecyclerView list = activity.findViewById(R.id.searchRecyclerView);
        // Waits for both conditions, since the list may get items before it is made visible or the
        // other way round; the limit is about 250 × 20 ms.
        for (int i = 0; i < 250 && (list.getAdapter().getItemCount() == 0 || list.getVisibility() != View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(View.VISIBLE, list.getVisibility());
        // Only Carol matches, so exactly one row is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Rows exist only after the layout above; the row must show the name set for Carol, not
        // her id.
        assertEquals("Carol Stone", ((TextView) list.getChildAt(0).findViewById(R.id.nick_name)).getText().toString());
    }

    /** An add that the server refuses (it knows no such user) takes the row's spinner away again. */
    @Test
    public void aFailedAddTakesTheSpinnerAway() throws Exception {
        // One guest is enough here because no search is run.
        SdkTestUser.newGuest();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.searchRecyclerView);
        // Id 404 is not a signed-in user, so the add is refused.
        NeoContact nobody = new NeoContact("404", "Nobody", null, null, "", "", false, Contact.BlockType.UNBLOCKED);
        ((ContactTabListSearchAdapter) list.getAdapter()).setSearchResults(Collections.singletonList(
                new SearchResult(nobody, 0, "Nobody", "Nobody", SearchType.NAME)));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View progressBar = list.getChildAt(0).findViewById(R.id.progressBar);

        list.getChildAt(0).findViewById(R.id.addLayout).performClick();
        // The spinner shows as soon as the click is handled, before any reply.
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // Polls up to 100 × 20 ms, about 2 s, for the refusal to hide the spinner.
        for (int i = 0; i < 100 && progressBar.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
