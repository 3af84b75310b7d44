/*
 * Time label view object compared through Diffable, identified by its timestamp together with the
 * folded and sticky flags. isContentSame goes through isSameContent to equals, and hashCode hashes
 * the same three values, so equal labels share a hash.
 */
package com.ss.android.lark.chat.vo;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.diff.Diffable;

import java.util.Objects;

public class TimeLabelVO implements Diffable {
    public static IMoss changeQuickRedirect;
    private long timestamp;
    private boolean isFolded;
    private boolean isSticky;

    @Override
    public boolean isContentSame(Diffable diffable) {
        if (MossProxy.iS(new Object[]{diffable}, this, changeQuickRedirect, false, 12530, new Class[]{Diffable.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{diffable}, this, changeQuickRedirect, false, 12530, new Class[]{Diffable.class}, Boolean.TYPE)).booleanValue();
        }
        // A Diffable that is not a TimeLabelVO makes this cast throw ClassCastException.
        return isSameContent((TimeLabelVO) diffable);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12528, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12528, new Class[0], Integer.TYPE)).intValue();
        }
        return Objects.hash(timestamp, isSticky, isFolded);
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test already fails for null, and it lets subclass instances compare equal
        // on the three fields.
        if (obj == null || !(obj instanceof TimeLabelVO)) {
            return false;
        }
        TimeLabelVO timeLabelVO = (TimeLabelVO) obj;
        return timeLabelVO.timestamp == timestamp
                && timeLabelVO.isSticky == isSticky
                && timeLabelVO.isFolded == isFolded;
    }

    public boolean isSameContent(TimeLabelVO timeLabelVO) {
        if (MossProxy.iS(new Object[]{timeLabelVO}, this, changeQuickRedirect, false, 12529, new Class[]{TimeLabelVO.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{timeLabelVO}, this, changeQuickRedirect, false, 12529, new Class[]{TimeLabelVO.class}, Boolean.TYPE)).booleanValue();
        }
        // Delegates to equals, so a null argument returns false. Example: timestamps 1000 and
        // 1000, both unfolded, one of them sticky, gives false.
        return equals(timeLabelVO);
    }
}
