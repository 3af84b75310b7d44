/*
 * Logs in against a passport stub server with a phone number and restarts the app, then asks
 * NeoMineContact for the info of a different user id. The test expects onError. The stub server is
 * stopped in finally, so a failed assertion does not leave it running.
 */
package com.norriren.meeting.mine.contactpoint;

import com.norriren.meeting.StartApp;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The contact points of the logged-in user that the mine screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class NeoMineContactTest {

    @Test
    public void theInfoOfAnAccountTheRefreshDoesNotStoreEndsInAnError() throws Exception {
        PassportStubServer server = StartApp.agreeAndLogIn("13800000003");
        try {
            StartApp.restart();
            // The callback may run on a thread other than the test's, so the result goes through
            // an AtomicReference; null means no answer yet.
            AtomicReference<String> result = new AtomicReference<>();
            NeoMineContact.getInstance().fetchMineInfo("another-user", new IGetDataCallback<NeoMineContact.MineInfo>() {
                @Override
                public void onError(ErrorResult err) {
                    result.set("error");
                }

                @Override
                public void onSuccess(NeoMineContact.MineInfo info) {
                    result.set("success");
                }
            });
            // Blocks until either callback has run.
            SigninTestHost.waitFor(() -> result.get() != null);
            // "another-user" is not the account that was logged in, and its fetch ends in onError.
            assertEquals("error", result.get());
        } finally {
            server.stop();
        }
    }
}
