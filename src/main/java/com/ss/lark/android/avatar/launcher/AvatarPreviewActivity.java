/*
 * Shows a title and a button; the button opens the photo picker limited to one photo, and the
 * result comes back in onActivityResult. The first picked path is uploaded through AvatarService,
 * and the returned key is handed to the update API taken from the launcher when the activity was
 * created. The activity finishes after a successful update, or right after the upload when no API
 * was pending. Any error shows a toast and leaves the page open.
 */
package com.ss.lark.android.avatar.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.widget.photo_picker.PhotoPickerActivity;
import com.ss.android.lark.widget.photo_picker.PhotoPickerFrameFragment;
import com.ss.lark.android.avatar.R;
import com.ss.lark.android.avatar.service.AvatarService;
import com.ss.lark.android.avatar.updateapi.IUpdateAvatarAPI;

import java.util.List;

/**
 * Shows the avatar's title and lets the user pick a new picture in the app's photo picker; the picture is
 * uploaded and its key applied.
 */
public class AvatarPreviewActivity extends Activity {
    static final String EXTRA_URL = "avatar_url";
    static final String EXTRA_TITLE = "avatar_title";
    /**
     * onActivityResult matches this request code to tell the picker's result apart from any other.
     */
    static final int REQUEST_PICK = 1;

    private IUpdateAvatarAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation from the launcher's static field; if it is null, the upload still
        // runs but no key is applied.
        mApi = AvatarPreviewLauncher.sPendingApi;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        root.addView(title);
        Button change = new Button(this);
        change.setText(R.string.View_N_EditProfilePhoto);
        change.setOnClickListener(v -> startActivityForResult(new Intent(this, PhotoPickerActivity.class)
                .putExtra(PhotoPickerFrameFragment.EXTRA_MAX_COUNT, 1), REQUEST_PICK));
        root.addView(change);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null, for example when the picker returns without a result, so it is checked
        // before the extra is read.
        List<String> photos = data == null ? null : data.getStringArrayListExtra(PhotoPickerFrameFragment.KEY_SELECTED_PHOTOS);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || photos == null || photos.isEmpty()) {
            return;
        }
        // Only the first path is used, which matches the maximum count of 1 asked of the picker.
        AvatarService.Companion.uploadAvatar(photos.get(0), new IGetDataCallback<String>() {
            @Override
            public void onSuccess(String avatarKey) {
                if (mApi == null) {
                    // The callbacks may arrive off the UI thread, so finish and the toast are
                    // posted with runOnUiThread.
                    runOnUiThread(() -> finish());
                    return;
                }
                mApi.updateAvatar(avatarKey, new IGetDataCallback<Void>() {
                    @Override
                    public void onSuccess(Void ignored) {
                        runOnUiThread(() -> finish());
                    }

                    @Override
                    public void onError(ErrorResult err) {
                        showError(err);
                    }
                });
            }

            @Override
            public void onError(ErrorResult err) {
                showError(err);
            }
        });
    }

    private void showError(ErrorResult err) {
        runOnUiThread(() -> Toast.makeText(this, String.valueOf(err), Toast.LENGTH_SHORT).show());
    }
}
