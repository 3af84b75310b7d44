// Stand-in for the crash SDK (the maker's, not in the tree): its file helpers.
package com.bytedance.crash.util;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtils {
    private FileUtils() {
    }

    public static void writeJson(File file, JSONObject json, boolean append) throws IOException {
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public static String readFile(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /** True when the file is gone afterwards. */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
