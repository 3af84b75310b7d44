package com.ss.android.lark.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.storage.file.FileUtils;

import io.reactivex.functions.Function;

/**
 * Mapping step that loads a file's bytes.
 */
public class ImageModule$6 implements Function {
    public static IMoss moss;
    String val$path;

    @Override
    public Object apply(Object originalPath) throws Exception {
        if (MossProxy.iS(new Object[]{originalPath}, this, moss, false, 13419, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{originalPath}, this, moss, false, 13419, new Class[]{Object.class}, Object.class);
        }
        return readFileBytes((String) originalPath);
    }

    public byte[] readFileBytes(String originalPath) throws Exception {
        if (MossProxy.iS(new Object[]{originalPath}, this, moss, false, 13418, new Class[]{String.class}, byte[].class)) {
            return (byte[]) MossProxy.aD(new Object[]{originalPath}, this, moss, false, 13418, new Class[]{String.class}, byte[].class);
        }
        // The incoming value is only cast; the bytes always come from the captured path.
        return FileUtils.readBytes(this.val$path);
    }
}
