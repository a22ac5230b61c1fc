// Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk, an ad service that is not
// rebuilt): its ad manager never fills an ad.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
