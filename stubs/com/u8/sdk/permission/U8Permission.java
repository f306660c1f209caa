// Stand-in for the host game SDK's runtime permission helper, which can't be had.
package com.u8.sdk.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class U8Permission {

    private static U8Permission instance;
    private final Map<Integer, IPermissionResultListener> listeners = new HashMap<Integer, IPermissionResultListener>();

    public static U8Permission getInstance() {
        if (instance == null) {
            instance = new U8Permission();
        }
        return instance;
    }

    /** Succeeds at once when all are granted, else asks the user for the missing ones. */
    public void requestPermissions(Activity activity, int code, String[] permissions, IPermissionResultListener listener) {
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionSuccess();
            return;
        }
        listeners.put(code, listener);
        activity.requestPermissions(missing.toArray(new String[0]), code);
    }

    public void onRequestPermissionsResult(Activity activity, int code, String[] permissions, int[] results) {
        IPermissionResultListener listener = listeners.remove(code);
        if (listener == null) {
            return;
        }
        if (results.length == 0) {
            listener.onPermissionCanceled();
            return;
        }
        List<String> failed = new ArrayList<String>();
        List<String> foreverDenied = new ArrayList<String>();
        for (int i = 0; i < results.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                failed.add(permissions[i]);
                if (!activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    foreverDenied.add(permissions[i]);
                }
            }
        }
        if (failed.isEmpty()) {
            listener.onPermissionSuccess();
        } else {
            listener.onPermissionFailed(failed.toArray(new String[0]), foreverDenied.toArray(new String[0]));
        }
    }
}
