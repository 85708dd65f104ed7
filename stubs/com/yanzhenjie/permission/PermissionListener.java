/*
 * Stand-in for AndPermission (com.yanzhenjie.permission, not served): PermissionListener, told
 * whether a request's permissions were all granted.
 */
package com.yanzhenjie.permission;

import java.util.List;

public interface PermissionListener {
    void onSucceed(int requestCode, List<String> grantPermissions);

    void onFailed(int requestCode, List<String> deniedPermissions);
}
