/*
 * Backs the policy ViewPager with two pages that the constructor builds eagerly: position 0 loads
 * the service terms and position 1 the privacy policy. Pages are kept in a SparseArray keyed by
 * position and reused. instantiateItem only attaches the stored view and returns it as the page
 * key, and isViewFromObject matches that key by identity. Titles come from string resources
 * through SigninDependency's context rather than the context passed in.
 */
package com.ss.lark.signinsdk.v1.policy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninDependency;

public class PolicyTabPageAdapter extends PagerAdapter {
    public static IMoss changeQuickRedirect;

    /**
     * Holds one PolicyTabPageView per position; its size is the page count.
     */
    private SparseArray<PolicyTabPageView> mPageViews;

    public PolicyTabPageAdapter(Context context) {
        mPageViews = new SparseArray<>();
        // Both pages, and so both web loads, are created here, before the pager asks for any item.
        mPageViews.put(0, createPage(context, 0));
        mPageViews.put(1, createPage(context, 1));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (MossProxy.iS(new Object[]{container, position}, this, changeQuickRedirect, false, 47223, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
            return MossProxy.aD(new Object[]{container, position}, this, changeQuickRedirect, false, 47223, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        }

        // getCount reports 2, so position is 0 or 1; any other key would make SparseArray.get
        // return null.
        PolicyTabPageView pageView = mPageViews.get(position);
        container.addView(pageView);
        // The view itself is the page key, which is why isViewFromObject can compare by reference.
        return pageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47225, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47225, new Class[0], Integer.TYPE)).intValue();
        }

        // Equals 2, the two entries the constructor put.
        return mPageViews.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 47226, new Class[]{Integer.TYPE}, CharSequence.class)) {
            return (CharSequence) MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 47226, new Class[]{Integer.TYPE}, CharSequence.class);
        }

        // Any position other than 0 gets the privacy title, so position 1 does, and so would an
        // out-of-range value.
        if (position == 0) {
            return SigninDependency.getContext().getString(R.string.Lark_Login_V3_TermService);
        } else {
            return SigninDependency.getContext().getString(R.string.Lark_Login_V3_PrivacyPolicy);
        }
    }

    private PolicyTabPageView createPage(Context context, int position) {
        if (MossProxy.iS(new Object[]{context, Integer.valueOf(position)}, this, changeQuickRedirect, false, 47224, new Class[]{Context.class, Integer.TYPE}, PolicyTabPageView.class)) {
            return (PolicyTabPageView) MossProxy.aD(new Object[]{context, Integer.valueOf(position)}, this, changeQuickRedirect, false, 47224, new Class[]{Context.class, Integer.TYPE}, PolicyTabPageView.class);
        }

        PolicyTabPageView pageView = new PolicyTabPageView(context);
        // A position outside 0 and 1 would give a page with no URL loaded; the constructor only
        // passes 0 and 1.
        if (position == 0) {
            pageView.initStyle(PolicyOpenHelper.PolicyOpenType.SERVICE);
        } else if (position == 1) {
            pageView.initStyle(PolicyOpenHelper.PolicyOpenType.PRIVACY);
        }
        return pageView;
    }
}
