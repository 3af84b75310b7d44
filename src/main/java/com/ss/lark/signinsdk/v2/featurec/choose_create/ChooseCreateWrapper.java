package com.ss.lark.signinsdk.v2.featurec.choose_create;

import com.ss.lark.signinsdk.v2.featurec.model.Tenant;
import com.ss.lark.signinsdk.v2.featurec.model.User;

/**
 * One row of the choose-or-create list: a subtitle, a user, a team, or a "more" row (see type).
 */
public class ChooseCreateWrapper {
    public int type;
    public String subTitle;
    public User user;
    public Tenant tenant;
    public More more;

    /**
     * The "more" row: its text, and the list (users or teams) that it opens.
     */
    public static class More {
        public String content;
        public int belongTo;
    }
}
