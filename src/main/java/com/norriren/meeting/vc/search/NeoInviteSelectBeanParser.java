/*
 * Converts chat-member entities into InviteSelectBean objects. convertChatters maps a list,
 * element by element and in order, through convertChatter. convertChatter copies identity, avatar,
 * bot and registration flags, description, tenant and zen-mode end time from the chatter. It
 * derives the display name and index letter through the NeoChatterNameService singleton. Both
 * methods first pass their arguments to MossProxy, and the conversion body runs only when that
 * check returns false.
 */
package com.norriren.meeting.vc.search;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.chatter.IChatterNameService;
import com.norriren.meeting.component.chatter.NeoChatterNameService;
import com.norriren.meeting.utils.NeoCollectionUtils;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;

import java.util.ArrayList;
import java.util.List;

public class NeoInviteSelectBeanParser {
    /**
     * Static and shared by both methods' MossProxy checks, so one value applies to every call in
     * this class.
     */
    public static IMoss mossRedirector;

    public static List<InviteSelectBean> convertChatters(List<Chatter> chatterList) {
        // When MossProxy.iS returns true, the value from MossProxy.aD is returned as the result
        // and no conversion happens here.
        if (MossProxy.iS(new Object[]{chatterList}, null, mossRedirector, true, 10836, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{chatterList}, null, mossRedirector, true, 10836, new Class[]{List.class}, List.class);
        }
        // Null and empty input both give a new, empty, mutable list rather than null, so callers
        // can add to the result without a check.
        if (NeoCollectionUtils.isNullOrEmpty(chatterList)) {
            return new ArrayList();
        }
        // Presized to the input so one bean is added per chatter, in input order; each Chatter is
        // passed where an OpenChatter is expected.
        ArrayList arrayList = new ArrayList(chatterList.size());
        for (Chatter chatter : chatterList) {
            arrayList.add(convertChatter(chatter));
        }
        return arrayList;
    }

    public static InviteSelectBean convertChatter(OpenChatter openChatter) {
        if (MossProxy.iS(new Object[]{openChatter}, null, mossRedirector, true, 10837, new Class[]{OpenChatter.class}, InviteSelectBean.class)) {
            return (InviteSelectBean) MossProxy.aD(new Object[]{openChatter}, null, mossRedirector, true, 10837, new Class[]{OpenChatter.class}, InviteSelectBean.class);
        }
        InviteSelectBean inviteSelectBean = new InviteSelectBean();
        inviteSelectBean.setIsBot(openChatter.isBot());
        inviteSelectBean.setChatterDescription(openChatter.getDesc());
        inviteSelectBean.setRegistered(openChatter.isRegistered());
        inviteSelectBean.setId(openChatter.getId());
        inviteSelectBean.setAvatarKey(openChatter.getAvatarKey());
        // The name comes from the name service's ALIAS_NICKNAME_NAME rule rather than a raw
        // getter, while namePy below is copied as is.
        inviteSelectBean.setName(NeoChatterNameService.getInstance().getDisplayName(openChatter, IChatterNameService.NameDisplayRule.ALIAS_NICKNAME_NAME));
        inviteSelectBean.setNamePy(openChatter.getNamePy());
        // The index letter is computed from the chatter and the current language setting, not
        // stored on the chatter.
        inviteSelectBean.setLetter(NeoChatterNameService.getInstance().getFirstLetter(openChatter, VideoChatModuleDependency.getLanguageDependency().getLanguageSetting()));
        // Highlight lists start empty, and each bean gets its own instances, so filling one bean's
        // highlights never touches another's.
        inviteSelectBean.setNameHighLights(new ArrayList());
        inviteSelectBean.setDescHighLights(new ArrayList());
        inviteSelectBean.setTenantId(openChatter.getTenantId());
        inviteSelectBean.setZenModeEndTime(openChatter.getZenModeEndTime());
        return inviteSelectBean;
    }
}
