package org.tordedor.kemenkop.permission;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Both methods are called one after another from PermissionActivity, notifyRationale first, then
 * notifyPermissions.
 */
public interface PermissionListener {
    /* Dipanggil ketika izin telah berhasil diminta */
    void notifyPermissions(@NonNull List<Permission> deniedPermissions,
                           @NonNull List<Permission> permanentlyDeniedPermissions);
    /* Dipanggil setelah hasil permintaan izin diterima */
    void notifyRationale(boolean isAllGranted,
                         @NonNull List<Permission> grantedPermissions);
}
