/*
 * Keeps one shared instance that reads the country list resource and parses it as JSON into a
 * Country with fastjson. The result is cached in a volatile field. Each public method goes through
 * the synchronized load, so the first caller pays for the read, and getCountryInfo can drop the
 * cache to force a re-read. Lookups answer on the calling thread through IGetDataCallback.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The countries that a phone number may belong to, read once from the list that ships with the
 * app (res/raw/signin_sdk_countries.json).
 */
public class CountryService {
    private static final CountryService INSTANCE = new CountryService();

    /**
     * Null until a read succeeds and set back to null after a failed one, so the next call tries
     * again.
     */
    private volatile Country mCountry;

    public static CountryService getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        load(context);
    }

    private synchronized Country load(Context context) {
        if (mCountry == null) {
            try (InputStream in = context.getResources().openRawResource(R.raw.signin_sdk_countries)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                mCountry = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), Country.class);
            } catch (Exception e) {
                // A failure in reading or in parsing leaves the cache empty, so callers get null
                // and report an error.
                mCountry = null;
            }
        }
        return mCountry;
    }

    /**
     * @param shouldInit read the list again even when it was read before
     */
    public void getCountryInfo(Context context, boolean shouldInit, IGetDataCallback<Country> callback) {
        if (shouldInit) {
            // Clears under the same lock as load, so a re-read cannot interleave with a read in
            // progress.
            synchronized (this) {
                mCountry = null;
            }
        }
        Country country = load(context);
        if (country == null) {
            callback.onError(new ErrorResult(-1, "country list cannot be read"));
        } else {
            callback.onSuccess(country);
        }
    }

    /**
     * The country whose calling code is {@code code} ("+" optional); an error when none has it.
     */
    public void searchCountryByCode(Context context, boolean isCache, String code, IGetDataCallback<CountryBean> callback) {
        Country country = load(context);
        // Normalises the code to carry a leading plus: "86" and "+86" both become "+86" before
        // they are compared with each bean's code.
        String wanted = code == null ? "" : (code.startsWith("+") ? code : "+" + code);
        // A null or empty code, or an unreadable list, matches nothing and falls through to the
        // error; if codes repeat, the first in map iteration order wins.
        if (country != null && !TextUtils.isEmpty(code)) {
            for (CountryBean bean : country.getData().values()) {
                if (wanted.equals(bean.getCode())) {
                    callback.onSuccess(bean);
                    return;
                }
            }
        }
        callback.onError(new ErrorResult(-1, "no country has the code " + code));
    }

    /**
     * The countries whose name contains {@code text}, case ignored.
     */
    public void searchCountryByName(Context context, boolean isCache, String text, IGetDataCallback<List<CountryBean>> callback) {
        List<CountryBean> result = new ArrayList<>();
        Country country = load(context);
        // An empty text or an unreadable list yields an empty list through onSuccess rather than
        // an error.
        if (country != null && !TextUtils.isEmpty(text)) {
            // Both sides are lowercased with Locale.ROOT, so "chi" matches the name "China"; beans
            // with a null name are skipped.
            String wanted = text.toLowerCase(Locale.ROOT);
            for (CountryBean bean : country.getData().values()) {
                if (bean.getName() != null && bean.getName().toLowerCase(Locale.ROOT).contains(wanted)) {
                    result.add(bean);
                }
            }
        }
        callback.onSuccess(result);
    }
}
