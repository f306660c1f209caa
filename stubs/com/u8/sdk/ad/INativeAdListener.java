// Stand-in for the host game SDK's native ad listener, which can't be had: the game implements it.
package com.u8.sdk.ad;

public interface INativeAdListener {

    void onNativeAdLoaded(NativeAdData data);

    void onFailed(int code, String msg);
}
