/*
 * Loads and plays one rewarded video in its own activity, built from the appID and codeID intent
 * extras, and forwards the SDK's events to the video listener that TengxunAdSDK holds. That
 * listener must be set before the activity starts, because onCreate fetches it and the reporting
 * callbacks call it. A successful load leads straight to showAD, so the game sees onLoaded and
 * then onShow. A close or an error is reported and then finishes the activity. The reward, cache,
 * expose and complete events are only logged.
 */
package com.u8.sdk.ad.tengxun;

import android.app.Activity;
import android.os.Bundle;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.u8.sdk.ad.IAdListener;
import com.u8.sdk.log.Log;

/**
 * Plays the video ad started by TengxunAdSDK.showVideoAd and reports to the stored video listener.
 */
public class VideoAdActivity extends Activity implements RewardVideoADListener {

    private RewardVideoAD videoAD;

    private IAdListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        String codeID = getIntent().getStringExtra("codeID");

        String appID = getIntent().getStringExtra("appID");

        listener = TengxunAdSDK.getInstance().getVideoListener();

        Log.d("U8SDK", "show tenxun video activity. appID:" + appID +"; codeID:" + codeID);

        // The activity itself is the listener, so the SDK's callbacks arrive in the methods below.
        videoAD = new RewardVideoAD(this, appID, codeID, this);
        videoAD.loadAD();
    }

    @Override
    public void onADLoad() {
        Log.d("U8SDK", "tenxun videoAd load");
        listener.onLoaded();
        videoAD.showAD();
    }

    @Override
    public void onVideoCached() {
        Log.d("U8SDK", "tenxun videoAd cached.");
    }

    @Override
    public void onADShow() {
        Log.d("U8SDK", "tenxun videoAd show");
        listener.onShow();
    }

    @Override
    public void onADExpose() {
        Log.d("U8SDK", "tenxun videoAd expose");
    }

    @Override
    public void onReward() {
        Log.d("U8SDK", "tenxun videoAd reward");
    }

    @Override
    public void onADClick() {
        Log.d("U8SDK", "tenxun videoAd click");
        listener.onClicked();
    }

    @Override
    public void onVideoComplete() {
        Log.d("U8SDK", "tenxun videoAd complete");
    }

    @Override
    public void onADClose() {
        Log.d("U8SDK", "tenxun videoAd close");
        listener.onClosed();
        finish();
    }

    @Override
    public void onError(AdError adError) {
        Log.e("U8SDK", "tenxun videoAd error. code:" + adError.getErrorCode() + ";msg:" + adError.getErrorMsg());
        // Every SDK error is reported as code 57 with the SDK's message; the SDK's own code goes
        // only to the log.
        listener.onFailed(57, adError.getErrorMsg());
        finish();
    }
}
