/*
 * Reacts to a content change by reloading the patch fetch list through
 * PatchSharePref.loadFromProvider and handing it to the Frankie singleton's patch manager. Like
 * the other classes, onChange returns early with MossProxy.aD's result when MossProxy.iS returns
 * true.
 */
package com.bytedance.frankie.provider;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.bytedance.frankie.Frankie;
import com.bytedance.frankie.patch.model.PatchFetchInfo;
import com.bytedance.frankie.patch.sp.PatchSharePref;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class PatchChangeObserver extends ContentObserver {

    public static IMoss moss;

    /**
     * The handler chooses the thread onChange runs on; a null handler makes ContentObserver call
     * it directly on the notifying thread.
     */
    public PatchChangeObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        if (MossProxy.iS(new Object[]{new Byte(selfChange ? (byte) 1 : (byte) 0), uri}, this, moss, false, 5217, new Class[]{Boolean.TYPE, Uri.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(selfChange ? (byte) 1 : (byte) 0), uri}, this, moss, false, 5217, new Class[]{Boolean.TYPE, Uri.class}, Void.TYPE);
            return;
        }
        // Any Throwable from loading or applying is logged under the Frankie tag, so nothing
        // escapes onChange.
        try {
            List<PatchFetchInfo> changedPatches = PatchSharePref.loadFromProvider(Frankie.getInstance().getContext());
            Frankie.getInstance().getPatchManager().applyFetchInfos(changedPatches);
        } catch (Throwable t) {
            Log.e("Frankie", "PatchChangeObserver->onChaged failed:" + Log.getStackTraceString(t));
        }
    }
}
