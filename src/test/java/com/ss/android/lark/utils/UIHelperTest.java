/*
 * Checks UIHelper.mustacheFormat filling {{key}} placeholders, either from one key and value or
 * from a map. The values may be non-String. setUp hands UtilsDependency the Robolectric
 * application before each test, ahead of any UIHelper call.
 */
package com.ss.android.lark.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UIHelperTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The lambda supplies the application whenever the dependency asks for it.
        UtilsDependency.setDependency(() -> app);
    }

    @Test
    public void templatesGetTheirValues() {
        assertEquals("Call ended with Ann", UIHelper.mustacheFormat("Call ended with {{name}}", "name", "Ann"));
        Map<String, Object> values = new HashMap<>();
        // Integer values are written out as their decimal text.
        values.put("count", 3);
        values.put("max", 50);
        assertEquals("3 of 50 selected", UIHelper.mustacheFormat("{{count}} of {{max}} selected", values));
    }

    @Test
    public void missingValuesAndBrokenTemplates() {
        // A key missing from the map removes its placeholder, leaving "Hi ".
        assertEquals("Hi ", UIHelper.mustacheFormat("Hi {{name}}", new HashMap<String, String>()));
        // A null value keeps the placeholder as written, unlike a missing key.
        assertEquals("Hi {{name}}", UIHelper.mustacheFormat("Hi {{name}}", "name", null));
        // An unclosed placeholder is left untouched.
        assertEquals("Hi {{name", UIHelper.mustacheFormat("Hi {{name", "name", "Ann"));
    }
}
