// Stand-in for the Tencent ad SDK's banner size, which ships only as a download.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
