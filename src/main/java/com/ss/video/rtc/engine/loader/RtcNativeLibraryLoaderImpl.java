/*
 * Loads a native library by name through System.loadLibrary. An UnsatisfiedLinkError is logged and
 * turned into a false result instead of propagating.
 */
package com.ss.video.rtc.engine.loader;

import com.ss.video.rtc.base.utils.LogUtil;

/** The default loader: System.loadLibrary. */
public class RtcNativeLibraryLoaderImpl implements RtcNativeLibraryLoader {
    @Override
    public boolean load(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            LogUtil.error("RtcNativeLibraryLoader", "failed to load native library " + name, e);
            return false;
        }
    }
}
