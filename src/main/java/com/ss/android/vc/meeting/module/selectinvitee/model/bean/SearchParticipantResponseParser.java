/*
 * Turns the protobuf results of a participant search into a SearchResponse of
 * SearchParticipantInfo items. parse hands the list to getVCParticipantSearchResult, which fills
 * in the totals. It then calls getSearchParticipantInfoList, which converts each non-null result
 * through parseSearchParticipantInfoFromPb. Rooms and users take different branches: rooms get a
 * floor-prefixed title and a building-and-capacity description, while users get their department,
 * work status and flags from their user info.
 */
package com.ss.android.vc.meeting.module.selectinvitee.model.bean;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.entity.chatter.ChatterDescription;
import com.ss.android.lark.chat.export.entity.chatter.IChatterDesc;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.dto.BaseSearchInfo;
import com.ss.android.vc.dto.SearchParticipantInfo;
import com.ss.android.vc.dto.SearchResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchParticipantResponseParser {

    public static IMoss changeQuickRedirect;

    public static SearchResponse parse(List<SearchViewParticipantsResponse.SearchResult> searchResults) {
        if (MossProxy.iS(new Object[]{searchResults}, null, changeQuickRedirect, true, 40345, new Class[]{List.class}, SearchResponse.class)) {
            return (SearchResponse) MossProxy.aD(new Object[]{searchResults}, null, changeQuickRedirect, true, 40345, new Class[]{List.class}, SearchResponse.class);
        } else {
            return getVCParticipantSearchResult(searchResults);
        }
    }

    /**
     * Id, avatar, name and type are copied first, so a result missing room_info, location or
     * lark_user_info still returns an item carrying those basic fields.
     */
    private static SearchParticipantInfo parseSearchParticipantInfoFromPb(SearchViewParticipantsResponse.SearchResult result) {
        if (MossProxy.iS(new Object[]{result}, null, changeQuickRedirect, true, 40346, new Class[]{SearchViewParticipantsResponse.SearchResult.class}, SearchParticipantInfo.class)) {
            return (SearchParticipantInfo) MossProxy.aD(new Object[]{result}, null, changeQuickRedirect, true, 40346, new Class[]{SearchViewParticipantsResponse.SearchResult.class}, SearchParticipantInfo.class);
        } else {
            SearchParticipantInfo info = new SearchParticipantInfo();
            info.setId(result.participant_id);
            info.setAvatarKey(result.avatar_key);
            info.setTitle(result.name);
            info.setParticipantType(result.user_type);
            boolean isRoom = result.user_type == ParticipantType.ROOM;
            if (isRoom) {
                SearchViewParticipantsResponse.RoomInfo room_info = result.room_info;
                if (room_info == null) {
                    return info;
                }

                // Both the title and the description below need location; without it, the title
                // stays the plain room name and no description is set. For floor "3F", name
                // "Apollo", building "A" and capacity 8, the title becomes "3F-Apollo" and the
                // description "A-(8)"; a null floor or building is printed as "null".
                SearchViewParticipantsResponse.RoomInfo.Location location = room_info.location;
                if (location == null) {
                    return info;
                }

                // 楼层-会议室
                info.setTitle(String.format("%s-%s", location.floor_name, result.name));

                // 楼-(容纳人数)
                String subTitle = location.building_name + String.format("-(%s)", room_info.capacity);
                // The room subtitle is wrapped with type DEFAULT, so it goes into the same
                // description field that holds a user's department.
                IChatterDesc chatterDesc = new ChatterDescription(subTitle, IChatterDesc.Type.DEFAULT);
                info.setChatterDescription(chatterDesc);


            } else {
                // 部门描述
                SearchViewParticipantsResponse.LarkUserInfo lark_user_info = result.lark_user_info;
                // Without user info, the item keeps only the basic fields; work status, flags,
                // department and zen-mode time stay unset.
                if (lark_user_info == null) {
                    return info;
                }
                info.setWorkStatusType(lark_user_info.work_status);
                info.setExecutive(lark_user_info.executive_mode);
                info.setVersionSupport(lark_user_info.version_support);
                info.setCrossTenant(lark_user_info.cross_tenant);
                IChatterDesc chatterDesc = new ChatterDescription(lark_user_info.department, IChatterDesc.Type.DEFAULT);
                info.setChatterDescription(chatterDesc);
                // donot_disturb_before_ms is stored as the zen-mode end time, which
                // parseFromParticipantSearchResult later copies onto the bean.
                info.setZenModeEndTime(lark_user_info.donot_disturb_before_ms);
            }
            return info;
        }
    }

    /**
     * Returns a new empty list when CollectionUtils.isEmpty reports the input as empty. Null
     * entries are skipped, so the result can be shorter than the input.
     */
    private static List<BaseSearchInfo> getSearchParticipantInfoList(List<SearchViewParticipantsResponse.SearchResult> searchResults) {
        if (MossProxy.iS(new Object[]{searchResults}, null, changeQuickRedirect, true, 40347, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{searchResults}, null, changeQuickRedirect, true, 40347, new Class[]{List.class}, List.class);
        } else if (CollectionUtils.isEmpty(searchResults)) {
            return new ArrayList<>();
        } else {
            List<BaseSearchInfo> ret = new ArrayList<>();
            for (SearchViewParticipantsResponse.SearchResult result : searchResults) {
                if (result == null) {
                    continue;
                }
                SearchParticipantInfo info = parseSearchParticipantInfoFromPb(result);
                ret.add(info);
            }
            return ret;
        }
    }

    private static SearchResponse getVCParticipantSearchResult(List<SearchViewParticipantsResponse.SearchResult> searchResults) {
        if (MossProxy.iS(new Object[]{searchResults}, null, changeQuickRedirect, true, 40348, new Class[]{List.class}, SearchResponse.class)) {
            return (SearchResponse) MossProxy.aD(new Object[]{searchResults}, null, changeQuickRedirect, true, 40348, new Class[]{List.class}, SearchResponse.class);
        } else {
            SearchResponse searchResponse = new SearchResponse();
            // hasMore is always false, and total is the raw input size, counted before null
            // entries are dropped: 5 results with one null give a total of 5 but 4 items.
            // searchResults must be non-null, because size() runs before the empty check.
            searchResponse.setHasMore(false);
            searchResponse.setTotal(searchResults.size());

            List<BaseSearchInfo> list = getSearchParticipantInfoList(searchResults);
            searchResponse.setMetaList(list);

            return searchResponse;
        }
    }
}
