/*
 * Builds protobuf requests for account, contact, settings, invitation, banner and localized-text
 * commands. Each request builder is paired with a Command and a parser into a NeoBizTask. Some
 * methods hand the task straight back for the caller to run. Others wrap it with
 * RxNeoBizTaskUtil.toSingle so the caller gets a Single. Each parser decodes the reply bytes with
 * the message's ADAPTER and either returns the whole reply or picks out one field, often logging
 * it first. getViewI18nTemplate fills a server-sent template and falls back to the app's own
 * string resources through getStringByKey.
 */
package com.norriren.meeting.component.net;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.component.utils.RxNeoBizTaskUtil;
import com.norriren.meeting.utils.NLog;
import com.ss.android.lark.pb.videoconference.v1.AcceptInvitationsRequest;
import com.ss.android.lark.pb.videoconference.v1.AcceptInvitationsResponse;
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsRequest;
import com.ss.android.lark.pb.videoconference.v1.AddNeoContactsResponse;
import com.ss.android.lark.pb.videoconference.v1.Banner;
import com.ss.android.lark.pb.videoconference.v1.CheckUpdateRequest;
import com.ss.android.lark.pb.videoconference.v1.CheckUpdateResponse;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Contact;
import com.ss.android.lark.pb.videoconference.v1.CustomSettingItem;
import com.ss.android.lark.pb.videoconference.v1.GetContactSnapInfoListRequest;
import com.ss.android.lark.pb.videoconference.v1.GetContactSnapInfoListResponse;
import com.ss.android.lark.pb.videoconference.v1.GetCustomSettingsRequest;
import com.ss.android.lark.pb.videoconference.v1.GetCustomSettingsResponse;
import com.ss.android.lark.pb.videoconference.v1.GetInvitedURLRequest;
import com.ss.android.lark.pb.videoconference.v1.GetInvitedURLResponse;
import com.ss.android.lark.pb.videoconference.v1.GetMeetingInviteURLRequest;
import com.ss.android.lark.pb.videoconference.v1.GetMeetingInviteURLResponse;
import com.ss.android.lark.pb.videoconference.v1.GetSelfDetailRequest;
import com.ss.android.lark.pb.videoconference.v1.GetSelfDetailResponse;
import com.ss.android.lark.pb.videoconference.v1.GetSettingsRequest;
import com.ss.android.lark.pb.videoconference.v1.GetSettingsResponse;
import com.ss.android.lark.pb.videoconference.v1.GetUserUpdateNamePermissionRequest;
import com.ss.android.lark.pb.videoconference.v1.GetUserUpdateNamePermissionResponse;
import com.ss.android.lark.pb.videoconference.v1.GetViewI18nTemplateRequest;
import com.ss.android.lark.pb.videoconference.v1.GetViewI18nTemplateResponse;
import com.ss.android.lark.pb.videoconference.v1.MatchContactsRequest;
import com.ss.android.lark.pb.videoconference.v1.MatchContactsResponse;
import com.ss.android.lark.pb.videoconference.v1.ModifyContactRequest;
import com.ss.android.lark.pb.videoconference.v1.ModifyContactResponse;
import com.ss.android.lark.pb.videoconference.v1.NeoGetBannersRequest;
import com.ss.android.lark.pb.videoconference.v1.NeoGetBannersResponse;
import com.ss.android.lark.pb.videoconference.v1.Privacy;
import com.ss.android.lark.pb.videoconference.v1.PromoteContactRequest;
import com.ss.android.lark.pb.videoconference.v1.PromoteContactResponse;
import com.ss.android.lark.pb.videoconference.v1.RemoveContactsRequest;
import com.ss.android.lark.pb.videoconference.v1.RemoveContactsResponse;
import com.ss.android.lark.pb.videoconference.v1.SearchUserRequest;
import com.ss.android.lark.pb.videoconference.v1.SearchUserResponse;
import com.ss.android.lark.pb.videoconference.v1.SetCustomSettingsRequest;
import com.ss.android.lark.pb.videoconference.v1.SetCustomSettingsResponse;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameRequest;
import com.ss.android.lark.pb.videoconference.v1.SetUserNameResponse;
import com.ss.android.lark.pb.videoconference.v1.StitchAvatarUrlsRequest;
import com.ss.android.lark.pb.videoconference.v1.StitchAvatarUrlsResponse;
import com.ss.android.lark.pb.videoconference.v1.SubmitNeoFeedbacksRequest;
import com.ss.android.lark.pb.videoconference.v1.SubmitNeoFeedbacksResponse;
import com.ss.android.lark.pb.videoconference.v1.UserPrivacySettingsRequest;
import com.ss.android.lark.pb.videoconference.v1.UserPrivacySettingsResponse;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.sdk.SdkSender;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static factories and parsers and keeps no state, so calls can be made in any order
 * and from any thread that may build a task.
 */
public class NeoBizSender {

    /**
     * The platform is fixed to "Android", while the app version and policy version come from the
     * caller. The whole reply is decoded and returned.
     */
    public static NeoBizTask<CheckUpdateResponse> checkUpdate(String currentVersion, long policyVersion) {
        CheckUpdateRequest.Builder builder = new CheckUpdateRequest.Builder();
        builder.platform = "Android";
        builder.version = currentVersion;
        builder.policyVersion = policyVersion;

        return new NeoBizTask<>(
                Command.CHECK_UPDATE,
                builder,
                CheckUpdateResponse.ADAPTER::decode
        );
    }

    /**
     * The name is passed through unchanged, and the full SetUserNameResponse is returned.
     */
    public static NeoBizTask<SetUserNameResponse> setUserName(String name) {
        SetUserNameRequest.Builder builder = new SetUserNameRequest.Builder();
        builder.name = name;
        return new NeoBizTask<>(
                Command.SET_USER_NAME,
                builder,
                SetUserNameResponse.ADAPTER::decode
        );
    }

    /**
     * Sends exactly one avatar key, wrapped in a single-element list, and asks for a size written
     * as width by height.
     */
    public static NeoBizTask<StitchAvatarUrlsResponse> stitchAvatarUrls(@NotNull String avatarKey, int width, int height) {
        StitchAvatarUrlsRequest.Builder builder = new StitchAvatarUrlsRequest.Builder()
                .setAvatarKeys(Collections.singletonList(avatarKey));
        // For example, width 120 and height 80 give the size string "120x80".
        builder.size = width + "x" + height;
        return new NeoBizTask<>(
                Command.STITCH_AVATAR_URL,
                builder,
                StitchAvatarUrlsResponse.ADAPTER::decode
        );
    }

    /**
     * Returns the localized text for one key, with placeholders filled from params or from local
     * resources. It and submitFeedbacks are the only methods here that chain postToMain() on their
     * task.
     */
    public static NeoBizTask<String> getViewI18nTemplate(String key, Map<String, String> params) {
        // A null key becomes "", so the request, the template lookup and the local fallback all
        // use the same non-null value. It must be final so the anonymous parser below can capture
        // it.
        final String keys = key == null ? "" : key;

        GetViewI18nTemplateRequest.Builder builder = new GetViewI18nTemplateRequest.Builder()
                .setKeys(Arrays.asList(keys));

        return new NeoBizTask<>(
                Command.GET_VIEW_I18N_TEMPLATE,
                builder,
                new SdkSender.IParser<String>() {
                    @Override
                    public String parse(byte[] bytes) throws IOException {
                        GetViewI18nTemplateResponse response = GetViewI18nTemplateResponse.ADAPTER.decode(bytes);
                        // If the reply or its templates map is null, the method falls through to
                        // the local resource lookup at the end.
                        if (response != null && response.templates != null) {
                            String text = response.templates.get(keys);
                            // TextUtils.isEmpty is true for both null and "", so a key the server
                            // omits or sends empty is looked up locally instead.
                            if (TextUtils.isEmpty(text)){
                                return getStringByKey(keys);
                            }
                            // 匹配 {{key}} 形式的占位符
                            String regex = "\\{\\{[0-9a-zA-Z_]+\\}\\}";
                            Matcher matcher = Pattern.compile(regex).matcher(text);

                            String templateText = text;
                            // This local key shadows the method parameter inside the parser. The
                            // outer key is reached only through keys.
                            String key = null;
                            // The matcher walks the original text, not templateText, so match
                            // positions always refer to text. Because String.replace changes every
                            // occurrence, a repeated placeholder is fully replaced on its first
                            // match. For example, "Hi {{name}}, {{name}}" with name=Ann becomes
                            // "Hi Ann, Ann", and the second match then changes nothing.
                            while (matcher.find()) {
                                key = matcher.group();
                                // Drops the two braces on each side. For example, a match
                                // "{{user_name}}" at positions 3..16 gives the query key
                                // "user_name".
                                String queryKey = text.substring(matcher.start() + 2, matcher.end() - 2);
                                if (params != null && params.containsKey(queryKey)) {
                                    // A caller-supplied value takes priority over a local resource
                                    // with the same name.
                                    templateText = templateText.replace(key, params.get(queryKey));
                                } else {
                                    // Without a param, the placeholder takes the local string
                                    // resource of that name. If there is no such resource, it
                                    // becomes "", so the placeholder vanishes from the result.
                                    templateText = templateText.replace(key, getStringByKey(queryKey));
                                }
                            }
                            return templateText;
                        }
                        return getStringByKey(keys);
                    }
                }
        ).postToMain();
    }

    /**
     * Looks up an app string resource by name. It returns "" when the name has no resource
     * (getIdentifier gives 0) or when reading the resource throws. It is used both for whole
     * templates and for single placeholders.
     */
    private static String getStringByKey(String key) {
        NLog.info("NeoBizSender", "getViewI18nTemplate, get from local. key: " + key);
        String text = "";
        Context context = NeoAppContext.getAppBaseContext();
        Resources resources = context.getResources();
        // The lookup is by resource name within the app's own package, so the key must match a
        // string resource name exactly.
        int intelStringId = resources.getIdentifier(key, "string", context.getPackageName());
        if (intelStringId != 0) {
            try {
                text = resources.getString(intelStringId);
            } catch (Exception e) {
                NLog.error("NeoBizSender", "getStringByKey, e: " + e.toString());
            }
        }
        return text;
    }

    /**
     * Sends an empty request and reduces the reply to its enable flag.
     */
    public static NeoBizTask<Boolean> getRenamePermission() {
        NLog.info("NeoBizSender", "getRenamePermission");

        GetUserUpdateNamePermissionRequest.Builder builder = new GetUserUpdateNamePermissionRequest.Builder();

        return new NeoBizTask<>(
                Command.GET_USER_UPDATE_NAME_PERMISSION,
                builder,
                bytes -> parseRenamePermission(bytes)
        );
    }

    private static Boolean parseRenamePermission(byte[] bytes) throws IOException {
        return GetUserUpdateNamePermissionResponse.ADAPTER.decode(bytes).enable;
    }

    /**
     * The feedback ids go into the request's reason field and the free text goes into its
     * rtcVersion field. The task resolves to whether the server assigned a feedback id.
     */
    public static NeoBizTask<Boolean> submitFeedbacks(List<String> feedbackIds, String feedbackContent) {
        NLog.info("NeoBizSender", "submitFeedback");

        SubmitNeoFeedbacksRequest.Builder builder = new SubmitNeoFeedbacksRequest.Builder();
        builder.reason = feedbackIds;
        builder.rtcVersion = feedbackContent;
        return new NeoBizTask<>(
                Command.SUBMIT_NEO_FEEDBACKS,
                builder,
                bytes -> parseSubmitFeedbacks(bytes)
        ).postToMain();
    }

    /**
     * The result is true only when feedback_id is present in the decoded reply.
     */
    private static Boolean parseSubmitFeedbacks(byte[] bytes) throws IOException {
        return SubmitNeoFeedbacksResponse.ADAPTER.decode(bytes).feedback_id != null;
    }

    /**
     * Sends the requested setting keys and returns the decoded key-to-value map as is.
     */
    public static NeoBizTask<Map<String, String>> getSettings(List<String> settings) {
        GetSettingsRequest.Builder request = new GetSettingsRequest.Builder();
        request.keys = settings;

        return new NeoBizTask<>(
                Command.GET_SETTINGS,
                request,
                bytes -> parseSettings(bytes)
        );
    }

    /**
     * Logs the whole reply before returning only its settings map.
     */
    private static Map<String, String> parseSettings(byte[] bytes) throws IOException {
        GetSettingsResponse response = GetSettingsResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "app setting response: " + response.toString());
        return response.settings;
    }

    /**
     * Uses the same command as resetInvitationUrl, but with RETRIEVE and an empty old URL. This
     * fetches the current link instead of replacing it.
     */
    public static NeoBizTask<GetInvitedURLResponse> requestInvitationUrl() {
        NLog.info("NeoBizSender", "requestInvitationUrl");

        GetInvitedURLRequest.Builder builder = new GetInvitedURLRequest.Builder();
        builder.operationType = GetInvitedURLRequest.InvitedURLOperationType.RETRIEVE;
        builder.oldInvitedURL = "";

        return new NeoBizTask<>(
                Command.NEO_GET_INVITED_URL,
                builder,
                bytes -> parseInvitationUrl(bytes)
        );
    }

    private static GetInvitedURLResponse parseInvitationUrl(byte[] bytes) throws IOException {
        GetInvitedURLResponse response = GetInvitedURLResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "requestInvitationUrl" + response.toString());
        return response;
    }

    /**
     * The request matches requestInvitationUrl, but the task is wrapped into a Single, and its
     * parser logs under a different tag.
     */
    public static Single<GetInvitedURLResponse> requestInvitationUrlRx() {
        NLog.info("NeoBizSender", "requestInvitationUrl");

        GetInvitedURLRequest.Builder builder = new GetInvitedURLRequest.Builder();
        builder.operationType = GetInvitedURLRequest.InvitedURLOperationType.RETRIEVE;
        builder.oldInvitedURL = "";

        return RxNeoBizTaskUtil.toSingle(new NeoBizTask<>(
                Command.NEO_GET_INVITED_URL,
                builder,
                bytes -> parseInvitationUrlRx(bytes)
        ));
    }

    private static GetInvitedURLResponse parseInvitationUrlRx(byte[] bytes) throws IOException {
        GetInvitedURLResponse response = GetInvitedURLResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "requestInvitationUrlRx" + response.toString());
        return response;
    }

    /**
     * Sends RESET with the caller's current URL, and returns the decoded reply, which carries the
     * outcome.
     */
    public static NeoBizTask<GetInvitedURLResponse> resetInvitationUrl(String oldUrl) {
        NLog.info("NeoBizSender", "resetInvitationUrl");

        GetInvitedURLRequest.Builder builder = new GetInvitedURLRequest.Builder();
        builder.operationType = GetInvitedURLRequest.InvitedURLOperationType.RESET;
        builder.oldInvitedURL = oldUrl;

        return new NeoBizTask<>(
                Command.NEO_GET_INVITED_URL,
                builder,
                bytes -> parseResetInvitationUrl(bytes)
        );
    }

    private static GetInvitedURLResponse parseResetInvitationUrl(byte[] bytes) throws IOException {
        GetInvitedURLResponse response = GetInvitedURLResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "resetInvitationUrl" + response.toString());
        return response;
    }

    /**
     * Sends all invitation URLs in one request and returns the inviter_users list from the reply.
     */
    public static NeoBizTask<List<AcceptInvitationsResponse.InvitedUser>> acceptInvitations(List<String> urls) {
        NLog.info("NeoBizSender", "acceptInvitations");

        AcceptInvitationsRequest.Builder builder = new AcceptInvitationsRequest.Builder();
        builder.invitedURLs = urls;
        return new NeoBizTask<>(
                Command.NEO_ACCEPT_INVITATIONS,
                builder,
                bytes -> parseAcceptInvitations(bytes)
        );
    }

    private static List<AcceptInvitationsResponse.InvitedUser> parseAcceptInvitations(byte[] bytes) throws IOException {
        AcceptInvitationsResponse response = AcceptInvitationsResponse.ADAPTER.decode(bytes);
        NLog.info("NeoBizSender", "acceptInvitations: " + response);
        return response.inviter_users;
    }

    /**
     * Sends an empty request and emits only the privacy part of the caller's own details.
     */
    public static Single<Privacy> getSelfContactUserInfo() {
        Log.info("NeoBizSender", "getSelfContactUserInfo");
        GetSelfDetailRequest.Builder builder = new GetSelfDetailRequest.Builder();
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_GET_SELF_DETAIL,
                        builder,
                        bytes -> parseSelfContactUserInfo(bytes)
                )
        );
    }

    private static Privacy parseSelfContactUserInfo(byte[] bytes) throws IOException {
        GetSelfDetailResponse response = GetSelfDetailResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "getSelfContactUserInfo success: " + response);
        return response.privacy;
    }

    /**
     * keyValues must not be null. Each entry becomes one CustomSettingItem in keySet iteration
     * order, and an empty map sends an empty item list.
     */
    public static Single<SetCustomSettingsResponse> setUserCustomSettings(Map<String, String> keyValues) {
        Log.info("NeoBizSender", "setUserCustomSettings");
        List<CustomSettingItem> items = new ArrayList<>();
        for (String key: keyValues.keySet()) {
            items.add(new CustomSettingItem.Builder().setKey(key).setValue(keyValues.get(key)).buildCustomSettingItem());
        }
        SetCustomSettingsRequest.Builder builder = new SetCustomSettingsRequest.Builder()
                .setItems(items);
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_SET_CUSTOM_SETTINGS,
                        builder,
                        bytes -> parseSetCustomSettings(bytes)
                )
        );
    }

    private static SetCustomSettingsResponse parseSetCustomSettings(byte[] bytes) throws IOException {
        SetCustomSettingsResponse response = SetCustomSettingsResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "setUserCustomSettings success: " + response);
        return response;
    }

    /**
     * Sends the requested keys and emits the full reply rather than a map, leaving extraction to
     * the caller.
     */
    public static Single<GetCustomSettingsResponse> getCustomSettings(List<String> keys) {
        Log.info("NeoBizSender", "getCustomSettings");
        GetCustomSettingsRequest.Builder builder = new GetCustomSettingsRequest.Builder()
                .setKeys(keys);
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_GET_CUSTOM_SETTINGS,
                        builder,
                        bytes -> parseCustomSettings(bytes)
                )
        );
    }

    private static GetCustomSettingsResponse parseCustomSettings(byte[] bytes) throws IOException {
        GetCustomSettingsResponse response = GetCustomSettingsResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "getCustomSettings success: " + response);
        return response;
    }

    /**
     * Always sets isAutoAdd to true and emits one merged list. Like matchContactsDetailed, it
     * chains disableLogging() on the task and logs its own summary in the parser.
     */
    public static Single<List<Contact>> matchContacts(List<Contact> contactList) {
        MatchContactsRequest.Builder builder = new MatchContactsRequest.Builder();
        builder.infos = contactList;
        builder.isAutoAdd = true;
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_MATCH_CONTACTS,
                        builder,
                        bytes -> parseMatchContactsList(bytes)
                ).disableLogging()
        );
    }

    /**
     * Logs only the two list sizes in the message text and passes the reply as the tagged object.
     * The result lists new contacts first, then old ones. For example, 2 new and 3 old give 5
     * entries, with the 2 new ones at the front.
     */
    private static List<Contact> parseMatchContactsList(byte[] bytes) throws IOException {
        MatchContactsResponse response = MatchContactsResponse.ADAPTER.decode(bytes);
        NLog.infoTagged("NeoBizSender", "matchContacts success: old_contacts " + response.old_contacts.size() + " new_contacts " + response.new_contacts.size(), response);
        List<Contact> result = new LinkedList<>();
        result.addAll(response.new_contacts);
        result.addAll(response.old_contacts);
        return result;
    }

    /**
     * Same command as matchContacts, but the caller chooses isAutoAdd and receives the whole reply
     * with new and old contacts kept apart.
     */
    public static Single<MatchContactsResponse> matchContactsDetailed(List<Contact> contactList, boolean isAutoAdd) {
        MatchContactsRequest.Builder builder = new MatchContactsRequest.Builder();
        builder.infos = contactList;
        builder.isAutoAdd = isAutoAdd;
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_MATCH_CONTACTS,
                        builder,
                        bytes -> parseMatchContacts(bytes)
                ).disableLogging()
        );
    }

    private static MatchContactsResponse parseMatchContacts(byte[] bytes) throws IOException {
        MatchContactsResponse response = MatchContactsResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "matchContacts success: " + response);
        return response;
    }

    /**
     * Sends an empty request and emits the whole snapshot reply.
     */
    public static Single<GetContactSnapInfoListResponse> getContactSnapInfoList() {
        GetContactSnapInfoListRequest.Builder builder = new GetContactSnapInfoListRequest.Builder();
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_GET_CONTACT_SNAP_INFO,
                        builder,
                        bytes -> parseContactSnapInfoList(bytes)
                )
        );
    }

    private static GetContactSnapInfoListResponse parseContactSnapInfoList(byte[] bytes) throws IOException {
        GetContactSnapInfoListResponse response = GetContactSnapInfoListResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "getContactUserList success: " + response);
        return response;
    }

    /**
     * The count is forwarded as is, and only the reply's users list is emitted.
     */
    public static Single<List<Contact>> promoteContact(int count) {
        PromoteContactRequest.Builder builder = new PromoteContactRequest.Builder();
        builder.count = count;
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_PROMOTE_CONTACT,
                        builder,
                        bytes -> parsePromoteContact(bytes)
                )
        );
    }

    private static List<Contact> parsePromoteContact(byte[] bytes) throws IOException {
        PromoteContactResponse response = PromoteContactResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "getRecommendContactList success: " + response);
        return response.users;
    }

    /**
     * Emits only the added_users list from the reply.
     */
    public static Single<List<Contact>> addContacts(List<AddNeoContactsRequest.UserInfo> userInfos) {
        AddNeoContactsRequest.Builder builder = new AddNeoContactsRequest.Builder();
        builder.userInfos = userInfos;
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_ADD_CONTACTS,
                        builder,
                        bytes -> parseAddContacts(bytes)
                )
        );
    }

    private static List<Contact> parseAddContacts(byte[] bytes) throws IOException {
        AddNeoContactsResponse response = AddNeoContactsResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "addContacts success: " + response);
        return response.added_users;
    }

    /**
     * The search text is sent unchanged, and the whole reply is emitted.
     */
    public static Single<SearchUserResponse> searchUser(String searchKey) {
        SearchUserRequest.Builder builder = new SearchUserRequest.Builder();
        builder.searchKey = searchKey;
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_SEARCH_USER,
                        builder,
                        bytes -> parseSearchUser(bytes)
                )
        );
    }

    private static SearchUserResponse parseSearchUser(byte[] bytes) throws IOException {
        SearchUserResponse response = SearchUserResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "searchContact success: " + response);
        return response;
    }

    /**
     * Both flags are always sent together, so a caller that changes one must also pass the current
     * value of the other.
     */
    public static NeoBizTask<UserPrivacySettingsResponse> setPrivacySetting(boolean isSearchable, boolean isCallable) {
        NLog.info("NeoBizSender", "setPrivacySetting: is_searchable: " + isSearchable + ", is_callable: " + isCallable);

        UserPrivacySettingsRequest.Builder builder = new UserPrivacySettingsRequest.Builder();
        builder.isSearchable = isSearchable;
        builder.isCallable = isCallable;
        return new NeoBizTask<>(
                Command.NEO_PRIVACY_SETTING,
                builder,
                UserPrivacySettingsResponse.ADAPTER::decode
        );
    }

    /**
     * isBlock true maps to CALL_FORBIDDEN and false to UNBLOCKED. These are the only two block
     * types this method can set.
     */
    public static NeoBizTask modifyContact(String friendId, boolean isBlock) {
        ModifyContactRequest.Builder builder = new ModifyContactRequest.Builder();
        builder.setUserId(friendId);
        if (isBlock) {
            builder.setBlockType(Contact.BlockType.CALL_FORBIDDEN);
        } else {
            builder.setBlockType(Contact.BlockType.UNBLOCKED);
        }
        return new NeoBizTask<>(
                Command.NEO_MODIFY_CONTACT,
                builder,
                ModifyContactResponse.ADAPTER::decode
        );
    }

    /**
     * Sends all ids in one request and resolves to the user_ids list from the reply.
     */
    public static NeoBizTask<List<String>> removeContacts(List<String> friendIds) {
        RemoveContactsRequest.Builder builder = new RemoveContactsRequest.Builder();
        builder.setUserIds(friendIds);
        return new NeoBizTask<>(
                Command.NEO_REMOVE_CONTACTS,
                builder,
                bytes -> parseRemoveContacts(bytes)
        );
    }

    private static List<String> parseRemoveContacts(byte[] bytes) throws IOException {
        RemoveContactsResponse response = RemoveContactsResponse.ADAPTER.decode(bytes);
        return response.user_ids;
    }

    /**
     * Sends an empty request and emits only the banners list.
     */
    public static Single<List<Banner>> getBanners() {
        Log.info("NeoBizSender", "getBanners");
        NeoGetBannersRequest.Builder builder = new NeoGetBannersRequest.Builder();
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_GET_BANNERS,
                        builder,
                        bytes -> parseBanners(bytes)
                )
        );
    }

    private static List<Banner> parseBanners(byte[] bytes) throws IOException {
        NeoGetBannersResponse response = NeoGetBannersResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "getBanners success: " + response);
        return response.banners;
    }

    /**
     * Sends the meeting number and emits only the url field of the reply.
     */
    public static Single<String> getMeetingInvitationUrl(String meetingNo) {
        Log.info("NeoBizSender", "getMeetingInvitationUrl");
        GetMeetingInviteURLRequest.Builder builder = new GetMeetingInviteURLRequest.Builder();
        builder.meetingNo = meetingNo;
        return RxNeoBizTaskUtil.toSingle(
                new NeoBizTask<>(
                        Command.NEO_GET_MEETING_INVITE_URL,
                        builder,
                        bytes -> parseMeetingInvitationUrl(bytes)
                )
        );
    }

    private static String parseMeetingInvitationUrl(byte[] bytes) throws IOException {
        GetMeetingInviteURLResponse response = GetMeetingInviteURLResponse.ADAPTER.decode(bytes);
        Log.info("NeoBizSender", "getMeetingInvitationUrl Success: " + response);
        return response.url;
    }

}
