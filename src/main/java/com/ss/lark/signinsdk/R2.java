/*
 * Declares one int field per view id that the sign-in screens bind, each initialised from the R.id
 * field of the same name; only the id resource kind is mirrored here.
 */
package com.ss.lark.signinsdk;

/**
 * The resource ids that the view bindings name, equal to those of R.
 */
public final class R2 {
    /**
     * Only the ids listed here can be named through R2, so a view that binds any other id needs a
     * field added here with exactly the name it has in R; the fields are kept in alphabetical
     * order, ignoring case.
     */
    public static final class id {
        /**
         * Each field reads its value from R.id when R2.id is initialised, so a name here that does
         * not exist in R.id stops compilation.
         */
        public static final int bottom_text = R.id.bottom_text;
        public static final int bottom_zone = R.id.bottom_zone;
        public static final int checkbox_policy = R.id.checkbox_policy;
        public static final int content = R.id.content;
        public static final int llBottom = R.id.llBottom;
        public static final int llContainer = R.id.llContainer;
        public static final int llNextStep = R.id.llNextStep;
        public static final int login_input_container_without_title = R.id.login_input_container_without_title;
        public static final int mail_input = R.id.mail_input;
        public static final int main_country_bottom_divider = R.id.main_country_bottom_divider;
        public static final int main_country_clear = R.id.main_country_clear;
        public static final int main_country_input_region = R.id.main_country_input_region;
        public static final int main_country_phone_input = R.id.main_country_phone_input;
        public static final int main_country_select_region = R.id.main_country_select_region;
        public static final int main_country_top_divider = R.id.main_country_top_divider;
        public static final int password_et = R.id.password_et;
        public static final int phone_input = R.id.phone_input;
        public static final int progress = R.id.progress;
        public static final int registerContentFrame = R.id.registerContentFrame;
        public static final int set_pwd_tv = R.id.set_pwd_tv;
        public static final int tips = R.id.tips;
        public static final int title = R.id.title;
        public static final int tvChangeLanguage = R.id.tvChangeLanguage;
        public static final int tvCheck = R.id.tvCheck;
        public static final int tvPolicy = R.id.tvPolicy;
        public static final int tvSubTitle = R.id.tvSubTitle;
        public static final int tvTitle = R.id.tvTitle;
        public static final int user_list = R.id.user_list;
        public static final int view_register_titlebar = R.id.view_register_titlebar;
    }
}
