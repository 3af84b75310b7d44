/*
 * Checks CountryService.searchCountryByCode, which reports through a callback. A full region code,
 * with or without a leading plus, finds its country. A code that is only a prefix of longer codes
 * finds nothing and ends in onError with code -1. The search helper clears both fields first so
 * each check sees only its own call's answer. The asserts read the fields at once, so the callback
 * must fire before searchCountryByCode returns.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The region code that a person types on the v1 login and forget-password pages picks the country
 * of the phone number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryServiceTest {
    private CountryBean found;
    private ErrorResult error;

    private void search(String code) {
        found = null;
        error = null;
        CountryService.getInstance().searchCountryByCode(RuntimeEnvironment.getApplication(), false, code,
                new IGetDataCallback<CountryBean>() {
                    @Override
                    public void onSuccess(CountryBean data) {
                        found = data;
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        error = errorResult;
                    }
                });
    }

    @Test
    public void typedRegionCodeFindsItsCountryWithOrWithoutPlus() {
        search("86");
        // The code typed without a plus still yields a bean whose code is "+86".
        assertEquals("+86", found.getCode());
        search("+1");
        assertEquals("+1", found.getCode());
        // a prefix of a longer code is not that country
        search("8");
        assertNull(found);
        assertEquals(-1, error.getErrorCode());
    }
}
