/*
 * Persists a list of PatchFetchInfo entries together with the patch version they belong to, and
 * reads that list back. The main process reads the "ies_moss" SharedPreferences directly. Other
 * processes ask the content provider at authority "<package>.frankie" through its "query" call. A
 * stored list is returned only when its saved version equals the static patchVersion, so
 * setPatchVersion has to run before any load or save. The main process writes with savePatchInfos,
 * blanks the list with notifyOffline and pings other processes through the provider's "notify"
 * call; checkIsSupportSubProcess sets the flag that decides whether a ping that is not an offline
 * one is sent.
 */
package com.bytedance.frankie.patch.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.frankie.patch.model.PatchFetchInfo;
import com.bytedance.frankie.patch.util.Utils;
import com.bytedance.frankie.utils.EssayFileUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class PatchSharePref {
    /**
     * Version that the stored list must match. It is dereferenced with equals in every load and
     * save path, so it must be non-null before those calls.
     */
    private static String patchVersion;
    /**
     * Written only by checkIsSupportSubProcess when running in the main process, and read by
     * notifySubProcess. It starts false, so non-offline pings are dropped until a supporting list
     * has been checked.
     */
    private static boolean supportSubProcess;
    /**
     * Passed to every MossProxy call in this class.
     */
    public static IMoss moss;

    public static void setPatchVersion(String patchVersion) {
        PatchSharePref.patchVersion = patchVersion;
    }

    /**
     * Every method here first calls MossProxy.iS with its arguments (booleans boxed as Byte 1 or
     * 0), moss and a number of its own. When that returns true, the MossProxy.aD result for the
     * same arguments is used instead of the body below. Otherwise the main process reads
     * SharedPreferences, and any other process goes through the provider.
     */
    public static List<PatchFetchInfo> loadPatchInfos(Context context, String patchPath, boolean isMainProcess) {
        if (MossProxy.iS(new Object[]{context, patchPath, new Byte(isMainProcess ? (byte) 1 : 0)}, (Object) null, moss, true, 5194, new Class[]{Context.class, String.class, Boolean.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context, patchPath, new Byte(isMainProcess ? (byte) 1 : 0)}, (Object) null, moss, true, 5194, new Class[]{Context.class, String.class, Boolean.TYPE}, List.class);
        }
        return isMainProcess ? loadFromSharedPrefs(context, patchPath) : loadFromProvider(context);
    }

    /**
     * Returns the parsed ";"-separated list only when the stored version equals patchVersion; for
     * example, "a;b" saved under the current version gives two entries. On a mismatch it returns
     * an empty list. If some older version string was stored, that version and patchPath are first
     * handed to EssayFileUtils.clearMossFilesAsync. A version that was never saved (null) just
     * yields an empty list.
     */
    private static List<PatchFetchInfo> loadFromSharedPrefs(Context context, String patchPath) {
        if (MossProxy.iS(new Object[]{context, patchPath}, (Object) null, moss, true, 5195, new Class[]{Context.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context, patchPath}, (Object) null, moss, true, 5195, new Class[]{Context.class, String.class}, List.class);
        }
        SharedPreferences preferences = context.getSharedPreferences("ies_moss", Context.MODE_PRIVATE);
        String mossVersion = preferences.getString("moss_version_key", (String) null);
        String keyStr = preferences.getString("moss_key", "");
        if (patchVersion.equals(mossVersion)) {
            return Utils.splitToPatchInfos(keyStr, ";");
        } else {
            if (!TextUtils.isEmpty(mossVersion)) {
                EssayFileUtils.clearMossFilesAsync(patchPath, mossVersion);
            }

            return new ArrayList();
        }
    }

    /**
     * Any exception from the provider call or from parsing is logged with its stack trace and
     * becomes an empty list, as does a version mismatch. A null reply Bundle leaves both strings
     * at "", which produces an empty list whichever branch is taken.
     */
    public static List<PatchFetchInfo> loadFromProvider(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object) null, moss, true, 5196, new Class[]{Context.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context}, (Object) null, moss, true, 5196, new Class[]{Context.class}, List.class);
        } else {
            try {
                Uri providerUri = Uri.parse("content://" + context.getPackageName() + ".frankie");
                String keyStr = "";
                String mossVersion = "";
                // Calls the provider method "query" with no argument and no extras. The reply
                // carries the same two keys the SharedPreferences path uses.
                Bundle value = context.getContentResolver().call(providerUri, "query", (String) null, (Bundle) null);
                if (value != null) {
                    mossVersion = value.getString("moss_version_key");
                    keyStr = value.getString("moss_key");
                }

                if (patchVersion.equals(mossVersion)) {
                    return Utils.splitToPatchInfos(keyStr, ";");
                }
            } catch (Exception e) {
                Log.e("Frankie", "queryFromProvider failed: " + Log.getStackTraceString(e));
            }

            return new ArrayList();
        }
    }

    /**
     * Only the main process writes. The editor is opened only when the stored version or the
     * joined string differs from the new values, so an unchanged list causes no write. apply()
     * stores asynchronously. Other processes are pinged only when the version is the same but the
     * list differs; a version change is written without a ping.
     */
    public static void savePatchInfos(Context context, List<PatchFetchInfo> patchFetchInfos, boolean isMainProcess) {
        if (!MossProxy.iS(new Object[]{context, patchFetchInfos, new Byte(isMainProcess ? (byte) 1 : 0)}, (Object) null, moss, true, 5197, new Class[]{Context.class, List.class, Boolean.TYPE}, Void.TYPE)) {
            if (isMainProcess) {
                SharedPreferences preferences = context.getSharedPreferences("ies_moss", Context.MODE_PRIVATE);
                String keyStr = Utils.joinWithSeparator(patchFetchInfos, ";");
                boolean isVersionEqual = patchVersion.equals(preferences.getString("moss_version_key", (String) null));
                boolean isKeyStrEqual = keyStr.equals(preferences.getString("moss_key", ""));
                if (!isVersionEqual || !isKeyStrEqual) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("moss_version_key", patchVersion);
                    if (keyStr == null) {
                        keyStr = "";
                    }

                    editor.putString("moss_key", keyStr);
                    editor.apply();
                    if (isVersionEqual && !isKeyStrEqual) {
                        notifySubProcess(context, false);
                        Log.d("Frankie", "sp changed! notifySubProcess");
                    }

                }
            }
        } else {
            MossProxy.aD(new Object[]{context, patchFetchInfos, new Byte(isMainProcess ? (byte) 1 : 0)}, (Object) null, moss, true, 5197, new Class[]{Context.class, List.class, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Blanks only the list and leaves the stored version in place. commit() writes synchronously,
     * so the empty value is on disk before notifyOffline pings other processes.
     */
    private static void clearSharedPrefs(Context context) {
        if (!MossProxy.iS(new Object[]{context}, (Object) null, moss, true, 5199, new Class[]{Context.class}, Void.TYPE)) {
            SharedPreferences preferences = context.getSharedPreferences("ies_moss", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("moss_key", "");
            editor.commit();
        } else {
            MossProxy.aD(new Object[]{context}, (Object) null, moss, true, 5199, new Class[]{Context.class}, Void.TYPE);
        }
    }

    /**
     * Does nothing outside the main process. Inside it, the list is cleared first and then the
     * ping is sent with isOffline true, which skips the supportSubProcess check.
     */
    public static void notifyOffline(Context context, boolean isMainProcess) {
        if (!MossProxy.iS(new Object[]{context, new Byte(isMainProcess ? (byte) 1 : 0)}, (Object) null, moss, true, 5200, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE)) {
            if (isMainProcess) {
                clearSharedPrefs(context);
                Log.d("Frankie", "offline!! notifySubProcess");
                notifySubProcess(context, true);
            }
        } else {
            MossProxy.aD(new Object[]{context, new Byte(isMainProcess ? (byte) 1 : 0)}, (Object) null, moss, true, 5200, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * The provider's "notify" call is made only when the ping is an offline one or the flag is
     * set; otherwise nothing happens. Exceptions are logged without the stack trace and swallowed.
     */
    public static void notifySubProcess(Context context, boolean isOffline) {
        if (!MossProxy.iS(new Object[]{context, new Byte(isOffline ? (byte) 1 : 0)}, (Object) null, moss, true, 5201, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE)) {
            try {
                Uri providerUri;
                if (isOffline || supportSubProcess) {
                    providerUri = Uri.parse("content://" + context.getPackageName() + ".frankie");
                    context.getContentResolver().call(providerUri, "notify", (String) null, (Bundle) null);
                }

            } catch (Exception e) {
                Log.e("Frankie", "sharePref notifySubProcess error!");
            }
        } else {
            MossProxy.aD(new Object[]{context, new Byte(isOffline ? (byte) 1 : 0)}, (Object) null, moss, true, 5201, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Reads no stored state. An empty list counts as supported. A null list, or a list in which no
     * non-null entry reports isSupportSubProcess(), gives false. Any one entry is enough: [no,
     * yes] gives true.
     */
    public static boolean isSupportSubProcess(List<PatchFetchInfo> patchFetchInfos) {
        if (MossProxy.iS(new Object[]{patchFetchInfos}, (Object) null, moss, true, 5202, new Class[]{List.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{patchFetchInfos}, (Object) null, moss, true, 5202, new Class[]{List.class}, Boolean.TYPE);
        } else if (patchFetchInfos != null && patchFetchInfos.size() <= 0) {
            return true;
        } else {
            if (patchFetchInfos != null) {
                for (PatchFetchInfo fetchInfo : patchFetchInfos) {
                    if (fetchInfo != null && fetchInfo.isSupportSubProcess()) {
                        Log.d("Frankie", "isSupportSubProcess:true");
                        return true;
                    }
                }
            }

            Log.d("Frankie", "isSupportSubProcess:false");
            return false;
        }
    }

    /**
     * Unlike isSupportSubProcess, only the first entry decides here, and an empty list sets false
     * (returning before the log line). A null list also sets false. Example: [yes, no] gives true,
     * while [no, yes] gives false. Outside the main process the flag is left untouched.
     */
    public static void checkIsSupportSubProcess(List<PatchFetchInfo> patchFetchInfos, boolean isMainProcess) {
        if (!MossProxy.iS(new Object[]{patchFetchInfos, new Byte(isMainProcess ? (byte) 1 : 0)}, (Object) null, moss, true, 5203, new Class[]{List.class, Boolean.TYPE}, Void.TYPE)) {
            if (isMainProcess) {
                if (patchFetchInfos != null && patchFetchInfos.size() <= 0) {
                    supportSubProcess = false;
                    return;
                } else if (patchFetchInfos != null && patchFetchInfos.size() > 0 && ((PatchFetchInfo) patchFetchInfos.get(0)).isSupportSubProcess()) {
                    supportSubProcess = true;
                } else {
                    supportSubProcess = false;
                }

                Log.d("Frankie", "checkIsSupportSubProccess:" + supportSubProcess);
            }
        } else {
            MossProxy.aD(new Object[]{patchFetchInfos, new Byte(isMainProcess ? (byte) 1 : 0)}, (Object) null, moss, true, 5203, new Class[]{List.class, Boolean.TYPE}, Void.TYPE);
        }
    }
}
