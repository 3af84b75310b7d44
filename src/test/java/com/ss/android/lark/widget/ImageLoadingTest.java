/*
 * Checks that, once ImageModule is set up with an IImageDependency, Glide has a loader for
 * ResourceImage. The loader reads the bytes from the file path the dependency resolves for a key,
 * and fails when the dependency returns null. fetch() takes the first registered model loader,
 * builds its fetcher and runs it with a Result callback. Result keeps either the first bytes as
 * text or the error. The dependency also records each key and size it is asked for.
 */
package com.ss.android.lark.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.ss.android.lark.image.ImageModule;
import com.ss.android.lark.image.dependency.IImageDependency;
import com.ss.android.lark.image.resource.ResourceImage;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoadingTest {

    /**
     * Exactly one of data or error is set per fetch, and reading happens inside the callback while
     * the stream is still open.
     */
    private static class Result implements DataFetcher.DataCallback<InputStream> {
        String data;
        Exception error;

        @Override
        public void onDataReady(InputStream stream) {
            try {
                // One read of at most 64 bytes is enough for the 12-byte test file. A -1 from read
                // makes the String constructor throw, which is stored as the error.
                byte[] bytes = new byte[64];
                data = new String(bytes, 0, stream.read(bytes), StandardCharsets.UTF_8);
            } catch (Exception e) {
                error = e;
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            error = e;
        }
    }

    @SuppressWarnings("unchecked")
    private static Result fetch(Application app, ResourceImage image) {
        // Only the first loader is used, so ImageModule's ResourceImage loader must be registered
        // first.
        List<ModelLoader<ResourceImage, ?>> loaders = Glide.get(app).getRegistry().getModelLoaders(image);
        // The cast assumes that loader fetches an InputStream.
        DataFetcher<InputStream> fetcher = (DataFetcher<InputStream>)
                loaders.get(0).buildLoadData(image, 100, 100, new Options()).fetcher;
        Result result = new Result();
        // The result is read right after loadData returns, so the callback must arrive during the
        // call. cleanup then releases the fetcher's resources.
        fetcher.loadData(Priority.NORMAL, result);
        fetcher.cleanup();
        return result;
    }

    @Test
    public void avatarImagesAreReadFromThePathTheDependencyResolves() throws Exception {
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), "avatar-bytes".getBytes(StandardCharsets.UTF_8));
        List<String> asked = new ArrayList<>();
        new ImageModule(new IImageDependency() {
            @Override
            public OkHttpClient getHttpClient() {
                return new OkHttpClient();
            }

            @Override
            public String getResourcePath(String key, ResourceImage image) {
                asked.add(key + " " + image.getWidth() + "x" + image.getHeight());
                // Only key "abc" resolves to the temp file, and every other key gets null.
                return "abc".equals(key) ? avatar.getPath() : null;
            }

            @Override
            public void reportMetrics(String result, Map<String, Float> costTime, Map<String, String> categories,
                                      Map<String, String> metrics, boolean preload) {
            }

            @Override
            public void sendEvent(String eventName, JSONObject params) {
            }

            @Override
            public boolean isFeatureEnabled(String key) {
                return false;
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // The dependency is installed before the loader is initialized.
        ImageModule.initImageLoader(app);

        // The dependency is asked for key "abc", the part after the slash.
        Result found = fetch(app, new ResourceImage("lark.avatar/abc").setWidth(100).setHeight(300));
        assertEquals("avatar-bytes", found.data);

        Result missing = fetch(app, new ResourceImage("lark.avatar/none"));
        assertNotNull(missing.error);
        // The failure message names the missing key.
        assertTrue(missing.error.getMessage().contains("none"));
        // The dependency sees a width of 240, not the 100 set on the image, with the height of 300
        // unchanged.
        assertEquals("abc 240x300", asked.get(0));
    }
}
