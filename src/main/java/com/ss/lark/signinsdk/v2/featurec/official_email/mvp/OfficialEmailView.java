/*
 * Drives the sign-in step that lists tenants for an official email address. It binds the
 * activity's views, then fills the title, rich-text subtitle, "not join" button and tenant list
 * from an OfficialEmailStepInfo. create() must run before showView, because init() looks up the
 * views and builds the adapter that showView writes to. The ItemShowPolicy is created on the first
 * list update and shared with the adapter's "more" handler, which pulls extra items from it. User
 * choices go out through the Delegate: confirming the join dialog calls joinTeam, and tapping the
 * not-all text calls notAboveAll.
 */
package com.ss.lark.signinsdk.v2.featurec.official_email.mvp;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.widget.CommonTitleBar;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.RichTextUtil;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.ViewUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateAdapter;
import com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateWrapper;
import com.ss.lark.signinsdk.v2.featurec.choose_create.ItemShowPolicy;
import com.ss.lark.signinsdk.v2.featurec.choose_create.SpaceItemDecoration;
import com.ss.lark.signinsdk.v2.featurec.model.ButtonInfo;
import com.ss.lark.signinsdk.v2.featurec.model.OfficialEmailStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.Tenant;

import java.util.List;

public class OfficialEmailView implements IOfficialEmailContract.IView {
    private static final String TAG = "OfficialEmailView";

    /**
     * Must be an Activity, since init() calls findViewById on it and the title bar's back icon
     * calls finish on it.
     */
    private final Activity mContext;
    TextView mTvTitle;
    TextView mTvSubTitle;
    CommonTitleBar mCommonTitleBar;

    RecyclerView mRecyclerView;
    TextView mTvNotAll;
    private ChooseCreateAdapter mAdapter;
    private Delegate mViewDelegate;
    private ItemShowPolicy mPolicy;

    public static final int ITEM_MARGIN = 8;


    public OfficialEmailView(Activity context) {
        mContext = context;
    }

    @Override
    public void setViewDelegate(Delegate delegate) {
        mViewDelegate = delegate;
    }

    @Override
    public void create() {
        init();
    }

    @Override
    public void showLoadingView() {
        // Only a BaseActivity host can show the loading dialog; with any other Activity this call
        // does nothing.
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingView() {
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).hideLoadingDialog();
        }
    }

    @Override
    public void showView(final OfficialEmailStepInfo stepInfo) {
        if (stepInfo == null) {
            return;
        }
        // True when either next or its dispatchNext is missing. It is only reported to metrics,
        // and the view is filled either way.
        final boolean isNextEmpty = stepInfo.next == null || stepInfo.next.dispatchNext == null;
        Log.metricEmptyNextStep(stepInfo.title, stepInfo.subTitle, isNextEmpty, "official_email");
        String toastTip = stepInfo.title;
        String subTitle = stepInfo.subTitle;
        // An empty or null title leaves the title view with whatever text it already holds.
        if (!TextUtils.isEmpty(toastTip)) {
            mTvTitle.setText(toastTip);
        }
        // The next-step object is converted to a fastjson JSONObject and handed to the rich-text
        // helper together with the subtitle.
        JSONObject jsonObject = (JSONObject) JSONObject.toJSON(stepInfo.next);
        RichTextUtil.richTextForTextView(mContext, mTvSubTitle, subTitle, jsonObject);

        ButtonInfo notAll = stepInfo.notJoinButton;
        // Without a notJoinButton, the text view keeps its layout text and its enabled state.
        if (notAll != null) {
            mTvNotAll.setText(notAll.text);
            mTvNotAll.setEnabled(notAll.enable);
        }
        updateRecycler(stepInfo);
    }


    private void updateRecycler(final OfficialEmailStepInfo stepInfo) {
        if (stepInfo == null) {
            return;
        }
        // Posted so the list height is known when the visible items are computed
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The policy is reused across updates. clear() drops items from the previous step
                // so generateData starts fresh, and the measured list height lets it size the
                // first batch of items to the space.
                if (mPolicy == null) {
                    mPolicy = new ItemShowPolicy();
                }
                mPolicy.clear();
                List<ChooseCreateWrapper> data = mPolicy.generateData(stepInfo, mContext, mRecyclerView.getHeight(), "official_email");
                mAdapter.setData(data, null, stepInfo.tenantButton);
            }
        });

    }

    private void init() {
        mTvTitle = mContext.findViewById(R.id.tvChooseAccountTitle);
        mTvSubTitle = mContext.findViewById(R.id.tvChooseSubTitle);
        mCommonTitleBar = mContext.findViewById(R.id.titleBarChooseAccount);
        mTvNotAll = mContext.findViewById(R.id.tvNotAll);
        // The back icon closes the whole activity rather than going back a step.
        mCommonTitleBar.setTitleClickListener(new CommonTitleBar.onTitleLeftIconClickListener() {
            @Override
            public void onClickLeftIcon() {
                mContext.finish();
            }
        });
        mRecyclerView = mContext.findViewById(R.id.rvChooseAccount);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ChooseCreateAdapter(mContext, new ChooseCreateAdapter.ChooseAdapterListener() {
            @Override
            public void tenantClick(Tenant tenant) {
                joinTeamDialog(tenant);
            }

            @Override
            public void chooseDisableTenant(Tenant disableTenant) {
                // Only status 1 shows the "tenant full" toast; taps on tenants disabled for any
                // other status are ignored.
                if(disableTenant.status == 1) {
                    LKUIToast.show(mContext, R.string.Lark_Login_V3_Chhoose_Tenant_Full);
                }
            }

            @Override
            public void moreClick(int pos, int frozenNum, int expandType) {
                // A "more" tap that comes before the first posted update has run has no policy to
                // draw from, so it is logged and dropped.
                if (mPolicy == null) {
                    LogUpload.e(TAG, "error more click", null);
                    return;
                }
                // Expand type 0 and 1 send different analytics events. Any other value sends none,
                // but the list still expands.
                if (expandType == 0) {
                    LoginHitPointHelper.sendChooseOrCreateClickExpand("choose_or_create");
                }else if(expandType == 1){
                    LoginHitPointHelper.sendOfficialEmailClickExpand("official_email");
                }
                // frozenNum further items are taken from the policy and inserted into the adapter
                // at pos.
                List<ChooseCreateWrapper> frozenList = mPolicy.getMoreItems(frozenNum);
                mAdapter.addMoreInfo(frozenList, pos);
            }
        });
        // Turns 8 dp into pixels for the gap between list items.
        SpaceItemDecoration decoration = new SpaceItemDecoration(UIUtils.dp2px(mContext, 8.0f));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mAdapter);

        ViewUtil.setOnClickListener(mTvNotAll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewDelegate.notAboveAll();
            }
        });
    }

    private void joinTeamDialog(Tenant tenant) {
        if (tenant == null) {
            LogUpload.e(TAG, "tenant is null", null);
            return;
        }
        // Fills the "tenantName" placeholder with the tenant's name. The string is looked up
        // through SigninManager's context, not the activity.
        String content1 = UIUtils.mustacheFormat(SigninManager.getInstance().getContext(),
                R.string.Lark_Login_V3_Join_Team_Dialog_Content1 ,
                "tenantName",
                tenant.name
        );
        // The left button only dismisses the dialog; only the right button starts the join.
        new LKUIDialogBuilder<>(mContext)
                .title(R.string.Lark_Login_V3_Join_Team_Dialog_Title)
                .titleBold(true)
                .message(content1)
                .addActionButton(R.id.lkui_dialog_btn_left, R.string.Lark_Login_V3_Join_Team_Dialog_Cancel, null)
                .addActionButton(R.id.lkui_dialog_btn_right, R.string.Lark_Login_V3_Join_Team_Dialog_Sure,
                    (di, which) -> {
                        // If destroy() has already cleared the delegate, confirming sends neither
                        // the analytics event nor the join request.
                        if(mViewDelegate != null) {
                            LoginHitPointHelper.sendOfficialEmailClickJoin("official_email");
                            mViewDelegate.joinTeam(tenant);
                        }
                    })
                .show();
    }


    @Override
    public void destroy() {
        // With the delegate cleared, a dialog confirmed afterwards no longer reaches the
        // presenter.
        mViewDelegate = null;
    }

}
