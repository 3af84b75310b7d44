/*
 * Backs an invite picker for a video meeting. It loads candidate invitees on a background task,
 * either from a calendar event or from a group chat's members, into an insertion-ordered map. That
 * map starts with a synthetic select-all row and may end with a search-tip row. The user's picks
 * live in a second map, which invite() turns into the id list it sends for the conference.
 * Searches go either to the participant search service, paged by PAGE_SIZE and filtered for stale
 * keys, or to a debounced contact lookup, and results are flagged against both maps. The counters
 * selectedMemberCount and selectableMemberTotal are kept in step by the selection methods so the
 * select-all row's checked state follows the chat members, and most selection changes end by
 * calling ModelDelegate.onUpdateDataReady.
 */
package com.ss.android.vc.meeting.module.searchInvite;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.contact.NeoContactChatterService;
import com.norriren.meeting.component.net.INeoDataCallback;
import com.norriren.meeting.component.net.NeoErrorResult;
import com.norriren.meeting.utils.NeoCollectionUtils;
import com.norriren.meeting.utils.throttle.NeoSimpleDebounce;
import com.norriren.meeting.vc.search.NeoInviteSelectBeanParser;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.chat.export.api.IOpenChatterParser;
import com.ss.android.lark.chat.export.entity.chat.OpenChat;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;
import com.ss.android.mvp.BaseModel;
import com.ss.android.thread.ThreadUtils;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.IChatDependency;
import com.ss.android.vc.dependency.ILanguageDependency;
import com.ss.android.vc.dependency.ILoginDependency;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.dto.BaseSearchInfo;
import com.ss.android.vc.dto.SearchParticipantInfo;
import com.ss.android.vc.dto.SearchResponse;
import com.ss.android.vc.dto.VideoChatGroupChatters;
import com.ss.android.vc.dto.VideoChatSearchChatterResponse;
import com.ss.android.vc.entity.CalendarInfo;
import com.ss.android.vc.entity.ChatterMeetingStatus;
import com.ss.android.vc.entity.InviteDialogBean;
import com.ss.android.vc.entity.ShareCardResponse;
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

public class VCInviteModel extends BaseModel implements IVcInviteContract.IModel {

    /**
     * Static hook passed to the MossProxy guard at the top of this class's guarded methods; each
     * anonymous class below declares its own field of the same name for its own guards.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = VCInviteModel.class.getSimpleName();

    /**
     * Number of results requested per participant search, and also the step by which start
     * advances after each accepted page, so start goes 0, 50, 100 as pages arrive.
     */
    protected static final int PAGE_SIZE = 50;
    /**
     * Key of the synthetic select-all row. It is put into membersData before any member, so in the
     * LinkedHashMap it always comes first in getAllMembers.
     */
    private static final String SELECT_ALL_ID = "select_all_100";
    /**
     * Key of the trailing tip row, added after all members when enableSafeGate is true, so it is
     * always the last entry of membersData.
     */
    private static final String SEARCH_TIP_ID = "bottom_search_tip";

    private IChatDependency mChatService;
    private ILoginDependency mAccountManager;
    private static IOpenChatterParser mChatterParser;
    private IVideoChatService mSearchService;
    private ILanguageDependency mLanguageSettingService;
    /**
     * searchContact posts each lookup through this debounce, built with 500 in the constructor;
     * the posted task reads the searchKey field when it runs.
     */
    private NeoSimpleDebounce mNeoSimpleDebounce;
    /**
     * Offset of the next search page. Zero marks the first page, which is the only case where an
     * empty result is reported as onSearchEmpty; resetSearchResult sets it back to zero.
     */
    protected int start = 0;
    /**
     * Taken from the last search response whose key matched searchKey; it starts true and
     * resetSearchResult does not touch it.
     */
    protected boolean hasMore = true;
    /**
     * Latest key passed to search or searchContact; getSearchCallback compares each response
     * against it to discard answers for older keys.
     */
    protected String searchKey = "";
    /**
     * Configured meeting capacity from the dialog bean; getInviteMaxCount subtracts
     * inMeetingUserCount from it.
     */
    private int maxParticipantCount;
    private int inMeetingUserCount;

    private String chatId;
    private String chatName;
    private String conferenceId;
    private String meetingId;

    private InviteDialogBean.fromType pageFrom;
    private CalendarInfo calendarInfo;

    /**
     * Id to row for the member list, in insertion order: select-all row, sorted members, then the
     * optional tip row. Each successful load clears and rebuilds it.
     */
    private Map<String, InviteSelectBean> membersData = new LinkedHashMap<>();
    /**
     * Rows from the participant search. parseSearchDataList appends to this list, so it grows page
     * by page until resetSearchResult clears it.
     */
    private List<InviteSelectBean> searchData = new ArrayList<>();
    /**
     * Current picks keyed by id, in the order they were added; getSelectedIds copies its keys in
     * that order for invite. Load callbacks do not clear it, so picks survive a reload.
     */
    private Map<String, InviteSelectBean> selectedData = new LinkedHashMap<>();

    /**
     * Count of selectable member rows, incremented while a load callback walks the members; the
     * select-all row is checked when selectedMemberCount reaches it.
     */
    private int selectableMemberTotal = 0;
    /**
     * Count of selected rows that are chat members. Picks from search that are not chat members go
     * into selectedData without changing it.
     */
    private int selectedMemberCount = 0;
    /**
     * Plain flag held for the presenter through its getter and setter, starting as true.
     */
    private boolean shareGroupSelected = true;
    private ArrayList<InviteSelectBean> attendeeItems;


    static {
        // Resolved once when the class is loaded and shared by every instance.
        mChatterParser = VideoChatModuleDependency.getChatDependency().getChatterParser();
    }


    /**
     * Receives onUpdateDataReady after selection changes, called synchronously on the thread that
     * made the change.
     */
    private ModelDelegate modelDelegate;

    /**
     * Resolves the chat, login, search and language dependencies and copies the dialog fields. No
     * request is made until loadMembers is called.
     */
    public VCInviteModel(InviteDialogBean inviteDialogBean, ModelDelegate delegate) {
        mChatService = VideoChatModuleDependency.getDependency().getChatDependency();
        mAccountManager = VideoChatModuleDependency.getLoginDependency();
        mSearchService = VideoChatService.inst();
        mLanguageSettingService = VideoChatModuleDependency.getLanguageDependency();
        mNeoSimpleDebounce = new NeoSimpleDebounce(500);

        this.modelDelegate = delegate;
        initData(inviteDialogBean);
    }

    /**
     * Lets the view learn that selection state in membersData, selectedData or searchData has
     * changed and should be redrawn.
     */
    public interface ModelDelegate {
        void onUpdateDataReady();
    }

    /**
     * Copies the dialog bean's ids and counts into fields. Both conferenceId and meetingId come
     * from getMeetingId: conferenceId is what invite sends and meetingId is what the calendar
     * lookup uses.
     */
    private void initData(InviteDialogBean inviteDialogBean) {

        // When the guard's first call returns true, the second call runs in place of the method
        // body and the method returns. The same pattern opens the other guarded methods and
        // anonymous callbacks.
        if (MossProxy.iS(new Object[]{inviteDialogBean}, this, changeQuickRedirect, false, 40147, new Class[]{InviteDialogBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{inviteDialogBean}, this, changeQuickRedirect, false, 40147, new Class[]{InviteDialogBean.class}, Void.TYPE);
            return;
        }

        chatId = inviteDialogBean.getChatId();
        conferenceId = inviteDialogBean.getMeetingId();
        inMeetingUserCount = inviteDialogBean.getInMeetingUserCount();
        pageFrom = inviteDialogBean.getFrom();
        meetingId = inviteDialogBean.getMeetingId();
        Log.i(TAG, "getChatId=" + chatId + ", conferenceId=" + conferenceId + ", maxMeetingUserCount="
                + maxParticipantCount + ", inMeetingUserCount=" + inMeetingUserCount + ", pageFrom=" + pageFrom);
        maxParticipantCount = inviteDialogBean.getMaxMeetingUserCount();
    }

    /**
     * Chooses the member source inside a background runnable. The calendar page asks for calendar
     * info. A missing chat id asks getGroupChatters with an empty id and true. A chat found
     * locally asks for that chat's members. Otherwise the callback gets whatever membersData
     * already holds, which is empty before any successful load.
     */
    @Override
    public void loadMembers(final IGetDataCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40148, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40148, new Class[]{IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The lookups below, including getChatById, run inside this runnable, so the callback may
        // be reached off the caller's thread on the branch that answers directly.
        RxScheduledExecutor.justInIO(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40178, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40178, new Class[0], Void.TYPE);
                    return;
                }
                //日程直接从日历接口中获取
                if (pageFrom == InviteDialogBean.fromType.calendar) {
                    VcBizService.getCalendarInfo(meetingId, getCalendarInfoCallback(callback));
                    return;
                }

                if (TextUtils.isEmpty(chatId)) {
                    VcBizService.getGroupChatters("", true, getMembersCallback(callback));
                    return;
                }

                OpenChat chat = mChatService.getChatById(chatId);
                if (chat != null) {
                    // chatName must be stored before the request because getMembersCallback reads
                    // it to label the select-all row.
                    chatName = chat.getName();
                    VcBizService.getGroupChatters(chatId, false, getMembersCallback(callback));
                } else {
                    if (callback != null) {
                        callback.onSuccess(getAllMembers());
                    }
                }
            }
        });
    }

    /**
     * Wraps the caller's callback for the calendar path and registers it with the callback manager
     * from BaseModel. On success it stores calendarInfo, which getSearchCallback later uses to
     * copy accept status onto search rows.
     */
    private IGetDataCallback<CalendarInfo> getCalendarInfoCallback(final IGetDataCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40149, new Class[]{IGetDataCallback.class}, IGetDataCallback.class)) {
            return (IGetDataCallback) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40149, new Class[]{IGetDataCallback.class}, IGetDataCallback.class);
        }
        return getCallbackManager().registerCallback(new IGetDataCallback<CalendarInfo>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(CalendarInfo calendarInfo) {
                if (MossProxy.iS(new Object[]{calendarInfo}, this, changeQuickRedirect, false, 40179, new Class[]{CalendarInfo.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{calendarInfo}, this, changeQuickRedirect, false, 40179, new Class[]{CalendarInfo.class}, Void.TYPE);
                    return;
                }
                // Kept on the model so that search results can also show each attendee's accept
                // status from calendarInfo.getUserStatus().
                VCInviteModel.this.calendarInfo = calendarInfo;
                List<InviteSelectBean> members = parseCalendarDataList(calendarInfo);
                // Only membersData is rebuilt here. selectedData and the two counters are not
                // reset, so earlier picks remain selected.
                membersData.clear();
                boolean isAllSelected = false;
                // The select-all row is created only when there is at least one member. With an
                // empty topic the row is hidden but still stored, so the select-all logic keeps
                // working.
                if (members.size() > 0) {
                    InviteSelectBean selectAll = new InviteSelectBean();
                    selectAll.setId(SELECT_ALL_ID);

                    if (TextUtils.isEmpty(calendarInfo.getTopic())) {
                        selectAll.setVisible(false);
                    } else {
                        selectAll.setName(calendarInfo.getTopic());
                    }

                    selectAll.setSelectAllFlag(true);
                    membersData.put(selectAll.getId(), selectAll);
                    // Read from the new row's default state, and then applied to every selectable
                    // member below, so members start selected exactly when the new select-all row
                    // does.
                    isAllSelected = selectAll.isSelected();
                }
                for (InviteSelectBean data : members) {
                    membersData.put(data.getId(), data);
                    if (data.isSelectable()) {
                        data.setSelected(isAllSelected);
                        data.setIsChatMember(true);
                        selectableMemberTotal++;
                    }
                    // Rows that end up selected get their accept status from the calendar
                    // user-status map when it has an entry for their id, and are added to
                    // selectedData and counted.
                    if (data.isSelected()) {
                        if(calendarInfo.getUserStatus() != null && calendarInfo.getUserStatus().get(data.getId()) != null) {
                            data.setAcceptStatus(calendarInfo.getUserStatus().get(data.getId()));
                        }
                        selectedData.put(data.getId(), data);
                        selectedMemberCount++;
                    }
                }

                // Reads the value last set by parseMembersDataList; the calendar path never
                // changes enableSafeGate itself.
                if (enableSafeGate && members.size() > 0) {
                    InviteSelectBean tipBean = new InviteSelectBean();
                    tipBean.setId(SEARCH_TIP_ID);
                    tipBean.setBottomSearchFlag(true);
                    membersData.put(tipBean.getId(), tipBean);
                }

                if (callback != null) {
                    callback.onSuccess(getAllMembers());
                }
            }

            @Override
            public void onError(@NotNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 40180, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 40180, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onError(errorResult);
                }
            }
        });
    }

    /**
     * Wraps the caller's callback for the group-chat path. It builds the rows the same way as the
     * calendar path, but labels the select-all row with chatName instead of a topic.
     */
    private IGetDataCallback<VideoChatGroupChatters> getMembersCallback(final IGetDataCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40150, new Class[]{IGetDataCallback.class}, IGetDataCallback.class)) {
            return (IGetDataCallback) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40150, new Class[]{IGetDataCallback.class}, IGetDataCallback.class);
        }
        return getCallbackManager().registerCallback(new IGetDataCallback<VideoChatGroupChatters>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(VideoChatGroupChatters chatters) {
                if (MossProxy.iS(new Object[]{chatters}, this, changeQuickRedirect, false, 40183, new Class[]{VideoChatGroupChatters.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{chatters}, this, changeQuickRedirect, false, 40183, new Class[]{VideoChatGroupChatters.class}, Void.TYPE);
                    return;
                }
                List<InviteSelectBean> members = parseMembersDataList(chatters);
                membersData.clear();
                boolean isAllSelected = false;
                if (members.size() > 0) {
                    InviteSelectBean selectAll = new InviteSelectBean();
                    selectAll.setId(SELECT_ALL_ID);

                    // For a single-chat upgrade, or when no chat name is known, the select-all row
                    // is hidden but kept in membersData, so selectAllMembers and the counters
                    // still find it.
                    if (pageFrom == InviteDialogBean.fromType.singleUpgrade || TextUtils.isEmpty(chatName)) {
                        selectAll.setVisible(false);
                    } else {
                        selectAll.setName(chatName);
                    }

                    selectAll.setSelectAllFlag(true);
                    membersData.put(selectAll.getId(), selectAll);
                    isAllSelected = selectAll.isSelected();
                }
                for (InviteSelectBean data : members) {
                    membersData.put(data.getId(), data);
                    if (data.isSelectable()) {
                        data.setSelected(isAllSelected);
                        data.setIsChatMember(true);
                        selectableMemberTotal++;
                    }
                    if (data.isSelected()) {
                        selectedData.put(data.getId(), data);
                        selectedMemberCount++;
                    }
                }

                // enableSafeGate was just set by parseMembersDataList during this same response,
                // so the tip row reflects this chat's counts.
                if (enableSafeGate && members.size() > 0) {
                    InviteSelectBean tipBean = new InviteSelectBean();
                    tipBean.setId(SEARCH_TIP_ID);
                    tipBean.setBottomSearchFlag(true);
                    membersData.put(tipBean.getId(), tipBean);
                }

                if (callback != null) {
                    callback.onSuccess(getAllMembers());
                }
            }

            @Override
            public void onError(@NotNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 40184, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 40184, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onError(errorResult);
                }
            }
        });
    }

    private List<InviteSelectBean> parseCalendarDataList(CalendarInfo calendarInfo) {
        if (MossProxy.iS(new Object[]{calendarInfo}, this, changeQuickRedirect, false, 40151, new Class[]{CalendarInfo.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{calendarInfo}, this, changeQuickRedirect, false, 40151, new Class[]{CalendarInfo.class}, List.class);
        }
        mAccountManager.getTenantId();
        List<InviteSelectBean> memberList = new ArrayList<>();

        return memberList;
    }

    /**
     * Turns the returned chatters into sorted rows. It skips bots and dismissed chatters and marks
     * rows as not selectable for busy or in-meeting users, the logged-in user, unsupported
     * versions and executives. It also decides enableSafeGate from the local chat's user count.
     */
    private List<InviteSelectBean> parseMembersDataList(VideoChatGroupChatters chatters) {
        if (MossProxy.iS(new Object[]{chatters}, this, changeQuickRedirect, false, 40152, new Class[]{VideoChatGroupChatters.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{chatters}, this, changeQuickRedirect, false, 40152, new Class[]{VideoChatGroupChatters.class}, List.class);
        }
        String selectTenantId = mAccountManager.getTenantId();
        List<InviteSelectBean> memberList = new ArrayList<>();
        // A null or empty chatter map returns an empty list before enableSafeGate is touched, so
        // the flag keeps its earlier value.
        Map<String, ? extends OpenChatter> chatterMaps = chatters.getChatters();
        if (chatterMaps == null || chatterMaps.size() == 0) {
            return memberList;
        }

        OpenChat chat  = mChatService.getChatById(chatId);
        if(chat != null) {
            // Example: a chat whose local user count is 120 but whose response holds 100 chatters
            // sets enableSafeGate to true, and the callback then appends the tip row. With 120
            // returned, the flag is false.
            if(chatterMaps.size() < chat.getUserCount()) {
                //该群的人数比返回的成员数多时，在列表底部显示搜索提示
                enableSafeGate = true;
            } else {
                enableSafeGate = false;
            }
            Logger.i(TAG, "enableSafeGate=" + enableSafeGate + ",chatters.size()=" + chatterMaps.size()
                    + ",chat.getUserCount()=" + chat.getUserCount());
        } else {
            enableSafeGate = false;
            Logger.i(TAG, "enableSafeGate = false,chat == null");
        }

        for (Map.Entry<String, ? extends OpenChatter> data : chatterMaps.entrySet()) {
            OpenChatter openChatter = data.getValue();
            // Skipped chatters never become rows, so they count neither in selectableMemberTotal
            // nor toward select-all.
            if (openChatter.isBot() || openChatter.isDimission()) {
                continue;
            }
            InviteSelectBean memberData = InviteSelectBeanParser.parseFromEntity(openChatter);
            memberData.setDescription(chatters.getDescriptions().get(data.getKey()));
            memberData.setMeetingStatus(chatters.getMeetingStatus().get(data.getKey()));
            // Busy or already-in-meeting chatters and the current user stay visible but cannot be
            // picked.
            if (memberData.getMeetingStatus() == ChatterMeetingStatus.BUSY ||
                    memberData.getMeetingStatus() == ChatterMeetingStatus.INMEETING ||
                    memberData.getId().equals(getLoginUserId())) {
                memberData.setSelectable(false);
            }
            Map<String, Boolean> versionSupport = chatters.getVersionSupport();
            // Version support is applied only when the response has an entry for this id; a
            // missing entry leaves whatever the parser set.
            if (versionSupport != null && versionSupport.containsKey(data.getKey())) {
                memberData.setVersionSupport(versionSupport.get(data.getKey()));
                if (!memberData.isVersionSupport()) {
                    memberData.setSelectable(false);
                }
            }

            // Executives blocked from video calls are marked as such and can never be selected.
            if (openChatter.getAccess().isInaccessVideoCallByExecutives()) {
                memberData.setExecutive(true);
                memberData.setSelectable(false);
            }
            // External is decided by tenant match only when the current tenant id is non-empty;
            // otherwise the parser's value stays.
            if (!TextUtils.isEmpty(selectTenantId)) {
                if (selectTenantId.equals(memberData.getTenantId())) {
                    memberData.setExternal(false);
                } else {
                    memberData.setExternal(true);
                }
            }
            memberList.add(memberData);

        }
        // Sorted with the current language setting, so the member order depends on the locale, for
        // example pinyin ordering for Chinese.
        Collections.sort(memberList, getComparator(mLanguageSettingService.getLanguageSetting()));
        return memberList;
    }

    /**
     * Builds a comparator over display names. For a language code of zh it uses the pinyin name
     * unless that is empty or "#". Names equal ignoring case are ordered by id, so the order is
     * deterministic. Example: "bob" and "Alice" compare as "BOB" and "ALICE", so Alice comes
     * first, while "alice" and "Alice" fall back to comparing their ids.
     */
    private Comparator<InviteSelectBean> getComparator(final Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, this, changeQuickRedirect, false, 40153, new Class[]{Locale.class}, Comparator.class)) {
            return (Comparator) MossProxy.aD(new Object[]{locale}, this, changeQuickRedirect, false, 40153, new Class[]{Locale.class}, Comparator.class);
        }
        final Comparator<InviteSelectBean> comp = new Comparator<InviteSelectBean>() {
            public static IMoss changeQuickRedirect;

            public int compare(InviteSelectBean bean1, InviteSelectBean bean2) {
                if (MossProxy.iS(new Object[]{bean1, bean2}, this, changeQuickRedirect, false, 40187, new Class[]{InviteSelectBean.class, InviteSelectBean.class}, Integer.TYPE)) {
                    return (int) MossProxy.aD(new Object[]{bean1, bean2}, this, changeQuickRedirect, false, 40187, new Class[]{InviteSelectBean.class, InviteSelectBean.class}, Integer.TYPE);
                }
                String bean1_name = bean1.getName();
                String bean2_name = bean2.getName();
                // Only the language part of the locale is checked, so any zh region gets pinyin
                // ordering.
                if (locale.getLanguage().toLowerCase().equals("zh")) {

                    String bean1_pinyin = bean1.getNamePy();
                    bean1_name = TextUtils.isEmpty(bean1_pinyin) || bean1_pinyin.equals("#") ? bean1_name : bean1_pinyin;
                    String bean2_pinyin = bean2.getNamePy();
                    bean2_name = TextUtils.isEmpty(bean2_pinyin) || bean2_pinyin.equals("#") ? bean2_name : bean2_pinyin;
                }
                if (bean1_name.equalsIgnoreCase(bean2_name)) {
                    return bean1.getId().compareTo(bean2.getId());
                }
                return bean1_name.toUpperCase().compareTo(bean2_name.toUpperCase());
            }
        };
        return comp;
    }

    /**
     * Set by parseMembersDataList and read by both load callbacks to decide whether the tip row is
     * appended.
     */
    private boolean enableSafeGate = false;

    /**
     * Returns a new list of the map's rows in insertion order. Reordering the list does not affect
     * membersData, but the row objects are the same ones the model updates.
     */
    @Override
    public List<InviteSelectBean> getAllMembers() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40154, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40154, new Class[0], List.class);
        }
        return new ArrayList<>(membersData.values());
    }

    /**
     * Stores the key before sending, so a reply to an earlier, slower request is recognised as
     * stale and dropped. Callers should call resetSearchResult first, because paging state and
     * earlier rows carry over.
     */
    @Override
    public void search(String searchKey, IVcInviteContract.IModel.ISearchResultCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{searchKey, callback}, this, changeQuickRedirect, false, 40155, new Class[]{String.class, IVcInviteContract.IModel.ISearchResultCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{searchKey, callback}, this, changeQuickRedirect, false, 40155, new Class[]{String.class, IVcInviteContract.IModel.ISearchResultCallback.class}, Void.TYPE);
            return;
        }
        this.searchKey = searchKey;
        String locale = mLanguageSettingService.getCacheLanguageSetting().toString();
        Log.i(TAG, "searchVideoChatChatters locale=" + locale);
        // Asks for one page of PAGE_SIZE user-type participants; the reply goes through
        // getSearchCallback, wrapped by the callback manager.
        mSearchService.searchVideoChatParticipants(searchKey, ParticipantType.LARK_USER, PAGE_SIZE, getSearchCallback(callback));

    }

    /**
     * Stores the key at once and defers the lookup through the debounce. The posted task passes
     * the searchKey field rather than key, so whichever task runs uses the most recent key.
     */
    @Override
    public void searchContact(String key, ISearchResultCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{key, callback}, this, changeQuickRedirect, false, 40156, new Class[]{String.class, ISearchResultCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, callback}, this, changeQuickRedirect, false, 40156, new Class[]{String.class, ISearchResultCallback.class}, Void.TYPE);
            return;
        }
        this.searchKey = key;

        mNeoSimpleDebounce.post(() -> {
            if (MossProxy.iS(new Object[]{callback}, VCInviteModel.this, changeQuickRedirect, false, 40172, new Class[]{ISearchResultCallback.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{callback}, VCInviteModel.this, changeQuickRedirect, false, 40172, new Class[]{ISearchResultCallback.class}, Void.TYPE);
                return;
            }
            searchContactDebound(searchKey, callback);
        });
    }

    /**
     * Loads contacts for the key, converts them to rows and delivers the outcome on the UI thread.
     * Unlike the participant search, there is no paging and no stale-key check here.
     */
    private void searchContactDebound(String key, ISearchResultCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{key, callback}, this, changeQuickRedirect, false, 40157, new Class[]{String.class, ISearchResultCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, callback}, this, changeQuickRedirect, false, 40157, new Class[]{String.class, ISearchResultCallback.class}, Void.TYPE);
            return;
        }
        Log.d(TAG, "searchContactDebound " + key);
        NeoContactChatterService.getInstance().loadChatters(key, new INeoDataCallback<List<Chatter>>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(List<Chatter> chatters) {
                if (MossProxy.iS(new Object[]{chatters}, this, changeQuickRedirect, false, 40189, new Class[]{List.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{chatters}, this, changeQuickRedirect, false, 40189, new Class[]{List.class}, Void.TYPE);
                    return;
                }
                List<InviteSelectBean> beans = NeoInviteSelectBeanParser.convertChatters(chatters);
                ThreadUtils.runOnUIThread(() -> {
                    if (MossProxy.iS(new Object[]{beans, callback, key}, null, changeQuickRedirect, true, 40193, new Class[]{List.class, ISearchResultCallback.class, String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{beans, callback, key}, null, changeQuickRedirect, true, 40193, new Class[]{List.class, ISearchResultCallback.class, String.class}, Void.TYPE);
                        return;
                    }
                    // A null or empty conversion result is reported as onSearchEmpty with the key
                    // this lookup used.
                    if (NeoCollectionUtils.isNullOrEmpty(beans)) {
                        callback.onSearchEmpty(key);
                    } else {
                        callback.onSearchSuccess(beans);
                    }
                });
            }

            @Override
            public void onError(NeoErrorResult result) {
                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 40190, new Class[]{NeoErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 40190, new Class[]{NeoErrorResult.class}, Void.TYPE);
                    return;
                }
                ThreadUtils.runOnUIThread(() -> {
                    if (MossProxy.iS(new Object[]{result, callback}, null, changeQuickRedirect, true, 40192, new Class[]{NeoErrorResult.class, ISearchResultCallback.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result, callback}, null, changeQuickRedirect, true, 40192, new Class[]{NeoErrorResult.class, ISearchResultCallback.class}, Void.TYPE);
                        return;
                    }
                    // An error whose code equals 1000000 goes to onSearchContactEmpty; every other
                    // code goes to onSearchError with the wrapped errorResult.
                    if (result.getErrorCode() == 1000000) {
                        callback.onSearchContactEmpty();
                    } else {
                        callback.onSearchError(result.errorResult);
                    }
                });

            }
        });
    }


    /**
     * Wraps the participant-search handling in a UIGetDataCallback through the callback manager.
     * It filters stale keys, updates the paging state and overlays calendar accept status on the
     * rows.
     */
    private UIGetDataCallback<VideoChatSearchChatterResponse> getSearchCallback(final IVcInviteContract.IModel.ISearchResultCallback<List<InviteSelectBean>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40158, new Class[]{IVcInviteContract.IModel.ISearchResultCallback.class}, UIGetDataCallback.class)) {
            return (UIGetDataCallback) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40158, new Class[]{IVcInviteContract.IModel.ISearchResultCallback.class}, UIGetDataCallback.class);
        }
        return getCallbackManager().wrapGetDataCallback(new IGetDataCallback<VideoChatSearchChatterResponse>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(VideoChatSearchChatterResponse chatterResponse) {
                if (MossProxy.iS(new Object[]{chatterResponse}, this, changeQuickRedirect, false, 40194, new Class[]{VideoChatSearchChatterResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{chatterResponse}, this, changeQuickRedirect, false, 40194, new Class[]{VideoChatSearchChatterResponse.class}, Void.TYPE);
                    return;
                }
                SearchResponse searchResponse = chatterResponse.getSearchResponse();
                // Example: typing "an" then "ann" sets searchKey to "ann"; if the reply for "an"
                // arrives later, its key differs and it is ignored without changing hasMore or
                // start.
                if (!searchKey.equals(searchResponse.getSearchKey())) {
                    return;
                }
                // hasMore is updated before the empty check, so an empty final page still records
                // that no more results exist.
                hasMore = searchResponse.isHasMore();

                List<BaseSearchInfo> metalist = searchResponse.getMetaList();
                // Only an empty first page is reported as empty. An empty later page takes the
                // else branch, sends the unchanged accumulated list and still advances start.
                if (start == 0 && metalist.size() == 0) {
                    callback.onSearchEmpty(searchKey);
                } else {
                    // parseSearchDataList appends to searchData and returns that same list, so the
                    // callback receives every row from all pages accepted since the last reset.
                    searchData = parseSearchDataList(metalist);
                    // Accept status from the stored calendar info is copied onto any search row
                    // whose id it lists; this has effect only after a calendar load.
                    if (calendarInfo != null && calendarInfo.getUserStatus() != null) {
                        for (InviteSelectBean bean : searchData) {
                            if(calendarInfo.getUserStatus().get(bean.getId()) != null) {
                                bean.setAcceptStatus(calendarInfo.getUserStatus().get(bean.getId()));
                            }
                        }
                    }
                    callback.onSearchSuccess(searchData);

                    // Advanced only after a successful non-stale page, so the next page starts
                    // PAGE_SIZE further on.
                    start += PAGE_SIZE;
                }
            }

            @Override
            public void onError(@NotNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 40195, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 40195, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                callback.onSearchError(errorResult);
            }
        });
    }

    /**
     * Converts only SearchParticipantInfo entries and ignores other kinds. Each row's selectable,
     * chat-member and selected flags are set from the login user, membersData and selectedData
     * before it is appended to searchData.
     */
    private List<InviteSelectBean> parseSearchDataList(List<BaseSearchInfo> metalist) {
        if (MossProxy.iS(new Object[]{metalist}, this, changeQuickRedirect, false, 40159, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{metalist}, this, changeQuickRedirect, false, 40159, new Class[]{List.class}, List.class);
        }
        for (BaseSearchInfo info : metalist) {
            if (info instanceof SearchParticipantInfo) {
                InviteSelectBean searchSelectData = InviteSelectBeanParser.parseFromParticipantSearchResult((SearchParticipantInfo) info);
                if (searchSelectData.getMeetingStatus() == ChatterMeetingStatus.BUSY ||
                        searchSelectData.getMeetingStatus() == ChatterMeetingStatus.INMEETING ||
                        searchSelectData.getId().equals(getLoginUserId())) {
                    searchSelectData.setSelectable(false);
                }
                // Copying the chat-member flag lets addSelectMember and removeSelectMember count a
                // pick made from search toward the select-all state.
                if (membersData.containsKey(searchSelectData.getId())) {
                    searchSelectData.setIsChatMember(membersData.get(searchSelectData.getId()).getIsChatMember());
                }
                // Rows already picked show as selected, so a search made after selecting someone
                // reflects that choice.
                searchSelectData.setSelected(isSelectedMember(searchSelectData.getId()));
                if (searchSelectData.isExecutive()) {
                    searchSelectData.setSelectable(false);
                }
                searchData.add(searchSelectData);
            }
        }
        return searchData;
    }


    /**
     * Sends the selected ids in selectedData's insertion order, an empty second list and
     * conferenceId, and starts the request chain with the caller's callback.
     */
    @Override
    public void invite(IVcGetDataCallback<String> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40160, new Class[]{IVcGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40160, new Class[]{IVcGetDataCallback.class}, Void.TYPE);
            return;
        }
        VcBizSender.inviteVideoChat(getSelectedIds(), new ArrayList<String>(), conferenceId)
                .postMain().start(callback);
    }

    /**
     * Maps any successful ShareCardResponse to true and passes errors through unchanged; a null
     * callback is tolerated on both paths.
     */
    private UIGetDataCallback<ShareCardResponse> getShareCallback(final IGetDataCallback<Boolean> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 40161, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class)) {
            return (UIGetDataCallback) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 40161, new Class[]{IGetDataCallback.class}, UIGetDataCallback.class);
        }
        return getCallbackManager().wrapGetDataCallback(new IGetDataCallback<ShareCardResponse>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(ShareCardResponse response) {
                if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 40198, new Class[]{ShareCardResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 40198, new Class[]{ShareCardResponse.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onError(@NotNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 40199, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 40199, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onError(errorResult);
                }
            }
        });
    }


    /**
     * Read from the login dependency on each call; the load and search parsers compare row ids
     * with it to block selecting oneself.
     */
    @Override
    public String getLoginUserId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40162, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40162, new Class[0], String.class);
        }
        return mAccountManager.getUserId();
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Restarts paging at zero and empties the accumulated search rows; hasMore and searchKey are
     * left as they were.
     */
    @Override
    public void resetSearchResult() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40163, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40163, new Class[0], Void.TYPE);
            return;
        }
        start = 0;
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


    /**
     * Remaining capacity, for example a maximum of 100 with 30 already in the meeting gives 70.
     */
    @Override
    public int getInviteMaxCount() {
        return maxParticipantCount - inMeetingUserCount;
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
        return conferenceId;
    }

    /**
     * Returns the map itself, not a copy; callers that edit it change the selection without
     * updating selectedMemberCount or the row flags.
     */
    @Override
    public Map<String, InviteSelectBean> getSelectedMembers() {
        return selectedData;
    }

    /**
     * The list is a new copy of the keys in insertion order, so the invite request lists people in
     * the order they were picked.
     */
    @Override
    public List<String> getSelectedIds() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40164, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40164, new Class[0], List.class);
        }
        return new ArrayList<>(selectedData.keySet());
    }

    @Override
    public boolean isSelectedMember(String id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 40165, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 40165, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return selectedData.containsKey(id);
    }

    /**
     * Does nothing when the id is already picked. For a chat member it bumps the count, marks the
     * member row and checks the select-all row once every selectable member is picked. Example:
     * with 3 selectable and 2 picked, adding the third makes 3 equal 3 and checks select-all.
     */
    @Override
    public void addSelectMember(InviteSelectBean data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 40166, new Class[]{InviteSelectBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 40166, new Class[]{InviteSelectBean.class}, Void.TYPE);
            return;
        }

        if (!isSelectedMember(data.getId())) {
            selectedData.put(data.getId(), data);
            if (data.getIsChatMember()) {
                selectedMemberCount++;
                // Assumes a chat member always has its row in membersData, which holds for rows
                // flagged during load or copied from it in parseSearchDataList.
                membersData.get(data.getId()).setSelected(true);

                if (selectedMemberCount == selectableMemberTotal) {
                    InviteSelectBean allSelect = membersData.get(SELECT_ALL_ID);
                    if (allSelect != null) {
                        allSelect.setSelected(true);
                    }
                }
            }
            modelDelegate.onUpdateDataReady();
        }

    }

    /**
     * Does nothing when the id is not picked. Removing a chat member lowers the count and always
     * unchecks select-all, since at least one member is now unpicked.
     */
    @Override
    public void removeSelectMember(InviteSelectBean data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 40167, new Class[]{InviteSelectBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 40167, new Class[]{InviteSelectBean.class}, Void.TYPE);
            return;
        }

        if (isSelectedMember(data.getId())) {
            selectedData.remove(data.getId());
            if (data.getIsChatMember()) {
                selectedMemberCount--;
                membersData.get(data.getId()).setSelected(false);

                InviteSelectBean allSelect = membersData.get(SELECT_ALL_ID);
                if (allSelect != null) {
                    allSelect.setSelected(false);
                }
            }
            modelDelegate.onUpdateDataReady();
        }
    }

    /**
     * Checks the select-all row and picks every selectable, unpicked member row while skipping the
     * tip row. The count is then set straight to the total instead of being counted, and rows that
     * cannot be selected are left alone.
     */
    @Override
    public void selectAllMembers() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40168, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40168, new Class[0], Void.TYPE);
            return;
        }

        for (Map.Entry<String, InviteSelectBean> member : membersData.entrySet()) {
            if (member.getValue().getSelectAllFlag()) {
                member.getValue().setSelected(true);
            } else if (!member.getValue().isBottomSearchFlag()) {//开始添加群成员
                if (member.getValue().isSelectable() && !member.getValue().isSelected()) {
                    member.getValue().setSelected(true);
                    selectedData.put(member.getKey(), member.getValue());
                }
            }
        }

        selectedMemberCount = selectableMemberTotal;
        modelDelegate.onUpdateDataReady();
    }

    /**
     * Unpicks select-all and every picked selectable member row and resets the count to zero.
     * Picks that came from search and have no member row stay in selectedData.
     */
    @Override
    public void removeAllMembers() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40169, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40169, new Class[0], Void.TYPE);
            return;
        }
        for (Map.Entry<String, InviteSelectBean> member : membersData.entrySet()) {
            if (member.getValue().getSelectAllFlag()) {
                member.getValue().setSelected(false);
            } else if (member.getValue().isSelectable() && member.getValue().isSelected()) {
                member.getValue().setSelected(false);
                selectedData.remove(member.getKey());
            }
        }
        selectedMemberCount = 0;
        modelDelegate.onUpdateDataReady();
    }

    /**
     * Unpicks each listed id in selectedData and membersData, lowering the count and unchecking
     * select-all for chat members. Unknown ids are ignored, and unlike the other selection methods
     * it does not notify the delegate.
     */
    @Override
    public void deleteSelectedItems(String[] ids) {
        if (MossProxy.iS(new Object[]{ids}, this, changeQuickRedirect, false, 40170, new Class[]{String[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ids}, this, changeQuickRedirect, false, 40170, new Class[]{String[].class}, Void.TYPE);
            return;
        }
        for (String id : ids) {
            if (selectedData != null && selectedData.get(id) != null) {
                if (selectedData.get(id).getIsChatMember()) {
                    selectedMemberCount--;
                    InviteSelectBean allSelect = membersData.get(SELECT_ALL_ID);
                    if (allSelect != null) {
                        allSelect.setSelected(false);
                    }
                }
                selectedData.get(id).setSelected(false);
                selectedData.remove(id);
            }
            if (membersData != null && membersData.get(id) != null) {
                membersData.get(id).setSelected(false);
            }
        }
    }

    /**
     * Drops each listed id from selectedData, where every id must currently be picked because the
     * removed row is used at once. It then re-syncs each member and search row from selectedData
     * and checks select-all only when the count equals the total.
     */
    @Override
    public void updateSelectMember(List<String> itemsId) {
        if (MossProxy.iS(new Object[]{itemsId}, this, changeQuickRedirect, false, 40171, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemsId}, this, changeQuickRedirect, false, 40171, new Class[]{List.class}, Void.TYPE);
            return;
        }
        for (String id : itemsId) {
            InviteSelectBean selectBean = selectedData.remove(id);
            if (selectBean.getIsChatMember()) {
                selectedMemberCount--;
            }
        }
        for (Map.Entry<String, InviteSelectBean> member : membersData.entrySet()) {
            if (member.getValue().getSelectAllFlag()) {
                // Example: with 5 selectable members, all 5 picked and one of them listed, the
                // count becomes 4, so select-all is unchecked.
                member.getValue().setSelected(selectedMemberCount == selectableMemberTotal);
            } else {
                member.getValue().setSelected(isSelectedMember(member.getKey()));
            }
        }

        for (int i = 0; i < searchData.size(); i++) {
            InviteSelectBean selectItem = searchData.get(i);
            selectItem.setSelected(isSelectedMember(selectItem.getId()));
        }
        modelDelegate.onUpdateDataReady();
    }

    @Override
    public int getMaxParticipantConfigCount() {
        return maxParticipantCount;
    }

    @Override
    public InviteDialogBean.fromType getPageFrom() {
        return pageFrom;
    }

}
