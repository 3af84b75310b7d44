/*
 * Serializable holder for one reaction: its key, the users who chose it and a total count. The
 * list fragment stores it in its arguments bundle and reads the user list back through the list
 * model.
 */
package com.ss.android.lark.reaction.widget.detailwindow.bean;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Reaction点赞的范围信息DTO，传给点赞互动者列表弹窗
 */
@Keep
public class ReactionDetailViewModel implements Serializable {


    /**
     * reaction type
     */
    private String reactionKey;
    /**
     * 点赞范围
     */
    private List<DetailUserInfo> userInfoList;
    /**
     * Set separately from userInfoList, and no code here keeps the two in step, so this count can
     * differ from the list's size.
     */
    private int totalCount;

    public String getReactionKey() {
        return reactionKey;
    }

    public void setReactionKey(String reactionKey) {
        this.reactionKey = reactionKey;
    }

    public List<DetailUserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<DetailUserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
