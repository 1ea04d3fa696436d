/*
 * Receives two flags: whether every permission was granted and whether the denial is permanent.
 */
package org.tordedor.kemenkop.permission;

public interface PermissionStateListener {
    void onStateChanged(boolean isAllGranted, boolean isPermanentlyDenied);
}
