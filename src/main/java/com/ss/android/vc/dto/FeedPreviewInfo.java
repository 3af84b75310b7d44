/*
 * Mutable holder for the preview data of one feed entry: its ids, avatar key, display name, and
 * flags for group, bot, shortcut, cross-tenant and public chats. Each field is set through a plain
 * setter with no validation. The bot flag has no getter of its own and is only read back combined
 * with the group flag.
 */
package com.ss.android.vc.dto;

public class FeedPreviewInfo {

    private String id;

    private boolean isGroupChat;

    /**
     * Written by setBot and read only through isBotChat, which ignores it for group chats.
     */
    private boolean isBot;

    private String chatterId;

    private String avatarKey;

    private String name;

    private boolean isShortCut;

    private boolean isCrossTenant;
    //是否为公开群
    private boolean isPublic;




    public boolean isGroupChat() {
        return isGroupChat;
    }

    public void setGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
    }

    public void setBot(boolean bot) {
        isBot = bot;
    }

    public String getChatterId() {
        return chatterId;
    }

    public void setChatterId(String chatterId) {
        this.chatterId = chatterId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShortCut() {
        return isShortCut;
    }

    public void setShortCut(boolean shortCut) {
        isShortCut = shortCut;
    }

    public boolean isCrossTenant() {
        return isCrossTenant;
    }

    public void setCrossTenant(boolean crossTenant) {
        isCrossTenant = crossTenant;
    }

    /**
     * True only for a non-group chat flagged as a bot: isGroupChat=false with isBot=true gives
     * true, and isGroupChat=true with isBot=true gives false.
     */
    public boolean isBotChat() {
        return !isGroupChat && isBot;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }
}
