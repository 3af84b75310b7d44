/*
 * Shows a vertical list of User rows to choose from and hands the picked user to the contract's
 * Delegate. Login results and the personal identity step are passed straight on to the host's
 * ViewDependency, and a non-null error reason becomes a one-button dialog. The call order matters:
 * create() builds the adapter, getContentView() inflates and binds the layout once and attaches
 * that adapter, and setViewDelegate() must run before a row is clicked. The inflated view, adapter
 * and context are kept as shared state across these calls.
 */
package com.ss.lark.signinsdk.v1.feature.component.tenant;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.R2;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.widget.dialog.UIDialog;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.UIUtils;

import java.util.List;

public class SelectTenantView implements ISelectTenantContract.IView {

    /**
     * Host callbacks; this view never acts on login or identity results itself, it only forwards
     * them here.
     */
    private ViewDependency mViewDependency;
    /**
     * Context from the latest getContentView or getBottomZoneView call, later used for resources
     * and dialogs.
     */
    private Context mContext;
    @BindView(R2.id.user_list)
    RecyclerView mTenantList;
    /**
     * Stays null until create() runs, so create() must come before getContentView() and
     * showTenants().
     */
    private TenantListAdapter mAdapter;
    /**
     * Cached so that the layout is inflated and bound only once, however often getContentView is
     * called.
     */
    private View mContentView;
    private ISelectTenantContract.IView.Delegate mDelegate;

    public SelectTenantView(ViewDependency viewDependency) {
        this.mViewDependency = viewDependency;
    }

    @Override
    public View getContentView(Context context) {
        this.mContext = context;
        if (mContentView == null) {
            mContentView = LayoutInflater.from(context).inflate(R.layout.signin_sdk_tenants_selector_layout, null);
            // Binding must happen before initContentView, because that is what fills mTenantList.
            ButterKnife.bind(this, mContentView);
            initContentView();
        }
        return mContentView;
    }

    private void initContentView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mTenantList.setLayoutManager(linearLayoutManager);

        // Gap in pixels placed above every row but the first.
        int decoration = mContext.getResources().getDimensionPixelSize(R.dimen.signin_sdk_disabled_user_list_decoration);
        mTenantList.addItemDecoration(new SpacesItemDecoration(decoration));
        mTenantList.setAdapter(mAdapter);

        // The cast requires an Activity context, otherwise it throws ClassCastException.
        if (KeyboardUtils.isSoftShowing((Activity) mContext)) {
            KeyboardUtils.hideKeyboard(mContext);
        }

    }

    @Override
    public void showTenants(List<User> userBeanList) {
        // Each call replaces the whole list and sets the click listener again.
        mAdapter.resetAll(userBeanList);
        mAdapter.setOnItemClickListener(new TenantListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, User user) {
                // Needs setViewDelegate to have run first, since mDelegate is used without a null
                // check.
                mDelegate.onItemClick(user);
            }
        });
    }

    @Override
    public void afterLogin(UserAccount user) {
        mViewDependency.afterLogin(user);
    }

    @Override
    public void showError(String reason) {
        // A null reason shows nothing at all.
        if (reason != null) {
            UIDialog.generateSingleButtonDialog(mContext, reason, UIUtils.getString(mContext,
                    R.string.Lark_Login_ComfirmToRestPasword));
        }
    }

    @Override
    public void go2SetPersonalIdentity(String sessionKey, String captcha, String magicToken) {
        mViewDependency.go2SetPersonalIdentity(sessionKey, captcha, magicToken);
    }

    @Override
    public View getBottomZoneView(Context context) {
        // There is no bottom zone, but the context is still recorded for later dialogs and
        // resources.
        this.mContext = context;
        return null;
    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void setViewDelegate(Delegate viewDelegate) {
        this.mDelegate = viewDelegate;
    }

    @Override
    public void create() {
        mAdapter = new TenantListAdapter();
    }

    @Override
    public void destroy() {

    }

    /**
     * Adds a top gap to every item except the first one.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With a space of 8px and three rows, rows 1 and 2 get 8px above them and row 0 gets
            // none.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = space;
            }
        }
    }

    /**
     * Implemented by the host to take over once a user is logged in, or to move to the identity
     * setup step.
     */
    public interface ViewDependency {
        void afterLogin(UserAccount user);

        void go2SetPersonalIdentity(String sessionKey, String captcha, String magicToken);
    }
}
