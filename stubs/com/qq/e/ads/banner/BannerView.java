// Stand-in for the Tencent ad SDK's banner (an ad service, not rebuilt): shows "AD" on fill.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class BannerView extends FrameLayout {

    private final String appID;
    private final String posID;
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appID, String posID) {
        super(activity);
        this.appID = appID;
        this.posID = posID;
    }

    /** The stand-in neither refreshes nor draws a close button. */
    public void setRefresh(int refresh) {
    }

    public void setShowClose(boolean showClose) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdError error = StandIn.check(appID, posID);
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        addView(StandIn.adView(getContext(), null));
        listener.onADReceiv();
    }

    public void destroy() {
        removeAllViews();
    }
}
