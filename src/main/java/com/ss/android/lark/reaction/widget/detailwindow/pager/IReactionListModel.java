package com.ss.android.lark.reaction.widget.detailwindow.pager;

import com.ss.android.lark.reaction.widget.detailwindow.bean.DetailUserInfo;

import java.util.List;

/**
 * The people of one reaction's detail page.
 */
public interface IReactionListModel {
    List<DetailUserInfo> getUserInfoList();
}
