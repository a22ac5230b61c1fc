/*
 * Loads reward, interstitial and banner ads through TTAdSdk from one shared instance. Each method
 * can gate on isAdOpen, builds an AdSlot with its code id, and asks a new TTAdNative from the
 * SDK's ad manager to load. Reward and interstitial results go to the calling activity, which must
 * implement the matching listener. Banner results are handled here by rendering the first ad into
 * a given container.
 */
package com.privero.record.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Loads the app's reward, interstitial and banner ads. The screens that show reward or
 * interstitial ads are themselves the load listeners.
 */
public class AdSdk {
    private static final String REWARD_CODE_ID = "YOUR_REWARD_CODE_ID";
    private static final String INTER_CODE_ID = "YOUR_INTER_CODE_ID";
    private static final String BANNER_CODE_ID = "YOUR_BANNER_CODE_ID";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AdSdk INSTANCE = new AdSdk();

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** Ads are switched on in this build. */
    public boolean isAdOpen(Context context) {
        return true;
    }

    /** checkOpen: load only while ads are switched on. */
    public void showReward(Activity activity, boolean checkOpen) {
        // Passing checkOpen false skips the switch. The instanceof test matters because the
        // activity is passed as the listener, so an activity without it gets no load and no error.
        if ((checkOpen && !isAdOpen(activity)) || !(activity instanceof TTAdNative.RewardVideoAdListener)) {
            return;
        }
        // Each call makes its own TTAdNative bound to the activity.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
                new AdSlot.Builder().setCodeId(REWARD_CODE_ID).build(),
                (TTAdNative.RewardVideoAdListener) activity);
    }

    /** checkOpen: load only while ads are switched on. */
    public void showInterAd(Activity activity, boolean checkOpen) {
        // This uses the same gate as showReward, but against the express listener type.
        if ((checkOpen && !isAdOpen(activity)) || !(activity instanceof TTAdNative.NativeExpressAdListener)) {
            return;
        }
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(
                new AdSlot.Builder().setCodeId(INTER_CODE_ID).build(),
                (TTAdNative.NativeExpressAdListener) activity);
    }

    /** A loaded banner is rendered and then replaces the container's content. */
    public void showBanner(Activity activity, ViewGroup container, boolean checkOpen) {
        // No listener check is needed here because the banner supplies its own listener.
        if (checkOpen && !isAdOpen(activity)) {
            return;
        }
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(
                new AdSlot.Builder().setCodeId(BANNER_CODE_ID).build(),
                new TTAdNative.NativeExpressAdListener() {
                    // Load errors are ignored, so the container keeps whatever it already showed.
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result shows nothing.
                        if (ads == null || ads.isEmpty()) {
                            return;
                        }
                        // Only the first ad is used; any others are ignored.
                        TTNativeExpressAd ad = ads.get(0);
                        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                            @Override
                            public void onAdDismiss() {
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                            }

                            @Override
                            public void onAdClicked(View view, int type) {
                            }

                            @Override
                            public void onRenderFail(View view, String message, int code) {
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                container.removeAllViews();
                                container.addView(view);
                            }
                        });
                        // The rendered view reaches the container only through onRenderSuccess.
                        ad.render();
                    }
                });
    }
}
