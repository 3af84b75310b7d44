/*
 * Tests the moss interpreter on patches for Dates.formatTime: each test builds a JSON instruction
 * list, passes it through Decryptor.decrypt, zips it as moss.json, loads it with
 * MossInterpreter.load, and then calls the real formatTime to see which body runs. The patches
 * cover a null branch, returns inside try blocks with a catch-all handler with and without a typed
 * catch, an exception caught by a typed handler, and an unknown opcode that makes load return
 * null. Loading leaves state in Dates.moss and the MossCache patch-method map, which unload clears
 * after every test so no patch leaks into the next one.
 */
package com.bytedance.moss.interpreter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bytedance.moss.interpreter.decrypt.Decryptor;
import com.norriren.framework.thread.Dates;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MossInterpreterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void unload() {
        Dates.moss = null;
        MossCache.getPatchMethods().clear();
    }

    // Dates.formatTime(String, long) is method 7579: the patch returns the format when it is not
    // null, else "none".
    private static final String PATCH = "{\"pcs\":[{\"pdc\":\"com.norriren.framework.thread.Dates\",\"pc\":\"DatesPatch\"}],"
            + "\"pms\":[{\"mId\":\"7579\",\"mName\":\"formatTime\",\"mType\":0,\"ins\":["
            + "{\"name\":\"if-eqz\",\"ps\":[\"p0\"],\"jumpTo\":\":cond_0\"},"
            + "{\"name\":\"return-object\",\"ps\":[\"p0\"]},"
            + "{\"name\":\":cond_0\",\"ps\":[]},"
            + "{\"name\":\"const-string\",\"ps\":[\"v0\",\"none\"]},"
            + "{\"name\":\"return-object\",\"ps\":[\"v0\"]}]}]}";

    // formatTime again, its body in a try block with a catch-all handler (and a catch handler when
    // catchEntry names one): the try body returns the format when it runs the first time, "again"
    // when it runs a second time.
    private static String tryPatch(String catchEntry, String catchLabel) {
        // First run: v1 is 0, so if-nez falls through, v1 becomes 1 and p0 is returned; a second
        // pass through the try body finds v1 = 1, jumps to :cond_0 and returns "again", so the
        // callers' "yyyy" check fails whenever the body runs twice. catchEntry is inserted before
        // the .catchall entry and catchLabel just before :catchall_0, so a :catch_0 handler falls
        // through into the catch-all code.
        return "{\"pcs\":[{\"pdc\":\"com.norriren.framework.thread.Dates\",\"pc\":\"DatesPatch\"}],"
                + "\"pms\":[{\"mId\":\"7579\",\"mName\":\"formatTime\",\"mType\":0,\"ins\":["
                + "{\"name\":\"const/4\",\"ps\":[\"v1\",\"0x0\"],\"b_p\":\"\"},"
                + "{\"name\":\":try_start_0\",\"ps\":[]},"
                + "{\"name\":\"if-nez\",\"ps\":[\"v1\"],\"jumpTo\":\":cond_0\"},"
                + "{\"name\":\"const/4\",\"ps\":[\"v1\",\"0x1\"],\"b_p\":\"\"},"
                + "{\"name\":\"return-object\",\"ps\":[\"p0\"]},"
                + "{\"name\":\":cond_0\",\"ps\":[]},"
                + "{\"name\":\"const-string\",\"ps\":[\"v0\",\"again\"]},"
                + "{\"name\":\"return-object\",\"ps\":[\"v0\"]},"
                + "{\"name\":\":try_end_0\",\"ps\":[]}," + catchEntry
                + "{\"name\":\".catchall\",\"ps\":[\":try_start_0\",\":try_end_0\",\":catchall_0\"]}," + catchLabel
                + "{\"name\":\":catchall_0\",\"ps\":[]},"
                + "{\"name\":\"move-exception\",\"ps\":[\"v2\"]},"
                + "{\"name\":\"return-object\",\"ps\":[\"p0\"]}]}]}";
    }

    /**
     * TemporaryFolder.newFile throws if patch.zip already exists, so each test may call this only
     * once.
     */
    private String writePatch(String json) throws Exception {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        // The return value is not used; the zip gets the data array as it is after this call.
        new Decryptor().decrypt(data, data.length);
        File file = folder.newFile("patch.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("moss.json"));
            out.write(data);
            out.closeEntry();
        }
        return file.getPath();
    }

    @Test
    public void loadedPatchTakesTheMethodOverAndOtherMethodsKeepTheirBody() throws Exception {
        // Baseline: the unpatched method formats time 0 with "yyyy" and does not hand back the
        // literal format.
        String own = Dates.formatTime("yyyy", 0L);
        assertFalse("yyyy".equals(own));

        // Non-null means the patch was read and installed for classes visible to the test's class
        // loader.
        assertNotNull(MossInterpreter.load(writePatch(PATCH), getClass().getClassLoader()));

        assertEquals("yyyy", Dates.formatTime("yyyy", 0L));
        // A null format makes if-eqz jump to :cond_0, where v0 is set to "none" and returned;
        // "yyyy" is non-null, so it took the direct return above.
        assertEquals("none", Dates.formatTime(null, 0L));
        // getFormatter has no entry in the patch, so it keeps running its own body.
        assertNotNull(Dates.getFormatter("yyyy"));
    }

    @Test
    public void aReturnInATryBlockWithAFinallyHandlerReturnsOnce() throws Exception {
        // Empty strings leave only the catch-all handler around the try body.
        assertNotNull(MossInterpreter.load(writePatch(tryPatch("", "")), getClass().getClassLoader()));
        assertEquals("yyyy", Dates.formatTime("yyyy", 0L));
    }

    @Test
    public void aReturnInATryBlockWithCatchAndFinallyHandlersReturnsOnce() throws Exception {
        // Adds a java.lang.Exception handler at :catch_0 writing into v2, placed just before the
        // catch-all handler.
        assertNotNull(MossInterpreter.load(writePatch(tryPatch("{\"name\":\".catch\",\"ps\":[\":try_start_0\",\":try_end_0\","
                + "\"java.lang.Exception\",\":catch_0\",\"v2\"]},", "{\"name\":\":catch_0\",\"ps\":[]},")), getClass().getClassLoader()));
        assertEquals("yyyy", Dates.formatTime("yyyy", 0L));
    }

    @Test
    public void unreadablePatchTakesNothingOver() throws Exception {
        // No patched classes, and an opcode the interpreter does not know.
        assertNull(MossInterpreter.load(writePatch("{\"pcs\":[], \"pms\":[{\"mId\":\"1\",\"mName\":\"x\",\"mType\":0,"
                + "\"ins\":[{\"name\":\"no-such-op\",\"ps\":[]}]}]}"), getClass().getClassLoader()));
        // A failed load installs nothing, so formatTime keeps its own body.
        assertNull(Dates.moss);
    }

    @Test
    public void exceptionInATryBodyRunsItsCatchBlock() throws Exception {
        // try { p0.length } catch (NullPointerException e) { return "none"; } return p0;
        assertNotNull(MossInterpreter.load(writePatch("{\"pcs\":[{\"pdc\":\"com.norriren.framework.thread.Dates\",\"pc\":\"DatesPatch\"}],"
                + "\"pms\":[{\"mId\":\"7579\",\"mName\":\"formatTime\",\"mType\":0,\"ins\":["
                + "{\"name\":\":try_start_0\",\"ps\":[]},"
                + "{\"name\":\"array-length\",\"ps\":[\"v0\",\"p0\"]},"
                + "{\"name\":\":try_end_0\",\"ps\":[]},"
                + "{\"name\":\".catch\",\"ps\":[\":try_start_0\",\":try_end_0\",\"java.lang.NullPointerException\",\":catch_0\",\"v1\"]},"
                + "{\"name\":\"return-object\",\"ps\":[\"p0\"]},"
                + "{\"name\":\":catch_0\",\"ps\":[]},"
                + "{\"name\":\"move-exception\",\"ps\":[\"v1\"]},"
                + "{\"name\":\"const-string\",\"ps\":[\"v0\",\"none\"]},"
                + "{\"name\":\"return-object\",\"ps\":[\"v0\"]}]}]}"), getClass().getClassLoader()));

        // The null format makes array-length throw inside the try range, the .catch entry sends it
        // to :catch_0, and "none" is returned instead of reaching the return of p0.
        assertEquals("none", Dates.formatTime(null, 0L));
    }
}
