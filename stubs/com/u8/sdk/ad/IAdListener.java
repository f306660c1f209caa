// Stand-in for the host game SDK's ad listener, which can't be had: the game implements it.
package com.u8.sdk.ad;

public interface IAdListener {

    void onLoaded();

    void onShow();

    void onClicked();

    void onClosed();

    void onFailed(int code, String msg);
}
