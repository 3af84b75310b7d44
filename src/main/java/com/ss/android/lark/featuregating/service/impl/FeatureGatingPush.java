package com.ss.android.lark.featuregating.service.impl;

public class FeatureGatingPush {

    /**
     * Declares no methods; FeatureGatingService holds an anonymous instance as pushListener.
     */
    public interface IPushFeatureGatingListener {
    }
}
