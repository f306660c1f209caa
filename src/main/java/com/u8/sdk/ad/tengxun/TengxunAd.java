/*
 * Adapts the U8 IAd interface to the Tencent ad code by forwarding every call to the TengxunAdSDK
 * singleton. Each new TengxunAd initializes that singleton with U8SDK's parameters before any call
 * can be forwarded. The stored activity goes to each banner, splash, popup, video and reward call,
 * while native loading and binding use the activity given by the caller.
 */
package com.u8.sdk.ad.tengxun;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.u8.sdk.IAd;
import com.u8.sdk.U8SDK;
import com.u8.sdk.ad.IAdListener;
import com.u8.sdk.ad.INativeAdListener;
import com.u8.sdk.ad.IRewardVideoAdListener;
import com.u8.sdk.ad.IRewardedAdListener;
import com.u8.sdk.ad.NativeAdData;

import java.util.List;

public class TengxunAd implements IAd {

    /**
     * Activity captured at construction and reused for every forwarded call that takes no activity
     * argument.
     */
    private Activity context;

    public TengxunAd(Activity context) {

        this.context = context;

        // 初始化广告
        TengxunAdSDK.getInstance().init(U8SDK.getInstance().getSDKParams());

    }
    @Override
    public void showBannerAd(int pos, IAdListener listener) {

        TengxunAdSDK.getInstance().showBannerAd(context, pos, listener);

    }

    @Override
    public void showBannerAd(ViewGroup containerView, IAdListener listener) {

        TengxunAdSDK.getInstance().showBannerAd(context, containerView, listener);
    }

    @Override
    public void showSplashAd(IAdListener listener) {

        TengxunAdSDK.getInstance().showSplashAd(context, listener);
    }

    @Override
    public void showPopupAd(IAdListener listener) {

        TengxunAdSDK.getInstance().showPopupAd(context, listener);
    }

    @Override
    public void showVideoAd(IAdListener listener) {

        TengxunAdSDK.getInstance().showVideoAd(context, listener);
    }

    @Override
    public void showRewardVideoAd(String rewardName, int rewardAmount, IRewardVideoAdListener listener) {

        TengxunAdSDK.getInstance().showRewardVideoAd(context, rewardName, rewardAmount, listener);
    }

    @Override
    public void loadRewardVideoAd(String rewardName, int rewardAmount, IRewardedAdListener listener) {
        TengxunAdSDK.getInstance().loadRewardVideoAd(context,rewardName, rewardAmount, listener);
    }

    /**
     * The parameter shadows the field, so native ads load against the caller's activity rather
     * than the one given to the constructor.
     */
    @Override
    public void loadNativeAd(Activity context, INativeAdListener listener) {
        TengxunAdSDK.getInstance().loadNativeAd(context, listener);
    }

    @Override
    public boolean bindAdToView(Activity activity, NativeAdData adData, ViewGroup adView, List<View> clickViews, View closeView, IAdListener listener) {
        return TengxunAdSDK.getInstance().bindAdToView(activity, adData, adView, clickViews, closeView, listener);
    }

    /**
     * Reports every method as supported, whatever name is passed, including null.
     */
    @Override
    public boolean isSupportMethod(String method) {

        return true;
    }

}
