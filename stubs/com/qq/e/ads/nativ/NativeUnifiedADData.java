// Stand-in for the Tencent ad SDK's native ad (an ad service, not rebuilt): reports exposure and clicks.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public class NativeUnifiedADData {

    private final String title;
    private final String desc;
    private final String iconUrl;
    private final List<String> imgList;
    private final boolean appAd;
    private final int adPatternType;
    private NativeADEventListener eventListener;

    public NativeUnifiedADData(String title, String desc, String iconUrl, List<String> imgList, boolean appAd, int adPatternType) {
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        this.imgList = imgList;
        this.appAd = appAd;
        this.adPatternType = adPatternType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getImgUrl() {
        return imgList == null || imgList.isEmpty() ? null : imgList.get(0);
    }

    public boolean isAppAd() {
        return appAd;
    }

    public int getAdPatternType() {
        return adPatternType;
    }

    public void setNativeAdEventListener(NativeADEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Each click view reports a click; the exposure is reported once, posted to the main Looper. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onADClicked();
                }
            });
        }
        // The exposure is posted right away, not when the ad is actually seen on screen as the SDK
        // reports it, and the context, container and params arguments go unused here.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) {
                eventListener.onADExposed();
            }
        });
    }
}
