package com.ss.lark.signinsdk.v1.feature.country;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

/**
 * The country picker as a screen of its own: the chosen CountryBean comes back in the
 * "country" extra of the result; closing the picker cancels.
 */
public class CountrySelectActivity extends FragmentActivity {
    public static final String KEY_COUNTRY = "country";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CountrySelectFragment fragment = new CountrySelectFragment();
        fragment.setOnCountrySelectListener(new ICountrySelect.OnCountrySelectListener() {
            @Override
            public void onCountrySelect(CountryBean country) {
                setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_COUNTRY, country));
                finish();
            }
        });
        fragment.setCloseListener(new ICountrySelect.OnPageCloseListener() {
            @Override
            public void onPageClose() {
                finish();
            }
        });
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, CountrySelectFragment.FRAGMENT_TAG)
                .commitNow();
        fragment.init();
    }
}
