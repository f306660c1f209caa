// Stand-in for the host game SDK's remote image of a native ad, which can't be had.
package com.u8.sdk.ad;

public class RemoteImageInfo {

    private final String url;

    public RemoteImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
