/*
 * Inflates the disabled-account layout and fills its RecyclerView with one row per user through
 * UserListAdapter. create() must run first, since it builds the adapter that initContentView and
 * setData both use. The content view is inflated and bound once, then cached. On that first build
 * the list gets a vertical layout and gaps between rows, and an open soft keyboard is hidden.
 * setData appends, so calling it twice lists the users twice.
 */
package com.ss.lark.signinsdk.v1.feature.component.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.util.KeyboardUtils;

import java.util.List;

/**
 * Description: 账号被停用页面
 */
public class AccountDisabledView implements IAccountDisabledContract.IView {
    public static IMoss changeQuickRedirect;

    /**
     * Set by ButterKnife.bind through AccountDisabledView_ViewBinding, so it stays null until
     * getContentView first inflates the layout.
     */
    @BindView(R.id.user_list)
    RecyclerView mUserList;

    private UserListAdapter mAdapter;
    private View mContentView;
    private Context mContext;


    public AccountDisabledView() {
    }

    /**
     * The delegate is ignored; the view keeps no reference to it.
     */
    public void setViewDelegate(IAccountDisabledContract.IView.Delegate delegate) {

    }

    @Override
    public View getContentView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46115, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46115, new Class[]{Context.class}, View.class);
        }
        // mContext is replaced on every call, but initContentView runs only on the first inflate,
        // so the list is set up with the first context.
        this.mContext = context;
        if (mContentView == null) {
            // Inflated with no parent, so the caller attaches it; later calls reuse this cached
            // view.
            mContentView = LayoutInflater.from(context).inflate(R.layout.signin_sdk_account_disable_content_layout, null);
            ButterKnife.bind(this, mContentView);
            initContentView();
        }
        return mContentView;
    }

    private void initContentView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46116, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46116, new Class[0], Void.TYPE);
            return;
        }
        @SuppressLint("WrongConstant") LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mUserList.setLayoutManager(layoutManager);
        int decorationSize = mContext.getResources().getDimensionPixelSize(R.dimen.signin_sdk_disabled_user_list_decoration);
        mUserList.addItemDecoration(new SpacesItemDecoration(decorationSize));
        // mAdapter comes from create(), which must have run before the first getContentView.
        mUserList.setAdapter(mAdapter);
        // mContext is cast to Activity here, so getContentView must be given an Activity context.
        if (KeyboardUtils.isSoftShowing((Activity) mContext)) {
            KeyboardUtils.hideKeyboard(mContext);
        }
    }

    @Override
    public void setData(List<User> models) {
        if (MossProxy.iS(new Object[]{models}, this, changeQuickRedirect, false, 46117, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{models}, this, changeQuickRedirect, false, 46117, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Rows are appended, not replaced; notifyDataSetChanged then redraws the whole list.
        mAdapter.addAll(models);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public View getBottomZoneView(Context context) {
        mContext = context;
        return null;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46118, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46118, new Class[0], Void.TYPE);
            return;
        }
        mAdapter = new UserListAdapter();
    }

    @Override
    public void destroy() {

    }

    /**
     * Adds a gap above every row but the first: with space 8 px, rows 0, 1 and 2 get top offsets
     * 0, 8 and 8.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public static IMoss changeQuickRedirect;

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (MossProxy.iS(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 46120, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 46120, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
                return;
            }
            int position = parent.getChildAdapterPosition(view);
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view with no
            // current adapter position; that is not 0, so such a view also gets the gap.
            if (position != 0) {
                outRect.top = space;
            }
        }

    }

}
