/*
 * Drives a sign-in screen where the user picks an existing account or tenant, or chooses to create
 * or join a team. It binds views from the host Activity, fills them from a ChooseCreateStepInfo
 * and forwards the user's choices to a Delegate. create() must run before showView, because init()
 * looks up every view and builds the adapter that the list update uses. The ItemShowPolicy built
 * on the first list update is kept in a field and is reused later to supply hidden items when the
 * user taps "more". Every method first asks MossProxy.iS whether to divert, and if so runs
 * MossProxy.aD instead of its own body.
 */
package com.ss.lark.signinsdk.v2.featurec.choose_create.mvp;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.base.widget.CommonTitleBar;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.ViewUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateAdapter;
import com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateWrapper;
import com.ss.lark.signinsdk.v2.featurec.choose_create.ItemShowPolicy;
import com.ss.lark.signinsdk.v2.featurec.choose_create.SpaceItemDecoration;
import com.ss.lark.signinsdk.v2.featurec.model.ButtonInfo;
import com.ss.lark.signinsdk.v2.featurec.model.ChooseCreateStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.Tenant;
import com.ss.lark.signinsdk.v2.featurec.model.User;
import com.ss.lark.signinsdk.v2.featurec.uitls.UIHelper;

import java.util.List;

public class ChooseCreateView implements IChooseCreateContract.IView {
    /**
     * Hook field passed to every MossProxy check in this class; each anonymous class below
     * declares its own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    private static final String TAG = "ChooseCreateView";
    private static final int ITEM_HEIGHT = 100;
    public static final int ITEM_MARGIN = 8;
    /**
     * Created in init(); showView's posted task and the "more" callback both write through it, so
     * it must exist before either runs.
     */
    private ChooseCreateAdapter mAdapter;
    /**
     * All view lookups, resources, toasts and finish() go through this Activity, so its layout
     * must already be set when create() is called.
     */
    private final Activity mContext;
    /**
     * Created lazily on the first list update and never reset, so moreClick can only expand
     * sections generated by a previous updateRecycler run.
     */
    private ItemShowPolicy mPolicy;

    TextView mTvTitle;
    TextView mTvSubTitle;
    CommonTitleBar mCommonTitleBar;
    RecyclerView mRecyclerView;
    TextView mTvJoinTeam;
    TextView mTvCreateTeam;
    ViewGroup mBottomContainer;
    /**
     * Receives login, join and create actions; destroy() nulls it, after which tenantClick does
     * nothing because it checks for null.
     */
    private Delegate mViewDelegate;

    /**
     * Mustache key substituted with data.contact in the subtitle and in the "team max" message.
     */
    private static final String KEY_CONTACT = "contact";
    private static final String PLACE_HOLDER_NAME = "app_name";


    public ChooseCreateView(Activity context) {
        mContext = context;
    }

    public void setViewDelegate(Delegate viewDelegate) {
        mViewDelegate = viewDelegate;
    }

    @Override
    public void create() {
        // When the hook diverts, init() is skipped and no views are bound.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47430, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47430, new Class[0], Void.TYPE);
        } else {
            init();
        }
    }

    @Override
    public void showLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47431, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47431, new Class[0], Void.TYPE);
        } else if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47432, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47432, new Class[0], Void.TYPE);
        } else if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).hideLoadingDialog();
        }
    }

    @Override
    public void showView(ChooseCreateStepInfo data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 47433, new Class[]{ChooseCreateStepInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 47433, new Class[]{ChooseCreateStepInfo.class}, Void.TYPE);
            return;
        }

        // A null step leaves every view, and the list, as it was.
        if (data == null) {
            return;
        }
        String title = data.title;

        String subTitle = data.subTitle;
        // An empty title keeps whatever text the layout already shows; the subtitle is handled the
        // same way.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            // Fills the contact placeholder, then styles the contact inside the result. Example:
            // for content "ask admin for help" and contact "admin", indexOf gives 4, so black bold
            // spans cover characters 4 to 9; only the first match is styled.
            String content = UIHelper.mustacheFormat(mContext, data.subTitle, KEY_CONTACT, data.contact);
            SpannableString spannable = new SpannableString(content);
            int start = content.indexOf(data.contact);
            // Skips styling when the contact text is not found (start is -1) or would run past the
            // end of the string.
            if (start >= 0 && data.contact.length() + start <= spannable.length()) {
                spannable.setSpan(new ForegroundColorSpan(Color.BLACK), start, start + data.contact.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + data.contact.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvSubTitle.setText(spannable);
        }
        ButtonInfo joinButton = data.joinTenantButton;
        if (joinButton != null) {
            mTvJoinTeam.setText(joinButton.text);
            // The join button is disabled through setEnabled, while the create button below only
            // changes its look and its click action.
            mTvJoinTeam.setEnabled(joinButton.enable);
        }
        ButtonInfo buttonInfo = data.createBBbutton;
        if (buttonInfo != null) {
            mTvCreateTeam.setText(buttonInfo.text);
            // A disabled create button stays clickable but shows the "team max" message; text
            // color and left icon change to the disabled style.
            if (!buttonInfo.enable) {
                String msg = mContext.getResources().getString(R.string.Lark_Login_V3_Lark_teammax);
                String formatMsg = UIHelper.mustacheFormat(mContext, msg, KEY_CONTACT, data.contact);
                mTvCreateTeam.setTextColor(mContext.getResources().getColor(R.color.lkui_N400));
                mTvCreateTeam.setCompoundDrawablesWithIntrinsicBounds(R.drawable.signin_sdk_choose_create_team_disable, 0, 0, 0);
                // View.setOnClickListener keeps a single listener, so this replaces the
                // create-team action that init() attached.
                mTvCreateTeam.setOnClickListener(new View.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47437, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47437, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        UIToast.show(mContext, formatMsg);

                    }
                });
            }
        }
        // A button counts as shown only when its info exists and its visible flag is set.
        boolean create = buttonInfo != null && buttonInfo.visible;
        boolean join = joinButton != null && joinButton.visible;
        if (!create && !join) {
            // With neither button visible, the whole bottom bar is hidden.
            mBottomContainer.setVisibility(View.GONE);
        } else {
            boolean isEmpty = true;
            // The next step counts as present only when next, next.tenantCreate and next.setName
            // are all non-null; otherwise the metric reports it as empty.
            if (data.next != null && data.next.tenantCreate != null && data.next.setName != null) {
                isEmpty = false;
            }
            Log.metricEmptyNextStep(data.title, data.subTitle, isEmpty, "choose_or_create");
        }
        // The list is rebuilt on every showView call, even when the bottom bar is hidden.
        updateRecycler(data);
    }

    private void updateRecycler(ChooseCreateStepInfo data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 47434, new Class[]{ChooseCreateStepInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 47434, new Class[]{ChooseCreateStepInfo.class}, Void.TYPE);
        } else if (data == null) {
        } else {
            // Posting runs the build later on the UI thread, after pending layout, so getHeight
            // below reflects the measured list rather than 0 from before the first layout.
            mRecyclerView.post(new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47438, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47438, new Class[0], Void.TYPE);
                        return;
                    }

                    if (mPolicy == null) {
                        mPolicy = new ItemShowPolicy();
                    }
                    // Clears state from any earlier build so sections from a previous step do not
                    // mix with the new ones.
                    mPolicy.clear();
                    // The policy receives the list height in pixels, which lets it decide how many
                    // items fit before the rest are kept for "more".
                    List<ChooseCreateWrapper> datas = mPolicy.generateData(data, mContext, mRecyclerView.getHeight(), "choose_or_create");
                    // The adapter also gets the user and tenant button info so it can render those
                    // rows.
                    mAdapter.setData(datas, data.userButton, data.tenantButton);
                }
            });
        }
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47435, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47435, new Class[0], Void.TYPE);
            return;
        }

        // Each lookup depends on the Activity's current layout; any id missing from it yields null
        // and a crash on first use.
        mTvTitle = mContext.findViewById(R.id.tvChooseAccountTitle);
        mTvSubTitle = mContext.findViewById(R.id.tvChooseSubTitle);
        mCommonTitleBar = mContext.findViewById(R.id.titleBarChooseAccount);
        mTvJoinTeam = mContext.findViewById(R.id.tvJoinTeam);
        mTvCreateTeam = mContext.findViewById(R.id.tvCreateTeam);
        mBottomContainer = mContext.findViewById(R.id.bottomContainer);
        mCommonTitleBar.setTitleClickListener(new CommonTitleBar.onTitleLeftIconClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClickLeftIcon() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47439, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47439, new Class[0], Void.TYPE);
                    return;
                }

                // The title bar's left icon simply closes the host Activity.
                mContext.finish();
            }
        });
        mRecyclerView = mContext.findViewById(R.id.rvChooseAccount);
        // Vertical, non-reversed list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ChooseCreateAdapter(mContext, new ChooseCreateAdapter.ChooseAdapterListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void userClick(User user) {
                if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 47440, new Class[]{User.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 47440, new Class[]{User.class}, Void.TYPE);
                    return;
                }

                LoginHitPointHelper.sendRegisterClickSelectUser();
                LoginHitPointHelper.sendChooseOrCreateClickEnter();
                // Sends two statistics events before handing the chosen user to the delegate for
                // login.
                mViewDelegate.login(user);
            }

            @Override
            public void chooseDisableUser(User user) {
                if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 47441, new Class[]{User.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 47441, new Class[]{User.class}, Void.TYPE);
                } else if (user.userStatus == 2) {
                    LKUIToast.show(mContext, R.string.Lark_Login_V3_PendingUser);
                } else if (user.userStatus == 1) {
                    LKUIToast.show(mContext, R.string.Lark_Login_V3_DisableUser);
                }
            }

            @Override
            public void tenantClick(Tenant tenant) {
                if (MossProxy.iS(new Object[]{tenant}, this, changeQuickRedirect, false, 47442, new Class[]{Tenant.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tenant}, this, changeQuickRedirect, false, 47442, new Class[]{Tenant.class}, Void.TYPE);
                } else if (mViewDelegate != null) {
                    LoginHitPointHelper.sendOfficialEmailClickJoin("choose_or_create");
                    // The second argument is 1 for a tenant picked from the list, while the bottom
                    // join button passes 2 with no tenant.
                    mViewDelegate.joinTeam(tenant, 1);
                }
            }

            @Override
            public void chooseDisableTenant(Tenant tenant) {
                if (MossProxy.iS(new Object[]{tenant}, this, changeQuickRedirect, false, 47443, new Class[]{Tenant.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tenant}, this, changeQuickRedirect, false, 47443, new Class[]{Tenant.class}, Void.TYPE);
                } else if (tenant.status == 1) {
                    LKUIToast.show(mContext, R.string.Lark_Login_V3_Chhoose_Tenant_Full);
                }
            }

            @Override
            public void moreClick(int position, int section, int type) {
                if (MossProxy.iS(new Object[]{new Integer(position), new Integer(section), new Integer(type)}, this, changeQuickRedirect, false, 47444, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(position), new Integer(section), new Integer(type)}, this, changeQuickRedirect, false, 47444, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }

                // Without a policy no section data exists yet to expand, so the click is logged as
                // an error and dropped.
                if (mPolicy == null) {
                    LogUpload.e(TAG, "error more click", null);
                    return;
                }
                // The type only selects which statistics event is sent: 0 for the choose-or-create
                // list, 1 for the official email list; any other type still expands.
                if (type == 0) {
                    LoginHitPointHelper.sendChooseOrCreateClickExpand("choose_or_create");
                } else if (type == 1) {
                    LoginHitPointHelper.sendOfficialEmailClickExpand("official_email");
                }
                // Fetches the items held back for this section and inserts them into the adapter
                // at the tapped row's position.
                List<ChooseCreateWrapper> datas = mPolicy.getMoreItems(section);
                mAdapter.addMoreInfo(datas, position);
            }
        });
        // Spacing of ITEM_MARGIN dp between rows, converted to pixels for this device.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(mContext, ITEM_MARGIN)));
        mRecyclerView.setAdapter(mAdapter);
        ViewUtil.setOnClickListener(mTvCreateTeam, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47445, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47445, new Class[]{View.class}, Void.TYPE);
                    return;
                }

                LoginHitPointHelper.sendChooseOrCreateClickCreateTeam();
                // Default create action; showView replaces it with a toast when the create button
                // is disabled.
                mViewDelegate.createTeam();
            }
        });
        ViewUtil.setOnClickListener(mTvJoinTeam, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47446, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47446, new Class[]{View.class}, Void.TYPE);
                    return;
                }

                LoginHitPointHelper.sendChooseOrCreateClickJoinTenant();
                // Joining from the bottom button passes no tenant and source 2, unlike a tenant
                // row click.
                mViewDelegate.joinTeam(null, 2);
            }
        });

    }


    @Override
    public void destroy() {
        // Only the delegate is released; views, adapter and policy stay referenced by this object.
        mViewDelegate = null;
    }
}
