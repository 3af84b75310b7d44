package com.ss.android.ugc.effectmanager.context;

import com.ss.android.ugc.effectmanager.EffectConfiguration;
import com.ss.android.ugc.effectmanager.link.LinkSelector;

/**
 * 配置数据的集合类
 */
public class EffectContext {
    /**
     * SDK配置
     */
    private EffectConfiguration configuration;
    /**
     * 请求线路选择器
     */
    private LinkSelector linkSelector;

    /**
     * No defaults are set here, so either getter can return null until its field is assigned.
     */
    public EffectConfiguration getConfiguration() {
        return configuration;
    }

    public LinkSelector getLinkSelector() {
        return linkSelector;
    }
}
