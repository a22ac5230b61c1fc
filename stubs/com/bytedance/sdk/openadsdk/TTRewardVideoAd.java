// Stand-in for the ad SDK's reward video ad (com.bytedance.sdk.openadsdk, an ad service that is not
// rebuilt; the stand-in never delivers one).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    void showRewardVideoAd(Activity activity);
}
