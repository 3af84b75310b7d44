/*
 * Loads a device contact's photo as a Bitmap from the Android contacts provider and returns null
 * when the contact has none; the MossProxy redirect check runs first and can supply the result
 * instead.
 */
package com.norriren.meeting.contact.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.utils.NLog;

import java.io.IOException;
import java.io.InputStream;

public class LocalContactPhotoUtil {
    public static IMoss changeQuickRedirect;

    public LocalContactPhotoUtil() {
    }

    public static Bitmap getContactPhoto(ContentResolver resolver, long localContactId, boolean isHighRes) {
        if (MossProxy.iS(new Object[]{resolver, new Long(localContactId), new Byte(isHighRes ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 9506, new Class[]{ContentResolver.class, Long.TYPE, Boolean.TYPE}, Bitmap.class)) {
            return (Bitmap)MossProxy.aD(new Object[]{resolver, new Long(localContactId), new Byte(isHighRes ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 9506, new Class[]{ContentResolver.class, Long.TYPE, Boolean.TYPE}, Bitmap.class);
        } else {
            // The id is appended to the Contacts content URI. With isHighRes true, the provider
            // prefers the full-size display photo and falls back to the thumbnail.
            InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(resolver, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, localContactId), isHighRes);
            if (inputStream == null) {
                NLog.info("LocalContactPhotoUtil", "contact photo is null");
                return null;
            } else {
                NLog.info("LocalContactPhotoUtil", "got contact photo: " + localContactId);
                try {
                    // decodeStream returns null for data it cannot decode. The finally block
                    // closes the stream even when decoding throws, and a failed close is only
                    // logged, so the decoded bitmap is still returned.
                    return BitmapFactory.decodeStream(inputStream);
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        NLog.info("LocalContactPhotoUtil", "failed to close contact photo stream");
                    }
                }
            }
        }
    }
}
