/*
 * Supplies the permissions to request and receives them once granted.
 */
package com.common.common.permission;

public interface PermissionCallback {

    void onGranted(String[] grantedPermissions);

    String[] getPermissions();

    String[] getRationale();
}
