// Stand-in for the host game SDK's listener for a reward video loaded for later, which can't be had.
package com.u8.sdk.ad;

public interface IRewardedAdListener {

    void onLoaded(RewardedVideoAd ad);

    void onShow();

    void onClicked();

    void onClosed();

    void onReward(String rewardName, int rewardAmount);

    void onFailed(int code, String msg);
}
