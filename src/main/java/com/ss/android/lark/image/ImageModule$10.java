package com.ss.android.lark.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.service.ListenerParams;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;

import java.io.File;

/**
 * Background producer that runs downloadImage with the captured arguments.
 */
public class ImageModule$10 implements RxScheduledExecutor.Producer {
    public static IMoss moss;
    IRequestCreator val$creator;
    String val$key;
    ListenerParams val$params;
    boolean val$isAvatar;
    String val$url;
    ImageModule this$0;
    String val$name;

    @Override
    public Object produce() {
        if (MossProxy.iS(new Object[0], this, moss, false, 13402, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, moss, false, 13402, new Class[0], Object.class);
        }
        // The produced value is a File or null; null means the download failed or yielded nothing.
        return loadFile();
    }

    public File loadFile() {
        if (MossProxy.iS(new Object[0], this, moss, false, 13401, new Class[0], File.class)) {
            return (File) MossProxy.aD(new Object[0], this, moss, false, 13401, new Class[0], File.class);
        }
        return this.this$0.downloadImage(this.val$creator, this.val$name, this.val$url, this.val$key, this.val$isAvatar, this.val$params);
    }
}
