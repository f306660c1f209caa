// Stand-in for the Tencent ad SDK's native ad event listener, which ships only as a download.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {

    void onADStatusChanged();

    void onADExposed();

    void onADClicked();

    void onADError(AdError error);
}
