// Stand-in for the host game SDK's U8SDK singleton, which can't be had: it holds the params the host hands in.
package com.u8.sdk;

public class U8SDK {

    private static U8SDK instance;
    private SDKParams sdkParams;

    public static U8SDK getInstance() {
        if (instance == null) {
            instance = new U8SDK();
        }
        return instance;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setSDKParams(SDKParams sdkParams) {
        this.sdkParams = sdkParams;
    }
}
