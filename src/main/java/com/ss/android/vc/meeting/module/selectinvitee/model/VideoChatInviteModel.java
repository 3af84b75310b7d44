/*
 * Backs the screen for choosing whom to invite to a video meeting: it loads the candidate people
 * of a chat or calendar meeting, pages through a server-side search, tracks who is picked, and
 * sends the invite. loadMembers starts work on an IO scheduler and fetches chatters through
 * VcBizService. getMembersCallback turns the response, through parseMembersDataList and
 * getComparator, into membersData, an ordered map that can hold a synthetic select-all row first
 * and a synthetic search-tip row last. membersData, selectedData, searchData and the counters
 * selectedMemberCount and selectableMemberTotal are shared state; the add, remove and select-all
 * methods update them together and then notify the ModelDelegate. search pages by start and
 * PAGE_SIZE, so resetSearchResult is expected before a new keyword, and invite posts the ids held
 * in selectedData.
 */
package com.ss.android.vc.meeting.module.selectinvitee.model;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.chat.export.api.IOpenChatterParser;
import com.ss.android.lark.chat.export.entity.chat.OpenChat;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;
import com.ss.android.mvp.BaseModel;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.IChatDependency;
import com.ss.android.vc.dependency.ILanguageDependency;
import com.ss.android.vc.dependency.ILoginDependency;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.dto.BaseSearchInfo;
import com.ss.android.vc.dto.SearchChatterInfo;
import com.ss.android.vc.dto.SearchResponse;
import com.ss.android.vc.dto.VideoChatGroupChatters;
import com.ss.android.vc.dto.VideoChatSearchChatterResponse;
import com.ss.android.vc.entity.CalendarInfo;
import com.ss.android.vc.entity.ChatterMeetingStatus;
import com.ss.android.vc.entity.InviteDialogBean;
import com.ss.android.vc.entity.ShareCardResponse;
import com.ss.android.vc.meeting.module.selectinvitee.IVideoChatInviteContract;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBeanParser;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.service.VcBizService;
import com.ss.android.vc.service.IVideoChatService;
import com.ss.android.vc.service.impl.VideoChatService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Most methods open with a MossProxy check. When MossProxy.iS returns true for the given id and
 * argument types, MossProxy.aD runs in place of the body, and its result is returned if the method
 * returns a value. The plain getters and setters skip this check.
 */
public class VideoChatInviteModel extends BaseModel implements IVideoChatInviteContract.IModel {
    /**
     * Passed as the redirect argument to every MossProxy check in this class; the anonymous inner
     * classes each declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = VideoChatInviteModel.class.getSimpleName();
    /**
     * Size of one search page; the request range is start to start + 50, so the third page asks
     * for 100 to 150.
     */
    protected static final int PAGE_SIZE = 50;
    /**
     * Key of the synthetic select-all row in membersData; the add, remove, delete and update
     * methods look this row up by this id to toggle it.
     */
    private static final String SELECT_ALL_ID = "select_all_100";
    /**
     * Key of the synthetic bottom row that getMembersCallback appends when enableSafeGate is set.
     */
    private static final String SEARCH_TIP_ID = "bottom_search_tip";

    private IChatDependency mChatService;
    private ILoginDependency mAccountManager;
    private IVideoChatService mSearchService;
    private ILanguageDependency mLanguageSettingService;
    /**
     * Fetched once when the class is initialized and shared by every instance.
     */
    private static IOpenChatterParser mChatterParser = VideoChatModuleDependency.getChatDependency().getChatterParser();

    private String chatId;
    private String chatName;
    private String conferenceId;
    /**
     * Offset of the next search page; it moves forward by PAGE_SIZE after each page that is
     * handled, and resetSearchResult sets it back to 0.
     */
    protected int start = 0;
    /**
     * Copied from the last search response whose key matched searchKey; it starts true so a first
     * page can always be requested.
     */
    protected boolean hasMore = true;
    /**
     * Latest key passed to search; a response carrying any other key is dropped, so a slow older
     * request cannot overwrite newer results.
     */
    protected String searchKey = "";
    private InviteDialogBean.fromType pageFrom;
    private String meetingId; // 这里的 meetingId 和 conferenceId 相同
    private CalendarInfo calendarInfo;

    private ModelDelegate modelDelegate;

    /**
     * Rows by chatter id. LinkedHashMap keeps insertion order, so getAllMembers returns the
     * select-all row, then members in sorted order, then the search-tip row.
     */
    private Map<String, InviteSelectBean> membersData = new LinkedHashMap<>();
    /**
     * Search rows collected across pages; only resetSearchResult empties it.
     */
    private List<InviteSelectBean> searchData = new ArrayList<>();
    /**
     * Picked people by id, both chat members and people found by search; its key set is what
     * invite sends.
     */
    private Map<String, InviteSelectBean> selectedData = new LinkedHashMap<>();
    /**
     * Number of selectable chat members counted in getMembersCallback; the select-all row is
     * checked when selectedMemberCount reaches it.
     */
    private int selectableMemberTotal = 0;
    /**
     * Counts only picks flagged as chat members (getIsChatMember); people picked only from search
     * are left out.
     */
    private int selectedMemberCount = 0;
    private boolean shareGroupSelected = true;

    private int maxParticipantCount;
    /**
     * getInviteMaxCount subtracts this from maxParticipantCount, e.g. 100 - 30 = 70 more invitees.
     */
    private int inMeetingUserCount;

    private ArrayList<InviteSelectBean> attendeeItems;

    /**
     * Set by parseMembersDataList when the response holds fewer chatters than the chat's user
     * count. In that case a bottom search row is added so people outside the loaded list can still
     * be found.
     */
    private boolean enableSafeGate = false;

    /**
     * The delegate should not be null, because the selection methods call it without a check.
     */
    public VideoChatInviteModel(InviteDialogBean inviteDialogBean, ModelDelegate delegate) {
        mChatService = VideoChatModuleDependency.getDependency().getChatDependency();
        mAccountManager = VideoChatModuleDependency.getLoginDependency();
        mSearchService = VideoChatService.inst();
        mLanguageSettingService = VideoChatModuleDependency.getLanguageDependency();

        this.modelDelegate = delegate;
        // Runs after the dependencies are resolved, so the model is complete before the
        // constructor returns.
        initData(inviteDialogBean);
    }

    private void initData(InviteDialogBean inviteDialogBean) {

        if (MossProxy.iS(new Object[]{inviteDialogBean}, this, changeQuickRedirect, false, 40297, new Class[]{InviteDialogBean.class}, void.class)) {
            MossProxy.aD(new Object[]{inviteDialogBean}, this, changeQuickRedirect, false, 40297, new Class[]{InviteDialogBean.class}, void.class);
            return;
        }

        // conferenceId and meetingId both take getMeetingId(); invite sends conferenceId, and the
        // calendar request uses meetingId.
        this.chatId = inviteDialogBean.getChatId();
        this.conferenceId = inviteDialogBean.getMeetingId();
        this.inMeetingUserCount = inviteDialogBean.getInMeetingUserCount();
        this.pageFrom = inviteDialogBean.getFrom();
        this.meetingId = inviteDialogBean.getMeetingId();
        Log.i(TAG, "getChatId=" + chatId + ", conferenceId=" + conferenceId + ", maxMeetingUserCount=" + maxParticipantCount + ", inMeetingUserCount=" + inMeetingUserCount + ", pageFrom=" + pageFrom);
        this.maxParticipantCount = inviteDialogBean.getMaxMeetingUserCount();
    }

    /**
     * 获取聊天的全部成员
     */
    @Override
    public void loadMembers(IGetDataCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40298, new Class[]{IGetDataCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40298, new Class[]{IGetDataCallback.class}, void.class);
            return;
        }
        // Both the chat lookup and the request run on an IO scheduler, so loadMembers returns at
        // once and results arrive only through the callback.
        RxScheduledExecutor.justInIO(new Runnable() {

            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40321, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40321, new Class[0], void.class);
                    return;
                }
                // Four paths. A calendar meeting fetches calendar info. With no chatId, group
                // chatters are requested with an empty id and a true flag. A known chat stores its
                // name and fetches its members. An unknown chat hands back the current membersData
                // at once, which is empty on a first load.
                if (pageFrom == InviteDialogBean.fromType.calendar) {
                    VcBizService.getCalendarInfo(meetingId, getCalendarInfoCallback(callback));
                } else if (TextUtils.isEmpty(chatId)) {
                    VcBizService.getGroupChatters("", true, getMembersCallback(callback));
                } else {
                    OpenChat chat = mChatService.getChatById(chatId);
                    if (chat != null) {
                        // Stored before the request because getMembersCallback reads chatName to
                        // label the select-all row.
                        chatName = chat.getName();
                        VcBizService.getGroupChatters(chatId, false, getMembersCallback(callback));
                    } else {
                        if (callback != null) {
                            callback.onSuccess(getAllMembers());
                        }
                    }
                }

            }
        });
    }

    /**
     * Registered with the callback manager. Only onError forwards to the caller's callback;
     * onSuccess passes nothing on.
     */
    private IGetDataCallback<CalendarInfo> getCalendarInfoCallback(IGetDataCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40299, new Class[]{IGetDataCallback.class}, IGetDataCallback.class)) {
            return (IGetDataCallback) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40299, new Class[]{IGetDataCallback.class}, IGetDataCallback.class);
        }
        return getCallbackManager().registerCallback(new IGetDataCallback<CalendarInfo>() {
            @Override
            public void onSuccess(CalendarInfo calendarInfo) {
                // 成功时不做处理
            }

            public static IMoss changeQuickRedirect;

            @Override
            public void onError(@NotNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 40322, new Class[]{ErrorResult.class}, void.class)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 40322, new Class[]{ErrorResult.class}, void.class);
                    return;
                }
                if (callback != null) {
                    callback.onError(errorResult);
                }
            }
        });
    }

    /**
     * Registered with the callback manager. On success it rebuilds membersData from the parsed and
     * sorted chatters and hands the caller a copy through getAllMembers.
     */
    private IGetDataCallback<VideoChatGroupChatters> getMembersCallback(IGetDataCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40300, new Class[]{IGetDataCallback.class}, IGetDataCallback.class)) {
            return (IGetDataCallback) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40300, new Class[]{IGetDataCallback.class}, IGetDataCallback.class);
        }
        return getCallbackManager().registerCallback(new IGetDataCallback<VideoChatGroupChatters>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(VideoChatGroupChatters videoChatGroupChatters) {
                if (MossProxy.iS(new Object[]{videoChatGroupChatters}, this, changeQuickRedirect, false, 40325, new Class[]{VideoChatGroupChatters.class}, void.class)) {
                    MossProxy.aD(new Object[]{videoChatGroupChatters}, this, changeQuickRedirect, false, 40325, new Class[]{VideoChatGroupChatters.class}, void.class);
                    return;
                }
                List<InviteSelectBean> itemData = parseMembersDataList(videoChatGroupChatters);
                // membersData is cleared so a reload replaces the rows. selectedData and the
                // counters are not cleared, so earlier picks stay in them.
                membersData.clear();
                boolean isSelectAll = false;
                if (itemData.size() > 0) {
                    // 加一个假数据显示到界面上，占一个人的空间，做全选用
                    InviteSelectBean selectAllItem = new InviteSelectBean();
                    selectAllItem.setId(SELECT_ALL_ID);
                    // The row is hidden when the dialog upgrades a one-to-one call or when the
                    // chat has no name, as after the empty-chatId path. It is still added, so
                    // lookups by SELECT_ALL_ID keep working.
                    if(pageFrom == InviteDialogBean.fromType.singleUpgrade || TextUtils.isEmpty(chatName)) {
                        selectAllItem.setVisible(false);
                    } else {
                        selectAllItem.setName(chatName);
                    }
                    selectAllItem.setSelectAllFlag(true);
                    membersData.put(selectAllItem.getId(), selectAllItem);
                    // Takes whatever selected state a new InviteSelectBean starts with and applies
                    // it to every selectable member below.
                    isSelectAll = selectAllItem.isSelected();
                }
                for (InviteSelectBean bean : itemData) {
                    membersData.put(bean.getId(), bean);
                    // Only selectable members are counted. For example, 10 members that include
                    // yourself and 2 busy people add 7 to selectableMemberTotal.
                    if (bean.isSelectable()) {
                        // isSelectAll是全选的状态
                        bean.setSelected(isSelectAll);
                        bean.setIsChatMember(true);
                        selectableMemberTotal++;
                    }
                    // 已经被选中的
                    if (bean.isSelected()) {
                        selectedData.put(bean.getId(), bean);
                        selectedMemberCount++;
                    }
                }
                // enableSafeGate was set during parseMembersDataList just above. The tip row goes
                // last, and only when the list is not empty.
                if (enableSafeGate && itemData.size() > 0) {
                    // 加一个假数据显示到界面上，占一个人的空间，做搜索用
                    InviteSelectBean searchTip = new InviteSelectBean();
                    searchTip.setId(SEARCH_TIP_ID);
                    searchTip.setBottomSearchFlag(true);
                    membersData.put(searchTip.getId(), searchTip);
                }
                if (callback != null) {
                    callback.onSuccess(getAllMembers());
                }
            }

            @Override
            public void onError(@NotNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 40326, new Class[]{ErrorResult.class}, void.class)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 40326, new Class[]{ErrorResult.class}, void.class);
                    return;
                }
                if (callback != null) {
                    callback.onError(errorResult);
                }
            }
        });
    }

    /**
     * Turns the response map into beans. It skips bots and people who have left, sets the
     * selectable, version, executive and external flags, then sorts the beans. When the response
     * has no chatters it returns an empty list before enableSafeGate is touched, so that flag
     * keeps its previous value.
     */
    private List<InviteSelectBean> parseMembersDataList(VideoChatGroupChatters chatGroupChatters) {
        if (MossProxy.iS(new Object[]{chatGroupChatters}, this, changeQuickRedirect, false, 40301, new Class[]{VideoChatGroupChatters.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{chatGroupChatters}, this, changeQuickRedirect, false, 40301, new Class[]{VideoChatGroupChatters.class}, List.class);
        }

        // 当前登录账户的 Tenant ID
        String accountTenantId = mAccountManager.getTenantId();
        List<InviteSelectBean> chattersData = new ArrayList<>();
        // 从接口传递过来的chatter数据列表.
        Map<String, ? extends OpenChatter> chatters = chatGroupChatters.getChatters();
        if (chatters == null || chatters.size() == 0) {
            return chattersData;
        }
        // 获取群组信息
        OpenChat chat = mChatService.getChatById(chatId);
        if (chat != null) {
            // For example, 200 chatters returned for a chat of 500 users sets the gate; 500 of 500
            // clears it.
            if (chatters.size() < chat.getUserCount()) {
                enableSafeGate = true;
            } else {
                enableSafeGate = false;
            }
            Logger.i(TAG, "enableSafeGate=" + enableSafeGate + ",chatters.size()=" + chatters.size() + ",chat.getUserCount()=" + chat.getUserCount());
        } else {
            enableSafeGate = false;
            Logger.i(TAG, "enableSafeGate = false,chat == null");
        }

        String entryId;
        for (Map.Entry<String, ? extends OpenChatter> entry : chatters.entrySet()) {
            entryId = entry.getKey();
            OpenChatter oldChatter = entry.getValue();
            if (oldChatter.isBot()) {
                continue;
            }
            // 这里过滤掉已经离职的人
            if (oldChatter.isDimission()) {
                continue;
            }
            InviteSelectBean chatterSelectBean = InviteSelectBeanParser.parseFromEntity(oldChatter);
            // 从接口传递过来的描述信息.
            chatterSelectBean.setDescription(chatGroupChatters.getDescriptions().get(entryId));
            // 从接口传递过来的状态信息.
            chatterSelectBean.setMeetingStatus(chatGroupChatters.getMeetingStatus().get(entryId));
            // 忙碌和正在会议中的人不能再选择了
            if (chatterSelectBean.getMeetingStatus() == ChatterMeetingStatus.BUSY || chatterSelectBean.getMeetingStatus() == ChatterMeetingStatus.INMEETING) {
                chatterSelectBean.setSelectable(false);
            }
            // 不能选择自己
            if (chatterSelectBean.getId().equals(getLoginUserId())) {
                chatterSelectBean.setSelectable(false);
            }
            // 获取对方版本是否支持
            Map<String, Boolean> versionSupportMap = chatGroupChatters.getVersionSupport();
            // If the version map has no entry for this id, the support flag keeps the value the
            // parser gave it.
            if (versionSupportMap != null && versionSupportMap.containsKey(entryId)) {
                chatterSelectBean.setVersionSupport(versionSupportMap.get(entryId));
                if (!chatterSelectBean.isVersionSupport()) {
                    chatterSelectBean.setSelectable(false);
                }
            }

            // 高管不允许被视频邀请时，标记为高管且不可选择
            if (oldChatter.getAccess().isInaccessVideoCallByExecutives()) {
                chatterSelectBean.setExecutive(true);
                chatterSelectBean.setSelectable(false);
            }

            // With an empty account tenant id, the external flag keeps its parsed value.
            if (!TextUtils.isEmpty(accountTenantId)) {
                // Tenant ID 与当前登录账户不同的成员标记为外部成员.
                if (accountTenantId.equals(chatterSelectBean.getTenantId())) {
                    chatterSelectBean.setExternal(false);
                } else {
                    chatterSelectBean.setExternal(true);
                }
            }
            chattersData.add(chatterSelectBean);
        }
        // 按照语言设置对成员排序
        Collections.sort(chattersData, getComparator(mLanguageSettingService.getLanguageSetting()));
        return chattersData;
    }

    /**
     * chatters 的排序
     */
    private Comparator<InviteSelectBean> getComparator(final Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, this, changeQuickRedirect, false, 40302, new Class[]{Locale.class}, Comparator.class)) {
            return (Comparator) MossProxy.aD(new Object[]{locale}, this, changeQuickRedirect, false, 40302, new Class[]{Locale.class}, Comparator.class);
        }
        return new Comparator<InviteSelectBean>() {
            public static IMoss changeQuickRedirect;

            @Override
            public int compare(InviteSelectBean o1, InviteSelectBean o2) {
                if (MossProxy.iS(new Object[]{o1, o2}, this, changeQuickRedirect, false, 40329, new Class[]{InviteSelectBean.class, InviteSelectBean.class}, Integer.TYPE)) {
                    return (int) MossProxy.aD(new Object[]{o1, o2}, this, changeQuickRedirect, false,
                            40329, new Class[]{InviteSelectBean.class, InviteSelectBean.class}, Integer.TYPE);
                }
                String name1 = o1.getName(), name2 = o2.getName();
                // An empty pinyin or "#" falls back to the display name for that side only.
                if (locale.getLanguage().toLowerCase().equals("zh")) {
                    // 名字拼音
                    String namePy1 = o1.getNamePy();
                    String namePy2 = o2.getNamePy();
                    if (!TextUtils.isEmpty(namePy1) && !namePy1.equals("#")) {
                        name1 = namePy1;
                    }
                    if (!TextUtils.isEmpty(namePy2) && !namePy2.equals("#")) {
                        name2 = namePy2;
                    }
                }
                // For example, "li" and "Li" compare equal here, so their ids decide the order.
                if (name1.equalsIgnoreCase(name2)) {
                    return o1.getId().compareTo(o2.getId());
                }
                // Compares the upper-cased names, so "alice" sorts before "Bob", although plain
                // compareTo would put lowercase 'a' after 'B'.
                return name1.toUpperCase().compareTo(name2.toUpperCase());
            }
        };
    }

    /**
     * 所有的成员数据
     */
    @Override
    public List<InviteSelectBean> getAllMembers() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40303, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40303, new Class[0], List.class);
        }
        // Returns a new list so callers cannot reorder or shrink membersData. The beans themselves
        // are shared, so changing one changes the model's row.
        return new ArrayList<>(membersData.values());
    }

    /**
     * 搜索成员
     */
    @Override
    public void search(String key, final ISearchResultCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{key, callback}, this, changeQuickRedirect, false, 40304, new Class[]{String.class, ISearchResultCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{key, callback}, this, changeQuickRedirect, false, 40304, new Class[]{String.class, ISearchResultCallback.class}, void.class);
            return;
        }
        // Set before the request so the response handler can drop replies to older keys. The range
        // begins at the current start, so without resetSearchResult a new key continues from the
        // old offset.
        searchKey = key;
        // The cached language setting is sent as a string so the server can rank results for that
        // locale.
        String locale = mLanguageSettingService.getCacheLanguageSetting().toString();
        Log.i(TAG, "searchVideoChatChatters locale=" + locale);
        mSearchService.searchVideoChatChatters(key,
                locale,
                start, start + PAGE_SIZE, getSearchCallback(callback));
    }

    /**
     * Wrapped by the callback manager into a UIGetDataCallback. Rows from each page are added to
     * searchData, and the whole accumulated list is reported.
     */
    private UIGetDataCallback<VideoChatSearchChatterResponse> getSearchCallback(final ISearchResultCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40305, new Class[]{ISearchResultCallback.class}, UIGetDataCallback.class)) {
            return (UIGetDataCallback) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40305, new Class[]{ISearchResultCallback.class}, UIGetDataCallback.class);
        }
        return getCallbackManager().wrapGetDataCallback(new IGetDataCallback<VideoChatSearchChatterResponse>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(VideoChatSearchChatterResponse meetingChatterInfoResponse) {
                if (MossProxy.iS(new Object[]{meetingChatterInfoResponse}, this, changeQuickRedirect, false, 40331, new Class[]{VideoChatSearchChatterResponse.class}, void.class)) {
                    MossProxy.aD(new Object[]{meetingChatterInfoResponse}, this, changeQuickRedirect, false, 40331, new Class[]{VideoChatSearchChatterResponse.class}, void.class);
                    return;
                }
                // 返回搜索成功后的数据列表
                SearchResponse searchResponse = meetingChatterInfoResponse.getSearchResponse();
                String respSearchKey = searchResponse.getSearchKey();
                if (!searchKey.equals(respSearchKey)) { // 被新的搜索覆盖了
                    return;
                }
                hasMore = searchResponse.isHasMore();
                List<BaseSearchInfo> baseSearchDataList = searchResponse.getMetaList();
                // Only an empty first page is reported as empty. An empty later page falls
                // through: it adds nothing, still reports success, and advances start.
                if (start == 0 && baseSearchDataList.size() == 0) {
                    // 显示空搜索文案
                    callback.onSearchEmpty(searchKey);
                } else {
                    // Each found chatter becomes a row that mirrors the current selection; the
                    // signed-in user can't be picked.
                    for (BaseSearchInfo info : baseSearchDataList) {
                        if (info instanceof SearchChatterInfo) {
                            InviteSelectBean searchBean = InviteSelectBeanParser.parseFromSearchResult((SearchChatterInfo) info);
                            searchBean.setSelectable(!searchBean.getId().equals(getLoginUserId()));
                            searchBean.setSelected(isSelectedMember(searchBean.getId()));
                            searchData.add(searchBean);
                        }
                    }
                    // Sets accept status from calendarInfo for every accumulated row that has an
                    // entry, not only the rows from this page.
                    if (calendarInfo != null && calendarInfo.getUserStatus() != null) {
                        for (InviteSelectBean searchBean : searchData) {
                            if (calendarInfo.getUserStatus().get(searchBean.getId()) != null) {
                                searchBean.setAcceptStatus(calendarInfo.getUserStatus().get(searchBean.getId()));
                            }
                        }
                    }

                    // 刷新 paging 列表
                    callback.onSearchSuccess(searchData);

                    // Advanced only after a page is handled, so an error leaves start in place and
                    // the same page can be asked for again.
                    start += PAGE_SIZE;
                }
            }

            @Override
            public void onError(@NotNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 40332, new Class[]{ErrorResult.class}, void.class)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 40332, new Class[]{ErrorResult.class}, void.class);
                    return;
                }
                // Errors leave start, hasMore and searchData untouched.
                callback.onSearchError(errorResult);
            }
        });
    }

    /**
     * 邀请
     */
    @Override
    public void invite(IVcGetDataCallback<String> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40306, new Class[]{IVcGetDataCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40306, new Class[]{IVcGetDataCallback.class}, void.class);
            return;
        }
        // Sends the selectedData keys in insertion order, including people picked from search,
        // with an empty second list.
        String conferenceId = this.conferenceId;
        VcBizSender.inviteVideoChat(this.getSelectedIds(), new ArrayList<>(), conferenceId).postMain().start(callback);
    }

    /**
     * Maps any successful share response to true and forwards errors, skipping both when the
     * callback is null.
     */
    private UIGetDataCallback<ShareCardResponse> getShareCallback(final IGetDataCallback<Boolean> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40307, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class)) {
            return (UIGetDataCallback) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40307, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class);
        }
        return getCallbackManager().wrapGetDataCallback(new IGetDataCallback<ShareCardResponse>() {

            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(ShareCardResponse shareCardResponse) {
                if (MossProxy.iS(new Object[]{shareCardResponse}, this, changeQuickRedirect, false, 40335, new Class[]{ShareCardResponse.class}, void.class)) {
                    MossProxy.aD(new Object[]{shareCardResponse}, this, changeQuickRedirect, false, 40335, new Class[]{ShareCardResponse.class}, void.class);
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onError(@NotNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 40336, new Class[]{ErrorResult.class}, void.class)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 40336, new Class[]{ErrorResult.class}, void.class);
                    return;
                }
                if (callback != null) {
                    callback.onError(errorResult);
                }
            }
        });

    }

    @Override
    public String getLoginUserId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40308, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40308, new Class[0], String.class);
        }
        // The signed-in user's id is compared against chatter ids so that user is never
        // selectable.
        return mAccountManager.getUserId();
    }

    /**
     * 获取当前搜索的关键字
     */
    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public void resetSearchResult() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40309, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40309, new Class[0], void.class);
            return;
        }
        // Only the paging offset and rows are reset; searchKey and hasMore keep the values from
        // the last response.
        this.start = 0;
        searchData.clear();
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public boolean isShareGroupSelected() {
        return shareGroupSelected;
    }

    @Override
    public void setShareGroupSelected(boolean shareGroupSelected) {
        this.shareGroupSelected = shareGroupSelected;
    }


    @Override
    public int getInviteMaxCount() {
        return (maxParticipantCount - inMeetingUserCount);
    }

    @Override
    public String getChatId() {
        return chatId;
    }

    @Override
    public String getChatName() {
        return chatName;
    }

    @Override
    public String getConferenceId() {
        return this.conferenceId;
    }

    /**
     * Returns the internal map itself, so edits made through it skip the counters and the
     * delegate.
     */
    @Override
    public Map<String, InviteSelectBean> getSelectedMembers() {
        return selectedData;
    }

    @Override
    public List<String> getSelectedIds() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40310, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40310, new Class[0], List.class);
        }
        // A copy of the keys in insertion order, taken at call time.
        return new ArrayList<>(selectedData.keySet());
    }

    @Override
    public boolean isSelectedMember(String chatterId) {
        if (MossProxy.iS(new Object[]{chatterId}, this, changeQuickRedirect, false, 40311, new Class[]{String.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{chatterId}, this, changeQuickRedirect, false, 40311, new Class[]{String.class}, Boolean.TYPE);
        }
        return selectedData.containsKey(chatterId);
    }

    /**
     * Notified after selection changes so the view can redraw from the model.
     */
    public interface ModelDelegate {
        void onUpdateDataReady();
    }

    @Override
    public void addSelectMember(InviteSelectBean bean) {
        if (MossProxy.iS(new Object[]{bean}, this, changeQuickRedirect, false, 40312, new Class[]{InviteSelectBean.class}, void.class)) {
            MossProxy.aD(new Object[]{bean}, this, changeQuickRedirect, false, 40312, new Class[]{InviteSelectBean.class}, void.class);
            return;
        }
        // An id that is already picked is ignored. For a chat member, the row in membersData must
        // exist because it is marked without a null check.
        if (!isSelectedMember(bean.getId())) {
            selectedData.put(bean.getId(), bean);
            if (bean.getIsChatMember()) {
                selectedMemberCount++;
                InviteSelectBean inviteSelectBean = membersData.get(bean.getId());
                inviteSelectBean.setSelected(true);
                // For example, with 7 selectable members and 6 picked, adding the seventh checks
                // the select-all row.
                if (selectedMemberCount == selectableMemberTotal) {
                    InviteSelectBean allBean = membersData.get(SELECT_ALL_ID);
                    if (allBean != null) {
                        allBean.setSelected(true);
                    }
                }
            }
            modelDelegate.onUpdateDataReady();
        }
    }

    @Override
    public void removeSelectMember(InviteSelectBean bean) {
        if (MossProxy.iS(new Object[]{bean}, this, changeQuickRedirect, false, 40313, new Class[]{InviteSelectBean.class}, void.class)) {
            MossProxy.aD(new Object[]{bean}, this, changeQuickRedirect, false, 40313, new Class[]{InviteSelectBean.class}, void.class);
            return;
        }
        if (isSelectedMember(bean.getId())) {
            selectedData.remove(bean.getId());
            // Removing any chat member clears select-all, since at least one member is now
            // unpicked.
            if (bean.getIsChatMember()) {
                selectedMemberCount--;
                membersData.get(bean.getId()).setSelected(false);
                InviteSelectBean allBean = membersData.get(SELECT_ALL_ID);
                if (allBean != null) {
                    allBean.setSelected(false);
                }
            }
            modelDelegate.onUpdateDataReady();
        }
    }

    @Override
    public void selectAllMembers() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40314, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40314, new Class[0], void.class);
            return;
        }
        // Rows that are already selected are skipped, so selectedData is not refilled. The
        // search-tip row and rows that cannot be selected are never picked.
        for (Map.Entry<String, InviteSelectBean> entry : membersData.entrySet()) {
            // 设置全选的状态
            if (entry.getValue().getSelectAllFlag()) {
                entry.getValue().setSelected(true);
            } else if (!entry.getValue().isBottomSearchFlag() &&
                    entry.getValue().isSelectable() && !entry.getValue().isSelected()) { // 设置普通成员的状态
                entry.getValue().setSelected(true);
                selectedData.put(entry.getKey(), entry.getValue());
            }
        }
        // Set directly to the total instead of counted. Picks made only from search stay in
        // selectedData.
        selectedMemberCount = selectableMemberTotal;
        modelDelegate.onUpdateDataReady();
    }

    @Override
    public void removeAllMembers() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40315, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40315, new Class[0], void.class);
            return;
        }
        // Clears only selectable rows. People picked from search who are not in membersData stay
        // in selectedData.
        for (Map.Entry<String, InviteSelectBean> entry : membersData.entrySet()) {
            // 去掉全选的状态
            if (entry.getValue().getSelectAllFlag()) {
                entry.getValue().setSelected(false);
            } else if (entry.getValue().isSelectable() && entry.getValue().isSelected()) { // 去掉普通成员的状态
                entry.getValue().setSelected(false);
                selectedData.remove(entry.getKey());
            }
        }
        selectedMemberCount = 0;
        modelDelegate.onUpdateDataReady();
    }

    @Override
    public void deleteSelectedItems(String[] users) {
        if (MossProxy.iS(new Object[]{users}, this, changeQuickRedirect, false, 40316, new Class[]{String[].class}, void.class)) {
            MossProxy.aD(new Object[]{users}, this, changeQuickRedirect, false, 40316, new Class[]{String[].class}, void.class);
            return;
        }
        // This clears flags and selectedData; a deleted chat member also lowers selectedMemberCount
        // and clears the select-all row. The delegate is left untouched. Ids that are not found are
        // ignored.
        for (String userId : users) {
            // selectedData、membersData 里面都有可能有需要删除的人，要都处理一遍
            if (selectedData != null && selectedData.get(userId) != null) {
                if (selectedData.get(userId).getIsChatMember()) {
                    selectedMemberCount--;
                    InviteSelectBean allBean = membersData.get(SELECT_ALL_ID);
                    if (allBean != null) {
                        allBean.setSelected(false);
                    }
                }
                selectedData.get(userId).setSelected(false);
                selectedData.remove(userId);
            }
            // The membersData row is cleared even when the id was not in selectedData.
            if (membersData != null && membersData.get(userId) != null) {
                membersData.get(userId).setSelected(false);
            }
        }
    }

    @Override
    public void updateSelectMember(List<String> users) {
        if (MossProxy.iS(new Object[]{users}, this, changeQuickRedirect, false, 40317, new Class[]{List.class}, void.class)) {
            MossProxy.aD(new Object[]{users}, this, changeQuickRedirect, false, 40317, new Class[]{List.class}, void.class);
            return;
        }
        InviteSelectBean member;
        // Each id must be in selectedData, because the removed bean is read without a null check.
        for (String user : users) {
            member = selectedData.remove(user);
            if (member.getIsChatMember()) {
                selectedMemberCount--;
            }
        }
        // Rebuilds every row's state from selectedData. The select-all row is checked only when
        // the count equals the total, e.g. 7 of 7.
        for (Map.Entry<String, InviteSelectBean> entry : membersData.entrySet()) {
            if (entry.getValue().getSelectAllFlag()) {
                entry.getValue().setSelected(selectedMemberCount == selectableMemberTotal);
            } else {
                entry.getValue().setSelected(isSelectedMember(entry.getKey()));
            }
        }
        // Search rows are re-synced too, so both lists match selectedData before the delegate
        // fires.
        for (int i = 0; i < searchData.size(); i++) {
            member = searchData.get(i);
            member.setSelected(isSelectedMember(member.getId()));
        }
        modelDelegate.onUpdateDataReady();
    }

    @Override
    public int getMaxParticipantConfigCount() {
        return maxParticipantCount;
    }

    @Override
    public void setMaxParticipantConfigCount(int maxParticipantCount) {
        // This also changes getInviteMaxCount, which subtracts inMeetingUserCount from this value.
        this.maxParticipantCount = maxParticipantCount;
    }

    @Override
    public InviteDialogBean.fromType getPageFrom() {
        return pageFrom;
    }
}
