// Stand-in for the host game SDK's IAd interface, which can't be had: the host calls these on the adapter.
package com.u8.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.u8.sdk.ad.IAdListener;
import com.u8.sdk.ad.INativeAdListener;
import com.u8.sdk.ad.IRewardVideoAdListener;
import com.u8.sdk.ad.IRewardedAdListener;
import com.u8.sdk.ad.NativeAdData;

import java.util.List;

public interface IAd {

    void showBannerAd(int pos, IAdListener listener);

    void showBannerAd(ViewGroup containerView, IAdListener listener);

    void showSplashAd(IAdListener listener);

    void showPopupAd(IAdListener listener);

    void showVideoAd(IAdListener listener);

    void showRewardVideoAd(String rewardName, int rewardAmount, IRewardVideoAdListener listener);

    void loadRewardVideoAd(String rewardName, int rewardAmount, IRewardedAdListener listener);

    void loadNativeAd(Activity context, INativeAdListener listener);

    boolean bindAdToView(Activity activity, NativeAdData adData, ViewGroup adView, List<View> clickViews, View closeView, IAdListener listener);

    boolean isSupportMethod(String method);
}
