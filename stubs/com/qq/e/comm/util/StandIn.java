// Part of the Tencent ad SDK stand-in (the SDK ships only as a download): the fill rule and the shown ad.
package com.qq.e.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class StandIn {

    /** An empty or missing appID or codeID gets no fill: the error to report, else null. */
    public static AdError check(String appID, String codeID) {
        if (appID == null || appID.isEmpty() || codeID == null || codeID.isEmpty()) {
            return new AdError(5004, "no ad");
        }
        return null;
    }

    /** A shown ad: a plain solid view with the word AD; a click runs onClick when there is one. */
    public static TextView adView(Context context, final Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1E6FD9);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.run());
        }
        return view;
    }
}
