/*
 * Checks the permission first and reports true at once if it is already held. Otherwise, on a
 * FragmentActivity, it shows an explaining dialog whose OK button adds a RequestFragment with no
 * view, carrying the permission and the callback. That fragment asks the system in onCreate,
 * reports the answer in onRequestPermissionsResult and then removes itself. Cancel, or an activity
 * that is not a FragmentActivity, reports false without asking the system.
 */
package com.norriren.meeting.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

/**
 * Asks the user for a runtime permission: first says why, then asks the system, and tells the
 * caller whether it was granted.
 */
public class NeoPermissionUtils {
    private static final String FRAGMENT_TAG = "NeoPermissionUtils";

    public interface PermissionResult {
        void permissionGranted(boolean isGranted);
    }

    public static void requestContactsPermission(Activity activity, String title, String description, PermissionResult result) {
        request(activity, Manifest.permission.READ_CONTACTS, title, description, result);
    }

    public static void requestStoragePermission(Activity activity, String title, String description, PermissionResult result) {
        request(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, title, description, result);
    }

    private static void request(Activity activity, String permission, String title, String description, PermissionResult result) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            result.permissionGranted(true);
            return;
        }
        // Only a FragmentActivity can host RequestFragment, so any other activity gets false
        // without the system being asked.
        if (!(activity instanceof FragmentActivity)) {
            result.permissionGranted(false);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> askSystem((FragmentActivity) activity, permission, result))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.permissionGranted(false))
                .show();
    }

    private static void askSystem(FragmentActivity activity, String permission, PermissionResult result) {
        RequestFragment fragment = new RequestFragment();
        fragment.permission = permission;
        fragment.result = result;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, instead of throwing.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * A fragment without a view that asks the system and hears its answer.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Set directly by askSystem rather than through fragment arguments, so a fragment the
         * system recreates comes back with both fields null.
         */
        String permission;
        PermissionResult result;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A null permission means the fragment was recreated without askSystem; it removes
            // itself instead of asking for nothing.
            if (permission == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The request code 1 is not checked when the answer comes back.
            requestPermissions(new String[]{permission}, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array, which the system can deliver when the request is interrupted,
            // counts as not granted.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (result != null) {
                result.permissionGranted(granted);
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
