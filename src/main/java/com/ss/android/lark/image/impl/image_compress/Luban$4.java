package com.ss.android.lark.image.impl.image_compress;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * Forwards each emitted list to OnMultiCompressListener.onSuccess. The listener must be set before
 * accept runs.
 */
public class Luban$4 implements Consumer {
    public static IMoss moss;
    OnMultiCompressListener listener;

    @Override
    public void accept(Object obj) throws Exception {
        if (MossProxy.iS(new Object[]{obj}, this, moss, false, 13685, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, moss, false, 13685, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Only the List type is checked here, not its elements. A non-File element fails
            // later, where it is read as a File.
            onSuccess((List) obj);
        }
    }

    public void onSuccess(List<File> list) throws Exception {
        if (MossProxy.iS(new Object[]{list}, this, moss, false, 13684, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, moss, false, 13684, new Class[]{List.class}, Void.TYPE);
        } else {
            this.listener.onSuccess(list);
        }
    }
}
