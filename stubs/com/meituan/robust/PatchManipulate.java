package com.meituan.robust;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the hot-fix library's PatchManipulate (not served): the app's side of patch loading.
 * a(Context) lists the patches, a(Patch) makes sure the patch file is in place, a(Context, Patch)
 * verifies it.
 */
public abstract class PatchManipulate {
    public abstract List<Patch> a(Context context);

    public abstract boolean a(Context context, Patch patch);

    public abstract boolean a(Patch patch);
}
