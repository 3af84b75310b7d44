/*
 * Checks avatar upload end to end for a guest SDK user. A few PNG-headed bytes are written to a
 * temp file and uploaded through AvatarService from a worker thread. The key returned to onSuccess
 * is then resolved with a synchronous stitch-avatar-URL request. The test passes only when that
 * URL is a base64 data URI of exactly the bytes written, which ties the key to the uploaded
 * content.
 */
package com.ss.lark.android.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.StitchAvatarUrlsRequest;
import com.ss.android.lark.pb.videoconference.v1.StitchAvatarUrlsResponse;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.lark.android.avatar.service.AvatarService;

import java.io.File;
import java.nio.file.Files;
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
public class AvatarServiceTest {

    @Test
    public void uploadedPictureComesBackUnderTheKeyTheServerGave() throws Exception {
        // The guest user is set up first; the upload and the URL request below both run under it.
        SdkTestUser.newGuest();
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), picture);
        // A capacity of 1 holds the single answer. Either callback adds to it, so success and
        // error are told apart by the type of the object.
        final BlockingQueue<Object> result = new ArrayBlockingQueue<>(1);

        // Called off the main thread, as the photo editor's callback is.
        Thread uploader = new Thread(() -> AvatarService.Companion.uploadAvatar(file.getPath(), new IGetDataCallback<String>() {
            @Override
            public void onSuccess(String key) {
                result.add(key);
            }

            @Override
            public void onError(ErrorResult error) {
                result.add(error);
            }
        }));
        uploader.start();
        // Waits ten seconds. Null means neither callback came, and then the instanceof check fails
        // with "null" as its message.
        Object answer = result.poll(10, TimeUnit.SECONDS);
        assertTrue(String.valueOf(answer), answer instanceof String);

        StitchAvatarUrlsResponse urls = SdkSender.sendRequestSync(Command.STITCH_AVATAR_URL,
                new StitchAvatarUrlsRequest.Builder().setAvatarKeys(Collections.singletonList((String) answer)),
                StitchAvatarUrlsResponse.ADAPTER::decode);
        assertNotNull(urls);
        // The expected URL is built from the same bytes, base64-encoded with okio's ByteString
        // behind a data-URI prefix.
        assertEquals("data:image/*;base64," + okio.ByteString.of(picture).base64(), urls.key2url.get(answer));
    }
}
