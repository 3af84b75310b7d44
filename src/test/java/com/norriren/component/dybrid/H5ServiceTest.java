/*
 * Checks that the H5 service loaded through ServiceLoaderApiUtils keeps its data map across loads,
 * and that startH5Page starts H5PageActivity, which loads the bundle's url into its WebView. The
 * path runs from the bundle's "u" entry, through the intent the application starts, to the url the
 * built activity's WebView last loaded.
 */
package com.norriren.component.dybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.norriren.component.dybrid.h5api.H5Service;
import com.norriren.component.dybrid.h5api.ServiceLoaderApiUtils;
import com.norriren.component.dybrid.h5api.api.H5Bundle;
import com.norriren.component.dybrid.h5api.api.H5Context;
import com.norriren.component.dybrid.h5container.core.H5PageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H5ServiceTest {

    @Test
    public void serviceIsFoundSharesItsDataAndOpensThePageInTheContainer() {
        Application app = RuntimeEnvironment.getApplication();
        // A second loadApi below reads back the value put through this instance, so data put here
        // is visible to later loads with the same class and application.
        H5Service service = ServiceLoaderApiUtils.loadApi(H5Service.class, app);
        service.getData().put("X-Passport-Token", "t1");
        assertEquals("t1", ServiceLoaderApiUtils.loadApi(H5Service.class, app).getData().get("X-Passport-Token"));
        // remove hands back the stored "t1", and the following get shows the entry is gone,
        // leaving the map without the key again.
        assertEquals("t1", service.getData().remove("X-Passport-Token"));
        assertNull(service.getData().get("X-Passport-Token"));

        Bundle bundle = new Bundle();
        // The page url goes under key "u" as a Serializable string, the same extra the container's
        // intent carries.
        bundle.putSerializable("u", "https://example.invalid/page?stepInfoKey=k");
        service.startH5Page(new H5Context(app), new H5Bundle(bundle));
        // startH5Page starts the activity on the application before returning, so the shadow
        // already holds the intent when it is read here.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(H5PageActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured intent and running setup takes the activity through create,
        // start and resume; the url is checked only after that.
        Activity page = Robolectric.buildActivity(H5PageActivity.class, started).setup().get();
        // The WebView is taken as the first child of the content frame, so the cast depends on the
        // container putting it there.
        WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.invalid/page?stepInfoKey=k", shadowOf(webView).getLastLoadedUrl());
    }
}
