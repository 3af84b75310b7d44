/*
 * Splits a sign-in step's users and tenants into the rows that fit a list of a given pixel height,
 * and the rows held back behind a "more" row. generateData works out how many item rows fit and
 * divides them between users and tenants. It returns rows in this order: visible users, a user
 * more row, an optional tenant subtitle, visible tenants, then a tenant more row. Rows that do not
 * fit stay in two per-instance lists, which getMoreItems hands out and drains by group and clear
 * empties. Because those lists outlive each call, generateData, getMoreItems and clear share state
 * on one instance.
 */
package com.ss.lark.signinsdk.v2.featurec.choose_create;

import android.content.Context;
import android.text.TextUtils;

import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.ChooseCreateStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.OfficialEmailStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.Tenant;
import com.ss.lark.signinsdk.v2.featurec.model.TenantGroup;
import com.ss.lark.signinsdk.v2.featurec.model.User;
import com.ss.lark.signinsdk.v2.featurec.model.UserGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemShowPolicy {
    private static final String TAG = "ItemShowPolicy";
    /**
     * Overflow user rows (type 0) waiting behind the user more row; generateData appends to it and
     * getMoreItems(0) drains it.
     */
    private List<ChooseCreateWrapper> secondPageUserList = new ArrayList<>();
    private List<ChooseCreateWrapper> secondPageTenantList = new ArrayList<>();

    /**
     * Drops both overflow lists so that the more counts from a later generateData start from zero.
     */
    public void clear(){
        secondPageTenantList.clear();
        secondPageUserList.clear();
    }

    /**
     * @param belongTo 0 用户，1 企业
     */
    public List<ChooseCreateWrapper> getMoreItems(int belongTo){
        // Copies the requested overflow list and then empties it, so a second call for the same
        // group returns an empty list; any belongTo other than 0 or 1 returns an empty list and
        // leaves both lists untouched.
        List<ChooseCreateWrapper> result = new ArrayList<>();
        if(belongTo == 0) {
            result.addAll(secondPageUserList);
            secondPageUserList.clear();
        }else if(belongTo == 1) {
            result.addAll(secondPageTenantList);
            secondPageTenantList.clear();
        }
        return result;
    }

    /**
     * Wraps only the tenant group in a new ChooseCreateStepInfo and reuses the main generateData;
     * users are not carried over from the official email step.
     */
    public List<ChooseCreateWrapper> generateData(OfficialEmailStepInfo officialEmailStepInfo, Context context, int containerHeight,
                                                  String sourceName) {
        List<ChooseCreateWrapper> resultList = new ArrayList<>();
        if(officialEmailStepInfo == null){
            return resultList;
        }
        ChooseCreateStepInfo convertInfo = new ChooseCreateStepInfo();
        convertInfo.tenantGroup = officialEmailStepInfo.tenantGroup;
        if(convertInfo.tenantGroup != null){
            // A blank subtitle makes generateSubtitleItem return null, so no subtitle row appears;
            // this writes to the caller's own TenantGroup object, since only the reference was
            // assigned.
            convertInfo.tenantGroup.subTitle = "";
        }
        return generateData(convertInfo, context, containerHeight, sourceName);
    }

    /**
     * @param containerHeight 可用高度（recycerview高度），单位像素
     */
    public List<ChooseCreateWrapper> generateData(ChooseCreateStepInfo stepInfo, Context context, int containerHeight,
                                                  String eventSource) {
        List<ChooseCreateWrapper> resultList = new ArrayList<>();
        if(stepInfo == null){
            return resultList;
        }
        int showUserCount, showTenantCount;
        boolean showMoreUser = false, showMoreTenant = false;
        boolean displayTenantList = false;
        boolean displayUserList = false;
        // Row heights are read in pixels from dimension resources and truncated to int so they can
        // be compared with containerHeight.
        final int moreHeight = (int) context.getResources().getDimension(R.dimen.signin_sdk_choose_more_height);
        final int subTitleHeight = (int) context.getResources().getDimension(R.dimen.signin_sdk_choose_subtitle_height);
        final int itemHeight = (int) (context.getResources().getDimension(R.dimen.signin_sdk_choose_item_height) +
                UIUtils.dp2px(context, 8.0F));

        // 根据container大小，计算够展示的最大条目
        int maxItemCount = containerHeight - moreHeight;
        // One more row is always reserved; when tenants exist, a second more row and the subtitle
        // are reserved too. Example: containerHeight 1000, moreHeight 50, subTitleHeight 40 and
        // itemHeight 100 give (1000 - 50 - 90) / 100 = 8 rows.
        boolean showSubtitle = stepInfo.tenantGroup != null &&
                stepInfo.tenantGroup.tenants != null &&
                !stepInfo.tenantGroup.tenants.isEmpty();
        if(showSubtitle){
            maxItemCount -= (moreHeight + subTitleHeight);
        }
        // Integer division drops the partial row, so only whole items are counted.
        maxItemCount /= itemHeight;

        List<User> userLists = new ArrayList<>();
        List<Tenant> tenantLists = new ArrayList<>();
        UserGroup userGroup = stepInfo.userLists;
        TenantGroup tenantGroup = stepInfo.tenantGroup;

        if(userGroup != null && userGroup.userList != null){
            // A null userList is treated as no users.
            userLists.addAll(userGroup.userList);
        }
        if(tenantGroup != null && tenantGroup.tenants != null){
            tenantLists.addAll(tenantGroup.tenants);
        }

        // 用户和企业各占最大个数的一半，奇数时多出的一个给用户
        int maxTenantShowSize = maxItemCount/2;
        // Example: 7 rows give 3 tenant slots and 4 user slots.
        int maxUserShowSize = maxTenantShowSize + (maxItemCount%2);
        LogUpload.i(TAG, "maxUserShowSize: " + maxUserShowSize + "; maxTenantShowSize: " + maxTenantShowSize, null);

        final int userCount = userLists.size();
        final int tenantCount = tenantLists.size();
        // When users fill their half, tenants keep at most their half and users take every other
        // row. With 7 rows, 10 users and 1 tenant, this shows 1 tenant and 6 users and leaves 4
        // users for the second page. With 0 rows, this branch shows nothing and every item goes to
        // the overflow lists.
        if (userCount >= maxUserShowSize) {
            // 企业最多展示一半，剩余位置给用户
            showTenantCount = Math.min(tenantCount, maxTenantShowSize);
            showUserCount = Math.min(maxItemCount - showTenantCount, userCount);
        } else if (userLists.size() < maxUserShowSize) {
            // 少于maxUserShowSize全部展示，优先展示用户
            showUserCount = Math.min(userCount, maxUserShowSize);
            // With fewer users than their half, all users show and tenants take every remaining
            // row; 7 rows, 2 users and 10 tenants show 2 users and 5 tenants.
            showTenantCount = Math.min(tenantCount, maxItemCount - showUserCount);
        } else {
            showUserCount = 0;
            showTenantCount = 0;
        }
        // These flags record what is visible, for the statistics event sent at the end.
        displayUserList = showUserCount > 0;
        displayTenantList = showTenantCount > 0;
        if (userCount > 0) {
            // Users past showUserCount go to the overflow list instead of the result, in their
            // original order.
            for (int i = 0; i < userCount; i++) {
                if (i < showUserCount) {
                    ChooseCreateWrapper wrapper = new ChooseCreateWrapper();
                    wrapper.type = 0;
                    wrapper.user = userLists.get(i);
                    resultList.add(wrapper);
                } else {
                    ChooseCreateWrapper wrapper = new ChooseCreateWrapper();
                    wrapper.type = 0;
                    wrapper.user = userLists.get(i);
                    secondPageUserList.add(wrapper);
                }
            }
        }
        // 如果有多余用户，用more按钮展示
        int secondPageUserCount = secondPageUserList.size();
        if (secondPageUserCount > 0) {
            resultList.add(generateMoreItem(secondPageUserCount, 0));
            showMoreUser = true;
        }

        // 计算需要展示的企业数量
        if (tenantCount > 0) {
             // 标题
            ChooseCreateWrapper subtitle = generateSubtitleItem(tenantGroup);
            // The subtitle is added whenever tenants exist and it has text, even when no tenant
            // row fits.
            if(subtitle != null){
                resultList.add(subtitle);
            }
            // 展示的企业
            for (int i = 0; i < tenantCount; i++) {
                if (i < showTenantCount) {
                    ChooseCreateWrapper wrapper = new ChooseCreateWrapper();
                    wrapper.type = 1;
                    wrapper.tenant = tenantLists.get(i);
                    resultList.add(wrapper);
                } else {
                    // 剩下需要更多按钮跳转
                    ChooseCreateWrapper wrapper = new ChooseCreateWrapper();
                    wrapper.type = 1;
                    wrapper.tenant = tenantLists.get(i);
                    secondPageTenantList.add(wrapper);
                }
            }
        }
        // Tenant overflow gets its own more row at the end, tagged belongTo 1 to match
        // getMoreItems(1).
        int secondPageTenantCount = secondPageTenantList.size();
        if(secondPageTenantCount > 0){
            resultList.add(generateMoreItem(secondPageTenantCount, 1));
            showMoreTenant = true;
        }
        // Reports which groups were shown and which got a more row, tagged with the caller's event
        // source.
        LoginHitPointHelper.sendTenantAndUserListShow(eventSource, showMoreTenant, showMoreUser,
                displayTenantList, displayUserList);
        return resultList;
    }

    /**
     * Builds a type 2 row whose text fills the count placeholder of the show-more string; the text
     * is resolved with the SigninManager context, not the one passed to generateData.
     */
    private ChooseCreateWrapper generateMoreItem(int moreSize, int belongTo) {
        ChooseCreateWrapper wrapper = new ChooseCreateWrapper();
        wrapper.type = 2;

        ChooseCreateWrapper.More more = new ChooseCreateWrapper.More();
        more.belongTo = belongTo;
        more.content = UIUtils.mustacheFormat(SigninManager.getInstance().getContext(),
                R.string.Lark_Login_V3_Chhoose_Show_More_Team, "count", moreSize+"");
        wrapper.more = more;
        return wrapper;
    }

    /**
     * Returns null when there is no group or its subtitle is null or empty, so the caller adds no
     * row.
     */
    private ChooseCreateWrapper generateSubtitleItem(TenantGroup tenants){
        if(tenants == null || TextUtils.isEmpty(tenants.subTitle)){
            return null;
        }
        ChooseCreateWrapper wrapper = new ChooseCreateWrapper();
        wrapper.type = 3;
        wrapper.subTitle = tenants.subTitle;
        return wrapper;
    }
}
