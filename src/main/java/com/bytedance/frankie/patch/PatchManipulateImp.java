/*
 * Adapts a Patcher to the PatchManipulate base class. One a builds Patch objects from the
 * patcher's fetch infos. Another checks a prepared file against an expected MD5 and a signature.
 * The third makes sure the patch file exists, downloading it in the main process and copying it to
 * a second path. The constructor's Patcher supplies the infos, the patch directory and the
 * download. Each method first defers to MossProxy.aD when MossProxy.iS returns true.
 */
package com.bytedance.frankie.patch;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.frameworks.baselib.network.http.util.ProcessUtils;
import com.bytedance.frankie.Frankie;
import com.bytedance.frankie.patch.model.PatchFetchInfo;
import com.bytedance.frankie.patch.sp.PatchSharePref;
import com.bytedance.frankie.patch.util.SignTool;
import com.bytedance.frankie.patch.util.Utils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PatchManipulateImp extends PatchManipulate {
    public static IMoss moss;
    /**
     * Source of fetch infos, the patch directory and downloads; set once by the constructor.
     */
    private Patcher patcher;

    public PatchManipulateImp(Patcher patcher) {
        this.patcher = patcher;
    }

    @Override
    public List<Patch> a(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 5175, new Class[]{Context.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context}, this, moss, false, 5175, new Class[]{Context.class}, List.class);
        }
        List<PatchFetchInfo> patchFetchInfoList = this.patcher.getPatchFetchInfos();
        // With no infos the method returns null rather than an empty list, and null entries inside
        // the list are skipped.
        if (CollectionUtils.isEmpty(patchFetchInfoList)) {
            return null;
        }
        List<Patch> patches = new ArrayList<>(patchFetchInfoList.size());
        for (PatchFetchInfo patchFetchInfo : patchFetchInfoList) {
            if (patchFetchInfo != null) {
                Patch patch = new Patch();
                patch.b(patchFetchInfo.getUrl());
                patch.a(patchFetchInfo.getPatchVersion());
                patch.d(patchFetchInfo.getMd5());
                String apiVersionName = Frankie.getInstance().getConfig().getApiVersionName();
                String realPatchVersion = patch.a();
                // Joins the patcher directory with the value read back from patch.a() and the API
                // version name, adding no separator after the directory; e.g. "7" and "n" give dir
                // + "7_n_moss".
                patch.c(this.patcher.getPatchDir() + realPatchVersion + "_" + apiVersionName + "_moss");

                // Short hash of the process name keeps each process's copy apart
                String hash = DigestUtils.md5Hex(ProcessUtils.getProcessName(context));
                // md5Hex yields 32 hex characters and only the first 8 are kept, so the second
                // path becomes cacheDir/moss/7_<8 chars>_n_moss.
                if (hash != null && hash.length() > 8) {
                    hash = hash.substring(0, 8);
                }
                patch.g(context.getCacheDir() + File.separator + "moss" + File.separator + realPatchVersion + "_" + hash + "_" + apiVersionName + "_moss");
                patch.f("");
                patch.a(patchFetchInfo.getPatchMode());
                patches.add(patch);
            }
        }
        return patches;
    }

    @Override
    public boolean a(Context context, Patch patch) {
        if (MossProxy.iS(new Object[]{context, patch}, this, moss, false, 5176, new Class[]{Context.class, Patch.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, patch}, this, moss, false, 5176, new Class[]{Context.class, Patch.class}, Boolean.TYPE)).booleanValue();
        }
        boolean valid = false;
        String mossMd5 = Utils.getFileMd5(patch.f());
        boolean verifyMoss = SignTool.verifySignature(context, patch.f());
        Log.d("Frankie", "verifyMoss:" + verifyMoss);
        // valid is true only when patch.d() is non-null, equals the MD5 of the file at patch.f(),
        // and the signature check of that file passed. Both checks run before this test, whatever
        // their results.
        if (!(patch.d() == null || !patch.d().equals(mossMd5) || !verifyMoss)) {
            valid = true;
        }
        return valid;
    }

    @Override
    public boolean a(Patch patch) {
        if (MossProxy.iS(new Object[]{patch}, this, moss, false, 5177, new Class[]{Patch.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{patch}, this, moss, false, 5177, new Class[]{Patch.class}, Boolean.TYPE)).booleanValue();
        }
        // Without a value from d() to compare against, the method gives up at once.
        if (TextUtils.isEmpty(patch.d())) {
            return false;
        }
        try {
            // A file at c() whose MD5 matches skips the download. Otherwise only the main process
            // may download, and any other process returns false.
            if (!patch.d().equals(Utils.getFileMd5(patch.c()))) {
                if (!Frankie.getInstance().getConfig().isMainProcess()) {
                    Log.d("Frankie", "SubProcess->ensurePatchExist false");
                    return false;
                } else if (!this.patcher.downloadPatch(patch)) {
                    return false;
                } else {
                    // notifySubProcess is called only after a successful download in the main
                    // process.
                    PatchSharePref.notifySubProcess(Frankie.getInstance().getContext(), false);
                    Log.d("Frankie", "download completed! notifySubProcess");
                }
            }
            // The copy from c() to f() runs whether or not a download happened. Any exception in
            // the try is dropped, and the result comes only from the file check below.
            copyFile(patch.c(), patch.f());
        } catch (Exception e) {
        }
        File file = new File(patch.f());
        if (!file.exists() || !file.isFile()) {
            return false;
        }
        return true;
    }

    public void copyFile(String oldPath, String newPath) throws IOException {
        if (MossProxy.iS(new Object[]{oldPath, newPath}, this, moss, false, 5178, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{oldPath, newPath}, this, moss, false, 5178, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // Missing parent folders of the target are created first, and an existing target is
        // overwritten.
        File newFile = new File(newPath);
        if (!newFile.getParentFile().exists()) {
            newFile.getParentFile().mkdirs();
        }
        InputStream inStream = new FileInputStream(oldPath);
        try {
            OutputStream fs = new FileOutputStream(newFile);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // Copies in 1024-byte chunks and stops at the first read that returns 0 or -1.
                    int byteread = inStream.read(buffer);
                    if (byteread > 0) {
                        fs.write(buffer, 0, byteread);
                    } else {
                        break;
                    }
                }
            } finally {
                // The output stream is closed before the input stream, each in its own finally, so
                // both close even when writing throws.
                fs.close();
            }
        } finally {
            inStream.close();
        }
    }
}
