/*
 * Holds the ReactionDetailViewModel for one list page and gives out its user list.
 */
package com.ss.android.lark.reaction.widget.detailwindow.pager;

import android.support.annotation.NonNull;

import com.ss.android.lark.reaction.widget.detailwindow.bean.DetailUserInfo;
import com.ss.android.lark.reaction.widget.detailwindow.bean.ReactionDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动人列表的数据类
 */
public class ReactionListModel implements IReactionListModel {

    private ReactionDetailViewModel detailViewModel;

    public void setDetailViewModel(@NonNull ReactionDetailViewModel detailViewModel) {
        this.detailViewModel = detailViewModel;
    }

    @Override
    public List<DetailUserInfo> getUserInfoList() {
        // Gives a new empty list when no view model was set, so the adapter can still read a size.
        if (detailViewModel == null) {
            return new ArrayList<DetailUserInfo>();
        }
        return detailViewModel.getUserInfoList();
    }
}
