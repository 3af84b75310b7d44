/*
 * Drives the app end to end against a stub sign-in server. It logs in, opens the main screen, then
 * the user page, its info page and the avatar preview. There it picks a photo in
 * PhotoPickerActivity and returns the result to the preview. Finally it waits until the info
 * page's avatar shows a bitmap with the photo's 2:1 proportions. next() follows each screen change
 * by taking the intent Robolectric recorded and building the activity it names. The server is
 * stopped in finally whether the test passes or fails.
 */
package com.ss.android.lark.widget.photo_picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.app.MainActivity;
import com.norriren.meeting.app.main.app.detail.MineActivity;
import com.norriren.meeting.app.main.app.detail.MineInfoActivity;
import com.ss.android.lark.main.R;
import com.ss.lark.android.avatar.launcher.AvatarPreviewActivity;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v2.SigninTestHost;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The avatar change of the user page opens the photo picker; the photo picked there is uploaded and
 * the page then shows it, loaded through the app's image module from the server's resource.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarFromPickerTest {
    /**
     * next fails unless the most recently started activity is exactly the given class. The
     * returned activity has gone through create, start and resume with the recorded intent.
     */
    private static Activity next(Application app, Class<? extends Activity> page) {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void thePhotoPickedForTheAvatarIsUploadedAndShown() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        // The 64×32 image is twice as wide as tall, which is the shape the final wait looks for.
        ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The photo path is set before the app restarts and the media provider is registered.
        PhotoPickerActivityTest.sPaths = new String[]{photo.getPath()};
        PassportStubServer server = StartApp.agreeAndLogIn("13800000021");
        try {
            Application app = StartApp.restart();
            // The provider is registered under MediaStore's authority, so the picker's media
            // queries reach it.
            Robolectric.setupContentProvider(PhotoPickerActivityTest.MediaProvider.class, MediaStore.AUTHORITY);
            // Granting read access in advance keeps the picker from stopping at a permission
            // request.
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idling runs the main screen's posted startup work before its views are clicked.
            ShadowLooper.idleMainLooper();
            main.findViewById(R.id.username_container).performClick();
            MineActivity mine = (MineActivity) next(app, MineActivity.class);
            mine.findViewById(R.id.vg_mine_info).performClick();
            MineInfoActivity info = (MineInfoActivity) next(app, MineInfoActivity.class);
            ImageView avatar = info.findViewById(R.id.iv_mine_info_avatar);
            info.findViewById(R.id.vg_mine_info_avatar_container).performClick();
            Activity preview = next(app, AvatarPreviewActivity.class);
            ((ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();

            // The picker as the avatar change opens it: the photo is tapped, then done.
            ShadowActivity.IntentForResult pick = Shadows.shadowOf(preview).getNextStartedActivityForResult();
            // The picker is built from the intent the preview started for a result, so its result
            // belongs to that request.
            PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
            ShadowLooper.idleMainLooper();
            GridView grid = picker.findViewById(com.ss.android.lark.widgets.R.id.gv_photos);
            // Position 0 is the only photo, the one written above.
            grid.performItemClick(null, 0, 0);
            picker.findViewById(com.ss.android.lark.widgets.R.id.btn_picker_done).performClick();
            assertTrue(picker.isFinishing());
            // Robolectric does not deliver results by itself, so the picker's result code and
            // intent are handed to the preview by hand.
            Shadows.shadowOf(preview).receiveResult(pick.intent, Shadows.shadowOf(picker).getResultCode(),
                    Shadows.shadowOf(picker).getResultIntent());
            // waitFor polls until the preview finishes after handling the picked photo.
            SigninTestHost.waitFor(preview::isFinishing);

            // The user page loads the new avatar: the picked photo's pixels, from the file the
            // server's resource answer names.
            SigninTestHost.waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 2 * ((BitmapDrawable) avatar.getDrawable()).getBitmap().getHeight());
        } finally {
            // The server runs outside the app and must be stopped even when an assertion fails.
            server.stop();
        }
    }
}
