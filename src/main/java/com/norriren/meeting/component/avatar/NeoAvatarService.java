/*
 * Two paths lead to an avatar. requestAvatar asks the image module's dependency for a local file
 * path for the key and size on a background thread, then sends the file's bytes on as base64.
 * loadAvatar hands the key to the image loader, which fills the view itself. The guest drawable is
 * the fallback when there is no key, and an error callback is the fallback when no file exists.
 */
package com.norriren.meeting.component.avatar;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.norriren.framework.thread.CoreThreadPool;
import com.norriren.meeting.component.net.INeoDataCallback;
import com.norriren.meeting.component.net.NeoErrorResult;
import com.norriren.meeting.contact.R;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.image.ImageModule;
import com.ss.android.lark.image.resource.ResourceImage;

import java.io.File;
import java.nio.file.Files;

/**
 * Shows a user's avatar, fetched by its key, in an image view; without a key the guest avatar
 * shows.
 */
public class NeoAvatarService {

    /** Reads the avatar of the key at the size off the main thread and hands it on as base64 text. */
    public static void requestAvatar(String avatarKey, int width, int height, INeoDataCallback<String> callback) {
        // The callback runs on the background executor's thread, not the main thread, so callers
        // that touch views must switch threads themselves.
        CoreThreadPool.getInstance().getBackgroundExecutor().execute(() -> {
            try {
                String path = ImageModule.getDependency().getResourcePath(avatarKey,
                        new ResourceImage(avatarKey).setWidth(width).setHeight(height));
                // A null path means the image module has no file for this key at this size, so the
                // caller gets an error instead of a read.
                if (path == null) {
                    callback.onError(new NeoErrorResult(new ErrorResult("no avatar for " + avatarKey)));
                    return;
                }
                // NO_WRAP keeps the base64 text on one line, with no line breaks inserted every 76
                // characters.
                callback.onSuccess(Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP));
            } catch (Exception e) {
                // Any failure, such as a thrown lookup or an unreadable file, reaches the callback
                // as an error instead of escaping the executor.
                callback.onError(new NeoErrorResult(new ErrorResult(e)));
            }
        });
    }

    public static void loadAvatar(String avatarKey, ImageView imageView, int width, int height) {
        // A missing view is ignored rather than causing a throw.
        if (imageView == null) {
            return;
        }
        // Null and empty keys both show the guest drawable without starting any load.
        if (TextUtils.isEmpty(avatarKey)) {
            imageView.setImageResource(R.drawable.guest_avatar);
            return;
        }
        ImageLoader.requestCreatorFor(imageView.getContext())
                .load(new ResourceImage(avatarKey))
                .width(width)
                .height(height)
                .into(imageView);
    }

    public static void loadGuestAvatar(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.guest_avatar);
        }
    }
}
