/*
 * Subclasses supply the list of PatchFetchInfo entries and may throw while fetching it.
 */
package com.bytedance.frankie.patch;

import com.bytedance.frankie.patch.model.PatchFetchInfo;

import java.util.List;

public abstract class PatchFetch {
    public abstract List<PatchFetchInfo> fetchPatchInfos() throws Exception;
}
