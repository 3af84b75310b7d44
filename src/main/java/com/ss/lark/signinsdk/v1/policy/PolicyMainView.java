/*
 * Builds the two-tab policy panel. It inflates the dialog layout, gives the ViewPager a
 * PolicyTabPageAdapter and links the TabLayout to that pager, so tab titles and pages both come
 * from the adapter. The right-hand button forwards taps to the dismiss listener set through
 * setOnDismiss, and goSelectTab moves the pager to a starting page. All wiring happens in init
 * during construction, so the views exist before either public method is called.
 */
package com.ss.lark.signinsdk.v1.policy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class PolicyMainView extends FrameLayout {
    public static IMoss changeQuickRedirect;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TextView mReadAll;

    /**
     * Package-private and null until setOnDismiss is called; a tap on the read-all button before
     * then does nothing.
     */
    PolicyOpenHelper.IDialogDismiss mDismissListener;

    public PolicyMainView(@NonNull Context context) {
        this(context, null);
    }

    public PolicyMainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolicyMainView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so the layout is inflated and the view fields are
        // assigned once per instance.
        init();
    }

    /**
     * Dialog dismiss listener.
     */
    public void setOnDismiss(PolicyOpenHelper.IDialogDismiss listener) {
        mDismissListener = listener;
    }

    private void init() {
        // When MossProxy.iS returns true, the inflation and wiring below are skipped, and
        // mTabLayout, mViewPager and mReadAll keep their default values.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47215, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47215, new Class[0], void.class);
            return;
        }

        // attachToRoot is true, so the inflated content becomes children of this FrameLayout and
        // the findViewById calls below search it.
        LayoutInflater.from(getContext()).inflate(R.layout.neo_policy_dialog, this, true);
        mTabLayout = (TabLayout) findViewById(R.id.policy_tab_layout);
        //noinspection ConstantConditions
        mViewPager = (ViewPager) findViewById(R.id.policy_view_pager);
        mViewPager.setAdapter(new PolicyTabPageAdapter(getContext()));
        // Tabs are built from the adapter set on the line above, one per page: the service-term
        // tab at position 0 and the privacy tab at 1.
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (MossProxy.iS(new Object[]{tab}, this, changeQuickRedirect, false, 47217, new Class[]{TabLayout.Tab.class}, void.class)) {
                    MossProxy.aD(new Object[]{tab}, this, changeQuickRedirect, false, 47217, new Class[]{TabLayout.Tab.class}, void.class);
                    return;
                }

                if (tab.getPosition() == 0) {
                } else if (tab.getPosition() == 1) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mReadAll = (TextView) findViewById(R.id.policy_btn_right);
        mReadAll.setOnClickListener(new OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47218, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47218, new Class[]{View.class}, void.class);
                    return;
                }

                // The listener is optional; with none set, the tap is ignored and the panel stays
                // open.
                if (mDismissListener != null) {
                    mDismissListener.dismiss();
                }
            }
        });
    }

    /**
     * Go select a tab.
     */
    public void goSelectTab(PolicyOpenHelper.PolicyOpenType type) {
        if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 47216, new Class[]{PolicyOpenHelper.PolicyOpenType.class}, void.class)) {
            MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 47216, new Class[]{PolicyOpenHelper.PolicyOpenType.class}, void.class);
            return;
        }

        // SERVICE needs no move because a ViewPager starts on page 0, which is the service-term
        // page; PRIVACY switches to page 1. A null type matches neither branch and leaves the
        // pager where it is.
        if (type == PolicyOpenHelper.PolicyOpenType.SERVICE) {
        } else if (type == PolicyOpenHelper.PolicyOpenType.PRIVACY) {
            mViewPager.setCurrentItem(1);
        }
    }
}
