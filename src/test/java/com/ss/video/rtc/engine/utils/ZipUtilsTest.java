/*
 * Checks that ZipUtils.compressDir zips the files directly inside a folder and leaves its
 * subfolders out.
 */
package com.ss.video.rtc.engine.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void filesBesideASubdirectoryAreZipped() throws Exception {
        File logs = tmp.newFolder("logs");
        Files.write(new File(logs, "rtc.log").toPath(), "hello".getBytes());
        // An empty subfolder next to the file; it must not show up as an entry.
        new File(logs, "old").mkdir();
        try (ZipFile zip = new ZipFile(ZipUtils.compressDir("out", logs.getPath()))) {
            assertNotNull(zip.getEntry("rtc.log"));
            // rtc.log sits at the top of the archive with no folder prefix, and the count of 1
            // shows that nothing was added for old.
            assertEquals(1, zip.size());
        }
    }
}
