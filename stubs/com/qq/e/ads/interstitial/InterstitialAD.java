// Stand-in for the Tencent ad SDK's interstitial (an ad service, not rebuilt): "AD" in a Dialog.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class InterstitialAD {

    private final Activity activity;
    private final String appID;
    private final String posID;
    private AbstractInterstitialADListener listener;

    public InterstitialAD(Activity activity, String appID, String posID) {
        this.activity = activity;
        this.appID = appID;
        this.posID = posID;
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * This stub answers before loadAD returns; the real SDK loads over the network and answers
     * later.
     */
    public void loadAD() {
        AdError error = StandIn.check(appID, posID);
        if (error != null) {
            listener.onNoAD(error);
        } else {
            listener.onADReceive();
        }
    }

    public void showAsPopupWindow() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(StandIn.adView(activity, null));
        dialog.show();
    }
}
