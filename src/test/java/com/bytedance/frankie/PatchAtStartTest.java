package com.bytedance.frankie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.frankie.server.PatchServer;
import com.norriren.framework.thread.Dates;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.authorization.Authorizationer;
import com.ss.android.vc.meeting.MeetingTestApp;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hot fix at the app's start: its task asks the patch server (the stand-in, to which the fetch
 * setting points) for the patch list and loads the signed patch listed there.
 */
@RunWith(RobolectricTestRunner.class)
public class PatchAtStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPatchTheServerListsTakesItsMethodOverAfterTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File patch = FrankiePatchLoadingTest.signedPatch(folder.getRoot(),
                FrankiePatchLoadingTest.appSigningKey(folder.getRoot(), app));
        PatchServer server = new PatchServer(0, folder.getRoot());
        server.addPatch(patch.getName(), DigestUtils.md5Hex(patch), false);
        server.start();
        System.setProperty("frankie.fetch_url", server.getListUrl());
        try {
            // With no patch loaded, the method's own body runs.
            assertNotEquals("yyyy", Dates.formatTime("yyyy", 0L));
            Authorizationer.markPolicyAgreed(app);
            StartApp.restart();
            MeetingTestApp.await(() -> "yyyy".equals(Dates.formatTime("yyyy", 0L)));
        } finally {
            server.stop();
            System.clearProperty("frankie.fetch_url");
        }
    }
}
