/*
 * Builds its layout in code and reuses a fragment that the fragment manager has restored, so the
 * picker survives recreation without being added twice.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

/**
 * The country picker as a page of its own: it holds a {@link CountrySelectFragment} and returns
 * the chosen country as the extra {@link #EXTRA_COUNTRY} (a {@link CountryBean}) of RESULT_OK.
 */
public class CountrySelectActivity extends AppCompatActivity {
    public static final String EXTRA_COUNTRY = "country";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // Gives the container an id so the fragment transaction can target it; the fragment
        // manager also needs a stable id to restore the fragment into after recreation.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        CountrySelectFragment fragment = (CountrySelectFragment) getSupportFragmentManager()
                .findFragmentByTag(CountrySelectFragment.FRAGMENT_TAG);
        boolean restored = fragment != null;
        if (!restored) {
            fragment = new CountrySelectFragment();
        }
        // Set each time, restored or not, so the callbacks reach this activity instance.
        fragment.setOnCountrySelectListener(new ICountrySelect.OnCountrySelectListener() {
            @Override
            public void onCountrySelect(CountryBean country) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_COUNTRY, country));
                finish();
            }
        });
        fragment.setCloseListener(new ICountrySelect.OnPageCloseListener() {
            @Override
            public void onPageClose() {
                finish();
            }
        });
        // Only a new fragment is added; adding a restored one again would put a second copy in the
        // container.
        if (!restored) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), fragment, CountrySelectFragment.FRAGMENT_TAG)
                    .commit();
        }
    }
}
