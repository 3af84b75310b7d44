/*
 * Sends two requests through VcBizTask and waits for each callback. The first uses postMain; it
 * must succeed and deliver its answer on the main looper's thread. The second must fail with an
 * error that carries code 401, a message naming the command, and no message info. Both waits use
 * the same loop, which idles the main looper so that callbacks posted to it run.
 */
package com.ss.android.vc.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.MGetRoomsRequest;
import com.ss.android.lark.pb.videoconference.v1.MGetRoomsResponse;
import com.ss.android.lark.pb.videoconference.v1.StopByteviewHeartbeatRequest;
import com.ss.android.lark.pb.videoconference.v1.StopByteviewHeartbeatResponse;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A meeting request goes out through SdkSender to the SDK and its answer, or its error, comes back
 * to the caller on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VcBizTaskTest {

    /**
     * Idles the main looper and sleeps 10 ms per round until either reference is set or 5 seconds
     * of wall time have passed. On timeout or interruption it returns without failing, and the
     * callers' assertions then report what arrived.
     */
    private static <T> void await(AtomicReference<T> result, AtomicReference<VcErrorResult> error) {
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Test
    public void answerReachesTheCallerOnTheMainThread() {
        AtomicReference<MGetRoomsResponse> result = new AtomicReference<>();
        AtomicReference<VcErrorResult> error = new AtomicReference<>();
        // Records the thread that ran onSuccess, so the last assertion can compare it with the
        // main looper's thread.
        AtomicReference<Thread> thread = new AtomicReference<>();
        // postMain asks for the callback on the main thread, and the final assertion checks that
        // onSuccess ran there.
        new VcBizTask<MGetRoomsResponse>(Command.MGET_ROOMS,
                new MGetRoomsRequest.Builder().videoChatIds(Collections.singletonList("r1")), MGetRoomsResponse.ADAPTER::decode)
                .postMain()
                .start(new IVcGetDataCallback<MGetRoomsResponse>() {
                    @Override
                    public void onError(VcErrorResult e) {
                        error.set(e);
                    }

                    @Override
                    public void onSuccess(MGetRoomsResponse data) {
                        thread.set(Thread.currentThread());
                        result.set(data);
                    }
                });
        await(result, error);
        // The error is checked first, so a refused request fails here with a clear assertion
        // rather than at the null result.
        assertNull(error.get());
        assertNotNull(result.get());
        assertSame(Looper.getMainLooper().getThread(), thread.get());
    }

    @Test
    public void refusedRequestReachesTheCallerAsAnError() {
        AtomicReference<StopByteviewHeartbeatResponse> result = new AtomicReference<>();
        AtomicReference<VcErrorResult> error = new AtomicReference<>();
        // There is no postMain here. The await loop picks up the error whether it is delivered on
        // the main looper or set from another thread.
        new VcBizTask<StopByteviewHeartbeatResponse>(Command.STOP_BYTEVIEW_HEARTBEAT,
                new StopByteviewHeartbeatRequest.Builder(), StopByteviewHeartbeatResponse.ADAPTER::decode)
                .start(new IVcGetDataCallback<StopByteviewHeartbeatResponse>() {
                    @Override
                    public void onError(VcErrorResult e) {
                        error.set(e);
                    }

                    @Override
                    public void onSuccess(StopByteviewHeartbeatResponse data) {
                        result.set(data);
                    }
                });
        await(result, error);
        assertNull(result.get());
        assertNotNull(error.get());
        // The refusal must carry the error code 401 and a message that names the refused command.
        assertEquals(401, error.get().getErrorCode());
        assertTrue(error.get().getErrorMsg().contains("STOP_BYTEVIEW_HEARTBEAT"));
        assertNull(error.get().msgInfo);
    }
}
