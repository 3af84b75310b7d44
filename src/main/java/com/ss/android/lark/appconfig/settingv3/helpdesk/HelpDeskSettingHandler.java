/*
 * Singleton that turns the helpdesk_common server setting into a HelpDeskSettingBean by fastjson
 * parsing and keeps it only in memory. Until a non-empty value arrives, the field holds a bean
 * with its default app id. Nothing is read from or written to local storage.
 */
package com.ss.android.lark.appconfig.settingv3.helpdesk;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.appconfig.settingv3.IBaseSettingHandler;
import com.ss.android.lark.http.util.FastJsonUtil;

import java.util.Map;

public class HelpDeskSettingHandler implements IBaseSettingHandler {
    public static IMoss mossRedirect;
    /**
     * Replaced as a whole on each non-empty update and never merged field by field.
     */
    private HelpDeskSettingBean settingBean = new HelpDeskSettingBean();

    private HelpDeskSettingHandler() {

    }

    public static HelpDeskSettingHandler getInstance() {
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 11566, new Class[0], HelpDeskSettingHandler.class)) {
            return (HelpDeskSettingHandler) MossProxy.aD(new Object[0], null, mossRedirect, true, 11566, new Class[0], HelpDeskSettingHandler.class);
        }
        // Holder creates the instance lazily, on the first call.
        return Holder.instance;
    }

    public static class Holder {
        private static HelpDeskSettingHandler instance = new HelpDeskSettingHandler();

        private Holder() {

        }
    }

    @Override
    public void setSettingFromRemote(Map<String, String> map) {
        if (MossProxy.iS(new Object[]{map}, this, mossRedirect, false, 11567, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map}, this, mossRedirect, false, 11567, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        String settingValue = map.get("helpdesk_common");
        // An empty or absent value keeps the previous bean.
        if (!TextUtils.isEmpty(settingValue)) {
            this.settingBean = FastJsonUtil.parseObject(settingValue, HelpDeskSettingBean.class);
        }
    }

    @Override
    public void loadLocalSetting() {
    }

    @Override
    public String getSettingKey() {
        return "helpdesk_common";
    }
}
