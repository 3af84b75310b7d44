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

    public EffectContext(EffectConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * The configuration given to the constructor. No link selector is set here, so getLinkSelector
     * returns null.
     */
    public EffectConfiguration getConfiguration() {
        return configuration;
    }

    public LinkSelector getLinkSelector() {
        return linkSelector;
    }
}
