// Stand-in for the ad SDK's manager (com.bytedance.sdk.openadsdk, an ad service that is not rebuilt).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
