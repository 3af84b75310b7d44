/*
 * Builds InviteSelectBean instances from three sources: a chatter entity, a chatter search hit and
 * a participant search hit. Each static method creates a new bean, copies the fields its source
 * offers and returns it. Fields a source does not supply keep the bean's defaults. Only the entity
 * path resolves the display name and index letter, through the chatter-name dependency and the
 * language dependency held in a static field.
 */
package com.ss.android.vc.meeting.module.selectinvitee.model.bean;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.entity.chatter.ChatterType;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.vc.dependency.IChatterNameDependency;
import com.ss.android.vc.dependency.ILanguageDependency;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.dto.SearchChatterInfo;
import com.ss.android.vc.dto.SearchParticipantInfo;

import java.util.ArrayList;

public class InviteSelectBeanParser {
    public static IMoss changeQuickRedirect;

    /**
     * The dependency object is looked up once, at class initialization, and kept;
     * getLanguageSetting is still called on it each time parseFromEntity runs.
     */
    private static ILanguageDependency sLanguageSettingService = VideoChatModuleDependency.getLanguageDependency();

    /**
     * The name comes from alias/nickname resolution rather than the raw name, and the letter from
     * the current language setting. The highlight lists are new empty lists because no search
     * terms apply. This is the only path that sets namePy, which compareTo needs to be non-null.
     * openChatter must be non-null.
     */
    static public InviteSelectBean parseFromEntity(OpenChatter openChatter) {
        if (MossProxy.iS(new Object[]{openChatter}, null, changeQuickRedirect, true, 40342, new Class[]{OpenChatter.class}, InviteSelectBean.class)) {
            return (InviteSelectBean) MossProxy.aD(new Object[]{openChatter}, null, changeQuickRedirect, true, 40342, new Class[]{OpenChatter.class}, InviteSelectBean.class);
        } else {
            IChatterNameDependency iChatterNameDependency = VideoChatModuleDependency.getChatterNameDependency();
            InviteSelectBean bean = new InviteSelectBean();
            bean.setIsBot(openChatter.isBot());
            bean.setChatterDescription(openChatter.getDesc());
            bean.setRegistered(openChatter.isRegistered());
            bean.setId(openChatter.getId());
            bean.setAvatarKey(openChatter.getAvatarKey());
            String chatterName = iChatterNameDependency.getDisplayNameByAliasNickName(openChatter);
            bean.setName(chatterName);
            bean.setNamePy(openChatter.getNamePy());
            bean.setLetter(iChatterNameDependency.getChatterNameLetter(openChatter,sLanguageSettingService.getLanguageSetting()));
            bean.setNameHighLights(new ArrayList<>());
            bean.setDescHighLights(new ArrayList<>());
            bean.setTenantId(openChatter.getTenantId());
            bean.setZenModeEndTime(openChatter.getZenModeEndTime());
            return bean;
        }
    }

    /**
     * The bot flag is set by comparing the chatter type with ChatterType.BOT. Title and subtitle
     * become the name and description, and their hit terms become the highlight lists. namePy and
     * letter stay unset.
     */
    static public InviteSelectBean parseFromSearchResult(SearchChatterInfo info) {
        if (MossProxy.iS(new Object[]{info}, null, changeQuickRedirect, true, 40343, new Class[]{SearchChatterInfo.class}, InviteSelectBean.class)) {
            return (InviteSelectBean) MossProxy.aD(new Object[]{info}, null, changeQuickRedirect, true, 40343, new Class[]{SearchChatterInfo.class}, InviteSelectBean.class);
        } else {
            InviteSelectBean bean = new InviteSelectBean();
            bean.setIsBot(info.getChatterType() == ChatterType.BOT);
            bean.setChatterDescription(info.getChatterDescription());
            bean.setRegistered(info.isRegistered());
            bean.setId(info.getId());
            bean.setAvatarKey(info.getAvatarKey());
            bean.setName(info.getTitle());
            bean.setDescription(info.getSubTitle());
            bean.setNameHighLights(info.getTitleHitTerms());
            bean.setDescHighLights(info.getSubTitleHitTerms());
            bean.setTenantId(info.getTenantId());
            bean.setZenModeEndTime(info.getZenModeEndTime());
            return bean;
        }
    }

    /**
     * Rooms are marked by comparing the participant type with ROOM, and the cross-tenant value is
     * mapped to the external flag. Bot and registration flags are not set. The bean's executive
     * and version-support flags keep their defaults, false and true.
     */
    static public InviteSelectBean parseFromParticipantSearchResult(SearchParticipantInfo info) {
        if (MossProxy.iS(new Object[]{info}, null, changeQuickRedirect, true, 40344, new Class[]{SearchParticipantInfo.class}, InviteSelectBean.class)) {
            return (InviteSelectBean) MossProxy.aD(new Object[]{info}, null, changeQuickRedirect, true, 40344, new Class[]{SearchParticipantInfo.class}, InviteSelectBean.class);
        } else {
            InviteSelectBean bean = new InviteSelectBean();
            bean.setIsRoom(info.getParticipantType() == ParticipantType.ROOM);
            bean.setChatterDescription(info.getChatterDescription());
            bean.setId(info.getId());
            bean.setAvatarKey(info.getAvatarKey());
            bean.setName(info.getTitle());
            bean.setDescription(info.getSubTitle());
            bean.setNameHighLights(info.getTitleHitTerms());
            bean.setDescHighLights(info.getSubTitleHitTerms());
            bean.setExternal(info.isCrossTenant());
            bean.setWorkStatus(info.getWorkStatusType());
            bean.setZenModeEndTime(info.getZenModeEndTime());
            return bean;
        }
    }
}
