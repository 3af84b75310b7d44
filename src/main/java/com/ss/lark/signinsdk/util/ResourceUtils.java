/*
 * Small resource helpers: one looks up a string resource through the given context, the other
 * reads a text file from the app's assets into one string. The asset reader drops lines whose
 * first non-blank characters are "//" and joins the remaining lines without separators. It returns
 * null instead of throwing when reading fails.
 */
package com.ss.lark.signinsdk.util;

import android.content.Context;
import android.support.annotation.StringRes;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResourceUtils {
    public static IMoss changeQuickRedirect;

    /**
     * Thin pass-through to Context.getString, kept behind the same MossProxy guard as the other
     * methods.
     */
    public static String getString(Context context, @StringRes int strResId) {
        if (MossProxy.iS(new Object[]{context, new Integer(strResId)}, null, changeQuickRedirect, true, 45893,
                new Class[]{Context.class, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, new Integer(strResId)}, null, changeQuickRedirect, true, 45893,
                    new Class[]{Context.class, Integer.TYPE}, String.class);
        }
        return context.getString(strResId);
    }

    /**
     * Returns null on any failure, such as a missing asset, so callers must check for null before
     * parsing.
     */
    public static String assetFile2Str(Context c, String fileName) {
        if (MossProxy.iS(new Object[]{c, fileName}, null, changeQuickRedirect, true, 45894, new Class[]{Context.class, String.class},
                String.class)) {
            return (String) MossProxy.aD(new Object[]{c, fileName}, null, changeQuickRedirect, true, 45894,
                    new Class[]{Context.class, String.class}, String.class);
        }
        // Declared outside the try so the finally block can close the stream even when opening or
        // reading throws.
        InputStream in = null;
        try {
            in = c.getAssets().open(fileName);
            // InputStreamReader is built without a charset, so the platform default encoding
            // decodes the file.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are appended without newlines. For example, "{", "  // note", " \"a\":1" and
            // "}" become "{ \"a\":1}". A "//" after code on the same line is kept, because only
            // whole-line comments match the pattern.
            do {
                line = reader.readLine();
                // skip lines that are "//" comments
                if (line != null && !line.matches("^\\s*\\/\\/.*")) {
                    sb.append(line);
                }
            } while (line != null);
            reader.close();
            in.close();
            return sb.toString();
        } catch (Exception e) {
            // Every exception is caught here, so the method falls through and returns null.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached only when an exception was caught, since the success path returns inside the
        // try.
        return null;
    }
}
