/*
 * Checks that ImageUtils identifies an image from a file's leading bytes, and that resizeImageSize
 * keeps the aspect ratio within bounds. write() puts given bytes into a new file in a JUnit
 * temporary folder, which is removed after each test.
 */
package com.ss.android.lark.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String name, byte[] bytes) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    @Test
    public void theTypeComesFromTheFirstBytesNotTheName() throws Exception {
        // Each file name contradicts its content (a.jpg holds the bytes expected as PNG), so only
        // the content can produce the expected type.
        assertEquals(ImageUtils.ImageType.TYPE_PNG, ImageUtils.getFileImageType(
                write("a.jpg", new byte[]{(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A})));
        assertEquals(ImageUtils.ImageType.TYPE_GIF, ImageUtils.getFileImageType(write("b", "GIF89a..".getBytes("US-ASCII"))));
        assertEquals(ImageUtils.ImageType.TYPE_JPEG, ImageUtils.getFileImageType(
                write("c.png", new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0})));
        // A single byte matches no format, and a file that does not exist also yields TYPE_UNKNOWN
        // rather than an exception.
        assertEquals(ImageUtils.ImageType.TYPE_UNKNOWN, ImageUtils.getFileImageType(write("d", new byte[]{1})));
        assertEquals(ImageUtils.ImageType.TYPE_UNKNOWN, ImageUtils.getFileImageType(new File(folder.getRoot(), "missing")));
    }

    @Test
    public void sizesKeepTheirProportionsWithinTheBounds() {
        // With a 400×400 bound, 800×400 halves to 400×200 and keeps 2:1. 40×20 grows to 100×50,
        // also 2:1. 300×200 already fits and is unchanged. A 0×0 size falls back to the last two
        // arguments, 80×80.
        assertArrayEquals(new int[]{400, 200}, ImageUtils.resizeImageSize(800, 400, 400, 400, 50, 50));
        assertArrayEquals(new int[]{100, 50}, ImageUtils.resizeImageSize(40, 20, 400, 400, 100, 50));
        assertArrayEquals(new int[]{300, 200}, ImageUtils.resizeImageSize(300, 200, 400, 400, 50, 50));
        assertArrayEquals(new int[]{80, 80}, ImageUtils.resizeImageSize(0, 0, 400, 400, 80, 80));
    }
}
