/*
 * Renders the join-team choice screen. init finds the title, subtitle, back button and item
 * container on the activity, and showView fills them from the step info, adding one clickable row
 * per join type. A row tap forwards its item to the delegate set through setViewDelegate, and the
 * back button finishes the activity. create must run before showView, because showView writes to
 * the widget fields that init assigns.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.join_way.mvp;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.util.RichTextUtil;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.v2.featurec.model.JoinTenantChooseInfo;
import com.ss.lark.signinsdk.v2.featurec.widget.JoinWayItemView;

import java.util.List;

public class TenantJoinWayView implements ITenantJoinWayContract.IView {

    private static final String TAG = "TenantCodeView";
    public static IMoss changeQuickRedirect;
    /**
     * These widget fields stay null until init runs.
     */
    TextView mTvTitle;
    ImageView mIvBack;
    TextView mTvSubTitle;
    LinearLayout llContainer;
    private final Activity mContext;
    /**
     * Null until setViewDelegate is called, and reset to null by destroy.
     */
    private Delegate mViewDelegate;
    /**
     * The height is in dp and is converted for each row, so 80 becomes UIUtils.dp2px(mContext, 80)
     * pixels.
     */
    private static final int ITEM_HEIGHT = 80;

    @Override
    public void setViewDelegate(IView.IViewDelegate viewDelegate) {
        if (MossProxy.iS(new Object[]{viewDelegate}, this, changeQuickRedirect, false, 47645, new Class[]{IView.IViewDelegate.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{viewDelegate}, this, changeQuickRedirect, false, 47645, new Class[]{IView.IViewDelegate.class}, Void.TYPE);
        } else {
            // The generic delegate is cast and stored through the typed overload; a delegate of
            // any other type throws ClassCastException here.
            setViewDelegate((Delegate) viewDelegate);
        }
    }

    public TenantJoinWayView(Activity context) {
        mContext = context;
    }


    public void setViewDelegate(Delegate delegate) {
        mViewDelegate = delegate;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47641, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47641, new Class[0], Void.TYPE);
            return;
        }
        init();
    }

    @Override
    public void showView(JoinTenantChooseInfo stepInfo) {
        if (MossProxy.iS(new Object[]{stepInfo}, this, changeQuickRedirect, false, 47642, new Class[]{JoinTenantChooseInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stepInfo}, this, changeQuickRedirect, false, 47642, new Class[]{JoinTenantChooseInfo.class}, Void.TYPE);
            return;
        }
        if (stepInfo == null) {
            return;
        }
        // nextIsEmpty is true when next or either of its two targets is missing. It is only
        // reported as a metric, and rendering carries on.
        boolean nextIsEmpty = stepInfo.next == null || stepInfo.next.joinTenantCode == null || stepInfo.next.joinTenantScan == null;
        Log.metricEmptyNextStep(stepInfo.title, stepInfo.subTitle, nextIsEmpty, "join_tenant");
        final String title = stepInfo.title;
        // An empty or null title leaves the text the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        // stepInfo.next, which may be null, is converted to JSON and passed with the subtitle to
        // RichTextUtil, which sets the subtitle view's text.
        final JSONObject jsonObject = (JSONObject) JSONObject.toJSON(stepInfo.next);
        RichTextUtil.richTextForTextView(mContext, mTvSubTitle, stepInfo.subTitle, jsonObject);

        // A null list leaves the container as it is; an empty list reaches dynamicAddItem and only
        // clears it.
        if (stepInfo.joinTypes != null) {
            dynamicAddItem(stepInfo.joinTypes);
        }
    }

    private void dynamicAddItem(List<JoinTenantChooseInfo.Item> items) {
        if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 47643, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{items}, this, changeQuickRedirect, false, 47643, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // The old rows are cleared first, so calling showView again replaces them instead of
        // adding to them.
        llContainer.removeAllViews();
        JoinWayItemView itemView;
        LinearLayout.LayoutParams params;
        // Each row gets its own full-width LayoutParams. The listener captures the final loop
        // variable, so each row reports its own item.
        for (final JoinTenantChooseInfo.Item item : items) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(mContext, ITEM_HEIGHT));
            itemView = new JoinWayItemView(mContext);
            itemView.setContent(item);
            llContainer.addView(itemView, params);

            itemView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47646, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47646, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // The row only forwards its item; the presenter picks the next page from
                    // item.type.
                    mViewDelegate.jumpByType(item);
                }
            });
        }
    }


    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47644, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47644, new Class[0], Void.TYPE);
            return;
        }
        // These lookups search the activity's content view, so they need setContentView to have
        // run first.
        mTvTitle = mContext.findViewById(R.id.tv_title);
        mIvBack = mContext.findViewById(R.id.iv_back);
        mTvSubTitle = mContext.findViewById(R.id.tv_sub_title);
        llContainer = mContext.findViewById(R.id.llContainer);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47647, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47647, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Back closes the activity directly, without going through the presenter.
                mContext.finish();
            }
        });
    }

    @Override
    public void destroy() {
        // Only the delegate is dropped; the widget references stay set.
        mViewDelegate = null;
    }
}
