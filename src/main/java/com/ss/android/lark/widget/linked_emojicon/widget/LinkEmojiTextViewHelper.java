/*
 * Decides, for each user id, whether a mention in the attached LinkEmojiTextView is highlighted
 * and how its status dot looks. Ids on allowedUserIds are never highlighted, and ids on
 * ignoredUserIds get a filled dot. shouldHighlight also reads the view's current user id and the
 * enabled flag. That flag starts false, so nothing is highlighted until setEnabled(true) is
 * called.
 */
package com.ss.android.lark.widget.linked_emojicon.widget;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class LinkEmojiTextViewHelper {
    public static IMoss mossHandle;
    /**
     * Null until setAllowedUserIds gets a non-empty list, and the caller's list object itself is
     * kept.
     */
    private List<String> allowedUserIds;
    /**
     * Nothing in this class removes entries.
     */
    private List<String> ignoredUserIds = new ArrayList<>();

    private boolean reservedFlag = false;

    private boolean enabled = false;

    private LinkEmojiTextView textView;

    public class IInnerLastCornerTipPosition {
    }

    public LinkEmojiTextViewHelper(LinkEmojiTextView linkEmojiTextView) {
        this.textView = linkEmojiTextView;
    }

    public void addIgnoredUserIds(List<String> list) {
        if (MossProxy.iS(new Object[]{list}, this, mossHandle, false, 26771, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, mossHandle, false, 26771, new Class[]{List.class}, Void.TYPE);
            return;
        }
        CollectionUtils.addAll(this.ignoredUserIds, list);
    }

    public boolean isIgnoredUserId(String userId) {
        if (MossProxy.iS(new Object[]{userId}, this, mossHandle, false, 26772, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{userId}, this, mossHandle, false, 26772, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return this.ignoredUserIds.contains(userId);
    }

    public boolean isAllowedUserId(String userId) {
        if (MossProxy.iS(new Object[]{userId}, this, mossHandle, false, 26773, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{userId}, this, mossHandle, false, 26773, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // With no allowed list, no id counts as allowed.
        if (CollectionUtils.isEmpty(this.allowedUserIds)) {
            return false;
        }
        return this.allowedUserIds.contains(userId);
    }

    public void setAllowedUserIds(List<String> list) {
        if (MossProxy.iS(new Object[]{list}, this, mossHandle, false, 26774, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, mossHandle, false, 26774, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // A null or empty list is ignored and the previous list stays, so this method can't clear
        // it.
        if (CollectionUtils.isNotEmpty(list)) {
            this.allowedUserIds = list;
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean shouldHighlight(String userId) {
        if (MossProxy.iS(new Object[]{userId}, this, mossHandle, false, 26775, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{userId}, this, mossHandle, false, 26775, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(this.textView.getCurrentUserId()) || this.textView.getCurrentUserId().equals(userId) || isAllowedUserId(userId) || userId.equals("all") || !isEnabled()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * An @ of this user shows a status dot when the user is highlighted.
     */
    public boolean hasStatusDot(String userId) {
        // Null is checked here because shouldHighlight calls equals on userId.
        return userId != null && shouldHighlight(userId);
    }

    /**
     * The dot is filled for the users on the ignored list, outlined for the others.
     */
    public boolean isStatusDotFilled(String userId) {
        // Independent of highlighting: an ignored id gives true even when hasStatusDot is false.
        return isIgnoredUserId(userId);
    }
}
