/*
 * Checks how FileType classifies a file, first from a MIME type and then from a name suffix,
 * without any activity or view.
 */
package com.ss.android.lark.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteBuilderTest {

    @Test
    public void fileTypeComesFromTheMimeTypeThenTheSuffix() {
        assertEquals(FileType.TYPE_PDF, FileType.getFileTypeByMime("application/pdf"));
        // An upper-case MIME type still maps to TYPE_IMAGE, so the match ignores case.
        assertEquals(FileType.TYPE_IMAGE, FileType.getFileTypeByMime("IMAGE/PNG"));
        assertEquals(FileType.TYPE_UNKNOWN, FileType.getFileTypeByMime("application/octet-stream"));
        // A suffix given with a leading dot and in upper case still maps to TYPE_WORD, and an
        // unlisted one gives TYPE_UNKNOWN.
        assertEquals(FileType.TYPE_WORD, FileType.getFileTypeBySuffix(".DOCX"));
        assertEquals(FileType.TYPE_UNKNOWN, FileType.getFileTypeBySuffix("exe"));
    }
}
