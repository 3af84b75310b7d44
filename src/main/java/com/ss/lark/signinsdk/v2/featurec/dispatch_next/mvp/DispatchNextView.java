/*
 * Hosts the screen where the user picks the next sign-in step, filling an activity's existing
 * layout instead of inflating its own. After setViewDelegate and create bind the views, showView
 * writes the title and rich subtitle and builds one clickable row per dispatch item. Both the
 * subtitle and every row are rendered against the same JSON form of the step's "next" data. Row
 * clicks go to the delegate, the back icon finishes the activity, and loading calls are forwarded
 * only when the host is a BaseActivity.
 */
package com.ss.lark.signinsdk.v2.featurec.dispatch_next.mvp;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.util.RichTextUtil;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.v2.featurec.model.DispatchNextStepInfo;
import com.ss.lark.signinsdk.v2.featurec.widget.DispatchItemView;

import java.util.List;

public class DispatchNextView implements IDispatchNexContract.IView {
    private static final String PLACE_HOLDER_NAME = "app_name";
    private static final String TAG = "DispatchNextView";
    /**
     * Row height and vertical margin are in dp and go through UIUtils.dp2px before use, so they
     * scale with screen density.
     */
    private static final int ITEM_HEIGHT=100; //item height（dp）
    private static final int ITEM_MARGIN=6; //item margin（dp）

    private final Activity mContext;
    ImageView mIvBack;
    TextView mLlNextStep;
    EditText mEtUserName;
    ImageView mIvClearUsername;
    private Delegate mViewDelegate;
    TextView mTvTitle;
    TextView mTvSubTitle;
    LinearLayout mLlContainer;

    public DispatchNextView(Activity activity) {
        this.mContext = activity;
    }

    @Override
    public void setViewDelegate(IViewDelegate delegate) {
        // Narrows the interface type to Delegate with a cast, so a delegate of any other type
        // throws ClassCastException here.
        setViewDelegate((Delegate) delegate);
    }

    public void setViewDelegate(Delegate mViewDelegate) {
        this.mViewDelegate = mViewDelegate;
    }

    @Override
    public void create() {
        // Must run after the activity's content view is set, because init looks every widget up by
        // id on the activity itself.
        init();
    }

    @Override
    public void showLoadingView() {
        if(mContext!=null && mContext instanceof BaseActivity){
            ((BaseActivity)mContext).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingView() {
        if(mContext!=null && mContext instanceof BaseActivity){
            ((BaseActivity)mContext).hideLoadingDialog();
        }
    }

    @Override
    public void showView(DispatchNextStepInfo dispatchNextStepInfo) {
        if(dispatchNextStepInfo==null)return;
        // isEmpty is reported as false only when next, joinTenant and tenantCreateStepInfo are all
        // present; it feeds the metric and nothing else.
        boolean isEmpty = true;
        if (dispatchNextStepInfo.next != null
                && dispatchNextStepInfo.next.joinTenant != null
                && dispatchNextStepInfo.next.tenantCreateStepInfo != null) {
            isEmpty = false;
        }
        Log.metricEmptyNextStep(dispatchNextStepInfo.title, dispatchNextStepInfo.subTitle, isEmpty, "dispatch_next");
        String title = dispatchNextStepInfo.title;
        String subTitle = dispatchNextStepInfo.subTitle;
        // An empty title leaves whatever text the layout already shows.
        if(!TextUtils.isEmpty(title)){
            mTvTitle.setText(title);
        }
        // The next step is converted once and shared, so the subtitle and every row resolve
        // placeholders from the same parameters.
        JSONObject params = (JSONObject) JSONObject.toJSON(dispatchNextStepInfo.next);
        RichTextUtil.richTextForTextView(mContext, mTvSubTitle,
                subTitle, params);
       if(dispatchNextStepInfo.dispatchList!=null){
            addDispatchItem(dispatchNextStepInfo.dispatchList,params);
       }
    }

    private void addDispatchItem(List<DispatchNextStepInfo.DispatchItem> dispatchList,final JSONObject params) {
        // Clears earlier rows first, so calling showView again replaces the list instead of
        // appending to it.
        mLlContainer.removeAllViews();
        for (final DispatchNextStepInfo.DispatchItem item : dispatchList) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.dp2px(mContext,ITEM_HEIGHT));
            DispatchItemView itemView =new DispatchItemView(mContext);
            itemView.setContent(mContext,item,params);
            layoutParams.bottomMargin=UIUtils.dp2px(mContext,ITEM_MARGIN);
            layoutParams.topMargin=UIUtils.dp2px(mContext,ITEM_MARGIN);
            // Side margins come from a dimension resource, which getDimension already returns in
            // pixels, truncated to int here.
            layoutParams.rightMargin=(int)mContext.getResources().getDimension(R.dimen.signin_sdk_margin_16);
            layoutParams.leftMargin=(int)mContext.getResources().getDimension(R.dimen.signin_sdk_margin_16);
            mLlContainer.addView(itemView,layoutParams);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own item, so a click reports the row that was
                    // tapped.
                    mViewDelegate.onItemClick(item);
                }
            });
        }
    }

    private void init() {
        mTvTitle = mContext.findViewById(R.id.tv_title);
        mIvBack = mContext.findViewById(R.id.iv_back);
        mTvSubTitle= mContext.findViewById(R.id.tv_sub_title);
        mLlNextStep= mContext.findViewById(R.id.llNextStep);
        mEtUserName= mContext.findViewById(R.id.et_username);
        mIvClearUsername= mContext.findViewById(R.id.iv_clear_username);
        mLlContainer= mContext.findViewById(R.id.llContainer);
        // The back icon closes the activity directly without asking the delegate.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.finish();
            }
        });
    }

    @Override
    public void destroy() {
        // Only the delegate reference is dropped; the bound views stay set.
        mViewDelegate = null;
    }

}
