// Stand-in for the ad SDK's express ad (com.bytedance.sdk.openadsdk, an ad service that is not
// rebuilt; the stand-in never delivers one).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {
    void setExpressInteractionListener(AdInteractionListener listener);

    void render();

    void showInteractionExpressAd(Activity activity);

    interface AdInteractionListener {
        void onAdDismiss();

        void onAdShow(View view, int type);

        void onAdClicked(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
