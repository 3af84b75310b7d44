/*
 * Drives SdkSender requests and PushDispatcher pushes end to end, with SdkTestUser signing the
 * requests. sendRequest answers through an IGetDataCallback. onSuccess gets whatever the caller's
 * parser makes of the reply bytes. onError gets an ErrorResult for a server error, for a parser
 * exception (ERROR_PARSE) and for a request builder that cannot build (ERROR_REQUEST).
 * sendRequestSync returns the parsed value, or null on a server error. Each test that registers a
 * NOTIFY_VIDEO_CHAT listener removes it in finally, so later tests start without it.
 */
package com.ss.android.lark.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.pb.videoconference.v1.Chatter;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.CreateVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginRequest;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginResponse;
import com.ss.android.lark.pb.videoconference.v1.MGetChattersRequest;
import com.ss.android.lark.pb.videoconference.v1.MGetChattersResponse;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameRequest;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameResponse;
import com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatResponse;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkSenderTest {

    /**
     * Turns the asynchronous callbacks into a blocking wait: every result, whether success data or
     * an ErrorResult, is queued, and await takes the first one.
     */
    static class Callback<T> implements IGetDataCallback<T> {
        /**
         * Capacity 2 lets one unexpected extra callback queue without add throwing
         * IllegalStateException; a third result would throw inside the callback.
         */
        final BlockingQueue<Object> results = new ArrayBlockingQueue<>(2);

        @Override
        public void onError(ErrorResult err) {
            results.add(err);
        }

        @Override
        public void onSuccess(T data) {
            results.add(data);
        }

        Object await() throws InterruptedException {
            // Waits at most 5 seconds, so a callback that never arrives fails the test with "no
            // callback" instead of hanging it.
            Object result = results.poll(5, TimeUnit.SECONDS);
            assertNotNull("no callback", result);
            return result;
        }
    }

    @Test
    public void asyncRequestIsAnsweredAndParsedByTheCallersParser() throws Exception {
        // install followed by as(null) sends GUEST_LOGIN with no user id set, the state before
        // anyone has signed in.
        SdkTestUser.install();
        SdkTestUser.as(null);
        Callback<GuestLoginResponse> callback = new Callback<>();
        SdkSender.sendRequest(Command.GUEST_LOGIN, new GuestLoginRequest.Builder(), callback, GuestLoginResponse.ADAPTER::decode);
        GuestLoginResponse login = (GuestLoginResponse) callback.await();
        assertTrue(login.user_id.length() > 0);
        assertTrue(login.session_key.length() > 0);

        // The signed-in user's later requests are answered from what the first one stored.
        SdkTestUser.as(login.user_id);
        // After as(login.user_id), requests are signed as the guest who just logged in, so the
        // rename applies to that user.
        SetUserNameResponse renamed = SdkSender.sendRequestSync(Command.SET_USER_NAME, new SetUserNameRequest.Builder().setName("Ada"), SetUserNameResponse.ADAPTER::decode);
        assertEquals("Ada", renamed.name);
        // The parser decodes the reply and picks this user out of the chatters map, so
        // sendRequestSync returns a Chatter rather than the whole response.
        Chatter chatter = SdkSender.sendRequestSync(Command.MGET_CHATTERS,
                new MGetChattersRequest.Builder().chatterIds(Collections.singletonList(login.user_id)),
                bytes -> MGetChattersResponse.ADAPTER.decode(bytes).chatters.get(login.user_id));
        assertEquals("Ada", chatter.name);
        // A guest is expected to be unregistered: is_registered must be FALSE, not null.
        assertEquals(Boolean.FALSE, chatter.is_registered);
    }

    @Test
    public void serverErrorReachesTheCallbackAndTheSyncFormGivesNull() throws Exception {
        SdkTestUser.newGuest();
        // The same builder is sent twice below, once asynchronously and once synchronously, both
        // times for a meeting id that does not exist.
        UpdateVideoChatRequest.Builder leave = new UpdateVideoChatRequest.Builder()
                .videoChatId("no-such-meeting").action(UpdateVideoChatRequest.Action.LEAVE);
        Callback<UpdateVideoChatResponse> callback = new Callback<>();
        SdkSender.sendRequest(Command.UPDATE_VIDEO_CHAT, leave, callback, UpdateVideoChatResponse.ADAPTER::decode);
        ErrorResult error = (ErrorResult) callback.await();
        // For the unknown meeting the test expects code 404 and a message naming the meeting id.
        assertEquals(404, error.getErrorCode());
        assertTrue(error.getErrorMsg().contains("no-such-meeting"));

        // The sync form does not throw on a server error; it returns null.
        assertNull(SdkSender.sendRequestSync(Command.UPDATE_VIDEO_CHAT, leave, UpdateVideoChatResponse.ADAPTER::decode));
    }

    @Test
    public void parserFailureAndAnUnbuildableRequestReachTheCallbackAsErrors() throws Exception {
        SdkTestUser.newGuest();
        Callback<String> callback = new Callback<>();
        // The parser throws IOException, which must come back through onError with ERROR_PARSE
        // instead of escaping.
        SdkSender.sendRequest(Command.GET_NTP_TIME, new com.ss.android.lark.pb.videoconference.v1.GetNTPTimeRequest.Builder(), callback, bytes -> {
            throw new IOException("bad bytes");
        });
        ErrorResult error = (ErrorResult) callback.await();
        assertEquals(SdkSender.ERROR_PARSE, error.getErrorCode());

        // A required field left unset.
        Callback<String> unbuilt = new Callback<>();
        // A GetInvitedURLRequest with nothing set cannot be built, so the failure must arrive as
        // ERROR_REQUEST. If the parser ran instead, await would return "url" and the cast to
        // ErrorResult would fail.
        SdkSender.sendRequest(Command.NEO_GET_INVITED_URL, new com.ss.android.lark.pb.videoconference.v1.GetInvitedURLRequest.Builder(), unbuilt, bytes -> "url");
        assertEquals(SdkSender.ERROR_REQUEST, ((ErrorResult) unbuilt.await()).getErrorCode());
    }

    @Test
    public void pushFromTheStandInReachesTheRegisteredListener() throws Exception {
        String host = SdkTestUser.newGuest();
        // Capacity 4 lets pushes for other meetings queue while the loop below skips them.
        BlockingQueue<VideoChatInfo> pushes = new ArrayBlockingQueue<>(4);
        // The listener lambda cannot throw the checked IOException, so a decode failure is
        // rethrown as AssertionError.
        PushDispatcher.getInstance().registerListener(Command.NOTIFY_VIDEO_CHAT, (data, contextId, publicLog, debugLog) -> {
            try {
                pushes.add(VideoChatInfo.ADAPTER.decode(data));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        try {
            VideoChatInfo created = SdkSender.sendRequestSync(Command.CREATE_VIDEO_CHAT,
                    new CreateVideoChatRequest.Builder().type(VideoChatInfo.Type.MEET).topic("standup"), VideoChatInfo.ADAPTER::decode);
            // Pushes of other tests' meetings may still be on their way.
            VideoChatInfo pushed;
            // Keeps polling until the push for the meeting just created arrives. Each poll waits
            // up to 5 seconds, and a timeout fails at assertNotNull.
            do {
                pushed = pushes.poll(5, TimeUnit.SECONDS);
                assertNotNull(pushed);
            } while (!created.id.equals(pushed.id));
            // The host must be the guest that created the meeting, as returned by newGuest.
            assertEquals(host, pushed.host_id);
            assertEquals("standup", pushed.settings.topic);
        } finally {
            PushDispatcher.getInstance().unregisterListener(Command.NOTIFY_VIDEO_CHAT);
        }
    }

    @Test
    public void pushHandsItsContextIdToTheListener() {
        // A one-element array lets the lambda store the id, since a lambda can only capture
        // effectively final locals.
        String[] contextId = new String[1];
        PushDispatcher.getInstance().registerListener(Command.NOTIFY_VIDEO_CHAT, (data, id, publicLog, debugLog) -> contextId[0] = id);
        try {
            // onPushReceived is fed a built Packet directly. The assertion right after it requires
            // the listener to have run before the call returns.
            PushDispatcher.getInstance().onPushReceived(new Packet.Builder().setCmd(Command.NOTIFY_VIDEO_CHAT)
                    .setContextId("ctx-1").buildPacket(), System.currentTimeMillis(), System.currentTimeMillis());
            assertEquals("ctx-1", contextId[0]);
        } finally {
            PushDispatcher.getInstance().unregisterListener(Command.NOTIFY_VIDEO_CHAT);
        }
    }
}
