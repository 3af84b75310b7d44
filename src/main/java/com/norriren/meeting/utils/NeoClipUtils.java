/*
 * Wraps the system clipboard for copying, reading and blanking plain text. Every method first
 * offers its arguments to MossProxy.iS with the shared moss field and its own numeric id; when
 * that returns true, it hands back MossProxy.aD's result instead of running its body. The other
 * three methods reach the clipboard through getClipboardManager, which resolves it from the
 * application's base context.
 */
package com.norriren.meeting.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;

public class NeoClipUtils {
    public static IMoss moss;

    public static ClipboardManager getClipboardManager() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10526, new Class[0], ClipboardManager.class)) {
            return (ClipboardManager) MossProxy.aD(new Object[0], null, moss, true, 10526, new Class[0],
                    ClipboardManager.class);
        }
        // Uses the application-wide context rather than a caller's, so this works without an
        // Activity at hand.
        return (ClipboardManager) NeoAppContext.getAppBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copyToClipboard(String label, String text) {
        if (MossProxy.iS(new Object[]{label, text}, null, moss, true, 10527,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{label, text}, null, moss, true, 10527, new Class[]{String.class,
                    String.class}, void.class);
            return;
        }
        ClipData clip = ClipData.newPlainText(label, text);
        getClipboardManager().setPrimaryClip(clip);
    }

    public static String getClipText() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10528, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 10528, new Class[0], String.class);
        }
        // Starts as an empty string, so callers get "" rather than null when there is no clip, the
        // first item is null or its text is empty.
        String text = "";
        ClipData clipData = getClipboardManager().getPrimaryClip();
        if (clipData != null) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && !TextUtils.isEmpty(item.getText())) {
                text = item.getText().toString();
            }
        }
        return text;
    }

    public static void clearClipboard() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10529, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], null, moss, true, 10529, new Class[0], void.class);
            return;
        }
        // Blanks the clipboard by replacing its contents with a clip whose label and text are both
        // empty.
        ClipData clip = ClipData.newPlainText("", "");
        ClipboardManager manager = getClipboardManager();
        manager.setPrimaryClip(clip);
    }
}
