package com.ss.android.lark.http.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlUtilsTest {

    /** A value with a space, an ampersand, an equals sign or a hash stays one parameter. */
    @Test
    public void valuesAreUrlEncoded() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", "a b&c=d#e");
        params.put("lang", "en");

        assertEquals("https://host/path?x=1&q=a+b%26c%3Dd%23e&lang=en",
                UrlUtils.appendQueryParams("https://host/path?x=1", params));
    }
}
