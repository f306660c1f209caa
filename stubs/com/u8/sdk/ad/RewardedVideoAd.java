// Stand-in for the host game SDK's loaded reward video, which can't be had: the game shows it later.
package com.u8.sdk.ad;

import android.app.Activity;

public abstract class RewardedVideoAd {

    public abstract void show(Activity context);
}
