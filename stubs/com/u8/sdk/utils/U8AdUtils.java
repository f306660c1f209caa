// Stand-in for the host game SDK's ad helpers, which can't be had.
package com.u8.sdk.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class U8AdUtils {

    private static int lastAdId = 0;

    /** A full-width container on the activity's content: at the top for pos 1, at the bottom otherwise. */
    public static ViewGroup generateBannerViewContainer(Activity activity, int pos) {
        FrameLayout container = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, pos == 1 ? Gravity.TOP : Gravity.BOTTOM);
        activity.addContentView(container, params);
        return container;
    }

    public static synchronized int nextAdId() {
        return ++lastAdId;
    }
}
