/*
 * Adds section header state to a tab list item: which history type the header heads and whether
 * its list is empty, a flag that stays false until setListEmpty changes it.
 */
package com.ss.android.vc.meeting.module.tab.main;

import com.bytedance.moss.IMoss;
import com.ss.android.vc.entity.VCHistoryType;

public class VcMainTabHeaderModel extends VcMainTabItemModel {

    public static IMoss changeQuickRedirect;
    // 即将or之前
    private VCHistoryType historyType;
    // 即将 是否为空
    private boolean isListEmpty = false;
    public VcMainTabHeaderModel(VcMainTabItemModel.ItemType itemType) {
        super(itemType);
    }

    public VCHistoryType getHistoryType() {
        return historyType;
    }

    public void setHistoryType(VCHistoryType historyType) {
        this.historyType = historyType;
    }

    public boolean isListEmpty() {
        return isListEmpty;
    }

    public void setListEmpty(boolean listEmpty) {
        isListEmpty = listEmpty;
    }
}
