/*
 * Drives CountrySelectActivity under Robolectric. The first test waits for the country list to
 * load, types a search, taps the single matching row, and checks that the activity finishes with
 * RESULT_OK and a serializable CountryBean extra. The second test repeats the search and tap after
 * recreate(), so the rebuilt page's views and listeners must deliver the result. The waitFor
 * helper pumps the main looper between short sleeps, because the list and the search results are
 * checked only after repeated looper runs.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ss.lark.signinsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryPickerTest {

    /**
     * Polls at most 200 times, 20 ms apart, which is about four seconds. It returns quietly on
     * timeout, so the asserts after each call are what report a failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Runs the work queued on the main thread, so results delivered there reach the
            // adapters before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void searchNarrowsTheListAndTheTappedCountryComesBack() throws Exception {
        CountrySelectActivity activity = Robolectric.buildActivity(CountrySelectActivity.class).setup().get();
        RecyclerView all = activity.findViewById(R.id.contactView);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 0);
        assertTrue(all.getAdapter().getItemCount() >= 12);

        EditText search = activity.findViewById(R.id.search_et);
        // "Jap" must narrow the search results to exactly one row, which is Japan.
        search.setText("Jap");
        RecyclerView found = activity.findViewById(R.id.search_country_result_view);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertEquals(1, found.getAdapter().getItemCount());

        // The row as the list shows it, tapped.
        RecyclerView.Adapter adapter = found.getAdapter();
        // The row is created and bound by hand rather than laid out. Clicking its item view runs
        // the same listener a displayed row would have.
        RecyclerView.ViewHolder row = adapter.createViewHolder(found, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        // Runs the work the click posted, such as finishing and setting the result, before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        CountryBean country = (CountryBean) result.getSerializableExtra(CountrySelectActivity.EXTRA_COUNTRY);
        assertEquals("Japan", country.getName());
        assertEquals("+81", country.getCode());
    }

    /**
     * After a rotation the page is built again; a country tapped then still comes back.
     */
    @Test
    public void aCountryTappedAfterRotationComesBack() throws Exception {
        ActivityController<CountrySelectActivity> controller = Robolectric.buildActivity(CountrySelectActivity.class).setup();
        // recreate() replaces the activity with a new instance, and every lookup below uses that
        // new instance.
        CountrySelectActivity activity = controller.recreate().get();
        EditText search = activity.findViewById(R.id.search_et);
        search.setText("Jap");
        RecyclerView found = activity.findViewById(R.id.search_country_result_view);
        // The adapter is null-checked here as well, because this page was rebuilt just before the
        // search.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);

        RecyclerView.Adapter adapter = found.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(found, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CountryBean country = (CountryBean) shadowOf(activity).getResultIntent().getSerializableExtra(CountrySelectActivity.EXTRA_COUNTRY);
        assertEquals("Japan", country.getName());
    }
}
