// Stand-in for the host game SDK's permission result listener, which can't be had.
package com.u8.sdk.permission;

public interface IPermissionResultListener {

    void onPermissionSuccess();

    void onPermissionFailed(String[] failedPermissions, String[] foreverDeniedPermissions);

    void onPermissionCanceled();
}
