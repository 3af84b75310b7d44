package com.ss.lark.android.avatar.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ss.lark.android.avatar.updateapi.IUpdateAvatarAPI;

/**
 * Opens the avatar preview, where a new picture is chosen, uploaded and applied through the given API.
 */
public class AvatarPreviewLauncher {
    static IUpdateAvatarAPI sPendingApi;

    public static void launch(Context context, String url, View imageView, String title, IUpdateAvatarAPI api) {
        sPendingApi = api;
        Intent intent = new Intent(context, AvatarPreviewActivity.class);
        intent.putExtra(AvatarPreviewActivity.EXTRA_URL, url);
        intent.putExtra(AvatarPreviewActivity.EXTRA_TITLE, title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
