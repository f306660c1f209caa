// Stand-in for the Tencent ad SDK's unified interstitial (an ad service, not rebuilt): "AD" in a Dialog.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class UnifiedInterstitialAD {

    private final Activity activity;
    private final String appID;
    private final String posID;
    private final UnifiedInterstitialADListener listener;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String appID, String posID, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.appID = appID;
        this.posID = posID;
        this.listener = listener;
    }

    /**
     * This stub answers before loadAD returns; the real SDK fetches the ad over the network and
     * calls back later.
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
        dialog = new Dialog(activity);
        dialog.setContentView(StandIn.adView(activity, listener::onADClicked));
        dialog.setOnDismissListener(d -> listener.onADClosed());
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
