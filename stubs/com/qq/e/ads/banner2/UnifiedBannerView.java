// Stand-in for the Tencent ad SDK's unified banner (an ad service, not rebuilt): shows "AD" on fill.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class UnifiedBannerView extends FrameLayout {

    private final String appID;
    private final String posID;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appID, String posID, UnifiedBannerADListener listener) {
        super(activity);
        this.appID = appID;
        this.posID = posID;
        this.listener = listener;
    }

    /**
     * Calls back before returning, unlike the real SDK, which loads over the network first.
     */
    public void loadAD() {
        AdError error = StandIn.check(appID, posID);
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        addView(StandIn.adView(getContext(), listener::onADClicked));
        listener.onADReceive();
        listener.onADExposure();
    }

    public void destroy() {
        removeAllViews();
    }
}
