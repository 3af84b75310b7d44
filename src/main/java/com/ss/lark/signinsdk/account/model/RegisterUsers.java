package com.ss.lark.signinsdk.account.model;

import java.io.Serializable;
import java.util.List;

/**
 * The users that one contact point has, to choose from or to show as frozen.
 */
public class RegisterUsers implements Serializable {
    private List<User> userList;

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }
}
