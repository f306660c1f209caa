// Stand-in for the Tencent ad SDK's splash ad (an ad service, not rebuilt): shows "AD" for 5 s.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class SplashAD {

    private static final long SHOW_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashADListener listener;
    private boolean dismissed;

    /** Fetches at once: on fill the ad shows, ticks every second on the main Looper, then is dismissed. */
    public SplashAD(Activity activity, ViewGroup container, View skipView, String appID, String codeID, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
        AdError error = StandIn.check(appID, codeID);
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        container.addView(StandIn.adView(activity, listener::onADClicked));
        skipView.setOnClickListener(v -> dismiss());
        listener.onADPresent();
        listener.onADExposure();
        for (long left = SHOW_MILLIS; left > 0; left -= 1000) {
            final long millisUntilFinished = left;
            handler.postDelayed(() -> listener.onADTick(millisUntilFinished), SHOW_MILLIS - left);
        }
        handler.postDelayed(this::dismiss, SHOW_MILLIS);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        handler.removeCallbacksAndMessages(null);
        listener.onADDismissed();
    }
}
