package com.ss.android.vc.dependency;

/**
 * The quality of the network as the app's long connection measures it.
 */
public enum VCNetworkLevel {
    EVALUATING,
    NET_UNAVAILABLE,
    SERVICE_UNAVAILABLE,
    WEAK,
    EXCELLENT
}
