/*
 * A chat search result that adds two flags to the fields inherited from BaseSearchInfo: whether
 * the chat is a group chat and whether it crosses tenants.
 */
package com.ss.android.vc.dto;

public class SearchChatInfo extends BaseSearchInfo {

    private boolean isGroupChat;
    private boolean isCrossTenant;

    public boolean isGroupChat() {
        return isGroupChat;
    }

    public void setGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
    }

    public boolean isCrossTenant() {
        return isCrossTenant;
    }

    public void setCrossTenant(boolean crossTenant) {
        isCrossTenant = crossTenant;
    }
}
