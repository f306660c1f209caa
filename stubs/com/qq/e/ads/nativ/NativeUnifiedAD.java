// Stand-in for the Tencent ad SDK's native ad loader (an ad service, not rebuilt): serves INVENTORY.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {

    /** The ads this stand-in has to give; the example, a test or a try fills it. */
    public static final List<NativeUnifiedADData> INVENTORY = new ArrayList<NativeUnifiedADData>();

    private final String appID;
    private final String posID;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String appID, String posID, NativeADUnifiedListener listener) {
        this.appID = appID;
        this.posID = posID;
        this.listener = listener;
    }

    public void loadData(int count) {
        AdError error = StandIn.check(appID, posID);
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        listener.onADLoaded(new ArrayList<NativeUnifiedADData>(INVENTORY.subList(0, Math.min(count, INVENTORY.size()))));
    }
}
