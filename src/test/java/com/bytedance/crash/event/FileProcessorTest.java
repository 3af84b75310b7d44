/*
 * Checks FileProcessor's round trip in a fresh temporary directory. An event is written as one
 * file and counted, then loaded back with the same uuid and event time, then deleted. After the
 * deletion both the count and the load are empty.
 */
package com.bytedance.crash.event;

import com.ss.android.lark.exception.crash.npth.NpthWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The crash SDK's events wait on disk, one file each, until they are sent and deleted (the SDK is
 * started as the crash task's NpthWrapper does).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileProcessorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void eventsAreStoredLoadedAndDeleted() {
        NpthWrapper.getInstance().init(new NpthWrapper.NpthContext(RuntimeEnvironment.getApplication(), 1, "local", "1.0"));
        File dir = new File(folder.getRoot(), "events");
        FileProcessor processor = new FileProcessor(dir);
        assertEquals(0, processor.getCachedCount());

        Event event = new Event();
        event.crashType = "ENSURE";
        event.event = "upload_start";
        event.eventTime = 42L;
        // The test never sets uuid; it reads the uuid back from the event to build the expected
        // file name, which is crash type, event name and uuid joined by underscores, with a .event
        // suffix.
        assertTrue(processor.process(event));
        assertTrue(new File(dir, "ENSURE_upload_start_" + event.uuid + ".event").isFile());
        assertEquals(1, processor.getCachedCount());

        List<Event> loaded = processor.loadEvents();
        assertEquals(1, loaded.size());
        assertEquals(event.uuid, loaded.get(0).uuid);
        assertEquals(42L, loaded.get(0).eventTime);

        assertTrue(processor.deleteEvents(loaded));
        assertEquals(0, processor.getCachedCount());
        assertEquals(0, processor.loadEvents().size());
        // Deleting an empty list returns false, while deleting the loaded list returned true.
        assertEquals(false, processor.deleteEvents(new ArrayList<Event>()));
    }
}
