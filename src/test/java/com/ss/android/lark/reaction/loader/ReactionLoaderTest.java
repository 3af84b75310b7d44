/*
 * Checks that reaction images are read from the file path that the ReactionComponentManager
 * dependency returns for a reaction key. The test installs a dependency that maps only "SMILE" to
 * a temp file. After loadReaction, Glide's registry must hold a model loader for ReactionResource.
 * It then drives ReactionResourceDataFetcher directly. A known key streams the file's bytes to the
 * callback, and an unknown key reaches onLoadFailed with an error naming the key.
 */
package com.ss.android.lark.reaction.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.ss.android.lark.reaction.api.ReactionComponentManager;
import com.ss.android.lark.reaction.loader.reaction.ReactionResource;
import com.ss.android.lark.reaction.loader.reaction.ReactionResourceDataFetcher;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReactionLoaderTest {

    /**
     * Captures what a DataFetcher hands back: the text from the first read of the stream, or the
     * exception from loading or reading.
     */
    private static class Result implements DataFetcher.DataCallback<InputStream> {
        String data;
        Exception error;

        @Override
        public void onDataReady(InputStream stream) {
            try {
                // A single read into 64 bytes covers the 11-byte test file. A longer file would be
                // cut off. On an empty stream read returns -1, the String constructor then throws,
                // and that exception lands in error.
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

    @Test
    public void reactionImagesComeFromTheFilesTheComponentNames() throws Exception {
        File smile = File.createTempFile("SMILE", ".png");
        Files.write(smile.toPath(), "smile-image".getBytes(StandardCharsets.UTF_8));
        ReactionComponentManager.getInstance().setDependency(new ReactionComponentManager.IReactionDependency() {
            @Override
            public String getReactionPath(String reactionKey) {
                // Only SMILE resolves to a file and every other key gets null, which is what makes
                // the THUMBSUP fetch below fail.
                return "SMILE".equals(reactionKey) ? smile.getPath() : null;
            }

            @Override
            public String getAvatarPath(String avatarKey, int width, int height) {
                return null;
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        ReactionLoaderManager.getInstance().loadReaction(new ImageView(app), "SMILE");
        assertFalse(Glide.get(app).getRegistry().getModelLoaders(new ReactionResource("SMILE")).isEmpty());

        Result found = new Result();
        ReactionResourceDataFetcher fetcher = new ReactionResourceDataFetcher("SMILE");
        fetcher.loadData(Priority.NORMAL, found);
        // data was already copied out inside onDataReady, so calling cleanup before the assertion
        // does not affect it.
        fetcher.cleanup();
        assertEquals("smile-image", found.data);

        Result missing = new Result();
        // THUMBSUP has no path from the dependency, so the fetcher reports a failure instead of
        // data, and the message must mention the key.
        new ReactionResourceDataFetcher("THUMBSUP").loadData(Priority.NORMAL, missing);
        assertNotNull(missing.error);
        assertTrue(missing.error.getMessage().contains("THUMBSUP"));
    }
}
