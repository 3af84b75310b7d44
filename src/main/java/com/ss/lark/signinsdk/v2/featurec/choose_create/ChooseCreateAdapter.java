/*
 * Drives a RecyclerView of mixed rows built from a flat list of ChooseCreateWrapper entries, where
 * each entry's type field picks the row kind: 0 is a user, 1 a tenant, 2 a "more" row and 3 a
 * subtitle. setData replaces the whole list and stores the button info for user and tenant rows,
 * and addMoreInfo later splices loaded entries in place of a "more" row. getItemViewType hands
 * each entry's type to onCreateViewHolder, which builds the matching holder, and onBindViewHolder
 * passes the entry to that holder's render. Holders capture the button info when they are created,
 * so setData must run before rows are built for that info to show. Row taps go to a
 * ChooseAdapterListener, which has separate callbacks for usable and disabled users and tenants.
 */
package com.ss.lark.signinsdk.v2.featurec.choose_create;

import android.app.Activity;
import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.lark.signinsdk.ISigninDependency;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.util.RichTextUtil;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.ButtonInfo;
import com.ss.lark.signinsdk.v2.featurec.model.Tenant;
import com.ss.lark.signinsdk.v2.featurec.model.User;

import java.util.ArrayList;
import java.util.List;

public class ChooseCreateAdapter extends RecyclerView.Adapter<ChooseCreateAdapter.VH> {
    private static final String TAG = "ChooseCreateAdapter";
    /**
     * Each class here has a static IMoss field. Every method first asks MossProxy.iS about the
     * call, and when it answers true the method returns what MossProxy.aD gives and skips its own
     * body.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47387, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47387, new Class[0], Integer.TYPE)).intValue();
        }
        // Counts every entry, including subtitle and "more" rows, because each one occupies its
        // own row.
        return allData.size();
    }

    /**
     * Rows in display order. Positions given to addMoreInfo, and reported back through moreClick,
     * index into this list.
     */
    private List<ChooseCreateWrapper> allData = new ArrayList<>();
    private ChooseAdapterListener mListener;
    /**
     * Button info shared by every tenant row. A null value, or one with empty text, makes the join
     * label invisible.
     */
    private ButtonInfo mTenantInfo;
    /**
     * Button info shared by every user row, handled the same way as the tenant button info above.
     */
    private ButtonInfo mUserInfo;
    /**
     * Avatar load size in pixels, computed once when the class is first loaded from 48 dp and the
     * context held by SigninManager.
     */
    private static final int AVATAR_SIZE = UIUtils.dp2px(SigninManager.getInstance().getContext(), 48f);
    /**
     * Alpha applied to the avatar and join label of disabled rows, while usable rows get
     * ALPHA_100.
     */
    private static final float ALPHA_60 = 0.6f;
    private static final float ALPHA_100 = 1f;
    /**
     * Used only by subtitle holders, which need an Activity to render rich text.
     */
    private Activity mActivity;

    public ChooseCreateAdapter(Activity activity, ChooseAdapterListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * Replaces all rows at once. The entries are copied into the adapter's own list, so later
     * changes to the caller's list do not show until setData is called again. A null wrappers list
     * makes addAll throw.
     */
    public void setData(List<ChooseCreateWrapper> wrappers, ButtonInfo userInfo, ButtonInfo tenantInfo) {
        if (MossProxy.iS(new Object[]{wrappers, userInfo, tenantInfo}, this, changeQuickRedirect, false, 47382, new Class[]{List.class, ButtonInfo.class, ButtonInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{wrappers, userInfo, tenantInfo}, this, changeQuickRedirect, false, 47382, new Class[]{List.class, ButtonInfo.class, ButtonInfo.class}, Void.TYPE);
            return;
        }
        mUserInfo = userInfo;
        mTenantInfo = tenantInfo;
        // Clearing before addAll makes this a replacement rather than an append.
        allData.clear();
        allData.addAll(wrappers);
        notifyDataSetChanged();
    }

    /**
     * Swaps the "more" row at position for the loaded entries. For example, with rows [subtitle,
     * user, more] and position 2 with three new entries, they are inserted at index 3 and index 2
     * is then removed, giving [subtitle, user, e1, e2, e3]. An out-of-range position or a null
     * list is ignored without a log.
     */
    public void addMoreInfo(List<ChooseCreateWrapper> wrappers, int position) {
        if (MossProxy.iS(new Object[]{wrappers, new Integer(position)}, this, changeQuickRedirect, false, 47383, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{wrappers, new Integer(position)}, this, changeQuickRedirect, false, 47383, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (0 <= position && position < allData.size() && wrappers != null) {
            ChooseCreateWrapper info = allData.get(position);
            // only a "more" item (type 2) is replaced by the loaded entries
            if (2 != info.type) {
                return;
            }
            // Inserting after the "more" row before removing it keeps position pointing at that
            // row, so the remove takes out exactly that row and none of the new entries.
            allData.addAll(position + 1, wrappers);
            allData.remove(position);
            // A full refresh rebinds every row, so click listeners that captured an old position
            // pick up the shifted positions.
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 47384, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 47384, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // A position with no entry falls back to type 3, so onCreateViewHolder still builds a
        // subtitle holder for it.
        if (allData.isEmpty() || position >= allData.size()) {
            return 3;
        }
        ChooseCreateWrapper info = allData.get(position);
        return info.type;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 47385, new Class[]{ViewGroup.class, Integer.TYPE}, VH.class)) {
            return (VH) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 47385, new Class[]{ViewGroup.class, Integer.TYPE}, VH.class);
        }
        VH holder;
        // Each view type gets its own layout. User and tenant holders receive the button info held
        // at this moment.
        switch (viewType) {
            case 0:
                holder = new UserHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.signin_sdk_choose_create_user, parent, false), mUserInfo, mListener);
                break;
            case 1:
                holder = new TenantHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.signin_sdk_choose_create_tenant, parent, false), mTenantInfo, mListener);
                break;
            case 2:
                holder = new MoreHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.signin_sdk_choose_create_more, parent, false), mListener);
                break;
            case 3:
                holder = new SubtitleHolder(mActivity, LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.signin_sdk_choose_create_subtitle, parent, false));
                break;
            default:
                // An unknown type still gets a subtitle holder so that creation never fails, and
                // the case is logged.
                holder = new SubtitleHolder(mActivity, LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.signin_sdk_choose_create_subtitle, parent, false));
                LogUpload.e(TAG, "error type", null);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 47386, new Class[]{VH.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 47386, new Class[]{VH.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Guards against a bind request for a position the list no longer holds. The holder is
        // left as it was.
        if (position < 0 || position >= allData.size()) {
            LogUpload.e(TAG, "onBindViewHolder position", null);
            return;
        }
        ChooseCreateWrapper info = allData.get(position);
        holder.render(info, position);
    }

    /**
     * Base for the four row holders. render receives the wrapper and its adapter position at bind
     * time.
     */
    public static abstract class VH extends RecyclerView.ViewHolder {
        public static IMoss changeQuickRedirect;

        public VH(View itemView) {
            super(itemView);
        }

        abstract void render(ChooseCreateWrapper info, int position);
    }

    /**
     * Binds type 0 rows, which show a user, the user's tenant name and avatar, and an optional
     * join label.
     */
    public static class UserHolder extends VH {
        public static IMoss changeQuickRedirect;
        private LKUIRoundedImageView ivAvatar;
        private TextView tvUserName;
        private TextView tvTenantName;
        private TextView tvUnusable;
        private TextView tvJoin;
        private ChooseAdapterListener mListener;
        private ButtonInfo mButtonInfo;

        /**
         * The child views are looked up once here and reused on every rebind of this holder.
         */
        public UserHolder(View itemView, ButtonInfo buttonInfo, ChooseAdapterListener listener) {
            super(itemView);
            mListener = listener;
            mButtonInfo = buttonInfo;
            tvTenantName = itemView.findViewById(R.id.tvTenantName);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvJoin = itemView.findViewById(R.id.tvJoin);
            tvUnusable = itemView.findViewById(R.id.tvUnusable);
        }

        @Override
        void render(final ChooseCreateWrapper info, final int position) {
            if (MossProxy.iS(new Object[]{info, new Integer(position)}, this, changeQuickRedirect, false, 47396, new Class[]{ChooseCreateWrapper.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{info, new Integer(position)}, this, changeQuickRedirect, false, 47396, new Class[]{ChooseCreateWrapper.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            Resources resources = itemView.getResources();
            User user = info.user;
            // Without a user nothing is bound, and the failure is logged.
            if (null == user) {
                LogUpload.e(TAG, "empty user", null);
                return;
            }

            tvUserName.setText(user.name);
            if (null != mButtonInfo && !TextUtils.isEmpty(mButtonInfo.text)) {
                tvJoin.setText(mButtonInfo.text);
                tvJoin.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or
                // not button text exists.
                tvJoin.setVisibility(View.INVISIBLE);
            }
            // Status 0 is a usable user whose tap calls userClick. Statuses 1 and 2 are styled as
            // disabled and their tap calls chooseDisableUser. The listener is set on each bind
            // because the holder may have shown a row of the other status before.
            switch (user.userStatus) {
                case 0:
                    tvUnusable.setVisibility(View.GONE);
                    tvJoin.setAlpha(ALPHA_100);
                    tvTenantName.setTextColor(resources.getColor(R.color.signin_sdk_dispatch_item_title));
                    tvUserName.setTextColor(resources.getColor(R.color.lkui_N600));
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.userClick(info.user);
                            }
                        }
                    });
                    ivAvatar.setAlpha(ALPHA_100);
                    break;
                case 1:
                case 2:
                    // The tip text is set before the visibility check, and the line is hidden when
                    // the tip is empty.
                    tvUnusable.setText(user.tip);
                    tvJoin.setAlpha(ALPHA_60);
                    tvUnusable.setVisibility(TextUtils.isEmpty(user.tip) ? View.GONE : View.VISIBLE);
                    tvTenantName.setTextColor(resources.getColor(R.color.lkui_N500));
                    tvUserName.setTextColor(resources.getColor(R.color.lkui_N500));
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.chooseDisableUser(info.user);
                            }
                        }
                    });
                    ivAvatar.setAlpha(ALPHA_60);
                    break;
                default:
            }
            // Users with isC set get a round avatar, and all others get a rounded square with 5 dp
            // corners.
            if (user.isC) {
                ivAvatar.setOval(true);
            } else {
                ivAvatar.setOval(false);
                ivAvatar.setCornerRadiusDP(5f);
            }
            Tenant tenant = user.tenant;
            // The image source is the user's own avatar URL when isC is set, otherwise the
            // tenant's icon URL. It stays empty when there is no tenant.
            String nameValue = "";
            if (user.isC) {
                nameValue = user.avatarUrl;
            } else if (tenant != null) {
                nameValue = tenant.iconUrl;
            }
            // With no tenant the tenant name is cleared, so a recycled holder does not keep the
            // previous row's text.
            if (null != tenant) {
                tvTenantName.setText(tenant.name);
            } else {
                tvTenantName.setText("");
            }
            // The fallback drawable passed to the image loader matches the avatar kind chosen
            // above.
            @DrawableRes int default_id;
            if (user.isC) {
                default_id = R.drawable.signin_sdk_default_c_avatar;
            } else {
                default_id = R.drawable.signin_sdk_default_tenant_avatar;
            }
            if (!TextUtils.isEmpty(nameValue)) {
                ISigninDependency.IImageDependency imageDependency = SigninDependency.getImageDependency();
                // If no image dependency has been supplied, no image is loaded and the avatar
                // keeps whatever it showed before.
                if (null != imageDependency) {
                    imageDependency.loadImage(itemView.getContext(), nameValue, ivAvatar, AVATAR_SIZE, AVATAR_SIZE, resources.getDrawable(default_id));
                }
            } else {
                // With no URL the avatar is filled with the N50 color resource instead of a
                // drawable.
                ivAvatar.setImageResource(R.color.lkui_N50);
            }
        }
    }

    /**
     * Binds type 1 rows, which show a tenant name, its icon and a join label styled by the
     * tenant's status.
     */
    public static class TenantHolder extends VH {
        public static IMoss changeQuickRedirect;
        private LKUIRoundedImageView ivAvatar;
        private TextView tvTenantName;
        private TextView tvUnusable;
        private TextView tvJoin;
        private ChooseAdapterListener mListener;
        private ButtonInfo mButtonInfo;

        public TenantHolder(View itemView, ButtonInfo buttonInfo, ChooseAdapterListener listener) {
            super(itemView);
            mButtonInfo = buttonInfo;
            mListener = listener;
            tvTenantName = itemView.findViewById(R.id.tvTenantName);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvJoin = itemView.findViewById(R.id.tvJoin);
            tvUnusable = itemView.findViewById(R.id.tvUnusable);
        }

        @Override
        void render(ChooseCreateWrapper info, int position) {
            if (MossProxy.iS(new Object[]{info, new Integer(position)}, this, changeQuickRedirect, false, 47393, new Class[]{ChooseCreateWrapper.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{info, new Integer(position)}, this, changeQuickRedirect, false, 47393, new Class[]{ChooseCreateWrapper.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            Resources resources = itemView.getResources();
            final Tenant tenant = info.tenant;
            // Without a tenant nothing is bound, and the failure is logged.
            if (null == tenant) {
                LogUpload.e(TAG, "empty tenant", null);
                return;
            }
            if (null != mButtonInfo && !TextUtils.isEmpty(mButtonInfo.text)) {
                tvJoin.setText(mButtonInfo.text);
                tvJoin.setVisibility(View.VISIBLE);
            } else {
                tvJoin.setVisibility(View.INVISIBLE);
            }
            tvTenantName.setText(tenant.name);
            // Status 0 uses the normal join background and B500 text, and its tap calls
            // tenantClick. Status 1 uses the disabled background and N300 text, and its tap calls
            // chooseDisableTenant.
            switch (tenant.status) {
                case 0:
                    tvTenantName.setTextColor(resources.getColor(R.color.signin_sdk_dispatch_item_title));
                    tvUnusable.setVisibility(View.GONE);
                    tvJoin.setBackgroundResource(R.drawable.signin_sdk_choose_join_bg);
                    tvJoin.setTextColor(resources.getColor(R.color.lkui_B500));
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.tenantClick(tenant);
                            }
                        }
                    });
                    ivAvatar.setAlpha(ALPHA_100);
                    break;
                case 1:
                    tvTenantName.setTextColor(resources.getColor(R.color.lkui_N500));
                    tvJoin.setBackgroundResource(R.drawable.signin_sdk_choose_join_disable_bg);
                    tvJoin.setTextColor(resources.getColor(R.color.lkui_N300));
                    // An empty tip hides the line with INVISIBLE, keeping its space, which differs
                    // from user rows where an empty tip uses GONE.
                    if (TextUtils.isEmpty(tenant.tenantTip)) {
                        tvUnusable.setVisibility(View.INVISIBLE);
                    } else {
                        tvUnusable.setVisibility(View.VISIBLE);
                        tvUnusable.setText(tenant.tenantTip);
                    }
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.chooseDisableTenant(tenant);
                            }
                        }
                    });
                    ivAvatar.setAlpha(ALPHA_60);
                    break;
                default:
            }
            // Tenant rows always fall back to the tenant avatar. As for user rows, no loader means
            // no image, and an empty URL gets the N50 fill.
            @DrawableRes int default_id = R.drawable.signin_sdk_default_tenant_avatar;
            if (!TextUtils.isEmpty(tenant.iconUrl)) {
                ISigninDependency.IImageDependency imageDependency = SigninDependency.getImageDependency();
                if (null != imageDependency) {
                    imageDependency.loadImage(itemView.getContext(), tenant.iconUrl, ivAvatar, AVATAR_SIZE, AVATAR_SIZE, resources.getDrawable(default_id));
                }
            } else {
                ivAvatar.setImageResource(R.color.lkui_N50);
            }
        }
    }

    /**
     * Binds type 2 rows: a single text that asks the listener to load more entries when tapped.
     */
    public static class MoreHolder extends VH {
        public static IMoss changeQuickRedirect;
        private TextView tvMore;
        private ChooseAdapterListener mListener;

        public MoreHolder(View itemView, ChooseAdapterListener listener) {
            super(itemView);
            mListener = listener;
            tvMore = itemView.findViewById(R.id.tvMore);
        }

        @Override
        void render(final ChooseCreateWrapper info, final int position) {
            if (MossProxy.iS(new Object[]{info, new Integer(position)}, this, changeQuickRedirect, false, 47390, new Class[]{ChooseCreateWrapper.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{info, new Integer(position)}, this, changeQuickRedirect, false, 47390, new Class[]{ChooseCreateWrapper.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // Without more data the row is left unbound and no click listener is set.
            if (null == info.more) {
                LogUpload.e(TAG, "error more", null);
                return;
            }
            tvMore.setText(info.more.content);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Reports the position captured at bind time, the group the row belongs to
                        // and its type, which is 2 for this holder. The listener can pass that
                        // position back to addMoreInfo, which only accepts rows of type 2.
                        mListener.moreClick(position, info.more.belongTo, info.type);
                    }
                }
            });
        }
    }

    /**
     * Binds type 3 rows, and also any row whose type onCreateViewHolder did not recognize.
     */
    public static class SubtitleHolder extends VH {
        public static IMoss changeQuickRedirect;
        private TextView tvSubtitle;
        private Activity mActivity;

        public SubtitleHolder(Activity activity, View itemView) {
            super(itemView);
            mActivity = activity;
            tvSubtitle = itemView.findViewById(R.id.tvSubTitle);
        }

        @Override
        void render(final ChooseCreateWrapper info, int position) {
            if (MossProxy.iS(new Object[]{info, new Integer(position)}, this, changeQuickRedirect, false, 47392, new Class[]{ChooseCreateWrapper.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{info, new Integer(position)}, this, changeQuickRedirect, false, 47392, new Class[]{ChooseCreateWrapper.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // The subtitle is rendered through RichTextUtil with the adapter's Activity, and null
            // is passed as the last argument.
            RichTextUtil.richTextForTextView(mActivity, tvSubtitle, info.subTitle, null);
        }
    }

    /**
     * Receives row taps. The user callbacks have empty default bodies, while the tenant and "more"
     * callbacks must be implemented.
     */
    public static abstract class ChooseAdapterListener {
        public static IMoss changeQuickRedirect;

        public void chooseDisableUser(User user) {
        }

        public abstract void chooseDisableTenant(Tenant tenant);

        public void userClick(User user) {
        }

        public abstract void tenantClick(Tenant tenant);

        /**
         * position is the adapter index of the tapped "more" row, meant for a later addMoreInfo
         * call, and belongTo comes from that row's more data.
         */
        public abstract void moreClick(final int position, final int belongTo, final int type);
    }
}
