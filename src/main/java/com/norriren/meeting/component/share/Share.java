/*
 * Starts Android share flows for text, images, email and SMS, and builds meeting join links. The
 * text and image system shares wrap their send intent in a chooser that holds a PendingIntent
 * aimed at ShareBroadcastReceiver with the share source attached, so the app the user picks can be
 * logged. SMS first targets the default SMS app and then falls back to a generic view intent.
 * Failures are logged, with a toast for email and a thrown exception for SMS in debuggable builds.
 */
package com.norriren.meeting.component.share;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.text.TextUtils;

import com.norriren.component.ui.toast.LKUIToast;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoIntentUtils;
import com.ss.android.lark.language.NeoLocaleUtils;
import com.ss.android.lark.language.service.impl.LanguageSettingService;
import com.ss.android.util.DevEnvUtil;

import java.io.OutputStream;

public class Share {
    public static IMoss changeQuickRedirect;

    public static void shareText(Activity activity, String text, String referer) {
        // When MossProxy.iS reports a redirect for this method, MossProxy.aD runs instead and the
        // body is skipped. Every method in this class begins with the same guard.
        if (MossProxy.iS(new Object[]{activity, text, referer}, null, changeQuickRedirect, true, 8820, new Class[]{Activity.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, text, referer}, null, changeQuickRedirect, true, 8820, new Class[]{Activity.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // Passes an empty share source, so the receiver logs the chosen app but sends no analytics
        // event, because it skips empty sources.
        shareTextBySystem(activity, concatText(text, referer), "");
    }

    public static void shareTextToSms(Activity activity, String text, String referer) {
        if (MossProxy.iS(new Object[]{activity, text, referer}, null, changeQuickRedirect, true, 8821, new Class[]{Activity.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, text, referer}, null, changeQuickRedirect, true, 8821, new Class[]{Activity.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // An empty mobile means no address extra is set, so the user chooses the recipient in the
        // SMS app.
        shareToSms(activity, "", concatText(text, referer));
    }

    public static void shareTextBySystem(Activity activity, String shareText, String shareSource) {
        if (MossProxy.iS(new Object[]{activity, shareText, shareSource}, null, changeQuickRedirect, true, 8822, new Class[]{Activity.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, shareText, shareSource}, null, changeQuickRedirect, true, 8822, new Class[]{Activity.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // The PendingIntent built below fires once the user picks a target in the chooser. It
        // delivers the chosen component together with the shareSource extra to
        // ShareBroadcastReceiver.
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, shareText).setType("text/plain");
        Intent intentBroadcast = new Intent(activity, ShareBroadcastReceiver.class);
        intentBroadcast.putExtra(Constants.EXTRA_SHARE_SOURCE, shareSource);
        // FLAG_UPDATE_CURRENT combined with the shared requestCode reuses one PendingIntent and
        // replaces its extras, so the most recent shareSource is the one reported. The last
        // argument is the failure path, and it only logs.
        NeoIntentUtils.startThirdPartyActivity(activity, Intent.createChooser(intent, null, PendingIntent.getBroadcast(activity, ShareBroadcastReceiver.requestCode, intentBroadcast, PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender()), () -> onSystemShareFailed());
    }

    private static void onSystemShareFailed() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 8832, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 8832, new Class[0], Void.TYPE);
            return;
        }
        NLog.error("Share", "systemShare send intent failed");
    }

    public static void shareImage(Activity activity, Bitmap bitmap, String shareSource) {
        if (MossProxy.iS(new Object[]{activity, bitmap, shareSource}, null, changeQuickRedirect, true, 8823, new Class[]{Activity.class, Bitmap.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, bitmap, shareSource}, null, changeQuickRedirect, true, 8823, new Class[]{Activity.class, Bitmap.class, String.class}, Void.TYPE);
            return;
        }
        // The bitmap is stored as a new MediaStore image and shared by its content URI. The steps
        // must run in order (insert, write, close, attach), so that the URI points at the finished
        // JPEG before the chooser opens.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/jpeg");
        ContentValues values = new ContentValues();
        values.put("mime_type", "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outputStream = activity.getContentResolver().openOutputStream(uri);
            // Quality 100 is the top JPEG setting. The format has to match the image/jpeg type set
            // on both the intent and the MediaStore row.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            Intent intentBroadcast = new Intent(activity, ShareBroadcastReceiver.class);
            intentBroadcast.putExtra(Constants.EXTRA_SHARE_SOURCE, shareSource);
            activity.startActivity(Intent.createChooser(intent, null, PendingIntent.getBroadcast(activity, ShareBroadcastReceiver.requestCode, intentBroadcast, PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender()));
        } catch (Exception e) {
            // Any failure while writing the file or starting the chooser is logged, and the share
            // stops there without reaching the user.
            NLog.error("Share", "systemShare send intent failed: " + e.toString());
        }
    }

    public static void shareByEmail(Context context, String email, String subject, String body, String chooserTitle, String failedTip) {
        if (MossProxy.iS(new Object[]{context, email, subject, body, chooserTitle, failedTip}, null, changeQuickRedirect, true, 8824, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, email, subject, body, chooserTitle, failedTip}, null, changeQuickRedirect, true, 8824, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // A mailto URI with the address as its scheme-specific part limits the targets to email
        // handlers; the subject and body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        NeoIntentUtils.startThirdPartyActivity(context, Intent.createChooser(intent, chooserTitle), () -> onEmailShareFailed(failedTip, context));
    }

    private static void onEmailShareFailed(String failedTip, Context context) {
        if (MossProxy.iS(new Object[]{failedTip, context}, null, changeQuickRedirect, true, 8831, new Class[]{String.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{failedTip, context}, null, changeQuickRedirect, true, 8831, new Class[]{String.class, Context.class}, Void.TYPE);
            return;
        }
        NLog.error("Share", "shareToEmail failed");
        // Every failure is logged, but the toast appears only for a non-empty failedTip, so
        // passing null or "" keeps the failure silent.
        if (!TextUtils.isEmpty(failedTip)) {
            LKUIToast.show(context, failedTip);
        }
    }

    /**
     * This is the second SMS attempt, using a VIEW intent with the mms-sms directory type.
     * NEW_TASK is set so it can start from a non-Activity context. It reports failure by returning
     * false rather than throwing.
     */
    private static boolean sendSmsViaView(Context context, String mobile, String body) {
        if (MossProxy.iS(new Object[]{context, mobile, body}, null, changeQuickRedirect, true, 8825, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, mobile, body}, null, changeQuickRedirect, true, 8825, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        NLog.info("Share", "shareToSMS2");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setType("vnd.android-dir/mms-sms");
        // The address is added only for a non-empty mobile, so the SMS app opens without a
        // recipient otherwise.
        if (!TextUtils.isEmpty(mobile)) {
            intent.putExtra("address", mobile);
        }
        intent.putExtra("sms_body", body);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            NLog.error("Share", "shareToSMS2." + e.toString());
            return false;
        }
    }

    /**
     * This is the first SMS attempt: a text/plain SEND intent pinned to the default SMS package.
     * When the system reports no default package, the intent is left open to any matching handler.
     * It returns false on any start failure so the caller can fall back.
     */
    private static boolean sendSmsViaDefault(Context context, String mobile, String body) {
        if (MossProxy.iS(new Object[]{context, mobile, body}, null, changeQuickRedirect, true, 8826, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, mobile, body}, null, changeQuickRedirect, true, 8826, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        NLog.info("Share", "shareToSMS1");
        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(mobile)) {
            intent.putExtra("address", mobile);
        }
        intent.putExtra("sms_body", body);
        try {
            if (defaultSmsPackage != null) {
                intent.setPackage(defaultSmsPackage);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            NLog.error("Share", "shareToSMS1." + e.toString());
            return false;
        }
    }

    public static boolean shareToSms(Context context, String mobile, String body) {
        if (MossProxy.iS(new Object[]{context, mobile, body}, null, changeQuickRedirect, true, 8827, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, mobile, body}, null, changeQuickRedirect, true, 8827, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        // Worked case: the default-app attempt fails and the view attempt also fails. A debuggable
        // build then throws ActivityNotFoundException, while any other build returns false.
        if (sendSmsViaDefault(context, mobile, body)) {
            return true;
        }
        // Fall back to the generic SMS view; in debug builds a total failure is surfaced
        boolean sent = sendSmsViaView(context, mobile, body);
        if (!sent && DevEnvUtil.isDebuggable(context)) {
            throw new ActivityNotFoundException("shareToSMS");
        }
        return sent;
    }

    public static String concatText(String text, String referer) {
        if (MossProxy.iS(new Object[]{text, referer}, null, changeQuickRedirect, true, 8828, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{text, referer}, null, changeQuickRedirect, true, 8828, new Class[]{String.class, String.class}, String.class);
        }
        // Plain concatenation with no separator, so ("Join", " now") gives "Join now". A null
        // argument becomes the text "null".
        return text + referer;
    }

    public static String buildJoinUrl(String vcId, String host) {
        if (MossProxy.iS(new Object[]{vcId, host}, null, changeQuickRedirect, true, 8829, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{vcId, host}, null, changeQuickRedirect, true, 8829, new Class[]{String.class, String.class}, String.class);
        }
        // For vcId "123" and host "H" this yields "H/applink/meeting/join?no=123&lang=" followed
        // by the current locale tag. The host is used exactly as passed.
        return host + "/applink/meeting/join?no=" + vcId + "&lang=" + getCurrentLanguage();
    }

    private static String getCurrentLanguage() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 8830, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 8830, new Class[0], String.class);
        }
        // Reads the app-level locale from LanguageSettingService and turns it into a display tag
        // through NeoLocaleUtils.
        return NeoLocaleUtils.getDisplayLocaleTag(LanguageSettingService.getInstance().getAppLocale());
    }
}
