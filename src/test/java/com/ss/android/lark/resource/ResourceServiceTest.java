/*
 * Exercises avatar fetching through the resource service. A new guest uploads a four-byte picture
 * with UPLOAD_AVATAR, and the returned key is then requested through getResources, with a
 * TemporaryFolder as the cache path. Before any fetch, a local-only call (last argument true)
 * finds nothing. A normal call downloads the avatar into that folder and leaves the unknown key
 * out of the result map. Afterwards a local-only call returns the same file.
 */
package com.ss.android.lark.resource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norriren.meeting.integrator.provider.ResourceModuleProvider;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.UploadAvatarRequest;
import com.ss.android.lark.pb.videoconference.v1.UploadAvatarResponse;
import com.ss.android.lark.resource.service.AvatarResourceParams;
import com.ss.android.lark.resource.service.IResourceService;
import com.ss.android.lark.resource.service.Resource;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.sdk.SdkTestUser;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import okio.ByteString;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void uploadedAvatarIsFetchedIntoTheCacheFolderAndUnknownKeysAreLeftOut() throws Exception {
        // Requests need a signed-in user; newGuest installs the test dependency and signs one in.
        SdkTestUser.newGuest();
        byte[] picture = {1, 2, 3, 4};
        UploadAvatarResponse uploaded = SdkSender.sendRequestSync(Command.UPLOAD_AVATAR,
                new UploadAvatarRequest.Builder().avatar(ByteString.of(picture)), UploadAvatarResponse.ADAPTER::decode);

        IResourceService service = ResourceModuleProvider.getResourceModule().getResourceService();
        String cache = folder.getRoot().getPath();
        AvatarResourceParams params = new AvatarResourceParams();
        params.setWidth(64);
        params.setHeight(64);

        // Only the local cache may answer: nothing is there yet.
        assertTrue(service.getResources(cache, Arrays.asList(uploaded.key), Arrays.asList(params), false, true).isEmpty());

        // Keys and params are parallel lists with one params entry per key, so params is repeated
        // for the second key.
        Map<String, Resource> found = service.getResources(cache, Arrays.asList(uploaded.key, "no-such-key"),
                Arrays.asList(params, params), false, false);
        // The unknown key gets no entry at all rather than a null value, so the map holds exactly
        // 1 entry.
        assertEquals(1, found.size());
        File file = new File(found.get(uploaded.key).getPath());
        // The fetched file sits directly in the cache path that was passed in, not in a subfolder.
        assertEquals(folder.getRoot(), file.getParentFile());
        assertArrayEquals(picture, Files.readAllBytes(file.toPath()));

        // Now it is cached, a local-only request finds it.
        assertEquals(file.getPath(), service.getResources(cache, Arrays.asList(uploaded.key), Arrays.asList(params), false, true)
                .get(uploaded.key).getPath());
    }
}
