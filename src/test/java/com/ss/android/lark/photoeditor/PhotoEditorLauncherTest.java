package com.ss.android.lark.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.norriren.meeting.app.task.ModuleDependencyInitorTask;
import com.ss.android.lark.utils.FileUtil;
import com.ss.android.lark.widget.photo_picker.PhotoPickerModuleDependency;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The photo picker opens the photo editor through the app's editor module: an editing app gets the
 * image and the result's file as URIs it may read and write; on a device without one nothing opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorLauncherTest {

    @Test
    public void anEditorGetsTheFilesAsGrantedUrisAndWithoutOneNothingOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ModuleDependencyInitorTask().execute(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "pager").commitNow();
        String image = new File(app.getCacheDir(), "photo.jpg").getPath();
        String result = FileUtil.getImageCacheDirPath(app) + "edited.jpg";
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        // What Android sets for an app that targets API 24 or later, as this one does.
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        // A device that, as Android does, fails a start that no installed app answers.
        shadowOf(app).checkActivities(true);
        try {
            PhotoPickerModuleDependency.getDependency().startPhotoEditorActivity(activity, fragment, 2, image, result);
            assertNull(shadowOf(activity).getNextStartedActivity());

            ComponentName editor = new ComponentName("com.example.editor", "com.example.editor.EditActivity");
            IntentFilter filter = new IntentFilter(Intent.ACTION_EDIT);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("image/*");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(editor);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(editor, filter);
            PhotoPickerModuleDependency.getDependency().startPhotoEditorActivity(activity, fragment, 2, image, result);
        } finally {
            StrictMode.setVmPolicy(policy);
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("content", started.getData().getScheme());
        int grants = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        assertEquals(grants, started.getFlags() & grants);
    }
}
