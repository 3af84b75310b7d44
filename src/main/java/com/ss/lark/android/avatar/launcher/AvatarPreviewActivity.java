package com.ss.lark.android.avatar.launcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.lark.android.avatar.R;
import com.ss.lark.android.avatar.service.AvatarService;
import com.ss.lark.android.avatar.updateapi.IUpdateAvatarAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the avatar's title and lets the user pick a new picture; the picture is uploaded and its key applied.
 */
public class AvatarPreviewActivity extends Activity {
    static final String EXTRA_URL = "avatar_url";
    static final String EXTRA_TITLE = "avatar_title";
    static final int REQUEST_PICK = 1;

    private IUpdateAvatarAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = AvatarPreviewLauncher.sPendingApi;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        root.addView(title);
        Button change = new Button(this);
        change.setText(R.string.View_N_EditProfilePhoto);
        change.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK);
        });
        root.addView(change);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = copyToCache(data.getData());
        if (path == null) {
            Toast.makeText(this, "Can't read the picture", Toast.LENGTH_SHORT).show();
            return;
        }
        AvatarService.Companion.uploadAvatar(path, new IGetDataCallback<String>() {
            @Override
            public void onSuccess(String avatarKey) {
                if (mApi == null) {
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

    private String copyToCache(Uri uri) {
        File out = new File(getCacheDir(), "avatar_upload");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
