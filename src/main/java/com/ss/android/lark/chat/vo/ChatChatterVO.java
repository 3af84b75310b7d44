/*
 * Chat member view object compared through Diffable. isSameIdentity matches only the chatter id,
 * while isSameContent and equals also require every other field, including update time, selection
 * flag and work status, to match. hashCode reads only the id, so equal objects always share a
 * hash. Every method first checks MossProxy with changeQuickRedirect and, when that check is true,
 * returns the MossProxy.aD result instead of running its own body.
 */
package com.ss.android.lark.chat.vo;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.diff.Diffable;
import com.ss.android.lark.chat.entity.chatter.WorkStatus;
import com.ss.android.util.Objects;

public class ChatChatterVO implements Diffable {
    public static IMoss changeQuickRedirect;

    private String chatterId;
    private String name;
    private String avatarKey;
    //备注名
    private String alias;
    private String email;
    //部门
    private String department;
    private String description;
    //工作状态
    private WorkStatus workStatus;
    //变化时间
    private long updateTime;
    //是否选中
    private boolean isSelected;

    @Override
    public boolean isContentSame(Diffable diffable) {
        if (MossProxy.iS(new Object[]{diffable}, this, changeQuickRedirect, false, 12507, new Class[]{Diffable.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{diffable}, this, changeQuickRedirect, false, 12507, new Class[]{Diffable.class}, Boolean.TYPE)).booleanValue();
        }
        // The argument must be a ChatChatterVO or null. Any other Diffable makes this cast throw
        // ClassCastException, while null reaches isSameIdentity, which returns false.
        return isSameContent((ChatChatterVO) diffable);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12503, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12503, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashing only the id stays consistent with equals, because equal objects share a
        // chatterId; a null id hashes to 0.
        return chatterId != null ? chatterId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 12504, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 12504, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        // Because classes are compared with getClass, a subclass instance never equals a
        // ChatChatterVO, even when every field matches.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return isSameContent((ChatChatterVO) obj);
    }

    public boolean isSameIdentity(ChatChatterVO chatChatterVO) {
        if (MossProxy.iS(new Object[]{chatChatterVO}, this, changeQuickRedirect, false, 12505, new Class[]{ChatChatterVO.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{chatChatterVO}, this, changeQuickRedirect, false, 12505, new Class[]{ChatChatterVO.class}, Boolean.TYPE)).booleanValue();
        }
        // TextUtils.equals treats two null ids as equal, so two objects that both lack a chatterId
        // count as the same chatter; a null argument gives false.
        return chatChatterVO != null && (this == chatChatterVO || TextUtils.equals(chatterId, chatChatterVO.chatterId));
    }

    public boolean isSameContent(ChatChatterVO chatChatterVO) {
        if (MossProxy.iS(new Object[]{chatChatterVO}, this, changeQuickRedirect, false, 12506, new Class[]{ChatChatterVO.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{chatChatterVO}, this, changeQuickRedirect, false, 12506, new Class[]{ChatChatterVO.class}, Boolean.TYPE)).booleanValue();
        }
        // Identity is checked first, so the field comparisons that read chatChatterVO directly
        // never run on a null argument. Example: same id and fields but updateTime 5 versus 6
        // gives false.
        return isSameIdentity(chatChatterVO)
                && TextUtils.equals(name, chatChatterVO.name)
                && TextUtils.equals(avatarKey, chatChatterVO.avatarKey)
                && TextUtils.equals(alias, chatChatterVO.alias)
                && TextUtils.equals(email, chatChatterVO.email)
                && TextUtils.equals(department, chatChatterVO.department)
                && TextUtils.equals(email, chatChatterVO.email)
                && TextUtils.equals(description, chatChatterVO.description)
                && updateTime == chatChatterVO.updateTime
                && Objects.equal(isSelected, chatChatterVO.isSelected)
                && Objects.equal(workStatus, chatChatterVO.workStatus);
    }
}
