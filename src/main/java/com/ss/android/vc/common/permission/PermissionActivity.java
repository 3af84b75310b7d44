/*
 * Asks for one permission: the static request answers at once when it is already granted, else
 * stores the callback under a fresh request code and starts this activity with the permission,
 * texts and code as extras. The activity may show the rationale, asks the system, then looks up
 * the callback by the code the result carries, answers it once, and closes.
 */
package com.ss.android.vc.common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A see-through screen that asks for one permission from any context, tells the caller the
 * outcome and closes.
 */
public class PermissionActivity extends Activity {
    private static final String EXTRA_PERMISSION = "extra_permission";
    private static final String EXTRA_DENIED_TEXT = "extra_denied_text";
    private static final String EXTRA_RATIONALE = "extra_rationale";
    private static final String EXTRA_REQUEST_CODE = "extra_request_code";

    private static final AtomicInteger sNextCode = new AtomicInteger(1);
    /**
     * Shared by all instances and guarded by synchronizing on the map itself; an entry lives until
     * its result arrives or clearCallBacks runs.
     */
    private static final Map<Integer, PermissionCallBack> sCallbacks = new HashMap<>();

    public static void requestPermission(Context context, String perm, String deniedText, String rationale, PermissionCallBack callBack) {
        if (EasyPermissions.hasPermissions(context, perm)) {
            if (callBack != null) {
                callBack.permissionGranted(true);
            }
            return;
        }
        // The mask keeps codes in 0 to 255: the counter starts at 1, and its 256th value maps back
        // to 0.
        int code = sNextCode.getAndIncrement() & 0xff;
        synchronized (sCallbacks) {
            sCallbacks.put(code, callBack);
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSION, perm);
        intent.putExtra(EXTRA_DENIED_TEXT, deniedText);
        intent.putExtra(EXTRA_RATIONALE, rationale);
        intent.putExtra(EXTRA_REQUEST_CODE, code);
        // A context that is not an activity has no task to start into, so the new screen gets its
        // own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String perm = getIntent().getStringExtra(EXTRA_PERMISSION);
        String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
        // Without a permission the screen closes and the stored callback is never answered.
        if (perm == null) {
            finish();
            return;
        }
        // The rationale is shown only when the system reports one is due, as after an earlier
        // refusal.
        if (!TextUtils.isEmpty(rationale) && ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
            Toast.makeText(this, rationale, Toast.LENGTH_LONG).show();
        }
        ActivityCompat.requestPermissions(this, new String[]{perm}, getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        PermissionCallBack callBack;
        synchronized (sCallbacks) {
            // Removing the entry answers each callback at most once.
            callBack = sCallbacks.remove(requestCode);
        }
        String deniedText = getIntent().getStringExtra(EXTRA_DENIED_TEXT);
        if (!granted && !TextUtils.isEmpty(deniedText)) {
            Toast.makeText(this, deniedText, Toast.LENGTH_SHORT).show();
        }
        if (callBack != null) {
            callBack.permissionGranted(granted);
        }
        finish();
    }

    /** Drops the callbacks still waiting for an answer, so no closed screen is held by them. */
    static void clearCallBacks() {
        synchronized (sCallbacks) {
            sCallbacks.clear();
        }
    }
}
