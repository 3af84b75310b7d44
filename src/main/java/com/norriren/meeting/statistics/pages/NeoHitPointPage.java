/*
 * Base for page-display events: each subclass supplies a fixed event name through getEventName,
 * and reportPage sends the event under that name.
 */
package com.norriren.meeting.statistics.pages;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NeoBuildUtils;

/**
 * 页面展示相关
 */
public abstract class NeoHitPointPage extends NeoHitPointEvent {
    public static IMoss mossHandle3;

    public abstract String getEventName();

    /**
     * Instance methods pass this and false to MossProxy, where the static ones pass null and true.
     */
    public void reportPage() {
        if (MossProxy.iS(new Object[0], this, mossHandle3, false, 10480, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle3, false, 10480, new Class[0], Void.TYPE);
            return;
        }
        // Debug builds fail fast on a null or empty name; other builds send it without this check.
        if (NeoBuildUtils.isDebug() && TextUtils.isEmpty(getEventName())) {
            throw new IllegalArgumentException("NeoHitPointPage exception event null!!!");
        }
        send(getEventName());
    }
}
