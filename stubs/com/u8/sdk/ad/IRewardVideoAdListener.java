// Stand-in for the host game SDK's reward video listener, which can't be had: the game implements it.
package com.u8.sdk.ad;

public interface IRewardVideoAdListener extends IAdListener {

    void onReward(String rewardName, int rewardAmount);
}
