/*
 * Holds the parts of one patch run, built by Builder, and starts a TTPatchExecutor that is given
 * this Patcher through a PatchManipulateImp. Listing and download failures are caught here and
 * reported to the PatchCallBack rather than thrown, and the executor's applied and exception
 * reports go to the same callback.
 */
package com.bytedance.frankie.patch;

import android.content.Context;

import com.bytedance.frankie.patch.model.PatchFetchInfo;
import com.meituan.robust.Patch;
import com.meituan.robust.RobustCallBack;

import java.util.List;

/**
 * Runs one round of patch loading: lists the patches through PatchFetch, downloads each through
 * PatchDownload into the patch directory (the config key) and loads it on a TTPatchExecutor,
 * telling the PatchCallBack how each went.
 */
public class Patcher {
    private final Context context;
    private final PatchFetch patchFetch;
    private final PatchDownload patchDownload;
    private final PatchCallBack patchCallBack;
    private final String patchDir;
    private volatile boolean enabled;
    private TTPatchExecutor executor;

    private Patcher(Builder builder) {
        this.context = builder.context;
        this.patchFetch = builder.patchFetch;
        this.patchDownload = builder.patchDownload;
        this.patchCallBack = builder.patchCallBack;
        // The builder's config key is kept as the patch directory that getPatchDir returns.
        this.patchDir = builder.configKey;
    }

    /**
     * Each call builds and starts a new executor and replaces the reference, so isRunning only
     * reflects the latest one.
     */
    public void start() {
        executor = new TTPatchExecutor(context, new PatchManipulateImp(this), new RobustCallBack() {
            @Override
            public void onPatchApplied(boolean result, Patch patch) {
                // The callback may be unset, since Builder does not require it, so every report
                // checks for null.
                if (patchCallBack != null) {
                    patchCallBack.onPatchResult(result, patch);
                }
            }

            @Override
            public void exceptionNotify(Throwable throwable, String where) {
                if (patchCallBack != null) {
                    patchCallBack.onError(where + ": " + throwable);
                }
            }
        });
        executor.start();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isRunning() {
        // False before start has been called.
        return executor != null && executor.isRunning();
    }

    public List<PatchFetchInfo> getPatchFetchInfos() {
        try {
            return patchFetch.fetchPatchInfos();
        } catch (Exception e) {
            if (patchCallBack != null) {
                patchCallBack.onError("fetchPatchInfos: " + e);
            }
            // Returns null, not an empty list, on any exception; an unset patchFetch shows up the
            // same way, as a NullPointerException reported under the fetchPatchInfos prefix.
            return null;
        }
    }

    public String getPatchDir() {
        return patchDir;
    }

    /** Downloads the patch's urls, in turn, to its local path; false when none of them answers. */
    public boolean downloadPatch(Patch patch) {
        try {
            // The same PatchDownload serves every call, so its url index is set back to 0 first.
            patchDownload.setUrlIndex(0);
            patchDownload.download(patch.b(), patch.c());
            return true;
        } catch (Exception e) {
            if (patchCallBack != null) {
                // Failures from download, including a null patchDownload, are reported with code
                // -1 and make this return false.
                patchCallBack.onFailure(-1, "download " + patch.d() + ": " + e);
            }
            return false;
        }
    }

    public static class Builder {
        private final Context context;
        private PatchFetch patchFetch;
        private PatchDownload patchDownload;
        private PatchCallBack patchCallBack;
        private String configKey;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPatchFetch(PatchFetch patchFetch) {
            this.patchFetch = patchFetch;
            return this;
        }

        public Builder setPatchDownload(PatchDownload patchDownload) {
            this.patchDownload = patchDownload;
            return this;
        }

        public Builder setPatchCallBack(PatchCallBack patchCallBack) {
            this.patchCallBack = patchCallBack;
            return this;
        }

        public Builder setConfigKey(String configKey) {
            this.configKey = configKey;
            return this;
        }

        public Patcher build() {
            return new Patcher(this);
        }
    }
}
