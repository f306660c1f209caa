// Stand-in for the host game SDK's resource lookup by name, which can't be had: "R.type.name" strings.
package com.u8.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ResourceHelper {

    public static int getIdentifier(Context context, String name) {
        String[] parts = name.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T getView(Activity activity, String name) {
        return (T) activity.findViewById(getIdentifier(activity, name));
    }

    public static String getString(Context context, String name) {
        return context.getString(getIdentifier(context, name));
    }
}
