/*
 * Pairs a support-library Fragment with a string tag, and identity rests on the tag alone: two
 * instances with equal tags are equal and hash alike even when they hold different fragments.
 */
package com.norriren.meeting.app.main.app.fragment;

import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FragmentInfo {
    public static IMoss changeQuickRedirect;
    private Fragment fragment;
    private String tag;

    public FragmentInfo(Fragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public boolean equals(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 8016, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 8016, new Class[]{Object.class}, Boolean.TYPE);
        } else if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            FragmentInfo fragmentInfo = (FragmentInfo) o;
            return this.tag.equals(fragmentInfo.tag);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Derived from the tag only, so it agrees with equals; a null tag hashes to 0.
        return tag != null ? tag.hashCode() : 0;
    }
}
