/*
 * Drives PhotoPickerActivity under Robolectric against a fake media provider that serves three
 * fixed image paths, then reads the grid, the Done button and the activity's result. Each test
 * opens the activity through open(), which builds and resumes it and drains the main looper, and
 * only then finds views and clicks grid items by position. Positions follow sPaths in array order,
 * because the fake provider returns its rows in exactly that order. setUp registers the provider
 * and grants storage permission before any activity exists, and the permission test withdraws that
 * grant before opening.
 */
package com.ss.android.lark.widget.photo_picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;

import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.widgets.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoPickerActivityTest {

    /** The device's images, newest first. */
    static String[] sPaths = {"/sdcard/DCIM/c.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg"};

    /** The device's images as MediaStore hands them out. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true tells Android the provider loaded successfully.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the URI, projection, selection and sort order, so any MediaStore query gets
            // the same one-column cursor holding the DATA path of every entry in sPaths.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : sPaths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        /**
         * This and the write methods below return empty answers; nothing these tests assert
         * depends on them.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Runs before open() in every test, so the image loader is set up before the activity's
        // views are created.
        ImageLoader.init(() -> false);
        // Registering under MediaStore.AUTHORITY routes the activity's MediaStore queries to
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Granted by default; the permission test calls denyPermissions to undo this for itself
        // only.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Activity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup();
        // Runs work posted to the main looper during setup, so the grid's contents are in place
        // before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void picksImagesAndHandsTheChosenOnesBack() {
        Activity activity = open(new Intent(RuntimeEnvironment.getApplication(), PhotoPickerActivity.class));
        GridView grid = activity.findViewById(R.id.gv_photos);
        Button done = activity.findViewById(R.id.btn_picker_done);
        // All three provider rows are shown, and Done starts disabled while nothing is chosen.
        assertEquals(3, grid.getAdapter().getCount());
        assertFalse(done.isEnabled());

        // Clicks c.jpg (0), a.jpg (2) and b.jpg (1), then b.jpg again, which deselects it and
        // leaves c.jpg and a.jpg chosen.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 1, 1);
        // With two photos chosen, Done is enabled.
        assertTrue(done.isEnabled());
        done.performClick();

        ShadowActivity shadow = shadowOf(activity);
        // Done finishes the activity with RESULT_OK and puts the chosen paths under
        // KEY_SELECTED_PHOTOS; b.jpg is absent because its second click removed it.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(Arrays.asList("/sdcard/DCIM/c.jpg", "/sdcard/DCIM/a.jpg"),
                shadow.getResultIntent().getStringArrayListExtra(PhotoPickerFrameFragment.KEY_SELECTED_PHOTOS));
    }

    @Test
    public void stopsAtTheMaximumAndBackPicksNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPickerActivity.class)
                .putExtra(PhotoPickerFrameFragment.EXTRA_MAX_COUNT, 1);
        Activity activity = open(intent);
        GridView grid = activity.findViewById(R.id.gv_photos);
        // The click at position 1 is refused because one photo is already chosen, so
        // selectedPhotos keeps only c.jpg.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        PhotoPickerFrameFragment fragment = ((PhotoPickerActivity) activity).mFragment;
        assertEquals(Arrays.asList("/sdcard/DCIM/c.jpg"), fragment.selectedPhotos);

        // Back cancels: the activity finishes with RESULT_CANCELED and no result intent, even
        // though c.jpg was chosen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void asksForTheStoragePermissionAndShowsThePhotosOnceItIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // Overrides the grant from setUp, so the activity has to ask for the permission when it
        // starts.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity activity = open(new Intent(app, PhotoPickerActivity.class));
        GridView grid = activity.findViewById(R.id.gv_photos);
        // Without the permission nothing is loaded, and the activity has asked for exactly
        // READ_EXTERNAL_STORAGE.
        assertEquals(0, grid.getAdapter().getCount());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));

        // The result callback is driven by hand with the request's own code and permissions: a
        // denial keeps the grid empty, and a later grant under the same request code fills it with
        // the three images.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, grid.getAdapter().getCount());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(3, grid.getAdapter().getCount());
    }
}
