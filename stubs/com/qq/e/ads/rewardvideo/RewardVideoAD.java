// Stand-in for the Tencent ad SDK's reward video (an ad service, not rebuilt): plays through at once.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class RewardVideoAD {

    private final String appID;
    private final String posID;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String appID, String posID, RewardVideoADListener listener) {
        this.appID = appID;
        this.posID = posID;
        this.listener = listener;
    }

    /**
     * Reports load and cache at once, inside this call, whereas the SDK fetches over the network
     * and reports later.
     */
    public void loadAD() {
        AdError error = StandIn.check(appID, posID);
        if (error != null) {
            listener.onError(error);
            return;
        }
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD() {
        listener.onADShow();
        listener.onADExpose();
        listener.onReward();
        listener.onVideoComplete();
        listener.onADClose();
    }
}
