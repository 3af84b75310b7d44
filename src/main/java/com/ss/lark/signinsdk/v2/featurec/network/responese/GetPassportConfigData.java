/*
 * Holds the passport options the server returns per brand, one ConfigBean each. Six options are
 * Strings or boxed Booleans, so a key the server omits stays null and copyNuableParams can fill
 * just those from defaults. The two captcha flags are primitive booleans: they default to false
 * and are never filled from defaults.
 */
package com.ss.lark.signinsdk.v2.featurec.network.responese;

/**
 * The passport options the server gives for each brand.
 */
public class GetPassportConfigData {
    public ConfigBean lark;
    public ConfigBean feishu;

    /**
     * The login and register options of one brand.
     */
    public static class ConfigBean {
        public String defaultRegionCode;
        public String defaultRegisterRegionCode;
        public Boolean enableRegionCodeChange;
        public Boolean enableMobileRegister;
        public Boolean enableEmailRegister;
        public String emailRegex;
        public boolean enableCaptchaId;
        public boolean enableCaptchaToken;

        /**
         * Leaves every option null and both captcha flags false, the state that copyNuableParams
         * fills.
         */
        public ConfigBean() {
        }

        /**
         * The boolean arguments are boxed, so those three fields are never null here; the captcha
         * flags stay false.
         */
        public ConfigBean(String defaultRegionCode, String defaultRegisterRegionCode, boolean enableRegionCodeChange,
                boolean enableMobileRegister, boolean enableEmailRegister, String emailRegex) {
            this.defaultRegionCode = defaultRegionCode;
            this.defaultRegisterRegionCode = defaultRegisterRegionCode;
            this.enableRegionCodeChange = enableRegionCodeChange;
            this.enableMobileRegister = enableMobileRegister;
            this.enableEmailRegister = enableEmailRegister;
            this.emailRegex = emailRegex;
        }

        /**
         * Fills each option that the server left out from {@code defaults}.
         */
        public void copyNuableParams(ConfigBean defaults) {
            if (defaults == null) {
                return;
            }
            // Only null options are replaced, so a value the server sent is kept:
            // enableMobileRegister=false stays false, while a missing emailRegex takes
            // defaults.emailRegex, which may itself be null.
            if (defaultRegionCode == null) defaultRegionCode = defaults.defaultRegionCode;
            if (defaultRegisterRegionCode == null) defaultRegisterRegionCode = defaults.defaultRegisterRegionCode;
            if (enableRegionCodeChange == null) enableRegionCodeChange = defaults.enableRegionCodeChange;
            if (enableMobileRegister == null) enableMobileRegister = defaults.enableMobileRegister;
            if (enableEmailRegister == null) enableEmailRegister = defaults.enableEmailRegister;
            if (emailRegex == null) emailRegex = defaults.emailRegex;
        }
    }
}
